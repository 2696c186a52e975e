/*
 * Imports mutual fund transactions that were already parsed from a CAMS statement, reporting
 * progress and a final status through the loading UI. It first records the parsed ISIN mappings in
 * Firestore, then runs two passes over the same fund list. The first pass refreshes each known
 * fund's price history. The second merges and inserts that fund's transactions and updates its
 * price. A shared preference marks the import as ongoing from the start of background work until
 * onPostExecute, which shows a toast and closes the activity.
 */
package com.telvodor.geld.async_tasks.mutual_funds;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.firestore.FirestoreCamsIsinMapping;
import com.telvodor.geld.parsers.CamsFund;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CamsImportTask extends
        BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {

    List<Pair<CamsFund, List<MutualFundTransactions>>> fundAndTransactions;
    YahooFinanceHelper yahooFinanceHelper;
    Activity activity;

    public CamsImportTask(List<Pair<CamsFund, List<MutualFundTransactions>>> fundAndTransactions, View viewNonLoading, View viewLoading,
                          BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading, null);
        this.fundAndTransactions = fundAndTransactions;
        this.yahooFinanceHelper = new YahooFinanceHelper(context);
        this.activity = activity;
    }

    /**
     * Combines transactions that share the same ISIN, date and type into one by adding their units
     * to the first one seen, which is changed in place. For example, two purchases of 10 and 5
     * units on the same day become one purchase of 15. The result comes from a HashMap, so its
     * order is arbitrary and callers must sort it.
     */
    private List<MutualFundTransactions> getMergedTransactions(List<MutualFundTransactions> transactions) {
        Map<String, MutualFundTransactions> transactionsMap = new HashMap<>();
        for (MutualFundTransactions transaction : transactions) {
            String key = transaction.getIsin() + " " + transaction.getDate() + " " + transaction.getType();
            if (transactionsMap.containsKey(key)) {
                MutualFundTransactions transactionInMap = transactionsMap.get(key);
                transactionInMap.setUnits(transactionInMap.getUnits() + transaction.getUnits());
                transactionsMap.put(key, transactionInMap);
            } else {
                transactionsMap.put(key, transaction);
            }
        }
        return new ArrayList<>(transactionsMap.values());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The button with id R.id.button is hidden while the import runs and is never shown again
        // here, because the activity is finished afterwards.
        Button importCsvButton = activity.findViewById(R.id.button);
        importCsvButton.setVisibility(View.GONE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... params) {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING, true);
        publishProgress(0);
        // A failed mapping write is only logged, so the import itself still goes ahead.
        try {
            FirestoreCamsIsinMapping firestoreCamsIsinMapping = new FirestoreCamsIsinMapping(context);
            firestoreCamsIsinMapping.writeMappings(fundAndTransactions.stream().map(
                    pair -> pair.first).collect(Collectors.toList()), SharedPreferencesUtils.getString(context,
                    SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN, "anonymous_token"));
        } catch (Exception e) {
            AnalyticsUtils.logException("CAMS_IMPORT_TASK", e);
        }

        // The counter is shared by both loops, and each loop covers half of the progress range.
        // With 4 funds, the first loop ends at 4*100/8 = 50 and the second at 8*100/8 = 100. An
        // empty list skips both loops, so the division is never reached.
        int i = 0;
        for (Pair<CamsFund, List<MutualFundTransactions>> pair: fundAndTransactions) {
            // Connectivity is checked before every fund. An early return leaves any price
            // histories already refreshed in place, and no transactions are inserted.
            if (!CommonUtils.isInternetConnected(context)) {
                return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
            }
            MutualFunds cams = database.getMutualFundsV3Dao().get(pair.first.getIsin());
            // Only funds already in the database whose history is not yet current are refreshed.
            // Any non-OK status aborts the whole import before the second pass.
            if (cams != null && !database.getMutualFundPriceHistoryV2Dao().isPriceHistoryUpdated(cams.getIsin())) {
                com.telvodor.geld.enums.Status status = cams.updatePriceHistory(context);
                if (status != com.telvodor.geld.enums.Status.OK) {
                    return status;
                }
            }
            i = i +  1;
            publishProgress(i * 100 / (fundAndTransactions.size() * 2));
        }

        for (Pair<CamsFund, List<MutualFundTransactions>> pair: fundAndTransactions) {
            // Funds missing from the database are skipped but still advance the progress counter.
            MutualFunds cams = database.getMutualFundsV3Dao().get(pair.first.getIsin());
            if (cams != null) {
                List<MutualFundTransactions> mergedTransactions = getMergedTransactions(pair.second);
                MutualFundTransactionsDao.sortTransactions(mergedTransactions);
                for (MutualFundTransactions mutualFundTransaction : mergedTransactions) {
                    // The parsed fund's ISIN is written onto each merged transaction before the
                    // existence check, so duplicates are matched against the right fund.
                    mutualFundTransaction.setIsin(pair.first.getIsin());
                    // Re-importing the same statement does not duplicate transactions that already
                    // exist.
                    if (!database.getMutualFundTransactionsV2Dao().doesExist(mutualFundTransaction)) {
                        database.getMutualFundTransactionsV2Dao().insert(mutualFundTransaction, database);
                    }
                }
                // The price is updated only after all of this fund's transactions are stored.
                cams.updatePrice(database, context);
            }
            i = i +  1;
            publishProgress(i * 100 / (fundAndTransactions.size() * 2));
        }
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status returnValue) {
        // The flag is cleared before the finishing check, so it is reset even when the activity is
        // already gone.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING, false);
        if (activity == null || activity.isFinishing()) return;
        super.onPostExecute(returnValue);
        if (returnValue.equals(com.telvodor.geld.enums.Status.OK)) {
            Toast.makeText(context, "Import successful. It can take a couple of minutes for funds to show.",
                    Toast.LENGTH_LONG).show();
        } else {
            // A blank display message falls back to a generic failure text.
            String message = returnValue.getDisplayMessage();
            if (StringUtils.isEmpty(message)) {
                message = "Failed to import statement. Please try again.";
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }
}
