/*
 * Refreshes category, yearly returns and expense ratio on mutual funds already stored, using one
 * sheet row per ISIN. BaseAssetTickerSheet.update supplies each row as a map keyed by the base
 * columns plus the five added here. updateInDb parses those cells and updates the matching
 * MutualFunds record, with getChange building the returns object. Funds not found by ISIN are
 * skipped and never inserted.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MutualFundTickerSheet extends BaseAssetTickerSheet<Nps> {

    protected static String COLUMN_KEY_CHANGE_ONE_YEAR = "one_year_change";
    protected static String COLUMN_KEY_CHANGE_THREE_YEARS = "three_year_change";
    protected static String COLUMN_KEY_CHANGE_FIVE_YEARS = "five_year_change";
    protected static String COLUMN_KEY_EXPENSE_RATIO = "expense_ratio";
    protected static String COLUMN_KEY_CATEGORY = "category";

    public MutualFundTickerSheet(List<CountriesEnum> assetCountries, Context context) {
        super(assetCountries, context);
        // Added after the base keys, so the header map covers both sets.
        this.columnKeys.addAll(
                Arrays.asList(
                        COLUMN_KEY_CATEGORY,
                        COLUMN_KEY_CHANGE_ONE_YEAR,
                        COLUMN_KEY_CHANGE_THREE_YEARS,
                        COLUMN_KEY_CHANGE_FIVE_YEARS,
                        COLUMN_KEY_EXPENSE_RATIO));
    }

    @Override
    protected boolean areAssetsEqual(Nps assetInDb, Nps newAsset) {
        return super.areAssetsEqual(assetInDb, newAsset) &&
                assetInDb.getFund().name().equals(newAsset.getFund().name()) &&
                assetInDb.getScheme().name().equals(newAsset.getScheme().name()) &&
                assetInDb.getTier().name().equals(newAsset.getTier().name()) &&
                assetInDb.getSheetId() != null &&
                assetInDb.getSheetId().equals(newAsset.getSheetId());
    }

    @Override
    protected void updateInDb(Map<String, Object> nextAssetMap, CountriesEnum country) {
        // A missing isin or category cell makes trim throw. That propagates to update, which ends
        // the whole import with FAILURE.
        String isin = ((String) nextAssetMap.get(COLUMN_KEY_ISIN)).trim();
        String categoryStringValue = ((String) nextAssetMap.get(COLUMN_KEY_CATEGORY)).trim();
        String expenseRatioString = nextAssetMap.get(COLUMN_KEY_EXPENSE_RATIO) != null ?
                ((String) nextAssetMap.get(COLUMN_KEY_EXPENSE_RATIO)).trim() : "";
        // An unknown category name falls back to UNCLASSIFIED instead of failing the row.
        FundCategory category = FundCategory.UNCLASSIFIED;
        try {
            category = FundCategory.valueOf(categoryStringValue);
        } catch (Exception ignored){}
        // A blank or non-numeric expense ratio becomes null, and that null is written over the
        // stored value.
        Double expenseRatio = null;
        try {
            if (!StringUtils.isEmpty(expenseRatioString)) {
                expenseRatio = Double.valueOf(expenseRatioString);
            }
        } catch (Exception ignored){}
        // With no fund for this ISIN, nothing is written and the row is skipped without a report.
        MutualFunds mutualFunds = database.getMutualFundsV3Dao().get(isin);
        if (mutualFunds == null) {
            return;
        }
        mutualFunds.setCategory(category);
        mutualFunds.setChangeYears(getChange(nextAssetMap));
        mutualFunds.setExpenseRatio(expenseRatio);
        database.getMutualFundsV3Dao().update(mutualFunds);
    }

    /**
     * Each period is parsed on its own. Only the exact text "0" is read as no data ("0.0" still
     * parses to 0.0), and a missing or non-numeric cell also gives null. Example: "12.5", "0", ""
     * gives Change(12.5, null, null). If all three are null, the method returns null, and
     * setChangeYears stores that.
     */
    private Change getChange(Map<String, Object> nextAssetMap) {
        Double oneYearChange = null;
        try {
            String oneYearChangeString = ((String) nextAssetMap.get(COLUMN_KEY_CHANGE_ONE_YEAR)).trim();
            oneYearChange = oneYearChangeString.equals("0") ? null : Double.valueOf(oneYearChangeString);
        } catch (Exception ignored) {
        }

        Double threeYearChange = null;
        try {
            String threeYearChangeString = ((String) nextAssetMap.get(COLUMN_KEY_CHANGE_THREE_YEARS)).trim();
            threeYearChange = threeYearChangeString.equals("0") ? null : Double.valueOf(threeYearChangeString);
        } catch (Exception ignored) {
        }

        Double fiveYearChange = null;
        try {
            String fiveYearChangeString = ((String) nextAssetMap.get(COLUMN_KEY_CHANGE_FIVE_YEARS)).trim();
            fiveYearChange = fiveYearChangeString.equals("0") ? null : Double.valueOf(fiveYearChangeString);
        } catch (Exception ignored) {
        }

        Change change = null;
        if (oneYearChange != null || threeYearChange != null || fiveYearChange != null) {
            change = new Change(oneYearChange, threeYearChange, fiveYearChange);
        }

        return change;
    }

    @Override
    public String getLogTag() {
        return "SHEET_MUTUAL_FUNDS";
    }

}
