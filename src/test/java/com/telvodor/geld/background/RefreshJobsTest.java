/*
 * Runs the price, dividend, split and index refreshes through the workers, the same way
 * WorkManager would, via BackgroundJobsTest.run, then checks the rows they store. Each test writes
 * the price CSVs, lists and sheets it needs with TestServer.write, and seeds stocks with the stock
 * helper and holdings with buy. Sheet-driven tests first activate a Remote Config that names the
 * sheet, then wait for it before running the worker. Index tests wait for setup that is still
 * going on after the worker returns, and one calls updateIndex directly.
 */
package com.telvodor.geld.background;

import static com.telvodor.geld.background.BackgroundJobsTest.run;
import static com.telvodor.geld.background.BackgroundJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import local.server.TestServer;

/**
 * Price, dividend and index refreshes run by their workers as WorkManager
 * runs them, with the outside servers served by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshJobsTest {

    /**
     * One day in milliseconds, 86,400,000, used to date transactions and price rows.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AppStart.startWithOnePortfolio(context);
        for (String done : AppStart.ESSENTIAL_MIGRATION_DONE) SharedPreferencesUtils.writeBoolean(context, done, true);
    }

    /**
     * Inserts a stock whose NSE code is the ticker and whose second code adds ".NS", so "FIFT"
     * gives "FIFT.NS", the name of the price CSV the tests write for it.
     */
    private Stocks stock(String isin, String ticker) {
        Stocks stock = new Stocks(isin, ticker + " Industries", ticker,
                List.of(new AssetExternalCode(DataEntitiesEnum.NSE, ticker), new AssetExternalCode(DataEntitiesEnum.YAHOO, ticker + ".NS")),
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING);
        database.getStocksV3Dao().insert(stock);
        return stock;
    }

    /**
     * Buys dated 30 days back, before every price row the tests write, so the holding exists on
     * each priced date.
     */
    private void buy(String isin, double units, double price) {
        database.getStockTransactionsV2Dao().insert(new StockTransactions(0L, isin, AssetTransactionTypes.BUY,
                new Timestamp(System.currentTimeMillis() - 30 * DAY), new Money(CurrencyEnum.INR, price), units), database);
    }

    /** The fifteen-minute work refreshes the prices of a held stock (and its holding's value) and a held gold bond. */
    @Test
    public void fifteenMinuteWorkRefreshesHeldStockAndBond() throws Exception {
        TestServer.write("prices/FIFT.NS.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",100,100,100,100,0", DateTimeUtil.getCurrentDate() + ",105,105,105,105,0");
        stock("INE000FIFT01", "FIFT");
        // Ten units bought at 90; the holding value asserted below uses the new price, not this
        // cost.
        buy("INE000FIFT01", 10, 90);
        TestServer.write("prices/SGBF.csv", "date,open,high,low,close,volume", DateTimeUtil.getCurrentDate() + ",6100,6100,6100,6100,10");
        // The bond's NSE code SGBF is listed here and has its own price CSV above.
        TestServer.write("lists/sgb.txt", "SGBF");
        database.getGoldV2Dao().insert(new GoldV2("IN0020FIFT01", "SGB Series F", GoldTypes.SGB_INDIA, 2.5,
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.NSE, "SGBF"))), List.of(CountriesEnum.INDIA), CurrencyEnum.INR, new Reminder(ReminderType.NONE)));
        database.getGoldTransactionsDao().insertTransaction(new GoldTransactions(0L, "IN0020FIFT01", AssetTransactionTypes.BUY,
                new Timestamp(System.currentTimeMillis() - 30 * DAY), new Money(CurrencyEnum.INR, 5000.0), 2.0));

        assertEquals(ListenableWorker.Result.success(), run(context, WorkFifteenMinutes.class));

        assertEquals(105.0, database.getStocksV3Dao().get("INE000FIFT01").getLastTradedPriceV2().getValue(), 0.001);
        assertEquals(6100.0, database.getGoldV2Dao().get("IN0020FIFT01").getLastTradedPriceV2().getValue(), 0.001);
        // 10 units at today's close of 105 gives 1050, so the holding was revalued at the
        // refreshed price rather than the 900 paid.
        assertEquals(1050.0, database.getAssetHoldingsDao().list(AssetClassEnum.STOCKS).get(0).getCurrentValue().getValue(), 0.001);
    }

    /** The six-hour work replaces a stock's dividends with those of its country's corporate actions sheet. */
    @Test
    public void sixHourWorkStoresStockDividends() throws Exception {
        // The config names spreadsheet CORPACTS, sheet 5, as India's corporate actions sheet.
        TestServer.write("remote_config.json", "{\"stocks\": {\"countries\": [{\"code\": \"IN\", \"sheets\": "
                + "{\"corp_actions\": {\"spreadsheet_id\": \"CORPACTS\", \"sheet_id\": \"5\"}}}]}}");
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // The worker only sees the sheet once the fetched config is active, so the test waits for
        // the fetch first.
        waitFor(fetch::isComplete);
        // The dividends cell is a JSON list; its single FINAL entry of 7.5 is the one dividend
        // expected.
        TestServer.write("sheets/CORPACTS/5.tsv", "isin\tdividends",
                "INE000DIVD01\t[{\"ex_date\": \"05-03-2026\", \"type\": \"FINAL\", \"dividend\": 7.5}]");
        stock("INE000DIVD01", "DIVD");

        assertEquals(ListenableWorker.Result.success(), run(context, WorkSixHours.class));

        List<AssetDividends> dividends = database.getAssetDividendsDao().listByExDateAsc("INE000DIVD01");
        assertEquals(1, dividends.size());
        assertEquals(7.5, dividends.get(0).getDividendPerShare(), 0.001);
    }

    /** A sheet row without its dividends cell is skipped, and the run succeeds. */
    @Test
    public void sixHourWorkSkipsARowWithoutDividends() throws Exception {
        // Sheet 6 here, so this test reads its own TSV rather than the one
        // sixHourWorkStoresStockDividends writes.
        TestServer.write("remote_config.json", "{\"stocks\": {\"countries\": [{\"code\": \"IN\", \"sheets\": "
                + "{\"corp_actions\": {\"spreadsheet_id\": \"CORPACTS\", \"sheet_id\": \"6\"}}}]}}");
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        waitFor(fetch::isComplete);
        // The row has the ISIN but no dividends cell, the case being exercised.
        TestServer.write("sheets/CORPACTS/6.tsv", "isin\tdividends", "INE000DIVD01");
        stock("INE000DIVD01", "DIVD");

        // Only a successful run is asserted; nothing is checked about the stock's dividends.
        assertEquals(ListenableWorker.Result.success(), run(context, WorkSixHours.class));
    }

    /** The daily run sets up the indices of the indices sheet and refreshes their value from NSE, or Yahoo for an index NSE does not list. */
    @Test
    public void dailyRunSetsUpAndRefreshesIndices() throws Exception {
        stock("INE000IDXA01", "IDXA");
        // The NSE row carries a constituents map with IDXA's ISIN plus pe and div_yield, while the
        // NASDAQ row ends after an empty constituents map.
        TestServer.write("sheets/YOUR_INDICES_SHEET_ID/0.tsv", "name\texchange\tcodes\tconstituents\tpe\tdiv_yield",
                "Nifty Test\tNSE\t{\"NSE\": \"NIFTYT\", \"YAHOO\": \"^NIFTYT\"}\t{\"INE000IDXA01\": 100.0}\t21.5\t1.2",
                "Nasdaq Test\tNASDAQ\t{\"NASDAQ\": \"IXT\", \"YAHOO\": \"^IXT\"}\t{}");
        // Only the NASDAQ index has a price CSV under its ^ code, which is where its value comes
        // from.
        TestServer.write("prices/^IXT.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",15000,15000,15000,15000,0", DateTimeUtil.getCurrentDate() + ",15300,15300,15300,15300,0");
        TestServer.write("indices/NIFTYT.txt", "IDXA");
        TestServer.write("prices/NIFTYT.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",20000,20000,20000,20000,0", DateTimeUtil.getCurrentDate() + ",20200,20200,20200,20200,0");
        TestServer.write("prices/IDXA.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",50,50,50,50,0", DateTimeUtil.getCurrentDate() + ",55,55,55,55,0");

        assertEquals(ListenableWorker.Result.success(), run(context, WorkDaily.class));
        // Setup of both indices can still be going on after the worker returns, so the test waits
        // until two are listed.
        waitFor(() -> database.getIndicesV3Dao().listIndicesForTickerTape().size() == 2);

        IndicesV3 index = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTYT");
        assertNotNull(index);
        assertEquals(1, index.getConstituents().size());
        // 20200 is NIFTYT's latest close from its own CSV.
        assertEquals(20200.0, index.getLastTradedValue(), 0.001);
        assertEquals(15300.0, database.getIndicesV3Dao().get(ExchangesEnum.NASDAQ, "IXT").getLastTradedValue(), 0.001);
    }

    /** An NSE index value of the noon hour (12:30) replaces the one stored at 11:30 that day. */
    @Test
    public void indexRefreshTakesTheNoonHourValue() throws Exception {
        String yesterday = DateTimeUtil.getDateBeforeDays(1).toString();
        // The index's constituent list holds just NONE.
        TestServer.write("indices/NIFTYN.txt", "NONE");
        // Yesterday's 12:30 row at 20100 is the newest price.
        TestServer.write("prices/NIFTYN.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(2) + ",20000,20000,20000,20000,0", yesterday + " 12:30,20100,20100,20100,20100,0");
        IndicesV3 index = new IndicesV3("Nifty Noon", "NIFTYN", ExchangesEnum.NSE,
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.NSE, "NIFTYN"))), new ArrayList<>(), null, null);
        index.setLastTradedValue(20050.0);
        // Stored as 20050.0 at 11:30 yesterday, an hour before the 12:30 row, so the later value
        // should replace it.
        index.setLastTradedTimestamp(DateTimeUtil.getTimestampFromFormattedString(yesterday + " 11:30", "yyyy-MM-dd HH:mm"));
        database.getIndicesV3Dao().insert(index);

        // The refresh is called directly on the entity, without a worker.
        index.updateIndex(context);

        assertEquals(20100.0, database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTYN").getLastTradedValue(), 0.001);
    }

    /** A held stock's refresh stores its price history from Yahoo and its split from NSE's corporate actions. */
    @Test
    public void heldStockRefreshStoresHistoryAndSplit() throws Exception {
        // The close falls from 100 to 20 the day before yesterday to yesterday, the ex-date of the
        // split below.
        TestServer.write("prices/SPLT.NS.csv", "date,open,high,low,close,volume", DateTimeUtil.getDateBeforeDays(2) + ",100,100,100,100,0",
                DateTimeUtil.getDateBeforeDays(1) + ",20,20,20,20,0", DateTimeUtil.getCurrentDate() + ",21,21,21,21,0");
        TestServer.write("symbols.tsv", "symbol\tcurrency", "SPLT.NS\tINR");
        // English locale keeps the month abbreviation in dd-MMM-yyyy independent of the default
        // locale.
        String exDate = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).format(DateTimeUtil.getDateBeforeDays(1));
        TestServer.write("corporate_actions/SPLT.tsv", "subject\texDate\trecDate",
                "Face Value Split (Sub-Division) - From Rs 10/- Per Share To Rs 2/- Per Share\t" + exDate + "\t" + exDate);
        stock("INE000SPLT01", "SPLT");
        buy("INE000SPLT01", 10, 90);

        // The hourly work refreshes the held stock, storing the split and the price history.
        assertEquals(ListenableWorker.Result.success(), run(context, WorkHourly.class));

        assertEquals(1, database.getAssetSplitsV2Dao().list("INE000SPLT01", AssetClassEnum.STOCKS).size());
        // All three CSV rows are kept as one-day history despite the split.
        assertEquals(3, database.getStockPriceHistoryV3Dao().list("INE000SPLT01", TimePeriodsV2.ONE_DAY).size());
    }

    /** The daily run drops a one-day price outlier of a held stock and dividends of a stock no longer held. */
    @Test
    public void dailyRunCorrectsPriceHistoryAndDividends() throws Exception {
        stock("INE000CORR01", "CORR");
        buy("INE000CORR01", 10, 100);
        // Day indexes 0 to 3 are dated 4, 3, 2 and 1 days back, so the 300 close sits three days
        // ago between 100 and 102.
        double[] closes = {100, 300, 102, 104};
        for (int day = 0; day < closes.length; day++) {
            database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory("INE000CORR01", CurrencyEnum.INR,
                    new Timestamp(System.currentTimeMillis() - (closes.length - day) * DAY), TimePeriodsV2.ONE_DAY, closes[day]));
        }
        // The outlier was written three days ago (the DAO stamps every insert with the current time).
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE stock_price_history_v3 SET last_updated_timestamp = ? WHERE close = ?",
                new Object[]{TimestampConverter.fromTimestamp(new Timestamp(System.currentTimeMillis() - 3 * DAY)), 300.0});
        // This stock is never bought, so it is the one no longer held.
        stock("INE000GONE01", "GONE");
        // A dividend 40 days back at 5.0 per share.
        database.getDividendsV2Dao().insert(new DividendsV2(0L, new AssetDividends("INE000GONE01", AssetClassEnum.STOCKS,
                DateTimeUtil.getDateBeforeDays(40), 5.0), 10.0));

        assertEquals(ListenableWorker.Result.success(), run(context, WorkDaily.class));

        List<StockPriceHistory> history = database.getStockPriceHistoryV3Dao().list("INE000CORR01", TimePeriodsV2.ONE_DAY);
        // Four rows went in and three remain, so the 300 outlier was removed.
        assertEquals(3, history.size());
        // No dividends remain.
        assertEquals(0, database.getDividendsV2Dao().list().size());
    }
}
