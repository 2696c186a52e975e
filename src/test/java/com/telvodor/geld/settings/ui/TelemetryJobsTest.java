/*
 * Checks what Home sends out and fetches when it starts, using files the TestServer serves and
 * records. Each test writes remote_config.json, builds Home, then polls a recorded file with
 * waitForLines or polls a preference while idling the main looper, and finally inspects the
 * recorded lines or the database. setUp writes the initialization date and bottom-sheet flag that
 * onboarding would have stored.
 */
package com.telvodor.geld.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import local.server.TestServer;

/** Usage analytics and error reports sent to the stand-ins, and the remote-config sync at Home start. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryJobsTest {

    /**
     * One exchange entity, NSE in INR, with prefix nse_ and one file; the document nse_1.json
     * written at 541 pairs that prefix with file number 1, and the same string must come back
     * unchanged from preferences.
     */
    private static final String ETFS_CONFIG = "{\"firestore_collection\":\"etfs\",\"entities\":[{\"code\":\"NSE\",\"currency\":\"INR\","
            + "\"countries\":[\"IN\"],\"firestore\":{\"prefix\":\"nse_\",\"files\":1,\"version\":0}}]}";

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AppStart.startWithOnePortfolio(context);
        // What onboarding leaves behind.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getCurrentDate().toString());
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.UI_REDESIGN_BOTTOM_SHEET, false);
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, for a line containing the text; it
     * returns the lines even on timeout so the assertion shows what arrived.
     */
    private static List<String> waitForLines(String relativePath, String text) throws Exception {
        for (int i = 0; i < 200 && TestServer.read(relativePath).stream().noneMatch(l -> l.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return TestServer.read(relativePath);
    }

    /**
     * Home's view event reaches Amplitude once the user leaves the app, and a remote config
     * the app can't use is reported to the crash-report channel.
     */
    @Test
    public void viewEventAndCrashReportReachTheStandIns() throws Exception {
        // The stocks value is a plain string, not a config object, which the update task fails to
        // use and reports.
        TestServer.write("remote_config.json", "{\"stocks\": \"not a config\"}");

        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        List<String> reports = waitForLines("webhooks/discord/YOUR_CRASH_REPORT_HOOK_ID.jsonl", "Failed to use updated config.");
        // The crash report is awaited first because it comes from Home's start; stopping Home is
        // what releases the view event.
        home.pause().stop();
        List<String> events = waitForLines("amplitude/YOUR_AMPLITUDE_PROD_API_KEY.jsonl", "view_activity_home");
        home.destroy();

        assertTrue(reports.stream().anyMatch(l -> l.contains("Failed to use updated config.") && l.contains("RemoteConfigUtils_RemoteConfigUpdateTask")));
        assertTrue(events.stream().anyMatch(l -> l.contains("\"event_type\":\"view_activity_home\"")));
    }

    /** Home's start fetches the remote config; a new ETF exchange in it loads that exchange's ETFs from Firestore. */
    @Test
    public void homeStartLoadsEtfsOfANewExchange() throws Exception {
        TestServer.write("remote_config.json", "{\"etfs\": " + ETFS_CONFIG + "}");
        File document = new File(context.getFilesDir(), "firestore/etfs/nse_1.json");
        document.getParentFile().mkdirs();
        Files.writeString(document.toPath(), "{\"INF000ETF011\": {\"name\": \"Nifty Index ETF\", \"asset_type\": \"EQUITY\", \"codes\": {\"NSE\": \"NIFTYIETF\"}}}");

        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        // Ends once the ETF config has been stored, at most about five seconds.
        for (int i = 0; i < 200 && SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ETFS_CONFIG).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        home.pause().stop().destroy();

        // The ETF from the document is in the database under its ISIN with its name.
        assertEquals("Nifty Index ETF", database.getEtfsDao().get("INF000ETF011").getName());
        assertEquals(ETFS_CONFIG, SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ETFS_CONFIG));
    }
}
