/*
 * Robolectric tests that drive the ScreenLock activity through its PIN flows by calling onComplete
 * directly, as if a PIN had been typed. Each test launches the activity with a lock state in its
 * intent, then checks the message view, whether the activity is finishing, its result and the PIN
 * held in shared preferences.
 */
package com.telvodor.geld.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing before initialising gives each test one fresh default FirebaseApp bound to this
        // test's application, instead of a second default app with the same name.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
    }

    private ScreenLock start(ScreenLockState state) {
        Intent intent = new Intent(context, ScreenLock.class);
        // The state is passed as its name() string rather than the enum value, so renaming a
        // ScreenLockState constant changes what the extra carries.
        intent.putExtra(BundleConstants.SCREEN_LOCK_STATE, state.name());
        // setup() takes the activity through create, start, resume and visible, so views such as
        // tv_message exist when the test reads them.
        return Robolectric.buildActivity(ScreenLock.class, intent).setup().get();
    }

    @Test
    public void setupThenConfirmationStoresThePinAndReturnsOk() {
        ScreenLock screenLock = start(ScreenLockState.PIN_SETUP);

        // In PIN_SETUP the first entry only moves to the confirm step: the message changes and the
        // activity stays open.
        screenLock.onComplete("2580");
        assertEquals("Confirm PIN", ((TextView) screenLock.findViewById(R.id.tv_message)).getText().toString());
        assertFalse(screenLock.isFinishing());

        // The same digits entered a second time complete setup, so the activity finishes with
        // RESULT_OK and the PIN is stored.
        screenLock.onComplete("2580");
        assertTrue(screenLock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screenLock).getResultCode());
        assertNotNull(shadowOf(screenLock).getResultIntent());
        assertEquals("2580", SharedPreferencesUtils.getString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN));
    }

    @Test
    public void lockedOpensOnlyWithTheStoredPin() {
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN, "2580");
        ScreenLock screenLock = start(ScreenLockState.LOCKED);

        // A PIN other than the stored one leaves the activity open.
        screenLock.onComplete("1111");
        assertFalse(screenLock.isFinishing());

        screenLock.onComplete("2580");
        assertTrue(screenLock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screenLock).getResultCode());
        assertNotNull(shadowOf(screenLock).getResultIntent());
    }
}
