/*
 * Exercises the stock screener screens with Robolectric against a local TestServer that serves a
 * tickertape/stocks.tsv table. setUp reuses the app's database across tests, so it empties the
 * screeners table and adds the portfolio and the two stocks only if they are missing. Tests either
 * open ActivityStocksScreenerResult directly with a screener serialized into the intent
 * (openResult), or go through ActivityStocksHome. There, savedScreens finds the Screener page,
 * switches its strip to the Saved list and lays out the list so rows can be tapped. Results load
 * asynchronously, so each test waits for result.results before asserting.
 */
package com.telvodor.geld.screener.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.stocks.ui.ActivityStocksHome;
import com.telvodor.geld.assets.stocks.ui.FragmentStocksHomeScreener;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.screener.FilterValueType;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import local.server.TestServer;

/**
 * Screener: running a saved stock screener from the stocks home, saving a screen and deleting a saved one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenerJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        try {
            // The first test starts the host; later tests reach the catch below.
            AppStart.startHost(context);
        } catch (IllegalStateException alreadyStarted) {
            // WorkManager keeps its instance from the previous test
        }
        // The database is fetched separately, so tests get it even when startHost threw.
        database = GeldDatabase.getDatabase(context);
        // Saved screens left by an earlier test would otherwise appear at list position 0 and
        // change the counts.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM screeners");
        // The portfolio and stocks persist across tests, so each one is inserted only when absent,
        // which avoids duplicates.
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        for (String ticker : new String[]{"ALPHA", "BETA"}) {
            // Each stock's id is INE0 plus its ticker, and its DataEntitiesEnum.NSE code is the
            // bare ticker, as the table rows list it.
            if (database.getStocksV3Dao().get("INE0" + ticker) == null) {
                database.getStocksV3Dao().insert(new Stocks("INE0" + ticker, ticker + " Industries", ticker,
                        Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, ticker)),
                        Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
            }
        }
        // GAMMA is in range but not a stored stock; DELTA is stored nowhere and out of range
        TestServer.write("tickertape/stocks.tsv", "ticker\tmrktCapf\tapef",
                "ALPHA\t5000\t20", "BETA\t90000\t35", "GAMMA\t70000\t30", "DELTA\t1000\t80");
    }

    private static Screeners peScreen(String name) {
        // Only this one numeric-range filter is set, so each stock passes or fails on this single
        // value against 10 to 40.
        Filter pe = new Filter("PE", "PE Ratio", FilterType.PE, FilterValueType.NUMERIC_RANGE, null, false, null, null);
        return new Screeners(name, AssetClassEnum.STOCKS, List.of(new Pair<>(pe, new FilterValue(10.0, 40.0))));
    }

    private ActivityStocksScreenerResult openResult(Screeners screener) throws InterruptedException {
        // The screener is sent as Gson JSON in the JSON_STRING extra.
        Intent intent = new Intent(context, ActivityStocksScreenerResult.class)
                .putExtra(BundleConstants.JSON_STRING, new Gson().toJson(screener));
        ActivityStocksScreenerResult result = Robolectric.buildActivity(ActivityStocksScreenerResult.class, intent).setup().get();
        // results stays null until loading ends, so waiting on it keeps the asserts from running
        // early.
        waitFor(() -> result.results != null);
        return result;
    }

    /** Opens the stocks home's Screener tab on its Saved list and returns the list. */
    private RecyclerView savedScreens(ActivityStocksHome home) {
        // Lets the activity's pending work run before the pager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = findPager(home.getWindow().getDecorView());
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Picks the page by its title rather than a fixed index.
            if ("Screener".equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) pager.setCurrentItem(i);
        }
        // The page switch creates the Screener fragment through the main looper; idling the looper
        // lets the fragment's view exist.
        shadowOf(Looper.getMainLooper()).idle();
        View screenerTab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentStocksHomeScreener) screenerTab = fragment.getView();
        }
        if (screenerTab == null) throw new AssertionError("no Screener tab");
        ((com.telvodor.geld.ui.compound_views.TabStripV2) screenerTab.findViewById(R.id.tab_strip)).changeTab(1);
        RecyclerView rv = screenerTab.findViewById(R.id.rv_presets);
        // measure(0, 0) asks for UNSPECIFIED with no size; the layout bounds that follow give the
        // list room to create its rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static ViewPager findPager(View view) {
        // Searches depth-first and returns the first ViewPager in child order, or null when the
        // tree has none.
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A saved screen on the stocks home runs on Tickertape; stored stocks inside the range come back, largest P/E first. */
    @Test
    public void savedScreenRuns() throws Exception {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        database.getScreenerDao().insert(peScreen("Value"));
        ActivityStocksHome home = Robolectric.buildActivity(ActivityStocksHome.class).setup().get();
        RecyclerView rv = savedScreens(home);
        // cv_screen is the tappable card of the first saved row, and tapping it starts the result
        // screen.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_screen).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityStocksScreenerResult.class.getName(), started.getComponent().getClassName());

        ActivityStocksScreenerResult result = Robolectric.buildActivity(ActivityStocksScreenerResult.class, started).setup().get();
        waitFor(() -> result.results != null);
        // The two results are the stored stocks whose value lies inside 10 to 40: ALPHA at 20 and
        // BETA at 35.
        assertEquals(2, result.results.size());
        // BETA comes before ALPHA because its 35 is larger than ALPHA's 20.
        assertEquals("INE0BETA", result.results.get(0).first.getIsin());
        assertEquals("INE0ALPHA", result.results.get(1).first.getIsin());
    }

    /** "Save" stores the screen under the entered name (premium); a refused save stores nothing. */
    @Test
    public void saveScreen() throws Exception {
        ActivityStocksScreenerResult result = openResult(peScreen("Untitled Screen"));
        // Without the subscription flag the name dialog still opens, but its button leads to the
        // premium sheet.
        result.findViewById(R.id.button_save).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("Cheap");
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        // setUp cleared the table, so any row here could only come from the refused save.
        assertTrue(database.getScreenerDao().list(AssetClassEnum.STOCKS).isEmpty());

        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // The same result screen is reused: after the subscription is turned on, the save is
        // retried with the same name.
        result.findViewById(R.id.button_save).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("Cheap");
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();

        List<Screeners> saved = database.getScreenerDao().list(AssetClassEnum.STOCKS);
        assertEquals(1, saved.size());
        assertEquals("Cheap", saved.get(0).getName());
        // The filter list comes back from the database with its type intact.
        assertEquals(FilterType.PE, saved.get(0).getFilters().get(0).first.getType());
    }

    /** The saved row's delete, once confirmed, removes the screen. */
    @Test
    public void deleteSavedScreen() throws Exception {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        database.getScreenerDao().insert(peScreen("Old"));
        ActivityStocksHome home = Robolectric.buildActivity(ActivityStocksHome.class).setup().get();
        RecyclerView rv = savedScreens(home);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_delete).performClick();
        // Confirmation is given with button_negative; the removal completes after the click
        // returns, so the test polls until the list is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        waitFor(() -> database.getScreenerDao().list(AssetClassEnum.STOCKS).isEmpty());

        assertTrue(database.getScreenerDao().list(AssetClassEnum.STOCKS).isEmpty());
    }
}
