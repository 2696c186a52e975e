/*
 * Shows a dismissible bottom sheet with a title, an optional image and at most two vertically
 * stacked options. The constructor binds the title and image, then populateOptions binds the first
 * two options and wires their clicks; further options are ignored. An option's click handler
 * decides whether the sheet closes.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.databinding.BottomSheetVerticalOptionsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class VerticalOptionsSheet extends BaseBottomSheet<BottomSheetVerticalOptionsBinding> {

    private void populateOptionOnClick(@NonNull final View view,
                                       @NonNull final OptionsSheetOption option) {
        // An option without a handler gets no click listener, so tapping it does nothing.
        if (option.getOnClick() == null) {
            return;
        }

        view.setOnClickListener(view1 -> {
            // The handler is called with null, and the sheet is dismissed only when it returns
            // true.
            if (option.getOnClick().apply(null)) {
                dismiss();
            }
        });
    }

    private void populateOptions(@Nullable final List<OptionsSheetOption> options) {
        // A null or empty list sets the size to zero and binds no option.
        if (CommonUtils.isEmpty(options)) {
            binding.setOptionsSize(0);
            return;
        }
        binding.setOptionsSize(options.size());

        if (options.size() > 0) {
            binding.setOptionOne(options.get(0));
            populateOptionOnClick(binding.optionOne, options.get(0));
        }

        // Only the first two entries are bound; a third or later entry is never shown.
        if (options.size() > 1) {
            binding.setOptionTwo(options.get(1));
            populateOptionOnClick(binding.optionTwo, options.get(1));
        }
    }

    public VerticalOptionsSheet(@NonNull final BaseActivity activity, @Nullable final Drawable titleImage,
                                @NonNull final String title, @Nullable final List<OptionsSheetOption> options) {
        super(activity);

        binding.setTitleImage(titleImage);
        binding.setTitle(title);
        populateOptions(options);
        binding.ivDismiss.setOnClickListener(view -> dismiss());
    }

    @Override
    protected BottomSheetVerticalOptionsBinding inflateBinding() {
        return BottomSheetVerticalOptionsBinding.inflate(this.activity.getLayoutInflater());
    }
}
