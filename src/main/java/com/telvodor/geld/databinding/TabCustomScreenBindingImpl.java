/*
 * Binds two int values, the current page and the result count, to a paging header: a "Page" label
 * in mboundView3, a count in parentheses in tvResultCount and the visibility of llPagination. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. The constructor maps the layout's views once, clears their tags and starts with a full
 * rebind through invalidateAll, so the views are filled on the first pass even if no setter is
 * called.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TabCustomScreenBindingImpl extends TabCustomScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slots in the bindings array. Slots 0 to 3 are not listed here;
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legend_title1, 4);
        sViewsWithIds.put(R.id.ll_insider_trades_table, 5);
        sViewsWithIds.put(R.id.iv_display_format, 6);
        sViewsWithIds.put(R.id.ll_terms, 7);
        sViewsWithIds.put(R.id.iv_title_image, 8);
        sViewsWithIds.put(R.id.border, 9);
        sViewsWithIds.put(R.id.scrollIndicatorUp, 10);
        sViewsWithIds.put(R.id.button_backup, 11);
        sViewsWithIds.put(R.id.button_duration, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.ll_third_party, 14);
        sViewsWithIds.put(R.id.jumpToEnd, 15);
        sViewsWithIds.put(R.id.iv_view_currency, 16);
        sViewsWithIds.put(R.id.search_go_btn, 17);
        sViewsWithIds.put(R.id.iv_third_party, 18);
        sViewsWithIds.put(R.id.iv_sync, 19);
        sViewsWithIds.put(R.id.button_right, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public TabCustomScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 used below.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TabCustomScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reporting a change.
        // Each view is cast from its slot and passed in the order the superclass constructor
        // declares.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[11]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[12]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the four views that are not in sViewsWithIds before the root tag is
        // set.
        this.llPagination.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvResultCount.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows this to the full-rebind bit
        // 0x4, which matches both the 0x7 and the 0x6 masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every mask in
                // executeBindings match, so bits 0x1 and 0x2 add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 122 and 123 are the same ids the setters pass to notifyPropertyChanged. The cast
        // unboxes, so a null or non-Integer value throws. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (122 == variableId) {
            setCurrentPage((int) variable);
        }
        else if (123 == variableId) {
            setResultCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPage(int CurrentPage) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking the bits.
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setResultCount(int ResultCount) {
        this.mResultCount = ResultCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets a later pass of its own, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = mCurrentPage;
        int resultCount = mResultCount;
        java.lang.String pageNumberText = null;
        int resultCountVisibility = 0;
        java.lang.String resultCountText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // total page count at 10 results per page
                pageNumberText = ("Page " + " ") + currentPage + ("/") + (resultCount + 9) / 10;

            // Nested inside the 0x7 block because 0x6 is a subset of 0x7. A change to currentPage
            // alone (0x1) skips this block and leaves the visibility and the count text untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                    // pagination is only shown when results exceed one page
                    boolean paginated = resultCount > 10;
                    if(paginated){
                        dirtyFlags |= 0x10L;
                    }
                    else{
                        dirtyFlags |= 0x8L;
                    }
                    // Example: resultCount 25 makes llPagination VISIBLE with the count text
                    // "(25)", while a resultCount of 10 or less sets it to GONE.
                    resultCountVisibility = paginated ? android.view.View.VISIBLE : android.view.View.GONE;
                    resultCountText = "(" + java.lang.String.valueOf(resultCount) + ")";
            }
        }
        // Views are written only for the bits that changed, so setting currentPage alone updates
        // only mboundView3.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llPagination.setVisibility(resultCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultCount, resultCountText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pageNumberText);
        }
    }
    // dirty flag: 0x1 currentPage, 0x2 resultCount, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
