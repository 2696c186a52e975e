/*
 * Shows one market index: a header with its price, change, P/E and dividend yield, and a list or
 * grid of its constituent stocks. The index is named by exchange and ticker in the fragment
 * arguments. onViewCreated reads that row from the database, wires the click handlers and builds
 * the adapter, then passes the index to switchIndex, which starts an IndexUpdateTask and fills the
 * header. Two LiveData observers re-read the index row and refresh the constituents whenever
 * stored indices or stocks change. The update task is cancelled in onPause and restarted in
 * onResume.
 */
package com.telvodor.geld.marketwatch.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.indices.IndexUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentMarketIndicesBinding;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.view_models.IndicesV2ViewModel;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

public class FragmentIndices extends BaseFragmentV2<FragmentMarketIndicesBinding> {
    /**
     * Argument keys written by the one-argument constructor and read back in initializeUiElements.
     */
    public static String BUNDLE_CONSTANT_TICKER = "ticker";
    public static String BUNDLE_CONSTANT_EXCHANGE = "exchange";

    /**
     * Kept so that a newer task, or onPause, can cancel the one already running.
     */
    IndexUpdateTask indexUpdateTask;
    /**
     * Null when the database lookup found no row; most methods then return early.
     */
    IndicesV3 index;
    AdapterIndexConstituents<Stocks> adapter;

    /**
     * Needed so the platform can recreate the fragment; the arguments set earlier are restored
     * with it.
     */
    public FragmentIndices() {
    }

    /**
     * Exchange name and ticker go into the arguments because initializeUiElements rebuilds the
     * index from them and replaces this field with the database row.
     */
    public FragmentIndices(IndicesV3 index) {
        this.index = index;

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CONSTANT_EXCHANGE, index.getExchange().name());
        bundle.putString(BUNDLE_CONSTANT_TICKER, index.getTicker());
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMarketIndicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Without a subscription, only the "NIFTY 50" ticker gets past the check. Any other ticker
     * shows the premium sheet and leaves the current index and task as they were. onViewCreated
     * also comes through here, so the same check applies to the first index shown.
     */
    public void switchIndex(IndicesV3 index) {
        if(showDonationBottomSheet(index)) {
            return;
        }

        this.index = index;

        startIndexUpdateTask();
        populateContent();
    }

    /**
     * Runs at setup and again after each format toggle, building a new adapter each time. The
     * linear preference picks a one-column list; otherwise a three-column grid is used.
     */
    private void setUpRecyclerView() {
        boolean shouldShowLinearCards = SharedPreferencesUtils.showLinearCardsForMarketWatch(getActivity());

        binding.cvIndexConstituents.ivDisplayFormat.setBackground(shouldShowLinearCards
                ? getContext().getDrawable(R.drawable.ic_display_grid)
                : getContext().getDrawable(R.drawable.ic_detailed_black_24dp));

        // The constituents are read from the database now; later refreshes go through
        // setAdapterItems.
        adapter = new AdapterIndexConstituents<>(index.getStockConstituents(database),
                (BaseActivity) getActivity());

        RecyclerView.LayoutManager mLayoutManager = shouldShowLinearCards
                ? new LinearLayoutManager(getActivity())
                : new GridLayoutManager(getActivity(), 3);

        binding.cvIndexConstituents.rv.setLayoutManager(mLayoutManager);
        binding.cvIndexConstituents.rv.setHasFixedSize(true);
        binding.cvIndexConstituents.rv.setAdapter(adapter);
    }

    /**
     * Returns true only when it showed the sheet, which tells switchIndex to stop. The ticker is
     * tested first, so "NIFTY 50" never needs the subscription lookup.
     */
    private boolean showDonationBottomSheet(IndicesV3 index) {
        if(index.getTicker().equals("NIFTY 50")) {
            return false;
        }

        if(SubscriptionUtils.isSubscriptionEnabled(getContext())) {
            return false;
        }

        new PremiumBottomSheet("Market Watch", "Switch Index", (BaseActivity) getActivity())
                .show();

        return true;
    }

