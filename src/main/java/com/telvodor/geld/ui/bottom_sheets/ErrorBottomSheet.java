/*
 * Shows a message on a sheet with a progress-style button and a dismiss icon. The background task
 * given to the base only returns Status.OK, so any further work after the button comes from
 * onComplete. Some callers pass null for onComplete.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetErrorBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class ErrorBottomSheet extends BaseBackgroundTaskButtonBottomSheet<BottomSheetErrorBinding> {
    @Override
    public CircularProgressButton getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetErrorBinding inflateBinding() {
        return BottomSheetErrorBinding.inflate(activity.getLayoutInflater());
    }

    public ErrorBottomSheet(String message, Function<Void, Void> onComplete, BaseActivity context) {
        // Status is written fully qualified because it is not imported here.
        super(context, v -> com.telvodor.geld.enums.Status.OK, onComplete);
        binding.tvMessage.setText(message);
    }
}
