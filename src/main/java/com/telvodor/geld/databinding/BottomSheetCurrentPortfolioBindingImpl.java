/*
 * Concrete binding for the current-portfolio sheet: it maps the layout's twelve views into an
 * indexed array and hands eleven of them to the parent constructor. The four setters only store
 * their values, and executeBindings only clears the dirty flags and never writes to a view. As a
 * result, hasPendingBindings is true only between an invalidateAll call and the next binding pass.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public class BottomSheetCurrentPortfolioBindingImpl extends BottomSheetCurrentPortfolioBinding {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.button goes to slot 1, which the constructor passes as the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.civ_profil_picture, 2);
        sViewsWithIds.put(R.id.tv_premium, 3);
        sViewsWithIds.put(R.id.tv_portfolio_name, 4);
        sViewsWithIds.put(R.id.ll_edit_portfolio, 5);
        sViewsWithIds.put(R.id.ll_accounts_linked, 6);
        sViewsWithIds.put(R.id.ll_delete_portfolio, 7);
        sViewsWithIds.put(R.id.ll_manage_portfolio, 8);
        sViewsWithIds.put(R.id.ll_feedback, 9);
        sViewsWithIds.put(R.id.ll_donate, 10);
        sViewsWithIds.put(R.id.ll_settings, 11);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCurrentPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root in slot 0 plus the eleven id slots 1 to 11 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetCurrentPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the slot table above: for example, slot 6 is ll_accounts_linked
        // and slot 10 is ll_donate, so the array order differs from the argument order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflated tag, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale right away so that the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it inline.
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

    // Variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 104, 93, 113 and 114 select the variable. Any other id leaves the binding
        // unchanged and returns false, which tells the caller that this layout does not declare
        // that variable.
        if (104 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setSelectedOption((int) variable);
        }
        else if (93 == variableId) {
            // This is an unchecked cast, so the element types are not verified at this point.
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

    @Override
    public void setSelectedOption(int SelectedOption) {
        // Only the field is written here: no dirty bit is set, observers are not notified and no
        // rebind is requested.
        this.mSelectedOption = SelectedOption;
    }
    @Override
    public void setPortfolios(@Nullable List<Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setTitleImage(@Nullable Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings turns false, without touching any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
