/*
 * Binds one entry row's views to an Ssy record, a Portfolio and a GeldDatabase. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits in one step. Only the texts that depend on the changed inputs are
 * recomputed: name and dates on ssy, the three money amounts on any input, and the change
 * percentage on ssy or db. Money values pass through toCurrency with the portfolio's view currency
 * before their display strings are written. The flag word is shared between the setters and the
 * binding pass under the object's lock.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemSsyHomeEntryBindingImpl extends RvItemSsyHomeEntryBinding  {

    /**
     * No included layouts are mapped, so mapBindings relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get the fixed slots 8 to 11 in the bindings array; slots 0 to 7 are
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_dash, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.cv_change, 11);
    }
    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemSsyHomeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvItemSsyHomeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding markers mapBindings used to find the views,
        // leaving each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.tvChangePercentage.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvInvestment.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because that bit alone passes
                // every mask tested in executeBindings (0x9, 0xd and 0xf), so all texts are
                // rebuilt.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast. Unknown ids return false so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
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

    /**
     * Bit 0x1 is part of every mask in executeBindings, so a new ssy refreshes the name, both
     * dates, the three money amounts and the change percentage.
     */
    public void setSsy(@Nullable com.telvodor.geld.db.entities.fixed_income.Ssy Ssy) {
        this.mSsy = Ssy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in mask 0xf, so a new portfolio refreshes just the three money texts,
     * whose target currency comes from it.
     */
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0xf and 0xd: a new database refreshes the money texts and the change
     * percentage, but not the name or dates, which never read db.
     */
    public void setDb(@Nullable com.telvodor.geld.db.GeldDatabase Db) {
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change callback is ignored by returning
        // false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets its bit again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.fixed_income.Ssy ssy = mSsy;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.GeldDatabase db = mDb;
        // Every intermediate starts null; a null at any stage of a chain leaves each later stage,
        // and the final text, null.
        java.lang.Double doubleSsyGetChangeDbGetRootGetContext = null;
        java.lang.String tvChangePercentageJavaLangStringNull = null;
        com.telvodor.geld.db.entities.Money tvCurrentValueGetBalanceDbEntitiesMoney = null;
        com.telvodor.geld.enums.CurrencyEnum viewCurrency = null;
        com.telvodor.geld.db.entities.Money tvPriceGetInterestEarnedDbEntitiesMoney = null;
        java.sql.Date ssyGetMaturityDateNull = null;
        com.telvodor.geld.db.entities.Money tvInvestmentGetTotalInvestmentDbEntitiesMoney = null;
        java.lang.String ssyGetNameNull = null;
        java.sql.Date ssyGetStartDateNull = null;
        java.lang.String tvPriceGetNull1 = null;
        java.lang.String tvCurrentValueGetDisplayStringNull = null;
        com.telvodor.geld.db.entities.Money tvInvestmentToCurrencyViewCurrencyDb = null;
        java.lang.String tvStartDateGetFormattedDateSsyGetStartDateNullSs = null;
        java.lang.String tvEndDateGetFormattedDateSsyGetMaturityDateNullS = null;
        com.telvodor.geld.db.entities.Money tvCurrentValueToCurrencyViewCurrencyDbNull = null;
        com.telvodor.geld.db.entities.Money tvPriceToCurrencyViewCurrencyDbNull = null;
        java.lang.String tvInvestmentGetDisplayStringNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 is ssy (0x1) or full invalidation (0x8).
            if ((dirtyFlags & 0x9L) != 0) {

                // Without ssy the dates stay null and are still passed to getFormattedDate, and
                // the name text is null.
                if (ssy != null) {
                    // read ssy.getStartDate()
                    ssyGetStartDateNull = ssy.getStartDate();
                    // read ssy.getMaturityDate()
                    ssyGetMaturityDateNull = ssy.getMaturityDate();
                    // read ssy.getName()
                    ssyGetNameNull = ssy.getName();
                }


                // read DateTimeUtil.getFormattedDate(ssy.getStartDate())
                tvStartDateGetFormattedDateSsyGetStartDateNullSs = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssyGetStartDateNull);
                // read DateTimeUtil.getFormattedDate(ssy.getMaturityDate())
                tvEndDateGetFormattedDateSsyGetMaturityDateNullS = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(ssyGetMaturityDateNull);
            }
            // Mask 0xf is any of ssy, portfolio, db or full invalidation. Example: after only
            // setPortfolio, dirtyFlags is 0x2, and 0x2 & 0xf is 2, so this block runs while the
            // 0x9 and 0xd blocks are skipped.
            if((dirtyFlags & 0xfL) != 0) {
                // Without a portfolio, viewCurrency stays null and is still handed to each
                // toCurrency call.
                if (portfolio != null) {
                    // read portfolio.getViewCurrency()
                    viewCurrency = portfolio.getViewCurrency();
                }
                // getInterestEarned and getTotalInvestment both receive false plus db; getBalance
                // takes only db.
                if (ssy != null) {
                    // read ssy.getInterestEarned(false, db)
                    tvPriceGetInterestEarnedDbEntitiesMoney = ssy.getInterestEarned(false, db);
                    // read ssy.getTotalInvestment(false, db)
                    tvInvestmentGetTotalInvestmentDbEntitiesMoney = ssy.getTotalInvestment(false, db);
                    // read ssy.getBalance(db)
                    tvCurrentValueGetBalanceDbEntitiesMoney = ssy.getBalance(db);
                }


                // Each amount goes from its raw value, to toCurrency in the view currency, to its
                // display string; tvPrice is fed from the interest earned.
                if (tvPriceGetInterestEarnedDbEntitiesMoney != null) {
                    // read ssy.getInterestEarned(false, db).toCurrency(viewCurrency, db)
                    tvPriceToCurrencyViewCurrencyDbNull = tvPriceGetInterestEarnedDbEntitiesMoney.toCurrency(viewCurrency, db);
                }
                if (tvInvestmentGetTotalInvestmentDbEntitiesMoney != null) {
                    // read ssy.getTotalInvestment(false, db).toCurrency(viewCurrency, db)
                    tvInvestmentToCurrencyViewCurrencyDb = tvInvestmentGetTotalInvestmentDbEntitiesMoney.toCurrency(viewCurrency, db);
                }
                if (tvCurrentValueGetBalanceDbEntitiesMoney != null) {
                    // read ssy.getBalance(db).toCurrency(viewCurrency, db)
                    tvCurrentValueToCurrencyViewCurrencyDbNull = tvCurrentValueGetBalanceDbEntitiesMoney.toCurrency(viewCurrency, db);
                }


                if (tvPriceToCurrencyViewCurrencyDbNull != null) {
                    // read ssy.getInterestEarned(false, db).toCurrency(viewCurrency, db).getDisplayString()
                    tvPriceGetNull1 = tvPriceToCurrencyViewCurrencyDbNull.getDisplayString();
                }
                if (tvInvestmentToCurrencyViewCurrencyDb != null) {
                    // read ssy.getTotalInvestment(false, db).toCurrency(viewCurrency, db).getDisplayString()
                    tvInvestmentGetDisplayStringNull = tvInvestmentToCurrencyViewCurrencyDb.getDisplayString();
                }
                if (tvCurrentValueToCurrencyViewCurrencyDbNull != null) {
                    // read ssy.getBalance(db).toCurrency(viewCurrency, db).getDisplayString()
                    tvCurrentValueGetDisplayStringNull = tvCurrentValueToCurrencyViewCurrencyDbNull.getDisplayString();
                }
            }
            // Mask 0xd is ssy (0x1), db (0x4) or full invalidation (0x8); a portfolio change alone
            // leaves the percentage untouched.
            if((dirtyFlags & 0xdL) != 0) {


                    if (ssy != null) {
                        // read ssy.getChange(db, getRoot().getContext())
                        doubleSsyGetChangeDbGetRootGetContext = ssy.getChange(db, getRoot().getContext());
                    }

                // read com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(ssy.getChange(db, getRoot().getContext()))
                tvChangePercentageJavaLangStringNull = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(doubleSsyGetChangeDbGetRootGetContext);
            }
        }
        // The view writes repeat the masks of the computations, so a view is written only when its
        // text was just recomputed; skipped locals are still null and must not reach the views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePercentage, tvChangePercentageJavaLangStringNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, tvCurrentValueGetDisplayStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestment, tvInvestmentGetDisplayStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceGetNull1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, tvEndDateGetFormattedDateSsyGetMaturityDateNullS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ssyGetNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, tvStartDateGetFormattedDateSsyGetStartDateNullSs);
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
