/*
 * Confirmation bottom sheet with up to three buttons, negative, neutral and positive. A button is
 * shown only when its text is not empty. When a button has an onClick action, the click runs that
 * action through a BackgroundTask on the thread pool. Dismissing the sheet and calling onComplete
 * happen in the task's second callback. Without an action, a click dismisses the sheet and calls
 * onComplete at once.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.databinding.BottomSheetConfirmationNegativeBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class BottomSheetConfirmationNegative extends BaseBottomSheet<BottomSheetConfirmationNegativeBinding> {

    public BottomSheetConfirmationNegative(String title, String description, String textPositive, Function<Void, Void> onClickPositive, Function<Void, Void> onCompletePositive, BaseActivity activity) {
        // Null texts for the negative and neutral buttons make initializeButton hide them, so only
        // the positive button can appear.
        this(title, description, null, null, null, null, null, null, textPositive, onClickPositive, onCompletePositive, activity);
    }

    public BottomSheetConfirmationNegative(String title, String description, String textNegative, Function<Void, Void> onClickNegative, Function<Void, Void> onCompleteNegative, String textNeutral, Function<Void, Void> onClickNeutral, Function<Void, Void> onCompleteNeutral, String textPositive, Function<Void, Void> onClickPositive, Function<Void, Void> onCompletePositive, BaseActivity activity) {
        super(activity);
        binding.setTitle(title);
        binding.setDescription(description);
        initializeButton(binding.buttonNegative, binding.tvNegative, textNegative, onClickNegative, onCompleteNegative);
        initializeButton(binding.buttonNeutral, binding.tvNeutral, textNeutral, onClickNeutral, onCompleteNeutral);
        initializeButton(binding.buttonPositive, binding.tvPositive, textPositive, onClickPositive, onCompletePositive);
    }

    @Override
    protected BottomSheetConfirmationNegativeBinding inflateBinding() {
        return BottomSheetConfirmationNegativeBinding.inflate(activity.getLayoutInflater());
    }

    private void initializeButton(MaterialCardView button, TextView textView, String text, Function<Void, Void> onClick, Function<Void, Void> onComplete) {
        // An empty text hides the button and returns early, so no click listener is wired to it.
        if (StringUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        textView.setText(text);
        button.setOnClickListener(view -> {
            // onComplete may be null in both paths and is checked before it is called.
            if (onClick != null) {
                // Run the click action in the background, then dismiss and notify
                new BackgroundTask<>(activity, null, v -> {
                    onClick.apply(null);
                    return null;
                }, v -> {
                    dismiss();
                    if (onComplete != null)
                        onComplete.apply(null);
                    return null;
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // With no action there is no background task. The sheet closes and onComplete runs
                // during the click itself.
                dismiss();
                if (onComplete != null)
                    onComplete.apply(null);
            }
        });
    }
}
