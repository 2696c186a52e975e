/*
 * Adapts the generic balance-history DAO to credit cards. It supplies the asset class, a factory
 * for history rows, and the route from the database to the card DAO. It also declares the reads
 * and writes that a concrete subclass must provide. The inherited logic in BaseBalanceHistoryDao
 * uses these hooks, so the lookups here are keyed by portfolio id and card id.
 */
package com.telvodor.geld.db.dao.credit_cards;

import androidx.paging.DataSource;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.BaseBalanceHistoryDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.List;

public abstract class CreditCardsBalanceHistoryDao
        extends BaseBalanceHistoryDao<CreditCards, CreditCardsDao, CreditCardBalanceHistory> {

    /**
     * Left empty, so credit card balance history changes set no investment-history invalidation
     * flag on the portfolio, unlike crypto transactions.
     */
    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase geldDatabase) {
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.CREDIT_CARDS;
    }

    /**
     * The base class calls this to turn a card, timestamp and balance into a concrete history row.
     */
    @Override
    protected CreditCardBalanceHistory getHistory(CreditCards entity, Timestamp timestamp, Money balance) {
        return new CreditCardBalanceHistory(entity, timestamp, balance);
    }

    /**
     * Fetched from the database on each call, so the base class can reach the owning card rows.
     */
    @Override
    public CreditCardsDao getAccountsDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCreditCardsDao();
    }
    @Override
    public abstract void insertInternal(CreditCardBalanceHistory history);
    
    @Override
    protected abstract void deleteInternal(CreditCardBalanceHistory history);

    @Override
    public abstract CreditCardBalanceHistory getLatest(long portfolioId, long creditCardId);

    @Override
    public abstract CreditCardBalanceHistory get(long portfolioId, long creditCardId, Timestamp timestamp);

    @Override
    public abstract CreditCardBalanceHistory getOnOrBefore(long portfolioId, long creditCardId, Timestamp timestamp);

    @Override
    public abstract CreditCardBalanceHistory getOnOrAfter(long portfolioId, long creditCardId, Timestamp timestamp);

    @Override
    public abstract CreditCardBalanceHistory getBefore(long portfolioId, long creditCardId, Timestamp timestamp);

    @Override
    public abstract CreditCardBalanceHistory getAfter(long portfolioId, long creditCardId, Timestamp timestamp);

    @Override
    public abstract List<CreditCardBalanceHistory> list(long portfolioId, long creditCardId);

    /**
     * Extra listing that is not part of the base contract; list with the same arguments is the
     * overridden variant.
     */
    public abstract List<CreditCardBalanceHistory> listAsc(long portfolioId, long creditCardId);

    @Override
    public abstract List<CreditCardBalanceHistory> list(long portfolioId);

    /**
     * A single history row is addressed by the triple of portfolio id, card id and timestamp.
     */
    @Override
    public abstract void delete(long portfolioId, long creditCardId, Timestamp timestamp);


    @Override
    public abstract List<CreditCardBalanceHistory> listAfter(long portfolioId, long creditCardId, Timestamp timestamp);

    /**
     * The Integer key type is the position key for paged loading of one card's history.
     */
    public abstract DataSource.Factory<Integer, CreditCardBalanceHistory> listPagedLive(long portfolioId, long creditCardId);

}
