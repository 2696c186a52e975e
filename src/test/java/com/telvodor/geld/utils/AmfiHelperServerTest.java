/*
 * Serves a fund list and per-fund NAV files from the local TestServer, stores one mutual fund in
 * the database and runs AmfiHelper's NAV update against it. The held fund is tied to the list by
 * its MF_API code 120503, so only that NAV file feeds the result; Fund B is listed with a price
 * but is not held.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The latest AMFI NAV of each held fund is kept by ISIN. */
@RunWith(RobolectricTestRunner.class)
public class AmfiHelperServerTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before each test; the files it serves are written inside the test.
        TestServer.start();
    }

    @Test
    public void heldFundGetsItsLatestNav() throws Exception {
        TestServer.write("funds.tsv", "code\tisin\tisin2\tname", "120503\tINF000A01010\t\tFund A",
                "120504\tINF000A01028\t\tFund B");
        TestServer.write("navs/120503.csv", "2026-12-10,50.5", "2026-12-11,51.25");
        TestServer.write("navs/120504.csv", "2026-12-11,10.0");
        Context context = RuntimeEnvironment.getApplication();
        GeldDatabase database = GeldDatabase.getDatabase(context);
        List<AssetExternalCode> codes = new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.MF_API, "120503")));
        database.getMutualFundsV3Dao().insert(new MutualFunds("INF000A01010", AssetType.EQUITY, "Fund A", codes,
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT));

        AmfiHelper helper = new AmfiHelper(database, context);
        assertTrue(helper.updateMutualFundAndEtfNav());

        // Prices hold a single entry, keyed by Fund A's ISIN, so Fund B's NAV is left out.
        assertEquals(1, helper.prices.getFundPrices().size());
        // Of the two rows for 120503, the later date's 51.25 is kept over 50.5.
        assertEquals(51.25, helper.prices.getFundPrices().get("INF000A01010").second, 1e-9);
    }
}
