/*
 * Crypto version of the generic buy/sell entry screen: it supplies the crypto asset, price-history
 * and transaction DAOs, and turns the form's values into a CryptoTransactions row.
 */
package com.telvodor.geld.ui.activities.crypto;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.ui.activities.asset.AssetTransaction;

import java.sql.Timestamp;

public class CryptoTransaction extends AssetTransaction<com.telvodor.geld.db.entities.crypto.Crypto, CryptoTransactions> {

    @Override
    protected CryptoDao getDao() {
        return database.getCryptoDao();
    }

    @Override
    protected CryptoPriceHistoryDao getPriceHistoryDao() {
        return database.getCryptoPriceHistoryDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getCryptoTransactionsDao();
    }

    /**
     * Builds the row from the inherited form state: the portfolio id, the selected asset's ISIN,
     * BUY or SELL taken from isBuyTransaction, the chosen date turned into a Timestamp from its
     * millisecond value, then price and units.
     */
    @Override
    protected CryptoTransactions getTransactionFromInputs() {
        return new CryptoTransactions(
                portfolio.getId(),
                asset.getIsin(),
                isBuyTransaction ? AssetTransactionTypes.BUY: AssetTransactionTypes.SELL,
                new Timestamp(transactionDate.getTime()),
                price,
                units
            );

    }


}
