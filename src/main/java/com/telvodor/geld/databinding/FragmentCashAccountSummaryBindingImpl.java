/*
 * Fills the cash account summary binding: it maps the inflated views into slots, keeps a bit mask
 * of which inputs changed, and on each rebind recomputes only the text that depends on them. Each
 * setter stores its value, sets its flag bit, notifies listeners and requests a rebind.
 * executeBindings reads and clears the mask under the object's lock, then writes the account type
 * name and the converted balance string. The included balance history binding is tracked as local
 * field 0, so its changes set flag 0x1, and invalidation, pending checks, lifecycle owner and
 * execution are all passed on to it.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCashAccountSummaryBindingImpl extends FragmentCashAccountSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven view slots that mapBindings fills; the same count is passed in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The layout inside slot 3 holds the include tagged cv_balance_history, whose binding goes
        // into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"cv_balance_history"},
            new int[] {4},
            new int[] {com.telvodor.geld.R.layout.cv_balance_history});
        // Views that have ids but no bound expressions are placed in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_balance, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the account type's display name in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentCashAccountSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCashAccountSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the parent constructor: 5 is cvBalance, 4 is the included binding, 6 is
        // ivIcon and 1 is tvBalance. The count 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.telvodor.geld.databinding.CvBalanceHistoryBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as a child of this one, so its updates run as part of
        // this binding's work.
        setContainedBinding(this.cvBalanceHistory);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find it.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with just 0x10. Both tests in executeBindings (0x1e and 0x14)
                // include that bit, so this single flag forces every text update.
                mDirtyFlags = 0x10L;
        }
        cvBalanceHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's mask or the child's is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvBalanceHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (1 == variableId) {
            setAccount((com.telvodor.geld.db.entities.cash_accounts.CashAccounts) variable);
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
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x2 lies only within 0x1e, so a new portfolio refreshes the balance text but not
            // the type name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.telvodor.geld.db.entities.cash_accounts.CashAccounts Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x4 lies within both 0x1e and 0x14, so a new account refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            // Bit 0x8 lies only within 0x1e, like the portfolio bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so anything it observes follows the same lifecycle.
        cvBalanceHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvBalanceHistory((com.telvodor.geld.databinding.CvBalanceHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBalanceHistory(com.telvodor.geld.databinding.CvBalanceHistoryBinding CvBalanceHistory, int fieldId) {
        // Only fieldId 0 marks the child as dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask tested in executeBindings, so a child change only
                    // reaches executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during this
        // pass sets bits in the new mask, and the next pass picks them up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        java.lang.String accountTypeDisplayName = null;
        java.lang.String balanceDisplayString = null;
        com.telvodor.geld.db.entities.cash_accounts.CashAccounts account = mAccount;
        com.telvodor.geld.db.GeldDatabase database = mDatabase;
        com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes type = null;
        com.telvodor.geld.enums.CurrencyEnum portfolioViewCurrency = null;
        com.telvodor.geld.db.entities.Money accountBalance = null;
        com.telvodor.geld.db.entities.Money accountBalanceToCurrency = null;

        // The mask 0x1e covers portfolio, account, database and the 0x10 flag. For example,
        // setting only the database gives 0x8 & 0x1e = 0x8, so the balance is recomputed, while
        // 0x8 & 0x14 = 0 leaves the type text alone.
        if ((dirtyFlags & 0x1eL) != 0) {



                // Each link in this chain is null-checked, so any missing link leaves
                // balanceDisplayString null.
                if (portfolio != null) {
                    // read portfolio.viewCurrency
                    portfolioViewCurrency = portfolio.getViewCurrency();
                }
                if (account != null) {
                    // read account.balance
                    accountBalance = account.getBalance();
                }
                    // When the portfolio is null but a balance exists, toCurrency is still called,
                    // with a null currency.
                    if (accountBalance != null) {
                        // read account.balance.toCurrency(portfolio.viewCurrency, database)
                        accountBalanceToCurrency = accountBalance.toCurrency(portfolioViewCurrency, database);
                    }
                if (accountBalanceToCurrency != null) {
                    // read account.balance.toCurrency(portfolio.viewCurrency, database).getDisplayString()
                    balanceDisplayString = accountBalanceToCurrency.getDisplayString();
                }
        }
        // The mask 0x14 covers only the account and the 0x10 flag, because the type name depends
        // on nothing else.
        if ((dirtyFlags & 0x14L) != 0) {



                if (account != null) {
                    // read account.type
                    type = account.getType();
                }
                if (type != null) {
                    // read account.type.displayName
                    accountTypeDisplayName = type.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null account or type passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountTypeDisplayName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balanceDisplayString);
        }
        // Runs the child's pending bindings after this binding's own views are written.
        executeBindingsOn(cvBalanceHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvBalanceHistory
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): account
        flag 3 (0x8L): database
        flag 4 (0x10L): null
    flag mapping end*/
}
