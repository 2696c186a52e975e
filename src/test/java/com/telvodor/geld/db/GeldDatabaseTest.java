/*
 * Opens the app's GeldDatabase, checks its schema version, then stores one portfolio and checks
 * its fields as read back along with the net worth row the insert brings.
 */
package com.telvodor.geld.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeldDatabaseTest {

    @Test
    public void opensAtVersion112AndStoresAPortfolio() {
        Context context = RuntimeEnvironment.getApplication();
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // Opening creates all tables and then validates every one of them against the schema.
        assertEquals(112, database.getOpenHelper().getWritableDatabase().getVersion());

        // insert is handed the database so it can write to other tables as well; the net worth row
        // for id 0 checked below comes from this call.
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);

        Portfolio stored = database.getPotfolioDao().get(0L);
        assertEquals("Family", stored.getName());
        assertEquals(CurrencyEnum.INR, stored.getPortfolioCurrency());
        // The view currency reads back as INR, though only one currency was passed to the
        // constructor.
        assertEquals(CurrencyEnum.INR, stored.getViewCurrency());
        assertNotNull(database.getNetWorthDao().get(0L));
    }
}
