/*
 * Turns a portfolio's stored holdings into percentage slices for pie charts: by asset class, by
 * individual company, by market-cap band and by sector. Each public method reads holdings and
 * prices through the database's DAOs and converts every amount into one currency. It then adds the
 * amounts into a map keyed by a label through updateWeight, and a final pass divides each amount
 * by a total to get percentages. Fund and ETF value is spread over their underlying equity
 * holdings using stored holding percentages, so a company held directly and through funds can land
 * in one slice. The Option lists at the end give the choices callers offer for each view.
 */
package com.telvodor.geld.db.dao;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.telvodor.geld.R;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.remote_config.MarketCapConfig;
import com.telvodor.geld.remote_config.StocksCountryConfig;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Apart from the public option lists, every map is created inside a call and passed down to the
 * private helpers, so separate calls share no running totals.
 */
public class AnalysisUtil {
    /**
     * The option is matched by reference against the first entry of ASSET_ALLOCATION_OPTIONS. Only
     * that exact instance selects current values; any other Option, even one with the same text,
     * selects invested cost. Map keys are asset type display names, which is why the icon is found
     * by title.
     */
    public static List<AdapterPieChart.AdapterPieChartEntry> getAssetAllocation(Option option, Portfolio mPortfolio, GeldDatabase mDb) {
        Map<String, Double> assetAllocation = new HashMap<>();
        if(option == ASSET_ALLOCATION_OPTIONS.get(0)) updateAssetAllocationByNetWorth(mPortfolio, assetAllocation, mDb);
        else updateAssetAllocationByInvestment(mPortfolio, assetAllocation, mDb);
        // The denominator is the sum of all slices, so percentages add to 100 before filtering. If
        // every slice is zero, 0*100/0 gives NaN, which fails the filter below, so the list comes
        // back empty.
        Double totalValue = assetAllocation.keySet().stream().mapToDouble(a -> assetAllocation.get(a)).sum();

        return assetAllocation.keySet().stream()
                .map(s -> new AdapterPieChart.AdapterPieChartEntry(AssetType.getAssetTypeFromTitle(s).getIcon(), s, new Money(mPortfolio.getPortfolioCurrency(), assetAllocation.get(s)).getDisplayString(), assetAllocation.get(s)*100/totalValue))
                .filter(a -> a.getPercentage() > 0.0099)
                .collect(Collectors.toList());
    }

