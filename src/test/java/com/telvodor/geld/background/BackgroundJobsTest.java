/*
 * Runs the app's background work the way the system would, then checks what each piece stores or
 * posts. Covered are the boot broadcast, the three-hour, hourly, daily and mutual-fund workers,
 * and the crypto, notifications and currency-rate job services. setUp starts the local server,
 * starts the app with one portfolio and marks the essential migration done. Workers go through
 * run, which builds them with WorkManager's own factory and runs doWork on a separate thread while
 * it drains the main looper. Job services are started directly, and their effects are awaited with
 * waitFor, which polls the database or a shadow while letting main-thread tasks run.
 */
package com.telvodor.geld.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.constants.ServiceConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.portfolio.PortfolioUpdateTimestamps;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.receivers.BootCompletedReceiver;
import com.telvodor.geld.services.CryptoUpdateService;
import com.telvodor.geld.services.CurrecnyRateUpdateService;
import com.telvodor.geld.services.NotificationsService;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import local.server.TestServer;

/**
 * Background work run as the host runs it: the boot broadcast, the workers built the way
 * WorkManager's WorkerFactory builds them, and the JobServices started by JobScheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server starts first, so every fetch the work makes in a test is answered from the
        // files that test writes.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AppStart.startWithOnePortfolio(context);
        // What an installed app that finished its essential migration holds (services wait for it).
        for (String done : AppStart.ESSENTIAL_MIGRATION_DONE) SharedPreferencesUtils.writeBoolean(context, done, true);
    }

    /** Builds a worker the way WorkManager does: its WorkerFactory and the parameters of one run. */
    public static ListenableWorker.Result run(Context context, Class<? extends ListenableWorker> cls) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Parameters for one run: a fresh random id, empty input Data, no tags, default runtime
        // extras, run attempt 0, and the configuration's executor, task executor and worker
        // factory.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // createWorkerWithDefaultFallback tries the configured factory and falls back to building
        // the class by name, which is how WorkManager itself creates workers.
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(context, cls.getName(), params);
        // WorkManager runs doWork on its background executor while the main thread stays free.
        java.util.concurrent.FutureTask<ListenableWorker.Result> work = new java.util.concurrent.FutureTask<>(((androidx.work.Worker) worker)::doWork);
        // doWork gets its own thread, so any main-looper tasks it posts or waits on can still be
        // drained by the loop below.
        new Thread(work).start();
        try {
            // The main looper is drained every 10 ms until doWork returns; if it were not, work
            // that waits on a main-thread result would never finish.
            while (!work.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return work.get();
        } catch (Exception e) {
            // A failure in doWork, or an interrupted wait, surfaces as an AssertionError wrapping
            // the cause, so the test fails with that cause.
            throw new AssertionError(e);
        }
    }

    /**
     * Polls the condition up to 400 times, 25 ms apart, which is about ten seconds, and idles the
     * main looper each round. It returns quietly on timeout, so callers assert the condition again
     * afterwards. The final idle runs anything posted during the last round.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a reboot the four JobScheduler jobs and the seven periodic works are scheduled. */
    @Test
    public void bootSchedulesBackgroundWork() throws Exception {
        // The broadcast is addressed to this package, so the app's own boot receiver gets it; the
        // idle then lets its scheduling run.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        // Collects the ids of pending jobs; containsAll allows other jobs besides the four
        // expected.
        Set<Integer> jobs = new HashSet<>();
        for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            jobs.add(job.getId());
        }
        assertTrue(jobs.containsAll(List.of(ServiceConstants.JOB_ID_ETF_UPDATE_SERVICE, ServiceConstants.JOB_ID_CRYPTO_UPDATE_SERVICE,
                ServiceConstants.JOB_ID_ULIPS_UPDATE_SERVICE, ServiceConstants.JOB_ID_NOTIFICATIONS_SERVICE)));
        WorkManager workManager = WorkManager.getInstance(context);
        for (String id : List.of(ServiceConstants.WORK_ID_FIFTEEN_MINUTES_TASK, ServiceConstants.WORK_ID_MUTUAL_FUND_UPDATE,
                ServiceConstants.WORK_ID_ONE_HOUR_TASK, ServiceConstants.WORK_ID_THREE_HOUR_TASK, ServiceConstants.WORK_ID_SIX_HOUR_TASK,
                ServiceConstants.WORK_ID_DAILY_TASK, ServiceConstants.WORK_ID_PRICE_ALERT_UPDATE)) {
            // Each of the seven unique work names must hold exactly one WorkInfo; the name is
            // passed as the assertion message, so a failure says which work is missing or doubled.
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(id).get();
            assertEquals(id, 1, infos.size());
        }
    }

    /** The three-hour work stores each currency's rate fetched from Yahoo. */
    @Test
    public void threeHourWorkStoresCurrencyRates() throws Exception {
        // Today's row closes at 83.5; the stored rate of 80.0 must be replaced by that close.
        TestServer.write("prices/USDINR=X.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getCurrentDate() + ",83.1,83.6,83.0,83.5,0");
        database.getCurrenciesDao().insert(new Currencies("USD", "USDINR=X", 80.0, null));

        // run returns the worker's Result, and it must be success before the stored rate is read.
        assertEquals(ListenableWorker.Result.success(), run(context, WorkThreeHours.class));

        assertEquals(83.5, database.getCurrenciesDao().getCurrency("USD").getInrConversionRate(), 0.001);
    }

    /** The crypto JobService refreshes a watch-listed coin's price from CoinGecko. */
    @Test
    public void cryptoServiceRefreshesWatchlistedCoin() throws Exception {
        // Two daily closes, 41000 yesterday and 42000 today; the stored last traded price must
        // come out as today's close.
        TestServer.write("prices/bitcoin_USD.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",41000,41000,41000,41000,0",
                DateTimeUtil.getCurrentDate() + ",42000,42000,42000,42000,0");
        List<AssetExternalCode> codes = new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "bitcoin")));
        // The coin is stored without a last traded price, so the wait below can end only once the
        // service has written one.
        database.getCryptoDao().insert(new Crypto("bitcoin", AssetType.CRYPTO, "Bitcoin", true, codes, new ArrayList<>(),
                CurrencyEnum.USD, null, null, null, null, false, true, DateTimeUtil.getCurrentTimestamp(), "BTC", null));

        CryptoUpdateService service = Robolectric.buildService(CryptoUpdateService.class).create().get();
        // onStartJob is called with null job parameters and its return value is not checked; the
        // test waits for the stored price instead.
        service.onStartJob(null);

        waitFor(() -> database.getCryptoDao().get("bitcoin").getLastTradedPriceV2() != null);
        assertNotNull(database.getCryptoDao().get("bitcoin").getLastTradedPriceV2());
        assertEquals(42000.0, database.getCryptoDao().get("bitcoin").getLastTradedPriceV2().getValue(), 0.001);
    }

    /** The notifications JobService posts a remote-config announcement once. */
    @Test
    public void notificationsServicePostsRemoteAnnouncement() throws Exception {
        // Today's date in the dd.MM.yy form that the announcement's date field is written in.
        String today = new java.text.SimpleDateFormat("dd.MM.yy").format(DateTimeUtil.getCurrentDate());
        // Remote Config read from its local file (no server set).
        System.clearProperty("geld.server");
        // One announcement dated today, with version 1 and the title checked at the end.
        java.nio.file.Files.writeString(new java.io.File(context.getFilesDir(), "remote_config.json").toPath(),
                "{\"notifications\": {\"notifications\": [{\"date\": \"" + today
                + "\", \"version\": 1, \"title\": \"New in Geld\", \"message\": \"Goals are here.\"}]}}");
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        // First run: the test waits until the single notification appears.
        Robolectric.buildService(NotificationsService.class).create().get().onStartJob(null);
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Robolectric.buildService(NotificationsService.class).create().get().onStartJob(null);
        // This condition never holds, so the wait runs all 400 rounds, which gives the second run
        // time to post a duplicate if it were going to.
        waitFor(() -> false);

        // Still exactly one notification, and its content title is the announcement's title.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("New in Geld", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
    }

    /** The daily run rebuilds a portfolio's net-worth history from what it holds. */
    @Test
    public void dailyRunRebuildsNetWorthHistory() throws Exception {
        Portfolio portfolio = database.getPotfolioDao().list().get(0);
        // Last rebuilt eleven days ago, and a stale history point that no holding backs.
        Timestamp elevenDaysAgo = new Timestamp(System.currentTimeMillis() - 11L * 24 * 3600 * 1000);
        // Both update timestamps are set eleven days back, so the later check can tell that the
        // daily run refreshed the net-worth one.
        portfolio.setPortfolioUpdateTimestamps(new PortfolioUpdateTimestamps(elevenDaysAgo, elevenDaysAgo));
        database.getPotfolioDao().update(portfolio);
        // A 99000.0 point for yesterday that no holding backs; the rebuild must leave the history
        // empty.
        database.getNetWorthHistoryDao().insert(new NetWorthHistory(portfolio.getId(), DateTimeUtil.getDateBeforeDays(1), 99000.0));

        assertEquals(ListenableWorker.Result.success(), run(context, WorkDaily.class));

        // The net-worth refresh timestamp must now be later than eleven days ago.
        assertTrue(database.getPotfolioDao().get(portfolio.getId()).getPortfolioUpdateTimestamps().getNetWorthRefreshTimestamp().after(elevenDaysAgo));
        assertEquals(0, database.getNetWorthHistoryDao().list(portfolio.getId()).size());
    }

    /** The hourly work refreshes a watch-listed stock's price from Yahoo. */
    @Test
    public void hourlyWorkRefreshesWatchlistedStock() throws Exception {
        // Closes of 200 yesterday and 210 today; the stored last traded price must be 210.
        TestServer.write("prices/HRLY.NS.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getDateBeforeDays(1) + ",200,200,200,200,0",
                DateTimeUtil.getCurrentDate() + ",210,210,210,210,0");
        // The stock has an NSE code and the HRLY.NS code the price file is named after, and it is
        // marked watch-listed before it is inserted.
        Stocks stock = new Stocks("INE000HRLY01", "Hourly Industries", "HRLY",
                List.of(new AssetExternalCode(DataEntitiesEnum.NSE, "HRLY"), new AssetExternalCode(DataEntitiesEnum.YAHOO, "HRLY.NS")),
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING);
        stock.setWatchListed(true);
        database.getStocksV3Dao().insert(stock);

        assertEquals(ListenableWorker.Result.success(), run(context, WorkHourly.class));

        assertEquals(210.0, database.getStocksV3Dao().get("INE000HRLY01").getLastTradedPriceV2().getValue(), 0.001);
    }

    /** The mutual-fund work stores a watch-listed fund's NAV history. */
    @Test
    public void mutualFundWorkRefreshesWatchlistedFund() throws Exception {
        // The fund list maps scheme code 130501 to ISIN INF000MF0001, with an empty second ISIN;
        // the NAV file gives 20.0 yesterday and 20.75 today.
        TestServer.write("funds.tsv", "code\tisin\tisin2\tname", "130501\tINF000MF0001\t\tWatch Fund");
        TestServer.write("navs/130501.csv", DateTimeUtil.getDateBeforeDays(1) + ",20.0", DateTimeUtil.getCurrentDate() + ",20.75");
        MutualFunds fund = new MutualFunds("INF000MF0001", AssetType.EQUITY, "Watch Fund",
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.MF_API, "130501"))),
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT);
        fund.setWatchListed(true);
        database.getMutualFundsV3Dao().insert(fund);

        // The worker's Result is not asserted here; only the stored history is checked.
        run(context, WorkMutualFundUpdate.class);

        // At least one ONE_DAY price-history point must exist for the fund's ISIN.
        assertTrue(database.getMutualFundPriceHistoryV2Dao().list("INF000MF0001", TimePeriodsV2.ONE_DAY).size() >= 1);
    }

    /** The currency-rate JobService stores each currency's rate from Yahoo, then finishes the job. */
    @Test
    public void currencyRateServiceStoresRatesAndFinishes() throws Exception {
        TestServer.write("prices/USDINR=X.csv", "date,open,high,low,close,volume",
                DateTimeUtil.getCurrentDate() + ",83.1,83.6,83.0,83.5,0");
        database.getCurrenciesDao().insert(new Currencies("USD", "USDINR=X", 80.0, null));

        CurrecnyRateUpdateService service = Robolectric.buildService(CurrecnyRateUpdateService.class).create().get();
        // Unlike the crypto case, onStartJob must return true here, and the job counts as done
        // only once the shadow records that jobFinished was called.
        assertTrue(service.onStartJob(null));
        waitFor(() -> shadowOf(service).getIsJobFinished());

        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(83.5, database.getCurrenciesDao().getCurrency("USD").getInrConversionRate(), 0.001);
    }
}
