/*
 * Imports mutual fund transactions from parsed CSV lines into one portfolio. It builds on
 * BaseTransactionsCsvImportTask: this subclass supplies how one row becomes a
 * MutualFundTransactions and which mutual fund DAOs to use. The symbol, type, date, price and
 * units come from fields the base class provides.
 */
package com.telvodor.geld.async_tasks;

import android.view.View;

import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class MutualFundTransactionsCsvImportTask extends BaseTransactionsCsvImportTask<MutualFunds, MutualFundTransactions>{

    /**
     * Each transaction built by this task is assigned to this portfolio.
     */
    long portfolioId;

    public MutualFundTransactionsCsvImportTask(View viewNonLoading, View viewLoading, BaseActivity baseActivity, long portoflioId,
                                               DateFormats dateFormat, Map<String, Integer> columns, boolean firstLineHeader, List<String[]> lines) {
        super(viewNonLoading, viewLoading, baseActivity, dateFormat, columns, firstLineHeader, lines);
        this.portfolioId = portoflioId;
    }

    @Override
    protected MutualFundTransactions getTransactionFromFields() {
        // A symbol with no stored mutual fund is added to missingSymbols, and null is returned in
        // place of a transaction.
        if(database.getMutualFundsV3Dao().get(symbol) == null) {
            missingSymbols.add(symbol);
            return null;
        }
        // The transaction date becomes a Timestamp, and the price is wrapped in Money.
        return new MutualFundTransactions(portfolioId, symbol, transactionType, new Timestamp(transactionDate.getTime()),new Money(price), units);
    }

    @Override
    protected MutualFundsDao getAssetDao() {
        return  database.getMutualFundsV3Dao();
    }

    @Override
    protected MutualFundTransactionsDao getTransactionDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    protected MutualFundPriceHistoryDao getPriceHistoryDao() {
        return database.getMutualFundPriceHistoryV2Dao();
    }
}