    public static List<AdapterPieChart.AdapterPieChartEntry> getTotalEquityExposure(GeldDatabase mDb, Portfolio mPortfolio, boolean byPortfolio) {
        Map<String, Double> assetAllocation = new HashMap<>();
        List<AdapterPieChart.AdapterPieChartEntry> fullExposure = new ArrayList<>();

        // Net worth is read once. Its currency is the one every price below is converted into, and
        // also the currency of the returned display strings.
        NetWorth netWorth = mDb.getNetWorthDao().get(mPortfolio.getId());
        // When byPortfolio is false, the denominator starts from stored net worth. When it is
        // true, it starts at zero and grows by each equity amount added below, so the slices then
        // sum to 100%.
        Double totalValue = byPortfolio?0d:netWorth.getValue().getValue();

        // Gross assets: add back credit card balances and outstanding loans
        if(!byPortfolio) totalValue += Math.abs(mDb.getCreditCardsDao().getTotalValue(mPortfolio, mDb).getValue())
                + mDb.getLoansDao().getTotalAmountDue(mPortfolio.getId(), mDb).getValueInCurrency(netWorth.getValue().getCurrency(), mDb);


        // Directly held stocks are valued as units times last price and credited under their
        // ticker. Stocks with no last price are skipped entirely and add nothing to the total
        // either.
        for(AssetUnits stockUnits: mDb.getStockTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            Stocks stocks = mDb.getStocksV3Dao().get(stockUnits.getIsin());
            if(stocks.getLastTradedPriceV2() != null) {
                Double currentValue = stockUnits.getUnits() * stocks.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                updateWeight(currentValue, stocks.getTicker(), assetAllocation);
                if(byPortfolio) totalValue += currentValue;
            }
        }

        for(AssetUnits unit: mDb.getMutualFundTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            MutualFunds mutualFund = mDb.getMutualFundsV3Dao().get(unit.getIsin());
            if(mutualFund.getLastTradedPriceV2() != null) {
                List<MutualFundHoldings> holdings = mDb.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(mutualFund.getIsin());
                Double equityPercentage = mDb.getMutualFundHoldingsDao().getEquityPercentage(mutualFund.getIsin());
                Double currentValue = unit.getUnits() * mutualFund.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                // Both branches credit an underlying company the same amount; only the denominator
                // differs. Take a fund worth 1000 that is 80% equity and holds 20% in one company.
                // With byPortfolio the value becomes 800 and the weight 20*100/80 = 25, giving
                // 800*25/100 = 200. Without it the result is 1000*20/100 = 200.
                if(byPortfolio){
                    currentValue = currentValue * equityPercentage/100;
                    totalValue += currentValue;
                }
                for(MutualFundHoldings holding: holdings) {
                    // Only rows typed EQUITY are credited, keyed by the holding's entity code.
                    // They merge with a directly held stock only when that code equals the stock's
                    // ticker string.
                    if(holding.getAssetType().equals(AssetType.EQUITY)){
                        Double weight = holding.getHoldingPercentage();
                        if(byPortfolio) weight = (weight*100/equityPercentage);
                        updateWeight(currentValue*weight/100, holding.getHoldingEntityCode(), assetAllocation);
                    }
                }

            }
        }
        // ETFs use the same scaling as mutual funds, reading weights and equity percentage from
        // the ETF holdings tables.
        for(AssetUnits unit: mDb.getEtfTransactionsDao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            Etfs etfs = mDb.getEtfsDao().get(unit.getIsin());
            if(etfs.getLastTradedPriceV2() != null) {
                List<EtfHoldings> holdings = mDb.getEtfHoldingsDao().listEquityHoldings(etfs.getIsin());
                Double equityPercentage = mDb.getEtfHoldingsDao().getEquityPercentage(etfs.getIsin());
                Double currentValue = unit.getUnits() * etfs.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                if(byPortfolio){
                    currentValue = currentValue * equityPercentage/100;
                    totalValue += currentValue;
                }
                for(EtfHoldings holding: holdings) {
                    if(holding.getAssetType().equals(AssetType.EQUITY)){
                        Double weight = holding.getHoldingPercentage();
                        if(byPortfolio) weight = (weight*100/equityPercentage);
                        updateWeight(currentValue*weight/100, holding.getHoldingEntityCode(), assetAllocation);
                    }
                }
            }
        }

        // RSU other assets count as equity at their current balance. With byPortfolio the balance
        // joins the total even when the company name is empty, but only named ones get a slice.
        // Unnamed RSU value therefore lowers every other slice's share without showing a slice of
        // its own.
        for(OtherAssets asset: mDb.getOtherAssetsDao().list(mPortfolio.getId())) {
            if(asset.getType() == OtherAssetTypes.RSUS) {
                Double currentValue = asset.getBalance().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                if(byPortfolio) totalValue += currentValue;
                if(!StringUtils.isEmpty(asset.getCompanyName())) updateWeight(currentValue, asset.getCompanyName(), assetAllocation);
            }
        }

        // Entries carry no icon and are not filtered by size. Each percentage is against the
        // denominator chosen above, so with byPortfolio false they add up to the equity share of
        // gross assets rather than to 100.
        for(String title: assetAllocation.keySet()){
            fullExposure.add(new AdapterPieChart.AdapterPieChartEntry(null, title, new Money(netWorth.getValue().getCurrency(), assetAllocation.get(title)).getDisplayString(), assetAllocation.get(title)*100/totalValue));
        }

        return fullExposure;
    }

