/*
 * Turns card, portfolio and database values into the texts and visibilities of the credit card
 * row. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the outputs whose inputs
 * changed. Amounts are converted to the portfolio's view currency through the database before
 * formatting, and the payment date shows a placeholder when absent. mDirtyFlags is shared between
 * the setters and the binding pass, so every access to it holds the object lock.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class CardViewCreditCardBindingImpl extends CardViewCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of three views that carry no bound expressions to slots 8 to 10 of the
        // bindings array. The constructor casts those slots to the card, icon and name-balance
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asset_card, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ll_name_balance, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CardViewCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slots 8 to 10 by ID through sViewsWithIds, and the
        // rest from views marked in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardViewCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are tracked. The slot indices must match
        // the base constructor's parameter order; for example, slot 2 is tvBalance and slot 1 is
        // tvName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no field in the base class and shows the converted credit limit.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvInterest.setTag(null);
        this.tvName.setTag(null);
        this.tvReturns.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit. Because 0x8 lies in both the 0xf and 0x9
                // masks, every section of the next pass runs.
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
        // The IDs match those passed to notifyPropertyChanged by the setters below: 12 for card,
        // 88 for portfolio, 22 for db. A value of the wrong type for its ID fails the cast.
        if (12 == variableId) {
            setCard((com.telvodor.geld.db.entities.credit_cards.CreditCards) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (22 == variableId) {
            setDb((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            // Unknown IDs change nothing and are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.telvodor.geld.db.entities.credit_cards.CreditCards Card) {
        this.mCard = Card;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that reads the bit under the
            // lock also reads the new card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are handled by one pass with their bits combined.
        super.requestRebind();
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x2 falls inside 0xf but not 0x9, so a portfolio change alone recomputes only
            // the three converted amounts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, rather than its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.credit_cards.CreditCards card = mCard;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.GeldDatabase db = mDb;
        java.lang.String cardCardNumber = null;
        java.lang.String cardName = null;
        java.sql.Date cardNextPaymentDate = null;
        boolean cardCardNumberEmpty = false;
        boolean cardNextPaymentDateNull = false;
        int cardCardNumberVisibility = 0;
        com.telvodor.geld.db.entities.Money cardAvailableBalance = null;
        com.telvodor.geld.db.entities.Money cardCreditLimit = null;
        com.telvodor.geld.db.entities.Money cardDisplayBalance = null;
        com.telvodor.geld.enums.CurrencyEnum portfolioViewCurrency = null;
        com.telvodor.geld.db.entities.Money creditLimitInViewCurrency = null;
        com.telvodor.geld.db.entities.Money availableBalanceInViewCurrency = null;
        com.telvodor.geld.db.entities.Money displayBalanceInViewCurrency = null;
        java.lang.String creditLimitText = null;
        java.lang.String availableBalanceText = null;
        java.lang.String displayBalanceText = null;
        java.lang.String formattedNextPaymentDate = null;
        java.lang.String nextPaymentDateText = null;

        // 0xf covers all four input bits, so this block runs on any change. The card-only values
        // inside are still guarded by 0x9.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the card changed or a full invalidation happened; name, number and payment
            // date depend only on the card.
            if ((dirtyFlags & 0x9L) != 0) {
                if (card != null) {
                    // read card.cardNumber
                    cardCardNumber = card.getCardNumber();
                    // read card.name
                    cardName = card.getName();
                    // read card.nextPaymentDate
                    cardNextPaymentDate = card.getNextPaymentDate();
                }

                // read StringUtils.isEmpty(card.cardNumber)
                cardCardNumberEmpty = com.telvodor.geld.utils.StringUtils.isEmpty(cardCardNumber);
                // read (card.nextPaymentDate) == (null)
                cardNextPaymentDateNull = cardNextPaymentDate == null;
                if(cardCardNumberEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // These bits go only into the local copy and steer later sections of this same
                // pass. Only 0x10 is tested below, and it is set just when a date exists.
                if(cardNextPaymentDateNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read StringUtils.isEmpty(card.cardNumber) ? View.GONE : View.VISIBLE
                cardCardNumberVisibility = cardCardNumberEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Amounts are read on any dirty bit, because their displayed text also depends on the
            // portfolio and the database.
            if (card != null) {
                // read card.availableBalance
                cardAvailableBalance = card.getAvailableBalance();
                // read card.creditLimit
                cardCreditLimit = card.getCreditLimit();
                // read card.displayBalance
                cardDisplayBalance = card.getDisplayBalance();
            }

            if (portfolio != null) {
                // read portfolio.viewCurrency
                portfolioViewCurrency = portfolio.getViewCurrency();
            }

            // Each amount is converted only when present. A null card or null amount leaves its
            // text null, and that null is bound as is.
            if (cardCreditLimit != null) {
                // read card.creditLimit.toCurrency(portfolio.viewCurrency,db)
                creditLimitInViewCurrency = cardCreditLimit.toCurrency(portfolioViewCurrency,db);
            }
            if (cardAvailableBalance != null) {
                // read card.availableBalance.toCurrency(portfolio.viewCurrency,db)
                availableBalanceInViewCurrency = cardAvailableBalance.toCurrency(portfolioViewCurrency,db);
            }
            if (cardDisplayBalance != null) {
                // read card.displayBalance.toCurrency(portfolio.viewCurrency,db)
                displayBalanceInViewCurrency = cardDisplayBalance.toCurrency(portfolioViewCurrency,db);
            }

            if(creditLimitInViewCurrency != null) {
                creditLimitText = creditLimitInViewCurrency.getDisplayString();
            }
            if(availableBalanceInViewCurrency != null) {
                availableBalanceText = availableBalanceInViewCurrency.getDisplayString();
            }
            if(displayBalanceInViewCurrency != null) {
                displayBalanceText = displayBalanceInViewCurrency.getDisplayString();
            }
        }

        // Formats the date with the pattern dd.MM.yyyy: two-digit day and month and a four-digit
        // year, separated by dots.
        if ((dirtyFlags & 0x10L) != 0) {
            // read DateTimeUtil.getFormattedDate(card.nextPaymentDate, "dd.MM.yyyy")
            formattedNextPaymentDate = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(cardNextPaymentDate, "dd.MM.yyyy");
        }

        // With no date, 0x10 stays clear, formattedNextPaymentDate stays null and the placeholder
        // "--" is shown instead.
        if ((dirtyFlags & 0x9L) != 0) {
            // read (card.nextPaymentDate) == (null) ? "--" : formatted date
            nextPaymentDateText = cardNextPaymentDateNull ? "--" : formattedNextPaymentDate;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Goes by the code: the credit limit goes to the slot-5 view, the display balance to
            // tvBalance and the available balance to tvInterest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, creditLimitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, displayBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, availableBalanceText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardCardNumber);
            // The number and its title share one visibility. An empty card number gives View.GONE
            // for both, and any other value gives View.VISIBLE.
            this.tvCardNumber.setVisibility(cardCardNumberVisibility);
            this.tvCardNumberTitle.setVisibility(cardCardNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturns, nextPaymentDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): portfolio
        flag 2 (0x4L): db
        flag 3 (0x8L): null
        flag 4 (0x10L): card.nextPaymentDate != null, formatted date is shown
        flag 5 (0x20L): card.nextPaymentDate == null, "--" is shown
        flag 6 (0x40L): card.cardNumber not empty, View.VISIBLE
        flag 7 (0x80L): card.cardNumber empty, View.GONE
    flag mapping end*/
}
