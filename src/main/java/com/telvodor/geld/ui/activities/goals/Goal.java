/*
 * Shows one savings goal: its summary, progress toward the target, how the allocated assets split
 * by type, and projected growth up to the due date. On creation it loads the goal by the ID in the
 * intent, then finds the matching allocation among all of the portfolio's goal allocations; every
 * later step reads from these two objects. The required annual return is solved as an XIRR from
 * two cash flows: the allocated amount paid today and the target amount received on the due date.
 * That rate and copies raised and lowered by 20% drive three projected value curves on a line
 * chart with legends. A toolbar icon deletes the goal after confirmation.
 */
package com.telvodor.geld.ui.activities.goals;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityGoalBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.BaseChartLegendsAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.CollectionUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.GoalsUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

public class Goal extends BaseHeaderActivity {
    ActivityGoalBinding binding;

    GoalsV2 goal;
    List<GoalAllocation> goalAllocations;
    GoalAllocation goalAllocation;
    GoalTypes goalType;
    String name;
    Money targetValue;
    Money currentValue;
    Date dueDate;
    Double inflation;

    /**
     * The positional %1$s placeholder is filled with the required XIRR as a percentage rounded to
     * two decimals.
     */
    private String REQUIRED_XIRR_BASE_STRING = "With current assets, you need an XIRR of %1$s to reach your goal on time. You can invest more for this goal to lower the required XIRR.";

    /**
     * Returns false when there is no portfolio, when the intent carries no ID (the -1 default), or
     * when the DAO finds no goal with that ID in this portfolio; only a true result leaves goal
     * set.
     */
    private boolean populateGoal() {
        if (portfolio == null) {
            return false;
        }
        long id = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (id == -1) {
            return false;
        }
        goal = database.getGoalsV2Dao().get(portfolio.getId(), id);
        if (goal == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On failure the layout stays inflated but empty: allocations, header and content are
        // never filled in.
        if (!populateGoal()) {
            Toast.makeText(this, "Failed to getch goal. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        goalAllocations = database.getGoalsV2Dao().getGoalAllocations(portfolio, database);
        // Picks the allocation belonging to this goal; Optional.get requires that one exists for
        // the loaded goal.
        goalAllocation = goalAllocations.stream().filter(a -> a.getGoal().getId() == goal.getId()).findFirst().get();

        // UI elements, including the progress bar, are initialized before populateContent writes
        // into them.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Goals", goal.getName(), true);
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.layoutSummary.progressBar.initialize(this);
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        // The first callback clears the goal's asset tagging and then deletes the goal row,
        // returning Status.OK; the second callback closes this screen.
        imageViewSort.setOnClickListener(v -> new ConfirmationBottomSheetV2(
                "This will delete the goal and any existing asset tagging. Please confirm to proceed.", this,
                c -> {
                    GoalsUtils.removeGoalFromAssets(goal, database);
                    database.getGoalsV2Dao().delete(goal);
                    return Status.OK;
                }, e -> {
                    finish();
                    return null;
                }).show());
    }

    private void populateAssetAllocation() {
        Map<String, Double> assets = new HashMap<>();
        Double total = 0.0;
        // Each allocation key is an asset class with an identifier and the first value is its
        // amount; amounts whose asset types share a display name are summed into one pie slice,
        // and the running total gives the denominator for percentages.
        for (Map.Entry<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> entry : goalAllocation.getAllocations().entrySet()) {
            total += entry.getValue().first;
            assets.merge(AssetType.getAssetType(entry.getKey().first, entry.getKey().second, database
            ).getDisplayName(), entry.getValue().first, CollectionUtils.BIFUNCTION_DOUBLE_SUM);
        }
        // An effectively final copy of the total is needed because the lambda below captures it.
        Double finalTotal = total;
        binding.cvPieChart.compoundPieChart.setValueFormatter(entry -> StringUtils.getPercentageFormattedString((double) entry.getValue()));
        // Each slice becomes a percentage of the total; for example, amounts of 30000 and 70000
        // give slices of 30 and 70.
        binding.cvPieChart.compoundPieChart.initialize(this, assets.entrySet().stream()
                .map(e -> new Pair<>(e.getKey(), e.getValue() * 100 / finalTotal)).collect(Collectors.toList()), false);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Double getLibraryXirr() {
        List<Transaction> transactions = new ArrayList<>();
        // The allocated amount enters as a negative flow today and the target as a positive flow
        // on the due date; both dates are passed as their string form.
        transactions.add(new Transaction(-(goalAllocation.getAllocatedAmount()), DateTimeUtil.getCurrentDate().toString()));
        transactions.add(new Transaction(goal.getTargetAmount().getValue(), goal.getDueDate().toString()));
        Xirr xirr = new Xirr(transactions);
        // Yields an annual rate as a fraction; for example, 100000 today growing to 200000 in
        // exactly five years gives about 0.1487.
        return xirr.xirr();
    }

    private Double getNativeXirr() {
        return 0d;
    }

    /**
     * The library solver is used only on API level O and above; older devices get the native
     * result.
     */
    private Double getRequiredXirr() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getLibraryXirr();
        } else {
            return getNativeXirr();
        }
    }

    private List<Pair<Date, Double>> getProjectionEntries(Double xirr) {
        // Compound monthly up to the due date, then daily for the remaining days
        Double monthlyChange = Math.pow(xirr + 1, (double) 1 / 12) - 1;
        // For an XIRR of 0.12, monthlyChange is 1.12^(1/12) - 1, about 0.009489, and dailyChange
        // is 1.009489^(1/30) - 1, about 0.000315.
        Double dailyChange = Math.pow(monthlyChange + 1, (double) 1 / 30) - 1;
        List<Pair<Date, Double>> result = new ArrayList<>();
        Date currentDate = DateTimeUtil.getCurrentDate();
        Double currentValue = goalAllocation.getAllocatedAmount();

        result.add(new Pair<>(currentDate, currentValue));
        // Steps one month at a time while the next month still falls on or before the due date;
        // for today 10 January and a due date of 25 March this adds points for 10 February and 10
        // March.
        while (DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getDateAfterMonths(currentDate, 1), goal.getDueDate())) {
            currentDate = DateTimeUtil.getDateAfterMonths(currentDate, 1);
            currentValue = currentValue * (1 + monthlyChange);
            result.add(new Pair<>(currentDate, currentValue));
        }

        // Any leftover partial month is compounded daily, so the last point lands exactly on the
        // due date, as with the days from 10 March to 25 March in the example above; if the
        // monthly steps already reached the due date, nothing is added.
        if (DateTimeUtil.isDateBefore(currentDate, goal.getDueDate())) {
            Long days = DateTimeUtil.getNumberOfDaysBetweenDates(currentDate, goal.getDueDate());
            currentValue = currentValue * Math.pow(1 + dailyChange, days);

            result.add(new Pair<>(goal.getDueDate(), currentValue));
        }
        return result;
    }

    private void populateProjection() {
        // Days from today to the due date decide whether a projection is worth showing.
        Long days = DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getCurrentDate(), goal.getDueDate());
        // Projections are hidden when the due date is under 180 days away, when nothing is
        // allocated yet, or when the target exactly equals the allocated amount.
        if (days < 180) {
            binding.cvAmountProjections.setVisibility(View.GONE);
            return;
        }

        Money targetAmount = goal.getTargetAmount();
        // The equality test uses compareTo, so the target's value and the allocated amount are
        // compared as numbers.
        if (goalAllocation.getAllocatedAmount() == 0
                || targetAmount.getValue().compareTo(goalAllocation.getAllocatedAmount()) == 0) {
            binding.cvAmountProjections.setVisibility(View.GONE);
            return;
        }

        // Three scenarios: the required rate, 20% above it and 20% below it; for a rate of 0.15
        // they are 0.18, 0.15 and 0.12.
        Double xirr = getRequiredXirr();
        List<Pair<Date, Double>> xirrProjection = getProjectionEntries(xirr);
        List<Pair<Date, Double>> plusProjection = getProjectionEntries(xirr * 1.2);
        List<Pair<Date, Double>> minusProjection = getProjectionEntries(xirr * 0.8);

        // The color order green, primary, red matches the order of the plus, base and minus series
        // in both the chart and the legend.
        List<Integer> colors = Arrays.asList(getResources().getColor(R.color.green),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorRed));

