/*
 * A card that lists selectable options in a RecyclerView, using an AdapterBottomSheetOptions built
 * from the list, the default choice, a selection callback and a view type. initialize must be
 * called before getSelectedOption, because it creates both the binding and the adapter that the
 * getter reads from.
 */
package com.telvodor.geld.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.databinding.ViewBottomSheetOptionsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.function.Function;

public class ViewBottomSheetOptions extends MaterialCardView {
    ViewBottomSheetOptionsBinding binding;
    AdapterBottomSheetOptions adapter;

    public ViewBottomSheetOptions(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewBottomSheetOptions(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
    }

    /**
     * Delegates to the adapter, so it reflects whatever the adapter currently tracks as selected.
     */
    public Option getSelectedOption() {
        return adapter.getSelectedOption();
    }

    public void initialize(
            List<Option> options,
            Option defaultSelectedOption,
            Function<Option, Boolean> onOptionSelected,
            AdapterBottomSheetOptions.BottomSheetViewType viewType,
            BaseActivity activity){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this card; the inner card, rv and other children come from this
        // binding.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_bottom_sheet_options,
                this,
                true);
        // Every view type except the radio-button style gets a borderless inner card with rounded
        // corners.
        if(viewType!= AdapterBottomSheetOptions.BottomSheetViewType.OPTION_RADIO_BUTTON){
            binding.cv.setStrokeWidth(0);
            // Converts 6 dp to pixels for the screen density; at a density of 2.0 that gives a 12
            // px radius.
            binding.cv.setRadius(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    6,activity.getDisplayMetrics()));
        }
        adapter = new AdapterBottomSheetOptions(
                options,
                defaultSelectedOption,
                onOptionSelected,
                viewType,
                activity
        );
        // Hands the adapter to UiUtils, which attaches it to the binding's RecyclerView.
        UiUtils.setUpRecyclerView(adapter, binding.rv, activity);
    }
}
