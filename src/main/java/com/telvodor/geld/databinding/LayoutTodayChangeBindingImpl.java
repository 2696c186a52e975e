/*
 * Binds seven included asset rows inside one LinearLayout to per-asset Money values, Double
 * changes, an active Portfolio and a Home activity. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits in one
 * synchronized step and pushes only the affected titles, value strings, changes and visibilities
 * into the row bindings, then runs the rows' own pending bindings. Row visibility comes from the
 * portfolio's home-page card config. A click on a row reaches _internalCallbackOnClick, which
 * hands that asset's current value and change to the matching Home method. mDirtyFlags is the
 * shared state, guarded by the instance lock, and the flag mapping at the end names each bit.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

/**
 * Implements the listener interface so the seven click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their own source id.
 */
public class LayoutTodayChangeBindingImpl extends LayoutTodayChangeBinding implements com.telvodor.geld.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root at index 0: seven copies of
     * layout_home_linear_asset, held in binding slots 1 through 7, so together with the root there
     * are eight slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 here must equal the slot count passed to mapBindings in the public constructor, or
        // the included rows would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset});
        // Null means no further views are looked up by id; only the root and the seven includes
        // are collected into the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener fields are numbered in the order they were created, not by asset; mCallback12
     * to mCallback18 carry source ids 1 to 7, so this one is id 4 and goes on llNps.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 5, attached to llGold and routed to onClickGold.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 1, attached to llStocks and routed to onClickStocks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 6, attached to llCrypto and routed to onClickCrypto.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2, attached to llMutualFunds and routed to onClickMutualFunds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 3, attached to llEtfs and routed to onClickEtfs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 7, attached to llUlips and routed to onClickUlips.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills an array of eight slots: slot 0 is the root
     * LinearLayout and slots 1 to 7 are the included row bindings described by sIncludes.
     */
    public LayoutTodayChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the seven row bindings to the superclass in the order its constructor declares them,
     * so each slot index here must stay matched to that order. The 7 is the number of observable
     * local fields, one per row, which matches the cases 0 to 6 in onFieldChange.
     */
    private LayoutTodayChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[6]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[3]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[5]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[2]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[4]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[1]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[7]
            );
        // Registering each row as a contained binding makes this binding its parent, so a rebind
        // asked for by a row is carried out through this binding.
        setContainedBinding(this.llCrypto);
        setContainedBinding(this.llEtfs);
        setContainedBinding(this.llGold);
        setContainedBinding(this.llMutualFunds);
        setContainedBinding(this.llNps);
        setContainedBinding(this.llStocks);
        setContainedBinding(this.llUlips);
        // The root LinearLayout is kept for this binding; its tag is cleared and setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.telvodor.geld.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.telvodor.geld.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.telvodor.geld.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.telvodor.geld.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.telvodor.geld.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.telvodor.geld.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.telvodor.geld.generated.callback.OnClickListener(this, 7);
        // Sets only the full-rebind bit so the first executeBindings writes titles, click
        // listeners and visibilities. It comes after the listeners are assigned because that first
        // pass attaches them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with only bit 23 (0x800000), which every input mask tested in
     * executeBindings contains, so the next pass recomputes every view. Each row is invalidated as
     * well before one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        llStocks.invalidateAll();
        llMutualFunds.invalidateAll();
        llEtfs.invalidateAll();
        llNps.invalidateAll();
        llGold.invalidateAll();
        llCrypto.invalidateAll();
        llUlips.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set, including the row bits 0x1 to 0x40 that only
     * onFieldChange sets, or if any of the seven rows has pending bindings of its own. The rows
     * are checked outside the lock and in a fixed order, stopping at the first one that is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llStocks.hasPendingBindings()) {
            return true;
        }
        if (llMutualFunds.hasPendingBindings()) {
            return true;
        }
        if (llEtfs.hasPendingBindings()) {
            return true;
        }
        if (llNps.hasPendingBindings()) {
            return true;
        }
        if (llGold.hasPendingBindings()) {
            return true;
        }
        if (llCrypto.hasPendingBindings()) {
            return true;
        }
        if (llUlips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of the
     * wrong type for a known id throws ClassCastException at the cast. A null value is accepted
     * for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setMfValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (37 == variableId) {
            setGoldValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (120 == variableId) {
            setUlipsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (65 == variableId) {
            setNpsChange((java.lang.Double) variable);
        }
        else if (66 == variableId) {
            setNpsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (60 == variableId) {
            setMfChange((java.lang.Double) variable);
        }
        else if (41 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else if (19 == variableId) {
            setCryptoValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (111 == variableId) {
            setStocksChange((java.lang.Double) variable);
        }
        else if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (27 == variableId) {
            setEtfsChange((java.lang.Double) variable);
        }
        else if (119 == variableId) {
            setUlipsChange((java.lang.Double) variable);
        }
        else if (112 == variableId) {
            setStocksValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (36 == variableId) {
            setGoldChange((java.lang.Double) variable);
        }
        else if (18 == variableId) {
            setCryptoChange((java.lang.Double) variable);
        }
        else if (28 == variableId) {
            setEtfsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else {
            // Only reached for ids this layout does not declare, so callers can tell a rejected
            // variable from a stored one.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same three steps: store the field, OR its own bit into mDirtyFlags
     * under the lock, then notify observers of that property id and request a rebind. For example,
     * setMfValue sets bit 7 (0x80), which later selects the mutual funds value block in
     * executeBindings through the mask 0x800080.
     */
    @Override
    public void setMfValue(@Nullable com.telvodor.geld.db.entities.Money MfValue) {
        this.mMfValue = MfValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Gold value uses bit 8 (0x100); the gold row's value is recomputed through mask 0x800100.
     */
    @Override
    public void setGoldValue(@Nullable com.telvodor.geld.db.entities.Money GoldValue) {
        this.mGoldValue = GoldValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * ULIPs value uses bit 9 (0x200), tested with mask 0x800200 when the ULIPs row's value is
     * rebuilt.
     */
    @Override
    public void setUlipsValue(@Nullable com.telvodor.geld.db.entities.Money UlipsValue) {
        this.mUlipsValue = UlipsValue;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Change setters only feed their row's setChange; here bit 0x400 matches the mask 0x800400
     * around llNps.setChange. The Double goes through unchanged, so no null test is made for it.
     */
    @Override
    public void setNpsChange(@Nullable java.lang.Double NpsChange) {
        this.mNpsChange = NpsChange;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setNpsValue(@Nullable com.telvodor.geld.db.entities.Money NpsValue) {
        this.mNpsValue = NpsValue;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setMfChange(@Nullable java.lang.Double MfChange) {
        this.mMfChange = MfChange;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * HomeActivity's bit 0x2000 is in no executeBindings mask. The activity is read only in
     * _internalCallbackOnClick, which takes the current field at click time.
     */
    @Override
    public void setHomeActivity(@Nullable com.telvodor.geld.ui.activities.Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCryptoValue(@Nullable com.telvodor.geld.db.entities.Money CryptoValue) {
        this.mCryptoValue = CryptoValue;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStocksChange(@Nullable java.lang.Double StocksChange) {
        this.mStocksChange = StocksChange;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) drives the visibility block through mask 0x810000, so one new portfolio
     * recomputes the visibility of all seven rows at once.
     */
    @Override
    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEtfsChange(@Nullable java.lang.Double EtfsChange) {
        this.mEtfsChange = EtfsChange;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setUlipsChange(@Nullable java.lang.Double UlipsChange) {
        this.mUlipsChange = UlipsChange;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Stocks value bit 0x80000 feeds mask 0x880000. Unlike the other assets, the stocks row tests
     * the Money object itself rather than its inner value.
     */
    @Override
    public void setStocksValue(@Nullable com.telvodor.geld.db.entities.Money StocksValue) {
        this.mStocksValue = StocksValue;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setGoldChange(@Nullable java.lang.Double GoldChange) {
        this.mGoldChange = GoldChange;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCryptoChange(@Nullable java.lang.Double CryptoChange) {
        this.mCryptoChange = CryptoChange;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * ETFs value uses bit 22 (0x400000), so its mask 0xc00000 is just the full-rebind bit plus
     * this one.
     */
    @Override
    public void setEtfsValue(@Nullable com.telvodor.geld.db.entities.Money EtfsValue) {
        this.mEtfsValue = EtfsValue;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to each row, so the rows observe with the owner this binding
     * uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llStocks.setLifecycleOwner(lifecycleOwner);
        llMutualFunds.setLifecycleOwner(lifecycleOwner);
        llEtfs.setLifecycleOwner(lifecycleOwner);
        llNps.setLifecycleOwner(lifecycleOwner);
        llGold.setLifecycleOwner(lifecycleOwner);
        llCrypto.setLifecycleOwner(lifecycleOwner);
        llUlips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the row whose observed binding changed; ids 0 to 6 follow the order of
     * flag bits 0x1 to 0x40 in the mapping. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlUlips((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 1 :
                return onChangeLlMutualFunds((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 2 :
                return onChangeLlGold((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 3 :
                return onChangeLlEtfs((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 4 :
                return onChangeLlNps((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 5 :
                return onChangeLlCrypto((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 6 :
                return onChangeLlStocks((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. Its bit makes hasPendingBindings return true, and
     * the true result reports the change to the caller. Other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeLlUlips(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlUlips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlMutualFunds(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlMutualFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlGold(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEtfs(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlEtfs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNps(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlNps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCrypto(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlCrypto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStocks(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlStocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. It first snapshots and clears mDirtyFlags under the lock, then, outside
     * the lock, turns the input bits into derived bits (value present or absent, card enabled or
     * disabled) in a local copy. Those local bits then decide what each row receives and which row
     * setters run at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized step means a setter racing with this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of values even if
        // a setter replaces a field meanwhile.
        com.telvodor.geld.db.entities.Money MfValue = mMfValue;
        com.telvodor.geld.db.entities.Money GoldValue = mGoldValue;
        com.telvodor.geld.db.entities.Money UlipsValue = mUlipsValue;
        java.lang.Double NpsChange = mNpsChange;
        com.telvodor.geld.db.entities.Money NpsValue = mNpsValue;
        java.lang.Double MfChange = mMfChange;
        com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;
        com.telvodor.geld.db.entities.Money CryptoValue = mCryptoValue;
        java.lang.Double StocksChange = mStocksChange;
        com.telvodor.geld.db.entities.Portfolio ActivePortfolio = mActivePortfolio;
        java.lang.Double EtfsChange = mEtfsChange;
        java.lang.Double UlipsChange = mUlipsChange;
        com.telvodor.geld.db.entities.Money StocksValue = mStocksValue;
        java.lang.Double GoldChange = mGoldChange;
        java.lang.Double CryptoChange = mCryptoChange;
        com.telvodor.geld.db.entities.Money EtfsValue = mEtfsValue;
        // Locals start as false, 0 or null. A local is computed only when its mask matches, and it
        // is only written to a view under that same mask, so a default never reaches a view.
        boolean MfValueValueJavaLangObjectNull = false;
        boolean GoldValueValueJavaLangObjectNull = false;
        boolean UlipsValueValueJavaLangObjectNull = false;
        boolean NpsValueValueJavaLangObjectNull = false;
        boolean CryptoValueValueJavaLangObjectNull = false;
        boolean StocksValueJavaLangObjectNull = false;
        boolean EtfsValueValueJavaLangObjectNull = false;
        int llCryptoVisibilityInt = 0;
        int llEtfsVisibilityInt = 0;
        int llGoldVisibilityInt = 0;
        int llMutualFundsVisibilityInt = 0;
        int llNpsVisibilityInt = 0;
        int llStocksVisibilityInt = 0;
        int llUlipsVisibilityInt = 0;
        java.lang.String MfValueDisplayString = null;
        java.lang.String GoldValueDisplayString = null;
        java.lang.String UlipsValueDisplayString = null;
        java.lang.String NpsValueDisplayString = null;
        java.lang.String CryptoValueDisplayString = null;
        java.lang.String StocksValueDisplayString = null;
        java.lang.String EtfsValueDisplayString = null;
        java.lang.String llMutualFundsValue = null;
        java.lang.String llGoldValue = null;
        java.lang.String llUlipsValue = null;
        java.lang.String llNpsValue = null;
        java.lang.String llCryptoValue = null;
        java.lang.String llStocksValue = null;
        java.lang.String llEtfsValue = null;

        // Example: after setMfValue(m) with m.getValue() non-null, dirtyFlags holds 0x80, the test
        // passes and bit 27 (0x8000000) is set. A null Money or a null inner value sets bit 26
        // (0x4000000) instead.
        if ((dirtyFlags & 0x800080L) != 0) {
                // read MfValue.value != null
                MfValueValueJavaLangObjectNull = ((MfValue != null) ? MfValue.getValue() : null) != null;
            if ((dirtyFlags & 0x800080L) != 0) {
                dirtyFlags |= MfValueValueJavaLangObjectNull ? 0x8000000L : 0x4000000L;
            }
        }
        // Same pattern for gold: a present value sets bit 43 (0x80000000000) and an absent one
        // sets bit 42.
        if ((dirtyFlags & 0x800100L) != 0) {
                // read GoldValue.value != null
                GoldValueValueJavaLangObjectNull = ((GoldValue != null) ? GoldValue.getValue() : null) != null;
            if ((dirtyFlags & 0x800100L) != 0) {
                dirtyFlags |= GoldValueValueJavaLangObjectNull ? 0x80000000000L : 0x40000000000L;
            }
        }
        // ULIPs: a present inner value sets bit 33 (0x200000000) and an absent one sets bit 32.
        if ((dirtyFlags & 0x800200L) != 0) {
                // read UlipsValue.value != null
                UlipsValueValueJavaLangObjectNull = ((UlipsValue != null) ? UlipsValue.getValue() : null) != null;
            if ((dirtyFlags & 0x800200L) != 0) {
                dirtyFlags |= UlipsValueValueJavaLangObjectNull ? 0x200000000L : 0x100000000L;
            }
        }
        // NPS: a present inner value sets bit 49 (0x2000000000000) and an absent one sets bit 48.
        if ((dirtyFlags & 0x800800L) != 0) {
                // read NpsValue.value != null
                NpsValueValueJavaLangObjectNull = ((NpsValue != null) ? NpsValue.getValue() : null) != null;
            if ((dirtyFlags & 0x800800L) != 0) {
                dirtyFlags |= NpsValueValueJavaLangObjectNull ? 0x2000000000000L : 0x1000000000000L;
            }
        }
        // Crypto is tested under mask 0x804000, its value bit 0x4000 plus the full-rebind bit.
        if ((dirtyFlags & 0x804000L) != 0) {
                // read CryptoValue.value != null
                CryptoValueValueJavaLangObjectNull = ((CryptoValue != null) ? CryptoValue.getValue() : null) != null;
            if ((dirtyFlags & 0x804000L) != 0) {
                dirtyFlags |= CryptoValueValueJavaLangObjectNull ? 0x2000000000L : 0x1000000000L;
            }
        }
        // In the portfolio block, a null portfolio or a null card config leaves every enabled flag
        // false, so all seven rows get View.GONE.
        if ((dirtyFlags & 0x810000L) != 0) {
                com.telvodor.geld.shared_prefs.AssetBooleanConfig activePortfolioHomePageCardVisibilityConfig = null;
                boolean cryptoEnabled = false;
                boolean stocksEnabled = false;
                boolean npsEnabled = false;
                boolean goldEnabled = false;
                boolean mutualFundsEnabled = false;
                boolean ulipsEnabled = false;
                boolean etfsEnabled = false;

                if (ActivePortfolio != null) {
                    // read ActivePortfolio.homePageCardVisibilityConfig
                    activePortfolioHomePageCardVisibilityConfig = ActivePortfolio.getHomePageCardVisibilityConfig();
                }

                if (activePortfolioHomePageCardVisibilityConfig != null) {
                    cryptoEnabled = activePortfolioHomePageCardVisibilityConfig.isCryptoEnabled();
                    stocksEnabled = activePortfolioHomePageCardVisibilityConfig.isStocksEnabled();
                    npsEnabled = activePortfolioHomePageCardVisibilityConfig.isNpsEnabled();
                    goldEnabled = activePortfolioHomePageCardVisibilityConfig.isGoldEnabled();
                    mutualFundsEnabled = activePortfolioHomePageCardVisibilityConfig.isMutualFundsEnabled();
                    ulipsEnabled = activePortfolioHomePageCardVisibilityConfig.isUlipsEnabled();
                    etfsEnabled = activePortfolioHomePageCardVisibilityConfig.isEtfsEnabled();
                }

                // The visibility locals below are computed from the booleans directly, not from
                // these enabled or disabled bits.
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= cryptoEnabled ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= stocksEnabled ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= npsEnabled ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= goldEnabled ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= mutualFundsEnabled ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= ulipsEnabled ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0x810000L) != 0) {
                    dirtyFlags |= etfsEnabled ? 0x20000000L : 0x10000000L;
                }

                // read <asset>Enabled ? View.VISIBLE : View.GONE
                llEtfsVisibilityInt = etfsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llUlipsVisibilityInt = ulipsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llCryptoVisibilityInt = cryptoEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llMutualFundsVisibilityInt = mutualFundsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llNpsVisibilityInt = npsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llGoldVisibilityInt = goldEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                llStocksVisibilityInt = stocksEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Stocks tests only that the Money object exists, so a stocks Money whose inner value is
        // null still has its display string read and shown.
        if ((dirtyFlags & 0x880000L) != 0) {
                // read StocksValue != null
                StocksValueJavaLangObjectNull = StocksValue != null;
            if ((dirtyFlags & 0x880000L) != 0) {
                dirtyFlags |= StocksValueJavaLangObjectNull ? 0x80000000L : 0x40000000L;
            }
        }
        // Mask 0xc00000 is the full-rebind bit 0x800000 plus the ETFs value bit 0x400000.
        if ((dirtyFlags & 0xc00000L) != 0) {
                // read EtfsValue.value != null
                EtfsValueValueJavaLangObjectNull = ((EtfsValue != null) ? EtfsValue.getValue() : null) != null;
            if ((dirtyFlags & 0xc00000L) != 0) {
                dirtyFlags |= EtfsValueValueJavaLangObjectNull ? 0x8000000000L : 0x4000000000L;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000000000L) != 0 && NpsValue != null) {
                // Display strings are read only when the matching "present" bit was set above, so
                // for every asset except stocks getDisplayString is called only on a Money whose
                // value is non-null.
                NpsValueDisplayString = NpsValue.getDisplayString();
        }
        if ((dirtyFlags & 0x8000000L) != 0 && MfValue != null) {
                MfValueDisplayString = MfValue.getDisplayString();
        }
        if ((dirtyFlags & 0x80000000L) != 0 && StocksValue != null) {
                StocksValueDisplayString = StocksValue.getDisplayString();
        }
        if ((dirtyFlags & 0x2000000000L) != 0 && CryptoValue != null) {
                CryptoValueDisplayString = CryptoValue.getDisplayString();
        }
        if ((dirtyFlags & 0x80000000000L) != 0 && GoldValue != null) {
                GoldValueDisplayString = GoldValue.getDisplayString();
        }
        if ((dirtyFlags & 0x8000000000L) != 0 && EtfsValue != null) {
                EtfsValueDisplayString = EtfsValue.getDisplayString();
        }
        if ((dirtyFlags & 0x200000000L) != 0 && UlipsValue != null) {
                UlipsValueDisplayString = UlipsValue.getDisplayString();
        }

        // A row whose value is absent receives null rather than a stale string. For example,
        // MfValue with a null inner value leads to llMutualFunds.setValue(null).
        if ((dirtyFlags & 0x800080L) != 0) {
                llMutualFundsValue = MfValueValueJavaLangObjectNull ? MfValueDisplayString : null;
        }
        if ((dirtyFlags & 0x880000L) != 0) {
                llStocksValue = StocksValueJavaLangObjectNull ? StocksValueDisplayString : null;
        }
        if ((dirtyFlags & 0x800200L) != 0) {
                llUlipsValue = UlipsValueValueJavaLangObjectNull ? UlipsValueDisplayString : null;
        }
        if ((dirtyFlags & 0x804000L) != 0) {
                llCryptoValue = CryptoValueValueJavaLangObjectNull ? CryptoValueDisplayString : null;
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
                llEtfsValue = EtfsValueValueJavaLangObjectNull ? EtfsValueDisplayString : null;
        }
        if ((dirtyFlags & 0x800100L) != 0) {
                llGoldValue = GoldValueValueJavaLangObjectNull ? GoldValueDisplayString : null;
        }
        if ((dirtyFlags & 0x800800L) != 0) {
                llNpsValue = NpsValueValueJavaLangObjectNull ? NpsValueDisplayString : null;
        }
        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {

                // api target 1

                this.llCrypto.setTitle("Crypto");
            // Titles and click listeners depend only on the full-rebind bit, so they are set on
            // the first pass after construction or invalidateAll and are left alone by ordinary
            // setters. Listeners go on each row's root view, and each row gets the listener whose
            // source id leads to its own Home method, for example llCrypto with mCallback17, id 6,
            // onClickCrypto.
            this.llCrypto.getRoot().setOnClickListener(mCallback17);
                this.llEtfs.setTitle("ETFs");
            this.llEtfs.getRoot().setOnClickListener(mCallback14);
                this.llGold.setTitle("Gold");
            this.llGold.getRoot().setOnClickListener(mCallback16);
                this.llMutualFunds.setTitle("Mutual Funds");
            this.llMutualFunds.getRoot().setOnClickListener(mCallback13);
                this.llNps.setTitle("NPS");
            this.llNps.getRoot().setOnClickListener(mCallback15);
                this.llStocks.setTitle("Stocks");
            this.llStocks.getRoot().setOnClickListener(mCallback12);
                this.llUlips.setTitle("ULIPs");
            this.llUlips.getRoot().setOnClickListener(mCallback18);
        }
        // The crypto row's value is written only when its value bit or a full rebind is pending;
        // otherwise the row keeps what it was last given.
        if ((dirtyFlags & 0x804000L) != 0) {
                this.llCrypto.setValue(llCryptoValue);
        }
        // Change values go straight from the field to the row. 0xa00000 is the full-rebind bit
        // plus CryptoChange's 0x200000.
        if ((dirtyFlags & 0xa00000L) != 0) {
                this.llCrypto.setChange(CryptoChange);
        }
        // All seven visibilities are written together whenever the portfolio or a full rebind is
        // pending, since one config supplies all of them.
        if ((dirtyFlags & 0x810000L) != 0) {

                    // api target 1

                    this.llCrypto.getRoot().setVisibility(llCryptoVisibilityInt);
                    this.llEtfs.getRoot().setVisibility(llEtfsVisibilityInt);
                    this.llGold.getRoot().setVisibility(llGoldVisibilityInt);
                    this.llMutualFunds.getRoot().setVisibility(llMutualFundsVisibilityInt);
                    this.llNps.getRoot().setVisibility(llNpsVisibilityInt);
                    this.llStocks.getRoot().setVisibility(llStocksVisibilityInt);
                    this.llUlips.getRoot().setVisibility(llUlipsVisibilityInt);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
                this.llEtfs.setValue(llEtfsValue);
        }
        // 0x820000 is the full-rebind bit plus EtfsChange's 0x20000.
        if ((dirtyFlags & 0x820000L) != 0) {
                this.llEtfs.setChange(EtfsChange);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
                this.llGold.setValue(llGoldValue);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
                this.llGold.setChange(GoldChange);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
                this.llMutualFunds.setValue(llMutualFundsValue);
        }
        if ((dirtyFlags & 0x801000L) != 0) {
                this.llMutualFunds.setChange(MfChange);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
                this.llNps.setValue(llNpsValue);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
                this.llNps.setChange(NpsChange);
        }
        // Stocks uses mask 0x880000, the same one that decided whether its Money object was
        // present.
        if ((dirtyFlags & 0x880000L) != 0) {
                this.llStocks.setValue(llStocksValue);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
                this.llStocks.setChange(StocksChange);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
                this.llUlips.setValue(llUlipsValue);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
                this.llUlips.setChange(UlipsChange);
        }
        // Runs each row's own pending bindings after the setters above, so the values just passed
        // in reach the row's views in this same pass.
        executeBindingsOn(llStocks);
        executeBindingsOn(llMutualFunds);
        executeBindingsOn(llEtfs);
        executeBindingsOn(llNps);
        executeBindingsOn(llGold);
        executeBindingsOn(llCrypto);
        executeBindingsOn(llUlips);
    }

    /**
     * Called with the source id given to each listener. It reads the fields at click time, not the
     * values of the last bind, and does nothing when no Home activity is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // StocksValue
                com.telvodor.geld.db.entities.Money StocksValue = mStocksValue;
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // StocksChange
                java.lang.Double StocksChange = mStocksChange;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;



                // With the fields copied to locals first, a setter running at the same time cannot
                // null HomeActivity between this check and the call.
                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {



                    // Passes the stocks Money and Double as they are; either may be null.
                    HomeActivity.onClickStocks(StocksValue, StocksChange);
                }
                break;
            }
            // Source id 5 comes from mCallback16 on llGold.
            case 5: {
                // localize variables for thread safety
                // GoldChange
                java.lang.Double GoldChange = mGoldChange;
                // GoldValue
                com.telvodor.geld.db.entities.Money GoldValue = mGoldValue;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickGold(GoldValue, GoldChange);
                }
                break;
            }
            // Source id 2 comes from mCallback13 on llMutualFunds.
            case 2: {
                // localize variables for thread safety
                // MfChange
                java.lang.Double MfChange = mMfChange;
                // MfValue
                com.telvodor.geld.db.entities.Money MfValue = mMfValue;
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickMutualFunds(MfValue, MfChange);
                }
                break;
            }
            // Source id 6 comes from mCallback17 on llCrypto.
            case 6: {
                // localize variables for thread safety
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;
                // CryptoValue
                com.telvodor.geld.db.entities.Money CryptoValue = mCryptoValue;
                // CryptoChange
                java.lang.Double CryptoChange = mCryptoChange;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickCrypto(CryptoValue, CryptoChange);
                }
                break;
            }
            // Source id 3 comes from mCallback14 on llEtfs.
            case 3: {
                // localize variables for thread safety
                // EtfsValue
                com.telvodor.geld.db.entities.Money EtfsValue = mEtfsValue;
                // EtfsChange
                java.lang.Double EtfsChange = mEtfsChange;
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickEtfs(EtfsValue, EtfsChange);
                }
                break;
            }
            // Source id 4 comes from mCallback15 on llNps.
            case 4: {
                // localize variables for thread safety
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // NpsValue
                com.telvodor.geld.db.entities.Money NpsValue = mNpsValue;
                // NpsChange
                java.lang.Double NpsChange = mNpsChange;
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickNps(NpsValue, NpsChange);
                }
                break;
            }
            // Source id 7 comes from mCallback18 on llUlips. An id outside 1 to 7 matches no case
            // and does nothing.
            case 7: {
                // localize variables for thread safety
                // HomeActivity
                com.telvodor.geld.ui.activities.Home HomeActivity = mHomeActivity;
                // HomeActivity != null
                boolean HomeActivityJavaLangObjectNull = false;
                // UlipsChange
                java.lang.Double UlipsChange = mUlipsChange;
                // UlipsValue
                com.telvodor.geld.db.entities.Money UlipsValue = mUlipsValue;



                HomeActivityJavaLangObjectNull = (HomeActivity) != (null);
                if (HomeActivityJavaLangObjectNull) {




                    HomeActivity.onClickUlips(UlipsValue, UlipsChange);
                }
                break;
            }
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll replaces it with
     * 0x800000 before any pass. Bits 0 to 23 are inputs written by setters, onFieldChange and
     * invalidateAll. Bits 24 to 51 are derived only in the local copy inside executeBindings and
     * are never stored back here.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null.llUlips
        flag 1 (0x2L): null.llMutualFunds
        flag 2 (0x4L): null.llGold
        flag 3 (0x8L): null.llEtfs
        flag 4 (0x10L): null.llNps
        flag 5 (0x20L): null.llCrypto
        flag 6 (0x40L): null.llStocks
        flag 7 (0x80L): MfValue
        flag 8 (0x100L): GoldValue
        flag 9 (0x200L): UlipsValue
        flag 10 (0x400L): NpsChange
        flag 11 (0x800L): NpsValue
        flag 12 (0x1000L): MfChange
        flag 13 (0x2000L): HomeActivity
        flag 14 (0x4000L): CryptoValue
        flag 15 (0x8000L): StocksChange
        flag 16 (0x10000L): ActivePortfolio
        flag 17 (0x20000L): EtfsChange
        flag 18 (0x40000L): UlipsChange
        flag 19 (0x80000L): StocksValue
        flag 20 (0x100000L): GoldChange
        flag 21 (0x200000L): CryptoChange
        flag 22 (0x400000L): EtfsValue
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): crypto card disabled
        flag 25 (0x2000000L): crypto card enabled
        flag 26 (0x4000000L): MfValue.value == null
        flag 27 (0x8000000L): MfValue.value != null
        flag 28 (0x10000000L): etfs card disabled
        flag 29 (0x20000000L): etfs card enabled
        flag 30 (0x40000000L): StocksValue == null
        flag 31 (0x80000000L): StocksValue != null
        flag 32 (0x100000000L): UlipsValue.value == null
        flag 33 (0x200000000L): UlipsValue.value != null
        flag 34 (0x400000000L): nps card disabled
        flag 35 (0x800000000L): nps card enabled
        flag 36 (0x1000000000L): CryptoValue.value == null
        flag 37 (0x2000000000L): CryptoValue.value != null
        flag 38 (0x4000000000L): EtfsValue.value == null
        flag 39 (0x8000000000L): EtfsValue.value != null
        flag 40 (0x10000000000L): stocks card disabled
        flag 41 (0x20000000000L): stocks card enabled
        flag 42 (0x40000000000L): GoldValue.value == null
        flag 43 (0x80000000000L): GoldValue.value != null
        flag 44 (0x100000000000L): gold card disabled
        flag 45 (0x200000000000L): gold card enabled
        flag 46 (0x400000000000L): mutual funds card disabled
        flag 47 (0x800000000000L): mutual funds card enabled
        flag 48 (0x1000000000000L): NpsValue.value == null
        flag 49 (0x2000000000000L): NpsValue.value != null
        flag 50 (0x4000000000000L): ulips card disabled
        flag 51 (0x8000000000000L): ulips card enabled
    flag mapping end*/
}
