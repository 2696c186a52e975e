/*
 * Runs the NPS statement CSV import through the NPS home. A CSV is written with a title, a header
 * whose fourth cell names the scheme and tier, and transaction rows between an opening and a
 * closing balance. It is passed to the home as a picker result, and the import screen is built
 * from the intent the home then starts. importStatement seeds portfolio 0, the full scheme list
 * and yesterday's NAV, then polls for stored transactions. The failure test instead empties the
 * scheme list, points the server property at an address with no listener, and waits for an error
 * sheet.
 */
package com.telvodor.geld.assets.nps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.activities.nps.ImportNpsStatement;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import local.server.TestServer;

/**
 * An NSDL NPS statement CSV picked from the NPS home is stored as contributions of the
 * scheme its header names.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsImportJobsTest {

    /** The database of the process outlives each test's application: each test opens its own. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // Clears the private static INSTANCE so the next getDatabase builds a new database for
        // this test's application rather than handing back the previous test's instance.
        Field instance = GeldDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void nsdlCsvStatementImported() throws Exception {
        List<NpsTransactions> stored = importStatement("04-Mar-24,By Voluntary Contribution,5000.00,20.0000,250.0000\n");
        // The row contributes 5000.00 at a NAV of 20.0000 for 250.0000 units, so the stored
        // transaction must show 250 units at a price of 20.
        assertEquals(1, stored.size());
        assertEquals(250.0, stored.get(0).getUnits(), 1e-9);
        assertEquals(20.0, stored.get(0).getPrice().getValue(), 1e-9);
    }

    /** Before NPS set-up: when the set-up download fails, the import reports a failure instead of closing as done. */
    @Test
    public void csvImportFailsWhenNpsSetUpFails() throws Exception {
        // Saved so the finally block can restore the property for the tests that run after this
        // one.
        String server = System.getProperty("geld.server");
        // no server answers, so the NPS scheme list can't be fetched
        System.setProperty("geld.server", "http://127.0.0.1:9");
        Context context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // With no rows in nps the schemes count as not set up, so the import has to run NPS
        // set-up, and that download fails.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM nps");
        // Records whether this test inserted portfolio 0, so the finally block deletes only a row
        // this test added.
        boolean portfolioAdded = database.getPotfolioDao().get(0L) == null;
        if (portfolioAdded) {
            database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        try {
            File csv = new File(context.getFilesDir(), "nps.csv");
            Files.write(csv.toPath(), ("NPS Transaction Statement for Tier I Account\nTransaction Details\n"
                    + "Date,Particulars,,HDFC Pension Fund Scheme E - Tier I\n,Opening Balance,0.00,0.0000,0.0000\n"
                    + "04-Mar-24,By Voluntary Contribution,5000.00,20.0000,250.0000\n,Closing Balance,5000.00,20.0000,250.0000\n").getBytes());
            ActivityNpsHome home = Robolectric.buildActivity(ActivityNpsHome.class).setup().get();

            // Delivers the CSV under the home's CSV pick request code. The home answers by
            // starting the import screen, which the next line builds from that exact intent.
            home.onActivityResult(CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
            Robolectric.buildActivity(ImportNpsStatement.class, shadowOf(home).getNextStartedActivity()).setup();

            // Uses the same 400 rounds of 25 ms as the other waits, but stops as soon as the
            // latest dialog is an ErrorBottomSheet.
            for (int i = 0; i < 400 && !(ShadowDialog.getLatestDialog() instanceof ErrorBottomSheet); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorBottomSheet);
        } finally {
            // Restored in finally so that a failed assertion still leaves later tests with the
            // original server address.
            System.setProperty("geld.server", server);
            // the database outlives the test in this JVM: leave no portfolio for the other test to add
            if (portfolioAdded) {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM portfolio WHERE id = 0");
            }
        }
    }

    /** A blank row inside the transaction table (cells all empty) is skipped, not read as a transaction. */
    @Test
    public void nsdlCsvStatementWithBlankRowImported() throws Exception {
        List<NpsTransactions> stored = importStatement("04-Mar-24,By Voluntary Contribution,5000.00,20.0000,250.0000\n,,,,\n");
        // The blank row sits between the contribution and the closing balance; only the
        // contribution may be stored.
        assertEquals(1, stored.size());
        assertEquals(250.0, stored.get(0).getUnits(), 1e-9);
    }

    /** Picks a statement with these transaction rows from the NPS home, with the schemes and a recent NAV stored, and returns what the import stores. */
    private List<NpsTransactions> importStatement(String rows) throws Exception {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // Inserted unconditionally, since setUp gave this test a fresh database instance.
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        // The scheme list NPS set-up stores: every pension fund's schemes of both tiers.
        int count = 0;
        // Inserts one row for every tier, fund and scheme combination. Because count is
        // pre-incremented, the ISINs run INF0NPS1, INF0NPS2 and so on, and names read as fund,
        // scheme, then tier.
        for (NpsTiers tier : new NpsTiers[]{NpsTiers.TIER_I, NpsTiers.TIER_II}) {
            for (NpsFunds fund : NpsFunds.values()) {
                for (NpsSchemeTypes scheme : NpsSchemeTypes.values()) {
                    database.getNpsDao().insert(new Nps("INF0NPS" + (++count), AssetType.EQUITY, fund + " " + scheme + " " + tier,
                            tier, fund, scheme, new ArrayList<>(), null));
                }
            }
        }
        // The ISIN of the tier, fund and scheme that the CSV header names, which is where the
        // import should store the rows.
        String isin = database.getNpsDao().get(NpsTiers.TIER_I, NpsFunds.HDFC, NpsSchemeTypes.SCHEME_E).getIsin();
        // A NAV from NSDL of yesterday, so the import fetches none.
        Timestamp yesterday = new Timestamp(DateTimeUtil.getDateBeforeDays(1L).getTime());
        // Open, high, low and close are all 21, dated yesterday. This differs from the statement's
        // NAV of 20, so the assertions confirm the price is taken from the CSV row.
        database.getNpsPriceHistoryDao().insert(new NpsPriceHistory(isin, CurrencyEnum.INR, yesterday, TimePeriodsV2.ONE_DAY,
                21.0, 21.0, 21.0, 21.0, null, DateTimeUtil.getCurrentTimestamp(), true));
        File csv = new File(context.getFilesDir(), "nps.csv");
        // Rows go between the opening and closing balance. The closing balance is fixed at 5000.00
        // and 250 units, matching the single contribution every caller passes.
        Files.write(csv.toPath(), ("NPS Transaction Statement for Tier I Account\nTransaction Details\n"
                + "Date,Particulars,,HDFC Pension Fund Scheme E - Tier I\n,Opening Balance,0.00,0.0000,0.0000\n"
                + rows + ",Closing Balance,5000.00,20.0000,250.0000\n").getBytes());
        ActivityNpsHome home = Robolectric.buildActivity(ActivityNpsHome.class).setup().get();

        home.onActivityResult(CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        Robolectric.buildActivity(ImportNpsStatement.class, shadowOf(home).getNextStartedActivity()).setup();

        // Polls until at least one transaction exists for the ISIN, for at most 400 rounds of 25
        // ms. The list is returned even if it is still empty, so the caller's assertions report
        // the failure.
        for (int i = 0; i < 400 && database.getNpsTransactionsDao().list(0L, isin).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return database.getNpsTransactionsDao().list(0L, isin);
    }
}
