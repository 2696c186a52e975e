/*
 * Stores gold buy and sell records as Room rows in Gold_Transactions, keyed by asset code and
 * portfolio id. It binds AssetTransactionV3 to the gold tables by returning the gold transaction
 * and price history DAOs. The constructors only forward to the parent.
 */
package com.telvodor.geld.db.entities.gold;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.gold.GoldPriceHistoryDao;
import com.telvodor.geld.db.dao.gold.GoldTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

@Entity(tableName = "Gold_Transactions")
public class GoldTransactions extends AssetTransactionV3 {
    /**
     * Short form for new entries; the parent supplies the manual-entry flag and trade date.
     */
    @Ignore
    public GoldTransactions(long portfolioId, String code, AssetTransactionTypes type, Timestamp purchaseDate, Money amount, Double unitPrice) {
        super(portfolioId, code, type, purchaseDate, amount, unitPrice);
    }

    /**
     * Lets the caller set the manual-entry flag and trade date.
     */
    @Ignore
    public GoldTransactions(long portfolioId, String code, AssetTransactionTypes type, Timestamp purchaseDate, boolean isManualEntry, Date tradeDate, Money amount, Double unitPrice) {
        super(portfolioId, code, type, purchaseDate, isManualEntry, tradeDate, amount, unitPrice);
    }

    /**
     * The constructor Room uses to read rows, including the id, settlement date and audit
     * timestamps.
     */
    public GoldTransactions(long id, long portfolioId, @NonNull String code, @NonNull AssetTransactionTypes type, Date tradeDate, @NonNull Timestamp purchaseDate, boolean isManualEntry, Date settlementDate, @NonNull Money amount, @NonNull Double unitPrice, Timestamp createdAt, Timestamp updatedAt) {
        super(id, portfolioId, code, type, tradeDate, purchaseDate, isManualEntry, settlementDate, amount, unitPrice, createdAt, updatedAt);
    }

    @Override
    public GoldTransactionsDao getDao(GeldDatabase geldDatabase) {
        return geldDatabase.getGoldTransactionsDao();
    }

    /**
     * Points price lookups at Gold_Prices, the same table Gold's getPriceHistoryDao uses.
     */
    @Override
    public GoldPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getGoldPriceHistoryDao();
    }
}
