/*
 * Collects consent to the terms of use and privacy policy, then creates the portfolio in the
 * background from the name, PIN and currency gathered earlier by MainActivity. Both checkboxes
 * must be ticked before createPortfolio runs. The task checks for a conversion rate when the
 * currency is not INR, replaces any existing portfolio, and stores the PIN and the terms flag. On
 * success it either opens home or waits for app initialization through MainActivity's bottom sheet
 * and status polling.
 */
package com.telvodor.geld.ui.fragments.onboarding;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentOnboardingTermsBinding;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.PrivacyPolicy;
import com.telvodor.geld.ui.activities.Terms;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class OnboardingTerms extends BaseFragmentV2<FragmentOnboardingTermsBinding> {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingTermsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.tvTermsOfUse.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Terms.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Get Started");
            startActivity(intent);
        });

        binding.tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Get Started");
            startActivity(intent);
        });

        binding.button.setOnClickListener(v -> {
            // Terms are checked before privacy, so with both unticked only the terms message
            // shows.
            if (!binding.checkboxTerms.isChecked()) {
                Toast.makeText(getContext(), "Please accept the terms of use.", Toast.LENGTH_LONG).show();
                return;
            }
            if (!binding.checkboxPrivacy.isChecked()) {
                Toast.makeText(getContext(), "Please accept the privacy policy.", Toast.LENGTH_LONG).show();
                return;
            }
            createPortfolio();
        });
    }

    private void createPortfolio() {
        MainActivity mainActivity = (MainActivity) getActivity();

        // Inputs are read from MainActivity on the UI thread before the task starts; the
        // background lambda only uses these captured values.
        String firstName = mainActivity.getFirstName();
        String lastName = mainActivity.getLastName();
        String pin = mainActivity.getPin();
        CurrencyEnum portfolioCurrency = mainActivity.getCurrency();

        BackgroundTask<Void, Status> task = new BackgroundTask<>(getContext(), null, param -> {
            if (portfolioCurrency != CurrencyEnum.INR) {
                Currencies currency = database.getCurrenciesDao().getCurrency(portfolioCurrency.getCode());
                // Because && binds tighter than ||, this fails when the currency row is missing,
                // or when it has no INR rate and fetching one fails; a row that already has a rate
                // is not refreshed here. Returning FAILURE at this point leaves the existing
                // portfolio and preferences untouched.
                if (currency == null || currency.getInrConversionRate() == null
                        && !new YahooFinanceHelper(getContext()).updateCurrencyRate(currency).isOk())
                    return Status.FAILURE;
            }

            // Clearing first keeps a single portfolio, so tapping the button again replaces it
            // rather than adding a second.
            database.getPotfolioDao().deleteAll();
            Portfolio portfolio = new Portfolio(0L, firstName + " " + lastName, 0, null, portfolioCurrency);
            database.getPotfolioDao().insert(portfolio, database);

            // With an empty PIN neither authentication preference is written, so any earlier
            // values stay.
            if (!StringUtils.isEmpty(pin)) {
                SharedPreferencesUtils.writeString(mainActivity, SharedPreferencesConstants.AUTHENTICATION_TYPE,
                        SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN);
                SharedPreferencesUtils.writeString(getContext(), SharedPreferencesConstants.SCREEN_LOCK_PIN, pin);
            }

            // Written only after the portfolio insert; OnboardingIntro treats this flag plus a
            // non-empty portfolio table as finished onboarding.
            SharedPreferencesUtils.writeBoolean(getContext(), SharedPreferencesConstants.IS_TERMS_ACCEPTED, true);

            return Status.OK;
        }, result -> {
            // Skips all UI work when binding is null, since the task may outlive the fragment's
            // view.
            if (binding == null) return null;

            if (!result.isOk()) {
                Toast.makeText(getContext(), "Failed to create portfolio. Please try again.", Toast.LENGTH_LONG).show();
                return null;
            }

            String status = SharedPreferencesUtils.getString(getContext(),
                    SharedPreferencesConstants.APP_INITIALIZATION_STATUS);
            // Only a stored status equal to OK goes straight to home; a null or empty status, or
            // any other value, shows the bottom sheet and has MainActivity start polling for the
            // status.
            if (status != null && !status.isEmpty() && Status.valueOf(status).equals(Status.OK))
                ((MainActivity) getActivity()).moveToHome();
            else {
                mainActivity.showBottomSheet();
                mainActivity.startStatusPollThread();
            }

            return null;
        });

        // The thread-pool executor lets this run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
