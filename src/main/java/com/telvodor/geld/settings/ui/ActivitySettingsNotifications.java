/*
 * Shows two notification switches whose states come from NotificationPreferences, loaded once per
 * screen. Each toggle updates that shared object and writes it back right away.
 */
package com.telvodor.geld.settings.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.databinding.ActivitySettingsNotificationsBinding;
import com.telvodor.geld.shared_prefs.NotificationPreferences;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;

public class ActivitySettingsNotifications extends BaseHeaderActivityV2 {
    NotificationPreferences notificationPreferences;
    private ActivitySettingsNotificationsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(portfolio == null){
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        setContentView((binding = ActivitySettingsNotificationsBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        populateHeader("Notifications");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Loaded only after the portfolio check passes; both listeners below share this one
        // instance.
        notificationPreferences = NotificationPreferences.fetch(this);

        // States are set before the listeners are attached, so these initial setChecked calls
        // don't trigger a write.
        binding.switchExpenses.setChecked(notificationPreferences.isNewExpenseEnabled());
        binding.switchAccounts.setChecked(notificationPreferences.isUntrackedAccountsEnabled());

        binding.switchExpenses.setOnCheckedChangeListener((button, isChecked) -> {
            notificationPreferences.setNewExpenseEnabled(isChecked);
            // write runs on the shared instance, which also holds the other switch's latest value.
            notificationPreferences.write(this);
        });

        binding.switchAccounts.setOnCheckedChangeListener((button, isChecked) -> {
            notificationPreferences.setUntrackedAccountsEnabled(isChecked);
            notificationPreferences.write(this);
        });
    }
}
