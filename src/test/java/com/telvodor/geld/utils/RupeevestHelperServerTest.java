/*
 * Tests RupeevestHelper against a local TestServer that serves JSON files saved under
 * rupeevest/get_portfolio_holdings/ and named by scheme code. One test parses a fund's debt and
 * cash holdings. The others run the fund and ETF refresh paths and check the database afterwards:
 * a failed fund fetch leaves the earlier rows in place, and an ETF fetch replaces them. A scheme
 * code with no file behind it is the way a failing request is set up.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.etfs.Etfs;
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

import java.util.Arrays;
import java.util.List;

/** A fund's Rupeevest debt and cash holdings are kept by company name. */
@RunWith(RobolectricTestRunner.class)
public class RupeevestHelperServerTest {

    /**
     * Starts the server before each test. Each test then writes only the responses it needs.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void debtAndCashHoldingsAreRead() throws Exception {
        // The equity and other lists are empty, so only the debt and cash entries can turn into
        // holdings.
        TestServer.write("rupeevest/get_portfolio_holdings/4321.json", "{\"hold_eq\":[],\"hold_others\":[],"
                + "\"hold_debt\":[{\"compname\":\"GOI 2033\",\"holdpercentage\":60.5,\"invdate\":\"2026-11-30\"}],"
                + "\"hold_cash\":[{\"compname\":\"TREPS\",\"holdpercentage\":4.0,\"invdate\":\"2026-11-30\"}]}");

        List<MutualFundHoldings> holdings = new RupeevestHelper(RuntimeEnvironment.getApplication())
                .getMutualFundHoldings("F1", "4321");

        // Two holdings, debt first and then cash, in the order the lists are read.
        assertEquals(2, holdings.size());
        assertEquals(AssetType.DEBT, holdings.get(0).getAssetType());
        // The company name becomes the holding's entity code.
        assertEquals("GOI 2033", holdings.get(0).getHoldingEntityCode());
        // The percentage comes through unchanged: 60.5.
        assertEquals(60.5, holdings.get(0).getHoldingPercentage(), 1e-9);
        assertEquals(AssetType.CASH, holdings.get(1).getAssetType());
    }

    /** A fund refresh whose holdings request fails keeps the holdings stored before. */
    @Test
    public void failedRefreshKeepsStoredHoldings() throws Exception {
        // the failure is logged to Crashlytics, as in the app
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        GeldDatabase database = GeldDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The helper looks the fund up on the server by its Rupeevest code, 4399.
        MutualFunds fund = new MutualFunds("INF0RVFAIL01", AssetType.DEBT, "Refresh Fund",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "4399")),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT);
        // A holding stored beforehand, which the failed refresh must leave in place.
        database.getMutualFundHoldingsDao().insert(new MutualFundHoldings(fund.getIsin(), AssetType.DEBT, "GOI 2033",
                60.5, DateTimeUtil.getCurrentDate()));

        // nothing is served for scheme 4399, so the request fails
        new RupeevestHelper(RuntimeEnvironment.getApplication()).updateMutualFundHolding(fund);

        List<MutualFundHoldings> stored = database.getMutualFundHoldingsDao().list(fund.getIsin());
        // Still the one earlier row, so the failure did not clear the fund's holdings.
        assertEquals(1, stored.size());
        assertEquals("GOI 2033", stored.get(0).getHoldingEntityCode());
    }

    /** An ETF refresh keeps the ETF's fetched holdings and drops the stored ones that are no longer held. */
    @Test
    public void etfRefreshDropsHoldingsNoLongerHeld() throws Exception {
        // Unlike the test above, this one does not set up Firebase first.
        GeldDatabase database = GeldDatabase.getDatabase(RuntimeEnvironment.getApplication());
        Etfs etf = new Etfs("INF0RVETF001", AssetType.DEBT, "Refresh ETF",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "4322")),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR);
        // A stored GOI 2030 holding that the fetched data no longer contains.
        database.getEtfHoldingsDao().insert(new EtfHoldings(etf.getIsin(), AssetType.DEBT, "GOI 2030", 50.0, DateTimeUtil.getCurrentDate()));
        // The file is served for code 4322, the ETF's Rupeevest code, and lists only GOI 2033.
        TestServer.write("rupeevest/get_portfolio_holdings/4322.json", "{\"hold_eq\":[],\"hold_others\":[],\"hold_cash\":[],"
                + "\"hold_debt\":[{\"compname\":\"GOI 2033\",\"holdpercentage\":60.5,\"invdate\":\"2026-11-30\"}]}");

        new RupeevestHelper(RuntimeEnvironment.getApplication()).updateEtfHolding(etf);

        List<EtfHoldings> stored = database.getEtfHoldingsDao().list(etf.getIsin());
        // One row: GOI 2030 was dropped and GOI 2033 was added.
        assertEquals(1, stored.size());
        assertEquals("GOI 2033", stored.get(0).getHoldingEntityCode());
    }
}
