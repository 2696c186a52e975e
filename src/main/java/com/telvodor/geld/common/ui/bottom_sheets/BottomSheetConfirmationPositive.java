/*
 * Single-button sheet that shows a title and a description. The button dismisses the sheet and
 * then runs the optional onClick.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetConfirmationPositiveBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;

import java.util.function.Function;

public class BottomSheetConfirmationPositive extends BaseBottomSheet<BottomSheetConfirmationPositiveBinding> {
    public BottomSheetConfirmationPositive(String title, String description, Function<Void, Void> onClick, BaseActivity activity) {
        super(activity);
        binding.setTitle(title);
        binding.setDescription(description);
        // The sheet is dismissed before onClick runs, and a null onClick only closes the sheet.
        binding.button.setOnClickListener(view -> {
            dismiss();
            if (onClick != null)
                onClick.apply(null);
        });
    }

    @Override
    protected BottomSheetConfirmationPositiveBinding inflateBinding() {
        return BottomSheetConfirmationPositiveBinding.inflate(activity.getLayoutInflater());
    }
}
