/*
 * Fills the autocomplete row's exchange, ticker and description texts from one list, and shows
 * each text and its dot separator only when the list holds that entry. setDescriptionList stores
 * the list, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears both bits under the lock. It works out three size thresholds and reads only the
 * entries those thresholds allow. Then it writes all texts and visibilities in one block.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;

import java.util.List;

public class RvItemAssetAutocompleteBindingImpl extends RvItemAssetAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 6 to 11. Slot 0 (the root) and slots 1 to 5 (the exchange, dot,
        // description and ticker texts) have no entry here, which gives 12 slots.
        sViewsWithIds.put(R.id.border_top, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_change, 9);
        sViewsWithIds.put(R.id.tv_change_percentage, 10);
        sViewsWithIds.put(R.id.border_bottom, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RvItemAssetAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RvItemAssetAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were found through their layout tags, and those tags are cleared once the
        // views are located.
        this.tvDescription.setTag(null);
        this.tvDot1.setTag(null);
        this.tvDot2.setTag(null);
        this.tvExchange.setTag(null);
        this.tvTicker.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the list bit. The guard 0x3 in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        // 25 is the id setDescriptionList passes to notifyPropertyChanged. Any other id returns
        // false.
        if (25 == variableId) {
            setDescriptionList((List<String>) variable);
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
            // The bit is set under the lock that executeBindings uses to read and clear the bits,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits together lets a later setter call mark new work while
            // this pass uses its own copy.
            mDirtyFlags = 0;
        }
        List<String> descriptionList = mDescriptionList;
        boolean hasTicker = false;
        boolean hasDescription = false;
        boolean hasExchange = false;
        int exchangeVisibility = 0;
        int tickerVisibility = 0;
        int descriptionVisibility = 0;

        // This runs for a list change or a full refresh. A null list counts as size 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int descriptionListSize = descriptionList != null ? descriptionList.size() : 0;
            // Each text needs the list to reach past that text's index. For example, ["EX", "TK"]
            // has size 2: exchange and ticker show, and the description is hidden. ["EX"] shows
            // only the exchange.
            hasTicker = descriptionListSize > 1;
            hasDescription = descriptionListSize > 2;
            hasExchange = descriptionListSize > 0;
            // 0x80, 0x20 and 0x800 mark that entries 1, 2 and 0 are needed
            if (hasTicker) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
            }
            if (hasDescription) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x1000L;
            }
            if (hasExchange) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            // GONE, not INVISIBLE, so missing parts take no space in the row.
            tickerVisibility = hasTicker ? View.VISIBLE : View.GONE;
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            exchangeVisibility = hasExchange ? View.VISIBLE : View.GONE;
        }

        String descriptionText = null;
        // Each get runs only when its bit shows the size threshold held, so get(1) and get(2) are
        // never called on a list that is too short.
        String descriptionListGet2 = (dirtyFlags & 0x20L) != 0 && descriptionList != null ? descriptionList.get(2) : null;
        String descriptionListGet0 = (dirtyFlags & 0x800L) != 0 && descriptionList != null ? descriptionList.get(0) : null;
        String tickerText = (dirtyFlags & 0x80L) != 0 && descriptionList != null ? descriptionList.get(1) : null;
        String exchangeText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Hidden texts get an empty string rather than keeping the text from an earlier list.
            descriptionText = hasDescription ? descriptionListGet2 : "";
            if (!hasTicker) {
                tickerText = "";
            }
            exchangeText = hasExchange ? descriptionListGet0 : "";
        }
        else {
            // These nulls are never applied, because the view writes below use the same guard.
            tickerText = null;
            exchangeText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
            this.tvDescription.setVisibility(descriptionVisibility);
            // tvDot1 follows the ticker's visibility and tvDot2 follows the description's. With
            // size 2, the first dot shows and the second is hidden.
            this.tvDot1.setVisibility(tickerVisibility);
            this.tvDot2.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.tvExchange, exchangeText);
            this.tvExchange.setVisibility(exchangeVisibility);
            // The ticker is written last, after its threshold has already chosen between entry 1
            // and an empty string.
            TextViewBindingAdapter.setText(this.tvTicker, tickerText);
            this.tvTicker.setVisibility(tickerVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
