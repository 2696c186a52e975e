/*
 * Robolectric tests of mutual fund watchlists and of the comparisons with NIFTY 50 on a fund's
 * detail screen. setUp starts the local test server, gets the database from AccountJobsHost and
 * empties the fund, holding, price-history and index tables, so each test begins with only the
 * rows it inserts. Helpers insert funds and daily NAVs, set up NIFTY 50 with a price CSV written
 * to the server, lay out lists to find a row by name, read legend texts from a tab's fragment and
 * switch ViewPager tabs by title. Screens load their data asynchronously, so tests wait on
 * conditions with waitFor before asserting.
 */
package com.telvodor.geld.assets.common.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.mutual_funds.ui.ActivityAddMutualFundsToWatchlist;
import com.telvodor.geld.assets.mutual_funds.ui.ActivityHome;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.fragments.asset.AssetHomeFragmentWatchlist;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import local.server.TestServer;

/**
 * Watchlists and the performance comparison, on mutual funds: the home's Watchlist tab and its
 * add/remove screen, and the detail screen's Performance tab against NIFTY 50 (index history from the
 * local stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistJobsTest {

    private Application context;
    private GeldDatabase database;
    private ActivityController<MutualFund> detail;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Only these tables are emptied; any other rows that AccountJobsHost sets up stay in
        // place.
        for (String table : new String[]{"mutual_funds_v3", "mutual_fund_transactions_v2", "asset_holdings", "mutual_fund_price_history_v2", "index_history", "indices_v3"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    /** A detail screen keeps observing the shared database: close it before the next test clears the tables. */
    @After
    public void closeDetail() {
        // Takes the screen through pause, stop and destroy in lifecycle order, so it stops
        // observing before the next setUp deletes rows.
        if (detail != null) detail.pause().stop().destroy();
    }

    private MutualFunds addFund(String isin, String name, boolean watchListed) {
        // Every fund here is an equity, growth, direct-plan INR fund in India, with no external
        // codes.
        MutualFunds fund = new MutualFunds(isin, AssetType.EQUITY, name, new ArrayList<>(), Arrays.asList(CountriesEnum.INDIA),
                CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT);
        // The watchlist flag is set before the insert, so a fund can start out already watched.
        fund.setWatchListed(watchListed);
        database.getMutualFundsV3Dao().insert(fund);
        return fund;
    }

    private void addNav(String isin, int daysAgo, double nav) {
        // One daily NAV row dated daysAgo days before today.
        database.getMutualFundPriceHistoryV2Dao().insert(new MutualFundPriceHistory(isin, CurrencyEnum.INR,
                new Timestamp(DateTimeUtil.getDateBeforeDays(daysAgo).getTime()), TimePeriodsV2.ONE_DAY, nav));
    }

    /** NIFTY 50 as the indices sheet sets it up, and its Yahoo history: 100 until 200 days ago, 110 3 days ago. */
    private void addNifty50() throws Exception {
        database.getIndicesV3Dao().insert(new IndicesV3("NIFTY 50", "NIFTY 50", ExchangesEnum.NSE,
                Collections.singletonList(new AssetExternalCode(DataEntitiesEnum.YAHOO, "^NSEI")), new ArrayList<>(), null, null));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Open, high, low and close are equal in each row, so whichever column is read, the level
        // is 100 (300 and 200 days ago) or 110 (3 days ago).
        TestServer.write("prices/^NSEI.csv", "date,open,high,low,close,volume",
                day.format(DateTimeUtil.getDateBeforeDays(300)) + ",100,100,100,100,1",
                day.format(DateTimeUtil.getDateBeforeDays(200)) + ",100,100,100,100,1",
                day.format(DateTimeUtil.getDateBeforeDays(3)) + ",110,110,110,110,1");
    }

    /** Lays a list out and returns the row showing the given name. */
    private static View row(RecyclerView rv, String name) {
        // An exact 1000 × 4000 measure followed by layout makes the RecyclerView create its child
        // rows; without it getChildCount is 0, and only rows that fit in the 4000 px height can be
        // found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows are matched by the exact text of their tv_name view.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    /** A text of a tab's comparison legend, empty until the tab is drawn. */
    private static String legend(MutualFund screen, Class<?> tab, int id) {
        // Takes the first fragment of the given class that has a view; the empty string returned
        // otherwise lets waitFor keep polling.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
        }
        return "";
    }

    private static void selectTab(ViewPager pager, String title) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumps to the page without a smooth scroll; if no title matches, the pager stays
            // where it is.
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i, false);
        }
    }

    /** From the home's Watchlist tab, one fund is added and another removed; the tab then lists the added one. */
    @Test
    public void watchlistAddAndRemoveShowOnTheHome() throws Exception {
        addFund("INF0WATCH001", "Added Watch Fund", false);
        addFund("INF0WATCH002", "Removed Watch Fund", true);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        selectTab(home.findViewById(R.id.view_pager), "Watchlist");
        waitFor(() -> true);
        AssetHomeFragmentWatchlist<?> tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetHomeFragmentWatchlist) tab = (AssetHomeFragmentWatchlist<?>) fragment;
        }
        // A final copy of tab, since tab is reassigned in the loop and so cannot be used inside
        // the lambdas below.
        AssetHomeFragmentWatchlist<?> watchlist = tab;

        // Tapping the search field opens the add/remove screen.
        watchlist.getView().findViewById(R.id.et_search).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAddMutualFundsToWatchlist.class.getName(), started.getComponent().getClassName());
        ActivityAddMutualFundsToWatchlist add = Robolectric.buildActivity(ActivityAddMutualFundsToWatchlist.class, started).setup().get();
        RecyclerView funds = add.findViewById(R.id.autocomplete_rv);
        // Waits until both funds are listed before their rows are looked up.
        waitFor(() -> funds.getAdapter() != null && funds.getAdapter().getItemCount() >= 2);
        // Each row is looked up again before every click, because the list may rebind its rows
        // after a change.
        row(funds, "Added Watch Fund").findViewById(R.id.ll_add).performClick();
        row(funds, "Removed Watch Fund").findViewById(R.id.ll_remove).performClick();
        // a tap on the fund opens its detail screen
        row(funds, "Added Watch Fund").findViewById(R.id.cl).performClick();
        assertEquals(MutualFund.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // The button saves the watchlist changes and finishes the screen; the database is checked
        // only after it is finishing.
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(database.getMutualFundsV3Dao().get("INF0WATCH001").isWatchListed());
        assertFalse(database.getMutualFundsV3Dao().get("INF0WATCH002").isWatchListed());
        waitFor(() -> watchlist.getAdapter() != null);
        // After the change only INF0WATCH001 is watched, so the home's Watchlist tab holds one
        // item.
        assertEquals(1, watchlist.getAdapter().getItemCount());
        row(watchlist.getView().findViewById(R.id.rv), "Added Watch Fund");
    }

    /** Gate: a free user's sixth fund is refused with the premium sheet and is not stored. */
    @Test
    public void freeUserCannotWatchASixthFund() throws Exception {
        // Five watched funds, INF0WATCH101 to INF0WATCH105, fill a free user's limit.
        for (int i = 1; i <= 5; i++) addFund("INF0WATCH10" + i, "Watched Fund " + i, true);
        addFund("INF0WATCH106", "Sixth Watch Fund", false);
        // Opened without an extra, the screen lists all funds, including the sixth.
        ActivityAddMutualFundsToWatchlist add = Robolectric.buildActivity(ActivityAddMutualFundsToWatchlist.class).setup().get();

        row(add.findViewById(R.id.autocomplete_rv), "Sixth Watch Fund").findViewById(R.id.ll_add).performClick();
        // The refused add shows the premium sheet as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        // Even after the save button, the sixth fund stays unwatched.
        assertFalse(database.getMutualFundsV3Dao().get("INF0WATCH106").isWatchListed());
    }

    /** The detail's Performance tab compares the fund's one-year return with NIFTY 50's, fetched for the chart. */
    @Test
    public void performanceTabComparesTheFundWithNifty50() throws Exception {
        addFund("INF0PERF0001", "Performance Test Fund", false);
        // NAV 50 at 200 days ago and 60 at 3 days ago give (60 − 50) / 50 = 20%; NIFTY 50 goes
        // from 100 to 110, which is 10%.
        addNav("INF0PERF0001", 200, 50.0);
        addNav("INF0PERF0001", 3, 60.0);
        addNifty50();

        detail = Robolectric.buildActivity(MutualFund.class,
                new Intent(context, MutualFund.class).putExtra(BundleConstants.ASSET_ISIN, "INF0PERF0001")).setup();
        MutualFund screen = detail.get();
        selectTab(screen.findViewById(R.id.view_pager), "Performance");
        // The second title is filled only once the index history has arrived, so it is the signal
        // that the chart is ready.
        waitFor(() -> legend(screen, FragmentAssetPerformance.class, R.id.tv_title_two).length() > 0);

        assertEquals("Performance Test Fund", legend(screen, FragmentAssetPerformance.class, R.id.tv_title_one));
        assertEquals("NIFTY 50", legend(screen, FragmentAssetPerformance.class, R.id.tv_title_two));
        // Only the leading digits are checked, so the test does not depend on how the percentages
        // are formatted.
        assertTrue(legend(screen, FragmentAssetPerformance.class, R.id.tv_value_one).startsWith("20"));
        assertTrue(legend(screen, FragmentAssetPerformance.class, R.id.tv_value_two).startsWith("10"));
    }

    /** Portfolio tab: the held fund's value is set against the same money put into NIFTY 50, on a card that stays shown. */
    @Test
    public void portfolioCardComparesTheHoldingWithNifty50() throws Exception {
        addFund("INF0PERF0002", "Held Performance Fund", false);
        addNav("INF0PERF0002", 200, 50.0);
        addNav("INF0PERF0002", 3, 60.0);
        // 10 units bought at 50 200 days ago: 500 invested is worth 10 × 60 = 600 now, while in
        // NIFTY 50 it buys 500 / 100 = 5 units worth 5 × 110 = 550.
        database.getMutualFundTransactionsV2Dao().insert(new MutualFundTransactions(0L, "INF0PERF0002", AssetTransactionTypes.BUY,
                new Timestamp(DateTimeUtil.getDateBeforeDays(200).getTime()), new Money(CurrencyEnum.INR, 50.0), 10.0), database);
        addNifty50();

        detail = Robolectric.buildActivity(MutualFund.class,
                new Intent(context, MutualFund.class).putExtra(BundleConstants.ASSET_ISIN, "INF0PERF0002")).setup();
        MutualFund screen = detail.get();
        selectTab(screen.findViewById(R.id.view_pager), "Portfolio");
        waitFor(() -> legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_title_two).length() > 0);

        assertEquals("NIFTY 50", legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_title_two));
        assertEquals(new Money(CurrencyEnum.INR, 600.0).getDisplayString(), legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_value_one));
        assertEquals(new Money(CurrencyEnum.INR, 550.0).getDisplayString(), legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_value_two));
        // the card stays shown below the Transactions section that the first tab opens
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Every attached FragmentAssetPortfolioV2 must show its performance card.
            if (fragment instanceof FragmentAssetPortfolioV2) {
                assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.cv_performance).getVisibility());
            }
        }
    }

    /** Portfolio tab: buys and a part sale before NIFTY 50's first day open the index side at its first level. */
    @Test
    public void portfolioCardComparesAHoldingTradedBeforeTheIndexHistory() throws Exception {
        addFund("INF0PERF0003", "Early Performance Fund", false);
        addNav("INF0PERF0003", 400, 50.0);
        addNav("INF0PERF0003", 3, 60.0);
        // Two buys of 10 units at 50 made 400 and 380 days ago, all before the index CSV's first
        // day, 300 days ago.
        for (int daysAgo : new int[]{400, 380}) {
            database.getMutualFundTransactionsV2Dao().insert(new MutualFundTransactions(0L, "INF0PERF0003", AssetTransactionTypes.BUY,
                    new Timestamp(DateTimeUtil.getDateBeforeDays(daysAgo).getTime()), new Money(CurrencyEnum.INR, 50.0), 10.0), database);
        }
        // The sale is stored with negative units, -15, leaving 20 − 15 = 5 units.
        database.getMutualFundTransactionsV2Dao().insert(new MutualFundTransactions(0L, "INF0PERF0003", AssetTransactionTypes.SELL,
                new Timestamp(DateTimeUtil.getDateBeforeDays(350).getTime()), new Money(CurrencyEnum.INR, 50.0), -15.0), database);
        addNifty50();

        detail = Robolectric.buildActivity(MutualFund.class,
                new Intent(context, MutualFund.class).putExtra(BundleConstants.ASSET_ISIN, "INF0PERF0003")).setup();
        MutualFund screen = detail.get();
        selectTab(screen.findViewById(R.id.view_pager), "Portfolio");
        waitFor(() -> legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_title_two).length() > 0);

        // 5 units left at 60; the 250 still invested buys 2.5 index units at 100, worth 275 at 110
        assertEquals(new Money(CurrencyEnum.INR, 300.0).getDisplayString(), legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_value_one));
        assertEquals(new Money(CurrencyEnum.INR, 275.0).getDisplayString(), legend(screen, FragmentAssetPortfolioV2.class, R.id.tv_value_two));
    }
}
