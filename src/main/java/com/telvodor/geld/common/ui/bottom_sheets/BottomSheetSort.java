/*
 * Shows a sort sheet with two option lists, sort field and sort order, plus a button provided
 * through getButton. The constructor fills both lists and registers onSortInternal with the base
 * class as its completion task. That task reads both current selections, converts them into a
 * Strategy and a SortOrder, and hands them to onSort as a Pair.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetSortBinding;
import com.telvodor.geld.screener.SortOrder;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.adapters.common.SortingStrategy.Strategy;
import com.telvodor.geld.ui.bottom_sheets.BaseButtonBottomSheet;

import java.util.List;
import java.util.function.Function;

@SuppressLint("ViewConstructor")
public class BottomSheetSort extends BaseButtonBottomSheet<BottomSheetSortBinding, Void> {

    Function<Pair<Strategy, SortOrder>, Void> onSort;

    /**
     * Reads the selections when it runs, not when the sheet opens, so any change the user made is
     * included. onSort is called directly between startAnimation and revertAnimation.
     */
    private Function<Void, Void> onSortInternal = unused -> {
        getButton().startAnimation();
        Strategy strategy = Strategy.getStrategy(binding.viewSortOptions.getSelectedOption());
        SortOrder sortOrder = SortOrder.fromOption(binding.viewSortOrder.getSelectedOption());

        if (onSort != null) {
            onSort.apply(new Pair<>(strategy, sortOrder));
        }

        getButton().revertAnimation();
        return null;
    };

    public BottomSheetSort(List<Strategy> sortOptions,
                           Strategy selectedOption,
                           Function<Pair<Strategy, SortOrder>, Void> onSort,
                           BaseActivity context) {
        super(null, context);

        this.onSort = onSort;

        // Both lists get a null selection callback, because their values are read only in
        // onSortInternal.
        binding.viewSortOptions.initialize(Strategy.getOptions(sortOptions),
                Strategy.getOption(selectedOption),
                null, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE, context);

        // The order list always starts at ascending, whatever order the caller is currently using.
        binding.viewSortOrder.initialize(SortOrder.getBottomSheetOptions(),
                SortOrder.getBottomSheetOption(SortOrder.ASCENDING),
                null, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE, context);

        setOnCompleteTask(onSortInternal);
    }

    @Override
    public CircularProgressButton getButton() {
        return binding.button;
    }

    @Override
    protected BottomSheetSortBinding inflateBinding() {
        return BottomSheetSortBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * This sheet supplies no dismiss image.
     */
    @Override
    public ImageView getDismissImageView() {
        return null;
    }


}
