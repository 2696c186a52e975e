/*
 * Room DAO for the expenses table. It sits on the portfolio-scoped base DAO and adds queries by
 * title, by account and by time range. The hand-written insert, delete and edit each run inside
 * CommonUtils.runInTransaction. They keep account balance history and portfolio weights in step
 * with the rows: first the balance history of each affected account is updated, then the portfolio
 * weights, and only then the row itself is written or removed. A transfer touches two accounts, so
 * it is applied twice: once as itself and once as the mirrored expense from
 * getDummyExpenseForTransfer.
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
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class ExpenseDao extends PortfolioEntityDaoV2<Expenses> {

  @Override
  public abstract List<Expenses> list(long portfolioId);

  @Override
  protected abstract long getMaxId(long portfolioId);

  /**
   * With IGNORE, a conflicting row is skipped and Room returns -1 instead of a row id.
   */
  @Override
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public abstract long insertInternal(Expenses entity);

  @Override
  @Update
  protected abstract void updateInternal(Expenses entity);

  @Delete
  public abstract void delete(final Expenses expense);

  @Query("DELETE FROM expenses where portfolio_id = :portfolioId and id = :id")
  public abstract void delete(long portfolioId, long id);

  @Query("SELECT * FROM expenses WHERE portfolio_id = :portfolioId AND id = :id")
  public abstract Expenses get(long portfolioId, long id);

  @Query("SELECT * FROM expenses WHERE portfolio_id = :portfolioId")
  public abstract LiveData<List<Expenses>> listLive(long portfolioId);

  /**
   * Searches every portfolio, with no portfolio filter. It matches the parameter as a substring of
   * the lowercased title or of the category column and lists the newest rows first.
   */
  @Query(
      "SELECT * FROM expenses "
          + "WHERE expense_type = :expenseType "
          + "AND (lower("
          + "title) LIKE '%' || :title || '%' OR category LIKE '%' || :title || '%') "
          + "ORDER BY timestamp DESC")
  public abstract List<Expenses> list(String title, ExpenseType expenseType);

  @Query("SELECT * FROM expenses")
  public abstract List<Expenses> list();

  /**
   * Collects distinct trimmed, lowercased, non-empty titles from every portfolio.
   */
  @Query(
      "SELECT DISTINCT(trim(lower(title))) FROM expenses WHERE title IS NOT NULL AND title != ''")
  public abstract List<String> listTitles();

  /**
   * Same account filter as list(portfolioId, accountId, accountType) below, but ordered oldest
   * first.
   */
  @Query("SELECT * FROM expenses WHERE portfolio_id = :portfolioId AND "
          + "(((expense_type = 'EXPENSE' OR expense_type = 'INCOME') "
          + "AND from_account_id = :accountId AND from_account_type = :accountType) OR "
          + "(expense_type = 'TRANSFER' AND (from_account_id = :accountId "
          + "AND from_account_type = :accountType) OR "
          + "(to_account_id = :accountId AND to_account_type = :accountType) )"
          + ") ORDER BY timestamp ASC")
  public abstract List<Expenses> listAsc(long portfolioId, long accountId, AccountType accountType);

  @Query("SELECT * FROM expenses WHERE portfolio_id = :portfolioId AND "
          + "(((expense_type = 'EXPENSE' OR expense_type = 'INCOME') "
          + "AND from_account_id = :accountId AND from_account_type = :accountType) OR "
          + "(expense_type = 'TRANSFER' AND (from_account_id = :accountId "
          + "AND from_account_type = :accountType) OR "
          + "(to_account_id = :accountId AND to_account_type = :accountType) )"
          + ") ORDER BY timestamp DESC")
  public abstract List<Expenses> list(long portfolioId, long accountId, AccountType accountType);

  /**
   * Both bounds are inclusive.
   */
  @Query(
      "SELECT * FROM expenses WHERE "
              + "portfolio_id = :portfolioId AND "
              + "timestamp >= :from AND timestamp <= :to"
              + " ORDER BY timestamp ASC")
  public abstract List<Expenses> listBetweenTimestamps(
          long portfolioId, final Timestamp from, final Timestamp to);

  @Query("SELECT * FROM expenses WHERE portfolio_id = :portfolioId AND "
          + "(((expense_type = 'EXPENSE' OR expense_type = 'INCOME') "
          + "AND from_account_id = :accountId AND from_account_type = :accountType) OR "
          + "(expense_type = 'TRANSFER' AND (from_account_id = :accountId "
          + "AND from_account_type = :accountType) OR "
          + "(to_account_id = :accountId AND to_account_type = :accountType) )"
          + ") AND timestamp >= :from AND timestamp <= :to ORDER BY timestamp ASC")
  public abstract List<Expenses> listBetweenTimestamps(long portfolioId, long accountId,
                                                       AccountType accountType, Timestamp from,
                                                       Timestamp to);

  /**
   * Returns zero in the requested currency for a null or empty list, without touching the
   * database. Otherwise it keeps rows of the requested type. When accountId is given, it also
   * keeps transfers: a transfer counts as INCOME when its to account matches the id and type, and
   * as EXPENSE when its from account matches. Each kept row adds the absolute value of its
   * converted amount, converted into currency as of the row's date. Example: for account A, a 50
   * transfer from B to A adds 50 to the INCOME total. Rows saved through insert always have a
   * converted amount.
   */
  public Money getTotal(List<Expenses> expenses, ExpenseType expenseType,
                        Long accountId, AccountType accountType,
                        CurrencyEnum currency, GeldDatabase db) {
    if (CommonUtils.isEmpty(expenses)) {
      return new Money(currency, 0.0);
    }
    return new Money(currency,
            expenses.stream()
                    .filter(e -> e.getExpenseType() == expenseType || (accountId != null && e.getExpenseType() == ExpenseType.TRANSFER &&
                            ((expenseType == ExpenseType.INCOME && accountId.equals(e.getToAccount().getId()) && accountType == e.getToAccount().getAccountType()) ||
                             (expenseType == ExpenseType.EXPENSE && accountId.equals(e.getFromAccount().getId()) && accountType == e.getFromAccount().getAccountType()))))
                    .mapToDouble(e -> Math.abs(e.getConvertedAmount().getValueInCurrencyOnDate(currency, e.getDate(), db)))
                    .sum());
  }

  public StatusOr<Long> insert(Expenses expense, GeldDatabase db) {
    // Copies the amount into convertedAmount, so getTotal has a value to read for this row.
    expense.setConvertedAmount(expense.getAmount());
    return CommonUtils.runInTransaction(db, () -> {
      Status balanceUpdateStatus = db.getExpenseAccountsDao()
              .updateBalanceHistoryForExpense(expense, false, db);
      if (!balanceUpdateStatus.isOk()) {
        return new StatusOr<>(balanceUpdateStatus);
      }
      // The mirrored expense books the transfer against the to account with a positive amount.
      if (expense.getExpenseType() == ExpenseType.TRANSFER) {
        balanceUpdateStatus =
                db.getExpenseAccountsDao().updateBalanceHistoryForExpense(expense.getDummyExpenseForTransfer(), false, db);
        if (!balanceUpdateStatus.isOk()) {
          return new StatusOr<>(balanceUpdateStatus);
        }
      }
      DaoUtil.updatePortfolioWeights(expense.getPortfolioId(), db);
      // The row is written only after both balance updates report OK. On failure, the failing
      // Status is returned in place of an id.
      long id = super.insert(expense);
      return new StatusOr<>(id);
    });
  }

  /**
   * Mutates the given expense: its amount is negated and stays negated after the call, including
   * when edit passes in the old expense. Example: a transfer of 100 is reverted with -100 on the
   * from side.
   */
  public StatusOr<Long> delete(Expenses expense, GeldDatabase db) {
    return CommonUtils.runInTransaction(db, () -> {
      expense.setAmount(new Money(expense.getAmount().getCurrency(), -expense.getAmount().getValue()));
      // Revert the transaction
      Status balanceUpdateStatus =
              db.getExpenseAccountsDao().updateBalanceHistoryForExpense(expense, true, db);
      if (!balanceUpdateStatus.isOk()) {
        return new StatusOr<>(balanceUpdateStatus);
      }
      if (expense.getExpenseType() == ExpenseType.TRANSFER) {
        final Expenses dummyExpense = expense.getDummyExpenseForTransfer();

        // getDummyExpenseForTransfer takes the absolute value of the already negated amount,
        // giving 100. It has to be negated again here so the to side is also reverted with -100.
        dummyExpense.setAmount(new Money(dummyExpense.getAmount().getCurrency(), -dummyExpense.getAmount().getValue()));
        balanceUpdateStatus =
            db.getExpenseAccountsDao().updateBalanceHistoryForExpense(dummyExpense, true, db);
        if (!balanceUpdateStatus.isOk()) {
          return new StatusOr<>(balanceUpdateStatus);
        }
      }
      DaoUtil.updatePortfolioWeights(expense.getPortfolioId(), db);
      delete(expense);
      return new StatusOr<>(Status.OK);
    });

  }

  /**
   * Removes the old expense's effects and then applies the new one, all inside one outer
   * transaction. A failed delete is reported as a plain FAILURE, not with its own status.
   */
  public StatusOr<Long> edit(Expenses existingExpense, Expenses newExpense, GeldDatabase db) {
    return CommonUtils.runInTransaction(db, () -> {
      if (!delete(existingExpense, db).isOk()) {
        return new StatusOr<>(Status.FAILURE);
      }
      return insert(newExpense, db);
    });
  }
}