    /**
     * When either argument is empty, it falls back to NSE and "NIFTY 50". If no row matches, it
     * returns before any listener or adapter is set, so adapter stays null and the observers skip
     * their work.
     */
    private void initializeUiElements() {
        String exchange = getArguments().getString(BUNDLE_CONSTANT_EXCHANGE);
        String ticker = getArguments().getString(BUNDLE_CONSTANT_TICKER);

        if(StringUtils.isEmpty(exchange) || StringUtils.isEmpty(ticker)) {
            exchange = ExchangesEnum.NSE.name();
            ticker = "NIFTY 50";
        }

        // ExchangesEnum.valueOf throws IllegalArgumentException if the stored name matches no
        // constant.
        index = database.getIndicesV3Dao().get(ExchangesEnum.valueOf(exchange), ticker);
        if(index == null) {
            return;
        }

        binding.cvIndicesHeader.llIndexHeader.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityIndexOptions.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Market Watch");
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "Choose Index");
            // Started on the activity, so the result with this request code is delivered to the
            // activity's onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent, CommonConstants.INDICES_AUTOCOMPLETE_REQUEST_CODE);
        });

        setUpRecyclerView();

        binding.cvIndexConstituents.ivDisplayFormat.setOnClickListener(v -> {
            // Writes the opposite of the current format, then rebuilds the recycler view, which
            // reads the preference again.
            SharedPreferencesUtils.writeString(getContext(),
                    SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT,
                    SharedPreferencesUtils.showLinearCardsForMarketWatch(getContext())
                            ? CommonConstants.LIST_DISPLAY_FORMAT_GRID
                            : CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);

            setUpRecyclerView();
        });

        // The adapter field is read when the sheet opens and when a strategy is picked, so the
        // sort applies to whichever adapter the last setUpRecyclerView created.
        binding.cvIndexConstituents.ivSort.setOnClickListener(v ->
                new SelectionBottomSheet<SortingStrategy.Strategy>("Sort By",
                        adapter.getSortingStrategy().getApplicableStrategies(),
                        adapter.getSortingStrategy().getStrategy(),
                        strategy -> adapter.setStrategy(strategy),
                        (BaseActivity) getActivity())
                        .show());
    }

    /**
     * The price and timestamp are set only when a last traded value exists; otherwise the earlier
     * text stays.
     */
    private void populateContent() {
        if(index == null) {
            return;
        }

        binding.cvIndicesHeader.ivIndexCountry.setBackground(
                getActivity().getDrawable(
                        index.getExchange().getCurrencyEnum().getIcon()));
        binding.cvIndicesHeader.tvIndexName.setText(index.getName());
        binding.cvIndicesHeader.tvIndexExchange.setText(index.getExchange().getName());

        if (index.getLastTradedValue() != null) {
            binding.cvIndicesHeader.tvIndexPrice.setText(
                    StringUtils.getTwoDecimalPlacesString(index.getLastTradedValue()));
            binding.cvIndicesHeader.tvLastUpdated.setText(
                    DateTimeUtil.getFormattedDateTime(index.getLastTradedTimestamp()));
        }

        if (index.getChangePercentage() != null) {
            UiUtils.setChange(binding.cvIndicesHeader.tvChange, index.getChange(), getContext());
            UiUtils.setChangePercentage(binding.cvIndicesHeader.tvChangePercentage,
                    index.getChangePercentage(), true, getContext());

            // UiUtils must have coloured tvChange first; the price then takes that same colour.
            binding.cvIndicesHeader.tvIndexPrice
                    .setTextColor(binding.cvIndicesHeader.tvChange
                            .getTextColors()
                            .getDefaultColor());
        }

        // "--" stands in for a missing P/E or dividend yield.
        binding.cvIndicesHeader.tvPe.setText(
                index.getPe() == null ? "--" : StringUtils.getTwoDecimalPlacesString(index.getPe()));
        binding.cvIndicesHeader.tvDivYield.setText(
                index.getDivYield() != null ? StringUtils.getPercentageFormattedString(index.getDivYield()) : "--");
        // adapter is non-null here because initializeUiElements creates it whenever index is
        // non-null.
        adapter.setAdapterItems(index.getStockConstituents(database));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before switchIndex so the adapter exists when populateContent fills it.
        initializeUiElements();
        if(index != null) {
            switchIndex(index);
        }

        // The emitted list is ignored, and the current index is fetched again by exchange and
        // ticker. If that row is gone, index becomes null and later updates draw nothing.
        ViewModelProviders.of(this).get(IndicesV2ViewModel.class)
                .listIndices()
                .observe(getViewLifecycleOwner(), indices -> {
                    if(index == null) {
                        return;
                    }

                    index = database.getIndicesV3Dao().get(index.getExchange(), index.getTicker());
                    populateContent();
                });

        // Any change to stored stocks re-reads the constituents, so the list shows their current
        // values.
        ViewModelProviders.of(this).get(AssetViewModel.class)
                .list(database.getStocksV3Dao())
                .observe(getViewLifecycleOwner(), assets -> {
                    if (adapter == null || index == null) {
                        return;
                    }

                    adapter.setAdapterItems(index.getStockConstituents(database));
                });
    }

    /**
     * The previous task is cancelled with interruption before a new one is created for the current
     * index, so the field always holds the latest task.
     */
    private void startIndexUpdateTask() {
        if(index == null) {
            return;
        }

        if(indexUpdateTask != null) {
            indexUpdateTask.cancel(true);
        }

        indexUpdateTask = new IndexUpdateTask(getContext(), true, index);
        indexUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(indexUpdateTask != null) {
            indexUpdateTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onViewCreated, this finds the task switchIndex started;
        // otherwise it starts one unless a task reports RUNNING.
        if(indexUpdateTask == null || !indexUpdateTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            startIndexUpdateTask();
        }
    }
}
