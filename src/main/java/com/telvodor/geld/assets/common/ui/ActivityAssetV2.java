/*
 * Abstract tabbed screen for one asset of the current portfolio, built on BaseTabbedActivityV2,
 * which is given this screen's tab layout and pager. onCreate loads the asset by the ISIN extra
 * and observes the live asset, forwarding it to the overview tab. It also observes the transaction
 * list, re-reading the asset and refreshing the header and portfolio tab, and builds the tabs
 * either at once or after a price update depending on how recent the stored one-day history is.
 * While the screen is resumed, a background loop refreshes the price every 5 seconds until onPause
 * cancels it.
 */
package com.telvodor.geld.assets.common.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.common.ui.BaseTabbedActivityV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetV2Binding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.view_models.assets.AssetTransactionViewModel;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

public abstract class ActivityAssetV2<A extends Asset, T extends AssetTransactionV3> extends BaseTabbedActivityV2 {

    protected A asset;

    protected ActivityAssetV2Binding binding;

    /**
     * Set in populateFragments; the live asset observer skips forwarding while this is null.
     */
    protected FragmentAssetOverview<A, T> overviewFragment;
    protected FragmentAssetPortfolioV2<A, T> portfolioFragment;
    /**
     * Polling task started in onResume, kept so onPause can cancel it and onResume can avoid
     * starting a second one.
     */
    protected BackgroundTask priceUpdateTask;

    protected void updateTaggedGoals(List<Pair<Long, Double>> tagged) {
        database.getTaggedGoalsDao().insert(new TaggedGoals(portfolio.getId(), getAsset().getIsin(),
                getAsset().getAssetClass(), portfolio.getId(), tagged));
    }

    /**
     * Deletes every transaction of this asset in the current portfolio and returns the DAO's
     * status.
     */
    protected Status deleteAsset() {
        return asset.getTransactionsDao(database).deleteAll(portfolio.getId(), asset.getIsin(), database);
    }

    public A getAsset() {
        return asset;
    }

    public abstract Class getTransactionClass();

    public abstract Class getAutoCompleteClass();

    public Class getSipTransactionClass() {
        return null;
    }

    protected abstract String getBackButtonName();

    protected abstract boolean isAssetEnabled();

    protected abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao();

    protected abstract <Overview extends FragmentAssetOverview<A, T>> Overview getOverviewFragment();

    protected abstract FragmentAssetPerformance<A, T> getPerformanceFragment();

    @Override
    protected TabLayout getTabLayout() {
        return binding.header.tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the screen before inflating, so no later setup runs without a portfolio.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to fetch asset. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding = ActivityAssetV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        asset = getAssetDao().get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        ((AssetViewModel<A>) ViewModelProviders.of(this).get(AssetViewModel.class)).getLive(asset.getIsin(), getAssetDao())
                .observe(this, liveAsset -> {
                    if (liveAsset != null) {
                        asset = liveAsset;
                        // Before the tabs are built there is no overview fragment to update, so
                        // only the asset field is replaced.
                        if (overviewFragment != null) {
                            overviewFragment.updateAsset(liveAsset);
                        }
                    }
                });

        ViewModelProviders.of(this).get(AssetTransactionViewModel.class)
                .list(portfolio.getId(), asset.getIsin(), asset.getTransactionsDao(database))
                .observe(this, updateInfos -> {
                    // Transaction changes can alter the stored asset figures, so the asset is
                    // reloaded from the DAO rather than taken from the live copy.
                    asset = getAssetDao().get(asset.getIsin());
                    populateHeader();
                    if (portfolioFragment != null && portfolioFragment.isViewCreated()) {
                        portfolioFragment.populateContent(asset);
                    }
                });
        Timestamp timestamp = asset.getPriceHistoryDao(database).getLastUpdateTimestamp(asset.getIsin(), TimePeriodsV2.ONE_DAY);
        // The value from getMinutesSinceTimestamp is compared with 120 * 60 = 7200. Within that
        // limit the tabs are built now and the update runs in the background; otherwise the task
        // gets the pager and loading view, and the tabs are built in its callback.
        if (timestamp != null && DateTimeUtil.getMinutesSinceTimestamp(timestamp) <= 120 * 60) {
            populateFragments();
            new AssetUpdateTask<>(asset, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new AssetUpdateTask<>(Arrays.asList(asset), binding.viewPager, binding.clLoadingView, () -> {
                populateFragments();
                return null;
            }, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Shows the add icon and its divider. The icon opens the subclass transaction screen in
        // add mode, passing the ISIN and the asset name.
        binding.header.ivDividor.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), getTransactionClass());
            intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
            startActivity(intent);
        });
    }

    protected void populateHeader() {
        // Uses the first autocomplete description as the second header value, so that list needs
        // at least one entry.
        populateHeader(asset.getName(), asset.getAutocompleteDescription().get(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A task still running from an earlier resume is kept rather than duplicated.
        if (priceUpdateTask != null && priceUpdateTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            return;
        }
        priceUpdateTask = new BackgroundTask<>(this, null, o -> {
            // Loops until cancel(true) from onPause. Each pass refreshes the price and then waits
            // 5000 ms, giving about one update every 5 seconds while the screen is visible.
            while (!priceUpdateTask.isCancelled()) {
                asset.updatePrice(database, this);
                CommonUtils.sleep(5000);
            }
            return null;
        }, null);
        priceUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (priceUpdateTask != null) {
            priceUpdateTask.cancel(true);
        }
    }

    private void populateFragments() {
        // Assigns the overview field while adding the tab, so the live observer can reach it.
        // updateViewPagerAndTabs runs last, after every tab, subclass extras included, has been
        // added.
        addFragment(overviewFragment = getOverviewFragment(), "Overview");
        if (!CommonUtils.isEmpty(asset.getTransactionsDao(database).list(portfolio.getId(), asset.getIsin()))) {
            portfolioFragment = new FragmentAssetPortfolioV2<>();
            addFragment(portfolioFragment, "Portfolio");
        }
        if (getPerformanceFragment() != null) {
            addFragment(getPerformanceFragment(), "Performance");
        }
        addAdditionalFragments();
        updateViewPagerAndTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            // Only a successful goal-chooser result is parsed; Gson reads the JSON extra into
            // pairs of Long and Double, and the pairs are saved through updateTaggedGoals.
            String goalsJsonString = data.getStringExtra(BundleConstants.JSON_STRING);
            List<Pair<Long, Double>> taggedGoals = new Gson().fromJson(goalsJsonString,
                    new TypeToken<List<Pair<Long, Double>>>() {
                    }.getType());
            updateTaggedGoals(taggedGoals);
        }
    }

    /**
     * Hook for subclasses to add tabs after Performance and before the pager is updated; empty by
     * default.
     */
    protected void addAdditionalFragments() {

    }
}
