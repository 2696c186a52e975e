/*
 * Horizontal option list of two return types, absolute and XIRR, that highlights the current
 * choice. Each row gets an equal share of the parent's measured width. A click stores the item as
 * selectedReturnType, calls notifyDataSetChanged so the highlight moves, and then passes the item
 * to the optional onSelect callback.
 */
package com.telvodor.geld.common.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.RvItemBottomSheetHorizontalOptionBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.Arrays;
import java.util.function.Function;

public class AdapterReturnTypes extends BaseAdapterV2<String, AdapterReturnTypes.ViewHolder> {

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemBottomSheetHorizontalOptionBinding, String> {

        public ViewHolder(RvItemBottomSheetHorizontalOptionBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(String item, int position, boolean isLastItem) {
            binding.setTitle(AdapterReturnTypes.getDisplayTitle(item));
            // The choice is compared by string equality with the adapter's current selection, so
            // only the matching row is highlighted.
            binding.setIsSelected(item.equals(((AdapterReturnTypes)adapter).getSelectedReturnType()));
            adapter.setViewClickListener(item, binding.getRoot());
            // The last row hides its right border so no divider follows the final option.
            if (isLastItem)
                binding.borderRight.setVisibility(View.GONE);
        }
    }

    /**
     * Only the XIRR constant maps to "XIRR". Every other value, the absolute constant included,
     * shows "Absolute".
     */
    public static String getDisplayTitle(String returnType) {
        if (returnType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return "XIRR";
        } else {
            return "Absolute";
        }
    }

    private String selectedReturnType;
    private Function<String, Void> onSelect;

    public AdapterReturnTypes(String selectedReturnType, @Nullable Function<String, Void> onSelect, BaseActivity activity) {
        super(activity);
        // The items are fixed to these two, with absolute first and XIRR second. The
        // selectedReturnType passed in is not checked against them.
        adapterItems = Arrays.asList(CommonConstants.RETURN_TYPE_ABSOLUTE, CommonConstants.RETURN_TYPE_XIRR);
        this.selectedReturnType = selectedReturnType;
        this.onSelect = onSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemBottomSheetHorizontalOptionBinding binding = RvItemBottomSheetHorizontalOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Items share the parent's width equally
        int itemWidth = parent.getMeasuredWidth() / adapterItems.size();
        // With two items, a parent measured at 1001 px gives each row 1001 / 2 = 500 px, because
        // integer division drops the odd pixel.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return new ViewHolder(binding, this, activity);
    }

    public String getSelectedReturnType() {
        return selectedReturnType;
    }

    @Override
    public void setViewClickListener(String item, View view) {
        // The selection is stored first, then every row is rebound so the new highlight shows, and
        // only then is the optional onSelect called.
        view.setOnClickListener(view1 -> {
            selectedReturnType = item;
            notifyDataSetChanged();
            if (this.onSelect != null)
                this.onSelect.apply(item);
        });
    }
}
