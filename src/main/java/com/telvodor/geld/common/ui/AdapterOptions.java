/*
 * Recycler adapter over EnumOption items that acts either as a single-choice picker or as a
 * multi-select list. In single mode, tapping a row finishes the hosting activity with RESULT_OK
 * and the tapped option's enum name under ENUM_NAME. In multi mode, a tap flips that item's
 * selected flag and redraws the list, and the selections stay in the items for the caller to read.
 * Each ViewHolder forwards its row tap to setViewClickListener, so all tap handling lives in the
 * adapter.
 */
package com.telvodor.geld.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemOptionBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;

public class AdapterOptions extends BaseAdapterV2<EnumOption, AdapterOptions.ViewHolder> {

    private boolean isMultiOption;

    public AdapterOptions(List<EnumOption> adapterItems, boolean isMultiOption,
                          BaseActivity activity) {
        super(activity);
        // The list is stored as passed, not copied, so selection changes made in multi mode show
        // up in the caller's list.
        this.adapterItems = adapterItems;
        this.isMultiOption = isMultiOption;
    }

    @NonNull
    @Override
    public AdapterOptions.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemOptionBinding itemBinding = RvItemOptionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding, this, activity);
    }

    @Override
    public void setViewClickListener(EnumOption parentContainer, View view) {
        if (this.isMultiOption) {
            switchSelection(parentContainer, view);
        } else {
            Intent intent = new Intent();
            // The enum name identifies the choice, not the display title.
            intent.putExtra(BundleConstants.ENUM_NAME, parentContainer.getOption().getEnumName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void switchSelection(EnumOption option, View view) {
        int position = -1;
        // Finds the tapped item by enum name. The loop does not stop at a match, so with repeated
        // names the last one is used; -1 means no item matched and nothing changes.
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).getOption().getEnumName().equals(option.getOption().getEnumName())) {
                position = i;
            }
        }
        if (position != -1) {
            // Flips the flag on the tapped object and writes it back at the found position.
            // notifyDataSetChanged rebinds every row so the tick icon updates.
            option.setSelected(!option.isSelected());
            adapterItems.set(position, option);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemOptionBinding, EnumOption> {

        public ViewHolder(@NonNull RvItemOptionBinding binding, BaseAdapterV2 adapter,
                          BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(EnumOption parentContainer, int position, boolean isLastItem) {
            // an icon value of -1 means the option has no icon
            if (parentContainer.getOption().getIcon() != -1) {
                binding.ivIcon.setBackground(activity.getResources()
                        .getDrawable(parentContainer.getOption().getIcon()));
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.GONE);
            }
            binding.tvName.setText(parentContainer.getOption().getDisplayTitle());
            if (parentContainer.isSelected()) {
                binding.ivSelection.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelection.setVisibility(View.GONE);
            }
            if (isLastItem) {
                binding.border.setVisibility(View.GONE);
            }
            // The listener is set on every bind so it always refers to the item this row currently
            // shows.
            binding.getRoot().setOnClickListener(view -> {
                adapter.setViewClickListener(parentContainer, view);
            });
        }
    }
}
