/*
 * Goals tab screen. Once the portfolio is known, it watches GoalsViewModel's goal list for that
 * portfolio. Each emission goes to populateGoals, which feeds GoalsHomeAdapter and then reads back
 * the adapter's allocations to count reached and halfway goals. The floating button opens
 * AddGoals, and the bottom bar marks the goals tab with a height scaled to the device.
 */
package com.telvodor.geld.ui.activities.goals;

import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityGoalsHomeBinding;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.view_models.GoalsViewModel;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.goals.GoalsHomeAdapter;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

/**
 * Goals tab: the portfolio's goals with what is allocated to each, how many are reached and how
 * many are at least halfway. A tap on a goal opens it; the button adds one.
 */
public class GoalsHome extends BaseHeaderActivity {
    private ActivityGoalsHomeBinding binding;
    private GoalsHomeAdapter adapter;

    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_GOALS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoalsHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a portfolio, the screen stays on the bare layout: no header, no list, no
        // observer.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to load goals. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Home", "Goals");
        // Every change to the portfolio's goals, such as one added or edited, refreshes the list.
        ViewModelProviders.of(this).get(GoalsViewModel.class).list(portfolio.getId()).observe(this, this::populateGoals);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        adapter = new GoalsHomeAdapter(this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);

        // Both the button's container and the button itself open AddGoals, so a tap anywhere on it
        // works.
        binding.llFab.setOnClickListener(v -> startActivity(AddGoals.class));
        binding.fab.setOnClickListener(v -> startActivity(AddGoals.class));

        binding.navigation.setActivity(this);
        // Marks the goals tab as selected in the shared bottom navigation.
        binding.navigation.initialze(UiConstants.BOTTOM_NAVIGATION_GOALS_INDEX);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        ViewGroup.LayoutParams params = binding.navigation.getLayoutParams();
        // The same scaling as the other tab screens: the dp height for this device, converted to
        // pixels for LayoutParams.
        float bottomNavigationHeight = UiUtils.getScaledMeasurement(
                UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.BOTTOM_NAVIGATION_VIEW_HEIGHT_DP,
                deviceHeightDp);
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                bottomNavigationHeight, displayMetrics);
        binding.navigation.setLayoutParams(params);
    }

    /**
     * The counts use the allocations the adapter has just computed: reached means the allocation
     * covers the target, halfway means it covers at least half of it without reaching it.
     */
    private void populateGoals(List<GoalsV2> goals) {
        // setGoals must come first, because getAdapterItems returns the allocations computed from
        // the goals just set.
        adapter.setGoals(goals);
        List<Pair<GoalsV2, Double>> allocations = adapter.getAdapterItems();
        // An empty list switches to the empty view and leaves the counters as they were.
        if (allocations.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.svNonEmpty.setVisibility(View.GONE);
            return;
        }
        binding.llEmpty.setVisibility(View.GONE);
        binding.svNonEmpty.setVisibility(View.VISIBLE);

        // With a target of 1000, an allocation of 1000 or more counts as reached, 500 to 999.99 as
        // halfway, and below 500 as neither; no goal is counted in both.
        long completed = allocations.stream()
                .filter(a -> a.second >= a.first.getTargetAmount().getValue())
                .count();
        long halfway = allocations.stream()
                .filter(a -> a.second >= a.first.getTargetAmount().getValue() / 2 && a.second < a.first.getTargetAmount().getValue())
                .count();
        binding.tvGoalCount.setText(String.valueOf(allocations.size()));
        binding.tvCompleted.setText(String.valueOf(completed));
        binding.tvHalfway.setText(String.valueOf(halfway));
    }
}
