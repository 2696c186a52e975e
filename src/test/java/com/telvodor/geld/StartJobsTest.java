/*
 * Walks MainActivity's onboarding pager tab by tab, and the PIN unlock path, under Robolectric.
 * page selects a tab and returns its fragment's view, and click taps a view on it; both idle the
 * main looper so the pager change and the tap's effects are applied. The onboarding test waits for
 * the first-run set-up to report its status before accepting the terms, then checks the stored
 * portfolio, the PIN and the Home intent. The unlock test seeds a finished install and gives
 * ScreenLock a wrong PIN and then the right one.
 */
package com.telvodor.geld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.activities.ScreenLock;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a fresh install the onboarding (name, PIN, currency, terms) creates the portfolio and leads to Home once the
 * first-run set-up has finished. With a stored portfolio and PIN, the launcher asks for the PIN and the right PIN
 * opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test starts Firebase and WorkManager first, as the app's start-up would.
        AppStart.startHost(context);
    }

    @Test
    public void onboardingCreatesThePortfolioAndOpensHome() throws Exception {
        // The local server answers the set-up's sheet requests during onboarding.
        TestServer.start();
        // The indices sheet the first-run set-up reads (remote-config default others.indices_sheet), with no index yet.
        TestServer.write("sheets/YOUR_INDICES_SHEET_ID/0.tsv", "name\texchange\tcodes\tconstituents\tpe\tdiv_yield");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Tabs 1 to 3 need only their button tapped to move on.
        for (int tab = 1; tab <= 3; tab++) click(main, pager, tab, R.id.button);
        View name = page(main, pager, 4);
        ((EditText) name.findViewById(R.id.et_first_name)).setText("Asha");
        ((EditText) name.findViewById(R.id.et_second_name)).setText("Rao");
        click(main, pager, 4, R.id.button);
        ((EditText) ((ViewGroup) page(main, pager, 5).findViewById(R.id.otp)).getChildAt(0)).setText("2580");
        click(main, pager, 5, R.id.button);
        // Tab 6 is never touched, so whatever it holds stays at its default, and the portfolio is
        // expected to be in INR.
        View terms = page(main, pager, 7);
        ((CheckBox) terms.findViewById(R.id.checkbox_terms)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.checkbox_privacy)).setChecked(true);
        // The terms button is pressed only after the set-up status is written and asserted to be
        // OK, since Home follows only a finished set-up; this polls up to 600 × 100 ms, one
        // minute.
        for (int i = 0; i < 600 && SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("OK", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS));
        terms.findViewById(R.id.button).performClick();
        // Polls for the stored PIN up to 100 × 50 ms, five seconds, without idling the looper; the
        // sleep and idle after it deliver what the click posted.
        for (int i = 0; i < 100 && SharedPreferencesUtils.getString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN).isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();

        // Onboarding should have created exactly the portfolio that list() returns first.
        Portfolio portfolio = GeldDatabase.getDatabase(context).getPotfolioDao().list().get(0);
        assertEquals("Asha Rao", portfolio.getName());
        assertEquals(CurrencyEnum.INR, portfolio.getPortfolioCurrency());
        assertEquals("2580", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN));
        assertEquals(Home.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static View page(MainActivity main, ViewPager pager, int tab) {
        main.chooseTab(tab);
        ShadowLooper.idleMainLooper();
        // Reaches the tab's fragment through the pager's adapter and returns that fragment's view.
        return ((GenericTabAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static void click(MainActivity main, ViewPager pager, int tab, int id) {
        page(main, pager, tab).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void storedPinUnlocksToHome() {
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // Portfolio, accepted terms, finished initialization and a stored PIN together form a
        // completed install.
        database.getPotfolioDao().insert(new Portfolio(0L, "Asha Rao", 0, null, CurrencyEnum.INR), database);
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_TERMS_ACCEPTED, true);
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED, true);
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN, "2580");
        // Every essential migration flag is marked done, so the launch skips AppUpdate and goes
        // straight to the lock screen.
        for (String done : AppStart.ESSENTIAL_MIGRATION_DONE) SharedPreferencesUtils.writeBoolean(context, done, true);

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Intent lock = shadowOf(main).getNextStartedActivity();
        assertEquals(ScreenLock.class.getName(), lock.getComponent().getClassName());
        // The lock screen is opened in the LOCKED state, asking for the existing PIN rather than
        // setting a new one.
        assertEquals(ScreenLockState.LOCKED.name(), lock.getStringExtra(BundleConstants.SCREEN_LOCK_STATE));

        ScreenLock screenLock = Robolectric.buildActivity(ScreenLock.class, lock).setup().get();
        // A wrong PIN leaves the lock screen open.
        screenLock.onComplete("1111");
        assertFalse(screenLock.isFinishing());
        screenLock.onComplete("2580");
        // Robolectric does not pass activity results back on its own, so the lock screen's result
        // code and intent are handed to MainActivity, which then starts Home.
        shadowOf(main).receiveResult(lock, shadowOf(screenLock).getResultCode(), shadowOf(screenLock).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(screenLock).getResultCode());
        assertEquals(Home.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
