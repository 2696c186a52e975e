/*
 * Fills in the loan-overview binding. The constructor fills an eleven-slot array from the view
 * tree, keeps the chips and loan-details bindings as children and forces a first full bind.
 * Setting the portfolio, loan or database sets one dirty bit and requests a rebind.
 * executeBindings then derives the loan-type title and the amount due converted into the
 * portfolio's view currency, and passes the inputs to the included details binding and the amount
 * text. It finishes by running the included bindings' own passes.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.liabilities.Loans;

public class FragmentLoanOverviewBindingImpl extends FragmentLoanOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 1 hosts the chips layout at index 4, and slot 3, a card, hosts the
        // loan-details layout at index 5. Views with ids take slots 6 to 10, while slots 0 and 2,
        // the root frame and the amount text, are found by mapBindings without an entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chips"},
            new int[] {4},
            new int[] {R.layout.layout_chips});
        sIncludes.setIncludes(3, 
            new String[] {"loan_overview_details"},
            new int[] {5},
            new int[] {R.layout.loan_overview_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset, 6);
        sViewsWithIds.put(R.id.iv_reminder, 7);
        sViewsWithIds.put(R.id.tv_asset_allocation_title, 8);
        sViewsWithIds.put(R.id.pc_breakup, 9);
        sViewsWithIds.put(R.id.rv_breakup, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final com.telvodor.geld.databinding.LoanOverviewDetailsBinding mboundView31;

    public FragmentLoanOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-slot array that the private constructor casts by index, so
        // these indices must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoanOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the chips binding (case 0 in onFieldChange). The
        // details binding is kept privately in mboundView31 rather than in a public field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.chip);
        // Clears the tags that mapBindings used to locate these views.
        this.llAmountDue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telvodor.geld.databinding.LoanOverviewDetailsBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.tvAmountDue.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into chip and mboundView31, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings contains it, so the
                // next pass binds all values and all forwards.
                mDirtyFlags = 0x10L;
        }
        chip.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding, the chips binding or the details binding still has
        // something to bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chip.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to the typed setter that notifies with the same id, and returns
        // false for any other id. A variable of the wrong type for a known id fails the cast.
        boolean variableSet = true;
            if (88 == variableId) {
                setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
            }
            else if (56 == variableId) {
                setLoan((com.telvodor.geld.db.entities.liabilities.Loans) variable);
            }
            else if (21 == variableId) {
                setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortfolio(@Nullable Portfolio Portfolio) {
        // Stored before the dirty bit so the next pass reads it. 0x2 marks the portfolio; setLoan
        // uses 0x4 and setDatabase 0x8.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setLoan(@Nullable Loans Loan) {
        this.mLoan = Loan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setDatabase(@Nullable GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chip.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the chips binding is observed; any other local field id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeChip((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChip(com.telvodor.geld.databinding.LayoutChipsBinding Chip, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the chips binding sets bit 0x1; other ids return false and
            // change nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // lands in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.entities.liabilities.Loans loan = mLoan;
        com.telvodor.geld.enums.CurrencyEnum portfolioViewCurrency = null;
        java.lang.String loanTypeDisplayTitle = null;
        com.telvodor.geld.db.GeldDatabase database = mDatabase;
        com.telvodor.geld.db.entities.Money loanAmountDue = null;
        com.telvodor.geld.db.entities.Money loanAmountDueInViewCurrency = null;
        java.lang.String loanAmountDueDisplayString = null;
        com.telvodor.geld.enums.liabilities.LoanTypes loanType = null;

        // 0x1e covers the portfolio, loan, database and full-refresh bits, because the amount due
        // needs all three inputs. Each step is skipped when its input is null, so the text stays
        // null if the loan, its amount due or the converted amount is null. A null portfolio still
        // reaches toCurrency, with a null currency.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (portfolio != null) {
                    // read portfolio.viewCurrency
                    portfolioViewCurrency = portfolio.getViewCurrency();
                }


                if (loan != null) {
                    // read loan.getAmountDue(database)
                    loanAmountDue = loan.getAmountDue(database);
                }


                if (loanAmountDue != null) {
                    // read loan.getAmountDue(database).toCurrency(portfolio.viewCurrency, database)
                    loanAmountDueInViewCurrency = loanAmountDue.toCurrency(portfolioViewCurrency, database);
                }


                if (loanAmountDueInViewCurrency != null) {
                    // read loan.getAmountDue(database).toCurrency(portfolio.viewCurrency, database).displayString
                    loanAmountDueDisplayString = loanAmountDueInViewCurrency.getDisplayString();
                }
        }
        // The chip title depends on the loan alone (bit 0x4 or full refresh 0x10); a null loan or
        // a null type leaves the title null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (loan != null) {
                    // read loan.type
                    loanType = loan.getType();
                }


                if (loanType != null) {
                    // read loan.type.displayTitle
                    loanTypeDisplayTitle = loanType.getDisplayTitle();
                }
        }
        // The loan goes to the details binding under the same mask as the title. The database
        // (0x18) and the portfolio (0x12) are forwarded only when their own bit or full refresh is
        // set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.chip.setTitle(loanTypeDisplayTitle);
            this.mboundView31.setLoan(loan);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView31.setDatabase(database);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView31.setPortfolio(portfolio);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Uses the same 0x1e mask that computed the string, and a null string is passed
            // through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountDue, loanAmountDueDisplayString);
        }
        // Runs the included bindings now, so their new inputs are applied before this pass
        // returns.
        executeBindingsOn(chip);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chip
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): loan
        flag 3 (0x8L): database
        flag 4 (0x10L): null
    flag mapping end*/
}
