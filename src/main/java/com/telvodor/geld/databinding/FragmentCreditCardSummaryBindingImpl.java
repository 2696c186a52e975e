/*
 * Implements the credit card summary binding with a bit mask of dirty flags. Each setter stores
 * its value, sets one bit and requests a rebind; executeBindings later takes and clears the mask
 * and recomputes only the views whose inputs changed. The card alone drives the reminder icon and
 * card name. Portfolio and database feed only the balance text, which is the card's display
 * balance converted to the portfolio's view currency with the database. The included
 * balance-history binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed along with this one.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentCreditCardSummaryBindingImpl extends FragmentCreditCardSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the bindings array: indices 0 to 4 are tagged views, index 4 hosts the
        // cv_balance_history include stored at index 5, and indices 6 and 7 are cv_balance and
        // iv_icon found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"cv_balance_history"},
            new int[] {5},
            new int[] {R.layout.cv_balance_history});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_balance, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the card name, set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container for the included balance-history layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentCreditCardSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array by tag, include and ID,
        // using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers cvBalanceHistory, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.telvodor.geld.databinding.CvBalanceHistoryBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the nested binding so that its changes reach onFieldChange.
        setContainedBinding(this.cvBalanceHistory);
        // Clears the tags mapBindings used to locate these views.
        this.ivReminder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit and lies inside both masks used in executeBindings
                // (0x1e and 0x12), so every branch runs; for example, 0x10 & 0x12 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so it redraws in the same pass.
        cvBalanceHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local flag is set or if the nested binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvBalanceHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the variable ID to a setter; an unknown ID returns false and changes nothing,
        // which tells the caller that this layout has no such variable.
        if (12 == variableId) {
            setCard((com.telvodor.geld.db.entities.credit_cards.CreditCards) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.telvodor.geld.db.entities.credit_cards.CreditCards Card) {
        // The field is written before its bit is set; bit 0x2 selects the card-dependent branches
        // of executeBindings.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings.
        notifyPropertyChanged(12);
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
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes under the same lifecycle.
        this.cvBalanceHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvBalanceHistory((com.telvodor.geld.databinding.CvBalanceHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBalanceHistory(com.telvodor.geld.databinding.CvBalanceHistoryBinding CvBalanceHistory, int fieldId) {
        // Only field 0 sets bit 0x1. That bit lies outside masks 0x1e and 0x12, so it recomputes
        // none of this binding's views; it returns true to report that the change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called during execution
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass uses one consistent set of values.
        com.telvodor.geld.db.entities.credit_cards.CreditCards card = mCard;
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.GeldDatabase db = mDatabase;
        com.telvodor.geld.enums.ReminderType reminderNONE = null;
        com.telvodor.geld.db.entities.Reminder reminder = null;
        boolean reminderEqualsReminderTypeNONE = false;
        java.lang.String cardCardName = null;
        com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards cardCard = null;
        android.graphics.drawable.Drawable reminderEqualsReminderTypeNONEIvReminderAndroidDrawableIcNotificationOffIvReminderAndroidDrawableIcNotificationOn = null;
        com.telvodor.geld.db.entities.Money cardDisplayBalance = null;
        com.telvodor.geld.enums.CurrencyEnum portfolioViewCurrency = null;
        com.telvodor.geld.db.entities.Money cardDisplayBalanceToCurrencyPortfolioViewCurrencyDb = null;
        java.lang.String cardDisplayBalanceToCurrencyPortfolioViewCurrencyDbDisplayString = null;

        // 0x1e covers card, portfolio, db and invalidateAll, since the balance text depends on all
        // three variables. A null card makes the balance and text null, while a null portfolio
        // still calls toCurrency, passing null as the currency.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x12 covers only card and invalidateAll. A null card or a null reminder leaves
            // reminderType null, which does not equal NONE, so ic_notification_on is chosen.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read card != null ? card.reminder : null
                    reminder = ((card) != (null)) ? card.getReminder() : null;
                    // read card != null ? card.card : null
                    cardCard = ((card) != (null)) ? card.getCard() : null;


                    // read card.reminder != null ? card.reminder.reminderType : null
                    reminderNONE = ((reminder) != (null)) ? reminder.getReminderType() : null;
                    // read card.card != null ? card.card.name : null
                    cardCardName = ((cardCard) != (null)) ? cardCard.getName() : null;


                    // read card.reminder.reminderType == NONE
                    reminderEqualsReminderTypeNONE = (reminderNONE) == (com.telvodor.geld.enums.ReminderType.NONE);
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderEqualsReminderTypeNONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read card.reminder.reminderType == NONE ? @drawable/ic_notification_off : @drawable/ic_notification_on
                    reminderEqualsReminderTypeNONEIvReminderAndroidDrawableIcNotificationOffIvReminderAndroidDrawableIcNotificationOn = ((reminderEqualsReminderTypeNONE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.ic_notification_off)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.ic_notification_on)));
            }


                // read card != null ? card.displayBalance : null
                cardDisplayBalance = ((card) != (null)) ? card.getDisplayBalance() : null;


                // read portfolio != null ? portfolio.viewCurrency : null
                portfolioViewCurrency = ((portfolio) != (null)) ? portfolio.getViewCurrency() : null;


                // read card != null ? card.displayBalance.toCurrency(portfolio != null ? portfolio.viewCurrency : null, db) : null
                cardDisplayBalanceToCurrencyPortfolioViewCurrencyDb = ((cardDisplayBalance) != (null)) ? cardDisplayBalance.toCurrency(portfolioViewCurrency, db) : null;


                // read card != null ? card.displayBalance.toCurrency(portfolio != null ? portfolio.viewCurrency : null, db).displayString : null
                cardDisplayBalanceToCurrencyPortfolioViewCurrencyDbDisplayString = ((cardDisplayBalanceToCurrencyPortfolioViewCurrencyDb) != (null)) ? cardDisplayBalanceToCurrencyPortfolioViewCurrencyDb.getDisplayString() : null;
        }
        // Example: setting only the portfolio gives flags 0x4. Then 0x4 & 0x12 is 0, so the icon
        // and name stay untouched, while 0x4 & 0x1e is non-zero, so the balance text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReminder, reminderEqualsReminderTypeNONEIvReminderAndroidDrawableIcNotificationOffIvReminderAndroidDrawableIcNotificationOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardCardName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, cardDisplayBalanceToCurrencyPortfolioViewCurrencyDbDisplayString);
        }
        // Runs the nested binding's own pending work even when this pass changed nothing locally.
        executeBindingsOn(cvBalanceHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvBalanceHistory
        flag 1 (0x2L): card
        flag 2 (0x4L): portfolio
        flag 3 (0x8L): db
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): card.reminder.reminderType == NONE ? ic_notification_off : ic_notification_on (false)
        flag 6 (0x40L): card.reminder.reminderType == NONE ? ic_notification_off : ic_notification_on (true)
    flag mapping end*/
}
