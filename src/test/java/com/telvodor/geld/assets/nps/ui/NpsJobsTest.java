package com.telvodor.geld.assets.nps.ui;

import static com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import local.server.TestServer;

/**
 * NPS: the scheme set-up the home's add button starts, from the published ticker sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
    }

    /** J37: with the schemes not set up, the add button loads them from the ticker sheet and then offers the options. */
    @Test
    public void addButtonSetsUpSchemesThenOffersOptions() throws Exception {
        // The sheet named by the nps_tickers_sheet default: one row a scheme, every fund and tier.
        List<String> rows = new ArrayList<>();
        rows.add("isin\tname\tasset_type\tcodes\tfund\tscheme\ttier\tsheet_id");
        int n = 0;
        for (NpsFunds fund : NpsFunds.values()) {
            for (String scheme : new String[]{"SCHEME_E", "SCHEME_C", "SCHEME_G", "SCHEME_A"}) {
                for (NpsTiers tier : NpsTiers.values()) {
                    n++;
                    rows.add(String.format("SM%06d\t%s %s %s\tEQUITY\t{\"NSDL\":\"SM%06d\"}\t%s\t%s\t%s\t%d",
                            n, fund.name(), scheme, tier.name(), n, fund.name(), scheme, tier.name(), n));
                }
            }
        }
        TestServer.write("sheets/YOUR_NPS_TICKERS_SHEET_ID/0.tsv", rows.toArray(new String[0]));

        ActivityNpsHome home = Robolectric.buildActivity(ActivityNpsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);

        assertEquals(n, database.getNpsDao().list().size());
        assertTrue(Nps.isSetUp(database));
        assertEquals(NpsTiers.TIER_I, database.getNpsDao().get("SM000001").getTier());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheet);
    }
}
