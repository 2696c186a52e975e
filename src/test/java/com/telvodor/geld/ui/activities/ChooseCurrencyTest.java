/*
 * Checks that ChooseCurrency, opened with a currency's enum name, returns that currency when its
 * button is pressed. The result carries the currency's option title and its enum name.
 */
package com.telvodor.geld.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.enums.CurrencyEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseCurrencyTest {

    private Context context;

    /**
     * clearInstancesForTest drops any FirebaseApp left from an earlier test. Without it,
     * initializeApp would fail because the default app already exists, and each test would not get
     * a fresh app for its application context.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
    }

    @Test
    public void currencySentByEnumNameComesBackUnderBothKeys() {
        Intent intent = new Intent(context, ChooseCurrency.class);
        // SGD arrives only as its enum name under CURRENCY_ENUM_NAME. Nothing else in the intent
        // says which currency is current.
        intent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, CurrencyEnum.SGD.name());
        ChooseCurrency chooseCurrency = Robolectric.buildActivity(ChooseCurrency.class, intent).setup().get();

        // The button is pressed without choosing a row, so the result can only carry the currency
        // passed in the intent.
        chooseCurrency.findViewById(R.id.button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(chooseCurrency).getResultCode());
        Intent result = shadowOf(chooseCurrency).getResultIntent();
        assertEquals(CurrencyEnum.SGD.getOption().getTitle(), result.getStringExtra(BundleConstants.SELECTED_OPTION));
        assertEquals(CurrencyEnum.SGD.name(), result.getStringExtra(BundleConstants.CURRENCY_ENUM_NAME));
    }
}
