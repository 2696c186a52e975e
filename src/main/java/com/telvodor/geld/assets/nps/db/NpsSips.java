/*
 * Defines an NPS SIP by plugging NPS types into BaseSips: it hands out the NPS asset DAO and SIP
 * DAO from GeldDatabase and builds the NpsTransactions the base class asks for, each typed as a
 * contribution.
 */
package com.telvodor.geld.assets.nps.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.SipFrequency;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public class NpsSips extends BaseSips<Nps, NpsTransactions> {
    /**
     * The three constructors only forward to BaseSips; this first one takes no end date.
     */
    public NpsSips(long portfolioId, String isin, Date startDate, SipFrequency frequency, Money amount) {
        super(portfolioId, isin, startDate, frequency, amount);
    }

    public NpsSips(long portfolioId, String isin, Date startDate, Date endDate, SipFrequency frequency, Money amount) {
        super(portfolioId, isin, startDate, endDate, frequency, amount);
    }

    public NpsSips(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String isin, List<SipInterval> intervals) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, isin, intervals);
    }

    /**
     * Always CONTRIBUTION, the same type getTransaction stamps on each transaction it builds.
     */
    @Override
    public AssetTransactionTypes getSipTransactionType() {
        return AssetTransactionTypes.CONTRIBUTION;
    }

    @Override
    protected NpsDao getAssetDao(GeldDatabase db) {
        return db.getNpsDao();
    }

    @Override
    public NpsSipsDao getDao(GeldDatabase db) {
        return db.getNpsSipsDao();
    }

    /**
     * The type is fixed to CONTRIBUTION; every other field comes straight from the arguments.
     */
    @Override
    protected NpsTransactions getTransaction(long portfolioId, String isin, Timestamp timestamp, Money price, Double units) {
        return new NpsTransactions(portfolioId, isin, AssetTransactionTypes.CONTRIBUTION, timestamp, price, units);
    }
}
