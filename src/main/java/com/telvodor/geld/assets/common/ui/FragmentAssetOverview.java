/*
 * Overview page for one asset: a header with name, current price, today's change and update time,
 * a price chart whose period the user picks, and a price alert menu opened by tapping the price.
 * The asset always comes from the hosting ActivityAssetV2, which must be the activity this
 * fragment is attached to. onViewCreated draws everything once. updateAsset handles later price
 * updates; it redraws only the price and reloads one-minute history. Subclasses fill the chips and
 * statistics, and may change the checklist, the update-time display and the view model setup
 * through the overridable hooks.
 */
package com.telvodor.geld.assets.common.ui;

import static android.view.View.GONE;
import static com.telvodor.geld.utils.CommonUtils.isEmpty;
import static com.telvodor.geld.utils.DateTimeUtil.filterByCutoffDate;
import static com.telvodor.geld.utils.DateTimeUtil.getCurrentDate;
import static com.telvodor.geld.utils.DateTimeUtil.getDateBeforeDays;
import static com.telvodor.geld.utils.DateTimeUtil.getDateFromTimestamp;
import static com.telvodor.geld.utils.DateTimeUtil.getFormattedDate;
import static com.telvodor.geld.utils.DateTimeUtil.isDateEqual;
import static com.telvodor.geld.utils.UiUtils.setChange;
import static com.telvodor.geld.utils.UiUtils.setChangePercentage;
import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentAssetOverviewV2Binding;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PriceAlertBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public abstract class FragmentAssetOverview<A extends Asset, T extends AssetTransactionV3>
        extends BaseFragmentV2<FragmentAssetOverviewV2Binding> {


    /**
     * Called by the period selector; converts the chosen option back to a TimePeriodsV2 and
     * redraws the chart for that period.
     */
    Function<Option, Boolean> onChartPeriodChange = (Option chartPeriodOption) -> {
        populateChart(TimePeriodsV2.fromOption(chartPeriodOption));
        return true;
    };

    protected A getAsset() {
        // Both casts are unchecked, so a host activity other than ActivityAssetV2 fails here with
        // ClassCastException.
        return (A) ((ActivityAssetV2)getActivity()).getAsset();
    }
    protected abstract String getCallingActivity();

    protected void initializeUiElements(){}
    protected abstract void populateChips(A asset);
    protected void populateChecklist(A asset) {
        // By default the checklist section is hidden; subclasses that have a checklist override
        // this.
        binding.llChecklist.getRoot().setVisibility(View.GONE);
    }

    protected abstract void populateStatistics();
    protected void setUpViewModels() {}

    /**
     * Decides whether populatePrice shows the update time of day or only the date.
     */
    protected boolean showUpdateTime() {
        return true;
    }
    protected boolean showOneDayChart() {
        return false;
    }
    protected boolean enableCandleChart(){
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetOverviewV2Binding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        A asset = getAsset();

        // Without an asset the view stays as inflated: no header, chart, statistics or view models
        // are set up.
        if (asset == null) return;
        initializeUiElements();
        populateHeader(asset);
        populatePriceHistory();
        populateStatistics();
        setUpViewModels();
    }

    public void updateAsset(A asset) {
        // Calls made while binding is null are ignored.
        if (isNull(binding)) return;
        populatePrice(asset);
        updateOneDayHistory();
    }

    protected void populateHeader(A asset) {
        // The header text reads from getAsset(), while the asset passed in feeds price, chips and
        // checklist.
        binding.tvAssetClass.setText(getAsset().getAssetClass().getTitle().toUpperCase());
        binding.tvAssetName.setText(getAsset().getName());

        populatePrice(asset);
        populateChips(asset);
        populateChecklist(asset);
        setUpPriceAlert();
    }

    protected void populatePrice(A asset) {
        // With no asset or no price, only a placeholder of the currency symbol and dashes is
        // shown; the change and update-time views keep their previous text.
        if (isNull(asset) || isNull(asset.getLastTradedPriceV2())) {
            binding.tvPrice.setText(asset.getDefaultCurrency().getDisplaySymbol() + "----");
            return;
        }
        binding.tvPrice.setText(getAsset().getLastTradedPriceV2().getDisplayString());
        setChange(binding.tvChangeToday, getAsset().getChange().getValue(), getActivity());
        setChangePercentage(binding.tvChangePercentageToday, getAsset().getChangePercentage(), true, getActivity());

        // When the timestamp is null, tvLastUpdated is left unchanged.
        if (nonNull(asset.getLastTradedPriceUpdateTimestamp())) {
            Date date = getDateFromTimestamp(asset.getLastTradedPriceUpdateTimestamp().getTime());
            if (showUpdateTime()) {
                // The time is formatted as hh:mm a. " on " and the date in MMM dd, yyyy are
                // appended only when the update was not today.
                String timeString = new SimpleDateFormat("hh:mm a").format(asset.getLastTradedPriceUpdateTimestamp());
                if (!isDateEqual(date, getCurrentDate())) {
                    timeString += " on " + getFormattedDate(date, "MMM dd, yyyy");
                }
                binding.tvLastUpdated.setText(timeString);
            } else {
                binding.tvLastUpdated.setText(getFormattedDate(date, "MMM dd, yyyy"));
            }
        }
    }

    protected void populatePriceHistory() {
        // The chart starts at one year, and the selector marks the matching option as selected by
        // its short name.
        TimePeriodsV2 defaultChartDuration = TimePeriodsV2.ONE_YEAR;
        populateChart(defaultChartDuration);
        UiUtils.setUpHorizontalRecyclerView(
                new AdapterBottomSheetOptions<>(TimePeriodsV2.getOptionsForAssetHomeChart(),
                        new Option(defaultChartDuration.getShortName(), "", true),
                        onChartPeriodChange,
                        AdapterBottomSheetOptions.BottomSheetViewType.OPTION_HORIZONTAL_NO_BORDER,
                        (BaseActivity) getActivity()),
                binding.rvChartPeriod, getActivity());

        getAsset().getPriceHistoryDao(database).list(
                getAsset().getIsin(), TimePeriodsV2.ONE_DAY);
        getAsset().getPriceHistoryDao(database).list(
                getAsset().getIsin(), TimePeriodsV2.ONE_MINUTE);
    }


    protected void updateOneDayHistory() {
        getAsset().getPriceHistoryDao(database).list(
                getAsset().getIsin(), TimePeriodsV2.ONE_MINUTE);
    }

    private void populateChart(TimePeriodsV2 timePeriodToShow) {
        // Daily closes are paired with their dates and limited by filterByCutoffDate to the date
        // that lies the period's number of days before today.
        Date cutoffDate = getDateBeforeDays(timePeriodToShow.getNumDays());

        List<Pair<Date, Double>> priceHistoryV3 =  filterByCutoffDate(((List<AssetPriceHistoryV3>) getAsset().getPriceHistoryDao(database)
                .list(getAsset().getIsin(), TimePeriodsV2.ONE_DAY))
                .stream().map((res) -> new Pair<>(res.getDate(), res.getClose()))
                .collect(Collectors.toList()), cutoffDate);
        // With no history in the period, the loading view stays visible and open, low, high and
        // close keep their earlier text.
        if (!isEmpty(priceHistoryV3)) {
            binding.chart.setData(getAsset().getDefaultCurrency(), priceHistoryV3, null);
            binding.llChartLoading.setVisibility(GONE);
            binding.llChart.setVisibility(View.VISIBLE);
            // Open, low, high and close are read back from the chart after setData, so they
            // describe the plotted range.
            binding.tvOpen.setText(binding.chart.getOpen().getDisplayString());
            binding.tvLow.setText(binding.chart.getLow().getDisplayString());
            binding.tvHigh.setText(binding.chart.getHigh().getDisplayString());
            binding.tvClose.setText(binding.chart.getClose().getDisplayString());
        }
    }

    private void setUpPriceAlert(){
        // Without an asset or a price, no listener is attached to llPrice here, so the alert menu
        // cannot be opened.
        if (isNull(getAsset()) || isNull(getAsset().getLastTradedPriceV2())) return;
        List<OptionsSheetOption> alertOptions = new ArrayList<>();
        alertOptions.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus),
                "Create", "Alert",
                (view)-> {
                    new PriceAlertBottomSheet<>(getAsset(), (price) -> {
                        // The alert is tied to the current portfolio's id, the asset and the price
                        // chosen in the sheet, and is inserted at once.
                        PriceAlerts priceAlert = new PriceAlerts(getPortfolio().getId(), getAsset(), price);
                        database.getPriceAlertDao().insert(priceAlert);
                        return Status.OK;
                    }, (BaseActivity) getActivity()).show();
                    return true;
                }));
        alertOptions.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_edit),
                "Manage", "Alerts",
                (view)-> {
                    // Alerts are counted per portfolio and asset class; when there are none, a
                    // toast is shown instead of the alerts screen.
                    if (database.getPriceAlertDao().list(getPortfolio().getId(),
                            getAsset().getAssetClass()).isEmpty()) {
                        Toast.makeText(getContext(), "You don't have any alerts created yet.", Toast.LENGTH_LONG).show();
                        return true;
                    }
                    Intent intent = new Intent(getActivity(), ActivityPriceAlerts.class);
                    // The alerts screen receives the asset class by its enum name, not the single
                    // asset.
                    intent.putExtra(BundleConstants.ENUM_NAME, getAsset().getAssetClass().name());
                    startActivity(intent);
                    return true;
                }));
        OptionsSheet alertSheet = new OptionsSheet((BaseActivity) getActivity(),
                getResources().getDrawable(R.drawable.ic_notifications),
                "Price Alerts", alertOptions);
        // Tapping the price opens the alert options.
        binding.llPrice.setOnClickListener(v -> alertSheet.show());
    }
}
