/*
 * Completion sheet with a title, a description and optional info text. Its button dismisses the
 * sheet and finishes the hosting activity.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetDoneBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;

public class BottomSheetDone extends BaseBottomSheet<BottomSheetDoneBinding> {
    public BottomSheetDone(String title, String description, BaseActivity activity) {
        // The short form passes null as the info text.
        this(title, description, null, activity);
    }

    public BottomSheetDone(String title, String description, String infoText, BaseActivity activity) {
        super(activity);
        binding.setTitle(title);
        binding.setDescription(description);
        binding.setInfoText(infoText);

        binding.button.setOnClickListener((view -> {
            dismiss();
            activity.finish();
        }));
    }

    @Override
    protected BottomSheetDoneBinding inflateBinding() {
        return BottomSheetDoneBinding.inflate(activity.getLayoutInflater());
    }
}
