/*
 * Shows one market index with its header figures and a list or grid of its constituent stocks, and
 * lets the user switch index, sort, and toggle the layout. onViewCreated resolves the index from
 * the arguments (default NSE / NIFTY 50), builds the adapter, then runs switchIndex, which may
 * start a background refresh and fill the header. Two LiveData observers then re-read the index
 * and its constituents from the database whenever the index or stock tables change. The refresh
 * task is cancelled in onPause and restarted in onResume.
 */
package com.telvodor.geld.ui.fragments.market_watch;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.indices.IndexUpdateTask;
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
import com.telvodor.geld.ui.adapters.market_watch.IndexConstituentsAdapter;
import com.telvodor.geld.ui.bottom_sheets.DonateBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.stream.Collectors;

public class MarketIndices extends BaseFragmentV2<FragmentMarketIndicesBinding> {

    /**
     * Argument keys under which the constructor stores the index identity; initializeUiElements
     * reads them back, so the index survives recreation through the no-argument constructor.
     */
    public static String BUNDLE_CONSTANT_EXCHANGE = "exchange";
    public static String BUNDLE_CONSTANT_TICKER = "ticker";

    IndexConstituentsAdapter<Stocks> adapter;
    /**
     * Index currently displayed; replaced by switchIndex and by the observer reload, and null when
     * the lookup fails, which turns most methods into no-ops.
     */
    IndicesV3 index;
    /**
     * At most one refresh task is kept; starting a new one cancels this one first.
     */
    IndexUpdateTask indexUpdateTask;

    public MarketIndices () {}

    /**
     * Only the exchange name and ticker go into the arguments, so a recreated fragment reloads the
     * row from the database rather than keeping this object.
     */
    public MarketIndices(IndicesV3 index) {
        this.index          = index;

        // Prepare bundle
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CONSTANT_EXCHANGE, index.getExchange().name());
        bundle.putString(BUNDLE_CONSTANT_TICKER, index.getTicker());

        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketIndicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void setUpRecyclerView() {

        // The icon shows the format to switch to: list mode shows the grid icon, grid mode shows
        // the detailed icon.
        boolean listFormat = SharedPreferencesUtils.showLinearCardsForMarketWatch(getActivity());
        binding.cvIndexConstituents.ivDisplayFormat.setBackground(listFormat ?
                getContext().getDrawable(R.drawable.ic_display_grid) : getContext().getDrawable(R.drawable.ic_detailed_black_24dp));

        // A new adapter is built on every call, so a layout toggle replaces the adapter along with
        // the layout manager.
        adapter = new IndexConstituentsAdapter<>(index.getStockConstituents(database), (BaseActivity) getActivity());

        // Set layout manager
        RecyclerView.LayoutManager layoutManager = listFormat ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3);
        // Grid mode uses three columns.
        binding.cvIndexConstituents.rv.setLayoutManager(layoutManager);

