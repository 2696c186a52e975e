/*
 * Concrete binding for the privacy settings layout. It resolves six slots of the view tree once,
 * registers the included header as its contained binding, and leaves all binding work to that
 * header. The six setters only store their values, and setVariable routes numeric variable ids to
 * them. A dirty-flag word tracks pending work: invalidateAll and header changes set bits,
 * hasPendingBindings reads them together with the header's state, and executeBindings clears them
 * before running the header's bindings. Each access to the flags inside the methods is
 * synchronized on the instance.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public class ActivitySettingsPrivacyBindingImpl extends ActivitySettingsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The include belongs to slot 1 (llActivity) and places the
        // layout_header_v2 binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_v2"},
            new int[] {2},
            new int[] {R.layout.layout_header_v2});
        // Views reached by id rather than by binding tag go to slots 3 to 5. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_screen_lock, 4);
        sViewsWithIds.put(R.id.ll_privacy_policy, 5);
    }

    public ActivitySettingsPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array by slot, so the casts in the
        // private constructor depend on the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used by the header. For
        // example, bindings[1] becomes llActivity and bindings[5] becomes llPrivacyPolicy.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LayoutHeaderV2Binding) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[3]
            );
        // Clears the lookup tags from the tagged views. setRootTag below then records this binding
        // on root.
        this.activity.setTag(null);
        // Links header to this binding as its container, so the header's rebinds are driven from
        // here.
        setContainedBinding(this.header);
        this.llActivity.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full invalidation drops any earlier bits and
                // leaves just 0x80, which is nonzero and so counts as pending.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated too, because executeBindings only reaches it through
        // executeBindingsOn.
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
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id is cast to its setter's type. A value of the wrong type throws
        // ClassCastException, and a null for a float setter throws NullPointerException on
        // unboxing. Unknown ids return false, so callers can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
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
     * Stores the value only, without setting a dirty bit or requesting a rebind. The five setters
     * that follow behave the same way.
     */
    @Override
    public void setActivePortfolio(@Nullable Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
    }
    @Override
    public void setPortfolioCardCornerRadius(float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
    }
    @Override
    public void setPortfolioCardPadding(float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
    }
    @Override
    public void setPortfolioCardsWidth(float PortfolioCardsWidth) {
        this.mPortfolioCardsWidth = PortfolioCardsWidth;
    }
    @Override
    public void setToggleViewSelection(@Nullable String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
    }
    @Override
    public void setPortfolioCardsHeight(float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header, so both bindings share one lifecycle for anything they
        // observe.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderV2Binding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        // Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the header runs, so a change arriving during executeBindingsOn
        // sets fresh bits instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it, because field
     * initializers run once the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
