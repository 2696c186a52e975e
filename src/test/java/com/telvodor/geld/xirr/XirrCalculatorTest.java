/*
 * Checks XirrCalculator on two sets of cash flows whose yearly rate is 10 %. One set has a
 * separate final value and date; the other has the final value as a flow, given out of date order.
 */
package com.telvodor.geld.xirr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.sql.Date;
import java.util.Arrays;

public class XirrCalculatorTest {

    @Test
    public void calculate_oneYearTenPercentGain() {
        // 1000 in on 2021-01-01, worth 1100 a year (365 days) later: 10 %.
        Double xirr = new XirrCalculator().calculate(
                Arrays.asList(new XirrTransaction(Date.valueOf("2021-01-01"), 1000.0)),
                1100.0, Date.valueOf("2022-01-01"), new NewtonRaphsonParameter());

        // The result is a percentage, 10.0 rather than 0.1, checked to within 1e-4.
        assertEquals(10.0, xirr, 1e-4);
    }

    /**
     * Here the final value enters as a negative flow, unlike the positive final value passed on
     * its own above.
     */
    @Test
    public void calculate_sortsUnorderedCashFlowsByDate() {
        // 1000 on 2021-01-01 and 1000 on 2022-01-01, given latest first, worth 2310 on
        // 2023-01-01: 1000·1.1² + 1000·1.1 = 2310, so 10 %.
        Double xirr = new XirrCalculator().calculate(Arrays.asList(
                new XirrTransaction(Date.valueOf("2023-01-01"), -2310.0),
                new XirrTransaction(Date.valueOf("2022-01-01"), 1000.0),
                new XirrTransaction(Date.valueOf("2021-01-01"), 1000.0)), new NewtonRaphsonParameter());

        assertEquals(10.0, xirr, 1e-4);
    }
}
