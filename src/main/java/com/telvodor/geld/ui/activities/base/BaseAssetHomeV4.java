/*
 * Builds the home screen for one asset class of a portfolio. On creation it computes the totals
 * (value, gains, cost, change), adds tabs according to the asset class, fills the header and
 * surfaces one completed, unacknowledged sync operation. A live query of currently held assets
 * starts a background comparison against the portfolio tab's adapter universe. Only when the
 * holdings differ does refreshContent recompute the totals, add or remove the summary tab at index
 * 0 and repopulate the fragments whose views exist. Subclasses supply the DAOs, activity classes,
 * summary fragment and asset class. The FAB opens an autocomplete screen whose result opens the
 * transaction screen in add mode.
 */
package com.telvodor.geld.ui.activities.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.assets.common.ui.FragmentAssetHomeScreener;
import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.assets.mutual_funds.ui.FragmentFundOverlap;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.groww.ui.GrowwLoginSheet;
import com.telvodor.geld.common.ui.BaseTabbedActivityV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetHomeV3Binding;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.view_models.assets.AssetHoldingsViewModel;
import com.telvodor.geld.db.view_models.stocks.LroViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.ProTips;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.adapters.asset.AssetHomeAdapter;
import com.telvodor.geld.ui.adapters.common.LroAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.TipsBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.UpstoxLoginSheet;
import com.telvodor.geld.ui.fragments.asset.AssetHomeFragmentPastHoldings;
import com.telvodor.geld.ui.fragments.asset.AssetHomeFragmentWatchlist;
import com.telvodor.geld.ui.fragments.common.AssetHomeFragmentLinkedAccounts;
import com.telvodor.geld.ui.fragments.common.AssetHomeFragmentPortfolioV2;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.stream.Collectors;

/**
 * A is the asset entity and T its transaction type, which together bind the DAO hooks; Summary is
 * the fragment type returned by getSummaryFragment and kept in summaryFragment.
 */
