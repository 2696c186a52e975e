/*
 * Shows one savings goal's progress: the amount allocated to it, the share of the target reached,
 * its asset mix as a pie chart, and how the allocation would grow to the due date. The goal and
 * allocation live in fields that are set by the constructor or by updateContent; populateContent
 * re-runs updateContent, which fills the summary and then calls populateAssetAllocation and
 * populateProjection. The projection path works out the annual return needed to turn today's
 * allocation into the target. It then builds month-by-month series at 80%, 100% and 120% of that
 * rate for a line chart and its legend. The ideal-allocation button saves the edited allocation on
 * the goal through the goals DAO.
 */
package com.telvodor.geld.goals.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.databinding.FragmentGoalOverviewBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseChartLegendsAdapter;
import com.telvodor.geld.ui.bottom_sheets.BottomSheetGoalAllocation;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

@NoArgsConstructor
public class FragmentOverview extends BaseFragment<FragmentGoalOverviewBinding> {

    /**
     * Replaced on every updateContent call and read later by the chart builders and the
     * ideal-allocation button, so they always use the last goal rendered.
     */
    GoalsV2 goal;
    GoalAllocation goalAllocation;

    /**
     * The %1$s slot gets the required rate already turned into a percentage with two decimals, for
     * example "12.35%".
     */
    private static String REQUIRED_XIRR_BASE_STRING = "With current assets, you need an XIRR of %1$s to reach your goal on time. " +
            "You can invest more for this goal to lower the required XIRR.";

    /**
     * The Lombok no-arg constructor leaves both fields null, and updateContent's null-goal guard
     * then skips rendering until real values arrive.
     */
    public FragmentOverview(GoalsV2 goal, GoalAllocation goalAllocation) {
        this.goal = goal;
        this.goalAllocation = goalAllocation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalOverviewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Returns without change until onCreateView has set the binding, or when goal is null;
     * goalAllocation must be non-null, because it is read right below.
     */
    public void updateContent(GoalsV2 goal, GoalAllocation goalAllocation) {
        if (binding == null || goal == null) { return; }
        this.goal = goal;
        this.goalAllocation = goalAllocation;

        binding.setGoal(goal);

        binding.layoutSummary.ivIcon.setBackground(getActivity().getDrawable(goal.getGoalType().getIcon()));

        binding.layoutSummary.tvAmount.setText(new Money(getPortfolio().getPortfolioCurrency(), goalAllocation.getAllocatedAmount())
                .getDisplayString());

        // The cast truncates toward zero: 2,500 allocated of a 10,000 target gives 25, and 9,999
        // of 10,000 gives 99, not 100.
        Long percentageProgress = (long) (goalAllocation.getAllocatedAmount() * 100.0 / goal.getTargetAmount().getValue());
        binding.layoutSummary.progressBar.updateProgress(percentageProgress);

        populateAssetAllocation();
        populateProjection();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.layoutSummary.progressBar.initialize((BaseActivity) getActivity());

        binding.cvPieChart.buttonPieChart.setText("Set Ideal Allocation");
        binding.cvPieChart.buttonPieChart.setOnClickListener(v ->
                new BottomSheetGoalAllocation(goal.getIdealGoalAssetAllocation(), updatedAssetAllocation -> {
                    goal.setIdealGoalAssetAllocation(updatedAssetAllocation);
                    database.getGoalsV2Dao().update(goal);
                    return null;
                }, (BaseActivity) getActivity()).show()
        );
        binding.cvPieChart.buttonPieChart.setVisibility(View.VISIBLE);
    }

    @Override
    protected void populateContent() {
        super.populateContent();

        updateContent(goal, goalAllocation);
    }

    private void populateAssetAllocation() {
        // Each asset type becomes a pie slice labelled with its display name, and the formatter
        // shows slice values as percentages.
        Map<AssetType, Double> assetAllocation = goal.getAssetAllocation(goalAllocation, database);
        binding.cvPieChart.compoundPieChart.setValueFormatter(pieEntry -> StringUtils.getPercentageFormattedString((double) pieEntry.getValue()));
        binding.cvPieChart.compoundPieChart.initialize((BaseActivity) getActivity(),
                assetAllocation.entrySet().stream()
                        .map(e -> new Pair<String, Double>(e.getKey().getDisplayName(), e.getValue())).collect(Collectors.toList()),
                false);
    }

    private void populateProjection() {
        // Hide the cv if there is less than a 6 month gap between the goal due date and today
        if (DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getCurrentDate(), goal.getDueDate()) < 180) {
            binding.cvAmountProjections.setVisibility(View.GONE);
            return;
        }
        // Hide the cv if the allocated amount equals the target
        if (goal.getTargetAmount().getValue().compareTo(goalAllocation.getAllocatedAmount()) == 0) {
            binding.cvAmountProjections.setVisibility(View.GONE);
            return;
        }

        // getRequiredXirr returns -1.0 when the solver throws. A target below the allocated amount
        // also solves to a negative rate.
        Double xirr = getRequiredXirr();
        if (xirr < 0) {
            // Hide if the required XIRR is negative or could not be computed
            binding.cvAmountProjections.setVisibility(View.GONE);
        }

        // All three series start from the same point, today and the allocated amount, and differ
        // only in rate; a required 0.10 gives 0.08 and 0.12.
        List<Pair<Date, Double>> dateValuePairs = getProjectionEntries(xirr);
        List<Pair<Date, Double>> dateValuePairsLowerRange = getProjectionEntries(xirr * 0.8);
        List<Pair<Date, Double>> dateValuePairsHigherRange = getProjectionEntries(xirr * 1.2);

        // The colours follow the series order passed below: green for the higher rate, primary for
        // the required rate and red for the lower rate.
        List<Integer> chartColours = Arrays.asList(getResources().getColor(R.color.green),
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorRed));

