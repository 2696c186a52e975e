/*
 * Shared base for asset fragments that compare an asset's performance with another series, by
 * default an index. refreshComparisonAsset records the chosen comparison in the protected fields
 * and puts any change away from the default index behind a subscription. It then either fetches
 * missing index history in the background or calls the populatePerformance hook. populateChart
 * merges two date-ordered return series into one LineChart with a shared x axis and a comparison
 * marker. Subclasses supply the chooser, data, loading and chart views; the asset comes from the
 * host ActivityAsset and the database from the inherited field.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.ui.ActivityAsset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.charting.DateFormatter;
import com.telvodor.geld.charting.FormatterCurrency;
import com.telvodor.geld.charting.MarkerViewComparison;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseAssetFragment<A extends Asset, T extends AssetTransactionV3, Binding extends ViewBinding> extends BaseFragmentV2<Binding> {

    /**
     * Compared with the selection in refreshComparisonAsset to decide whether to skip the
     * subscription check. It is read but not assigned in this class, so it must be set before a
     * non-null Indices selection arrives.
     */
    protected IndicesV3 defaultIndex;
    protected IndicesV3 comparisonIndex;
    /**
     * Label of the comparison type, one of the assets entries; set to Indices whenever
     * comparisonIsin is null.
     */
    protected String comparisonAsset;
    protected String comparisonIsin;
    /**
     * Order matters: entry 0 is Indices, and getAssetType and getAsset(String, String) map entries
     * 1 to 5 to asset types by position.
     */
    private List<String> assets = Arrays.asList("Indices", "Stocks", "Mutual Funds", "ETFs", "Crypto", "ULIPs");

    protected A getAsset() {
        return (A) ((ActivityAsset) getActivity()).getAsset();
    }

    protected Class getAutocompleteClass() {
        return ((ActivityAsset) getActivity()).getAutoCompleteClass();
    }

    /**
     * Returns null on every path. Selecting Indices with the default index's ticker skips the
     * premium check. Selecting a different index without a subscription shows the premium sheet
     * and returns before any field changes. With null arguments, the type falls back to Indices
     * and the index to NSE NIFTY 50 from the database.
     */
    protected Void refreshComparisonAsset(String comparisonAssetSelected, IndicesV3 comparisonIndexSelected,
                                          String comparisonIsin, boolean fetchIndexHistory) {
        boolean hasDefaultIndexChanged = comparisonAssetSelected != null && comparisonAssetSelected.equals(assets.get(0))
                && comparisonIndexSelected != null && defaultIndex.getTicker().equals(comparisonIndexSelected.getTicker());
        if (!hasDefaultIndexChanged && comparisonAssetSelected != null) {
            // Perform these checks only if the index changes
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_ASSET_PERFORMANCE_COMPARISON);
            if (!SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                PremiumBottomSheet premiumBottomSheet = new PremiumBottomSheet("Asset", "Portfolio Performance Comparison",
                        (BaseActivity) getActivity());
                premiumBottomSheet.show();
                return null;
            }
        }
        comparisonAsset = comparisonAssetSelected == null ? assets.get(0) : comparisonAssetSelected;
        comparisonIndex = comparisonIndexSelected == null ? database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50") : comparisonIndexSelected;
        this.comparisonIsin = comparisonIsin;
        // Without an ISIN to compare, the type is reset to Indices even if another label was
        // passed.
        if (comparisonIsin == null) {
            this.comparisonAsset = assets.get(0);
        }
        // When the chosen ticker's history is not marked updated, updatePriceHistory fetches it
        // and later calls back here with fetchIndexHistory false, so the fetch is requested at
        // most once per selection. Otherwise performance is drawn straight away.
        if (fetchIndexHistory && !database.getIndexHistoryDao().isHistoryUpdated(comparisonIndex.getTicker())) {
            updatePriceHistory(comparisonIndex);
        } else {
            populatePerformance(getAsset());
        }
        return null;
    }

    protected NestedScrollView getScrollView() {
        return null;
    }

    /**
     * Hook called once the comparison is settled; the base version does nothing.
     */
    protected void populatePerformance(A asset) {

    }

    /**
     * Merges two return series, each expected in ascending date order, in the manner of a merge
     * step. Equal dates share one x position k. Otherwise the earlier date gets its own k and only
     * its series gets a point there, while the marker pairs it with the other series' last seen
     * value, or 0 if there is none yet. Example: series 1 dates D1, D3 and series 2 dates D1, D2
     * give x 0 for both at D1, x 1 for series 2 at D2 with series 1's D1 value in the marker, and
     * x 2 for series 1 at D3.
     */
    protected void populateChart(List<Pair<Date, Double>> asset1ReturnsList, List<Pair<Date, Double>> asset2ReturnsList) {
        int i = 0, j = 0, k = 0;
        ArrayList<Date> dateList = new ArrayList<>();
        ArrayList<Entry> date1Entries = new ArrayList<>();
        ArrayList<Entry> date2Entries = new ArrayList<>();
        List<Pair<String, Pair<Double, Double>>> markerData = new ArrayList<>();
        while (i < asset1ReturnsList.size() && j < asset2ReturnsList.size()) {
            if (DateTimeUtil.isDateEqual(asset1ReturnsList.get(i).first, asset2ReturnsList.get(j).first)) {
                date1Entries.add(new Entry(k, asset1ReturnsList.get(i).second.floatValue()));
                date2Entries.add(new Entry(k, asset2ReturnsList.get(j).second.floatValue()));
                markerData.add(new Pair<>(DateTimeUtil.getFormattedDate(asset1ReturnsList.get(i).first),
                        new Pair<>(asset1ReturnsList.get(i).second, asset2ReturnsList.get(j).second)));
                dateList.add(asset1ReturnsList.get(i).first);
                i++;
                j++;
                k++;
                // Skips the shared k++ below because k was already advanced for the matched pair.
                continue;
            }

            if (DateTimeUtil.isDateBefore(asset1ReturnsList.get(i).first, asset2ReturnsList.get(j).first)) {
                date1Entries.add(new Entry(k, asset1ReturnsList.get(i).second.floatValue()));
                markerData.add(new Pair<>(DateTimeUtil.getFormattedDate(asset1ReturnsList.get(i).first),
                        new Pair<>(asset1ReturnsList.get(i).second, j > 0 ? asset2ReturnsList.get(j - 1).second : 0d)));
                dateList.add(asset1ReturnsList.get(i).first);
                i++;
            } else {
                date2Entries.add(new Entry(k, asset2ReturnsList.get(j).second.floatValue()));
                markerData.add(new Pair<>(DateTimeUtil.getFormattedDate(asset2ReturnsList.get(j).first),
                        new Pair<>(i > 0 ? asset1ReturnsList.get(i - 1).second : 0d, asset2ReturnsList.get(j).second)));
                dateList.add(asset2ReturnsList.get(j).first);
                j++;
            }
            k++;
        }
        // Once one series runs out, the rest of the other gets its own x positions, with the
        // marker carrying the exhausted series' final value.
        while (i < asset1ReturnsList.size()) {
            date1Entries.add(new Entry(k, asset1ReturnsList.get(i).second.floatValue()));
            markerData.add(new Pair<>(DateTimeUtil.getFormattedDate(asset1ReturnsList.get(i).first),
                    new Pair<>(asset1ReturnsList.get(i).second, j > 0 ? asset2ReturnsList.get(j - 1).second : 0d)));
            dateList.add(asset1ReturnsList.get(i).first);
            i++;
            k++;
        }
        while (j < asset2ReturnsList.size()) {
            date2Entries.add(new Entry(k, asset2ReturnsList.get(j).second.floatValue()));
            markerData.add(new Pair<>(DateTimeUtil.getFormattedDate(asset2ReturnsList.get(j).first),
                    new Pair<>(i > 0 ? asset1ReturnsList.get(i - 1).second : 0d, asset2ReturnsList.get(j).second)));
            dateList.add(asset2ReturnsList.get(j).first);
            j++;
            k++;
        }

        // The first data set is the asset and the second the comparison, coloured from the
        // two-colour palette. dateList is indexed by k, so the x-axis formatter can turn positions
        // back into dates.
        LineData lineData = new LineData();
        lineData.addDataSet(ChartingUtils.getLineDataSet(date1Entries, ColorUtils.getTwoColorsPalette().get(0)));
        lineData.addDataSet(ChartingUtils.getLineDataSet(date2Entries, ColorUtils.getTwoColorsPalette().get(1)));
        // markerData is aligned with the x positions, so the marker holds both series' values for
        // each point.
        MarkerViewComparison markerViewComparison = new MarkerViewComparison(markerData,
                new FormatterCurrency(getAsset().getDefaultCurrency()),
                getContext().getResources().getColor(R.color.colorPrimary),
                ColorUtils.getColorPalette(2).get(0),
                ColorUtils.getColorPalette(2).get(1),
                getLineChart(),
                getContext());

        LineChart lineChart = getLineChart();
        lineChart.setData(lineData);
        lineChart.setMarker(markerViewComparison);
        ChartingUtils.setBasicFeaturesOnChart(lineChart);
        lineChart.getXAxis().setValueFormatter(new DateFormatter(dateList));
        lineChart.getAxisLeft().setValueFormatter(new FormatterCurrency(getAsset().getDefaultCurrency()));
        lineChart.invalidate();
    }

    protected abstract View getAssetChooser();

    protected abstract View getDataView();

    protected abstract View getLoadingView();

    protected abstract LineChart getLineChart();

    /**
     * Maps the runtime class of the current asset to its label; any asset that is not a stock,
     * mutual fund, ETF or crypto is labelled ULIPs.
     */
    protected String getAssetType() {
        if (getAsset() instanceof Stocks) {
            return assets.get(1);
        } else if (getAsset() instanceof MutualFunds) {
            return assets.get(2);
        } else if (getAsset() instanceof Etfs) {
            return assets.get(3);
        } else if (getAsset() instanceof Crypto) {
            return assets.get(4);
        } else {
            return assets.get(5);
        }
    }

    /**
     * Looks up an asset by label and ISIN in the matching DAO; Indices and unknown labels return
     * null.
     */
    protected Asset getAsset(String assetType, String selectedIsin) {
        if (assetType.equals(assets.get(1))) {
            return database.getStocksV3Dao().get(selectedIsin);
        } else if (assetType.equals(assets.get(2))) {
            return database.getMutualFundsV3Dao().get(selectedIsin);
        } else if (assetType.equals(assets.get(3))) {
            return database.getEtfsDao().get(selectedIsin);
        } else if (assetType.equals(assets.get(4))) {
            return database.getCryptoDao().get(selectedIsin);
        } else if (assetType.equals(assets.get(5))) {
            return database.getUlipsDao().get(selectedIsin);
        }
        return null;
    }

    /**
     * Swaps the data view for the loading view, runs updateIndexHistory for the index on the
     * AsyncTask thread pool, then restores the views and redraws. If either view getter returns
     * null by then, the method returns without touching the views.
     */
    protected void updatePriceHistory(IndicesV3 index) {
        getDataView().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.VISIBLE);
        new BackgroundTask<>(getContext(),
                null, data -> {
            YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(getContext());
            return yahooFinanceHelper.updateIndexHistory(index);
        }, data -> {
            View loadingView = getLoadingView();
            View dataView = getDataView();
            if (loadingView == null || dataView == null) {
                return null;
            }
            loadingView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            // Passing fetchIndexHistory as false keeps this call from requesting the history
            // again. The subscription check in refreshComparisonAsset still runs for a non-default
            // index.
            refreshComparisonAsset(assets.get(0), index, comparisonIsin, false);
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Offers all indices from the database with NIFTY 50 preselected. A pick shows its name in
     * tv_asset_name and refreshes the comparison, fetching history if needed.
     */
    protected SelectionBottomSheet getAssetChooserBottomSheet() {
        IndicesV3  defaultNiftyIndex = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
        SelectionBottomSheet assetSelectionBottomSheet = new SelectionBottomSheet<IndicesV3>("Indices",
                database.getIndicesV3Dao().list(), defaultNiftyIndex, data -> {
            TextView assetSelected = binding.getRoot().findViewById(R.id.tv_asset_name);
            assetSelected.setText(data.getName());
            refreshComparisonAsset(assets.get(0), data, comparisonIsin, true);
            return null;
        }, (BaseActivity) getActivity());
        return assetSelectionBottomSheet;
    }

    /**
     * The bottom sheet is built once here and reused for every click on the chooser view.
     */
    protected void initializeUiElements() {
        SelectionBottomSheet assetSelectionBottomSheet = getAssetChooserBottomSheet();
        getAssetChooser().setOnClickListener(v -> assetSelectionBottomSheet.show());
    }
}
