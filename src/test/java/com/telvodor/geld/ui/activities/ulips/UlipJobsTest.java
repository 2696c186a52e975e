/*
 * Drives the ULIP screens end to end under Robolectric against a local test server and the app's
 * database. Tests first publish a plan document to Firestore and, where prices are needed, a CSV
 * of daily prices. They then go from the home's add button through the option sheet and the plan
 * picker to the transaction or SIP screen. The shared field detail holds the one live
 * detail-screen controller, which is rebuilt for every row action and torn down after each test.
 * Helpers lay out lists and open row sheets so rows can be clicked.
 */
package com.telvodor.geld.ui.activities.ulips;

import static com.telvodor.geld.AppStart.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.suke.widget.SwitchButton;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.FragmentAssetPortfolioV2;
import com.telvodor.geld.common.ui.views.ViewMoney;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import local.server.TestServer;

/**
 * ULIPs: the master-data download the home's add button starts; adding and editing a transaction;
 * setting up, updating, stopping and deleting a SIP.
 */
@RunWith(RobolectricTestRunner.class)
public class UlipJobsTest {

    /**
     * Set in setUp and used to build the intent that opens the detail screen.
     */
    private Application context;
    private GeldDatabase database;
    /**
     * Holds the detail screen most recently opened by portfolioTab. Tests without a row action
     * leave it null, and tearDown checks for that.
     */
    private ActivityController<Ulip> detail;

