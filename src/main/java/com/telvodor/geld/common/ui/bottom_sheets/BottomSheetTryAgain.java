/*
 * Shows a retry notice with a title, a description and two buttons. The primary button only closes
 * the sheet. The secondary one closes it and finishes the host activity.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetTryAgainBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBackgroundTaskButtonBottomSheet;

@SuppressLint("ViewConstructor")
public class BottomSheetTryAgain extends BaseBackgroundTaskButtonBottomSheet<BottomSheetTryAgainBinding> {

    @Override
    public CircularProgressButton getButton() {
        return binding.buttonPrimary;
    }

    public BottomSheetTryAgain(String title,
                               String description,
                               String primaryButtonText,
                               String secondaryButtonText,
                               BaseActivity context) {
        // No extra values are passed to the base class. The buttons are wired by hand below.
        super(context, null, null);

        binding.setTitle(title);
        binding.setDescription(description);
        binding.setPrimaryButtonText(primaryButtonText);
        binding.setSecondaryButtonText(secondaryButtonText);

        // Closing the sheet is the whole retry action here; any work after that belongs to the
        // caller.
        binding.buttonPrimary.setOnClickListener(view -> dismiss());
        binding.buttonSecondary.setOnClickListener(view -> {
            dismiss();
            // Finishes the activity passed to the constructor, so the user leaves the screen
            // behind the sheet.
            context.finish();
        });
    }

    @Override
    protected BottomSheetTryAgainBinding inflateBinding() {
        return BottomSheetTryAgainBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    public ImageView getDismissImageView() {
        return null;
    }

}
