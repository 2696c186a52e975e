/*
 * Checks that refreshing a fund's price history through MfApiHelper stores each served day. It
 * serves two daily rows of date and NAV from the local test server, runs the refresh, and reads
 * both days back through the database's price-history DAO. The served file is named after the
 * fund's MF_API external code, while the lookups use the fund's ISIN, so the two must belong to
 * the same fund.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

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
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/** A fund's NAV history from mfapi is stored day by day. */
@RunWith(RobolectricTestRunner.class)
public class MfApiHelperServerTest {

    @Before
    public void setUp() throws Exception {
        // Reuses the one server of the JVM and points the geld.server property at it again before
        // any helper call.
        TestServer.start();
    }

    @Test
    public void navHistoryIsStored() throws Exception {
        // One row per day, giving the date and then the close; the path carries the fund's MF_API
        // code 118550.
        TestServer.write("navs/118550.csv", "2026-11-30,40.0", "2026-12-01,41.5");
        Context context = RuntimeEnvironment.getApplication();
        MutualFunds fund = new MutualFunds("INF000B01011", AssetType.EQUITY, "Fund C",
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.MF_API, "118550"))),
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT);

        assertEquals(Status.OK, MfApiHelper.updateMutualFundPriceHistory(fund, context));

        GeldDatabase database = GeldDatabase.getDatabase(context);
        // A lookup on 30 Nov finds that day's own row, so 40.0 is expected.
        assertEquals(40.0, database.getMutualFundPriceHistoryV2Dao().getPriceOnOrBefore("INF000B01011", TimePeriodsV2.ONE_DAY,
                new Timestamp(DateTimeUtil.getSqlDateFromFormttedString("30-11-2026", "dd-MM-yyyy").getTime())).getClose(), 1e-9);
        // 5 Dec has no row, so on-or-before falls back to the latest earlier day, 1 Dec, and gives
        // 41.5.
        assertEquals(41.5, database.getMutualFundPriceHistoryV2Dao().getPriceOnOrBefore("INF000B01011", TimePeriodsV2.ONE_DAY,
                new Timestamp(DateTimeUtil.getSqlDateFromFormttedString("05-12-2026", "dd-MM-yyyy").getTime())).getClose(), 1e-9);
    }
}
