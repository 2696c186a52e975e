/*
 * Shows a title, an optional description and a list of instructions bound through data binding. A
 * dismiss icon closes the sheet. A continue button runs an optional callback and then closes the
 * sheet.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetInstructionsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class InstructionsSheet extends BaseBottomSheet<BottomSheetInstructionsBinding> {
    public InstructionsSheet(BaseActivity activity, String title, String description, List<String> instructions
    , Function<Void, Void> onContinue) {
        super(activity);
        // A null title keeps whatever title the layout already has.
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        // A null description removes the view from layout with GONE, so no empty gap is left.
        if (description != null) {
            binding.tvDescription.setText(description);
            binding.tvDescription.setVisibility(View.VISIBLE);
        } else {
            binding.tvDescription.setVisibility(View.GONE);
        }
        binding.setInstructions(instructions);
        binding.ivDismiss.setOnClickListener((v) -> {
            dismiss();
        });
        binding.button.setOnClickListener(v -> {
            // onContinue is optional. The sheet is dismissed after it returns, or right away when
            // it is null.
            if(onContinue != null) {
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
