/*
 * Shows a notice about the UI redesign. Its positive button closes the sheet and writes false to
 * the UI_REDESIGN_BOTTOM_SHEET preference.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;

import com.telvodor.geld.databinding.BottomSheetUiRedesignBinding;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;

@SuppressLint("ViewConstructor")
public class BottomSheetUiRedesign extends BaseBottomSheet<BottomSheetUiRedesignBinding> {

    public BottomSheetUiRedesign(BaseActivity context) {
        super(context);

        binding.buttonPositive.setOnClickListener(view -> {
            dismiss();
            // The flag changes only on this button press. Closing the sheet in any other way
            // leaves the stored value untouched.
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.UI_REDESIGN_BOTTOM_SHEET, false);
        });

    }

    @Override
    protected BottomSheetUiRedesignBinding inflateBinding() {
        return BottomSheetUiRedesignBinding.inflate(activity.getLayoutInflater());
    }

}
