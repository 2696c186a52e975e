/*
 * Base for bottom-sheet dialogs tied to a BaseActivity that take their content from a
 * subclass-supplied view binding and open fully expanded.
 */
package com.telvodor.geld.ui.bottom_sheets;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BaseActivity;

public abstract class BaseBottomSheet<T extends ViewBinding> extends BottomSheetDialog {

    protected BaseActivity activity;

    protected T binding;

    public BaseBottomSheet(BaseActivity activity) {
        super(activity);
        this.activity = activity;

        // inflateBinding runs inside this constructor, before subclass fields are set, so it may
        // rely only on activity, which is assigned just above.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of 0 leaves no partially visible collapsed state.
        behavior.setPeekHeight(0);
    }

    public T getBinding() {
        return binding;
    }

    protected abstract T inflateBinding();
}
