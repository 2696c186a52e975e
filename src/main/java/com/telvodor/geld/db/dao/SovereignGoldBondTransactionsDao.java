/*
 * Room data access for sgb_transactions, built on a generic base asset-transactions DAO. Raw
 * queries fetch all rows or one symbol's rows, and public wrappers pass each list through the base
 * class's sortTransactionsAsc.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.telvodor.geld.db.entities.SovereignGoldBondTransactions;

import java.util.List;

@Dao
public abstract class SovereignGoldBondTransactionsDao extends BaseAssetTransactionsDao<SovereignGoldBondTransactions> {

    @Query("SELECT * FROM sgb_transactions")
    public abstract List<SovereignGoldBondTransactions> listTransactions();

    @Query("SELECT * FROM sgb_transactions WHERE nse_symbol = :id ORDER BY date ASC")
    protected abstract List<SovereignGoldBondTransactions> listTransactionsByDateAscInternal(String id);

    @Override
    public List<SovereignGoldBondTransactions> listTransactionsByDateAsc(String id) {
        final List<SovereignGoldBondTransactions> transactions = listTransactionsByDateAscInternal(id);
        // The SQL already orders by date, but the list is still handed to sortTransactionsAsc, and
        // the same list object is returned afterward.
        sortTransactionsAsc(transactions);
        return transactions;
    }

    public List<SovereignGoldBondTransactions> listByDateAsc() {
        final List<SovereignGoldBondTransactions> transactions = listTransactions();
        // listTransactions has no ORDER BY, so sortTransactionsAsc is the only ordering this list
        // gets.
        sortTransactionsAsc(transactions);
        return transactions;
    }

    @Override
    @Delete
    protected abstract void deleteTransaction(SovereignGoldBondTransactions transaction);
}
