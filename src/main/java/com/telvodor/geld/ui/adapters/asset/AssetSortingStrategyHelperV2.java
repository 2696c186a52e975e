/*
 * Sorts a list of assets in place under the strategy passed to getSortedAssets and returns that
 * same list. Most comparators put the largest figure first by comparing o2 against o1;
 * alphabetical order and the loss orders run ascending. Money figures are read in the currency of
 * the portfolio record fetched with 0l. Comparators that need that currency fetch it again, and
 * recompute both assets' figures from the database, on every comparison.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.BaseAsset;
import com.telvodor.geld.enums.AssetSortingStrategy;
import com.telvodor.geld.enums.CurrencyEnum;

import java.util.Collections;
import java.util.List;

public class AssetSortingStrategyHelperV2<T extends BaseAsset> {

    private GeldDatabase database;
    private FirebaseAnalytics firebaseAnalytics;
    private Context context;

    public AssetSortingStrategyHelperV2(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        this.database = database;
        this.firebaseAnalytics = firebaseAnalytics;
        this.context = context;
    }

    private List<T> sortAlphabetically(List<T> assets) {
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        Collections.sort(assets, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return assets;
    }

    /**
     * Ranks by current value in portfolio currency, largest first, which gives the same order as
     * CURRENT_VALUE.
     */
    private List<T> sortByPortfolioWeight(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            return o2.getCurrentValue(0l, portfolioCurrency, database).getValue()
                    .compareTo(o1.getCurrentValue(0l, portfolioCurrency, database).getValue());
        });
        return assets;
    }

    private List<T> sortByGains(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            // Gain is current value minus cost; for example, value 120 with cost 100 gives 20 and
            // value 50 with cost 20 gives 30, so the second asset comes first.
            Double gainsOfO1 = o1.getCurrentValue(0l, portfolioCurrency, database).getValue().doubleValue()
                    - o1.getTransactionsDao(database).getCost(0l, o1.getIsin(), portfolioCurrency, database).getValue().doubleValue();
            Double gainsOfO2 = o2.getCurrentValue(0l, portfolioCurrency, database).getValue().doubleValue()
                    - o2.getTransactionsDao(database).getCost(0l, o2.getIsin(), portfolioCurrency, database).getValue().doubleValue();
            return gainsOfO2.compareTo(gainsOfO1);
        });
        return assets;
    }

    private List<T> sortByGainsPercentage(List<T> assets, FirebaseAnalytics firebaseAnalytics) {
        // Relies on each asset's own getGains result, highest first.
        Collections.sort(assets, (o1, o2) -> o2.getGains(0l, database, context).compareTo(o1.getGains(0l, database, context)));
        return assets;
    }

    private List<T> sortByTodaysGains(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            // Ranks by the absolute one-day change in portfolio currency, largest gain first.
            return o2.getOneDayChange(0l, portfolioCurrency, database).getValue()
                    .compareTo(o1.getOneDayChange(0l, portfolioCurrency, database).getValue());
        });
        return assets;
    }

    private List<T> sortByAssetTodayGain(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            // assets without a change percentage go last
            if (o1.getChangePercentage() == null)
                return o2.getChangePercentage() == null ? 0 : 1;
            if (o2.getChangePercentage() == null)
                return -1;
            return o2.getChangePercentage().compareTo(o1.getChangePercentage());
        });
        return assets;
    }

    private List<T> sortByAssetTodayLoss(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            // assets without a change percentage go last
            if (o1.getChangePercentage() == null)
                return o2.getChangePercentage() == null ? 0 : 1;
            if (o2.getChangePercentage() == null)
                return -1;
            return o1.getChangePercentage().compareTo(o2.getChangePercentage());
        });
        return assets;
    }

    private List<T> sortByTodayGainsPercentage(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            // Compares the percentage change objects directly, highest first.
            return o2.getOneDayChangePercentage(0l, portfolioCurrency, database)
                    .compareTo(o1.getOneDayChangePercentage(0l, portfolioCurrency, database));
        });
        return assets;
    }

    private List<T> sortByTodayLossPercentage(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            // Ascending, so the biggest percentage drop comes first: -3% ranks ahead of +1%.
            return o1.getOneDayChangePercentage(0l, portfolioCurrency, database)
                    .compareTo(o2.getOneDayChangePercentage(0l, portfolioCurrency, database));
        });
        return assets;
    }

    private List<T> sortByCurrentValue(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            return o2.getCurrentValue(0l, portfolioCurrency, database).getValue()
                    .compareTo(o1.getCurrentValue(0l, portfolioCurrency, database).getValue());
        });
        return assets;
    }

    private List<T> sortByInvestment(List<T> assets) {
        Collections.sort(assets, (o1, o2) -> {
            CurrencyEnum portfolioCurrency = database.getPotfolioDao().get(0l).getPortfolioCurrency();
            // Ranks by total cost from each asset's transactions DAO, largest investment first.
            return o2.getTransactionsDao(database).getCost(0l, o2.getIsin(), portfolioCurrency, database)
                    .getValue().compareTo(o1.getTransactionsDao(database).getCost(0l, o1.getIsin(), portfolioCurrency, database).getValue());
        });
        return assets;
    }

    /**
     * Sorts the caller's list itself, so the list must be modifiable and the caller sees the new
     * order even if it ignores the return value; sortingStrategy must be non-null, and any
     * strategy without its own branch falls back to portfolio-weight order.
     */
    public List<T> getSortedAssets(AssetSortingStrategy sortingStrategy, List<T> assets) {
        if (sortingStrategy.equals(AssetSortingStrategy.GAINS))
            return sortByGains(assets);
        else if (sortingStrategy.equals(AssetSortingStrategy.GAINS_PERCENTAGE))
            return sortByGainsPercentage(assets, firebaseAnalytics);
        else if (sortingStrategy.equals(AssetSortingStrategy.TODAYS_GAINS))
            return sortByTodaysGains(assets);
        else if (sortingStrategy.equals(AssetSortingStrategy.TODAYS_GAINS_PERCENTAGE))
            return sortByTodayGainsPercentage(assets);
        else if (sortingStrategy.equals(AssetSortingStrategy.CURRENT_VALUE))
            return sortByCurrentValue(assets);
        else if (sortingStrategy.equals(AssetSortingStrategy.INVESTMENT_VALUE))
            return sortByInvestment(assets);
        else if (sortingStrategy.equals(AssetSortingStrategy.ALPHABETICAL))
            return sortAlphabetically(assets);
        else
            return sortByPortfolioWeight(assets);
    }
}
