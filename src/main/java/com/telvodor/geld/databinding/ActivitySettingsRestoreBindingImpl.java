/*
 * Concrete binding for the restore layout, whose only data work is running the included header's
 * bindings. The constructor maps six slots from the view tree, registers the header as a contained
 * binding and invalidates everything. The dirty flags follow one cycle: invalidateAll or a header
 * change sets bits, and hasPendingBindings reports them or the header's own pending state.
 * executeBindings then clears them and executes the header. The single variable is only stored by
 * its setter.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public class ActivitySettingsRestoreBindingImpl extends ActivitySettingsRestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the include belongs to slot 0, the root LinearLayout, and the header binding fills
        // slot 1. The id-mapped views take slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_v2"},
            new int[] {1},
            new int[] {R.layout.layout_header_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_why_donate, 2);
        sViewsWithIds.put(R.id.circle_loading_view, 3);
        sViewsWithIds.put(R.id.tv_log, 4);
        sViewsWithIds.put(R.id.button_abort, 5);
    }

    public ActivitySettingsRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array by slot, and the private constructor's casts
        // depend on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and llActivity. For example, bindings[5] is the abort card and
        // bindings[3] is the loading view.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[5]
            , (AnimatedCircleLoadingView) bindings[3]
            , (MaterialCardView) bindings[2]
            , (LayoutHeaderV2Binding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.header);
        // Only llActivity carries a lookup tag to clear; the id-mapped views have none.
        this.llActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving 0x4. That nonzero value counts as pending in
                // hasPendingBindings until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, since it is only executed through this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 50 returns false. A non-Boolean value throws ClassCastException, while
        // null is accepted and stored.
        if (50 == variableId) {
            setIsGoogleSignedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGoogleSignedIn(@Nullable Boolean IsGoogleSignedIn) {
        // Stores the value without marking anything dirty or requesting a rebind.
        this.mIsGoogleSignedIn = IsGoogleSignedIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderV2Binding Header, int fieldId) {
        // Only field id 0 of the header sets bit 0x1. Returning true makes the base class schedule
        // a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes raised while the header executes set new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    /**
     * Overwritten by invalidateAll in the constructor, since field initializers run after the
     * super constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
