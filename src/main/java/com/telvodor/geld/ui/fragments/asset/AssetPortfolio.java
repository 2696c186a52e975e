/*
 * Builds the detail screen for one asset held in a portfolio: a summary card of value, cost, units
 * and gains, an optional SIP list, a transaction list and a dividends list, each behind a
 * collapsible header. The host activity must be an Asset activity, which supplies the asset and
 * the transaction edit screen, and a BaseActivity, which supplies the portfolio. Once the view
 * exists, onViewCreated wires the transaction header toggle, calls populateContent to fill each
 * section from the database, and then auto-expands either the transactions or the dividends
 * section. Every collapsible section uses the same toggle: start a transition, then flip the
 * body's visibility and rotate the arrow.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.FragmentAssetPortfolioBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.asset.Asset;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.SipAdapter;
import com.telvodor.geld.ui.adapters.asset.AssetTransactionsAdapter;
import com.telvodor.geld.ui.adapters.asset.SipAdapterV2;
import com.telvodor.geld.ui.adapters.stock.DividendsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

/**
 * A is the asset type cast from the activity and T is the transaction row type carried by the
 * adapter; subclasses can override the protected hooks to change how the asset or its transactions
 * are obtained.
 */
public class AssetPortfolio<A extends com.telvodor.geld.assets.common.db.Asset, T extends AssetTransactionV3> extends BaseFragmentV2<FragmentAssetPortfolioBinding> {
    /**
     * Replaced with a new adapter on every populateTransactions call, so it always holds the list
     * from the latest query.
     */
    protected AssetTransactionsAdapter<T> adapter;

    protected A getAsset() {
        // Unchecked cast: the activity must be an Asset activity whose asset really is an A,
        // otherwise this throws ClassCastException, or fails later where an A is used.
        return (A) ((Asset)getActivity()).getAsset();
    }

