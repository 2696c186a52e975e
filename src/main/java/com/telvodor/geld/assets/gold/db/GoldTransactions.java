/*
 * A gold transaction row built on the bond transaction base, so each entry carries both a traded
 * price and an interest amount. The convenience constructors fill whichever side is unused with a
 * zero Money in the currency of the supplied amount. The full constructor restores a stored row
 * exactly. It also points the shared transaction logic at the gold transaction and gold price
 * history DAOs.
 */
package com.telvodor.geld.assets.gold.db;

import com.telvodor.geld.assets.common.db.BaseBondTransactions;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;

import java.sql.Date;
import java.sql.Timestamp;

public class GoldTransactions extends BaseBondTransactions {

    // Interest entry: price and units are zero, the amount is carried in interest
    public GoldTransactions(long portfolioId, String isin, Timestamp orderDateTime, Money interest) {
        // interest must be non-null, since its currency code is read to build the zero price.
        super(portfolioId, isin, AssetTransactionTypes.INTEREST, orderDateTime, new Money(interest.getCurrencyCode(), 0.0), 0.0, interest);
    }

    public GoldTransactions(long portfolioId, String isin, AssetTransactionTypes orderType, Timestamp orderDate, Money tradedPrice, Double units)  {
        // Trade entry with interest set to zero in the traded price's currency, e.g. a price in
        // INR gets 0.0 INR interest; tradedPrice must be non-null.
        super(portfolioId, isin, orderType, orderDate, tradedPrice, units, new Money(tradedPrice.getCurrencyCode(), 0.0));
    }

    public GoldTransactions(long portfolioId, String isin, AssetTransactionTypes orderType, Timestamp orderTimestamp, boolean isBonusTransaction, Date bonusAnnouncementDate, Money tradedPrice, Double units) {
        // Same as the trade entry, but also records the bonus flag and the bonus announcement
        // date.
        super(portfolioId, isin, orderType, orderTimestamp, isBonusTransaction, bonusAnnouncementDate, tradedPrice, units, new Money(tradedPrice.getCurrencyCode(), 0.0));
    }

    public GoldTransactions(long portfolioId, long id, String isin, AssetTransactionTypes orderType, Date orderDate, Timestamp orderDateTime, boolean isBonusTransaction, Date bonusAnnouncementDate, Money tradedPrice, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, Money interest) {
        // Takes every stored column, including id and both timestamps, and defaults nothing.
        super(portfolioId, id, isin, orderType, orderDate, orderDateTime, isBonusTransaction, bonusAnnouncementDate, tradedPrice, units, expenseId, creationTimestamp, lastUpdatedTimestamp, interest);
    }

    @Override
    public GoldTransactionsDao getDao(GeldDatabase db) {
        return db.getGoldTransactionsDao();
    }

    @Override
    public GoldPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getGoldPriceHistoryDao();
    }

}
