/*
 * Turns rows of a mutual-fund sheet into MutualFunds records and inserts or refreshes them by
 * ISIN. The constructor adds the fund-specific column names to the inherited columnKeys list.
 * updateInDb receives one row as a map keyed by those names and builds a full record. Category,
 * multi-year change and expense ratio go through lenient parsers that fall back to UNCLASSIFIED or
 * null. The stored fund is then looked up by trimmed ISIN, and the new record is either inserted
 * or selected fields are copied onto the stored one.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MutualFundTickerSheetV2 extends BaseAssetTickerSheet<MutualFunds> {

    protected static String COLUMN_KEY_TYPE = "type";
    protected static String COLUMN_KEY_PLAN = "plan";
    protected static String COLUMN_KEY_CATEGORY = "category";
    protected static String COLUMN_KEY_EXPENSE_RATIO = "expense_ratio";

    protected static String COLUMN_KEY_CHANGE_ONE_YEAR = "one_year_change";
    protected static String COLUMN_KEY_CHANGE_THREE_YEARS = "three_year_change";
    protected static String COLUMN_KEY_CHANGE_FIVE_YEARS = "five_year_change";

    public MutualFundTickerSheetV2(List<CountriesEnum> assetCountries, Context context) {
        super(assetCountries, context);
        columnKeys.addAll(Arrays.asList(
            COLUMN_KEY_CATEGORY,
            COLUMN_KEY_CHANGE_ONE_YEAR,
            COLUMN_KEY_CHANGE_THREE_YEARS,
            COLUMN_KEY_CHANGE_FIVE_YEARS,
            COLUMN_KEY_EXPENSE_RATIO,
            COLUMN_KEY_PLAN,
            COLUMN_KEY_TYPE
        ));
    }

    @Override
    protected void updateInDb(Map<String, Object> currentData, CountriesEnum country) {
        // ISIN, asset type, fund type and plan are parsed strictly: a missing cell or an unknown
        // enum name throws here, and this method does not catch it. Currency comes from the first
        // entry of assetCountries, not from the country argument, so an empty country list fails
        // with an index error.
        MutualFunds mutualFund = new MutualFunds(
            ((String) currentData.get(COLUMN_KEY_ISIN)).trim(),
            AssetType.valueOf((String) currentData.get(COLUMN_KEY_ASSET_TYPE)),
            (String) currentData.get(COLUMN_KEY_NAME),
            getCodes(currentData),
            assetCountries,
            assetCountries.get(0).getDefaultCurrency(),
            FundTypes.valueOf((String) currentData.get(COLUMN_KEY_TYPE)),
            FundPlanTypes.valueOf((String) currentData.get(COLUMN_KEY_PLAN))
        );
        mutualFund.setCategory(getCategory(currentData));
        mutualFund.setChangeYears(getChange(currentData));
        mutualFund.setExpenseRatio(getExpenseRatio(currentData));

        MutualFunds mutualFundDb = database.getMutualFundsV3Dao().get(mutualFund.getIsin());
        if (mutualFundDb == null) {
            database.getMutualFundsV3Dao().insert(mutualFund);
        } else {
            // On a stored fund, asset type, fund type, plan, countries and currency are left as
            // they are; only these five fields follow the sheet.
            mutualFundDb.setName(mutualFund.getName());
            mutualFundDb.setCategory(mutualFund.getCategory());
            mutualFundDb.setExternalCodes(mutualFund.getExternalCodes());
            mutualFundDb.setExpenseRatio(mutualFund.getExpenseRatio());
            mutualFundDb.setChangeYears(mutualFund.getChangeYears());
            database.getMutualFundsV3Dao().update(mutualFundDb);
        }
    }

    private FundCategory getCategory(Map<String, Object> currentData) {
        // After trimming, the text must match a FundCategory constant name exactly; a missing
        // cell, a non-string value or an unknown name all fall back to UNCLASSIFIED.
        try {
            return FundCategory.valueOf(((String) currentData.get(COLUMN_KEY_CATEGORY)).trim());
        } catch (Exception exception) {
            return FundCategory.UNCLASSIFIED;
        }
    }

    private Change getChange(Map<String, Object> currentData) {
        // Each period is read on its own, so one bad cell does not void the others. The exact text
        // "0" counts as no data, while "0.0" parses to 0.0. Example: "12.5", "0" and "" give
        // Change(12.5, null, null), because the empty string throws and the exception is
        // swallowed. If all three end up null, the method returns null rather than an empty
        // Change.
        Change change = null;
        Double oneYearChange = null;
        try {
            String oneYearChangeLocal = ((String) currentData.get(COLUMN_KEY_CHANGE_ONE_YEAR)).trim();
            if (!oneYearChangeLocal.equals("0"))
                oneYearChange = Double.valueOf(oneYearChangeLocal);
        } catch (Exception exception) {}

        Double threeYearChange = null;
        try {
            String threeYearChangeLocal = ((String) currentData.get(COLUMN_KEY_CHANGE_THREE_YEARS)).trim();
            if (!threeYearChangeLocal.equals("0"))
                threeYearChange = Double.valueOf(threeYearChangeLocal);
        } catch (Exception exception) {}

        Double fiveYearChange = null;
        try {
            String fiveYearChangeLocal = ((String) currentData.get(COLUMN_KEY_CHANGE_FIVE_YEARS)).trim();
            if (!fiveYearChangeLocal.equals("0"))
                fiveYearChange = Double.valueOf(fiveYearChangeLocal);
        } catch (Exception exception) {}

        if (oneYearChange != null || threeYearChange != null || fiveYearChange != null)
            change = new Change(oneYearChange, threeYearChange, fiveYearChange);
        return change;
    }

    private Double getExpenseRatio(Map<String, Object> currentData) {
        // Blank, missing or non-numeric cells all yield null; a cell of "0.75" yields 0.75.
        try {
            String expenseRatio = ((String) currentData.get(COLUMN_KEY_EXPENSE_RATIO)).trim();
            if (!StringUtils.isEmpty(expenseRatio))
                return Double.valueOf(expenseRatio);
        } catch (Exception exception) {}
        return null;
    }

    @Override
    public String getLogTag() {
        return "SHEET_MUTUAL_FUNDS";
    }
}
