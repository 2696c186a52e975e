/*
 * Checks that NseHelper turns a served tab-separated market-status table into one market entry per
 * data row, in row order, with the market name and status taken from their columns.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import com.telvodor.geld.retrofit.entities.nse.MarketStatusResponse;

import com.telvodor.geld.AppStart;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The NSE market status is read through the app's NSE client. */
@RunWith(RobolectricTestRunner.class)
public class NseHelperServerTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startHost(RuntimeEnvironment.getApplication());
        TestServer.start();
    }

    @Test
    public void marketStatusListsEachMarket() throws Exception {
        // This is a header row and two data rows; the header names the columns and is not an
        // entry, so exactly two markets are expected.
        TestServer.write("market_status.tsv", "market\tmarketStatus\ttradeDate",
                "Capital Market\tOpen\t11-Dec-2026", "Currency\tClose\t11-Dec-2026");

        MarketStatusResponse response = new NseHelper(RuntimeEnvironment.getApplication()).getMarketStatus();

        assertEquals(2, response.getMarketState().size());
        // Index 0 must be the first data row, so the order of the served rows is kept.
        assertEquals("Capital Market", response.getMarketState().get(0).getMarket());
        assertEquals("Open", response.getMarketState().get(0).getMarketStatus());
    }
}
