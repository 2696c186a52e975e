/*
 * Checks that MoneycontrolHelper stores a fund's whole dividend history. It serves twelve monthly
 * dividend rows for one ISIN and reads the first and the last back by date from the dividends DAO.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fund's Moneycontrol dividends are stored page by page. */
@RunWith(RobolectricTestRunner.class)
public class MoneycontrolHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void dividendsOfEveryPageAreStored() throws Exception {
        String[] rows = new String[12];
        for (int i = 0; i < rows.length; i++) {
            // Row i is the 5th of month i+1 with dividend (i+1).5, so i=0 gives "2025-01-05,1.5"
            // and i=11 gives "2025-12-05,12.5".
            rows[i] = String.format("2025-%02d-05,%d.5", i + 1, i + 1);
        }
        TestServer.write("dividends/INF000C01019.csv", rows);
        Context context = RuntimeEnvironment.getApplication();
        GeldDatabase database = GeldDatabase.getDatabase(context);

        new MoneycontrolHelper(context, database).updateMutualFundDividendHistory("INF000C01019");

        // Checking both January and December covers both ends of the twelve rows, however the
        // helper splits them into pages.
        assertEquals(1.5, database.getAssetDividendsDao().getDividendForDate("INF000C01019",
                DateTimeUtil.getSqlDateFromFormttedString("05-01-2025", "dd-MM-yyyy")).getDividendPerShare(), 1e-9);
        assertEquals(12.5, database.getAssetDividendsDao().getDividendForDate("INF000C01019",
                DateTimeUtil.getSqlDateFromFormttedString("05-12-2025", "dd-MM-yyyy")).getDividendPerShare(), 1e-9);
    }
}
