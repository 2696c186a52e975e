/*
 * Binds a PPF overview layout: setters for a Ppf, a database, a Context and a Portfolio each store
 * the value, set their own bit in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and refreshes only the views whose inputs changed. The reminder icon and
 * organization text depend only on the Ppf. The balance, investment and interest texts depend on
 * the Ppf, database and Portfolio, and the percentage change text depends on the Ppf, database and
 * Context. Bit 0x10 is the invalidate bit and is in every mask tested, so construction fills every
 * view once.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentPpfOverviewBindingImpl extends FragmentPpfOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the array that mapBindings fills; sIncludes is null
        // because this layout includes no other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset, 7);
        sViewsWithIds.put(R.id.ll_balance, 8);
        sViewsWithIds.put(R.id.ll_investment, 9);
        sViewsWithIds.put(R.id.ll_interest_rate, 10);
        sViewsWithIds.put(R.id.guideline_vertical_33, 11);
        sViewsWithIds.put(R.id.guideline_vertical_66, 12);
        sViewsWithIds.put(R.id.pc_breakup, 13);
        sViewsWithIds.put(R.id.cv_growth, 14);
        sViewsWithIds.put(R.id.chart_growth, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPpfOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the id table covers 7 to 15, and slots 0 to 6 are the tagged views whose
        // tags the private constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPpfOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; the
        // slots are cast to the view types the superclass constructor takes, and slot 2 is the
        // only ImageView passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that were used to find these views during mapping; mboundView0
        // (the root FrameLayout) and mboundView4 (a TextView with no id) are held only in this
        // class.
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
        // Schedules the first pass, which fills every bound view even if no setter is ever called,
        // because every mask in executeBindings contains the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since each mask tested in
                // executeBindings (0x1f, 0x11, 0x1b, 0x17) includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several setter
        // calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including just after construction; it stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id to the typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (96 == variableId) {
            setPpf((com.telvodor.geld.db.entities.fixed_income.Ppf) variable);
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

    @Override
    public void setPpf(@Nullable com.telvodor.geld.db.entities.fixed_income.Ppf Ppf) {
        // Stores the value before setting bit 0x1 so the next pass reads it; bit 0x1 is in every
        // mask, so a new Ppf refreshes every bound view.
        this.mPpf = Ppf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        // Bit 0x2 is in masks 0x1b and 0x17 but not 0x11: a new database rebuilds the money texts
        // and the change text, while the reminder icon and organization text are left alone.
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x4 is in masks 0x1f and 0x17 only, so a new Context recomputes just the percentage
        // change text.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        // Bit 0x8 is in masks 0x1f and 0x1b only; the conversion to the view currency shares mask
        // 0x1b with the Ppf reads, so a new Portfolio also re-reads the balance and investment
        // from the Ppf.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock, so a setter that runs during this
        // pass sets bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so all views in this pass use the same values, even if a setter
        // replaces a field while the pass runs.
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = mPpf;
        com.telvodor.geld.db.GeldDatabase database = mDatabase;
        android.content.Context context = mContext;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        java.lang.String organization = null;
        com.telvodor.geld.db.entities.Money balance = null;
        com.telvodor.geld.db.entities.Money investment = null;
        com.telvodor.geld.db.entities.Money interestEarned = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvReminderContextIvReminderJavaLangObjectNullable = null;

        // 0x1f is all four variable bits plus invalidate; the two inner blocks narrow it to the
        // inputs each group of values needs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {
                    com.telvodor.geld.db.entities.Reminder ppfReminder = null;
                    // With a null Ppf, organization and the reminder stay null; a null reminder
                    // leaves the type null, which is not NONE, so the notification-on icon is
                    // chosen.
                    if (ppf != null) {
                        // read ppf.organization
                        organization = ppf.getOrganization();
                        // read ppf.reminder
                        ppfReminder = ppf.getReminder();
                    }
                    // read Reminder.reminderType
                    com.telvodor.geld.enums.ReminderType Reminder_reminderType = null;
                    if (ppfReminder != null) {
                        Reminder_reminderType = ppfReminder.getReminderType();
                    }
                    // read Reminder.reminderType == ReminderType.NONE
                    boolean Reminder_reminderTypeEqualsReminderTypeNONE = (Reminder_reminderType) == (com.telvodor.geld.enums.ReminderType.NONE);
                        if((dirtyFlags & 0x11L) != 0) {
                            if(Reminder_reminderTypeEqualsReminderTypeNONE) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // notification icon: off when the reminder type is NONE, on otherwise
                    androidxAppcompatResourcesGetDrawableIvReminderContextIvReminderJavaLangObjectNullable = Reminder_reminderTypeEqualsReminderTypeNONE ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.ic_notification_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.ic_notification_on);

            }
            // Runs on a change of the Ppf, database or Portfolio, or on invalidate; a null Ppf
            // leaves the balance, investment and interest null.
            if (((dirtyFlags & 0x1bL) != 0)) {


                    android.util.Pair inrInvestmentEarned = null;
                    if (ppf != null) {
                        // read ppf.getBalance(database)
                        balance = ppf.getBalance(database);
                        // read ppf.getInvestmentAndInterest(database)
                        inrInvestmentEarned = ppf.getInvestmentAndInterest(database);
                    }


                    // The Pair's first element is taken as the amount invested and the second as
                    // interest earned; each is cast to Money, so a different element type throws
                    // ClassCastException.
                    if (inrInvestmentEarned != null) {
                        // read inrInvestmentEarned.first
                        investment = (com.telvodor.geld.db.entities.Money) inrInvestmentEarned.first;
                        // read inrInvestmentEarned.second
                        interestEarned = (com.telvodor.geld.db.entities.Money) inrInvestmentEarned.second;
                    }
            }
        }

        java.lang.String changeJavaLangStringNull = null;
        // Mask 0x17 covers the Ppf, database and Context; with a null Ppf the formatter is handed
        // null.
        if ((dirtyFlags & 0x17L) != 0) {
                // read StringUtils.getPercentageFormattedString(ppf.getChange(database, context))
                changeJavaLangStringNull = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(ppf != null ? ppf.getChange(database, context) : null);
        }

        com.telvodor.geld.enums.CurrencyEnum portfolioGetViewCurrency = null;
        com.telvodor.geld.db.entities.Money money = null;
        java.lang.String moneyGetDisplayString = null;
        com.telvodor.geld.db.entities.Money investmentToCurrencyPortfolioGetViewCurrencyDatabase = null;
        com.telvodor.geld.db.entities.Money interestEarnedToCurrencyPortfolioGetViewCurrencyDatabase = null;
        java.lang.String investmentToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString = null;
        java.lang.String interestEarnedToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString = null;

        if ((dirtyFlags & 0x1bL) != 0) {

                // With a null Portfolio the currency stays null and is still passed to each
                // toCurrency call below.
                if (portfolio != null) {
                    // read portfolio.getViewCurrency()
                    portfolioGetViewCurrency = portfolio.getViewCurrency();
                }
            // Each amount is converted only if present; a missing amount or a null conversion
            // result leaves its display string null, and that null is then set as the TextView's
            // text.
            if (balance != null) {
                // read balance.toCurrency(portfolio.getViewCurrency(), database)
                money = balance.toCurrency(portfolioGetViewCurrency, database);
            }
            if (investment != null) {
                // read investment.toCurrency(portfolio.getViewCurrency(), database)
                investmentToCurrencyPortfolioGetViewCurrencyDatabase = investment.toCurrency(portfolioGetViewCurrency, database);
            }
            if (interestEarned != null) {
                // read interestEarned.toCurrency(portfolio.getViewCurrency(), database)
                interestEarnedToCurrencyPortfolioGetViewCurrencyDatabase = interestEarned.toCurrency(portfolioGetViewCurrency, database);
            }


            if (money != null) {
                // read balance.toCurrency(portfolio.getViewCurrency(), database).getDisplayString()
                moneyGetDisplayString = money.getDisplayString();
            }
            if (investmentToCurrencyPortfolioGetViewCurrencyDatabase != null) {
                // read investment.toCurrency(portfolio.getViewCurrency(), database).getDisplayString()
                investmentToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString = investmentToCurrencyPortfolioGetViewCurrencyDatabase.getDisplayString();
            }
            if (interestEarnedToCurrencyPortfolioGetViewCurrencyDatabase != null) {
                // read interestEarned.toCurrency(portfolio.getViewCurrency(), database).getDisplayString()
                interestEarnedToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString = interestEarnedToCurrencyPortfolioGetViewCurrencyDatabase.getDisplayString();
            }
        }
        // View writes come after all values are computed, and each is guarded by the mask used to
        // compute its value, so a view is touched only when one of its inputs changed. Example:
        // after setContext alone the flags are 0x4, so only tvInterestRate is written.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReminder, androidxAppcompatResourcesGetDrawableIvReminderContextIvReminderJavaLangObjectNullable);
            // tvChange shows the Ppf's organization string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, organization);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // mboundView4 gets the converted investment, tvBalance the converted balance and
            // tvStartDate the converted interest earned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, investmentToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, moneyGetDisplayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, interestEarnedToCurrencyPortfolioGetViewCurrencyDatabaseGetDisplayString);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // tvInterestRate gets the percentage-formatted change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRate, changeJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ppf
        flag 1 (0x2L): database
        flag 2 (0x4L): context
        flag 3 (0x8L): portfolio
        flag 4 (0x10L): null
        flag 5 (0x20L): reminder.reminderType != ReminderType.NONE, @drawable/ic_notification_on
        flag 6 (0x40L): reminder.reminderType == ReminderType.NONE, @drawable/ic_notification_off
    flag mapping end*/
}
