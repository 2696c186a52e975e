/*
 * Test helpers and a smoke test that boot the app under Robolectric. startHost does by hand the
 * Firebase and WorkManager start-up that content providers would do on a device, and other tests
 * call it before touching the app. startWithOnePortfolio adds a database reset to a single
 * portfolio, and waitFor pumps the main looper while background work finishes. The start test
 * opens the manifest's launcher activity and prints every visible, non-empty text in its view
 * tree.
 */
package com.telvodor.geld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Starts the app in its host the way Android does: the launcher intent of the merged manifest opens
 * MainActivity, after what the host's content providers do at start (FirebaseInitProvider, WorkManager's
 * initializer), which Robolectric does not run. Prints what the first screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The migrations MainActivity runs before it opens Home, marked done. */
    public static final String[] ESSENTIAL_MIGRATION_DONE = {
            SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED,
            SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED, SharedPreferencesConstants.IS_UPSTOX_MIGRATED,
            SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED, SharedPreferencesConstants.IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED,
            SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED, SharedPreferencesConstants.IS_SPLITS_UPDATED,
            SharedPreferencesConstants.IS_CHECKLIST_MIGRATED, SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED,
            SharedPreferencesConstants.IS_INDICES_MIGRATED, SharedPreferencesConstants.IS_ANALYSIS_MARKET_CAP_FIXED,
            SharedPreferencesConstants.IS_HDFC_MERGED_MIGRATION, SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED,
            SharedPreferencesConstants.IS_AUTO_RENEWED_DEPOSITS_FIXED, SharedPreferencesConstants.IS_US_INDICES_ADDED,
            SharedPreferencesConstants.IS_SSY_INTEREST_UPDATED, SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED,
            SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED};

    /** Idles the main looper until the condition holds (or five seconds pass), then once more. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round runs the queued main-looper work and then sleeps 25 ms so background threads
        // can move on: 200 rounds × 25 ms gives the five seconds. If the condition never holds,
        // the method just returns, so callers must assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // This last idle runs the callbacks posted by the work that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void startHost(Context context) {
        FirebaseApp.initializeApp(context);
        try {
            // getInstance throws IllegalStateException while WorkManager is uninitialized, which
            // is the cue to initialize it with a default configuration; later calls in the same
            // run find the existing instance.
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYetInitialized) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }

    /** Starts the host once per run, then empties the database, which outlives a test, and stores one INR portfolio. */
    public static GeldDatabase startWithOnePortfolio(Application context) throws InterruptedException {
        // Removes every FirebaseApp so that initializeApp in startHost starts from nothing,
        // instead of meeting the app set up by an earlier test.
        FirebaseApp.clearInstancesForTest();
        try {
            startHost(context);
        } catch (IllegalStateException workManagerStartedByAnEarlierTest) {
            // WorkManager keeps its first start for the whole run.
        }
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // clearAllTables runs on a separate thread, and join makes the insert below wait until the
        // tables are empty.
        Thread clear = new Thread(database::clearAllTables);
        clear.start();
        clear.join();
        // The portfolio gets key 0, no picture and INR as its currency.
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        return database;
    }

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        startHost(context);
        // Resolves the launcher activity declared in the merged manifest, as the home screen
        // would.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so its first screen is laid
        // out before printing.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        System.out.println("Started " + launcher.getComponent().getClassName() + "; the first screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with all its children, so only text
        // the screen shows is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth first in child order, so the printed lines follow the view tree from top
            // to bottom.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
