/*
 * Binds the settings screen layout. The static tables tell mapBindings which of 16 slots each view
 * or included layout fills, and the private constructor casts those slots into the base class
 * fields. The header and the three included blocks are child bindings, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to them. State is one dirty bit mask
 * guarded by synchronized(this): setters and header changes set bits, executeBindings takes a
 * snapshot and clears it, and only the active portfolio is pushed down, into the portfolio block.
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the slot array, one past the highest slot used (15).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"settings_backup_restore", "settings_portfolio", "settings_ui"},
            new int[] {13, 14, 15},
            new int[] {com.telvodor.geld.R.layout.settings_backup_restore, com.telvodor.geld.R.layout.settings_portfolio, com.telvodor.geld.R.layout.settings_ui});
        // The header layout sits inside the view in slot 1 (llActivity) and its binding fills slot
        // 2. That leaves slots 3 to 12 for views found by id; 13 to 15 are the backup, portfolio
        // and appearance blocks included in the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_v2"},
            new int[] {2},
            new int[] {R.layout.layout_header_v2});
        // These views are found by resource id rather than by include. Their slots, 3 to 12, must
        // not collide with the include slots 2 and 13 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_account_settings, 4);
        sViewsWithIds.put(R.id.ll_subscription, 5);
        sViewsWithIds.put(R.id.tv_subscription_message, 6);
        sViewsWithIds.put(R.id.button_donate, 7);
        sViewsWithIds.put(R.id.tv_donate, 8);
        sViewsWithIds.put(R.id.ll_backup, 9);
        sViewsWithIds.put(R.id.ll_notifications_v2, 10);
        sViewsWithIds.put(R.id.ll_privacy, 11);
        sViewsWithIds.put(R.id.ll_contact_v2, 12);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and its index 0 is the header, which
        // onFieldChange relies on. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telvodor.geld.databinding.SettingsBackupRestoreBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telvodor.geld.databinding.SettingsPortfolioBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telvodor.geld.databinding.SettingsUiBinding) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapping used on the root and on llActivity.
        this.activity.setTag(null);
        // Registering the included bindings as children lets this binding drive them through
        // executeBindingsOn and lets them follow its rebinds.
        setContainedBinding(this.header);
        this.llActivity.setTag(null);
        setContainedBinding(this.llBackupRestore);
        setContainedBinding(this.llPortfolio);
        setContainedBinding(this.llUi);
        // Stores this binding on the root view, so a later lookup on root returns this instance.
        setRootTag(root);
        // Queues the first full pass. The field initializer's all-ones mask is replaced by 0x80
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Mask bits: 0x1 is a header change, 0x2 is a new active portfolio, and 0x80 is a full
        // invalidation. Assigning rather than OR-ing drops earlier bits, because 0x80 already
        // satisfies the only check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so they do not skip work on the next pass.
        header.invalidateAll();
        llBackupRestore.invalidateAll();
        llPortfolio.invalidateAll();
        llUi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then each child in turn. A set bit anywhere
            // means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (llBackupRestore.hasPendingBindings()) {
            return true;
        }
        if (llPortfolio.hasPendingBindings()) {
            return true;
        }
        if (llUi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id reaches the else branch and returns false, so callers can tell that the
        // variable is not part of this layout. The float branches unbox their argument, so null or
        // a non-Float value throws.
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
     * The value is handed on to the included portfolio block in the next binding pass.
     */
    public void setActivePortfolio(@Nullable Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            // Example: a mask of 0 becomes 0x2, and because 0x2 & 0x82 is nonzero, the next pass
            // forwards the portfolio.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4, the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * This setter and the four below only store their value. They set no bit and ask for no
     * rebind, and executeBindings reads none of these values.
     */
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
        // Each included binding and the header get the same owner, so anything they observe
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llBackupRestore.setLifecycleOwner(lifecycleOwner);
        llPortfolio.setLifecycleOwner(lifecycleOwner);
        llUi.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderV2Binding Header, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, and returning true tells the base class that a
        // rebind is needed.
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
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the value passed down consistent within this
        // pass.
        Portfolio activePortfolio = mActivePortfolio;
        // 0x82: the active portfolio changed or a full rebind was asked for.
        if ((dirtyFlags & 0x82L) != 0) {
            this.llPortfolio.setActivePortfolio(activePortfolio);
        }
        // Runs each child's pending bindings, after the portfolio block has received any new
        // value.
        executeBindingsOn(header);
        executeBindingsOn(llBackupRestore);
        executeBindingsOn(llPortfolio);
        executeBindingsOn(llUi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
