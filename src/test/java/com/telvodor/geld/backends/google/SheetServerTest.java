/*
 * Checks that reading a sheet tab through Sheet returns the tab's tab-separated fixture as a list
 * of rows, each a list of cells. A tab that has no fixture file comes back as an empty list. The
 * local TestServer must be started in setUp before any fixture is written.
 */
package com.telvodor.geld.backends.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A published sheet tab is read as rows of cells; a missing one as no rows. */
@RunWith(RobolectricTestRunner.class)
public class SheetServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void publishedTabIsReadAsRows() throws Exception {
        // Fixture for the "tickers" sheet, tab "7": a header row and one data row, split on tabs.
        TestServer.write("sheets/tickers/7.tsv", "isin\tname", "INE000A01011\tAlpha Ltd");
        Sheet sheet = new Sheet(RuntimeEnvironment.getApplication());

        assertEquals(List.of(List.of("isin", "name"), List.of("INE000A01011", "Alpha Ltd")),
                sheet.getSheetAsCsv("tickers", "7").getValue());
        // No fixture exists for tab "8", so the result is expected to be empty rather than an
        // error.
        assertTrue(sheet.getSheetAsCsv("tickers", "8").getValue().isEmpty());
    }
}
