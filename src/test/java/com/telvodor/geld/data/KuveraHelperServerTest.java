/*
 * Serves two INR gold prices from the TestServer and checks that KuveraHelper returns the one from
 * the later row.
 */
package com.telvodor.geld.data;

import static org.junit.Assert.assertEquals;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kuvera's gold price is the latest INR price a gram. */
@RunWith(RobolectricTestRunner.class)
public class KuveraHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void goldPriceIsTheLatestSellPrice() throws Exception {
        // 7800 for the earlier day and 7850.5 for the next; getting 7850.5 back shows that the
        // later row is the one taken.
        TestServer.write("prices/GOLD_INR.csv", "2026-12-10,7800", "2026-12-11,7850.5");

        assertEquals(7850.5, new KuveraHelper(RuntimeEnvironment.getApplication()).getGoldPrice().getValue(), 1e-9);
    }
}
