/*
 * Shows the stocks held in the active portfolio as a one-column list or a three-column grid, with
 * a layout toggle and a sort picker. getPortfolioStocks reads the portfolio's current stock
 * holdings and resolves each one to a stock row. setUpRecyclerView rebuilds the adapter from that
 * list every time it runs. onViewCreated wires the controls, switches between the empty message
 * and the list, and observes the stock table so each change re-queries holdings and refreshes the
 * adapter and visibility. A ticker tape task is started on resume unless one is already running,
 * and it is cancelled on pause.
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
import com.telvodor.geld.async_tasks.TickerTapeUpdateTask;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentMarketPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.marketwatch.ui.AdapterIndexConstituents;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MarketPortfolio extends BaseFragmentV2<FragmentMarketPortfolioBinding> {

    /**
     * Replaced on every setUpRecyclerView call; the sort sheet and the stock observer both act on
     * whichever instance is current.
     */
    AdapterIndexConstituents<Stocks> adapter;
    /**
     * Kept across pause and resume so onResume can tell whether the last task is still running
     * before starting another.
     */
    TickerTapeUpdateTask tickerTapeUpdateTask;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentMarketPortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns an empty list when there is no active portfolio, so callers never get null. It
     * queries the database on the calling thread and runs on each setup and each observer
     * emission.
     */
    private List<Stocks> getPortfolioStocks() {
        Portfolio portfolio = getPortfolio();
        if(portfolio == null)
            return new ArrayList<>();

        // Only holdings currently held in the stocks asset class are returned, scoped to this
        // portfolio's id.
        List<AssetHoldings> holdings = database.getAssetHoldingsDao().listCurrentlyHeld(portfolio.getId(), AssetClassEnum.STOCKS);

        // Each holding is looked up by ISIN, keeping the holdings order. Holdings with no matching
        // stock row are dropped, so the list can be shorter than the holdings.
        return holdings.stream()
                .map(assetHoldings -> database.getStocksV3Dao().get(assetHoldings.getIsin()))
                .filter(stock -> stock != null)
                .collect(Collectors.toList());
    }

    private void setUpRecyclerView() {
        // When the preference returns true, the icon set is ic_display_grid and the layout manager
        // is a single-column LinearLayoutManager. When it returns false, the icon is
        // ic_detailed_black_24dp and the layout is a 3-column grid.
        boolean grid = SharedPreferencesUtils.showLinearCardsForMarketWatch(getActivity());

        if(grid)
            binding.cvPortfolioConstituents.ivDisplayFormat.setBackground(getContext().getDrawable(R.drawable.ic_display_grid));
        else
            binding.cvPortfolioConstituents.ivDisplayFormat.setBackground(getContext().getDrawable(R.drawable.ic_detailed_black_24dp));

        // A fresh adapter is built from a new database read, replacing the previous adapter along
        // with any strategy set on it.
        adapter = new AdapterIndexConstituents<>(getPortfolioStocks(), (BaseActivity) getActivity());
        RecyclerView.LayoutManager layoutManager = grid ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3);

        binding.cvPortfolioConstituents.rv.setLayoutManager(layoutManager);
        binding.cvPortfolioConstituents.rv.setHasFixedSize(true);
        binding.cvPortfolioConstituents.rv.setAdapter(adapter);
    }

    private void initializeUiElements() {
        setUpRecyclerView();
        binding.cvPortfolioConstituents.ivDisplayFormat.setOnClickListener(view -> {
            // Flips the stored format: if the preference currently reads linear it stores grid,
            // otherwise it stores linear. The recycler is then rebuilt so the icon and layout
            // manager follow the new value.
            SharedPreferencesUtils.writeString(getContext(), SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT,
                    SharedPreferencesUtils.showLinearCardsForMarketWatch(getContext()) ? CommonConstants.LIST_DISPLAY_FORMAT_GRID : CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);
            setUpRecyclerView();
        });

        binding.cvPortfolioConstituents.ivSort.setOnClickListener(view -> {
            // The options and current choice come from the adapter present at tap time, and the
            // chosen strategy is applied to it.
            new SelectionBottomSheet<>("Sort By", adapter.getSortingStrategy().getApplicableStrategies(), adapter.getSortingStrategy().getStrategy(), o -> adapter.setStrategy(o), (BaseActivity) getActivity()).show();
        });
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeUiElements();

        // initializeUiElements has already built the recycler once, so the non-empty branch builds
        // it a second time from a fresh query.
        if(CommonUtils.isEmpty(getPortfolioStocks())) {
            binding.setMessage("You do not have any stocks in your portfolio.");
            binding.nsv.setVisibility(View.GONE);
            binding.llNoHoldings.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.cvPortfolioConstituents.tvTitle.setText("Holdings");
            binding.llNoHoldings.getRoot().setVisibility(View.GONE);
            binding.nsv.setVisibility(View.VISIBLE);
            setUpRecyclerView();
        }

        // The emitted stock list is ignored; the emission only triggers a fresh holdings query,
        // because holdings decide which stocks appear. The adapter null check skips updates made
        // before setup.
        ViewModelProviders.of(this).get(AssetViewModel.class).list(database.getStocksV3Dao()).observe(getViewLifecycleOwner(), stocks -> {
            if(adapter != null) {
                List<Stocks> portfolioStocks = getPortfolioStocks();
                adapter.setAdapterItems(portfolioStocks);
                boolean empty = CommonUtils.isEmpty(portfolioStocks);
                if(empty)
                    binding.setMessage("You do not have any stocks in your portfolio.");
                else
                    binding.cvPortfolioConstituents.tvTitle.setText("Holdings");
                // Visibility is set from the same empty flag in both directions, so a portfolio
                // gaining or losing its last stock flips between the list and the no-holdings
                // view.
                binding.nsv.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.llNoHoldings.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) also asks the executor to interrupt the task's thread if it has already
        // started.
        if(tickerTapeUpdateTask != null) {
            tickerTapeUpdateTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is created when none exists or the last one is not RUNNING, for example after
        // onPause cancelled it. A running task keeps going instead of being doubled.
        if((tickerTapeUpdateTask == null || !tickerTapeUpdateTask.getStatus().equals(AsyncTask.Status.RUNNING))) {
            tickerTapeUpdateTask = new TickerTapeUpdateTask((BaseActivity) getActivity(), firebaseAnalytics);
            tickerTapeUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
