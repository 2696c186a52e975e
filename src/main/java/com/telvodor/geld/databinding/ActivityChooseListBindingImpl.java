/*
 * Binds the choose-list screen layout: a root ConstraintLayout, an included asset_top_header, a
 * RecyclerView and a progress button. The static tables tell mapBindings which of four slots each
 * view lands in. The private constructor hands those slots to the superclass and marks everything
 * dirty. Variables arrive through setVariable, which dispatches by numeric id to setters that only
 * store the value. A bind pass clears mDirtyFlags and then runs the included header's pending
 * bindings, so hasPendingBindings stays true while either this object or the header has work left.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public class ActivityChooseListBindingImpl extends ActivityChooseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the header include set on the next line, and 2 and 3 are
        // the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header"},
            new int[] {1},
            new int[] {R.layout.asset_top_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must not collide with the include slot 1 or the root slot 0.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public ActivityChooseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 4, indexed by the
        // slot numbers in sIncludes and sViewsWithIds; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; only local field 0, the header, is handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[3]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root layout's view tag, which mapping has already used, before setRootTag
        // stores this binding on the root.
        this.activity.setTag(null);
        // Makes the header record this binding as its container, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with a single nonzero marker, so hasPendingBindings
                // reports true until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x80L;
        }
        // The header is reset too, because it is only run from this binding's executeBindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the header alone is enough to report
        // true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, for example 5, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (89 == variableId) {
            // A null passed for a Float id throws NullPointerException when it is unboxed into the
            // float parameter; a value of another type throws ClassCastException at the cast.
            setPortfolioCardCornerRadius((java.lang.Float) variable);
        }
        else if (90 == variableId) {
            setPortfolioCardPadding((java.lang.Float) variable);
        }
        else if (92 == variableId) {
            setPortfolioCardsWidth((java.lang.Float) variable);
        }
        else if (116 == variableId) {
            setToggleViewSelection((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setPortfolioCardsHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        // Stores the value only; no dirty bit is set and no rebind is requested here.
        this.mActivePortfolio = ActivePortfolio;
    }
    public void setPortfolioCardCornerRadius(float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
    }
    public void setPortfolioCardPadding(float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
    }
    public void setPortfolioCardsWidth(float PortfolioCardsWidth) {
        this.mPortfolioCardsWidth = PortfolioCardsWidth;
    }
    public void setToggleViewSelection(@Nullable java.lang.String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
    }
    public void setPortfolioCardsHeight(float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so both layouts follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0 and returns true; any other
        // header field is reported as unhandled.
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
            // Flags are cleared before the header runs, so a bit set during the header pass stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
