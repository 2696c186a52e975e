/*
 * Implements the savings-scheme details binding for a layout that includes ssy_summary inside one
 * LinearLayout and transactions_card inside another. Setting the Ssy, Portfolio or database stores
 * it, sets a dirty bit and requests a rebind; executeBindings forwards each changed value to the
 * summary binding and then runs both included bindings. The included bindings are observed local
 * fields 0 and 1, and invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * both. The Context is stored but never flagged or forwarded.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentSavingsSchemeDetailsBindingImpl extends FragmentSavingsSchemeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 the containers, 3 the ssy_summary binding and 4 the
        // transactions_card binding; each setIncludes call names the container slot, the include
        // tag, the slot for its binding and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"transactions_card"},
            new int[] {4},
            new int[] {R.layout.transactions_card});
        sIncludes.setIncludes(2, 
            new String[] {"ssy_summary"},
            new int[] {3},
            new int[] {R.layout.ssy_summary});
        // No views are found by id; every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentSavingsSchemeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsSchemeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two included bindings, whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvodor.geld.databinding.SsySummaryBinding) bindings[3]
            , (com.telvodor.geld.databinding.TransactionsCardBinding) bindings[4]
            );
        this.asset.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.layoutSsySummary);
        setContainedBinding(this.layoutTransactions);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, which every mask in executeBindings includes, then invalidates
                // both included bindings so they redraw as well.
                mDirtyFlags = 0x40L;
        }
        layoutSsySummary.invalidateAll();
        layoutTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (layoutSsySummary.hasPendingBindings()) {
            return true;
        }
        if (layoutTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; an unknown id returns false, and a wrong-typed value for a known
        // id throws ClassCastException.
        if (110 == variableId) {
            setSsy((com.telvodor.geld.db.entities.fixed_income.Ssy) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (16 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSsy(@Nullable com.telvodor.geld.db.entities.fixed_income.Ssy Ssy) {
        // Bit 0x4 matches only mask 0x44, so a new Ssy re-runs just the summary's setSsy.
        this.mSsy = Ssy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        // Bit 0x8 matches only mask 0x48, so only the summary's setPortfolio is re-run.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        // Bit 0x10 matches only mask 0x50, which forwards the database through the summary's
        // setDb.
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only the field changes: no bit is set, no rebind is requested and executeBindings never
        // reads it.
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSsySummary.setLifecycleOwner(lifecycleOwner);
        layoutTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the summary binding and field 1 the transactions binding; any other field
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSsySummary((com.telvodor.geld.databinding.SsySummaryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTransactions((com.telvodor.geld.databinding.TransactionsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSsySummary(com.telvodor.geld.databinding.SsySummaryBinding LayoutSsySummary, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the summary counts; it sets bit 0x1 and returning true requests
            // a rebind, and the pass then applies the summary's own pending bindings at the end.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTransactions(com.telvodor.geld.databinding.TransactionsCardBinding LayoutTransactions, int fieldId) {
        switch (fieldId) {
            // Same as the summary case, for the transactions binding with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls during this pass mark the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }   // Field mSsy
        com.telvodor.geld.db.entities.fixed_income.Ssy ssy = mSsy;
        // Field mPortfolio
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        // Field mDatabase
        com.telvodor.geld.db.GeldDatabase database = mDatabase;

        // 0x48 is the portfolio bit 0x8 plus the invalidate bit 0x40: after setPortfolio only this
        // forward runs, and after invalidateAll all three forwards run.
        if ((dirtyFlags & 0x48L) != 0) {

                this.layoutSsySummary.setPortfolio(portfolio);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.layoutSsySummary.setSsy(ssy);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.layoutSsySummary.setDb(database);
        }
        // Runs both included bindings every pass, whether or not anything was forwarded, so
        // changes they flagged themselves are applied too.
        executeBindingsOn(layoutSsySummary);
        executeBindingsOn(layoutTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSsySummary
        flag 1 (0x2L): layoutTransactions
        flag 2 (0x4L): ssy
        flag 3 (0x8L): portfolio
        flag 4 (0x10L): database
        flag 5 (0x20L): context
        flag 6 (0x40L): null
    flag mapping end*/
}
