/*
 * Connects the accounts settings layout to Java fields. mapBindings fills an 8-slot array using
 * the static tables. Slot 1 holds the included header, whose binding goes in slot 2, and slots 3
 * to 7 are found by view id. The constructor passes these views to the superclass, registers the
 * header as a child and calls invalidateAll. Each later rebind only clears the flags and runs the
 * header's bindings, and the six setters just store their values.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * An implementation of {@link ActivitySettingsAccountsBinding}.
 */
@SuppressWarnings("unchecked")
public class ActivitySettingsAccountsBindingImpl extends ActivitySettingsAccountsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the tagged layout, the header binding and five id-matched
        // views; only slot 1 contains an include, and its binding is read from slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_v2"},
            new int[] {2},
            new int[] {com.telvodor.geld.R.layout.layout_header_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.scroll_view, 3);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_manage_portfolio, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_currency, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_settings_asset, 6);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_third_party, 7);
    }

    public ActivitySettingsAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are resolved once against the static tables, and the filled array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; its only entry, local field 0, is the header binding
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tags mapBindings used to find these two views.
        this.activity.setTag(null);
        setContainedBinding(this.header);
        this.llActivity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and invalidates the header
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        // Pending header work also counts, so this returns true even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unmatched ids return false and store nothing. A value of the wrong type throws
        // ClassCastException, and null for any of the four Float ids throws NullPointerException
        // when unboxed into a float parameter.
        boolean variableSet = true;
        if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (89 == variableId) {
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

    /**
     * Only stores the value: no setter here sets a dirty flag or requests a rebind, and
     * executeBindings reads none of these fields.
     */
    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
    }
    public void setPortfolioCardCornerRadius( float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
    }
    public void setPortfolioCardPadding( float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
    }
    public void setPortfolioCardsWidth( float PortfolioCardsWidth) {
        this.mPortfolioCardsWidth = PortfolioCardsWidth;
    }
    public void setToggleViewSelection(@Nullable java.lang.String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
    }
    public void setPortfolioCardsHeight( float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.LayoutHeaderV2Binding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, reporting a change; any other field id reports
        // none.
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
            // After the flags are cleared, the only work left is the header's own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
