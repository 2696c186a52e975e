/*
 * Abstract base screen that shows one asset of the current portfolio as a set of tabs, loading the
 * asset by the ISIN passed in the launching intent. onCreate loads the asset through the subclass
 * DAO and then observes two live sources: the asset row itself, which replaces the held asset, and
 * the asset's transactions, whose every change re-reads the asset and refreshes the header and the
 * portfolio tab. Tabs are built either at once or after a blocking price update, depending on how
 * recent the stored one-day price history is. Subclasses supply the DAO, the tab fragments and the
 * transaction screen classes, while the goal-chooser result and asset deletion write straight to
 * the database.
 */
package com.telvodor.geld.assets.common.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetV2Binding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.view_models.assets.AssetTransactionViewModel;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.fragments.asset.AssetOverview;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ActivityAsset<A extends Asset, T extends AssetTransactionV3> extends BaseActivity {

    /**
     * Current asset, replaced by the live observer and re-read from the DAO whenever the
     * transaction list changes, so code should read this field fresh rather than keep its own
     * copy.
     */
    protected A asset;

    protected ActivityAssetV2Binding binding;

    protected GenericTabAdapter tabAdapter;
    /**
     * Stays null until populateFragments finds at least one transaction, and the transaction
     * observer checks for null before using it.
     */
    protected FragmentAssetPortfolio<A, T> portfolioFragment;

    /**
     * Stores the goal tags as one TaggedGoals row built from the portfolio id and the asset's ISIN
     * and asset class; each pair holds a Long and a Double, as parsed in onActivityResult.
     */
    protected void updateTaggedGoals(List<Pair<Long, Double>> tagged) {
        database.getTaggedGoalsDao().insert(new TaggedGoals(portfolio.getId(), getAsset().getIsin(),
                getAsset().getAssetClass(), portfolio.getId(), tagged));
    }

    /**
     * Removes SIP records before the transactions: mutual funds use the SipsV2 DAO, NPS and ULIPS
     * use the asset's own SIP DAO, and other classes skip this step. The returned status comes
     * only from deleting all transactions for this portfolio and ISIN.
     */
    protected Status deleteAsset() {
        try {
            if (asset.getAssetClass() == AssetClassEnum.MUTUAL_FUNDS) {
                for (SipsV2 item : database.getSipsV2Dao().list(portfolio.getId(), asset.getIsin())) {
                    database.getSipsV2Dao().delete(item, true, database);
                }
            }
            if (asset.getAssetClass() == AssetClassEnum.NPS || asset.getAssetClass() == AssetClassEnum.ULIPS) {
                for (BaseSips item : (List<BaseSips>) asset.getSipDao(database).list(portfolio.getId(), asset.getIsin())) {
                    asset.getSipDao(database).delete(item, true, database);
                }
            }
        } catch (Exception ex) {
            // SIP cleanup failures don't stop the transactions from being deleted
        }
        return asset.getTransactionsDao(database).deleteAll(portfolio.getId(), asset.getIsin(), database);
    }

    public A getAsset() {
        return asset;
    }

    public abstract Class getTransactionClass();

    public abstract Class getAutoCompleteClass();

    /**
     * Null by default; subclasses that offer periodic (SIP) entries return their screen class
     * here, since startSipTransactionActivity builds its intent from it.
     */
    public Class getSipTransactionClass() {
        return null;
    }

    protected abstract String getBackButtonName();

    protected abstract boolean isAssetEnabled();

    protected abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao();

    protected abstract <Overview extends AssetOverview<A, T>> Overview getOverviewFragment();

    protected abstract FragmentAssetPerformance<A, T> getPerformanceFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before inflating the layout, so none of the setup below runs without a
        // portfolio.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to fetch asset. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        binding = ActivityAssetV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every later step dereferences the asset, so the launching intent must carry an ISIN the
        // DAO can find.
        asset = getAssetDao().get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        ((AssetViewModel<A>) ViewModelProviders.of(this).get(AssetViewModel.class)).getLive(asset.getIsin(), getAssetDao())
                .observe(this, liveAsset -> {
                    // Null emissions are ignored, so the last loaded asset stays in place.
                    if (liveAsset != null) {
                        asset = liveAsset;
                    }
                });

        ViewModelProviders.of(this).get(AssetTransactionViewModel.class)
                .list(portfolio.getId(), asset.getIsin(), asset.getTransactionsDao(database))
                .observe(this, updateInfos -> {
                    // Transaction changes can alter the stored asset figures, so the asset is
                    // reloaded from the DAO instead of relying on the live copy.
                    asset = getAssetDao().get(asset.getIsin());
                    populateHeader();
                    // The portfolio tab exists only when transactions existed at tab-build time,
                    // and its content is filled only once its view has been created.
                    if (portfolioFragment != null && portfolioFragment.isViewCreated()) {
                        portfolioFragment.populateContent(asset);
                    }
                });
        Timestamp timestamp = asset.getPriceHistoryDao(database).getLastUpdateTimestamp(asset.getIsin(), TimePeriodsV2.ONE_DAY);
        // The value from getMinutesSinceTimestamp is compared with 120 * 60 = 7200. Within that
        // limit the tabs are built at once and the update runs in the background. With no history,
        // or an older one, the update task gets the pager and loading view, and the tabs are built
        // in its callback.
        if (timestamp != null && DateTimeUtil.getMinutesSinceTimestamp(timestamp) <= 120 * 60) {
            populateFragments();
            new AssetUpdateTask(asset, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new AssetUpdateTask(Arrays.asList(asset), binding.viewPager, binding.clLoadingView, () -> {
                populateFragments();
                return null;
            }, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The tab adapter is created first because populateFragments adds to it. Each option's
     * callback starts the matching add screen and returns true.
     */
    protected void initializeUiElements() {
        tabAdapter = new GenericTabAdapter(getSupportFragmentManager());
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(
                new OptionsSheetOption(getResources().getDrawable(com.telvodor.geld.R.drawable.ic_plus),
                        "Single", "Transaction", v -> {
                        startManualTransactionActivity();
                        return true;
                })
        );

        options.add(
                new OptionsSheetOption(getResources().getDrawable(com.telvodor.geld.R.drawable.ic_calendar_v2),
                        "SIP", "(Periodic)", v -> {
                        startSipTransactionActivity();
                        return true;
                })
        );
        ConfirmationBottomSheetV2 confirmationBottomSheet = new ConfirmationBottomSheetV2(
                "This will delete all existing transactions. Please confirm to proceed.", this,
                layout -> deleteAsset()
        );
    }

    /**
     * Names longer than 20 characters are cut to their first 20 plus an ellipsis, so a
     * 25-character name becomes 23 characters.
     */
    protected void populateHeader() {
        String name = asset.getName();
        if (name.length() > 20) {
            name = name.substring(0, 20) + "...";
        }
    }

    /**
     * Tab order is Overview, then Portfolio only if this portfolio holds transactions for the
     * asset, then Performance only when the subclass returns one, then any subclass extras. The
     * pager adapter is set last so it sees all of them.
     */
    private void populateFragments() {
        tabAdapter.addFragment(getOverviewFragment(), "Overview");
        if (!CommonUtils.isEmpty(asset.getTransactionsDao(database).list(portfolio.getId(), asset.getIsin()))) {
            portfolioFragment = new FragmentAssetPortfolio<>();
            tabAdapter.addFragment(portfolioFragment, "Portfolio");
        }
        if (getPerformanceFragment() != null) {
            tabAdapter.addFragment(getPerformanceFragment(), "Performance");
        }
        addAdditionalFragments();

        binding.viewPager.setAdapter(tabAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String goalsJsonString = data.getStringExtra(BundleConstants.JSON_STRING);
            // Gson turns the chooser's JSON extra into the list of pairs, and the anonymous
            // TypeToken keeps the generic element types.
            List<Pair<Long, Double>> taggedGoals = new Gson().fromJson(goalsJsonString,
                    new TypeToken<List<Pair<Long, Double>>>() {
                    }.getType());
            updateTaggedGoals(taggedGoals);
        }
    }

    /**
     * Opens the subclass transaction screen in add mode, passing the ISIN and also the asset name
     * as the calling-activity extra.
     */
    private void startManualTransactionActivity() {
        Intent intent = new Intent(getApplicationContext(), getTransactionClass());
        intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
        startActivity(intent);
    }

    /**
     * Sends the same extras as the single add plus the SIP add action, and relies on
     * getSipTransactionClass being overridden.
     */
    private void startSipTransactionActivity() {
        Intent intent = new Intent(getApplicationContext(), getSipTransactionClass());
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
        intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_ADD);
        startActivity(intent);
    }

    /**
     * Hook for subclasses to append tabs after the standard ones; empty by default.
     */
    protected void addAdditionalFragments() {

    }
}
