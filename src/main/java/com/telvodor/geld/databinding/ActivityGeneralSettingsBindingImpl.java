/*
 * Android data-binding class for the general-settings screen, whose root holds one header include
 * and twelve asset_settings includes, each wrapped as a child binding. The static include table
 * tells mapBindings which slot each include fills; the constructor passes those slots to the
 * superclass fields, adopts every child and schedules a full rebind. A 64-bit dirty mask records
 * what must be refreshed: bits 0 to 12 mark a changed child and bit 13 marks a full rebind.
 * executeBindings clears the mask, writes each section's fixed title on a full rebind and then
 * runs every child's pending bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding implementation for activity_general_settings.
 */
public class ActivityGeneralSettingsBindingImpl extends ActivityGeneralSettingsBinding {

    /**
     * Static and shared by all instances; it only describes the layout and holds no view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the number of binding slots, 0 to 14: the root, the header, the section container
        // and twelve sections. It must equal the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The header sits in the root; the asset sections sit in ll_activity (binding_8), inside the scroll view,
        // in the layout's order: stocks, mutual funds, ETFs, NPS, fixed income, gold, cash, crypto, ULIPs, others,
        // credit cards, loans.
        sIncludes.setIncludes(0, new String[] {"asset_top_header"}, new int[] {7}, new int[] {R.layout.asset_top_header});
        // Names, slot numbers and layout ids are paired by position, so the three arrays must keep
        // the same length and order. For example, the first entry, the stocks section, fills slot
        // 13.
        sIncludes.setIncludes(8, new String[] {"asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings", "asset_settings"},
            new int[] {13, 10, 4, 11, 5, 6, 1, 3, 14, 12, 2, 9},
            new int[] {R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings, R.layout.asset_settings});
        // Null because no view is bound by its id alone; every bound view is reached through tags
        // and includes.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated root and returns 15 slots filled as sIncludes directs, and
     * the private constructor unpacks them.
     */
    public ActivityGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, one per child id 0 to 12 in onFieldChange.
        // The slots are passed in number order, so the slot numbers in sIncludes decide which
        // section each argument becomes: the stocks include went to slot 13, the thirteenth
        // section argument here.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[1]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[2]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[3]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[4]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[5]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[6]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[9]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[10]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[11]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[12]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[13]
            , (com.telvodor.geld.databinding.AssetSettingsBinding) bindings[14]
            );
        // The root and the container carry tags such as binding_8 so that mapBindings can find
        // them; once mapping is done, the tags are cleared.
        this.activity.setTag(null);
        this.llActivity.setTag(null);
        // Adopting each child routes its rebind requests through this binding, so every section
        // refreshes in the single pass that executeBindings drives.
        setContainedBinding(this.cashSettings);
        setContainedBinding(this.creditCardSettings);
        setContainedBinding(this.cryptoSettings);
        setContainedBinding(this.etfSettings);
        setContainedBinding(this.fixedIncomeSettings);
        setContainedBinding(this.goldSettings);
        setContainedBinding(this.header);
        setContainedBinding(this.loansSettings);
        setContainedBinding(this.mutualFundsSettings);
        setContainedBinding(this.npsSettings);
        setContainedBinding(this.othersSettings);
        setContainedBinding(this.stockSettings);
        setContainedBinding(this.ulipsSettings);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so the titles are written on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any child bits already pending are dropped; e.g. a
                // pending 0x1 becomes just 0x2000. Nothing is lost, because every pass runs all
                // children.
                mDirtyFlags = 0x2000L;
        }
        // Each child is invalidated as well, so its own contents are redone, not only the titles
        // set from here.
        cashSettings.invalidateAll();
        creditCardSettings.invalidateAll();
        cryptoSettings.invalidateAll();
        etfSettings.invalidateAll();
        fixedIncomeSettings.invalidateAll();
        goldSettings.invalidateAll();
        header.invalidateAll();
        loansSettings.invalidateAll();
        mutualFundsSettings.invalidateAll();
        npsSettings.invalidateAll();
        othersSettings.invalidateAll();
        stockSettings.invalidateAll();
        ulipsSettings.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are then checked in field order, and the first one with pending work ends the
        // search.
        if (cashSettings.hasPendingBindings()) {
            return true;
        }
        if (creditCardSettings.hasPendingBindings()) {
            return true;
        }
        if (cryptoSettings.hasPendingBindings()) {
            return true;
        }
        if (etfSettings.hasPendingBindings()) {
            return true;
        }
        if (fixedIncomeSettings.hasPendingBindings()) {
            return true;
        }
        if (goldSettings.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (loansSettings.hasPendingBindings()) {
            return true;
        }
        if (mutualFundsSettings.hasPendingBindings()) {
            return true;
        }
        if (npsSettings.hasPendingBindings()) {
            return true;
        }
        if (othersSettings.hasPendingBindings()) {
            return true;
        }
        if (stockSettings.hasPendingBindings()) {
            return true;
        }
        if (ulipsSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; no expression here reads a variable, as
        // every title is a literal.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every child, so each include runs on the same lifecycle as the
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        cashSettings.setLifecycleOwner(lifecycleOwner);
        creditCardSettings.setLifecycleOwner(lifecycleOwner);
        cryptoSettings.setLifecycleOwner(lifecycleOwner);
        etfSettings.setLifecycleOwner(lifecycleOwner);
        fixedIncomeSettings.setLifecycleOwner(lifecycleOwner);
        goldSettings.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        loansSettings.setLifecycleOwner(lifecycleOwner);
        mutualFundsSettings.setLifecycleOwner(lifecycleOwner);
        npsSettings.setLifecycleOwner(lifecycleOwner);
        othersSettings.setLifecycleOwner(lifecycleOwner);
        stockSettings.setLifecycleOwner(lifecycleOwner);
        ulipsSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n of mDirtyFlags, following the flag table at the end;
        // e.g. id 9 is npsSettings and sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeCashSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 1 :
                return onChangeCreditCardSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 2 :
                return onChangeCryptoSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 3 :
                return onChangeEtfSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 4 :
                return onChangeFixedIncomeSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 5 :
                return onChangeGoldSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 6 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
            case 7 :
                return onChangeLoansSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 8 :
                return onChangeMutualFundsSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 9 :
                return onChangeNpsSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 10 :
                return onChangeOthersSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 11 :
                return onChangeStockSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
            case 12 :
                return onChangeUlipsSettings((com.telvodor.geld.databinding.AssetSettingsBinding) object, fieldId);
        }
        // An unknown id reports no change.
        return false;
    }
    private boolean onChangeCashSettings(com.telvodor.geld.databinding.AssetSettingsBinding CashSettings, int fieldId) {
        // Only a whole-object notification (BR._all) marks the child; a single-property change
        // returns false and leaves the mask untouched.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    // OR keeps the bits of other children that are already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardSettings(com.telvodor.geld.databinding.AssetSettingsBinding CreditCardSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCryptoSettings(com.telvodor.geld.databinding.AssetSettingsBinding CryptoSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtfSettings(com.telvodor.geld.databinding.AssetSettingsBinding EtfSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFixedIncomeSettings(com.telvodor.geld.databinding.AssetSettingsBinding FixedIncomeSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldSettings(com.telvodor.geld.databinding.AssetSettingsBinding GoldSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the sections: the header has bit 0x40 but no title to write in
     * executeBindings.
     */
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoansSettings(com.telvodor.geld.databinding.AssetSettingsBinding LoansSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMutualFundsSettings(com.telvodor.geld.databinding.AssetSettingsBinding MutualFundsSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsSettings(com.telvodor.geld.databinding.AssetSettingsBinding NpsSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOthersSettings(com.telvodor.geld.databinding.AssetSettingsBinding OthersSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockSettings(com.telvodor.geld.databinding.AssetSettingsBinding StockSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUlipsSettings(com.telvodor.geld.databinding.AssetSettingsBinding UlipsSettings, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // full rebind: each section's title
        if ((dirtyFlags & 0x2000L) != 0) {
            // Passes that carry only child bits, 0x1 to 0x1000, skip this block, since literal
            // titles need rewriting only after a full invalidation. The header is given no title.
            cashSettings.setTitle("Cash");
            creditCardSettings.setTitle("Credit Cards");
            cryptoSettings.setTitle("Crypto");
            etfSettings.setTitle("ETFs");
            fixedIncomeSettings.setTitle("Fixed Income");
            goldSettings.setTitle("Gold");
            loansSettings.setTitle("Loans");
            mutualFundsSettings.setTitle("Mutual Funds");
            npsSettings.setTitle("NPS");
            othersSettings.setTitle("Other Assets");
            stockSettings.setTitle("Stocks");
            ulipsSettings.setTitle("ULIPs");
        }
        // Runs every child's pending bindings whether or not its bit was set, so a child bit only
        // triggers a pass and never selects which child runs.
        executeBindingsOn(cashSettings);
        executeBindingsOn(creditCardSettings);
        executeBindingsOn(cryptoSettings);
        executeBindingsOn(etfSettings);
        executeBindingsOn(fixedIncomeSettings);
        executeBindingsOn(goldSettings);
        executeBindingsOn(header);
        executeBindingsOn(loansSettings);
        executeBindingsOn(mutualFundsSettings);
        executeBindingsOn(npsSettings);
        executeBindingsOn(othersSettings);
        executeBindingsOn(stockSettings);
        executeBindingsOn(ulipsSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashSettings
        flag 1 (0x2L): creditCardSettings
        flag 2 (0x4L): cryptoSettings
        flag 3 (0x8L): etfSettings
        flag 4 (0x10L): fixedIncomeSettings
        flag 5 (0x20L): goldSettings
        flag 6 (0x40L): header
        flag 7 (0x80L): loansSettings
        flag 8 (0x100L): mutualFundsSettings
        flag 9 (0x200L): npsSettings
        flag 10 (0x400L): othersSettings
        flag 11 (0x800L): stockSettings
        flag 12 (0x1000L): ulipsSettings
        flag 13 (0x2000L): null
    flag mapping end*/
}
