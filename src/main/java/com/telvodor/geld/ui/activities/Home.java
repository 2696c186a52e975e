/*
 * Drives the home screen for the selected portfolio: a net worth header with an all-time return,
 * collapsible asset and liability cards with values and gains, a history chart, a ticker tape, and
 * start-up splash screens and prompts. onCreate builds the binding, draws everything once from the
 * database, then registers LiveData observers whose callbacks reread the database and refresh the
 * same views. Shared state ties these paths together: portfolio, currentNetWorth, chartType, the
 * cached netWorthHistoryData and the user preferences. updateNetWorth sets currentNetWorth before
 * populatePortfolioCards reads it. Returns are computed either as XIRR or as absolute percentage
 * change, depending on the stored return type.
 */
package com.telvodor.geld.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.analytics.Performance;
import com.telvodor.geld.assets.etfs.ui.ActivityEtfsHome;
import com.telvodor.geld.assets.mutual_funds.ui.ActivityHome;
import com.telvodor.geld.assets.nps.ui.ActivityNpsHome;
import com.telvodor.geld.assets.stocks.ui.ActivityStocksHome;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.StockDividendsUpdateTask;
import com.telvodor.geld.async_tasks.TickerTapeUpdateTask;
import com.telvodor.geld.common.ui.adapters.AdapterReturnTypes;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetHomeChartSettings;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetUiRedesign;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityHomeBinding;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.db.view_models.IndicesV2ViewModel;
import com.telvodor.geld.db.view_models.NetWorthViewModel;
import com.telvodor.geld.db.view_models.PortfolioViewModel;
import com.telvodor.geld.db.view_models.assets.AssetHoldingsViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.ChartTypes;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.ProTips;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.remote_config.ForceUpdateConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.analysis.AnalysisHome;
import com.telvodor.geld.ui.activities.cash_accounts.CashAccountsHome;
import com.telvodor.geld.ui.activities.credit_cards.CreditCardsHome;
import com.telvodor.geld.ui.activities.crypto.CryptoHome;
import com.telvodor.geld.ui.activities.fixed_income.FixedIncomeHome;
import com.telvodor.geld.ui.activities.gold.GoldHome;
import com.telvodor.geld.ui.activities.liabilities.LoansHome;
import com.telvodor.geld.ui.activities.other_assets.OtherAssetsHome;
import com.telvodor.geld.ui.activities.ulips.UlipsHome;
import com.telvodor.geld.ui.adapters.TickerTapeAdapter;
import com.telvodor.geld.ui.bottom_sheets.CurrentPortfolioBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.TipsBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.TodayChangeBottomSheet;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.BillingUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Relies on inherited members such as portfolio, database, userPreferences, viewCurrency,
 * portfolioCurrency and remoteConfig. portfolio may still be null after super.onCreate, which
 * onCreate checks before touching anything else.
 */
public class Home extends BaseActivity {

    /**
     * Generated view binding, null until onCreate inflates it, so every method that touches views
     * assumes onCreate got past the portfolio null check.
     */
    private ActivityHomeBinding binding;
    /**
     * Static, so one ticker task is shared across Home instances and outlives a recreated
     * activity. onResume starts a new one only when this one is absent or not running, and onPause
     * cancels it.
     */
    private static TickerTapeUpdateTask tickerTapeUpdateTask;

    /**
     * Chart type passed to drawNetWorthChart whenever updateNetWorth decides to redraw. onCreate
     * sets it to NET_WORTH before the first updateNetWorth call, so the first draw never sees
     * null.
     */
    ChartTypes chartType;
    /**
     * Time of the last accepted net worth refresh. The net worth observer reads it to drop small
     * changes that arrive within two seconds.
     */
    Timestamp lastNetWorthUpdateTimestamp;

    /**
     * Cached net worth series of (date, value in view currency) for the chart.
     * populateNetWorthHistoryData fills it only when it is empty, and the portfolio observer
     * clears it when the selected portfolio changes so the next draw reloads it.
     */
    List<Pair<Date, Double>> netWorthHistoryData;
    /**
     * Net worth last shown in the header and cards. updateNetWorth replaces it, and the net worth
     * observer compares new rows against it to decide whether a refresh is worthwhile.
     */
    NetWorth currentNetWorth;
    /**
     * Built in initializeUiElements with the three callbacks below; until then showChartSettings
     * ignores taps.
     */
    private BottomSheetHomeChartSettings bottomSheetHomeChartSettings;

    /**
     * Called by the chart settings sheet when the period changes. drawNetWorthChart reads the
     * stored period for its label and the stored cutoff date for trimming, so the preference is
     * written first. The redraw then uses the chart type saved in the UI preferences.
     */
    Function<Option, Boolean> onChartPeriodChange = (option) -> {
        userPreferences
                .getUiPreferences()
                .setChartPeriod(TimePeriodsV2.fromOption(option));
        SharedPreferencesUtils.writeUserPreferences(this, userPreferences);
        drawNetWorthChart(userPreferences.getUiPreferences().getHomePageChartType());
        return true;
    };

    /**
     * Only the plain net worth chart is free; every other type needs an active subscription.
     * Without one, the premium sheet is shown and false is returned so the caller can tell the
     * change was refused.
     */
    Function<Option, Boolean> onChartTypeChange = (Option option) -> {
        ChartTypes chartType = ChartTypes.fromOption(option);
        if (chartType == ChartTypes.NET_WORTH || SubscriptionUtils.isSubscriptionEnabled(this)) {
            drawNetWorthChart(chartType);
        } else {
            new PremiumBottomSheet("Asset Home", "Chart", this).show();
            return false;
        }
        return true;
    };

    /**
     * Stores the new return type, then recomputes the header's all-time change and the per-asset
     * cards, because getAllTimeChange and getFixedIncomeChange read the stored return type. The
     * label shows the option string as passed, whereas initializeUiElements shows a display title
     * for the stored type.
     */
    Function<String, Void> onReturnTypeChange = (option) -> {
        userPreferences.setReturnType(option);
        SharedPreferencesUtils.writeUserPreferences(this, userPreferences);

        // The second argument asks for the two latest history rows; updateNetWorth shows the
        // all-time change only when it gets more than one.
        updateNetWorth(database.getNetWorthHistoryDao().getLastestNetWorthHistory(portfolio.getId(), 2));
        populatePortfolioCards();
        binding.tvReturnType.setText(option);
        return null;
    };

    /**
     * Analytics opens only when a net worth exists and its asset value is positive. The !(x > 0.0)
     * form sends zero, negative and NaN values to the hint instead.
     */
    public void openAnalytics(View view) {
        if (currentNetWorth == null || !(currentNetWorth.getAssetValue().getValue() > 0.0)) {
            Toast.makeText(this, "Please add assets to your portfolio from the investments section below to view analytics.", Toast.LENGTH_LONG).show();
            return;
        }
        UiUtils.startActivity(AnalysisHome.class, this);
    }

