/*
 * Robolectric tests that drive three stock screens against the app database: picking a stock from
 * the autocomplete list, importing a custom CSV of transactions, and reaching the account chooser
 * from a manual transaction's cash-account sheet. Before every test, setUp starts TestServer and
 * re-creates the default FirebaseApp. It then inserts portfolio 0 and the test stock only when
 * they are missing, because the database can already hold them. The static helpers clickRow,
 * fillCsvColumns and findText act on the views of any Activity. Each test builds its screen
 * through Robolectric, acts on views or shadows, and asserts on the shadowed result, the started
 * intent or the stored rows.
 */
package com.telvodor.geld.ui.activities;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.expense.ui.ActivityChooseAccount;
import com.telvodor.geld.ui.activities.stocks.StockTransaction;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import local.server.TestServer;

/**
 * Picking a stock and importing stock transactions from a custom CSV. Outside servers are the
 * local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StockScreensTest {

    /**
     * ISIN key of the only stock the tests insert; setUp, the autocomplete result check and the
     * transaction lookup all use it.
     */
    private static final String ISIN = "INE0TEST0101";

    private Context context;
    /**
     * Set by GeldDatabase.getDatabase in setUp; rows written by the screens are read back through
     * its DAOs.
     */
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // initializeApp fails when a default app is already registered, so earlier tests'
        // instances are cleared first.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        // Portfolio 0 is the id every DAO query here passes; the guard keeps an existing row from
        // being inserted twice.
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // Same guard for the stock: one NSE code TSTIND, India, INR, banking sector. The
        // autocomplete row name and the CSV symbol both match this row.
        if (database.getStocksV3Dao().get(ISIN) == null) {
            database.getStocksV3Dao().insert(new Stocks(ISIN, "Testing Industries", "TSTIND",
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "TSTIND")),
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        }
    }

    /**
     * Lays the list out and clicks the row showing the given name.
     */
    static void clickRow(Activity activity, String name) {
        // Rows are attached as children only after a measure and layout pass, so without the next
        // three lines the loop below would find none.
        RecyclerView rv = activity.findViewById(R.id.autocomplete_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        // Only rows laid out inside the 1000 by 4000 area are searched; a name further down the
        // list is never reached and ends in the AssertionError.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Compares the whole tv_name text exactly; the click goes to the row view, and the
            // method stops at the first match.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Reached when no attached row matched the name.
        throw new AssertionError("no row for " + name);
    }

    /**
     * Fills the column boxes (1-based; a null exchange is left as the screen set it), picks yyyy-MM-dd and marks the first row as a header.
     */
    static void fillCsvColumns(Activity screen, String exchange, String symbol, String date, String type,
                               String price, String units) {
        // Column numbers are 1-based strings. A null exchange leaves et_exchange as the screen
        // filled it.
        if (exchange != null) {
            ((TextView) screen.findViewById(R.id.et_exchange)).setText(exchange);
        }
        ((TextView) screen.findViewById(R.id.et_symbol)).setText(symbol);
        ((TextView) screen.findViewById(R.id.et_date)).setText(date);
        ((TextView) screen.findViewById(R.id.et_type)).setText(type);
        ((TextView) screen.findViewById(R.id.et_price)).setText(price);
        ((TextView) screen.findViewById(R.id.et_units)).setText(units);
        ((RadioGroup) screen.findViewById(R.id.rg_date_format)).check(R.id.rb_yyyy_mm_dd_dash_separator);
        ((CheckBox) screen.findViewById(R.id.cb_title)).setChecked(true);
    }

    @Test
    public void pickingAStockReturnsItsIsin() {
        // setup takes the activity to the resumed state, so the list holds its rows before
        // clickRow runs.
        Intent intent = new Intent(context, StocksAutoComplete.class).putExtra(BundleConstants.CALLING_ACTIVITY, "Stocks");
        ActivityController<StocksAutoComplete> controller = Robolectric.buildActivity(StocksAutoComplete.class, intent).setup();

        clickRow(controller.get(), "Testing Industries");

        // Clicking the row must set RESULT_OK with the stock's ISIN under ASSET_ISIN; the shadow
        // records both without a calling activity.
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertEquals(ISIN, shadowOf(controller.get()).getResultIntent().getStringExtra(BundleConstants.ASSET_ISIN));
        // Only this test destroys its activity; the others leave theirs running.
        controller.destroy();
    }

    @Test
    public void customCsvTransactionsLandInTheDatabase() throws Exception {
        // Fresh corporate info and today's price history keep the import from fetching either.
        database.getStocksV3Dao().updateCorporateInfoUpdateTimestamp(ISIN, DateTimeUtil.getCurrentTimestamp());
        // The stored price is for the trade date 2024-03-04, with period ONE_DAY and value 100.0.
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory(ISIN, CurrencyEnum.INR,
                Timestamp.valueOf("2024-03-04 00:00:00"), TimePeriodsV2.ONE_DAY, 100.0));
        File csv = new File(context.getFilesDir(), "stocks.csv");
        // A header row and then one trade: 1 NSE, 2 TSTIND, 3 the date, 4 Buy, 5 the price, 6
        // quantity 10. The price is quoted because it contains a thousands comma, and "1,200.50"
        // must come out as 1200.5.
        Files.write(csv.toPath(), "Exchange,Symbol,Date,Type,Price,Qty\nNSE,TSTIND,2024-03-04,Buy,\"1,200.50\",10\n".getBytes());

        ImportStocksCsvInstructions screen = Robolectric.buildActivity(ImportStocksCsvInstructions.class).setup().get();
        // Maps columns 1 to 6 onto exchange, symbol, date, type, price and units, in the same
        // order as the file's header.
        fillCsvColumns(screen, "1", "2", "3", "4", "5", "6");
        // The View argument is unused here, so null is passed; the call starts a file picker for a
        // result, which the next line answers.
        screen.importTransactionsFromCSV(null);
        // Hands the CSV's file Uri to the picker request just recorded, as a user's choice would;
        // the import runs from this result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));

        // The import finishes off the test thread; waitFor polls until the screen is finishing,
        // and only then are rows read.
        waitFor(screen::isFinishing);
        // Looks up portfolio 0 and the ISIN; exactly one transaction must result from the single
        // data row.
        List<StockTransactions> stored = database.getStockTransactionsV2Dao().list(0L, ISIN);
        assertEquals(1, stored.size());
        // Units 10 and price 1200.5 from the quoted cell, each compared within 1e-9.
        assertEquals(10.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(1200.5, stored.get(0).getPrice().getValue(), 1e-9);
    }

    /** The first view showing exactly this text, in tree order. */
    static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so a TextView with styled text still
        // matches on its plain characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first over children in index order. For a view that is not a ViewGroup the loop
        // condition is false at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Returns null when no view in the subtree shows the text; the caller below calls
        // performClick on the result directly.
        return null;
    }

    /** A manual buy paid from a cash account: the screen's cash-account button opens the sheet, whose account field opens the account chooser. */
    @Test
    public void cashAccountButtonOpensTheSheetWhoseFieldOpensTheChooser() throws Exception {
        // TRANSACTION_MODE_ADD together with the test ISIN opens the manual entry screen for a new
        // transaction on that stock.
        Intent intent = new Intent(context, StockTransaction.class).putExtra(BundleConstants.CALLING_ACTIVITY, "Stocks")
                .putExtra(BundleConstants.ASSET_ISIN, ISIN).putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        StockTransaction screen = Robolectric.buildActivity(StockTransaction.class, intent).setup().get();

        // The button is found by its visible label, searched from the decor view down, not by id.
        findText(screen.getWindow().getDecorView(), "Cash account").performClick();
        // The sheet appears after the click is processed, so the test waits until the latest
        // dialog exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // ll_cash is clicked first to choose cash, then et_cash_account in the same dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.et_cash_account).performClick();

        // The account field must start ActivityChooseAccount for a result; only the component
        // class name is compared.
        assertEquals(ActivityChooseAccount.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
