/*
 * Two-button confirmation: the title, description and both button labels go into data-binding
 * variables. The primary progress button is handed to the base class with the background task, and
 * the secondary button only dismisses.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetConfirmationV5Binding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class ConfirmationBottomSheetV3 extends BaseBackgroundTaskButtonBottomSheet<BottomSheetConfirmationV5Binding> {

    @Override
    public CircularProgressButton getButton() {
        return binding.buttonPrimary;
    }

    /**
     * Returns null because this layout has no dismiss icon, so closing without running the task is
     * left to the secondary button.
     */
    @Override
    public ImageView getDismissImageView() {
        return null;
    }

    public ConfirmationBottomSheetV3(String title, String description, String primaryText, String secondaryText, Function<Void, Status> onClickTask, Function<Void, Void> onCompleteTask, BaseActivity context) {
        super(context, onClickTask, onCompleteTask);
        binding.setTitle(title);
        binding.setDescription(description);
        binding.setPrimaryButtonText(primaryText);
        binding.setSecondaryButtonText(secondaryText);
        // Only dismisses the sheet; nothing here calls onClickTask.
        binding.buttonSecondary.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected BottomSheetConfirmationV5Binding inflateBinding() {
        return BottomSheetConfirmationV5Binding.inflate(activity.getLayoutInflater());
    }
}
