/*
 * A fragment showing market analysis: an indices card and three lists built from mutual-fund stock
 * holdings (most loved, most bought and most dumped). Once the view exists, it wires each
 * section's view-all link to record feature usage and then open a detail activity. It then starts
 * one background task per section, each given that section's data and loading containers, a query
 * on the holdings DAO, and a function choosing the number to use for each holding. All of these
 * steps read getView(), so they run from onViewCreated onwards.
 */
package com.telvodor.geld.ui.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.MarketAnalysisTask;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.AnalysisMostLovedStocks;
import com.telvodor.geld.ui.activities.analysis.AnalysisEquityMostBought;
import com.telvodor.geld.ui.activities.analysis.AnalysisEquityMostDumped;
import com.telvodor.geld.ui.activities.analysis.AnalysisIndices;

public class AnalysisMarket extends BaseFragment {

    boolean isAnalysisFound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.fragment_analysis_market, container, false);
        // The returned view only becomes getView() after this method returns, which is why all
        // lookups happen in onViewCreated.
        return view;
    }

    private void setUpIndicesCard() {
        CardView indicesCard = (CardView) getView().findViewById(R.id.cv_indices);
        // Unlike the view-all links, this card opens its screen without recording feature usage.
        indicesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AnalysisIndices.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each section is an included layout reusing the same child ids (tv_view_all, title,
     * description), so every lookup goes through the section container first to reach the right
     * copy. Only the bought and dumped sections get their title and description set here; the
     * loved section keeps what its layout defines.
     */
    private void initializeUiElements() {
        getView().findViewById(R.id.layout_most_loved_stocks).findViewById(R.id.tv_view_all).setOnClickListener(view -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_MARKET_ANALYSIS);
            startActivity(new Intent(getContext(), AnalysisMostLovedStocks.class));
        });
        ((TextView)getView().findViewById(R.id.layout_most_bought_stocks).findViewById(R.id.title)).setText("Mutual Funds Most Bought (Equity)");
        ((TextView)getView().findViewById(R.id.layout_most_bought_stocks).findViewById(R.id.description)).setText("This is computed as the percentage change in shares held by all MFs.");
        // Every view-all link records the same market-analysis feature before starting its
        // activity.
        getView().findViewById(R.id.layout_most_bought_stocks).findViewById(R.id.tv_view_all).setOnClickListener(view -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_MARKET_ANALYSIS);
            startActivity(new Intent(getContext(), AnalysisEquityMostBought.class));
        });
        ((TextView)getView().findViewById(R.id.layout_most_dumped_stocks).findViewById(R.id.title)).setText("Mutual Funds Most Dumped (Equity)");
        ((TextView)getView().findViewById(R.id.layout_most_dumped_stocks).findViewById(R.id.description)).setText("This is computed as the percentage change in shares held by all MFs.");
        getView().findViewById(R.id.layout_most_dumped_stocks).findViewById(R.id.tv_view_all).setOnClickListener(view -> {
            AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_MARKET_ANALYSIS);
            startActivity(new Intent(getContext(), AnalysisEquityMostDumped.class));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        setUpIndicesCard();
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the three section tasks run at the same
        // time instead of one after another on AsyncTask's default serial executor. The loved
        // section lists holdings in descending order and uses the weighted average AUM percentage
        // for each one.
        new MarketAnalysisTask(getActivity(),
                getView().findViewById(R.id.layout_most_loved_stocks).findViewById(R.id.ll_data),
                getView().findViewById(R.id.layout_most_loved_stocks).findViewById(R.id.ll_loading_view),
                getView().findViewById(R.id.layout_most_loved_stocks),
                v -> database.getStockMutualFundHoldingsDao().listStockMutualFundHoldingDesc(),
                StockMutualFundHoldings::getWeightedAverageAumPercentage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The bought section uses the share-change percentage exactly as stored.
        new MarketAnalysisTask(getActivity(),
                getView().findViewById(R.id.layout_most_bought_stocks).findViewById(R.id.ll_data),
                getView().findViewById(R.id.layout_most_bought_stocks).findViewById(R.id.ll_loading_view),
                getView().findViewById(R.id.layout_most_bought_stocks),
                v -> database.getStockMutualFundHoldingsDao().listMostBoughtStocks(),
                StockMutualFundHoldings::getSharesChangePercentage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The dumped section passes the magnitude of the share change, so a change of -12.5 gives
        // 12.5 rather than a negative value.
        new MarketAnalysisTask(getActivity(),
                getView().findViewById(R.id.layout_most_dumped_stocks).findViewById(R.id.ll_data),
                getView().findViewById(R.id.layout_most_dumped_stocks).findViewById(R.id.ll_loading_view),
                getView().findViewById(R.id.layout_most_dumped_stocks),
                v -> database.getStockMutualFundHoldingsDao().listMostDumpedStocks(),
                holdings -> Math.abs(holdings.getSharesChangePercentage().doubleValue())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
