/*
 * Renders a portfolio card from six bindable inputs: a padding for the inner layout, a corner
 * radius for the card, a title, a change figure shown as percentage text, and a value string that
 * an override string can replace. Each setter stores its input, sets one bit in mDirtyFlags under
 * a lock and requests a rebind. executeBindings later takes and clears those bits, works out the
 * derived texts, and writes only the views whose inputs changed. The constructor collects the
 * views once and then marks everything dirty, so the first pass writes every bound view.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.utils.StringUtils;

public class HomePortfolioCardBindingImpl extends HomePortfolioCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 holds the description TextView, found by its id. It is handed to the superclass
        // but is never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_portfolio_card_tv_description, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HomePortfolioCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view tree into six slots (0 to 5). Slot 0 is the CardView root, and slots 1
        // to 4 are the layout and text views this class updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePortfolioCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags on the mapped views that this class updates. The description view in
        // slot 5 is left alone.
        this.homePortfolioCardLl.setTag(null);
        this.homePortfolioCardTvChange.setTag(null);
        this.homePortfolioCardTvName.setTag(null);
        this.homePortfolioCardTvValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write all bound views, whichever setters have or
        // have not run before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask checked in executeBindings includes 0x40, so
                // this single bit already covers any per-input bits set earlier.
                mDirtyFlags = 0x40L;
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
        if (90 == variableId) {
            setPortfolioCardPadding((float) variable);
        }
        else if (87 == variableId) {
            setOverrideValueString((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setPortfolioCardCornerRadius((float) variable);
        }
        else if (14 == variableId) {
            setChange((java.lang.Double) variable);
        }
        else if (121 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify listeners of this binding, then request a rebind. The view itself changes only later,
     * in executeBindings.
     */
    public void setPortfolioCardPadding(float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setOverrideValueString(@Nullable java.lang.String OverrideValueString) {
        this.mOverrideValueString = OverrideValueString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setPortfolioCardCornerRadius(float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setChange(@Nullable java.lang.Double Change) {
        this.mChange = Change;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits in one locked step. A setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost. The input
        // fields are then read outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float portfolioCardPadding = mPortfolioCardPadding;
        java.lang.String overrideValueString = mOverrideValueString;
        float portfolioCardCornerRadius = mPortfolioCardCornerRadius;
        java.lang.Double change = mChange;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        java.lang.String changeJavaLangStringEmpty = null;
        java.lang.String percentageFormattedChange = null;
        java.lang.String valueEmptyAddValue = null;
        java.lang.String displayedValue = null;
        boolean overrideValueStringNull = false;
        boolean changeNull = false;
        boolean valueEmpty = false;

        // Mask 0x52 combines overrideValueString (0x2), value (0x10) and full invalidation (0x40),
        // because the displayed value depends on both strings. The outcome of the null test is
        // recorded as 0x100 for null or 0x80 for set, so later steps know which branch they need.
        if ((dirtyFlags & 0x52L) != 0) {
            // read overrideValueString == null
            overrideValueStringNull = (overrideValueString) == (null);
            if((dirtyFlags & 0x52L) != 0) {
                if(overrideValueStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x48 is change (0x8) plus full invalidation. A null change is recorded as 0x1000
        // and a non-null one as 0x800.
        if ((dirtyFlags & 0x48L) != 0) {
            // read change == null
            changeNull = (change) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(changeNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Formatting runs only when change is non-null, so this path never passes null to
        // getPercentageFormattedString.
        if ((dirtyFlags & 0x800L) != 0) {
            // read com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(change)
            percentageFormattedChange = StringUtils.getPercentageFormattedString(change);
        }
        // isEmpty(value) is evaluated only when no override is set. With an override present,
        // value is not examined at all.
        if ((dirtyFlags & 0x100L) != 0) {
            // read com.telvodor.geld.utils.StringUtils.isEmpty(value)
            valueEmpty = com.telvodor.geld.utils.StringUtils.isEmpty(value);
            if((dirtyFlags & 0x100L) != 0) {
                if(valueEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A null change writes an empty string, which replaces any earlier text in the view,
        // instead of leaving the old percentage on screen.
        if ((dirtyFlags & 0x48L) != 0) {
            // read change == null ? "" : com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(change)
            changeJavaLangStringEmpty = ((changeNull) ? ("") : (percentageFormattedChange));
        }
        // For example, with a null override: if isEmpty(value) is true the text becomes "Add". If
        // value is "1,250" and isEmpty returns false, the text is "1,250".
        if ((dirtyFlags & 0x100L) != 0) {
            // read com.telvodor.geld.utils.StringUtils.isEmpty(value) ? "Add" : value
            valueEmptyAddValue = ((valueEmpty) ? ("Add") : (value));
        }
        // Any non-null override wins, even an empty one. An override of "" shows empty text, while
        // a null override falls back to value or "Add".
        if ((dirtyFlags & 0x52L) != 0) {
            // read overrideValueString == null ? (isEmpty(value) ? "Add" : value) : overrideValueString
            displayedValue = ((overrideValueStringNull) ? (valueEmptyAddValue) : (overrideValueString));
        }
        // Each view write is guarded by its input's bit or 0x40. For example, after only setTitle
        // (0x20), just the name text is set, and padding, radius and the other texts keep their
        // current values.
        if ((dirtyFlags & 0x41L) != 0) {
            // Padding goes on the inner LinearLayout, not on the card itself.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding((android.view.View) this.homePortfolioCardLl, portfolioCardPadding);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePortfolioCardTvChange, changeJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePortfolioCardTvName, title);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePortfolioCardTvValue, displayedValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The corner radius is applied to the CardView root, which is the only view here that
            // takes a radius.
            this.mboundView0.setRadius(portfolioCardCornerRadius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: portfolioCardPadding
        0x2L: overrideValueString
        0x4L: portfolioCardCornerRadius
        0x8L: change
        0x10L: value
        0x20L: title
        0x40L: all (invalidateAll)
        0x80L / 0x100L: overrideValueString == null is false / true
        0x200L / 0x400L: com.telvodor.geld.utils.StringUtils.isEmpty(value) is false / true
        0x800L / 0x1000L: change == null is false / true
    flag mapping end*/
}
