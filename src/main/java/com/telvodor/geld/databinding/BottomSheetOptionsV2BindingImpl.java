/*
 * Concrete binding for the second version of the options sheet. Its constructor gathers the root
 * and four id-carrying views into an array, passes them up in the order the abstract class wants,
 * registers itself on the root and marks every variable dirty. The setters store values for the
 * getters, executeBindings only clears the dirty flags, and onFieldChange reports no observed
 * changes.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetOptionsV2BindingImpl extends BottomSheetOptionsV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the bindings array: iv 1, tv_title 2, view_options 3, button 4, with slot 0
        // kept for the root.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_options, 3);
        sViewsWithIds.put(R.id.button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetOptionsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, the root plus the four entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetOptionsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the argument order, so each view is picked by index: button
        // comes first among the arguments but is read from slot 4, and a mismatched index here
        // would fail the cast.
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.telvodor.geld.common.ui.views.ViewBottomSheetOptions) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with this constant instead of OR-ing, so any earlier bits are
            // dropped before the rebind request.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; only
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id to the matching setter and returns false for ids this binding
        // does not own. The int cast unboxes, so null for that id throws NullPointerException.
        if (104 == variableId) {
            setSelectedOption((int) variable);
        }
        else if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedOption(int SelectedOption) {
        // Stores the value only; no dirty flag is set and no rebind is requested here.
        this.mSelectedOption = SelectedOption;
    }
    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTitleImage(@Nullable android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without reading them, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the 0 passed as
        // _localFieldCount registers no observed fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
