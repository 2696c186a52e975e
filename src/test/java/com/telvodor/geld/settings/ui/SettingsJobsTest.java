/*
 * Exercises the settings screens under Robolectric, starting from an app with one portfolio that
 * is also stored as the selected one. Each test opens a screen, clicks a row, takes the started
 * intent and builds the next activity from it, then checks shared preferences or the portfolio
 * row. withText and clickRowWithText find views by their visible text for dialog rows the tests
 * reach without ids. After clicks that write from background threads the main looper is idled for
 * longer, with idleFor, timed sleep loops or AppStart.waitFor, before anything is read.
 */
package com.telvodor.geld.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.NotificationPreferences;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.activities.PrivacyPolicy;
import com.telvodor.geld.ui.activities.ScreenLock;
import com.telvodor.geld.ui.activities.Terms;
import com.telvodor.geld.ui.activities.settings.GeneralSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the hub and its rows, view currency, notification switches and the screen lock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private Application context;
    private GeldDatabase database;
    /**
     * Id of the only portfolio; stored as selected so the screens read and write this row.
     */
    private long portfolioId;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        database = AppStart.startWithOnePortfolio(context);
        portfolioId = database.getPotfolioDao().list().get(0).getId();
        SharedPreferencesUtils.writeLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, portfolioId);
    }

    /**
     * setup drives create, start and resume, and the idle flushes work they posted.
     */
    private static <A extends Activity> A open(Class<A> cls) {
        A activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given string, or
     * null; contentEquals compares against the CharSequence, so styled text matches too.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Rows are clickable containers around their labels, so it climbs from the matching text to
     * the nearest ancestor with a click listener; if no view holds the text, the null view throws
     * NullPointerException.
     */
    private static void clickRowWithText(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hub opens Notifications, whose switch stores the new-expense preference. */
    @Test
    public void hubOpensNotificationPreferences() {
        ActivitySettings settings = open(ActivitySettings.class);
        settings.findViewById(R.id.ll_notifications_v2).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivitySettingsNotifications.class.getName(), next.getComponent().getClassName());

        ActivitySettingsNotifications notifications = Robolectric.buildActivity(ActivitySettingsNotifications.class, next).setup().get();
        // The new-expense notification starts enabled, so the toggle turns it off.
        assertTrue(NotificationPreferences.fetch(context).isNewExpenseEnabled());
        ((SwitchButton) notifications.findViewById(R.id.switch_expenses)).toggle();
        // Two seconds of looper time let the switch's change listener store the preference.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertFalse(NotificationPreferences.fetch(context).isNewExpenseEnabled());
        // The untracked-accounts preference stays on, so the toggle changed only the one it
        // belongs to.
        assertTrue(NotificationPreferences.fetch(context).isUntrackedAccountsEnabled());
    }

    /**
     * From the hub's Account Settings a subscriber picks a view currency; it is stored on the
     * portfolio, and neither screen writes the portfolio again while it stays open.
     */
    @Test
    public void subscriberChangesViewCurrency() throws Exception {
        // View currency is a subscriber feature, so the subscription flag is set first.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        ActivityController<ActivitySettings> hub = Robolectric.buildActivity(ActivitySettings.class).setup();
        hub.get().findViewById(R.id.ll_account_settings).performClick();
        Intent next = shadowOf(hub.get()).getNextStartedActivity();
        // Hub paused and stopped while Accounts is in front, as on a device, so its restart later
        // replays the return.
        hub.pause().stop();
        ActivityController<ActivitySettingsAccounts> accounts = Robolectric.buildActivity(ActivitySettingsAccounts.class, next).setup();
        accounts.get().findViewById(R.id.ll_currency).performClick();
        ShadowActivity.IntentForResult request = shadowOf(accounts.get()).getNextStartedActivityForResult();
        assertEquals(ChooseCurrency.class.getName(), request.intent.getComponent().getClassName());

        shadowOf(accounts.get()).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(BundleConstants.SELECTED_OPTION, CurrencyEnum.USD.getOption().getTitle()));
        // Captured right after the result is handled; 385 asserts that the idles and the hub's
        // return leave it unchanged.
        java.sql.Timestamp written = database.getPotfolioDao().get(portfolioId).getLastUpdatedTimestamp();
        idleOneSecond();
        assertEquals(CurrencyEnum.USD, database.getPotfolioDao().get(portfolioId).getViewCurrency());
        // back to the hub
        accounts.pause().stop().destroy();
        // Restart and resume are where the hub could write the portfolio again on coming back.
        hub.restart().resume();
        idleOneSecond();

        assertEquals(CurrencyEnum.USD, database.getPotfolioDao().get(portfolioId).getViewCurrency());
        assertEquals(written, database.getPotfolioDao().get(portfolioId).getLastUpdatedTimestamp());
    }

    /**
     * Forty rounds of a 25 ms sleep and a looper idle, about one second, for database writes from
     * other threads to finish and post back.
     */
    private static void idleOneSecond() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** With a PIN lock on, choosing "Disable Screen Lock" and confirming the PIN turns the lock off. */
    @Test
    public void screenLockIsDisabled() throws Exception {
        // A PIN lock is configured straight in preferences instead of through the setup flow.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN, "2580");
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN);
        ActivitySettingsPrivacy privacy = open(ActivitySettingsPrivacy.class);
        privacy.findViewById(R.id.ll_screen_lock).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The sheet's rows are found by their text under the dialog's decor view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        clickRowWithText(root, "Disable Screen Lock");
        clickRowWithText(root, "Confirm");
        ShadowActivity.IntentForResult request = null;
        // Polls up to 200 times at 25 ms, about five seconds, stopping at the first ScreenLock
        // request.
        for (int i = 0; i < 200 && request == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            request = shadowOf(privacy).getNextStartedActivityForResult();
        }
        assertEquals(ScreenLock.class.getName(), request.intent.getComponent().getClassName());

        // RESULT_OK stands for a verified PIN; after it the lock type is NONE and the stored PIN
        // is the empty string.
        shadowOf(privacy).receiveResult(request.intent, Activity.RESULT_OK, new Intent());

        assertEquals(SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE, SharedPreferencesUtils.getAuthenticationType(context));
        assertEquals("", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN));
    }

    /** Asset settings opens the general settings, whose free home-card switch is stored on the portfolio. */
    @Test
    public void homeCardSwitchIsStored() throws Exception {
        // Account Settings is opened directly, without going through the hub.
        ActivityController<ActivitySettingsAccounts> controller = Robolectric.buildActivity(ActivitySettingsAccounts.class).setup();
        ActivitySettingsAccounts accounts = controller.get();
        accounts.findViewById(R.id.ll_settings_asset).performClick();
        Intent next = shadowOf(accounts).getNextStartedActivity();
        // The screen below stops while the next one is in front, as on a device.
        controller.pause().stop();
        assertEquals(GeneralSettings.class.getName(), next.getComponent().getClassName());
        // The stocks home card starts enabled, so the toggle turns it off.
        assertTrue(database.getPotfolioDao().get(portfolioId).getHomePageCardVisibilityConfig().isStocksEnabled());

        GeneralSettings general = Robolectric.buildActivity(GeneralSettings.class, next).setup().get();
        ((SwitchButton) general.findViewById(R.id.stock_settings).findViewById(R.id.home_page_card)
                .findViewById(R.id.switchButton)).toggle();
        // AppStart.waitFor covers the portfolio write, which may still be running after two
        // seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        com.telvodor.geld.AppStart.waitFor(
                () -> !database.getPotfolioDao().get(portfolioId).getHomePageCardVisibilityConfig().isStocksEnabled());

        assertFalse(database.getPotfolioDao().get(portfolioId).getHomePageCardVisibilityConfig().isStocksEnabled());
    }

    /** Contact Us opens the terms, Privacy opens the privacy policy; both pages show their text. */
    @Test
    public void legalPagesOpen() {
        ActivitySettingsContactUs contact = open(ActivitySettingsContactUs.class);
        contact.findViewById(R.id.ll_terms).performClick();
        Intent terms = shadowOf(contact).getNextStartedActivity();
        assertEquals(Terms.class.getName(), terms.getComponent().getClassName());
        // The terms screen shows a view whose text is exactly "Terms of Use".
        assertTrue(withText(Robolectric.buildActivity(Terms.class, terms).setup().get().getWindow().getDecorView(), "Terms of Use") != null);

        ActivitySettingsPrivacy privacy = open(ActivitySettingsPrivacy.class);
        privacy.findViewById(R.id.ll_privacy_policy).performClick();
        Intent policy = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        // The privacy policy only has to set up without throwing.
        Robolectric.buildActivity(PrivacyPolicy.class, policy).setup();
    }
}
