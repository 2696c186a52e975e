/*
 * Lists goals through an adapter given at construction and passes the user's selection to the
 * hosting activity when the button is pressed. onViewCreated sets up the recycler view and the
 * click handler. When requireSubscription is set and no subscription is active, a press opens the
 * premium sheet instead.
 */
package com.telvodor.geld.ui.fragments.goals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.databinding.FragmentEqualGoalsChooserBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.goals.GoalsChooserAdapter;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

public class GoalsChooser<T extends GoalsChooserAdapter> extends BaseFragmentV2<FragmentEqualGoalsChooserBinding> {

    T adapter;
    boolean requireSubscription;

    public GoalsChooser() {
    }

    public GoalsChooser(T adapter, boolean requireSubscription) {
        this.adapter = adapter;
        this.requireSubscription = requireSubscription;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEqualGoalsChooserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void setUpRecyclerView() {
        UiUtils.setUpRecyclerView(adapter, binding.rv, getActivity());
    }

    private void initializeUiElements() {
        setUpRecyclerView();

        // The host must be the goals chooser activity, because the selection is handed over by
        // casting getActivity() to that class.
        binding.button.setOnClickListener(view -> {

            // The gate applies only when the chooser was built with requireSubscription true;
            // otherwise every press passes the selection on.
            if (requireSubscription && !SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                new PremiumBottomSheet("Goals Chooser", "", (BaseActivity) getActivity()).show();
                return;
            }

            ((com.telvodor.geld.ui.activities.goals.GoalsChooser) getActivity()).updateGoals(adapter.getSelectedGoals());
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
    }
}
