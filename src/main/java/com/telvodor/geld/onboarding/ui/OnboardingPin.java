/*
 * Onboarding page for an optional four-digit PIN. Skipping sets pin to an empty string. Submitting
 * runs validate, which accepts only an entry of exactly four characters. Both paths move
 * MainActivity to tab 6. getPin returns the stored value: empty after a skip, and null if neither
 * button has been used. On becoming visible the page greets the user by MainActivity's first name.
 */
package com.telvodor.geld.onboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingPinBinding;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.StringUtils;

public class OnboardingPin extends BaseFragmentV2<FragmentOnboardingPinBinding>{
    String pin;

    public String getPin() {
        return pin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null && isVisibleToUser) {
            binding.tvHello.setText("Hello " + ((MainActivity) getActivity()).getFirstName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonSkip.setOnClickListener(v -> {
            // Set to empty rather than left as is, so a PIN typed before skipping is dropped.
            pin = "";
            ((MainActivity) getActivity()).chooseTab(6);
        });
        binding.button.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            ((MainActivity) getActivity()).chooseTab(6);
        });
    }

    private boolean validate() {
        binding.otp.resetState();
        pin =  binding.otp.getOtp();
        // Any length other than four fails the same way as empty. For example, "123" shows the
        // error and keeps the user on this page, though pin still holds "123".
        if (StringUtils.isEmpty(pin) || pin.length() != 4) {
            binding.otp.showError();
            return false;
        }
        return true;
    }
}
