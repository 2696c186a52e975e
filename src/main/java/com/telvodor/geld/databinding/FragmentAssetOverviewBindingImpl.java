/*
 * Implements the asset overview binding: it maps the layout's seventeen views, wires the five
 * included card bindings as observed children and drives the reminder icon from the reminder
 * variable. Changes arrive either through setReminder or through onFieldChange when a child
 * binding reports a change, and each sets a bit in mDirtyFlags. executeBindings takes and clears
 * the flags, updates the icon's drawable and visibility when the reminder changed or a full
 * invalidation is pending, then runs each child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out from this binding to the five children in the same order.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentAssetOverviewBindingImpl extends FragmentAssetOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the reminder icon, 2 the LinearLayout holding the
        // includes, 3 to 7 the five included bindings, and 8 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The five layouts are included inside the view in slot 2, and their bindings land in
        // slots 3 to 7 in the order of the name and layout arrays.
        sIncludes.setIncludes(2, 
            new String[] {"price_history_chart", "asset_overview_stock_statistics", "asset_overview_mutual_fund_statistics", "mutual_fund_top_holdings_card", "sip_card"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.price_history_chart, R.layout.asset_overview_stock_statistics, R.layout.asset_overview_mutual_fund_statistics, R.layout.mutual_fund_top_holdings_card, R.layout.sip_card});
        // Slot 1 has no id entry; the reminder icon is found by its tag during mapBindings, which
        // is why the constructor clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.iv_up, 11);
        sViewsWithIds.put(R.id.iv_down, 12);
        sViewsWithIds.put(R.id.tv_change, 13);
        sViewsWithIds.put(R.id.tv_price_update_date, 14);
        sViewsWithIds.put(R.id.tv_price_update_separator, 15);
        sViewsWithIds.put(R.id.tv_price_update_time, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentAssetOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAssetOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observed fields; local field ids 0 to 4 are the included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBinding) bindings[5]
            , (com.telvodor.geld.databinding.SipCardBinding) bindings[7]
            , (com.telvodor.geld.databinding.MutualFundTopHoldingsCardBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telvodor.geld.databinding.AssetOverviewStockStatisticsBinding) bindings[4]
            , (com.telvodor.geld.databinding.PriceHistoryChartBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag used to find the icon while mapping, now that the icon is held in a
        // field.
        this.ivReminder.setTag(null);
        // Registers each included binding as a child so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutMutualFundStatistics);
        setContainedBinding(this.layoutSips);
        setContainedBinding(this.layoutTopHoldings);
        setContainedBinding(this.llStockStatistics);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.priceHistory);
        setRootTag(root);
        // Ends with invalidateAll so the first pass binds the reminder icon and every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit; together with the reminder bit 0x20 it forms
                // the 0x60 mask that executeBindings tests, so a fresh invalidation always
                // recomputes the icon.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated before the single requestRebind, so their work runs in this
        // binding's next pass through executeBindingsOn.
        priceHistory.invalidateAll();
        llStockStatistics.invalidateAll();
        layoutMutualFundStatistics.invalidateAll();
        layoutTopHoldings.invalidateAll();
        layoutSips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in turn, returning on the first
        // one with work pending; the result is false only when all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceHistory.hasPendingBindings()) {
            return true;
        }
        if (llStockStatistics.hasPendingBindings()) {
            return true;
        }
        if (layoutMutualFundStatistics.hasPendingBindings()) {
            return true;
        }
        if (layoutTopHoldings.hasPendingBindings()) {
            return true;
        }
        if (layoutSips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 100, the same id passed to notifyPropertyChanged in setReminder, is
        // accepted; null is accepted, and an object that is not a Reminder throws
        // ClassCastException.
        if (100 == variableId) {
            setReminder((com.telvodor.geld.db.entities.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminder(@Nullable com.telvodor.geld.db.entities.Reminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Bit 0x20 falls inside the 0x60 mask, so the next executeBindings recomputes the icon
            // for the new reminder, including a null one.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of the bindable reminder property are notified before the rebind is queued.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding; each child is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        priceHistory.setLifecycleOwner(lifecycleOwner);
        llStockStatistics.setLifecycleOwner(lifecycleOwner);
        layoutMutualFundStatistics.setLifecycleOwner(lifecycleOwner);
        layoutTopHoldings.setLifecycleOwner(lifecycleOwner);
        layoutSips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 selects which included binding changed; the handlers set bits 0x1 to
        // 0x10, none of which falls in the 0x60 mask, so a child change never recomputes the icon.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopHoldings((com.telvodor.geld.databinding.MutualFundTopHoldingsCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSips((com.telvodor.geld.databinding.SipCardBinding) object, fieldId);
            case 2 :
                return onChangePriceHistory((com.telvodor.geld.databinding.PriceHistoryChartBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMutualFundStatistics((com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBinding) object, fieldId);
            case 4 :
                return onChangeLlStockStatistics((com.telvodor.geld.databinding.AssetOverviewStockStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopHoldings(MutualFundTopHoldingsCardBinding LayoutTopHoldings, int fieldId) {
        // Only fieldId 0 marks this child dirty; any other property change returns false, telling
        // the base class that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSips(SipCardBinding LayoutSips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceHistory(PriceHistoryChartBinding PriceHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMutualFundStatistics(AssetOverviewMutualFundStatisticsBinding LayoutMutualFundStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStockStatistics(AssetOverviewStockStatisticsBinding LlStockStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable ivRemindersDrawable = null;
        com.telvodor.geld.db.entities.Reminder reminder = mReminder;
        boolean reminderReminderTypeNone = false;
        boolean getReminderNull = false;
        boolean getReminderReminderTypeNoneGetReminderNull = false;
        int getReminderNullVanillaGone = 0;
        boolean reminderNotNull = false;

        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the reminder changed (0x20) or a full invalidation is pending (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
                    // Exactly one of reminderNotNull and getReminderNull becomes true here; the
                    // reminder type is read only for a non-null reminder, which avoids
                    // dereferencing null.
                    if (reminder != null) {
                        // read reminder != null ? true : false
                        reminderNotNull = (reminder != null) ? true : false;
                        // read reminder.reminderType == ReminderType.NONE
                        reminderReminderTypeNone = (reminder.getReminderType()) == (com.telvodor.geld.enums.ReminderType.NONE);
                    } else {
                        // reminder == null ? true : false
                        getReminderNull = (reminder == null) ? true : false;
                    }
            if((dirtyFlags & 0x60L) != 0) {
                if(reminderNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(getReminderNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // For a null reminder this stays false, so the icon is still given
                // ic_notification_on below even though it is hidden.
                if (reminderNotNull) {
                    // read reminder != null ? reminder.reminderType == ReminderType.NONE : false
                    getReminderReminderTypeNoneGetReminderNull = (reminderNotNull) ? reminderReminderTypeNone : false;
                }
                // Reached only for a null reminder, giving View.GONE; for a non-null reminder the
                // value keeps its initial 0, which equals View.VISIBLE. Example: a reminder of
                // type NONE gives VISIBLE with ic_notification_off, any other type gives VISIBLE
                // with ic_notification_on, and null gives GONE.
                if (getReminderNull) {
                    // read reminder == null ? View.GONE : View.VISIBLE
                    getReminderNullVanillaGone = ((getReminderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // The drawable is resolved with AppCompatResources against the icon's own context, which
        // lets vector drawables load on older platform versions.
        if ((dirtyFlags & 0x60L) != 0) {
                    if (getReminderReminderTypeNoneGetReminderNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read reminder != null && reminder.reminderType == ReminderType.NONE ? ic_notification_off : ic_notification_on
                    ivRemindersDrawable = AppCompatResources.getDrawable(ivReminder.getContext(), (getReminderReminderTypeNoneGetReminderNull) ? (R.drawable.ic_notification_off) : (R.drawable.ic_notification_on));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Drawable and visibility are written under the same mask, so both always reflect the
            // same reminder.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReminder, ivRemindersDrawable);
            this.ivReminder.setVisibility(getReminderNullVanillaGone);
        }
        // Child bindings run after this binding's own views, in the same order as invalidateAll.
        executeBindingsOn(priceHistory);
        executeBindingsOn(llStockStatistics);
        executeBindingsOn(layoutMutualFundStatistics);
        executeBindingsOn(layoutTopHoldings);
        executeBindingsOn(layoutSips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
