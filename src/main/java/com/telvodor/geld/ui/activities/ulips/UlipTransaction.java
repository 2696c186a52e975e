/*
 * Specialises the generic asset transaction screen for ULIPs. The three DAO hooks hand back the
 * ULIP asset, price-history and transaction DAOs from the shared database.
 * getTransactionFromInputs turns the values entered on the screen into one ULIP transaction row.
 */
package com.telvodor.geld.ui.activities.ulips;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.ui.activities.asset.AssetTransaction;

import java.sql.Timestamp;

public class UlipTransaction extends AssetTransaction<Ulips, UlipTransactions> {

    @Override
    protected UlipsDao getDao() {
        return database.getUlipsDao();
    }

    @Override
    protected UlipPriceHistoryDao getPriceHistoryDao() {
        return database.getUlipPriceHistoryDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getUlipTransactionsDao();
    }

    @Override
    protected UlipTransactions getTransactionFromInputs() {
        // Keys the row by the portfolio id and the asset's ISIN. The buy flag picks BUY or SELL,
        // and the chosen date is turned into a Timestamp through its epoch milliseconds.
        return new UlipTransactions(
                portfolio.getId(),
                asset.getIsin(),
                isBuyTransaction? AssetTransactionTypes.BUY : AssetTransactionTypes.SELL,
                new Timestamp(transactionDate.getTime()),
                price,
                units
        );
    }

}
