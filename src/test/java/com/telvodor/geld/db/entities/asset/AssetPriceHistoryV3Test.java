/*
 * Merges daily bars into one candle in a fixed order, checking which bar supplies each price, and
 * checks that a bar of a different period is refused.
 */
package com.telvodor.geld.db.entities.asset;

import static org.junit.Assert.assertEquals;

import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import org.junit.Test;

import java.sql.Timestamp;

public class AssetPriceHistoryV3Test {

    /**
     * Builds an INR bar for one fixed ISIN with a volume of 10, reusing the open time as the last
     * field.
     */
    private static AssetPriceHistoryV3 bar(long openTime, TimePeriodsV2 period, double open, double low, double high, double close) {
        return new AssetPriceHistoryV3("INE000A01010", CurrencyEnum.INR, new Timestamp(openTime), period, open, low, high, close, 10.0, new Timestamp(openTime));
    }

    @Test
    public void mergeTakesOpenFromTheEarlierBarAndCloseFromTheLaterOne() {
        AssetPriceHistoryV3 candle = bar(2_000L, TimePeriodsV2.ONE_DAY, 101, 99, 106, 104);
        // The earlier bar moves the open time to 1000, sets the open to 100 and lowers the low to
        // 97; the close stays 104 because that bar ends first.
        candle.merge(bar(1_000L, TimePeriodsV2.ONE_DAY, 100, 97, 103, 101));
        // The later bar sets the close to 103; its high of 105 and low of 102 leave 106 and 97 in
        // place.
        candle.merge(bar(3_000L, TimePeriodsV2.ONE_DAY, 104, 102, 105, 103));

        assertEquals(1_000L, candle.getOpenTimestamp().getTime());
        assertEquals(100, candle.getOpen(), 0);
        assertEquals(103, candle.getClose(), 0);
        assertEquals(106, candle.getHigh(), 0);
        assertEquals(97, candle.getLow(), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void mergeRejectsABarOfAnotherPeriod() {
        // A ONE_DAY bar merged with a ONE_WEEK bar throws, even though the prices are equal.
        bar(1_000L, TimePeriodsV2.ONE_DAY, 1, 1, 1, 1).merge(bar(2_000L, TimePeriodsV2.ONE_WEEK, 1, 1, 1, 1));
    }
}
