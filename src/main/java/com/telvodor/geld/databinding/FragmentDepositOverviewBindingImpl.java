/*
 * Fills the deposit overview screen from a deposit, its portfolio and a database, but defers the
 * work until executeBindings runs. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and recomputes
 * only the views those bits affect. Deposit-only details (reminder icon, type label, rate) depend
 * on the deposit bit or the full-invalidate bit. The three money amounts are recomputed on any
 * bit, because they need the deposit, the database and the portfolio's view currency together.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;
import com.telvodor.geld.utils.StringUtils;

public class FragmentDepositOverviewBindingImpl extends FragmentDepositOverviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 18 of the 19-entry bindings array are views reached by id. Slots 0 to 6 hold
        // the root and the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset, 7);
        sViewsWithIds.put(R.id.ll_balance, 8);
        sViewsWithIds.put(R.id.ll_investment, 9);
        sViewsWithIds.put(R.id.ll_interest_rate, 10);
        sViewsWithIds.put(R.id.guideline_vertical_33, 11);
        sViewsWithIds.put(R.id.guideline_vertical_66, 12);
        sViewsWithIds.put(R.id.ll_breakup_duration, 13);
        sViewsWithIds.put(R.id.tv_breakup_duration, 14);
        sViewsWithIds.put(R.id.pc_breakup, 15);
        sViewsWithIds.put(R.id.ll_growth_duration, 16);
        sViewsWithIds.put(R.id.tv_growth_duration, 17);
        sViewsWithIds.put(R.id.chart_growth, 18);
    }

    /**
     * Root and a text view with no public field; mboundView4 shows the total investment amount.
     */
    private final FrameLayout mboundView0;
    private final TextView mboundView4;
    /**
     * Bits: 0x1 database, 0x2 deposit, 0x4 portfolio, 0x8 full invalidate. The field starts with
     * every bit set, and invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDepositOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentDepositOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means none of the inputs is observed for field changes, so only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LineChart) bindings[18]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (CompoundSixColorPieChartView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Resets the tag on each view held in slots 0 to 6; setRootTag then associates this
        // binding with the root view.
        this.ivReminder.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalance.setTag(null);
        this.tvChange.setTag(null);
        this.tvInterestRate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x8 alone matches both masks in
            // executeBindings (0x8 & 0xa and 0x8 & 0xf are both non-zero), so every bound view is
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; each id equals the value that setter
        // passes to notifyPropertyChanged. A value of the wrong type fails the cast, and an
        // unknown id returns false without changing anything.
        if (21 == variableId) {
            setDatabase((GeldDatabase) variable);
        } else if (23 == variableId) {
            setDeposit((Deposits) variable);
        } else if (88 == variableId) {
            setPortfolio((Portfolio) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDatabase(@Nullable GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized (this) {
            // 0x1 & 0xa is zero, so the next pass recomputes the money amounts but leaves the
            // icon, type label and rate as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setDeposit(@Nullable Deposits Deposit) {
        this.mDeposit = Deposit;
        synchronized (this) {
            // The deposit bit 0x2 falls inside both masks, so every bound view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPortfolio(@Nullable Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized (this) {
            // 0x4 also misses mask 0xa; a new portfolio only reconverts the amounts into its view
            // currency.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs after the swap sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals, so the whole pass works from one consistent set.
        GeldDatabase database = mDatabase;
        Deposits deposit = mDeposit;
        Portfolio portfolio = mPortfolio;

        Double deposit_rateOfInterestPerAnnum = null;
        String portfolioViewCurrencyToCurrency = null;
        boolean reminderTypeNone = false;
        String stringFormatPercentageString = null;
        Reminder deposit_Reminder = null;
        ReminderType reminderReminderType = null;
        String stringValueOfDepositType = null;
        Drawable androidxAppCompatResourcesGetDrawableIvReminderC = null;
        String stringFormatDepositDepositType = null;
        Money depositInterestEarnedFalseDatabase = null;
        Money depositTotalInvestmentFalseDatabase = null;
        CurrencyEnum portfolioViewCurrency = null;
        DepositType deposit_DepositType = null;
        Money depositInterestEarnedFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase = null;
        String moneyGetDisplayString1 = null;
        String moneyGetDisplayString2 = null;
        Money depositBalanceDatabase = null;
        Money depositTotalInvestmentFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase = null;
        Money depositBalanceDatabaseToCurrencyPortfolioViewCurrencyDatabase = null;

        // 0xf covers all four bits, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            // Deposit details are recomputed only when the deposit changed or everything was
            // invalidated.
            if ((dirtyFlags & 0xaL) != 0) {
                if (deposit != null) {
                    deposit_rateOfInterestPerAnnum = deposit.getRateOfInterestPerAnnum();
                    deposit_Reminder = deposit.getReminder();
                    deposit_DepositType = deposit.getDepositType();
                }
                // Called even with no deposit, in which case it receives a null rate.
                stringFormatPercentageString = StringUtils.getPercentageFormattedString(deposit_rateOfInterestPerAnnum);
                if (deposit_Reminder != null) {
                    reminderReminderType = deposit_Reminder.getReminderType();
                }
                if (deposit_DepositType != null) {
                    stringValueOfDepositType = deposit_DepositType.toString();
                }
                // A missing reminder leaves reminderReminderType null, which is not NONE, so the
                // on icon is chosen.
                reminderTypeNone = reminderReminderType == ReminderType.NONE;
                // A deposit type that prints as X yields the label "X Deposit"; with no deposit or
                // type, %s receives null.
                stringFormatDepositDepositType = String.format("%s Deposit", stringValueOfDepositType);
                if (reminderTypeNone) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // the reminder icon shows whether a reminder is set
                if (reminderTypeNone) {
                    androidxAppCompatResourcesGetDrawableIvReminderC = AppCompatResources.getDrawable(this.ivReminder
                            .getContext(), R.drawable.ic_notification_off);
                } else {
                    androidxAppCompatResourcesGetDrawableIvReminderC = AppCompatResources.getDrawable(this.ivReminder
                            .getContext(), R.drawable.ic_notification_on);
                }
            }
            // The deposit computes each amount with the database passed in. This runs on any dirty
            // bit, including a database-only change; with no deposit, all three amounts stay null.
            if (deposit != null) {
                depositInterestEarnedFalseDatabase = deposit.getInterestEarned(false, database);
                depositTotalInvestmentFalseDatabase = deposit.getTotalInvestment(false, database);
                depositBalanceDatabase = deposit.getBalance(database);
            }
            // With no portfolio, the view currency stays null and is still passed to toCurrency.
            if (portfolio != null) {
                portfolioViewCurrency = portfolio.getViewCurrency();
            }
            // Each amount is converted into the portfolio's view currency before formatting, so
            // all three texts share one currency.
            if (depositTotalInvestmentFalseDatabase != null) {
                depositTotalInvestmentFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase =
                        depositTotalInvestmentFalseDatabase.toCurrency(portfolioViewCurrency, database);
            }
            if (depositInterestEarnedFalseDatabase != null) {
                depositInterestEarnedFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase =
                        depositInterestEarnedFalseDatabase.toCurrency(portfolioViewCurrency, database);
            }
            if (depositBalanceDatabase != null) {
                depositBalanceDatabaseToCurrencyPortfolioViewCurrencyDatabase =
                        depositBalanceDatabase.toCurrency(portfolioViewCurrency, database);
            }
            // Formatting comes after conversion; a null at any earlier step leaves the matching
            // display string null.
            if (depositTotalInvestmentFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase != null) {
                portfolioViewCurrencyToCurrency = depositTotalInvestmentFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase.getDisplayString();
            }
            if (depositInterestEarnedFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase != null) {
                moneyGetDisplayString1 = depositInterestEarnedFalseDatabaseToCurrencyPortfolioViewCurrencyDatabase.getDisplayString();
            }
            if (depositBalanceDatabaseToCurrencyPortfolioViewCurrencyDatabase != null) {
                moneyGetDisplayString2 = depositBalanceDatabaseToCurrencyPortfolioViewCurrencyDatabase.getDisplayString();
            }
        }
        // Views are written only after all values are ready, under the same masks used to compute
        // them, so no view is set from a value this pass skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivReminder, androidxAppCompatResourcesGetDrawableIvReminderC);
            // tvChange receives the deposit-type label, and tvStartDate receives the formatted
            // interest rate.
            TextViewBindingAdapter.setText(this.tvChange, stringFormatDepositDepositType);
            TextViewBindingAdapter.setText(this.tvStartDate, stringFormatPercentageString);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // mboundView4 gets the total investment, tvBalance the balance, and tvInterestRate the
            // interest earned, each possibly null.
            TextViewBindingAdapter.setText(this.mboundView4, portfolioViewCurrencyToCurrency);
            TextViewBindingAdapter.setText(this.tvBalance, moneyGetDisplayString2);
            TextViewBindingAdapter.setText(this.tvInterestRate, moneyGetDisplayString1);
        }
    }
}
