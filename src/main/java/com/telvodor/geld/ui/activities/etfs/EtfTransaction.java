/*
 * ETF version of the generic buy/sell entry screen: it supplies the ETF asset, price-history and
 * transaction DAOs, builds EtfTransactions rows from the form, and decides whether the chosen date
 * should show a splits note.
 */
package com.telvodor.geld.ui.activities.etfs;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.ui.activities.asset.AssetTransaction;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public class EtfTransaction extends AssetTransaction<Etfs, EtfTransactions> {

    @Override
    protected EtfsDao getDao() {
        return database.getEtfsDao();
    }

    @Override
    protected EtfPriceHistoryDao getPriceHistoryDao() {
        return database.getEtfPriceHistoryDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getEtfTransactionsDao();
    }

    @Override
    protected EtfTransactions getTransactionFromInputs() {
        return new EtfTransactions(
                portfolio.getId(),
                asset.getIsin(),
                isBuyTransaction? AssetTransactionTypes.BUY: AssetTransactionTypes.SELL,
                new Timestamp(transactionDate.getTime()),
                price,
                units
        );
    }

    /**
     * Goes through the asset's splits in the order listDesc returns them, skips any whose ex-date
     * is today or later, and answers from the first remaining split only. For example, if past
     * splits are listed newest first with ex-dates 10 and 100 days ago, a transaction 50 days ago
     * gives true and one 5 days ago gives false.
     */
    @Override
    protected boolean showSplitsNote(Date transactionDate) {
        List<AssetSplitsV2> splitsList = database.getAssetSplitsV2Dao().listDesc(asset.getIsin(), asset.getAssetClass());
        if (CommonUtils.isEmpty(splitsList)) {
            return false;
        }

        for (int i=0; i<splitsList.size(); i++) {
            AssetSplitsV2 splitsV2 = splitsList.get(i);
            // Splits dated today or in the future are ignored here.
            if (DateTimeUtil.isDateEqualOrAfter(splitsV2.getExDate(), DateTimeUtil.getCurrentDate())) {
                continue;
            }

            return DateTimeUtil.isDateAfter(splitsV2.getExDate(), transactionDate);
        }

        // Reached only when every listed split is dated today or later.
        return false;
    }
}
