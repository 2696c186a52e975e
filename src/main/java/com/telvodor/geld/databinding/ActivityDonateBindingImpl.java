/*
 * Binds the donate screen. A static table tells mapBindings which of 16 slots each view fills, and
 * the constructor hands those views and five included bindings (one header, four donation cards)
 * to the superclass. A dirty-flag word then decides what executeBindings refreshes. Changes
 * reported by an include arrive through onFieldChange and each sets one bit, while invalidateAll
 * sets the full-rebind bit and cascades to every include. executeBindings takes and clears the
 * flags under the lock, writes the fixed price and quote text only on a full rebind, then runs
 * each include's pending bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ActivityDonateBindingImpl extends ActivityDonateBinding  {

    /**
     * Slot plan for the 16-entry bindings array: the view in slot 1 contains the header include in
     * slot 3, and the view in slot 2 contains four copies of the card layout in slots 4 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_v2"},
            new int[] {3},
            new int[] {R.layout.layout_header_v2});
        sIncludes.setIncludes(2, 
            new String[] {"donation_entry_card_v2", "donation_entry_card_v2", "donation_entry_card_v2", "donation_entry_card_v2"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.donation_entry_card_v2, R.layout.donation_entry_card_v2, 
                R.layout.donation_entry_card_v2, R.layout.donation_entry_card_v2});
        // Plain views with ids take slots 8 to 15, so with the root in slot 0 and the two
        // containers in slots 1 and 2 all 16 slots are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_why_donate, 8);
        sViewsWithIds.put(R.id.tv_amount_title, 9);
        sViewsWithIds.put(R.id.ll_amount_info, 10);
        sViewsWithIds.put(R.id.note, 11);
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.ll_loading_view, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.button, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-element array that the
        // private constructor reads by index, using the same size as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding observes, one per include, matching
        // cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.telvodor.geld.databinding.DonationEntryCardV2Binding) bindings[5]
            , (com.telvodor.geld.databinding.DonationEntryCardV2Binding) bindings[4]
            , (com.telvodor.geld.databinding.DonationEntryCardV2Binding) bindings[6]
            , (com.telvodor.geld.databinding.DonationEntryCardV2Binding) bindings[7]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.activity.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(this.donateCoffeeYearly);
        setContainedBinding(this.donateCupcakeYearly);
        setContainedBinding(this.donateMovieYearly);
        setContainedBinding(this.donatePizzaYearly);
        setContainedBinding(this.header);
        // Slots 1 and 2 are the include containers from sIncludes; they are kept only in these
        // private fields.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll runs last so the first executeBindings pass sees the full-rebind bit and
        // writes the card text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-include bits collapse into 0x40, the only
                // bit executeBindings tests for its own text.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty state, so each is invalidated before the one
        // requestRebind schedules the pass.
        header.invalidateAll();
        donateCupcakeYearly.invalidateAll();
        donateCoffeeYearly.invalidateAll();
        donateMovieYearly.invalidateAll();
        donatePizzaYearly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first, then each include in turn;
            // the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (donateCupcakeYearly.hasPendingBindings()) {
            return true;
        }
        if (donateCoffeeYearly.hasPendingBindings()) {
            return true;
        }
        if (donateMovieYearly.hasPendingBindings()) {
            return true;
        }
        if (donatePizzaYearly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 116 is accepted; any other id changes nothing and returns false so the
        // caller knows it was not handled.
        if (116 == variableId) {
            setToggleViewSelection((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToggleViewSelection(@Nullable java.lang.String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so all of them observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        donateCupcakeYearly.setLifecycleOwner(lifecycleOwner);
        donateCoffeeYearly.setLifecycleOwner(lifecycleOwner);
        donateMovieYearly.setLifecycleOwner(lifecycleOwner);
        donatePizzaYearly.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 4 to the five includes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
            case 1 :
                return onChangeDonateCupcakeYearly((com.telvodor.geld.databinding.DonationEntryCardV2Binding) object, fieldId);
            case 2 :
                return onChangeDonateCoffeeYearly((com.telvodor.geld.databinding.DonationEntryCardV2Binding) object, fieldId);
            case 3 :
                return onChangeDonateMovieYearly((com.telvodor.geld.databinding.DonationEntryCardV2Binding) object, fieldId);
            case 4 :
                return onChangeDonatePizzaYearly((com.telvodor.geld.databinding.DonationEntryCardV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.LayoutHeaderV2Binding Header, int fieldId) {
        // Only fieldId 0 from the include counts; it sets this include's bit, 0x1, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonateCupcakeYearly(com.telvodor.geld.databinding.DonationEntryCardV2Binding DonateCupcakeYearly, int fieldId) {
        // Same pattern with bit 0x2; the coffee, movie and pizza cards use 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonateCoffeeYearly(com.telvodor.geld.databinding.DonationEntryCardV2Binding DonateCoffeeYearly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonateMovieYearly(com.telvodor.geld.databinding.DonationEntryCardV2Binding DonateMovieYearly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonatePizzaYearly(com.telvodor.geld.databinding.DonationEntryCardV2Binding DonatePizzaYearly, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change reported while the text is
        // written lands in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind rewrites the card text: a pizza-card change sets 0x10, this test
        // fails, the texts stay as they are, and only the includes below are rebound.
        if ((dirtyFlags & 0x40L) != 0) {
            this.donateCoffeeYearly.setPriceText("Rs. 1000/month");
            this.donateCoffeeYearly.setQuote("Great job! Code like a pro with caffeine by your side!");
            this.donateCupcakeYearly.setPriceText("Rs. 500/year");
            this.donateCupcakeYearly.setQuote("Good work! Let\'s celebrate with a Swiggy cupcake, my dear friend!");
            this.donateMovieYearly.setPriceText("Rs. 2500/year");
            this.donateMovieYearly.setQuote("Hey, remember that movie you\'ve been itching to see? My treat! Enjoy!");
            this.donatePizzaYearly.setPriceText("Rs. 5000/year");
            this.donatePizzaYearly.setQuote("Wow! This is exactly what I\'ve been searching for! You deserve a treat.");
        }
        // Runs on every pass whatever bits were set, so each include flushes whatever it has
        // pending.
        executeBindingsOn(header);
        executeBindingsOn(donateCupcakeYearly);
        executeBindingsOn(donateCoffeeYearly);
        executeBindingsOn(donateMovieYearly);
        executeBindingsOn(donatePizzaYearly);
    }
    // Bits 0x1-0x10 mark changed included bindings, 0x40 requests a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
