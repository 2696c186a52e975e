/*
 * Builds the stock screen's shareholding tab from local database rows: a mutual-fund holdings bar
 * chart with four month labels, and an insider-trade summary split into a pie chart and a per-type
 * list. onViewCreated runs the steps in a fixed order: wire the period picker, size the views,
 * then fill each card. Every fill step reads and writes the inherited view binding, so none may
 * run before onCreateView has inflated it. Picking a period in the bottom sheet calls
 * populateInsiderTrades again. When no insider trades exist for the past year, it starts a
 * background fetch instead of drawing the table.
 */
package com.telvodor.geld.ui.fragments.stocks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.async_tasks.InsiderTradingTask;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.FragmentShareholdingBinding;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.InsiderTradeTransactionType;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.adapters.stock.InsiderTradesTransactionTypeAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Shareholding extends BaseFragmentV2<FragmentShareholdingBinding> {
    /**
     * Filled lazily and cached by getStartDate.
     */
    private Date insiderTradesStartDate;

    /**
     * Casts the host activity and its asset, so this fragment must sit in an ActivityAssetV2 that
     * holds a Stocks asset, or a ClassCastException follows.
     */
    protected Stocks getAsset(){
        return (Stocks) ((ActivityAssetV2)getActivity()).getAsset();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The inflated binding goes into the inherited field that every other method here uses;
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentShareholdingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void populateShareholdingPattern(){
        //to be implemented. For now hiding card view
        binding.cvShareholdingPattern.getRoot().setVisibility(View.GONE);
    }

    private void drawMutualFundShareholdingChart(List<StockMutualFundHoldingsHistory> stockMutualFundHoldingsHistories){
        List<BarEntry> barEntries = new ArrayList<>();
        // Precondition: the list has at least four rows, which populateMutualFundShareholding
        // checks before calling. Seeding min and max from entry 0 is harmless, since the loop
        // visits entry 0 as well.
        Double minHoldings = (double) stockMutualFundHoldingsHistories.get(0).getSharesHeld();
        Double maxHoldings = (double) stockMutualFundHoldingsHistories.get(0).getSharesHeld();
        float x = 0;
        boolean hasShareholdings = false;
        // Walks from index 3 down to 0, so entry 3 becomes the bar at x = 0 and entry 0 the bar at
        // x = 3.
        for(int i = 3; i>=0; i--){
            if(stockMutualFundHoldingsHistories.get(i).getSharesHeld() > 0){
                hasShareholdings = true;
            }
            barEntries.add(new BarEntry(x, stockMutualFundHoldingsHistories.get(i).getSharesHeld()));
            minHoldings = Math.min(minHoldings, stockMutualFundHoldingsHistories.get(i).getSharesHeld());
            maxHoldings = Math.max(maxHoldings, stockMutualFundHoldingsHistories.get(i).getSharesHeld());
            x++;
        }

        // The card is hidden only when none of the four rows has more than zero shares held.
        if(!hasShareholdings){
            binding.cvMutualFundsShareholding.getRoot().setVisibility(View.GONE);
            return;
        }
        else {
            binding.cvMutualFundsShareholding.getRoot().setVisibility(View.VISIBLE);
        }

        // Pads the axis range around the data: with a minimum of 100 and a maximum of 200 shares,
        // the axes run from 80 to 210, so the smallest bar stays visible above the bottom.
        Double startRange = minHoldings * 0.8;
        Double endRange = maxHoldings * 1.05;
        BarDataSet mfBarDataSet = new BarDataSet(barEntries, "");
        mfBarDataSet.setColor(getResources().getColor(R.color.colorTemp));
        mfBarDataSet.setValueTextSize(12f);
        BarData mfBarData = new BarData(mfBarDataSet);
        mfBarData.setBarWidth(0.25f);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setData(mfBarData);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.getXAxis().setEnabled(false);
        YAxis yAxis = binding.cvMutualFundsShareholding.mutualFundShareholdingChart.getAxisLeft();
        yAxis.setAxisMinimum(startRange.floatValue());
        yAxis.setAxisMaximum(endRange.floatValue());
        yAxis.setEnabled(false);
        YAxis yAxisR = binding.cvMutualFundsShareholding.mutualFundShareholdingChart.getAxisRight();
        // The right axis gets the same range as the left, so both axes scale the bars identically
        // even though neither is drawn.
        yAxisR.setAxisMinimum(startRange.floatValue());
        yAxisR.setAxisMaximum(endRange.floatValue());
        yAxisR.setEnabled(false);
        Description description = new Description();
        description.setText("");
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setDescription(description);
        // Turns off touch, drag and zoom so the chart works as a static picture.
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setTouchEnabled(false);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setDragEnabled(false);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setScaleEnabled(false);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setPinchZoom(false);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setDoubleTapToZoomEnabled(false);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setViewPortOffsets(0,0,0,0);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setDrawValueAboveBar(true);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.getLegend().setEnabled(false);
        // invalidate must come after all the settings above so the chart redraws with them.
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.animateY(1000);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.invalidate();
    }

    /**
     * Joins the parts split on '-' with nothing in between, which just drops every hyphen: "x-y-z"
     * becomes "xyz".
     */
    private String getMonthString(String s){
        String[] parts = s.split("-");
        String retString = "";
        for(String part : parts){
            retString += part;
        }

        return retString;
    }

    /**
     * Requests at most four rows. Fewer than four rows hides the card. Otherwise entries 0 to 3 label
     * tvMonth1 to tvMonth4.
     */
    void populateMutualFundShareholding(){
        List<StockMutualFundHoldingsHistory> stockMutualFundHoldingsHistories = database.getStockMutualFundHoldingsHistoryDao().listStockMutualFundHoldingHistory(getAsset().getTicker(), 4);
        if(stockMutualFundHoldingsHistories.size() < 4){
            binding.cvMutualFundsShareholding.getRoot().setVisibility(View.GONE);
            return;
        }

        // Entry 0's portfolio date is shown as the last-updated date, in day.month.year form.
        binding.cvMutualFundsShareholding.tvLastUpdatedDate.setText(DateTimeUtil.getFormattedDate(stockMutualFundHoldingsHistories.get(0).getPortfolioDate(), "dd.MM.yyyy"));
        // The chart is drawn from the same four rows; tvMonth1 gets entry 0, while the chart puts
        // entry 0 at x = 3.
        drawMutualFundShareholdingChart(stockMutualFundHoldingsHistories);
        binding.cvMutualFundsShareholding.tvMonth1.setText(getMonthString(stockMutualFundHoldingsHistories.get(0).getMonthString()));
        binding.cvMutualFundsShareholding.tvMonth2.setText(getMonthString(stockMutualFundHoldingsHistories.get(1).getMonthString()));
        binding.cvMutualFundsShareholding.tvMonth3.setText(getMonthString(stockMutualFundHoldingsHistories.get(2).getMonthString()));
        binding.cvMutualFundsShareholding.tvMonth4.setText(getMonthString(stockMutualFundHoldingsHistories.get(3).getMonthString()));
    }


    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();

        // The cast requires the chart's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) binding.cvMutualFundsShareholding.mutualFundShareholdingChart.getLayoutParams();
        // Scales the chart's base dp height by this device's height relative to the base device
        // height, then converts the dp result to pixels.
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP,
                        UiConstants.ASSET_STOCK_MUTUAL_FUND_HOLDING_CHART_SIZE_DP, deviceHeightDp),
                displayMetrics);
        binding.cvMutualFundsShareholding.mutualFundShareholdingChart.setLayoutParams(layoutParams);

        // The months row gets the same kind of scaling, but based on width, so it pads left and
        // right equally.
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP,
                        UiConstants.ASSET_STOCK_MUTUAL_FUND_HOLDING_MONTHS_PADDING_DP, devicewidthDp),
                displayMetrics);

        binding.cvMutualFundsShareholding.llMonths.setPadding(padding, 0, padding,0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker is wired before the first fill, and sizes are set before any content is
        // drawn.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateShareholdingPattern();
        populateMutualFundShareholding();
        // Three months is the first period, matching the option that the bottom sheet marks as
        // selected.
        populateInsiderTrades(TimePeriodsV2.THREE_MONTHS);

    }

    private void initializeUiElements(){
        BottomSheetOptions bottomSheetOptions = new BottomSheetOptions(
                "Time Period",
                getContext().getDrawable(R.drawable.ic_calendar_down),
                TimePeriodsV2.getLongOptions(TimePeriodsV2.getTimePeriodForInsiderTrades()),
                new Option(TimePeriodsV2.THREE_MONTHS.getDisplayName(), "", true),
                null,
                (s) -> {
                    populateInsiderTrades(TimePeriodsV2.fromLongOption(s));
                    return null;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                "Apply Changes",
                (BaseActivity)getActivity()
        );

        binding.llInsiderTrades.llChartPeriod.setOnClickListener(v -> {
            bottomSheetOptions.show();
        });
    }


    private Date getStartDate(){
        // Computed only on the first call; later calls return the cached date.
        if(insiderTradesStartDate == null){
            insiderTradesStartDate = DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 3, true);
        }
        return insiderTradesStartDate;
    }

    private void populateInsiderTrades(TimePeriodsV2 timePeriod){
        // The table's window is counted back from the current date by the period's number of days.
        Date startDate = DateTimeUtil.getDateBeforeDays(timePeriod.getNumDays());
        binding.llInsiderTrades.tvChartPeriod.setText(timePeriod.getDisplayName());

        // no trades in the last year: show the empty state and fetch trades in the background
        if(database.getInsiderTradesDao().listSinceDate(getAsset().getTicker(), DateTimeUtil.getDateBeforeDays(365)).isEmpty()){
            binding.llInsiderTrades.llNoTrades.setVisibility(View.VISIBLE);
            binding.llInsiderTrades.llInsiderTradesNonEmpty.setVisibility(View.GONE);
            // Runs on the thread-pool executor so the fetch does not queue behind other AsyncTasks
            // on the default serial executor.
            new InsiderTradingTask(database.getStocksV3Dao().getByTicker(getAsset().getTicker()), getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        else{
            binding.llInsiderTrades.llNoTrades.setVisibility(View.GONE);
            binding.llInsiderTrades.llInsiderTradesNonEmpty.setVisibility(View.VISIBLE);
            InsiderTrades latestInsiderTrade = database.getInsiderTradesDao().getLatest(getAsset().getTicker());
            // Reached only when the one-year check found rows, so getLatest has a trade for this
            // ticker.
            binding.llInsiderTrades.tvLastTradeDate.setText(DateTimeUtil.getFormattedDate(latestInsiderTrade.getTradeDate(), "dd.MM.yyyy"));

            populateInsiderTradesTable(startDate);
        }

    }


    private void populateInsiderTradesTable(Date startDate){
        List<InsiderTrades> insiderTrades = database.getInsiderTradesDao().listSinceDate(getAsset().getTicker(), startDate);
        // transaction type -> (number of trades, traded units)
        Map<InsiderTradeTransactionType, Pair<Long, Double>> tradeMap = new HashMap<>();
        Double totalTradedUnits = 0D;
        // Sums counts and units per transaction type. Example: trades of type A with 10 and 30
        // units and one of type B with 60 give A = (2, 40), B = (1, 60) and a total of 100.
        for(InsiderTrades insiderTrade : insiderTrades){
            Long tradeCount = 0L;
            Double tradeUnits = 0D;
            if(tradeMap.containsKey(insiderTrade.getTransactionType())){
                tradeCount = tradeMap.get(insiderTrade.getTransactionType()).first;
                tradeUnits = tradeMap.get(insiderTrade.getTransactionType()).second;
            }
            tradeMap.put(insiderTrade.getTransactionType(), new Pair<>(tradeCount + 1, tradeUnits+insiderTrade.getUnits()));
            totalTradedUnits += insiderTrade.getUnits();
        }

        // HashMap gives no set order, but the pie entries and the adapter both come from this one
        // list, so they stay in the same order.
        List<Pair<InsiderTradeTransactionType, Pair<Long, Double>>> insiderTradesList = tradeMap.entrySet().stream()
                .map(entry -> new Pair<>(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());

        // Copied into a local that is never reassigned so the lambda below can capture it; with
        // the example above, A gets 40 and B gets 60.
        Double total = totalTradedUnits;
        // share of traded units per transaction type, in percent
        List pieChartEntries = insiderTradesList.stream()
                .map(item -> new Pair<>(item.first.getDisplayName(), item.second.second / total * 100))
                .collect(Collectors.toList());

        binding.llInsiderTrades.pc.initialize(
                (BaseActivity) getActivity(),
                pieChartEntries,
                true
        );
        // The pie chart's built-in list is hidden because the per-type breakdown is shown in the
        // separate rv below.
        binding.llInsiderTrades.pc.hideRecyclerView();

        InsiderTradesTransactionTypeAdapter adapter = new InsiderTradesTransactionTypeAdapter(insiderTradesList, (BaseActivity)getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.llInsiderTrades.rv, getActivity());
    }
}