    /**
     * Passed to the transaction adapter as the screen to open when a transaction is edited.
     */
    protected Class getTransactionEditClass() {
        return ((Asset)getActivity()).getTransactionClass();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAssetPortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initializeUiElements() {
        // Header widths are scaled by device width with the same dp constants as the transaction
        // cards, so the title columns line up with the row columns below them.
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvDateTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_DATE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvTypeTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_TYPE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvPriceTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_PRICE_WIDTH_DP);
        setWidthForTransactionTitleTextView(binding.layoutTransactions.tvUnitsTitle, UiConstants.ASSET_TRANSACTION_CARD_V2_UNITS_WIDTH_DP);
        binding.layoutTransactions.llCollapsed.setOnClickListener(v -> {
            AutoTransition autoTransition = new AutoTransition();
            // The transition must begin before the visibility change so the change is animated
            // rather than applied instantly.
            TransitionManager.beginDelayedTransition(binding.layoutTransactions.llExpanded, autoTransition);
            // Acts as a toggle: a GONE body expands with the arrow at 180 degrees, and any other
            // state collapses with the arrow back at 0.
            if(binding.layoutTransactions.llExpanded.getVisibility() == View.GONE) {
                binding.layoutTransactions.arrow.animate().rotation(180.0f).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutTransactions.arrow.animate().rotation(0.0f).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.GONE);
            }
        });
    }

    private void setWidthForTransactionTitleTextView(TextView textView, float widthDp) {
        // The scaled dp width is converted to pixels with the fragment's display metrics, and the
        // cast truncates any fraction, so 120.7 px becomes 120.
        int widthPx = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, widthDp, devicewidthDp), displayMetrics));
        // Only works when the title sits directly inside a LinearLayout; any other parent makes
        // this cast throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
        layoutParams.width = widthPx;
        textView.setLayoutParams(layoutParams);
    }

    protected void populateTransactions() {
        // Transactions are loaded in descending order for the current portfolio and this asset's
        // ISIN only.
        adapter = new AssetTransactionsAdapter<>(getAsset().getTransactionsDao(database)
                .listDesc(getPortfolio().getId(),getAsset().getIsin()),
                getTransactionEditClass(), ((BaseActivity)getActivity()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.layoutTransactions.rvTransactions.setLayoutManager(layoutManager);
        binding.layoutTransactions.rvTransactions.setHasFixedSize(true);
        binding.layoutTransactions.rvTransactions.setAdapter(adapter);
        // Shows the loaded row count in brackets, for example "(3)" for three transactions.
        binding.layoutTransactions.tvTransactionCount.setText("(" + adapter.getItemCount() + ")");
    }

    protected void populateSummary(A asset) {
        Portfolio portfolio = ((BaseActivity)getActivity()).getPortfolio();
        // Current value is computed in the portfolio currency and then converted to the view
        // currency, so it can be compared directly with costIndianCurrency.
        Money value = asset
                .getCurrentValue(portfolio.getId(), portfolio.getPortfolioCurrency(), database)
                .toCurrency(portfolio.getViewCurrency(), database);

        Money costIndianCurrency = asset
                .getTransactionsDao(database).getCost(
                        portfolio.getId(), asset.getIsin(), portfolio.getPortfolioCurrency(), database)
                .toCurrency(portfolio.getViewCurrency(), database);

        // The average cost uses a separate cost figure in the asset's own transaction currency
        // rather than the view currency.
        CurrencyEnum transactionCurrency = asset.getDefaultCurrency();
        // The two synthetic physical gold ISINs are priced in the portfolio currency, so their
        // average cost is computed in that currency instead of the asset default.
        if(asset.getAssetClass() == AssetClassEnum.GOLD &&
                (asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) ||
                        asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()))) {
            transactionCurrency = portfolio.getPortfolioCurrency();
        }
        Money cost = asset
                .getTransactionsDao(database).getCost(
                        portfolio.getId(), asset.getIsin(), transactionCurrency, database);
        Double units = asset.getTransactionsDao(database).getUnits(portfolio.getId(), asset.getIsin());
        // The card is shown only for a positive unit count; zero, negative or NaN units hide it,
        // and the early return below leaves every summary field unset.
        binding.cvPortfolioSummary.setVisibility(units > 0 ? View.VISIBLE : View.GONE);
        if(!(units > 0)) {
            return;
        }

        binding.tvInvestment.setText(costIndianCurrency.getDisplayString());
        // Crypto quantities can be fractional, so they get four decimal places while other classes
        // get two.
        binding.tvUnits.setText(asset.getAssetClass() == AssetClassEnum.CRYPTO ?
                StringUtils.getFourDecimalPlacesString(units) : StringUtils.getTwoDecimalPlacesString(units));
        // Average cost is total cost divided by units, for example a cost of 1000 over 4 units
        // shows 250 in the transaction currency.
        binding.tvAverageCost.setText(new Money(transactionCurrency, cost.getValue()/units).getDisplayString());
        binding.tvCurrentValue.setText(value.getDisplayString());
        // Absolute gain is value minus cost, both already in the view currency, for example 1200 -
        // 1000 gives a change of 200.
        UiUtils.setChange(binding.tvChange,
                new Money(portfolio.getViewCurrency(),
                        value.getValue() - costIndianCurrency.getValue()),
                false, getContext());
        // The percentage gain comes from the asset's own getGains calculation, not from the
        // absolute change computed above.
        UiUtils.setChangePercentage(binding.tvChangePercentage,
                asset.getGains(portfolio.getId(), database, getContext()),
                false, getContext());
        UiUtils.setChange(binding.tvOneDayChange,
                asset.getOneDayChange(portfolio.getId(), portfolio.getPortfolioCurrency(), database).toCurrency(portfolio.getViewCurrency(), database),
                false, getContext());
        UiUtils.setChangePercentage(binding.tvOneDayChangePercentage,
                asset.getOneDayChangePercentage(portfolio.getId(), portfolio.getPortfolioCurrency(), database),
                false, getContext());
    }

    private void populateSip(BaseAdapterV2 adapter) {
        // A SIP section becomes visible only through this method; for assets without SIPs it keeps
        // the layout's default visibility.
        binding.layoutSips.getRoot().setVisibility(View.VISIBLE);
        UiUtils.setUpRecyclerView(adapter, binding.layoutSips.rvSips, getActivity());
        binding.layoutSips.llCollapsed.setOnClickListener(v -> {
            AutoTransition autoTransition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.layoutSips.llExpanded, autoTransition);
            if(binding.layoutSips.llExpanded.getVisibility() == View.GONE) {
                binding.layoutSips.arrow.animate().rotation(180.0f).start();
                binding.layoutSips.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSips.arrow.animate().rotation(0.0f).start();
                binding.layoutSips.llExpanded.setVisibility(View.GONE);
            }
        });
        // Runs the toggle once straight away, flipping the SIP body from its initial visibility so
        // the section opens when it starts collapsed.
        binding.layoutSips.llCollapsed.performClick();
    }

    private void populateSip() {
        // Mutual funds and ULIPs read different SIP tables and use different adapters; other asset
        // classes, or either class with no SIP rows, show no SIP list.
        if (getAsset().getAssetClass() == AssetClassEnum.MUTUAL_FUNDS &&
                !CommonUtils.isEmpty(database.getSipsV2Dao().list(getPortfolio().getId(), getAsset().getIsin()))) {
            populateSip(new SipAdapter((BaseActivity)getActivity(), getAsset().getIsin()));
        } else if (getAsset().getAssetClass() == AssetClassEnum.ULIPS &&
                !CommonUtils.isEmpty(database.getUlipSipsDao().list(getPortfolio().getId(), getAsset().getIsin()))) {
            // ULIP SIPs are listed by month date through the asset's own SIP DAO and handed to the
            // adapter as a ready list, while the mutual fund adapter gets only the ISIN.
            populateSip(new SipAdapterV2(getAsset()
                    .getSipDao(database)
                    .listByMonthDate(getPortfolio().getId(), getAsset().getIsin()), ((BaseActivity)getActivity())));
        }
    }

    private void populateDividends() {
        DividendsAdapter upcomingAdapter = new DividendsAdapter((BaseActivity)getActivity(),
                DividendsAdapter.DividendsAdapterType.UPCOMING, getAsset().getIsin());
        UiUtils.setUpRecyclerView(upcomingAdapter, binding.layoutDividends.rvUpcomingDividends, getContext());

        DividendsAdapter pastAdapter = new DividendsAdapter((BaseActivity)getActivity(),
                DividendsAdapter.DividendsAdapterType.PAST, getAsset().getIsin());
        UiUtils.setUpRecyclerView(pastAdapter, binding.layoutDividends.rvPastDividends, getContext());

        // The total counts both lists; when both are empty the section is left without a click
        // listener or visibility change.
        int totalDividendRecords = pastAdapter.getItemCount() + upcomingAdapter.getItemCount();
        if(totalDividendRecords == 0) {
            return;
        }

        binding.layoutDividends.getRoot().setVisibility(View.VISIBLE);
        binding.layoutDividends.llCollapsed.setOnClickListener(v -> {
            // Uses the androidx transition classes, unlike the other two sections, which use the
            // platform android.transition classes.
            androidx.transition.AutoTransition autoTransition = new androidx.transition.AutoTransition();
            androidx.transition.TransitionManager.beginDelayedTransition(binding.layoutDividends.llExpanded, autoTransition);
            if(binding.layoutDividends.llExpanded.getVisibility() == View.GONE) {
                binding.layoutDividends.arrow.animate().rotation(180.0f).start();
                binding.layoutDividends.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDividends.arrow.animate().rotation(0.0f).start();
                binding.layoutDividends.llExpanded.setVisibility(View.GONE);
            }
        });
        // Shows the combined count, for example 2 past and 1 upcoming gives "(3)".
        binding.layoutDividends.tvDividendsCount.setText("(" + totalDividendRecords + ")");
        if(upcomingAdapter.getItemCount() == 0) {
            binding.layoutDividends.llUpcomingDividends.setVisibility(View.GONE);
        }
        if(pastAdapter.getItemCount() == 0) {
            binding.layoutDividends.llPastDividends.setVisibility(View.GONE);
        }
        // The past total is shown only for more than one past record, formatted as rupees whatever
        // the portfolio currencies are.
        if(pastAdapter.getItemCount() > 1) {
            binding.layoutDividends.tvTotalPastDividend
                    .setText(StringUtils.getRupeeFormattedString(pastAdapter.getTotalDividend()));
        }
    }

    /**
     * Only the summary uses the asset passed in; the SIP, transaction and dividend sections read
     * the asset from the activity through getAsset.
     */
    public void populateContent(A asset) {
        populateSummary(asset);
        populateSip();
        populateTransactions();
        populateDividends();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transaction toggle must be attached here, before the performClick below can expand
        // that section.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent(getAsset());
        // Assets with no dividend records open the transactions section; otherwise the dividends
        // section is opened instead and the transactions section stays in its layout state.
        if(CommonUtils.isEmpty(database.getDividendsV2Dao().listByExDateAsc(getPortfolio().getId(), getAsset().getIsin()))) {
            binding.layoutTransactions.llCollapsed.performClick();
        } else {
            binding.layoutDividends.llCollapsed.performClick();
        }
    }
}
