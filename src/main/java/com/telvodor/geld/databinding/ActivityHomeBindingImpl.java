/*
 * Connects the home screen layout to four observable values (active portfolio, chart-loading flag,
 * home activity, show-chart flag) and to an included bottom-sheet binding. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies its property id and asks for
 * a rebind. executeBindings then takes and clears the bits, works out visibilities for the chart,
 * the empty-chart layout and mboundView4, and passes the portfolio and activity down to the
 * included binding. The included binding shares invalidation, pending-state checks and the
 * lifecycle owner with this one, and its own bindings run at the end of every pass.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots that mapBindings fills; the constructor reads every view back out
        // of this array by slot number.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view in slot 1 (mboundView1), and its binding is stored in
        // slot 5, which the constructor passes on as llAssetsAndLiabilities.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_bottom_sheet"},
            new int[] {5},
            new int[] {R.layout.layout_home_bottom_sheet});
        // Views with ids that no expression uses still get fixed slots 6 to 26, so the constructor
        // can cast bindings[n] to the right type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.cv_profile_picture, 7);
        sViewsWithIds.put(R.id.civ_profil_picture, 8);
        sViewsWithIds.put(R.id.ll_net_worth_header, 9);
        sViewsWithIds.put(R.id.iv_eye_closed, 10);
        sViewsWithIds.put(R.id.iv_eye_opened, 11);
        sViewsWithIds.put(R.id.tv_net_worth, 12);
        sViewsWithIds.put(R.id.tv_net_worth_suffix, 13);
        sViewsWithIds.put(R.id.tv_all_time_change, 14);
        sViewsWithIds.put(R.id.ll_chart_period, 15);
        sViewsWithIds.put(R.id.tv_chart_period, 16);
        sViewsWithIds.put(R.id.ll_return_type, 17);
        sViewsWithIds.put(R.id.tv_return_type, 18);
        sViewsWithIds.put(R.id.ll_legends, 19);
        sViewsWithIds.put(R.id.tv_legend_1, 20);
        sViewsWithIds.put(R.id.tv_legend_2, 21);
        sViewsWithIds.put(R.id.animationView, 22);
        sViewsWithIds.put(R.id.ll_analytics, 23);
        sViewsWithIds.put(R.id.ll_todays_change, 24);
        sViewsWithIds.put(R.id.ll_chart_settings, 25);
        sViewsWithIds.put(R.id.bottom_navigation, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * VISIBLE only while isChartLoading unboxes to true, otherwise GONE; mboundView1 only hosts
     * the include.
     */
    @NonNull
    private final LinearLayout mboundView4;
    // flag 0 (0x1L): llAssetsAndLiabilities
    // flag 1 (0x2L): activePortfolio
    // flag 2 (0x4L): isChartLoading
    // flag 3 (0x8L): homeActivity
    // flag 4 (0x10L): showChart
    // flag 6 (0x40L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 27-slot array, which the private constructor
     * unpacks.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the one field is the included binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.telvodor.geld.ui.custom_views.BottomNavigation) bindings[26]
            , (com.telvodor.geld.charting.LineChartComparison) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (com.telvodor.geld.databinding.LayoutHomeBottomSheetBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags mapBindings used to find views that expressions write to.
        this.activity.setTag(null);
        this.chart.setTag(null);
        // Registers the include as a child binding, so changes it reports come back through
        // onFieldChange.
        setContainedBinding(this.llAssetsAndLiabilities);
        this.llChartEmpty.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression before the
        // screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 is part of the 0x54, 0x48, 0x42 and 0x44 masks,
                // so every output block in executeBindings runs.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        llAssetsAndLiabilities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setters may set bits on another thread while executeBindings
        // clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here too, even when this binding's own
        // flags are zero.
        if (llAssetsAndLiabilities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps property ids to setters, for example 48 goes to setIsChartLoading; any id not
        // listed leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (48 == variableId) {
            setIsChartLoading((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else if (107 == variableId) {
            setShowChart((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setNetWorthChartMarginBottom((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            // Bit 0x2 is in only the 0x42 mask, so the next pass just forwards the portfolio to
            // the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsChartLoading(@Nullable java.lang.Boolean IsChartLoading) {
        this.mIsChartLoading = IsChartLoading;
        synchronized(this) {
            // Bit 0x4 is in both the 0x54 and 0x44 masks, so the chart, the empty layout and
            // mboundView4 all get new visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHomeActivity(@Nullable com.telvodor.geld.ui.activities.Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x48 block, which hands the activity to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowChart(@Nullable java.lang.Boolean ShowChart) {
        this.mShowChart = ShowChart;
        synchronized(this) {
            // Bit 0x10 is in the 0x54 mask but not 0x44, so mboundView4 keeps its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setNetWorthChartMarginBottom(float NetWorthChartMarginBottom) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes as a direct result of this call.
        this.mNetWorthChartMarginBottom = NetWorthChartMarginBottom;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llAssetsAndLiabilities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered with setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeLlAssetsAndLiabilities((com.telvodor.geld.databinding.LayoutHomeBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAssetsAndLiabilities(com.telvodor.geld.databinding.LayoutHomeBottomSheetBinding LlAssetsAndLiabilities, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in none of the output masks; it only makes the flags nonzero, so
                        // a pass still runs and ends with executeBindingsOn for the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step, so a setter call during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so this whole pass works from one consistent set of
        // values.
        com.telvodor.geld.db.entities.Portfolio activePortfolio = mActivePortfolio;
        java.lang.Boolean isChartLoading = mIsChartLoading;
        com.telvodor.geld.ui.activities.Home homeActivity = mHomeActivity;
        java.lang.Boolean showChart = mShowChart;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChartLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChartLoadingNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowChart = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowChartNot = false;
        boolean isChartLoadingNotShowChartNot = false;
        boolean isChartLoadingNotShowChart = false;
        int isChartLoadingViewVISIBLEViewGONE = 0;
        int isChartLoadingNotShowChartNotViewVISIBLEViewGONE = 0;
        int isChartLoadingNotShowChartViewVISIBLEViewGONE = 0;

        // 0x54 covers isChartLoading, showChart and invalidate-all; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x54L) != 0) {

                    // read isChartLoading
                    androidxDatabindingViewDataBindingSafeUnboxIsChartLoading = androidx.databinding.ViewDataBinding.safeUnbox(isChartLoading);
                if((dirtyFlags & 0x44L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsChartLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read !isChartLoading
                    androidxDatabindingViewDataBindingSafeUnboxIsChartLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxIsChartLoading;
                // When not loading, bits 0x100 and 0x4000 open the showChart read below. When
                // loading, showChart is not read, because both combined flags come out false
                // anyway.
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsChartLoadingNot) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {

                    // read isChartLoading ? View.VISIBLE : View.GONE
                    isChartLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsChartLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x4000 and 0x100 are set only in the not-loading branch above, so showChart is read only
        // then.
        if((dirtyFlags & 0x4100L) != 0) {

                // read showChart
                androidxDatabindingViewDataBindingSafeUnboxShowChart = androidx.databinding.ViewDataBinding.safeUnbox(showChart);
            if((dirtyFlags & 0x100L) != 0) {

                    // read !showChart
                    androidxDatabindingViewDataBindingSafeUnboxShowChartNot = !androidxDatabindingViewDataBindingSafeUnboxShowChart;
            }
        }

        // Worked cases: loading=false, showChart=true gives chart VISIBLE and empty layout GONE;
        // loading=false, showChart=null unboxes to false and shows the empty layout; loading=true
        // hides both and shows mboundView4.
        if ((dirtyFlags & 0x54L) != 0) {

                // read !isChartLoading ? !showChart : false
                isChartLoadingNotShowChartNot = ((androidxDatabindingViewDataBindingSafeUnboxIsChartLoadingNot) ? (androidxDatabindingViewDataBindingSafeUnboxShowChartNot) : (false));
                // read !isChartLoading ? showChart : false
                isChartLoadingNotShowChart = ((androidxDatabindingViewDataBindingSafeUnboxIsChartLoadingNot) ? (androidxDatabindingViewDataBindingSafeUnboxShowChart) : (false));
            if((dirtyFlags & 0x54L) != 0) {
                if(isChartLoadingNotShowChartNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x54L) != 0) {
                if(isChartLoadingNotShowChart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !isChartLoading && !showChart ? View.VISIBLE : View.GONE
                isChartLoadingNotShowChartNotViewVISIBLEViewGONE = ((isChartLoadingNotShowChartNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isChartLoading && showChart ? View.VISIBLE : View.GONE
                isChartLoadingNotShowChartViewVISIBLEViewGONE = ((isChartLoadingNotShowChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two visibilities come from opposite showChart values under the same not-loading
        // condition, so at most one of them is VISIBLE.
        if ((dirtyFlags & 0x54L) != 0) {

            this.chart.setVisibility(isChartLoadingNotShowChartViewVISIBLEViewGONE);
            this.llChartEmpty.setVisibility(isChartLoadingNotShowChartNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.llAssetsAndLiabilities.setHomeActivity(homeActivity);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.llAssetsAndLiabilities.setActivePortfolio(activePortfolio);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView4.setVisibility(isChartLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, so changes flagged only inside the include (bit 0x1) still reach its
        // views.
        executeBindingsOn(llAssetsAndLiabilities);
    }
}
