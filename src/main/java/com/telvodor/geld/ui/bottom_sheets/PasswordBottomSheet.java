/*
 * Standalone Material bottom sheet that asks for a password. Proceed hands the typed text to
 * onProceed and then dismisses. The dismiss icon closes the sheet without calling onProceed.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.databinding.BottomSheetPasswordV2Binding;

import java.util.function.Function;

public class PasswordBottomSheet extends BottomSheetDialog {
    BottomSheetPasswordV2Binding binding;

    public PasswordBottomSheet(Activity context, Function<String, Void> onProceed) {
        super(context);
        binding = BottomSheetPasswordV2Binding.inflate(context.getLayoutInflater());
        binding.ivDismiss.setOnClickListener(v -> {
            dismiss();
        });
        binding.button.setOnClickListener(v -> {
            // onProceed receives the text even when it is empty. The dismissal happens only after
            // the callback returns.
            onProceed.apply(binding.etPassword.getText().toString());
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        // Cleared on every show so a reused instance never displays the previous entry.
        binding.etPassword.setText("");
        super.show();
    }
}
