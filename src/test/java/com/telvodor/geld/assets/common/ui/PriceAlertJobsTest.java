/*
 * Exercises price alerts end to end under Robolectric: the alert dialog on the stock screen, the
 * alerts list activity, and WorkerPriceAlert run directly. setUp keeps one portfolio, one stock
 * and one index across tests but empties price_alerts every time. addAlert stores an alert with a
 * chosen last price, alert price and time; serveMinuteBar gives the local server one minute bar
 * for ALRT.NS; runWorker builds WorkerParameters from the running WorkManager and calls doWork on
 * the test thread, so its outcome is known when it returns.
 */
package com.telvodor.geld.assets.common.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.WorkerPriceAlert;
import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;

import local.server.TestServer;

/**
 * Price alerts: creating one from a stock's overview, managing them, and the background check.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertJobsTest {

    private static final String ISIN = "INE0ALRT0101";

    private Application context;
    private GeldDatabase database;
    private Stocks stock;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        try {
            AppStart.startHost(context);
        } catch (IllegalStateException alreadyStarted) {
            // WorkManager keeps its instance from the previous test
        }
        database = GeldDatabase.getDatabase(context);
        // Alerts are deleted with raw SQL before every test, so list(0L).get(0) in addAlert and in
        // the tests returns only the alert the test made.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM price_alerts");
        // The database outlives a test, so the portfolio is inserted only if key 0 is missing.
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        stock = database.getStocksV3Dao().get(ISIN);
        // The stock and the index are created together, only when the stock is missing; later
        // tests find the stock and skip both.
        if (stock == null) {
            stock = new Stocks(ISIN, "Alert Industries", "ALRT",
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "ALRT"), new AssetExternalCode(DataEntitiesEnum.YAHOO, "ALRT.NS")),
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING);
            stock.setLastTradedPriceV2(new Money(CurrencyEnum.INR, 100.0));
            stock.setLastTradedPriceUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
            database.getStocksV3Dao().insert(stock);
            // the comparison index the app's set-up stores
            database.getIndicesV3Dao().insert(new IndicesV3("Nifty 50", "NIFTY 50", ExchangesEnum.NSE,
                    new ArrayList<>(), new ArrayList<>(), null, null));
        }
    }

    private PriceAlerts addAlert(double lastPrice, double alertPrice, long lastPriceTime) {
        // Creation, update and price times all equal lastPriceTime, and the alert is stored
        // unexecuted, under the 0L that list and get are later queried with.
        PriceAlerts alert = new PriceAlerts(new Timestamp(lastPriceTime), new Timestamp(lastPriceTime), 0L, -1L,
                AssetClassEnum.STOCKS, ISIN, false, new Money(CurrencyEnum.INR, lastPrice),
                new Money(CurrencyEnum.INR, alertPrice), new Money(CurrencyEnum.INR, lastPrice), new Timestamp(lastPriceTime));
        database.getPriceAlertDao().insert(alert);
        // Re-read from the table so the returned alert carries the id the tests look it up by.
        return database.getPriceAlertDao().list(0L).get(0);
    }

    /** Serves one minute bar of ALRT.NS, half an hour ago, with the given low and high. */
    private void serveMinuteBar(double low, double high) throws Exception {
        // The bar time is thirty minutes before now, formatted in UTC, so it falls between an
        // alert placed a day earlier and the present.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = format.format(new java.util.Date(System.currentTimeMillis() - 30 * 60000L));
        // symbols.tsv lists ALRT.NS with INR as its currency.
        TestServer.write("symbols.tsv", "symbol\tcurrency", "ALRT.NS\tINR");
        // One CSV row with open and close at 100, the given high and low, and a volume of 1000.
        TestServer.write("prices/1m/ALRT.NS.csv", "date,open,high,low,close,volume",
                time + ",100," + high + "," + low + ",100,1000");
    }

    private ListenableWorker.Result runWorker() {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // The parameters take their executors and worker factory from the live WorkManager, with a
        // random id, empty input data and run attempt 0.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        return new WorkerPriceAlert(context, params).doWork();
    }

    /** Opens the stock's detail screen and taps its price, which offers the alert options. */
    private Stock openAlertOptions() throws InterruptedException {
        // A one-day price history row is stored first so the stock screen has prices for the stock
        // to show.
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory(ISIN, CurrencyEnum.INR,
                DateTimeUtil.getCurrentTimestamp(), TimePeriodsV2.ONE_DAY, 100.0, 99.0, 101.0, 100.0, 10.0,
                DateTimeUtil.getCurrentTimestamp()));
        Stock activity = Robolectric.buildActivity(Stock.class,
                new Intent(context, Stock.class).putExtra(BundleConstants.ASSET_ISIN, ISIN)).setup().get();
        // The price view may appear only after loading, so the looper is pumped until it exists.
        waitFor(() -> activity.findViewById(R.id.ll_price) != null);
        activity.findViewById(R.id.ll_price).performClick();
        return activity;
    }

    /** Tapping the price on the stock's overview opens the alert options; "Create Alert" stores the entered price. */
    @Test
    public void createAlertFromOverview() throws Exception {
        openAlertOptions();
        // The first option is "Create Alert"; idling lets its price dialog open before the price
        // is entered.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_price)).setText("120");
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();

        // setUp emptied the table, so the first row is the alert just created; its last price of
        // 100 is the stock's last traded price.
        PriceAlerts alert = database.getPriceAlertDao().list(0L).get(0);
        assertEquals(ISIN, alert.getIsin());
        assertEquals(120.0, alert.getAlertPrice().getValue(), 0.001);
        assertEquals(100.0, alert.getLastPrice().getValue(), 0.001);
    }

    /** "Manage Alerts" opens the class's alerts; tapping a row and confirming deletes it. */
    @Test
    public void manageAlertsListsAndDeletes() throws Exception {
        addAlert(100.0, 120.0, System.currentTimeMillis());
        Stock stockScreen = openAlertOptions();
        // The second option is "Manage Alerts", which starts ActivityPriceAlerts instead of
        // showing a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two_small).performClick();
        Intent started = shadowOf(stockScreen).getNextStartedActivity();
        assertEquals(ActivityPriceAlerts.class.getName(), started.getComponent().getClassName());

        ActivityPriceAlerts activity = Robolectric.buildActivity(ActivityPriceAlerts.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Measuring and laying out by hand makes the RecyclerView bind its rows, without which
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The button on the dialog the row tap opened confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The delete completes asynchronously, so the looper is pumped until the table is empty.
        waitFor(() -> database.getPriceAlertDao().list(0L).isEmpty());

        assertTrue(database.getPriceAlertDao().list(0L).isEmpty());
    }

    /** The worker finds the bar whose high crosses the alert price, notifies and marks the alert executed. */
    @Test
    public void workerTriggersCrossedAlert() throws Exception {
        // The bar's high of 112 passes the alert price of 110, set a day ago when the price was
        // 100.
        serveMinuteBar(99.0, 112.0);
        PriceAlerts alert = addAlert(100.0, 110.0, System.currentTimeMillis() - 86400000L);

        assertEquals(ListenableWorker.Result.success(), runWorker());

        assertTrue(database.getPriceAlertDao().get(0L, alert.getId()).isExecuted());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected for the one crossed alert.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    /** The trigger rule: a sell alert above the last price stays open while bars stay below it; a buy alert fires on a low under it. */
    @Test
    public void alertFiresOnlyWhenPriceCrossesIt() throws Exception {
        // Both checks below use a bar ranging from 95 to 105.
        serveMinuteBar(95.0, 105.0);
        // An alert at 110, above the last price of 100: the high of 105 never reaches it, so it
        // stays open.
        PriceAlerts sell = addAlert(100.0, 110.0, System.currentTimeMillis() - 86400000L);
        runWorker();
        assertFalse(database.getPriceAlertDao().get(0L, sell.getId()).isExecuted());

        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM price_alerts");
        // An alert at 96, below the last price of 100: the low of 95 goes under it, so it fires.
        PriceAlerts buy = addAlert(100.0, 96.0, System.currentTimeMillis() - 86400000L);
        runWorker();
        assertTrue(database.getPriceAlertDao().get(0L, buy.getId()).isExecuted());
    }
}
