/*
 * Binds the cash accounts home screen: it maps the inflated views into one array, hands them to
 * the base binding, and switches between an empty-state panel and the list from a single account
 * count. Setting the count or invalidating everything sets dirty bits, and requestRebind leads
 * later to executeBindings. That method reads and clears the bits under the object lock, applies
 * the visibility and then runs the included header binding. Changes reported by the header come in
 * through onFieldChange.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.BR;
import com.telvodor.geld.R;

public class ActivityCashAccountsHomeBindingImpl extends ActivityCashAccountsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots, one per mapped view; slot 0 is the root, which includes the
        // header layout whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header"},
            new int[] {3},
            new int[] {R.layout.asset_top_header});
        // Views looked up by id fill slots 4 to 10; slots 1 and 2 are not listed here, and those
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_cash_account, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.tv_cta, 6);
        sViewsWithIds.put(R.id.iv_empty_logo, 7);
        sViewsWithIds.put(R.id.tv_empty_description, 8);
        sViewsWithIds.put(R.id.ll_fab, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashAccountsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCashAccountsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header, registered below with
        // setContainedBinding, is that field and is handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.header);
        this.llEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the 0x4 bit and schedules the first bind, so
        // the visibility is computed once even before any count is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone is enough
                // because executeBindings tests 0x6 for the visibility step and rebinds the header
                // on every pass.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header can have work of its own even when this binding's flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; the cast unboxes an Integer, so a null or non-Integer
        // value throws instead of returning false.
        if (117 == variableId) {
            setTotalAccountCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalAccountCount(int TotalAccountCount) {
        this.mTotalAccountCount = TotalAccountCount;
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings recomputes visibility; it is set under the
            // lock because executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1, and other field ids are reported
        // as unhandled; bit 0x1 alone does not rerun the visibility step, which tests 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags in one locked block means a setter that runs
            // during binding sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalAccountCount = mTotalAccountCount;
        int llEmptyAndroidVisibilityGONEllEmptyAndroidVisibilityVISIBLE = 0;
        int rvAndroidVisibilityVISIBLErvAndroidVisibilityGONE = 0;
        boolean totalAccountCountGt0 = false;

        // Runs when the count was set (0x2) or everything was invalidated (0x4). Example: a count
        // of 3 makes the empty panel GONE and the list VISIBLE; 0 or any negative count gives the
        // reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // read totalAccountCount > 0
            totalAccountCountGt0 = (totalAccountCount) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(totalAccountCountGt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read totalAccountCount > 0 ? View.GONE : View.VISIBLE
                llEmptyAndroidVisibilityGONEllEmptyAndroidVisibilityVISIBLE = ((totalAccountCountGt0) ? (View.GONE) : (View.VISIBLE));
                // read totalAccountCount > 0 ? View.VISIBLE : View.GONE
                rvAndroidVisibilityVISIBLErvAndroidVisibilityGONE = ((totalAccountCountGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llEmpty.setVisibility(llEmptyAndroidVisibilityGONEllEmptyAndroidVisibilityVISIBLE);
            this.rv.setVisibility(rvAndroidVisibilityVISIBLErvAndroidVisibilityGONE);
        }
        // Runs the header's pending bindings on every pass, whatever the bits.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): totalAccountCount
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of totalAccountCount > 0
    flag mapping end*/
}
