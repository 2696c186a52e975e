/*
 * Asks for confirmation of a message. The dismiss icon just closes the sheet, while the button
 * runs onProceed and then closes it.
 */
package com.telvodor.geld.ui.bottom_sheets;

import com.telvodor.geld.databinding.BottomSheetConfirmationV3Binding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class ConfirmationBottomSheet extends BaseBottomSheet<BottomSheetConfirmationV3Binding> {

    public ConfirmationBottomSheet(String message, BaseActivity context, Function<Void, Void> onProceed) {
        super(context);
        binding.tvMessage.setText(message);
        binding.ivDismiss.setOnClickListener(v -> dismiss());
        binding.button.setOnClickListener(v -> {
            // onProceed is called without a null check, so it must be provided.
            onProceed.apply(null);
            dismiss();
        });
    }

    @Override
    protected BottomSheetConfirmationV3Binding inflateBinding() {
        return BottomSheetConfirmationV3Binding.inflate(activity.getLayoutInflater());
    }
}
