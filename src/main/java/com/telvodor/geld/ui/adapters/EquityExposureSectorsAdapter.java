/*
 * Shows one collapsible card per sector with the portfolio's total exposure to it. When a card is
 * expanded, it shows the companies behind that sector and the sector's weight in the NIFTY 50
 * index. The constructor takes a map of sector name to per-company exposure, sums each sector,
 * drops small ones, attaches the index weight and sorts the cards by total, largest first. Each
 * bound card builds its own nested EquityExposureSectorsBreakdownAdapter over that sector's
 * company map.
 */
package com.telvodor.geld.ui.adapters;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.ExposureCardBinding;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CollectionUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each item is ((sector name, index weight or null), (total sector exposure, map of company to
 * exposure)).
 */
public class EquityExposureSectorsAdapter extends BaseAdapterV2<Pair<Pair<String, Double>, Pair<Double, HashMap<String, Double>>>, EquityExposureSectorsAdapter.ViewHolder> {

    /**
     * Adds up constituent weightages per sector display name. Constituents with no stock row found
     * by their ISIN are skipped, so their weight falls in no sector.
     */
    private Map<String, Double> getNifty50SectorWeights() {
        HashMap<String, Double> sectorWeightMap = new HashMap<>();
        for (IndexConstituent indexConstituent : database.getIndicesV3Dao().get("NIFTY 50").getConstituents()) {
            Stocks constituent = database.getStocksV3Dao().get(indexConstituent.getIsin());
            if (constituent != null) {
                CollectionUtils.putWithAdditionDouble(constituent.getSector().getDisplayName(), indexConstituent.getWeightage(), sectorWeightMap);
            }
        }

        return sectorWeightMap;
    }

    public EquityExposureSectorsAdapter(HashMap<String, HashMap<String, Double>> sectorBreakdownWithExposure, BaseActivity activity) {
        super(activity);

        // Computed once before the loop. A sector absent from the index gets null from get, and
        // bind treats that as having no index row.
        Map<String, Double> nifty50SectorWeights = getNifty50SectorWeights();

        for (Map.Entry<String, HashMap<String, Double>> entry: sectorBreakdownWithExposure.entrySet()) {
            Double totalSectorExposure = entry.getValue().entrySet().stream().mapToDouble(e -> e.getValue()).sum();
            // Sectors whose summed exposure is 0.0999 or less get no card at all; a sector at 0.05
            // is left out.
            if(totalSectorExposure > 0.0999) {
                adapterItems.add(new Pair<>(new Pair<>(entry.getKey(), nifty50SectorWeights.get(entry.getKey())), new Pair<>(totalSectorExposure, entry.getValue())));
            }
        }

        // Sort in descending order of percentages
        Collections.sort(adapterItems, (o1, o2) -> o2.second.first.compareTo(o1.second.first));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ExposureCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<ExposureCardBinding, Pair<Pair<String, Double>, Pair<Double, HashMap<String, Double>>>> {

        public ViewHolder(@NonNull ExposureCardBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<Pair<String, Double>, Pair<Double, HashMap<String, Double>>> assetWithExposure, int startIndex, boolean lastViewHolder) {
            binding.name.setText(assetWithExposure.first.first);
            binding.exposure.setText(StringUtils.getPercentageFormattedString(assetWithExposure.second.first));
            binding.exposure.setVisibility(View.VISIBLE);

            // Every bind resets the card to its collapsed look. Holders are reused, and one left
            // expanded would otherwise carry its open state and rotated arrow over to another
            // sector.
            binding.arrow.animate().rotation(0f).start();
            binding.exposureExpanded.setText(StringUtils.getPercentageFormattedString(assetWithExposure.second.first));

            // The index row is hidden when the sector has no index weight, or one below 0.01.
            if (assetWithExposure.first.second == null || assetWithExposure.first.second < 0.01) {
                binding.separator.setVisibility(View.GONE);
                binding.llIndexExposure.setVisibility(View.GONE);
            } else {
                binding.separator.setVisibility(View.VISIBLE);
                binding.llIndexExposure.setVisibility(View.VISIBLE);
                binding.indexExpsoure.setText(StringUtils.getPercentageFormattedString(assetWithExposure.first.second));
            }

            // A fresh nested adapter is built on each bind from this sector's company map.
            UiUtils.setUpRecyclerView(new EquityExposureSectorsBreakdownAdapter(assetWithExposure.second.second, activity), binding.rvBreakdown, activity);

            binding.llExpanded.setVisibility(View.GONE);
            binding.llCollapsed.setOnClickListener(v -> {
                toggleBreakdown();
            });
        }

        /**
         * Expanding rotates the arrow 180 degrees and moves the exposure from the header into the
         * expanded section; collapsing reverses both. The delayed transition on llCombined
         * animates the size change.
         */
        private void toggleBreakdown() {
            AutoTransition transition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.llCombined, transition);

            if (binding.llExpanded.getVisibility() == View.GONE) {
                binding.arrow.animate().rotation(180).start();
                binding.exposure.setVisibility(View.GONE);
                binding.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.arrow.animate().rotation(0).start();
                binding.exposure.setVisibility(View.VISIBLE);
                binding.llExpanded.setVisibility(View.GONE);
            }
        }
    }
}
