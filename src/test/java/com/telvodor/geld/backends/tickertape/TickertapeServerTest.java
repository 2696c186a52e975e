/*
 * Checks that Tickertape's screener returns only the stocks whose P/E falls inside the requested
 * numeric range, ordered by market cap from largest to smallest. Three fixture stocks are served
 * from the local test server. A single P/E filter with bounds 10 and 40 is passed as a
 * filter-and-value pair.
 */
package com.telvodor.geld.backends.tickertape;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.telvodor.geld.backends.tickertape.entities.ScreenerResponse;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.screener.FilterValueType;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The stock screener returns the stocks inside the P/E range, largest market cap first. */
@RunWith(RobolectricTestRunner.class)
public class TickertapeServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void stocksInsideTheRangeComeLargestFirst() throws Exception {
        // Columns are ticker, market cap and P/E. ALPHA (P/E 20) and BETA (35) are inside 10–40,
        // and GAMMA (80) is outside.
        TestServer.write("tickertape/stocks.tsv", "ticker\tmrktCapf\tapef",
                "ALPHA\t5000\t20", "BETA\t90000\t35", "GAMMA\t70000\t80");
        Filter pe = new Filter("PE", "PE Ratio", FilterType.PE, FilterValueType.NUMERIC_RANGE, null, false, null, null);

        ScreenerResponse response = new Tickertape(RuntimeEnvironment.getApplication())
                .getScreenerResponse(List.of(new Pair<>(pe, new FilterValue(10.0, 40.0)))).getValue();

        // Two results: GAMMA is excluded by its P/E.
        assertEquals(2, response.getData().getResults().size());
        // BETA comes first because its market cap, 90000, is larger than ALPHA's 5000.
        assertEquals("BETA", response.getData().getResults().get(0).getStock().getStockInfo().getTicker());
        assertEquals(35.0, response.getData().getResults().get(0).getStock().getRatios().getPe(), 1e-9);
        assertEquals("ALPHA", response.getData().getResults().get(1).getStock().getStockInfo().getTicker());
    }
}
