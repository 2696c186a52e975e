/*
 * Keeps the add-to-watchlist row in step with its two variables. setDescriptionList sets dirty bit
 * 0x1 and setIsWatchListed sets 0x2; each stores its value, notifies observers and requests a
 * rebind. invalidateAll sets 0x4 to force a full refresh. executeBindings takes and clears the
 * bits under the lock, then recomputes only the parts they touch. The list drives the exchange
 * text and its visibility, and the flag decides whether the add or the remove container shows.
 * Views are written only after every value is computed.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;

import java.util.List;

public class RvItemAssetAddToWatchlistBindingImpl extends RvItemAssetAddToWatchlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 4 to 8. Slot 0 (the root) and slots 1 to 3 (the exchange text
        // and the add and remove containers) have no entry here, which gives 9 slots in all.
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_watchlist, 7);
        sViewsWithIds.put(R.id.border_bottom, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RvItemAssetAddToWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvItemAssetAddToWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // These views were found through their layout tags, and those tags are cleared once the
        // views are located.
        this.llAdd.setTag(null);
        this.llRemove.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExchange.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; every guard in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // 25 and 54 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setDescriptionList((List<String>) variable);
        }
        else if (54 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsWatchListed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionList(@Nullable List<String> DescriptionList) {
        this.mDescriptionList = DescriptionList;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the bits,
            // so a change made while a pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsWatchListed(@Nullable Boolean IsWatchListed) {
        this.mIsWatchListed = IsWatchListed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits together lets setters mark new changes while this pass
            // works from its own copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> descriptionList = mDescriptionList;
        Boolean isWatchListed = mIsWatchListed;
        boolean hasDescription = false;
        int exchangeVisibility = 0;
        int addVisibility = 0;
        int removeVisibility = 0;
        String exchangeText = null;

        // 0x5 covers the list bit and the full-refresh bit, so a full refresh recomputes the list
        // values even if the list was never set.
        if ((dirtyFlags & 0x5L) != 0) {
            int descriptionListSize = descriptionList != null ? descriptionList.size() : 0;
            // For example, a null or empty list gives size 0, which hides the exchange. ["EX",
            // "TK"] gives size 2, which shows it.
            hasDescription = descriptionListSize > 0;
            // 0x400 marks that the first description entry is needed
            if (hasDescription) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            exchangeVisibility = hasDescription ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset flag shows the add container and hides
            // the remove container.
            boolean watchListed = ViewDataBinding.safeUnbox(isWatchListed);
            if (watchListed) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            removeVisibility = watchListed ? View.VISIBLE : View.GONE;
            addVisibility = watchListed ? View.GONE : View.VISIBLE;
        }

        // Gating on the bit set above keeps get(0) from running on an empty list. With ["EX"], the
        // first description is "EX".
        String firstDescription = (dirtyFlags & 0x400L) != 0 && descriptionList != null ? descriptionList.get(0) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty string is written when the list has no entries, so no stale text is left
            // behind the hidden view.
            exchangeText = hasDescription ? firstDescription : "";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The two containers always get opposite visibilities, so only one of add and remove
            // is shown at a time.
            this.llAdd.setVisibility(addVisibility);
            this.llRemove.setVisibility(removeVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When only the flag changed, this block is skipped and the exchange view is left
            // untouched.
            TextViewBindingAdapter.setText(this.tvExchange, exchangeText);
            this.tvExchange.setVisibility(exchangeVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
