/*
 * Shows one onboarding page where the user sees and can change a currency. onViewCreated fills in
 * a default from CommonUtils and wires four views to launch ChooseCurrency for a result. That
 * result returns to the hosting activity, and setCurrency is public so a new choice can be applied
 * from there; getCurrency then reports it. When the page becomes visible it greets the user by
 * MainActivity's first name, and its button moves MainActivity to tab 7.
 */
package com.telvodor.geld.onboarding.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentOnboardingCurrencyBinding;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;

public class OnboardingCurrency extends BaseFragmentV2<FragmentOnboardingCurrencyBinding> {
    /**
     * Null until onViewCreated sets the default, so getCurrency returns null if called before the
     * view exists.
     */
    CurrencyEnum currency;

    public CurrencyEnum getCurrency() {
        return currency;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingCurrencyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreateView has set binding. The greeting is
        // therefore written only once the view exists and the page is shown.
        if (binding != null && isVisibleToUser) {
            binding.tvHello.setText("Hello " + ((MainActivity) getActivity()).getFirstName());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCurrency(CommonUtils.getDefaultCurrencyForUser((BaseActivity) getActivity()));
        binding.cvCurrency.setOnClickListener(v -> {
            chooseCurrency();
        });
        binding.ivCurrency.setOnClickListener(v -> {
            chooseCurrency();
        });
        binding.textInputCurrency.setOnClickListener(v -> {
            chooseCurrency();
        });
        binding.etCurrency.setOnClickListener(v -> {
            chooseCurrency();
        });

        // Tab 7 follows this page, just as name leads to 5 and PIN to 6.
        binding.button.setOnClickListener(v -> {
            ((MainActivity) getActivity()).chooseTab(7);
        });


    }

    /**
     * Needs binding and the activity to be present. The icon and the text field are set together
     * so both match currency.
     */
    public void setCurrency(CurrencyEnum newCurrency) {
        currency = newCurrency;
        binding.ivCurrency.setImageDrawable(getActivity().getDrawable(currency.getIcon()));
        binding.textInputCurrency.getEditText().setText(currency.getName());
    }

    private void chooseCurrency() {
        Intent intent = new Intent(getActivity(), ChooseCurrency.class);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, "MainActivity");
        // Passes ChooseCurrency the caller's name and the current currency's option title as the
        // selected option.
        intent.putExtra(BundleConstants.SELECTED_OPTION, currency.getOption().getTitle());
        // Launched through the activity rather than the fragment, so the result with
        // CHOOSE_CURRENCY_CODE arrives at the activity's onActivityResult, not here.
        getActivity().startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
    }
}
