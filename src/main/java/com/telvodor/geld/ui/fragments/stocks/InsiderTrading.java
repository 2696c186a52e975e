/*
 * Shows a stock's insider trades from the hosting asset activity, with buy/sell and top buyer and
 * seller lists starting at a chosen period. The start date lives in the fragment arguments under
 * "Date". The constructor seeds a three-month start, the period menu rewrites it, and
 * populateContent reads it back on each redraw. populateContent runs on view creation, after each
 * period choice and whenever the ticker's stored trades change, and it starts a fetch when the
 * last year holds none.
 */
package com.telvodor.geld.ui.fragments.stocks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.async_tasks.InsiderTradingTask;
import com.telvodor.geld.databinding.FragmentInsiderTradingBinding;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.view_models.InsiderTradesViewModel;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.stock.InsiderTradeTopBuyerSellerAdapter;
import com.telvodor.geld.ui.adapters.stock.InsiderTradesBuySellAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.List;

public class InsiderTrading extends BaseFragmentV2<FragmentInsiderTradingBinding> {

    /**
     * Assumes the host is an ActivityAssetV2 over Stocks; any other host type throws
     * ClassCastException.
     */
    protected Stocks getAsset() {
        return ((ActivityAssetV2<Stocks, ?>) getActivity()).getAsset();
    }

    /**
     * Parses the yyyy-mm-dd text that updateBundle writes with Date.toString, so the stored value
     * round-trips exactly.
     */
    private Date getStartDate() {
        return Date.valueOf(getArguments().getString("Date"));
    }

    /**
     * A null date falls back to the same three-month start as the menu's first option. Writing
     * into the arguments bundle, reusing it when present, keeps the chosen period with the
     * fragment when it is recreated.
     */
    private void updateBundle(Date date) {
        if (date == null)
            date = DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 3, true);

        Bundle bundle = getArguments();
        if (bundle == null)
            bundle = new Bundle();
        bundle.putString("Date", date.toString());
        setArguments(bundle);
    }

    /**
     * Fragments are rebuilt through this no-arg constructor, which seeds the default start date so
     * getStartDate finds a value.
     */
    public InsiderTrading() {
        updateBundle(null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInsiderTradingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void populateInsiderTradesTable(Date date) {
    }

    /**
     * Each adapter is built for the ticker and start date, and the item counts are pushed into the
     * binding before the three RecyclerViews are attached.
     */
    private void populateBuySellCard(Date date) {
        final InsiderTradesBuySellAdapter buySellAdapter = new InsiderTradesBuySellAdapter(getAsset().getTicker(), date, (BaseActivity) getActivity());
        final InsiderTradeTopBuyerSellerAdapter topBuyersAdapter = new InsiderTradeTopBuyerSellerAdapter(getAsset().getTicker(), date, true, (BaseActivity) getActivity());
        final InsiderTradeTopBuyerSellerAdapter topSellersAdapter = new InsiderTradeTopBuyerSellerAdapter(getAsset().getTicker(), date, false, (BaseActivity) getActivity());
        binding.setNumBuySell(buySellAdapter.getItemCount());
        binding.setNumTopBuyers(topBuyersAdapter.getItemCount());
        binding.setNumTopSellers(topSellersAdapter.getItemCount());
        UiUtils.setUpRecyclerView(buySellAdapter, binding.cvBuySell.rvBuySell, getActivity());
        UiUtils.setUpRecyclerView(topBuyersAdapter, binding.cvBuySell.rvTopBuyers, getActivity());
        UiUtils.setUpRecyclerView(topSellersAdapter, binding.cvBuySell.rvTopSellers, getActivity());
    }

    protected void populateContent() {
        // The empty check uses a fixed 365-day window, independent of the selected period, which
        // only narrows the cards drawn below.
        List<InsiderTrades> tradeList = database.getInsiderTradesDao().listSinceDate(getAsset().getTicker(), DateTimeUtil.getDateBeforeDays(365L));
        if (tradeList.isEmpty()) {
            binding.llNonEmpty.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            // With no recent trades the empty state is shown and InsiderTradingTask is started
            // with the ticker's stocks entity; the observer in onViewCreated redraws once the
            // ticker's stored trades change.
            new InsiderTradingTask(database.getStocksV3Dao().getByTicker(getAsset().getTicker()), getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            binding.llNonEmpty.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            InsiderTrades trade = database.getInsiderTradesDao().getLatest(getAsset().getTicker());
            // The header shows the newest stored trade's date as dd.MM.yyyy.
            binding.tvLastUpdated.setText(DateTimeUtil.getFormattedDate(trade.getTradeDate(), "dd.MM.yyyy"));
            populateInsiderTradesTable(getStartDate());
            populateBuySellCard(getStartDate());
        }
    }

    /**
     * Picking a period stores its start date, three, six or twelve months back, and then redraws.
     * An unknown item is only logged, so the redraw keeps the previous start date while the label
     * already shows the new title.
     */
    private void setUpPeriodClickListener() {
        binding.llPeriod.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(getContext(), binding.llPeriod);
            popupMenu.getMenuInflater().inflate(R.menu.menu_insider_trade_period, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    binding.tvPeriod.setText(menuItem.getTitle());
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.three_months)
                        updateBundle(DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 3, true));
                    else if (itemId == R.id.six_months)
                        updateBundle(DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 6, true));
                    else if (itemId == R.id.twelve_months)
                        updateBundle(DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 12, true));
                    else
                        Log.e("INSIDER_TRADING", "Invalid period: " + menuItem.getItemId() + " " + menuItem.getTitle());
                    populateContent();
                    return true;
                }
            });
            popupMenu.show();
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpPeriodClickListener();
        setUpUiDimensionsForScreen();
        populateContent();
        // Observing the ticker's trade list ties redraws to the view lifecycle, so later changes
        // to the stored trades update the screen and no callback arrives once the view is
        // destroyed.
        ViewModelProviders.of(this).get(InsiderTradesViewModel.class).list(getAsset().getTicker()).observe(getViewLifecycleOwner(), value -> populateContent());
    }

}
