/*
 * Downloads the latest NAV text feed from CommonConstants.AMFI_LATEST_NAV_FETCH_URL and keeps
 * date/NAV pairs for the ISINs held in the mutual fund table. It caches the result in shared
 * preferences as an AmfiPriceResponse. The constructor loads that cache into the shared prices
 * field. updateMutualFundAndEtfNav returns early while the cache is fresh, and otherwise rebuilds
 * prices one feed line at a time. Each line's date and NAV are parsed by getDateNavPair, which
 * relies on getNavDate.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.shared_prefs.AmfiPriceResponse;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AmfiHelper {
    private GeldDatabase database;
    private Context context;
    AmfiPriceResponse prices;

    public AmfiHelper(GeldDatabase database, Context context) {
        this.database = database;
        this.context = context;
        prices = AmfiPriceResponse.fromString(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.AMFI_PRICES_RESPONSE));
    }

    /**
     * Expects three dash-separated parts: day, month name and year. It swaps the month name for
     * DateTimeUtil's month string and then parses the result as dd-MM-yyyy. Any failure is logged
     * and yields null, including a segment with fewer than three parts, which raises an index
     * exception.
     */
    private Date getNavDate(String dateSegment) {
        String[] dateSplit = dateSegment.split("-");

        try {
            String dateToInsert = dateSplit[0] + "-" + DateTimeUtil.getMonthStringFromName(dateSplit[1]) + "-" + dateSplit[2];
            return DateTimeUtil.getSqlDateFromFormttedString(dateToInsert, "dd-MM-yyyy");
        } catch (Exception e) {
            AnalyticsUtils.logException("AMFI_HELPER", e);
            return null;
        }
    }

    /**
     * Reads a six-field feed row with the NAV at index 4 and the date at index 5. It returns null
     * when the date fails to parse, when the NAV is "N.A.", or when the NAV is not a valid double.
     */
    private Pair<Date, Double> getDateNavPair(String[] dataSplits) {
        Date date = getNavDate(dataSplits[5]);
        if (date == null || dataSplits[4].equals("N.A.")) {
            return null;
        }

        try {
            return new Pair<>(date, Double.valueOf(dataSplits[4]));
        } catch (Exception ignored) {
            return null;
        }
    }

    public boolean updateMutualFundAndEtfNav() {
        // A cached response updated less than 30 minutes ago counts as success without touching
        // the network.
        if (prices != null && DateTimeUtil.getMinutesSinceTimestamp(prices.getLastUpdatedTimestamp()) < 30L) {
            return true;
        }

        Log.e("AMFI_HELPER", "Updating fund prices.");
        // portfolioIsins restricts which feed rows are kept. apiIsinMap maps entity codes for
        // DataEntitiesEnum.MF_API to ISINs, so rows lacking an ISIN can still be matched.
        Set<String> portfolioIsins = new HashSet<>(database.getMutualFundsV3Dao().listIsins());
        Map<String, String> apiIsinMap = database.getMutualFundsV3Dao().getIsinMapByEntityCode(DataEntitiesEnum.MF_API);

        Map<String, Etfs> etfMap = new HashMap<>();

        for (Etfs entity : database.getEtfsDao().list()) {
            etfMap.put(entity.getIsin(), entity);
        }

        // A fresh response is started before the download, so entries from the previously loaded
        // cache are not carried into this run.
        prices = new AmfiPriceResponse();
        try {
            URL url = new URL(CommonConstants.AMFI_LATEST_NAV_FETCH_URL);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(FirebasePerfUrlConnection.openStream(url)));
            String str;

            while ((str = bufferedReader.readLine()) != null) {
                String[] dataSplits = str.split(";");

                // Only rows that split into exactly six fields are considered. Header and section
                // lines with other field counts are skipped.
                if (dataSplits.length == 6) {
                    // A "-" in the first ISIN column means the row has no ISIN there. Field 0 is
                    // then looked up in apiIsinMap and, if found, written into that column so the
                    // checks below can match it.
                    if (dataSplits[1].equals("-") && !dataSplits[0].isEmpty()) {
                        String isin = apiIsinMap.get(dataSplits[0]);
                        if (isin != null) {
                            dataSplits[1] = isin;
                        }
                    }

                    // Errors are caught per row, so one malformed row is logged and skipped
                    // without aborting the rest of the stream.
                    try {
                        // Both ISIN columns (1 and 2) are checked, so one row can be stored under
                        // two ISINs with the same pair. The pair may be null and is stored as
                        // such.
                        if (portfolioIsins.contains(dataSplits[1])) {
                            Pair<Date, Double> dateNavPair = getDateNavPair(dataSplits);
                            prices.getFundPrices().put(dataSplits[1], dateNavPair);
                        }

                        if (!dataSplits[2].isEmpty()) {
                            if (portfolioIsins.contains(dataSplits[2])) {
                                Pair<Date, Double> dateNavPair = getDateNavPair(dataSplits);
                                prices.getFundPrices().put(dataSplits[2], dateNavPair);
                            }
                        }
                    } catch (Exception e) {
                        AnalyticsUtils.logException("AMFI_HELPER", e);
                    }
                }
            }

            Log.e("AMFI_HELPER", "Finished updating fund prices.");
            bufferedReader.close();

            if (prices != null) {
                // The cache is written only when more than 500 funds were collected. A run with
                // 500 or fewer entries leaves the stored response unchanged.
                if (prices.getFundPrices().size() > 500) {
                    SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.AMFI_PRICES_RESPONSE, new Gson().toJson(prices));
                }
            }

            return true;
        } catch (Exception e) {
            // Any failure while opening or reading the feed is reported through
            // SlackHooks.postApiIssue, using a fallback text when the exception has no message.
            // The method then returns false.
            String message = e.getMessage() == null ? "Failed to update NAV." : e.getMessage();
            SlackHooks.postApiIssue(AssetClassEnum.MUTUAL_FUNDS, "NA", "AmfiHelper_updateMutualFundAndEtfNav", message,
                    SlackHooks.CHANNEL_API_ISSUE_AMFI_PATH_TWO, SlackHooks.CHANNEL_API_ISSUE_AMFI_PATH_THREE, context);
        }

        return false;
    }
}
