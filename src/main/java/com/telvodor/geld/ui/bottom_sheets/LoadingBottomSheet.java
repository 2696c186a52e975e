/*
 * Sheet that starts its work as soon as it is built. The constructor fills in the icon, title and
 * message, then clicks its own button in code, so loadingTask runs without a tap. onCompleteTask
 * is handed to the base class.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetLoadingBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class LoadingBottomSheet extends BaseBackgroundTaskButtonBottomSheet<BottomSheetLoadingBinding> {
    @Override
    public CircularProgressButton getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetLoadingBinding inflateBinding() {
        return BottomSheetLoadingBinding.inflate(activity.getLayoutInflater());
    }

    public LoadingBottomSheet(int icon, String title, String message, Function<Void, Status> loadingTask,
                              Function<Void, Void> onCompleteTask, BaseActivity context) {
        super(context, loadingTask, onCompleteTask);
        // icon must be a drawable resource id. An unknown id makes getDrawable throw
        // Resources.NotFoundException.
        binding.ivIcon.setBackground(context.getResources().getDrawable(icon));
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        // Kept last so the texts are set first. Any effect comes from a listener the base
        // constructor put on this button, since none is set here.
        binding.button.performClick();
    }
}
