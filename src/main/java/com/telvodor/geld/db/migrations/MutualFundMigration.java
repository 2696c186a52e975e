/*
 * Moves a mutual fund holding from one ISIN to another in the local database and reports the
 * outcome as a Status. migrateIsin finds the target fund, or clones it from the source fund, and
 * makes sure the target has price history. It gets that history by downloading it, or by copying
 * the source's daily prices when the download reports the symbol delisted. It then copies each
 * source transaction not already present under the target, and deletes the source transactions and
 * finally the source fund. Every failure before the deletes returns early with the source fund and
 * its transactions still present.
 */
package com.telvodor.geld.db.migrations;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class MutualFundMigration {

    public static Status migrateIsin(String oldIsin, String newIsin, GeldDatabase db, Context context) {
        // Fetch old mutualFund
        MutualFunds oldMutualFund = db.getMutualFundsV3Dao().get(oldIsin);
        // Once a migration has finished, the old fund row is gone, so calling this again returns
        // OK without changing anything.
        if (oldMutualFund == null) {
            return Status.OK;
        }
        // Fetch new mutualFund, if not present then create a new one with old mutualFund details
        MutualFunds newMutualFund = db.getMutualFundsV3Dao().get(newIsin);
        // The missing target is cloned from the old fund with only the ISIN changed. On a
        // constraint violation the error is logged and the ISIN is looked up again. A message goes
        // through SlackHooks only when that lookup still finds nothing.
        if (newMutualFund == null) {
            try {
                newMutualFund = new MutualFunds(
                        newIsin, oldMutualFund.getAssetType(), oldMutualFund.getName(),
                        oldMutualFund.getExternalCodes(), oldMutualFund.getListedCountries(),
                        oldMutualFund.getDefaultCurrency(), oldMutualFund.getType(), oldMutualFund.getPlan()
                );
                db.getMutualFundsV3Dao().insert(newMutualFund);
            } catch (SQLiteConstraintException e) {
                AnalyticsUtils.logException("MUTUAL_FUND_MIGRATION", e);
                newMutualFund = db.getMutualFundsV3Dao().get(newIsin);
                if (newMutualFund == null) {
                    new SlackHooks(context).postMigrationFailureMessage("mutual_fund_isin_migration",
                            "Adding new mutual fund failed for isin: " + newIsin + " with message: " + e.getMessage());
                }
            }
            // This re-read runs after both the success path and the failure path, so newMutualFund
            // becomes the stored row rather than the object passed to insert.
            newMutualFund = db.getMutualFundsV3Dao().get(newIsin);
        }

        // This is null only when the insert and every re-read found no row for the new ISIN.
        // Nothing has been written yet, so returning FAILURE leaves the old fund intact.
        if (newMutualFund == null) {
            AnalyticsUtils.logException("MUTUAL_FUND_MIGRATION", new Exception("Unexpected error: new mutualFund should not be null."));
            return Status.FAILURE;
        }

        // Fetch old transactions
        // If there are no transactions, only the old mutual fund is deleted
        List<MutualFundTransactions> oldTransactions = db.getMutualFundTransactionsV2Dao().list(0, oldIsin, false);
        if (!CommonUtils.isEmpty(oldTransactions)) {
            // Each later step overwrites status, and only a non-OK value from an insert or
            // deleteAll causes an early return.
            Status status = Status.OK;

            // Check whether the price history for the new isin needs to be downloaded.
            if (!db.getMutualFundPriceHistoryV2Dao().isPriceHistoryUpdated(newIsin)) {
                // Any failed download other than SYMBOL_DELISTED returns before a single
                // transaction is touched.
                status = newMutualFund.updatePriceHistory(context);
                if (!status.isOk()) {
                    // The old ISIN's ONE_DAY rows are copied under the new ISIN with their
                    // currency, open timestamp, period and close. No other periods are copied.
                    if (status == Status.SYMBOL_DELISTED) {
                        // Copy the daily prices of the old isin to the new isin
                        List<MutualFundPriceHistory> dailyPrice = db.getMutualFundPriceHistoryV2Dao().list(oldIsin, TimePeriodsV2.ONE_DAY);
                        for (MutualFundPriceHistory h : dailyPrice) {
                            MutualFundPriceHistory newH = new MutualFundPriceHistory(newIsin, h.getCurrency(),
                                    h.getOpenTimestamp(), h.getTimePeriodsV2(), h.getClose());
                            db.getMutualFundPriceHistoryV2Dao().insert(newH);
                        }
                    } else {
                        return status;
                    }
                }
            }

            // Moving all the transactions from old isin to new isin.
            for (MutualFundTransactions oldT : oldTransactions) {
                // The copy keeps type, timestamp, price and units. It passes 0 and the new ISIN
                // first, matching the 0 and old ISIN given to list.
                MutualFundTransactions newT = new MutualFundTransactions(0, newIsin,
                        oldT.getType(), oldT.getTimestamp(), oldT.getPrice(), oldT.getUnits());

                // Transactions that were already copied are skipped, so a rerun after a partial
                // failure adds no duplicates. For example, with 3 old transactions of which 1
                // already exists under the new ISIN, 2 are inserted and then all 3 old ones are
                // deleted.
                if (!db.getMutualFundTransactionsV2Dao().doesExist(newT)) {
                    status = db.getMutualFundTransactionsV2Dao().insert(newT, db).getStatus();
                    // The failure is reported and returned before deleteAll, so the old
                    // transactions stay in place for a retry.
                    if (!status.isOk()) {
                        new SlackHooks(context).postMigrationFailureMessage("mutual_fund_isin_migration", "Failed to insert transaction: " +
                                newT.toString() + "\nwith status: " + status);
                        return status;
                    }
                }
            }

            // Old transactions are deleted only after every copy has been inserted or found to
            // exist already.
            status = db.getMutualFundTransactionsV2Dao().deleteAll(0, oldIsin, db);
            if (!status.isOk()) {
                return status;
            }
        }

        // The old fund is removed last, once it has no transactions left to lose.
        db.getMutualFundsV3Dao().deleteMutualFund(oldMutualFund);
        return Status.OK;
    }
}
