/*
 * Recurring investment plan (SIP) for ULIPs that binds the generic BaseSips to Ulips assets and
 * UlipTransactions. The class holds no state of its own and only fills in the hooks BaseSips
 * declares: the transaction type, the DAOs for the asset and for the plan, and a factory for
 * installment transactions. The constructors build a plan without an end date, one with a presumed
 * end date, or one restored from stored rows with its interval details.
 */
package com.telvodor.geld.db.entities.ulips;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.SipFrequency;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public class UlipSips extends BaseSips<Ulips, UlipTransactions> {

    public UlipSips(long portfolioId, String ISIN, Date startDate, SipFrequency frequency, Money amount) {
        super(portfolioId, ISIN, startDate, frequency, amount);
    }

    public UlipSips(long portfolioId, String ISIN, Date startDate, Date presumedEndDate, SipFrequency frequency, Money amount) {
        super(portfolioId, ISIN, startDate, presumedEndDate, frequency, amount);
    }

    public UlipSips(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String ISIN, List<SipInterval> details) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, ISIN, details);
    }


    /**
     * Every installment of a ULIP plan is a purchase. getTransaction below hard-codes BUY instead
     * of calling this method, so changing the type here alone would make the two disagree.
     */
    @Override
    public AssetTransactionTypes getSipTransactionType() {
        return AssetTransactionTypes.BUY;
    }

    @Override
    protected UlipsDao getAssetDao(GeldDatabase db) {
        return db.getUlipsDao();
    }

    @Override
    public UlipSipsDao getDao(GeldDatabase db) {
        return db.getUlipSipsDao();
    }

    /**
     * Builds one installment transaction from the portfolio, ISIN, timestamp, price and units it
     * is given. It only constructs the object and persists nothing.
     */
    @Override
    protected UlipTransactions getTransaction(long portfolioId, String ISIN, Timestamp timestamp, Money price, Double units) {
        return new UlipTransactions(portfolioId, ISIN, AssetTransactionTypes.BUY, timestamp, price, units);
    }
}
