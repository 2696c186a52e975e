/*
 * Wires the market indices layout so that its two included card bindings are refreshed along with
 * this one. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children.
 * executeBindings clears its own bits and then flushes the header and then the constituents card.
 * A change notification from either child marks that child's own bit, while the stored index is
 * kept in the field without reaching any view.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentMarketIndicesBindingImpl extends FragmentMarketIndicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots. The includes sit under the LinearLayout at slot 1: the header takes
        // slot 2 and the constituents card slot 3, with names matched to layout resources in the
        // same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"cv_market_watch_index_header", "cv_market_watch_index_constituents"},
            new int[] {2, 3},
            new int[] {R.layout.cv_market_watch_index_header,
                R.layout.cv_market_watch_index_constituents});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMarketIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here matches the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMarketIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the constituents binding and id 1 the header, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding) bindings[3]
            , (com.telvodor.geld.databinding.CvMarketWatchIndexHeaderBinding) bindings[2]
            );
        // Registering each child makes this binding its container, so rebinds of the children run
        // as part of this binding's passes.
        setContainedBinding(this.cvIndexConstituents);
        setContainedBinding(this.cvIndicesHeader);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the children are invalidated too, so the next
                // pass redraws both cards.
                mDirtyFlags = 0x8L;
        }
        cvIndicesHeader.invalidateAll();
        cvIndexConstituents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because their bindings are flushed inside this
        // binding's pass.
        if (cvIndicesHeader.hasPendingBindings()) {
            return true;
        }
        if (cvIndexConstituents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it was not accepted here.
        if (43 == variableId) {
            setIndex((com.telvodor.geld.db.entities.Indices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable com.telvodor.geld.db.entities.Indices Index) {
        // Only stores the value for getIndex; no dirty bit is set and no rebind is requested.
        this.mIndex = Index;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so they observe with the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        cvIndicesHeader.setLifecycleOwner(lifecycleOwner);
        cvIndexConstituents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvIndexConstituents((com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding) object, fieldId);
            case 1 :
                return onChangeCvIndicesHeader((com.telvodor.geld.databinding.CvMarketWatchIndexHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvIndexConstituents(com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding CvIndexConstituents, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change for the whole child; any other id marks nothing
            // and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCvIndicesHeader(com.telvodor.geld.databinding.CvMarketWatchIndexHeaderBinding CvIndicesHeader, int fieldId) {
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
        synchronized(this) {
            // The bits are cleared without being read, because all view work for this layout
            // happens inside the two children.
            mDirtyFlags = 0;
        }
        // The header is flushed before the constituents card; each call applies only what that
        // child has pending.
        executeBindingsOn(cvIndicesHeader);
        executeBindingsOn(cvIndexConstituents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvIndexConstituents
        flag 1 (0x2L): cvIndicesHeader
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