        ChartingUtils.setDateValuePairs(
                Arrays.asList(dateValuePairsHigherRange, dateValuePairs, dateValuePairsLowerRange),
                chartColours,
                true,
                binding.lineChartProjections);
        ChartingUtils.setBasicFeaturesOnChart(binding.lineChartProjections);
        binding.lineChartProjections.invalidate();
        // Each legend row pairs a rate in percent with the last value of its series, which is the
        // projected amount at the due date. Every series holds at least its starting pair, so
        // size() - 1 is never negative.
        UiUtils.setUpRecyclerView(new BaseChartLegendsAdapter(Arrays.asList(
                new Pair(xirr * 100 * 1.2, dateValuePairsHigherRange.get(dateValuePairsHigherRange.size() - 1).second),
                new Pair(xirr * 100, dateValuePairs.get(dateValuePairs.size() - 1).second),
                new Pair(xirr * 100 * 0.8, dateValuePairsLowerRange.get(dateValuePairsLowerRange.size() - 1).second)),
                chartColours,
                (xirrValue) -> CommonUtils.round((Double) xirrValue, 2) + "%",
                (valueValue) -> new Money(getPortfolio().getPortfolioCurrency(), Double.valueOf(Math.round((Double) valueValue))).getDisplayString(),
                (BaseActivity) getActivity()),
                binding.rvProjections, getActivity());

        String xirrString = CommonUtils.round(xirr * 100, 2) + "%";
        binding.tvRequiredXirr.setText(String.format(REQUIRED_XIRR_BASE_STRING, xirrString));
    }

    /**
     * Any exception, including a solver that cannot converge, becomes -1.0, which
     * populateProjection treats as "no usable rate".
     */
    @SuppressLint("NewApi")
    private Double getRequiredXirr() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getLibraryXirr();
            }

            return getNativeXirr();
        }
        catch (Exception e) {
            return -1.0;
        }
    }

    /**
     * Models the goal as two cash flows: the allocated amount paid in today, as a negative flow,
     * and the target received on the due date. The solved rate is the annual return that makes
     * them balance; for example, 10,000 now and 12,100 two years later solve to 0.10.
     */
    private Double getLibraryXirr() {
        List<Transaction> transactions = new ArrayList<>();
        transactions.add(new Transaction(-goalAllocation.getAllocatedAmount(),
                DateTimeUtil.getCurrentDate().toString()));
        transactions.add(new Transaction(goal.getTargetAmount().getValue(), goal.getDueDate().toString()));

        return new Xirr(transactions).xirr();
    }

    /**
     * With 0.0 every projection series stays flat at the allocated amount, so all three ranges
     * draw the same line.
     */
    private Double getNativeXirr() {
        // Fallback below API 26: no XIRR is calculated
        return 0.0;
    }

    private List<Pair<Date, Double>> getProjectionEntries(Double xirr) {
        // Takes the twelfth root for a monthly rate, so 0.10 a year gives about 0.00797 a month. A
        // daily rate then comes from a 30-day month.
        Double monthlyRate = Math.pow(xirr + 1, 1/12.0) - 1;
        Double dailyRate = Math.pow(monthlyRate + 1, 1/30.0) - 1;

        List<Pair<Date, Double>> dateValuePairs = new ArrayList<>();

        Date currentValueDate = DateTimeUtil.getCurrentDate();
        Double currentValue = goalAllocation.getAllocatedAmount();
        dateValuePairs.add(new Pair<>(currentValueDate, currentValue));

        // Steps one calendar month at a time while the next month still falls on or before the due
        // date, compounding once per step.
        while (DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getDateAfterMonths(currentValueDate, 1), goal.getDueDate())) {
            currentValueDate = DateTimeUtil.getDateAfterMonths(currentValueDate, 1);
            currentValue = currentValue * (monthlyRate + 1);
            dateValuePairs.add(new Pair<>(currentValueDate, currentValue));
        }

        // For a due date 14 months and 10 days away, this adds 14 monthly points and then a final
        // point on the due date, compounded daily for 10 days.
        if (DateTimeUtil.isDateBefore(currentValueDate, goal.getDueDate())) {
            // Remaining days after the last full month
            Long days = DateTimeUtil.getNumberOfDaysBetweenDates(currentValueDate, goal.getDueDate());
            currentValue = currentValue * Math.pow(dailyRate + 1, days);
            dateValuePairs.add(new Pair<>(goal.getDueDate(), currentValue));
        }

        return dateValuePairs;
    }
}