    /**
     * Unlike the other exposure methods, this one takes the held assets from the caller and always
     * uses an equity-only denominator in portfolio currency. The result maps each band label to
     * its chart entry plus a map of ticker to percent of the whole equity total.
     */
    public static HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> getMarketCapExposure(Portfolio mPortfolio, List<AssetHoldings> currentlyHeld, Map<CountriesEnum, StocksCountryConfig> stocksCountryConfigs, GeldDatabase mDb, Context mContext) {
        HashMap<String, Pair<Double, HashMap<String, Double>>> marketCapExposure = new HashMap<>();
        Double totalValueFromExposure = 0d;
        Double totalValue = 0d;
        CurrencyEnum portfolioCurrency = mPortfolio.getPortfolioCurrency();
        for(AssetHoldings holding: currentlyHeld) {
            // Stocks missing from the stocks table, or without a price, are skipped and add
            // nothing to the total.
            if(holding.getAssetClass() == AssetClassEnum.STOCKS){
                Stocks stock = mDb.getStocksV3Dao().get(holding.getIsin());
                if(stock != null && stock.getLastTradedPriceV2() != null) {
                    Double currentValue = stock.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, mDb)*holding.getUnits();
                    totalValue += currentValue;
                    updateMarketCapWeight(stock, currentValue, stocksCountryConfigs, marketCapExposure);
                }
            } else if(holding.getAssetClass() == AssetClassEnum.MUTUAL_FUNDS) {
                MutualFunds mutualFund = mDb.getMutualFundsV3Dao().get(holding.getIsin());
                // Only funds whose own asset type is EQUITY take part. Of those, only the equity
                // share counts: units times price times equityPercentage/100.
                if(mutualFund.getLastTradedPriceV2() != null && mutualFund.getAssetType() == AssetType.EQUITY) {
                    List<MutualFundHoldings> holdings = mDb.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(mutualFund.getIsin());
                    Double equityPercentage = mDb.getMutualFundHoldingsDao().getEquityPercentage(mutualFund.getIsin());
                    Double currentValue = holding.getUnits() * mutualFund.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, mDb) * equityPercentage/100;
                    totalValue += currentValue;

                    Double equityPercentageFromHoldings = 0d;
                    for(MutualFundHoldings portfolioHolding: holdings) {
                        if(portfolioHolding.getAssetType() == AssetType.EQUITY) {
                            equityPercentageFromHoldings += portfolioHolding.getHoldingPercentage();
                        }
                    }

                    // Holding weights must not add up to more than 100% of the equity part
                    if(equityPercentageFromHoldings > equityPercentage) equityPercentage = equityPercentageFromHoldings;
                    for(MutualFundHoldings portfolioHolding: holdings) {
                        if(portfolioHolding.getAssetType() == AssetType.EQUITY) {
                            // Fund holdings are matched to stocks by ticker. Holdings that match
                            // no stock are skipped here, but their value is already in totalValue,
                            // so it surfaces later as Unclassified.
                            Stocks stock = mDb.getStocksV3Dao().getByTicker(portfolioHolding.getHoldingEntityCode());
                            if(stock != null) {
                                // Weights are relative to the equity part. With equityPercentage
                                // 95 after the clamp, a 19% holding gets 19/95*100 = 20% of the
                                // fund's equity value.
                                Double weightAdjustedInOverallValue = (portfolioHolding.getHoldingPercentage()/equityPercentage)*100;
                                updateMarketCapWeight(stock, currentValue*weightAdjustedInOverallValue/100, stocksCountryConfigs, marketCapExposure);
                            }
                        }
                    }
                }
            } else if(holding.getAssetClass() == AssetClassEnum.ETFS) {
                Etfs etf = mDb.getEtfsDao().get(holding.getIsin());
                if(etf.getAssetType() == AssetType.EQUITY && etf.getLastTradedPriceV2() != null) {
                    List<EtfHoldings> holdings = mDb.getEtfHoldingsDao().listEquityHoldings(etf.getIsin());
                    Double equityPercentage = mDb.getEtfHoldingsDao().getEquityPercentage(etf.getIsin());
                    Double currentValue = holding.getUnits() * etf.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, mDb) * equityPercentage/ 100;
                    totalValue += currentValue;

                    Double equityPercentageFromHoldings = 0d;
                    for(EtfHoldings portfolioHolding: holdings) {
                        if(portfolioHolding.getAssetType() == AssetType.EQUITY) {
                            equityPercentageFromHoldings += portfolioHolding.getHoldingPercentage();
                        }
                    }

                    // This is the same clamp as for funds. If the ETF's equity holdings sum above
                    // its stated equity percentage, that sum becomes the divisor, so the holdings
                    // never share out more than the ETF's equity value.
                    if(equityPercentageFromHoldings > equityPercentage) equityPercentage = equityPercentageFromHoldings;
                    for(EtfHoldings holdings1: holdings) {
                        if(holdings1.getAssetType().equals(AssetType.EQUITY)) {
                            Stocks stock = mDb.getStocksV3Dao().getByTicker(holdings1.getHoldingEntityCode());
                            if(stock != null) {
                                Double weight = (holdings1.getHoldingPercentage()/equityPercentage)*100;
                                updateMarketCapWeight(stock, currentValue*weight/100, stocksCountryConfigs, marketCapExposure);
                            }
                        }
                    }
                }
            }
        }

        HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> processedMarketCapExposure = new HashMap<>();
        // In this second pass, totalValueFromExposure collects only value that got a band. Each
        // ticker amount is rewritten in place as a percent of the overall equity total, not of its
        // band.
        for(String category: marketCapExposure.keySet()) {
            Double currentValue = marketCapExposure.get(category).first;
            totalValueFromExposure += currentValue;
            HashMap<String, Double> tickersValue = marketCapExposure.get(category).second;
            for(String ticker: tickersValue.keySet()) {
                tickersValue.put(ticker, (tickersValue.get(ticker)*100/totalValue));
            }
            // Band percents are also taken against the overall total, so the bands plus any
            // Unclassified slice add to 100.
            processedMarketCapExposure.put(category, new Pair<>(new AdapterPieChart.AdapterPieChartEntry(getIconForMarketCap(category), category, new Money(portfolioCurrency, currentValue).getDisplayString(), currentValue*100/totalValue), tickersValue));
        }

        // Value that could not be assigned to any market cap category
        Double unclassifiedPercentage = (totalValue-totalValueFromExposure)*100/totalValue;
        // The remainder is shown only above 0.09%. For example, a total of 10000 with 9995
        // classified gives 0.05% and no Unclassified slice. When shown, it has an empty ticker map
        // and, since getIconForMarketCap has no match for that title, the small cap icon.
        if(unclassifiedPercentage > 0.09) {
            processedMarketCapExposure.put("Unclassified", new Pair<>(new AdapterPieChart.AdapterPieChartEntry(getIconForMarketCap("Unclassified"), "Unclassified", new Money(portfolioCurrency, totalValue-totalValueFromExposure).getDisplayString(), unclassifiedPercentage), new HashMap<>()));
        }
        return processedMarketCapExposure;
    }

    /**
     * Follows the same flow as getTotalEquityExposure, but amounts are grouped by sector through
     * updateSectorWeight. expandedView plays the part of byPortfolio: true gives an equity-only
     * denominator and false gives gross assets from net worth, credit cards and loans.
     */
    public static HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> getEquityExposureBySector(Portfolio mPortfolio, boolean expandedView, GeldDatabase mDb) {
        HashMap<String, Pair<Double, HashMap<String, Double>>> sectorWiseEquityExposure = new HashMap<>();
        Double totalValue;

        NetWorth netWorth = mDb.getNetWorthDao().get(mPortfolio.getId());
        totalValue = expandedView?0d:netWorth.getValue().getValue();

        if(!expandedView) totalValue += Math.abs(mDb.getCreditCardsDao().getTotalValue(mPortfolio, mDb).getValue())
                + mDb.getLoansDao().getTotalAmountDue(mPortfolio.getId(), mDb).getValueInCurrency(netWorth.getValue().getCurrency(), mDb);


        // The stock is read by ISIN here for its price. updateSectorWeight then looks it up again
        // by ticker to find its sector.
        for(AssetUnits stockUnits: mDb.getStockTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            Stocks stocks = mDb.getStocksV3Dao().get(stockUnits.getIsin());
            if(stocks.getLastTradedPriceV2() != null) {
                Double currentValue = stockUnits.getUnits() * stocks.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                updateSectorWeight(stocks.getTicker(), currentValue, sectorWiseEquityExposure, mDb);
                if(expandedView) totalValue += currentValue;
            }
        }

        for(AssetUnits unit: mDb.getMutualFundTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            MutualFunds mutualFund = mDb.getMutualFundsV3Dao().get(unit.getIsin());
            if(mutualFund.getLastTradedPriceV2() != null) {
                List<MutualFundHoldings> holdings = mDb.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(mutualFund.getIsin());
                Double equityPercentage = mDb.getMutualFundHoldingsDao().getEquityPercentage(mutualFund.getIsin());
                Double currentValue = unit.getUnits() * mutualFund.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                if(expandedView){
                    currentValue = currentValue * equityPercentage/100;
                    totalValue += currentValue;
                }
                // A holding whose code matches no stock is logged and dropped by
                // updateSectorWeight. In expanded view its value already sits in totalValue, so
                // the sector percents then add to less than 100.
                for(MutualFundHoldings holding: holdings) {
                    if(holding.getAssetType().equals(AssetType.EQUITY)){
                        Double weight = holding.getHoldingPercentage();
                        if(expandedView) weight = (weight*100/equityPercentage);
                        updateSectorWeight(holding.getHoldingEntityCode(), currentValue*weight/100, sectorWiseEquityExposure, mDb);
                    }
                }

            }
        }
        // ETFs are treated exactly like the mutual funds above, with the same expanded-view
        // scaling of value and weights.
        for(AssetUnits unit: mDb.getEtfTransactionsDao().listUnitsByAssetCurrentlyHeld(mPortfolio.getId())) {
            Etfs etfs = mDb.getEtfsDao().get(unit.getIsin());
            if(etfs.getLastTradedPriceV2() != null) {
                List<EtfHoldings> holdings = mDb.getEtfHoldingsDao().listEquityHoldings(etfs.getIsin());
                Double equityPercentage = mDb.getEtfHoldingsDao().getEquityPercentage(etfs.getIsin());
                Double currentValue = unit.getUnits() * etfs.getLastTradedPriceV2().getValueInCurrency(netWorth.getValue().getCurrency(), mDb);
                if(expandedView){
                    currentValue = currentValue * equityPercentage/100;
                    totalValue += currentValue;
                }
                for(EtfHoldings holding: holdings) {
                    if(holding.getAssetType().equals(AssetType.EQUITY)){
                        Double weight = holding.getHoldingPercentage();
                        if(expandedView) weight = (weight*100/equityPercentage);
                        updateSectorWeight(holding.getHoldingEntityCode(), currentValue*weight/100, sectorWiseEquityExposure, mDb);
                    }
                }
            }
        }

        HashMap<String, Pair<AdapterPieChart.AdapterPieChartEntry, HashMap<String, Double>>> entryHashMap = new HashMap<>();
        for(String sector: sectorWiseEquityExposure.keySet()) {
            Double currentValue = sectorWiseEquityExposure.get(sector).first;
            HashMap<String, Double> tickersValue = sectorWiseEquityExposure.get(sector).second;
            // Ticker amounts become a percent of the whole denominator in place. Sector keys are
            // the display names produced by updateSectorWeight, and the icon lookup by name below
            // uses that same text.
            for(String ticker: tickersValue.keySet()) {
                tickersValue.put(ticker, (tickersValue.get(ticker)*100/totalValue));
            }
            entryHashMap.put(sector, new Pair<>(new AdapterPieChart.AdapterPieChartEntry(Sectors.getSectorByName(sector).getIcon(), sector, new Money(netWorth.getValue().getCurrency(), currentValue).getDisplayString(), currentValue*100/totalValue), tickersValue));
        }
        return entryHashMap;
    }

    /**
     * Matching ignores case, so the title-case labels from getMarketCapCategoryForStock match. Any
     * other title, including Unclassified, gets the small cap icon.
     */
    private static int getIconForMarketCap(String title) {
        if(title.equalsIgnoreCase("large cap")) return R.drawable.ic_large_cap;
        if(title.equalsIgnoreCase("mid cap")) return R.drawable.ic_mid_cap;
        if(title.equalsIgnoreCase("small cap")) return R.drawable.ic_small_cap;
        return R.drawable.ic_small_cap;
    }

    /**
     * Fills the map with invested cost per asset class, keyed by AssetType display name and valued
     * in portfolio currency. Funds, ETFs, NPS and ULIPs are classed by each instrument's own asset
     * type, so a fund typed as debt adds its cost to the debt slice rather than equity.
     */
    private static void updateAssetAllocationByInvestment(Portfolio mPortfolio, Map<String, Double> assetAllocation, GeldDatabase mDb) {
        String name;
        CurrencyEnum portfolioCurrency = mPortfolio.getPortfolioCurrency();

        name = AssetType.EQUITY.getDisplayName();
        // All directly held stocks are read with one cost query, passing null for the ISIN, and
        // counted as equity.
        Money stocksCost = mDb.getStockTransactionsV2Dao().getCost(mPortfolio.getId(), null, portfolioCurrency, mDb);
        updateWeight(stocksCost.getValue(), name, assetAllocation);

        // Cost for each held fund is queried by that fund's ISIN, so a portfolio with many funds
        // makes one lookup and one cost query per fund.
        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.MUTUAL_FUNDS)) {
            MutualFunds mf = mDb.getMutualFundsV3Dao().get(holding.getIsin());
            Money mfCost = mDb.getMutualFundTransactionsV2Dao().getCost(mPortfolio.getId(), mf.getIsin(), portfolioCurrency, mDb);
            name = mf.getAssetType().getDisplayName();
            updateWeight(mfCost.getValue(), name, assetAllocation);
        }

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.ETFS)) {
            Etfs etf = mDb.getEtfsDao().get(holding.getIsin());
            Money etfCost = mDb.getEtfTransactionsDao().getCost(mPortfolio.getId(), etf.getIsin(), portfolioCurrency, mDb);
            name = etf.getAssetType().getDisplayName();
            updateWeight(etfCost.getValue(), name, assetAllocation);
        }

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.NPS)){
            Nps nps = mDb.getNpsDao().get(holding.getIsin());
            Money npsTotalCost = mDb.getNpsTransactionsDao().getCost(mPortfolio.getId(), nps.getIsin(), portfolioCurrency, mDb);
            name = nps.getAssetType().getDisplayName();
            updateWeight(npsTotalCost.getValue(), name, assetAllocation);
        }

        Money fdInvestment = mDb.getDepositsDao().getTotalInvestment(mPortfolio, false,  mDb);
        // name is set to Debt once here and reused by EPF, PPF and SSY below. Any step inserted
        // between them that changes name would move those amounts to another slice.
        name = AssetType.DEBT.getDisplayName();
        updateWeight(fdInvestment.getValue(), name, assetAllocation);

        // Only the first value of the pair adds to the slice; the second value, interest, is left
        // out of this view.
        Pair<Money, Money> epf = mDb.getEpfTransactionsDao().getInvestmentAndInterest(mPortfolio, mDb);
        updateWeight(epf.first.getValue(), name, assetAllocation);

        Pair<Money, Money> ppf = mDb.getPpfDao().getInvestmentAndInterest(mPortfolio, mDb);
        updateWeight(ppf.first.getValue(), name, assetAllocation);

        Pair<Money, Money> ssy = mDb.getSsyDao().getInvestmentAndInterest(mPortfolio, mDb);
        updateWeight(ssy.first.getValue(), name, assetAllocation);

        Money goldInvestment = mDb.getGoldTransactionsDao().getCost(mPortfolio.getId(), null, portfolioCurrency, mDb);
        name = AssetType.GOLD.getDisplayName();
        updateWeight(goldInvestment.getValue(), name, assetAllocation);

        // Cash uses the same total-value call as the net worth view, so cash weighs the same
        // amount under both options.
        Money cashAccountInvestment = mDb.getCashAccountsDao().getTotalValue(mPortfolio, mDb);
        name = AssetType.CASH.getDisplayName();
        updateWeight(cashAccountInvestment.getValue(), name, assetAllocation);

        Money crypto = mDb.getCryptoTransactionsDao().getCost(mPortfolio.getId(), null, portfolioCurrency, mDb);
        name = AssetType.CRYPTO.getDisplayName();
        updateWeight(crypto.getValue(), name, assetAllocation);

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.ULIPS)) {
            Ulips ulips = mDb.getUlipsDao().get(holding.getIsin());
            Money ulipCost = mDb.getUlipTransactionsDao().getCost(mPortfolio.getId(), ulips.getIsin(), portfolioCurrency, mDb);
            name = ulips.getAssetType().getDisplayName();
            updateWeight(ulipCost.getValue(), name, assetAllocation);
        }

        // Other assets are classed by type at cost. RSUs join equity with stocks, real estate and
        // precious metals get their own slices, and every other type goes to Others.
        for(OtherAssets otherAssets: mDb.getOtherAssetsDao().list(mPortfolio.getId())) {
            if(otherAssets.getType() == OtherAssetTypes.REAL_ESTATE) {
                name = AssetType.REAL_ESTATE.getDisplayName();
                Double realEstate = otherAssets.getCost().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(realEstate, name, assetAllocation);
            } else if(otherAssets.getType() == OtherAssetTypes.PRECIOUS_METALS) {
                name = AssetType.PRECIOUS_METALS.getDisplayName();
                Double precious_metals = otherAssets.getCost().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(precious_metals, name, assetAllocation);
            } else if(otherAssets.getType() == OtherAssetTypes.RSUS) {
                name = AssetType.EQUITY.getDisplayName();
                Double rsus = otherAssets.getCost().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(rsus, name, assetAllocation);
            } else {
                name = AssetType.OTHERS.getDisplayName();
                Double others = otherAssets.getCost().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(others, name, assetAllocation);
            }
        }
    }

    /**
     * Uses the same buckets in the same order as the investment version, but with current values.
     * Stocks, deposits, EPF, PPF, SSY, gold and crypto come from DAO totals. Funds, ETFs, NPS and
     * ULIPs use each holding's stored portfolio-currency current value.
     */
    private static void updateAssetAllocationByNetWorth(Portfolio mPortfolio, Map<String, Double> assetAllocation, GeldDatabase mDb) {
        String name;
        CurrencyEnum portfolioCurrency = mPortfolio.getPortfolioCurrency();

        Money stocksCurrentValue = mDb.getStocksV3Dao().getTotalValue(mPortfolio, mDb);
        name = AssetType.EQUITY.getDisplayName();
        updateWeight(stocksCurrentValue.getValue(), name, assetAllocation);

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.MUTUAL_FUNDS)) {
            MutualFunds mf = mDb.getMutualFundsV3Dao().get(holding.getIsin());
            // The fund row is read only for its asset type; the value itself comes from the
            // holding record.
            Money mutualFundCurrentVal = holding.getPortfolioCurrencyCurrentValue();
            name = mf.getAssetType().getDisplayName();
            updateWeight(mutualFundCurrentVal.getValue(), name, assetAllocation);
        }

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.ETFS)) {
            Etfs etf = mDb.getEtfsDao().get(holding.getIsin());
            Money etfCurrentVal = holding.getPortfolioCurrencyCurrentValue();
            name = etf.getAssetType().getDisplayName();
            updateWeight(etfCurrentVal.getValue(), name, assetAllocation);
        }

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.NPS)){
            Nps nps = mDb.getNpsDao().get(holding.getIsin());
            Money npsCurrentVal = holding.getPortfolioCurrencyCurrentValue();
            name = nps.getAssetType().getDisplayName();
            updateWeight(npsCurrentVal.getValue(), name, assetAllocation);
        }

        Money fdInvestment = mDb.getDepositsDao().getTotalValue(mPortfolio, mDb);
        // The Debt name is reused as in the investment view, and the EPF, PPF and SSY amounts
        // below rely on it.
        name = AssetType.DEBT.getDisplayName();
        updateWeight(fdInvestment.getValue(), name, assetAllocation);

        Money epfCurrentVal = mDb.getEpfTransactionsDao().getTotalValue(mPortfolio, mDb);
        updateWeight(epfCurrentVal.getValue(), name, assetAllocation);

        Money ppfCurrentVal = mDb.getPpfDao().getTotalValue(mPortfolio, mDb);
        updateWeight(ppfCurrentVal.getValue(), name, assetAllocation);

        Money ssyCurrentVal = mDb.getSsyDao().getTotalValue(mPortfolio, mDb);
        updateWeight(ssyCurrentVal.getValue(), name, assetAllocation);

        Money goldCurrentVal = mDb.getGoldV2Dao().getTotalValue(mPortfolio, mDb);
        name = AssetType.GOLD.getDisplayName();
        updateWeight(goldCurrentVal.getValue(), name, assetAllocation);

        Money cashAccountInvestment = mDb.getCashAccountsDao().getTotalValue(mPortfolio, mDb);
        name = AssetType.CASH.getDisplayName();
        updateWeight(cashAccountInvestment.getValue(), name, assetAllocation);

        Money crypto = mDb.getCryptoDao().getTotalValue(mPortfolio, mDb);
        name = AssetType.CRYPTO.getDisplayName();
        updateWeight(crypto.getValue(), name, assetAllocation);

        for(AssetHoldings holding: mDb.getAssetHoldingsDao().listCurrentlyHeld(mPortfolio.getId(), AssetClassEnum.ULIPS)) {
            Ulips ulips = mDb.getUlipsDao().get(holding.getIsin());
            name = ulips.getAssetType().getDisplayName();
            Money ulipCurrentVal = holding.getPortfolioCurrencyCurrentValue();
            updateWeight(ulipCurrentVal.getValue(), name, assetAllocation);
        }

        // Other assets use their balance rather than cost, with the same type-to-bucket mapping as
        // the investment view.
        for(OtherAssets otherAssets: mDb.getOtherAssetsDao().list(mPortfolio.getId())) {
            if(otherAssets.getType() == OtherAssetTypes.REAL_ESTATE) {
                name = AssetType.REAL_ESTATE.getDisplayName();
                Double realEstate = otherAssets.getBalance().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(realEstate, name, assetAllocation);
            } else if(otherAssets.getType() == OtherAssetTypes.PRECIOUS_METALS) {
                name = AssetType.PRECIOUS_METALS.getDisplayName();
                Double precious_metals = otherAssets.getBalance().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(precious_metals, name, assetAllocation);
            } else if(otherAssets.getType() == OtherAssetTypes.RSUS) {
                name = AssetType.EQUITY.getDisplayName();
                Double rsus = otherAssets.getBalance().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(rsus, name, assetAllocation);
            } else {
                name = AssetType.OTHERS.getDisplayName();
                Double others = otherAssets.getBalance().getValueInCurrency(portfolioCurrency, mDb);
                updateWeight(others, name, assetAllocation);
            }
        }
    }

    /**
     * Stocks with no band are skipped, so their value stays out of every band and later shows as
     * Unclassified. android.util.Pair fields are final, so the band total is updated by putting a
     * new Pair. The ticker map object is carried over, so the in-place add through updateWeight is
     * kept.
     */
    private static void updateMarketCapWeight(Stocks stock, Double currentValue, Map<CountriesEnum, StocksCountryConfig> stocksCountryConfigs, Map<String, Pair<Double, HashMap<String, Double>>> marketCapExposure) {
        String marketCapCategory = getMarketCapCategoryForStock(stock, stocksCountryConfigs);
        if(StringUtils.isEmpty(marketCapCategory)) return;
        Pair<Double, HashMap<String, Double>> existingRecord = marketCapExposure.get(marketCapCategory);
        if(existingRecord == null) {
            existingRecord = new Pair<>(0d, new HashMap<>());
        }
        updateWeight(currentValue, stock.getTicker(), existingRecord.second);
        marketCapExposure.put(marketCapCategory, new Pair<>(currentValue+existingRecord.first, existingRecord.second));
    }

    /**
     * Finds the sector by looking the code up as a ticker; codes not found are logged and their
     * value is dropped. The record update mirrors updateMarketCapWeight: the same ticker map is
     * kept and a new Pair holds the summed total.
     */
    private static void updateSectorWeight(String holdingEntityCode, Double currentValue, Map<String, Pair<Double, HashMap<String, Double>>> sectorWiseEquityExposure , GeldDatabase mDb) {
        String sectorFromStock = null;
        Stocks stocks = mDb.getStocksV3Dao().getByTicker(holdingEntityCode);
        if(stocks != null) sectorFromStock = stocks.getSector().getDisplayName();

        if(sectorFromStock == null) {
            Log.e("ANALYSIS_UTIL", "Stocks not found while updating equity exposure by sector for ticker: "+holdingEntityCode);
            return;
        }
        Pair<Double, HashMap<String, Double>> existingRecord = sectorWiseEquityExposure.get(sectorFromStock);
        if(existingRecord == null) {
            existingRecord = new Pair<>(0d, new HashMap<>());
        }
        updateWeight(currentValue, holdingEntityCode, existingRecord.second);
        sectorWiseEquityExposure.put(sectorFromStock, new Pair<>(currentValue+existingRecord.first, existingRecord.second));
    }

    /**
     * Adds to an existing amount, or starts the key at the given amount. For example, 100 then 50
     * for the same key leaves 150. Depending on the caller, the key is a ticker, an entity code, a
     * company name or an asset type title.
     */
    private static void updateWeight(Double addedWeight, String entityCodeOrAssetType, Map<String, Double> assetAllocation) {
        Double newWeight = assetAllocation.containsKey(entityCodeOrAssetType)?assetAllocation.get(entityCodeOrAssetType)+addedWeight:addedWeight;
        assetAllocation.put(entityCodeOrAssetType, newWeight);
    }

    /**
     * The band comes from the stock's market cap divided by its country's base amount, checked
     * against inclusive upper limits. For example, base 1000000, small limit 5000 and mid limit
     * 20000 with a cap of 8000000000 gives a ratio of 8000, which is above 5000 but not above
     * 20000, so Mid Cap. Returns null when the country has no config or the stock has no market
     * cap.
     */
    public static String getMarketCapCategoryForStock(Stocks stock, Map<CountriesEnum, StocksCountryConfig> stocksCountryConfigs) {
        StocksCountryConfig config = stocksCountryConfigs.get(stock.getCountry());
        if(config == null || stock.getMarketCap() == null) return null;

        MarketCapConfig marketCapConfig = config.getMarketCap();
        Double ratio = stock.getMarketCap()/marketCapConfig.getBaseAmount();
        if(ratio <= marketCapConfig.getSmallCap()) return "Small Cap";
        else if(ratio <= marketCapConfig.getMidCap()) return "Mid Cap";
        return "Large Cap";
    }

    /**
     * Order matters: getAssetAllocation compares the chosen option against index 0 by reference.
     * The Net Worth entry must stay first, and callers must pass these very instances.
     */
    public static List<Option> ASSET_ALLOCATION_OPTIONS = Arrays.asList(new Option("Net Worth", "Your asset allocation based on your current net worth.", false), new Option("Investments", "Your asset allocation based on your invested amounts.", false));
    /**
     * Each of these lists offers two choices, whole portfolio first and equity-only second. The
     * exposure methods take a boolean rather than an Option, so callers turn the choice into that
     * flag.
     */
    public static List<Option> COMPANY_EXPOSURE_OPTIONS = Arrays.asList(new Option("Portfolio", "Exposure to individual companies on your entire portfolio.", false), new Option("Equity Portfolio", "Exposure to individual companies only on your equity portfolio.", false));
    public static List<Option> SECTOR_EXPOSURE_OPTIONS = Arrays.asList(new Option("Portfolio", "Exposure to sectors on your entire portfolio.", false), new Option("Equity Portfolio", "Exposure to sectors only on your equity portfolio.", false));

}
