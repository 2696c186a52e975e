/*
 * Stock transaction entity that reuses AssetTransactionV3's fields and constructors unchanged and
 * only supplies the stock-specific DAOs from GeldDatabase.
 */
package com.telvodor.geld.db.entities.stocks;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

public class StockTransactions extends AssetTransactionV3 {


    /**
     * Plain transaction with no bonus flag or bonus record date.
     */
    public StockTransactions(long portfolioId, String isin, AssetTransactionTypes type, Timestamp timestamp, Money price, Double units) {
        super(portfolioId, isin, type, timestamp, price, units);
    }

    /**
     * Variant carrying a bonus flag and bonus record date along with price and units.
     */
    public StockTransactions(long portfolioId, String isin, AssetTransactionTypes type, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units) {
        super(portfolioId, isin, type, timestamp, isBonus, bonusRecDate, price, units);
    }

    /**
     * Full form including the id, date, linked expense id and both timestamps, all passed straight
     * to the base class.
     */
    public StockTransactions(long portfolioId, long id, String isin, AssetTransactionTypes type, Date date, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        super(portfolioId, id, isin, type, date, timestamp, isBonus, bonusRecDate, price, units, expenseId, creationTimestamp, lastUpdatedTimestamp);
    }

    /**
     * Return type is narrowed to StockTransactionsDao, so code holding a StockTransactions gets
     * the stock DAO without casting.
     */
    @Override
    public StockTransactionsDao getDao(GeldDatabase database) {
        return database.getStockTransactionsV2Dao();
    }

    /**
     * Likewise narrowed, returning the stock price-history DAO from getStockPriceHistoryV3Dao.
     */
    @Override
    public StockPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getStockPriceHistoryV3Dao();
    }
}
