/*
 * Reads rows of the SGB sheet into GoldV2 records of type SGB_INDIA and inserts or refreshes them
 * by ISIN. The constructor drops the asset-type column from the inherited key list, since getSgb
 * fixes the type itself. It then adds the issue date, face value, interest and maturity columns.
 * updateInDb builds the record through getSgb and wraps the whole step, so any parse or database
 * failure is posted as a crash report and does not propagate out of the method.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SgbsTickerSheet extends BaseAssetTickerSheet<GoldV2> {

    private static String COLUMN_KEY_ISSUE_DATE = "issue_date";
    private static String COLUMN_KEY_FACE_VALUE = "face_value";
    private static String COLUMN_KEY_INT_RATE = "int_rate";
    private static String COLUMN_KEY_INT_PERIOD = "int_period";
    private static String COLUMN_KEY_MATURITY_DATE = "maturity_date";

    public SgbsTickerSheet(List<CountriesEnum> assetCountries, Context context) {
        super(assetCountries, context);
        columnKeys.remove(COLUMN_KEY_ASSET_TYPE);
        columnKeys.addAll(Arrays.asList(
            COLUMN_KEY_ISSUE_DATE,
            COLUMN_KEY_FACE_VALUE,
            COLUMN_KEY_INT_RATE,
            COLUMN_KEY_INT_PERIOD,
            COLUMN_KEY_MATURITY_DATE
        ));
    }

    @Override
    protected void updateInDb(Map<String, Object> currentData, CountriesEnum country) {
        try {
            GoldV2 sgb = getSgb(currentData);
            GoldV2 sgbDb = database.getGoldV2Dao().get(sgb.getIsin());
            if (sgbDb == null) {
                database.getGoldV2Dao().insert(sgb);
            } else {
                sgbDb.setName(sgb.getName());
                // Unlike the other fields, codes are merged with the stored list through
                // getMergedCodes rather than replaced. Type, countries, currency and reminder of a
                // stored bond are not touched.
                sgbDb.setExternalCodes(getMergedCodes(sgbDb.getExternalCodes(), sgb.getExternalCodes()));
                sgbDb.setFaceValue(sgb.getFaceValue());
                sgbDb.setInterestRate(sgb.getInterestRate());
                sgbDb.setInterestPeriod(sgb.getInterestPeriod());
                sgbDb.setIssueDate(sgb.getIssueDate());
                sgbDb.setMaturityDate(sgb.getMaturityDate());
                database.getGoldV2Dao().update(sgbDb);
            }
        } catch (Exception ex) {
            Discord.postCrashReports("Failed to update SGB.", "SgbsTickerSheet_updateInDb", ex, database, context);
        }
    }

    private GoldV2 getSgb(Map<String, Object> currentData) throws Exception {
        // Numbers must be plain decimal text, and dates must be day.month.year, for example
        // "05.08.2016". Any missing or malformed cell throws, and updateInDb reports it.
        String isin = ((String) currentData.get(COLUMN_KEY_ISIN)).trim();
        String name = (String) currentData.get(COLUMN_KEY_NAME);
        Money faceValue = new Money(Double.valueOf((String) currentData.get(COLUMN_KEY_FACE_VALUE)));
        Double interestRate = Double.valueOf((String) currentData.get(COLUMN_KEY_INT_RATE));
        RecurringPeriods interestPeriod = RecurringPeriods.valueOf((String) currentData.get(COLUMN_KEY_INT_PERIOD));
        Date issueDate = DateTimeUtil.getSqlDateFromFormttedString((String) currentData.get(COLUMN_KEY_ISSUE_DATE), "dd.MM.yyyy");
        Date maturityDate = DateTimeUtil.getSqlDateFromFormttedString((String) currentData.get(COLUMN_KEY_MATURITY_DATE), "dd.MM.yyyy");
        List<AssetExternalCode> codes = getCodes(currentData);
        // Country, currency, type and reminder are fixed here, whatever assetCountries the
        // constructor received. A new bond starts with ReminderType.NONE, and existing rows keep
        // their reminder because updateInDb never copies it.
        List<CountriesEnum> countries = Arrays.asList(CountriesEnum.INDIA);
        CurrencyEnum currency = CurrencyEnum.INR;
        GoldTypes type = GoldTypes.SGB_INDIA;
        Reminder reminder = new Reminder(ReminderType.NONE);

        return new GoldV2(isin, name, type, faceValue, interestRate, interestPeriod, issueDate, maturityDate, codes, countries, currency, reminder);
    }

    @Override
    public String getLogTag() {
        return "SHEET_SGBS";
    }
}
