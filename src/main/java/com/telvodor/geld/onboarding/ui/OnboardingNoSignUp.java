/*
 * Shows the no sign-up onboarding page. onCreateView inflates its view binding. onViewCreated then
 * applies the base class screen dimensions and wires the button to switch the host activity's tab.
 */
package com.telvodor.geld.onboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingNoSignUpBinding;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

/**
 * Onboarding page telling the user no account is needed; its button sends the host to tab 2, the
 * privacy page. The host activity must be a MainActivity or the cast fails.
 */
public class OnboardingNoSignUp extends BaseFragmentV2<FragmentOnboardingNoSignUpBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the base class field binding, which onViewCreated reads, so onCreateView must
        // run first. attachToParent is false because the fragment manager attaches the returned
        // root.
        binding = FragmentOnboardingNoSignUpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();

        binding.button.setOnClickListener(v -> {
            ((MainActivity) getActivity()).chooseTab(2);
        });
    }
}
