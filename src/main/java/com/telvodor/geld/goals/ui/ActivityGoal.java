/*
 * Shows one goal in two tabs, Overview and Allocation, with header icons to delete or edit it.
 * onCreate loads the goal from the intent's ID and the current portfolio, then computes its
 * allocation and builds the tabs. It then observes the goal through GoalsViewModel, so each later
 * emission recomputes the allocation and pushes both values to the two fragments. The fields goal
 * and goalAllocation are shared by the header actions, the fragment constructors and the observer.
 * For that reason updateGoalAllocation has to run after goal is set and before the fragments are
 * created.
 */
package com.telvodor.geld.goals.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.BaseTabbedActivity;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityGoalBinding;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.view_models.GoalsViewModel;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.goals.AddGoals;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.GoalsUtils;

public class ActivityGoal extends BaseTabbedActivity<ActivityGoalBinding> {
    ActivityGoalBinding binding;
    GoalsV2 goal;
    GoalAllocation goalAllocation;
    FragmentOverview fragmentOverview;
    FragmentAllocation fragmentAllocation;


    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    /**
     * Returns false when no portfolio is loaded, when the intent carries no ID (-1 is the default,
     * used as the missing marker), or when the DAO finds no goal for that portfolio and ID.
     */
    private boolean populateGoal(){
        if(portfolio == null) return false;
        long goalId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if(goalId == -1) return false;
        goal = database.getGoalsV2Dao().get(portfolio.getId(), goalId);
        return goal != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On failure only a toast is shown and the activity stays open. The early return keeps all
        // the goal-dependent setup below from running with a null goal.
        if(!populateGoal()){
            Toast.makeText(this, "Failed to getch goal. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // This must come before initializeUiElements, because both fragments are constructed there
        // with the current goalAllocation.
        updateGoalAllocation();
        binding.setGoal(goal);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Goals", goal.getName(), true);
        // The lambda parameter shadows the goal field. Null emissions are ignored, so the last
        // loaded goal and allocation stay on screen.
        ViewModelProviders.of(this).get(GoalsViewModel.class).get(goal.getPortfolioId(), goal.getId()).observe(this, goal -> {
            if(goal != null) {
                this.goal = goal;
                updateGoalAllocation();
                if (fragmentOverview != null) {
                    fragmentOverview.updateContent(this.goal, goalAllocation);
                }
                if (fragmentAllocation != null) {
                    fragmentAllocation.updateContent(this.goal, goalAllocation);
                }
            }
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        // The confirm callback clears this goal from tagged assets before deleting the goal row.
        // The second callback finishes this activity.
        imageViewSort.setOnClickListener(l -> new ConfirmationBottomSheetV2("This will delete the goal and any existing asset tagging. Please confirm to proceed.", ActivityGoal.this, v -> {
            GoalsUtils.removeGoalFromAssets(goal, database);
            database.getGoalsV2Dao().delete(goal);
            return Status.OK;
        }, v -> {
            finish();
            return null;
        }).show());

        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_edit_black));
        imageViewAdd.setVisibility(View.VISIBLE);
        // Opens AddGoals in edit mode for this goal's ID. No result is awaited here; the tabs are
        // refreshed only by the observer set up in onCreate.
        imageViewAdd.setOnClickListener(l -> {
            Intent intent = new Intent(ActivityGoal.this, AddGoals.class);
            intent.putExtra(BundleConstants.ID, goal.getId());
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            startActivity(intent);
        });

        // Titles and fragments are added in the same order, so index 0 pairs "Overview" with
        // fragmentOverview and index 1 pairs "Allocation" with fragmentAllocation.
        fragmentTitles.add("Overview");
        fragmentTitles.add("Allocation");

        fragmentOverview = new FragmentOverview(goal, goalAllocation);
        fragmentAllocation = new FragmentAllocation(goal, goalAllocation);
        fragments.add(fragmentOverview);
        fragments.add(fragmentAllocation);


        addFragments();
    }

    /**
     * Reads goal.getId(), so goal must already be non-null. The result replaces the shared
     * goalAllocation that both fragments receive.
     */
    private void updateGoalAllocation(){
        goalAllocation = database.getGoalsV2Dao().getGoalAllocation(goal.getId(), portfolio, database);
    }

}
