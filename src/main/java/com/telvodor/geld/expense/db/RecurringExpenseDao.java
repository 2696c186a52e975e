/*
 * Room DAO for the recurring_expenses table, built on the portfolio-scoped base DAO. Its insert
 * writes the recurring row first and then calls updateExpenses. That method asks the row for its
 * pending Expenses and inserts each one through ExpenseDao.insert, so account balances and
 * portfolio weights are updated as for manual entries. Afterwards it saves the row with its
 * advanced last transaction date. Both steps run inside one CommonUtils.runInTransaction call.
 */
package com.telvodor.geld.expense.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;

import java.util.List;

@Dao
public abstract class RecurringExpenseDao extends PortfolioEntityDaoV2<RecurringExpenses> {

  @Override
  public abstract List<RecurringExpenses> list(long portfolioId);

  @Override
  protected abstract long getMaxId(long portfolioId);

  @Override
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public abstract long insertInternal(RecurringExpenses entity);

  @Override
  @Update
  protected abstract void updateInternal(RecurringExpenses entity);

  @Delete
  public abstract void delete(final RecurringExpenses expense);

  @Query("DELETE FROM recurring_expenses where portfolio_id = :portfolioId and id = :id")
  public abstract void delete(long portfolioId, long id);

  @Query("SELECT * FROM recurring_expenses WHERE portfolio_id = :portfolioId AND id = :id")
  public abstract RecurringExpenses get(long portfolioId, long id);

  @Query("SELECT * FROM recurring_expenses WHERE portfolio_id = :portfolioId")
  public abstract LiveData<List<RecurringExpenses>> listLive(long portfolioId);

  @Query("SELECT * FROM recurring_expenses")
  public abstract List<RecurringExpenses> list();

  /**
   * Same account grouping as the expense account queries, with the recurring rows sorted by title.
   */
  @Query(
      "SELECT * FROM recurring_expenses WHERE portfolio_id = :portfolioId AND "
          + "(((expense_type != 'TRANSFER' AND from_account_id = :accountId AND from_account_type = :accountType) OR "
          + "(expense_type = 'TRANSFER' AND (from_account_id = :accountId AND from_account_type = :accountType) OR "
          + "(to_account_id = :accountId AND to_account_type = :accountType)))) order by title")
  public abstract List<RecurringExpenses> list(long portfolioId, long accountId, AccountType accountType);

  public StatusOr<Long> insert(RecurringExpenses expense, GeldDatabase db) {
    return CommonUtils.runInTransaction(db, () -> {
      // The row is inserted first because updateExpenses ends with update(), which needs a stored
      // row.
      long id = super.insert(expense);
      Status status = updateExpenses(expense, db);
      return status.isOk() ? new StatusOr<>(id) : new StatusOr<>(status);
    });
  }

  /**
   * Entries are inserted in the order computePendingExpenses returns them. After each successful
   * insert, the last transaction date moves to that entry's date, so with three entries it ends at
   * the third's date. When an insert fails, the method returns that Status at once and skips
   * update(), so the stored row keeps its earlier date.
   */
  public Status updateExpenses(RecurringExpenses recurringExpenses, GeldDatabase db) {
    List<Expenses> pendingExpenses = recurringExpenses.computePendingExpenses();
    for (Expenses expenses : pendingExpenses) {
      StatusOr<Long> newExpense = db.getExpenseDao().insert(expenses, db);
      if (!newExpense.isOk()) {
        return newExpense.getStatus();
      }
      recurringExpenses.setLastTransactionDate(expenses.getDate());
    }
    update(recurringExpenses);
    return Status.OK;
  }
}
