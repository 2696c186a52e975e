/*
 * Turns a list of category and percentage pairs into legend rows, each with a palette colour, the
 * category name and its formatted percentage. The constructor keeps only positive shares among the
 * first five inputs, and when they sum below 99.99 it appends an Others row holding the remainder.
 * Binding picks the colour by position from a palette sized to the final list and shows the bottom
 * border only on the last row.
 */
package com.telvodor.geld.ui.adapters.analysis;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetAllocationAdapter extends RecyclerView.Adapter<AssetAllocationAdapter.ViewHolder> {

    private BaseActivity activity;
    private List<Pair<String, Double>> finalAssetEntries;

    public AssetAllocationAdapter(BaseActivity activity, List<Pair<String, Double>> assetEntries) {
        this.activity = activity;
        this.finalAssetEntries = new ArrayList<>();
        Double total = 0.0;
        // Only the first five inputs are examined, not the first five positive ones, so a zero at
        // index 2 leaves four rows. Anything beyond index 4 ends up in Others.
        for (int i = 0; (i < 5 && i < assetEntries.size()); i++) {
            if (assetEntries.get(i).second > 0) {
                this.finalAssetEntries.add(assetEntries.get(i));
                total += assetEntries.get(i).second;
            }
        }
        // Values are treated as percentages of 100. Inputs of 40, 30 and 20 total 90 and add
        // Others with 10.0, while a total of 99.995 adds nothing.
        if (total < 99.99) { // Not significant difference
            this.finalAssetEntries.add(new Pair<String, Double>("Others", 100.0 - total));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholding_pattern_row_entry, parent, false);
        return new ViewHolder(view, this.activity);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The palette is requested for the current list size on each bind, so a given position
        // maps to the same colour each time.
        holder.bind(finalAssetEntries.get(position),
                ColorUtils.getColorPalette(this.finalAssetEntries.size()).get(position),
                position == this.finalAssetEntries.size() - 1, activity);
    }

    @Override
    public int getItemCount() {
        return this.finalAssetEntries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;

        private ImageView imageViewLegend;
        private TextView textViewCateogy;
        private TextView textViewPercentage;
        private LinearLayout linearLayoutBorder;

        public ViewHolder(View view, BaseActivity activity) {
            super(view);

            this.view = view;

            // Every text size in the row is scaled once, at inflation, from the activity's device
            // dimensions.
            UiUtils.scaleTextViewSizes(view, activity.getDeviceHeightDp(), activity.getDeviceWidthDp());

            this.imageViewLegend = (ImageView) view.findViewById(R.id.iv_legend);
            this.textViewCateogy = (TextView) view.findViewById(R.id.tv_category);
            this.textViewPercentage = (TextView) view.findViewById(R.id.tv_percentage);
            this.linearLayoutBorder = (LinearLayout) view.findViewById(R.id.border_bottom);
        }

        public void bind(Pair<String, Double> assetAllocation, int color, boolean hasBottomBorder, BaseActivity activity) {
            imageViewLegend.setBackgroundColor(color);
            textViewCateogy.setText(assetAllocation.first);
            textViewPercentage.setText(StringUtils.getPercentageFormattedString(assetAllocation.second));
            if (hasBottomBorder) {

                linearLayoutBorder.setVisibility(View.VISIBLE);
            } else {
                linearLayoutBorder.setVisibility(View.GONE);
            }
        }
    }
}
