/*
 * Binds a tab-strip entry layout, a root CardView holding one TextView, to two values: a selected
 * flag and a title. Each setter stores its value, sets a bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The selected flag drives the card tint, the card elevation and
 * the text color, while the title drives only the text.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.BindingAdapterUtils;

public class TabStripEntryBindingImpl extends TabStripEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public TabStripEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root looking for 2 bound views; with no included layouts and no id
        // table, the array holds the CardView at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabStripEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the rebind-all bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending isSelected or title bits are dropped,
                // because 0x4 on its own already passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including rebind-all, counts as pending until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: isSelected
        if (52 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Boolean; ids that are not listed return false instead of throwing.
            setIsSelected((boolean) variable);
        }
        // 113: title
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        // executeBindings reads this field, not the argument, after taking the bits, so the latest
        // stored value wins.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // requestRebind only schedules a pass, so several setter calls made before it runs are
        // handled by one executeBindings with their bits ORed together.
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelected = mIsSelected;
        String Title = mTitle;
        int cardColor = 0;
        int textColor = 0;

        // 0x5 is isSelected plus rebind-all. For example, after only setTitle the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the colors and elevation are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (IsSelected) {
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                // Resolves the color id through the view's context; a selected entry gets
                // colorPrimary for the card and white for the text.
                cardColor = getColorFromResource(mboundView0, IsSelected ? R.color.colorPrimary : R.color.tab_background);
                textColor = getColorFromResource(mboundView1, IsSelected ? R.color.white : R.color.tab_unselected_color);
        }
        // Uses the same mask as the block above, so cardColor and textColor are always resolved
        // before they are applied, and their 0 defaults never reach the views.
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices the tint step is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(cardColor));
            }
            BindingAdapterUtils.setCardElevation(this.mboundView0, IsSelected);
            this.mboundView1.setTextColor(textColor);
        }
        // 0x6 is title plus rebind-all; after only setIsSelected the flags are 0x1 and the text is
        // not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: title
        0x4L: rebind all
        0x8L, 0x20L: color choices for !isSelected
        0x10L, 0x40L: color choices for isSelected
      flag mapping end*/
}
