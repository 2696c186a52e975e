/*
 * Shows a row of small icons, each item being a drawable resource id, with every icon after the
 * first pulled left so the bubbles overlap. The portfolio cards in AdapterManagePortfolios use it
 * for the logos of linked accounts.
 */
package com.telvodor.geld.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.databinding.RvItemBubbleBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;

public class AdapterIconBubbles extends BaseAdapterV2<Integer, AdapterIconBubbles.ViewHolder> {

    public AdapterIconBubbles(List<Integer> icons, BaseActivity activity) {
        super(activity);
        this.adapterItems = icons;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemBubbleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                AdapterIconBubbles.this,
                activity
        );
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemBubbleBinding, Integer> {

        public ViewHolder(RvItemBubbleBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Integer item, int position, boolean isLastItem) {
            binding.ivLogo.setBackground(activity.getResources().getDrawable(item));
            // The first bubble keeps its layout margin. Each later one gets a left margin of minus
            // 8 dp converted to pixels, for example -22 px at a density of 2.75, so it overlaps
            // its neighbour.
            if(position != 0) {
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
                layoutParams.setMargins(
                        -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getDisplayMetrics()),
                        0, 0, 0
                );
            }
        }
    }
}