        ChartingUtils.setDateValuePairs(Arrays.asList(plusProjection, xirrProjection, minusProjection), colors, true,
                binding.lineChartProjections);
        ChartingUtils.setBasicFeaturesOnChart(binding.lineChartProjections);
        binding.lineChartProjections.invalidate();

        // Each legend row pairs a scenario's rate as a percent with that series' final projected
        // value, shown as money rounded to a whole unit.
        UiUtils.setUpRecyclerView(new BaseChartLegendsAdapter<>(Arrays.asList(
                new Pair<>(xirr * 100 * 1.2, plusProjection.get(plusProjection.size() - 1).second),
                new Pair<>(xirr * 100, xirrProjection.get(xirrProjection.size() - 1).second),
                new Pair<>(xirr * 100 * 0.8, minusProjection.get(minusProjection.size() - 1).second)
        ), colors, d -> CommonUtils.round(d, 2L) + "%",
                d -> new Money(portfolioCurrency, Double.valueOf(Math.round(d))).getDisplayString(), this),
                binding.rvProjections, this);

        binding.tvRequiredXirr.setText(String.format(REQUIRED_XIRR_BASE_STRING, (CommonUtils.round(xirr * 100, 2L) + "%")));
    }

    protected void populateContent() {
        binding.setGoal(goal);
        binding.layoutSummary.ivIcon.setBackground(getDrawable(goal.getGoalType().getIcon()));
        binding.layoutSummary.tvAmount.setText(new Money(portfolioCurrency, goalAllocation.getAllocatedAmount()).getDisplayString());
        // Progress is the allocated share of the target cut to a whole percent; 45000 allocated
        // toward 100000 gives 45.
        binding.layoutSummary.progressBar.updateProgress((long) ((goalAllocation.getAllocatedAmount() * 100) / goal.getTargetAmount().getValue()));
        populateAssetAllocation();
        populateProjection();
    }
}
