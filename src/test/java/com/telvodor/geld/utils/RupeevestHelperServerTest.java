package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.enums.AssetType;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A fund's Rupeevest debt and cash holdings are kept by company name. */
@RunWith(RobolectricTestRunner.class)
public class RupeevestHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void debtAndCashHoldingsAreRead() throws Exception {
        TestServer.write("rupeevest/get_portfolio_holdings/4321.json", "{\"hold_eq\":[],\"hold_others\":[],"
                + "\"hold_debt\":[{\"compname\":\"GOI 2033\",\"holdpercentage\":60.5,\"invdate\":\"2026-11-30\"}],"
                + "\"hold_cash\":[{\"compname\":\"TREPS\",\"holdpercentage\":4.0,\"invdate\":\"2026-11-30\"}]}");

        List<MutualFundHoldings> holdings = new RupeevestHelper(RuntimeEnvironment.getApplication())
                .getMutualFundHoldings("F1", "4321");

        assertEquals(2, holdings.size());
        assertEquals(AssetType.DEBT, holdings.get(0).getAssetType());
        assertEquals("GOI 2033", holdings.get(0).getHoldingEntityCode());
        assertEquals(60.5, holdings.get(0).getHoldingPercentage(), 1e-9);
        assertEquals(AssetType.CASH, holdings.get(1).getAssetType());
    }
}