public abstract class BaseAssetHomeV4<A extends Asset, T extends AssetTransactionV3, Summary extends FragmentAssetHomeSummary>
        extends BaseTabbedActivityV2<ActivityAssetHomeV3Binding> {

    protected FragmentAssetHomeScreener<A> screenerFragment;
    protected FragmentFundOverlap overlapFragment;
    protected AssetHomeFragmentWatchlist<A> watchlistFragment;
    protected AssetHomeFragmentPastHoldings<A> pastHoldingsFragment;
    protected AssetHomeFragmentLinkedAccounts linkedAccountsFragment;
    protected AssetHomeFragmentPortfolioV2<A> portfolioFragment;
    protected Summary summaryFragment;

    protected GenericTabAdapter tabAdapter;
    protected LroAdapter lroAdapter;
    /**
     * Header totals set first in populateAssetValue, recomputed in refreshContent and exposed
     * through the public getters.
     */
    private Money assetValue;
    private Double assetReturns;
    private Money investment;
    private Money change;
    /**
     * Null until populateHeader runs with a positive asset value, and reset to null whenever the
     * DAO reports positive infinity.
     */
    private Double todayChangePercentage;

    /**
     * Checked in onRequestPermissionsResult, which resumes login on whichever of these sheets is
     * still showing once every permission is granted.
     */
    protected UpstoxLoginSheet upstoxLoginSheet;
    protected GrowwLoginSheet growwLoginSheet;

    protected @CallSuper void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // portfolio comes from the parent activity; returning here keeps the binding uninflated
        // and skips every step below that dereferences portfolio.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to fetch assets. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding = ActivityAssetHomeV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before initializeUiElements, because tab setup reads assetValue to decide
        // whether the summary tab exists.
        populateAssetValue();

        initializeUiElements();
        setUpUiDimensionsForScreen();

        populateHeader();
        startPendingOperations();
        showUnackedOperations();

        // lroAdapter is created in initializeUiElements; the null check keeps an emission from
        // failing if that has not happened.
        ViewModelProviders.of(this).get(LroViewModel.class).list().observe(this, (lros) -> {
            if (lroAdapter != null) {
                lroAdapter.setAdapterItems(lros);
            }
        });

        ((AssetHoldingsViewModel<?>) ViewModelProviders.of(this).get(AssetHoldingsViewModel.class)).listCurrentlyHeld(portfolio.getId(), getAssetClass()).observe(this, (assetHoldings) -> {
            // Emissions that arrive before the portfolio tab has its adapter are dropped; a later
            // emission of the live query does the comparison instead.
            if (portfolioFragment.getAdapter() == null) {
                return;
            }
            
            try {
                // The comparison runs off the main thread. The first lambda returns the new
                // holdings only when they differ from the adapter's universe, otherwise null. The
                // second lambda refreshes only on a non-null result, so unchanged holdings cost no
                // database recomputation.
                new BackgroundTask<>(this,
                        portfolioFragment.getAdapter().getUniverse(),
                        (assets) -> {
                            if (AssetHoldings.haveHoldingsChanged(assets, assetHoldings)) {
                                return assetHoldings;
                            }

                            return null;
                        },
                        (assets) -> {
                            if (assets != null) {
                                refreshContent(assets);
                            }
                            return null;
                        }
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (RejectedExecutionException e) {
                // A rejected task is only logged; that change in holdings is not applied until the
                // query emits again.
                AnalyticsUtils.logException("BASE_ASSET_HOME_V4", new Exception("Failed to create new task in " + getCallingActivityName()));
            }
        });

    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Built from the same allowed types that showUnackedOperations filters on.
        lroAdapter = new LroAdapter(getAllowedLroTypes(), this);
        
        // The summary tab exists only for a positive total value, so it can only be first;
        // refreshContent relies on this when it inserts or removes at index 0.
        if (assetValue.getValue() > 0) {
            addFragment((summaryFragment = getSummaryFragment()), "Summary");
        }
        addFragment((portfolioFragment = new AssetHomeFragmentPortfolioV2<>()), "Portfolio");

        if (getAssetClass().isWatchListEnabled()) {
            addFragment((watchlistFragment = new AssetHomeFragmentWatchlist<>()), "Watchlist");
        }

        if (getAssetClass().isScreenerEnabled()) {
            addFragment((screenerFragment = getScreenerFragment()), "Screener");
        }

        if (getAssetClass() == AssetClassEnum.MUTUAL_FUNDS) {
            addFragment((overlapFragment = new FragmentFundOverlap()), "Fund Overlap");
        }

        addFragment((pastHoldingsFragment = new AssetHomeFragmentPastHoldings<>()), "Past Holdings");

        // The linked accounts tab appears only when the asset class has third-party account
        // entities, and those entities are passed to the fragment.
        if (!CommonUtils.isEmpty(AssetClassEnum.getThirdPartyAccountEntities(getAssetClass()))) {
            addFragment((linkedAccountsFragment = new AssetHomeFragmentLinkedAccounts<>(AssetClassEnum.getThirdPartyAccountEntities(getAssetClass()))), "Linked Accounts");
        }

        // Called once after every addFragment so the pager and tabs are built from the final
        // fragment list.
        updateViewPagerAndTabs();

        setUpFab();
    }

    protected void setUpFab() {
        binding.fab.setOnClickListener(view -> addManualTransaction());
    }

    /**
     * Returns Void so it can also serve as a callback; it does nothing when the subclass gives no
     * autocomplete class.
     */
    protected Void addManualTransaction() {
        if (getAutocompleteClass() != null) {
            Intent intent = new Intent(getApplicationContext(), getAutocompleteClass());
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, getCallingActivityName());
            startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
        }

        return null;
    }

    /**
     * Uses the same autocomplete screen but a different request code, so onActivityResult routes
     * the chosen asset to the SIP screen instead of the plain transaction screen.
     */
    protected void addSipTransaction() {
        if (getAutocompleteClass() != null && getSipTransactionClass() != null) {
            Intent intent = new Intent(getApplicationContext(), getAutocompleteClass());
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, getCallingActivityName());
            startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_SIP_CODE);
        }
    }

    protected boolean isCsvImportOngoing() {
        return false;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.header.tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    /**
     * Does nothing, not even updating the FAB, until the portfolio adapter exists.
     */
    protected @CallSuper void onTabSelected(int position) {
        AssetHomeAdapter adapter = portfolioFragment.getAdapter();

        if (adapter == null) {
            return;
        }

        showFab(position);

        // The divider, sort and delete icons show only at tab position 1 and only when the
        // portfolio list has at least one item.
        binding.header.ivDividor.setVisibility(adapter.getItemCount() > 0 && position == 1 ? View.VISIBLE : View.GONE);
        binding.header.ivSort.setVisibility(adapter.getItemCount() > 0 && position == 1 ? View.VISIBLE : View.GONE);
        binding.header.ivDelete.setVisibility(adapter.getItemCount() > 0 && position == 1 ? View.VISIBLE : View.GONE);

        // The tip appears on every selection of position 1 while the adapter reports a high-XIRR
        // asset and the tip's preference flag reads false.
        if (position == 1 && adapter != null && adapter.isHighXirrAsset() &&
                !SharedPreferencesUtils.getBoolean(this, ProTips.HIGH_XIRR_FOUND.getSharedPreferencesConstant())) {
            new TipsBottomSheet(ProTips.HIGH_XIRR_FOUND, this).show();
        }
    }

    /**
     * The FAB is visible on every tab except the screener and fund overlap tabs.
     */
    private void showFab(int tabPosition) {
        binding.fab.setVisibility(View.VISIBLE);

        if (fragments.get(tabPosition) instanceof FragmentAssetHomeScreener ||
                fragments.get(tabPosition) instanceof FragmentFundOverlap) {
            binding.fab.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps operations whose type is allowed, that are completed, not yet acknowledged and belong
     * to this portfolio, then handles only the first match.
     */
    private void showUnackedOperations() {
        List<LongRunningOperations> unackedOperations = database.getLroDao().list().stream()
                .filter(lro -> getAllowedLroTypes().contains(lro.getOperationType()))
                .filter(LongRunningOperations::isCompleted)
                .filter(lro -> !lro.hasUserAcked())
                .filter(lro -> lro.isForCurrentPortfolio(portfolio.getId(), database))
                .collect(Collectors.toList());

        if (CommonUtils.isEmpty(unackedOperations)) {
            return;
        }

        // With no missing assets, the operation is acknowledged at once. Otherwise the
        // missing-assets message is shown first, and its action acknowledges the same operation.
        if (CommonUtils.isEmpty(unackedOperations.get(0).getMissingAssetsFromSync())) {
            showOtherAssetConfirmation(unackedOperations.get(0));
        } else {
            new ConfirmationBottomSheetV2(
                    unackedOperations.get(0).getMissingAssetsMessageFromSync(),
                    this,
                    null,
                    (unused) -> showOtherAssetConfirmation(unackedOperations.get(0))
            ).show();
        }
    }

    /**
     * Overrides must call super, since acknowledgement here is what stops the operation from being
     * shown again.
     */
    protected @CallSuper Void showOtherAssetConfirmation(LongRunningOperations operation) {
        ackLro(operation);
        return null;
    }

    /**
     * The default empty list lets no operation through the filter in showUnackedOperations.
     */
    protected @NonNull List<LongRunningOperationTypes> getAllowedLroTypes() {
        return new ArrayList<>();
    }

    /**
     * Both branches populate the header; only a positive value also computes today's change,
     * leaving it unchanged otherwise.
     */
    protected void populateHeader() {
        if (getAssetValue().getValue() > 0) {
            super.populateHeader(getCallingActivityName());
            todayChangePercentage = getAssetDao().getTodayChangePercentage(portfolio, database);

            if (todayChangePercentage.equals(Double.POSITIVE_INFINITY)) {
                todayChangePercentage = null;
            }
        } else {
            super.populateHeader(getCallingActivityName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results from either autocomplete launch are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The asset ISIN picked in autocomplete is forwarded so the transaction screen opens in
        // add mode for that asset.
        if (requestCode == CommonConstants.ASSET_AUTOCOMPLETE_CODE) {
            Intent intent = new Intent(getApplicationContext(), getTransactionClass());
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, getCallingActivityName());
            intent.putExtra(BundleConstants.ASSET_ISIN, data.getStringExtra(BundleConstants.ASSET_ISIN));
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);

            startActivity(intent);
        } else if (requestCode == CommonConstants.ASSET_AUTOCOMPLETE_SIP_CODE) {
            Intent intent = new Intent(getApplicationContext(), getSipTransactionClass());
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, getCallingActivityName());
            intent.putExtra(BundleConstants.ASSET_ISIN, data.getStringExtra(BundleConstants.ASSET_ISIN));
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_ADD);

            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other request codes are left to the superclass.
        if (requestCode != CommonConstants.REQUEST_PERMISSIONS_CODE) {
            return;
        }

        // An empty result array means the request finished without any answer, which is reported
        // as a failure.
        if (grantResults.length == 0) {
            new ErrorBottomSheet("Failed to receive permissions. Please try again.", null, this).show();
            return;
        }

        // One denied permission is enough to stop; no login resumes in that case.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                new ErrorBottomSheet(
                        "SMS permissions not granted. Artos can't sync your portfolio without reading SMS for login.",
                        null,
                        this
                ).show();

                return;
            }
        }

        // Both sheets are checked on their own, so each one that is showing resumes its login.
        if (growwLoginSheet != null && growwLoginSheet.isShowing()) {
            growwLoginSheet.login();
        }

        if (upstoxLoginSheet != null && upstoxLoginSheet.isShowing()) {
            upstoxLoginSheet.login();
        }
    }

    private void startPendingOperations() {}

    protected @Nullable Class getSipTransactionClass() {
        return null;
    }

    protected @Nullable FragmentAssetHomeScreener getScreenerFragment() {
        return null;
    }

    public Money getAssetValue() {
        return assetValue;
    }

    public Double getAssetReturns() {
        return assetReturns;
    }

    public Money getInvestment() {
        return investment;
    }

    public Money getChange() {
        return change;
    }

    public Double getTodayChangePercentage() {
        return todayChangePercentage;
    }

    /**
     * Defaults to INR when the intent carries no currency.
     */
    protected void populateAssetValue() {
        String currencyString = getIntent().getStringExtra(BundleConstants.PORTFOLIO_CURRENCY);

        if (StringUtils.isEmpty(currencyString)) {
            currencyString = CurrencyEnum.INR.name();
        }

        // Investment is fetched in assetValue's currency, so change is a plain subtraction; for
        // example a value of 120 against a cost of 100 gives a change of 20.
        assetValue = getAssetDao().getTotalValue(portfolio, database);
        assetReturns = getAssetDao().getGains(portfolio, database, this);
        investment = getTransactionsDao().getCost(getPortfolio().getId(), null, assetValue.getCurrency(), database);
        change = new Money(assetValue.getCurrency(), assetValue.getValue() - investment.getValue());

        // Interest is added only when the portfolio enables it for this asset class and the
        // transactions DAO is a bond DAO. It is converted into assetValue's currency first, so 5
        // of interest turns a change of 20 into 25.
        if (getPortfolio().getInterestIncludeConfig().isEnabledForAsset(getAssetClass()) && getTransactionsDao() instanceof BaseBondTransactionsDao) {
            BaseBondTransactionsDao dao = (BaseBondTransactionsDao) getTransactionsDao();

            if (dao != null) {
                change = new Money(change.getCurrency(), change.getValue() + dao.getInterest(portfolio.getId(), null, database).getValueInCurrency(assetValue.getCurrency(), database));
            }
        }
    }

    /**
     * Hooks each concrete home screen implements; the DAOs feed every total, and the classes are
     * the activities launched from this screen.
     */
    public abstract <TransactionsDao extends AssetTransactionsDao<T>> TransactionsDao getTransactionsDao();
    public abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao();
    public abstract Class getAutocompleteClass();
    public abstract Class getAssetActivityClass();
    public abstract Summary getSummaryFragment();
    public abstract AssetClassEnum getAssetClass();
    public abstract Class getTransactionClass();

    protected abstract String getCallingActivityName();

    /**
     * Repeats the totals of populateAssetValue and also refreshes today's change; the holdings
     * list is used only for its size.
     */
    protected void refreshContent(List<AssetHoldings> assets) {
        assetValue = getAssetDao().getTotalValue(portfolio, database);
        investment = getTransactionsDao().getCost(getPortfolio().getId(), null, assetValue.getCurrency(), database);
        change = new Money(assetValue.getCurrency(), assetValue.getValue() - investment.getValue());

        if (getPortfolio().getInterestIncludeConfig().isEnabledForAsset(getAssetClass()) && getTransactionsDao() instanceof BaseBondTransactionsDao) {
            BaseBondTransactionsDao dao = (BaseBondTransactionsDao) getTransactionsDao();

            if (dao != null) {
                change = new Money(change.getCurrency(), change.getValue() + dao.getInterest(portfolio.getId(), null, database).getValueInCurrency(assetValue.getCurrency(), database));
            }
        }

        assetReturns = getAssetDao().getGains(portfolio, database, this);
        todayChangePercentage = getAssetDao().getTodayChangePercentage(portfolio, database);

        // The summary tab is shown only while something is held
        if (assets.size() > 0 && summaryFragment == null) {
            // Inserted at index 0 so the summary stays the first tab, matching the order of
            // initializeUiElements.
            addFragmentAndUpdateViewPager((summaryFragment = getSummaryFragment()), "Summary", 0);
        } else if (assets.size() == 0 && summaryFragment != null) {
            summaryFragment = null;
            // Index 0 is correct only because the summary tab is always inserted first.
            removeFragment(0);
        }

        populateHeader();

        // Fragments whose views are not created yet are skipped.
        if (summaryFragment != null && summaryFragment.isViewCreated()) {
            summaryFragment.populateContent();
        }

        if (portfolioFragment.isViewCreated()) {
            portfolioFragment.populateContent();
        }

        if (pastHoldingsFragment.isViewCreated()) {
            pastHoldingsFragment.refreshContent();
        }
    }

    /**
     * A broker sync operation belongs to this portfolio when the account stored for its user ID is
     * linked to this portfolio. Other operation types, missing sync data or no stored account give
     * false.
     */
    protected boolean isLroForCurrentPortfolio(LongRunningOperations lro) {
        if (lro.getOperationType() == LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC && lro.getGrowwSyncLroData() != null) {
            Accounts accounts = database.getAccountsDao().get(DataEntitiesEnum.GROWW, lro.getGrowwSyncLroData().getUserId());
            return accounts != null && accounts.getPortfolioId() == portfolio.getId();
        }

        if (lro.getOperationType() == LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC && lro.getUpstoxSyncLroData() != null) {
            Accounts accounts = database.getAccountsDao().get(DataEntitiesEnum.UPSTOX, lro.getUpstoxSyncLroData().getUserId());
            return accounts != null && accounts.getPortfolioId() == portfolio.getId();
        }

        if (lro.getOperationType() == LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC && lro.getWazirXSyncData() != null) {
            Accounts accounts = database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, lro.getWazirXSyncData().getUserId());
            return accounts != null && accounts.getPortfolioId() == portfolio.getId();
        }

        if (lro.getOperationType() == LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC && lro.getZerodhaSyncData() != null) {
            Accounts accounts = database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, lro.getZerodhaSyncData().getUserId());
            return accounts != null && accounts.getPortfolioId() == portfolio.getId();
        }

        return false;
    }

    /**
     * Persisting the flag is what removes the operation from later showUnackedOperations results.
     */
    protected Void ackLro(LongRunningOperations operation) {
        operation.setHasUserAcked(true);
        database.getLroDao().update(operation);

        return null;
    }
}
