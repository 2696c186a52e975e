/*
 * Buy or sell record for a ULIP holding; fields and their handling live in AssetTransactionV3.
 * This subclass only routes persistence to the ULIP transaction DAO and price lookups to the ULIP
 * price-history DAO. The constructors go from a plain trade, to one with a bonus flag and record
 * date, to the full form that restores a stored row with its id, expense link and timestamps.
 */
package com.telvodor.geld.db.entities.ulips;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

public class UlipTransactions extends AssetTransactionV3 {

    public UlipTransactions(long portfolioId, String ISIN, AssetTransactionTypes type, Timestamp timestamp, Money price, Double units) {
        super(portfolioId, ISIN, type, timestamp, price, units);
    }

    public UlipTransactions(long portfolioId, String ISIN, AssetTransactionTypes type, Timestamp timestamp, boolean isBonus, Date recordDate, Money price, Double units) {
        super(portfolioId, ISIN, type, timestamp, isBonus, recordDate, price, units);
    }

    public UlipTransactions(long portfolioId, long id, String ISIN, AssetTransactionTypes type, Date date, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        super(portfolioId, id, ISIN, type, date, timestamp, isBonus, bonusRecDate, price, units, expenseId, creationTimestamp, lastUpdatedTimestamp);
    }


    @Override
    public UlipTransactionsDao getDao(GeldDatabase db) {
        return db.getUlipTransactionsDao();
    }

    @Override
    public UlipPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getUlipPriceHistoryDao();
    }

    /**
     * The instanceof check means a transaction of another subtype never equals this one, even when
     * every parent field matches. Past that check, the result is exactly the parent's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UlipTransactions)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }
}
