/*
 * Ranks each mutual fund against others of the same currency and asset type on expense ratio,
 * one-year return and five-year return, and stores the results on the fund. generate loads the
 * funds for each currency, groups them by asset type, and generateForAsset calls
 * generateDoubleStats once per measure. That method sorts the funds so the best value sits last,
 * builds a ComparisonStatistic for the whole asset type and, for categories of ten or more funds,
 * one for the category, then passes both to a setter that writes them into the fund's
 * StatisticsMutualFunds object. The funds are written back through the DAO only after every
 * measure is computed. The instance side holds the six statistics and turns the category
 * statistic, or the asset one when there is no category statistic, into tags and sentences.
 */
package com.telvodor.geld.analytics;

import android.util.Pair;

import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CurrencyEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class StatisticsMutualFunds {
    /**
     * This method generates statistics for all mutual funds, and stores it in the database.
     */
    public static void generate(GeldDatabase geldDatabase) {
        // Each currency is handled on its own, so funds are only compared with funds in the same
        // currency.
        generate(CurrencyEnum.INR, geldDatabase);
        generate(CurrencyEnum.USD, geldDatabase);
    }

    /**
     * This generates fund statistics for a specific currency (ie, not across marketplaces)
     */
    private static void generate(CurrencyEnum currency, GeldDatabase geldDatabase) {
        // The statistics are written onto these same objects, which is why the loop below can save
        // them afterwards.
        List<MutualFunds> mfList = geldDatabase.getMutualFundsV3Dao().list(currency);

        // First group stuff by asset type
        Map<String, List<MutualFunds>> mfListByAsset =
            mfList.stream().collect(Collectors.groupingBy(x -> (x.getAssetType().name()), Collectors.mapping(x -> x, Collectors.toList())));
        // Now process each asset.
        for (String asset : mfListByAsset.keySet()) {
            generateForAsset(mfListByAsset.get(asset));
        }
        // Every fund of the currency is saved, including funds that got no statistic because a
        // value was null.
        for (MutualFunds mutualFunds : mfList) {
            geldDatabase.getMutualFundsV3Dao().update(mutualFunds);
        }
    }

    /**
     * Wraps a setter so the fund's StatisticsMutualFunds object is created on first use before the
     * setter writes into it; the Void type makes each lambda return null.
     */
    private static Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, MutualFunds>, Void>
    getSetterFunctor(Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, MutualFunds>, Void>
                         setterFunctor) {
        return pair -> {
            if (pair.second.getFundStats() == null) {
                pair.second.setFundStats(new StatisticsMutualFunds());
            }
            setterFunctor.apply(pair);
            return null;
        };
    }

    /**
     * Expense ratio is ranked in reverse so the lowest ratio scores 10, while both returns are
     * ranked ascending so the highest return scores 10.
     */
    private static void generateForAsset(List<MutualFunds> mfList) {
        // Put together expense ratio
        generateDoubleStats(mfList, x -> x.getExpenseRatio(),
            getSetterFunctor(x -> {
                x.second.getFundStats().setStatCategoryExpenseRatio(x.first.first);
                x.second.getFundStats().setStatAssetExpenseRatio(x.first.second);
                return null;
            }), true
        );
        // Funds without change-years data are left out of both return rankings, because reading a
        // yearly value from them would dereference null.
        List<MutualFunds> mfOneYearReturnList = mfList.stream().filter(x -> x.getChangeYears() != null).collect(Collectors.toList());
        // Put together 1Y return
        generateDoubleStats(mfOneYearReturnList, x -> x.getChangeYears().getOneYear(),
            getSetterFunctor(x -> {
                x.second.getFundStats().setStatCategoryReturnOneYear(x.first.first);
                x.second.getFundStats().setStatAssetReturnOneYear(x.first.second);
                return null;
            }), false
        );
        // Put together 5Y return
        generateDoubleStats(mfOneYearReturnList, x -> x.getChangeYears().getFiveYears(),
            getSetterFunctor(x -> {
                x.second.getFundStats().setStatCategoryReturnFiveYears(x.first.first);
                x.second.getFundStats().setStatAssetReturnFiveYears(x.first.second);
                return null;
            }), false
        );
    }

    /**
     * This method computes statistics for a specific return attribute across all categories inside the asset. For each
     * fund it passes a pair of the category level and the asset level statistic to the setter.
     */
    private static void generateDoubleStats(List<MutualFunds> mfList, Function<MutualFunds, Double> doubleReturnFn,
                                            Function<Pair<Pair<ComparisonStatistic, ComparisonStatistic>, MutualFunds>, Void> setterFn,
                                            boolean isReverse) {
        // Funds with no value for this measure are dropped, so they get no setter call and their
        // fields for this measure stay as they were.
        mfList = mfList.stream().filter(x -> doubleReturnFn.apply(x) != null).collect(Collectors.toList());
        // After sorting, index 0 holds the worst value and the last index the best; with
        // isReverse, expense ratios 2.0, 0.5 and 1.0 sort to [2.0, 1.0, 0.5].
        if (isReverse) {
            Collections.sort(mfList, (r1, r2) -> doubleReturnFn.apply(r2).compareTo(doubleReturnFn.apply(r1)));
        } else {
            Collections.sort(mfList, Comparator.comparing(doubleReturnFn));
        }
        // Grouping runs after sorting, and groupingBy with toList keeps encounter order, so each
        // category list is already sorted the same way and getDoubleStat can use it directly.
        Map<String, List<MutualFunds>> mfListByCategory = mfList.stream().collect(
            Collectors.groupingBy(x -> (x.getCategory().name()), Collectors.mapping(x -> x, Collectors.toList())));

        for (int i = 0; i < mfList.size(); i++) {
            MutualFunds mutualFunds = mfList.get(i);
            ComparisonStatistic asset =  getDoubleStat(i, mfList, doubleReturnFn);
            ComparisonStatistic category = null;
            if (mutualFunds.getCategory() != FundCategory.UNCLASSIFIED) {
                // Unclassified funds and categories with fewer than ten funds get a null category
                // statistic, which the setter still writes, replacing any earlier value.
                if (mfListByCategory.get(mutualFunds.getCategory().name()).size() >= 10) {
                    List<MutualFunds> categoryOfFunds = mfListByCategory.get(mutualFunds.getCategory().name());
                    // The fund is found here because the category list was built from the same
                    // list that contains it.
                    int idx = getFundIndex(mutualFunds, categoryOfFunds);
                    category = getDoubleStat(idx, categoryOfFunds, doubleReturnFn);
                }
            }
            // Makes sure the stats object exists even for a setter not wrapped by
            // getSetterFunctor.
            if (mutualFunds.getFundStats() == null) {
                mutualFunds.setFundStats(new StatisticsMutualFunds());
            }
            // The inner pair is (category, asset): setters take first as the category statistic
            // and second as the asset one.
            setterFn.apply(new Pair<>(new Pair<>(category, asset), mutualFunds)); // Set the values in MF
        }
    }

    private String getExpenseDescription(ComparisonStatistic stat, boolean isCategory) {
        // A score of 7.5 or more gets the lowest-expense wording because expense lists are sorted
        // in reverse, so low ratios score near 10; the thresholds test position between the lowest
        // and highest values.
        return stat.getScore() >= 7.5 ?
            "The expense ratio for this fund is in the lowest 25% for funds in its "
                + (isCategory? "category." : "asset type.") :
            (stat.getScore() <= 2.5) ?
                "The expense ratio for this fund is in the highest 25% for funds in its "
                    + (isCategory? "category." : "asset type.")
                : "The expense ratio for this fund is average (25% - 75%) for funds in its "
                + (isCategory? "category." : "asset type.");
    }

    /**
     * Uses the same thresholds as the expense wording, but here a high score means a high one-year
     * return.
     */
    private String getReturnDescription(ComparisonStatistic stat, boolean isCategory) {
        return stat.getScore() >= 7.5 ?
            "The 1Y returns for this fund is in the top 25% for funds in its "
                + (isCategory? "category." : "asset type.") :
            (stat.getScore() <= 2.5)?
                "The 1y returns for this fund is in the bottom 25% for funds in its "
                    + (isCategory? "category." : "asset type.") :
                "The 1Y returns for this fund is average (25% - 75%) for funds in its "
                    + (isCategory? "category." : "asset type.");
    }

    /**
     * Prefers the category statistic and falls back to the asset one; if both are null, getScore
     * throws NullPointerException.
     */
    public String getExpenseDescription() {
        return (statCategoryExpenseRatio != null)?
            getExpenseDescription(statCategoryExpenseRatio, true)
            : getExpenseDescription(statAssetExpenseRatio, false);
    }

    public String getExpenseRatioTag() {
        // A high expense score means low cost, so 7.5 and above is tagged Low; a NaN score fails
        // both tests and is tagged Avg.
        return (getPrimaryExpenseStat().getScore() >= 7.5)?
            "Low"
            : (getPrimaryExpenseStat().getScore() <= 2.5) ?
            "High"
            : "Avg";
    }

    /**
     * Returns null when neither expense statistic has been set.
     */
    public ComparisonStatistic getPrimaryExpenseStat() {
        return (statCategoryExpenseRatio != null)?
            statCategoryExpenseRatio
            : statAssetExpenseRatio;
    }

    public ComparisonStatistic getPrimaryReturnStat() {
        return (statCategoryReturnOneYear != null)?
            statCategoryReturnOneYear
            : statAssetReturnOneYear;
    }

    public String getReturnDescription() {
        return (statCategoryReturnOneYear != null)?
            getReturnDescription(statCategoryReturnOneYear, true)
            : getReturnDescription(statAssetReturnOneYear, false);
    }

    /**
     * The tag direction is opposite to getExpenseRatioTag: a high return score reads High.
     */
    public String getReturnTag() {
        return (getPrimaryReturnStat().getScore() >= 7.5)?
            "High"
            : (getPrimaryReturnStat().getScore() <= 2.5) ?
            "Low"
            : "Avg";
    }

    /**
     * The five-year fields are filled by generateForAsset but are not read by the description or
     * tag methods.
     */
    private ComparisonStatistic statCategoryExpenseRatio = null;
    private ComparisonStatistic statAssetExpenseRatio = null;
    private ComparisonStatistic statCategoryReturnOneYear = null;
    private ComparisonStatistic statCategoryReturnFiveYears = null;
    private ComparisonStatistic statAssetReturnOneYear = null;
    private ComparisonStatistic statAssetReturnFiveYears = null;

    public ComparisonStatistic getStatCategoryExpenseRatio() {
        return statCategoryExpenseRatio;
    }

    public void setStatCategoryExpenseRatio(ComparisonStatistic statCategoryExpenseRatio) {
        this.statCategoryExpenseRatio = statCategoryExpenseRatio;
    }

    public ComparisonStatistic getStatAssetExpenseRatio() {
        return statAssetExpenseRatio;
    }

    public void setStatAssetExpenseRatio(ComparisonStatistic statAssetExpenseRatio) {
        this.statAssetExpenseRatio = statAssetExpenseRatio;
    }

    public ComparisonStatistic getStatCategoryReturnOneYear() {
        return statCategoryReturnOneYear;
    }

    public void setStatCategoryReturnOneYear(ComparisonStatistic statCategoryReturnOneYear) {
        this.statCategoryReturnOneYear = statCategoryReturnOneYear;
    }

    public ComparisonStatistic getStatCategoryReturnFiveYears() {
        return statCategoryReturnFiveYears;
    }

    public void setStatCategoryReturnFiveYears(ComparisonStatistic statCategoryReturnFiveYears) {
        this.statCategoryReturnFiveYears = statCategoryReturnFiveYears;
    }

    public ComparisonStatistic getStatAssetReturnOneYear() {
        return statAssetReturnOneYear;
    }

    public void setStatAssetReturnOneYear(ComparisonStatistic statAssetReturnOneYear) {
        this.statAssetReturnOneYear = statAssetReturnOneYear;
    }

    public ComparisonStatistic getStatAssetReturnFiveYears() {
        return statAssetReturnFiveYears;
    }

    public void setStatAssetReturnFiveYears(ComparisonStatistic statAssetReturnFiveYears) {
        this.statAssetReturnFiveYears = statAssetReturnFiveYears;
    }

    /**
     * rank is size - idx, so the best fund, which is last, has rank 1. The score places the value
     * between the first (worst) and last (best) entries: in the reversed list [2.0, 1.0, 0.5], the
     * fund at 1.0 gets rank 2 and score 10*(1.0-2.0)/(0.5-2.0) = 6.67. When all values are equal,
     * including a one-fund list, max - min is 0 and the score is NaN.
     */
    private static ComparisonStatistic getDoubleStat(int idx, List<MutualFunds> mfList, Function<MutualFunds, Double> doubleReturnFn) {
        return new ComparisonStatistic( 
                mfList.size() - idx, ComparisonStatistic.compute_score(
                doubleReturnFn.apply(mfList.get(mfList.size() - 1)),
                doubleReturnFn.apply(mfList.get(0)),
                doubleReturnFn.apply(mfList.get(idx))),
                mfList.size()
        );
    }

    /**
     * Matches on ISIN and returns the index of the first fund with the same ISIN, or -1 when none
     * matches.
     */
    private static int getFundIndex(MutualFunds fund, List<MutualFunds> funds) {
        for (int i = 0; i < funds.size(); i++) {
            if (fund.getIsin().equals(funds.get(i).getIsin())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return "StatisticsMutualFunds{" +
                "statCategoryExpenseRatio=" + statCategoryExpenseRatio +
                ", statAssetExpenseRatio=" + statAssetExpenseRatio +
                ", statCategoryReturnOneYear=" + statCategoryReturnOneYear +
                ", statCategoryReturnFiveYears=" + statCategoryReturnFiveYears +
                ", statAssetReturnOneYear=" + statAssetReturnOneYear +
                ", statAssetReturnFiveYears=" + statAssetReturnFiveYears +
                '}';
    }
}
