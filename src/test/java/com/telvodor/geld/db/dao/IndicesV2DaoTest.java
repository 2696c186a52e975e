/*
 * Inserts into indices_v2 through the generated DAO, against a two-column in-memory table, and
 * checks that inserting an existing symbol replaces its row.
 */
package com.telvodor.geld.db.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.telvodor.geld.db.entities.IndicesV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndicesV2DaoTest {
    private DaoTestDatabase database;
    private IndicesV2Dao dao;

    @Before
    public void setUp() {
        // Set before build, since DaoTestDatabase_Impl reads these statements while Room builds
        // the database.
        DaoTestDatabase.tables = new String[]{
                "CREATE TABLE IF NOT EXISTS `indices_v2` (`symbol` TEXT NOT NULL, `start_date` TEXT, PRIMARY KEY(`symbol`))"};
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DaoTestDatabase.class)
                .allowMainThreadQueries().build();
        dao = new IndicesV2Dao_Impl(database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void insertReadsBackAndReplacesTheSameSymbol() {
        dao.insert(new IndicesV2("NIFTY 50", Date.valueOf("1999-01-01")));
        dao.insert(new IndicesV2("NIFTY NEXT 50", Date.valueOf("2001-06-01")));
        // Same primary key as the first insert, so it replaces that row rather than failing or
        // adding a third.
        dao.insert(new IndicesV2("NIFTY 50", Date.valueOf("2000-01-03")));

        List<IndicesV2> indices = dao.list();
        assertEquals(2, indices.size());
        IndicesV2 nifty = indices.stream().filter(i -> i.getSymbol().equals("NIFTY 50")).findFirst().get();
        // The stored start date is the one from the last insert.
        assertEquals(Date.valueOf("2000-01-03"), nifty.getStartDate());
    }
}
