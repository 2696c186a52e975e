/*
 * Text-entry sheet that closes only when the input is not empty, then passes the text to the
 * optional onComplete.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetEditTextBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class BottomSheetEditText extends BaseBottomSheet<BottomSheetEditTextBinding> {

    public BottomSheetEditText(Function<String, Void> onComplete, BaseActivity activity) {
        super(activity);
        binding.button.setOnClickListener(view -> {
            String s = binding.et.getText().toString();
            // Empty input sets an error on the field and keeps the sheet open.
            if (StringUtils.isEmpty(s)) {
                binding.textInput.setError("Please enter the text.");
                return;
            }
            dismiss();
            // The error is cleared once the input is accepted, and the text is then passed on.
            binding.textInput.setError("");
            if (onComplete != null)
                onComplete.apply(s);
        });
    }

    @Override
    protected BottomSheetEditTextBinding inflateBinding() {
        return BottomSheetEditTextBinding.inflate(activity.getLayoutInflater());
    }
}
