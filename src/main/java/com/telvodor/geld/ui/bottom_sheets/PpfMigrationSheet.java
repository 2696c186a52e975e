/*
 * Shows a fixed PPF notice with caller-supplied instruction lines and a single continue button.
 * The dismiss icon is hidden, so the button is the visible way to close the sheet.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetInstructionsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class PpfMigrationSheet extends BaseBottomSheet<BottomSheetInstructionsBinding> {

    public PpfMigrationSheet(BaseActivity activity, List<String> instructions, Function<Void, Void> onContinue) {
        super(activity);

        binding.tvTitle.setText("Your PPF has been revamped.");
        binding.setInstructions(instructions);
        binding.ivDismiss.setVisibility(View.GONE);
        // The callback runs before dismiss and may be null, in which case the button only closes
        // the sheet.
        binding.button.setOnClickListener(view -> {
            if (onContinue != null) {
                onContinue.apply(null);
            }
            dismiss();
        });
    }

    @Override
    protected BottomSheetInstructionsBinding inflateBinding() {
        return BottomSheetInstructionsBinding.inflate(activity.getLayoutInflater());
    }
}
