/*
 * Confirmation sheet built on the background-task button base; it shows a message and hands the
 * base its progress button and dismiss icon. The base receives the task, which returns a Status,
 * and an optional completion callback.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetConfirmationV4Binding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class ConfirmationBottomSheetV2 extends BaseBackgroundTaskButtonBottomSheet<BottomSheetConfirmationV4Binding> {

    @Override
    public CircularProgressButton getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    /**
     * Shorter form for callers with no completion step; it passes null as onCompleteTask.
     */
    public ConfirmationBottomSheetV2(String message, BaseActivity context, Function<Void, Status> onClickTask) {
        this(message, context, onClickTask, null);
    }

    public ConfirmationBottomSheetV2(String message, BaseActivity context, Function<Void, Status> onClickTask, Function<Void, Void> onCompleteTask) {
        super(context, onClickTask, onCompleteTask);
        binding.tvMessage.setText(message);
    }

    @Override
    protected BottomSheetConfirmationV4Binding inflateBinding() {
        return BottomSheetConfirmationV4Binding.inflate(activity.getLayoutInflater());
    }
}
