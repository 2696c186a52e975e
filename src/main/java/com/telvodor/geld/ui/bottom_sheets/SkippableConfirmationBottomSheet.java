/*
 * Confirmation sheet with a checkbox that lets the user skip it in future, stored as a boolean
 * under a caller-given preference key. On confirm it saves the flag when the box is ticked and
 * then starts the inherited background task, built around the two functions passed to super. show
 * reads the same flag before deciding whether to display anything.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.databinding.BottomSheetSkippableConfirmationBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class SkippableConfirmationBottomSheet extends BaseBackgroundTaskButtonBottomSheet<BottomSheetSkippableConfirmationBinding> {

    /**
     * Preference key shared by the checkbox write and the check in show; sheets with different
     * keys are remembered independently.
     */
    private String skipConfig;

    @Override
    public CircularProgressButton getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    public SkippableConfirmationBottomSheet(String title, String message, String skipConfig,
                                            Function<Void, Status> onClickTask,
                                            Function<Void, Void> onCompleteTask,
                                            BaseActivity context) {
        super(context, onClickTask, onCompleteTask);
        this.skipConfig = skipConfig;
        binding.tvChooserTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.button.setOnClickListener(view -> {
            // The flag is written before the task starts, so it stays set even if the task then
            // fails.
            if (binding.cbSkip.isChecked()) {
                SharedPreferencesUtils.writeBoolean(getContext(), skipConfig, true);
            }
            // Runs on the thread-pool executor rather than AsyncTask's serial default, so it does
            // not wait behind other queued AsyncTasks.
            new BaseButtonBottomSheetAsyncTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    @Override
    public void show() {
        // Once skipped, the sheet never shows: the confirmed task runs directly, followed by
        // onCompleteTask.
        if (SharedPreferencesUtils.getBoolean(getContext(), skipConfig, false)) {
            new BaseButtonBottomSheetAsyncTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            super.show();
        }
    }

    @Override
    protected BottomSheetSkippableConfirmationBinding inflateBinding() {
        return BottomSheetSkippableConfirmationBinding.inflate(activity.getLayoutInflater());
    }
}
