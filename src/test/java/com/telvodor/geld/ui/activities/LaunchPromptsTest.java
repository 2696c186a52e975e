/*
 * Builds the donation and release prompt screens once each and checks what they write to shared
 * preferences. The donation prompt stores today's date and the release prompt stores the current
 * release code, which are the values Home compares when deciding whether to show either one again.
 */
package com.telvodor.geld.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The donation and release prompts record that they were shown, in the form Home reads, so Home
 * does not open them on every launch.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchPromptsTest {

    private Context context;

    /**
     * FirebaseApp is reset and initialized again so both screens can be created with a default app
     * bound to this application context.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
    }

    @Test
    public void shownPromptsStoreWhatHomeChecks() {
        // setup takes each screen through create, start and resume. The record is written during
        // that, because no button is pressed.
        Robolectric.buildActivity(DonationRequest.class).setup();
        Robolectric.buildActivity(Release.class).setup();

        // The stored date must equal today's date string in the same form DateTimeUtil produces.
        assertEquals(DateTimeUtil.getCurrentDate().toString(),
                SharedPreferencesUtils.getString(context, SharedPreferencesConstants.DONATION_SPLASH_DATE));
        // The stored code must equal CURRENT_RELEASE_SPLASH_CODE. If they match, the release notes
        // have already been seen for this code.
        assertEquals(SharedPreferencesConstants.CURRENT_RELEASE_SPLASH_CODE,
                SharedPreferencesUtils.getInt(context, SharedPreferencesConstants.RELEASE_SPLASH_CODE));
    }
}
