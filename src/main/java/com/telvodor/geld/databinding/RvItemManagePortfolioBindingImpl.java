/*
 * Concrete binding for a portfolio row in the manage-portfolios list. It accepts six variables,
 * each stored in its own field and marked with its own dirty bit before a rebind is requested.
 * executeBindings reads the portfolio and the database: the title comes from
 * portfolio.getDisplayName() and the net-worth text from portfolio.getNetWorthString(database).
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds one row of the manage-portfolios list: the portfolio's display name and its net worth.
 */
public class RvItemManagePortfolioBindingImpl extends RvItemManagePortfolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each id a slot in the bindings array; slots 1 to 7 feed the base constructor in
        // this order, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_accounts_linked, 1);
        sViewsWithIds.put(R.id.ll_accounts_unlinked, 2);
        sViewsWithIds.put(R.id.mcv_portfolio, 3);
        sViewsWithIds.put(R.id.rv_accounts_linked, 4);
        sViewsWithIds.put(R.id.tv_net_worth, 5);
        sViewsWithIds.put(R.id.tv_num_accounts, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemManagePortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemManagePortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, matching onFieldChange, which
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root; invalidateAll
        // queues the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and both update masks in executeBindings
                // include it, so the first pass after construction sets both text views.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id to the typed setter; unknown ids return false. A value of the
        // wrong type throws a ClassCastException, and a null for position or isSelected throws a
        // NullPointerException on unboxing.
        if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (64 == variableId) {
            setNetWorthString((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setPosition((int) variable);
        }
        else if (52 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (9 == variableId) {
            setBinding((com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR in its own bit under the lock,
     * notify listeners with the same id setVariable uses for it, and request a rebind.
     */
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setNetWorthString(@Nullable java.lang.String NetWorthString) {
        this.mNetWorthString = NetWorthString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setBinding(@Nullable com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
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
        // Reads each field once, so both updates in this pass use the same portfolio and database
        // even if a setter runs meanwhile.
        com.telvodor.geld.db.GeldDatabase database = mDatabase;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        // Mask 0x42 is portfolio (0x2) plus invalidation (0x40); setting only the database gives
        // 0x1 & 0x42 = 0, so the title is left unchanged. A null portfolio sets the title to null.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, portfolio != null ? portfolio.getDisplayName() : null);
        }
        // Mask 0x43 adds the database bit, so a new portfolio or a new database recomputes the net
        // worth; for example 0x1 & 0x43 = 0x1. A null portfolio clears the text instead of keeping
        // the old value.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetWorth, portfolio != null ? portfolio.getNetWorthString(database) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): database
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): netWorthString
        flag 3 (0x8L): position
        flag 4 (0x10L): isSelected
        flag 5 (0x20L): binding
        flag 6 (0x40L): null
    flag mapping end*/
}
