/*
 * Drives a list of options inside a bottom sheet, drawn in one of five row layouts chosen by the
 * view type given at construction. The adapter owns the current selection: each row compares its
 * title with selectedOption to draw itself as selected. Each row's click is routed back to
 * setViewClickListener, which asks the optional onSelect callback for approval, stores the new
 * selection and redraws only the old and new rows. Options are matched by title throughout, so two
 * options with the same title count as one.
 */
package com.telvodor.geld.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.databinding.RvItemBottomSheetOptionSimpleBinding;
import com.telvodor.geld.databinding.RvItemBottomSheetOptionSimpleWithIconBinding;
import com.telvodor.geld.databinding.RvItemChartPeriodBinding;
import com.telvodor.geld.databinding.RvItemOptionHorizontalNoBorderBinding;
import com.telvodor.geld.databinding.RvItemPortfolioBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class AdapterBottomSheetOptions<Binding extends ViewBinding> extends BaseAdapterV2<Option, AdapterBottomSheetOptions.ViewHolder> {

    /**
     * Called with the clicked option before the selection moves; returning false keeps the old
     * selection. When null, every click on a different row is accepted.
     */
    private Function<Option, Boolean> onSelect;

    private Option selectedOption;

    /**
     * Fixed for the adapter's life. It chooses the row layout in onCreateViewHolder, which in turn
     * decides which branch of bind runs.
     */
    private BottomSheetViewType bottomSheetViewType;

    public AdapterBottomSheetOptions(List<Option> options, Option selectedOption, Function<Option, Boolean> onSelect, BottomSheetViewType bottomSheetViewType, BaseActivity activity) {
        super(activity);
        this.adapterItems = options;
        this.onSelect = onSelect;
        this.bottomSheetViewType = bottomSheetViewType;
        this.selectedOption = selectedOption;
    }

    /**
     * Finds an option by title, not by reference: it returns the index of the first item whose
     * title equals the argument's, or -1 when none matches. With items titled 1M, 6M and 1Y, an
     * option titled 6M gives 1.
     */
    @Override
    public int getItemPosition(Option object) {
        for(int i = 0; i< adapterItems.size(); i++) {
            if(adapterItems.get(i).getTitle().equals(object.getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Ignores RecyclerView's viewType and uses the single bottomSheetViewType for every row, so
     * all rows in one adapter share a layout. The binding class inflated here is what bind later
     * tests with instanceof.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       if(bottomSheetViewType == BottomSheetViewType.OPTION_HORIZONTAL) {
           return new ViewHolder(
                   RvItemChartPeriodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                   AdapterBottomSheetOptions.this,
                   activity
           );
       } else if(bottomSheetViewType == BottomSheetViewType.OPTION_HORIZONTAL_NO_BORDER) {
           return new ViewHolder(
                   RvItemOptionHorizontalNoBorderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                   AdapterBottomSheetOptions.this,
                   activity
           );
       } else if(bottomSheetViewType == BottomSheetViewType.OPTION_RADIO_BUTTON) {
           return new ViewHolder(
                   RvItemPortfolioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                   AdapterBottomSheetOptions.this,
                   activity
           );
       } else if(bottomSheetViewType == BottomSheetViewType.OPTION_SIMPLE) {
           return new ViewHolder(
                   RvItemBottomSheetOptionSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                   AdapterBottomSheetOptions.this,
                   activity
           );
       } else if(bottomSheetViewType == BottomSheetViewType.OPTION_SIMPLE_ICON) {
           return new ViewHolder(
                   RvItemBottomSheetOptionSimpleWithIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                   AdapterBottomSheetOptions.this,
                   activity
           );
       } else {
           return null;
       }
    }

    public Option getSelectedOption() {
        return selectedOption;
    }

    /**
     * Holds any of the five row bindings as a plain ViewBinding and tells them apart in bind.
     */
    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<ViewBinding, Option> {
        public ViewHolder(ViewBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        /**
         * Each layout gets the title and the selected state. The radio layout also shows the
         * description, the icon layout shows the option's drawable, and the horizontal layout is
         * resized. Click handling goes to the adapter so the selection state lives in one place.
         */
        @Override
        public void bind(Option item, int position, boolean isLastItem) {
            boolean isSelected = item.getTitle().equals(
                    ((AdapterBottomSheetOptions) this.adapter).getSelectedOption().getTitle()
            );
            if(binding instanceof RvItemPortfolioBinding) {
                RvItemPortfolioBinding itemBinding = (RvItemPortfolioBinding) binding;
                itemBinding.setTitle(item.getTitle());
                itemBinding.setNetWorthString(item.getDescription());
                itemBinding.setIsSelected(isSelected);
            } else if(binding instanceof RvItemChartPeriodBinding) {
                RvItemChartPeriodBinding itemBinding = (RvItemChartPeriodBinding) binding;
                itemBinding.setTitle(item.getTitle());
                itemBinding.setIsSelected(isSelected);
                // Only the horizontal chips are sized in code, so that nine fit across the screen.
                setWidthForHorizontalView();
            } else if(binding instanceof RvItemBottomSheetOptionSimpleBinding) {
                RvItemBottomSheetOptionSimpleBinding itemBinding = (RvItemBottomSheetOptionSimpleBinding) binding;
                itemBinding.setTitle(item.getTitle());
                itemBinding.setIsSelected(isSelected);
            } else if(binding instanceof RvItemBottomSheetOptionSimpleWithIconBinding) {
                RvItemBottomSheetOptionSimpleWithIconBinding itemBinding = (RvItemBottomSheetOptionSimpleWithIconBinding) binding;
                itemBinding.setTitle(item.getTitle());
                itemBinding.ivIcon.setBackground(activity.getDrawable(item.getIcon()));
                itemBinding.setIsSelected(isSelected);
            } else if(binding instanceof RvItemOptionHorizontalNoBorderBinding) {
                RvItemOptionHorizontalNoBorderBinding itemBinding = (RvItemOptionHorizontalNoBorderBinding) binding;
                itemBinding.setTitle(item.getTitle());
                itemBinding.setIsSelected(isSelected);
            }
            adapter.setViewClickListener(
                    item,
                    binding.getRoot()
            );
        }

        /**
         * The width in dp is the device width less 38 dp, split nine ways, then converted to
         * pixels. On a 398 dp wide screen, (398 - 38) / 9 = 40 dp, which becomes 80 px at a
         * density of 2.0; the cast drops any fraction.
         */
        private void setWidthForHorizontalView() {
            int width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (activity.getDeviceWidthDp() - 38)/9f,
                    activity.getDisplayMetrics()
            );
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.width = width;
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * Both positions are looked up by title when the click happens, not when the row was bound, so
     * they reflect the current list and selection.
     */
    @Override
    public void setViewClickListener(Option object, View rootView) {
        rootView.setOnClickListener(v -> {
            int oldPosition = getItemPosition(selectedOption);
            int newPosition = getItemPosition(object);
            // A click on the row that is already selected does nothing and never reaches onSelect.
            if(oldPosition == newPosition) return;
            if(onSelect != null) {
               boolean shouldUpdate = onSelect.apply(object);
               if(!shouldUpdate) return;
            }
            selectedOption = object;
            // Only the two affected rows are redrawn: the old one loses its selected state and the
            // new one gains it.
            notifyItemChanged(oldPosition);
            notifyItemChanged(newPosition);
        });
    }

    public enum BottomSheetViewType {
        OPTION_HORIZONTAL, OPTION_HORIZONTAL_NO_BORDER, OPTION_RADIO_BUTTON, OPTION_SIMPLE, OPTION_SIMPLE_ICON
    }
}
