/*
 * Binds the asset overview screen. The constructor maps 37 slots, hands the typed views and five
 * included card bindings to the parent class, and keeps the root FrameLayout and the reminder icon
 * for itself. The cards are registered as contained bindings, and invalidation, pending checks,
 * the lifecycle owner and each pass are forwarded to them. A reminder raises flag 0x20, a
 * whole-card change raises one of 0x1 to 0x10, and invalidateAll raises 0x40. executeBindings
 * redraws the icon only for 0x20 or 0x40, then runs every card's own pass.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the asset overview. Its own expression is the reminder icon in slot 35, whose drawable and
 * visibility follow the reminder as on the first overview; the included cards bind themselves.
 */
public class FragmentAssetOverviewV2BindingImpl extends FragmentAssetOverviewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count, 0 through 36, matching the 37 given to mapBindings. The id
        // table below skips 10, 11, 12, 15 and 20, which the includes fill, and 35, the icon held
        // here.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The cards sit in the scrolled content, in the untyped container of slot 36.
        sIncludes.setIncludes(36, new String[] {"asset_overview_mutual_fund_statistics", "sip_card", "mutual_fund_top_holdings_card", "cv_checklist", "asset_overview_stock_statistics"},
            new int[] {10, 11, 12, 15, 20},
            new int[] {R.layout.asset_overview_mutual_fund_statistics, R.layout.sip_card, R.layout.mutual_fund_top_holdings_card, R.layout.cv_checklist, R.layout.asset_overview_stock_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.asset, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.cv_market_cap, 4);
        sViewsWithIds.put(R.id.cv_plan, 5);
        sViewsWithIds.put(R.id.cv_sector, 6);
        sViewsWithIds.put(R.id.iv_market_cap, 7);
        sViewsWithIds.put(R.id.iv_plan, 8);
        sViewsWithIds.put(R.id.iv_sector, 9);
        sViewsWithIds.put(R.id.ll_chart, 13);
        sViewsWithIds.put(R.id.ll_chart_loading, 14);
        sViewsWithIds.put(R.id.ll_chips, 16);
        sViewsWithIds.put(R.id.ll_price, 17);
        sViewsWithIds.put(R.id.ll_price_and_chart, 18);
        sViewsWithIds.put(R.id.ll_statistics, 19);
        sViewsWithIds.put(R.id.rv_chart_period, 21);
        sViewsWithIds.put(R.id.tv_asset_class, 22);
        sViewsWithIds.put(R.id.tv_asset_name, 23);
        sViewsWithIds.put(R.id.tv_change_percentage_today, 24);
        sViewsWithIds.put(R.id.tv_change_today, 25);
        sViewsWithIds.put(R.id.tv_close, 26);
        sViewsWithIds.put(R.id.tv_high, 27);
        sViewsWithIds.put(R.id.tv_last_updated, 28);
        sViewsWithIds.put(R.id.tv_low, 29);
        sViewsWithIds.put(R.id.tv_market_cap, 30);
        sViewsWithIds.put(R.id.tv_open, 31);
        sViewsWithIds.put(R.id.tv_plan, 32);
        sViewsWithIds.put(R.id.tv_price, 33);
        sViewsWithIds.put(R.id.tv_sector, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView35;

    public FragmentAssetOverviewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 must match the IncludedLayouts size. Slot 36 is the card container and 35 the icon,
        // both beyond the last mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAssetOverviewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included card, matching ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telvodor.geld.charting.LineChartComparison) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBinding) bindings[10]
            , (com.telvodor.geld.databinding.SipCardBinding) bindings[11]
            , (com.telvodor.geld.databinding.MutualFundTopHoldingsCardBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.telvodor.geld.databinding.CvChecklistBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.telvodor.geld.databinding.AssetOverviewStockStatisticsBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Registers each card as a child of this binding. These calls must follow super, which
        // assigned the card fields.
        setContainedBinding(this.layoutMutualFundStatistics);
        setContainedBinding(this.layoutSips);
        setContainedBinding(this.layoutTopHoldings);
        setContainedBinding(this.llChecklist);
        setContainedBinding(this.llStockStatistics);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon has no id entry, so it is kept in a private field rather than passed to the
        // parent class.
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        ((android.widget.LinearLayout) bindings[36]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all flag. It lies inside the 0x60 mask tested in
                // executeBindings, so a full invalidate redraws the icon even without a reminder
                // change.
                mDirtyFlags = 0x40L;
        }
        // Each card is invalidated too, so a full rebind reaches every included layout.
        layoutMutualFundStatistics.invalidateAll();
        layoutSips.invalidateAll();
        layoutTopHoldings.invalidateAll();
        llChecklist.invalidateAll();
        llStockStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this layout's own flags are clear. Any card with pending work makes
        // the whole layout pending.
        if (layoutMutualFundStatistics.hasPendingBindings()) {
            return true;
        }
        if (layoutSips.hasPendingBindings()) {
            return true;
        }
        if (layoutTopHoldings.hasPendingBindings()) {
            return true;
        }
        if (llChecklist.hasPendingBindings()) {
            return true;
        }
        if (llStockStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the id setReminder announces. A value of another type throws ClassCastException
        // at the cast, and any other id returns false.
        if (100 == variableId) {
            setReminder((com.telvodor.geld.db.entities.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReminder(@Nullable com.telvodor.geld.db.entities.Reminder Reminder) {
        // Stores the reminder, marks flag 0x20, notifies listeners of property 100 and queues a
        // pass. Null is accepted and leads executeBindings to hide the icon.
        this.mReminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every card, so the cards share this layout's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMutualFundStatistics.setLifecycleOwner(lifecycleOwner);
        layoutSips.setLifecycleOwner(lifecycleOwner);
        layoutTopHoldings.setLifecycleOwner(lifecycleOwner);
        llChecklist.setLifecycleOwner(lifecycleOwner);
        llStockStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 stand for the five cards and match flags 0x1 to 0x10. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMutualFundStatistics((com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSips((com.telvodor.geld.databinding.SipCardBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTopHoldings((com.telvodor.geld.databinding.MutualFundTopHoldingsCardBinding) object, fieldId);
            case 3 :
                return onChangeLlChecklist((com.telvodor.geld.databinding.CvChecklistBinding) object, fieldId);
            case 4 :
                return onChangeLlStockStatistics((com.telvodor.geld.databinding.AssetOverviewStockStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMutualFundStatistics(com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBinding LayoutMutualFundStatistics, int fieldId) {
        // Only a whole-binding change counts. A change to a single property of the card returns
        // false and sets no flag.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSips(com.telvodor.geld.databinding.SipCardBinding LayoutSips, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopHoldings(com.telvodor.geld.databinding.MutualFundTopHoldingsCardBinding LayoutTopHoldings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlChecklist(com.telvodor.geld.databinding.CvChecklistBinding LlChecklist, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStockStatistics(com.telvodor.geld.databinding.AssetOverviewStockStatisticsBinding LlStockStatistics, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.Reminder reminder = mReminder;
        // Example: after setReminder alone the flags are 0x20, and 0x20 & 0x60 is nonzero, so the
        // icon updates. After only a card change the flags are 0x1, and 0x1 & 0x60 is 0, so the
        // icon is left and only the cards run.
        if ((dirtyFlags & 0x60L) != 0) {
            // As on the first overview: no reminder hides the icon, a reminder of type NONE shows
            // ic_notification_off and any other type ic_notification_on.
            boolean reminderOff = reminder != null && reminder.getReminderType() == com.telvodor.geld.enums.ReminderType.NONE;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView35, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView35.getContext(), reminderOff ? R.drawable.ic_notification_off : R.drawable.ic_notification_on));
            // With a null reminder, reminderOff is false, so the on drawable is still loaded, but
            // GONE hides the view.
            this.mboundView35.setVisibility(reminder == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs on every pass regardless of this layout's flags, so each card gets its own chance
        // to apply pending changes.
        executeBindingsOn(layoutMutualFundStatistics);
        executeBindingsOn(layoutSips);
        executeBindingsOn(layoutTopHoldings);
        executeBindingsOn(llChecklist);
        executeBindingsOn(llStockStatistics);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMutualFundStatistics
        flag 1 (0x2L): layoutSips
        flag 2 (0x4L): layoutTopHoldings
        flag 3 (0x8L): llChecklist
        flag 4 (0x10L): llStockStatistics
        flag 5 (0x20L): reminder
        flag 6 (0x40L): null
    flag mapping end*/
}
