/*
 * Exercises the ETF screens under Robolectric, using the shared database from AccountJobsHost,
 * Firestore documents written by the tests, and files served by TestServer. setUp empties the ETF
 * tables and ensures a NIFTY 50 index row exists, which the detail uses for comparison. The home's
 * add button downloads the ETF master data from Firestore into the database and then starts the
 * search or pick screen. Picking feeds back through receiveResult into the transaction screen.
 * rowOptions opens the Etf detail, taps its only transaction row and chooses an option of the
 * sheet. It returns the controller, which the caller must destroy.
 */
package com.telvodor.geld.assets.etfs.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.ViewMoney;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.ui.activities.EtfsAutoComplete;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.activities.etfs.Etf;
import com.telvodor.geld.ui.activities.etfs.EtfTransaction;
import com.telvodor.geld.ui.fragments.etfs.EtfHoldings;
import com.telvodor.geld.utils.DateTimeUtil;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import local.server.TestServer;

/**
 * ETFs: the master-data download the home's add button starts, adding and deleting a
 * transaction, and the detail screen's holdings tab. Outside servers are the local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EtfJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Clears the ETF rows, prices and holdings left by other tests on the shared database.
        // Index tables are not cleared here, hence the guarded insert below.
        for (String table : new String[]{"etf_transactions_v2", "etfs_v2", "etf_price_history_v2", "etf_holdings", "asset_holdings"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        // the detail's comparison index as the indices sheet sets it up
        if (database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50") == null) {
            // The row has no external codes; inserting only when it is absent keeps a single NIFTY
            // 50 row across tests.
            database.getIndicesV3Dao().insert(new IndicesV3("NIFTY 50", "NIFTY 50", ExchangesEnum.NSE,
                    new ArrayList<>(), new ArrayList<>(), null, null));
        }
    }

    /** With the ETF data not set up, the add button downloads it and then opens the ETF search. */
    @Test
    public void addButtonDownloadsEtfsThenOpensSearch() throws Exception {
        // The NSE ETF document as the master-data publisher writes it.
        Map<String, Object> etf = new HashMap<>();
        etf.put("name", "Test Nifty Bees");
        etf.put("asset_type", "EQUITY");
        etf.put("codes", Collections.singletonMap("NSE", "TSTBEES"));
        // merge adds this ISIN's entry to the nse_1 document without dropping entries that other
        // tests wrote under other ISINs.
        FirebaseFirestore.getInstance().collection("etfs").document("nse_1")
                .set(Collections.singletonMap("INF0TEST0001", etf), SetOptions.merge());

        ActivityEtfsHome home = Robolectric.buildActivity(ActivityEtfsHome.class).setup().get();
        // The condition is already true, so this call waits on nothing; it only runs waitFor's own
        // pass before the button is pressed.
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        // peek leaves the Intent queued, so getNextStartedActivity below can still take and check
        // it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        // The row exists only if the download ran before the search started, which is what the
        // test claims.
        Etfs stored = database.getEtfsDao().get("INF0TEST0001");
        assertEquals("Test Nifty Bees", stored.getName());
        assertEquals(CurrencyEnum.INR, stored.getDefaultCurrency());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EtfsAutoComplete.class.getName(), started.getComponent().getClassName());
    }

    /** "Add Manually" from the home stores the picked ETF's buy as entered; the detail row's "Edit" changes it. */
    @Test
    public void addManuallyStoresBuyAndEditChangesIt() throws Exception {
        Map<String, Object> etf = new HashMap<>();
        etf.put("name", "Test Junior Bees");
        etf.put("asset_type", "EQUITY");
        Map<String, Object> codes = new HashMap<>();
        codes.put("NSE", "TSTJBEES");
        // The MF_API code 4711 names the NAV file that TestServer serves for this ETF.
        codes.put("MF_API", "4711");
        etf.put("codes", codes);
        FirebaseFirestore.getInstance().collection("etfs").document("nse_1")
                .set(Collections.singletonMap("INF0TEST0002", etf), SetOptions.merge());
        // the fund's NAV history as mfapi sends it
        TestServer.write("navs/4711.csv", "date,nav", yesterday() + ",250");

        ActivityEtfsHome home = Robolectric.buildActivity(ActivityEtfsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The pick screen is started for a result. Answering it with RESULT_OK and the ISIN drives
        // the home on to the transaction screen.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.ASSET_ISIN, "INF0TEST0002"));
        EtfTransaction add = Robolectric.buildActivity(EtfTransaction.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits until the NAV of 250 from the served file is stored for the ISIN, so the price
        // history is in place before values are entered.
        waitFor(() -> database.getEtfPriceHistoryDao().isPriceHistoryUpdated("INF0TEST0002"));
        ((TextView) add.findViewById(R.id.et_units)).setText("12");
        ((ViewMoney) add.findViewById(R.id.view_price)).setMoneyValue(245.0);
        // The price entered is 245, not the fetched 250. The assertion on 245 therefore shows that
        // the buy is stored as entered.
        add.findViewById(R.id.button_transaction).performClick();
        // Runs the queued main-thread work that the save posts, before the rows are read back.
        shadowOf(Looper.getMainLooper()).idle();

        List<EtfTransactions> stored = database.getEtfTransactionsDao().list(0L, "INF0TEST0002");
        assertEquals(1, stored.size());
        assertEquals(12.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(245.0, stored.get(0).getPrice().getValue(), 1e-9);

        // the detail's transaction row "Edit" reopens it; the new units replace the old
        ActivityController<Etf> detail = rowOptions("INF0TEST0002", R.id.option_one_small);
        EtfTransaction edit = Robolectric.buildActivity(EtfTransaction.class, shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.et_units)).setText("20");
        edit.findViewById(R.id.button_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        stored = database.getEtfTransactionsDao().list(0L, "INF0TEST0002");
        // Still one row after the edit: the new units replace the old ones rather than adding a
        // second transaction.
        assertEquals(1, stored.size());
        assertEquals(20.0, stored.get(0).getUnits(), 1e-9);
        detail.pause().stop().destroy();
    }

    /** On the detail's Portfolio tab, a transaction row's "Delete", once confirmed, removes it. */
    @Test
    public void detailRowDeleteRemovesTransaction() throws Exception {
        Etfs etf = testEtf(new AssetExternalCode(DataEntitiesEnum.NSE, "TSTBEES"));
        // One buy of 5 units at 200, dated 10 days back, gives the Portfolio tab its single row.
        database.getEtfTransactionsDao().insert(new EtfTransactions(0L, etf.getIsin(), AssetTransactionTypes.BUY,
                new Timestamp(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 10).getTime()),
                new Money(CurrencyEnum.INR, 200.0), 5.0), database);

        // option_two_small is Delete. It opens a confirmation dialog, whose button is pressed
        // next.
        ActivityController<Etf> controller = rowOptions(etf.getIsin(), R.id.option_two_small);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The delete finishes after the click returns, so the empty list is polled for before it
        // is asserted.
        waitFor(() -> database.getEtfTransactionsDao().list(0L, etf.getIsin()).isEmpty());

        assertTrue(database.getEtfTransactionsDao().list(0L, etf.getIsin()).isEmpty());
        controller.pause().stop().destroy();
    }

    /** Opening the detail fetches the ETF's equity holdings from Rupeevest and shows them in a "Holdings" tab. */
    @Test
    public void detailShowsHoldingsTab() throws Exception {
        Etfs etf = testEtf(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "8642"));
        // The stock's code 9753 matches the fincode of the one equity holding in the served JSON,
        // so that holding resolves to this stock.
        database.getStocksV3Dao().insert(new Stocks("INE0TSTHLD01", "Holding Industries", "TSTHLD",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "9753")),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        // The file path carries the ETF's own code, 8642. The debt, cash and other lists are
        // empty, so only one row can appear.
        TestServer.write("rupeevest/get_portfolio_holdings/8642.json", "{\"hold_debt\":[],\"hold_cash\":[],\"hold_others\":[],"
                + "\"hold_eq\":[{\"fincode\":9753,\"holdpercentage\":42.5,\"invdate\":\"" + yesterday() + "\"}]}");

        ActivityController<Etf> controller = Robolectric.buildActivity(Etf.class,
                new Intent(context, Etf.class).putExtra(BundleConstants.ASSET_ISIN, etf.getIsin())).setup();
        Etf detail = controller.get();
        ViewPager pager = detail.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // The holdings page is expected to be the last one, added once its data has been fetched.
        // Polling for more than one page waits for it.
        int tab = pager.getAdapter().getCount() - 1;
        assertEquals("Holdings", pager.getAdapter().getPageTitle(tab));
        pager.setCurrentItem(tab);
        waitFor(() -> true);
        RecyclerView holdings = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EtfHoldings).findFirst().get().getView().findViewById(R.id.recycler_view);
        assertEquals(1, holdings.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    /** Opens the detail of the ETF, taps its one transaction row on the Portfolio tab and picks an option of the sheet. */
    private ActivityController<Etf> rowOptions(String isin, int option) throws Exception {
        ActivityController<Etf> controller = Robolectric.buildActivity(Etf.class,
                new Intent(context, Etf.class).putExtra(BundleConstants.ASSET_ISIN, isin)).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // Page 1 is the Portfolio tab, which holds the transaction list.
        pager.setCurrentItem(1);
        RecyclerView rows = controller.get().findViewById(R.id.rv_transactions);
        // Exactly one row is awaited; both callers store a single transaction for the ISIN.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Layout creates the view holder for position 0; without it the lookup below returns null.
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's click shows an options sheet; the option chosen decides whether an edit screen
        // starts or a confirmation dialog appears.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return controller;
    }

    /**
     * Every call uses the same ISIN, INF0TEST0003, with only the external code differing. The row
     * is read back from the DAO, so callers get the stored form.
     */
    private Etfs testEtf(AssetExternalCode code) {
        Etfs etf = new Etfs("INF0TEST0003", AssetType.EQUITY, "Test Holding Bees", Arrays.asList(code),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR);
        database.getEtfsDao().insert(etf);
        return database.getEtfsDao().get(etf.getIsin());
    }

    /**
     * Same yyyy-MM-dd form as the served CSV files, one day before now.
     */
    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1));
    }
}
