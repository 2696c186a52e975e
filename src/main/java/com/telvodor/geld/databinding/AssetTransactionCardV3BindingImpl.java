/*
 * Shows and hides parts of a card from four flags; each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots the bits, recomputes only the
 * visibilities whose inputs changed, and applies them. cmvAmount and mboundView1 hide while
 * hideFieldsForBonus is set, and mboundView5 then appears. clSplit follows showSplitNote,
 * cvSplitAdjustment needs showSplitNote with isSplitChecked false, and cvBonusAdjustment and
 * mboundView4 need showBonusNote with hideFieldsForBonus false.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class AssetTransactionCardV3BindingImpl extends AssetTransactionCardV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 25 of the 26-slot bindings array; mapBindings fills the
        // lower slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compound_date_view, 8);
        sViewsWithIds.put(R.id.set_type, 9);
        sViewsWithIds.put(R.id.cmv_price, 10);
        sViewsWithIds.put(R.id.tfb_units, 11);
        sViewsWithIds.put(R.id.et_units, 12);
        sViewsWithIds.put(R.id.tv_split, 13);
        sViewsWithIds.put(R.id.switch_split, 14);
        sViewsWithIds.put(R.id.tv_split_adjustment_price_title, 15);
        sViewsWithIds.put(R.id.tv_split_adjustment_price, 16);
        sViewsWithIds.put(R.id.tv_split_adjustment_units_title, 17);
        sViewsWithIds.put(R.id.tv_split_adjustment_units, 18);
        sViewsWithIds.put(R.id.tv_split_adjustment_note, 19);
        sViewsWithIds.put(R.id.rv_bonus_adjustment, 20);
        sViewsWithIds.put(R.id.cv_additional_settings, 21);
        sViewsWithIds.put(R.id.ll_interest_tv, 22);
        sViewsWithIds.put(R.id.tv_interest, 23);
        sViewsWithIds.put(R.id.switch_interest, 24);
        sViewsWithIds.put(R.id.set_reminder, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 follows cmvAmount's visibility, mboundView5 takes the inverse, and mboundView4
     * follows the bonus card.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AssetTransactionCardV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns all 26 views by slot for the private constructor
        // to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AssetTransactionCardV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order (cmvAmount is slot 2 and cmvPrice is slot 10). Each
        // index must match both the view class in that slot and the parent's parameter position,
        // or a ClassCastException is thrown or the wrong view is bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[2]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[10]
            , (com.telvodor.geld.ui.compound_views.CompoundDateViewV3) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[25]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[9]
            , (com.telvodor.geld.ui.custom_views.SwitchButton) bindings[24]
            , (android.widget.Switch) bindings[14]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags of the views whose visibility is driven here, after mapBindings has read
        // them.
        this.clSplit.setTag(null);
        this.cmvAmount.setTag(null);
        this.cvBonusAdjustment.setTag(null);
        this.cvSplitAdjustment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all visibilities even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x12, 0x16, 0x18 and 0x19), so a
                // full refresh recomputes every visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match each setter's notifyPropertyChanged call. The cast unboxes, so a null value
        // throws NullPointerException.
        if (53 == variableId) {
            setIsSplitChecked((boolean) variable);
        }
        else if (39 == variableId) {
            setHideFieldsForBonus((boolean) variable);
        }
        else if (106 == variableId) {
            setShowBonusNote((boolean) variable);
        }
        else if (108 == variableId) {
            setShowSplitNote((boolean) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSplitChecked(boolean IsSplitChecked) {
        this.mIsSplitChecked = IsSplitChecked;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x19, so only cvSplitAdjustment is recomputed; clSplit
            // does not depend on isSplitChecked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHideFieldsForBonus(boolean HideFieldsForBonus) {
        this.mHideFieldsForBonus = HideFieldsForBonus;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x12 and 0x16, because hideFieldsForBonus both swaps the
            // amount rows and gates the bonus card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowBonusNote(boolean ShowBonusNote) {
        this.mShowBonusNote = ShowBonusNote;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x16, which covers the bonus card and mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setShowSplitNote(boolean ShowSplitNote) {
        this.mShowSplitNote = ShowSplitNote;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18 and 0x19, because showSplitNote drives both clSplit and
            // cvSplitAdjustment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass marks bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all four flags once, so every visibility in this pass comes from the same values.
        boolean isSplitChecked = mIsSplitChecked;
        int visibilityCmvAmountAndroidHideFieldsForBonusVisibleGone = 0;
        int cvBonusAdjustmentAndroidShowBonusNoteVisibleGone = 0;
        int clSplitAndroidShowSplitNoteVisibleGone = 0;
        int cvSplitAdjustmentAndroidShowSplitNoteIsSplitCheckedVisibleGone = 0;
        boolean hideFieldsForBonus = mHideFieldsForBonus;
        boolean showBonusNote = mShowBonusNote;
        boolean showSplitNote = mShowSplitNote;
        boolean showSplitNoteNotIsSplitChecked = false;
        boolean showBonusNoteNotHideFieldsForBonus = false;
        int visibilityMboundView05AndroidHideFieldsForBonusVisibleGone = 0;

        // Runs when hideFieldsForBonus changed (0x2) or on a full refresh. The two results are
        // opposites, so mboundView5 shows exactly when the amount rows hide.
        if ((dirtyFlags & 0x12L) != 0) {



                if (hideFieldsForBonus) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

            // read hideFieldsForBonus ? View.VISIBLE : View.GONE
            visibilityMboundView05AndroidHideFieldsForBonusVisibleGone = ((hideFieldsForBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read hideFieldsForBonus ? View.GONE : View.VISIBLE
            visibilityCmvAmountAndroidHideFieldsForBonusVisibleGone = ((hideFieldsForBonus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x40000 records that showBonusNote is true, which gates the later read of
        // !hideFieldsForBonus.
        if ((dirtyFlags & 0x16L) != 0) {

                if (showBonusNote) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // Bit 0x100 records that showSplitNote is true, which gates the later read of
        // !isSplitChecked. clSplit's value is computed only under 0x18, not when only
        // isSplitChecked changed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (showSplitNote) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if((dirtyFlags & 0x18L) != 0) {
                        if (showSplitNote) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        // read showSplitNote ? View.VISIBLE : View.GONE
                        clSplitAndroidShowSplitNoteVisibleGone = ((showSplitNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x100L is only set while showSplitNote is true
        if ((dirtyFlags & 0x100L) != 0) {
                // read !isSplitChecked
                showSplitNoteNotIsSplitChecked = !isSplitChecked;
        }
        // 0x40000L is only set while showBonusNote is true
        if((dirtyFlags & 0x40000L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        if (hideFieldsForBonus) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                }
                // read !hideFieldsForBonus
                showBonusNoteNotHideFieldsForBonus = !hideFieldsForBonus;
        }
        // The && is completed here: forcing the value to false when showSplitNote is false keeps
        // the result right even if 0x100 were set. For example, showSplitNote true with
        // isSplitChecked false gives VISIBLE; isSplitChecked true, or showSplitNote false, gives
        // GONE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (!showSplitNote) {
                        showSplitNoteNotIsSplitChecked = false;
                }
                if (showSplitNoteNotIsSplitChecked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read showSplitNote && !isSplitChecked ? View.VISIBLE : View.GONE
                cvSplitAdjustmentAndroidShowSplitNoteIsSplitCheckedVisibleGone = ((showSplitNoteNotIsSplitChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The bonus card follows the same pattern. setHideFieldsForBonus(true) hides
        // cvBonusAdjustment even while showBonusNote stays true, because showBonusNote &&
        // !hideFieldsForBonus is then false.
        if ((dirtyFlags & 0x16L) != 0) {

                if (!showBonusNote) {
                        showBonusNoteNotHideFieldsForBonus = false;
                }
                if (showBonusNoteNotHideFieldsForBonus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read showBonusNote && !hideFieldsForBonus ? View.VISIBLE : View.GONE
                cvBonusAdjustmentAndroidShowBonusNoteVisibleGone = ((showBonusNoteNotHideFieldsForBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Written only under 0x18, so toggling isSplitChecked leaves clSplit as it was.
            this.clSplit.setVisibility(clSplitAndroidShowSplitNoteVisibleGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // cmvAmount and mboundView1 share one computed value, so they hide and show together.
            this.cmvAmount.setVisibility(visibilityCmvAmountAndroidHideFieldsForBonusVisibleGone);
            this.mboundView1.setVisibility(visibilityCmvAmountAndroidHideFieldsForBonusVisibleGone);
            this.mboundView5.setVisibility(visibilityMboundView05AndroidHideFieldsForBonusVisibleGone);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // cvBonusAdjustment and mboundView4 share one computed value, so the note row follows
            // the card.
            this.cvBonusAdjustment.setVisibility(cvBonusAdjustmentAndroidShowBonusNoteVisibleGone);
            this.mboundView4.setVisibility(cvBonusAdjustmentAndroidShowBonusNoteVisibleGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses GONE, so a hidden adjustment card takes no room in its parent.
            this.cvSplitAdjustment.setVisibility(cvSplitAdjustmentAndroidShowSplitNoteIsSplitCheckedVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
