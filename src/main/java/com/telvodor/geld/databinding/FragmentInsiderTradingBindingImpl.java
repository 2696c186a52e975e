/*
 * Fills in the insider-trading binding. The constructor maps the inflated view tree into an array,
 * stores its entries through the parent constructor and forces a first full bind. Each count
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the lock, pushes only the affected values into the
 * two included cards and then runs the cards' own pending bindings. mDirtyFlags is shared by the
 * setters, the change callbacks from the included cards and the binding pass, so every access to
 * it is synchronized.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentInsiderTradingBindingImpl extends FragmentInsiderTradingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. Slot 1, the non-empty container, hosts both included
        // layouts at indices 2 and 3, and the views with ids fill slots 4 to 8 as listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"insider_trades_card", "insider_trades_buy_sell_card"},
            new int[] {2, 3},
            new int[] {R.layout.insider_trades_card,
                R.layout.insider_trades_buy_sell_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_last_updated, 6);
        sViewsWithIds.put(R.id.ll_period, 7);
        sViewsWithIds.put(R.id.tv_period, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInsiderTradingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the nine-slot array, which the private constructor
        // then casts by index; indices here must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInsiderTradingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included card, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.InsiderTradesBuySellCardBinding) bindings[3]
            , (com.telvodor.geld.databinding.InsiderTradesCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the included card bindings as children of this one, so they are driven from this
        // binding's executeBindings.
        setContainedBinding(this.cvBuySell);
        setContainedBinding(this.cvInsiderTrades);
        this.llNonEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into cvInsiderTrades and cvBuySell, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag mapped to null in the table below and acts as a full-refresh
                // bit. Every mask tested in executeBindings (0x50, 0x44, 0x60, 0x48) contains it,
                // so the next pass rewrites every bound value. The assignment replaces any earlier
                // bits, which this bit already covers.
                mDirtyFlags = 0x40L;
        }
        cvInsiderTrades.invalidateAll();
        cvBuySell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included card still has something to
        // bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvInsiderTrades.hasPendingBindings()) {
            return true;
        }
        if (cvBuySell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a generic variable id to the typed setter that notifies with the same id, and
        // returns false for any other id. The cast unboxes through Integer, so null or a
        // non-Integer for a known id throws instead of being ignored.
        boolean variableSet = true;
            if (73 == variableId) {
                setNumTopBuyers((int) variable);
            }
            else if (75 == variableId) {
                setNumTrades((int) variable);
            }
            else if (68 == variableId) {
                setNumBuySell((int) variable);
            }
            else if (74 == variableId) {
                setNumTopSellers((int) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumTopBuyers(int NumTopBuyers) {
        // The value is stored before the dirty bit is set, so the pass that follows reads the new
        // count. 0x4 is the numTopBuyers bit; the other setters use 0x8, 0x10 and 0x20.
        this.mNumTopBuyers = NumTopBuyers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setNumTrades(int NumTrades) {
        this.mNumTrades = NumTrades;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setNumBuySell(int NumBuySell) {
        this.mNumBuySell = NumBuySell;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setNumTopSellers(int NumTopSellers) {
        this.mNumTopSellers = NumTopSellers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvInsiderTrades.setLifecycleOwner(lifecycleOwner);
        cvBuySell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvInsiderTrades((com.telvodor.geld.databinding.InsiderTradesCardBinding) object, fieldId);
            case 1 :
                return onChangeCvBuySell((com.telvodor.geld.databinding.InsiderTradesBuySellCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvInsiderTrades(com.telvodor.geld.databinding.InsiderTradesCardBinding CvInsiderTrades, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the included card sets bit 0x1; other field ids leave the flags
            // alone and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCvBuySell(com.telvodor.geld.databinding.InsiderTradesBuySellCardBinding CvBuySell, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numTopBuyers = mNumTopBuyers;
        int numTrades = mNumTrades;
        int numBuySell = mNumBuySell;
        int numTopSellers = mNumTopSellers;
        int androidxDatabindingViewDataBindingSafeUnboxNumBuySell = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNumBuySellGreaterThan0 = false;
        int cvBuySellVISIBILITYNumBuySell0VISIBLEBuyFromDataBindingUtilGONE = 0;

        // The mask 0x50 is the numBuySell bit (0x10) plus full refresh (0x40). For example,
        // numBuySell = 3 gives VISIBLE, while 0 or any negative count gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxNumBuySell = androidx.databinding.ViewDataBinding.safeUnbox(numBuySell);


                androidxDatabindingViewDataBindingSafeUnboxNumBuySellGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxNumBuySell) > (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNumBuySellGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                cvBuySellVISIBILITYNumBuySell0VISIBLEBuyFromDataBindingUtilGONE = ((androidxDatabindingViewDataBindingSafeUnboxNumBuySellGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Hides or shows the whole included buy/sell card rather than its contents. numBuySell
            // is never forwarded to the card itself; it only decides this visibility.
            this.cvBuySell.getRoot().setVisibility(cvBuySellVISIBILITYNumBuySell0VISIBLEBuyFromDataBindingUtilGONE);
        }
        // 0x44 is the numTopBuyers bit plus full refresh. Likewise 0x60 covers numTopSellers and
        // 0x48 covers numTrades, so a change to one count forwards only that value.
        if ((dirtyFlags & 0x44L) != 0) {

                this.cvBuySell.setNumTopBuyers(numTopBuyers);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.cvBuySell.setNumTopSellers(numTopSellers);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                this.cvInsiderTrades.setNumTrades(numTrades);
        }
        // Flushes the included cards now, so the values just handed to them are applied before
        // this pass returns.
        executeBindingsOn(cvInsiderTrades);
        executeBindingsOn(cvBuySell);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvInsiderTrades
        flag 1 (0x2L): cvBuySell
        flag 2 (0x4L): numTopBuyers
        flag 3 (0x8L): numTrades
        flag 4 (0x10L): numBuySell
        flag 5 (0x20L): numTopSellers
        flag 6 (0x40L): null
        flag 7 (0x80L): numBuySell > 0 ? VISIBLE : GONE (false)
        flag 8 (0x100L): numBuySell > 0 ? VISIBLE : GONE (true)
    flag mapping end*/
}
