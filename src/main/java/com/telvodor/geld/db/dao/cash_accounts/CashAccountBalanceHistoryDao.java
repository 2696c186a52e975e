/*
 * Room queries over cash_account_balance_histories that fill in the base history DAO for plain
 * cash accounts. Neighbour lookups come in inclusive and strict forms; each is ordered by
 * timestamp and limited to one row, so it yields the nearest entry or null. Per-account lists come
 * newest first and the portfolio-wide list comes oldest first, orders that the base class's
 * deleteAll and getDatesAndInvestments depend on.
 */
package com.telvodor.geld.db.dao.cash_accounts;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class CashAccountBalanceHistoryDao extends BaseBalanceHistoryDao<
        CashAccounts,
        CashAccountsDao,
        CashAccountBalanceHistory
        > {
    @Insert
    public abstract void insertInternal(CashAccountBalanceHistory history);

    /**
     * Inclusive, so an entry at exactly this timestamp counts as the one on or before it.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "AND timestamp <= :timestamp "
            + "ORDER BY timestamp DESC LIMIT 1")
    public abstract CashAccountBalanceHistory getOnOrBefore(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "AND timestamp >= :timestamp "
            + "ORDER BY timestamp LIMIT 1")
    public abstract CashAccountBalanceHistory getOnOrAfter(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    /**
     * Strict counterpart of getOnOrBefore: an entry at exactly this timestamp is skipped.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "AND timestamp < :timestamp "
            + "ORDER BY timestamp DESC LIMIT 1")
    public abstract CashAccountBalanceHistory getBefore(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    /**
     * Strict, so an entry sharing the timestamp is not taken as the next one; the base insert and
     * delete use this to bound the range they change.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "AND timestamp > :timestamp "
            + "ORDER BY timestamp LIMIT 1")
    public abstract CashAccountBalanceHistory getAfter(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    /**
     * Matches only an entry at exactly this instant, otherwise null.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId AND timestamp = :timestamp")
    public abstract CashAccountBalanceHistory get(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    @Delete
    protected abstract void deleteInternal(CashAccountBalanceHistory cashAccountBalanceHistory);

    /**
     * Deletes by key and leaves net worth history unchanged, unlike the base class's delete of a
     * history row.
     */
    @Query("DELETE FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :accountId AND timestamp = :timestamp")
    public abstract void delete(long portfolioId, long accountId, Timestamp timestamp);

    /**
     * The newest entry of the account, used to resync the account's stored balance.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :accountId "
            + "ORDER BY timestamp DESC LIMIT 1")
    public abstract CashAccountBalanceHistory getLatest(long portfolioId, long accountId);


    @Override
    protected CashAccountBalanceHistory getHistory(
            CashAccounts cashAccount, Timestamp balanceTimestamp, Money balance) {
        return new CashAccountBalanceHistory(cashAccount, balanceTimestamp, balance);
    }

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase database) {
        // Only raises the cash flag in the portfolio's invalidation config and saves the
        // portfolio; nothing is recomputed here.
        portfolio.getInvalidateInvestmentHistoryConfig().setCashEnabled(true);
        database.getPotfolioDao().update(portfolio);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.CASH;
    }

    @Override
    public CashAccountsDao getAccountsDao(GeldDatabase database) {
        return database.getCashAccountsDao();
    }

    @Query("SELECT * "
            + "FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "ORDER BY timestamp")
    public abstract List<CashAccountBalanceHistory> listAsc(
            long portfolioId, long cashAccountId);

    /**
     * Newest first; deleteAll depends on this order to end each subtraction the day before the
     * next newer entry.
     */
    @Override
    @Query("SELECT * "
            + "FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "ORDER BY timestamp DESC")
    public abstract List<CashAccountBalanceHistory> list(
            long portfolioId, long cashAccountId);

    /**
     * Same order as list, exposed as a paging source.
     */
    @Query("SELECT * FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId "
            + "ORDER BY timestamp DESC")
    public abstract DataSource.Factory<Integer, CashAccountBalanceHistory> listPagedLive(
            long portfolioId, long cashAccountId);

    @Override
    @Query("SELECT * "
            + "FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId AND accountId = :cashAccountId AND timestamp > :timestamp "
            + "ORDER BY timestamp")
    public abstract List<CashAccountBalanceHistory> listAfter(
            long portfolioId, long cashAccountId, Timestamp timestamp);

    /**
     * Every account of the portfolio, oldest first, as getDatesAndInvestments needs for its merge.
     */
    @Override
    @Query("SELECT * "
            + "FROM cash_account_balance_histories "
            + "WHERE portfolioId = :portfolioId "
            + "ORDER BY timestamp")
    public abstract List<CashAccountBalanceHistory> list(long portfolioId);
}
