/*
 * Implements the deposit details binding as a pass-through that writes to no view itself. It holds
 * portfolio, deposit and database and records each change as one bit in a dirty mask. In
 * executeBindings it forwards only the changed values to the nested deposit summary binding, then
 * runs that binding and the transactions card binding. Both nested bindings are invalidated,
 * checked for pending work and given the lifecycle owner together with this one.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentDepositDetailsBindingImpl extends FragmentDepositDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root frame, index 1 hosts transactions_card stored at index
        // 4, and index 2 hosts deposit_summary stored at index 3; no view is found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"transactions_card"},
            new int[] {4},
            new int[] {R.layout.transactions_card});
        sIncludes.setIncludes(2, 
            new String[] {"deposit_summary"},
            new int[] {3},
            new int[] {R.layout.deposit_summary});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The deposit summary binding that receives the portfolio, deposit and database values.
     */
    @NonNull
    private final com.telvodor.geld.databinding.DepositSummaryBinding mboundView21;

    public FragmentDepositDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDepositDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers layoutTransactions, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvodor.geld.databinding.TransactionsCardBinding) bindings[4]
            );
        // Clears the tags mapBindings used, then registers both nested bindings so they are
        // executed along with this one.
        this.asset.setTag(null);
        setContainedBinding(this.layoutTransactions);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telvodor.geld.databinding.DepositSummaryBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Marks everything dirty, so the first pass forwards all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each forwarding mask (0x14, 0x12, 0x18), so an invalidation
                // forwards all three values.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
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
        // Pending if local flags are set or if either nested binding still has work.
        if (mboundView21.hasPendingBindings()) {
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
        // An unknown variable ID returns false and leaves the state unchanged.
        if (23 == variableId) {
            setDeposit((com.telvodor.geld.db.entities.deposits.Deposits) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeposit(@Nullable com.telvodor.geld.db.entities.deposits.Deposits Deposit) {
        // Stores the value, then sets bit 0x2 so the next pass forwards it.
        this.mDeposit = Deposit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.layoutTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTransactions((com.telvodor.geld.databinding.TransactionsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTransactions(com.telvodor.geld.databinding.TransactionsCardBinding LayoutTransactions, int fieldId) {
        // Sets bit 0x1, which none of the forwarding masks include, so it forwards no value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during the pass waits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.deposits.Deposits deposit = mDeposit;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.GeldDatabase db = mDatabase;

        // Example: after only setDatabase the flags are 0x8. Then 0x8 & 0x14 and 0x8 & 0x12 are 0,
        // and only 0x8 & 0x18 is non-zero, so setDb alone is called.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView21.setPortfolio(portfolio);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView21.setDeposit(deposit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The nested binding names this variable db, not database.
            this.mboundView21.setDb(db);
        }
        // Both nested bindings run on each pass and apply only their own pending changes.
        executeBindingsOn(mboundView21);
        executeBindingsOn(layoutTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTransactions
        flag 1 (0x2L): deposit
        flag 2 (0x4L): portfolio
        flag 3 (0x8L): db
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
