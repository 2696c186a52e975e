/*
 * Compares the equity holdings of two mutual funds and shows how much they overlap. onPreExecute
 * shows the progress and empty views, and doInBackground fetches both funds' holdings through
 * RupeevestHelper. onPostExecute then computes the overlap on the UI thread and fills the count,
 * the percentage and the adapter, or shows a toast on failure. The holding lists and the overlap
 * maps are fields shared across these steps.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.ui.adapters.MutualFundOverlapAdapter;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StringUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

// The app's Status is fully qualified since AsyncTask declares its own nested Status
public class MutualFundOverlapTask extends AsyncTask<Void, Void, com.telvodor.geld.enums.Status> {

    private LinearLayout linearLayoutOverlap;
    private  LinearLayout linearLayoutEmpty;
    private AVLoadingIndicatorView progressView;
    private TextView textViewCommonStocks;
    private TextView textViewOverlapPercentage;
    private MutualFundOverlapAdapter adapter;
    private MutualFunds fundsA;
    private MutualFunds fundB;
    RupeevestHelper rupeevestHelper;
    private Context context;

    List<MutualFundHoldings> holdingsA;
    List<MutualFundHoldings> holdingsB;
    /**
     * Maps a holding entity code to its percentage in fund A; if fund A lists a code twice, the
     * later entry replaces the earlier one.
     */
    HashMap<String, Double> holdingsAmap;
    /**
     * Maps each entity code held by both funds to a pair of its percentage in A and in B.
     */
    HashMap<String, Pair<Double,Double>> overlapMap;
    /**
     * Sum of the smaller percentage of each common holding, built up in compuateOverlap.
     */
    Double percentageOverlap;

    public MutualFundOverlapTask(View view, MutualFunds fundA, MutualFunds fundB, MutualFundOverlapAdapter adapter, Context context, FirebaseAnalytics firebaseAnalytics) {
        this.fundsA = fundA;
        this.fundB = fundB;
        this.adapter = adapter;
        this.context = context;
        holdingsA = new ArrayList<>();
        holdingsB = new ArrayList<>();
        holdingsAmap = new HashMap<>();
        overlapMap = new HashMap<>();
        percentageOverlap = 0.0;
        linearLayoutOverlap = view.findViewById(R.id.ll_overlap);
        // Looked up inside the overlap layout rather than the root view.
        textViewCommonStocks = linearLayoutOverlap.findViewById(R.id.tv_common_stocks);
        textViewOverlapPercentage = view.findViewById(R.id.tv_percentage_overlap);
        linearLayoutEmpty = view.findViewById(R.id.ll_empty);
        progressView = view.findViewById(R.id.progress_view);
        rupeevestHelper = new RupeevestHelper(context, firebaseAnalytics);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The results stay hidden and the empty layout shows while the fetch runs.
        linearLayoutOverlap.setVisibility(View.GONE);
        linearLayoutEmpty.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Only equity holdings are kept; if fund A has none, fund B is never fetched and the task
        // reports failure.
        holdingsA = rupeevestHelper.getMutualFundHoldings(fundsA.getIsin(), fundsA.getEntityCode(DataEntitiesEnum.RUPEEVEST)).stream().filter(holding -> holding.getAssetType() == AssetType.EQUITY).collect(Collectors.toList());
        if(holdingsA.isEmpty())
            return com.telvodor.geld.enums.Status.MUTUAL_FUNDS_HOLDINGS_FETCH_FAILURE;

        holdingsB = rupeevestHelper.getMutualFundHoldings(fundB.getIsin(), fundB.getEntityCode(DataEntitiesEnum.RUPEEVEST)).stream().filter(holding -> holding.getAssetType() == AssetType.EQUITY).collect(Collectors.toList());
        if(holdingsB.isEmpty())
            return com.telvodor.geld.enums.Status.MUTUAL_FUNDS_HOLDINGS_FETCH_FAILURE;

        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Example: A holds X 5% and Y 3%, B holds X 2% and Z 4%; only X is common, so overlapMap gets
     * X mapped to (5, 2) and percentageOverlap becomes 2.
     */
    private void compuateOverlap()
    {
        for(MutualFundHoldings holding : holdingsA){
            holdingsAmap.put(holding.getHoldingEntityCode(), holding.getHoldingPercentage());
        }
        for(MutualFundHoldings holding : holdingsB){
            if(holdingsAmap.containsKey(holding.getHoldingEntityCode())) {
                Double percentA = holdingsAmap.get(holding.getHoldingEntityCode());
                overlapMap.put(holding.getHoldingEntityCode(), new Pair<>(percentA, holding.getHoldingPercentage()));
                // If fund B lists the same code twice, the map keeps the last pair but the minimum
                // is added once for each entry.
                percentageOverlap += Math.min(percentA, holding.getHoldingPercentage());
            }
        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        progressView.setVisibility(View.GONE);
        // The overlap is computed only after both fetches succeed, and the results layout is shown
        // before the text is set.
        if(status.equals(com.telvodor.geld.enums.Status.OK)){
            linearLayoutEmpty.setVisibility(View.GONE);
            compuateOverlap();
            linearLayoutOverlap.setVisibility(View.VISIBLE);

            // The common stock count is the number of distinct entity codes shared by both funds.
            textViewCommonStocks.setText(String.valueOf(overlapMap.size()));
            textViewOverlapPercentage.setText(StringUtils.getPercentageFormattedString(percentageOverlap));
            adapter.updateData(overlapMap);
        }
        else
        {
            // Any non-OK status, such as an empty holdings list for either fund, ends here with
            // the result views left hidden.
            Toast.makeText(context, "Failed to compare portfolios. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
