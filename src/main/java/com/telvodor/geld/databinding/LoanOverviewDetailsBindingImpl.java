/*
 * Turns the database, portfolio and loan inputs into the loan card's texts. Each setter stores its
 * input, sets one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits, converts the loan amount and the current periodic installment into the portfolio's
 * view currency, and formats the maturity date, next installment date and interest rate. It then
 * writes only the texts whose inputs changed: amount texts follow any input, while date and
 * interest texts follow only the loan or a full refresh.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class LoanOverviewDetailsBindingImpl extends LoanOverviewDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound text; mapBindings places them in slots 6 to 8, after
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_interest, 7);
        sViewsWithIds.put(R.id.cv_one_day_change, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LoanOverviewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 hold the bound text views, and 6 to 8 hold the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoanOverviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor: 8 card, 7 interest row, 1
        // current value, 5 one-day change, 6 title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvOneDayChange.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here ensures that the first pass writes every text, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xf and 0xc masks, so a full refresh recomputes and
                // rewrites all five texts.
                mDirtyFlags = 0x8L;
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
        // Ids 21, 88 and 56 match the ones each setter reports through notifyPropertyChanged. A
        // value of the wrong type fails at the cast.
        if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (56 == variableId) {
            setLoan((com.telvodor.geld.db.entities.liabilities.Loans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is caught only by the 0xf mask, so a new database refreshes the two amount texts but
     * not the date or interest texts.
     */
    public void setDatabase(@Nullable GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 behaves like the database bit: only the amount texts are recomputed.
     */
    public void setPortfolio(@Nullable Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside both masks, so a new loan rewrites all five texts.
     */
    public void setLoan(@Nullable Loans Loan) {
        this.mLoan = Loan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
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
            // Taking and clearing the mask under the lock lets setters that run during this pass
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        GeldDatabase database = mDatabase;
        Portfolio portfolio = mPortfolio;
        Loans loan = mLoan;
        String loanPeriodicInstallmentDisplayString = null;
        String loanAmountDisplayString = null;
        CurrencyEnum portfolioViewCurrency = null;
        CurrencyEnum portfolioViewCurrency1 = null;
        Date loanMaturityDate = null;
        Money loanPeriodicInstallment = null;
        String loanMaturityDateInString = null;
        String loanNextInstallmentDateInString = null;
        Date loanNextInstallmentDate = null;
        String loanInterestPercentageDisplayString = null;
        Money loanAmount = null;
        Double loanInterestPercentage = null;
        Money loanAmountViewAmount = null;
        Money loanPeriodicInstallmentViewAmount = null;

        // Any of the four bits triggers recomputation. The installment is computed for
        // DateTimeUtil.getCurrentDate() on each pass rather than kept from an earlier pass.
        if ((dirtyFlags & 0xfL) != 0) {
            // Each null check leaves its local null, so a missing portfolio, loan, installment or
            // converted amount ends in a null display string passed to setText.
            if (portfolio != null) {
                portfolioViewCurrency = portfolio.getViewCurrency();
                // A separate local is kept for each conversion: the first for the installment, the
                // second for the amount.
                portfolioViewCurrency1 = portfolio.getViewCurrency();
            }
            if (loan != null) {
                loanPeriodicInstallment = loan.getPeriodicInstallment(DateTimeUtil.getCurrentDate(), database);
                loanAmount = loan.getAmount();
            }
            if (loanPeriodicInstallment != null) {
                // If portfolio is null but an installment exists, toCurrency still runs with a
                // null currency.
                loanPeriodicInstallmentViewAmount = loanPeriodicInstallment.toCurrency(portfolioViewCurrency, database);
            }
            if (loanAmount != null) {
                loanAmountViewAmount = loanAmount.toCurrency(portfolioViewCurrency1, database);
            }
            if (loanPeriodicInstallmentViewAmount != null) {
                loanPeriodicInstallmentDisplayString = loanPeriodicInstallmentViewAmount.getDisplayString();
            }
            if (loanAmountViewAmount != null) {
                loanAmountDisplayString = loanAmountViewAmount.getDisplayString();
            }

            // the date and interest texts depend on the loan only
            if ((dirtyFlags & 0xcL) != 0) {
                if (loan != null) {
                    loanMaturityDate = loan.getMaturityDate();
                    loanNextInstallmentDate = loan.getNextInstallmentDate();
                    loanInterestPercentage = loan.getRateOfInterestPerAnnum();
                }
                // The maturity date uses the explicit dd.MM.yy pattern, while the next installment
                // date uses the one-argument overload; both calls run even when loan is null, with
                // a null date.
                loanMaturityDateInString = DateTimeUtil.getFormattedDate(loanMaturityDate, "dd.MM.yy");
                loanNextInstallmentDateInString = DateTimeUtil.getFormattedDate(loanNextInstallmentDate);
                loanInterestPercentageDisplayString = StringUtils.getPercentageFormattedString(loanInterestPercentage);
            }
        }
        // Example: after setPortfolio alone the mask is 0x2. Since 0x2 & 0xc is 0, these three
        // texts keep their previous values, while 0x2 & 0xf is non-zero, so the amount texts below
        // are rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loanInterestPercentageDisplayString);
            TextViewBindingAdapter.setText(this.mboundView4, loanNextInstallmentDateInString);
            // tvOneDayChange is given the formatted maturity date.
            TextViewBindingAdapter.setText(this.tvOneDayChange, loanMaturityDateInString);
        }
        // The amount texts are written whenever any input changed, so they always reflect the
        // latest database, portfolio and loan together.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loanPeriodicInstallmentDisplayString);
            TextViewBindingAdapter.setText(this.tvCurrentValue, loanAmountDisplayString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): database
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): loan
        flag 3 (0x8L): null
    flag mapping end*/
}
