/*
 * Concrete binding for the portfolio home layout that switches between a loading panel and the
 * timestamp and content panels, depending on the asset count. setAssetCount and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object's lock. If either bit was present, it sets the visibility of llChartLoading,
 * llUpdatedTimestamp and the unnamed LinearLayout mboundView2. The constructor maps the views into
 * a fifteen-slot array, passes them to the parent in its constructor order and invalidates, so the
 * first pass runs.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class FragmentAssetHomePortfolioBindingImpl extends FragmentAssetHomePortfolioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to slots 4 to 14; slots 0 to 3 are left for
     * the root, llChartLoading, mboundView2 and llUpdatedTimestamp, whose visibility this class
     * sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.tv_empty_message, 5);
        sViewsWithIds.put(R.id.ll_non_empty, 6);
        sViewsWithIds.put(R.id.animationView, 7);
        sViewsWithIds.put(R.id.tv_last_updated, 8);
        sViewsWithIds.put(R.id.ll_return_type, 9);
        sViewsWithIds.put(R.id.tv_return_type, 10);
        sViewsWithIds.put(R.id.text_input_search, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.ll_no_data, 13);
        sViewsWithIds.put(R.id.rv_asset_home, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A bound view with no id, so it has no public field and is kept only here for executeBindings
     * to toggle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentAssetHomePortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 3 for the bound views and 4
        // to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAssetHomePortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on the four bound views and setRootTag on the root follow mapping;
        // invalidateAll then schedules the first executeBindings.
        this.llChartLoading.setTag(null);
        this.llUpdatedTimestamp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; executeBindings treats 0x2 like the
                // count bit 0x1, so every bound view is refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; the cast unboxes an Integer, so null throws
        // NullPointerException and any other object type throws ClassCastException, while other
        // ids return false with nothing changed.
        if (8 == variableId) {
            setAssetCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetCount(int AssetCount) {
        // The field is written before the dirty bit, and notifyPropertyChanged(8) uses the same id
        // that setVariable accepts.
        this.mAssetCount = AssetCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setAssetCount call during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int assetCount = mAssetCount;
        int llChartLoadingAndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAssetCount = 0;
        int mboundView2AndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAssetCountInt1 = false;
        int llUpdatedTimestampAndroidxDatabindingViewDataBindingSafeUnboxAssetCountInt1Int8 = 0;

        // Runs when bit 0x1 (count set) or bit 0x2 (invalidateAll) is present; for a primitive
        // int, safeUnbox passes the value through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(assetCount) > 0
                    androidxDatabindingViewDataBindingSafeUnboxAssetCountInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(assetCount) > 0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAssetCountInt1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read safeUnbox(assetCount)
            androidxDatabindingViewDataBindingSafeUnboxAssetCount = androidx.databinding.ViewDataBinding.safeUnbox(assetCount);

                // A positive count hides the loading panel and shows the timestamp and content;
                // e.g. 5 gives llChartLoading GONE and the other two VISIBLE, while 0 or a
                // negative count gives llChartLoading VISIBLE and the other two GONE.
                if (androidxDatabindingViewDataBindingSafeUnboxAssetCountInt1) {
                    llChartLoadingAndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt1 = android.view.View.GONE;
                } else {
                    llChartLoadingAndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt1 = android.view.View.VISIBLE;
                }
                mboundView2AndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt0 = ((androidxDatabindingViewDataBindingSafeUnboxAssetCount) > (0) ? android.view.View.VISIBLE : android.view.View.GONE);
                llUpdatedTimestampAndroidxDatabindingViewDataBindingSafeUnboxAssetCountInt1Int8 = ((androidxDatabindingViewDataBindingSafeUnboxAssetCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three visibilities are applied together, so the loading panel is never shown
        // alongside the timestamp after a pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llChartLoading.setVisibility(llChartLoadingAndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt1);
            this.llUpdatedTimestamp.setVisibility(llUpdatedTimestampAndroidxDatabindingViewDataBindingSafeUnboxAssetCountInt1Int8);
            this.mboundView2.setVisibility(mboundView2AndroidxDatabindingViewDataBindingSafeUnboxAssetCountIntInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
