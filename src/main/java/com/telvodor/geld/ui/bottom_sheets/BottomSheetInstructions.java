/*
 * Shows a bottom sheet with an optional icon, a title and a list of instruction strings. A single
 * button runs an optional callback and then closes the sheet.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetInstructionsV2Binding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class BottomSheetInstructions extends BaseBottomSheet<BottomSheetInstructionsV2Binding> {

    public BottomSheetInstructions(int iconResource, String title, List<String> intructions, Function<Void, Void> onContinue, BaseActivity activity) {
        super(activity);
        // -1 means no icon. Any other value is treated as a drawable resource, and the icon view
        // is made visible.
        if (iconResource != -1) {
            binding.ivTitle.setBackground(activity.getDrawable(iconResource));
            binding.ivTitle.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(title);
        binding.setInstructions(intructions);
        // The callback runs before dismiss, and the sheet closes whether or not a callback was
        // given.
        binding.button.setOnClickListener(v -> {
            if(onContinue != null){
                onContinue.apply(null);
            }
            dismiss();
        });
    }

    @Override
    protected BottomSheetInstructionsV2Binding inflateBinding() {
        return BottomSheetInstructionsV2Binding.inflate(activity.getLayoutInflater());
    }
}
