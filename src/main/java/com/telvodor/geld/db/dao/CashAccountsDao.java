/*
 * Cash-account DAO that returns accounts with cash-type ones first and the rest sorted by name,
 * fetches one account by id, and has helpers that record a dated balance-history snapshot and
 * compute an account's INR balance from its currency's conversion rate.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.CashAccounts;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.enums.CashAccountType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.Collections;
import java.util.List;

@Dao
abstract public class CashAccountsDao {
    @Query("SELECT * FROM cash_accounts")
    abstract protected List<CashAccounts> listInternal();
    public List<CashAccounts> list() {
        List<CashAccounts> cashAccounts = listInternal();
        // Example: Bank "B", Cash "Z", Bank "A" sorts to Cash "Z", Bank "A", Bank "B"; names
        // compare with String.compareTo, so upper and lower case order differently.
        if (cashAccounts.size() > 1)
            Collections.sort(cashAccounts, (a, b) -> {
                // Cash accounts come first, the rest by name
                boolean aCash = a.getType().equals(CashAccountType.CASH);
                boolean bCash = b.getType().equals(CashAccountType.CASH);
                if (aCash != bCash)
                    return aCash ? -1 : 1;
                return a.getName().compareTo(b.getName());
            });
        return cashAccounts;
    }
    @Query("SELECT * FROM cash_accounts WHERE id = :id")
    abstract public CashAccounts get(long id);
    @Update
    abstract protected void updateCashAccount(CashAccounts cashAccounts);

    private void updateBalanceHistory(CashAccounts cashAccounts, GeldDatabase db) {
        // The snapshot is dated with the current date and goes through the history DAO, which
        // stamps it and replaces a conflicting row.
        CashAccountBalanceHistory cashAccountBalanceHistory = new CashAccountBalanceHistory(cashAccounts, DateTimeUtil.getCurrentDate());
        db.getCashAccountBalanceHistoryDao().insert(cashAccountBalanceHistory);
    }

    private void updateInrBalanceInternal(CashAccounts cashAccounts, GeldDatabase db) {
        // Example: a balance of 100 in a currency whose rate is 80 gives an INR balance of 8000;
        // INR balances are copied unchanged.
        if (!cashAccounts.getBalance().getCurrencyCode().equals(CurrencyEnum.INR.getCode())) {
            Currencies currency = db.getCurrenciesDao().getCurrency(cashAccounts.getBalance().getCurrencyCode());
            cashAccounts.setInrBalance(cashAccounts.getBalance().getValue() * currency.getInrConversionRate());
        } else
            cashAccounts.setInrBalance(cashAccounts.getBalance().getValue());
    }
}
