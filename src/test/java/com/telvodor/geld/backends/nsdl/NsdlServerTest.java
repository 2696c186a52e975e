/*
 * Checks that Nsdl prices an NPS scheme for a given day. Nsdl uses the nps.tsv scheme list, the
 * scheme's NAV file and the scheme's NSDL external code stored on the Nps row. The NAV for the
 * requested day ends up as a one-day close in the NPS price history. A day that has no NAV row
 * reports FAILURE. setUp starts the app host and then the test server.
 */
package com.telvodor.geld.backends.nsdl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import com.telvodor.geld.AppStart;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/** The NSDL NAV file of a day prices each NPS scheme by its NSDL code; a day without a file fails. */
@RunWith(RobolectricTestRunner.class)
public class NsdlServerTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startHost(RuntimeEnvironment.getApplication());
        TestServer.start();
    }

    @Test
    public void navOfTheDayIsStored() throws Exception {
        // The scheme list's code column ties this entry to the NSDL external code given to the Nps
        // row below.
        TestServer.write("nps.tsv", "code\tpfm_code\tpfm_name\tname", "SM001001\tPFM001\tPension Fund A\tScheme E Tier I");
        // NAV rows for two consecutive days. The second day's value, 45.75, is the one the test
        // asserts on.
        TestServer.write("navs/SM001001.csv", "2026-12-10,45.5", "2026-12-11,45.75");
        Context context = RuntimeEnvironment.getApplication();
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // The NSDL external code "SM001001" is what links this scheme to both fixture files. The
        // price history is looked up by the first argument, the scheme id.
        database.getNpsDao().insert(new Nps("INF000NPS001", AssetType.EQUITY, "Scheme E Tier I", NpsTiers.TIER_II,
                NpsFunds.AXIS, NpsSchemeTypes.APY,
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.NSDL, "SM001001"))), null));
        Date day = DateTimeUtil.getSqlDateFromFormttedString("11-12-2026", "dd-MM-yyyy");
        Nsdl nsdl = new Nsdl(database, context);

        assertEquals(Status.OK, nsdl.updatePriceForDate(day));
        // The following day has no NAV row in the fixture, so FAILURE is expected.
        assertEquals(Status.FAILURE, nsdl.updatePriceForDate(DateTimeUtil.getSqlDateFromFormttedString("12-12-2026", "dd-MM-yyyy")));

        // Reads the one-day price on or before the priced day. A close of 45.75 confirms that the
        // second NAV row was stored, not the first.
        assertEquals(45.75, database.getNpsPriceHistoryDao().getPriceOnOrBefore("INF000NPS001", TimePeriodsV2.ONE_DAY,
                new Timestamp(day.getTime())).getClose(), 1e-9);
    }
}
