/*
 * Moves a stock holding from one ISIN to another in the local database and returns a Status.
 * migrateIsin finds or clones the target stock and ensures it has price history. It then copies
 * the transactions missing under the target, deletes the old transactions and finally deletes the
 * old stock. Failures before the deletes return early with the old rows untouched. A call after a
 * finished migration returns OK because the old stock no longer exists.
 */
package com.telvodor.geld.db.migrations;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class StockMigration {

    public static Status migrateIsin(String oldIsin, String newIsin, GeldDatabase db, Context context) {
        // Fetch old stock
        Stocks oldStock = db.getStocksV3Dao().get(oldIsin);
        if (oldStock == null) {
            return Status.OK;
        }
        // Fetch new stock, if not present then create a new one with old stock details
        Stocks newStock = db.getStocksV3Dao().get(newIsin);
        // A missing target is cloned from the old stock with only the ISIN replaced. A constraint
        // violation is only logged, and the re-read that follows decides whether a row now exists.
        if (newStock == null) {
            try {
                newStock = new Stocks(
                        newIsin, oldStock.getName(), oldStock.getTicker(), oldStock.getExternalCodes(),
                        oldStock.getListedCountries(), oldStock.getDefaultCurrency(), oldStock.getSector()
                );
                db.getStocksV3Dao().insert(newStock);
            } catch (SQLiteConstraintException e) {
                AnalyticsUtils.logException("STOCK_MIGRATION", e);
            }
            newStock = db.getStocksV3Dao().get(newIsin);
        }

        // A null here means no row exists for the new ISIN after the insert attempt. Nothing has
        // been modified, so returning FAILURE keeps the old stock.
        if (newStock == null) {
            AnalyticsUtils.logException("STOCK_MIGRATION", new Exception("Unexpected error: new stock should not be null."));
            return Status.FAILURE;
        }

        // Fetch old transactions
        // If there are no transactions, only the old stock is deleted
        List<StockTransactions> oldTransactions = db.getStockTransactionsV2Dao().list(0, oldIsin, false);
        if (!CommonUtils.isEmpty(oldTransactions)) {
            Status status = Status.OK;

            // Check whether the price history for the new isin needs to be downloaded.
            if (!db.getStockPriceHistoryV3Dao().isPriceHistoryUpdated(newIsin)) {
                // Any failure other than SYMBOL_DELISTED returns before transactions move. For a
                // delisted target, the old ISIN's ONE_DAY prices are copied under the new ISIN
                // instead, while other periods are left behind.
                status = newStock.updatePriceHistory(context);
                if (!status.isOk()) {
                    if (status == Status.SYMBOL_DELISTED) {
                        // Copy the daily prices of the old isin to the new isin
                        List<StockPriceHistory> dailyPrice = db.getStockPriceHistoryV3Dao().list(oldIsin, TimePeriodsV2.ONE_DAY);
                        for (StockPriceHistory h : dailyPrice) {
                            StockPriceHistory newH = new StockPriceHistory(newIsin, h.getCurrency(),
                                    h.getOpenTimestamp(), h.getTimePeriodsV2(), h.getClose());
                            db.getStockPriceHistoryV3Dao().insert(newH);
                        }
                    } else {
                        return status;
                    }
                }
            }

            // Moving all the transactions from old isin to new isin.
            for (StockTransactions oldT : oldTransactions) {
                // The copy keeps type, timestamp, price and units under the new ISIN, with the
                // same 0 first argument that the list call used.
                StockTransactions newT = new StockTransactions(0, newIsin,
                        oldT.getType(), oldT.getTimestamp(), oldT.getPrice(), oldT.getUnits());

                // Already-copied transactions are skipped, so a rerun resumes without duplicates.
                // For example, 4 old transactions with 2 already under the new ISIN give 2
                // inserts, after which all 4 old rows are deleted.
                if (!db.getStockTransactionsV2Dao().doesExist(newT)) {
                    Log.e("DATA_MIGRATION", "Addign new transaction: " + newT.toString());
                    status = db.getStockTransactionsV2Dao().insert(newT, db).getStatus();
                    // Returning here, before deleteAll, keeps every old transaction for the next
                    // attempt.
                    if (!status.isOk()) {
                        return status;
                    }
                }
            }

            // This runs only once every old transaction exists under the new ISIN.
            status = db.getStockTransactionsV2Dao().deleteAll(0, oldIsin, db);
            if (!status.isOk()) {
                return status;
            }
        }

        // The old stock is removed last, so any early return above leaves it for the next attempt.
        db.getStocksV3Dao().deleteStock(oldStock);
        return Status.OK;
    }
}
