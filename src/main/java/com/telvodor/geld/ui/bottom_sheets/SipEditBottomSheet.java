/*
 * Action menu for an existing SIP in which each row closes the sheet and then runs its callback,
 * if one was given. Callers hide rows that do not apply through the disable methods, which only
 * set that row's visibility to GONE.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetSipEditBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public class SipEditBottomSheet extends BaseBottomSheet<BottomSheetSipEditBinding> {

    /**
     * Dismisses first and then runs the task, so anything the task opens, such as another sheet,
     * appears after this one has closed; a null task just closes.
     */
    private void onClick(Function<Void, Void> task) {
        dismiss();
        if (task != null) {
            task.apply(null);
        }
    }

    public SipEditBottomSheet(Function<Void, Void> onUpdate, Function<Void, Void> onStop,
                              Function<Void, Void> onDelete, BaseActivity activity) {
        super(activity);

        binding.cbssUpdate.setOnClickListener(view -> onClick(onUpdate));
        binding.cbssResume.setOnClickListener(view -> onClick(onUpdate));
        binding.cbssStop.setOnClickListener(view -> onClick(onStop));
        binding.cbssDelete.setOnClickListener(view -> onClick(onDelete));
    }

    public void disableUpdate() {
        binding.cbssUpdate.setVisibility(View.GONE);
    }

    public void disableResume() {
        binding.cbssResume.setVisibility(View.GONE);
    }

    public void disableStop() {
        binding.cbssStop.setVisibility(View.GONE);
    }

    @Override
    protected BottomSheetSipEditBinding inflateBinding() {
        return BottomSheetSipEditBinding.inflate(activity.getLayoutInflater());
    }
}
