/*
 * Reorders a list of asset holdings in place for one chosen sort strategy, and getSortedAssets is
 * the only public method that picks which private sort runs. Most strategies read the portfolio
 * currency from the database and compare values converted into it, so holdings in different
 * currencies compare on one scale. The comparators do their lookups during every comparison, so
 * the shared database handle is queried again and again while a list is sorted. Each sort returns
 * the same list it was given, now reordered, and orders by descending value unless noted.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetSortingStrategy;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.CommonUtils;

import java.util.Collections;
import java.util.List;

public class AssetSortingStrategyHelperV3 {

    /**
     * Passed into every currency conversion and DAO lookup that the comparators make.
     */
    private GeldDatabase database;
    /**
     * Used only by the gains-percentage sort, which hands it on to Asset.getGains.
     */
    private Context context;

    public AssetSortingStrategyHelperV3(GeldDatabase database, Context context) {
        this.database = database;
        this.context = context;
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive, so "Zeta" sorts before
     * "alpha" because uppercase letters have lower char codes.
     */
    private List<AssetHoldings> sortAlphabetically(List<AssetHoldings> assets) {
        Collections.sort(assets, (asset, otherAsset) -> asset.getName().compareTo(otherAsset.getName()));
        return assets;
    }

    /**
     * Descending by current value in the portfolio currency, so holdings worth 20 and 10 come out
     * as 20, then 10. Unlike the other value sorts, the currency comes from the first entry of the
     * portfolio DAO's list rather than from the holdings' portfolio id.
     */
    private List<AssetHoldings> sortByPortfolioWeight(List<AssetHoldings> assets) {
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().list().get(0).getPortfolioCurrency();
        // The arguments are swapped (other compared to asset) so that larger values come first.
        Collections.sort(assets, (asset, otherAsset) ->
                otherAsset.getCurrentValue().getValueInCurrency(portfolioCurrency, database)
                        .compareTo(asset.getCurrentValue().getValueInCurrency(portfolioCurrency, database))
        );
        return assets;
    }

    /**
     * Descending by absolute gain, which is current value in the portfolio currency minus the
     * recorded cost for that ISIN in the same portfolio. For example, value 150 with cost 100
     * gives 50, which ranks above value 80 with cost 70 (gain 10).
     */
    private List<AssetHoldings> sortByGains(List<AssetHoldings> assets) {
        // An empty list returns early because the portfolio id is read from the first element.
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        // The first holding's portfolio id is used for every element and scopes both the currency
        // lookup and the cost lookups.
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        // Gains are recomputed on each comparison, so n holdings cost on the order of n log n
        // value and cost lookups.
        Collections.sort(assets, (asset, otherAsset) -> {
            Double assetsGains = asset.getCurrentValue().getValueInCurrency(portfolioCurrency, database) - asset.getTransactionsDao(database).getCost(portfolioId,
                    asset.getIsin(), portfolioCurrency, database).getValue();
            Double otherAssetsGains = otherAsset.getCurrentValue().getValueInCurrency(portfolioCurrency, database) - otherAsset.getTransactionsDao(database).getCost(portfolioId,
                    otherAsset.getIsin(), portfolioCurrency, database).getValue();
            return otherAssetsGains.compareTo(assetsGains);
        });
        return assets;
    }

    /**
     * Descending by the value Asset.getGains returns for the shared portfolio. Each comparison
     * first loads both base Assets by ISIN through the holdings' asset DAO, and no portfolio
     * currency is fetched in this sort.
     */
    private List<AssetHoldings> sortByGainsPercentage(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        Collections.sort(assets, (asset, otherAsset) -> {
            Asset baseAsset = asset.getAssetDao(database).get(asset.getIsin());
            Asset baseOtherAsset = otherAsset.getAssetDao(database).get(otherAsset.getIsin());
            return baseOtherAsset.getGains(portfolioId, database, context)
                    .compareTo(baseAsset.getGains(portfolioId, database, context));
        });
        return assets;
    }

    /**
     * Descending by each base asset's one-day change value in the portfolio currency, using the
     * same base-asset lookup by ISIN.
     */
    private List<AssetHoldings> sortByTodaysGains(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        Collections.sort(assets, (asset, otherAsset) -> {
            Asset baseAsset = asset.getAssetDao(database).get(asset.getIsin());
            Asset baseOtherAsset = otherAsset.getAssetDao(database).get(otherAsset.getIsin());
            return baseOtherAsset.getOneDayChange(portfolioId, portfolioCurrency, database).getValue()
                    .compareTo(baseAsset.getOneDayChange(portfolioId, portfolioCurrency, database).getValue());
        });
        return assets;
    }

    /**
     * Uses the same lookups as the one-day change sort, but orders descending by the one-day
     * change percentage.
     */
    private List<AssetHoldings> sortByTodayGainsPercentage(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        Collections.sort(assets, (asset, otherAsset) -> {
            Asset baseAsset = asset.getAssetDao(database).get(asset.getIsin());
            Asset baseOtherAsset = otherAsset.getAssetDao(database).get(otherAsset.getIsin());
            return (baseOtherAsset.getOneDayChangePercentage(portfolioId, portfolioCurrency, database))
                    .compareTo(baseAsset.getOneDayChangePercentage(portfolioId, portfolioCurrency, database));
        });
        return assets;
    }

    private List<AssetHoldings> sortByTodayLossPercentage(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        Collections.sort(assets, (asset, otherAsset) -> {
            Asset baseAsset = asset.getAssetDao(database).get(asset.getIsin());
            Asset baseOtherAsset = otherAsset.getAssetDao(database).get(otherAsset.getIsin());
            return (baseAsset.getOneDayChangePercentage(portfolioId, portfolioCurrency, database))
                    .compareTo(baseOtherAsset.getOneDayChangePercentage(portfolioId, portfolioCurrency, database));
        });
        return assets;
    }


    /**
     * Descending by current value in the portfolio currency, like the portfolio-weight sort. Here
     * the currency comes from the first holding's portfolio id, and an empty list returns early.
     */
    private List<AssetHoldings> sortByCurrentValue(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();

        Collections.sort(assets, (asset, otherAsset) -> {
            return otherAsset.getCurrentValue().getValueInCurrency(portfolioCurrency, database)
                    .compareTo(asset.getCurrentValue().getValueInCurrency(portfolioCurrency, database));
        });
        return assets;
    }

    /**
     * Descending by invested cost for each ISIN in the shared portfolio. The cost is fetched
     * through the base Asset's transactions DAO, while the ISIN passed in is the holding's own.
     */
    private List<AssetHoldings> sortByInvestment(List<AssetHoldings> assets) {
        if(CommonUtils.isEmpty(assets)) {
            return assets;
        }
        long portfolioId = assets.get(0).getPortfolioId();
        CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        Collections.sort(assets, (asset, otherAsset) -> {
            Asset baseAsset = asset.getAssetDao(database).get(asset.getIsin());
            Asset baseOtherAsset = otherAsset.getAssetDao(database).get(otherAsset.getIsin());
            return baseOtherAsset.getTransactionsDao(database)
                    .getCost(portfolioId, otherAsset.getIsin(), portfolioCurrency, database).getValue()
                    .compareTo(baseAsset.getTransactionsDao(database)
                            .getCost(portfolioId, asset.getIsin(), portfolioCurrency, database).getValue());
        });
        return assets;
    }

    /**
     * Tests the strategy against each handled constant in turn, and any constant not tested here
     * falls through to the portfolio-weight sort. sortingStrategy must be non-null because equals
     * is called on it.
     */
    public List<AssetHoldings> getSortedAssets(AssetSortingStrategy sortingStrategy, List<AssetHoldings> assets) {
        if(sortingStrategy.equals(AssetSortingStrategy.GAINS)) {
            return sortByGains(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.GAINS_PERCENTAGE)) {
            return sortByGainsPercentage(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.TODAYS_GAINS)) {
            return sortByTodaysGains(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.TODAYS_GAINS_PERCENTAGE)) {
            return sortByTodayGainsPercentage(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.CURRENT_VALUE)) {
            return sortByCurrentValue(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.INVESTMENT_VALUE)) {
            return sortByInvestment(assets);
        }
        else if(sortingStrategy.equals(AssetSortingStrategy.ALPHABETICAL)) {
            return sortAlphabetically(assets);
        }
        else {
            return sortByPortfolioWeight(assets);
        }
    }
}
