/*
 * Bottom sheet that collects a portfolio name and currency, stores a new portfolio on a background
 * thread and marks it as the selected portfolio. The currency starts as the user's default and is
 * shown by its icon; tapping the currency row opens ChooseCurrency for a result under
 * CHOOSE_CURRENCY_CODE, and setCurrency replaces both the stored value and the icon. The save
 * button validates the name, animates, runs the insert in a transaction and then either dismisses
 * or shows an error sheet.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.BottomSheetAddPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

public class AddPortfolioBottomSheet extends BaseBottomSheet<BottomSheetAddPortfolioBinding> {

    CurrencyEnum currency;
     String name;

    public AddPortfolioBottomSheet(BaseActivity activity) {
        super(activity);

        // This must run before any click, since the currency row reads currency.name() and
        // setCurrency calls getIcon on it, so the default must not be null.
        setCurrency(CommonUtils.getDefaultCurrencyForUser(activity));

        binding.ivDismiss.setOnClickListener((view -> dismiss()));
        binding.llCurrency.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ChooseCurrency.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Onboarding");
            // The current choice is passed along so the chooser knows which currency is already
            // set.
            intent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, currency.name());
            activity.startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
        });

        binding.button.setOnClickListener(view -> addPortfolio());
    }

    private boolean validateInputs() {

        // The name is kept in a field because the background lambda in addPortfolio reads it after
        // this method returns.
        name = binding.etName.getText().toString();

        if (StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter your name.", true);
            return false;
        }

        return true;
    }

    private void addPortfolio() {

        if (!validateInputs()) {
            return;
        }

        // The animation is always reverted in the result callback, on both the success and the
        // error path.
        binding.button.startAnimation();

        new BackgroundTask<>(activity, null,
                (Void unused) -> CommonUtils.runInTransaction(() -> {

                    // One key from getNextId is used for the insert, the lookup and the saved
                    // preference, so all three refer to the same row within one runInTransaction
                    // call.
                    long key = activity.getDatabase().getPotfolioDao().getNextId();
                    Portfolio portfolio = new Portfolio(key, name, 0, null, currency);

                    activity.getDatabase().getPotfolioDao().insert(portfolio, activity.getDatabase());

                    Portfolio insertedPortfolio = activity.getDatabase().getPotfolioDao().get(key);

                    // Select the new portfolio only once it is actually stored
                    if (insertedPortfolio != null) {
                        SharedPreferencesUtils.writeLong(activity, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, key);
                    }

                    return Status.OK;
                }, activity.getDatabase()),
                (Status status) -> {

                    // End Animation
                    binding.button.revertAnimation();

                    // Any status other than OK keeps the sheet open and shows an error sheet on
                    // top, so the user can tap the button again.
                    if (status.equals(Status.OK)) {
                        dismiss();
                    } else {
                        new ErrorBottomSheet("Failed to add new portfolio. Please try again.", null, activity).show();
                    }

                    return null;

                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
        // The drawable comes from the currency's icon resource and replaces the view background
        // each time a currency is set.
        binding.ivCurrency.setBackground(getContext().getResources().getDrawable(currency.getIcon()));
    }

    @Override
    protected BottomSheetAddPortfolioBinding inflateBinding() {
        return BottomSheetAddPortfolioBinding.inflate(activity.getLayoutInflater());
    }
}
