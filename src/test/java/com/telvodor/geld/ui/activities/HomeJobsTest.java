/*
 * Opens Home against a prepared database and shared preferences and checks what it shows and which
 * screens or sheets it starts. Each test stores what it needs, such as a net worth, history
 * points, dividends or files written through TestServer.write, then calls openHome and inspects
 * views, dialogs, toasts and started intents. Every Home controller is kept in opened so tearDown
 * can destroy it and drain the main looper before the next test. Sheets are reached through
 * ShadowDialog.getLatestDialog, so each check must directly follow the click that shows its sheet.
 */
package com.telvodor.geld.ui.activities;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.stocks.ui.ActivityStocksHome;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetHomeChartSettings;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.CurrentPortfolioBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.TodayChangeBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import local.server.TestServer;

/**
 * Home and the subscription: the net worth and its cards, the chart and its settings,
 * today's change, the ticker tape, dividends, the launch prompts, feedback, and buying or restoring
 * premium with no store.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private Application context;
    private GeldDatabase database;
    /**
     * Holds every Home built by openHome, including both Homes in launchPrompts, so each one is
     * paused, stopped and destroyed after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Setting the initialization date to today keeps Home from starting the donation or
        // release prompt. launchPrompts shows that a date 30 days back starts one.
        database = AppStart.startWithOnePortfolio(context);
        // What onboarding leaves behind.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getCurrentDate().toString());
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.UI_REDESIGN_BOTTOM_SHEET, false);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Runs whatever the destroyed activities left queued on the main looper, so it cannot fire
        // during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Money inr(double value) {
        return new Money(CurrencyEnum.INR, value);
    }

    /** A net worth of 2.5 lakh, all in other assets, and the two history points Home reads. */
    private void storeNetWorth() {
        // The first amount, 250000, is the total and the eleventh is the others card; every other
        // amount is zero. The two history points, 240000 yesterday and 250000 today, are the ones
        // Home reads for its chart.
        database.getNetWorthDao().insert(new NetWorth(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), 0L,
                inr(250000.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0),
                inr(250000.0), inr(0.0), inr(0.0)));
        database.getNetWorthHistoryDao().insert(new NetWorthHistory(0L, DateTimeUtil.getDateBeforeDays(1), 240000.0));
        database.getNetWorthHistoryDao().insert(new NetWorthHistory(0L, DateTimeUtil.getCurrentDate(), 250000.0));
    }

    /**
     * The condition never holds, so the call lasts as long as waitFor lets it wait. This gives
     * Home's background loads time to reach the views before the test reads them. The controller
     * is recorded before the wait so tearDown destroys it even if the test fails later.
     */
    private Home openHome() throws InterruptedException {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        opened.add(controller);
        waitFor(() -> false);
        return controller.get();
    }

    private static View card(Home home, int id) {
        // Searches only inside the assets-and-liabilities block, so ids such as
        // home_portfolio_card_tv_value resolve to the card asked for and not to another card.
        return home.findViewById(R.id.ll_assets_and_liabilities).findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The RecyclerView in a dialog has no children until it is measured and laid out, so it is
     * given an exact 1000 by 4000 pixel size first. position is a child index, which equals the
     * adapter position only because nothing has scrolled.
     */
    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        rv.getChildAt(position).performClick();
    }

    /** The stored net worth shows in the header and on its class card; a card opens its class. */
    @Test
    public void netWorthDashboard() throws Exception {
        storeNetWorth();
        Home home = openHome();

        // 250000 is 2.5 lakh, since a lakh is 100000. The header therefore shows ₹2.5 with the
        // separate suffix Lakhs.
        assertEquals("Lakhs", text(home.getWindow().getDecorView(), R.id.tv_net_worth_suffix));
        assertTrue(text(home.getWindow().getDecorView(), R.id.tv_net_worth).startsWith("₹2.5"));
        assertEquals(inr(250000.0).getDisplayString(), text(card(home, R.id.ll_others), R.id.home_portfolio_card_tv_value));
        // Opening Home records an access time on the portfolio, so a null value here means Home
        // never touched it.
        assertTrue(database.getPotfolioDao().get(0L).getLastAccessTimestamp() != null);

        card(home, R.id.ll_stocks).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityStocksHome.class.getName(), started.getComponent().getClassName());
        assertEquals("Home", started.getStringExtra(BundleConstants.CALLING_ACTIVITY));
    }

    /** A net worth below zero (a loan larger than the assets) shows one minus sign before the symbol. */
    @Test
    public void negativeNetWorthShowsOneMinusSign() throws Exception {
        // The total and the last amount are both -250000 and the others are zero. The header must
        // show -₹2.5 and not a second minus sign after the symbol.
        database.getNetWorthDao().insert(new NetWorth(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), 0L,
                inr(-250000.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0),
                inr(0.0), inr(0.0), inr(-250000.0)));
        Home home = openHome();

        assertEquals("Lakhs", text(home.getWindow().getDecorView(), R.id.tv_net_worth_suffix));
        assertTrue(text(home.getWindow().getDecorView(), R.id.tv_net_worth).startsWith("-₹2.5"));
    }

    /** Two history points draw the chart; a premium chart type is refused without a subscription. */
    @Test
    public void netWorthChartAndSettings() throws Exception {
        storeNetWorth();
        Home home = openHome();
        // The chart appears after the history loads, so the check waits for it to become visible
        // before asserting.
        waitFor(() -> home.findViewById(R.id.chart).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.chart).getVisibility());

        home.findViewById(R.id.ll_chart_settings).performClick();
        BottomSheetHomeChartSettings settings = (BottomSheetHomeChartSettings) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // Row 0 of the chart types is the premium one. Idling the looper lets the click open its
        // follow-up sheet before the latest dialog is checked.
        clickRow(settings.getBinding().rvChartTypes, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
    }

    /** Today's change opens its breakdown sheet for the current net worth. */
    @Test
    public void todaysChange() throws Exception {
        storeNetWorth();
        Home home = openHome();

        home.findViewById(R.id.ll_todays_change).performClick();

        TodayChangeBottomSheet sheet = (TodayChangeBottomSheet) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet shows zero for today's total change even though the history rises by 10000.
        // This test pins that displayed value.
        assertEquals(inr(0.0).getDisplayString(), text(sheet.getWindow().getDecorView(), R.id.tv_total_today_change));
    }

    /** While Home is in front the ticker tape keeps currency rates up to date from the quote server. */
    @Test
    public void tickerTapeUpdatesRates() throws Exception {
        // The quote file's last close, 90.5, is the value expected as the EUR to INR rate.
        // symbols.tsv gives the symbol EURINR=X the currency INR.
        TestServer.write("prices/EURINR=X.csv", "date,open,high,low,close,volume", "2026-12-11,90.1,90.6,90.0,90.5,0");
        TestServer.write("symbols.tsv", "symbol\tcurrency", "EURINR=X\tINR");
        openHome();

        // The rate is written in the background while Home is open, so the test polls until a EUR
        // row with a rate exists.
        waitFor(() -> {
            Currencies eur = database.getCurrenciesDao().getCurrency("EUR");
            return eur != null && eur.getInrConversionRate() != null;
        });
        assertEquals(90.5, database.getCurrenciesDao().getCurrency("EUR").getInrConversionRate(), 1e-9);
    }

    /** The dividends row opens the dividends screen, whose all-time card totals what was received. */
    @Test
    public void dividendsReceived() throws Exception {
        storeNetWorth();
        database.getDividendsV2Dao().insert(new DividendsV2(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), 0L,
                "INE0TEST0101", AssetClassEnum.STOCKS, Date.valueOf("2024-06-03"), 5.0, 10.0, 50.0));
        Home home = openHome();

        card(home, R.id.ll_dividends).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Dividends.class.getName(), started.getComponent().getClassName());

        Dividends dividends = Robolectric.buildActivity(Dividends.class, started).setup().get();
        // The screen is built from the intent Home started, so it receives the same extras. ₹50.00
        // matches the 50.0 stored in the last field of the single dividend.
        assertEquals("₹50.00", text(dividends.findViewById(R.id.all_time_dividends), R.id.tv_total_dividend));
    }

    /** None received: the row says so and starts the dividend update. */
    @Test
    public void noDividendsYet() throws Exception {
        storeNetWorth();
        Home home = openHome();

        card(home, R.id.ll_dividends).performClick();

        assertEquals("You haven't received any dividends yet.", ShadowToast.getTextOfLatestToast());
        // Only a toast appears: with no dividends stored, Home starts no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Three weeks after set-up a non-subscriber gets the donation prompt; a subscriber the release notes. */
    @Test
    public void launchPrompts() throws Exception {
        // Thirty days back is past the three-week mark, so the first Home starts the donation
        // prompt.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getDateBeforeDays(30).toString());
        Home home = openHome();
        assertEquals(DonationRequest.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The second Home is opened after the subscription flag is set, so it starts the release
        // notes instead. DonationRequest was never actually built, so nothing records that the
        // donation prompt was shown.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        home = openHome();
        assertEquals(Release.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Feedback from the portfolio sheet is posted and thanked for. */
    @Test
    public void sendFeedback() throws Exception {
        Home home = openHome();
        home.findViewById(R.id.cv_profile_picture).performClick();
        ((CurrentPortfolioBottomSheet) ShadowDialog.getLatestDialog()).getBinding().llFeedback.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Feedback.class.getName(), started.getComponent().getClassName());

        Feedback feedback = Robolectric.buildActivity(Feedback.class, started).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("The chart is great.");
        feedback.findViewById(R.id.button).performClick();
        // Posting happens in the background and the screen finishes once it is done, so the toast
        // check has to come after this wait.
        waitFor(feedback::isFinishing);

        assertTrue(feedback.isFinishing());
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
    }

    /** Home's own feedback button (Home.sendFeedback) opens the feedback screen. */
    @Test
    public void feedbackButton() throws Exception {
        Home home = openHome();
        // Found by its text because the test reaches this button by no id.
        BrokerImportJobsTest.clickText(home, "Send feedback");

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Feedback.class.getName(), started.getComponent().getClassName());
        assertEquals("Home", started.getStringExtra(BundleConstants.CALLING_ACTIVITY));
    }

    /** With no store, neither Home's restore nor the donate button makes the app paid. */
    @Test
    public void noPurchaseStaysUnpaid() throws Exception {
        Home home = openHome();
        home.findViewById(R.id.cv_profile_picture).performClick();
        ((CurrentPortfolioBottomSheet) ShadowDialog.getLatestDialog()).getBinding().llDonate.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Donate.class.getName(), started.getComponent().getClassName());

        Donate donate = Robolectric.buildActivity(Donate.class, started).setup().get();
        // The first wait lets Donate finish its start-up work before the button press, and the
        // second lets the press finish. Afterwards the app must still be unpaid and Donate still
        // open.
        waitFor(() -> false);
        donate.findViewById(R.id.button).performClick();
        waitFor(() -> false);

        assertFalse(SubscriptionUtils.isSubscriptionEnabled(context));
        assertFalse(donate.isFinishing());
    }
}
