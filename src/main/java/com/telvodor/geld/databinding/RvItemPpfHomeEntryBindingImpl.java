/*
 * Computes the display strings for a Ppf home row and writes them into its seven bound text views.
 * Each setter stores its input, sets a dirty bit under the object's lock, announces the change and
 * requests a rebind. executeBindings then takes and clears the bits and recomputes only the groups
 * whose inputs moved. Name and dates depend only on the Ppf. Investment, interest and balance also
 * depend on the database and the portfolio's view currency, and the change percentage also depends
 * on the database and the context.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class RvItemPpfHomeEntryBindingImpl extends RvItemPpfHomeEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no expression; they take slots 8 to 11, after the root at 0
        // and the seven bound text views at 1 to 7.
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_dash, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.cv_change, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 ppf, 0x2 context, 0x4 portfolio, 0x8 db, 0x10 full refresh. All bits stay set
     * until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public RvItemPpfHomeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns twelve views, indexed by their
        // binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvItemPpfHomeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 start date, 2 end date, 3 change percentage, 4 name, 5 current value, 6
        // investment and 7 price; the casts follow the parent constructor's parameter order.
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
        // Clears the tags that located the bound views during mapping.
        this.mboundView0.setTag(null);
        this.tvChangePercentage.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvInvestment.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every text view because 0x10 is in each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Unknown ids make this return false and leave all inputs untouched.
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
    public void setPpf(@Nullable Ppf Ppf) {
        this.mPpf = Ppf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
    public void setDb(@Nullable com.telvodor.geld.db.GeldDatabase Db) {
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter running during the pass sets its bit
            // again and causes another rebind.
            mDirtyFlags = 0;
        }
        Ppf ppf = mPpf;
        Context context = mContext;
        Date ppfStartDate = null;
        String startDateString = null;
        Portfolio portfolio = mPortfolio;
        Date ppfMaturityDate = null;
        String endDateString = null;
        GeldDatabase db = mDb;
        String name = null;
        Pair investmentAndInterest = null;
        Money investment = null;
        Money interest = null;
        Money balance = null;
        CurrencyEnum viewCurrency = null;
        Money investmentInViewCurrency = null;
        Money interestInViewCurrency = null;
        Money balanceInViewCurrency = null;
        String changeString = null;
        String investmentString = null;
        String interestString = null;
        String balanceString = null;

        // Masks: 0x11 is ppf or a full refresh, 0x1d adds portfolio and db, and 0x1b adds context
        // and db. Example: setPortfolio alone leaves 0x4, which meets only 0x1d, so the three
        // amounts are recomputed and converted while name, dates and change keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                    // A null Ppf leaves the name and dates null, and the null dates are still
                    // passed to the formatter.
                    if (ppf != null) {
                        name = ppf.getName();
                        ppfStartDate = ppf.getStartDate();
                        ppfMaturityDate = ppf.getMaturityDate();
                    }

                    startDateString = DateTimeUtil.getFormattedDate(ppfStartDate);
                    endDateString = DateTimeUtil.getFormattedDate(ppfMaturityDate);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (ppf != null) {
                        // Both values are computed from the database handle, so a new db also
                        // leads to a recomputation.
                        investmentAndInterest = ppf.getInvestmentAndInterest(db);
                        balance = ppf.getBalance(db);
                    }

                    // the pair holds the invested amount first and the interest second
                    if (investmentAndInterest != null) {
                        investment = (Money) investmentAndInterest.first;
                        interest = (Money) investmentAndInterest.second;
                    }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // read StringUtils.getPercentageFormattedString(ppf.getChange(db, context))
                changeString = StringUtils.getPercentageFormattedString(ppf != null ? ppf.getChange(db, context) : null);
        }

        if ((dirtyFlags & 0x1dL) != 0) {
                // A null portfolio leaves viewCurrency null, and toCurrency receives that null.
                if (portfolio != null) {
                    viewCurrency = portfolio.getViewCurrency();
                }

                // amounts are shown in the portfolio's view currency
                if (investment != null) {
                    investmentInViewCurrency = investment.toCurrency(viewCurrency, db);
                }
                if (balance != null) {
                    balanceInViewCurrency = balance.toCurrency(viewCurrency, db);
                }
                if (interest != null) {
                    interestInViewCurrency = interest.toCurrency(viewCurrency, db);
                }

                // Each string stays null when its amount is missing, and that null is then written
                // to the view.
                investmentString = investmentInViewCurrency != null ? investmentInViewCurrency.getDisplayString() : null;
                balanceString = balanceInViewCurrency != null ? balanceInViewCurrency.getDisplayString() : null;
                interestString = interestInViewCurrency != null ? interestInViewCurrency.getDisplayString() : null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvChangePercentage, changeString);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentValue, balanceString);
            TextViewBindingAdapter.setText(this.tvInvestment, investmentString);
            // tvPrice shows the interest and tvCurrentValue shows the balance.
            TextViewBindingAdapter.setText(this.tvPrice, interestString);
        }
        // Name and dates are rewritten only when the Ppf changes or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndDate, endDateString);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvStartDate, startDateString);
        }
    }
}
