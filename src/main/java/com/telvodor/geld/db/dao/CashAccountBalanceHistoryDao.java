/*
 * Reads a cash account's balance history and writes new rows, stamping each write with the current
 * time before a replace-on-conflict insert.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.CashAccountBalanceHistory;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
abstract public class CashAccountBalanceHistoryDao {
    @Query("SELECT * FROM cash_account_balance_history WHERE cash_account_id = :cashAccountId ORDER BY date DESC")
    abstract public List<CashAccountBalanceHistory> list(Long cashAccountId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract protected void insertCashAccountBalanceHistory(CashAccountBalanceHistory cashAccountBalanceHistory);

    /**
     * Use this rather than the protected insert so the timestamp gets set; the caller's object is
     * changed in place.
     */
    public void insert(CashAccountBalanceHistory cashAccountBalanceHistory) {
        cashAccountBalanceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCashAccountBalanceHistory(cashAccountBalanceHistory);
    }
}
