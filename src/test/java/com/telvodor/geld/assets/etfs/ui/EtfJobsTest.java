package com.telvodor.geld.assets.etfs.ui;

import static com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.EtfsAutoComplete;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import local.server.TestServer;

/**
 * ETFs: the master-data download the home's add button starts.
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
    }

    /** J31: with the ETF data not set up, the add button downloads it and then opens the ETF search. */
    @Test
    public void addButtonDownloadsEtfsThenOpensSearch() throws Exception {
        // The NSE ETF document as the master-data publisher writes it.
        Map<String, Object> etf = new HashMap<>();
        etf.put("name", "Test Nifty Bees");
        etf.put("asset_type", "EQUITY");
        etf.put("codes", Collections.singletonMap("NSE", "TSTBEES"));
        FirebaseFirestore.getInstance().collection("etfs").document("nse_1")
                .set(Collections.singletonMap("INF0TEST0001", etf), SetOptions.merge());

        ActivityEtfsHome home = Robolectric.buildActivity(ActivityEtfsHome.class).setup().get();
        waitFor(() -> true);
        home.findViewById(R.id.fab).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Etfs stored = database.getEtfsDao().get("INF0TEST0001");
        assertEquals("Test Nifty Bees", stored.getName());
        assertEquals(CurrencyEnum.INR, stored.getDefaultCurrency());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EtfsAutoComplete.class.getName(), started.getComponent().getClassName());
    }
}
