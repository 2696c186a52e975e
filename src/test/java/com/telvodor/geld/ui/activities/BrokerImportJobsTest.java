/*
 * Drives three import screens end to end under Robolectric and checks the transactions they store
 * for portfolio 0. Each test first stores the asset and a price for the trade day, opens the
 * screen, and triggers its file picker. It then hands the screen a CSV as the picker's result and
 * waits until the screen finishes before reading the database. Two tests deliver a plain file URI
 * through pickFile. The third goes through PickedFiles, a content provider, because that import
 * reads the picked file's display name. The static helpers clickText and PickedFiles are shared
 * with other test classes.
 */
package com.telvodor.geld.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.assets.stocks.ui.ActivityImportUpstoxStockStatement;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.etfs.ImportEtfsCsvInstructions;
import com.telvodor.geld.ui.activities.stocks.ImportZerodhaStockStatement;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import local.server.TestServer;

/**
 * ETF custom CSV, Zerodha Console tradebook CSV and Upstox trade CSV, each picked on
 * its import screen and stored as transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerImportJobsTest {

    private Context context;
    private GeldDatabase database;

    /**
     * Runs before every test. The database comes from GeldDatabase.getDatabase and can already
     * hold rows, so portfolio 0 is inserted only when it is missing; inserting it again would
     * collide on its id.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        database = GeldDatabase.getDatabase(context);
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
    }

    /** A stock known by its ticker and BSE code, with fresh corporate info and a price on 4 March 2024. */
    private void addStock(String isin, String ticker, String bseCode) {
        // The ticker goes in as the NSE code and bseCode as the BSE code. This lets a file that
        // names the stock either way match it: the tradebook by symbol, the BSE-code import by
        // scrip code.
        database.getStocksV3Dao().insert(new Stocks(isin, "Broker Test " + ticker, ticker,
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, ticker), new AssetExternalCode(DataEntitiesEnum.BSE, bseCode)),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        database.getStocksV3Dao().updateCorporateInfoUpdateTimestamp(isin, DateTimeUtil.getCurrentTimestamp());
        // The stored day price is 100.0 while the files trade at 101.5. assertStockBought expects
        // 101.5, which shows the stored price came from the file and not from price history.
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory(isin, CurrencyEnum.INR,
                Timestamp.valueOf("2024-03-04 00:00:00"), TimePeriodsV2.ONE_DAY, 100.0));
    }

    /** Clicks the view that shows this text, as a user taps a button that the code finds by no id. */
    public static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text case-insensitively and also matches views whose text only
        // contains the string. The first match in tree order is the one clicked. If nothing
        // matches, found.get(0) throws IndexOutOfBoundsException, which fails the test at once.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Writes content to a file named name in the app's files folder and delivers it as RESULT_OK
     * to the picker request the screen last started. It must run after the click that starts the
     * picker. Otherwise getNextStartedActivityForResult has nothing to return and the call fails.
     */
    private void pickFile(Activity screen, String name, String content) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The document picker's provider: gives a picked file of the app's files folder with its display name. */
    public static class PickedFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the same last path segment inside the app's files folder, read-only. The file
            // must already be written there before the screen receives the URI.
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Expects exactly one stored transaction: 10 units at 101.5, which are the quantity and price
     * on the single trade row of both stock files.
     */
    private void assertStockBought(String isin) {
        List<StockTransactions> stored = database.getStockTransactionsV2Dao().list(0L, isin);
        assertEquals(1, stored.size());
        assertEquals(10.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(101.5, stored.get(0).getPrice().getValue(), 1e-9);
    }

    /** ETFs: the column set-up, then the picked CSV; symbols are NSE codes. */
    @Test
    public void etfCustomCsvImported() throws Exception {
        database.getEtfsDao().insert(new Etfs("INF0TESTE981", AssetType.EQUITY, "Broker Test Etf",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "TSTETF")), Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR));
        database.getEtfPriceHistoryDao().insert(new EtfPriceHistory("INF0TESTE981", CurrencyEnum.INR,
                Timestamp.valueOf("2024-03-04 00:00:00"), TimePeriodsV2.ONE_DAY, 100.0));
        ImportEtfsCsvInstructions screen = Robolectric.buildActivity(ImportEtfsCsvInstructions.class).setup().get();
        // The six column numbers line up in order with the six header columns Exchange, Symbol,
        // Date, Type, Price and Qty of the file picked below.
        StockScreensTest.fillCsvColumns(screen, "1", "2", "3", "4", "5", "6");

        clickText(screen, "Select transactions file");
        pickFile(screen, "etfs.csv", "Exchange,Symbol,Date,Type,Price,Qty\nNSE,TSTETF,2024-03-04,Buy,101.5,10\n");

        // The import finishes the screen when it is done, so waiting on isFinishing keeps the
        // database reads below from running before the rows are stored.
        AppStart.waitFor(screen::isFinishing);
        List<EtfTransactions> stored = database.getEtfTransactionsDao().list(0L, "INF0TESTE981");
        assertEquals(1, stored.size());
        assertEquals(10.0, stored.get(0).getUnits(), 1e-9);
    }

    /** A Console tradebook, columns found by name, symbols by ticker. */
    @Test
    public void zerodhaTradebookCsvImported() throws Exception {
        // The file's row carries both the ticker TSTZRD and the ISIN. The stored transaction is
        // then looked up by the ISIN given here.
        addStock("INE0TESTZ991", "TSTZRD", "900991");
        ImportZerodhaStockStatement screen = Robolectric.buildActivity(ImportZerodhaStockStatement.class).setup().get();

        screen.findViewById(com.telvodor.geld.R.id.button).performClick();
        // The header has more columns than the import needs, including auction and trade_id,
        // because the screen finds columns by name rather than by position.
        pickFile(screen, "tradebook.csv", "symbol,isin,trade_date,exchange,segment,series,trade_type,auction,quantity,price,trade_id\n"
                + "TSTZRD,INE0TESTZ991,2024-03-04,NSE,EQ,EQ,buy,false,10,101.5,1\n");

        AppStart.waitFor(screen::isFinishing);
        assertStockBought("INE0TESTZ991");
    }

    /** An Upstox trade CSV, stocks found by their BSE scrip code. */
    @Test
    public void upstoxTradeCsvImported() throws Exception {
        // The file below names the stock only by scrip code 901001. It matches because that code
        // is stored as the stock's BSE code.
        addStock("INE0TESTU001", "TSTUPX", "901001");
        ActivityImportUpstoxStockStatement screen = Robolectric.buildActivity(ActivityImportUpstoxStockStatement.class).setup().get();

        screen.findViewById(com.telvodor.geld.R.id.button).performClick();
        // The task checks the picked file's name, which comes from the picker's provider.
        Files.write(new File(context.getFilesDir(), "trades.csv").toPath(), ("Date,Company,Amount,Exchange,Segment,Scrip Code,"
                + "Instrument Type,Side,Quantity,Price,Trade Num,Trade Time\n04-03-2024,Broker Test,1015,NSE,EQ,901001,EQUITY,Buy,10,101.5,1,10:00:00\n").getBytes());
        Robolectric.setupContentProvider(PickedFiles.class, "picked");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/trades.csv")));

        // The row's Amount 1015 equals Quantity 10 times Price 101.5, and assertStockBought then
        // checks those same 10 units and 101.5 price.
        AppStart.waitFor(screen::isFinishing);
        assertStockBought("INE0TESTU001");
    }
}
