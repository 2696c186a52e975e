/*
 * Drives the NPS screens on Robolectric against the local test server. writeTickerSheet publishes
 * a tab-separated scheme list that the home's add button loads into the nps table. pickFromFab
 * goes through the home's FAB, Add Manually and one option, answers the scheme picker with
 * SM000001, and returns the intent of the screen the home starts. setUp empties the NPS, SIP and
 * holdings tables so every test begins with no schemes set up. The detail screen's controller is
 * kept in a field so that portfolioTab can destroy the previous one and tearDown the last.
 */
package com.telvodor.geld.assets.nps.ui;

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

import com.suke.widget.SwitchButton;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.FragmentAssetPortfolioV2;
import com.telvodor.geld.assets.nps.db.NpsSips;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.activities.nps.NpsAutoComplete;
import com.telvodor.geld.ui.activities.nps.NpsTransaction;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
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
import java.util.List;

import local.server.TestServer;

/**
 * NPS: the scheme set-up the home's add button starts, from the published ticker sheet; adding and
 * editing a transaction; setting up, updating, stopping and deleting a SIP.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsJobsTest {

    private Application context;
    private GeldDatabase database;
    /**
     * This is the detail activity, not the Nps entity imported above, hence the fully qualified
     * name.
     */
    private ActivityController<com.telvodor.geld.ui.activities.nps.Nps> detail;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Every test starts with no schemes, transactions, SIPs or holdings, so any set-up the
        // home runs comes from the ticker sheet written in that test.
        for (String table : new String[]{"nps", "nps_transactions_v2", "nps_sips", "nps_sip_transactions", "asset_holdings"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    @After
    public void tearDown() {
        // Only a test that opened the detail screen has a controller to wind down.
        if (detail != null) detail.pause().stop().destroy();
    }

    /** With the schemes not set up, the add button loads them from the ticker sheet and then offers the options. */
    @Test
    public void addButtonSetsUpSchemesThenOffersOptions() throws Exception {
        int n = writeTickerSheet();

        ActivityNpsHome home = Robolectric.buildActivity(ActivityNpsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);

        // There is one nps row per ticker row. SM000001 is the first row written (first fund,
        // SCHEME_E, first tier value), and it must come back as TIER_I.
        assertEquals(n, database.getNpsDao().list().size());
        assertTrue(Nps.isSetUp(database));
        assertEquals(NpsTiers.TIER_I, database.getNpsDao().get("SM000001").getTier());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheet);
    }

    /** FAB, Add Manually, Single, the scheme picked: the transaction screen stores the buy; its row's edit changes it. */
    @Test
    public void addManuallyStoresTransactionAndEditChangesIt() throws Exception {
        NpsTransaction add = Robolectric.buildActivity(NpsTransaction.class, pickFromFab(R.id.option_one_small)).setup().get();
        waitFor(() -> true);
        ((SelectionEditText) add.findViewById(R.id.set_type)).setOption(AssetTransactionTypes.BUY);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).setMoneyValue(25.5);
        ((TextView) add.findViewById(R.id.et_units)).setText("100");
        add.findViewById(R.id.button).performClick();
        shadowOf(getMainLooper()).idle();

        // There is exactly one buy for portfolio 0, with the 100 units and 25.5 price entered on
        // the screen.
        List<NpsTransactions> stored = database.getNpsTransactionsDao().list(0L, "SM000001");
        assertEquals(1, stored.size());
        assertEquals(100.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(25.5, stored.get(0).getPrice().getValue(), 1e-9);

        // the row's options on the detail screen: Edit
        firstRow(portfolioTab().findViewById(R.id.rv_transactions)).performClick();
        // The row's sheet opens on the detail activity, and its option_one_small is Edit, which
        // starts NpsTransaction again for that row.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        NpsTransaction change = Robolectric.buildActivity(NpsTransaction.class, shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        ((TextView) change.findViewById(R.id.et_units)).setText("40");
        change.findViewById(R.id.button).performClick();
        shadowOf(getMainLooper()).idle();
        // Checking get(0) with 40 units shows that the edit changed the stored buy rather than
        // leaving the old value in place.
        assertEquals(40.0, database.getNpsTransactionsDao().list(0L, "SM000001").get(0).getUnits(), 1e-9);
    }

    /** FAB, Add Manually, SIP: the SIP is stored with its past instalment; the detail screen's SIP row updates, stops and deletes it. */
    @Test
    public void sipIsSetUpThenUpdatedStoppedAndDeleted() throws Exception {
        // the scheme's NAV history tab (sheet_id 1), daily over the last fortnight
        List<String> navs = new ArrayList<>(Collections.singletonList("date\tnav"));
        // Counting down from 15 to 1 writes one row per day, from fifteen days ago to yesterday,
        // oldest first, each with a NAV of 50.
        for (int day = 15; day >= 1; day--) {
            navs.add(DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(day), "dd-MM-yyyy") + "\t50.0");
        }
        TestServer.write("sheets/YOUR_NPS_HISTORY_SHEET_ID/1.tsv", navs.toArray(new String[0]));

        ActivityNpsSipTransaction add = Robolectric.buildActivity(ActivityNpsSipTransaction.class, pickFromFab(R.id.option_two_small)).setup().get();
        // Waits until the scheme's price history is marked updated, so the instalment below has
        // NAVs to price against.
        waitFor(() -> database.getNpsPriceHistoryDao().isPriceHistoryUpdated("SM000001"));
        ((CompoundDateViewV3) add.findViewById(R.id.cv_start_date)).setDate(DateTimeUtil.getDateBeforeDays(10));
        ((SwitchButton) add.findViewById(R.id.switchButton)).setChecked(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).setMoneyValue(1000.0);
        // The start date is ten days back, inside the fortnight of NAVs, so the past instalment is
        // priced at 50: 1000 / 50 = 20 units.
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        List<NpsSips> sips = database.getNpsSipsDao().list(0L, "SM000001");
        assertEquals(1, sips.size());
        assertFalse(sips.get(0).isTerminated());
        assertEquals(20.0, database.getNpsTransactionsDao().list(0L, "SM000001").get(0).getUnits(), 1e-9);

        // update from the next day on, then stop, then delete
        sipScreen(R.id.cbss_update);
        // sipScreen submitted 2000 as the amount, which the SIP's active interval must now carry.
        assertEquals(2000.0, database.getNpsSipsDao().list(0L, "SM000001").get(0).getActiveInterval().getAmount().getValue(), 1e-9);
        sipScreen(R.id.cbss_stop);
        assertTrue(database.getNpsSipsDao().list(0L, "SM000001").get(0).isTerminated());
        // Delete acts straight from the row's sheet; no SIP screen is opened.
        sipRowSheet().findViewById(R.id.cbss_delete).performClick();
        waitFor(() -> database.getNpsSipsDao().list(0L, "SM000001").isEmpty());
        assertTrue(database.getNpsSipsDao().list(0L, "SM000001").isEmpty());
    }

    /** The home's FAB, Add Manually, the given option, the first scheme picked: the screen the home then starts. */
    private Intent pickFromFab(int option) throws Exception {
        writeTickerSheet();
        ActivityNpsHome home = Robolectric.buildActivity(ActivityNpsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);
        // On the options sheet, option_one_small is Add Manually. The second sheet's
        // option_one_small is Single and its option_two_small is SIP.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        shadowOf(getMainLooper()).idle();
        // The home first starts the scheme picker for a result, and only the answer to it starts
        // the chosen screen.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(NpsAutoComplete.class.getName(), pick.getComponent().getClassName());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.ASSET_ISIN, "SM000001"));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the scheme's detail screen and returns its Portfolio tab's view. */
    private View portfolioTab() throws Exception {
        // Destroys any earlier detail screen so that only one is live and the tearDown controller
        // always refers to the latest.
        if (detail != null) detail.pause().stop().destroy();
        detail = Robolectric.buildActivity(com.telvodor.geld.ui.activities.nps.Nps.class,
                new Intent(context, com.telvodor.geld.ui.activities.nps.Nps.class).putExtra(BundleConstants.ASSET_ISIN, "SM000001")).setup();
        // The Portfolio fragment is attached asynchronously, so the lookup below runs only once it
        // is present.
        waitFor(() -> detail.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentAssetPortfolioV2));
        View tab = detail.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentAssetPortfolioV2).findFirst().get().getView();
        waitFor(() -> true);
        return tab;
    }

    /** The edit sheet of the SIP row in the detail screen's SIPs section. */
    private Dialog sipRowSheet() throws Exception {
        View tab = portfolioTab();
        // tab_two switches the Portfolio tab to its SIPs section, where the row's edit button
        // lives.
        tab.findViewById(R.id.tab_two).performClick();
        firstRow(tab.findViewById(R.id.rv_sips)).findViewById(R.id.button_edit).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an action of the SIP row's sheet and submits the SIP screen it opens, with 2000 as the amount. */
    private void sipScreen(int action) throws Exception {
        Dialog sheet = sipRowSheet();
        // Clearing the list ensures getNextStartedActivity returns the screen opened by this
        // action and not one started earlier.
        shadowOf(detail.get()).clearNextStartedActivities();
        sheet.findViewById(action).performClick();
        ActivityNpsSipTransaction screen = Robolectric.buildActivity(ActivityNpsSipTransaction.class, shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        ((CompoundMoneyViewV2) screen.findViewById(R.id.cmv_amount)).setMoneyValue(2000.0);
        screen.findViewById(R.id.button).performClick();
        waitFor(screen::isFinishing);
    }

    /** The first row of a list, laid out as the screen shows it. */
    private static View firstRow(RecyclerView rv) {
        // A RecyclerView has no child views until it is measured and laid out. A width of exactly
        // 1000 and a height of at most 4000 give it room to bind its first row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        return rv.getChildAt(0);
    }

    /** The sheet named by the nps_tickers_sheet default: one row a scheme, every fund and tier. */
    static int writeTickerSheet() throws Exception {
        List<String> rows = new ArrayList<>();
        // Column order of the sheet; each data row below fills the columns in this order.
        rows.add("isin\tname\tasset_type\tcodes\tfund\tscheme\ttier\tsheet_id");
        int n = 0;
        for (NpsFunds fund : NpsFunds.values()) {
            for (String scheme : new String[]{"SCHEME_E", "SCHEME_C", "SCHEME_G", "SCHEME_A"}) {
                for (NpsTiers tier : NpsTiers.values()) {
                    n++;
                    // Funds form the outer loop and tiers the inner one, so row 1 is SM000001 for
                    // the first fund, SCHEME_E and the first tier. Its ISIN, code and sheet_id all
                    // come from n.
                    rows.add(String.format("SM%06d\t%s %s %s\tEQUITY\t{\"NSDL\":\"SM%06d\"}\t%s\t%s\t%s\t%d",
                            n, fund.name(), scheme, tier.name(), n, fund.name(), scheme, tier.name(), n));
                }
            }
        }
        // Tab 0 of the ticker sheet, where the home's set-up reads the scheme list.
        TestServer.write("sheets/YOUR_NPS_TICKERS_SHEET_ID/0.tsv", rows.toArray(new String[0]));

        // The row count, which the caller compares with the number of nps rows stored.
        return n;
    }
}
