/*
 * Serves two daily USD gold prices from the TestServer, runs the gold.org history update and reads
 * back the stored closes for the later day. The 24K series keeps the price as served, and the 22K
 * series scales it by 916/999.
 */
package com.telvodor.geld.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;

/** gold.org's daily USD prices a gram become the 24K history, and 22K at 916/999 of it. */
@RunWith(RobolectricTestRunner.class)
public class GoldOrgHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void usdHistoryIsStoredFor24kAnd22k() throws Exception {
        // Two rows one day apart, each a date and a price; the second row's 110.0 is the close
        // expected for the day checked below.
        TestServer.write("prices/GOLD_USD.csv", "2025-06-02,100.0", "2025-06-03,110.0");
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(Status.OK, new GoldOrgHelper(context).updateGoldPriceHistory(CurrencyEnum.USD));

        // The checked day is the later row's day, so the on-or-before lookup returns that row
        // rather than the earlier 100.0.
        Timestamp day = new Timestamp(DateTimeUtil.getSqlDateFromFormttedString("03-06-2025", "dd-MM-yyyy").getTime());
        GeldDatabase database = GeldDatabase.getDatabase(context);
        assertEquals(110.0, database.getGoldPriceHistoryDao().getPriceOnOrBefore(
                SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), TimePeriodsV2.ONE_DAY, day).getClose(), 1e-9);
        // 110 × 916 / 999 = 100760 / 999 ≈ 100.8609.
        assertEquals(110.0 * 916.0 / 999.0, database.getGoldPriceHistoryDao().getPriceOnOrBefore(
                SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(), TimePeriodsV2.ONE_DAY, day).getClose(), 1e-9);
    }
}
