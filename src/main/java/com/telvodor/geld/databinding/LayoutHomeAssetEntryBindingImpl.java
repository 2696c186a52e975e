/*
 * Binds one asset row of the home screen: a title, a value text and a coloured percentage change
 * text inside a LinearLayout. Each setter stores its input, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the TextViews whose inputs changed. Bit 0x20 means full refresh and is in every
 * mask tested, so invalidateAll, called at the end of construction, makes the first pass write all
 * three views.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class LayoutHomeAssetEntryBindingImpl extends LayoutHomeAssetEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeAssetEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: slot 0 is the root LinearLayout kept here, and slots 1 to 3 are the
        // TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeAssetEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the mapped views, then tags the root so the binding can be found from
        // it.
        this.homePortfolioCardTvChange.setTag(null);
        this.homePortfolioCardTvValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending single bits are
                // dropped; 0x20 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Routes a variable by id to its typed setter; the ids match those the setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException from the
        // cast, null passes through, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (87 == variableId) {
            setOverrideValueString((String) variable);
        }
        else if (14 == variableId) {
            setChange((Double) variable);
        }
        else if (121 == variableId) {
            setValue((String) variable);
        }
        else if (38 == variableId) {
            setHideBottomBorder((Boolean) variable);
        }
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverrideValueString(@Nullable String OverrideValueString) {
        this.mOverrideValueString = OverrideValueString;
        synchronized(this) {
            // Bit 0x1 is tested only in mask 0x25, so an override change rewrites the value text
            // but not the title or the change text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setChange(@Nullable Double Change) {
        this.mChange = Change;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x4 shares mask 0x25 with the override, so the value view is rewritten even
            // while a non-null override hides the new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setHideBottomBorder(@Nullable Boolean HideBottomBorder) {
        this.mHideBottomBorder = HideBottomBorder;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overrideValueString = mOverrideValueString;
        java.lang.Double change = mChange;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        int homePortfolioCardTvChangeAndroidColorVictoryChangeHomePortfolioCardTvChangeAndroidColorErrWork = 0;
        java.lang.String powerUtilsGetPercentageFormattedStringChange = null;
        boolean valueEmpty = false;
        boolean deduceOverrideValueString = false;
        boolean changeNull = false;
        boolean androidXDataBindingViewDataBindingSafeUnboxChange = false;
        int homePortfolioCardTvChangeAndroidColorVictoryHomePortfolioCardTvChangeAndroidColorErrWork = 0;
        java.lang.String valueBlank = null;
        java.lang.String androidXDataBindingViewDataBindingSafeUnboxChangeChangeTextHomePortfolioCardTvChangeAndroidStringEmpty = null;
        if ((dirtyFlags & 0x25L) != 0) {

            // Derived bits record branch choices: 0x200 when there is no override and value must
            // be checked, 0x100 when the override is shown as is.
            deduceOverrideValueString = (overrideValueString) == (null);
            if ((dirtyFlags & 0x25L) != 0) {
                if(deduceOverrideValueString) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            changeNull = (change) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                // A null change sets 0x2000 and 0x8000; a non-null one sets 0x1000, which enables
                // formatting, and 0x4000, which enables the sign test.
                if(changeNull) {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                powerUtilsGetPercentageFormattedStringChange = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(change);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            valueEmpty = com.telvodor.geld.utils.StringUtils.isEmpty(value);
            if ((dirtyFlags & 0x200L) != 0) {
                if(valueEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // 0x4000 is set only for a non-null change, so safeUnbox sees a real number here. Zero
            // counts as a gain: 0.0 and 2.5 pick the success colour, and -2.5 picks the error
            // colour.
            androidXDataBindingViewDataBindingSafeUnboxChange = (androidx.databinding.ViewDataBinding.safeUnbox(change)) >= (0.0);
            if ((dirtyFlags & 0x4000L) != 0) {
                if(androidXDataBindingViewDataBindingSafeUnboxChange) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            homePortfolioCardTvChangeAndroidColorVictoryChangeHomePortfolioCardTvChangeAndroidColorErrWork = ((androidXDataBindingViewDataBindingSafeUnboxChange) ? (getColorFromResource(homePortfolioCardTvChange, R.color.success)) : (getColorFromResource(homePortfolioCardTvChange, R.color.error)));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null change shows an empty text in the success colour; otherwise the view shows
            // the formatted percentage in the colour chosen by its sign.
            androidXDataBindingViewDataBindingSafeUnboxChangeChangeTextHomePortfolioCardTvChangeAndroidStringEmpty = changeNull ? "" : powerUtilsGetPercentageFormattedStringChange;
            homePortfolioCardTvChangeAndroidColorVictoryHomePortfolioCardTvChangeAndroidColorErrWork = changeNull ? getColorFromResource(homePortfolioCardTvChange, R.color.success) : homePortfolioCardTvChangeAndroidColorVictoryChangeHomePortfolioCardTvChangeAndroidColorErrWork;
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // With no override, an empty value as judged by StringUtils.isEmpty shows the
            // placeholder "Add", while a value of "1200" shows "1200".
            valueBlank = valueEmpty ? "Add" : value;
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Only null counts as no override, so an override of "N/A" or even "" replaces value
            // in the value view.
            overrideValueString = deduceOverrideValueString ? valueBlank : overrideValueString;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.homePortfolioCardTvChange.setTextColor(homePortfolioCardTvChangeAndroidColorVictoryHomePortfolioCardTvChangeAndroidColorErrWork);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePortfolioCardTvChange, androidXDataBindingViewDataBindingSafeUnboxChangeChangeTextHomePortfolioCardTvChangeAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePortfolioCardTvValue, overrideValueString);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
