/*
 * A button that shows the current option's title and, when tapped, opens a BottomSheetOptions list
 * with radio-button rows. Choosing an option rewrites the button title and then calls the caller's
 * afterOptionSelect. The constructors do nothing more, so initialize must run before setTitle or a
 * tap.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.databinding.CompoundDropDownButtonBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;

import java.util.List;
import java.util.function.Function;

public class CompoundDropDownButton extends LinearLayout {

    BottomSheetOptions bottomSheetOptions;
    CompoundDropDownButtonBinding binding;

    public CompoundDropDownButton(Context context) {
        super(context);
    }

    public CompoundDropDownButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompoundDropDownButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * selectedOption must be non-null because its title is read at once; title is the heading of
     * the sheet, while the button shows the option title.
     */
    public void initialize(String title, List<Option> options, Option selectedOption, Function<Option, Boolean> afterOptionSelect, BaseActivity activity) {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.compound_drop_down_button,
                this,
                true);
        binding.setTitle(selectedOption.getTitle());

        // The selection callback first updates the bound title and then passes the option to
        // afterOptionSelect if one was given; it returns true whatever afterOptionSelect returns.
        bottomSheetOptions = new BottomSheetOptions(title, null, options, selectedOption,
                option -> {
                    binding.setTitle(option.getTitle());

                    if (afterOptionSelect != null) {
                        afterOptionSelect.apply(option);
                    }

                    return true;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_RADIO_BUTTON,
                activity);

        // The sheet is built once in initialize and shown again on every tap.
        binding.getRoot().setOnClickListener(v -> {
            bottomSheetOptions.show();
        });
    }

    public void setTitle(String title) {
        binding.setTitle(title);
        // Replaces tvBreakupDuration's layout params with LinearLayout wrap-content width and
        // height, which drops any margins or weight set in the layout file.
        binding.tvBreakupDuration.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
