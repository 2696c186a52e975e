/*
 * Onboarding step that collects the portfolio currency and the home scroll direction, then creates
 * the default portfolio. The currency is chosen in a separate activity started for a result and is
 * applied through setPortfolioCurrency. The layout is chosen with two radio buttons that
 * switchLayout keeps exclusive. The button starts a background task that fetches a conversion rate
 * when one is needed, saves the layout preference and replaces every portfolio with one default.
 * On the main thread the result then either shows an error or hands over to the host.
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
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentOnboardingPortfolioBinding;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class OnboardingPortfolio extends BaseFragmentV2<FragmentOnboardingPortfolioBinding> {

    /**
     * Defaults to vertical; sent to the background task as the HOME_VERTICAL_SCROLL preference.
     */
    private boolean isVerticalScrollEnabled = true;
    private CurrencyEnum selectedCurrency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingPortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INR is only a starting value, because initializeUiElements replaces it with the user's
        // default currency right away.
        selectedCurrency = CurrencyEnum.INR;
        initializeUiElements();
        setUpUiDimensionsForScreen();
    }

    /**
     * Highlights the chosen card, clears the other card's background and unchecks the other
     * button. Unchecking fires the other listener with false, which that listener ignores.
     */
    private void switchLayout(boolean isVerticalScrollEnabled) {
        this.isVerticalScrollEnabled = isVerticalScrollEnabled;
        if (this.isVerticalScrollEnabled) {
            binding.llVertical.setBackground(getActivity().getDrawable(R.drawable.donate_card_border_v2));
            binding.llHorizontal.setBackgroundResource(0);
            binding.rbHorizontal.setChecked(false);
        } else {
            binding.llVertical.setBackgroundResource(0);
            binding.llHorizontal.setBackground(getActivity().getDrawable(R.drawable.donate_card_border_v2));
            binding.rbVertical.setChecked(false);
        }
    }

    private void initializeUiElements() {

        // Set default currency
        setPortfolioCurrency(CommonUtils.getDefaultCurrencyForUser((BaseActivity) getActivity()));

        binding.llCurrency.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), ChooseCurrency.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Onboarding");
            intent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, selectedCurrency.name());
            // Started on the activity rather than the fragment, so the result with
            // CHOOSE_CURRENCY_CODE goes to the host activity's onActivityResult.
            getActivity().startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
        });

        // Tapping a card only checks its radio button; the button's listener then calls
        // switchLayout.
        binding.llVertical.setOnClickListener(v -> {
            binding.rbVertical.setChecked(true);
        });

        binding.rbVertical.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchLayout(true);
            }
        });

        binding.llHorizontal.setOnClickListener(v -> {
            binding.rbHorizontal.setChecked(true);
        });

        binding.rbHorizontal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchLayout(false);
            }
        });

        binding.button.setOnClickListener(v -> {

            // Start animation
            binding.button.startAnimation();

            BackgroundTask<Void, Status> backgroundTask = new BackgroundTask<>(getContext(), null,
                    v1 -> {

                        // If portfolio currency is different from INR, then update conversion rates
                        if (selectedCurrency != CurrencyEnum.INR) {
                            // A rate is fetched only when the currency row has no INR rate yet. A
                            // missing row, or a missing rate whose fetch fails, ends the task with
                            // FAILURE before anything is written.
                            Currencies currency = database.getCurrenciesDao().getCurrency(selectedCurrency.getCode());
                            if (currency == null || (currency.getInrConversionRate() == null
                                    && !new YahooFinanceHelper(getContext()).updateCurrencyRate(currency).isOk())) {
                                return Status.FAILURE;
                            }
                        }

                        // Add shared preference
                        if (!SharedPreferencesUtils.writeBooleanV2(getContext(), SharedPreferencesConstants.HOME_VERTICAL_SCROLL, isVerticalScrollEnabled).isOk())  return Status.FAILURE;

                        // Insert default portfolio
                        database.getPotfolioDao().deleteAll();
                        // All portfolios are deleted before the insert, so each successful run
                        // leaves exactly one default portfolio in the chosen currency.
                        Portfolio portfolio = new Portfolio(0L, "Default", 0, null, selectedCurrency);
                        database.getPotfolioDao().insert(portfolio, database);

                        return Status.OK;
                    },
                    v1 -> {

                        // Skips all UI work when the binding is null by the time the result
                        // arrives.
                        if (binding == null) return null;

                        // Stop animation
                        binding.button.revertAnimation();

                        if (!v1.isOk()) {
                            // After a failure the button background is reset and the user stays on
                            // this page to try again.
                            binding.button.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_sheet_button));
                            Toast.makeText(getContext(), "Failed to create portfolio. Please try again.", Toast.LENGTH_LONG).show();
                        } else {

                            // Check app initialization status
                            String status = SharedPreferencesUtils.getString(getContext(), SharedPreferencesConstants.APP_INITIALIZATION_STATUS);

                            // A missing, empty or non-OK initialization status shows the host's
                            // bottom sheet and starts polling. Only an OK status goes straight to
                            // home.
                            if(status == null ||
                                    status.isEmpty() ||
                                    !Status.valueOf(status).equals(Status.OK)) {

                                // Show bottom sheet
                                MainActivity activity = ((MainActivity) getActivity());
                                activity.showBottomSheet();

                                // Start status poll thread
                                activity.startStatusPollThread();
                            } else {
                                ((MainActivity) getActivity()).moveToHome();
                            }
                        }
                        return null;
                    });

            // The thread pool keeps this task from waiting behind other AsyncTasks queued on the
            // serial executor.
            backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    /**
     * Set currency
     * @param currency - currency
     */
    public void setPortfolioCurrency(CurrencyEnum currency) {
        // Uses the binding, so it may only be called while the view exists, as it is from
        // initializeUiElements.
        this.selectedCurrency = currency;
        binding.ivCurrency.setBackground(getContext().getResources().getDrawable(currency.getIcon()));
    }
}
