/*
 * Binds the credit card screen onto the ActivityCreditCardBinding fields: a header and a balance
 * history card, both included layouts, plus a tab layout, a view pager, a button and two icons.
 * mapBindings fills eight slots from the static tables. The private constructor casts them into
 * the superclass fields, keeps slot 0 as the root ConstraintLayout, and then marks everything
 * dirty. setVariable routes three numeric ids to the card, portfolio and database setters.
 * Invalidation, pending checks, the lifecycle owner and each bind pass are forwarded to both
 * included bindings, and a bind pass clears this object's flags before running them.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

public class ActivityCreditCardBindingImpl extends ActivityCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes at index 0 put "asset_top_header" into slot 1 and "cv_balance_history" into
        // slot 5. The ids below fill slots 2 to 4, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header", "cv_balance_history"},
            new int[] {1, 5},
            new int[] {R.layout.asset_top_header, com.telvodor.geld.R.layout.cv_balance_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_icon, 6);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_reminder, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the slot count in sIncludes; slot 0 holds the root and slots 1 to 7 are
        // filled as set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 4 is the button,
        // slot 5 the balance history card and slot 1 the header.
        super(bindingComponent, root, 1
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (com.telvodor.geld.databinding.CvBalanceHistoryBinding) bindings[5]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The header and the balance history card each record this binding as their container, so
        // their rebind requests pass through it.
        setContainedBinding(this.header);
        // Slot 0 has no superclass field, so the root layout is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag already used by mapping, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.cvBalanceHistory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero marker keeps hasPendingBindings true until executeBindings
                // runs; it replaces earlier bits rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        // Both includes are reset, because executeBindings is the only place that drives them.
        cvBalanceHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this object's own flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cvBalanceHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the card, 88 the portfolio and 21 the database; any other id leaves every value
        // unset and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setCard((com.telvodor.geld.db.entities.credit_cards.CreditCards) variable);
        }
        else if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.telvodor.geld.db.entities.credit_cards.CreditCards Card) {
        // Only stores the field; nothing is marked dirty and no rebind is requested.
        this.mCard = Card;
    }
    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        cvBalanceHistory.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole header changed; it sets bit 0 and asks for a rebind by
        // returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so bits set while the includes run are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        // Runs after the header; the two includes are always bound in that order.
        executeBindingsOn(cvBalanceHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
