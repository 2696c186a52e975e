/*
 * Single-choice picker over a generic list: options are displayed by their toString values, and
 * the chosen index lives in the data-binding variable, with -1 meaning nothing is selected. The
 * binding receives the sheet itself, so the layout can call onClick to change that index. getArg
 * turns the index back into the option object for the base button sheet, and the wrapped
 * completion function skips the caller's callback when that object is null. updateOptions swaps
 * the list and resolves the selection again.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.databinding.BottomSheetSelectionBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SelectionBottomSheet<OptionType> extends BaseButtonBottomSheet<BottomSheetSelectionBinding, OptionType> {

    /**
     * Must stay in step with the strings given to the binding, because the index chosen there is
     * used to read from this list.
     */
    List<OptionType> options;


    public void onClick(int selection) {
        binding.setSelectedOption(selection);
    }

    @Override
    protected OptionType getArg() {
        // -1 is the marker produced when the default or requested option was null or not found in
        // the list.
        if (binding.getSelectedOption() == -1) {
            return null;
        }
        return options.get(binding.getSelectedOption());
    }

    /**
     * Linear search by equals that returns the first match; e.g. options [A, B, B] with B
     * requested gives 1, and a null or unlisted value gives -1.
     */
    private int getSelectionOption(OptionType selectedOption) {
        if (selectedOption == null) {
            return -1;
        }
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).equals(selectedOption)) {
                return i;
            }
        }
        return -1;
    }

    public SelectionBottomSheet(String title, List<OptionType> options,
                                OptionType defaultSelection,
                                Function<OptionType, Void> onCompleteTask,
                                BaseActivity activity) {
        this(title, null, options, defaultSelection, onCompleteTask, activity);
    }

    public SelectionBottomSheet(String title, String helperText, List<OptionType> options,
                                OptionType defaultSelection,
                                Function<OptionType, Void> onCompleteTask,
                                BaseActivity activity) {
        // The caller's function runs only when both the selection and the callback are non-null;
        // otherwise the wrapper returns null.
        super((o) -> (o != null && onCompleteTask != null) ? onCompleteTask.apply(o) : null,
                activity);

        this.options = options;

        // Exposes this sheet to the layout so its option views can reach onClick.
        binding.setBinding(this);
        binding.tvTitle.setText(title);
        binding.tvHelperText.setText(helperText);
        // The short constructor passes null here; helper text that StringUtils reports empty hides
        // the view entirely.
        binding.tvHelperText.setVisibility(StringUtils.isEmpty(helperText) ? View.GONE : View.VISIBLE);
        binding.setOptions(options.stream().map(o -> o.toString()).collect(Collectors.toList()));

        binding.setSelectedOption(getSelectionOption(defaultSelection));
    }

    /**
     * The list is replaced before the index is resolved, so the lookup runs against the new
     * options; a previous choice missing from them becomes -1.
     */
    public void updateOptions(List<OptionType> options, OptionType selectedOption) {
        this.options = options;
        binding.setOptions(options.stream().map(o -> o.toString()).collect(Collectors.toList()));
        binding.setSelectedOption(getSelectionOption(selectedOption));
    }

    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetSelectionBinding inflateBinding() {
        return BottomSheetSelectionBinding.inflate(activity.getLayoutInflater());
    }
}
