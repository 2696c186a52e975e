/*
 * Shows a single-choice sheet with a title, an optional image and an options view. The mode is
 * picked by buttonText. When it is empty, tapping an option goes through onSelectInternal, which
 * closes the sheet at once. When it is set, a button appears; pressing it reads the current
 * selection and runs onSelect through a BackgroundTask. The sheet then closes, and onComplete is
 * called, only if onSelect returns true.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.common.ui.adapters.AdapterReturnTypes;
import com.telvodor.geld.databinding.BottomSheetOptionsV2Binding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.function.Function;

@SuppressLint("ViewConstructor")
public class BottomSheetOptions extends BaseBottomSheet<BottomSheetOptionsV2Binding> {

    AdapterReturnTypes adapterReturnTypes;
    Function<String, Void> onReturnTypeChangeHome;
    /**
     * May be null; both modes then treat a selection as successful.
     */
    Function<Option, Boolean> onSelect;
    /**
     * Called only in button mode, and only after onSelect succeeds, with the option read when the
     * button was pressed.
     */
    Function<Option, Void> onComplete;

    /**
     * Closes the sheet, then forwards the return type if a handler is set; it always returns null.
     */
    private Function<String, Void> onReturnTypeChange = returnType -> {
        dismiss();
        if (onReturnTypeChangeHome != null) {
            onReturnTypeChangeHome.apply(returnType);
        }
        return null;
    };

    /**
     * Used only in immediate mode. It closes the sheet before calling onSelect, and returns true
     * when onSelect is null.
     */
    private Function<Option, Boolean> onSelectInternal = option -> {
        dismiss();
        if (onSelect != null) {
            return onSelect.apply(option);
        }
        return true;
    };

    public BottomSheetOptions(String title,
                              Drawable titleImage,
                              List<Option> options,
                              Option selectedOption,
                              Function<Option, Boolean> onSelect,
                              AdapterBottomSheetOptions.BottomSheetViewType viewType,
                              BaseActivity context) {
        // The short form passes no onComplete and no button text, so the sheet always runs in
        // immediate mode.
        this(title, titleImage, options, selectedOption, onSelect, null, viewType, null, context);
    }

    public BottomSheetOptions(String title,
                              Drawable titleImage,
                              List<Option> options,
                              Option selectedOption,
                              Function<Option, Boolean> onSelect,
                              Function<Option, Void> onComplete,
                              AdapterBottomSheetOptions.BottomSheetViewType viewType,
                              String buttonText,
                              BaseActivity context) {
        super(context);
        this.onSelect = onSelect;
        this.onComplete = onComplete;

        binding.tvTitle.setText(title);
        // A null image leaves the layout's own background in place.
        if (titleImage != null) {
            binding.iv.setBackground(titleImage);
        }

        // In button mode no selection callback is given, so the choice is read back from the view
        // when the button is pressed.
        binding.viewOptions.initialize(options, selectedOption, StringUtils.isEmpty(buttonText) ? onSelectInternal : null, viewType, context);

        setUpButton(buttonText);
    }

    @Override
    protected BottomSheetOptionsV2Binding inflateBinding() {
        return BottomSheetOptionsV2Binding.inflate(activity.getLayoutInflater());
    }

    /**
     * With empty text the method returns before making the button visible, so it shows only in
     * button mode.
     */
    private void setUpButton(String buttonText) {
        if (StringUtils.isEmpty(buttonText)) {
            return;
        }
        binding.button.setText(buttonText);
        binding.button.setVisibility(View.VISIBLE);
        binding.button.setOnClickListener(view -> {
            binding.button.startAnimation();
            // The selection is captured here, before the task starts, so onSelect and onComplete
            // receive the same option.
            Option selectedOption = binding.viewOptions.getSelectedOption();
            // Runs on AsyncTask's thread pool. The first lambda produces the Boolean result, and
            // the second lambda receives it.
            new BackgroundTask<Option, Boolean>(activity, selectedOption, option -> {
                if (onSelect == null) {
                    return true;
                } else {
                    return onSelect.apply(option);
                }
            }, aBoolean -> {
                // The animation is reverted on both outcomes. On false the sheet stays open, so
                // the user can press again.
                binding.button.revertAnimation();
                if (aBoolean) {
                    dismiss();
                    if (onComplete != null) {
                        onComplete.apply(selectedOption);
                    }
                }
                return null;
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });

    }
}
