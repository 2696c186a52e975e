/*
 * Fills the screener filter sheet from its bindable values by tracking which values changed in a
 * bit mask and redrawing only the views that depend on them. Each setter stores its value, sets
 * its dirty bit, reports the property change and requests a rebind. executeBindings later takes
 * and clears the mask under the lock, builds the display strings, and writes them to the four
 * unnamed text views. Bits used: 0x2 current filter, 0x4 filter count, 0x8 title, and 0x10 for a
 * full refresh. Every view mask includes 0x10, so invalidateAll redraws everything.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetScreenerFiltersBindingImpl extends BottomSheetScreenerFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the 15-slot bindings array. Slots 5 to 14 are found by ID,
        // while slots 0 to 4 hold the root and the four text views, which carry no ID and are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_from, 6);
        sViewsWithIds.put(R.id.tv_to, 7);
        sViewsWithIds.put(R.id.text_from, 8);
        sViewsWithIds.put(R.id.et_from, 9);
        sViewsWithIds.put(R.id.text_to, 10);
        sViewsWithIds.put(R.id.et_to, 11);
        sViewsWithIds.put(R.id.cv_info, 12);
        sViewsWithIds.put(R.id.cv_reset, 13);
        sViewsWithIds.put(R.id.cv_apply, 14);
    }
    /**
     * Starts with all bits set, so the object counts as having pending bindings even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the sheet title. Slots 2, 3 and 4 hold the count label, the "What is …?" question and
     * the filter description.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BottomSheetScreenerFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and puts each bound view into its slot, so the private
        // constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetScreenerFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches the empty onFieldChange below: no value here
        // is observed for in-place changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping, so the tag no longer marks
        // the view as a bound one.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, so the sheet is not shown with empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x10 alone is enough because each
                // mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the library's variable IDs and returns false for any ID this layout does
        // not declare, which lets the caller know the value went nowhere.
        if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (20 == variableId) {
            setCurrentFilter((com.telvodor.geld.screener.Filter) variable);
        }
        else if (69 == variableId) {
            // Unboxes the Integer, so a null value passed for ID 69 throws a NullPointerException.
            setNumFilters((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        // Only stores the list. No dirty bit is set and executeBindings reads nothing from it, so
        // setting it redraws nothing.
        this.mPortfolios = Portfolios;
    }
    public void setCurrentFilter(@Nullable com.telvodor.geld.screener.Filter CurrentFilter) {
        this.mCurrentFilter = CurrentFilter;
        // The mask is shared with executeBindings, which may run on another thread, so every
        // change to it happens under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setNumFilters(int NumFilters) {
        this.mNumFilters = NumFilters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it in one locked step, so a setter that runs during the pass
        // marks its bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.screener.Filter currentFilter = mCurrentFilter;
        int numFilters = mNumFilters;
        java.lang.String title = mTitle;
        java.lang.String currentFilterTitle = null;
        java.lang.String currentFilterDescription = null;
        java.lang.String stringValueOfNumFilters = null;
        java.lang.String numFiltersText = null;
        int numFiltersVisibility = 0;
        java.lang.String toString = null;
        java.lang.StringBuilder currentFilterTitleBuilder = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // If the filter is null, both strings stay null. The StringBuilder then appends
                // the text "null", and the heading becomes "What is null?".
                if (currentFilter != null) {
                    // read currentFilter.title
                    currentFilterTitle = currentFilter.getTitle();
                    // read currentFilter.description
                    currentFilterDescription = currentFilter.getDescription();
                }


                // read ("What is ") + (currentFilter.title)
                currentFilterTitleBuilder = new java.lang.StringBuilder();
                // For example, a filter titled "P/E" gives the heading "What is P/E?".
                currentFilterTitleBuilder.append("What is ");
                currentFilterTitleBuilder.append(currentFilterTitle);

                // read ("What is ") + (currentFilter.title) + ("?")
                toString = currentFilterTitleBuilder.append("?").toString();
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read String.valueOf(numFilters)
                stringValueOfNumFilters = java.lang.String.valueOf(numFilters);

                if((dirtyFlags & 0x14L) != 0) {
                    // The 0x40 and 0x20 bits are set only in the local copy, which nothing later
                    // in this method reads.
                    if(numFilters > 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read ("(") + (String.valueOf(numFilters)) + (")")
                numFiltersText = "(" + stringValueOfNumFilters + ")";
                // read (numFilters) > (0) ? (View.VISIBLE) : (View.GONE)
                numFiltersVisibility = ((numFilters) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The values are all computed above before any view is touched. Each view group is written
        // only when one of its bits, or the full-refresh bit, is set.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numFiltersText);
            this.mboundView2.setVisibility(numFiltersVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentFilterDescription);
        }
    }
}
