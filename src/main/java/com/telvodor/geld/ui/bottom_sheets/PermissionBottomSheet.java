/*
 * Sheet that explains a permission request with a title and a message. The caller's onCompleteTask
 * goes to the base class as the button callback. The layout's button and dismiss icon are supplied
 * through the overrides.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.databinding.BottomSheetPermissionBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class PermissionBottomSheet extends BaseButtonBottomSheet<BottomSheetPermissionBinding, Void> {
    @Override
    public Button getButton() {
        return this.binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return this.binding.ivDismiss;
    }

    public PermissionBottomSheet(String title, String message, BaseActivity context, Function<Void, Void> onCompleteTask) {
        // The callback is passed on unchanged. Nothing here sets a click listener, so when it runs
        // is decided by the base class.
        super(onCompleteTask, context);
        binding.tvChooserTitle.setText(title);
        binding.tvMessage.setText(message);
    }

    @Override
    protected BottomSheetPermissionBinding inflateBinding() {
        return BottomSheetPermissionBinding.inflate(activity.getLayoutInflater());
    }
}
