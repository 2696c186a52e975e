/*
 * Binds the contact-us settings layout. The static tables place the header include in slot 2 and
 * five id-found views in slots 3 to 8 of a 9-slot array, which the private constructor casts into
 * the base fields. The header is the only child binding, so invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it alone. The six variable setters only store
 * their values, and executeBindings clears the dirty mask without reading it before running the
 * header's bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public class ActivitySettingsContactUsBindingImpl extends ActivitySettingsContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: 0 is the root, 1 is llActivity, 2 is the header binding, and 3 to 8
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header is included inside the view in slot 1 (llActivity), and its binding takes
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_v2"},
            new int[] {2},
            new int[] {R.layout.layout_header_v2});
        // Slots 3 to 8 are looked up by resource id while mapBindings walks the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_email, 4);
        sViewsWithIds.put(R.id.ll_reddit, 5);
        sViewsWithIds.put(R.id.ll_version, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.ll_terms, 8);
    }

    public ActivitySettingsContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 9-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which onFieldChange treats as the header.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapping used on the root and on llActivity.
        this.activity.setTag(null);
        setContainedBinding(this.header);
        this.llActivity.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // Starts the first pass, replacing the initial all-ones mask with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full invalidation. The only other bit set in this class is 0x1,
                // from a header change.
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then the header. Work pending in either means
            // a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id. The float branches unbox their argument, so null or a
        // non-Float value throws.
        if (4 == variableId) {
            setActivePortfolio((Portfolio) variable);
        }
        else if (89 == variableId) {
            setPortfolioCardCornerRadius((float) variable);
        }
        else if (90 == variableId) {
            setPortfolioCardPadding((float) variable);
        }
        else if (92 == variableId) {
            setPortfolioCardsWidth((float) variable);
        }
        else if (116 == variableId) {
            setToggleViewSelection((String) variable);
        }
        else if (91 == variableId) {
            setPortfolioCardsHeight((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the five below only store their value. No dirty bit, property notification
     * or rebind follows.
     */
    public void setActivePortfolio(@Nullable Portfolio ActivePortfolio) {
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
    public void setToggleViewSelection(@Nullable String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
    }
    public void setPortfolioCardsHeight(float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so anything it observes follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderV2Binding Header, int fieldId) {
        // fieldId 0 sets bit 0x1, and returning true makes the base class schedule a rebind.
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
        // The mask is cleared without being read. Clearing it lets hasPendingBindings return false
        // afterward, once the header has no pending work either.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's own pending bindings run as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
