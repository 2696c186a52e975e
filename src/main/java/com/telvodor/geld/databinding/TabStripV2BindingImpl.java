/*
 * Binds a row of three included entries to a selected index and a title list. Setters and entry
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * and works out each entry's title, visibility and selection. It writes them into the entries and
 * then runs the entries' bindings. Entry i is visible only when the list holds more than i titles,
 * and selected only when the index equals i.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabStripV2BindingImpl extends TabStripV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the entries included directly
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tab_strip_entry_v2", "tab_strip_entry_v2", "tab_strip_entry_v2"},
            new int[] {1, 2, 3},
            new int[] {com.telvodor.geld.R.layout.tab_strip_entry_v2,
                com.telvodor.geld.R.layout.tab_strip_entry_v2,
                com.telvodor.geld.R.layout.tab_strip_entry_v2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabStripV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabStripV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per entry. Slots 1, 3 and 2 fill the superclass parameters
        // tabOne, tabThree and tabTwo, so slot 2 is tabTwo and slot 3 is tabThree.
        super(bindingComponent, root, 3
            , (com.telvodor.geld.databinding.TabStripEntryV2Binding) bindings[1]
            , (com.telvodor.geld.databinding.TabStripEntryV2Binding) bindings[3]
            , (com.telvodor.geld.databinding.TabStripEntryV2Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings in finding this view, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabTwo);
        setRootTag(root);
        // Runs last so every field is set before the first full pass; it replaces the all-ones
        // starting flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is included in both checks in executeBindings:
                // 0x28 for selection and 0x30 for titles.
                mDirtyFlags = 0x20L;
        }
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set; otherwise checks the three entries in order and stops at the
        // first one that is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids match the ones setSelectedTab and setTitles notify with; any other id leaves state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setSelectedTab((int) variable);
        }
        else if (115 == variableId) {
            setTitles((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8 so the next pass recomputes selection; an index outside 0 to 2 selects no entry.
     */
    public void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Sets 0x10 so the next pass recomputes titles and visibility; a null list counts as empty,
     * which hides all three entries.
     */
    public void setTitles(@Nullable java.util.List<java.lang.String> Titles) {
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to each entry, so the entries follow the strip's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is tabOne (0x1), 1 is tabThree (0x2) and 2 is tabTwo (0x4); any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabOne((com.telvodor.geld.databinding.TabStripEntryV2Binding) object, fieldId);
            case 1 :
                return onChangeTabThree((com.telvodor.geld.databinding.TabStripEntryV2Binding) object, fieldId);
            case 2 :
                return onChangeTabTwo((com.telvodor.geld.databinding.TabStripEntryV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabOne(com.telvodor.geld.databinding.TabStripEntryV2Binding TabOne, int fieldId) {
        // Only field id 0 marks the entry dirty and reports the change as handled; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabThree(com.telvodor.geld.databinding.TabStripEntryV2Binding TabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTwo(com.telvodor.geld.databinding.TabStripEntryV2Binding TabTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes made during the pass set bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedTab = mSelectedTab;
        java.lang.String tabOneTitle = null;
        int tabOneVisibility = 0;
        int tabTwoVisibility = 0;
        boolean tabOneIsSelectedInt0 = false;
        java.lang.String tabTwoTitle = null;
        int tabThreeVisibility = 0;
        boolean titlesSizeInt1 = false;
        boolean tabThreeIsSelectedInt2 = false;
        boolean titlesSizeInt0 = false;
        java.util.List<java.lang.String> titles = mTitles;
        java.lang.String tabThreeTitle = null;
        int titlesSize = 0;
        boolean tabTwoIsSelectedInt1 = false;
        boolean titlesSizeInt2 = false;

        // For example, selectedTab 1 makes only tabTwoIsSelectedInt1 true.
        if ((dirtyFlags & 0x28L) != 0) {



                // read selectedTab == 2
                tabThreeIsSelectedInt2 = (selectedTab) == (2);
                // read selectedTab == 0
                tabOneIsSelectedInt0 = (selectedTab) == (0);
                // read selectedTab == 1
                tabTwoIsSelectedInt1 = (selectedTab) == (1);
        }
        // For example, a list of one title passes only the size > 0 test, which sets 0x20000, so
        // only get(0) runs and tabTwo and tabThree get "" and GONE; a null or empty list hides all
        // three.
        if ((dirtyFlags & 0x30L) != 0) {


                // read titles != null
                // read titles != null ? titles.size() : 0
                titlesSize = ((titles) != null) ? (titles.size()) : (0);
                // read titles.size() > 0
                titlesSizeInt0 = (titlesSize) > (0);
                // read titles.size() > 2
                titlesSizeInt2 = (titlesSize) > (2);
                // read titles.size() > 1
                titlesSizeInt1 = (titlesSize) > (1);
            // These bits exist only in the local copy and only choose which list reads run below.
            if((dirtyFlags & 0x30L) != 0) {
                if(titlesSizeInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(titlesSizeInt2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(titlesSizeInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read titlesSize > 0 ? View.VISIBLE : View.GONE
                tabOneVisibility = ((titlesSizeInt0) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 2 ? View.VISIBLE : View.GONE
                tabThreeVisibility = ((titlesSizeInt2) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 1 ? View.VISIBLE : View.GONE
                tabTwoVisibility = ((titlesSizeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // only read the titles the list actually holds
        if ((dirtyFlags & 0x8000L) != 0) {
                // read titles.get(2)
                tabThreeTitle = ((titles) == (null)) ? (null) : (titles.get(2));
        }
        // Bit 0x800 is set only when the list holds more than one title, so get(1) never reads
        // past the end.
        if ((dirtyFlags & 0x800L) != 0) {
                // read titles.get(1)
                tabTwoTitle = ((titles) == (null)) ? (null) : (titles.get(1));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read titles.get(0)
                tabOneTitle = ((titles) == (null)) ? (null) : (titles.get(0));
        }
        // Keeps the item read above when the list is long enough, and uses the empty string
        // otherwise, so a hidden entry loses its old text.
        if (((dirtyFlags & 0x30L) != 0)) {
            if(titlesSizeInt2) {
                    tabThreeTitle = tabThreeTitle;
            }
            else {
                    tabThreeTitle = "";
            }
            if(titlesSizeInt1) {
                    tabTwoTitle = tabTwoTitle;
            }
            else {
                    tabTwoTitle = "";
            }
            if(titlesSizeInt0) {
                    tabOneTitle = tabOneTitle;
            }
            else {
                    tabOneTitle = "";
            }
        }
        // Titles and visibility are written only on a titles change or a full refresh; GONE
        // removes a hidden entry from the row's layout.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tabOne.setTitle(tabOneTitle);
            this.tabOne.getRoot().setVisibility(tabOneVisibility);
            this.tabThree.setTitle(tabThreeTitle);
            this.tabThree.getRoot().setVisibility(tabThreeVisibility);
            this.tabTwo.setTitle(tabTwoTitle);
            this.tabTwo.getRoot().setVisibility(tabTwoVisibility);
        }
        // When the index is 0 to 2 exactly one entry ends up selected.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tabOne.setIsSelected(tabOneIsSelectedInt0);
            this.tabThree.setIsSelected(tabThreeIsSelectedInt2);
            this.tabTwo.setIsSelected(tabTwoIsSelectedInt1);
        }
        // Runs each entry's pending bindings immediately, so the values written above reach its
        // views in this same pass.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
