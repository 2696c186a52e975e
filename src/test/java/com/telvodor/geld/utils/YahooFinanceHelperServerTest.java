/*
 * Checks that YahooFinanceHelper sets a currency's INR rate from the served daily prices of its
 * Yahoo symbol, taking the close of the latest day. The symbol table is served too, listing the
 * pair's currency as INR.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.enums.Status;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Currency rates come from the Yahoo chart of the currency's INR pair. */
@RunWith(RobolectricTestRunner.class)
public class YahooFinanceHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void currencyRateIsTheLastDaysClose() throws Exception {
        // 11 Dec is the later day, so its close 83.5 is expected, not 10 Dec's close 83.1 or 11
        // Dec's open 83.1.
        TestServer.write("prices/USDINR=X.csv", "date,open,high,low,close,volume",
                "2026-12-10,83.0,83.4,82.9,83.1,0", "2026-12-11,83.1,83.6,83.0,83.5,0");
        TestServer.write("symbols.tsv", "symbol\tcurrency", "USDINR=X\tINR");
        // The assertion reads the rate back from this same object after the call, so the helper is
        // expected to set it here.
        Currencies usd = new Currencies("USD", "USDINR=X", null, null);

        Status status = new YahooFinanceHelper(RuntimeEnvironment.getApplication()).updateCurrencyRate(usd);

        assertEquals(Status.OK, status);
        assertEquals(83.5, usd.getInrConversionRate(), 1e-9);
    }
}
