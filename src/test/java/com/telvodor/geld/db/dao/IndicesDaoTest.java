/*
 * Checks that the live query for indices lists only rows that have a price. setUp makes all arch
 * task work run at once on the calling thread and reports every thread as main. It then gives
 * DaoTestDatabase the indices table and builds it in memory. tearDown closes the database and
 * clears the delegate, so later tests are unaffected.
 */
package com.telvodor.geld.db.dao;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.telvodor.geld.db.entities.Indices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndicesDaoTest {
    private DaoTestDatabase database;

    @Before
    public void setUp() {
        // Runs LiveData work on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // Set before build because DaoTestDatabase_Impl reads this list while Room builds the
        // database.
        DaoTestDatabase.tables = new String[]{
                "CREATE TABLE IF NOT EXISTS `indices` (`name` TEXT NOT NULL, `last_traded_price` REAL, `change_percentage` REAL, `last_traded_price_date` TEXT, `yahoo_finance_code` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`name`))"};
        // Main-thread queries must be allowed, because the delegate above reports every thread as
        // main and Room would otherwise refuse to run the query.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DaoTestDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void liveListHoldsOnlyIndicesWithAPrice() {
        // Raw insert straight into the table; NIFTY BANK has a NULL price and must be left out of
        // the live list.
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO indices (name, last_traded_price, last_traded_price_date) VALUES ('NIFTY 50', 22000.5, '2024-03-01'), ('NIFTY BANK', NULL, '')");

        LiveData<List<Indices>> live = new IndicesDao_Impl(database).listIndicesWithLastTradedPriceSetLive();
        List<List<Indices>> values = new ArrayList<>();
        // With the immediate executor, observing runs the query at once, so values already holds a
        // list; the last one is the latest result.
        live.observeForever(values::add);

        List<Indices> indices = values.get(values.size() - 1);
        assertEquals(1, indices.size());
        assertEquals("NIFTY 50", indices.get(0).getName());
        assertEquals(22000.5, indices.get(0).getLastTradedPrice(), 0);
    }
}
