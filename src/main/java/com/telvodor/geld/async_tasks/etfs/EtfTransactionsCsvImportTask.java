/*
 * Turns parsed CSV rows into ETF transactions for one portfolio, resolving each row's symbol to an
 * ETF record so the transaction can be stored against its ISIN. doInBackground loads the NSE code
 * map first and then hands control to the inherited import, which calls getTransactionFromFields
 * using the exchange, symbol, date, type, price and units fields it has filled for the row. A row
 * whose exchange is not NSE or BSE, or whose symbol has no match in the map, is added to
 * missingSymbols as "exchange:symbol" and yields null.
 */
package com.telvodor.geld.async_tasks.etfs;

import android.view.View;

import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class EtfTransactionsCsvImportTask extends BaseTransactionsCsvImportTask<Etfs, EtfTransactions> {
    long portfolioId;
    /**
     * Symbol-to-ETF lookup keyed by NSE codes; it stays null until doInBackground fills it, so
     * getTransactionFromFields relies on that call order.
     */
    Map<String, Etfs> nseCodeMap;

    public EtfTransactionsCsvImportTask(View viewNonLoading, View viewLoading, BaseActivity activity, long portfolioId, DateFormats dateFormat, Map<String, Integer> columnNumbersMap, boolean skipFirstLine, List<String[]> lines) {
        super(viewNonLoading, viewLoading, activity, dateFormat, columnNumbersMap, skipFirstLine, lines);
        this.portfolioId = portfolioId;
    }

    /**
     * Upper-cases the exchange so "nse" matches NSE; any exception, including a null exchange or a
     * name with no enum constant, yields null instead of propagating.
     */
    private DataEntitiesEnum getDataEntity() {
        try {
            return DataEntitiesEnum.valueOf(exchange.toUpperCase());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected EtfTransactions getTransactionFromFields() {
        DataEntitiesEnum dataEntity = getDataEntity();
        if (dataEntity == null || (dataEntity != DataEntitiesEnum.NSE && dataEntity != DataEntitiesEnum.BSE)) {
            missingSymbols.add(this.exchange + ":" + this.symbol);
            return null;
        }

        // BSE rows are looked up in the same NSE-keyed map, so they resolve only when their symbol
        // equals an NSE code.
        Etfs etf = this.nseCodeMap.get(this.symbol);
        if (etf == null) {
            missingSymbols.add(this.exchange + ":" + this.symbol);
            return null;
        }

        // The parsed date's millisecond value is wrapped as a Timestamp and the price as Money for
        // the stored entity.
        return new EtfTransactions(portfolioId, etf.getIsin(), this.transactionType,
                new Timestamp(this.transactionDate.getTime()), new Money(this.price), this.units);
    }

    @Override
    protected EtfsDao getAssetDao() {
        return database.getEtfsDao();
    }

    @Override
    protected EtfTransactionsDao getTransactionDao() {
        return database.getEtfTransactionsDao();
    }

    @Override
    protected EtfPriceHistoryDao getPriceHistoryDao() {
        return database.getEtfPriceHistoryDao();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        nseCodeMap = getAssetDao().getMapByEntityCode(DataEntitiesEnum.NSE);
        return super.doInBackground(voids);
    }
}
