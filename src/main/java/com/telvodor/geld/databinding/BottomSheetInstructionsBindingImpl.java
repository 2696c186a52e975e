/*
 * Concrete binding that shows at most five instructions, each in its own row made of a
 * LinearLayout and a TextView. The constructor maps the layout into fifteen slots: the four id'd
 * views sit at 11 to 14, and the root, row containers and row texts sit at 0 to 10, whose tags it
 * clears. setInstructions stores the list, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the list size, shows the k-th row only when the list has at least k
 * entries, and fills that row with element k-1 or an empty string. setSize only stores its value
 * and drives no view.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class BottomSheetInstructionsBindingImpl extends BottomSheetInstructionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 14 hold the views that have ids; slots 0 to 10 belong to the root and the
        // views the expressions write to.
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_dismiss, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.button, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows use paired slots: the containers in slots 1, 3, 5, 7 and 9 get a visibility, and the
     * TextViews in slots 2, 4, 6, 8 and 10 get the matching text, so row n uses slots 2n-1 and 2n.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public BottomSheetInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id'd views from slots 11 to 14 to the base constructor, with a local field
        // count of 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests 0x5, which is 0x1 from
                // setInstructions or this 0x4, so either one recomputes every row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // setInstructions.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 goes to setInstructions and 109 to setSize; any other id returns false and sets
        // nothing.
        if (45 == variableId) {
            setInstructions((java.util.List<java.lang.String>) variable);
        }
        else if (109 == variableId) {
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructions(@Nullable java.util.List<java.lang.String> Instructions) {
        this.mInstructions = Instructions;
        // Marks the list dirty so the next executeBindings recomputes the rows.
        // notifyPropertyChanged(45) informs property listeners, and requestRebind schedules that
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        // Stores only: no dirty bit or rebind follows, and executeBindings takes the size from the
        // list rather than from this field.
        this.mSize = Size;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next one instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> instructions = mInstructions;
        boolean sizeGreaterThan0 = false;
        boolean sizeGreaterThan1 = false;
        boolean sizeGreaterThan2 = false;
        boolean sizeGreaterThan3 = false;
        boolean sizeGreaterThan4 = false;
        java.lang.String instructionsGet0 = null;
        java.lang.String instructionsGet1 = null;
        java.lang.String instructionsGet2 = null;
        java.lang.String instructionsGet3 = null;
        java.lang.String instructionsGet4 = null;
        java.lang.String firstText = null;
        java.lang.String secondText = null;
        java.lang.String thirdText = null;
        java.lang.String fourthText = null;
        java.lang.String fifthText = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int fourthVisibility = 0;
        int fifthVisibility = 0;
        // Stays 0 when the list is null, so a null list hides every row and gives each text an
        // empty string.
        int size = 0;

        // Size and visibilities are recomputed only when the list changed or everything was
        // invalidated. When neither bit is set, no element is read and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {


                if (instructions != null) {
                    // read instructions.size()
                    size = instructions.size();
                }


                // read instructions.size() > 1
                sizeGreaterThan1 = (size) > (1);
                // read instructions.size() > 3
                sizeGreaterThan3 = (size) > (3);
                // read instructions.size() > 0
                sizeGreaterThan0 = (size) > (0);
                // read instructions.size() > 2
                sizeGreaterThan2 = (size) > (2);
                // read instructions.size() > 4
                sizeGreaterThan4 = (size) > (4);
            // Each threshold adds the bit that gates its element read further down; for example,
            // size > 1 sets 0x4000, which later allows get(1).
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeGreaterThan1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // The same pattern repeats for the other thresholds: 0x400 gates get(3), 0x10 gates
            // get(0), 0x100000 gates get(2) and 0x1000 gates get(4).
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeGreaterThan3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeGreaterThan2) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeGreaterThan4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // GONE removes a row from the layout entirely rather than leaving a blank gap.
                secondVisibility = (sizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                fourthVisibility = (sizeGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                firstVisibility = (sizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                thirdVisibility = (sizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                fifthVisibility = (sizeGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x10 is set only when size > 0, so get(0) never runs past the end of the list. A list of
        // three sets 0x10, 0x4000 and 0x100000, so elements 0 to 2 are read and get(3) and get(4)
        // are skipped.
        if ((dirtyFlags & 0x10L) != 0) {

                if (instructions != null) {
                    // read instructions.get(0)
                    instructionsGet0 = instructions.get(0);
                }
        }
        // 0x1000 comes only from size > 4, which keeps get(4) in range.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (instructions != null) {
                    // read instructions.get(4)
                    instructionsGet4 = instructions.get(4);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (instructions != null) {
                    // read instructions.get(1)
                    instructionsGet1 = instructions.get(1);
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (instructions != null) {
                    // read instructions.get(2)
                    instructionsGet2 = instructions.get(2);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (instructions != null) {
                    // read instructions.get(3)
                    instructionsGet3 = instructions.get(3);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Rows beyond the end of the list get an empty string rather than null as their
                // text.
                fifthText = (sizeGreaterThan4) ? (instructionsGet4) : ("");
                secondText = (sizeGreaterThan1) ? (instructionsGet1) : ("");
                thirdText = (sizeGreaterThan2) ? (instructionsGet2) : ("");
                fourthText = (sizeGreaterThan3) ? (instructionsGet3) : ("");
                firstText = (sizeGreaterThan0) ? (instructionsGet0) : ("");
        }
        // Applies only when bit 0x1 or 0x4 was set. Entries past the fifth are never shown, so a
        // list of seven fills five rows.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(firstVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fifthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstText);
            this.mboundView3.setVisibility(secondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondText);
            this.mboundView5.setVisibility(thirdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thirdText);
            this.mboundView7.setVisibility(fourthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fourthText);
            this.mboundView9.setVisibility(fifthVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
