/*
 * Concrete binding for bottom_sheet_otp that turns variable changes into TextView updates using a
 * bitmask of dirty flags. Each setter stores its string, sets one bit under the object lock,
 * notifies property observers and requests a rebind. executeBindings later copies and clears the
 * mask under the same lock, then writes only the changed strings into their views. invalidateAll
 * sets a separate bit, 0x10, that is part of every view's mask, so the first pass after
 * construction writes all four texts.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetOtpBindingImpl extends BottomSheetOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv and otp are mapped by resource id, to binding indices 5 and 6. The root and the
        // text-bearing views are found by the binding tags the layout gives them, at indices 0 to
        // 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.otp, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the length of the bindings array. It covers indices 0 to
        // 6, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order used here: 4 is the button, 5 is iv, 6 is otp, 3 is the description, 2 is
        // the OTP title and 1 is the title.
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.otpview.OTPTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are mapped, the layout's binding tags are no longer needed, so they are
        // cleared. setRootTag then marks the root with this binding so that a later bind on the
        // same view can find it.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOtpTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the initial pass that writes every variable, including the nulls, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any per-variable bits already set are replaced,
                // but 0x10 appears in every view mask, so all four views still refresh.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the variable id. An id not listed here leaves variableSet false, so the
        // caller learns that this layout has no such variable. The cast fails for a non-String
        // value.
        if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (86 == variableId) {
            setOtpTitle((String) variable);
        }
        else if (24 == variableId) {
            setDescription((String) variable);
        }
        else if (11 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same lock on the rebind pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the title changed. requestRebind then schedules
        // executeBindings, which applies the change.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setOtpTitle(@Nullable String OtpTitle) {
        this.mOtpTitle = OtpTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together means a setter that runs during this pass sets its
        // bit in the fresh word, and that change gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String otpTitle = mOtpTitle;
        java.lang.String description = mDescription;
        java.lang.String buttonText = mButtonText;

        // The mask 0x18 is the buttonText bit 0x8 plus the invalidate-all bit 0x10. For example,
        // after only setButtonText the mask is 0x8: 0x8 & 0x18 is non-zero, but 0x8 & 0x14 is 0,
        // so only the button text is written.
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter takes a TextView, so the progress button's label is set the
            // same way as a plain text view's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpTitle, otpTitle);
        }
        // 0x11 is the title bit 0x1 plus 0x10. A null title is passed through to the adapter as it
        // is.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): otpTitle
        flag 2 (0x4L): description
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): null
    flag mapping end*/
}
