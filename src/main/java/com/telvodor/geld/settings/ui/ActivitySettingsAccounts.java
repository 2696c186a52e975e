/*
 * Account settings for the selected portfolio. Its rows open the portfolio switcher sheet, the
 * currency chooser for subscribers or a premium sheet for everyone else, asset settings and
 * third-party accounts. As on the main settings screen, a LiveData observer matches the portfolio
 * ID stored under SELECTED_PORTFOLIO_ID and hands it to switchPortfolio, which rebinds the layout.
 * A currency picked in ChooseCurrency comes back through onActivityResult and is saved through the
 * DAO.
 */
package com.telvodor.geld.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivitySettingsAccountsBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.view_models.PortfolioViewModel;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.activities.settings.GeneralSettings;
import com.telvodor.geld.ui.activities.settings.ThirdPartyAccounts;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Optional;

public class ActivitySettingsAccounts extends BaseHeaderActivityV2 {
    private ActivitySettingsAccountsBinding binding;


    @Override
    protected String getActivityViewEvent() {
        // Logs the same view event as ActivitySettings, so analytics count both screens under one
        // name.
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_SETTINGS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before setContentView, so binding stays null and nothing below is set up.
        if(portfolio == null){
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        setContentView((binding = ActivitySettingsAccountsBinding.inflate(getLayoutInflater())).getRoot());
        // Unlike ActivitySettings, nothing binds the portfolio here, so the layout gets its data
        // only when the observer below first fires.
        initializeUiElements();
        populateHeader("Account Settings");

        ViewModelProviders
                .of(this)
                .get(PortfolioViewModel.class)
                .list().observe(this, (portfolios -> {
                    // Portfolios are matched against the stored ID, default 0; no match means the
                    // emission is ignored.
                    Optional<Portfolio> portfolioOptional = portfolios
                            .stream()
                            .filter(p -> p.getId() == SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID,0L))
                            .findFirst();

                    if(!portfolioOptional.isPresent()) return;

                    portfolio = portfolioOptional.get();

                    // Since the match has the stored ID, switchPortfolio skips the DAO write, so
                    // the observer's own writes don't loop.
                    switchPortfolio(portfolio);
                }));
    }

    /**
     * Stores the selected ID, refreshes the header, saves the portfolio through the DAO when the
     * selection changes (not on every emission, whose write would make Room emit again) and
     * rebinds the layout. It always returns null.
     */
    private Void switchPortfolio(Portfolio portfolio) {
        // Must be read before the write below; with stored ID 2 and portfolio ID 7 it is true and
        // the portfolio is saved, while a later call with ID 7 finds no change.
        boolean isSelectionChanged = portfolio.getId() != SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L);
        // Switch active portfolio
        SharedPreferencesUtils.writeLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, portfolio.getId());
        // Update header
        populateSelectedPortfolio();
        if (isSelectionChanged) database.getPotfolioDao().update(portfolio);
        binding.setActivePortfolio(portfolio);
        return null;
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();


        /* Switch Portfolio */
        binding.llManagePortfolio.setOnClickListener(view -> {
            // Built on each click with the portfolio from the latest emission.
            SwitchPortfolioBottomSheet dialog = new SwitchPortfolioBottomSheet(portfolio, this);
            dialog.show();
        });

        /* View Currency */
        binding.llCurrency.setOnClickListener(view -> {
            // Checked on every click, so a new subscription takes effect without reopening the
            // screen.
            boolean isSubscriptionEnabled = SubscriptionUtils.isSubscriptionEnabled(this);
            if (isSubscriptionEnabled) {
                Intent intent = new Intent(this, ChooseCurrency.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
                // The current currency's option title goes under SELECTED_OPTION, the same key
                // onActivityResult reads the chosen title from.
                intent.putExtra(BundleConstants.SELECTED_OPTION, portfolio.getViewCurrency().getOption().getTitle());
                startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
            } else {
                PremiumBottomSheet bottomSheet = new PremiumBottomSheet("Settings", "Portfolio Currency", this);
                bottomSheet.show();
            }
        });

        /* Asset Settings */
        binding.llSettingsAsset.setOnClickListener(view -> UiUtils.startActivity(GeneralSettings.class, this));

        // Both rows open screens through UiUtils.startActivity with no extras and no result
        // expected.
        binding.llThirdParty.setOnClickListener(view -> UiUtils.startActivity(ThirdPartyAccounts.class, this));
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A chooser closed without setting a result delivers null data, so this toast shows before
        // the result-code check.
        if (data == null) {
            Toast.makeText(ActivitySettingsAccounts.this, "Failed to fetch data. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (resultCode != RESULT_OK) {
            Toast.makeText(ActivitySettingsAccounts.this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE && resultCode == RESULT_OK) {
            String optionTitle = data.getStringExtra(BundleConstants.SELECTED_OPTION);
            CurrencyEnum newCurrency = CurrencyEnum.fromOptionTitle(optionTitle);

            // A title that maps to no currency (null) leaves the portfolio unchanged.
            if (newCurrency == null) return;
            // update portfolio with new currency
            portfolio.setViewCurrency(newCurrency);
            // Room's LiveData re-emits after this write; the observer finds the same stored ID, so
            // switchPortfolio only rebinds and doesn't write again.
            database.getPotfolioDao().update(portfolio);
        }
    }
}
