/*
 * Keeps live prices fresh by starting several polling threads from doInBackground and then
 * blocking until all of them end. One thread refreshes indices and non-INR currency rates on each
 * pass, mutual fund prices once, and ETF prices when any were held at construction. Other threads
 * refresh NIFTY 50 constituents, held stocks and held crypto, each pausing two seconds between
 * passes. Every loop checks isCancelled, so cancelling the task is what stops the threads and lets
 * the joins return. Exceptions inside a pass are logged and the loop continues.
 */
package com.telvodor.geld.async_tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.data.KuveraHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.retrofit.entities.nse.MarketStatusResponse;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class TickerTapeUpdateTask extends AsyncTask<Void, Void, Void> {
    private GeldDatabase database;
    private YahooFinanceHelper yahooFinanceHelper;
    private NseHelper nseHelper;
    private KuveraHelper kuveraHelper;
    private BaseActivity context;
    /**
     * isMutualFundPriceUpdated is read and set by the index thread. updateEtfPrices is decided
     * once in the constructor.
     */
    private boolean isMutualFundPriceUpdated, updateEtfPrices;
    /**
     * Holds every started thread so that doInBackground can join them all.
     */
    List<Thread> threads;
    private boolean isIndianMarketOpen = true;
    /**
     * nseMarketStatus starts as null. While it stays null, the stock filters return true, so every
     * stock is updated on each pass.
     */
    MarketStatusResponse nseMarketStatus;


    public TickerTapeUpdateTask(BaseActivity context, FirebaseAnalytics firebaseAnalytics) {
        database = GeldDatabase.getDatabase(context);
        this.yahooFinanceHelper = new YahooFinanceHelper(context, database, firebaseAnalytics);
        this.nseHelper = new NseHelper(context, firebaseAnalytics);
        this.kuveraHelper = new KuveraHelper(context);
        this.context = context;
        isMutualFundPriceUpdated = false;
        // Computed once, so ETFs first held after the task is built do not switch ETF polling on.
        updateEtfPrices = !database.getEtfsDao().listCurrentlyHeld(0, database).isEmpty();
        this.threads = new ArrayList<>();
        nseMarketStatus = null;
    }

    private void setUpGoldUpdateThread() {
        GoldV2.isSetUp(database, context);
    }

    private void setUpCryptoUpdateThread() {
        // If no crypto is held at start, no thread is created. Once running, the thread re-reads
        // held crypto on each pass, so new holdings are included.
        List<Crypto> cryptos = database.getCryptoDao().listCurrentlyHeld(0, database);
        if (cryptos.isEmpty())
            return;
        Thread thread = new Thread(() -> {
            while (!isCancelled()) {
                try {
                    Log.e("TICKER_TAPE", "Updating crypto price.");
                    List<Crypto> currentlyHeld = database.getCryptoDao().listCurrentlyHeld(0, database);
                    for (Crypto crypto : currentlyHeld)
                        crypto.updatePrice(database, context);
                    Thread.sleep(2000);
                } catch (Exception e) {
                    AnalyticsUtils.logException("TICKER_TAPE_UPDATE", e);
                }
            }
        });
        thread.start();
        threads.add(thread);
    }

    /**
     * Starts a thread that loops over a fixed asset list. It updates each asset that canUpdate
     * accepts, and a null canUpdate accepts every asset. It stamps the current time on each asset
     * whose update returns OK. The list is captured once, so assets added later are not polled,
     * and an empty list starts no thread.
     */
    private <A extends Asset> void setUpAssetUpdateThread(List<A> assets, Function<A, Boolean> canUpdate) {
        if (CommonUtils.isEmpty(assets))
            return;
        Thread thread = new Thread(() -> {
            while (!isCancelled()) {
                try {
                    for (A asset : assets)
                        if ((canUpdate == null || canUpdate.apply(asset))
                                && asset.updatePrice(database, context) == com.telvodor.geld.enums.Status.OK)
                            asset.setLastTradedPriceUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
                    Thread.sleep(2000);
                } catch (Exception e) {
                    AnalyticsUtils.logException("TICKER_TAPE_UPDATE", e);
                }
            }
        });
        thread.start();
        threads.add(thread);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        database.getIndicesDao();
        try {

            // Polls indices, currency rates, one-time mutual fund prices and ETF prices. An
            // exception in a pass is logged and the loop goes on after the pause.
            Thread thread = new Thread(() -> {
                while (!isCancelled()) {
                    try {
                    List<IndicesV3> list = database.getIndicesV3Dao().list();
                    for (IndicesV3 indicesV3 : list)
                        indicesV3.updateIndex(context);
                    for (CurrencyEnum value : CurrencyEnum.values()) {
                        if (value.getCode().equals(CurrencyEnum.INR.getCode()))
                            continue;
                        Currencies currency = database.getCurrenciesDao().getCurrency(value.getCode());
                        if (currency == null) {
                            currency = new Currencies(value.getCode(), value.getYahooFinanceINRConversionCode(), null, null);
                            database.getCurrenciesDao().insert(currency);
                        }
                        this.yahooFinanceHelper.updateCurrencyRate(currency);
                    }
                    // Mutual fund prices are fetched once per task. If there is no portfolio yet,
                    // the flag stays false and the next pass tries again.
                    if (!isMutualFundPriceUpdated) {
                        Portfolio portfolio = context.getPortfolio();
                        if (portfolio != null) {
                            List<AssetHoldings> mutualFundHoldings = database.getAssetHoldingsDao().listCurrentlyHeld(portfolio.getId(), AssetClassEnum.MUTUAL_FUNDS);
                            // Holdings whose ISIN has no MutualFunds row are dropped before prices
                            // are updated.
                            List<MutualFunds> mutualFunds = mutualFundHoldings.stream().map(holding -> database.getMutualFundsV3Dao().get(holding.getIsin())).filter(mf -> mf != null).collect(Collectors.toList());
                            for (MutualFunds mutualFund : mutualFunds)
                                mutualFund.updatePrice(database, context);
                            isMutualFundPriceUpdated = true;
                        }
                    }
                    if (updateEtfPrices)
                        nseHelper.updateEtfPrices();
                    } catch (Exception e) {
                        AnalyticsUtils.logException("TICKER_TAPE_UPDATE", e);
                    }

                    CommonUtils.sleep(2000);
                }
            });

            thread.start();
            threads.add(thread);

            List<Stocks> niftyConstituents = new ArrayList<>();
            // An exception here jumps to the outer catch before the stock, gold and crypto setup
            // or any join. The index thread started above keeps running.
            for (IndexConstituent constituent : database.getIndicesV3Dao().get("NIFTY 50").getConstituents()) {
                Stocks stock = database.getStocksV3Dao().get(constituent.getIsin());
                if (stock != null)
                    niftyConstituents.add(stock);
            }

            // When market status is known, a stock is updated if the market is open, it has no
            // timestamp yet, its last update is over 2 minutes old, or it trades on NASDAQ. For
            // example, with the market closed, a stock updated 1 minute ago is skipped; at 3
            // minutes it is updated.
            setUpAssetUpdateThread(niftyConstituents, v -> {
                if (nseMarketStatus != null)
                    return nseMarketStatus.isCapitalMarketOpen() ||
                        v.getLastTradedPriceUpdateTimestamp() == null ||
                        DateTimeUtil.getMinutesSinceTimestamp(v.getLastTradedPriceUpdateTimestamp()) > 2 ||
                        v.getExchange().equals(ExchangesEnum.NASDAQ) ;
                return true;
            });

            // Same filter for the held-stock list. A stock that is in both lists is polled by both
            // threads.
            setUpAssetUpdateThread(database.getStocksV3Dao().listCurrentlyHeld(0, database), v -> {
                if (nseMarketStatus != null)
                    return nseMarketStatus.isCapitalMarketOpen() ||
                            v.getLastTradedPriceUpdateTimestamp() == null ||
                            DateTimeUtil.getMinutesSinceTimestamp(v.getLastTradedPriceUpdateTimestamp()) > 2 ||
                            v.getExchange().equals(ExchangesEnum.NASDAQ) ;
                return true;
            });

            // Gold only gets the isSetUp call here; no polling thread is started for it.
            setUpGoldUpdateThread();
            setUpCryptoUpdateThread();

            // Joining keeps doInBackground alive until every polling thread sees isCancelled and
            // exits.
            for (Thread th : threads)
                th.join();
        } catch (Exception e) {
            // A setup exception or an interrupted join is only logged, and the task still returns
            // null.
            Log.e("TICKER_TAPE_TASK", "Failed to update ticker tape with message: " + e.getMessage());
        }
        return null;
    }
}
