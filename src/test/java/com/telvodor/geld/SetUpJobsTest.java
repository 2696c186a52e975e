/*
 * Robolectric tests that drive the first-run set-up and the post-update migration through
 * MainActivity and AppUpdate, then check shared preferences, database rows and the next started
 * activity. Before each test, setUp clears the tables and inserts one portfolio, so a launch while
 * the app is not initialized brings up the set-up sheet. Remote data comes from a local test
 * server, where each test writes its own TSV sheets, and from stock JSON files placed under the
 * app's files directory. The result arrives asynchronously, so the tests poll with short sleeps
 * and idle the main looper until a status is recorded or an activity is started.
 */
package com.telvodor.geld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.migrations.DataMigration;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.AppUpdate;
import com.telvodor.geld.ui.activities.Home;

import local.server.StandInServer;
import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;

/**
 * The first-run set-up (started again on launch while the app is not initialized) loads currencies, stocks from
 * the Firestore store, indices from the indices sheet and expense categories, then opens Home; a missing indices sheet
 * shows the failure on the set-up sheet. After an update with the essential migration not done, the launch opens
 * AppUpdate, which runs the migration and opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class SetUpJobsTest {

    /**
     * One ISIN shared by the stock file, the index constituents and the lookups, so the rows the
     * set-up writes can be matched to each other.
     */
    private static final String ISIN = "US0378331005";

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        database = GeldDatabase.getDatabase(context);
        // Clearing first means the count and emptiness checks (currencies, categories, the index
        // list) see only what this test's set-up wrote.
        database.clearAllTables();
        // A stored portfolio is what makes the launch show the set-up sheet, as
        // launchAndAwaitSetUp relies on.
        database.getPotfolioDao().insert(new Portfolio(0L, "Asha Rao", 0, null, CurrencyEnum.INR), database);
    }

    @Test
    public void setUpStoresStocksIndicesAndCategoriesAndOpensHome() throws Exception {
        TestServer.start();
        File stocks = new File(context.getFilesDir(), "firestore/stocks/nasdaq_1.json");
        stocks.getParentFile().mkdirs();
        // One stock keyed by ISIN, with a name and a NASDAQ code and no currency field.
        Files.write(stocks.toPath(), ("{\"" + ISIN + "\": {\"name\": \"Apple Inc\", \"codes\": {\"NASDAQ\": \"AAPL\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        // The constituents map gives a weight for the known ISIN and for a second ISIN that has no
        // stock row; the test later expects only one of them to be kept.
        TestServer.write("sheets/YOUR_INDICES_SHEET_ID/0.tsv", "name\texchange\tcodes\tconstituents\tpe\tdiv_yield",
                "NASDAQ 100\tNASDAQ\t{\"NASDAQ\": \"NDX\"}\t{\"" + ISIN + "\": 12.5, \"US0000000000\": 1}\t31.2\t0.7");

        MainActivity main = launchAndAwaitSetUp();

        assertEquals("OK", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS));
        assertTrue(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED));
        assertFalse(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE).isEmpty());
        // A fresh set-up stores the absolute return type as the default.
        assertEquals(CommonConstants.RETURN_TYPE_ABSOLUTE,
                SharedPreferencesUtils.getString(context, SharedPreferencesConstants.DEFAULT_RETURN_TYPE));
        // One CurrencyEnum value is not stored as a currency row, hence length minus one.
        assertEquals(CurrencyEnum.values().length - 1, database.getCurrenciesDao().listCurrencies().size());
        Stocks stock = database.getStocksV3Dao().get(ISIN);
        assertEquals("AAPL", stock.getTicker());
        // The stock JSON carries no currency, so USD is set by the set-up and not read from the
        // file.
        assertEquals(CurrencyEnum.USD, stock.getDefaultCurrency());
        IndicesV3 index = database.getIndicesV3Dao().list().get(0);
        assertEquals("NDX", index.getTicker());
        // The index lists two constituents but only one is kept: "US0000000000" has no stock row
        // and is dropped, while ISIN is the one resolved back to a stock below.
        assertEquals(1, index.getConstituents().size());
        assertEquals(ISIN, index.getStockConstituents(database).get(0).getIsin());
        assertFalse(database.getCategoriesDao().list().isEmpty());
        // The set-up also marks the essential migration as done, so a fresh install is not sent to
        // AppUpdate on its next launch.
        assertTrue(DataMigration.isEssentialMigrationComplete(context));
        assertEquals(Home.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingIndicesSheetShowsTheFailureOnTheSetUpSheet() throws Exception {
        // An empty temporary directory served on a free port (0) means every sheet request finds
        // nothing, and the geld.server property directs the app to this server.
        StandInServer emptyServer = new StandInServer(Files.createTempDirectory("standin-empty").toFile()).start(0);
        System.setProperty("geld.server", emptyServer.url());

        MainActivity main = launchAndAwaitSetUp();
        // The server is stopped only after the set-up has recorded its status, since the set-up
        // needs it until then.
        emptyServer.stop();

        assertEquals("FAILURE", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS));
        assertFalse(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED));
        // On FAILURE the error layout inside the set-up sheet is shown, and no activity is
        // started.
        assertEquals(View.VISIBLE, main.viewBottomSheetSetup.findViewById(R.id.ll_error).getVisibility());
        assertEquals("Failed to initialize app. Please reopen the app and try again.",
                ((TextView) main.viewBottomSheetSetup.findViewById(R.id.tv_error_message)).getText().toString());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void offlineSetUpShowsTheInternetMessage() throws Exception {
        // With no active network the set-up stops with INTERNET_DISCONNECTED before loading
        // anything.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity main = launchAndAwaitSetUp();

        assertEquals("INTERNET_DISCONNECTED", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS));
        assertEquals("Internet not available. Please reopen the app and try again.",
                ((TextView) main.viewBottomSheetSetup.findViewById(R.id.tv_error_message)).getText().toString());
        // The tables were cleared in setUp, so an empty currencies table shows that the offline
        // set-up wrote nothing.
        assertTrue(database.getCurrenciesDao().listCurrencies().isEmpty());
    }

    @Test
    public void updateRunsTheEssentialMigrationAndOpensHome() throws Exception {
        TestServer.start();
        // The sheets the migration steps read (NPS SIPs, new NPS funds, indices), with no rows yet.
        String npsHeader = "isin\tname\tasset_type\ttier\tfund\tscheme\tsheet_id";
        // The two NPS sheets get only the header line, so those migration steps read zero rows
        // without failing.
        TestServer.write("sheets/YOUR_PUBLISHED_SHEET_ID/0.tsv", npsHeader);
        TestServer.write("sheets/YOUR_NPS_TICKERS_SHEET_ID/0.tsv", npsHeader);
        TestServer.write("sheets/YOUR_INDICES_SHEET_ID/0.tsv", "name\texchange\tcodes\tconstituents\tpe\tdiv_yield");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_TERMS_ACCEPTED, true);
        // Accepted terms and an initialized app let the launch skip the set-up sheet and go
        // straight to the update check.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED, true);
        // Precondition: the migration must still be pending, or MainActivity would not route to
        // AppUpdate.
        assertFalse(DataMigration.isEssentialMigrationComplete(context));

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Starting MainActivity with the package's launch intent reproduces a start from the
        // launcher.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(AppUpdate.class.getName(), update.getComponent().getClassName());

        AppUpdate appUpdate = Robolectric.buildActivity(AppUpdate.class, update).setup().get();
        Intent next = null;
        // Polls for up to 300 × 100 ms = 30 s, idling the main looper each time so that results
        // posted by the migration run; the loop stops once AppUpdate starts its next activity.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(appUpdate).getNextStartedActivity();
        }
        assertTrue(DataMigration.isEssentialMigrationComplete(context));
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // After the migration AppUpdate finishes itself, so it is not left under Home.
        assertTrue(appUpdate.isFinishing());
    }

    // Launches the app while it is not initialized but a portfolio exists, so the set-up sheet shows and polls at once.
    private MainActivity launchAndAwaitSetUp() throws InterruptedException {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Polls for up to 600 × 100 ms = 60 s; an empty status string means the set-up has not
        // finished yet.
        for (int i = 0; i < 600 && SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The status is written before the UI reacts to it, so one more pause and idle lets the
        // error text or the start of Home happen before the callers assert.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The stocks set-up stops with a failure when the fixed NYSE listings are not found, as for a configured exchange. */
    @Test
    public void stocksSetUpFailsWithoutTheNyseListings() throws Exception {
        File nasdaq = new File(context.getFilesDir(), "firestore/us_stocks/nasdaq_1.json");
        nasdaq.getParentFile().mkdirs();
        // An empty JSON object: the NASDAQ file exists but holds no stocks, so only the absent
        // NYSE listings can cause the failure.
        Files.write(nasdaq.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        // As remote config defaults: the collection is us_stocks, with one NASDAQ entity of one
        // file under the nasdaq_ prefix and no NYSE entity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap(RemoteConfigConstants.STOCKS_CONFIG_KEY,
                "{\"firestore_collection\": \"us_stocks\", \"countries\": [], \"entities\": [{\"code\": \"NASDAQ\", \"currency\": \"USD\","
                        + " \"countries\": [\"US\"], \"firestore\": {\"prefix\": \"nasdaq_\", \"files\": 1, \"version\": 0}}]}"));

        // setUpStocks runs on its own single thread and get() blocks until it returns its Status.
        assertEquals(Status.FAILURE, Executors.newSingleThreadExecutor().submit(() -> Stocks.setUpStocks(database, context)).get());
    }
}
