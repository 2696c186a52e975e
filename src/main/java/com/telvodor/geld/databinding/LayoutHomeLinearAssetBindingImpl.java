/*
 * Implements the asset row binding by recording changed inputs as bits in mDirtyFlags and
 * rewriting only the affected views in executeBindings. The title, value, change and override
 * setters each store the value, set a bit, notify the id that setVariable also maps to them, and
 * request a rebind. executeBindings takes and clears the flags under a lock, then adds local bits
 * for the branch each input takes. It writes the change text and color, the value text, the value
 * and icon visibilities, and the title.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.utils.StringUtils;

public class LayoutHomeLinearAssetBindingImpl extends LayoutHomeLinearAssetBinding {

    /**
     * Both are null, so mapBindings receives no included layouts and no extra views to collect by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * mapBindings collects the layout's five bound views into an array, and the private
     * constructor unpacks it by index.
     */
    public LayoutHomeLinearAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeLinearAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the change view, 2 the value view and 1 the title; 0 is the root layout and 3
        // the icon. Passing zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.homePortfolioCardTvChange.setTag(null);
        this.homePortfolioCardTvValue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll runs last, after every view field is set, so the first pass finds all
        // views in place.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20, which every write mask in executeBindings (0x25, 0x22,
     * 0x30) includes, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches by id to the typed setter and returns false for an unknown id. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setOverrideValueString((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setChange((java.lang.Double) variable);
        }
        else if (121 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setHideBottomBorder((java.lang.Boolean) variable);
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
     * The lock guards the bit against executeBindings swapping mDirtyFlags at the same moment. The
     * other flagging setters follow this pattern: 0x2 for change, 0x4 for value, 0x10 for title.
     */
    public void setOverrideValueString(@Nullable java.lang.String OverrideValueString) {
        this.mOverrideValueString = OverrideValueString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setChange(@Nullable java.lang.Double Change) {
        this.mChange = Change;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setHideBottomBorder(@Nullable java.lang.Boolean HideBottomBorder) {
        this.mHideBottomBorder = HideBottomBorder;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Always false, because with zero local fields there is no observable whose change could need
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the field inside the lock means a setter called during this pass sets a fresh bit
     * and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overrideValueString = mOverrideValueString;
        java.lang.Double change = mChange;
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        int changeTextViewColor = 0;
        boolean changeNonNegative = false;
        java.lang.String changeString = null;
        java.lang.String percentageString = null;
        boolean overrideValueStringNull = false;
        boolean changeNull = false;
        boolean valueEmpty = false;
        int changeSignColor = 0;
        int valueVisibility = 0;
        int emptyValueIconVisibility = 0;
        int iconVisibility = 0;
        java.lang.String valueText = null;

        // 0x25 means override string, value or full invalidate. The added bits only steer this
        // pass: 0x200, 0x2000 and 0x200000 when the override is null, and 0x100, 0x1000 and
        // 0x100000 otherwise.
        if ((dirtyFlags & 0x25L) != 0) {

                // read overrideValueString == null
                overrideValueStringNull = (overrideValueString) == (null);
            if((dirtyFlags & 0x25L) != 0) {
                if(overrideValueStringNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A non-null change adds 0x400 and 0x4000, which gate the percentage text and the sign
        // color below.
        if ((dirtyFlags & 0x22L) != 0) {

                // read change == null
                changeNull = (change) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(changeNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read StringUtils.getPercentageFormattedString(change)
                percentageString = (StringUtils.getPercentageFormattedString(change));
        }
        // With an override, none of these bits are set, so valueEmpty stays false and both
        // visibilities stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x202200L) != 0) {
            if ((dirtyFlags & 0x2200L) != 0) {

                    // read StringUtils.isEmpty(value)
                    valueEmpty = StringUtils.isEmpty(value);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(valueEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(valueEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // an empty value hides the value text and shows the icon instead
                    valueVisibility = (((dirtyFlags & 0x2000L) != 0 && valueEmpty) ? (View.GONE) : (View.VISIBLE));
                    // With no override, a value of "" gives a GONE value view and a VISIBLE icon,
                    // and a value of "1,200" gives the reverse.
                    emptyValueIconVisibility = (((dirtyFlags & 0x200L) != 0 && !valueEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // This is reached only for a non-null change. Zero counts as non-negative, so 0.0 gets the
        // success color and -2.5 the error color.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read change >= 0
                changeNonNegative = ((ViewDataBinding.safeUnbox(change)) >= (0));
            if((dirtyFlags & 0x4000L) != 0) {
                if(changeNonNegative) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read change >= 0 ? @color/success : @color/error
                changeSignColor = ((changeNonNegative) ? (getColorFromResource(homePortfolioCardTvChange, R.color.success)) : (getColorFromResource(homePortfolioCardTvChange, R.color.error)));
        }
        // An override replaces the value text, forces the value view visible and hides the icon,
        // whatever value holds.
        if ((dirtyFlags & 0x25L) != 0) {

                if (overrideValueStringNull) {
                    valueText = value;
                    iconVisibility = emptyValueIconVisibility;
                } else {
                    valueText = overrideValueString;
                    iconVisibility = View.GONE;
                    valueVisibility = View.VISIBLE;
                }
        }
        // A null change shows empty text in the success color.
        if ((dirtyFlags & 0x22L) != 0) {

                if (changeNull) {
                    changeString = "";
                    changeTextViewColor = getColorFromResource(this.homePortfolioCardTvChange, R.color.success);
                } else {
                    changeString = percentageString;
                    changeTextViewColor = changeSignColor;
                }
        }
        // Views are written only when their bits are set, so changing just the title leaves the
        // change and value views untouched.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.homePortfolioCardTvChange, changeString);
            this.homePortfolioCardTvChange.setTextColor(changeTextViewColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.homePortfolioCardTvValue, valueText);
            this.homePortfolioCardTvValue.setVisibility(valueVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
