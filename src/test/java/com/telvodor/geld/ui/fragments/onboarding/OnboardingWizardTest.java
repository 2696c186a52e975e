/*
 * Launches MainActivity and walks its view pager through tabs 1 to 3, clicking each page's button
 * and checking that the pager then sits on the next tab.
 */
package com.telvodor.geld.ui.fragments.onboarding;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.MainActivity;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a fresh install the sign-up, privacy and track pages each move the wizard one tab on, so it
 * reaches the name step.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {

    @Before
    public void setUp() {
        // Clearing first lets initializeApp create a fresh default app in each Robolectric sandbox
        // instead of failing on one left from an earlier test.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void introPagesLeadToTheNameStep() {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager viewPager = mainActivity.findViewById(R.id.view_pager);

        for (int tab = 1; tab <= 3; tab++) {
            mainActivity.chooseTab(tab);
            // Idling runs the posted tab change so the fragment has a view before its button is
            // looked up.
            ShadowLooper.idleMainLooper();
            ((GenericTabAdapter) viewPager.getAdapter()).getItem(tab)
                    .getView().findViewById(R.id.button).performClick();
            // The pager move triggered by the click is also posted, so it must run before the
            // current item is read.
            ShadowLooper.idleMainLooper();
            assertEquals(tab + 1, viewPager.getCurrentItem());
        }
    }
}