        binding.cvIndexConstituents.rv.setHasFixedSize(true);
        binding.cvIndexConstituents.rv.setAdapter(adapter);
    }

    /**
     * Returns true when the donate sheet was shown, which tells switchIndex to leave the current
     * index in place. NIFTY 50 and subscribed users are let through without it.
     */
    private boolean showDonationBottomSheet(IndicesV3 index) {

        if (index.getTicker().equals("NIFTY 50")) return false;

        if (SubscriptionUtils.isSubscriptionEnabled(getContext())) return false;

        DonateBottomSheet donateBottomSheet = new DonateBottomSheet("MarketWatch",
                "Switch Index - " + index.getName(), (BaseActivity) getActivity());
        donateBottomSheet.show();
        return true;
    }

    /**
     * Always returns null. A null index is ignored, and if the donate sheet is shown the displayed
     * index is not changed.
     */
    private Void switchIndex(IndicesV3 index) {

        // Nothing to show when the index could not be loaded
        if (index == null) return null;

        // This also runs on the first load, so an index other than NIFTY 50, opened without a
        // subscription, shows the sheet and leaves the header unfilled.
        if (showDonationBottomSheet(index)) return null;

        this.index = index;
        startIndexUpdateTask();
        populateContent();
        return null;
    }

    private void initializeUiElements() {

        Bundle arguments = getArguments();
        String exchange = arguments != null ? arguments.getString(BUNDLE_CONSTANT_EXCHANGE) : null;
        String ticker = arguments != null ? arguments.getString(BUNDLE_CONSTANT_TICKER) : null;

        // If either argument is missing or empty, both fall back together to NSE and NIFTY 50.
        if (StringUtils.isEmpty(exchange) || StringUtils.isEmpty(ticker)) {
            exchange = ExchangesEnum.NSE.name();
            ticker = "NIFTY 50";
        }

        // valueOf throws if the stored exchange string is not a constant of ExchangesEnum.
        index = database.getIndicesV3Dao().get(ExchangesEnum.valueOf(exchange), ticker);

        // Returning here skips creating the adapter, so later calls rely on their own null checks
        // of index.
        if (index == null) return;

        // Indices with no constituents are left out of the picker. The sheet is built once, with
        // the index loaded at this point as its selection.
        List<IndicesV3> indices = database.getIndicesV3Dao().list().stream().filter(i -> !CommonUtils.isEmpty(i.getConstituents())).collect(Collectors.toList());
        SelectionBottomSheet<IndicesV3> selectionBottomSheet = new SelectionBottomSheet<>("Indices", indices,
                index, v -> switchIndex(v), (BaseActivity) getActivity());
        binding.cvIndicesHeader.ivChangeIndex.setOnClickListener(v -> selectionBottomSheet.show());

        // Set up recycler view
        setUpRecyclerView();

        binding.cvIndexConstituents.ivDisplayFormat.setOnClickListener(v -> {
            // Writes the opposite of the current preference (linear becomes grid, grid becomes
            // linear), then rebuilds the list so the icon and layout follow it.
            SharedPreferencesUtils.writeString(getContext(), SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT,
                    SharedPreferencesUtils.showLinearCardsForMarketWatch(getContext()) ?
                            CommonConstants.LIST_DISPLAY_FORMAT_GRID : CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);

            setUpRecyclerView();
        });

        binding.cvIndexConstituents.ivSort.setOnClickListener(v -> {
            // Reads the adapter when the button is clicked, so after a layout toggle it sorts the
            // newest adapter.
            new SelectionBottomSheet<SortingStrategy.Strategy>("Sort By", adapter.getSortingStrategy().getApplicableStrategies(),
                    adapter.getSortingStrategy().getStrategy(), strategy -> adapter.setStrategy(strategy), (BaseActivity) getActivity()).show();
        });
    }

    private void populateContent() {

        if (index == null) return;

        binding.cvIndicesHeader.tvIndexName.setText(index.getName());

        binding.cvIndicesHeader.tvIndexExchange.setText(index.getExchange().getName());

        // Price and timestamp are only set when a last traded value exists, so a missing value
        // keeps whatever text was there before.
        if (index.getLastTradedValue() != null) {
            binding.cvIndicesHeader.tvIndexPrice.setText(StringUtils.getTwoDecimalPlacesString(index.getLastTradedValue()));

            binding.cvIndicesHeader.tvLastUpdated.setText(DateTimeUtil.getFormattedDateTime(index.getLastTradedTimestamp()));
        }

        if (index.getChangePercentage() != null) {
            // Fill change and change percentage
            UiUtils.setChange(binding.cvIndicesHeader.tvChange, index.getChange(), getContext());
            UiUtils.setChangePercentage(binding.cvIndicesHeader.tvChangePercentage, index.getChangePercentage(), true, getContext());

            // Gives the price the same text colour as the change view, so both show the same
            // direction.
            binding.cvIndicesHeader.tvIndexPrice.setTextColor(binding.cvIndicesHeader.tvChange.getTextColors().getDefaultColor());
        }

        // Needs the adapter built in initializeUiElements, which always exists when index is
        // non-null here.
        adapter.setAdapterItems(index.getStockConstituents(database));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeUiElements();

        // Runs with the index just loaded, which starts the first refresh and fills the header.
        switchIndex(index);

        ViewModelProviders.of(this).get(IndicesV2ViewModel.class).listIndices().observe(getViewLifecycleOwner(), list -> {

            if (this.index == null) return;

            // Re-reads the row by exchange and ticker, because the observed list holds other
            // objects. If the row is gone, index becomes null and later emissions stop here.
            this.index = database.getIndicesV3Dao().get(this.index.getExchange(), this.index.getTicker());
            populateContent();
        });

        // Any change to the stocks table reloads the constituents, so updated prices reach the
        // list.
        ViewModelProviders.of(this).get(AssetViewModel.class).list(database.getStocksV3Dao()).observe(getViewLifecycleOwner(), list -> {
            if (adapter != null && index != null) {
                adapter.setAdapterItems(index.getStockConstituents(database));
            }
        });
    }

    private void startIndexUpdateTask() {

        if (index == null) return;

        // cancel(true) may interrupt a running refresh so that two tasks never update different
        // indices.
        if (indexUpdateTask != null) indexUpdateTask.cancel(true);

        indexUpdateTask = new IndexUpdateTask(getContext(), true, index);
        // The thread pool lets the refresh run alongside other AsyncTasks instead of waiting
        // behind them on the serial executor.
        indexUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (indexUpdateTask != null) {
            indexUpdateTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the refresh when there is no task or the last one is not running, for example
        // after onPause cancelled it.
        if ((indexUpdateTask == null) || (indexUpdateTask != null && !indexUpdateTask.getStatus().equals(AsyncTask.Status.RUNNING)))
            startIndexUpdateTask();
    }
}
