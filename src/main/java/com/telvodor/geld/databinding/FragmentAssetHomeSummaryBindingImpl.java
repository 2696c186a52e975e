/*
 * Connects the 37 mapped views of the asset summary layout to the base binding, adopts seven
 * included bindings, and pushes fixed titles and descriptions into four pie chart cards and the
 * caller-set exposure title and description into the fifth. A long bitmask records what changed:
 * the setters and the card change callbacks set single bits, invalidateAll sets the full-refresh
 * bit and also invalidates each child. executeBindings snapshots and clears the mask, then writes
 * only the parts whose bits are on. Each pass ends by running the seven children, so one rebind
 * request refreshes the whole tree. The mask is read and written only under this object's lock,
 * while the writes to the views run outside it.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentAssetHomeSummaryBindingImpl extends FragmentAssetHomeSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the scroll root, 1 the inner LinearLayout, 2 to 6 the included cards,
        // 7 to 24 the id'd views, and 25 to 36 the cards, pie charts and includes the older
        // summary screen reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The includes belong to the view in slot 1, since the scroll root takes one child only.
        // Slots 2 to 6 hold, in order, asset allocation, market cap, exposure, country exposure
        // and tier breakdown; 26 is the asset graph and 31 the summary card.
        sIncludes.setIncludes(1, 
            new String[] {"layout_analytics_pie_chart_card", "layout_analytics_pie_chart_card", "layout_analytics_pie_chart_card", "layout_analytics_pie_chart_card", "layout_analytics_pie_chart_card", "cv_asset_summary_graph", "asset_home_summary_card"},
            new int[] {2, 3, 4, 5, 6, 26, 31},
            new int[] {com.telvodor.geld.R.layout.layout_analytics_pie_chart_card,
                com.telvodor.geld.R.layout.layout_analytics_pie_chart_card,
                com.telvodor.geld.R.layout.layout_analytics_pie_chart_card,
                com.telvodor.geld.R.layout.layout_analytics_pie_chart_card,
                com.telvodor.geld.R.layout.layout_analytics_pie_chart_card,
                com.telvodor.geld.R.layout.cv_asset_summary_graph,
                com.telvodor.geld.R.layout.asset_home_summary_card});
        // Each id gets a slot that mapBindings fills with the matching view; slots 26 and 31 are
        // missing here because they come from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_net_worth, 7);
        sViewsWithIds.put(R.id.tv_asset_class, 8);
        sViewsWithIds.put(R.id.tv_net_worth, 9);
        sViewsWithIds.put(R.id.tv_net_worth_suffix, 10);
        sViewsWithIds.put(R.id.ll_chart, 11);
        sViewsWithIds.put(R.id.ll_chart_type, 12);
        sViewsWithIds.put(R.id.tv_chart_type, 13);
        sViewsWithIds.put(R.id.ll_legends, 14);
        sViewsWithIds.put(R.id.tv_legend_1, 15);
        sViewsWithIds.put(R.id.tv_legend_2, 16);
        sViewsWithIds.put(R.id.chart, 17);
        sViewsWithIds.put(R.id.ll_chart_loading, 18);
        sViewsWithIds.put(R.id.animationView, 19);
        sViewsWithIds.put(R.id.rv_chart_period, 20);
        sViewsWithIds.put(R.id.tv_today_change, 21);
        sViewsWithIds.put(R.id.tv_today_change_percentage, 22);
        sViewsWithIds.put(R.id.tv_change, 23);
        sViewsWithIds.put(R.id.tv_change_percentage, 24);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_allocation, 25);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_country_exposure, 27);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_exposure, 28);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_market_cap, 29);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_nps_tier_breakdown, 30);
        sViewsWithIds.put(com.telvodor.geld.R.id.pc_allocation, 32);
        sViewsWithIds.put(com.telvodor.geld.R.id.pc_country, 33);
        sViewsWithIds.put(com.telvodor.geld.R.id.pc_exposure, 34);
        sViewsWithIds.put(com.telvodor.geld.R.id.pc_market_cap, 35);
        sViewsWithIds.put(com.telvodor.geld.R.id.pc_nps_tier_breakdown, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentAssetHomeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 37 is the highest slot, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAssetHomeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the ids 0 to 4 that onFieldChange maps to the five cards.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) bindings[2]
            , (com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) bindings[5]
            , (com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) bindings[4]
            , (com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) bindings[3]
            , (com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) bindings[6]
            , (com.telvodor.geld.charting.LineChartComparison) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.telvodor.geld.databinding.CvAssetSummaryGraphBinding) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.telvodor.geld.databinding.AssetHomeSummaryCardBinding) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[32]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[33]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[34]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[35]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Adopting each included binding makes it defer its own rebind requests to this parent.
        setContainedBinding(this.cardAssetAllocation);
        setContainedBinding(this.cardCountryExposure);
        setContainedBinding(this.cardExposure);
        setContainedBinding(this.cardMarketCap);
        setContainedBinding(this.cardNpsTierBreakdown);
        // Slot 1 is the inner LinearLayout holding the includes; the base class has no typed field
        // for it.
        this.mboundView5 = (android.widget.LinearLayout) bindings[1];
        // Tags on the mapped views are cleared once mapping has read them.
        this.mboundView5.setTag(null);
        this.nestedScrollView.setTag(null);
        setContainedBinding(this.cvAssetGraph);
        setContainedBinding(this.cvSummary);
        setRootTag(root);
        // Runs last, after all children are adopted, because it also invalidates each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; assigning instead of or-ing is enough because 0x80
                // matches every branch in executeBindings, as 0x80 & 0xa0 and 0x80 & 0xc0 are both
                // nonzero.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, since their flags live in their own bindings.
        cardAssetAllocation.invalidateAll();
        cardMarketCap.invalidateAll();
        cardExposure.invalidateAll();
        cardCountryExposure.invalidateAll();
        cardNpsTierBreakdown.invalidateAll();
        cvAssetGraph.invalidateAll();
        cvSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This mask is checked first, then the children in include order, stopping at the first
        // one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardAssetAllocation.hasPendingBindings()) {
            return true;
        }
        if (cardMarketCap.hasPendingBindings()) {
            return true;
        }
        if (cardExposure.hasPendingBindings()) {
            return true;
        }
        if (cardCountryExposure.hasPendingBindings()) {
            return true;
        }
        if (cardNpsTierBreakdown.hasPendingBindings()) {
            return true;
        }
        if (cvAssetGraph.hasPendingBindings()) {
            return true;
        }
        if (cvSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 30 are the same property ids the setters pass to notifyPropertyChanged; a
        // value that is not a String throws ClassCastException at the cast.
        if (31 == variableId) {
            setExposureTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setExposureDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExposureTitle(@Nullable java.lang.String ExposureTitle) {
        // The value is stored before bit 0x20 is set under the lock, so any pass whose snapshot
        // contains that bit reads the new title.
        this.mExposureTitle = ExposureTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of property 31 are told first, then a pass is scheduled; the card shows the
        // new text only once that pass runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setExposureDescription(@Nullable java.lang.String ExposureDescription) {
        // Same sequence as the title, with bit 0x40 and property 30.
        this.mExposureDescription = ExposureDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All seven included bindings get the same owner so they observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cvAssetGraph.setLifecycleOwner(lifecycleOwner);
        cvSummary.setLifecycleOwner(lifecycleOwner);
        cardAssetAllocation.setLifecycleOwner(lifecycleOwner);
        cardMarketCap.setLifecycleOwner(lifecycleOwner);
        cardExposure.setLifecycleOwner(lifecycleOwner);
        cardCountryExposure.setLifecycleOwner(lifecycleOwner);
        cardNpsTierBreakdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to the cards in this order; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCardMarketCap((com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) object, fieldId);
            case 1 :
                return onChangeCardCountryExposure((com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) object, fieldId);
            case 2 :
                return onChangeCardNpsTierBreakdown((com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) object, fieldId);
            case 3 :
                return onChangeCardExposure((com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) object, fieldId);
            case 4 :
                return onChangeCardAssetAllocation((com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardMarketCap(com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding CardMarketCap, int fieldId) {
        // Only field id 0, a change of the whole object, sets this card's bit 0x1 and returns
        // true; a change of one single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCountryExposure(com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding CardCountryExposure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNpsTierBreakdown(com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding CardNpsTierBreakdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardExposure(com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding CardExposure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAssetAllocation(com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding CardAssetAllocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under one lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value stored before its bit was set is picked
        // up.
        java.lang.String exposureTitle = mExposureTitle;
        java.lang.String exposureDescription = mExposureDescription;
        // Bit 0x80 comes only from invalidateAll, which the constructor calls, so the fixed card
        // texts are written on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cardAssetAllocation.setTitle("Asset Allocation");
            this.cardAssetAllocation.setDescription("See how your portfolio is spread across different asset classes!");
            this.cardCountryExposure.setTitle("Country Exposure");
            this.cardCountryExposure.setDescription("This lets you see where your stocks are kicking it around the globe!");
            this.cardMarketCap.setTitle("Market Capitalisation");
            this.cardMarketCap.setDescription("See how your portfolio sprinkles \u2728 itself across small, mid, and large companies!");
            this.cardNpsTierBreakdown.setTitle("Tier Breakdown");
            // The tier breakdown card gets an empty description.
            this.cardNpsTierBreakdown.setDescription("");
        }
        // 0xa0 is the title bit 0x20 plus 0x80; after setExposureTitle alone the mask is 0x20, and
        // 0x20 & 0xa0 is nonzero, so the title is written, while 0x20 & 0xc0 is zero and the
        // description stays as it was.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cardExposure.setTitle(exposureTitle);
        }
        // 0xc0 pairs the description bit 0x40 with 0x80 in the same way.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cardExposure.setDescription(exposureDescription);
        }
        // Children run after the writes above, so the titles and descriptions just set reach their
        // views in this same pass.
        com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl.executeBindingsOn(cardAssetAllocation);
        com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl.executeBindingsOn(cardMarketCap);
        com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl.executeBindingsOn(cardExposure);
        com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl.executeBindingsOn(cardCountryExposure);
        com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl.executeBindingsOn(cardNpsTierBreakdown);
        executeBindingsOn(cvAssetGraph);
        executeBindingsOn(cvSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardMarketCap
        flag 1 (0x2L): cardCountryExposure
        flag 2 (0x4L): cardNpsTierBreakdown
        flag 3 (0x8L): cardExposure
        flag 4 (0x10L): cardAssetAllocation
        flag 5 (0x20L): exposureTitle
        flag 6 (0x40L): exposureDescription
        flag 7 (0x80L): null
    flag mapping end*/
}
