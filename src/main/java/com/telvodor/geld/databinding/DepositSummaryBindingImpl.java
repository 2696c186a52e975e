/*
 * Binds a deposit, its portfolio and the database to the deposit summary views. The constructor
 * gathers fifteen views into an array, clears their tags and marks everything dirty. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock. It formats the start and maturity dates and the annual rate,
 * converts the maturity amount, total investment and interest earned into the portfolio's view
 * currency, and writes the strings to the text views.
 */
package com.telvodor.geld.databinding;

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
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class DepositSummaryBindingImpl extends DepositSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_investment, 7);
    sViewsWithIds.put(R.id.ll_start_date, 8);
    sViewsWithIds.put(R.id.ll_interest_rate, 9);
    sViewsWithIds.put(R.id.ll_installment, 10);
    sViewsWithIds.put(R.id.ll_installment_date, 11);
    sViewsWithIds.put(R.id.ll_maturity_date, 12);
    sViewsWithIds.put(R.id.guideline_vertical_33, 13);
    sViewsWithIds.put(R.id.guideline_vertical_66, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // 0x1: deposit, 0x2: portfolio, 0x4: db, 0x8: everything
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DepositSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 15-slot array; the private constructor casts each slot to its field's
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DepositSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared once mapBindings has found the views; setRootTag then stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvInstallment.setTag(null);
    this.tvInstallmentDate.setTag(null);
    this.tvInterestRate.setTag(null);
    this.tvMaturityDate.setTag(null);
    this.tvStartDate.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x8 and schedules the first pass, so every text
    // view is filled once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable ids 23, 88 and 22 select deposit, portfolio and db. Any other id returns false, so
    // the caller learns the variable is not part of this layout.
    if (23 == variableId) {
      setDeposit((Deposits) variable);
    }
    else if (88 == variableId) {
      setPortfolio((Portfolio) variable);
    }
    else if (22 == variableId) {
      setDb((GeldDatabase) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDeposit(@Nullable Deposits Deposit) {
    this.mDeposit = Deposit;
    synchronized(this) {
      // Bits are ORed under the lock so concurrent setters accumulate, and the next pass sees
      // every variable that changed since the last one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setPortfolio(@Nullable Portfolio Portfolio) {
    this.mPortfolio = Portfolio;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setDb(@Nullable GeldDatabase Db) {
    this.mDb = Db;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, nothing here triggers a rebind; only the setters and
    // invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setter that runs during this pass
      // sets its bit again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Deposits deposit = mDeposit;
    Portfolio portfolio = mPortfolio;
    GeldDatabase db = mDb;
    String depositMaturityDateFormatted = null;
    String depositStartDateFormatted = null;
    String depositRateOfInterestFormatted = null;
    String maturityAmountDisplayString = null;
    String totalInvestmentDisplayString = null;
    String interestEarnedDisplayString = null;

    // 0xf means any change. The money strings depend on deposit, portfolio and db, so any of the
    // four bits recomputes them.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0x9 covers only deposit and everything, because the dates and rate depend on the deposit
        // alone. For example, after setPortfolio alone the flags are 0x2: 0x2 & 0xf recomputes the
        // amounts, while 0x2 & 0x9 is 0 and the date and rate views keep their text.
        if ((dirtyFlags & 0x9L) != 0) {
            Date depositMaturityDate = null;
            Date depositStartDate = null;
            Double depositRateOfInterestPerAnnum = null;

            // A null deposit leaves the dates and rate null, and those nulls are still passed to
            // the formatters.
            if (deposit != null) {
                depositMaturityDate = deposit.getMaturityDate();
                depositStartDate = deposit.getStartDate();
                depositRateOfInterestPerAnnum = deposit.getRateOfInterestPerAnnum();
            }

            depositMaturityDateFormatted = DateTimeUtil.getFormattedDate(depositMaturityDate);
            depositStartDateFormatted = DateTimeUtil.getFormattedDate(depositStartDate);
            depositRateOfInterestFormatted = StringUtils.getPercentageFormattedString(depositRateOfInterestPerAnnum);
        }

        CurrencyEnum portfolioViewCurrency = null;
        if (portfolio != null) {
            portfolioViewCurrency = portfolio.getViewCurrency();
        }

        Money depositMaturityAmount = null;
        Money depositTotalInvestment = null;
        Money depositInterestEarned = null;
        if (deposit != null) {
            // All three amounts are computed with db; the same false argument goes to both
            // totalInvestment and interestEarned.
            depositMaturityAmount = deposit.getMaturityAmount(db);
            depositTotalInvestment = deposit.getTotalInvestment(false, db);
            depositInterestEarned = deposit.getInterestEarned(false, db);
        }

        // Each amount is converted only if present. The view currency stays null when no portfolio
        // is set and is passed to toCurrency as is. A missing amount yields a null display string,
        // which is still written.
        Money maturityAmountInViewCurrency = null;
        if (depositMaturityAmount != null) {
            maturityAmountInViewCurrency = depositMaturityAmount.toCurrency(portfolioViewCurrency, db);
        }
        Money totalInvestmentInViewCurrency = null;
        if (depositTotalInvestment != null) {
            totalInvestmentInViewCurrency = depositTotalInvestment.toCurrency(portfolioViewCurrency, db);
        }
        Money interestEarnedInViewCurrency = null;
        if (depositInterestEarned != null) {
            interestEarnedInViewCurrency = depositInterestEarned.toCurrency(portfolioViewCurrency, db);
        }

        maturityAmountDisplayString = maturityAmountInViewCurrency != null ? maturityAmountInViewCurrency.getDisplayString() : null;
        totalInvestmentDisplayString = totalInvestmentInViewCurrency != null ? totalInvestmentInViewCurrency.getDisplayString() : null;
        interestEarnedDisplayString = interestEarnedInViewCurrency != null ? interestEarnedInViewCurrency.getDisplayString() : null;
    }

    // Same condition as the computation above, so these three views are rewritten whenever the
    // amounts were recomputed.
    if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalInvestmentDisplayString);
            TextViewBindingAdapter.setText(this.tvInstallment, interestEarnedDisplayString);
            TextViewBindingAdapter.setText(this.tvMaturityDate, maturityAmountDisplayString);
    }
    // Reuses the 0x9 test so these values are written only on a pass that computed them; otherwise
    // they would be overwritten with null.
    if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvInstallmentDate, depositMaturityDateFormatted);
            TextViewBindingAdapter.setText(this.tvInterestRate, depositRateOfInterestFormatted);
            TextViewBindingAdapter.setText(this.tvStartDate, depositStartDateFormatted);
    }
  }
}
