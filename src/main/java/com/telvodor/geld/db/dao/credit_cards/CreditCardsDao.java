/*
 * Credit card DAO built on the shared cash-account DAO, with its balance history served by
 * CreditCardsBalanceHistoryDao. Deleting a card first removes its expense rows when it is an
 * expense account, then its balance history, then the card itself. Portfolio weights are
 * recomputed last, all inside one database transaction. Any error during that sequence is turned
 * into a returned Status instead of an exception.
 */
package com.telvodor.geld.db.dao.credit_cards;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.cash_accounts.BaseCashAccountsDao;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;

import java.util.List;

public abstract class CreditCardsDao extends BaseCashAccountsDao<CreditCards, CreditCardsBalanceHistoryDao> {

    @Override
    public CreditCardsBalanceHistoryDao getBalanceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCreditCardBalanceHistoryDao();
    }

    @Override
    public abstract CreditCards get(long portfolioId, long id);

    /**
     * Observable counterpart of get, for screens that react to changes in one card.
     */
    public abstract LiveData<CreditCards> getLive(long portfolioId, long id);

    @Override
    public abstract List<CreditCards> list(long portfolioId);

    /**
     * Lists cards without a portfolio filter, unlike list(portfolioId).
     */
    public abstract List<CreditCards> list();

    public abstract LiveData<List<CreditCards>> listLive(long portfolioId);

    @Override
    public abstract long insertInternal(CreditCards cashAccounts);

    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    protected abstract void updateInternal(CreditCards cashAccounts);

    protected abstract void deleteInternal(CreditCards cashAccounts);

    /**
     * Removes a card and its dependent rows inside one transaction. A non-OK balance history
     * status rolls the transaction back and is returned; any other exception rolls the
     * transaction back and comes back as FAILURE instead of being thrown.
     */
    public Status delete(CreditCards cashAccounts, GeldDatabase geldDatabase) {
        // A one-element array lets the lambda record the history status, because Java lambdas
        // capture only effectively final locals. The catch block reads it after the rollback.
        final Status[] failedStatus = {null};
        try {
            return geldDatabase.runInTransaction(() -> {

                // Transfers are deleted one at a time through the per-transaction delete, which is
                // also given the database. The bulk delete by portfolio and card id then removes
                // whatever expenses remain.
                if (cashAccounts.isExpenseAccount()) {
                    List<Expenses> transactions = geldDatabase.getExpenseDao().list(cashAccounts.getPortfolioId(), cashAccounts.getId(), AccountType.CREDIT_CARD);
                    for (Expenses transaction : transactions) {
                        if (transaction.getExpenseType() == ExpenseType.TRANSFER) {
                            geldDatabase.getExpenseDao().delete(transaction, geldDatabase);
                        }
                    }
                    geldDatabase.getExpenseDao().delete(cashAccounts.getPortfolioId(), cashAccounts.getId());
                }

                // History goes before the card row, so deleteInternal never runs when history
                // removal fails.
                Status status = geldDatabase.getCreditCardBalanceHistoryDao().deleteAll(cashAccounts, geldDatabase);
                // A non-OK status is thrown out so the transaction rolls back, then returned.
                if (!status.isOk()) {
                    failedStatus[0] = status;
                    throw new IllegalStateException();
                }

                deleteInternal(cashAccounts);


                // Recomputed after the card is removed, so the card no longer counts toward the
                // portfolio weights.
                DaoUtil.updatePortfolioWeights(cashAccounts.getPortfolioId(), geldDatabase);
                return Status.OK;
            });
        } catch (Exception e) {
            // failedStatus is set only on the history-failure path; any other exception, including
            // one from the expense deletes, yields FAILURE.
            return failedStatus[0] != null ? failedStatus[0] : Status.FAILURE;
        }
    }

    @Override
    public void updateBalanceFromHistory(long portfolioId, long creditCardId, GeldDatabase geldDatabase) {
        // Looks the card up by its two ids and passes the result to the entity overload unchanged.
        CreditCards creditCards = get(portfolioId, creditCardId);
        updateBalanceFromHistory(creditCards, geldDatabase);
    }

}