    /**
     * Null before initializeUiElements runs; the isShowing check stops a second tap from showing
     * the sheet twice.
     */
    public void showChartSettings(View view) {
        if (bottomSheetHomeChartSettings == null || bottomSheetHomeChartSettings.isShowing()) {
            return;
        }
        bottomSheetHomeChartSettings.show();
    }

    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_HOME;
    }

    /**
     * Order matters here. Splash checks run first, and the binding must exist before the UI,
     * ticker and showcase setup. chartType and lastNetWorthUpdateTimestamp are set before the
     * first updateNetWorth, which may draw the chart and starts the throttle window.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a portfolio nothing can be shown, so the activity stays without content and no
        // observers, billing or prompts are set up.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to load home page. Please try agian.", Toast.LENGTH_LONG).show();
            return;
        }

        Window window = this.getWindow();
        // Requests a light status bar so its icons contrast with the light colour set on the next
        // line.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getScrollY() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.backgroundLight3));

        // At most one splash activity is started. onCreate continues afterwards either way,
        // because startActivity and finish only schedule work, so the home page is still built
        // behind it.
        showSplashScreens();

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setHomeActivity(this);

        binding.setActivePortfolio(portfolio);
        chartType = ChartTypes.NET_WORTH;
        initializeUiElements();
        setUpUiDimensionsForScreen();
        setUpTickerTape();
        setUpShowCaseView();

        lastNetWorthUpdateTimestamp = DateTimeUtil.getCurrentTimestamp();
        updateNetWorth(database.getNetWorthHistoryDao().getLastestNetWorthHistory(portfolio.getId(), 2));
        populateProfilePicture();
        populatePortfolioCards();

        // Reopens the investments section if the user left it open. populatePortfolioCards flips
        // this preference on each tap of that header.
        if (userPreferences.getUiPreferences().isKeepInvestmentAccordianOpen()) {
            this.toggleAssetHeaderView(binding.llAssetsAndLiabilities.llInvestmentsHeader.ivToggle, binding.llAssetsAndLiabilities.llInvestmentDetails);
        }

        NetWorthViewModel netWorthViewModel = ViewModelProviders.of(this).get(NetWorthViewModel.class);

        // Fires whenever the observed net worth list changes. The list itself is ignored; the
        // callback rereads this portfolio's row, so only the selected portfolio matters.
        netWorthViewModel.list().observe(this, list -> {
            if (portfolio == null) {
                return;
            }
            NetWorth newNetWorth = database.getNetWorthDao().get(portfolio.getId());
            Double fractionalUpdate = null;

            // A change is measured only when both values exist and belong to the same portfolio,
            // and an unchanged value ends here. A first load or a portfolio switch leaves
            // fractionalUpdate null, so that refresh is never throttled.
            if (currentNetWorth != null && newNetWorth != null && currentNetWorth.getPortfolioId() == newNetWorth.getPortfolioId()) {
                if (currentNetWorth.getValue().getValue().compareTo(newNetWorth.getValue().getValue()) == 0) {
                    return;
                }
                // Relative change against the value on screen. For example, 100000 to 105000 gives
                // 0.05, which is dropped below if it comes within two seconds of the last refresh;
                // 100000 to 120000 gives 0.2 and is applied.
                fractionalUpdate = Math.abs(newNetWorth.getValue().getValue() - currentNetWorth.getValue().getValue()) / currentNetWorth.getValue().getValue();
            }

            // Skip small, frequent updates to avoid redrawing too often
            if (fractionalUpdate != null && DateTimeUtil.getSecondsSinceTimestamp(lastNetWorthUpdateTimestamp) < 2 && fractionalUpdate < 0.1) {
                return;
            }
            // The throttle window restarts only for accepted refreshes. A burst of small changes
            // is therefore shown once two seconds have passed since the last one shown.
            lastNetWorthUpdateTimestamp = DateTimeUtil.getCurrentTimestamp();
            updateNetWorth(database.getNetWorthHistoryDao().getLastestNetWorthHistory(portfolio.getId(), 2));
            populatePortfolioCards();
        });

        PortfolioViewModel portfolioViewModel = ViewModelProviders.of(this).get(PortfolioViewModel.class);

        // Keeps the page in step with the portfolio chosen elsewhere. The selected id comes from
        // shared preferences with a default of 0L; if no listed portfolio matches, the current one
        // stays.
        portfolioViewModel.list().observe(this, portfolioList -> {
            Optional<Portfolio> selectedPortfolioSearch = portfolioList.stream().filter(pf -> pf.getId() == SharedPreferencesUtils.getLong(this, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L)).findFirst();
            if (!selectedPortfolioSearch.isPresent()) {
                return;
            }
            portfolio = selectedPortfolioSearch.get();
            // The id is compared with the portfolio still bound to the view, before rebinding. A
            // different id drops the cached chart history so the next draw loads the new
            // portfolio's data.
            if (portfolio.getId() != binding.getActivePortfolio().getId()) {
                netWorthHistoryData = null;
            }
            binding.setActivePortfolio(portfolio);
            // The header and cards convert into viewCurrency, so it is updated before they are
            // redrawn.
            viewCurrency = portfolio.getViewCurrency();
            updateNetWorth(database.getNetWorthHistoryDao().getLastestNetWorthHistory(portfolio.getId(), 2));
            populateProfilePicture();
            populatePortfolioCards();
        });

        // A keystore failure is logged and reported to Crashlytics but does not stop the page from
        // loading.
        try {
            KeyStoreUtils.getKeyStore();
        } catch (Exception e) {
            Log.e("HOME", "Failed to get keystore: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Records that this portfolio was just opened and persists that timestamp.
        portfolio.setLastAccessTimestamp(DateTimeUtil.getCurrentTimestamp());
        database.getPotfolioDao().update(portfolio);

        CommonUtils.logFirebaseRegisterationToken(this);
        // showForceUpdateScreen already read the remote config earlier in onCreate, so values
        // fetched here can only matter on a later check.
        setUpBillingClient();
        remoteConfigUtils.fetchAndActivate();
        // Runs last, so the redesign sheet or tip appears over the finished page.
        showBottomSheet();
    }

    /**
     * Reads the force_update remote config JSON; an empty or absent value skips the check. When
     * the config's latest version is above the constant 635 and 635 is listed among its bad
     * versions, it opens the update screen, finishes Home and returns true. For example, latest
     * 640 with bad versions [635] triggers, while latest 635 never does.
     */
    boolean showForceUpdateScreen() {
        String forceUpdateConfigString = remoteConfig.getString("force_update");
        if (forceUpdateConfigString == null || forceUpdateConfigString.isEmpty()) {
            return false;
        }

        // Gson maps the JSON fields onto ForceUpdateConfig through a TypeToken.
        Gson gson = new GsonBuilder().create();
        ForceUpdateConfig forceUpdateConfig = gson.fromJson(forceUpdateConfigString, new TypeToken<ForceUpdateConfig>() {
        }.getType());
        if (635L < forceUpdateConfig.getLatestVersion()) {
            for (long badVersion : forceUpdateConfig.getBadVersions()) {
                if (635L == badVersion) {
                    Intent intent = new Intent(this, PlayStoreUpdate.class);
                    startActivity(intent);
                    // Home is finished so it does not remain on the back stack behind the update
                    // screen.
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies only to users without a subscription. The reference date is the stored donation
     * splash date, or the app initialization date when none is stored. The screen opens when that
     * date falls before the day 21 days ago: an install 30 days old shows it, one 10 days old does
     * not. Any exception is reported and treated as not shown.
     */
    boolean showDonationSplashScreen() {
        try {
            if (SubscriptionUtils.isSubscriptionEnabled(this)) {
                return false;
            }
            String donationSplashDateString = SharedPreferencesUtils.getString(this, SharedPreferencesConstants.DONATION_SPLASH_DATE);
            if (donationSplashDateString == null || donationSplashDateString.isEmpty()) {
                donationSplashDateString = SharedPreferencesUtils.getString(this, SharedPreferencesConstants.APP_INITIALIZATION_DATE);
            }
            if (donationSplashDateString != null && !donationSplashDateString.isEmpty()) {
                // Date.valueOf needs the yyyy-[m]m-[d]d form and throws IllegalArgumentException
                // otherwise; the catch below records it and the method returns false.
                Date donationActualDate = Date.valueOf(donationSplashDateString);
                Date freshInstallDate = DateTimeUtil.getDateBeforeDays(21);
                if (!DateTimeUtil.isDateBefore(donationActualDate, freshInstallDate)) {
                    return false;
                }
                Intent intent = new Intent(this, DonationRequest.class);
                startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Returns true only when the release screen was started. Installs younger than 15 days store
     * the current release code as already seen. Older installs open the release screen while their
     * stored code is below the current one.
     */
    boolean showReleaseSplashScreen() {
        try {
            Date apAppInitializationDate = SharedPreferencesUtils.getDate(this, SharedPreferencesConstants.APP_INITIALIZATION_DATE);
            if (apAppInitializationDate == null) {
                return false;
            }
            Date freshInstallDate = DateTimeUtil.getDateBeforeDays(15);
            if (!DateTimeUtil.isDateBefore(apAppInitializationDate, freshInstallDate)) {
                // Marking the current code as seen here means a new install will not get this
                // release's screen even after it passes 15 days.
                SharedPreferencesUtils.writeInt(this, SharedPreferencesConstants.RELEASE_SPLASH_CODE, SharedPreferencesConstants.CURRENT_RELEASE_SPLASH_CODE);
                return false;
            }
            int lastSeenReleaseSplashCode = SharedPreferencesUtils.getInt(this, SharedPreferencesConstants.RELEASE_SPLASH_CODE);
            // For example, a stored code of 3 with a current code of 4 opens the release screen; a
            // stored 4 or higher does not.
            if (lastSeenReleaseSplashCode >= SharedPreferencesConstants.CURRENT_RELEASE_SPLASH_CODE) {
                return false;
            }
            Intent intent = new Intent(this, Release.class);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Force update takes priority over the donation request, which takes priority over the release
     * screen. Each check returns early, so a single start opens at most one of them.
     */
    void showSplashScreens() {
        if (showForceUpdateScreen()) return;

        if (showDonationSplashScreen()) return;

        if (showReleaseSplashScreen()) return;
    }

    /**
     * Wires the today's change tap, labels the return type, creates the chart settings sheet with
     * its three callbacks, and marks Home as the selected bottom navigation tab.
     */
    @SuppressLint("SetTextI18n")
    void initializeUiElements() {
        binding.llTodaysChange.setOnClickListener((unused) -> {
            // currentNetWorth is read when the row is tapped, not when the listener is set, so the
            // sheet shows the latest value set by updateNetWorth.
            new TodayChangeBottomSheet(currentNetWorth, this).show();
        });
        binding.tvReturnType.setText(AdapterReturnTypes.getDisplayTitle(SharedPreferencesUtils.getDefaultReturnType(this)));
        bottomSheetHomeChartSettings = new BottomSheetHomeChartSettings(onChartPeriodChange, onChartTypeChange, onReturnTypeChange, this);
        binding.bottomNavigation.setActivity(this);
        binding.bottomNavigation.initialze(UiConstants.BOTTOM_NAVIGATION_HOME_INDEX);
    }

    /**
     * Feeds the ticker tape adapter from two LiveData sources. Whenever a source changes, its
     * observer ignores the emitted list and reloads from the database: held stocks with prices
     * set, or the indices chosen for the tape.
     */
    void setUpTickerTape() {
        // The adapter is sized from the device height and width in dp held by the base activity.
        TickerTapeAdapter tickerTapeAdapter = new TickerTapeAdapter(this, deviceHeightDp, devicewidthDp);
        AssetHoldingsViewModel assetHoldingsViewModel = ViewModelProviders.of(this).get(AssetHoldingsViewModel.class);
        assetHoldingsViewModel.listCurrentlyHeld(0L, AssetClassEnum.STOCKS).observe(this, unused -> {
            tickerTapeAdapter.setStocks(database.getStocksV3Dao().listCurrentlyHeldWithPriceSet(0L, database));
        });
        IndicesV2ViewModel indicesV2ViewModel = ViewModelProviders.of(this).get(IndicesV2ViewModel.class);
        indicesV2ViewModel.listIndices().observe(this, unused -> {
            List<IndicesV3> indices = database.getIndicesV3Dao().listIndicesForTickerTape();
            tickerTapeAdapter.setIndices(indices);
        });
    }

    /**
     * Runs after the home tour is set up. It returns early when 635 is already stored as the last
     * version; otherwise it saves the previous value as the second-last version and stores 635. A
     * user with nothing stored whose app initialization date is today counts as already on 635,
     * which skips the older-version branch.
     */
    private void setUpShowCaseViewForUpdatedUsers() {
        int lastVersion = SharedPreferencesUtils.getInt(this, SharedPreferencesConstants.LAST_APP_VERSION);
        if (lastVersion == 635) {
            return;
        }
        if (lastVersion == 0 && DateTimeUtil.isDateEqual(DateTimeUtil.getCurrentDate(), Date.valueOf(SharedPreferencesUtils.getString(this, SharedPreferencesConstants.APP_INITIALIZATION_DATE)))) {
            lastVersion = 635;
        }
        if (lastVersion < 635) {
            ShowcaseConfig config = new ShowcaseConfig();
            config.setDelay(500);

            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "version_635");
            sequence.setConfig(config);
        }
        SharedPreferencesUtils.writeInt(this, SharedPreferencesConstants.SECOND_LAST_APP_VERSION, lastVersion);
        SharedPreferencesUtils.writeInt(this, SharedPreferencesConstants.LAST_APP_VERSION, 635);
    }

    /**
     * Starts a three-step introduction to the portfolio picture, the net worth value and the
     * investments header, under the sequence id "home". Test devices skip it along with the
     * version bookkeeping.
     */
    private void setUpShowCaseView() {
        if (CommonConstants.IS_TEST_DEVICE) {
            return;
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "home");
        sequence.setConfig(config);
        sequence.addSequenceItem(binding.civProfilPicture, "This is your default portfolio. Click here to add/switch portfolios.", "NEXT");
        sequence.addSequenceItem(binding.tvNetWorth, "See your net worth for the current portfolio here.", "NEXT");
        sequence.addSequenceItem(binding.llAssetsAndLiabilities.llInvestmentsHeader.getRoot(), "Click to see individual asset classes.", "GOT IT");
        sequence.start();
        setUpShowCaseViewForUpdatedUsers();
    }


    /**
     * Builds cash flows for the library XIRR solver across every asset class enabled in the
     * portfolio's net worth config. Purchases enter as negative amounts in portfolio currency on
     * their dates, and today's net worth is appended as the single positive flow. With no
     * transactions it returns 0.0 without calling the solver; otherwise the fraction is scaled to
     * percent, so 0.125 becomes 12.5.
     */
    private Double getLibraryXirr(Double netWorthValue) {
        List<Transaction> transactions = new ArrayList<>();
        CurrencyEnum currencyEnum = portfolio.getPortfolioCurrency();
        if (portfolio.getNetWorthIncludeConfig().isStocksEnabled()) {
            // Stocks and gold get ready-made Transaction lists from their DAOs. The unit-based
            // classes below convert each valid transaction here.
            transactions.addAll(database.getStockTransactionsV2Dao().getLibraryXirrTransactions(portfolio, null, new Money(currencyEnum, 0.0), database));
        }
        if (portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled()) {
            // Each purchase becomes -(units × price in portfolio currency), dated by the
            // transaction's date string. For example, 10 units at 150 gives -1500.
            transactions.addAll(database.getMutualFundTransactionsV2Dao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new Transaction(-transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database), transaction.getDate().toString())).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isEtfsEnabled()) {
            transactions.addAll(database.getEtfTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new Transaction(-transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database), transaction.getDate().toString())).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isNpsEnabled()) {
            transactions.addAll(database.getNpsTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new Transaction(-transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database), transaction.getDate().toString())).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled()) {
            // Fixed income covers active deposits, all EPF transactions, active PPF accounts and
            // active SSY accounts, each turned into flows by its own DAO.
            List<Deposits> deposits = database.getDepositsDao().listActive(portfolio.getId());
            for (Deposits deposit : deposits) {
                transactions.addAll(database.getDepositsDao().getLibraryXirrTransactions(deposit, database));
            }
            transactions.addAll(database.getEpfTransactionsDao().getLibraryXirrTransactions(database.getEpfTransactionsDao().list(portfolio.getId())));
            List<Ppf> ppfs = database.getPpfDao().listActive(portfolio.getId());
            for (Ppf ppf : ppfs) {
                transactions.addAll(database.getPpfTransactionsDao().getLibraryXirrTransactions(database.getPpfTransactionsDao().list(ppf.getPortfolioId(), ppf.getId())));
            }
            List<Ssy> ssys = database.getSsyDao().listActive(portfolio.getId());
            for (Ssy ssy : ssys) {
                transactions.addAll(database.getSsyTransactionsDao().getLibraryXirrTransactions(ssy, database));
            }
        }
        if (portfolio.getNetWorthIncludeConfig().isGoldEnabled()) {
            transactions.addAll(database.getGoldTransactionsDao().getLibraryXirrTransactions(portfolio, null, new Money(currencyEnum, 0.0), database));
        }
        if (portfolio.getNetWorthIncludeConfig().isCryptoEnabled()) {
            transactions.addAll(database.getCryptoTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new Transaction(-transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database), transaction.getDate().toString())).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isUlipsEnabled()) {
            transactions.addAll(database.getUlipTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new Transaction(-transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database), transaction.getDate().toString())).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isOthersEnabled()) {
            List<OtherAssets> otherAssets = database.getOtherAssetsDao().list(portfolio.getId());
            for (OtherAssets otherAsset : otherAssets) {
                // Other assets have no transaction list, so each contributes its cost as one
                // negative flow on its purchase date.
                transactions.add(new Transaction(-otherAsset.getCost().getValueInCurrency(currencyEnum, database), otherAsset.getPurchaseDate().toString()));
            }
        }
        // The solver needs cash flows; with none, the return is reported as 0.0.
        if (CommonUtils.isEmpty(transactions)) {
            return 0.0;
        }
        // Today's value closes the series as the positive flow. For example, -1000 a year ago and
        // +1100 today solves to about 0.10, returned as 10.0.
        transactions.add(new Transaction(netWorthValue, DateTimeUtil.getCurrentDate().toString()));
        Xirr xirr = new Xirr(transactions);
        return xirr.xirr() * 100.0;
    }

    /**
     * Feeds the same inputs as getLibraryXirr to the in-app Newton-Raphson calculator, with the
     * signs flipped. Purchases and other asset costs are positive, and today's net worth is the
     * closing negative flow. Returns 0.0 when there are no flows; otherwise the calculator's
     * result is returned without scaling.
     */
    private Double getNativeXirr(Double networthValue) {
        List<XirrTransaction> transactions = new ArrayList<>();
        CurrencyEnum currencyEnum = portfolio.getPortfolioCurrency();
        if (portfolio.getNetWorthIncludeConfig().isStocksEnabled()) {
            transactions.addAll(database.getStockTransactionsV2Dao().getNativeXirrTransactions(portfolio, null, new Money(currencyEnum, 0.0), database));
        }
        if (portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled()) {
            transactions.addAll(database.getMutualFundTransactionsV2Dao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new XirrTransaction(transaction.getDate(), -transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database))).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isEtfsEnabled()) {
            transactions.addAll(database.getEtfTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new XirrTransaction(transaction.getDate(), -transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database))).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isNpsEnabled()) {
            transactions.addAll(database.getNpsTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new XirrTransaction(transaction.getDate(), -transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database))).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled()) {
            List<Deposits> deposits = database.getDepositsDao().listActive(portfolio.getId());
            for (Deposits deposit : deposits) {
                transactions.addAll(database.getDepositsDao().getNativeXirrTransactions(deposit, database));
            }
            transactions.addAll(database.getEpfTransactionsDao().getNativeXirrTransactions(database.getEpfTransactionsDao().list(portfolio.getId())));
            List<Ppf> ppfs = database.getPpfDao().listActive(portfolio.getId());
            for (Ppf ppf : ppfs) {
                transactions.addAll(database.getPpfTransactionsDao().getNativeXirrTransactions(database.getPpfTransactionsDao().list(ppf.getPortfolioId(), ppf.getId())));
            }
            List<Ssy> ssys = database.getSsyDao().listActive(portfolio.getId());
            for (Ssy ssy : ssys) {
                transactions.addAll(database.getSsyTransactionsDao().getNativeXirrTransactions(ssy, database));
            }
        }
        if (portfolio.getNetWorthIncludeConfig().isGoldEnabled()) {
            transactions.addAll(database.getGoldTransactionsDao().getNativeXirrTransactions(portfolio, null, new Money(currencyEnum, 0.0), database));
        }
        if (portfolio.getNetWorthIncludeConfig().isCryptoEnabled()) {
            transactions.addAll(database.getCryptoTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new XirrTransaction(transaction.getDate(), -transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database))).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isUlipsEnabled()) {
            transactions.addAll(database.getUlipTransactionsDao().getAllValidTransactions(portfolio.getId()).stream().map(transaction -> new XirrTransaction(transaction.getDate(), -transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, database))).collect(Collectors.toList()));
        }
        if (portfolio.getNetWorthIncludeConfig().isOthersEnabled()) {
            List<OtherAssets> otherAssets = database.getOtherAssetsDao().list(portfolio.getId());
            for (OtherAssets otherAsset : otherAssets) {
                // Cost enters as a positive amount here to match this list's sign convention.
                transactions.add(new XirrTransaction(otherAsset.getPurchaseDate(), otherAsset.getCost().getValueInCurrency(currencyEnum, database)));
            }
        }
        if (CommonUtils.isEmpty(transactions)) {
            return 0.0;
        }
        // Net worth is negated so it closes the series against the positive purchase amounts.
        transactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(), -networthValue));
        XirrCalculator calculator = new XirrCalculator();
        return calculator.calculate(transactions, new NewtonRaphsonParameter());
    }

    /**
     * Absolute return in percent. It sums the cost of every enabled asset class in portfolio
     * currency, optionally adds stock dividends to the value, then returns (value - invested) /
     * invested × 100; value 120000 on 100000 invested gives 20.0. Below 0.01 invested it returns
     * 0.0, which avoids dividing by zero for an empty portfolio.
     */
    private Double getAbsoluteChange(Double netWorthValue) {
        Double absoluteInvested = 0.0;
        if (portfolio.getNetWorthIncludeConfig().isStocksEnabled()) {
            absoluteInvested += database.getStockTransactionsV2Dao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled()) {
            absoluteInvested += database.getMutualFundTransactionsV2Dao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isEtfsEnabled()) {
            absoluteInvested += database.getEtfTransactionsDao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isNpsEnabled()) {
            absoluteInvested += database.getNpsTransactionsDao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled()) {
            // For fixed income only the investment part counts as invested. Deposits and SSY use
            // getTotalInvestment(false, …), and EPF and PPF use the first element of their
            // investment-and-interest pairs.
            absoluteInvested += database.getDepositsDao().listActive(portfolio.getId()).stream().mapToDouble(deposit -> deposit.getTotalInvestment(false, database).getValueInCurrency(portfolioCurrency, database)).sum();
            absoluteInvested += database.getEpfTransactionsDao().getInvestmentAndInterest(portfolio, database).first.getValueInCurrency(portfolioCurrency, database);
            absoluteInvested += database.getPpfDao().listActive(portfolio.getId()).stream().mapToDouble(ppf -> ppf.getInvestmentAndInterest(database).first.getValueInCurrency(portfolioCurrency, database)).sum();
            absoluteInvested += database.getSsyDao().listActive(portfolio.getId()).stream().mapToDouble(ppf -> ppf.getTotalInvestment(false, database).getValueInCurrency(portfolioCurrency, database)).sum();
        }
        if (portfolio.getNetWorthIncludeConfig().isGoldEnabled()) {
            absoluteInvested += database.getGoldTransactionsDao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isCryptoEnabled()) {
            absoluteInvested += database.getCryptoTransactionsDao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isUlipsEnabled()) {
            absoluteInvested += database.getUlipTransactionsDao().getCost(portfolio.getId(), null, portfolioCurrency, database).getValue();
        }
        if (portfolio.getNetWorthIncludeConfig().isOthersEnabled()) {
            List<OtherAssets> otherAssets = database.getOtherAssetsDao().list(portfolio.getId());
            for (OtherAssets otherAsset : otherAssets) {
                absoluteInvested += otherAsset.getCost().getValueInCurrency(portfolioCurrency, database);
            }
        }
        // Dividends received on currently held stocks count towards the returns
        if (portfolio != null && portfolio.getNetWorthIncludeConfig().isStocksEnabled() && portfolio.getDividendReturnsIncludeConfig().isStocksEnabled()) {
            List<AssetUnits> stockUnits = database.getStockTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(portfolio.getId());
            for (AssetUnits units : stockUnits) {
                // netWorthValue is this method's own reference, so adding dividends affects only
                // this result. For example, 120000 value plus 5000 dividends on 100000 invested
                // gives 25.0.
                netWorthValue += database.getDividendsV2Dao().getDividendsUntil(portfolio.getId(), units.getIsin(), DateTimeUtil.getCurrentDate(), portfolioCurrency, database).getValue();
            }
        }
        if (absoluteInvested < 0.01) {
            return 0.0;
        }
        return (netWorthValue - absoluteInvested) / absoluteInvested * 100.0;
    }

    /**
     * On API 26 (O) and above the library solver is used, otherwise the in-app calculator.
     * Exceptions from either reach the caller.
     */
    private Double getXirrChange(Double netWorthValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getLibraryXirr(netWorthValue);
        }
        return getNativeXirr(netWorthValue);
    }

    /**
     * Computes the header's all-time change. It subtracts the cash account and credit card totals
     * from the asset value passed in and returns 0.0 if the result is negative. It uses XIRR when
     * that is the stored return type; if XIRR throws, the failure is logged and reported and the
     * absolute method runs instead. Gold interest is added only on the absolute path, when the
     * interest config includes gold.
     */
    private Double getAllTimeChange(Double assetNetWorthValue) {
        Double banksNetWorth = database.getCashAccountsDao().getTotalValue(portfolio, database).getValue();
        Double creditCardsNetWorth = database.getCreditCardsDao().getTotalValue(portfolio, database).getValue();
        // For example, assets of 500000 with 50000 in cash accounts and 0 on credit cards leave
        // 450000 for the return calculation.
        Double netWorthValue = assetNetWorthValue - banksNetWorth - creditCardsNetWorth;
        if (netWorthValue < 0.0) {
            return 0.0;
        }
        String defaultReturnType = SharedPreferencesUtils.getDefaultReturnType(this);

        if (defaultReturnType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            try {
                return getXirrChange(netWorthValue);
            } catch (Exception e) {
                AnalyticsUtils.logException("HOME", e);
                AnalyticsUtils.updateAppError(AnalyticsConstants.XIRR_FAILURE, "Asset", firebaseAnalytics);
            }
        }
        if (portfolio.getInterestIncludeConfig().isGoldEnabled()) {
            Double goldInterest = database.getGoldTransactionsDao().getInterest(portfolio.getId(), null, database).getValueInCurrency(portfolio.getPortfolioCurrency(), database);
            netWorthValue += goldInterest;
        }
        return getAbsoluteChange(netWorthValue);
    }

    /**
     * Refreshes the header from the stored NetWorth row for the current portfolio. When no row
     * exists, portfolio weights are recomputed and the row is read again; if there is still none,
     * the chart is hidden. The all-time change is set only when the passed history holds more than
     * one row.
     */
    void updateNetWorth(List<NetWorthHistory> lastestNetWorthHistory) {
        NetWorth newNetworth = database.getNetWorthDao().get(portfolio.getId());
        if (newNetworth == null) {
            DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
            newNetworth = database.getNetWorthDao().get(portfolio.getId());
        }
        if (newNetworth != null) {
            // Redraw the chart only for a new portfolio or a large change in net worth
            if (currentNetWorth == null || currentNetWorth.getPortfolioId() != newNetworth.getPortfolioId() || currentNetWorth.getValue().getValue().compareTo(0.0) == 0 || Math.abs(currentNetWorth.getValue().getValue() - newNetworth.getValue().getValue()) / newNetworth.getValue().getValue() > 0.1) {
                // For example, 100000 to 115000 differs by 15000/115000 ≈ 0.13 and redraws, while
                // 100000 to 105000 (≈ 0.048) keeps the current chart. A zero current value or a
                // different portfolio always redraws.
                drawNetWorthChart(chartType);
            }
            // Set after the comparison above, which needs the previous value, and before the
            // header and click handlers read it.
            currentNetWorth = newNetworth;
            populateNetWorthHeader(newNetworth);
            // The three listeners are replaced on each call. Each reads currentNetWorth at tap
            // time and persists the preference before redrawing the header. Tapping the number
            // toggles full versus compact display, but only while the net worth is visible.
            binding.tvNetWorth.setOnClickListener((unused) -> {
                if (!userPreferences.getUiPreferences().isShowNetWorthOnHomePage()) {
                    return;
                }
                userPreferences.getUiPreferences().setShowCompleteNetWorth(!userPreferences.getUiPreferences().isShowCompleteNetWorth());
                SharedPreferencesUtils.writeUserPreferences(this, userPreferences);
                populateNetWorthHeader(currentNetWorth);
            });
            binding.ivEyeClosed.setOnClickListener((unused) -> {
                userPreferences.getUiPreferences().setShowNetWorthOnHomePage(false);
                SharedPreferencesUtils.writeUserPreferences(this, userPreferences);
                populateNetWorthHeader(currentNetWorth);
            });
            binding.ivEyeOpened.setOnClickListener((unused) -> {
                userPreferences.getUiPreferences().setShowNetWorthOnHomePage(true);
                SharedPreferencesUtils.writeUserPreferences(this, userPreferences);
                populateNetWorthHeader(currentNetWorth);
            });

            if (lastestNetWorthHistory.size() > 1) {
                Double assetValue = newNetworth.getValue().getValue();
                // Passes the NetWorth value in portfolio terms as the asset value.
                // getAllTimeChange may run XIRR, which queries every enabled asset class on the
                // calling thread.
                UiUtils.setChangePercentage(binding.tvAllTimeChange, getAllTimeChange(assetValue), false, this);

                Double previousAssetValueInViewCurrency = new Money(portfolioCurrency, lastestNetWorthHistory.get(1).getValue()).getValueInCurrency(viewCurrency, database);
                Double currentDayAppreciationValue = portfolio.getTodayChange(database).getValueInCurrencyOnDate(portfolio.getViewCurrency(), DateTimeUtil.getCurrentDate(), database);
                Double currentDayAppreciationPercentage = currentDayAppreciationValue * 100 / (previousAssetValueInViewCurrency);
            }
        } else {
            // There is still no net worth row after recomputing weights, so the loading state
            // stops and the chart is hidden.
            binding.setIsChartLoading(false);
            binding.setShowChart(false);
        }
    }

    /**
     * Builds the chart series of invested amounts. It first rebuilds investment history when the
     * portfolio marks it invalid for any asset. It then loads the listTenYears entries, reverses
     * their order, and converts each amount from portfolio currency to the view currency at that
     * entry's date.
     */
    private List<Pair<Date, Double>> getInvestmentHistoryDatePair() {
        if (portfolio.getInvalidateInvestmentHistoryConfig().isEnabledForAny()) {
            // This runs inside drawNetWorthChart's background task, so the rebuild finishes before
            // the history is read.
            database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, this);
        }
        List<InvestmentHistory> investmentHistories = database.getInvestmentHistoryDao().listTenYears(portfolio.getId());
        if (!CommonUtils.isEmpty(investmentHistories)) {
            Collections.reverse(investmentHistories);
        }
        List<Pair<Date, Double>> investmentHistoryData = investmentHistories.stream().map(entry -> new Pair<>(entry.getDate(), entry.getInvestment())).map(entry -> new Pair<>(entry.first, new Money(portfolioCurrency, entry.second).getValueInCurrencyOnDate(portfolio.getViewCurrency(), entry.first, database))).collect(Collectors.toList());

        return investmentHistoryData;
    }

    @SuppressLint("SetTextI18n")
    public void drawNetWorthChart(ChartTypes chartType) {
        binding.tvChartPeriod.setText(userPreferences.getUiPreferences().getChartPeriod().getDisplayName());
        binding.setIsChartLoading(true);
        binding.setShowChart(false);
        binding.llLegends.setVisibility(View.GONE);
        // The result pair holds the series that drives the chart first and the optional comparison
        // line second.
        BackgroundTask<Void, Pair<List<Pair<Date, Double>>, List<Pair<Date, Double>>>> backgroundTask = new BackgroundTask<>(this, null, unused -> {
            if (chartType == ChartTypes.INVESTMENT) {
                AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_PREMIUM_CHARTS);
                return new Pair<>(getInvestmentHistoryDatePair(), null);
            } else if (chartType == ChartTypes.INVESTMENT_VS_NET_WORTH) {
                AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_PREMIUM_CHARTS);
                populateNetWorthHistoryData();
                // populateNetWorthHistoryData fills the cached field, which is returned with the
                // investment series as the comparison line.
                return new Pair<>(netWorthHistoryData, getInvestmentHistoryDatePair());
            } else if (chartType == ChartTypes.NET_WORTH_VS_INDEX) {
                AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_PREMIUM_CHARTS);
                // Compares against the index row fetched by exchange and name. Its price history
                // is downloaded first when the DAO reports it out of date, and comparison values
                // start 3650 days back.
                IndicesV3 index = database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50");
                if (!database.getIndexHistoryDao().isHistoryUpdated(index.getTicker())) {
                    YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(this);
                    yahooFinanceHelper.updateIndexHistory(index);
                }
                populateNetWorthHistoryData();
                return new Pair<>(netWorthHistoryData, Performance.getIndexValuesForComparisonForPortfolio(portfolio, DateTimeUtil.getDateBeforeDays(3650), index, database));
            } else {
                populateNetWorthHistoryData();
                return new Pair<>(netWorthHistoryData, null);
            }
        }, pair -> {
            binding.setIsChartLoading(false);
            // Fewer than two points cannot form a line, so the chart stays hidden.
            if (!CommonUtils.isEmpty(pair.first) && pair.first.size() >= 2) {
                binding.setShowChart(true);
                Date cutOffDate = userPreferences.getUiPreferences().getCutoffDateForChart();
                // Both series are trimmed to the same cutoff so they share a date range.
                // pair.second is null for single-series types and goes through the same filter.
                pair = new Pair<>(DateTimeUtil.filterByCutoffDate(pair.first, cutOffDate), DateTimeUtil.filterByCutoffDate(pair.second, cutOffDate));
                binding.chart.setData(portfolio.getViewCurrency(), pair.first, pair.second);
                setLegends(chartType);
                binding.llLegends.setVisibility(chartType == ChartTypes.INVESTMENT_VS_NET_WORTH || chartType == ChartTypes.NET_WORTH_VS_INDEX ? View.VISIBLE : View.GONE);
            } else {
                binding.setShowChart(false);
            }
            return null;
        });
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * XIRR of the fixed income group alone, using flows from active deposits, EPF, active PPF and
     * active SSY. Today's fixed income value from currentNetWorth, in portfolio currency, closes
     * the series as the positive flow, and the result is scaled to percent. currentNetWorth must
     * be set before calling.
     */
    public Double getLibraryFixedIncomeXirr(long portfolioId) {
        List<Transaction> transactions = new ArrayList<>();

        List<Deposits> deposits = database.getDepositsDao().listActive(portfolioId);
        for (Deposits deposit : deposits) {
            transactions.addAll(database.getDepositsDao().getLibraryXirrTransactions(deposit, database));
        }
        transactions.addAll(database.getEpfTransactionsDao().getLibraryXirrTransactions(database.getEpfTransactionsDao().list(portfolioId)));
        List<Ppf> ppfs = database.getPpfDao().listActive(portfolioId);
        for (Ppf ppf : ppfs) {
            transactions.addAll(database.getPpfTransactionsDao().getLibraryXirrTransactions(database.getPpfTransactionsDao().list(portfolioId, ppf.getId())));
        }
        List<Ssy> ssys = database.getSsyDao().listActive(portfolio.getId());
        for (Ssy ssy : ssys) {
            transactions.addAll(database.getSsyTransactionsDao().getLibraryXirrTransactions(ssy, database));
        }
        transactions.add(new Transaction(currentNetWorth.getFixedIncomeValue().getValueInCurrency(portfolioCurrency, database), DateTimeUtil.getCurrentDate()));
        Xirr xirr = new Xirr(transactions);
        return xirr.xirr() * 100.0;
    }

    /**
     * Native counterpart of getLibraryFixedIncomeXirr. The closing fixed income value is negated
     * to match this calculator's sign convention.
     */
    private Double getNativeFixedIncomeXirr(long portfolioId) {
        List<XirrTransaction> transactions = new ArrayList<>();

        List<Deposits> deposits = database.getDepositsDao().listActive(portfolioId);
        for (Deposits deposit : deposits) {
            transactions.addAll(database.getDepositsDao().getNativeXirrTransactions(deposit, database));
        }
        transactions.addAll(database.getEpfTransactionsDao().getNativeXirrTransactions(database.getEpfTransactionsDao().list(portfolioId)));
        List<Ppf> ppfs = database.getPpfDao().listActive(portfolioId);
        for (Ppf ppf : ppfs) {
            transactions.addAll(database.getPpfTransactionsDao().getNativeXirrTransactions(database.getPpfTransactionsDao().list(portfolioId, ppf.getId())));
        }
        List<Ssy> ssys = database.getSsyDao().listActive(portfolioId);
        for (Ssy ssy : ssys) {
            transactions.addAll(database.getSsyTransactionsDao().getNativeXirrTransactions(ssy, database));
        }
        transactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(), -currentNetWorth.getFixedIncomeValue().getValueInCurrency(portfolioCurrency, database)));
        XirrCalculator calculator = new XirrCalculator();
        return calculator.calculate(transactions, new NewtonRaphsonParameter());
    }

    /**
     * Fixed income return in percent: total interest over total investment across deposits, EPF,
     * PPF and SSY, each converted to portfolio currency. For example, 8000 interest on 100000
     * invested gives 8.0.
     */
    private Double getAbsoluteFixedIncomeChange() {
        Pair<Money, Money> depositInvestmentAndInterest = database.getDepositsDao().getInvestmentAndInterest(portfolio, database);
        Pair<Money, Money> epfInvestmentAndInterest = database.getEpfTransactionsDao().getInvestmentAndInterest(portfolio, database);
        Pair<Money, Money> ppfInvestmentAndInterest = database.getPpfDao().getInvestmentAndInterest(portfolio, database);
        Pair<Money, Money> ssyInvestmentAndInterest = database.getSsyDao().getInvestmentAndInterest(portfolio, database);

        Double totalInterest = depositInvestmentAndInterest.second.getValueInCurrency(portfolioCurrency, database) + epfInvestmentAndInterest.second.getValueInCurrency(portfolioCurrency, database) + ppfInvestmentAndInterest.second.getValueInCurrency(portfolioCurrency, database) + ssyInvestmentAndInterest.second.getValueInCurrency(portfolioCurrency, database);
        Double totalInvestment = depositInvestmentAndInterest.first.getValueInCurrency(portfolioCurrency, database) + epfInvestmentAndInterest.first.getValueInCurrency(portfolioCurrency, database) + ppfInvestmentAndInterest.first.getValueInCurrency(portfolioCurrency, database) + ssyInvestmentAndInterest.first.getValueInCurrency(portfolioCurrency, database);

        return totalInterest * 100 / totalInvestment;
    }

    /**
     * Picks the solver by API level as getXirrChange does, but any exception falls back to the
     * absolute figure instead of propagating.
     */
    private Double getFixedIncomeXirr() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getLibraryFixedIncomeXirr(portfolio.getId());
            }
            return getNativeFixedIncomeXirr(portfolio.getId());
        } catch (Exception e) {
            AnalyticsUtils.logException("HOME", e);
            return getAbsoluteFixedIncomeChange();
        }
    }

    /**
     * Used for the fixed income card; it follows the stored return type just as the header does.
     */
    private Double getFixedIncomeChange() {
        String defaultReturnType = SharedPreferencesUtils.getDefaultReturnType(this);
        if (defaultReturnType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return getFixedIncomeXirr();
        } else {
            return getAbsoluteFixedIncomeChange();
        }
    }

    /**
     * Opens an asset class screen with "Home" as the calling activity. The card's currency name
     * and amount, and the return percentage, are added as extras only when they are non-null.
     */
    public void openAsset(Money oldAssetValue, Double oldAssetReturns, Class className) {
        Intent intent = new Intent(getApplicationContext(), className);
        if (oldAssetValue != null) {
            intent.putExtra(BundleConstants.PORTFOLIO_CURRENCY, oldAssetValue.getCurrency().name());
            intent.putExtra(BundleConstants.ASSET_VALUE, oldAssetValue.getValue());
        }
        if (oldAssetReturns != null) {
            intent.putExtra(BundleConstants.ASSET_RETURNS, oldAssetReturns);
        }
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Home");
        startActivity(intent);
    }

    /**
     * Card click handlers bound from the layout; each forwards its value and return to openAsset
     * with the matching screen class.
     */
    public void onClickStocks(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, ActivityStocksHome.class);
    }

    public void onClickMutualFunds(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, ActivityHome.class);
    }

    public void onClickEtfs(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, ActivityEtfsHome.class);
    }

    public void onClickNps(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, ActivityNpsHome.class);
    }

    public void onClickFixedIncome(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, FixedIncomeHome.class);
    }

    public void onClickGold(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, GoldHome.class);
    }

    public void onClickCrypto(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, CryptoHome.class);
    }

    /**
     * Accounts and liability cards pass null returns, so ASSET_RETURNS is left out of their
     * intents.
     */
    public void onClickCash(Money currentValue) {
        openAsset(currentValue, null, CashAccountsHome.class);
    }

    public void onClickUlips(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, UlipsHome.class);
    }

    public void onClickOthers(Money currentValue, Double returnPercentage) {
        openAsset(currentValue, returnPercentage, OtherAssetsHome.class);
    }

    public void onClickCreditCards(Money currentValue) {
        openAsset(currentValue, null, CreditCardsHome.class);
    }

    public void onClickLoans(Money currentValue) {
        openAsset(currentValue, null, LoansHome.class);
    }

    /**
     * With dividends on record, the dividends screen opens. Otherwise a dividend refresh task
     * starts on the thread pool and the user is told none were received yet.
     */
    public void onClickDividends(Money currentValue) {
        if (currentValue != null && currentValue.getValue() > 0.0) {
            Intent intent = new Intent(getApplicationContext(), Dividends.class);
            startActivity(intent);
        } else {
            new StockDividendsUpdateTask(getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(getApplicationContext(), "You haven't received any dividends yet.", Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("SetTextI18n")
    void populatePortfolioCards() {
        binding.llAssetsAndLiabilities.setInvestmentValue(currentNetWorth.getInvestmentValue(binding.getActivePortfolio(), true, database).getDisplayString());
        binding.llAssetsAndLiabilities.setNumInvestmentItems(portfolio.getVisibleInvestmentCount());
        // Only the investments header persists its open state, which onCreate uses to reopen the
        // section.
        binding.llAssetsAndLiabilities.llInvestmentsHeader.getRoot().setOnClickListener(unused -> {
            toggleAssetHeaderView(binding.llAssetsAndLiabilities.llInvestmentsHeader.ivToggle, binding.llAssetsAndLiabilities.llInvestmentDetails);
            userPreferences.getUiPreferences().setKeepInvestmentAccordianOpen(!userPreferences.getUiPreferences().isKeepInvestmentAccordianOpen());
            SharedPreferencesUtils.writeUserPreferences(this, userPreferences);
        });

        binding.llAssetsAndLiabilities.setAccountsValue(currentNetWorth.getAccountsValue(portfolio, database).getDisplayString());
        binding.llAssetsAndLiabilities.setNumAccountsItems(portfolio.getVisibleAccountsCount());
        binding.llAssetsAndLiabilities.llAccountsHeader.getRoot().setOnClickListener(unused -> {
            toggleAssetHeaderView(binding.llAssetsAndLiabilities.llAccountsHeader.ivToggle, binding.llAssetsAndLiabilities.llAccountsDetails);
        });

        binding.llAssetsAndLiabilities.setLiabilitiesValue(currentNetWorth.getLiabilitiesValue(portfolio, database).getDisplayString());
        binding.llAssetsAndLiabilities.setNumLiabilitiesItems(portfolio.getVisibleLiabilities());
        binding.llAssetsAndLiabilities.llLiabilitiesHeader.getRoot().setOnClickListener(unused -> {
            toggleAssetHeaderView(binding.llAssetsAndLiabilities.llLiabilitiesHeader.ivToggle, binding.llAssetsAndLiabilities.llLiabilitiesDetails);
        });

        binding.llAssetsAndLiabilities.setStocksValue(currentNetWorth.getStocksValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setMfValue(currentNetWorth.getMutualFundsValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setEtfsValue(currentNetWorth.getEtfsValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setNpsValue(currentNetWorth.getNpsValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setFixedIncomeValue(currentNetWorth.getFixedIncomeValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setGoldValue(currentNetWorth.getGoldValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setCashValue(currentNetWorth.getCashValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setCryptoValue(currentNetWorth.getCryptoValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setUlipsValue(currentNetWorth.getUlipsValue().toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setOthersValue(currentNetWorth.getOthersValue().toCurrency(viewCurrency, database));
        // The credit card balance is shown as its absolute amount, so the stored sign does not
        // reach the card.
        binding.llAssetsAndLiabilities.setCreditCardsValue(new Money(currentNetWorth.getCreditCardsValue().getCurrency(), Math.abs(currentNetWorth.getCreditCardsValue().getValue())).toCurrency(viewCurrency, database));
        binding.llAssetsAndLiabilities.setLoansValue(currentNetWorth.getLoansValue().toCurrency(viewCurrency, database));

        // Each gains query runs only for a class with a positive value; otherwise null is passed.
        binding.llAssetsAndLiabilities.setStocksChange(currentNetWorth.getStocksValue().getValue() > 0.0 ? database.getStocksV3Dao().getGains(portfolio, database, this) : null);
        binding.llAssetsAndLiabilities.setMfChange(currentNetWorth.getMutualFundsValue().getValue() > 0.0 ? database.getMutualFundsV3Dao().getGains(portfolio, database, this) : null);
        binding.llAssetsAndLiabilities.setEtfsChange(currentNetWorth.getEtfsValue().getValue() > 0.0 ? database.getEtfsDao().getGains(portfolio, database, this) : null);
        binding.llAssetsAndLiabilities.setNpsChange(currentNetWorth.getNpsValue().getValue() > 0.0 ? database.getNpsDao().getGains(portfolio, database, this) : null);
        // Fixed income gains come from getFixedIncomeChange, following the stored return type,
        // rather than from a DAO getGains call.
        binding.llAssetsAndLiabilities.setFixedIncomeChange(currentNetWorth.getFixedIncomeValue().getValue() > 0.0 ? getFixedIncomeChange() : null);
        binding.llAssetsAndLiabilities.setGoldChange(currentNetWorth.getGoldValue().getValue() > 0.0 ? database.getGoldV2Dao().getGains(portfolio, database, this) : null);
        binding.llAssetsAndLiabilities.setCryptoChange(currentNetWorth.getCryptoValue().getValue() > 0.0 ? database.getCryptoDao().getGains(portfolio, database, this) : null);
        binding.llAssetsAndLiabilities.setUlipsChange(currentNetWorth.getUlipsValue().getValue() > 0.0 ? database.getUlipsDao().getGains(portfolio, database, this) : null);

        // Sums every dividend row for this portfolio, treats the total as INR, and converts it to
        // the view currency.
        double totalDividends = database.getDividendsV2Dao().listByExDateDesc(portfolio.getId()).stream().mapToDouble(dividend -> dividend.getTotalDividend()).sum();
        binding.llAssetsAndLiabilities.setDividends(new Money(CurrencyEnum.INR, totalDividends).toCurrency(viewCurrency, database));
        // When the total is zero, negative or NaN, the dividends row gets an empty override string
        // instead of the amount.
        if (!(binding.llAssetsAndLiabilities.getDividends().getValue() > 0.0)) {
            binding.llAssetsAndLiabilities.llDividends.setOverrideValueString("");
        }
    }

    /**
     * Stops the shared ticker task while the page is not visible; cancel(true) allows it to be
     * interrupted mid-run.
     */
    @Override
    protected void onPause() {
        super.onPause();
        tickerTapeUpdateTask.cancel(true);
    }

    /**
     * Restarts ticker updates on return. A task that is still running, for example one started by
     * another Home instance, is left alone because the field is static.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (tickerTapeUpdateTask == null || !tickerTapeUpdateTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            tickerTapeUpdateTask = new TickerTapeUpdateTask(this, firebaseAnalytics);
            tickerTapeUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Opens the feedback screen with "Home" as the calling activity.
     */
    public void sendFeedback(View view) {
        Intent intent = new Intent(getApplicationContext(), Feedback.class);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Home");
        startActivity(intent);
    }

    /**
     * Held in a field so the setup callback can query purchases on the same client once connected.
     */
    private BillingClient billingClient;

    /**
     * Connects to Google Play Billing. Once setup reports OK, it queries subscription purchases
     * and passes them to BillingUtils.handlePurchases with the default acknowledge listener. The
     * purchase update listener and the disconnect callback are empty.
     */
    private void setUpBillingClient() {
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        };
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, purchases) -> {
                        BillingUtils.handlePurchases(purchases, BillingUtils.getDefaultAcknowledgePurchaseResponseListener(getApplicationContext()), billingClient, getApplicationContext());
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The redesign sheet is shown while its flag is true, and the flag counts as true when unset.
     * Only otherwise is a pro tip picked; its trigger time is stored before the tip sheet is
     * shown.
     */
    private void showBottomSheet() {
        if (SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.UI_REDESIGN_BOTTOM_SHEET, true)) {
            new BottomSheetUiRedesign(this).show();
            return;
        }
        ProTips tip = ProTips.getProTipToTrigger(this);
        if (tip != null) {
            SharedPreferencesUtils.writeTimestamp(this, SharedPreferencesConstants.LAST_TIP_TRIGGER_TIMESTAMP, DateTimeUtil.getCurrentTimestamp());
            new TipsBottomSheet(tip, this).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void populateNetWorthHeader(NetWorth newNetworth) {
        Money netWorthMoney = newNetworth.getValue().toCurrency(viewCurrency, database);
        // Only the compact mode gets a suffix, from getHomePageSuffix. Full and hidden modes use
        // an empty suffix, which hides the suffix view below.
        String displayValue = userPreferences.getUiPreferences().isShowNetWorthOnHomePage() ? userPreferences.getUiPreferences().isShowCompleteNetWorth() ? netWorthMoney.getDisplayStringInteger() : netWorthMoney.getHomePageDisplayValue() : portfolio.getViewCurrency().getDisplaySymbol() + "*****";
        binding.tvNetWorth.setText(displayValue);
        String suffix = userPreferences.getUiPreferences().isShowNetWorthOnHomePage() && !userPreferences.getUiPreferences().isShowCompleteNetWorth() ? netWorthMoney.getHomePageSuffix() : "";
        binding.tvNetWorthSuffix.setText(suffix);
        binding.tvNetWorthSuffix.setVisibility(StringUtils.isEmpty(suffix) ? View.GONE : View.VISIBLE);
        binding.ivEyeClosed.setVisibility(userPreferences.getUiPreferences().isShowNetWorthOnHomePage() ? View.VISIBLE : View.GONE);
        binding.ivEyeOpened.setVisibility(!userPreferences.getUiPreferences().isShowNetWorthOnHomePage() ? View.VISIBLE : View.GONE);
    }

    /**
     * Lazy loader for netWorthHistoryData that returns at once when the cache holds data.
     * Otherwise it loads the listTenYears entries, reverses them, and converts each value to the
     * view currency at its own date, as getInvestmentHistoryDatePair does for investments.
     */
    private void populateNetWorthHistoryData() {
        if (!CommonUtils.isEmpty(netWorthHistoryData)) {
            return;
        }
        List<NetWorthHistory> netWorthHistories = database.getNetWorthHistoryDao().listTenYears(portfolio.getId());
        if (!CommonUtils.isEmpty(netWorthHistories)) {
            Collections.reverse(netWorthHistories);
        }
        netWorthHistoryData = netWorthHistories.stream().map(entry -> new Pair<>(entry.getDate(), entry.getValue())).map(entry -> new Pair<>(entry.first, new Money(portfolioCurrency, entry.second).getValueInCurrencyOnDate(portfolio.getViewCurrency(), entry.first, database))).collect(Collectors.toList());
    }

    /**
     * Redraws the picture for the current portfolio. The tap handler reads the portfolio field at
     * tap time, so the sheet opens for whichever portfolio is current then.
     */
    private void populateProfilePicture() {
        UiUtils.populateProfilePicture(binding.civProfilPicture, portfolio, this);
        binding.cvProfilePicture.setOnClickListener((unused) -> {
            CurrentPortfolioBottomSheet profileBottomSheet = new CurrentPortfolioBottomSheet(portfolio, this);
            profileBottomSheet.show();
        });
    }

    /**
     * Single-series types return early and leave the legends hidden. Otherwise the second legend
     * names either the investment series or the index.
     */
    private void setLegends(ChartTypes chartType) {
        if (chartType == ChartTypes.NET_WORTH || chartType == ChartTypes.INVESTMENT) {
            return;
        }
        binding.tvLegend1.setText("Net Worth");
        binding.tvLegend2.setText(chartType == ChartTypes.INVESTMENT_VS_NET_WORTH ? "Investment" : "Nifty 50");
        binding.llLegends.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the visibility before flipping it, so the icon reflects the new state. Expanding sets
     * the arrow to 0° with the primary tint; collapsing sets it to 270° with the secondary tint.
     */
    private void toggleAssetHeaderView(ImageView ivToggle, View layout) {
        int visibility = layout.getVisibility();
        layout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivToggle.setBackgroundTintList(getResources().getColorStateList(visibility == View.GONE ? R.color.primary500 : R.color.iconSecondary));
        ivToggle.setRotation(visibility == View.VISIBLE ? 270 : 0);
    }
}
