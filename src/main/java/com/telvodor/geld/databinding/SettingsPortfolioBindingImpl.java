/*
 * Resolves the views of the portfolio settings block and shows the active portfolio's name in
 * tvPortfolioName. setActivePortfolio, or setVariable with id 4, stores the portfolio, sets a
 * dirty bit under the lock, notifies listeners and schedules a rebind. executeBindings snapshots
 * and clears the bits, then writes the name, or null. The constructor maps ten slots, passes nine
 * of them to the base class and runs invalidateAll, so the first pass always writes the text.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the portfolio block of the older settings screen: the active portfolio's name.
 */
public class SettingsPortfolioBindingImpl extends SettingsPortfolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor's casts. Slots 1 and 5 to 7 are LinearLayouts, 2 to 4
        // are ImageViews, and 8 and 9 are TextViews. Moving an id to another slot makes the cast
        // throw ClassCastException at construction.
        sViewsWithIds.put(R.id.cv_portfolio_picture, 1);
        sViewsWithIds.put(R.id.iv_general_settings, 2);
        sViewsWithIds.put(R.id.iv_third_party, 3);
        sViewsWithIds.put(R.id.iv_view_currency, 4);
        sViewsWithIds.put(R.id.ll_asset_settings, 5);
        sViewsWithIds.put(R.id.ll_third_party, 6);
        sViewsWithIds.put(R.id.ll_view_currency, 7);
        sViewsWithIds.put(R.id.tv_general_settings, 8);
        sViewsWithIds.put(R.id.tv_portfolio_name, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 counts the root at slot 0 plus the nine tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so the first pass sets the name
                // text even if no portfolio was ever set.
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
        // Any other id returns false. A value that is not a Portfolio throws ClassCastException.
        if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit,
        // after taking the same lock, also sees this portfolio.
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 4 are told before the rebind is scheduled.
        notifyPropertyChanged(4);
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
        // Read once, after the lock. onFieldChange ignores all changes, so a later rename of the
        // same Portfolio object shows only after setActivePortfolio or invalidateAll runs again.
        com.telvodor.geld.db.entities.Portfolio activePortfolio = mActivePortfolio;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null portfolio gives null text rather than a NullPointerException. Example: flags
            // 0x1 & 0x3 = 0x1, so the name is read and written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioName, activePortfolio != null ? activePortfolio.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activePortfolio
        flag 1 (0x2L): null
    flag mapping end*/
}
