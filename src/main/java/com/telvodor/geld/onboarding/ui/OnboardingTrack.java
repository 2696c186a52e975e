package com.telvodor.geld.onboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.databinding.FragmentOnboardingTrackBinding;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

/**
 * Onboarding page whose button sends the host to tab 4, the name step. The host activity must be
 * a MainActivity or the cast fails.
 */
public class OnboardingTrack extends BaseFragmentV2<FragmentOnboardingTrackBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingTrackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();

        binding.button.setOnClickListener(v -> {
            ((MainActivity) getActivity()).chooseTab(4);
        });
    }
}
