/*
 * Stock transaction entry screen built on the generic asset transaction form, backed by the
 * stocks, stock price history and stock transactions DAOs. It turns the form inputs into a
 * StockTransactions row. It also decides whether to show a note about a split or bonus whose
 * ex-date falls after the chosen transaction date.
 */
package com.telvodor.geld.ui.activities.stocks;

import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.ui.activities.asset.AssetTransaction;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public class StockTransaction extends AssetTransaction<Stocks, StockTransactions> {
    @Override
    protected StocksDao getDao() {
        return database.getStocksV3Dao();
    }

    @Override
    protected StockPriceHistoryDao getPriceHistoryDao() {
        return database.getStockPriceHistoryV3Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getStockTransactionsV2Dao();
    }

    @Override
    protected StockTransactions getTransactionFromInputs() {
        // BUY or SELL follows isBuyTransaction, and the java.sql.Date becomes a Timestamp with the
        // same millisecond value.
        return new StockTransactions(portfolio.getId(), asset.getIsin(),
                isBuyTransaction ? AssetTransactionTypes.BUY : AssetTransactionTypes.SELL,
                new Timestamp(transactionDate.getTime()), price, units);
    }

    @Override
    protected boolean showSplitsNote(Date date) {
        List<AssetSplitsV2> splits = database.getAssetSplitsV2Dao().listDesc(asset.getIsin(), asset.getAssetClass());
        if (CommonUtils.isEmpty(splits)) {
            return false;
        }
        // Uses the latest split whose ex-date is already in the past
        for (int i = 0; i < splits.size(); i++) {
            // The first split in the list whose ex-date is before today decides the result.
            // Example: ex-dates 10 days ahead and 30 days ago, transaction 40 days ago. The first
            // split is skipped as not yet past, and the second returns true because it falls after
            // the transaction date.
            if (!DateTimeUtil.isDateEqualOrAfter(splits.get(i).getExDate(), DateTimeUtil.getCurrentDate())) {
                return DateTimeUtil.isDateAfter(splits.get(i).getExDate(), date);
            }
        }
        return false;
    }

    @Override
    protected boolean showBonusNote(Date date) {
        List<AssetBonus> allBonuses = database.getAssetBonusDao().listDescUntilDate(asset.getIsin(), asset.getAssetClass(), DateTimeUtil.getCurrentDate());
        if (CommonUtils.isEmpty(allBonuses)) {
            return false;
        }
        // Only the first bonus in the list up to today is compared with the transaction date.
        return DateTimeUtil.isDateAfter(allBonuses.get(0).getExDate(), date);
    }
}
