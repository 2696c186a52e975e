/*
 * Imports stock transactions from CSV rows through the shared CSV import base class, turning each
 * row's exchange and symbol into a stock ISIN. Before the base processing starts, the background
 * step builds lookup maps from exchange code to ISIN for NSE, BSE, NASDAQ and NYSE, using every
 * stored stock. Rows on other exchanges, or with symbols not found in the maps, are added to
 * missingSymbols and produce no transaction. US exchange prices are recorded in USD.
 */
package com.telvodor.geld.async_tasks.stocks;

import android.view.View;

import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StocksTransactionsCsvImportTask extends BaseTransactionsCsvImportTask<Stocks, StockTransactions> {

    long portfolioId;

    /**
     * Each map goes from an exchange code to an ISIN. They are filled only in doInBackground, so
     * getTransactionFromFields depends on that having run first.
     */
    Map<String, String> nseCodeMap;
    Map<String, String> bseCodeMap;
    Map<String, String> nasdaqCodeMap;
    Map<String, String> nyseCodeMap;

    public StocksTransactionsCsvImportTask(View viewNonLoading, View viewLoading, BaseActivity activity, long portfolioId,
                                           DateFormats dateFormat, Map<String, Integer> columnNumberMap, boolean skipFirstLine,
                                           List<String[]> lines) {
        super(viewNonLoading, viewLoading, activity, dateFormat, columnNumberMap, skipFirstLine, lines);
        this.portfolioId = portfolioId;
    }

    /**
     * The exchange text is upper-cased and matched against the enum names, so "nse" gives NSE. An
     * unknown name, or a null exchange, falls into the catch block and returns null.
     */
    private DataEntitiesEnum getDataEntity() {
        try {
            return DataEntitiesEnum.valueOf(exchange.toUpperCase());
        } catch (Exception e) {
            // unknown exchange
        }
        return null;
    }

    /**
     * NASDAQ symbols are looked up first and NYSE symbols are tried only when that lookup is
     * empty. Any other entity falls back to the NSE map.
     */
    private String getIsinFromCode(String symbol, DataEntitiesEnum dataEntitiesEnum) {
        if (dataEntitiesEnum == DataEntitiesEnum.NSE) {
            return nseCodeMap.get(symbol);
        } else if (dataEntitiesEnum == DataEntitiesEnum.BSE) {
            return bseCodeMap.get(symbol);
        } else if (dataEntitiesEnum == DataEntitiesEnum.NASDAQ || dataEntitiesEnum == DataEntitiesEnum.NYSE) {
            String isin = nasdaqCodeMap.get(symbol);
            if (StringUtils.isEmpty(isin)) {
                isin = nyseCodeMap.get(symbol);
            }
            return isin;
        }
        return nseCodeMap.get(symbol);
    }

    @Override
    protected StockTransactions getTransactionFromFields() {
        DataEntitiesEnum dataEntitiesEnum = getDataEntity();
        // Only NSE, BSE, NASDAQ and NYSE are accepted. Any other exchange is recorded as
        // "exchange:symbol" and the row is skipped by returning null.
        if (dataEntitiesEnum == null ||
                (dataEntitiesEnum != DataEntitiesEnum.NSE && dataEntitiesEnum != DataEntitiesEnum.BSE &&
                        dataEntitiesEnum != DataEntitiesEnum.NASDAQ && dataEntitiesEnum != DataEntitiesEnum.NYSE)) {
            missingSymbols.add(exchange + ":" + symbol);
            return null;
        }
        String isin = getIsinFromCode(symbol, dataEntitiesEnum);
        // A symbol with no known ISIN is reported the same way as an unsupported exchange.
        if (StringUtils.isEmpty(isin)) {
            missingSymbols.add(exchange + ":" + symbol);
            return null;
        }
        // The single-argument Money constructor is used for Indian exchanges, and US exchanges get
        // an explicit USD currency.
        Money amount = new Money(this.price);
        if (dataEntitiesEnum == DataEntitiesEnum.NASDAQ || dataEntitiesEnum == DataEntitiesEnum.NYSE) {
            amount = new Money(CurrencyEnum.USD, this.price);
        }
        return new StockTransactions(this.portfolioId, isin, transactionType,
                new Timestamp(transactionDate.getTime()), amount, units);
    }

    /**
     * These three DAOs tell the base import where to look up and store stocks, transactions and
     * price history.
     */
    @Override
    protected StocksDao getAssetDao() {
        return this.database.getStocksV3Dao();
    }

    @Override
    protected StockTransactionsDao getTransactionDao() {
        return this.database.getStockTransactionsV2Dao();
    }

    @Override
    protected StockPriceHistoryDao getPriceHistoryDao() {
        return this.database.getStockPriceHistoryV3Dao();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... params) {
        // The maps are rebuilt on every run. When two stocks share a code, the one listed later
        // overwrites the earlier ISIN.
        nseCodeMap = new HashMap<>();
        bseCodeMap = new HashMap<>();
        nasdaqCodeMap = new HashMap<>();
        nyseCodeMap = new HashMap<>();
        List<Stocks> stocksList = database.getStocksV3Dao().list();
        for (Stocks stocks : stocksList) {
            if (!StringUtils.isEmpty(stocks.getEntityCode(DataEntitiesEnum.NSE))) {
                nseCodeMap.put(stocks.getEntityCode(DataEntitiesEnum.NSE), stocks.getIsin());
            }
            if (!StringUtils.isEmpty(stocks.getEntityCode(DataEntitiesEnum.BSE))) {
                bseCodeMap.put(stocks.getEntityCode(DataEntitiesEnum.BSE), stocks.getIsin());
            }
            if (!StringUtils.isEmpty(stocks.getEntityCode(DataEntitiesEnum.NASDAQ))) {
                nasdaqCodeMap.put(stocks.getEntityCode(DataEntitiesEnum.NASDAQ), stocks.getIsin());
            }
            if (!StringUtils.isEmpty(stocks.getEntityCode(DataEntitiesEnum.NYSE))) {
                nyseCodeMap.put(stocks.getEntityCode(DataEntitiesEnum.NYSE), stocks.getIsin());
            }
        }
        // Row parsing and insertion run in the base class only after the maps are ready.
        return super.doInBackground(params);
    }
}
