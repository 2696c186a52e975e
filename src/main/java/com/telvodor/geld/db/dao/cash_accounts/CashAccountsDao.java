/*
 * Room DAO for cash_accounts, with a transactional delete that first detaches whatever refers to
 * the account. Linked broker accounts lose stored data that names this cash account, and an
 * expense account loses its expenses. The balance history is then unwound from net worth before
 * the account row is removed and the portfolio weights are recalculated.
 */
package com.telvodor.geld.db.dao.cash_accounts;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.ZerodhaAccountData;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.crypto.WazirXAccountData;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

@Dao
public abstract class CashAccountsDao extends BaseCashAccountsDao<CashAccounts, CashAccountBalanceHistoryDao> {
    @Query("SELECT * FROM cash_accounts WHERE portfolioId = :portfolioId AND id = :accountId")
    public abstract CashAccounts get(long portfolioId, long accountId);

    @Insert
    public abstract long insertInternal(CashAccounts cashAccounts);

    @Query("SELECT MAX(id) FROM cash_accounts WHERE portfolioId = :portfolioId")
    protected abstract long getMaxId(long portfolioId);

    /**
     * With REPLACE, a conflicting row is overwritten instead of failing the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void updateInternal(CashAccounts cashAccounts);

    @Delete
    protected abstract void deleteInternal(CashAccounts cashAccounts);

    @Query("SELECT * FROM cash_accounts WHERE portfolioId = :portfolioId")
    public abstract List<CashAccounts> list(long portfolioId);
    @Query("SELECT * FROM cash_accounts WHERE portfolioId = :portfolioId")
    public abstract LiveData<List<CashAccounts>> listLive(long portfolioId);

    @Query("SELECT * FROM cash_accounts")
    public abstract List<CashAccounts> list();

    @Query("SELECT * FROM cash_accounts WHERE portfolioId = :portfolioId AND id = :cashAccountId")
    public abstract LiveData<CashAccounts> getLive(long portfolioId, long cashAccountId);

    @Override
    public CashAccountBalanceHistoryDao getBalanceHistoryDao(GeldDatabase database) {
        return database.getCashAccountBalanceHistoryDao();
    }

    public Status delete(CashAccounts cashAccounts, GeldDatabase database) {
        // An array holds the status because the lambda cannot assign a local; it stays FAILURE
        // unless deleteAll reports another status.
        final Status[] failure = {Status.FAILURE};
        try {
            return database.runInTransaction(() -> {
                // Only a linked account can be referenced by broker account data, so both scans
                // are skipped otherwise.
                if (cashAccounts.isLinked()) {
                    for (Accounts account : database.getAccountsDao().list(cashAccounts.getPortfolioId(), DataEntitiesEnum.ZERODHA)) {
                        if (!StringUtils.isEmpty(account.getData())) {
                            // Empty data is skipped before it is parsed; a match has its data
                            // cleared and saved, which drops the link to this cash account.
                            if (ZerodhaAccountData.getCashAccountId(account.getData()) == cashAccounts.getId()) {
                                account.setData(null);
                                database.getAccountsDao().update(account);
                            }
                        }
                    }

                    for (Accounts account : database.getAccountsDao().list(cashAccounts.getPortfolioId(), DataEntitiesEnum.WAZIRX)) {
                        if (!StringUtils.isEmpty(account.getData())) {
                            if (WazirXAccountData.getCashAccountId(account.getData()) == cashAccounts.getId()) {
                                account.setData(null);
                                database.getAccountsDao().update(account);
                            }
                        }
                    }
                }

                if(cashAccounts.isExpenseAccount()) {
                    // Transfer expenses go one by one through the expense DAO's full delete,
                    // before the bulk delete below removes the account's remaining expenses.
                    for (Expenses expense : database.getExpenseDao().list(
                            cashAccounts.getPortfolioId(),
                            cashAccounts.getId(),
                            AccountType.getExpenseAccountTypeFromCashAccountType(cashAccounts.getType()))) {
                        if (expense.getExpenseType() == ExpenseType.TRANSFER) {
                            database.getExpenseDao().delete(expense, database);
                        }
                    }
                    database.getExpenseDao().delete(cashAccounts.getPortfolioId(), cashAccounts.getId());
                }
                Status status = database.getCashAccountBalanceHistoryDao().deleteAll(cashAccounts, database);
                if (!status.isOk()) {
                    failure[0] = status;
                    // Throwing rolls the transaction back; the catch below swallows it and leaves
                    // deleteAll's status in failure[0].
                    throw new IllegalStateException();
                }
                deleteInternal(cashAccounts);
                DaoUtil.updatePortfolioWeights(cashAccounts.getPortfolioId(), database);
                return Status.OK;
            });
        } catch (Exception ignored) {}
        return failure[0];
    }
}
