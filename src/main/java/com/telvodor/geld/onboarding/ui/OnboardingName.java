/*
 * Onboarding page that collects a first and last name. Its button runs validate, which reads both
 * fields into firstName and lastName and marks the first empty one. Only when both are filled does
 * it move MainActivity to tab 5. The getters return whatever the last validation read, so they can
 * hold a value even after a failed attempt.
 */
package com.telvodor.geld.onboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingNameBinding;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.StringUtils;

public class OnboardingName extends BaseFragmentV2<FragmentOnboardingNameBinding> {
    String firstName;
    String lastName;


    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            ((MainActivity) getActivity()).chooseTab(5);
        });
    }

    private boolean validate() {
        // Resets the error text before checking, so a message from an earlier attempt does not
        // linger.
        binding.textInputFirstName.setError("");
        firstName = binding.etFirstName.getText().toString();
        if (StringUtils.isEmpty(firstName)) {
            binding.textInputFirstName.setError("Please enter a first name.");
            return false;
        }

        // Checks stop at the first empty field. An empty first name therefore hides any last-name
        // error, and lastName keeps its earlier value until the first name is filled.
        binding.textInputSecondName.setError("");
        lastName = binding.etSecondName.getText().toString();
        if (StringUtils.isEmpty(lastName)) {
            binding.textInputSecondName.setError("Please enter a last name.");
            return false;
        }

        return true;
    }

}
