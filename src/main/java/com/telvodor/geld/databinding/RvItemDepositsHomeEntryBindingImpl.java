/*
 * Fills one deposit row from three variables: a database handle, a Deposits entity and a
 * Portfolio, each set through its own setter or through setVariable. Each setter stores its value,
 * ORs one dirty bit under the lock and requests a rebind. executeBindings later snapshots and
 * clears the bits, then refreshes only the view groups that depend on what changed. The name and
 * dates depend only on the deposit, while the amounts need the deposit, the portfolio's view
 * currency and the db. Several mapped views, such as cv_change and tv_change_percentage, are not
 * written here.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds one deposit row of the deposits home list: name, start and maturity date, and the invested,
 * current and maturity amounts in the portfolio's view currency, as the PPF and SSY rows do.
 */
public class RvItemDepositsHomeEntryBindingImpl extends RvItemDepositsHomeEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_change, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.iv_2, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.tv_change_percentage, 5);
        sViewsWithIds.put(R.id.tv_current_value, 6);
        sViewsWithIds.put(R.id.tv_dash, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_investment, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        // The twelve ids fill slots 1 to 12; slot 0 is the root, which gives the 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_start_date, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemDepositsHomeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RvItemDepositsHomeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, separate from the three variable bits, so both masks
                // in executeBindings include it and a full pass refreshes every view.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setDb((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (23 == variableId) {
            setDeposit((com.telvodor.geld.db.entities.deposits.Deposits) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDb(@Nullable com.telvodor.geld.db.GeldDatabase Db) {
        this.mDb = Db;
        synchronized(this) {
            // ORing keeps bits set by other setters since the last pass, so two setters called
            // before one pass are both covered by it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setDeposit(@Nullable com.telvodor.geld.db.entities.deposits.Deposits Deposit) {
        this.mDeposit = Deposit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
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
            // Snapshot and reset happen together under the lock, so a setter running during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.GeldDatabase db = mDb;
        com.telvodor.geld.db.entities.deposits.Deposits deposit = mDeposit;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        // 0xa is deposit (0x2) plus invalidate (0x8): setting only the portfolio gives 0x4, and
        // 0x4 & 0xa is 0, so the name and dates are not reformatted.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String name = null;
            java.sql.Date startDate = null;
            java.sql.Date maturityDate = null;
            // With a null deposit the name view is cleared and null dates are handed to the
            // formatter.
            if (deposit != null) {
                name = deposit.getName();
                startDate = deposit.getStartDate();
                maturityDate = deposit.getMaturityDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(startDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(maturityDate));
        }
        // 0xf covers every bit, so a change to db, deposit or portfolio recomputes the amounts;
        // for example setDb alone gives 0x1, and 0x1 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            // Amounts are shown in the portfolio's view currency; the interest earned and the rate are set by
            // the adapter.
            java.lang.String investmentString = null;
            java.lang.String balanceString = null;
            java.lang.String maturityString = null;
            // Both deposit and portfolio are required; if either is null, all three amount views
            // get null text instead of an unconverted amount.
            if (deposit != null && portfolio != null) {
                com.telvodor.geld.enums.CurrencyEnum viewCurrency = portfolio.getViewCurrency();
                // Each amount is converted to the view currency with db passed along and shown
                // through its display string, with a separate conversion for the invested, balance
                // and maturity amounts.
                investmentString = deposit.getTotalInvestment(false, db).toCurrency(viewCurrency, db).getDisplayString();
                balanceString = deposit.getBalance(db).toCurrency(viewCurrency, db).getDisplayString();
                maturityString = deposit.getMaturityAmount(db).toCurrency(viewCurrency, db).getDisplayString();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestment, investmentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, balanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, maturityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): db
        flag 1 (0x2L): deposit
        flag 2 (0x4L): portfolio
        flag 3 (0x8L): null
    flag mapping end*/
}
