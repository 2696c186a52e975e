/*
 * Onboarding page whose single button asks the host to select tab 3. The host must be a
 * MainActivity, or the cast in the click handler throws.
 */
package com.telvodor.geld.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingAnalysisBinding;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

public class OnboardingAnalysis extends BaseFragmentV2<FragmentOnboardingAnalysisBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingAnalysisBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();

        // The cast to MainActivity is unchecked, and getActivity() is null once the fragment is
        // detached.
        binding.button.setOnClickListener(v -> {
            ((MainActivity) getActivity()).chooseTab(3);
        });
    }
}
