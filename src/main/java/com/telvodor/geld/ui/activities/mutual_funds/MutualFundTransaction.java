/*
 * Gives the generic buy/sell entry screen the mutual-fund fund, price-history and transaction
 * DAOs, and turns its collected inputs into a MutualFundTransactions row. The inherited fields
 * portfolio, asset, isBuyTransaction, transactionDate, price and units must all be set before
 * getTransactionFromInputs runs.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.activities.asset.AssetTransaction;

import java.sql.Timestamp;

/**
 * Buy or sell entry for a mutual fund.
 */
public class MutualFundTransaction extends AssetTransaction<MutualFunds, MutualFundTransactions> {

    @Override
    protected MutualFundsDao getDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected MutualFundPriceHistoryDao getPriceHistoryDao() {
        return database.getMutualFundPriceHistoryV2Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    protected MutualFundTransactions getTransactionFromInputs() {
        // The fund is keyed by its ISIN and the buy flag picks BUY or SELL. The date is rebuilt
        // from its millisecond value as a new Timestamp, so later changes to transactionDate do
        // not reach the row.
        return new MutualFundTransactions(
                portfolio.getId(),
                asset.getIsin(),
                isBuyTransaction ? AssetTransactionTypes.BUY : AssetTransactionTypes.SELL,
                new Timestamp(transactionDate.getTime()),
                price,
                units
        );
    }
}
