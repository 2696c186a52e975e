/*
 * Implements the buy/sell card, where the two top counts decide whether each top section is shown.
 * A count above zero makes that section's included entry row, its RecyclerView and its heading
 * text VISIBLE; zero or less makes all three GONE. The two included entry bindings are linked as
 * children, so invalidation, pending checks and the lifecycle owner all reach them, and each pass
 * ends by running their bindings. Dirty bits track the two counts, the two children and full
 * invalidation.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class InsiderTradesBuySellCardBindingImpl extends InsiderTradesBuySellCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in total. Slot 1, the inner LinearLayout, holds two includes of the entry
        // layout, which are placed in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"insider_trade_top_buyer_seller_entry", "insider_trade_top_buyer_seller_entry"},
            new int[] {6, 7},
            new int[] {R.layout.insider_trade_top_buyer_seller_entry, R.layout.insider_trade_top_buyer_seller_entry});
        // The title and the buy/sell RecyclerView are found by id into slots 8 and 9. Neither is
        // changed by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rv_buy_sell, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InsiderTradesBuySellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InsiderTradesBuySellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two local field ids, 0 and 1, that onFieldChange
        // handles for the included bindings.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding) bindings[6]
            , (com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.llTopBuyerTitle);
        setContainedBinding(this.llTopSellerTitle);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvTopBuyers.setTag(null);
        this.rvTopSellers.setTag(null);
        this.tvTopBuyers.setTag(null);
        this.tvTopSellers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which both visibility masks include. It also invalidates the two
                // children, because their flags are kept separately from this card's.
                mDirtyFlags = 0x10L;
        }
        llTopBuyerTitle.invalidateAll();
        llTopSellerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the card, even when the card's own
        // flags are clear.
        if (llTopBuyerTitle.hasPendingBindings()) {
            return true;
        }
        if (llTopSellerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The argument is unboxed, so a null count throws NullPointerException and a non-Integer
        // throws ClassCastException. Unknown ids return false.
        if (73 == variableId) {
            setNumTopBuyers((int) variable);
        }
        else if (74 == variableId) {
            setNumTopSellers((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the count, sets bit 0x4, notifies listeners and requests a rebind. The visibility
     * change waits for executeBindings.
     */
    public void setNumTopBuyers(int NumTopBuyers) {
        this.mNumTopBuyers = NumTopBuyers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setNumTopSellers(int NumTopSellers) {
        this.mNumTopSellers = NumTopSellers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so the whole card follows one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        llTopBuyerTitle.setLifecycleOwner(lifecycleOwner);
        llTopSellerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 are handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTopBuyerTitle((com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding) object, fieldId);
            case 1 :
                return onChangeLlTopSellerTitle((com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTopBuyerTitle(com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding LlTopBuyerTitle, int fieldId) {
        // Only a fieldId of 0 marks the child dirty. Returning true tells the library that this
        // card needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTopSellerTitle(com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBinding LlTopSellerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits under the lock. A setter that runs during this pass
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numTopBuyers = mNumTopBuyers;
        int numTopSellers = mNumTopSellers;
        int numTopBuyersInt1 = 0;
        boolean numTopBuyersInt2 = false;
        boolean numTopSellersInt1 = false;
        int numTopSellersInt2 = 0;

        // Mask 0x14 is numTopBuyers (0x4) or full invalidation (0x10). For example, numTopBuyers 3
        // gives true, bit 0x40 and VISIBLE. A value of 0 or -1 gives false, bit 0x20 and GONE, so
        // the section takes no space.
        if ((dirtyFlags & 0x14L) != 0) {
                // read numTopBuyers > 0
                numTopBuyersInt2 = (numTopBuyers) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(numTopBuyersInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read numTopBuyers > 0 ? View.VISIBLE : View.GONE
                numTopBuyersInt1 = ((numTopBuyersInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sellers follow the same rule with mask 0x18 and bits 0x100 (true) and 0x80 (false).
        if ((dirtyFlags & 0x18L) != 0) {
                // read numTopSellers > 0
                numTopSellersInt1 = (numTopSellers) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(numTopSellersInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read numTopSellers > 0 ? View.VISIBLE : View.GONE
                numTopSellersInt2 = ((numTopSellersInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The entry row is shown or hidden through its root view, because the included binding
        // itself is not a View.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llTopBuyerTitle.getRoot().setVisibility(numTopBuyersInt1);
            this.rvTopBuyers.setVisibility(numTopBuyersInt1);
            this.tvTopBuyers.setVisibility(numTopBuyersInt1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.llTopSellerTitle.getRoot().setVisibility(numTopSellersInt2);
            this.rvTopSellers.setVisibility(numTopSellersInt2);
            this.tvTopSellers.setVisibility(numTopSellersInt2);
        }
        // Both children run their own bindings after the visibility updates, and they do so on
        // every pass, even when none of this card's bits were set.
        executeBindingsOn(llTopBuyerTitle);
        executeBindingsOn(llTopSellerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: llTopBuyerTitle
        0x2L: llTopSellerTitle
        0x4L: numTopBuyers
        0x8L: numTopSellers
        0x10L: all (invalidateAll)
        0x20L / 0x40L: numTopBuyers > 0 is false / true
        0x80L / 0x100L: numTopSellers > 0 is false / true
    flag mapping end*/
}
