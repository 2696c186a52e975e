/*
 * Binds a bottom sheet of up to six options to its views: a title, an optional title image and,
 * for each option, an icon, a first line and an optional second line. Callers hand values to the
 * setters or to setVariable. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the bits and rewrites only the views
 * whose inputs changed. optionsSize decides how many option rows are shown: option N is visible
 * only when optionsSize is larger than N minus one. A separate container is shown only while the
 * count is below three, and options one and two each feed two sets of views.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvodor.geld.R;

/**
 * Apart from the view references, its state is the nine bound values held in inherited fields and
 * two dirty-bit words; every derived value is recomputed on each executeBindings pass.
 */
public class BottomSheetOptionsBindingImpl extends BottomSheetOptionsBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 37 to 46 of the bindings array. These views carry no bound expression
     * and are found by id, so their slots come after the last bound view, slot 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 37);
        sViewsWithIds.put(R.id.guideline_vertical_05_small, 38);
        sViewsWithIds.put(R.id.guideline_vertical_50, 39);
        sViewsWithIds.put(R.id.guideline_vertical_95_small, 40);
        sViewsWithIds.put(R.id.guideline_vertical_05, 41);
        sViewsWithIds.put(R.id.guideline_vertical_31, 42);
        sViewsWithIds.put(R.id.guideline_vertical_36, 43);
        sViewsWithIds.put(R.id.guideline_vertical_63, 44);
        sViewsWithIds.put(R.id.guideline_vertical_68, 45);
        sViewsWithIds.put(R.id.guideline_vertical_95, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each option uses an icon view, a first-line TextView and a second-line TextView. Options one
     * and two each fill two such triples: 5, 6, 7 and 14, 15, 16 for option one, and 9, 10, 11 and
     * 18, 19, 20 for option two. Options three to six use 22–24, 26–28, 30–32 and 34–36.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container whose visibility follows option three, so it is hidden whenever optionsSize is
     * below three.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Container shown only while optionsSize is below three, the exact complement of mboundView12,
     * so for any count exactly one of the two is visible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and fills a 47-slot array, slots 0 to 36 from the bound views and 37
     * to 46 through sViewsWithIds; the private constructor then casts those slots into fields.
     */
    public BottomSheetOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type it is expected to hold, so a layout that puts a different
     * kind of view at a slot fails here with ClassCastException.
     */
    private BottomSheetOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that located each bound view; the guidelines and the dismiss icon, found
        // by id, are not touched.
        this.ivTitleImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.optionFive.setTag(null);
        this.optionFour.setTag(null);
        this.optionOne.setTag(null);
        this.optionOneSmall.setTag(null);
        this.optionSix.setTag(null);
        this.optionThree.setTag(null);
        this.optionTwo.setTag(null);
        this.optionTwoSmall.setTag(null);
        this.tvTitle.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets its starting
        // value even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Setting only bit 9 (0x200) is enough to refresh everything, because every top-level mask in
     * executeBindings includes 0x200. The second word is zeroed because no setter writes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while any bit of either word is set, that is, between a setter or invalidateAll and the
     * next executeBindings, which clears both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter and returns false for any id it does
     * not handle, changing nothing. A value of the wrong type throws ClassCastException, and a
     * null for id 83 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setOptionsSize((int) variable);
        }
        else if (76 == variableId) {
            setOptionFive((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (80 == variableId) {
            setOptionThree((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (77 == variableId) {
            setOptionFour((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (81 == variableId) {
            setOptionTwo((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (78 == variableId) {
            setOptionOne((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (79 == variableId) {
            setOptionSix((com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption) variable);
        }
        else if (114 == variableId) {
            setTitleImage((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 is part of every option mask, so a new count re-evaluates every threshold and the
     * text, icon and second-line visibility of all six options, but not the title or title image.
     */
    @Override
    public void setOptionsSize(int OptionsSize) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings uses whatever value is current when it takes its snapshot.
        this.mOptionsSize = OptionsSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 1 reaches mask 0x203 (icon, first line and second-line visibility, which also depend on
     * the count) and mask 0x202 (second-line text alone). A null option leaves its lines and icon
     * null, which hides its second line.
     */
    @Override
    public void setOptionFive(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionFive) {
        this.mOptionFive = OptionFive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 2. A change here also recomputes optionsSize > 2, because option
     * three's shown text and icon are chosen by that comparison.
     */
    @Override
    public void setOptionThree(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionThree) {
        this.mOptionThree = OptionThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 3 only reaches mask 0x208, so a title change rewrites tvTitle and nothing else.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 4 reaches masks 0x211 and 0x210, which cover only option four's views and the
     * optionsSize > 3 test.
     */
    @Override
    public void setOptionFour(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionFour) {
        this.mOptionFour = OptionFour;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 5 reaches masks 0x221 and 0x220. Option two feeds two view sets, so one call updates
     * both.
     */
    @Override
    public void setOptionTwo(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionTwo) {
        this.mOptionTwo = OptionTwo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 6 reaches masks 0x241 and 0x240 and updates both view sets of option one.
     */
    @Override
    public void setOptionOne(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionOne) {
        this.mOptionOne = OptionOne;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 7 reaches masks 0x281 and 0x280, covering option six's views and the optionsSize > 5
     * test.
     */
    @Override
    public void setOptionSix(@Nullable com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption OptionSix) {
        this.mOptionSix = OptionSix;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 8 reaches only mask 0x300, so a new image changes just the title image's background and
     * visibility.
     */
    @Override
    public void setTitleImage(@Nullable Drawable TitleImage) {
        this.mTitleImage = TitleImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Works in three stages. It computes derived values under masks built from the input bits, and
     * sets extra branch bits in the local copies to record which side of each comparison was
     * taken. Then it writes only the views whose masks match. Branch bits above bit 9 exist only
     * in these locals and decide which getters run. For example, an option's first line and icon
     * are read only while its row is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Both words are copied and cleared together under the lock. A setter that runs while
        // views are being written therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Each bound value is read once, so a whole pass works from one value per input even if a
        // setter replaces a field midway.
        int optionsSize = mOptionsSize;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionFive = mOptionFive;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionThree = mOptionThree;
        java.lang.String title = mTitle;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionFour = mOptionFour;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionTwo = mOptionTwo;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionOne = mOptionOne;
        com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption optionSix = mOptionSix;
        Drawable titleImage = mTitleImage;

        // These defaults only matter when their block runs; each is read later only under the same
        // mask that computed it.
        boolean optionsSizeLargerThanFour = false;
        boolean optionsSizeSmallerThanThree = false;
        boolean optionsSizeLargerThanFive = false;
        boolean optionsSizeLargerThanTwo = false;
        boolean optionsSizeLargerThanThree = false;
        boolean optionsSizeLargerThanZero = false;
        boolean optionsSizeLargerThanOne = false;
        int optionFiveVisibility = 0;
        int smallOptionsLayoutVisibility = 0;
        int optionSixVisibility = 0;
        int optionThreeVisibility = 0;
        int optionFourVisibility = 0;
        int optionOneVisibility = 0;
        int optionTwoVisibility = 0;

        // visibilities of the options depend on how many options are shown
        if ((dirtyFlags & 0x2f7L) != 0) {

            // Mask 0x203 means count, option five or refresh-all. The comparison is redone when
            // only option five changes, because its shown text and icon are chosen from it.
            if ((dirtyFlags & 0x203L) != 0) {
                // read optionsSize > 4
                optionsSizeLargerThanFour = (optionsSize) > (4);
                // A true result sets the bits that make the reads below fetch option five's icon
                // (0x2000000), first line (0x8000000) and second-line null check (second word
                // 0x2). With optionsSize 3 none of these run, and the row gets an empty first line
                // and no icon.
                if (optionsSizeLargerThanFour) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags2 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags2 |= 0x1L;
                }
                // The visibility itself needs only the count or refresh-all (0x201). When only
                // option five's data changed it is skipped and the view keeps its earlier
                // visibility.
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags |= optionsSizeLargerThanFour ? (0x200000000000L) : (0x100000000000L);
                    // read optionsSize > 4 ? View.VISIBLE : View.GONE
                    optionFiveVisibility = ((optionsSizeLargerThanFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // With optionsSize 2 this gives VISIBLE while options three to six get GONE. With 3 it
            // flips to GONE as option three appears.
            if ((dirtyFlags & 0x201L) != 0) {
                // read optionsSize < 3
                optionsSizeSmallerThanThree = (optionsSize) < (3);
                    dirtyFlags |= optionsSizeSmallerThanThree ? (0x8000000000L) : (0x4000000000L);
                // read optionsSize < 3 ? View.VISIBLE : View.GONE
                smallOptionsLayoutVisibility = ((optionsSizeSmallerThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Option six needs a count above five, so it appears only for six or more. Its true
            // side enables reading its first line (0x800), second line (0x800000000000) and icon
            // (bit 63).
            if ((dirtyFlags & 0x281L) != 0) {
                // read optionsSize > 5
                optionsSizeLargerThanFive = (optionsSize) > (5);
                if (optionsSizeLargerThanFive) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags |= optionsSizeLargerThanFive ? (0x800000L) : (0x400000L);
                    // read optionsSize > 5 ? View.VISIBLE : View.GONE
                    optionSixVisibility = ((optionsSizeLargerThanFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Above two shows option three and enables reading its icon (0x20000), first line
            // (0x80000) and second-line null check (0x2000000000). Mask 0x205 adds option three's
            // own bit.
            if ((dirtyFlags & 0x205L) != 0) {
                // read optionsSize > 2
                optionsSizeLargerThanTwo = (optionsSize) > (2);
                if (optionsSizeLargerThanTwo) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000000L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags |= optionsSizeLargerThanTwo ? (0x8000000000000L) : (0x4000000000000L);
                    // read optionsSize > 2 ? View.VISIBLE : View.GONE
                    optionThreeVisibility = ((optionsSizeLargerThanTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Above three shows option four. Its true side enables reading the first line
            // (0x200000), icon (0x200000000) and second-line null check (0x8000).
            if ((dirtyFlags & 0x211L) != 0) {
                // read optionsSize > 3
                optionsSizeLargerThanThree = (optionsSize) > (3);
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags |= optionsSizeLargerThanThree ? (0x2000L) : (0x1000L);
                }
                if (optionsSizeLargerThanThree) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // read optionsSize > 3 ? View.VISIBLE : View.GONE
                    optionFourVisibility = ((optionsSizeLargerThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Above zero shows option one. A zero or negative count hides all six rows, while the
            // container behind mboundView3 stays visible because the count is also below three.
            if ((dirtyFlags & 0x241L) != 0) {
                // read optionsSize > 0
                optionsSizeLargerThanZero = (optionsSize) > (0);
                if (optionsSizeLargerThanZero) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags2 |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags2 |= 0x100L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags2 |= optionsSizeLargerThanZero ? (0x800L) : (0x400L);
                    // read optionsSize > 0 ? View.VISIBLE : View.GONE
                    optionOneVisibility = ((optionsSizeLargerThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Above one shows option two. Its true side enables reading the icon (0x20000000),
            // first line (0x20000000000) and second-line null check (0x800000000000000).
            if ((dirtyFlags & 0x221L) != 0) {
                // read optionsSize > 1
                optionsSizeLargerThanOne = (optionsSize) > (1);
                if (optionsSizeLargerThanOne) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                        dirtyFlags |= optionsSizeLargerThanOne ? (0x800000000L) : (0x400000000L);
                    // read optionsSize > 1 ? View.VISIBLE : View.GONE
                    optionTwoVisibility = ((optionsSizeLargerThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // Second-line text is read only when the option itself changed, and it is written under
        // the same mask whatever the count. Showing or hiding it is handled separately below.
        java.lang.String optionFiveTitleLineTwo = null;
        if ((dirtyFlags & 0x202L) != 0 && optionFive != null) {
            // read optionFive.titleLineTwo
            optionFiveTitleLineTwo = optionFive.getTitleLineTwo();
        }
        java.lang.String optionThreeTitleLineTwo = null;
        if ((dirtyFlags & 0x204L) != 0 && optionThree != null) {
            // read optionThree.titleLineTwo
            optionThreeTitleLineTwo = optionThree.getTitleLineTwo();
        }
        java.lang.String optionFourTitleLineTwo = null;
        if ((dirtyFlags & 0x210L) != 0 && optionFour != null) {
            // read optionFour.titleLineTwo
            optionFourTitleLineTwo = optionFour.getTitleLineTwo();
        }
        java.lang.String optionTwoTitleLineTwo = null;
        if ((dirtyFlags & 0x220L) != 0 && optionTwo != null) {
            // read optionTwo.titleLineTwo
            optionTwoTitleLineTwo = optionTwo.getTitleLineTwo();
        }
        java.lang.String optionOneTitleLineTwo = null;
        if ((dirtyFlags & 0x240L) != 0 && optionOne != null) {
            // read optionOne.titleLineTwo
            optionOneTitleLineTwo = optionOne.getTitleLineTwo();
        }
        java.lang.String optionSixTitleLineTwo = null;
        if ((dirtyFlags & 0x280L) != 0 && optionSix != null) {
            // read optionSix.titleLineTwo
            optionSixTitleLineTwo = optionSix.getTitleLineTwo();
        }

        // Mask 0x300 is image or refresh-all. A null image gives GONE, and any other drawable
        // gives VISIBLE.
        boolean titleImageNull = false;
        int titleImageVisibility = 0;
        if ((dirtyFlags & 0x300L) != 0) {
            // read titleImage == null
            titleImageNull = (titleImage) == (null);
            if (titleImageNull) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags2 |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags2 |= 0x40L;
            }
            // read titleImage == null ? View.GONE : View.VISIBLE
            titleImageVisibility = ((titleImageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Entered only when option five is shown. The second line is read again here because the
        // earlier read ran only if option five itself changed, and a count change alone still
        // needs it for the null check.
        int optionFiveTitleLineTwoNullVisibility = 0;
        java.lang.String optionFiveTitleLineOne = null;
        android.graphics.drawable.Drawable optionFiveIcon = null;
        if ((dirtyFlags & 0xa000000L) != 0 || (dirtyFlags2 & 0x2L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0 && optionFive != null) {
                // read optionFive.titleLineOne
                optionFiveTitleLineOne = optionFive.getTitleLineOne();
            }
            if ((dirtyFlags & 0x2000000L) != 0 && optionFive != null) {
                // read optionFive.getIcon()
                optionFiveIcon = optionFive.getIcon();
            }
            // Example: a count of 5 and an option five whose second line is null gives GONE here;
            // a non-null second line gives VISIBLE.
            if ((dirtyFlags2 & 0x2L) != 0) {
                if (optionFive != null) {
                    optionFiveTitleLineTwo = optionFive.getTitleLineTwo();
                }
                boolean optionFiveTitleLineTwoNull = (optionFiveTitleLineTwo) == (null);
                    dirtyFlags |= optionFiveTitleLineTwoNull ? (0x80000000000L) : (0x40000000000L);
                // read optionFive.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionFiveTitleLineTwoNullVisibility = ((optionFiveTitleLineTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Mask 0x20000a0000 joins option three's three branch bits, so the block runs only if the
        // count test above found option three shown.
        int optionThreeTitleLineTwoNullVisibility = 0;
        java.lang.String optionThreeTitleLineOne = null;
        android.graphics.drawable.Drawable optionThreeIcon = null;
        if ((dirtyFlags & 0x20000a0000L) != 0) {
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (optionThree != null) {
                    optionThreeTitleLineTwo = optionThree.getTitleLineTwo();
                }
                boolean optionThreeTitleLineTwoNull = (optionThreeTitleLineTwo) == (null);
                    dirtyFlags |= optionThreeTitleLineTwoNull ? (0x80000000000000L) : (0x40000000000000L);
                // read optionThree.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionThreeTitleLineTwoNullVisibility = ((optionThreeTitleLineTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x80000L) != 0 && optionThree != null) {
                // read optionThree.titleLineOne
                optionThreeTitleLineOne = optionThree.getTitleLineOne();
            }
            if ((dirtyFlags & 0x20000L) != 0 && optionThree != null) {
                // read optionThree.getIcon()
                optionThreeIcon = optionThree.getIcon();
            }
        }

        // Mask 0x200208000 joins option four's first-line, second-line and icon branch bits set
        // when optionsSize > 3.
        java.lang.String optionFourTitleLineOne = null;
        android.graphics.drawable.Drawable optionFourIcon = null;
        int optionFourTitleLineTwoNullVisibility = 0;
        if ((dirtyFlags & 0x200208000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0 && optionFour != null) {
                // read optionFour.titleLineOne
                optionFourTitleLineOne = optionFour.getTitleLineOne();
            }
            if ((dirtyFlags & 0x200000000L) != 0 && optionFour != null) {
                // read optionFour.getIcon()
                optionFourIcon = optionFour.getIcon();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (optionFour != null) {
                    optionFourTitleLineTwo = optionFour.getTitleLineTwo();
                }
                boolean optionFourTitleLineTwoNull = (optionFourTitleLineTwo) == (null);
                    dirtyFlags |= optionFourTitleLineTwoNull ? (0x2000000000000L) : (0x1000000000000L);
                // read optionFour.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionFourTitleLineTwoNullVisibility = ((optionFourTitleLineTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Entered only when option two is shown. Its second-line null result goes into the second
        // word (0x20 or 0x10), since the first word has no free bits.
        java.lang.String optionTwoTitleLineOne = null;
        android.graphics.drawable.Drawable optionTwoIcon = null;
        int optionTwoTitleLineTwoNullVisibility = 0;
        if ((dirtyFlags & 0x800020020000000L) != 0) {
            if ((dirtyFlags & 0x20000000000L) != 0 && optionTwo != null) {
                // read optionTwo.titleLineOne
                optionTwoTitleLineOne = optionTwo.getTitleLineOne();
            }
            if ((dirtyFlags & 0x20000000L) != 0 && optionTwo != null) {
                // read optionTwo.getIcon()
                optionTwoIcon = optionTwo.getIcon();
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (optionTwo != null) {
                    optionTwoTitleLineTwo = optionTwo.getTitleLineTwo();
                }
                boolean optionTwoTitleLineTwoNull = (optionTwoTitleLineTwo) == (null);
                    dirtyFlags2 |= optionTwoTitleLineTwoNull ? (0x20L) : (0x10L);
                // read optionTwo.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionTwoTitleLineTwoNullVisibility = ((optionTwoTitleLineTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Option one's branch bits are split across both words, so the guard checks the first-line
        // bit in the second word and the icon and second-line bits in the first.
        java.lang.String optionOneTitleLineOne = null;
        android.graphics.drawable.Drawable optionOneIcon = null;
        int optionOneTitleLineTwoNullVisibility = 0;
        if ((dirtyFlags & 0x2200000000000000L) != 0 || (dirtyFlags2 & 0x200L) != 0) {
            if ((dirtyFlags2 & 0x200L) != 0 && optionOne != null) {
                // read optionOne.titleLineOne
                optionOneTitleLineOne = optionOne.getTitleLineOne();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0 && optionOne != null) {
                // read optionOne.getIcon()
                optionOneIcon = optionOne.getIcon();
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (optionOne != null) {
                    optionOneTitleLineTwo = optionOne.getTitleLineTwo();
                }
                boolean optionOneTitleLineTwoNull = (optionOneTitleLineTwo) == (null);
                    dirtyFlags |= optionOneTitleLineTwoNull ? (0x20000000000000L) : (0x10000000000000L);
                // read optionOne.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionOneTitleLineTwoNullVisibility = ((optionOneTitleLineTwoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The mask joins option six's three branch bits, including bit 63, and is set only when
        // optionsSize > 5.
        java.lang.String optionSixTitleLineOne = null;
        android.graphics.drawable.Drawable optionSixIcon = null;
        int optionSixTitleLineTwoNullVisibility = 0;
        if ((dirtyFlags & 0x8000800000000800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && optionSix != null) {
                // read optionSix.titleLineOne
                optionSixTitleLineOne = optionSix.getTitleLineOne();
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0 && optionSix != null) {
                // read optionSix.getIcon()
                optionSixIcon = optionSix.getIcon();
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (optionSix != null) {
                    optionSixTitleLineTwo = optionSix.getTitleLineTwo();
                }
                // read optionSix.titleLineTwo == null ? View.GONE : View.VISIBLE
                optionSixTitleLineTwoNullVisibility = (((optionSixTitleLineTwo) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Yields null for a null image and the image otherwise, so it always equals titleImage. It
        // is applied as the view's background.
        android.graphics.drawable.Drawable titleImageDrawable = null;
        if ((dirtyFlags & 0x300L) != 0) {
            // read titleImage == null ? null : titleImage
            titleImageDrawable = ((titleImageNull) ? (null) : (titleImage));
        }

        // Joins the count test with the option's values. A hidden row gets an empty first line, a
        // null icon and a GONE second line. With count 6 and an option six whose second line is
        // null, the first line shows its text and the second-line view is GONE.
        int optionSixTitleLineTwoVisibility = 0;
        java.lang.String optionSixTitleLineOneText = null;
        android.graphics.drawable.Drawable optionSixIconDrawable = null;
        if ((dirtyFlags & 0x281L) != 0) {
            optionSixTitleLineOneText = ((optionsSizeLargerThanFive) ? (optionSixTitleLineOne) : (""));
            optionSixTitleLineTwoVisibility = ((optionsSizeLargerThanFive) ? (optionSixTitleLineTwoNullVisibility) : (android.view.View.GONE));
            optionSixIconDrawable = ((optionsSizeLargerThanFive) ? (optionSixIcon) : (null));
        }

        // Same selection for option four, keyed on optionsSize > 3.
        int optionFourTitleLineTwoVisibility = 0;
        java.lang.String optionFourTitleLineOneText = null;
        android.graphics.drawable.Drawable optionFourIconDrawable = null;
        if ((dirtyFlags & 0x211L) != 0) {
            optionFourTitleLineOneText = ((optionsSizeLargerThanThree) ? (optionFourTitleLineOne) : (""));
            optionFourIconDrawable = ((optionsSizeLargerThanThree) ? (optionFourIcon) : (null));
            optionFourTitleLineTwoVisibility = ((optionsSizeLargerThanThree) ? (optionFourTitleLineTwoNullVisibility) : (android.view.View.GONE));
        }

        // Same selection for option three, keyed on optionsSize > 2.
        java.lang.String optionThreeTitleLineOneText = null;
        int optionThreeTitleLineTwoVisibility = 0;
        android.graphics.drawable.Drawable optionThreeIconDrawable = null;
        if ((dirtyFlags & 0x205L) != 0) {
            optionThreeTitleLineOneText = ((optionsSizeLargerThanTwo) ? (optionThreeTitleLineOne) : (""));
            optionThreeIconDrawable = ((optionsSizeLargerThanTwo) ? (optionThreeIcon) : (null));
            optionThreeTitleLineTwoVisibility = ((optionsSizeLargerThanTwo) ? (optionThreeTitleLineTwoNullVisibility) : (android.view.View.GONE));
        }

        // Same selection for option five, keyed on optionsSize > 4.
        int optionFiveTitleLineTwoVisibility = 0;
        java.lang.String optionFiveTitleLineOneText = null;
        android.graphics.drawable.Drawable optionFiveIconDrawable = null;
        if ((dirtyFlags & 0x203L) != 0) {
            optionFiveIconDrawable = ((optionsSizeLargerThanFour) ? (optionFiveIcon) : (null));
            optionFiveTitleLineOneText = ((optionsSizeLargerThanFour) ? (optionFiveTitleLineOne) : (""));
            optionFiveTitleLineTwoVisibility = ((optionsSizeLargerThanFour) ? (optionFiveTitleLineTwoNullVisibility) : (android.view.View.GONE));
        }

        // Same selection for option two, keyed on optionsSize > 1. Both of its view sets use these
        // values.
        int optionTwoTitleLineTwoVisibility = 0;
        java.lang.String optionTwoTitleLineOneText = null;
        android.graphics.drawable.Drawable optionTwoIconDrawable = null;
        if ((dirtyFlags & 0x221L) != 0) {
            optionTwoTitleLineTwoVisibility = ((optionsSizeLargerThanOne) ? (optionTwoTitleLineTwoNullVisibility) : (android.view.View.GONE));
            optionTwoTitleLineOneText = ((optionsSizeLargerThanOne) ? (optionTwoTitleLineOne) : (""));
            optionTwoIconDrawable = ((optionsSizeLargerThanOne) ? (optionTwoIcon) : (null));
        }

        // Same selection for option one, keyed on optionsSize > 0. Both of its view sets use these
        // values.
        java.lang.String optionOneTitleLineOneText = null;
        android.graphics.drawable.Drawable optionOneIconDrawable = null;
        int optionOneTitleLineTwoVisibility = 0;
        if ((dirtyFlags & 0x241L) != 0) {
            optionOneTitleLineOneText = ((optionsSizeLargerThanZero) ? (optionOneTitleLineOne) : (""));
            optionOneIconDrawable = ((optionsSizeLargerThanZero) ? (optionOneIcon) : (null));
            optionOneTitleLineTwoVisibility = ((optionsSizeLargerThanZero) ? (optionOneTitleLineTwoNullVisibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // The image goes in as the background, and its visibility follows the null test, so a
            // null image removes the view from the layout.
            ViewBindingAdapter.setBackground(this.ivTitleImage, titleImageDrawable);
            this.ivTitleImage.setVisibility(titleImageVisibility);
        }
        // Option two's first line, second-line visibility and icon go to both of its view sets, so
        // the two always match.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, optionTwoTitleLineOneText);
            this.mboundView11.setVisibility(optionTwoTitleLineTwoVisibility);
            ViewBindingAdapter.setBackground(this.mboundView18, optionTwoIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView19, optionTwoTitleLineOneText);
            this.mboundView20.setVisibility(optionTwoTitleLineTwoVisibility);
            ViewBindingAdapter.setBackground(this.mboundView9, optionTwoIconDrawable);
        }
        // The second-line text is written even when the row is hidden; the count only affects its
        // visibility.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, optionTwoTitleLineTwo);
            TextViewBindingAdapter.setText(this.mboundView20, optionTwoTitleLineTwo);
        }
        // All row visibilities are written together under the count mask. Each full-list row and
        // its small counterpart share one value, and mboundView12 follows option three.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView12.setVisibility(optionThreeVisibility);
            this.mboundView3.setVisibility(smallOptionsLayoutVisibility);
            this.optionFive.setVisibility(optionFiveVisibility);
            this.optionFour.setVisibility(optionFourVisibility);
            this.optionOne.setVisibility(optionOneVisibility);
            this.optionOneSmall.setVisibility(optionOneVisibility);
            this.optionSix.setVisibility(optionSixVisibility);
            this.optionThree.setVisibility(optionThreeVisibility);
            this.optionTwo.setVisibility(optionTwoVisibility);
            this.optionTwoSmall.setVisibility(optionTwoVisibility);
        }
        // Option one's first line, icon and second-line visibility go to both of its view sets.
        if ((dirtyFlags & 0x241L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, optionOneIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView15, optionOneTitleLineOneText);
            this.mboundView16.setVisibility(optionOneTitleLineTwoVisibility);
            ViewBindingAdapter.setBackground(this.mboundView5, optionOneIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, optionOneTitleLineOneText);
            this.mboundView7.setVisibility(optionOneTitleLineTwoVisibility);
        }
        // Option one's second-line text, written to both sets whenever option one changes.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, optionOneTitleLineTwo);
            TextViewBindingAdapter.setText(this.mboundView7, optionOneTitleLineTwo);
        }
        // Option three's icon, first line and second-line visibility, refreshed on a count or
        // option change.
        if ((dirtyFlags & 0x205L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView22, optionThreeIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView23, optionThreeTitleLineOneText);
            this.mboundView24.setVisibility(optionThreeTitleLineTwoVisibility);
        }
        // Option three's second-line text, refreshed only when option three changes.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, optionThreeTitleLineTwo);
        }
        // Option four's icon, first line and second-line visibility, refreshed on a count or
        // option change.
        if ((dirtyFlags & 0x211L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView26, optionFourIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView27, optionFourTitleLineOneText);
            this.mboundView28.setVisibility(optionFourTitleLineTwoVisibility);
        }
        // Option four's second-line text, refreshed only when option four changes.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, optionFourTitleLineTwo);
        }
        // Option five's icon, first line and second-line visibility, refreshed on a count or
        // option change.
        if ((dirtyFlags & 0x203L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView30, optionFiveIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView31, optionFiveTitleLineOneText);
            this.mboundView32.setVisibility(optionFiveTitleLineTwoVisibility);
        }
        // Option five's second-line text, refreshed only when option five changes.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, optionFiveTitleLineTwo);
        }
        // Option six's icon, first line and second-line visibility, refreshed on a count or option
        // change.
        if ((dirtyFlags & 0x281L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView34, optionSixIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView35, optionSixTitleLineOneText);
            this.mboundView36.setVisibility(optionSixTitleLineTwoVisibility);
        }
        // Option six's second-line text, refreshed only when option six changes.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, optionSixTitleLineTwo);
        }
        // The title is written as given. Mask 0x208 runs on a title change or refresh-all only.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * No observable fields are tracked, so changes made inside an option object after it was
     * passed do not refresh the views; calling its setter again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0 to 8 stand for the nine bound values and bit 9 means refresh everything, as mapped
     * below. The all-ones start value is replaced in the constructor by invalidateAll, which
     * leaves only bit 9 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * No setter writes this word. It is zeroed by invalidateAll and cleared by executeBindings,
     * whose local copy holds branch bits that no longer fit in the first word, since the first
     * word uses all 64 bits.
     */
    private long mDirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionsSize
        flag 1 (0x2L): optionFive
        flag 2 (0x4L): optionThree
        flag 3 (0x8L): title
        flag 4 (0x10L): optionFour
        flag 5 (0x20L): optionTwo
        flag 6 (0x40L): optionOne
        flag 7 (0x80L): optionSix
        flag 8 (0x100L): titleImage
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
