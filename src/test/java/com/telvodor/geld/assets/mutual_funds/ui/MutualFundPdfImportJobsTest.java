/*
 * Runs each PDF statement import end to end on Robolectric. Each test stores a fund with a NAV of
 * 50 for 4 March 2024, writes a one-page PDF whose paragraphs are the statement's lines, and hands
 * that file to an import screen as a picked result. It then polls until the screen finishes and
 * checks that portfolio 0 holds exactly one purchase of 20 units at 50. setUp starts the local
 * test server and the app host before opening the database, and adds portfolio 0 only when it is
 * absent.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.TimePeriodsV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import local.server.TestServer;

/**
 * CDSL monthly, MFCentral and NSDL CAS statement PDFs, built here with the PDF
 * library the parsers read, each bought 20 units at a NAV of 50 on 4 March 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class MutualFundPdfImportJobsTest {

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        database = GeldDatabase.getDatabase(context);
        // Portfolio 0 is inserted only when missing, so running setUp again against a database
        // that already holds it adds no second row with the same id.
        if (database.getPotfolioDao().get(0L) == null) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
    }

    /**
     * Stores the fund under the ISIN together with a one-day NAV of 50 dated 4 March 2024. These
     * match the date and price of the purchase rows in every statement below.
     */
    private void addFund(String isin) {
        database.getMutualFundsV3Dao().insert(new MutualFunds(isin, AssetType.EQUITY, "Pdf Test Fund " + isin, Collections.emptyList(),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT));
        database.getMutualFundPriceHistoryV2Dao().insert(new MutualFundPriceHistory(isin, CurrencyEnum.INR,
                Timestamp.valueOf("2024-03-04 00:00:00"), TimePeriodsV2.ONE_DAY, 50.0));
    }

    /**
     * Writes each line as its own paragraph. Closing the document finishes the PDF before the
     * Intent is returned; the Intent carries only the file Uri as its data, the shape a picker
     * result takes.
     */
    private Intent pdf(String name, String... lines) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (String line : lines) {
            document.add(new Paragraph(line));
        }
        document.close();
        return new Intent().setData(Uri.fromFile(file));
    }

    /**
     * Each round idles the main looper and sleeps 25 ms, so background import work and the
     * callbacks it posts to the main thread both run, for at most 400 rounds (about 10 s). It
     * never fails on a timeout: a last idle flushes what is queued, and the caller's assertions
     * report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertBought(String isin) {
        List<MutualFundTransactions> stored = database.getMutualFundTransactionsV2Dao().list(0L, isin);
        // The row's amount of 1,000.00 over 20 units gives a price of 50. The stored units and
        // price are compared with a tolerance of 1e-9.
        assertEquals(1, stored.size());
        assertEquals(20.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(50.0, stored.get(0).getPrice().getValue(), 1e-9);
    }

    /** Password sheet, picker, then the folio's rows between its opening and closing balance. */
    @Test
    public void cdslMonthlyPdfImported() throws Exception {
        addFund("INF0TEST1031");
        Intent picked = pdf("cdsl.pdf", "Mutual Fund Units Held With MF/RTA",
                "Statement of transactions for the period 01-03-2024 to 31-03-2024",
                "ABCD-Pdf Test Fund INF0TEST1031", "Folio No: 123/45", "ISIN: INF0TEST1031 UCC: MFTEST",
                "Opening Balance 0.000", "04-03-2024 Purchase 50.00 20.000 1,000.00 0.05 20.000", "Closing Balance 20.000");
        Intent intent = new Intent(context, ActivityImportCdslStatement.class).putExtra(BundleConstants.CURRENT_ACTIVITY, "CDSL Import");
        ActivityImportCdslStatement screen = Robolectric.buildActivity(ActivityImportCdslStatement.class, intent).setup().get();

        // The screen's button opens the password sheet, and that sheet's button starts the file
        // picker.
        screen.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Answers the picker the screen started with the generated PDF, as a successful result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        waitFor(screen::isFinishing);
        assertBought("INF0TEST1031");
    }

    /** The picker opens with the screen; each folio's ISIN names the fund. */
    @Test
    public void mfCentralPdfImported() throws Exception {
        addFund("INF0TEST1041");
        Intent picked = pdf("mfcentral.pdf", "Consolidated Account Statement", "Folio No: 678/90",
                "Pdf Test Fund - ISIN: INF0TEST1041 Advisor: DIRECT", "04-Mar-2024 Purchase 1,000.00 20.000 50.00 20.000",
                "Closing Unit Balance: 20.000");
        Intent intent = new Intent(context, ActivityImportCdslStatement.class).putExtra(BundleConstants.CURRENT_ACTIVITY, "MFCentral Import");
        ActivityImportCdslStatement screen = Robolectric.buildActivity(ActivityImportCdslStatement.class, intent).setup().get();

        // No clicks are needed here: the picker was already started during setup, so it is the
        // next activity started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        waitFor(screen::isFinishing);
        assertBought("INF0TEST1041");
    }

    /** The home screen hands over the picked file and password; rows under each ISIN line. */
    @Test
    public void nsdlCasPdfImported() throws Exception {
        addFund("INF0TEST1051");
        // The PDF Intent is also the launch intent. setClass points it at the import screen while
        // keeping the file Uri as data, and the password is added as an extra.
        Intent intent = pdf("nsdl.pdf", "Mutual Funds Transaction Statement", "ISIN: INF0TEST1051 - Pdf Test Fund",
                "04-Mar-2024 Purchase 1,000.00 20.000 50.00 0.05 20.000", "End of Statement")
                .setClass(context, ActivityImportNsdlStatement.class).putExtra(BundleConstants.PASSWORD, "");
        ActivityImportNsdlStatement screen = Robolectric.buildActivity(ActivityImportNsdlStatement.class, intent).setup().get();

        waitFor(screen::isFinishing);
        assertBought("INF0TEST1051");
    }
}
