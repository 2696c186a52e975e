/*
 * Tests the market-watch screen against price, index and screener files served by a local test
 * server. setUp starts that server and the app host, adds a portfolio, one stock and one index
 * with that stock as its only constituent, and writes a price file for yesterday and today. Each
 * test builds the activity, waits for the fetched data to reach the database or the views, and
 * counts rows in the list of one tab. waitFor, find, tab and rows are the shared helpers; tab and
 * rows locate a tab's fragment and read the item count of its list.
 */
package com.telvodor.geld.marketwatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.fragments.market_watch.MarketPortfolio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import local.server.TestServer;

/**
 * Market watch: the index with its constituents, the market movers from the screener, and the held stocks.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketWatchJobsTest {

    /**
     * The stock key shared by the stock row, the index constituents and the holding.
     */
    private static final String ISIN = "INE0MWTS0101";

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server is started before the app host, so fetches made at start find the files
        // written below.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        try {
            AppStart.startHost(context);
        } catch (IllegalStateException alreadyStarted) {
            // WorkManager keeps its instance from the previous test
        }
        // The shared database, not an in-memory one, so the inserts below are guarded to avoid
        // duplicates on later tests.
        database = GeldDatabase.getDatabase(context);
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // One check guards both inserts: the stock and the index are always added together.
        if (database.getStocksV3Dao().get(ISIN) == null) {
            database.getStocksV3Dao().insert(new Stocks(ISIN, "Watch Industries", "MWTST",
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "MWTST"), new AssetExternalCode(DataEntitiesEnum.YAHOO, "MWTST.NS")),
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
            database.getIndicesV3Dao().insert(new IndicesV3("Nifty 50", "NIFTY 50", ExchangesEnum.NSE,
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "NIFTY 50")),
                    Arrays.asList(new IndexConstituent(ISIN, 100.0)), null, null));
        }
        // Dates are computed at run time, so the files always hold a row for yesterday and one for
        // today.
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        // Today's close of 22220 is the value indexWithConstituents expects as the index's last
        // traded value.
        TestServer.write("prices/NIFTY 50.csv", "date,open,high,low,close,volume",
                yesterday + ",22000,22000,22000,22000,0", today + ",22000,22300,21900,22220,0");
        TestServer.write("indices/NIFTY 50.txt", "MWTST");
        TestServer.write("prices/MWTST.csv", "date,open,high,low,close,volume",
                yesterday + ",500,500,500,500,0", today + ",500,520,490,510,100");
        // The same prices are written under both of the stock's codes.
        TestServer.write("prices/MWTST.NS.csv", "date,open,high,low,close,volume",
                yesterday + ",500,500,500,500,0", today + ",500,520,490,510,100");
        // A single screener row with a 2.0 percent change for the stock's code; marketMovers
        // expects exactly one row from it.
        TestServer.write("symbols.tsv", "symbol\tcurrency\tregion\tpercentchange\tdayvolume", "MWTST.NS\tINR\tin\t2.0\t100");
    }

    /**
     * Polls up to 400 times, 25 ms apart (about 10 seconds), idling the main looper each round so
     * posted results reach the views. It does not fail on timeout, so the caller's assertions
     * report the failure; the final idle runs anything posted after the last check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // A substring match, so "22220" is found inside a longer formatted text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the view of the first attached fragment of the given type, and fails the test when
     * none is attached.
     */
    private static View tab(ActivityMarketWatch activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static int rows(View tab) {
        RecyclerView rv = tab.findViewById(R.id.rv);
        // Counts 0 while the adapter is not yet set, so waitFor can poll before the list exists.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The Indices tab shows NIFTY 50 updated from NSE, with its constituent. */
    @Test
    public void indexWithConstituents() throws Exception {
        ActivityMarketWatch activity = Robolectric.buildActivity(ActivityMarketWatch.class).setup().get();
        // Waits until the fetched price has been written to the index row.
        waitFor(() -> database.getIndicesV3Dao().get("NIFTY 50").getLastTradedValue() != null);
        View indices = tab(activity, FragmentIndices.class);
        waitFor(() -> find(indices, "22220") != null);

        assertEquals(22220.0, database.getIndicesV3Dao().get("NIFTY 50").getLastTradedValue(), 0.001);
        assertNotNull(find(indices, "22220"));
        // One row for the index's single constituent.
        assertEquals(1, rows(indices));
    }

    /** Switching to another index is premium; with a subscription the chosen index is shown. */
    @Test
    public void switchingIndexNeedsSubscription() throws Exception {
        // Guarded like setUp's inserts, because the database is shared between tests.
        if (database.getIndicesV3Dao().get("NIFTY BANK") == null) {
            database.getIndicesV3Dao().insert(new IndicesV3("Nifty Bank", "NIFTY BANK", ExchangesEnum.NSE,
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "NIFTY BANK")),
                    Arrays.asList(new IndexConstituent(ISIN, 100.0)), null, null));
        }
        ActivityMarketWatch activity = Robolectric.buildActivity(ActivityMarketWatch.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View indices = tab(activity, FragmentIndices.class);
        // The header opens the index chooser for a result.
        indices.findViewById(R.id.ll_index_header).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityIndexOptions options = Robolectric.buildActivity(ActivityIndexOptions.class, chooser).setup().get();
        RecyclerView rv = options.findViewById(R.id.rv);
        // The chooser list is measured and laid out so its rows exist as children to search.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), "Nifty Bank") != null) rv.getChildAt(i).performClick();
        }
        // Clicking the row sets the chooser's result, which is handed to the activity twice below.
        Intent chosen = shadowOf(options).getResultIntent();

        // First delivery without a subscription: the premium sheet opens and the shown index stays
        // "Nifty 50".
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, chosen);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        assertEquals("Nifty 50", ((TextView) indices.findViewById(R.id.tv_index_name)).getText().toString());

        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // The same result delivered again after enabling the subscription switches the shown
        // index.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, chosen);
        assertEquals("Nifty Bank", ((TextView) indices.findViewById(R.id.tv_index_name)).getText().toString());
    }

    /** The Stocks tab lists the top gainers the Yahoo screener returns, mapped to stored stocks. */
    @Test
    public void marketMovers() throws Exception {
        ActivityMarketWatch activity = Robolectric.buildActivity(ActivityMarketWatch.class).setup().get();
        View stocks = tab(activity, FragmentStocks.class);
        waitFor(() -> rows(stocks) > 0);

        // The one screener row maps to the one stored stock.
        assertEquals(1, rows(stocks));
    }

    /** The Portfolio tab lists the stocks held. */
    @Test
    public void heldStocks() throws Exception {
        // Ten units of the stock, with both money values at 5000 INR.
        database.getAssetHoldingsDao().insert(new AssetHoldings(0L, ISIN, "Watch Industries", AssetClassEnum.STOCKS, 10.0,
                new Money(CurrencyEnum.INR, 5000.0), new Money(CurrencyEnum.INR, 5000.0)));
        ActivityMarketWatch activity = Robolectric.buildActivity(ActivityMarketWatch.class).setup().get();
        // Page 2 is the portfolio tab; selecting it makes the pager attach that fragment.
        activity.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View portfolio = tab(activity, MarketPortfolio.class);

        assertEquals(1, rows(portfolio));
    }
}
