/*
 * Drives the collapsible asset settings panel. It maps the panel's views and six included
 * switch-setting bindings, and on each pass turns the expanded flag and the title into arrow
 * rotation, visibility and texts. Setters and child change callbacks record work as bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings then snapshots and
 * clears those bits, updates only the views tied to set bits, and runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all six
 * children, so the panel and its includes stay in step.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;

public class AssetSettingsBindingImpl extends AssetSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots are: 0 root, 1 title text, 2 arrow, 3 description text, 4 expanding
        // container, 5 to 10 the includes, and 11 the title row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // All six includes sit inside the view in slot 4 and take slots 5 to 10 in the given
        // order. As the constructor casts show, slot 5 becomes homePageCard, 6 includeNetWorth and
        // 10 includeGoals.
        sIncludes.setIncludes(4, 
            new String[] {"asset_switch_setting", "asset_switch_setting", "asset_switch_setting", "asset_switch_setting", "asset_switch_setting", "asset_switch_setting"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.asset_switch_setting, R.layout.asset_switch_setting, R.layout.asset_switch_setting,
                R.layout.asset_switch_setting, R.layout.asset_switch_setting, R.layout.asset_switch_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title row is looked up by id here. Slots 1 to 4 and the includes are filled
        // without an entry in this table.
        sViewsWithIds.put(R.id.ll_settings_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AssetSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one per include, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[5]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[7]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[10]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[8]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[6]
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Views that later receive bound values, and the include container, have their mapping
        // tags removed once they have been located.
        this.arrow.setTag(null);
        // Makes this binding the container of each include, so an include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.homePageCard);
        setContainedBinding(this.includeDividendInReturns);
        setContainedBinding(this.includeGoals);
        setContainedBinding(this.includeInterestInReturns);
        setContainedBinding(this.includeNetWorth);
        setContainedBinding(this.includePension);
        this.llExpanded.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every view block in executeBindings tests a mask
                // containing it (0x140, 0x180, 0x100), so this one bit refreshes all views. The
                // value is assigned, replacing any earlier bits.
                mDirtyFlags = 0x100L;
        }
        // Children keep their own dirty state, which this word does not cover, so each must be
        // invalidated separately.
        homePageCard.invalidateAll();
        includeNetWorth.invalidateAll();
        includeDividendInReturns.invalidateAll();
        includeInterestInReturns.invalidateAll();
        includePension.invalidateAll();
        includeGoals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending whenever any include has work, even if the panel's own flags
        // are clear.
        if (homePageCard.hasPendingBindings()) {
            return true;
        }
        if (includeNetWorth.hasPendingBindings()) {
            return true;
        }
        if (includeDividendInReturns.hasPendingBindings()) {
            return true;
        }
        if (includeInterestInReturns.hasPendingBindings()) {
            return true;
        }
        if (includePension.hasPendingBindings()) {
            return true;
        }
        if (includeGoals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 and 113 are the ids that setExpanded and setTitle pass to notifyPropertyChanged; any
        // other id returns false. Because the value is unboxed, a null value for id 29 throws
        // NullPointerException.
        if (29 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The field is written first, then the dirty bit under the lock, then the notification and
        // the rebind request. Nothing checks for an unchanged value, so setting the same value
        // still schedules a pass.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x80 makes the next pass reset both the title text and the description built from
        // it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so lifecycle-aware values inside it follow the
        // same lifecycle as the panel.
        super.setLifecycleOwner(lifecycleOwner);
        homePageCard.setLifecycleOwner(lifecycleOwner);
        includeNetWorth.setLifecycleOwner(lifecycleOwner);
        includeDividendInReturns.setLifecycleOwner(lifecycleOwner);
        includeInterestInReturns.setLifecycleOwner(lifecycleOwner);
        includePension.setLifecycleOwner(lifecycleOwner);
        includeGoals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's observed-field number. Each case casts the object back to
        // a switch-setting binding and records that include's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDividendInReturns((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
            case 1 :
                return onChangeIncludePension((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
            case 2 :
                return onChangeIncludeInterestInReturns((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
            case 3 :
                return onChangeIncludeGoals((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
            case 4 :
                return onChangeIncludeNetWorth((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
            case 5 :
                return onChangeHomePageCard((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDividendInReturns(com.telvodor.geld.databinding.AssetSwitchSettingBinding IncludeDividendInReturns, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; any other field id
        // changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePension(com.telvodor.geld.databinding.AssetSwitchSettingBinding IncludePension, int fieldId) {
        // Same rule, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInterestInReturns(com.telvodor.geld.databinding.AssetSwitchSettingBinding IncludeInterestInReturns, int fieldId) {
        // Same rule, recorded as bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGoals(com.telvodor.geld.databinding.AssetSwitchSettingBinding IncludeGoals, int fieldId) {
        // Same rule, recorded as bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNetWorth(com.telvodor.geld.databinding.AssetSwitchSettingBinding IncludeNetWorth, int fieldId) {
        // Same rule, recorded as bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePageCard(com.telvodor.geld.databinding.AssetSwitchSettingBinding HomePageCard, int fieldId) {
        // Same rule, recorded as bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then cleared under the lock, so a setter running during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        // Values are read after the lock is released. A setter that writes between the clear and
        // this read still sets its bit afterwards, so another pass follows.
        boolean Expanded = mExpanded;
        java.lang.String Title = mTitle;
        int arrowRotation = 0;
        int llExpandedVisibility = 0;
        int descriptionVisibility = 0;

        // expanded changed or full rebind
        if ((dirtyFlags & 0x140L) != 0) {
                if (dirtyFlags != 0) {
                    if (Expanded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Worked case: Expanded true gives rotation 180, the container VISIBLE (0) and the
                // description GONE (8). Expanded false gives 0, GONE and VISIBLE, so exactly one
                // of the container and the description shows.
                arrowRotation = Expanded ? 180 : 0;
                llExpandedVisibility = Expanded ? 0 : 8;
                descriptionVisibility = Expanded ? 8 : 0;
        }
        // title changed or full rebind
        if ((dirtyFlags & 0x180L) != 0) {
                // The sentence is rebuilt whenever the title bit or the full-rebind bit is set. A
                // null Title is concatenated as the text null.
                description = "Control your " + Title + " holdings here. Use the arrow above to expand the settings menu.";
        }
        if ((0x140L & dirtyFlags) != 0) {
            // View.setRotation exists only from API level 11, so on older platforms the arrow
            // stays unrotated.
            if (getBuildSdkInt() >= 11) {
                this.arrow.setRotation(arrowRotation);
            }
            this.llExpanded.setVisibility(llExpandedVisibility);
            this.mboundView3.setVisibility(descriptionVisibility);
        }
        // full rebind: static texts of the included switch settings
        if ((dirtyFlags & 0x100L) != 0) {
            // These texts depend on no variable, so they are written only on a full rebind and not
            // on expand or title changes.
            this.homePageCard.setTitle("Home page card");
            this.homePageCard.setMessage("Show card for the asset on the home page.");
            this.includeDividendInReturns.setTitle("Include dividends in returns?");
            this.includeDividendInReturns.setMessage("Include the dividends from your holdings while calculating individual holding and portfolio returns.");
            this.includeGoals.setTitle("Goals contribution");
            this.includeGoals.setMessage("Include this asset to contribution to your goals. If this is disabled, manually tagged goals for a specific asset will be disabled too.");
            this.includeInterestInReturns.setTitle("Include interest in returns?");
            this.includeInterestInReturns.setMessage("Include interest from gold bonds while calculating portfolio returns.");
            this.includeNetWorth.setTitle("Include in net worth?");
            this.includeNetWorth.setMessage("Include the value of your holdings while computing net worth and returns.");
            this.includePension.setTitle("Include pension in EPF?");
            this.includePension.setMessage("Include the pension component in EPF while calculating net worth and returns.");
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // mboundView1 shows the raw title and mboundView3 the sentence built above, so the two
            // always update together.
            TextViewBindingAdapter.setText(this.mboundView1, Title);
            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        // The children run after this binding has set their titles and messages, so those values
        // reach the children's views in the same pass.
        executeBindingsOn(homePageCard);
        executeBindingsOn(includeNetWorth);
        executeBindingsOn(includeDividendInReturns);
        executeBindingsOn(includeInterestInReturns);
        executeBindingsOn(includePension);
        executeBindingsOn(includeGoals);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDividendInReturns
        flag 1 (0x2L): includePension
        flag 2 (0x4L): includeInterestInReturns
        flag 3 (0x8L): includeGoals
        flag 4 (0x10L): includeNetWorth
        flag 5 (0x20L): homePageCard
        flag 6 (0x40L): expanded
        flag 7 (0x80L): title
        flag 8 (0x100L): null
    flag mapping end*/
}
