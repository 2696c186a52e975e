/*
 * Main settings screen for the portfolio the base class loads into the inherited portfolio field.
 * When that field is set, it dismisses the notification the screen was opened from, wires the rows
 * that open sub-screens, binds the portfolio and shows the subscription state. A LiveData observer
 * then finds the portfolio whose ID is stored under SELECTED_PORTFOLIO_ID and passes it to
 * switchPortfolio. onActivityResult saves a chosen view currency through the DAO.
 */
package com.telvodor.geld.settings.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivitySettingsBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.view_models.PortfolioViewModel;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.Donate;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.Optional;

public class ActivitySettings extends BaseHeaderActivityV2 {
    Activity activity;
    private ActivitySettingsBinding binding;


    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_SETTINGS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning before setContentView leaves binding null, and no listener, observer or layout
        // is set up.
        if(portfolio == null){
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        setContentView((binding = ActivitySettingsBinding.inflate(getLayoutInflater())).getRoot());

        // Opened from a notification: dismiss it
        int id = getIntent().getIntExtra(BundleConstants.NOTIFICATION_ID, -1);
        // -1 is the default for a missing extra, so only launches from a notification carry an ID
        // to cancel.
        if (id != -1) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
            Toast.makeText(this, "Scroll down to the notification section to turn off the notification.", Toast.LENGTH_LONG).show();
        }

        activity = this;
        // Must follow setContentView, since it reads binding and binds the inherited portfolio
        // right away.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Settings");

        ViewModelProviders
                .of(this)
                .get(PortfolioViewModel.class)
                .list().observe(this, (portfolios -> {
                    // Each portfolio is compared with the stored ID, which defaults to 0 when none
                    // is stored; if none matches, the emission is ignored and the current binding
                    // stays.
                    Optional<Portfolio> portfolioOptional = portfolios
                            .stream()
                            .filter(portfolio -> portfolio.getId() == SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID,0L))
                            .findFirst();

                    if(!portfolioOptional.isPresent()) return;

                    portfolio = portfolioOptional.get();

                    // The match has the stored ID, so switchPortfolio sees no change and skips the
                    // DAO write; with stored ID 4 and a match of ID 4, only the header and binding
                    // refresh.
                    switchPortfolio(portfolio);
                }));
    }

    /**
     * Stores the portfolio's ID as the selected one, refreshes the header, saves the portfolio
     * through the DAO when the selection changes (not on every emission, whose write would make
     * Room emit again) and binds it to the layout. It always returns null.
     */
    private Void switchPortfolio(Portfolio portfolio) {
        // Compared before the write below, since afterwards it would always be false; with stored
        // ID 3 and a portfolio of ID 5 it is true, so the portfolio is saved once.
        boolean isSelectionChanged = portfolio.getId() != SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L);
        // Switch active portfolio
        SharedPreferencesUtils.writeLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, portfolio.getId());
        // Update header
        populateSelectedPortfolio();
        if (isSelectionChanged) database.getPotfolioDao().update(portfolio);
        binding.setActivePortfolio(portfolio);
        return null;
    }

    /**
     * Runs before the first LiveData emission so the layout shows the inherited portfolio at once;
     * if its ID differs from the stored one, this also makes it the selected portfolio and saves
     * it.
     */
    private void initializePortfolioSettings() {
        switchPortfolio(portfolio);
    }

    private void initializeSubscription() {
        // Only the texts change for subscribers; the donate button opens Donate in both cases,
        // tagged with Settings as caller and location.
        if(SubscriptionUtils.isSubscriptionEnabled(this)){
            binding.tvSubscriptionMessage.setText("Thank you for your donation! You are already subscribed to one of our plans.");
            binding.tvDonate.setText("Upgrade");
        }

        binding.buttonDonate.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
            intent.putExtra(BundleConstants.LOCATION, "Settings");
            startActivity(intent);
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Each row opens its sub-screen through the base class's startActivity(Class) helper.
        binding.llAccountSettings.setOnClickListener(view -> startActivity(ActivitySettingsAccounts.class));
        binding.llBackup.setOnClickListener(view -> startActivity(ActivitySettingsBackup.class));
        binding.llNotificationsV2.setOnClickListener(view -> startActivity(ActivitySettingsNotifications.class));
        binding.llPrivacy.setOnClickListener(view -> startActivity(ActivitySettingsPrivacy.class));
        binding.llContactV2.setOnClickListener(view -> startActivity(ActivitySettingsContactUs.class));

        /* Current portfolio details */
        initializePortfolioSettings();
        /* Subscription */
        initializeSubscription();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Missing data is checked first, then a non-OK result, each with its own toast, before any
        // request code is looked at.
        if (data == null) {
            Toast.makeText(ActivitySettings.this, "Failed to fetch data. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (resultCode != RESULT_OK) {
            Toast.makeText(ActivitySettings.this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE && resultCode == RESULT_OK) {
            String optionTitle = data.getStringExtra(BundleConstants.SELECTED_OPTION);
            CurrencyEnum newCurrency = CurrencyEnum.fromOptionTitle(optionTitle);

            // When the title maps to no currency (null), the portfolio is left unchanged.
            if (newCurrency == null) return;

            portfolio.setViewCurrency(newCurrency);
            // The write changes the portfolio table, so Room's LiveData re-emits and the observer
            // rebinds the updated portfolio.
            database.getPotfolioDao().update(portfolio);

        }
    }

    /**
     * Public with one View parameter, the signature a layout's android:onClick handler needs; it
     * just closes the screen.
     */
    public void onHeaderBackButtonClick(View view) {
        finish();
    }
}
