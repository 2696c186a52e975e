/*
 * Shows the instruction list as one newline-joined text in the only bound view that has no id; the
 * button, icon and title are only exposed. setInstructions stores the list, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags, then rewrites the text when
 * the list bit or the invalidate-all bit 0x2 is set.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the instructions sheet: the instructions are shown one per line in the text view of slot 4.
 * A null list shows no text.
 */
public class BottomSheetInstructionsV2BindingImpl extends BottomSheetInstructionsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views have ids. The instructions text view has none and is still placed by
        // mapBindings in slot 4, the last of the five slots allocated below.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BottomSheetInstructionsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetInstructionsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no id, so it has no public field in the base class and is kept here
        // privately.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setInstructions notifies. A value that is not a List throws a
        // ClassCastException, while element types are not checked here.
        if (45 == variableId) {
            setInstructions((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstructions(@Nullable java.util.List<java.lang.String> Instructions) {
        this.mInstructions = Instructions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> instructions = mInstructions;
        // Mask 0x3 covers the list bit and the invalidate-all bit. Example: ["Open app", "Tap
        // Sync"] becomes two lines joined by a newline, an empty list gives an empty string, and
        // null clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setText(instructions != null ? android.text.TextUtils.join("\n", instructions) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructions
        flag 1 (0x2L): null
    flag mapping end*/
}
