package com.telvodor.geld.ui.activities.ulips;

import static com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import local.server.TestServer;

/**
 * ULIPs: the master-data download the home's add button starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UlipJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
    }

    /** J40: with no ULIPs stored the add button downloads them, then offers single or SIP. */
    @Test
    public void addButtonDownloadsUlipsThenOffersOptions() throws Exception {
        // The ULIP document as the master-data publisher writes it.
        Map<String, Object> plan = new HashMap<>();
        plan.put("name", "Test Life Equity Fund");
        plan.put("organization", "HDFC_STANDARD_LIFE_INSURANCE");
        plan.put("asset_type", "EQUITY");
        plan.put("codes", Collections.singletonMap("MONEYCONTROL", "TLEQ01"));
        FirebaseFirestore.getInstance().collection("ulips").document("india_1")
                .set(Collections.singletonMap("ULIP0000TST1", plan), SetOptions.merge());

        UlipsHome home = Robolectric.buildActivity(UlipsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionsSheet);

        Ulips ulip = database.getUlipsDao().get("ULIP0000TST1");
        assertEquals("Test Life Equity Fund", ulip.getName());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheet);
    }
}
