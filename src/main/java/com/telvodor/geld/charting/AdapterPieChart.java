/*
 * Feeds the legend list shown beside a pie chart. The constructor sorts the entries from largest
 * to smallest percentage and, when asked, keeps only the top five. Each ViewHolder binds a title,
 * a value and a formatted percentage, and colours its legend swatch by position so that it matches
 * the chart's palette. AdapterPieChartEntry is a plain mutable holder for one row, and iconWidth
 * is stored and exposed but does not affect binding.
 */
package com.telvodor.geld.charting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemPieChartBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.Collections;
import java.util.List;

public class AdapterPieChart extends BaseAdapterV2<AdapterPieChart.AdapterPieChartEntry, AdapterPieChart.ViewHolder> {
    /**
     * Used by the two shorter constructors when no icon width is given.
     */
    private static int DEFAULT_ICON_WIDTH_DP = 32;
    private int iconWidth;
    private int iconHeight;

    public AdapterPieChart(List<AdapterPieChartEntry> pieChartEntries, BaseActivity activity) {
        this(pieChartEntries, false, DEFAULT_ICON_WIDTH_DP, activity);
    }

    public AdapterPieChart(List<AdapterPieChartEntry> pieChartEntries, boolean limitResults, BaseActivity activity) {
        this(pieChartEntries, limitResults, DEFAULT_ICON_WIDTH_DP, activity);
    }


    public AdapterPieChart(List<AdapterPieChartEntry> pieChartEntries, boolean limitResults, int iconWidth, BaseActivity activity) {
        super(activity);
        // The caller's list is kept as is, so the in-place sort below also reorders the caller's
        // list.
        this.adapterItems = pieChartEntries;
        this.iconWidth = iconWidth;
        // Descending by percentage; for example 10, 45 and 30 become 45, 30 and 10.
        Collections.sort(this.adapterItems, (o1, o2) -> o2.getPercentage().compareTo(o1.getPercentage()));
        if (limitResults && this.adapterItems.size() > 5) {
            // subList returns a view over the first five largest entries; for example, eight
            // entries become the top five.
            this.adapterItems = this.adapterItems.subList(0, 5);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        return new ViewHolder(RvItemPieChartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public static class AdapterPieChartEntry {
        private Integer icon;
        private String title;
        private String value;
        private Double percentage;

        public AdapterPieChartEntry(Integer icon, String title, String value, Double percentage) {
            this.icon = icon;
            this.title = title;
            this.value = value;
            this.percentage = percentage;
        }

        public Integer getIcon() {
            return icon;
        }

        public void setIcon(Integer icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Double getPercentage() {
            return percentage;
        }

        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }
    }

    public static class ViewHolder extends BaseViewHolder<RvItemPieChartBinding, AdapterPieChartEntry> {
        public ViewHolder(@NonNull RvItemPieChartBinding viewBinding, BaseAdapterV2<AdapterPieChartEntry, ViewHolder> adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        /**
         * Positions six and above return early, so their card background is left unchanged.
         */
        private void setLegendColour(int position) {
            // Only the first six entries get a legend colour
            if (position >= 6)
                return;
            int defaultColor = ColorUtils.getColorPalette(6).get(position);
            // With six or fewer rows, the palette is sized to the row count so the colours match
            // the chart slices; for example, four rows use getColorPalette(4).get(position). With
            // more rows, the six-colour palette is used.
            int resultColor = adapter.getItemCount() <= 6 ?
                    ColorUtils.getColorPalette(adapter.getItemCount()).get(position) :
                    defaultColor;
            binding.cvLegend.setCardBackgroundColor(resultColor);
        }

        @Override
        public void bind(AdapterPieChartEntry item, int position, boolean isLastChild) {
            setLegendColour(position);

            binding.tvTitle.setText(item.getTitle());
            binding.tvValue.setText(item.getValue());
            // The percentage is formatted by StringUtils, so its display depends on that helper.
            binding.tvNumDescriptionRight.setText(StringUtils.getPercentageFormattedString(item.getPercentage()));
        }
    }
}
