/*
 * Builds the general settings screen, where each asset type has a collapsible section of switches
 * that set per-asset flags in several portfolio configs. Every switch goes through
 * initializeSwitchV2, which first shows the stored value. It then either saves changes, or, for
 * premium switches without a subscription, blocks toggling and opens a premium sheet. Each
 * per-config helper picks the config to read and what follow-up work runs after saving: weights
 * recomputed inline, or net worth history and weights refreshed on a background executor. onCreate
 * inflates the binding and checks that a portfolio is loaded before initializeUiElements wires
 * everything.
 */
package com.telvodor.geld.ui.activities.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.databinding.ActivityGeneralSettingsBinding;
import com.telvodor.geld.databinding.AssetSettingsBinding;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.suke.widget.SwitchButton;

import java.util.function.Function;

public class GeneralSettings extends BaseHeaderActivity {
    /**
     * Set in onCreate before any switch is wired; every switch, section and visibility change
     * below is reached through it.
     */
    ActivityGeneralSettingsBinding binding;
    /**
     * Kept so that repeated touches on a locked switch do not stack sheets; a new sheet replaces
     * it only once the old one is no longer showing.
     */
    PremiumBottomSheet premiumBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and set before anything else so that binding exists when
        // initializeUiElements reads it.
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // portfolio comes from the base class, and every switch reads its state from it. Without a
        // portfolio the screen stops here with the layout shown and no switch or expand toggle
        // wired.
        if (portfolio == null) {
            Toast.makeText(this,
                            "Failed to load settings. Please try again.",
                            Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // The override below calls the base version and then wires all switches, so it depends on
        // the binding assigned above.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Settings", "General");
    }

    /**
     * Shared wiring for one switch. getCurrentValue ignores its argument and returns the stored
     * flag. onCheckChange receives the new state and saves it; its return value is never used.
     */
    private void initializeSwitchV2(SwitchButton switchButon,
                                    boolean isPremitirmFeature,
                                    Function<Void, Boolean> getCurrentValue,
                                    Function<Boolean, Void> onCheckChange) {
        // The stored value is applied before any listener is attached, so this initial setChecked
        // cannot trigger a save.
        switchButon.setChecked(getCurrentValue.apply(null));
        // Premium switches are locked only when the subscription check fails; with a subscription
        // they get the normal change listener in the else branch.
        if (isPremitirmFeature && !SubscriptionUtils.isSubscriptionEnabled(GeneralSettings.this)) {
            // Returning true consumes every touch, so a locked switch never changes state and its
            // stored value stays as shown.
            switchButon.setOnTouchListener((view, motionEvent) -> {
                if (premiumBottomSheet == null || !premiumBottomSheet.isShowing()) {
                    // The same two label strings are passed for every locked switch, whichever
                    // switch was touched.
                    premiumBottomSheet = new PremiumBottomSheet(
                            "General Settings",
                            "IncludeNetWorth",
                            this);
                    premiumBottomSheet.show();
                }
                return true;
            });
        } else {
            switchButon.setOnCheckedChangeListener((switchButtonV2, isChecked) -> {
                // Returns early when the stored value already matches the new state, so no
                // redundant database update or background refresh starts for that event.
                if (getCurrentValue.apply(null) == isChecked)
                    return;
                // A null handler leaves the switch display-only: it can be toggled, but nothing is
                // saved.
                if (onCheckChange != null)
                    onCheckChange.apply(isChecked);
            });
        }
    }

    /**
     * Binds a switch to one asset flag in the home page card visibility config; not premium-gated.
     * onCheckChange receives a pair of (current config, new state) and returns the config to store
     * back on the portfolio.
     */
    private void initializeHomePageCardConfig(SwitchButton switchButon,
                                              Function<AssetBooleanConfig, Boolean> getCurrentValue,
                                              Function<Pair<AssetBooleanConfig, Boolean>, AssetBooleanConfig> onCheckChange) {
        initializeSwitchV2(
                switchButon,
                false,
                ignore -> getCurrentValue.apply(portfolio.getHomePageCardVisibilityConfig()),
                ischecked -> {
                    // Update portfolio attributes
                    portfolio.setHomePageCardVisibilityConfig(
                            onCheckChange.apply(new Pair<>(portfolio.getHomePageCardVisibilityConfig(), ischecked)));
                    // The portfolio row is saved first. The weight recompute that follows is given
                    // only the portfolio id and the database, and it runs synchronously on the
                    // listener's thread.
                    database.getPotfolioDao().update(portfolio);

                    // Update portfolio weights based on configuration
                    DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
                    // Returns null to satisfy the Function<Boolean, Void> callback type; the value
                    // is discarded.
                    return null;
                });
    }

    /**
     * Same pattern as the home page helper, but for the net worth include config and
     * premium-gated. After saving, net worth history and weights are rebuilt on the thread pool
     * executor instead of inline.
     */
    private void initializeNetWorthIncludeConfig(SwitchButton switchButon,
                                                 Function<AssetBooleanConfig, Boolean> getCurrentValue,
                                                 Function<Pair<AssetBooleanConfig, Boolean>, AssetBooleanConfig> onCheckChange) {
        initializeSwitchV2(
                switchButon,
                true,
                ignore -> getCurrentValue.apply(portfolio.getNetWorthIncludeConfig()),
                ischecked -> {
                    // Update portfolio attributes
                    portfolio.setNetWorthIncludeConfig(
                            onCheckChange.apply(new Pair<>(portfolio.getNetWorthIncludeConfig(), ischecked)));
                    // The save happens on the listener's thread before the task is queued, so the
                    // task starts only after the row is written.
                    database.getPotfolioDao().update(portfolio);

                    // Refresh net worth history and portfolio weights in the background
                    new BackgroundTask<>(
                            GeneralSettings.this,
                            null,
                            ignore -> {
                                // The task captures the same portfolio object that now holds the
                                // new config. History is refreshed first, then weights, in that
                                // order within the one task.
                                database.getPotfolioDao().refreshNetWorthHistory(portfolio,
                                        database,
                                        getApplicationContext());
                                DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
                                return null;
                            },
                            null)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return null;
                });
    }

    /**
     * Premium-gated binding for the dividend returns include config. After the save, weights are
     * recomputed inline, with no net worth history refresh.
     */
    private void initializeDividendReturnsConfig(SwitchButton switchButon,
                                                 Function<AssetBooleanConfig, Boolean> getCurrentValue,
                                                 Function<Pair<AssetBooleanConfig, Boolean>, AssetBooleanConfig> onCheckChange) {
        initializeSwitchV2(
                switchButon,
                true,
                ignore -> getCurrentValue.apply(portfolio.getDividendReturnsIncludeConfig()),
                ischecked -> {
                    // Update portfolio attributes
                    portfolio.setDividendReturnsIncludeConfig(
                            onCheckChange.apply(new Pair<>(portfolio.getDividendReturnsIncludeConfig(), ischecked)));
                    database.getPotfolioDao().update(portfolio);

                    // Update portfolio weights based on configuration
                    DaoUtil.updatePortfolioWeights(portfolio.getId(), database);

                    return null;
                });
    }

    /**
     * Binds the goals include config; not premium-gated. It only saves the portfolio and
     * recomputes neither weights nor history.
     */
    private void initializeGoalsIncludeConfig(SwitchButton switchButon,
                                              Function<AssetBooleanConfig, Boolean> getCurrentValue,
                                              Function<Pair<AssetBooleanConfig, Boolean>, AssetBooleanConfig> onCheckChange
    ) {
        initializeSwitchV2(
                switchButon,
                false,
                ignore -> getCurrentValue.apply(portfolio.getGoalsIncludeConfig()),
                ischecked -> {
                    // Update portfolio attributes
                    portfolio.setGoalsIncludeConfig(
                            onCheckChange.apply(new Pair<>(portfolio.getGoalsIncludeConfig(), ischecked)));
                    database.getPotfolioDao().update(portfolio);

                    return null;
                });
    }

    /**
     * Each tap reads the section binding's current expanded flag and stores its inverse, so
     * repeated taps on the title row alternate between expanded and collapsed.
     */
    private void setSettingOnClickListener(AssetSettingsBinding settings) {
        settings.llSettingsTitle.setOnClickListener(v ->
                settings.setExpanded(!settings.getExpanded()));
    }

    @Override
    protected void initializeUiElements() {
        // Base setup runs before any switch is wired.
        super.initializeUiElements();
        ///////////////////////////
        // Home Page Card Visibility
        ///////////////////////////
        initializeHomePageCardConfig(
                binding.stockSettings.homePageCard.switchButton,
                AssetBooleanConfig::isStocksEnabled,
                config -> {
                    // Each mapping lambda sets one asset flag on the config taken from the pair
                    // and returns that same object, which the helper stores on the portfolio.
                    // Example: turning stocks on yields the current config with stocks enabled and
                    // every other flag unchanged.
                    config.first.setStocksEnabled(config.second);
                    return config.first;
                });
        // The method reference picks which asset's flag to read, while the helper picks which
        // config it reads from. That is why the same isXEnabled methods serve every config section
        // below.
        initializeHomePageCardConfig(
                binding.mutualFundsSettings.homePageCard.switchButton,
                AssetBooleanConfig::isMutualFundsEnabled,
                config -> {
                    config.first.setMutualFundsEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.etfSettings.homePageCard.switchButton,
                AssetBooleanConfig::isEtfsEnabled,
                config -> {
                    config.first.setEtfsEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.npsSettings.homePageCard.switchButton,
                AssetBooleanConfig::isNpsEnabled,
                config -> {
                    config.first.setNpsEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.fixedIncomeSettings.homePageCard.switchButton,
                AssetBooleanConfig::isFixedIncomeEnabled,
                config -> {
                    config.first.setFixedIncomeEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.goldSettings.homePageCard.switchButton,
                AssetBooleanConfig::isGoldEnabled,
                config -> {
                    config.first.setGoldEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.cashSettings.homePageCard.switchButton,
                AssetBooleanConfig::isCashEnabled,
                config -> {
                    config.first.setCashEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.cryptoSettings.homePageCard.switchButton,
                AssetBooleanConfig::isCryptoEnabled,
                config -> {
                    config.first.setCryptoEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.ulipsSettings.homePageCard.switchButton,
                AssetBooleanConfig::isUlipsEnabled,
                config -> {
                    config.first.setUlipsEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.othersSettings.homePageCard.switchButton,
                AssetBooleanConfig::isOthersEnabled,
                config -> {
                    config.first.setOthersEnabled(config.second);
                    return config.first;
                });
        // The credit card home page switch is wired here even though its row is hidden at the end
        // of this method.
        initializeHomePageCardConfig(
                binding.creditCardSettings.homePageCard.switchButton,
                AssetBooleanConfig::isCreditCardsEnabled,
                config -> {
                    config.first.setCreditCardsEnabled(config.second);
                    return config.first;
                });
        initializeHomePageCardConfig(
                binding.loansSettings.homePageCard.switchButton,
                AssetBooleanConfig::isLoanEnabled,
                config -> {
                    config.first.setLoanEnabled(config.second);
                    return config.first;
                });

        ///////////////////////////
        // Net worth include
        ///////////////////////////
        initializeNetWorthIncludeConfig(
                binding.stockSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isStocksEnabled,
                config -> {
                    // Net worth switches are wired for all twelve sections, credit cards and loans
                    // included, and all of them are premium-gated.
                    config.first.setStocksEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.mutualFundsSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isMutualFundsEnabled,
                config -> {
                    config.first.setMutualFundsEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.etfSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isEtfsEnabled,
                config -> {
                    config.first.setEtfsEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.npsSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isNpsEnabled,
                config -> {
                    config.first.setNpsEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.fixedIncomeSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isFixedIncomeEnabled,
                config -> {
                    config.first.setFixedIncomeEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.goldSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isGoldEnabled,
                config -> {
                    config.first.setGoldEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.cashSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isCashEnabled,
                config -> {
                    config.first.setCashEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.cryptoSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isCryptoEnabled,
                config -> {
                    config.first.setCryptoEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.ulipsSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isUlipsEnabled,
                config -> {
                    config.first.setUlipsEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.othersSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isOthersEnabled,
                config -> {
                    config.first.setOthersEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.creditCardSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isCreditCardsEnabled,
                config -> {
                    config.first.setCreditCardsEnabled(config.second);
                    return config.first;
                });
        initializeNetWorthIncludeConfig(
                binding.loansSettings.includeNetWorth.switchButton,
                AssetBooleanConfig::isLoanEnabled,
                config -> {
                    config.first.setLoanEnabled(config.second);
                    return config.first;
                });

        ///////////////////////////
        // Dividend returns include
        ///////////////////////////
        binding.stockSettings.includeDividendInReturns.getRoot().setVisibility(View.VISIBLE);
        // Stocks is the only section given a dividend returns switch; its row is made visible in
        // the line above before wiring.
        initializeDividendReturnsConfig(
                binding.stockSettings.includeDividendInReturns.switchButton,
                AssetBooleanConfig::isStocksEnabled,
                config -> {
                    config.first.setStocksEnabled(config.second);
                    return config.first;
                });

        ///////////////////////////
        // Include goals
        ///////////////////////////
        initializeGoalsIncludeConfig(
                binding.stockSettings.includeGoals.switchButton,
                AssetBooleanConfig::isStocksEnabled,
                config -> {
                    // Goals switches are wired for ten sections. Credit cards and loans get none,
                    // and their goals rows are hidden further down.
                    config.first.setStocksEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.mutualFundsSettings.includeGoals.switchButton,
                AssetBooleanConfig::isMutualFundsEnabled,
                config -> {
                    config.first.setMutualFundsEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.etfSettings.includeGoals.switchButton,
                AssetBooleanConfig::isEtfsEnabled,
                config -> {
                    config.first.setEtfsEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.npsSettings.includeGoals.switchButton,
                AssetBooleanConfig::isNpsEnabled,
                config -> {
                    config.first.setNpsEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.fixedIncomeSettings.includeGoals.switchButton,
                AssetBooleanConfig::isFixedIncomeEnabled,
                config -> {
                    config.first.setFixedIncomeEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.goldSettings.includeGoals.switchButton,
                AssetBooleanConfig::isGoldEnabled,
                config -> {
                    config.first.setGoldEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.cashSettings.includeGoals.switchButton,
                AssetBooleanConfig::isCashEnabled,
                config -> {
                    config.first.setCashEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.cryptoSettings.includeGoals.switchButton,
                AssetBooleanConfig::isCryptoEnabled,
                config -> {
                    config.first.setCryptoEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.ulipsSettings.includeGoals.switchButton,
                AssetBooleanConfig::isUlipsEnabled,
                config -> {
                    config.first.setUlipsEnabled(config.second);
                    return config.first;
                });
        initializeGoalsIncludeConfig(
                binding.othersSettings.includeGoals.switchButton,
                AssetBooleanConfig::isOthersEnabled,
                config -> {
                    config.first.setOthersEnabled(config.second);
                    return config.first;
                });

        ///////////////////////////
        // Include Interest In Returns
        ///////////////////////////
        binding.goldSettings.includeInterestInReturns.getRoot().setVisibility(View.VISIBLE);
        // Wired directly rather than through a helper. Only the gold flag of the interest config
        // is involved; the switch is premium-gated and saves without recomputing weights or
        // history.
        initializeSwitchV2(
                binding.goldSettings.includeInterestInReturns.switchButton,
                true,
                ignore -> portfolio.getInterestIncludeConfig().isGoldEnabled(),
                value -> {
                    // The fetched config is modified and then set back before the save, so the
                    // portfolio holds the changed object whether or not the getter returned the
                    // stored instance.
                    AssetBooleanConfig config = portfolio.getInterestIncludeConfig();
                    config.setGoldEnabled(value);
                    portfolio.setInterestIncludeConfig(config);
                    database.getPotfolioDao().update(portfolio);
                    return null;
                });

        ///////////////////////////
        // Include Pension
        ///////////////////////////
        binding.fixedIncomeSettings.includePension.getRoot().setVisibility(View.VISIBLE);
        // Only the fixed income flag of the pension config is involved, and the switch is
        // premium-gated. Unlike the interest switch, it also starts the same background net worth
        // history and weight refresh as the net worth switches.
        initializeSwitchV2(
                binding.fixedIncomeSettings.includePension.switchButton,
                true,
                ignore -> portfolio.getPensionIncludeConfig().isFixedIncomeEnabled(),
                value -> {
                    AssetBooleanConfig config = portfolio.getPensionIncludeConfig();
                    config.setFixedIncomeEnabled(value);
                    portfolio.setPensionIncludeConfig(config);
                    database.getPotfolioDao().update(portfolio);

                    // Refresh net worth history and portfolio weights in the background
                    new BackgroundTask<>(
                            GeneralSettings.this,
                            null,
                            ignore -> {
                                // As with the net worth switches, history is refreshed before
                                // weights within one background task, using the portfolio just
                                // saved.
                                database.getPotfolioDao().refreshNetWorthHistory(portfolio,
                                        database,
                                        getApplicationContext());
                                DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
                                return null;
                            },
                            null)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return null;
                });

        ///////////////////////////////////
        // Set on click listeners for dropdown
        ///////////////////////////////////
        setSettingOnClickListener(binding.stockSettings);
        // Every one of the twelve sections gets the same title-row expand toggle.
        setSettingOnClickListener(binding.mutualFundsSettings);
        setSettingOnClickListener(binding.etfSettings);
        setSettingOnClickListener(binding.npsSettings);
        setSettingOnClickListener(binding.fixedIncomeSettings);
        setSettingOnClickListener(binding.goldSettings);
        setSettingOnClickListener(binding.cashSettings);
        setSettingOnClickListener(binding.cryptoSettings);
        setSettingOnClickListener(binding.ulipsSettings);
        setSettingOnClickListener(binding.othersSettings);
        setSettingOnClickListener(binding.creditCardSettings);
        setSettingOnClickListener(binding.loansSettings);

        ///////////////////////////////////
        // Hide properties which doesn't require for credit cards and loans
        ///////////////////////////////////
        binding.creditCardSettings.homePageCard.getRoot().setVisibility(View.GONE);
        // Hiding changes only visibility; listeners already attached to these rows stay in place.
        binding.creditCardSettings.includeGoals.getRoot().setVisibility(View.GONE);
        // Loans keep their home page card row visible; only their goals row is hidden.
        binding.loansSettings.includeGoals.getRoot().setVisibility(View.GONE);

        ///////////////////////////////////
        // Set default
        ///////////////////////////////////
        binding.stockSettings.setExpanded(true);
    }
}
