/*
 * Keeps a card's views in step with two flags, isBuy and showSplitNote. setIsBuy and
 * setShowSplitNote store the value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits and repaints only the parts whose input changed. isBuy
 * decides the backgrounds of cvBuy and cvSell, the text colours of two labels and, from API 21,
 * the tint of two icons, while showSplitNote shows or hides llSplit. The other three setters only
 * store their value, because executeBindings never reads it.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class AssetTransactionCardV2BindingImpl extends AssetTransactionCardV2Binding {

    /**
     * The layout maps no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 12 of the 13-slot bindings array; mapBindings fills slots 0
        // to 7 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_date, 8);
        sViewsWithIds.put(R.id.iv_date, 9);
        sViewsWithIds.put(R.id.et_units, 10);
        sViewsWithIds.put(R.id.view_price, 11);
        sViewsWithIds.put(R.id.switch_split, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id and are reached only through these private fields: mboundView2 and
     * mboundView5 take text colours, and mboundView3 and mboundView6 take background tints.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks root once and returns the views by slot, and the private constructor then
     * casts and stores them.
     */
    public AssetTransactionCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssetTransactionCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound. Each cast must match the
        // real class of the view in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.telvodor.geld.common.ui.views.ViewDate) bindings[8]
            , (com.telvodor.geld.common.ui.views.ViewMoney) bindings[11]
            );
        // Clears the tag of each mapped view, since mapBindings has already read it.
        this.cvBuy.setTag(null);
        this.cvSell.setTag(null);
        this.llSplit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every bound attribute is written
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 rather than ORing it in. Both masks in
                // executeBindings (0x21 and 0x30) include 0x20, so the next pass rewrites the
                // colours and the split visibility together.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True once any setter or invalidateAll has run, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged (47 for isBuy, 108 for
        // showSplitNote). The cast unboxes, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        if (47 == variableId) {
            setIsBuy((boolean) variable);
        }
        else if (53 == variableId) {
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
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBuy(boolean IsBuy) {
        this.mIsBuy = IsBuy;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x21, so only the colour block reruns. For example, after
            // setIsBuy(false) alone the flags are 0x1, which fails the 0x30 test, so llSplit is
            // left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsSplitChecked(boolean IsSplitChecked) {
        // Only stores the value: executeBindings never reads it, so no bit is set and no rebind is
        // requested.
        this.mIsSplitChecked = IsSplitChecked;
    }
    @Override
    public void setHideFieldsForBonus(boolean HideFieldsForBonus) {
        this.mHideFieldsForBonus = HideFieldsForBonus;
    }
    @Override
    public void setShowBonusNote(boolean ShowBonusNote) {
        this.mShowBonusNote = ShowBonusNote;
    }
    @Override
    public void setShowSplitNote(boolean ShowSplitNote) {
        this.mShowSplitNote = ShowSplitNote;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0x30, so the next pass updates llSplit's visibility
            // without resolving any colour.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass sets bits
        // for the following pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each flag once, so the whole pass works from one consistent value.
        boolean isBuy = mIsBuy;
        int visibilityLlSplitAndroidShowSplitNoteVisibleGone = 0;
        int cvBuyAndroidColorColorWhiteCvBuyAndroidColorBackgroundTab = 0;
        int mboundView5AndroidColorTextSecondaryMboundView5AndroidColorError = 0;
        int mboundView3AndroidColorSuccessMboundView3AndroidColorIconTertiary = 0;
        int cvSellAndroidColorBackgroundTabCvSellAndroidColorColorWhite = 0;
        boolean showSplitNote = mShowSplitNote;
        int mboundView6AndroidColorIconTertiaryMboundView6AndroidColorError = 0;
        int mboundView2AndroidColorSuccessMboundView2AndroidColorTextSecondary = 0;

        // Runs when isBuy changed (0x1) or on a full refresh (0x20). Each colour is resolved
        // against the view it will be applied to.
        if ((dirtyFlags & 0x21L) != 0) {



                if (isBuy) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }

            // read isBuy ? @color/colorWhite : @color/backgroundTab
            cvBuyAndroidColorColorWhiteCvBuyAndroidColorBackgroundTab = ((isBuy) ? (getColorFromResource(cvBuy, R.color.colorWhite)) : (getColorFromResource(cvBuy, R.color.backgroundTab)));
            // read isBuy ? @color/textSecondary : @color/error
            mboundView5AndroidColorTextSecondaryMboundView5AndroidColorError = ((isBuy) ? (getColorFromResource(mboundView5, R.color.textSecondary)) : (getColorFromResource(mboundView5, R.color.error)));
            // read isBuy ? @color/backgroundTab : @color/colorWhite
            cvSellAndroidColorBackgroundTabCvSellAndroidColorColorWhite = ((isBuy) ? (getColorFromResource(cvSell, R.color.backgroundTab)) : (getColorFromResource(cvSell, R.color.colorWhite)));
            // read isBuy ? @color/iconTertiary : @color/error
            mboundView6AndroidColorIconTertiaryMboundView6AndroidColorError = ((isBuy) ? (getColorFromResource(mboundView6, R.color.iconTertiary)) : (getColorFromResource(mboundView6, R.color.error)));
            // read isBuy ? @color/success : @color/textSecondary
            mboundView2AndroidColorSuccessMboundView2AndroidColorTextSecondary = ((isBuy) ? (getColorFromResource(mboundView2, R.color.success)) : (getColorFromResource(mboundView2, R.color.textSecondary)));
            // read isBuy ? @color/success : @color/iconTertiary
            mboundView3AndroidColorSuccessMboundView3AndroidColorIconTertiary = ((isBuy) ? (getColorFromResource(mboundView3, R.color.success)) : (getColorFromResource(mboundView3, R.color.iconTertiary)));
        }
        // Runs when showSplitNote changed (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                if((dirtyFlags & 0x30L) != 0) {
                        if (showSplitNote) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                // read showSplitNote ? View.VISIBLE : View.GONE
                visibilityLlSplitAndroidShowSplitNoteVisibleGone = ((showSplitNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The two cards swap the same two colours: when isBuy is true, cvBuy gets colorWhite
            // and cvSell gets backgroundTab; when it is false, they get the reverse.
            this.cvBuy.setCardBackgroundColor(cvBuyAndroidColorColorWhiteCvBuyAndroidColorBackgroundTab);
            this.cvSell.setCardBackgroundColor(cvSellAndroidColorBackgroundTabCvSellAndroidColorColorWhite);
            this.mboundView2.setTextColor(mboundView2AndroidColorSuccessMboundView2AndroidColorTextSecondary);
            this.mboundView5.setTextColor(mboundView5AndroidColorTextSecondaryMboundView5AndroidColorError);
            // setBackgroundTintList exists only from API 21, so on older devices the two icons
            // keep whatever background tint they already had.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView3AndroidColorSuccessMboundView3AndroidColorIconTertiary));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6AndroidColorIconTertiaryMboundView6AndroidColorError));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Uses GONE rather than INVISIBLE, so a hidden split row takes no space.
            this.llSplit.setVisibility(visibilityLlSplitAndroidShowSplitNoteVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
