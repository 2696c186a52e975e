/*
 * Exercises the mutual fund screens against portfolio 0: picking a fund, the fund overlap tab, the
 * fund detail screen, a manual buy, adding a SIP, and four statement imports. Each test stores the
 * funds it needs through addFund, opens one screen under Robolectric and drives it by clicks or by
 * calling its handler with a null view. File imports are answered through pickFile, delivered
 * after the screen has started its picker. Tests that store rows in the background wait until the
 * screen finishes, then read MutualFundTransactions or SipsV2 for the fund's ISIN. Downloads come
 * from Firestore documents or from files written through TestServer.write.
 */
package com.telvodor.geld.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.mutual_funds.ui.ActivityHome;
import com.telvodor.geld.common.ui.views.ViewDate;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.ui.activities.mutual_funds.ImportCamsStatement;
import com.telvodor.geld.ui.activities.mutual_funds.ImportKuveraStatement;
import com.telvodor.geld.ui.activities.mutual_funds.ImportZerodhaCoinStatement;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundTransaction;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundsAutoComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import local.server.TestServer;

/**
 * The mutual fund screens: picking a fund, its detail screen, a manual buy, a SIP, and the CSV,
 * Kuvera, Zerodha Coin and CAMS statement imports. Outside servers are the local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MutualFundScreensTest {

    private Context context;
    private GeldDatabase database;

    /**
     * Unlike the other suites, setUp does not call AppStart.startHost. Only the download and
     * overlap tests call it, because only they go through Home.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
    }

    /**
     * Stores a fund with a NAV of 50 on 4 March 2024, refreshed today, so no screen fetches its
     * history.
     */
    private void addFund(String isin, String name, List<AssetExternalCode> codes) {
        // The fund row is inserted only when missing, so a database that already holds the ISIN is
        // not given a duplicate. The price row is written on every call.
        if (database.getMutualFundsV3Dao().get(isin) == null) {
            database.getMutualFundsV3Dao().insert(new MutualFunds(isin, AssetType.EQUITY, name, codes,
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT));
        }
        database.getMutualFundPriceHistoryV2Dao().insert(new MutualFundPriceHistory(isin, CurrencyEnum.INR,
                Timestamp.valueOf("2024-03-04 00:00:00"), TimePeriodsV2.ONE_DAY, 50.0));
    }

    /**
     * Writes content to a file in the app's files folder, then delivers it through the other
     * overload.
     */
    private void pickFile(Activity screen, String name, String content) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes());
        pickFile(screen, file);
    }

    /**
     * Delivers an existing file, such as the generated PDF, as a RESULT_OK answer to the picker
     * request the screen last started. It fails if the screen has not started one yet.
     */
    private void pickFile(Activity screen, File file) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** With no fund data set up, the home's add button downloads it, then offers the ways to add. */
    @Test
    public void addButtonDownloadsFundDataThenOffersAddOptions() throws Exception {
        AppStart.startHost(context);
        // The AMFI document as the master-data publisher writes it.
        Map<String, Object> fund = new HashMap<>();
        fund.put("name", "Download Test Fund");
        fund.put("asset_type", "EQUITY");
        fund.put("type", "GROWTH");
        fund.put("plan", "DIRECT");
        fund.put("codes", Collections.singletonMap("AMFI", "990001"));
        // Puts one ISIN-keyed fund map into the document amfi_1 of the mutual_funds collection.
        // SetOptions.merge adds the entry without replacing other fields in that document.
        FirebaseFirestore.getInstance().collection("mutual_funds").document("amfi_1")
                .set(Collections.singletonMap("INF0TEST0909", fund), SetOptions.merge());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.fab).performClick();
        // All three must hold: the downloaded fund is stored, a dialog is showing, and that dialog
        // contains option_one. Together they mean the download finished and the add options came
        // up.
        AppStart.waitFor(() -> database.getMutualFundsV3Dao().get("INF0TEST0909") != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.option_one) != null);

        MutualFunds stored = database.getMutualFundsV3Dao().get("INF0TEST0909");
        assertEquals("Download Test Fund", stored.getName());
        assertEquals(FundPlanTypes.DIRECT, stored.getPlan());
        assertEquals("Add Transaction", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pickingAFundReturnsItsIsin() {
        addFund("INF0TEST0101", "Overlap Test Fund", Collections.emptyList());
        // With this caller the picker finishes with the fund's ISIN as its result. The test checks
        // that ISIN under ASSET_ISIN.
        Intent intent = new Intent(context, MutualFundsAutoComplete.class)
                .putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds Overlap");
        ActivityController<MutualFundsAutoComplete> controller = Robolectric.buildActivity(MutualFundsAutoComplete.class, intent).setup();

        StockScreensTest.clickRow(controller.get(), "Overlap Test Fund");

        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertEquals("INF0TEST0101", shadowOf(controller.get()).getResultIntent().getStringExtra(BundleConstants.ASSET_ISIN));
        controller.destroy();
    }

    /** Two funds picked on the home's Fund Overlap tab show their common stocks and overlap from Rupeevest. */
    @Test
    public void fundOverlapTabShowsCommonStocksOfTwoPickedFunds() throws Exception {
        AppStart.startHost(context);
        // Each row holds an ISIN, a ticker and a fincode. The fincode is stored as the stock's
        // code so holdings rows that name 9101 to 9103 can be matched back to these stocks.
        for (String[] stock : new String[][]{{"INE0OVLP0001", "OVLPA", "9101"}, {"INE0OVLP0002", "OVLPB", "9102"}, {"INE0OVLP0003", "OVLPC", "9103"}}) {
            if (database.getStocksV3Dao().get(stock[0]) == null) {
                database.getStocksV3Dao().insert(new Stocks(stock[0], stock[1] + " Ltd", stock[1],
                        Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, stock[2])),
                        Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
            }
        }
        addFund("INF0OVLP0001", "Overlap Fund A", Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "9201")));
        addFund("INF0OVLP0002", "Overlap Fund B", Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "9202")));
        // Fund A holds 9101 at 6.5 and 9102 at 3.0, and fund B holds 9101 at 2.0, 9102 at 4.0 and
        // 9103 at 10.0. That gives two common stocks, and the expected 5.00% agrees with adding
        // the smaller weight of each: 2.0 plus 3.0.
        TestServer.write("rupeevest/get_portfolio_holdings/9201.json", "{\"hold_eq\":[" + holding(9101, 6.5) + "," + holding(9102, 3.0)
                + "],\"hold_debt\":[],\"hold_cash\":[],\"hold_others\":[]}");
        TestServer.write("rupeevest/get_portfolio_holdings/9202.json", "{\"hold_eq\":[" + holding(9101, 2.0) + "," + holding(9102, 4.0)
                + "," + holding(9103, 10.0) + "],\"hold_debt\":[],\"hold_cash\":[],\"hold_others\":[]}");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // The tab is found by its title rather than a fixed index, so a change in tab order does
        // not break the test.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("Fund Overlap".contentEquals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i, false);
        }
        shadowOf(Looper.getMainLooper()).idle();

        pickOverlapFund(home, R.id.cv_scheme_a, "Overlap Fund A");
        pickOverlapFund(home, R.id.cv_scheme_b, "Overlap Fund B");
        home.findViewById(R.id.button).performClick();

        TextView percentage = home.findViewById(R.id.tv_percentage_overlap);
        // The overlap is filled in after the holdings are fetched, so the test waits until the
        // percentage text is no longer empty.
        AppStart.waitFor(() -> percentage.getText().length() > 0);
        assertEquals("5.00%", percentage.getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_common_stocks)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * Builds one holdings entry: the stock's fincode, its percentage of the fund, and an invdate.
     */
    private static String holding(int fincode, double percentage) {
        return "{\"fincode\":" + fincode + ",\"holdpercentage\":" + percentage + ",\"invdate\":\"2026-11-30\"}";
    }

    /** Taps a fund card of the overlap tab, picks the named fund in the autocomplete and hands its result back to the home. */
    private static void pickOverlapFund(Activity home, int card, String name) {
        // Tapping the card starts the autocomplete for a result. That request intent is reused
        // both to build the picker and to deliver its answer, so the home matches it to the card
        // that asked.
        home.findViewById(card).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<MutualFundsAutoComplete> picker = Robolectric.buildActivity(MutualFundsAutoComplete.class, request).setup();
        StockScreensTest.clickRow(picker.get(), name);
        shadowOf(home).receiveResult(request, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        picker.destroy();
    }

    @Test
    public void detailScreenShowsTheFundWithItsTabs() {
        addFund("INF0TEST0707", "Detail Test Fund", Collections.emptyList());
        // The performance tab compares with NIFTY 50, and the overview chart needs a NAV of the last year.
        if (database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50") == null) {
            database.getIndicesV3Dao().insert(new IndicesV3("NIFTY 50", "NIFTY 50", ExchangesEnum.NSE,
                    Collections.emptyList(), Collections.emptyList(), null, null));
        }
        // A NAV three days old falls inside the last year, so the overview chart has a point to
        // draw. The other stored price is too old for that.
        database.getMutualFundPriceHistoryV2Dao().insert(new MutualFundPriceHistory("INF0TEST0707", CurrencyEnum.INR,
                new Timestamp(DateTimeUtil.getDateBeforeDays(3).getTime()), TimePeriodsV2.ONE_DAY, 52.0));
        Intent intent = new Intent(context, MutualFund.class).putExtra(BundleConstants.ASSET_ISIN, "INF0TEST0707");
        MutualFund screen = Robolectric.buildActivity(MutualFund.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Detail Test Fund", ((TextView) screen.findViewById(R.id.tv_activity_name)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals("Overview", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Performance", pager.getAdapter().getPageTitle(pager.getAdapter().getCount() - 1).toString());
    }

    @Test
    public void manualBuyIsStoredAtThatDaysNav() {
        addFund("INF0TEST0606", "Manual Test Fund", Collections.emptyList());
        Intent intent = new Intent(context, MutualFundTransaction.class)
                .putExtra(BundleConstants.ASSET_ISIN, "INF0TEST0606")
                .putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD)
                .putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds");
        MutualFundTransaction screen = Robolectric.buildActivity(MutualFundTransaction.class, intent).setup().get();
        ((ViewDate) screen.findViewById(R.id.view_date)).setDate(Date.valueOf("2024-03-04"));
        ((TextView) screen.findViewById(R.id.et_units)).setText("4");

        // The handler is called directly with a null view and stores the row before it returns, so
        // no wait follows. Only the date and the units are entered. The expected price of 50.0 is
        // the NAV stored for that day.
        screen.addTransaction(null);

        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0606");
        assertEquals(1, stored.size());
        assertEquals(4.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(50.0, stored.get(0).getPrice().getValue(), 1e-9);
    }

    @Test
    public void addedSipIsStoredAndBuysItsPastInstalment() throws Exception {
        addFund("INF0TEST0202", "Sip Test Fund", Collections.emptyList());
        Intent intent = new Intent(context, MutualFundSipTransaction.class)
                .putExtra(BundleConstants.ASSET_ISIN, "INF0TEST0202")
                .putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_ADD)
                .putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds");
        MutualFundSipTransaction screen = Robolectric.buildActivity(MutualFundSipTransaction.class, intent).setup().get();
        screen.binding.transactionCard.cvStartDate.setDate(Date.valueOf("2024-03-04"));
        // Turning off the effect lets setChecked take hold at once, without an animation left
        // pending.
        screen.binding.transactionCard.switchButton.setEnableEffect(false);
        screen.binding.transactionCard.switchButton.setChecked(true);
        screen.binding.transactionCard.cmvAmount.setMoneyValue(5000.0);

        // The start date is in the past, so one instalment is due. 5000 bought at the NAV of 50
        // gives the 100 units checked below.
        screen.addSip(null);

        AppStart.waitFor(screen::isFinishing);
        List<SipsV2> sips = database.getSipsV2Dao().list(0L, "INF0TEST0202");
        assertEquals(1, sips.size());
        assertEquals(5000.0, sips.get(0).getActiveInterval().getAmount().getValue(), 1e-9);
        List<MutualFundTransactions> bought = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0202");
        assertEquals(1, bought.size());
        assertEquals(100.0, bought.get(0).getUnits(), 1e-9);
    }

    @Test
    public void customCsvImportTakesFundsByIsinWithoutAnExchangeColumn() throws Exception {
        addFund("INF0TEST0303", "Csv Test Fund", Collections.emptyList());
        ImportMutualFundsCsvInstructions screen = Robolectric.buildActivity(ImportMutualFundsCsvInstructions.class).setup().get();
        // null marks that there is no exchange column. The other five numbers line up with ISIN,
        // Date, Type, NAV and Units in the file below.
        StockScreensTest.fillCsvColumns(screen, null, "1", "2", "3", "4", "5");

        // This call starts the picker. pickFile must come after it so there is a request to
        // answer.
        screen.importTransactionsFromCSV(null);
        pickFile(screen, "funds.csv", "ISIN,Date,Type,NAV,Units\nINF0TEST0303,2024-03-04,purchase,50,12.5\n");

        AppStart.waitFor(screen::isFinishing);
        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0303");
        assertEquals(1, stored.size());
        assertEquals(12.5, stored.get(0).getUnits(), 1e-9);
    }

    @Test
    public void camsPdfFundsAreListedThenImported() throws Exception {
        addFund("INF0TEST0808", "Cams Test Fund", Collections.emptyList());
        File pdf = new File(context.getFilesDir(), "cams.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // Writes a one-fund statement: folio, fund line with its ISIN, opening balance, one
        // purchase and closing balance. The purchase is 1,000.00 for 20.000 units at 50.00, which
        // is why 20 units are expected.
        for (String line : new String[]{"Folio No: 123/45", "ABCD-Cams Test Fund Direct Growth ISIN: INF0TEST0808",
                "Opening Unit Balance: 0.000", "04-Mar-2024 Purchase 1,000.00 20.000 50.00 20.000",
                "Closing Unit Balance: 20.000"}) {
            document.add(new Paragraph(line));
        }
        document.close();
        ImportCamsStatement screen = Robolectric.buildActivity(ImportCamsStatement.class).setup().get();

        // First press: password (none) and file, then the parsed funds are listed.
        screen.importStatement(null);
        // The password dialog is confirmed with its field left empty, which then starts the file
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        pickFile(screen, pdf);
        RecyclerView funds = screen.findViewById(R.id.rv);
        // The listing appears once parsing finishes in the background. Until then the RecyclerView
        // has no adapter.
        AppStart.waitFor(() -> funds.getAdapter() != null);
        assertEquals(1, funds.getAdapter().getItemCount());
        // Second press imports the listed funds.
        screen.importStatement(null);

        AppStart.waitFor(screen::isFinishing);
        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0808");
        assertEquals(1, stored.size());
        assertEquals(20.0, stored.get(0).getUnits(), 1e-9);
    }

    @Test
    public void kuveraCsvTransactionsLandInTheDatabase() throws Exception {
        // The stored code has title case while the file names the fund in lowercase. The import
        // still matches it, so the name lookup must not depend on case.
        addFund("INF0TEST0404", "Kuvera Test Fund",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.KUVERA, "Kuvera Test Fund - Direct Growth")));
        ImportKuveraStatement screen = Robolectric.buildActivity(ImportKuveraStatement.class).setup().get();

        screen.importCsv(null);
        // The row's Units 20 at NAV 50 make its Amount of 1000. Current Nav 55 is not the price
        // checked.
        pickFile(screen, "kuvera.csv", "Date,Folio Number,Name of the Fund,Order,Units,NAV,Current Nav,Amount\n"
                + "2024-03-04,123/45,kuvera test fund - direct growth,buy,20,50,55,1000\n");

        AppStart.waitFor(screen::isFinishing);
        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0404");
        assertEquals(1, stored.size());
        assertEquals(20.0, stored.get(0).getUnits(), 1e-9);
    }

    @Test
    public void zerodhaCoinTradebookFundRowsLandInTheDatabase() throws Exception {
        addFund("INF0TEST0505", "Coin Test Fund", Collections.emptyList());
        ImportZerodhaCoinStatement screen = Robolectric.buildActivity(ImportZerodhaCoinStatement.class).setup().get();

        screen.importCsv(null);
        // The row is a buy of 8 units at 50 in segment MF. Its symbol differs from the stored
        // name, so the match is made by the ISIN column.
        pickFile(screen, "tradebook.csv", "symbol,isin,trade_date,exchange,segment,series,trade_type,quantity,price\n"
                + "COIN TEST FUND - DIRECT PLAN,INF0TEST0505,2024-03-04,BSE,MF,,buy,8,50\n");

        AppStart.waitFor(screen::isFinishing);
        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, "INF0TEST0505");
        assertEquals(1, stored.size());
        assertEquals(8.0, stored.get(0).getUnits(), 1e-9);
    }
}
