/*
 * Fills a savings-scheme summary card from three bound inputs: an Ssy record, a Portfolio and a
 * GeldDatabase. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and writes only the text views
 * whose inputs changed. Total investment and interest earned are converted into the portfolio's
 * view currency through the database and shown as display strings; start and maturity dates go
 * through DateTimeUtil, and the change goes through StringUtils as a percentage. invalidateAll
 * sets bit 0x8 so that the first pass, started from the constructor, refreshes every view.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class SsySummaryBindingImpl extends SsySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots of the bindings array that mapBindings fills. Slots 6 to
        // 14 are views that receive no data. Slots 0 to 5 are found by their tags, which the
        // constructor clears once read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_investment, 6);
        sViewsWithIds.put(R.id.ll_interest, 7);
        sViewsWithIds.put(R.id.ll_returns, 8);
        sViewsWithIds.put(R.id.ll_start_date, 9);
        sViewsWithIds.put(R.id.ll_tenure, 10);
        sViewsWithIds.put(R.id.tv_tenure, 11);
        sViewsWithIds.put(R.id.ll_maturity_date, 12);
        sViewsWithIds.put(R.id.guideline_vertical_33, 13);
        sViewsWithIds.put(R.id.guideline_vertical_66, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SsySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14, the highest index
        // used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SsySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no fields of its inputs and
        // changes reach it only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after lookup leaves no binding tag on the view. setRootTag then marks
        // the root so the binding can be found from it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInterest.setTag(null);
        this.tvMaturityDate.setTag(null);
        this.tvReturns.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first executeBindings fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes all three masks in executeBindings
                // (0x8 & 0xf, 0x8 & 0x9 and 0x8 & 0xd are all 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the numeric variable id, the same id each setter passes to
        // notifyPropertyChanged, to its typed setter. An unknown id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (110 == variableId) {
            setSsy((com.telvodor.geld.db.entities.fixed_income.Ssy) variable);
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
    public void setSsy(@Nullable com.telvodor.geld.db.entities.fixed_income.Ssy Ssy) {
        // Only the flag update is inside the lock; executeBindings takes its snapshot of the flags
        // under the lock and reads this field afterwards.
        this.mSsy = Ssy;
        synchronized(this) {
            // Bit 0x1 feeds the dates (mask 0x9), the returns (mask 0xd) and the two money texts
            // (mask 0xf).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x2 enters only mask 0xf, so a new portfolio refreshes the converted money
            // strings but not the dates or returns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDb(@Nullable com.telvodor.geld.db.GeldDatabase Db) {
        this.mDb = Db;
        synchronized(this) {
            // Bit 0x4 enters masks 0xf and 0xd, because both the currency conversion and the
            // change take db and the dates do not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing it under one lock means a setter running during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.fixed_income.Ssy ssy = mSsy;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.GeldDatabase db = mDb;
        com.telvodor.geld.db.entities.Money ssyInterestEarnedB = null;
        com.telvodor.geld.enums.CurrencyEnum portfolioViewCurrency = null;
        java.lang.String tvMaturityDateGetFormattedDateSsyMaturityDate = null;
        java.lang.String tvReturnsGetPercentageFormattedStringSsyGetChange = null;
        com.telvodor.geld.db.entities.Money ssyTotalInvestmentB = null;
        java.lang.String tvStartDateGetFormattedDateSsyStartDate = null;
        java.sql.Date ssyMaturityDate = null;
        java.sql.Date ssyStartDate = null;
        java.lang.String ssyInterestEarnedDbBGetDisplayString = null;
        java.lang.String ssyTotalInvestmentDbBGetDisplayString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null ssy both dates stay null and are still passed to
                    // getFormattedDate, so the date views show whatever that method returns for
                    // null.
                    if (ssy != null) {
                        // read ssy.maturityDate
                        ssyMaturityDate = ssy.getMaturityDate();
                        // read ssy.startDate
                        ssyStartDate = ssy.getStartDate();
                    }


                    // read com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssy.maturityDate)
                    tvMaturityDateGetFormattedDateSsyMaturityDate = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssyMaturityDate);
                    // read com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssy.startDate)
                    tvStartDateGetFormattedDateSsyStartDate = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssyStartDate);
            }

                // The view currency is read on any dirty bit, because the money strings depend on
                // ssy, portfolio and db together.
                if (portfolio != null) {
                    // read portfolio.viewCurrency
                    portfolioViewCurrency = portfolio.getViewCurrency();
                }

                // A null ssy leaves both amounts null, and the null checks below then carry null
                // through to the two money views.
                if (ssy != null) {
                    // read ssy.getInterestEarned(false, db)
                    ssyInterestEarnedB = ssy.getInterestEarned(false, db);
                    // read ssy.getTotalInvestment(false, db)
                    ssyTotalInvestmentB = ssy.getTotalInvestment(false, db);
                }

            com.telvodor.geld.db.entities.Money ssyInterestEarnedDbBViewCurrencyDb = null;
            com.telvodor.geld.db.entities.Money ssyTotalInvestmentDbBViewCurrencyDb = null;
            // Each step of the chain is null-guarded, so a null amount or a null converted amount
            // gives a null display string, which empties the view. A null portfolio still reaches
            // toCurrency, with a null currency.
            if (ssyInterestEarnedB != null) {
                // read ssy.getInterestEarned(false, db).toCurrency(viewCurrency, db)
                ssyInterestEarnedDbBViewCurrencyDb = ssyInterestEarnedB.toCurrency(portfolioViewCurrency, db);
            }
            if (ssyTotalInvestmentB != null) {
                // read ssy.getTotalInvestment(false, db).toCurrency(viewCurrency, db)
                ssyTotalInvestmentDbBViewCurrencyDb = ssyTotalInvestmentB.toCurrency(portfolioViewCurrency, db);
            }

            if (ssyInterestEarnedDbBViewCurrencyDb != null) {
                // read ssy.getInterestEarned(false, db).toCurrency(viewCurrency, db).displayString
                ssyInterestEarnedDbBGetDisplayString = ssyInterestEarnedDbBViewCurrencyDb.getDisplayString();
            }
            if (ssyTotalInvestmentDbBViewCurrencyDb != null) {
                // read ssy.getTotalInvestment(false, db).toCurrency(viewCurrency, db).displayString
                ssyTotalInvestmentDbBGetDisplayString = ssyTotalInvestmentDbBViewCurrencyDb.getDisplayString();
            }

            // Mask 0xd covers ssy, db and invalidate, leaving out the portfolio bit because
            // getChange takes no portfolio. With a null ssy, null is passed to
            // getPercentageFormattedString.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(ssy.getChange(db, getRoot().getContext()))
                    tvReturnsGetPercentageFormattedStringSsyGetChange = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(ssy != null ? ssy.getChange(db, getRoot().getContext()) : null);
            }
        }
        // mboundView1 gets the converted total investment and tvInterest the converted interest,
        // under the same mask as their computation.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ssyTotalInvestmentDbBGetDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, ssyInterestEarnedDbBGetDisplayString);
        }
        // Dates are written only when ssy changed or on invalidate. For example, flags 0x2
        // (portfolio only) give 0x2 & 0x9 = 0 and leave both dates untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaturityDate, tvMaturityDateGetFormattedDateSsyMaturityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, tvStartDateGetFormattedDateSsyStartDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturns, tvReturnsGetPercentageFormattedStringSsyGetChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssy
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): db
        flag 3 (0x8L): null
    flag mapping end*/
}
