/*
 * Turns the four bound variables into text for the PPF summary layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind; later, executeBindings reads and
 * clears the flags under the object lock, recomputes only the strings whose inputs changed, and
 * writes them to the TextViews. The start date, maturity date and tenure depend on ppf alone. The
 * returns percentage depends on ppf, context and db, and the two amounts depend on ppf, portfolio
 * and db. Bit 0x10 marks a full refresh and is part of every mask. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class PpfSummaryBindingImpl extends PpfSummaryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views with no binding expression to their slots in the bindings array, slots
     * 7 to 14; slots 0 to 6 hold the root and the six expression-bound TextViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_investment, 7);
        sViewsWithIds.put(R.id.ll_interest, 8);
        sViewsWithIds.put(R.id.ll_returns, 9);
        sViewsWithIds.put(R.id.ll_start_date, 10);
        sViewsWithIds.put(R.id.ll_tenure, 11);
        sViewsWithIds.put(R.id.ll_maturity_date, 12);
        sViewsWithIds.put(R.id.guideline_vertical_33, 13);
        sViewsWithIds.put(R.id.guideline_vertical_66, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView with no public field; executeBindings writes the converted first amount of
     * getInvestmentAndInterest into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public PpfSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers slots 0 through 14 listed in
        // sViewsWithIds and the expression-bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must follow the superclass parameter order exactly. For example, llInterest is
     * slot 8 and llInvestment is slot 7; swapping them would still cast successfully and silently
     * bind the wrong rows.
     */
    private PpfSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the lookup used to find expression-bound views, so those tags are
        // not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInterest.setTag(null);
        this.tvMaturityDate.setTag(null);
        this.tvReturns.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvTenure.setTag(null);
        // Links this binding to the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even while all
        // four variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every mask in
                // executeBindings tests it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use when they change
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setPpf((com.telvodor.geld.db.entities.fixed_income.Ppf) variable);
        }
        else if (16 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (22 == variableId) {
            setDb((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPpf(@Nullable com.telvodor.geld.db.entities.fixed_income.Ppf Ppf) {
        // The value is stored before its bit is set, so a pass triggered by that bit reads the new
        // object.
        this.mPpf = Ppf;
        synchronized(this) {
            // Bit 0x1 enables all three recomputation blocks, because ppf feeds every displayed
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners using the same ID that setVariable uses for this
        // variable.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 is in mask 0x1b only, so a context change refreshes only the returns
            // percentage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x4 is in mask 0x1d only, so a portfolio change recomputes only the two
            // currency-converted amounts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDb(@Nullable com.telvodor.geld.db.GeldDatabase Db) {
        this.mDb = Db;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b and 0x1d, so a db change redoes the returns and both
            // amounts but not the dates or tenure.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so there are never field changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every computation in this pass uses the same
        // objects.
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = mPpf;
        android.content.Context context = mContext;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        java.sql.Date ppfGetMaturityDateResult = null;
        java.lang.String ppfChangeToString = null;
        java.lang.String ppfMaturityDateToStringResult = null;
        java.lang.String ppfStartDateToStringResult = null;
        java.sql.Date ppfGetStartDateResult = null;
        int ppfDurationYears = 0;
        java.lang.String ppfDurationYearsToString = null;
        com.telvodor.geld.db.GeldDatabase db = mDb;

        // Mask 0x11 matches a ppf change or a full refresh. With a null ppf, both dates pass null
        // to getFormattedDate and the tenure shows "0", because ppfDurationYears stays at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (ppf != null) {
                    // read ppf.maturityDate
                    ppfGetMaturityDateResult = ppf.getMaturityDate();
                    // read ppf.durationYears
                    ppfDurationYears = ppf.getDurationYears();
                    // read ppf.startDate
                    ppfGetStartDateResult = ppf.getStartDate();
                }


                // read DateTimeUtil.getFormattedDate(ppf.getMaturityDate())
                ppfMaturityDateToStringResult = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ppfGetMaturityDateResult);


                // read String.valueOf(ppf.durationYears)
                ppfDurationYearsToString = java.lang.String.valueOf(ppfDurationYears);


                // read DateTimeUtil.getFormattedDate(ppf.getStartDate())
                ppfStartDateToStringResult = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ppfGetStartDateResult);
        }

        // Mask 0x1b matches ppf, context, db or a full refresh. When ppf is null, getChange is
        // skipped and null is passed to getPercentageFormattedString.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read StringUtils.getPercentageFormattedString(ppf.getChange(db, context))
                ppfChangeToString = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(ppf != null ? ppf.getChange(db, context) : null);
        }

        com.telvodor.geld.db.entities.Money ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirst = null;
        com.telvodor.geld.db.entities.Money ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDb = null;
        com.telvodor.geld.db.entities.Money ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecond = null;
        com.telvodor.geld.db.entities.Money ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDb = null;
        java.lang.String ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDbDisplayString = null;
        java.lang.String ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDbDisplayString = null;
        com.telvodor.geld.enums.CurrencyEnum portfolioGetViewCurrency = null;
        android.util.Pair<com.telvodor.geld.db.entities.Money, com.telvodor.geld.db.entities.Money> ppfGetInvestmentAndInterestResult = null;

        // Mask 0x1d matches ppf, portfolio, db or a full refresh. Every step of the chain is
        // null-guarded, so a null anywhere (no ppf, no pair, no amount, no conversion) leaves that
        // display string null.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (ppf != null) {
                    // read ppf.getInvestmentAndInterest(db)
                    ppfGetInvestmentAndInterestResult = ppf.getInvestmentAndInterest(db);
                }


                // The pair's first element feeds mboundView1 and its second feeds tvInterest.
                if (ppfGetInvestmentAndInterestResult != null) {
                    // read ppf.getInvestmentAndInterest(db).first
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirst = ppfGetInvestmentAndInterestResult.first;
                    // read ppf.getInvestmentAndInterest(db).second
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecond = ppfGetInvestmentAndInterestResult.second;
                }


                // With no portfolio, the view currency stays null, and toCurrency is still called
                // with null.
                if (portfolio != null) {
                    // read portfolio.getViewCurrency()
                    portfolioGetViewCurrency = portfolio.getViewCurrency();
                }


                // Each amount is converted into the portfolio's view currency using db before it
                // is formatted.
                if (ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirst != null) {
                    // read ppf.getInvestmentAndInterest(db).first.toCurrency(portfolio.getViewCurrency(), db)
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDb = ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirst.toCurrency(portfolioGetViewCurrency, db);
                }
                if (ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecond != null) {
                    // read ppf.getInvestmentAndInterest(db).second.toCurrency(portfolio.getViewCurrency(), db)
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDb = ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecond.toCurrency(portfolioGetViewCurrency, db);
                }


                if (ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDb != null) {
                    // read ppf.getInvestmentAndInterest(db).first.toCurrency(portfolio.getViewCurrency(), db).getDisplayString()
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDbDisplayString = ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDb.getDisplayString();
                }
                if (ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDb != null) {
                    // read ppf.getInvestmentAndInterest(db).second.toCurrency(portfolio.getViewCurrency(), db).getDisplayString()
                    ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDbDisplayString = ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDb.getDisplayString();
                }
        }

        // Uses the same mask as the computing block, so these views are written only when their
        // strings were just recomputed; a null string is passed to setText as is.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultFirstToCurrencyPortfolioGetViewCurrencyDbDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, ppfGetInvestmentAndInterestResultGetInvestmentAndInterestResultSecondToCurrencyPortfolioGetViewCurrencyDbDisplayString);
        }
        // Dates and tenure are written only on a ppf change or a full refresh, matching the block
        // that built them.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaturityDate, ppfMaturityDateToStringResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, ppfStartDateToStringResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenure, ppfDurationYearsToString);
        }
        // The returns text is written whenever ppf, context, db or a full refresh triggered its
        // recomputation.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturns, ppfChangeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ppf
        flag 1 (0x2L): context
        flag 2 (0x4L): portfolio
        flag 3 (0x8L): db
        flag 4 (0x10L): null
    flag mapping end*/
}
