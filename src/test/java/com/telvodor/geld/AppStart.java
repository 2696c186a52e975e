package com.telvodor.geld;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host the way Android does: the launcher intent of the merged manifest opens
 * MainActivity, after what the host's content providers do at start (FirebaseInitProvider, WorkManager's
 * initializer), which Robolectric does not run. Prints what the first screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void startHost(Context context) {
        FirebaseApp.initializeApp(context);
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYetInitialized) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }

    /** Starts the host once per run, then empties the database, which outlives a test, and stores one INR portfolio. */
    public static GeldDatabase startWithOnePortfolio(Application context) throws InterruptedException {
        FirebaseApp.clearInstancesForTest();
        try {
            startHost(context);
        } catch (IllegalStateException workManagerStartedByAnEarlierTest) {
            // WorkManager keeps its first start for the whole run.
        }
        GeldDatabase database = GeldDatabase.getDatabase(context);
        Thread clear = new Thread(database::clearAllTables);
        clear.start();
        clear.join();
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        return database;
    }

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        startHost(context);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        System.out.println("Started " + launcher.getComponent().getClassName() + "; the first screen shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
