/*
 * Adds a goal, or edits one, from a form of name, type, cost today, due date, inflation, target
 * and a switch for including untagged assets. initializeUiElements builds the money view and the
 * type sheet first, then either loads the goal to edit or sets defaults. validateInputs reads and
 * checks the fields in order into the instance fields, and addGoal writes those fields to the
 * database and finishes. A currency picked in the chooser comes back through onActivityResult.
 */
package com.telvodor.geld.ui.activities.goals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddGoalsBinding;
import com.telvodor.geld.databinding.BottomSheetGoalTypesBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.goals.GoalTypesAdapter;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;

/**
 * Adds a goal. It edits an existing one instead when TRANSACTION_MODE is TRANSACTION_MODE_EDIT
 * and ID names a goal of the current portfolio.
 */
public class AddGoals extends BaseHeaderActivity {

    private ActivityAddGoalsBinding binding;
    private BaseBottomSheet<BottomSheetGoalTypesBinding> goalTypesSheet;

    /**
     * These are filled by validateInputs and read by addGoal right after, so they hold the last
     * validated form values.
     */
    String name;
    GoalTypes goalType;
    Money currentAmount;
    Date dueDate;
    Double inflation;
    Money targetAmount;

    /**
     * Set only in edit mode; null in add mode, or when the goal could not be found.
     */
    GoalsV2 goal;

