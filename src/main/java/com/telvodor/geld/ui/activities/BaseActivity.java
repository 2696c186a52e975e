/*
 * Shared state for every screen is set up once in onCreate. Subclasses must therefore call
 * super.onCreate before using the database, preferences, remote config or the dp sizes. They read
 * this state through protected fields or the public getters, which helpers given the activity also
 * use. The portfolio can be reloaded later with populateSelectedPortfolio, and each creation sends
 * one Amplitude view event.
 */
package com.telvodor.geld.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.shared_prefs.UserPreferences;
import com.telvodor.geld.utils.UiUtils;

/**
 * Base of every screen. onCreate fetches the database, analytics, remote config, user preferences,
 * screen size in dp and the portfolio whose id is stored under SELECTED_PORTFOLIO_ID. The portfolio
 * is null when no stored id matches, so subclasses check it before use.
 */
public class BaseActivity extends AppCompatActivity {

    protected GeldDatabase database;
    protected Portfolio portfolio;
    /**
     * Set only when a portfolio is found. Otherwise it keeps its earlier value, which is null on
     * first load.
     */
    protected CurrencyEnum portfolioCurrency;
    /**
     * Has no getter, so only subclasses can read it.
     */
    protected CurrencyEnum viewCurrency;
    protected UserPreferences userPreferences;
    protected FirebaseAnalytics firebaseAnalytics;
    protected FirebaseRemoteConfig remoteConfig;
    protected RemoteConfigUtils remoteConfigUtils;
    protected DisplayMetrics displayMetrics;
    /**
     * Zero until onCreate computes it.
     */
    protected float deviceHeightDp;
    protected float devicewidthDp;
    private Amplitude amplitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = GeldDatabase.getDatabase(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are applied asynchronously, so reads made immediately afterwards may not see
        // them yet.
        remoteConfig.setDefaultsAsync(RemoteConfigUtils.getDefaults(this));
        // Receives database and firebaseAnalytics, so it must come after their assignments.
        remoteConfigUtils = new RemoteConfigUtils(remoteConfig, firebaseAnalytics, database, this);
        userPreferences = SharedPreferencesUtils.getUserPreferences(this);

        displayMetrics = getResources().getDisplayMetrics();
        // Pixels divided by density gives dp; for example, 2400 px at density 3.0 is 800 dp.
        deviceHeightDp = displayMetrics.heightPixels / displayMetrics.density;
        devicewidthDp = displayMetrics.widthPixels / displayMetrics.density;

        // Runs after database is set. The Amplitude call then invokes the overridable
        // getActivityViewEvent while still inside super.onCreate, so an override must not rely on
        // fields the subclass sets later.
        populateSelectedPortfolio();
        getAmplitude().track(getActivityViewEvent());
    }

    /**
     * Reloads the portfolio and its currencies from the id stored under SELECTED_PORTFOLIO_ID, 0
     * when unset. Callers run it after storing a new id.
     */
    public void populateSelectedPortfolio() {
        // A missing row returns null. The currencies are then left as they were, so they can
        // belong to a previously loaded portfolio.
        portfolio = database.getPotfolioDao().get(
                SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L));
        if (portfolio != null) {
            portfolioCurrency = portfolio.getPortfolioCurrency();
            viewCurrency = portfolio.getViewCurrency();
        }
    }

    /**
     * The event sent to Amplitude when the screen is created. Screens with their own event
     * override this.
     */
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_UNSET;
    }

    protected void setUpUiDimensionsForScreen() {
        // Scales text in the whole content view, so it only has an effect after setContentView.
        UiUtils.scaleTextViewSizes(findViewById(android.R.id.content), deviceHeightDp, devicewidthDp);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Takes a View, so it can serve as a layout click handler.
     */
    public void onHeaderBackButtonClick(View view) {
        finish();
    }

    /**
     * Called by adapters with the item the user picked. Screens that show such an adapter override
     * it; the default ignores the item.
     */
    public void onAdapterClickListener(Object item) {
    }

    /**
     * One client per screen, built on first use.
     */
    public Amplitude getAmplitude() {
        // Filled on the first call, which is the view event in onCreate, and reused after that.
        if (amplitude == null) {
            amplitude = AmplitudeHelper.getInstance(this);
        }
        return amplitude;
    }

    public GeldDatabase getDatabase() {
        return database;
    }

    public Portfolio getPortfolio() {
        return portfolio;
    }

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public CurrencyEnum getPortfolioCurrency() {
        return portfolioCurrency;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public float getDeviceHeightDp() {
        return deviceHeightDp;
    }

    public float getDeviceWidthDp() {
        return devicewidthDp;
    }
}
