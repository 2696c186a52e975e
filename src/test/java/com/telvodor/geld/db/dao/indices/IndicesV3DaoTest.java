/*
 * Exercises IndicesV3Dao.updateValueInDb on a fresh in-memory GeldDatabase. A write happens only
 * for a newer time with a changed value, and the method's result reports whether it wrote.
 */
package com.telvodor.geld.db.dao.indices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.ExchangesEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class IndicesV3DaoTest {
    private GeldDatabase database;

    @Before
    public void setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeldDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void valueIsKeptUnlessNewerAndChanged() {
        IndicesV3Dao dao = database.getIndicesV3Dao();
        // Starts with no value or time, so the first update has nothing to compare against.
        dao.insert(new IndicesV3("Nifty 50", "NIFTY 50", ExchangesEnum.NSE, new ArrayList<>(), new ArrayList<>(), null, null));
        Timestamp t0 = Timestamp.valueOf("2024-03-01 10:00:00");

        // This form takes 21780.0 as its second number; the 1.0101 checked next is (22000 − 21780)
        // / 21780 × 100 = 220 / 21780 × 100.
        assertTrue(dao.updateValueInDb(22000.0, 21780.0, t0, dao.get("NIFTY 50")));
        assertEquals(1.0101, dao.get("NIFTY 50").getChangePercentage(), 0.0001);
        // Same value one minute later, or any value from an older time, is not written.
        assertFalse(dao.updateValueInDb(22000.0, Timestamp.valueOf("2024-03-01 10:01:00"), 2.0, dao.get("NIFTY 50")));
        // An earlier time is refused even though the value changed.
        assertFalse(dao.updateValueInDb(22100.0, Timestamp.valueOf("2024-03-01 09:59:00"), 2.0, dao.get("NIFTY 50")));
        // A newer time and a new value, so this call writes and returns true.
        assertTrue(dao.updateValueInDb(22100.0, Timestamp.valueOf("2024-03-01 10:01:00"), 1.5, dao.get("NIFTY 50")));
        assertEquals(22100.0, dao.get("NIFTY 50").getLastTradedValue(), 0);
    }
}
