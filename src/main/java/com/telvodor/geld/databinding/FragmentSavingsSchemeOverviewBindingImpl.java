/*
 * Turns a SavingsScheme, GeldDatabase, Context and Portfolio into the text and icon shown on the
 * overview screen. Each setter stores its variable, ORs one bit into mDirtyFlags and asks for a
 * rebind; executeBindings later snapshots and clears those bits, then recomputes only the values
 * whose inputs changed. The reminder icon and the description depend on the scheme alone, the
 * three money amounts on scheme, database and portfolio, and the change percentage on scheme,
 * database and context. mDirtyFlags is the shared mutable state, and every method here touches it
 * under synchronized(this), so bits set during a pass are kept for the next one.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.utils.StringUtils;

public class FragmentSavingsSchemeOverviewBindingImpl extends FragmentSavingsSchemeOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to slots 7 to 19 of the bindings array;
        // slots 0 to 6 hold the bound views, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset, 7);
        sViewsWithIds.put(R.id.ll_balance, 8);
        sViewsWithIds.put(R.id.ll_investment, 9);
        sViewsWithIds.put(R.id.ll_interest_rate, 10);
        sViewsWithIds.put(R.id.guideline_vertical_33, 11);
        sViewsWithIds.put(R.id.guideline_vertical_66, 12);
        sViewsWithIds.put(R.id.ll_breakup_duration, 13);
        sViewsWithIds.put(R.id.tv_breakup_duration, 14);
        sViewsWithIds.put(R.id.pc_breakup, 15);
        sViewsWithIds.put(R.id.cv_growth, 16);
        sViewsWithIds.put(R.id.ll_growth_duration, 17);
        sViewsWithIds.put(R.id.tv_growth_duration, 18);
        sViewsWithIds.put(R.id.chart_growth, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The TextView in slot 4 has no entry in sViewsWithIds, so it is held privately here rather
     * than as a public field of the base class; it receives the investment amount.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSavingsSchemeOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsSchemeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no variable is observed for changes, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the seven bound views in slots 0 to 6 once mapping is done,
        // then tags the root with this binding.
        this.ivReminder.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalance.setTag(null);
        this.tvChange.setTag(null);
        this.tvInterestRate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass computes every value, even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4, which every mask tested in
                // executeBindings includes (0x1f, 0x11, 0x1b and 0x17), so all views are refreshed
                // and any separate variable bits are redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; a new instance reports pending
            // work, since its constructor calls invalidateAll, which sets 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; an unmatched id
        // returns false and changes nothing, while a variable of the wrong type throws
        // ClassCastException at the cast.
        if (102 == variableId) {
            setScheme((com.telvodor.geld.db.entities.fixed_income.SavingsScheme) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (16 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x1 under the lock, notifies id 102 and schedules a
     * rebind; if several setters run in a row, their bits build up in mDirtyFlags until the next
     * pass reads them together.
     */
    public void setScheme(@Nullable com.telvodor.geld.db.entities.fixed_income.SavingsScheme Scheme) {
        this.mScheme = Scheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase database) {
        this.mDatabase = database;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio portfolio) {
        this.mPortfolio = portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copies and clears the flags under the lock, then works only from the local copy, so
            // any bit a setter sets during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values.
        SavingsScheme scheme = mScheme;
        GeldDatabase database = mDatabase;
        Context context = mContext;
        Portfolio portfolio = mPortfolio;
        Reminder schemeReminder = null;
        ReminderType schemeReminderType = null;
        boolean schemeReminderNone = false;
        String schemeDescription = null;
        Drawable reminderDrawable = null;
        Money interestEarned = null;
        Money balance = null;
        Money investment = null;
        String changeString = null;
        CurrencyEnum portfolioViewCurrency = null;
        Money interestEarnedInViewCurrency = null;
        Money balanceInViewCurrency = null;
        Money investmentInViewCurrency = null;
        String interestEarnedDisplayString = null;
        String balanceDisplayString = null;
        String investmentDisplayString = null;

        // 0x1f covers flags 0 to 4; every later mask is a subset of it, so if none of these bits
        // is set, nothing is computed and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 means the scheme changed or a full invalidate ran; a change to database,
            // context or portfolio alone never reloads the reminder or the description.
            if ((dirtyFlags & 0x11L) != 0) {

                if (scheme != null) {
                    // read scheme.reminder
                    schemeReminder = scheme.getReminder();
                    // read scheme.description
                    schemeDescription = scheme.getDescription();
                }

                // A null scheme or a null reminder leaves schemeReminderType null, which does not
                // equal NONE, so the icon falls to ic_notification_on; only an explicit NONE type
                // gives ic_notification_off.
                if (schemeReminder != null) {
                    // read scheme.reminder.reminderType
                    schemeReminderType = schemeReminder.getReminderType();
                }

                // read scheme.reminder.reminderType == ReminderType.NONE
                schemeReminderNone = schemeReminderType == ReminderType.NONE;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (schemeReminderNone) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read scheme.reminder.reminderType == ReminderType.NONE ? @drawable/ic_notification_off : @drawable/ic_notification_on
                reminderDrawable = AppCompatResources.getDrawable(ivReminder.getContext(),
                        schemeReminderNone ? R.drawable.ic_notification_off : R.drawable.ic_notification_on);
            }

            // 0x1b means scheme, database, portfolio or full invalidate. For example, setPortfolio
            // alone gives 0x8 & 0x1b = 0x8, so the amounts are recomputed, while 0x8 & 0x11 and
            // 0x8 & 0x17 are both zero, so the icon, description and change stay untouched. With a
            // null scheme all three amounts stay null.
            if ((dirtyFlags & 0x1bL) != 0 && scheme != null) {
                // read scheme.getInterestEarned(false,database)
                interestEarned = scheme.getInterestEarned(false, database);
                // read scheme.getBalance(database)
                balance = scheme.getBalance(database);
                // read scheme.getTotalInvestment(false,database)
                investment = scheme.getTotalInvestment(false, database);
            }

            // 0x17 means scheme, database, context or full invalidate; the formatter is still
            // called when the scheme is null, with a null argument.
            if ((dirtyFlags & 0x17L) != 0) {
                // read StringUtils.getPercentageFormattedString(scheme.getChange(database,context))
                changeString = StringUtils.getPercentageFormattedString(
                        scheme != null ? scheme.getChange(database, context) : null);
            }

            // Converts each amount into the portfolio's view currency; a null portfolio passes a
            // null currency to toCurrency, and a null amount skips both conversion and formatting,
            // so its display string stays null.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (portfolio != null) {
                    // read portfolio.viewCurrency
                    portfolioViewCurrency = portfolio.getViewCurrency();
                }
                if (interestEarned != null) {
                    interestEarnedInViewCurrency = interestEarned.toCurrency(portfolioViewCurrency, database);
                }
                if (investment != null) {
                    investmentInViewCurrency = investment.toCurrency(portfolioViewCurrency, database);
                }
                if (balance != null) {
                    balanceInViewCurrency = balance.toCurrency(portfolioViewCurrency, database);
                }
                if (interestEarnedInViewCurrency != null) {
                    interestEarnedDisplayString = interestEarnedInViewCurrency.getDisplayString();
                }
                if (investmentInViewCurrency != null) {
                    investmentDisplayString = investmentInViewCurrency.getDisplayString();
                }
                if (balanceInViewCurrency != null) {
                    balanceDisplayString = balanceInViewCurrency.getDisplayString();
                }
            }
        }
        // Each view is written under the same mask as the value it shows, so a view is only
        // updated in a pass that also computed its value.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivReminder, reminderDrawable);
            // The scheme description goes into tvChange.
            TextViewBindingAdapter.setText(this.tvChange, schemeDescription);
        }
        // The investment text goes into the TextView in slot 4, the balance into tvBalance and the
        // interest earned into tvStartDate.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, investmentDisplayString);
            TextViewBindingAdapter.setText(this.tvBalance, balanceDisplayString);
            TextViewBindingAdapter.setText(this.tvStartDate, interestEarnedDisplayString);
        }
        // The formatted change percentage goes into tvInterestRate.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestRate, changeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheme
        flag 1 (0x2L): database
        flag 2 (0x4L): context
        flag 3 (0x8L): portfolio
        flag 4 (0x10L): null
        flag 5 (0x20L): scheme.reminder.reminderType == ReminderType.NONE ? @drawable/ic_notification_off : @drawable/ic_notification_on
        flag 6 (0x40L): scheme.reminder.reminderType == ReminderType.NONE ? @drawable/ic_notification_off : @drawable/ic_notification_on
    flag mapping end*/
}
