/*
 * Stores and refreshes daily NPS price history. updatePriceHistory picks the source: an asset with
 * no sheet id goes to the Nsdl backend, and otherwise the asset's data in the shared history sheet
 * is read as CSV. Each dated row of that data is stored as a ONE_DAY entry through insert, and the
 * newest row becomes the asset's current price when it is newer than the stored one.
 * isPriceHistoryUpdated reports whether NSDL-updated data is recent, and insertInternal stamps
 * each row before the abstract insert.
 */
package com.telvodor.geld.db.dao.nps;

import android.content.Context;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.google.Sheet;
import com.telvodor.geld.backends.nsdl.Nsdl;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public abstract class NpsPriceHistoryDao extends AssetPriceHistoryDao<Nps, NpsPriceHistory> {

    /**
     * Spreadsheet id passed to getSheetAsCsv for every sheet-backed asset, together with that
     * asset's own sheet id.
     */
    public static String NPS_HISTORY_SHEET_ID = "YOUR_NPS_HISTORY_SHEET_ID";

    @Override
    public NpsPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistory) {
        return new NpsPriceHistory(assetPriceHistory);
    }

    @Override
    protected void insertInternal(NpsPriceHistory npsPriceHistory) {
        // Every stored row gets the current time as its last updated timestamp before the abstract
        // insert runs.
        npsPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.insertNpsPriceHistory(npsPriceHistory);
    }

    @Override
    public boolean isPriceHistoryUpdated(String isin) {
        // Counts as up to date only if a latest NSDL-updated daily entry exists and is dated no
        // earlier than five days before today; with no such entry the result is false.
        NpsPriceHistory npsPriceHistory = getLastNsdlUpdatedPriceHistory(isin, TimePeriodsV2.ONE_DAY);
        return npsPriceHistory != null &&
                DateTimeUtil.isDateEqualOrAfter(npsPriceHistory.getDate(), DateTimeUtil.getDateBeforeDays(5L));
    }

    protected abstract void insertNpsPriceHistory(NpsPriceHistory npsPriceHistory);

    @Override
    public abstract void delete(String isin);

    @Override
    public abstract void delete(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract List<NpsPriceHistory> list(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract List<NpsPriceHistory> listSince(String isin, TimePeriodsV2 timePeriod, Timestamp since);

    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public abstract NpsPriceHistory getLastNsdlUpdatedPriceHistory(String isin, TimePeriodsV2 timePeriod);

    public abstract NpsPriceHistory getLatestPriceHistory(String isin, TimePeriodsV2 timePeriod);

    public abstract NpsPriceHistory getFirstNsdlUpdatedPriceHistory(String isin, TimePeriodsV2 timePeriod, boolean asc);

    @Override
    public abstract NpsPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp beforeTimestamp);

    @Override
    public abstract NpsPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp afterTimestamp);

    @Override
    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public Status updatePriceHistory(Nps nps, final GeldDatabase db, final Context context) {
        try {
            // An empty sheet id sends the update to the Nsdl backend instead, and its status is
            // returned unchanged.
            if (StringUtils.isEmpty(nps.getSheetId())) {
                return new Nsdl(db, context).updatePriceHistory();
            }
            StatusOr<List<List<String>>> statusOr = new Sheet(context).getSheetAsCsv(NPS_HISTORY_SHEET_ID, nps.getSheetId());
            // A failed sheet read is logged and its status returned, so no history is written in
            // that case.
            if (!statusOr.isOk()) {
                Discord.postErrorLogs("Failed to update price history: " + statusOr.getStatus(),
                        "NpsPriceHistoryDao_updatePriceHistory", null, db, context
                );
                return statusOr.getStatus();
            }
            List<List<String>> rows = statusOr.getValue();
            Double price = null;
            Double lastPrice = null;
            Timestamp timestamp = null;
            // Rows are taken in sheet order, so the last non-blank row ends up in price and the
            // one before it in lastPrice; for prices 10.0 then 10.5, price is 10.5 and lastPrice
            // is 10.0.
            for (List<String> row : rows) {
                // Skip the header row
                if (row.get(0).equalsIgnoreCase("date")) continue;
                // The first column is parsed as a day-month-year date, and the stored timestamp is
                // the start of that day.
                Date date = DateTimeUtil.getSqlDateFromFormttedString(row.get(0), "dd-MM-yyyy");
                // Surrounding spaces and double quotes are stripped from the price cell, and a row
                // with an empty price is skipped without touching price, lastPrice or timestamp.
                String priceStr = row.get(1).trim().replace("\"", "");
                if (StringUtils.isEmpty(priceStr)) continue;
                timestamp = DateTimeUtil.getStartOfDateTimestamp(date);
                lastPrice = price;
                price = Double.valueOf(priceStr);
                insert(new NpsPriceHistory(nps.getIsin(), CurrencyEnum.INR, timestamp, TimePeriodsV2.ONE_DAY, price));
            }
            // The current price is written only when at least one row was stored and the asset has
            // either no last-traded update time or one earlier than the final row's, so an older
            // sheet does not overwrite a newer price.
            if (timestamp != null &&
                    (nps.getLastTradedPriceUpdateTimestamp() == null ||
                    nps.getLastTradedPriceUpdateTimestamp().getTime() < timestamp.getTime())
            ) {
                db.getNpsDao().updatePriceInDb(nps.getIsin(), new Money(price), new Money(lastPrice), timestamp);
                // Holdings are revalued with the new price after the asset row has been updated.
                nps.updateHoldings(new Money(price), db);
            }
            return Status.OK;
        } catch (Exception e) {
            Discord.postCrashReports("Failed to update price history for NPS: " + nps.toString(),
                    "NpsPriceHistoryDao_updatePriceHistory", e, db, context);
            return Status.FAILURE;
        }
    }
}