    @Before
    public void setUp() throws Exception {
        // The test server has to be running before any screen is built, because pickFromFab writes
        // its price file to it.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // AccountJobsHost.start supplies the database that the assertions read.
        database = AccountJobsHost.start(context);
        // Empties every ULIP-related table so each test starts with no plans, transactions,
        // prices, SIPs or holdings. The first test relies on an empty ulips table, since the add
        // button only downloads plans when none are stored.
        for (String table : new String[]{"ulips", "ulip_transactions", "ulip_price_history", "ulip_sips", "ulip_sip_transactions", "asset_holdings"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    @After
    public void tearDown() {
        // Ends the last detail screen's lifecycle so it does not outlive the test.
        if (detail != null) detail.pause().stop().destroy();
    }

    /** With no ULIPs stored the add button downloads them, then offers single or SIP. */
    @Test
    public void addButtonDownloadsUlipsThenOffersOptions() throws Exception {
        // The plan document must exist before the add button is pressed, or the download finds
        // nothing to store.
        writePlan();

        UlipsHome home = Robolectric.buildActivity(UlipsHome.class).setup().get();
        // Passes a condition that already holds, so the call returns at waitFor's first check.
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        // Waits until the option sheet is shown. The sheet appears only after the download step,
        // so the plan row should be stored by the time this returns.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);

        Ulips ulip = database.getUlipsDao().get("ULIP0000TST1");
        assertEquals("Test Life Equity Fund", ulip.getName());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheet);
    }

    /** ULIPs: FAB, Single, the plan picked: the transaction screen stores the buy; its row's edit on the detail screen changes it. */
    @Test
    public void singleBuyIsStoredAndEditChangesIt() throws Exception {
        // The intent comes from the home after the Single option and the plan pick, so this screen
        // opens with the plan's ISIN.
        UlipTransaction add = Robolectric.buildActivity(UlipTransaction.class, pickFromFab(R.id.option_one_small)).setup().get();
        // Waits for the price history fetched from the test server to be stored before entering
        // values.
        waitFor(() -> database.getUlipPriceHistoryDao().isPriceHistoryUpdated("ULIP0000TST1"));
        ((TextView) add.findViewById(R.id.et_units)).setText("10");
        ((ViewMoney) add.findViewById(R.id.view_price)).setMoneyValue(25.0);
        // Submits 10 units at 25. The main looper is idled next so the posted save runs before the
        // database is read.
        add.findViewById(R.id.button_transaction).performClick();
        shadowOf(getMainLooper()).idle();

        // Exactly one row is expected, and it holds the 10 units and price 25 entered above.
        List<UlipTransactions> stored = database.getUlipTransactionsDao().list(0L, "ULIP0000TST1");
        assertEquals(1, stored.size());
        assertEquals(10.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(25.0, stored.get(0).getPrice().getValue(), 1e-9);

        // Opens the detail screen, lays out its transaction list and clicks the first row, which
        // is the buy just stored.
        firstRow(portfolioTab().findViewById(R.id.rv_transactions)).performClick();
        // The sheet's first option opens the edit screen. It is started from the detail screen, so
        // it is read from there.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        // Robolectric records started activities without launching them, so the edit screen is
        // built from the recorded intent.
        UlipTransaction change = Robolectric.buildActivity(UlipTransaction.class, shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        ((TextView) change.findViewById(R.id.et_units)).setText("4");
        change.findViewById(R.id.button_transaction).performClick();
        shadowOf(getMainLooper()).idle();
        // The edit changes the row in place: the first row now has 4 units, not 10.
        assertEquals(4.0, database.getUlipTransactionsDao().list(0L, "ULIP0000TST1").get(0).getUnits(), 1e-9);
    }

    /** FAB, SIP: the SIP is stored with its past instalment; the detail screen's SIP row updates, stops and deletes it. */
    @Test
    public void sipIsSetUpThenUpdatedStoppedAndDeleted() throws Exception {
        // The SIP option opens the SIP screen for the same plan.
        UlipSipTransaction add = Robolectric.buildActivity(UlipSipTransaction.class, pickFromFab(R.id.option_two_small)).setup().get();
        waitFor(() -> database.getUlipPriceHistoryDao().isPriceHistoryUpdated("ULIP0000TST1"));
        ((CompoundDateViewV3) add.findViewById(R.id.cv_start_date)).setDate(DateTimeUtil.getDateBeforeDays(10));
        ((SwitchButton) add.findViewById(R.id.switchButton)).setChecked(true);
        // Advances the main looper's clock by one second so anything the switch posted with a
        // delay runs before the amount is set.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).setMoneyValue(1000.0);
        // Submits a SIP of 1000 starting 10 days ago, then waits for the screen to finish, after
        // which the save has completed.
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        List<UlipSips> sips = database.getUlipSipsDao().list(0L, "ULIP0000TST1");
        assertEquals(1, sips.size());
        assertFalse(sips.get(0).isTerminated());
        // The past instalment is priced from the CSV, where every day closes at 25: 1000 / 25 = 40
        // units.
        assertEquals(40.0, database.getUlipTransactionsDao().list(0L, "ULIP0000TST1").get(0).getUnits(), 1e-9);

        // update from the next day on, then stop, then delete
        sipScreen(R.id.cbss_update);
        // The update screen was submitted with 2000, so the SIP's active interval now carries
        // 2000.
        assertEquals(2000.0, database.getUlipSipsDao().list(0L, "ULIP0000TST1").get(0).getActiveInterval().getAmount().getValue(), 1e-9);
        // Stop also goes through the SIP screen with 2000 entered, and afterwards the SIP is
        // marked terminated.
        sipScreen(R.id.cbss_stop);
        assertTrue(database.getUlipSipsDao().list(0L, "ULIP0000TST1").get(0).isTerminated());
        // Delete acts straight from the sheet with no screen to submit, so the test waits until
        // the SIP list is empty.
        sipRowSheet().findViewById(R.id.cbss_delete).performClick();
        waitFor(() -> database.getUlipSipsDao().list(0L, "ULIP0000TST1").isEmpty());
        assertTrue(database.getUlipSipsDao().list(0L, "ULIP0000TST1").isEmpty());
    }

    /** The ULIP document as the master-data publisher writes it. */
    private static void writePlan() {
        // The keys are the fields the download reads. The codes map links the plan to the price
        // file name TLEQ01 used in pickFromFab.
        Map<String, Object> plan = new HashMap<>();
        plan.put("name", "Test Life Equity Fund");
        plan.put("organization", "HDFC_STANDARD_LIFE_INSURANCE");
        plan.put("asset_type", "EQUITY");
        plan.put("codes", Collections.singletonMap("MONEYCONTROL", "TLEQ01"));
        // The merge keeps any other plans already in the document and adds this one under its
        // ISIN.
        FirebaseFirestore.getInstance().collection("ulips").document("india_1")
                .set(Collections.singletonMap("ULIP0000TST1", plan), SetOptions.merge());
    }

    /** The home's FAB, the given option, the plan picked: the screen the home then starts. */
    private Intent pickFromFab(int option) throws Exception {
        // Needs the same plan document as the first test, because the home downloads it when the
        // add button is pressed.
        writePlan();
        // the plan's NAVs on Moneycontrol, daily over the last fortnight
        List<String> navs = new ArrayList<>(Collections.singletonList("date,open,high,low,close,volume"));
        // Writes fifteen rows, 15 days back through 1 day back, each with every price at 25. Any
        // date in that fortnight therefore prices at 25, including the SIP start 10 days back.
        for (int day = 15; day >= 1; day--) {
            navs.add(DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(day), "yyyy-MM-dd") + ",25,25,25,25,1");
        }
        // The file name matches the plan's code TLEQ01, so the plan's price request finds this
        // file.
        TestServer.write("navs/TLEQ01.csv", navs.toArray(new String[0]));

        UlipsHome home = Robolectric.buildActivity(UlipsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);
        // Clicks the chosen option, then idles the looper so the home can start the plan picker.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        shadowOf(getMainLooper()).idle();
        // The option must open UlipsAutocomplete for a result; the assertion below fails if some
        // other screen was started.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(UlipsAutocomplete.class.getName(), pick.getComponent().getClassName());
        // Hands the home the picker's result with the test plan's ISIN, as if the user had chosen
        // it. The home reacts by starting the screen whose intent is returned.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.ASSET_ISIN, "ULIP0000TST1"));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the plan's detail screen and returns its Portfolio tab's view. */
    private View portfolioTab() throws Exception {
        // Destroys any earlier detail screen first, so only one stays live and detail always
        // points at the newest.
        if (detail != null) detail.pause().stop().destroy();
        detail = Robolectric.buildActivity(Ulip.class,
                new Intent(context, Ulip.class).putExtra(BundleConstants.ASSET_ISIN, "ULIP0000TST1")).setup();
        // The portfolio fragment is attached asynchronously. Reading it before this wait would
        // find no fragment and make get() fail.
        waitFor(() -> detail.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentAssetPortfolioV2));
        View tab = detail.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentAssetPortfolioV2).findFirst().get().getView();
        waitFor(() -> true);
        return tab;
    }

    /** The edit sheet of the SIP row in the detail screen's SIPs section. */
    private Dialog sipRowSheet() throws Exception {
        View tab = portfolioTab();
        // The SIP rows sit in the tab's second section, so the list only holds them after tab_two
        // is clicked.
        tab.findViewById(R.id.tab_two).performClick();
        firstRow(tab.findViewById(R.id.rv_sips)).findViewById(R.id.button_edit).performClick();
        // Idles the looper so the sheet opened by the edit button is shown before it is read.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an action of the SIP row's sheet and submits the SIP screen it opens, with 2000 as the amount. */
    private void sipScreen(int action) throws Exception {
        // Each call rebuilds the detail screen, so the row shows the SIP's current state after the
        // previous action.
        Dialog sheet = sipRowSheet();
        // Clears earlier starts so the next read returns the screen this action opens.
        shadowOf(detail.get()).clearNextStartedActivities();
        sheet.findViewById(action).performClick();
        UlipSipTransaction screen = Robolectric.buildActivity(UlipSipTransaction.class, shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        ((CompoundMoneyViewV2) screen.findViewById(R.id.cmv_amount)).setMoneyValue(2000.0);
        screen.findViewById(R.id.button).performClick();
        // Waits for the screen to finish so the saved change is in the database before the caller
        // asserts.
        waitFor(screen::isFinishing);
    }

    /** The first row of a list, laid out as the screen shows it. */
    private static View firstRow(RecyclerView rv) {
        // A RecyclerView creates no child views until it is measured and laid out. Width is fixed
        // at 1000 and height is capped at 4000, so at least the first row is bound and
        // getChildAt(0) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        return rv.getChildAt(0);
    }
}
