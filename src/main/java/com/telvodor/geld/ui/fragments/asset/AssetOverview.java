/*
 * Abstract detail fragment for one asset, taken from the host ActivityAsset. onViewCreated runs a
 * fixed sequence: the UI hook, screen dimensions, the price block, a one-day price history chart,
 * the subclass statistics, then the view-model hook. Subclasses must supply populateStatistics and
 * may override showUpdateTime, initializeUiElements and setUpViewModels. The base versions of the
 * last two do nothing.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.ui.ActivityAsset;
import com.telvodor.geld.databinding.FragmentAssetOverviewBinding;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.PriceHistoryChartHelper;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AssetOverview<A extends Asset, T extends AssetTransactionV3> extends BaseFragmentV2<FragmentAssetOverviewBinding> {


    /**
     * Unchecked cast; requires the host activity to be an ActivityAsset whose asset is of type A.
     */
    protected A getAsset() {
        return (A) ((ActivityAsset) getActivity()).getAsset();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Hides in steps. No asset or no last traded price hides the whole price row. A price without
     * a change percentage hides only the arrows and the change text.
     */
    protected void populatePrice(A asset) {
        if (asset == null || asset.getLastTradedPriceV2() == null) {
            binding.llPrice.setVisibility(View.GONE);
            return;
        }
        binding.tvPrice.setText(asset.getLastTradedPriceV2().getDisplayString());
        if (asset.getChangePercentage() == null) {
            binding.ivUp.setVisibility(View.GONE);
            binding.ivDown.setVisibility(View.GONE);
            binding.tvChange.setVisibility(View.GONE);
            return;
        }
        // Zero counts as a fall: a change percentage of 0 shows the red down arrow, and only
        // values above 0 get the green up arrow.
        if (asset.getChangePercentage() > 0) {
            binding.ivUp.setVisibility(View.VISIBLE);
            binding.ivDown.setVisibility(View.GONE);
            binding.tvChange.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        } else {
            binding.ivUp.setVisibility(View.GONE);
            binding.ivDown.setVisibility(View.VISIBLE);
            binding.tvChange.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        }
        // Shows the absolute change to two decimals, then the formatted percentage in brackets;
        // getChange must be non-null whenever the percentage is.
        binding.tvChange.setText(StringUtils.getTwoDecimalPlacesString(asset.getChange().getValue())
                + " (" + StringUtils.getPercentageFormattedString(asset.getChangePercentage()) + ")");

        // The date line uses the last-traded-price timestamp. The time line below prints the same
        // timestamp in 12-hour form with an AM/PM marker, using SimpleDateFormat.
        Date date = DateTimeUtil.getDateFromTimestamp(asset.getLastTradedPriceUpdateTimestamp().getTime());
        binding.tvPriceUpdateDate.setText(DateTimeUtil.getFormattedDate(date, "MMM dd, yyyy"));
        if (showUpdateTime()) {
            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            binding.tvPriceUpdateTime.setText(dateFormat.format(asset.getLastTradedPriceUpdateTimestamp()));
        } else {
            binding.tvPriceUpdateTime.setVisibility(View.GONE);
            binding.tvPriceUpdateSeparator.setVisibility(View.GONE);
        }
    }

    protected abstract void populateStatistics();

    /**
     * Hook for subclasses; returning false hides both the time text and its separator.
     */
    protected boolean showUpdateTime() {
        return true;
    }

    /**
     * Builds (date, close) pairs from the asset's own price history DAO, for its ISIN over the
     * ONE_DAY period. It hands them, with the asset's default currency, to a chart helper bound to
     * the price_history view.
     */
    protected void populatePriceHistory() {
        List dateAndPriceList = new ArrayList<>();
        for (AssetPriceHistoryV3 assetPriceHistory : (List<AssetPriceHistoryV3>) getAsset().getPriceHistoryDao(database)
                .list(getAsset().getIsin(), TimePeriodsV2.ONE_DAY)) {
            dateAndPriceList.add(new Pair<>(assetPriceHistory.getDate(), assetPriceHistory.getClose()));
        }
        // getView() is non-null here because this runs from onViewCreated, after the view exists.
        PriceHistoryChartHelper priceHistoryChartHelper = new PriceHistoryChartHelper(getView().findViewById(R.id.price_history), true, false,
                false, getAsset().getDefaultCurrency(), dateAndPriceList, null, (BaseActivity) getActivity());
        priceHistoryChartHelper.click(6);
    }

    protected void setUpViewModels() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populatePrice(getAsset());
        populatePriceHistory();
        populateStatistics();
        setUpViewModels();
    }

    protected void initializeUiElements() {

    }

}
