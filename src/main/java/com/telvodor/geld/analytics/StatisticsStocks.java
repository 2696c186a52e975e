/*
 * Ranks each stored stock against its peers in the same sector and in the same market-cap category
 * on four metrics: PE, price to book, dividend yield and one-year return. The results are kept as
 * comparison statistics on each stock. The static generate entry loads the stocks asset config and
 * lists the stocks for one currency. It makes sure each stock holds an instance of this class,
 * then runs four metric passes through generateForAsset and generateDoubleStats. Each pass
 * filters, sorts, groups and ranks the stocks, and every listed stock is then written back through
 * the DAO. The instance side holds the eight resulting stats and turns the preferred one (sector
 * first, market cap as fallback) into tags and sentences keyed on score cut-offs of 7.5 and 2.5.
 */
package com.telvodor.geld.analytics;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class StatisticsStocks {
    //PE
    private ComparisonStatistic statSectorPe = null;
    /**
     * Each metric has a sector stat and a market-cap stat; the getPrimary methods prefer the
     * sector one and fall back to the market-cap one.
     */
    private ComparisonStatistic statMarketCapPe;

    //Price to book
    private ComparisonStatistic statSectorPb;
    private ComparisonStatistic statMarketCapPb;

    //Dividend yield
    private ComparisonStatistic statSectorDivYield;
    private ComparisonStatistic statMarketCapDivYield;

    //Sector and market cap returns
    private ComparisonStatistic statSectorReturnOneYear;
    private ComparisonStatistic statMarketCapReturnOneYear;

    /**
     * Runs generation for INR stocks only; stocks listed under other currencies are not touched by
     * this entry point.
     */
    public static void generate(GeldDatabase geldDatabase, Context context) {
        generate(CurrencyEnum.INR, geldDatabase, context);
    }

    /**
     * Expects at least one of the two dividend-yield stats to be non-null, since the chosen stat's
     * score is read by the private overload.
     */
    public String getDivYieldDescription() {
        if (statSectorDivYield != null)
            return getDivYieldDescription(statSectorDivYield, true);
        else
            return getDivYieldDescription(statMarketCapDivYield, false);
    }

    public String getPbDescription() {
        if (statSectorPb != null)
            return getPbDescription(statSectorPb, true);
        else
            return getPbDescription(statMarketCapPb, false);
    }

    public String getPeDescription() {
        if (statSectorPe != null)
            return getPeDescription(statSectorPe, true);
        else
            return getPeDescription(statMarketCapPe, false);
    }

    /**
     * A score of 7.5 or more reads as High, 2.5 or less as Low, and anything between as Avg; for
     * example a score of 5 gives Avg.
     */
    public String getDivYieldTag() {
        if (getPrimaryDivYieldStat().getScore() >= 7.5)
            return "High";
        else if (getPrimaryDivYieldStat().getScore() <= 2.5)
            return "Low";
        else
            return "Avg";
    }

    /**
     * Labels run the other way from the dividend-yield and return tags: a score of 7.5 or more
     * yields Low and 2.5 or less yields High, matching the PB description wording.
     */
    public String getPbTag() {
        if (getPrimaryPbStat().getScore() >= 7.5)
            return "Low";
        else if (getPrimaryPbStat().getScore() <= 2.5)
            return "High";
        else
            return "Avg";
    }

    /**
     * Same inverted mapping as the PB tag, applied to the primary PE stat.
     */
    public String getPeTag() {
        if (getPrimaryPeStat().getScore() >= 7.5)
            return "Low";
        else if (getPrimaryPeStat().getScore() <= 2.5)
            return "High";
        else
            return "Avg";
    }

    /**
     * Same direction as the dividend-yield tag, so a high score is reported as High.
     */
    public String getReturnTag() {
        if (getPrimaryReturnStat().getScore() >= 7.5)
            return "High";
        else if (getPrimaryReturnStat().getScore() <= 2.5)
            return "Low";
        else
            return "Avg";
    }

    /**
     * The sector stat is null when its group had fewer than 10 valued stocks, or when the metric
     * was missing, in which case both are null. The returned stat can therefore be null.
     */
    public ComparisonStatistic getPrimaryDivYieldStat() {
        if (statSectorDivYield != null)
            return statSectorDivYield;
        else
            return statMarketCapDivYield;
    }

    public ComparisonStatistic getPrimaryPbStat() {
        if (statSectorPb != null)
            return statSectorPb;
        else
            return statMarketCapPb;
    }

    public ComparisonStatistic getPrimaryPeStat() {
        if (statSectorPe != null)
            return statSectorPe;
        else
            return statMarketCapPe;
    }

    public ComparisonStatistic getPrimaryReturnStat() {
        if (statSectorReturnOneYear != null)
            return statSectorReturnOneYear;
        else
            return statMarketCapReturnOneYear;
    }

    public String getReturnDescription() {
        if (statSectorReturnOneYear != null)
            return getReturnDescription(statSectorReturnOneYear, true);
        else
            return getReturnDescription(statMarketCapReturnOneYear, false);
    }

    public ComparisonStatistic getStatSectorPe() {
        return statSectorPe;
    }

    public void setStatSectorPe(ComparisonStatistic statSectorPe) {
        this.statSectorPe = statSectorPe;
    }

    public ComparisonStatistic getStatMarketCapPe() {
        return statMarketCapPe;
    }

    public void setStatMarketCapPe(ComparisonStatistic statMarketCapPe) {
        this.statMarketCapPe = statMarketCapPe;
    }

    public ComparisonStatistic getStatSectorPb() {
        return statSectorPb;
    }

    public void setStatSectorPb(ComparisonStatistic statSectorPb) {
        this.statSectorPb = statSectorPb;
    }

    public ComparisonStatistic getStatMarketCapPb() {
        return statMarketCapPb;
    }

    public void setStatMarketCapPb(ComparisonStatistic statMarketCapPb) {
        this.statMarketCapPb = statMarketCapPb;
    }

    public ComparisonStatistic getStatSectorDivYield() {
        return statSectorDivYield;
    }

    public void setStatSectorDivYield(ComparisonStatistic statSectorDivYield) {
        this.statSectorDivYield = statSectorDivYield;
    }

    public ComparisonStatistic getStatMarketCapDivYield() {
        return statMarketCapDivYield;
    }

    public void setStatMarketCapDivYield(ComparisonStatistic statMarketCapDivYield) {
        this.statMarketCapDivYield = statMarketCapDivYield;
    }

    public ComparisonStatistic getStatSectorReturnOneYear() {
        return statSectorReturnOneYear;
    }

    public void setStatSectorReturnOneYear(ComparisonStatistic statSectorReturnOneYear) {
        this.statSectorReturnOneYear = statSectorReturnOneYear;
    }

    public ComparisonStatistic getStatMarketCapReturnOneYear() {
        return statMarketCapReturnOneYear;
    }

    public void setStatMarketCapReturnOneYear(ComparisonStatistic statMarketCapReturnOneYear) {
        this.statMarketCapReturnOneYear = statMarketCapReturnOneYear;
    }

    /**
     * A null config makes this return before any stock is read or written; the config's country
     * map is needed to place stocks in market-cap categories.
     */
    private static void generate(CurrencyEnum currencyEnum, GeldDatabase geldDatabase, Context context) {
        AssetConfig config = getStocksConfig(context);
        if (config == null)
            return;

        List<Stocks> stocks = geldDatabase.getStocksV3Dao().list(currencyEnum);

        // Stats already loaded with a stock are kept and overwritten field by field later; only
        // missing holders are created here, so the metric getters can call getStockStats without a
        // null check.
        for (Stocks stock : stocks) {
            //Set the statistic instance into the stock
            if (stock.getStockStats() == null)
                stock.setStockStats(new StatisticsStocks());
        }

        generateForAsset(stocks, config);

        // Each stock is written back, including those whose metrics were all missing, so stats
        // cleared during the passes are persisted too.
        for (Stocks stock : stocks)
            geldDatabase.getStocksV3Dao().update(stock);

    }

    /**
     * Runs four independent passes over the same list. Each pass supplies a getter that yields the
     * metric or null and a setter that stores the sector and market-cap stats. PE and PB are
     * sorted descending, while dividend yield and one-year return are sorted ascending.
     */
    private static void generateForAsset(List<Stocks> stocks, AssetConfig config) {
        //Generate stats for PE
        generateDoubleStats(stocks, config,
                stock -> {
                    // Zero or negative PE counts as missing. The getter first runs during
                    // filtering, which is where stocks without a usable value have their stats
                    // cleared. It runs again during sorting only for stocks that passed.
                    if (stock.getPe() != null && stock.getPe() > 0)
                        return stock.getPe();
                    else {
                        // Clearing both fields stops a stock without a usable PE from keeping a
                        // comparison stored by an earlier run.
                        stock.getStockStats().setStatSectorPe(null);
                        stock.getStockStats().setStatMarketCapPe(null);
                        return null;
                    }
                },
                getSetterFunctor(stockPair -> {
                    stockPair.second.getStockStats().setStatSectorPe(stockPair.first.first);
                    stockPair.second.getStockStats().setStatMarketCapPe(stockPair.first.second);
                    return null;
                }), true);

        //Generate stats for PB
        generateDoubleStats(stocks, config,
                stock -> {
                    if (stock.getPb() != null && stock.getPb() > 0)
                        return stock.getPb();
                    else {
                        stock.getStockStats().setStatSectorPb(null);
                        stock.getStockStats().setStatMarketCapPb(null);
                        return null;
                    }
                },
                getSetterFunctor(stockPair -> {
                    stockPair.second.getStockStats().setStatSectorPb(stockPair.first.first);
                    stockPair.second.getStockStats().setStatMarketCapPb(stockPair.first.second);
                    return null;
                }), true);

        //Generate stats for Dividend yield
        generateDoubleStats(stocks, config,
                stock -> {
                    // Unlike PE and PB, a zero or negative dividend yield is kept and ranked; only
                    // a null value is treated as missing.
                    if (stock.getDivYield() != null) {
                        return stock.getDivYield();
                    } else {
                        stock.getStockStats().setStatSectorDivYield(null);
                        stock.getStockStats().setStatMarketCapDivYield(null);
                        return null;
                    }
                },
                getSetterFunctor(stockPair -> {
                    stockPair.second.getStockStats().setStatSectorDivYield(stockPair.first.first);
                    stockPair.second.getStockStats().setStatMarketCapDivYield(stockPair.first.second);
                    return null;
                }), false);

        //Generate stats for returns
        generateDoubleStats(stocks, config,
                stock -> {
                    // The one-year return is taken only when the change-over-years block exists
                    // and has a one-year entry.
                    if (stock.getChangeYears() != null && stock.getChangeYears().getOneYear() != null) {
                        return stock.getChangeYears().getOneYear();
                    } else {
                        stock.getStockStats().setStatSectorReturnOneYear(null);
                        stock.getStockStats().setStatMarketCapReturnOneYear(null);
                        return null;
                    }
                },
                getSetterFunctor(stockPair -> {
                    stockPair.second.getStockStats().setStatSectorReturnOneYear(stockPair.first.first);
                    stockPair.second.getStockStats().setStatMarketCapReturnOneYear(stockPair.first.second);
                    return null;
                }), false);


    }

    /**
     * The list parameter is reassigned to a filtered copy, so sorting here does not reorder the
     * caller's list.
     */
    private static void generateDoubleStats(List<Stocks> stocks, AssetConfig config,
                                            Function<Stocks, Double> returnFunctor,
                                            Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, Stocks>, Void> setterFunctor,
                                            boolean isReverse /*If isReverse is true the stocks are sorted in descending order, otherwise ascending*/) {
        stocks = stocks.stream().filter(stocks1 ->
                returnFunctor.apply(stocks1) != null)
                .collect(Collectors.toList());

        // The ascending branch uses natural Double order. The descending one swaps the operands,
        // so values 3, 8, 5 come out as 8, 5, 3.
        if (isReverse)
            Collections.sort(stocks, (o1, o2) -> returnFunctor.apply(o2).compareTo(returnFunctor.apply(o1)));
        else
            Collections.sort(stocks, Comparator.comparing(returnFunctor::apply));

        // groupingBy keeps encounter order within each group, so every sector list stays sorted. A
        // stock's index in that list is therefore its position among its sector peers.
        Map<String, List<Stocks>> stocksSectorMap = stocks.stream()
                .collect(Collectors.groupingBy(stocks1 -> stocks1.getSector().name(), Collectors.mapping(stocks1 -> stocks1, Collectors.toList())));

        // Stocks whose market-cap category is null are left out of this map, but they can still
        // receive a sector stat.
        Map<String, List<Stocks>> stocksMarketCapMap = stocks.stream()
                .filter(stocks1 -> AnalysisUtil.getMarketCapCategoryForStock(stocks1, config.getCountryConfigMap()) != null)
                .collect(Collectors.groupingBy(stocks1 -> AnalysisUtil.getMarketCapCategoryForStock(stocks1, config.getCountryConfigMap()), Collectors.mapping(stocks1 -> stocks1, Collectors.toList())));

        for (int i = 0; i < stocks.size(); i++) {
            Stocks currentStocks = stocks.get(i);

            ComparisonStatistic sectorStat = null;
            // For a sector with 9 valued stocks no sector stat is produced. The setter then
            // receives null for it, overwriting any earlier value.
            if (stocksSectorMap.get(currentStocks.getSector().name()).size() >= 10) { //Must be a minimum of 10 entries to begin to generate a stat
                List<Stocks> sectorStocks = stocksSectorMap.get(currentStocks.getSector().name());
                sectorStat = getDoubleStat(getStockIndex(currentStocks, sectorStocks), sectorStocks, returnFunctor);
            }

            ComparisonStatistic marketCapStat = null;
            // The category is recomputed here with the same config map used to build the grouping,
            // so the lookup key matches the group the stock was placed in.
            String marketCapCategory = AnalysisUtil.getMarketCapCategoryForStock(currentStocks, config.getCountryConfigMap());
            // The null check is required because uncategorised stocks have no entry in the
            // market-cap map.
            if (marketCapCategory != null && stocksMarketCapMap.get(marketCapCategory).size() >= 10) { //Must be a minimum of 10 entries to begin to generate a stat
                List<Stocks> marketCapStocks = stocksMarketCapMap.get(marketCapCategory);
                marketCapStat = getDoubleStat(getStockIndex(currentStocks, marketCapStocks), marketCapStocks, returnFunctor);
            }

            // The setter is called for every filtered stock, even when both stats are null.
            setterFunctor.apply(new Pair<>(new Pair<>(sectorStat, marketCapStat), currentStocks));

        }

    }

    /**
     * The first value counts positions from the end of the sorted group: in a group of 12, the
     * stock at index 0 gets 12 and the one at index 11 gets 1. That count and the group size go to
     * compute_rank_score for the score. The count and size are also passed as the first and third
     * constructor arguments.
     */
    private static ComparisonStatistic getDoubleStat(int index, List<Stocks> stocks, Function<Stocks, Double> myReturnGetter) {
        return new ComparisonStatistic(stocks.size() - index,
                ComparisonStatistic.compute_rank_score(stocks.size() - index, stocks.size()), stocks.size());
    }

    /**
     * Matches by ISIN rather than by reference, so if two entries share an ISIN the first one's
     * position is returned.
     */
    private static int getStockIndex(Stocks stocks, List<Stocks> stockList) {
        for (int i = 0; i < stockList.size(); i++) {
            if (stocks.getIsin().equals(stockList.get(i).getIsin())) {
                return i;
            }
        }
        // -1 results only when no entry matches. Callers pass a group built from the same filtered
        // list, which holds the stock.
        return -1;
    }

    private static AssetConfig getStocksConfig(Context context) {
        // Reads the asset config stored under the stocks key from the default FirebaseRemoteConfig
        // instance; a null result makes generate return early.
        return RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, FirebaseRemoteConfig.getInstance());
    }

    /**
     * The 7.5 and 2.5 score cut-offs are worded as the top and bottom 25%. The suffix names the
     * sector or the market-cap category according to which stat the public method chose.
     */
    private String getDivYieldDescription(ComparisonStatistic stats, boolean isSectorBased) {
        if (stats.getScore() >= 7.5)
            return "The dividend yield for this stock is in the highest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else if (stats.getScore() <= 2.5)
            return "The dividend yield for this stock is in the lowest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else
            return "The dividend yield for this stock is average (25% - 75%) for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
    }

    /**
     * A high score is worded as the lowest 25% of PB, mirroring getPbTag.
     */
    private String getPbDescription(ComparisonStatistic stats, boolean isSectorBased) {
        if (stats.getScore() >= 7.5)
            return "The PB for this stock is in the lowest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else if (stats.getScore() <= 2.5)
            return "The PB for this stock is in the highest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else
            return "The PB for this stock is average (25% - 75%) for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
    }

    /**
     * A high score is worded as the lowest 25% of PE, mirroring getPeTag.
     */
    private String getPeDescription(ComparisonStatistic stats, boolean isSectorBased) {
        if (stats.getScore() >= 7.5)
            return "The PE for this stock is in the lowest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else if (stats.getScore() <= 2.5)
            return "The PE for this stock is in the highest 25% for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else
            return "The PE for this stock is average (25% - 75%) for stocks in its "
                    + (isSectorBased ? "sector." : "market cap category.");
    }

    /**
     * Uses the same cut-offs as the other descriptions, with a high score worded as the top 25% of
     * one-year returns.
     */
    private String getReturnDescription(ComparisonStatistic stats, boolean isSectorBased) {
        if (stats.getScore() >= 7.5)
            return "The 1Y returns for this stock is in the top 25% for funds in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else if (stats.getScore() <= 2.5)
            return "The 1y returns for this stock is in the bottom 25% for funds in its "
                    + (isSectorBased ? "sector." : "market cap category.");
        else
            return "The 1Y returns for this stock is average (25% - 75%) for funds in its "
                    + (isSectorBased ? "sector." : "market cap category.");
    }

    /**
     * Wraps a metric-specific setter so the stats holder is created on demand before the setter
     * writes into it; the wrapped setter's return value is discarded.
     */
    private static Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, Stocks>, Void> getSetterFunctor(
            Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, Stocks>, Void> setter) {
        return stockPair -> {
            if (stockPair.second.getStockStats() == null)
                stockPair.second.setStockStats(new StatisticsStocks());
            setter.apply(stockPair);
            return null;
        };

    }

    @Override
    public String toString() {
        // Lists all eight stats in declaration order, printing null for any that were not
        // generated.
        return "StatisticsStocks{" +
                "statSectorPe=" + statSectorPe +
                ", statMarketCapPe=" + statMarketCapPe +
                ", statSectorPb=" + statSectorPb +
                ", statMarketCapPb=" + statMarketCapPb +
                ", statSectorDivYield=" + statSectorDivYield +
                ", statMarketCapDivYield=" + statMarketCapDivYield +
                ", statSectorReturnOneYear=" + statSectorReturnOneYear +
                ", statMarketCapReturnOneYear=" + statMarketCapReturnOneYear +

                '}';
    }
}
