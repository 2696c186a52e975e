/*
 * Shows the onboarding intro and reveals its start button only while onboarding is unfinished,
 * meaning the terms flag or the app-initialized flag is unset or the portfolio table is empty; the
 * button then moves MainActivity to tab 1.
 */
package com.telvodor.geld.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingIntroBinding;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

public class OnboardingIntro extends BaseFragmentV2<FragmentOnboardingIntroBinding> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the completion check so screen dimensions are applied even when the method
        // returns early.
        setUpUiDimensionsForScreen();

        // Onboarding already completed: keep the start button hidden
        if (SharedPreferencesUtils.getBoolean(getContext(), SharedPreferencesConstants.IS_TERMS_ACCEPTED) &&
                SharedPreferencesUtils.getBoolean(getContext(), SharedPreferencesConstants.IS_APP_INITIALIZED) &&
                !database.getPotfolioDao().list().isEmpty())
            return;

        binding.button.setVisibility(View.VISIBLE);
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException on tap.
        binding.button.setOnClickListener(v -> {
            ((MainActivity) getActivity()).chooseTab(1);
        });
    }

}
