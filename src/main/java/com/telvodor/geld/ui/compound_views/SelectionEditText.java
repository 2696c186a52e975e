/*
 * A read-only field that shows one option from a list and opens a selection bottom sheet to change
 * it, for any option type. Its text comes from the option's toString. The initialize overloads all
 * lead to the six-argument version, which inflates the binding, stores the callback, applies the
 * starting option and builds the sheet. The sheet reports each choice back through setOption,
 * which updates the text and calls the callback. initialize must run before setOption, getOption,
 * updateOptions, setRequireSubscription or getEditTextBox, since each reads the binding or the
 * sheet.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CompoundSelectionEditTextViewBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.function.Function;

import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class SelectionEditText<OptionType> extends LinearLayout {
    AttributeSet attributeSet;
    CompoundSelectionEditTextViewBinding binding;

    OptionType option;
    Function<OptionType, Void> onOptionSelection;
    SelectionBottomSheet<OptionType> bottomSheet;

    public SelectionEditText(Context context) {
        super(context);
        attributeSet = null;
    }

    public SelectionEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attributeSet = attributeSet;
    }

    public SelectionEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.attributeSet = attributeSet;
    }

    public SelectionEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.attributeSet = attributeSet;
    }

    /**
     * The cast picks the helper-text overload over the one taking a selected option, since a bare
     * null would match both.
     */
    public void initialize(String label,
                           List<OptionType> options,
                           BaseActivity activity) {
        initialize(label, (String) null, options, activity);
    }

    public void initialize(String label,
                           String helperText,
                           List<OptionType> options,
                           BaseActivity activity) {
        initialize(label, helperText, options, null, null, activity);
    }

    public void initialize(String label,
                           List<OptionType> options,
                           OptionType selectedOption,
                           BaseActivity activity) {
        initialize(label, null, options, selectedOption, null, activity);
    }

    public void initialize(String label,
                           String helperText,
                           List<OptionType> options,
                           OptionType selectedOption,
                           BaseActivity activity) {
        initialize(label, helperText, options, selectedOption, null, activity);
    }


    public void initialize(String label,
                           String helperText,
                           List<OptionType> options,
                           OptionType selectedOption,
                           Function<OptionType, Void> onOptionSelection,
                           BaseActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_selection_edit_text_view, this, true);

        binding.tfbPeriod.setLabelText(label);
        // Stored before setOption so the callback also fires for a non-null starting option.
        this.onOptionSelection = onOptionSelection;
        setOption(selectedOption);

        // Gets the option after setOption has stored it, so the sheet opens with the starting
        // choice marked.
        bottomSheet = new SelectionBottomSheet<OptionType>(label, helperText, options,
                option,
                (OptionType newOption) -> {
                    setOption(newOption);
                    return null;
                },
                activity);

        UiUtils.makeTextFieldBoxClickable(binding.tfbPeriod, binding.etPeriod, (View view) -> {
            bottomSheet.show();
        });
    }

    /**
     * A null option clears the stored value but leaves the old text shown and skips the callback.
     */
    public void setOption(OptionType option) {
        this.option = option;
        if (option != null) {
            // The callback runs before the text is updated.
            if (onOptionSelection != null)
                onOptionSelection.apply(option);
            binding.etPeriod.setText(option.toString());
        }
    }

    /**
     * When nothing is chosen it performs a click on the text field box and shows a short toast,
     * then still returns null, so callers must handle null.
     */
    public OptionType getOption() {
        if (option == null) {
            binding.tfbPeriod.performClick();
            Toast.makeText(getContext(), "Please select a valid option.",
                    Toast.LENGTH_SHORT).show();
        }
        return option;
    }

    public void updateOptions(List<OptionType> newOptions, OptionType selectedOption) {
        // Does nothing before initialize, because the sheet doesn't exist yet.
        if (bottomSheet != null) {
            bottomSheet.updateOptions(newOptions, selectedOption);
            setOption(selectedOption);
        }
    }

    /**
     * Replaces the click handler set in initialize, so call it afterwards. Non-subscribers then
     * get the premium sheet instead of the options.
     */
    public void setRequireSubscription(String callingActivity, String location, BaseActivity activity) {
        UiUtils.makeTextFieldBoxClickable(binding.tfbPeriod, binding.etPeriod, (View view) -> {
            if (SubscriptionUtils.isSubscriptionEnabled(activity))
                bottomSheet.show();
            else
                new PremiumBottomSheet(callingActivity, location, activity).show();
        });
    }

    public TextFieldBoxes getEditTextBox() {
        return binding.tfbPeriod;
    }
}
