/*
 * Imports mutual fund transactions from parsed CSV rows into a portfolio while showing determinate
 * progress. doInBackground validates and parses each row, matches its fund name to a known fund
 * and collects transactions not already stored. It then refreshes price history for each matched
 * fund (first half of progress), inserts the transactions (second half) and updates current
 * prices. A malformed row stops the whole import with a message in errorMessage, while unmatched
 * funds are only recorded in missingAssets. onPostExecute clears the import timestamp preference,
 * shows a toast or a bottom sheet listing unsupported assets, and finishes the activity.
 */
package com.telvodor.geld.async_tasks;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KuveraImportAsyncTask extends BaseDeterminateUiLoadingTask<Void, Boolean> {
    private long portfolioId;
    private List<String[]> kuveraTransactionLines;

    /**
     * Column positions in each CSV row; a row needs at least six columns, since NAV at index 5 is
     * the highest one read.
     */
    public static int KUVERA_TRANSACTION_FILE_DATE_INDEX = 0;
    public static int KUVERA_TRANSACTION_FILE_FUND_NAME_INDEX = 2;
    public static int KUVERA_TRANSACTION_FILE_ORDER_TYPE_INDEX = 3;
    public static int KUVERA_TRANSACTION_FILE_UNITS_INDEX = 4;
    public static int KUVERA_TRANSACTION_FILE_NAV_INDEX = 5;

    /**
     * Funds keyed by lowercased entity code, built in initializeData; matchedFundsMap caches
     * name-search matches keyed by the raw fund name, so the search runs once per name.
     */
    private Map<String, MutualFunds> kuveraFundsMap;
    private Map<String, MutualFunds> matchedFundsMap;
    private boolean isFundMissing;
    private String errorMessage;
    /**
     * Fund names from rows that matched no fund, each stored once; later rows with these names are
     * skipped.
     */
    protected List<String> missingAssets;
    List<MutualFunds> mutualFunds;
    private BaseActivity activity;

    public KuveraImportAsyncTask(long portfolioId, List<String[]> kuveraTransactionLines, View viewNonLoading, View viewLoading, BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading, null);
        this.activity = activity;
        this.portfolioId = portfolioId;
        this.kuveraTransactionLines = kuveraTransactionLines;
        this.matchedFundsMap = new HashMap<>();
        this.isFundMissing = false;
        this.errorMessage = "";
        this.missingAssets = new ArrayList<>();
    }

    /**
     * Inserts each transaction and maps progress into the 50–100 range: with 10 transactions the
     * first publishes 1*50/10+50 = 55 and the last 100. An empty list publishes nothing and
     * returns 0.
     */
    private int addTransactions(List<MutualFundTransactions> transactions) {
        int numImportedRows = 0;
        for (MutualFundTransactions transaction : transactions) {
            database.getMutualFundTransactionsV2Dao().insert(transaction, database);
            numImportedRows++;
            // Inserting transactions covers the second half of the progress bar
            publishProgress(numImportedRows * 50 / transactions.size() + 50);
        }
        return numImportedRows;
    }

    /**
     * Marks the import as having missing funds on every call, but records the name, logs the
     * analytics event and writes the log line only the first time a name is seen.
     */
    protected void exportAssetMissingMetric(String isin) {
        isFundMissing = true;
        if (!missingAssets.contains(isin)) {
            missingAssets.add(isin);
            Bundle eventBundle = new Bundle();
            eventBundle.putString(AnalyticsConstants.ASSET_TYPE, AnalyticsConstants.ASSET_TYPE_KUVERA);
            eventBundle.putString(AnalyticsConstants.ASSET_CODE, isin);
            firebaseAnalytics.logEvent(AnalyticsConstants.ASSET_NOT_FOUND, eventBundle);

            Log.e("BASE_TRANSACTIONS_CSV_IMPORT", "Dropping transaction for: " + isin);
        }
    }

    /**
     * Loads all funds for name searches and rebuilds the entity-code map with lowercased keys, so
     * lookups ignore case.
     */
    private void initializeData() {
        mutualFunds = database.getMutualFundsV3Dao().list();
        kuveraFundsMap = new HashMap<>();
        Map<String, MutualFunds> kuveraMap = database.getMutualFundsV3Dao()
                .getMapByEntityCode(DataEntitiesEnum.KUVERA);

        for (Map.Entry<String, MutualFunds> entry : kuveraMap.entrySet())
            kuveraFundsMap.put(entry.getKey().toLowerCase(), entry.getValue());
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        publishProgress(0);
        initializeData();

        List<MutualFundTransactions> transactionsToAdd = new ArrayList<>();
        Set<String> fundIds = new HashSet<>();

        // Rows are handled in order, and the first invalid row aborts the import before anything
        // is inserted, since insertion happens only after this loop.
        for (String[] line : kuveraTransactionLines) {
            // Guards every later index; a row with only five columns fails here before any field
            // is read.
            if (line.length <= KUVERA_TRANSACTION_FILE_NAV_INDEX) {
                errorMessage = "Column missing in CSV. Please upload a valid csv.";
                return false;
            }

            String fundName = line[KUVERA_TRANSACTION_FILE_FUND_NAME_INDEX];
            // Names already known to be missing are skipped without parsing the rest of the row.
            if (missingAssets.contains(fundName)) continue;

            Date date;
            // The header row is recognised by its first cell reading Date.
            if (line[KUVERA_TRANSACTION_FILE_DATE_INDEX].equals("Date")) {
                Log.e("KUVERA_IMPORT_TASK", "Skipping title line");
                continue;
            }

            try {
                date = DateTimeUtil.getSqlDateFromFormttedString(line[KUVERA_TRANSACTION_FILE_DATE_INDEX], "yyyy-MM-dd");
            } catch (Exception e) {
                Log.e("KUVERA_IMPORT_TASK", "Failure while parsing date for transaction for fund: " +
                        line[KUVERA_TRANSACTION_FILE_DATE_INDEX] + " with message: " + e.getMessage());

                errorMessage = "Error parsing date. Please check that dates are in yyyy-mm-dd format.";
                return false;
            }

            // The NAV cell becomes both the transaction price and a hint for the name search.
            Double amountFunction = 0.0;
            try {
                amountFunction = Double.valueOf(line[KUVERA_TRANSACTION_FILE_NAV_INDEX]);
            } catch (Exception e) {
                errorMessage = "Error parsing price from string: " +
                        line[KUVERA_TRANSACTION_FILE_NAV_INDEX] + ". Please check the CSV file.";
                return false;
            }

            MutualFunds matchedFund;
            try {
                // Lookup order is entity code ignoring case, then a cached name match; only after
                // both miss is an issue report posted and a name search run.
                matchedFund = kuveraFundsMap.get(fundName.toLowerCase());
                if (matchedFund == null) matchedFund = matchedFundsMap.get(fundName);
                if (matchedFund == null) {
                    Discord.postApiIssue(AssetClassEnum.MUTUAL_FUNDS, line[KUVERA_TRANSACTION_FILE_FUND_NAME_INDEX].toLowerCase(),
                            "KuveraImportAsyncTask_doInBackground", "Failed to find fund for Kuvera symbol for transaction date: " + date + " and NAV: " + amountFunction,
                            Discord.CHANNEL_KUVERA_ISSUES_HOOK_ID, Discord.CHANNEL_KUVERA_ISSUES_HOOK_TOKEN, database, context);

                    List<MutualFunds> candidates = MutualFunds.getFundsForName(fundName, date,
                            amountFunction, mutualFunds, database, context);
                    // A name search counts as a match only when it returns exactly one candidate;
                    // zero or several leave the fund unmatched.
                    if (!CommonUtils.isEmpty(candidates) && candidates.size() == 1) {
                        matchedFund = candidates.get(0);
                        matchedFundsMap.put(fundName, candidates.get(0));
                    }
                }
            } catch (Exception e) {
                // Any exception from the lookup, the issue report or the name search ends the
                // import as corrupted data.
                errorMessage = "Data corrupted in CSV. Please try again with a new CSV.";
                return false;
            }

            if (matchedFund == null)
                exportAssetMissingMetric(line[KUVERA_TRANSACTION_FILE_FUND_NAME_INDEX]);
            else {
                AssetTransactionTypes transactionType;
                try {
                    // The order type cell is uppercased and must exactly name an
                    // AssetTransactionTypes constant, otherwise the import stops.
                    transactionType = AssetTransactionTypes.valueOf(line[KUVERA_TRANSACTION_FILE_ORDER_TYPE_INDEX].toUpperCase());
                } catch (IllegalArgumentException e) {
                    errorMessage = "Error parsing order type from string: " +
                            line[KUVERA_TRANSACTION_FILE_ORDER_TYPE_INDEX] + ". Please check the CSV file.";
                    return false;
                }

                Double units = 0.0;
                try {
                    units = Double.valueOf(line[KUVERA_TRANSACTION_FILE_UNITS_INDEX]);
                } catch (Exception e) {
                    errorMessage = "Error parsing units from string: " +
                            line[KUVERA_TRANSACTION_FILE_UNITS_INDEX] + ". Please check the CSV file.";
                    return false;
                }

                MutualFundTransactions newTransaction = new MutualFundTransactions(portfolioId, matchedFund.getIsin(), transactionType,
                        new Timestamp(date.getTime()), new Money(amountFunction), units);

                // Transactions already in the database are dropped, and a fund gets its prices
                // refreshed only when at least one of its transactions is new.
                if (!database.getMutualFundTransactionsV2Dao().doesExist(newTransaction)) {
                    transactionsToAdd.add(newTransaction);
                    if (!fundIds.contains(matchedFund.getIsin()))
                        fundIds.add(matchedFund.getIsin());
                }
            }
        }

        // Price history is refreshed before any insertion; losing connectivity or a failed refresh
        // returns false with no transactions added, and because errorMessage stays empty no
        // failure toast appears.
        int iter = 0;
        for (String fundId : fundIds) {
            if (!CommonUtils.isInternetConnected(context))
                return false;
            MutualFunds o = database.getMutualFundsV3Dao().get(fundId);
            try {
                iter++;
                // Progress uses integer division and stops short of 50: with four funds the calls
                // publish 12, 25 and 37, and the last fund publishes nothing.
                o.updatePriceHistory(context);
                // Price history updates cover the first half of the progress bar
                if (iter < fundIds.size())
                    publishProgress(iter * 50 / fundIds.size());
            } catch (Exception e) {
                Log.e("KUVERA_IMPORT_TASK", "Failure while updating mutual fund price history for fund: " +
                        o.getName() + " with message: " + e.getMessage());
                return false;
            }
        }

        addTransactions(transactionsToAdd);

        // Current prices are refreshed after insertion for each fund that received new
        // transactions.
        for (String fundId : fundIds) {
            MutualFunds o = database.getMutualFundsV3Dao().get(fundId);
            if (o != null)
                o.updatePrice(database, context);
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The stored import timestamp is cleared whatever the result.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.MUTUAL_FUND_IMPORT_KUVERA_TIMESTAMP, "");
        // User feedback and the base class's view handling run only while the activity is not
        // finishing.
        if (this.activity != null && !this.activity.isFinishing()) {
            super.onPostExecute(result);
            if (result) {
                // A success toast appears only when every fund matched; a failure toast appears
                // only when an error message was set.
                if (!isFundMissing)
                    Toast.makeText(context, "Import successful. It can take a couple of minutes for funds to show.",
                            Toast.LENGTH_LONG).show();
            } else if (!errorMessage.isEmpty())
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            // With missing funds the activity finishes only after the bottom sheet is confirmed;
            // in every other case it finishes at once.
            if (result && isFundMissing) {
                String message = "The following assets are not supported:" + "\n";
                // Lists up to ten names, the first nine each followed by a newline and the tenth
                // not; with 12 missing funds the list ends with the tenth name and " (& 2 more)".
                for(int index = 0; index < missingAssets.size() && index < 9; index++)
                    message += missingAssets.get(index) + "\n";

                if(missingAssets.size() > 9) message += missingAssets.get(9);

                if(missingAssets.size() > 10)
                    message += " (& " + (missingAssets.size() - 10) + " more)";

                message += "\n\n";

                message += "Please reach out to us at support@mail.example to add these to the app and resolve this issue.";

                new ConfirmationBottomSheetV2(message, this.activity, v -> {
                    this.activity.finish();
                    return com.telvodor.geld.enums.Status.OK;
                }).show();
            } else
                this.activity.finish();
        }
    }
}
