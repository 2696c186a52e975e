/*
 * Compares the host activity's asset with a second asset over a chosen time window, showing both
 * as percentage change on one chart and as trailing returns in a table. populateCodes picks the
 * comparison code and period from the fragment arguments, and populateTrailingReturns loads daily
 * prices, rebases them with computeReturns, then calls populateChart and
 * populateTrailingReturnsTable. When a price history is stale or empty, getPriceHistory starts a
 * background update whose callback reruns populateTrailingReturns. comparisonIsin and timePeriod
 * are shared state; each change is written back with updateBundle so the arguments can restore the
 * choice when the view is rebuilt.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.charting.DateFormatter;
import com.telvodor.geld.charting.PercentageFormatter;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentAssetPerformanceBinding;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.TimePeriods;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.asset.Asset;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * A is the asset type the host activity hands back through getAsset; the class works only inside
 * an Asset activity.
 */
public class AssetPerformance<A extends com.telvodor.geld.assets.common.db.Asset, T extends AssetTransactionV3>
        extends BaseFragmentV2<FragmentAssetPerformanceBinding> {

    /**
     * Code of the second asset; set by populateCodes and replaced by an autocomplete result or
     * kept through the arguments.
     */
    String comparisonIsin;
    View viewTimePeriodChooser;
    BottomSheetDialog bottomSheetDialogTimePeriodChooser;
    /**
     * Window used by computeReturns for the chart; populateCodes sets ONE_YEAR when the arguments
     * hold no period.
     */
    TimePeriods timePeriod;


    /**
     * Unchecked cast: the fragment must be attached to an Asset activity, or this throws.
     */
    protected A getAsset() {
        return (A) ((Asset) getActivity()).getAsset();
    }

    protected Class getAutocompleteClass() {
        return ((Asset) getActivity()).getAutoCompleteClass();
    }

    public AssetPerformance() {
    }

    /**
     * Stores two default codes; populateCodes later uses whichever one differs from the current
     * asset's code.
     */
    public AssetPerformance(String defaultIsinA, String defaultIsinB) {
        Bundle bundle = new Bundle();
        bundle.putString("default_isin_a", defaultIsinA);
        bundle.putString("default_isin_b", defaultIsinB);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetPerformanceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Reuses the existing arguments if present so the default codes survive next to the stored
     * code and period name.
     */
    protected void updateBundle(String code, TimePeriods timePeriod){
        Bundle bundle = getArguments();
        if (bundle == null)
            bundle = new Bundle();
        bundle.putString(BundleConstants.ASSET_ISIN, code);
        bundle.putString("time_period", timePeriod.name());
        setArguments(bundle);
    }

    /**
     * Arguments must be set, since getArguments is read without a null check. A stored period name
     * must match a TimePeriods constant, because valueOf throws otherwise.
     */
    protected void populateCodes(){
        Bundle bundle = getArguments();
        comparisonIsin = bundle.getString(BundleConstants.ASSET_ISIN);
        String timePeriodName = bundle.getString("time_period");
        if (timePeriodName != null)
            timePeriod = TimePeriods.valueOf(timePeriodName);
        if (comparisonIsin == null) {
            String codeA = bundle.getString("default_isin_a");
            String codeB = bundle.getString("default_isin_b");
            // Example: if the asset's code equals default_isin_a, default_isin_b is compared;
            // otherwise default_isin_a is used.
            comparisonIsin = (getAsset().getIsin().equals(codeA)) ? codeB : codeA;
        }
        if (timePeriod == null)
            timePeriod = TimePeriods.ONE_YEAR;
        updateBundle(comparisonIsin, timePeriod);
    }

    /**
     * Merges two date-sorted series the way a merge sort does, giving each distinct date one x
     * index. A date present in both gives each line a point at the same x. Example: series1 on D1,
     * D3 and series2 on D1, D2 give x0=D1 for both, x1=D2 for series2 only, and x2=D3 for series1
     * only.
     */
    protected void populateChart(List<Pair<Date, Double>> series1, List<Pair<Date, Double>> series2) {
        int counter1 = 0;
        int counter2 = 0;

        ArrayList<Date> xAxisDates = new ArrayList<>();
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        int counter = 0;
        // xAxisDates grows by exactly one date per x value, so the date formatter can map an index
        // back to its date.
        while ((counter1 < series1.size()) && (counter2 < series2.size())) {
            if (DateTimeUtil.isDateEqual(series1.get(counter1).first, series2.get(counter2).first)) {
                entries1.add(new Entry((float) counter, (float) (double) series1.get(counter1).second));
                entries2.add(new Entry((float) counter, (float) (double) series2.get(counter2).second));
                xAxisDates.add(series1.get(counter1).first);
                counter1++;
                counter2++;
            } else if (DateTimeUtil.isDateBefore(series1.get(counter1).first, series2.get(counter2).first)) {
                entries1.add(new Entry((float) counter, (float) (double) series1.get(counter1).second));
                xAxisDates.add(series1.get(counter1).first);
                counter1++;
            } else {
                entries2.add(new Entry((float) counter, (float) (double) series2.get(counter2).second));
                xAxisDates.add(series2.get(counter2).first);
                counter2++;
            }
            counter++;
        }
        // Only one of these two drain loops can run, since the merge loop stops once either series
        // is used up.
        while (counter1 < series1.size()) {
            entries1.add(new Entry((float) counter, (float) (double) series1.get(counter1).second));
            xAxisDates.add(series1.get(counter1).first);
            counter1++;
            counter++;
        }
        while (counter2 < series2.size()) {
            entries2.add(new Entry((float) counter, (float) (double) series2.get(counter2).second));
            xAxisDates.add(series2.get(counter2).first);
            counter2++;
            counter++;
        }

        LineData chartData = new LineData();
        // Palette index 0 colours the current asset and index 1 the comparison asset, matching the
        // legend order in the table.
        LineDataSet d1 = ChartingUtils.getLineDataSet(entries1, ColorUtils.getTwoColorsPalette().get(0));
        chartData.addDataSet(d1);
        LineDataSet d2 = ChartingUtils.getLineDataSet(entries2, ColorUtils.getTwoColorsPalette().get(1));
        chartData.addDataSet(d2);

        binding.trailingReturns.chartTrailingReturns.setData(chartData);

        ChartingUtils.setBasicFeaturesOnChart(binding.trailingReturns.chartTrailingReturns);

        // XAxis
        binding.trailingReturns.chartTrailingReturns.getXAxis().setValueFormatter(
                new DateFormatter(xAxisDates));

        // YAxis
        binding.trailingReturns.chartTrailingReturns.getAxisLeft().setValueFormatter(
                new PercentageFormatter());

        // Redraws the chart so the new data and formatters show at once.
        binding.trailingReturns.chartTrailingReturns.invalidate();
    }

    /**
     * Returns the percent change from the first price on or after date to the last price, or null
     * if date is after the last price. It also returns null if the nearest price falls more than 4
     * days after date. The list must not be empty.
     */
    private Double getTrailingReturns(List<Pair<Date, Double>> prices, Date date) {
        // return null, if date is after last date in prices
        if (DateTimeUtil.isDateAfter(date, prices.get(prices.size() - 1).first))
            return null;
        // The earlier check means some price is not before date, so the loop stops inside the list
        // and counter is a valid index.
        int counter = 0;
        // Find first date that is not before date given as parameter
        while ((counter < prices.size()) && DateTimeUtil.isDateBefore(prices.get(counter).first, date))
            counter++;
        // Return null, if gap between date given as parameter and the found date is more than 4 days
        if (DateTimeUtil.getNumberOfDaysBetweenDates(date, prices.get(counter).first) > 4)
            return null;
        // Example: a start price of 50 and a last price of 60 give (60 - 50) / 50 * 100 = 20.
        Double returns = (prices.get(prices.size() - 1).second - prices.get(counter).second) / prices.get(counter).second * 100;
        return returns;
    }

    /**
     * A row is shown only when both assets have a value; if either is null, both cells are blanked
     * so one asset never stands alone.
     */
    private void populateTrialingReturnsInTableForPeriod(List<Pair<Date, Double>> series1,
                                               List<Pair<Date, Double>> series2,
                                               TextView tv1, TextView tv2, Date date
                        ) {
        Double ret1 = getTrailingReturns(series1, date);
        Double ret2 = getTrailingReturns(series2, date);

        if ((ret1 == null) || (ret2 == null)) {
            tv1.setText("");
            tv2.setText("");
        } else {
            UiUtils.setChangePercentage(tv1, ret1, false, getContext());
            UiUtils.setChangePercentage(tv2, ret2, false, getContext());
        }
    }

    /**
     * Uses the raw price lists rather than the rebased series, so the fixed horizons do not depend
     * on the selected chart period.
     */
    private void populateTrailingReturnsTable(List<Pair<Date, Double>> series1, List<Pair<Date, Double>> series2) {
        String nameAsset1 = getAsset().getName();
        // Names longer than 13 characters keep their first 10 and gain "...", so the legend is at
        // most 13 characters wide.
        if (nameAsset1.length() > 13)
            nameAsset1 = nameAsset1.substring(0, 10) + "...";
        String nameAsset2 = getAsset().getAssetDao(database).get(comparisonIsin).getName();
        if (nameAsset2.length() > 13)
            nameAsset2 = nameAsset2.substring(0, 10) + "...";
        binding.trailingReturns.tvTrailingReturnsLegendFirst.setText(nameAsset1);
        binding.trailingReturns.tvTrailingReturnsLegendSecond.setText(nameAsset2);

        // The one-month row uses a fixed 30 days; the other rows take their day counts from
        // TimePeriods.
        populateTrialingReturnsInTableForPeriod(series1, series2,
                binding.trailingReturns.tvReturnsOneMonthFirst,
                binding.trailingReturns.tvReturnsOneMonthSecond,
                DateTimeUtil.getDateBeforeDays(30));
        populateTrialingReturnsInTableForPeriod(series1, series2,
                binding.trailingReturns.tvReturnsThreeMonthFirst,
                binding.trailingReturns.tvReturnsThreeMonthSecond,
                DateTimeUtil.getDateBeforeDays(TimePeriods.THREE_MONTHS.getDays()));
        populateTrialingReturnsInTableForPeriod(series1, series2,
                binding.trailingReturns.tvReturnsSixMonthFirst,
                binding.trailingReturns.tvReturnsSixMonthSecond,
                DateTimeUtil.getDateBeforeDays(TimePeriods.SIX_MONTHS.getDays()));
        populateTrialingReturnsInTableForPeriod(series1, series2,
                binding.trailingReturns.tvReturnsOneYearFirst,
                binding.trailingReturns.tvReturnsOneYearSecond,
                DateTimeUtil.getDateBeforeDays(TimePeriods.ONE_YEAR.getDays()));
        populateTrialingReturnsInTableForPeriod(series1, series2,
                binding.trailingReturns.tvReturnsFiveYearsFirst,
                binding.trailingReturns.tvReturnsFiveYearsSecond,
                DateTimeUtil.getDateBeforeDays(TimePeriods.FIVE_YEARS.getDays()));
    }

    /**
     * Rebases prices to percent change from the first price on or after the window start. Example:
     * window prices 100, 110, 95 become 0, 10, -5. An empty list comes back when every price is
     * before the window, and the chart then draws that line with no points.
     */
    private List<Pair<Date, Double>> computeReturns(List<Pair<Date, Double>> series) {
        List<Pair<Date, Double>> series2 = new ArrayList<>();
        // Determine first date to consider based on selected time period
        Date firstDateToConsider = DateTimeUtil.getDateBeforeDays(timePeriod.getDays());
        // Skip all the dates till first date indicated by time period
        int counter = 0;
        while ((counter < series.size()) && DateTimeUtil.isDateBefore(series.get(counter).first, firstDateToConsider))
            counter++;
        // If all dates are before the first date to consider, return empty series
        if (counter == series.size())
            return series2;
        // The boundary price is the divisor for every later point, so the first plotted value is
        // always 0.
        Double priceAtBoundary = series.get(counter).second;
        while (counter < series.size()) {
            Double dailyReturns = (series.get(counter).second - priceAtBoundary) / priceAtBoundary * 100;
            series2.add(new Pair<>(series.get(counter).first, dailyReturns));
            counter++;
        }
        return series2;
    }

    /**
     * Labels are set before any price check, so the name and period show even while histories are
     * loading.
     */
    protected void populateTrailingReturns(){

        String nameComparison = getAsset().getAssetDao(database).get(comparisonIsin).getName();
        // Names longer than 19 characters become their first 18 characters plus "...".
        if (nameComparison.length() > 19) {
            nameComparison = nameComparison.substring(0, 18) + "...";
        }
        binding.trailingReturns.tvAssetName.setText(nameComparison);
        binding.trailingReturns.tvTimePeriod.setText(timePeriod.getDisplayName());

        // null means an update task was started, and its callback calls this method again. An
        // empty list means there is too little data to compare.
        List<Pair<Date, Double>> prices1 = getPriceHistory(getAsset().getIsin());
        // If prices1 is null, price history has been initiated to be updated
        if ((prices1 == null) || (prices1.size() == 0))
            return;

        // The comparison history is only fetched once the first asset's history is usable. If both
        // need updating, they are refreshed one after the other across callbacks.
        List<Pair<Date, Double>> prices2 = getPriceHistory(comparisonIsin);
        if ((prices2 == null) || (prices2.size() == 0))
            return;

        List<Pair<Date, Double>> series1 = computeReturns(prices1);
        List<Pair<Date, Double>> series2 = computeReturns(prices2);

        populateChart(series1, series2);

        populateTrailingReturnsTable(prices1, prices2);

    }

    /**
     * Runs on the thread pool executor, so it can run alongside other AsyncTasks. The callback
     * rebuilds the whole view and checks both histories again.
     */
    private void updatePriceHistory(String isin) {
        new AssetPriceHistoryUpdateTask<>(getAsset().getAssetDao(database).get(isin),
                binding.llLoadingView,
                binding.sv,
                () -> {
                    populateTrailingReturns();
                    return null;
                },
                (BaseActivity) getActivity(),
                getContext())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Has three outcomes: null after starting an update, an empty list when there is a single
     * price, or the full daily history.
     */
    protected List<Pair<Date, Double>> getPriceHistory(String isin) {
        if (!getAsset().getPriceHistoryDao(database).isPriceHistoryUpdated(isin)) {
            updatePriceHistory(isin);
            return null;
        }
        List<Pair<Date, Double>> priceHistory = getAsset().getPriceHistoryDao(database)
                .listAsPair(isin, TimePeriodsV2.ONE_DAY);
        // If price history is empty, update price history
        if (CommonUtils.isEmpty(priceHistory)) {
            updatePriceHistory(isin);
            return null;
        }
        // A single entry cannot give a change, and refreshing again would not add more
        if (priceHistory.size() == 1)
            return new ArrayList<>();
        return priceHistory;
    }

    /**
     * The autocomplete activity returns the chosen code in the ASSET_ISIN extra. Other request or
     * result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && (requestCode == CommonConstants.ASSET_AUTOCOMPLETE_CODE)){
            comparisonIsin = data.getStringExtra(BundleConstants.ASSET_ISIN);
            // Saved before redrawing so a recreated view keeps the new comparison.
            updateBundle(comparisonIsin, timePeriod);
            populateTrailingReturns();
        }
    }

    /**
     * Clearing every option before selecting the tapped one keeps exactly one period highlighted.
     */
    private void setTimePeriodClickListener(ArrayList<CompoundBottomSheetSelectionView> compoundBottomSheetSelectionViews,
    CompoundBottomSheetSelectionView selectedView, TimePeriods tp) {
        selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < compoundBottomSheetSelectionViews.size(); i ++)
                    compoundBottomSheetSelectionViews.get(i).setViewSelected(false);
                selectedView.setViewSelected(true);
                timePeriod = tp;
                // Dismisses the sheet before the redraw, which may start a price update and show
                // the loading view.
                bottomSheetDialogTimePeriodChooser.dismiss();
                updateBundle(comparisonIsin, timePeriod);
                populateTrailingReturns();
            }
        });
    }

    /**
     * List order must match the indices passed below. Each id must exist in the bottom sheet
     * layout, or findViewById returns null and registering the listener fails.
     */
    private void setTimePeriodChooserClickListeners(View viewTimePeriodChooser) {
        ArrayList<CompoundBottomSheetSelectionView> compoundBottomSheetSelectionViews = new ArrayList<>();
        compoundBottomSheetSelectionViews.add(viewTimePeriodChooser.findViewById(R.id.cbss_one_month));
        compoundBottomSheetSelectionViews.add(viewTimePeriodChooser.findViewById(R.id.cbss_three_months));
        compoundBottomSheetSelectionViews.add(viewTimePeriodChooser.findViewById(R.id.cbss_six_months));
        compoundBottomSheetSelectionViews.add(viewTimePeriodChooser.findViewById(R.id.cbss_one_year));
        compoundBottomSheetSelectionViews.add(viewTimePeriodChooser.findViewById(R.id.cbss_five_years));

        setTimePeriodClickListener(compoundBottomSheetSelectionViews,
                compoundBottomSheetSelectionViews.get(0), TimePeriods.ONE_MONTH);
        setTimePeriodClickListener(compoundBottomSheetSelectionViews,
                compoundBottomSheetSelectionViews.get(1), TimePeriods.THREE_MONTHS);
        setTimePeriodClickListener(compoundBottomSheetSelectionViews,
                compoundBottomSheetSelectionViews.get(2), TimePeriods.SIX_MONTHS);
        setTimePeriodClickListener(compoundBottomSheetSelectionViews,
                compoundBottomSheetSelectionViews.get(3), TimePeriods.ONE_YEAR);
        setTimePeriodClickListener(compoundBottomSheetSelectionViews,
                compoundBottomSheetSelectionViews.get(4), TimePeriods.FIVE_YEARS);
    }

    /**
     * Builds a new bottom sheet each time the view is created. No option is marked selected here;
     * the highlight appears only after a tap.
     */
    protected void initializeUiElements(){
        binding.trailingReturns.llAssetChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current asset's name is passed as CALLING_ACTIVITY; the picked code comes
                // back through onActivityResult.
                Intent i = new Intent(getContext(), getAutocompleteClass());
                i.putExtra(BundleConstants.CALLING_ACTIVITY, getAsset().getName());
                startActivityForResult(i, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
            }
        });

        // Inflated with no parent because the dialog, not the fragment layout, hosts this view.
        viewTimePeriodChooser = getLayoutInflater().inflate(R.layout.bottom_sheet_time_period, null);
        setTimePeriodChooserClickListeners(viewTimePeriodChooser);
        bottomSheetDialogTimePeriodChooser = new BottomSheetDialog(getContext());
        bottomSheetDialogTimePeriodChooser.setContentView(viewTimePeriodChooser);
        binding.trailingReturns.llTimePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogTimePeriodChooser.show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateCodes must run first, since populateTrailingReturns reads comparisonIsin and
        // timePeriod.
        populateCodes();
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateTrailingReturns();
    }
}
