/*
 * Builds a short shareholding breakdown for one ISIN from the latest stored pattern and shows it
 * as legend rows in a RecyclerView. The constructor reads the database, keeps categories above 1
 * percent and sorts them largest first. It keeps the top five and folds everything else into an
 * "Others" row. Binding pairs each row with a pie-chart colour by position and shows a bottom
 * border on the last row only.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.ShareholdingPattern;
import com.telvodor.geld.enums.ShareholderCategory;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShareholdingPatternAdapter extends RecyclerView.Adapter<ShareholdingPatternAdapter.ViewHolder>{

    private List<Pair<String, Double>> shareholdingPattern;
    private BaseActivity activity;

    public ShareholdingPatternAdapter(BaseActivity activity, String isin){
        this.activity = activity;

        // The DAO call is synchronous, so constructing this adapter performs a database read. A
        // null pattern skips the loop, leaves the remainder at 100 and yields an empty list.
        ShareholdingPattern pattern = activity.getDatabase().getShareholdingPatternDao().getLatest(isin);

        List<Pair<String, Double>> shareholding = new ArrayList<>();
        // Starts at 100, and each kept category is subtracted from it, leaving the share not
        // covered by the listed rows.
        Double percentage = 100d;

        if(pattern != null)for(ShareholderCategory category : pattern.getShareholding().keySet()){
            Double percentageHolding = pattern.getShareholding().get(category);
            // Values must be non-null because this comparison unboxes them. Categories at or below
            // 1 percent are skipped, so their share stays in the remainder and ends up in
            // "Others".
            if(percentageHolding > 1){
                shareholding.add(new Pair<>(category.getDisplayName(), percentageHolding));
                percentage -= percentageHolding;
            }
        }

        // Sorting largest first makes the first five entries the five biggest holdings.
        Collections.sort(shareholding, new Comparator<Pair<String, Double>>() {
            @Override
            public int compare(Pair<String, Double> o1, Pair<String, Double> o2) {
                return o2.second.compareTo(o1.second);
            }
        });

        shareholdingPattern = new ArrayList<>();
        for(int i=0;i<shareholding.size();i++){
            if(i < 5) {
                shareholdingPattern.add(shareholding.get(i));
            } else {
                // Entries past the fifth are added back into the remainder. For holdings 50, 20,
                // 10, 8, 5, 3 and 2, the five rows run from 50 down to 5, and Others is 100 - 98 +
                // 3 + 2 = 7.
                percentage += shareholding.get(i).second;
            }
        }

        // A remainder at or below 0 adds no row. A remainder of exactly 100 only occurs when
        // nothing was kept, so the list then stays empty.
        if(percentage > 0 && percentage < 100){
            shareholdingPattern.add(new Pair<>("Others", percentage));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareholding_pattern_row_entry, parent, false);
        return new ViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // There are at most five category rows plus Others, so positions run from 0 to 5 at most.
        holder.bind(shareholdingPattern.get(position), ColorUtils.getPieChartColorListForSixColors().get(position), position == shareholdingPattern.size()-1, activity);
    }

    @Override
    public int getItemCount() {
        return shareholdingPattern.size();
    }

    public List<Pair<String, Double>> getShareholdingPattern() {
        return shareholdingPattern;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private View view;

        private ImageView imageViewLegend;
        private TextView textViewCateogy;
        private TextView textViewPercentage;
        private LinearLayout linearLayoutBorder;

        public ViewHolder(View view, BaseActivity activity) {
            super(view);
            this.view = view;

            // Text sizes are scaled to the device dimensions once per created view, not on every
            // bind.
            UiUtils.scaleTextViewSizes(view, activity.getDeviceHeightDp(), activity.getDeviceWidthDp());

            imageViewLegend = view.findViewById(R.id.iv_legend);
            textViewCateogy = view.findViewById(R.id.tv_category);
            textViewPercentage = view.findViewById(R.id.tv_percentage);
            linearLayoutBorder = view.findViewById(R.id.border_bottom);
        }

        public void bind(Pair<String, Double> shareholderCategory, int color, boolean extraPadding, BaseActivity activity){
            imageViewLegend.setBackgroundColor(color);
            textViewCateogy.setText(shareholderCategory.first);
            textViewPercentage.setText(StringUtils.getPercentageFormattedString(shareholderCategory.second));

            // Both branches are needed because a recycled view keeps the visibility from its
            // previous row.
            if(extraPadding){
                linearLayoutBorder.setVisibility(View.VISIBLE);
            } else {
                linearLayoutBorder.setVisibility(View.GONE);
            }
        }
    }
}
