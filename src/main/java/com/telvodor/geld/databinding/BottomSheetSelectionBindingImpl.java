/*
 * Binds a bottom sheet layout to three inputs: a list of option strings, a selected index and a
 * SelectionBottomSheet that receives clicks. The sheet holds a title, a dismiss icon, helper text,
 * a button and eleven included option rows. Setters store an input, raise a dirty bit and request
 * a rebind. executeBindings later consumes those bits: row k shows options.get(k) when the list
 * has more than k entries, rows 1 to 10 are hidden otherwise, and the row whose index equals the
 * selected option is marked. Each row's root gets a click listener carrying an id from 1 to 11,
 * and _internalCallbackOnClick turns that id into the zero-based index passed to
 * SelectionBottomSheet.onClick. Included row bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this binding, so their state follows this one's.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.generated.callback.OnClickListener;

/**
 * Acts as the single click receiver for all eleven option rows; each row's OnClickListener calls
 * back into this object with its own numeric source id.
 */
public class BottomSheetSelectionBindingImpl extends BottomSheetSelectionBinding implements com.telvodor.geld.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one layout level that has includes; it is filled once in the static block and
     * read by mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that are found by id rather than by include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: 0 for the root LinearLayout, 1 to 11 for the included rows, and
        // 12 to 15 for the id'd views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 (the root) contains eleven bottom_sheet_selection_option rows, placed in binding
        // slots 1 through 11 in layout order.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option", "bottom_sheet_selection_option"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.telvodor.geld.R.layout.bottom_sheet_selection_option, com.telvodor.geld.R.layout.bottom_sheet_selection_option,
                com.telvodor.geld.R.layout.bottom_sheet_selection_option, com.telvodor.geld.R.layout.bottom_sheet_selection_option,
                com.telvodor.geld.R.layout.bottom_sheet_selection_option, com.telvodor.geld.R.layout.bottom_sheet_selection_option,
                com.telvodor.geld.R.layout.bottom_sheet_selection_option, com.telvodor.geld.R.layout.bottom_sheet_selection_option,
                com.telvodor.geld.R.layout.bottom_sheet_selection_option, com.telvodor.geld.R.layout.bottom_sheet_selection_option,
                com.telvodor.geld.R.layout.bottom_sheet_selection_option});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four slots go to the superclass constructor; none of these views is updated in
        // executeBindings.
        sViewsWithIds.put(com.telvodor.geld.R.id.tv_title, 12);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_dismiss, 13);
        sViewsWithIds.put(com.telvodor.geld.R.id.tv_helper_text, 14);
        sViewsWithIds.put(com.telvodor.geld.R.id.button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The digits in these row field names do not follow row order, so use the constructor to see
     * which slot, and so which option index, each field holds before editing any per-row line.
     */
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView011;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView0110;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView0111;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView012;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView013;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView014;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView015;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView016;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView017;
    /**
     * Holds slot 1, the first row (option index 0). Unlike the other rows, its visibility is never
     * changed here, so it keeps its layout visibility even when the list is empty.
     */
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView0;
    @NonNull
    private final com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding mboundView010;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * One listener per row, numbered 1 to 11 to match the binding slot of the row it is attached
     * to; that number is the source id handed back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public BottomSheetSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 16-element array using
        // sIncludes and sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15, 13, 14 and 12 are passed in the order button, dismiss icon, helper text,
        // title, which is not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[1];
        // Registering each row with setContainedBinding makes it a child of this binding, so the
        // row's own pending work can be run from executeBindings via executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slots 10 and 11 are the last two rows (option indices 9 and 10), and slots 2 to 9 are
        // held by mboundView0110, mboundView0111 and mboundView012 to mboundView017 in that order.
        this.mboundView010 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[10];
        setContainedBinding(this.mboundView010);
        this.mboundView011 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[11];
        setContainedBinding(this.mboundView011);
        this.mboundView0110 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[2];
        setContainedBinding(this.mboundView0110);
        this.mboundView0111 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[3];
        setContainedBinding(this.mboundView0111);
        this.mboundView012 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[4];
        setContainedBinding(this.mboundView012);
        this.mboundView013 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[5];
        setContainedBinding(this.mboundView013);
        this.mboundView014 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[6];
        setContainedBinding(this.mboundView014);
        this.mboundView015 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[7];
        setContainedBinding(this.mboundView015);
        this.mboundView016 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[8];
        setContainedBinding(this.mboundView016);
        this.mboundView017 = (com.telvodor.geld.databinding.BottomSheetSelectionOptionBinding) bindings[9];
        setContainedBinding(this.mboundView017);
        // Associates the root view with this binding after all slots have been taken from the
        // array.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones initial flag value with the single full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, so pending single-input bits are
                // dropped; 0x20 already covers them because every block in executeBindings tests
                // it.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView0110.invalidateAll();
        mboundView0111.invalidateAll();
        mboundView012.invalidateAll();
        mboundView013.invalidateAll();
        mboundView014.invalidateAll();
        mboundView015.invalidateAll();
        mboundView016.invalidateAll();
        mboundView017.invalidateAll();
        mboundView010.invalidateAll();
        mboundView011.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView0110.hasPendingBindings()) {
            return true;
        }
        if (mboundView0111.hasPendingBindings()) {
            return true;
        }
        if (mboundView012.hasPendingBindings()) {
            return true;
        }
        if (mboundView013.hasPendingBindings()) {
            return true;
        }
        if (mboundView014.hasPendingBindings()) {
            return true;
        }
        if (mboundView015.hasPendingBindings()) {
            return true;
        }
        if (mboundView016.hasPendingBindings()) {
            return true;
        }
        if (mboundView017.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        if (mboundView011.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setSelectedOption((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setBinding((com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else if (82 == variableId) {
            setOptions((java.util.List<java.lang.String>) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedOption(int SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setBinding(com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitleImage(android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }
    @Override
    public void setOptions(java.util.List<java.lang.String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView0110.setLifecycleOwner(lifecycleOwner);
        mboundView0111.setLifecycleOwner(lifecycleOwner);
        mboundView012.setLifecycleOwner(lifecycleOwner);
        mboundView013.setLifecycleOwner(lifecycleOwner);
        mboundView014.setLifecycleOwner(lifecycleOwner);
        mboundView015.setLifecycleOwner(lifecycleOwner);
        mboundView016.setLifecycleOwner(lifecycleOwner);
        mboundView017.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView011.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read after the lock is released; a setter racing with this pass may be seen
        // here and again on the next pass, which only repeats work.
        int selectedOption = mSelectedOption;
        com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
        java.util.List<java.lang.String> options = mOptions;
        boolean selectedOptionInt0 = false;
        boolean selectedOptionInt1 = false;
        boolean selectedOptionInt2 = false;
        boolean selectedOptionInt3 = false;
        boolean selectedOptionInt4 = false;
        boolean selectedOptionInt5 = false;
        boolean selectedOptionInt6 = false;
        boolean selectedOptionInt7 = false;
        boolean selectedOptionInt8 = false;
        boolean selectedOptionInt9 = false;
        boolean selectedOptionInt10 = false;
        int optionsSize = 0;
        // optionsSizeIntN: options.size() > N
        boolean optionsSizeInt0 = false;
        boolean optionsSizeInt1 = false;
        boolean optionsSizeInt2 = false;
        boolean optionsSizeInt3 = false;
        boolean optionsSizeInt4 = false;
        boolean optionsSizeInt5 = false;
        boolean optionsSizeInt6 = false;
        boolean optionsSizeInt7 = false;
        boolean optionsSizeInt8 = false;
        boolean optionsSizeInt9 = false;
        boolean optionsSizeInt10 = false;
        int optionsSizeInt1Visibility = 0;
        int optionsSizeInt2Visibility = 0;
        int optionsSizeInt3Visibility = 0;
        int optionsSizeInt4Visibility = 0;
        int optionsSizeInt5Visibility = 0;
        int optionsSizeInt6Visibility = 0;
        int optionsSizeInt7Visibility = 0;
        int optionsSizeInt8Visibility = 0;
        int optionsSizeInt9Visibility = 0;
        int optionsSizeInt10Visibility = 0;
        java.lang.String optionOptionsInt0 = null;
        java.lang.String optionOptionsInt1 = null;
        java.lang.String optionOptionsInt2 = null;
        java.lang.String optionOptionsInt3 = null;
        java.lang.String optionOptionsInt4 = null;
        java.lang.String optionOptionsInt5 = null;
        java.lang.String optionOptionsInt6 = null;
        java.lang.String optionOptionsInt7 = null;
        java.lang.String optionOptionsInt8 = null;
        java.lang.String optionOptionsInt9 = null;
        java.lang.String optionOptionsInt10 = null;

        // 0x21 means selection bit or full refresh. Each flag is true only when its index equals
        // selectedOption, so at most one row is marked; with selectedOption 3 only
        // selectedOptionInt3 is true.
        if ((dirtyFlags & 0x21L) != 0) {
            selectedOptionInt2 = selectedOption == 2;
            selectedOptionInt6 = selectedOption == 6;
            selectedOptionInt1 = selectedOption == 1;
            selectedOptionInt5 = selectedOption == 5;
            selectedOptionInt9 = selectedOption == 9;
            selectedOptionInt0 = selectedOption == 0;
            selectedOptionInt10 = selectedOption == 10;
            selectedOptionInt8 = selectedOption == 8;
            selectedOptionInt4 = selectedOption == 4;
            selectedOptionInt3 = selectedOption == 3;
            selectedOptionInt7 = selectedOption == 7;
        }
        // 0x28 means options bit or full refresh. A null list counts as size 0, which hides rows 1
        // to 10 and blanks every title.
        if ((dirtyFlags & 0x28L) != 0) {
            if(options != null) {
                optionsSize = options.size();
            }
            optionsSizeInt10 = optionsSize > 10;
            optionsSizeInt7 = optionsSize > 7;
            optionsSizeInt3 = optionsSize > 3;
            optionsSizeInt4 = optionsSize > 4;
            optionsSizeInt8 = optionsSize > 8;
            optionsSizeInt0 = optionsSize > 0;
            optionsSizeInt5 = optionsSize > 5;
            optionsSizeInt9 = optionsSize > 9;
            optionsSizeInt1 = optionsSize > 1;
            optionsSizeInt6 = optionsSize > 6;
            optionsSizeInt2 = optionsSize > 2;

            // record the taken branches; the title lookups below depend on these bits
            if(optionsSizeInt10) {
                // For each threshold N, the true branch sets the bit that is later tested before
                // options.get(N), so get only runs for indices below the measured size. For
                // example, size 3 sets the bits for indices 0, 1 and 2 and none for 3 to 10.
                dirtyFlags |= 0x800000L | 0x80000000000L;
            }
            else {
                dirtyFlags |= 0x400000L | 0x40000000000L;
            }
            if(optionsSizeInt7) {
                dirtyFlags |= 0x200000L | 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x100000L | 0x10000000000L;
            }
            if(optionsSizeInt3) {
                dirtyFlags |= 0x80000000L | 0x200000000L;
            }
            else {
                dirtyFlags |= 0x40000000L | 0x100000000L;
            }
            if(optionsSizeInt4) {
                dirtyFlags |= 0x80L | 0x8000000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x4000000L;
            }
            if(optionsSizeInt8) {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
            if(optionsSizeInt0) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            if(optionsSizeInt5) {
                dirtyFlags |= 0x20000000L | 0x800000000000L;
            }
            else {
                dirtyFlags |= 0x10000000L | 0x400000000000L;
            }
            if(optionsSizeInt9) {
                dirtyFlags |= 0x2000L | 0x80000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x40000L;
            }
            if(optionsSizeInt1) {
                dirtyFlags |= 0x8000L | 0x800000000L;
            }
            else {
                dirtyFlags |= 0x4000L | 0x400000000L;
            }
            if(optionsSizeInt6) {
                dirtyFlags |= 0x2000000L | 0x200000000000L;
            }
            else {
                dirtyFlags |= 0x1000000L | 0x100000000000L;
            }
            if(optionsSizeInt2) {
                dirtyFlags |= 0x200L | 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x100L | 0x1000000000L;
            }

            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so rows past the list's end take no
            // space; with size 3, the rows for indices 1 and 2 are shown and 3 to 10 are gone.
            optionsSizeInt10Visibility = optionsSizeInt10 ? 0 : 8;
            optionsSizeInt7Visibility = optionsSizeInt7 ? 0 : 8;
            optionsSizeInt3Visibility = optionsSizeInt3 ? 0 : 8;
            optionsSizeInt4Visibility = optionsSizeInt4 ? 0 : 8;
            optionsSizeInt8Visibility = optionsSizeInt8 ? 0 : 8;
            optionsSizeInt5Visibility = optionsSizeInt5 ? 0 : 8;
            optionsSizeInt9Visibility = optionsSizeInt9 ? 0 : 8;
            optionsSizeInt1Visibility = optionsSizeInt1 ? 0 : 8;
            optionsSizeInt6Visibility = optionsSizeInt6 ? 0 : 8;
            optionsSizeInt2Visibility = optionsSizeInt2 ? 0 : 8;
        }
        // Each lookup needs both its branch bit and a non-null list; since the bit means size > N,
        // the index is in range for the size measured above.
        if ((dirtyFlags & 0x20000L) != 0 && options != null) {
            optionOptionsInt8 = options.get(8);
        }
        if ((dirtyFlags & 0x8000000000L) != 0 && options != null) {
            optionOptionsInt0 = options.get(0);
        }
        if ((dirtyFlags & 0x2000L) != 0 && options != null) {
            optionOptionsInt9 = options.get(9);
        }
        if ((dirtyFlags & 0x80000000000L) != 0 && options != null) {
            optionOptionsInt10 = options.get(10);
        }
        if ((dirtyFlags & 0x2000000L) != 0 && options != null) {
            optionOptionsInt6 = options.get(6);
        }
        if ((dirtyFlags & 0x200000L) != 0 && options != null) {
            optionOptionsInt7 = options.get(7);
        }
        if ((dirtyFlags & 0x200000000L) != 0 && options != null) {
            optionOptionsInt3 = options.get(3);
        }
        if ((dirtyFlags & 0x80L) != 0 && options != null) {
            optionOptionsInt4 = options.get(4);
        }
        if ((dirtyFlags & 0x20000000L) != 0 && options != null) {
            optionOptionsInt5 = options.get(5);
        }
        if ((dirtyFlags & 0x800000000L) != 0 && options != null) {
            optionOptionsInt1 = options.get(1);
        }
        if ((dirtyFlags & 0x200L) != 0 && options != null) {
            optionOptionsInt2 = options.get(2);
        }
        // Rows past the end get an empty title rather than keeping their old text. For example,
        // going from 5 options to 2 sets titles for indices 2 to 10 to "".
        if ((dirtyFlags & 0x28L) != 0) {
            if(!optionsSizeInt4) {
                optionOptionsInt4 = "";
            }
            if(!optionsSizeInt2) {
                optionOptionsInt2 = "";
            }
            if(!optionsSizeInt9) {
                optionOptionsInt9 = "";
            }
            if(!optionsSizeInt8) {
                optionOptionsInt8 = "";
            }
            if(!optionsSizeInt7) {
                optionOptionsInt7 = "";
            }
            if(!optionsSizeInt6) {
                optionOptionsInt6 = "";
            }
            if(!optionsSizeInt5) {
                optionOptionsInt5 = "";
            }
            if(!optionsSizeInt3) {
                optionOptionsInt3 = "";
            }
            if(!optionsSizeInt1) {
                optionOptionsInt1 = "";
            }
            if(!optionsSizeInt0) {
                optionOptionsInt0 = "";
            }
            if(!optionsSizeInt10) {
                optionOptionsInt10 = "";
            }
        }
        else {
            // Without the options or full-refresh bit, no title is computed; these nulls are never
            // applied because the title block below is guarded by the same bits.
            optionOptionsInt0 = null;
            optionOptionsInt1 = null;
            optionOptionsInt2 = null;
            optionOptionsInt3 = null;
            optionOptionsInt4 = null;
            optionOptionsInt5 = null;
            optionOptionsInt6 = null;
            optionOptionsInt7 = null;
            optionOptionsInt8 = null;
            optionOptionsInt9 = null;
            optionOptionsInt10 = null;
        }

        // Listeners are attached only on a full refresh; because they look up mBinding at click
        // time, a later setBinding does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.getRoot().setOnClickListener(mCallback1);
            this.mboundView010.getRoot().setOnClickListener(mCallback10);
            this.mboundView011.getRoot().setOnClickListener(mCallback11);
            this.mboundView0110.getRoot().setOnClickListener(mCallback2);
            this.mboundView0111.getRoot().setOnClickListener(mCallback3);
            this.mboundView012.getRoot().setOnClickListener(mCallback4);
            this.mboundView013.getRoot().setOnClickListener(mCallback5);
            this.mboundView014.getRoot().setOnClickListener(mCallback6);
            this.mboundView015.getRoot().setOnClickListener(mCallback7);
            this.mboundView016.getRoot().setOnClickListener(mCallback8);
            this.mboundView017.getRoot().setOnClickListener(mCallback9);
        }
        // Title and visibility are applied together for each row; mboundView0, the first row, gets
        // a title but no visibility change.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setTitle(optionOptionsInt0);
            this.mboundView010.setTitle(optionOptionsInt9);
            this.mboundView010.getRoot().setVisibility(optionsSizeInt9Visibility);
            this.mboundView011.setTitle(optionOptionsInt10);
            this.mboundView011.getRoot().setVisibility(optionsSizeInt10Visibility);
            this.mboundView0110.setTitle(optionOptionsInt1);
            this.mboundView0110.getRoot().setVisibility(optionsSizeInt1Visibility);
            this.mboundView0111.setTitle(optionOptionsInt2);
            this.mboundView0111.getRoot().setVisibility(optionsSizeInt2Visibility);
            this.mboundView012.setTitle(optionOptionsInt3);
            this.mboundView012.getRoot().setVisibility(optionsSizeInt3Visibility);
            this.mboundView013.setTitle(optionOptionsInt4);
            this.mboundView013.getRoot().setVisibility(optionsSizeInt4Visibility);
            this.mboundView014.setTitle(optionOptionsInt5);
            this.mboundView014.getRoot().setVisibility(optionsSizeInt5Visibility);
            this.mboundView015.setTitle(optionOptionsInt6);
            this.mboundView015.getRoot().setVisibility(optionsSizeInt6Visibility);
            this.mboundView016.setTitle(optionOptionsInt7);
            this.mboundView016.getRoot().setVisibility(optionsSizeInt7Visibility);
            this.mboundView017.setTitle(optionOptionsInt8);
            this.mboundView017.getRoot().setVisibility(optionsSizeInt8Visibility);
        }
        // Every row's flag is written, so the previously selected row is cleared when the
        // selection moves to another index.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setIsSelected(selectedOptionInt0);
            this.mboundView010.setIsSelected(selectedOptionInt9);
            this.mboundView011.setIsSelected(selectedOptionInt10);
            this.mboundView0110.setIsSelected(selectedOptionInt1);
            this.mboundView0111.setIsSelected(selectedOptionInt2);
            this.mboundView012.setIsSelected(selectedOptionInt3);
            this.mboundView013.setIsSelected(selectedOptionInt4);
            this.mboundView014.setIsSelected(selectedOptionInt5);
            this.mboundView015.setIsSelected(selectedOptionInt6);
            this.mboundView016.setIsSelected(selectedOptionInt7);
            this.mboundView017.setIsSelected(selectedOptionInt8);
        }
        // Runs each included row's own pending work now, so the titles, selection and listeners
        // set above reach the row views in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView0110);
        executeBindingsOn(mboundView0111);
        executeBindingsOn(mboundView012);
        executeBindingsOn(mboundView013);
        executeBindingsOn(mboundView014);
        executeBindingsOn(mboundView015);
        executeBindingsOn(mboundView016);
        executeBindingsOn(mboundView017);
        executeBindingsOn(mboundView010);
        executeBindingsOn(mboundView011);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 11 come from the row listeners, and each maps to option index id - 1;
        // for example, a tap on the row in slot 4 calls onClick(3). Taps do nothing while no
        // SelectionBottomSheet is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // mBinding is read once into a local, so the null check and the call use the same
                // reference even if setBinding runs in between.
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(0);
                }

                break;
            }
            case 2: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(1);
                }

                break;
            }
            case 3: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(2);
                }

                break;
            }
            case 4: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(3);
                }

                break;
            }
            case 5: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(4);
                }

                break;
            }
            case 6: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(5);
                }

                break;
            }
            case 7: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(6);
                }

                break;
            }
            case 8: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(7);
                }

                break;
            }
            case 9: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(8);
                }

                break;
            }
            case 10: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(9);
                }

                break;
            }
            case 11: {
                com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet binding = mBinding;
                if(binding != null) {
                    binding.onClick(10);
                }

                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedOption
        flag 1 (0x2L): binding
        flag 3 (0x8L): options
        flag 5 (0x20L): null
    flag mapping end*/
}
