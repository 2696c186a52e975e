/*
 * Drives three tab entries from two variables, the selected index and the title list. Each setter
 * stores its value, sets a dirty bit, notifies listeners and requests a rebind. executeBindings
 * then takes a snapshot of the flags and clears them, works out each tab's selected state from the
 * index and each tab's title and visibility from the list size, and pushes those values into the
 * entry bindings before running their own bindings. Bits 0x1 to 0x4 track the entries, 0x8 the
 * selection, 0x10 the titles and 0x20 a full invalidation. Higher bits are set only inside
 * executeBindings, to pick which list elements to read.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class TabStripBindingImpl extends TabStripBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root linear layout in slot 0 holds the three tab_strip_entry includes,
        // which fill slots 1, 2 and 3 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"tab_strip_entry", "tab_strip_entry", "tab_strip_entry"},
                new int[]{1, 2, 3}, new int[]{R.layout.tab_strip_entry, R.layout.tab_strip_entry, R.layout.tab_strip_entry});
        // No view is looked up by id alone; every child is reached through an include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    /**
     * Starts all-ones so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public TabStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 registers the three entries; tabOne comes from slot 1, tabThree
        // from slot 3 and tabTwo from slot 2.
        super(bindingComponent, root, 3
                , (com.telvodor.geld.databinding.TabStripEntryBinding) bindings[1]
                , (com.telvodor.geld.databinding.TabStripEntryBinding) bindings[3]
                , (com.telvodor.geld.databinding.TabStripEntryBinding) bindings[2]
        );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 falls inside both masks used later (0x28 and 0x30), so a full invalidation
            // recomputes both selection and titles.
            mDirtyFlags = 0x20L;
        }
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 105 and 115 are the same ids that setSelectedTab and setTitles pass to
            // notifyPropertyChanged.
            if (105 == variableId) {
                // Casting the Object to int unboxes an Integer, so a null value here throws
                // NullPointerException.
                setSelectedTab((int) variable);
            }
            else if (115 == variableId) {
                setTitles((java.util.List<java.lang.String>) variable);
            }
            else {
                // An unknown id changes nothing and reports false.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelectedTab(int SelectedTab) {
        // The value is stored before the flag is set, so the pass that reads the flag also sees
        // the new index.
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setTitles(@Nullable java.util.List<java.lang.String> Titles) {
        // Only the reference is stored; changing the list's contents later does not by itself set
        // a flag or schedule a rebind.
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners observing this binding learn that titles changed, in addition to the scheduled
        // rebind.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabOne((com.telvodor.geld.databinding.TabStripEntryBinding) object, fieldId);
            case 1 :
                return onChangeTabThree((com.telvodor.geld.databinding.TabStripEntryBinding) object, fieldId);
            case 2 :
                return onChangeTabTwo((com.telvodor.geld.databinding.TabStripEntryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabOne(com.telvodor.geld.databinding.TabStripEntryBinding TabOne, int fieldId) {
        // Field id 0 means the whole entry changed; it sets bit 0x1, and tabThree and tabTwo
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabThree(com.telvodor.geld.databinding.TabStripEntryBinding TabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTwo(com.telvodor.geld.databinding.TabStripEntryBinding TabTwo, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets a new bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every tab in this pass sees the same index and list.
        int selectedTab = mSelectedTab;
        java.util.List<java.lang.String> titles = mTitles;
        boolean tabOneIsSelected = false;
        boolean tabTwoIsSelected = false;
        boolean tabThreeIsSelected = false;
        boolean hasTitleOne = false;
        boolean hasTitleTwo = false;
        boolean hasTitleThree = false;
        int tabOneVisibility = 0;
        int tabTwoVisibility = 0;
        int tabThreeVisibility = 0;
        java.lang.String titlesInt0 = null;
        java.lang.String titlesInt1 = null;
        java.lang.String titlesInt2 = null;
        java.lang.String tabOneTitle = null;
        java.lang.String tabTwoTitle = null;
        java.lang.String tabThreeTitle = null;

        // 0x28 combines the selection bit 0x8 with the full-invalidation bit 0x20.
        if (((dirtyFlags) & 0x28L) != 0) {
            // Example: selectedTab 1 leaves only tabTwoIsSelected true, while -1 or 3 leaves all
            // three false.
            tabThreeIsSelected = selectedTab == 2;
            tabOneIsSelected = selectedTab == 0;
            tabTwoIsSelected = selectedTab == 1;
        }
        // 0x30 combines the titles bit 0x10 with the full-invalidation bit 0x20.
        if (((dirtyFlags) & 0x30L) != 0) {
            int titlesSize = 0;
            if (titles != null) {
                titlesSize = titles.size();
            }
            // Example: a list of two titles gives size 2, so tabs one and two are shown and tab
            // three is not; a null list counts as size 0.
            hasTitleOne = titlesSize > 0;
            hasTitleThree = titlesSize > 2;
            hasTitleTwo = titlesSize > 1;
            // branch flags decide which titles are read from the list below
            if (hasTitleOne) {
                // Bits 0x20000, 0x800 and 0x8000 are the ones later tested to read elements 0, 1
                // and 2; the other branch bits are set but never tested.
                dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
            } else {
                dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
            }
            if (hasTitleThree) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            } else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
            }
            if (hasTitleTwo) {
                dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            } else {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
            // GONE rather than INVISIBLE, so missing tabs take up no space in the strip.
            tabTwoVisibility = hasTitleTwo ? View.VISIBLE : View.GONE;
            tabOneVisibility = hasTitleOne ? View.VISIBLE : View.GONE;
            tabThreeVisibility = hasTitleThree ? View.VISIBLE : View.GONE;
        }
        if ((((dirtyFlags) & 0x8000L) != 0) && titles != null) {
            // Reached only when the list has a third item, because 0x8000 is set above only when
            // hasTitleThree is true, so get(2) stays in range.
            titlesInt2 = titles.get(2);
        }
        if ((((dirtyFlags) & 0x800L) != 0) && titles != null) {
            // Guarded the same way by bit 0x800, which is set only when the list has at least two
            // items.
            titlesInt1 = titles.get(1);
        }
        if ((((dirtyFlags) & 0x20000L) != 0) && titles != null) {
            // Guarded by bit 0x20000, which is set only when the list is not empty.
            titlesInt0 = titles.get(0);
        }
        if (((dirtyFlags) & 0x30L) != 0) {
            // A missing tab gets an empty title rather than null; a null element inside the list,
            // however, is passed on as it is.
            tabTwoTitle = hasTitleTwo ? titlesInt1 : "";
            tabThreeTitle = hasTitleThree ? titlesInt2 : "";
            tabOneTitle = hasTitleOne ? titlesInt0 : "";
        }

        if ((((dirtyFlags) & 0x30L) != 0)) {
            // Titles and visibility are pushed only when titles or a full invalidation made them
            // dirty, so a change to the selection alone leaves them as they are.
            this.tabOne.setTitle(tabOneTitle);
            this.tabOne.getRoot().setVisibility(tabOneVisibility);
            this.tabThree.setTitle(tabThreeTitle);
            this.tabThree.getRoot().setVisibility(tabThreeVisibility);
            this.tabTwo.setTitle(tabTwoTitle);
            this.tabTwo.getRoot().setVisibility(tabTwoVisibility);
        }
        if ((((dirtyFlags) & 0x28L) != 0)) {
            // Selection is pushed on the same 0x28 condition under which it was computed, so stale
            // false defaults are never written.
            this.tabOne.setIsSelected(tabOneIsSelected);
            this.tabThree.setIsSelected(tabThreeIsSelected);
            this.tabTwo.setIsSelected(tabTwoIsSelected);
        }
        // Each entry runs after receiving its new values, so the title and selection changes reach
        // its views in this same pass.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
    }
    /* flag mapping
        flag 0 (0x1L): TabOne
        flag 1 (0x2L): TabThree
        flag 2 (0x4L): TabTwo
        flag 3 (0x8L): selectedTab
        flag 4 (0x10L): titles
        flag 5 (0x20L): null
    flag mapping end*/
}
