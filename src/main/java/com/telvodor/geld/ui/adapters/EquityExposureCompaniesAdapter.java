/*
 * Lists the companies behind the portfolio's equity exposure, largest share first, as expandable
 * cards. The constructor computes the exposure entries once, keeps those above a small threshold
 * that match a known stock, and sorts them. Each card starts collapsed, showing name and share;
 * tapping it expands to show the share again, the stock's weight in a fixed index when it has one,
 * and a nested list breaking the exposure down, built by a separate breakdown adapter for the
 * stock's ISIN.
 */
package com.telvodor.geld.ui.adapters;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.AnalysisUtil;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EquityExposureCompaniesAdapter
        extends RecyclerView.Adapter<EquityExposureCompaniesAdapter.ViewHolder> {
    private BaseActivity activity;
    private GeldDatabase database;
    /**
     * Passed both to the exposure calculation and to each breakdown adapter, so a card and its
     * breakdown cover the same scope.
     */
    private boolean onlyEquityPortfolio;

    private List<Pair<Stocks, Double>> assetsWithExposure;

    public EquityExposureCompaniesAdapter(boolean onlyEquityPortfolio, BaseActivity activity) {
        this.activity = activity;
        this.onlyEquityPortfolio = onlyEquityPortfolio;
        this.database = GeldDatabase.getDatabase(activity);
        this.assetsWithExposure = new ArrayList<>();

        List<AdapterPieChart.AdapterPieChartEntry> exposureEntries = AnalysisUtil.getTotalEquityExposure(
                GeldDatabase.getDatabase(activity), activity.getPortfolio(),
                onlyEquityPortfolio);

        for (AdapterPieChart.AdapterPieChartEntry currEntry : exposureEntries) {
            // Keeps entries strictly above 0.099; with percentages 5.0, 0.1 and 0.05, the first
            // two stay and 0.05 is dropped.
            if (currEntry.getPercentage() > 0.099) {
                // Entry titles are looked up as tickers; entries with no matching stock are left
                // out rather than shown without a name.
                Stocks currStock =
                        database.getStocksV3Dao().getByTicker(currEntry.getTitle());
                if (currStock == null) {
                    // Skip entry
                    continue;
                }
                assetsWithExposure.add(new Pair<>(currStock, currEntry.getPercentage()));
            }
        }
        // The comparator swaps its operands to sort by percentage descending, so the example above
        // becomes [5.0, 0.1].
        Collections.sort(assetsWithExposure, (o1, o2) -> o2.second.compareTo(o1.second));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.exposure_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(this.assetsWithExposure.get(position), onlyEquityPortfolio,
                this.activity);
    }

    @Override
    public int getItemCount() {
        return assetsWithExposure.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private LinearLayout linearLayoutCombined;
        private LinearLayout linearLayoutCollapsed;
        private TextView textViewNmae;
        private TextView textViewExposureCollapsed;
        private View viewArrow;

        private LinearLayout linearLayoutExpanded;
        private TextView textViewExposureExpanded;
        private View separator;
        private LinearLayout linearLayoutIndexExpsoure;
        private TextView textViewIndexExposure;
        private RecyclerView recyclerViewBreakdown;

        public ViewHolder(@NonNull View v) {
            super(v);
            this.view = v;

            linearLayoutCombined = view.findViewById(R.id.ll_combined);
            linearLayoutCollapsed = view.findViewById(R.id.ll_collapsed);
            textViewNmae = view.findViewById(R.id.name);
            textViewExposureCollapsed = view.findViewById(R.id.exposure);
            viewArrow = view.findViewById(R.id.arrow);


            linearLayoutExpanded = view.findViewById(R.id.ll_expanded);
            textViewExposureExpanded = view.findViewById(R.id.exposure_expanded);
            separator = view.findViewById(R.id.separator);
            linearLayoutIndexExpsoure = view.findViewById(R.id.ll_index_exposure);
            textViewIndexExposure = view.findViewById(R.id.index_expsoure);
            recyclerViewBreakdown = view.findViewById(R.id.rv_breakdown);
        }

        public void bind(Pair<Stocks, Double> stocksDoublePair,
                         boolean onlyEquityPortfolio,
                         BaseActivity activity) {
            this.textViewNmae.setText(stocksDoublePair.first.getName());
            this.textViewExposureCollapsed.setText(StringUtils.getPercentageFormattedString(stocksDoublePair.second));
            // Holders are recycled, so every bind resets the card to collapsed: arrow unrotated,
            // collapsed share shown, and the expanded section hidden further down.
            this.textViewExposureCollapsed.setVisibility(View.VISIBLE);
            this.viewArrow.animate().rotation(0).start();

            this.textViewExposureExpanded.setText(StringUtils.getPercentageFormattedString(stocksDoublePair.second));

            // Weight of this stock's ISIN in the index stored under "NIFTY 50"; null means the
            // stock has no weight there, so the index row and its separator are hidden.
            Double indexExposure =
                    activity.getDatabase().getIndicesV3Dao().get("NIFTY 50")
                            .getWeightage(stocksDoublePair.first.getIsin());
            if (indexExposure == null) {
                this.separator.setVisibility(View.GONE);
                this.linearLayoutIndexExpsoure.setVisibility(View.GONE);
            } else {
                this.separator.setVisibility(View.VISIBLE);
                this.linearLayoutIndexExpsoure.setVisibility(View.VISIBLE);
                this.textViewIndexExposure.
                        setText(StringUtils.getPercentageFormattedString(indexExposure));
            }

            // A fresh breakdown adapter is set on the nested list at each bind, even while the
            // card stays collapsed.
            UiUtils.setUpRecyclerView(new EquityExposureCompaniesBreakdownAdapter(activity, stocksDoublePair.first.getIsin(),
                            onlyEquityPortfolio), this.recyclerViewBreakdown,
                    activity);


            this.linearLayoutExpanded.setVisibility(View.GONE);
            // setOnClickListener replaces any listener from an earlier bind, so recycling does not
            // stack handlers.
            this.linearLayoutCollapsed.setOnClickListener(view -> toggleBreakdown());
        }

        private void toggleBreakdown() {
            // beginDelayedTransition must run before the visibility changes so the layout change
            // animates; the expanded section's current visibility decides which way to flip.
            Transition transition = new AutoTransition();
            TransitionManager.beginDelayedTransition(linearLayoutCombined, transition);
            if (this.linearLayoutExpanded.getVisibility() == View.GONE) {
                // The expanded state turns the arrow 180 degrees and hides the collapsed share,
                // since the expanded section repeats it.
                this.viewArrow.animate().rotation(180).start();
                this.textViewExposureCollapsed.setVisibility(View.GONE);
                this.linearLayoutExpanded.setVisibility(View.VISIBLE);
            } else {
                this.viewArrow.animate().rotation(0).start();
                this.textViewExposureCollapsed.setVisibility(View.VISIBLE);
                this.linearLayoutExpanded.setVisibility(View.GONE);
            }
        }
    }
}
