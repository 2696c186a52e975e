/*
 * Two-button confirmation sheet whose title, description and button texts are set through the
 * binding. The negative button is hidden when its text is empty. Either button first dismisses the
 * sheet and then calls its optional callback on the click's thread. The Status returned by the
 * positive callback is not used.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;
import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetConfirmationNeutralBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBackgroundTaskButtonBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class BottomSheetConfirmationNeutral extends BaseBackgroundTaskButtonBottomSheet<BottomSheetConfirmationNeutralBinding> {

    public BottomSheetConfirmationNeutral(String title, String description, String positiveButtonText, String negativeButtonText, Function<Void, com.telvodor.geld.enums.Status> onClickTaskPositive, Function<Void, Void> onClickTaskNegative, BaseActivity context) {
        super(context, null, null);
        binding.setTitle(title);
        binding.setDescription(description);
        binding.setPositiveButtonText(positiveButtonText);
        binding.setNegativeButtonText(negativeButtonText);
        if (StringUtils.isEmpty(negativeButtonText))
            binding.buttonNegative.setVisibility(View.GONE);

        // Dismissal comes before the callback, so the callback runs after the sheet has been asked
        // to close.
        binding.buttonPositive.setOnClickListener(view -> {
            dismiss();
            if (onClickTaskPositive != null)
                onClickTaskPositive.apply(null);
        });

        binding.buttonNegative.setOnClickListener(view -> {
            dismiss();
            if (onClickTaskNegative != null)
                onClickTaskNegative.apply(null);
        });
    }

    @Override
    protected BottomSheetConfirmationNeutralBinding inflateBinding() {
        return BottomSheetConfirmationNeutralBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    public CircularProgressButton getButton() {
        return null;
    }

    @Override
    public ImageView getDismissImageView() {
        return null;
    }
}
