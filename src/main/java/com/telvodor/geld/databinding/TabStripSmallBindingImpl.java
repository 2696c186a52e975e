/*
 * Binds a card-shaped strip of five included entry bindings to two inputs: a selected index and a
 * list of titles. Setters and entry-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and works out
 * each entry's title, visibility and selection from the current values. It pushes those values
 * into the entries and then runs the entries' own bindings. The entry at position i is shown only
 * when the list holds more than i titles, and is selected only when the index equals i.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabStripSmallBindingImpl extends TabStripSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root card, slot 1 the inner LinearLayout, and slots 2
        // to 6 the five included entry layouts, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All five entries are included under slot 1, so they are children of the LinearLayout
        // rather than of the card.
        sIncludes.setIncludes(1, 
            new String[] {"tab_strip_entry_small", "tab_strip_entry_small", "tab_strip_entry_small", "tab_strip_entry_small", "tab_strip_entry_small"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.telvodor.geld.R.layout.tab_strip_entry_small,
                com.telvodor.geld.R.layout.tab_strip_entry_small,
                com.telvodor.geld.R.layout.tab_strip_entry_small,
                com.telvodor.geld.R.layout.tab_strip_entry_small,
                com.telvodor.geld.R.layout.tab_strip_entry_small});
        // No view is looked up by id; every bound view comes from the slot positions set above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree from root and fills a 7-slot array by those positions,
     * which the private constructor then unpacks.
     */
    public TabStripSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabStripSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields the base class tracks, one per entry, and these are
        // the ids 0 to 4 handled in onFieldChange; slots 2 to 6 are passed in the order the
        // superclass constructor declares them.
        super(bindingComponent, root, 5
            , (com.telvodor.geld.databinding.TabStripEntrySmallBinding) bindings[6]
            , (com.telvodor.geld.databinding.TabStripEntrySmallBinding) bindings[5]
            , (com.telvodor.geld.databinding.TabStripEntrySmallBinding) bindings[2]
            , (com.telvodor.geld.databinding.TabStripEntrySmallBinding) bindings[4]
            , (com.telvodor.geld.databinding.TabStripEntrySmallBinding) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag was only needed by mapBindings to find this view, so it is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each entry to this binding as its container; executeBindings later drives their
        // bindings through executeBindingsOn.
        setContainedBinding(this.tabFive);
        setContainedBinding(this.tabFour);
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabTwo);
        // Stores this binding on the root view, so a later bind lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last so every field is assigned before the first full pass is scheduled; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone is enough, because both value checks in
        // executeBindings (0xa0 for selection, 0xc0 for titles) include it, and no block there
        // reads the entry-change bits 0x1 to 0x10.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each entry is invalidated as well, so a full refresh of the strip also refreshes every
        // entry's own views.
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        tabFour.invalidateAll();
        tabFive.invalidateAll();
        requestRebind();
    }

    /**
     * True if this strip has any dirty bit; otherwise checks the five entries in order and stops
     * at the first one that still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (tabFour.hasPendingBindings()) {
            return true;
        }
        if (tabFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The two ids are the same ones setSelectedTab and setTitles announce through
     * notifyPropertyChanged; any other id leaves state unchanged and returns false.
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
     * Stores the index, sets 0x20 so the next pass recomputes all five selection flags, notifies
     * property listeners, then schedules the pass; an index outside 0 to 4 leaves every entry
     * unselected.
     */
    public void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which drives the titles, the visibility and the list reads in the next pass; a
     * null list gives size 0, which hides every entry.
     */
    public void setTitles(@Nullable java.util.List<java.lang.String> Titles) {
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each entry, so the entries' observed data follows the same lifecycle
     * as the strip.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
        tabFour.setLifecycleOwner(lifecycleOwner);
        tabFive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id of a changed entry to its dirty bit: 0 is tabFour (0x1), 1 tabOne
     * (0x2), 2 tabThree (0x4), 3 tabFive (0x8) and 4 tabTwo (0x10); any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabFour((com.telvodor.geld.databinding.TabStripEntrySmallBinding) object, fieldId);
            case 1 :
                return onChangeTabOne((com.telvodor.geld.databinding.TabStripEntrySmallBinding) object, fieldId);
            case 2 :
                return onChangeTabThree((com.telvodor.geld.databinding.TabStripEntrySmallBinding) object, fieldId);
            case 3 :
                return onChangeTabFive((com.telvodor.geld.databinding.TabStripEntrySmallBinding) object, fieldId);
            case 4 :
                return onChangeTabTwo((com.telvodor.geld.databinding.TabStripEntrySmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabFour(com.telvodor.geld.databinding.TabStripEntrySmallBinding TabFour, int fieldId) {
        // Only field id 0 sets the bit and reports the change as handled; any other field id
        // returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabOne(com.telvodor.geld.databinding.TabStripEntrySmallBinding TabOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabThree(com.telvodor.geld.databinding.TabStripEntrySmallBinding TabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabFive(com.telvodor.geld.databinding.TabStripEntrySmallBinding TabFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTwo(com.telvodor.geld.databinding.TabStripEntrySmallBinding TabTwo, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once, and the rest of the pass works only on these locals.
        int selectedTab = mSelectedTab;
        java.util.List<java.lang.String> titles = mTitles;
        boolean tabFiveIsSelectedInt0 = false;
        java.lang.String tabFiveTitleInt1 = null;
        boolean tabThreeIsSelectedInt2 = false;
        boolean tabTwoIsSelectedInt1 = false;
        java.lang.String titlesGetInt2 = null;
        java.lang.String tabTwoTitleInt2 = null;
        int tabTwoVisibilityInt2VISIBLEInt8GONE = 0;
        int tabThreeVisibilityInt2VISIBLEInt8GONE = 0;
        int tabFourVisibilityInt2VISIBLEInt8GONE = 0;
        boolean tabOneIsSelectedInt0 = false;
        java.lang.String tabOneTitleInt3 = null;
        int tabFiveVisibilityInt2VISIBLEInt8GONE = 0;
        java.lang.String tabFourTitleInt1 = null;
        java.lang.String tabTwoTitleInt1 = null;
        java.lang.String tabOneTitleInt0 = null;
        java.lang.String tabFiveTitleInt0 = null;
        int tabOneVisibilityInt2VISIBLEInt8GONE = 0;
        int titlesSize = 0;
        java.lang.String titlesGetInt2InttabThreeTitle = null;
        java.lang.String tabFourTitleInt2 = null;
        boolean tabFourIsSelectedInt3 = false;
        boolean titlesSizeInt0 = false;
        boolean titlesSizeInt4 = false;
        boolean titlesSizeInt2 = false;
        boolean titlesSizeInt3 = false;
        boolean titlesSizeInt1 = false;

        // Selection is recomputed on an index change or a full refresh; for example, selectedTab 2
        // makes only tabThreeIsSelectedInt2 true.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read selectedTab == 4
                tabFiveIsSelectedInt0 = (selectedTab) == (4);
                // read selectedTab == 2
                tabThreeIsSelectedInt2 = (selectedTab) == (2);
                // read selectedTab == 1
                tabTwoIsSelectedInt1 = (selectedTab) == (1);
                // read selectedTab == 0
                tabOneIsSelectedInt0 = (selectedTab) == (0);
                // read selectedTab == 3
                tabFourIsSelectedInt3 = (selectedTab) == (3);
        }
        // A null list counts as size 0. Each size test picks one of two local bits, and one of
        // these gates the matching titles.get call below; for example, three titles make the tests
        // for 0, 1 and 2 true, setting 0x2000000, 0x2000 and 0x200000, so only get(0), get(1) and
        // get(2) run.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read titles != null
                // read titles != null ? titles.size() : 0
                titlesSize = ((titles) != null) ? (titles.size()) : (0);
                // read titles.size() > 4
                titlesSizeInt4 = (titlesSize) > (4);
                // read titles.size() > 0
                titlesSizeInt0 = (titlesSize) > (0);
                // read titles.size() > 2
                titlesSizeInt2 = (titlesSize) > (2);
                // read titles.size() > 3
                titlesSizeInt3 = (titlesSize) > (3);
                // read titles.size() > 1
                titlesSizeInt1 = (titlesSize) > (1);
            // These extra bits live only in the local dirtyFlags copy and never reach mDirtyFlags;
            // they just decide which list reads happen below. The inner check matches the outer
            // one, so it holds here.
            if((dirtyFlags & 0xc0L) != 0) {
                if(titlesSizeInt4) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(titlesSizeInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(titlesSizeInt2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(titlesSizeInt3) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(titlesSizeInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read titlesSize > 4 ? View.VISIBLE : View.GONE
                tabFiveVisibilityInt2VISIBLEInt8GONE = ((titlesSizeInt4) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 0 ? View.VISIBLE : View.GONE
                tabOneVisibilityInt2VISIBLEInt8GONE = ((titlesSizeInt0) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 2 ? View.VISIBLE : View.GONE
                tabThreeVisibilityInt2VISIBLEInt8GONE = ((titlesSizeInt2) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 3 ? View.VISIBLE : View.GONE
                tabFourVisibilityInt2VISIBLEInt8GONE = ((titlesSizeInt3) ? (View.VISIBLE) : (View.GONE));
                // read titlesSize > 1 ? View.VISIBLE : View.GONE
                tabTwoVisibilityInt2VISIBLEInt8GONE = ((titlesSizeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // only read the titles the list actually holds
        if ((dirtyFlags & 0x200000L) != 0) {
                // read titles.get(2)
                titlesGetInt2 = ((titles) == (null)) ? (null) : (titles.get(2));
        }
        // The size tests above are the only place this bit is set, so get(3) runs only when the
        // list holds more than three titles; the same holds for the other reads.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read titles.get(3)
                tabFourTitleInt1 = ((titles) == (null)) ? (null) : (titles.get(3));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read titles.get(1)
                tabTwoTitleInt1 = ((titles) == (null)) ? (null) : (titles.get(1));
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read titles.get(0)
                tabOneTitleInt3 = ((titles) == (null)) ? (null) : (titles.get(0));
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // read titles.get(4)
                tabFiveTitleInt0 = ((titles) == (null)) ? (null) : (titles.get(4));
        }
        // Each entry's title is its list item when the list is long enough and the empty string
        // otherwise, so hidden entries also drop their previous text.
        if (((dirtyFlags & 0xc0L) != 0)) {
            if(titlesSizeInt2) {
                    titlesGetInt2InttabThreeTitle = titlesGetInt2;
            }
            else {
                    titlesGetInt2InttabThreeTitle = "";
            }
            if(titlesSizeInt1) {
                    tabTwoTitleInt2 = tabTwoTitleInt1;
            }
            else {
                    tabTwoTitleInt2 = "";
            }
            if(titlesSizeInt3) {
                    tabFourTitleInt2 = tabFourTitleInt1;
            }
            else {
                    tabFourTitleInt2 = "";
            }
            if(titlesSizeInt0) {
                    tabOneTitleInt0 = tabOneTitleInt3;
            }
            else {
                    tabOneTitleInt0 = "";
            }
            if(titlesSizeInt4) {
                    tabFiveTitleInt1 = tabFiveTitleInt0;
            }
            else {
                    tabFiveTitleInt1 = "";
            }
        }
        // Titles and visibility reach the entries only on a titles change or a full refresh;
        // View.GONE removes a hidden entry from the row's layout.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tabFive.setTitle(tabFiveTitleInt1);
            this.tabFive.getRoot().setVisibility(tabFiveVisibilityInt2VISIBLEInt8GONE);
            this.tabFour.setTitle(tabFourTitleInt2);
            this.tabFour.getRoot().setVisibility(tabFourVisibilityInt2VISIBLEInt8GONE);
            this.tabOne.setTitle(tabOneTitleInt0);
            this.tabOne.getRoot().setVisibility(tabOneVisibilityInt2VISIBLEInt8GONE);
            this.tabThree.setTitle(titlesGetInt2InttabThreeTitle);
            this.tabThree.getRoot().setVisibility(tabThreeVisibilityInt2VISIBLEInt8GONE);
            this.tabTwo.setTitle(tabTwoTitleInt2);
            this.tabTwo.getRoot().setVisibility(tabTwoVisibilityInt2VISIBLEInt8GONE);
        }
        // When the index is 0 to 4 exactly one entry is selected, and none is selected otherwise.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tabFive.setIsSelected(tabFiveIsSelectedInt0);
            this.tabFour.setIsSelected(tabFourIsSelectedInt3);
            this.tabOne.setIsSelected(tabOneIsSelectedInt0);
            this.tabThree.setIsSelected(tabThreeIsSelectedInt2);
            this.tabTwo.setIsSelected(tabTwoIsSelectedInt1);
        }
        // Runs each entry's pending bindings now, so the titles, visibility and selection set
        // above reach the entry views in this same pass.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
        executeBindingsOn(tabFour);
        executeBindingsOn(tabFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