    /**
     * Read from the intent on every call. A missing mode means add.
     */
    private boolean isModeEdit() {
        String mode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        return mode != null && mode.equals(BundleConstants.TRANSACTION_MODE_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddGoalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Goals", isModeEdit() ? "Edit Goal" : "Add Goal", true);
    }

    /**
     * A missing ID, or a goal not found in this portfolio, finishes the activity.
     */
    private void initializeForEdit() {
        // -1 marks a missing ID extra, and in that case the lookup is skipped.
        long goalId = getIntent().getLongExtra(BundleConstants.ID, -1);
        goal = goalId == -1 ? null : database.getGoalsV2Dao().get(portfolio.getId(), goalId);
        if (goal == null) {
            Toast.makeText(this, "Failed to fetch goal. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.etName.setText(goal.getName());
        // Reuses the sheet's tap handler to set goalType and the type text. This needs
        // goalTypesSheet to exist already, because the handler dismisses it.
        onAdapterClickListener(goal.getGoalType());
        binding.cmvCurrentValue.setCurrencyEnum(goal.getCurrentAmount().getCurrency());
        binding.cmvCurrentValue.setMoneyValue(goal.getCurrentAmount().getValue());
        binding.compoundDateView.initialize(goal.getDueDate(), false, this);
        // Inflation and target are shown with two decimals, so they read back the same way
        // validateInputs parses them.
        binding.etInflation.setText(StringUtils.getTwoDecimalPlacesString(goal.getInflation()));
        binding.etTarget.setText(StringUtils.getTwoDecimalPlacesString(goal.getTargetAmount().getValue()));
        binding.switchNonTaggedAsset.setChecked(goal.isIncludeNonTaggedAssets());

        binding.button.setText("Edit Goal");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The money view starts in the portfolio currency; in edit mode it is switched to the
        // goal's currency later in this method.
        binding.cmvCurrentValue.initialize(portfolioCurrency, "Add Goals", this);
        binding.cmvCurrentValue.setTitle("Cost Today");

        // The goal types are picked from a sheet; a tap on a type comes back through
        // onAdapterClickListener.
        goalTypesSheet = new BaseBottomSheet<BottomSheetGoalTypesBinding>(this) {
            @Override
            protected BottomSheetGoalTypesBinding inflateBinding() {
                return BottomSheetGoalTypesBinding.inflate(getLayoutInflater());
            }
        };
        UiUtils.setUpRecyclerView(new GoalTypesAdapter(this), goalTypesSheet.getBinding().rvGoalType, this);
        UiUtils.makeTextFieldBoxClickable(binding.tfbType, binding.etType, view -> goalTypesSheet.show());

        // Must come after the money view is initialized, because the edit path sets its currency
        // and value.
        if (isModeEdit()) {
            initializeForEdit();
            // The activity is already finishing, so the rest is skipped and the button never gets
            // its click handler.
            if (goal == null) {
                return;
            }
        } else {
            binding.compoundDateView.initialize(false, this);
            // New goals include untagged assets by default.
            binding.switchNonTaggedAsset.setChecked(true);
        }

        binding.compoundDateView.setTitle("Due Date");
        binding.button.setOnClickListener(this::addGoal);
    }

    @Override
    public void onAdapterClickListener(Object item) {
        goalType = (GoalTypes) item;
        binding.etType.setText(goalType.getTitle());
        goalTypesSheet.dismiss();
    }

    private boolean validateInputs() {
        // Each check stops at the first failure and marks only that field, so later fields are not
        // read into the instance fields.
        name = binding.etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter a valid name.", true);
            return false;
        }

        if (goalType == null) {
            binding.tfbType.setError("Please choose a goal type.", true);
            return false;
        }

        currentAmount = binding.cmvCurrentValue.getMoney();
        if (currentAmount == null) {
            binding.cmvCurrentValue.setError("Please enter what the goal costs today.");
            return false;
        }

        dueDate = binding.compoundDateView.getDate();
        // The date must be strictly after today, so a due date of today is rejected.
        if (!DateTimeUtil.isDateAfter(dueDate, DateTimeUtil.getCurrentDate())) {
            binding.compoundDateView.setError("Please choose a date in the future.");
            return false;
        }

        try {
            // An empty or non-numeric inflation throws inside Double.valueOf and is reported on
            // the inflation field.
            inflation = Double.valueOf(binding.etInflation.getText().toString());
        } catch (Exception e) {
            binding.tfbInflation.setError("Please enter the inflation correctly.", true);
            return false;
        }

        // An empty target is the cost today grown by the inflation up to the due date, e.g. 100000
        // at 6% over two years gives 112360.
        String target = binding.etTarget.getText().toString();
        try {
            // A typed target is used as it is and is assumed to be in the cost's currency. The day
            // count is divided by 365.0 so that part-years count; 182 days at 6% on 50000 gives
            // about 50000 × 1.06^0.4986 ≈ 51484.
            targetAmount = new Money(currentAmount.getCurrency(), StringUtils.isEmpty(target)
                    ? currentAmount.getValue() * Math.pow(1 + inflation / 100,
                            DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getCurrentDate(), dueDate) / 365.0)
                    : Double.valueOf(target));
        } catch (Exception e) {
            binding.tfbTarget.setError("Please enter the target amount correctly.", true);
            return false;
        }
        return true;
    }

    public void addGoal(View view) {
        if (!validateInputs()) {
            return;
        }

        boolean includeNonTaggedAssets = binding.switchNonTaggedAsset.isChecked();
        if (isModeEdit()) {
            goal.setName(name);
            goal.setGoalType(goalType);
            goal.setDueDate(dueDate);
            goal.setCurrentAmount(currentAmount);
            // On edit, the current date is reset to today, since the cost today has just been
            // entered again.
            goal.setCurrentDate(DateTimeUtil.getCurrentDate());
            goal.setInflation(inflation);
            goal.setTargetAmount(targetAmount);
            goal.setIncludeNonTaggedAssets(includeNonTaggedAssets);
            // The loaded entity is changed in place and updated, so its id and any fields not on
            // the form are kept.
            database.getGoalsV2Dao().update(goal);
        } else {
            database.getGoalsV2Dao().insert(new GoalsV2(portfolio.getId(), name, goalType, dueDate, currentAmount,
                    DateTimeUtil.getCurrentDate(), inflation, targetAmount, includeNonTaggedAssets, null));
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled currency chooser leaves the current currency unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            // The chosen currency comes back as an option title and is turned into a CurrencyEnum
            // for the money view.
            binding.cmvCurrentValue.setCurrencyEnum(CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION)));
        }
    }
}
