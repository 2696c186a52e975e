/*
 * Concrete binding for the vertical-options sheet. It resolves the layout's views into fields,
 * tracks changed inputs as bits in mDirtyFlags, and applies pending changes in executeBindings.
 * Each driving setter stores its value, sets its bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the mask under the same lock and recomputes only the view
 * properties whose inputs are marked. Bit 0x80, set by invalidateAll, is part of every mask tested
 * there, so a full invalidation refreshes every bound view.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;

public class BottomSheetVerticalOptionsBindingImpl extends BottomSheetVerticalOptionsBinding {

    /**
     * No included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. iv_dismiss is put at index 9 of the
     * bindings array, which the private constructor hands to the base class as ivDismiss.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed views that receive bound values. As executeBindings shows, slots 4 and 5 show option
     * one's icon and first title line, and slots 7 and 8 show option two's.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills a 10-slot array, indices 0 through 9, which the private
     * constructor unpacks.
     */
    public BottomSheetVerticalOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetVerticalOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 1, 3, 6 and 2 become ivDismiss, ivTitleImage, optionOne, optionTwo and tvTitle.
        // The local observable field count is 0, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view that receives bound values, after mapBindings has used it to
        // place the view in the array.
        this.ivTitleImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even if
        // no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x80 alone is enough because every mask check in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has marked a change that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to typed setters: 78 option one, 114 title image, 80 option three, 77
     * option four, 81 option two, 113 title, 83 options size. An unknown id returns false. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setOptionOne((OptionsSheetOption) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else if (80 == variableId) {
            setOptionThree((OptionsSheetOption) variable);
        }
        else if (77 == variableId) {
            setOptionFour((OptionsSheetOption) variable);
        }
        else if (81 == variableId) {
            setOptionTwo((OptionsSheetOption) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (83 == variableId) {
            // The Integer is unboxed into the int parameter, so passing null for id 83 throws
            // NullPointerException.
            setOptionsSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern for setters that drive views: store the value, set a dirty bit under the lock,
     * notify property listeners, then schedule a rebind. Option one uses bit 0x1.
     */
    public void setOptionOne(@Nullable OptionsSheetOption OptionOne) {
        this.mOptionOne = OptionOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the ivTitleImage block (mask 0x82).
     */
    public void setTitleImage(@Nullable android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setOptionThree(@Nullable OptionsSheetOption OptionThree) {
        this.mOptionThree = OptionThree;
    }
    public void setOptionFour(@Nullable OptionsSheetOption OptionFour) {
        this.mOptionFour = OptionFour;
    }
    /**
     * Bit 0x10 feeds only option two's icon and text (mask 0xd0).
     */
    public void setOptionTwo(@Nullable OptionsSheetOption OptionTwo) {
        this.mOptionTwo = OptionTwo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is read only by the tvTitle check (mask 0xa0).
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in the masks for both options and for row visibility, because the size
     * decides whether each option's values are used.
     */
    public void setOptionsSize(int OptionsSize) {
        this.mOptionsSize = OptionsSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask together under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass, and its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once here, and every derived value below comes from these
        // locals.
        OptionsSheetOption optionOne = mOptionOne;
        android.graphics.drawable.Drawable titleImage = mTitleImage;
        OptionsSheetOption optionTwo = mOptionTwo;
        java.lang.String title = mTitle;
        int optionsSize = mOptionsSize;

        boolean titleImageId2NullMTitleImageNullBoolean = false;
        int titleImageId0NullMTitleImageViewGONEViewVISIBLE = 0;
        int optionTwoBinding1View8View8View0 = 0;
        int optionOneBinding1View8View8View0 = 0;
        boolean optionTwoNotNullOptionsSizeLengthGTInt1 = false;
        boolean optionOneNotNullOptionsSizeLengthGTInt0 = false;
        android.graphics.drawable.Drawable optionOneBinding1Icon = null;
        android.graphics.drawable.Drawable optionTwoBinding1Icon = null;
        java.lang.String optionOneBinding1TitleLineOne = null;
        java.lang.String optionTwoBinding1TitleLineOne = null;
        java.lang.String optionOneBinding1TitleLineOneOptionOneBinding1EmptyString = null;
        java.lang.String optionTwoBinding1TitleLineOneOptionTwoBinding1EmptyString = null;
        android.graphics.drawable.Drawable optionOneBinding1IconOptionOneNullOptionOneBinding1Icon = null;
        android.graphics.drawable.Drawable optionTwoBinding1IconOptionTwoNullOptionTwoBinding1Icon = null;

        // Title image block: a null drawable gives View.GONE, any other gives View.VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {

                // read titleImage == null
                titleImageId2NullMTitleImageNullBoolean = (titleImage) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(titleImageId2NullMTitleImageNullBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read titleImage == null ? View.GONE : View.VISIBLE
                titleImageId0NullMTitleImageViewGONEViewVISIBLE = ((titleImageId2NullMTitleImageNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Entered when option one (0x1), option two (0x10), the size (0x40) or a full invalidation
        // (0x80) is dirty. The inner checks split option two (0xd0) from option one (0xc1), so a
        // change to only one option skips the other's work.
        if ((dirtyFlags & 0xd1L) != 0) {

                if ((dirtyFlags & 0xd0L) != 0) {

                        // Option two's getters are called only when it is non-null and the size is
                        // at least 2. Otherwise its title and icon stay null.
                        if (optionTwo != null && (optionsSize) > (1)) {
                            // read optionTwo.getTitleLineOne()
                            optionTwoBinding1TitleLineOne = optionTwo.getTitleLineOne();
                        }

                        if (optionTwo != null && (optionsSize) > (1)) {
                            // read optionTwo.getIcon()
                            optionTwoBinding1Icon = optionTwo.getIcon();
                        }

                    if ((dirtyFlags & 0xd0L) != 0) {
                        if ((optionsSize) > (1)) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read (optionsSize) > (1)
                    optionTwoNotNullOptionsSizeLengthGTInt1 = (optionsSize) > (1);
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(optionTwoNotNullOptionsSizeLengthGTInt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read (optionsSize) > (1) ? optionTwo.getTitleLineOne() : ""
                    optionTwoBinding1TitleLineOneOptionTwoBinding1EmptyString = (optionTwoNotNullOptionsSizeLengthGTInt1) ? optionTwoBinding1TitleLineOne : "";
                    // read (optionsSize) > (1) ? optionTwo.getIcon() : null
                    optionTwoBinding1IconOptionTwoNullOptionTwoBinding1Icon = (optionTwoNotNullOptionsSizeLengthGTInt1) ? optionTwoBinding1Icon : null;
                    // read (optionsSize) > (1) ? View.VISIBLE : View.GONE
                    optionTwoBinding1View8View8View0 = ((optionTwoNotNullOptionsSizeLengthGTInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Option one mirrors option two with threshold 0: size 0 hides it and blanks its text,
            // and any positive size shows it.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (optionOne != null && (optionsSize) > (0)) {
                    // read optionOne.getTitleLineOne()
                    optionOneBinding1TitleLineOne = optionOne.getTitleLineOne();
                }

                if (optionOne != null && (optionsSize) > (0)) {
                    // read optionOne.getIcon()
                    optionOneBinding1Icon = optionOne.getIcon();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if ((optionsSize) > (0)) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read (optionsSize) > (0)
                optionOneNotNullOptionsSizeLengthGTInt0 = (optionsSize) > (0);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(optionOneNotNullOptionsSizeLengthGTInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (optionsSize) > (0) ? optionOne.getTitleLineOne() : ""
                optionOneBinding1TitleLineOneOptionOneBinding1EmptyString = (optionOneNotNullOptionsSizeLengthGTInt0) ? optionOneBinding1TitleLineOne : "";
                // read (optionsSize) > (0) ? optionOne.getIcon() : null
                optionOneBinding1IconOptionOneNullOptionOneBinding1Icon = (optionOneNotNullOptionsSizeLengthGTInt0) ? optionOneBinding1Icon : null;
                // read (optionsSize) > (0) ? View.VISIBLE : View.GONE
                optionOneBinding1View8View8View0 = ((optionOneNotNullOptionsSizeLengthGTInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility and background come from the same drawable, so a null image both hides the
        // view and clears its background.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivTitleImage.setVisibility(titleImageId0NullMTitleImageViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivTitleImage, titleImage);
        }
        // Option one's icon and text refresh when option one, the size or everything changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, optionOneBinding1IconOptionOneNullOptionOneBinding1Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, optionOneBinding1TitleLineOneOptionOneBinding1EmptyString);
        }
        // Option two's icon and text refresh on bits 0x10, 0x40 or 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, optionTwoBinding1IconOptionTwoNullOptionTwoBinding1Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, optionTwoBinding1TitleLineOneOptionTwoBinding1EmptyString);
        }
        // Row visibility depends only on the size, so only 0xc0 is checked. A change to an option
        // alone leaves visibility untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.optionOne.setVisibility(optionOneBinding1View8View8View0);
            this.optionTwo.setVisibility(optionTwoBinding1View8View8View0);
        }
        // Refreshes the title on bit 0x20 or 0x80. A null title is passed straight to setText.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
