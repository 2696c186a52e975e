/*
 * Round-trips a list of Long–Double pairs through the converter's string form, and checks that
 * null and an empty list stay distinct.
 */
package com.telvodor.geld.db.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LongDoublePairListConverterTest {

    @Test
    public void roundTripKeepsValuesAndNullAndEmptyApart() {
        List<Pair<Long, Double>> list = Arrays.asList(new Pair<>(1L, 2.5), new Pair<>(3L, -1.0));
        List<Pair<Long, Double>> back = LongDoublePairListConverter.fromString(LongDoublePairListConverter.toString(list));
        assertEquals(2, back.size());
        assertEquals(3L, (long) back.get(1).first);
        assertEquals(-1.0, back.get(1).second, 0);
        // null survives the round trip as null, while an empty list becomes "" and comes back as
        // an empty list, so toString(null) must produce something other than "".
        assertNull(LongDoublePairListConverter.fromString(LongDoublePairListConverter.toString(null)));
        assertEquals("", LongDoublePairListConverter.toString(Arrays.asList()));
        assertTrue(LongDoublePairListConverter.fromString("").isEmpty());
    }
}
