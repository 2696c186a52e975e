/*
 * Binds a vertical home bottom sheet of thirteen included asset rows and one donate card to
 * per-asset Money totals, Double changes, the active Portfolio and the Home activity. Each setter
 * stores a value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears both flag words under the lock, works out each row's
 * visibility and text, and writes only to rows whose bits are set before flushing every child
 * binding. Row taps reach _internalCallbackOnClick through numbered callbacks, which forward the
 * field values current at tap time to Home.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.generated.callback.OnClickListener;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.ui.activities.Home;

/**
 * Implements OnClickListener.Listener so the thirteen row callbacks built in the constructor can
 * hand their source id back to _internalCallbackOnClick on this binding.
 */
public class LayoutHomeVerticalBottomSheetBindingImpl extends LayoutHomeVerticalBottomSheetBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0 to 13 are raised by the onChangeLl… handlers and 14 to 37 by the
     * variable setters (setGoldValue sets 32768, bit 15). Bit 38 is raised by invalidateAll.
     * executeBindings ORs branch bits 39 to 63 into its local copy, not into this field.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout in binding slot 0, which holds the thirteen asset rows included at slots 2
     * to 14.
     */
    private final LinearLayout mboundView0;
    /**
     * Inner LinearLayout in binding slot 1, which holds the donate card included at slot 15.
     */
    private final LinearLayout mboundView1;
    /**
     * Click wrappers. The number in a field name is not its source id (mCallback15 carries id 4),
     * so match them by the id passed in the constructor, not by name.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    /**
     * Second pending-bit word. No setter ORs into it; executeBindings uses its local copy to
     * record branch outcomes that no longer fit in the first word, such as NPS value positive
     * (65536) or credit cards null (64).
     */
    private long mDirtyFlags_1;

    static {
        // Sixteen binding slots: 0 and 1 for the two LinearLayouts, 2 to 14 for the asset rows and
        // 15 for the donate card. This matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All thirteen rows reuse the same layout_home_linear_asset layout inside the root view.
        // They differ only in the title, value, change, visibility and click listener this binding
        // sets on them.
        sIncludes.setIncludes(0, new String[]{"layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset});
        // The donate card sits inside the inner LinearLayout (slot 1), not directly in the root.
        sIncludes.setIncludes(1, new String[]{"donate_card"}, new int[]{15}, new int[]{R.layout.donate_card});
        // No view outside the includes and the two bound layouts is looked up by id.
        sViewsWithIds = null;
    }

    /**
     * Entry point for an inflated view: mapBindings walks root and fills the 16-slot array using
     * sIncludes, and the private constructor unpacks that array.
     */
    public LayoutHomeVerticalBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutHomeVerticalBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, matching the localFieldId cases 0 to 13
        // in onFieldChange. Slots 2 to 14 are cast to asset-row bindings and slot 15 to the donate
        // card, in the order the superclass constructor's parameters expect.
        super(bindingComponent, root, 14, (LayoutHomeLinearAssetBinding) bindings[8], (LayoutHomeLinearAssetBinding) bindings[12], (LayoutHomeLinearAssetBinding) bindings[9], (LayoutHomeLinearAssetBinding) bindings[14], (LayoutHomeLinearAssetBinding) bindings[4], (LayoutHomeLinearAssetBinding) bindings[6], (LayoutHomeLinearAssetBinding) bindings[7], (LayoutHomeLinearAssetBinding) bindings[13], (LayoutHomeLinearAssetBinding) bindings[3], (LayoutHomeLinearAssetBinding) bindings[5], (LayoutHomeLinearAssetBinding) bindings[11], (LayoutHomeLinearAssetBinding) bindings[2], (LayoutHomeLinearAssetBinding) bindings[10], (DonateCardBinding) bindings[15]);
        // Setting both words to all ones lasts only briefly: invalidateAll at the end of this
        // constructor replaces them with the single full-refresh bit.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag left on the layout once mapBindings has located it; the same is
        // done for the inner layout below.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Source ids 1 to 13 follow the cases of the click switch: 1 stocks, 2 mutual funds, 3
        // ETFs, 4 NPS, 5 fixed income, 6 gold, 7 cash, 8 crypto, 9 ULIPs, 10 others, 11 credit
        // cards, 12 loans, 13 dividends.
        this.mCallback15 = new OnClickListener(this, 4);
        this.mCallback16 = new OnClickListener(this, 5);
        this.mCallback13 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 3);
        this.mCallback23 = new OnClickListener(this, 12);
        this.mCallback19 = new OnClickListener(this, 8);
        this.mCallback12 = new OnClickListener(this, 1);
        this.mCallback24 = new OnClickListener(this, 13);
        this.mCallback17 = new OnClickListener(this, 6);
        this.mCallback21 = new OnClickListener(this, 10);
        this.mCallback20 = new OnClickListener(this, 9);
        this.mCallback22 = new OnClickListener(this, 11);
        this.mCallback18 = new OnClickListener(this, 7);
        // Runs last, so the first pass already sees the callbacks and both bound layouts. Its
        // full-refresh bit makes that pass set titles, listeners and every row's state.
        this.invalidateAll();
    }

    /**
     * Forces a full rebind of this sheet and of all fourteen child bindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 274877906944 is 2^38, the bit every mask in executeBindings includes, so the next
            // pass runs every branch, including the one that sets titles and click listeners. The
            // second word is reset because its bits are worked out during the pass.
            this.mDirtyFlags = 274877906944L;
            this.mDirtyFlags_1 = 0L;
        }

        // Children are invalidated here as well, because executeBindings only flushes them through
        // executeBindingsOn and never resets their own state.
        this.llStocks.invalidateAll();
        this.llMutualFunds.invalidateAll();
        this.llEtfs.invalidateAll();
        this.llNps.invalidateAll();
        this.llFixedIncome.invalidateAll();
        this.llGold.invalidateAll();
        this.llCash.invalidateAll();
        this.llCrypto.invalidateAll();
        this.llUlips.invalidateAll();
        this.llOthers.invalidateAll();
        this.llCreditCards.invalidateAll();
        this.llLoans.invalidateAll();
        this.llDividends.invalidateAll();
        this.viewDonateCardVertical.invalidateAll();
        // Schedules the pass instead of running it here, so several invalidations or setter calls
        // made before it runs fold into one executeBindings.
        this.requestRebind();
    }

    /**
     * Returns true while either flag word holds an unconsumed bit or any child still has work.
     * Children are checked in include order, and the first pending one ends the scan.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L) {
                return true;
            }
        }

        if (this.llStocks.hasPendingBindings()) {
            return true;
        } else if (this.llMutualFunds.hasPendingBindings()) {
            return true;
        } else if (this.llEtfs.hasPendingBindings()) {
            return true;
        } else if (this.llNps.hasPendingBindings()) {
            return true;
        } else if (this.llFixedIncome.hasPendingBindings()) {
            return true;
        } else if (this.llGold.hasPendingBindings()) {
            return true;
        } else if (this.llCash.hasPendingBindings()) {
            return true;
        } else if (this.llCrypto.hasPendingBindings()) {
            return true;
        } else if (this.llUlips.hasPendingBindings()) {
            return true;
        } else if (this.llOthers.hasPendingBindings()) {
            return true;
        } else if (this.llCreditCards.hasPendingBindings()) {
            return true;
        } else if (this.llLoans.hasPendingBindings()) {
            return true;
        } else if (this.llDividends.hasPendingBindings()) {
            return true;
        } else if (this.viewDonateCardVertical.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets a variable by its numeric id instead of through a typed setter. Unknown ids return
     * false and leave everything untouched; a value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            this.setMfValue((Money) variable);
        } else if (37 == variableId) {
            this.setGoldValue((Money) variable);
        } else if (120 == variableId) {
            this.setUlipsValue((Money) variable);
        } else if (66 == variableId) {
            this.setNpsValue((Money) variable);
        } else if (60 == variableId) {
            this.setMfChange((Double) variable);
        } else if (41 == variableId) {
            this.setHomeActivity((Home) variable);
        } else if (19 == variableId) {
            this.setCryptoValue((Money) variable);
        } else if (111 == variableId) {
            this.setStocksChange((Double) variable);
        } else if (4 == variableId) {
            this.setActivePortfolio((Portfolio) variable);
        } else if (27 == variableId) {
            this.setEtfsChange((Double) variable);
        } else if (119 == variableId) {
            this.setUlipsChange((Double) variable);
        } else if (13 == variableId) {
            this.setCashValue((Money) variable);
        } else if (85 == variableId) {
            this.setOthersValue((Money) variable);
        } else if (18 == variableId) {
            this.setCryptoChange((Double) variable);
        } else if (28 == variableId) {
            this.setEtfsValue((Money) variable);
        } else if (17 == variableId) {
            this.setCreditCardsValue((Money) variable);
        } else if (33 == variableId) {
            this.setFixedIncomeChange((Double) variable);
        } else if (65 == variableId) {
            this.setNpsChange((Double) variable);
        } else if (34 == variableId) {
            this.setFixedIncomeValue((Money) variable);
        } else if (57 == variableId) {
            this.setLoansValue((Money) variable);
        } else if (84 == variableId) {
            this.setOthersChange((Double) variable);
        } else if (112 == variableId) {
            this.setStocksValue((Money) variable);
        } else if (36 == variableId) {
            this.setGoldChange((Double) variable);
        } else if (26 == variableId) {
            this.setDividends((Money) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. The field is written outside the lock. A null
     * Money is allowed and later shows the row with no amount.
     */
    public void setMfValue(@Nullable Money MfValue) {
        this.mMfValue = MfValue;
        synchronized (this) {
            // Bit 14. executeBindings tests it with 0x4000004000, which is this bit plus the
            // full-refresh bit 38.
            this.mDirtyFlags |= 16384L;
        }

        // 61 is the id this variable shares with setVariable, so listeners see the same id
        // whichever path set it.
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setGoldValue(@Nullable Money GoldValue) {
        this.mGoldValue = GoldValue;
        synchronized (this) {
            // Bit 15, matched by 0x4000008000 for both the gold positivity test and
            // llGold.setValue.
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setUlipsValue(@Nullable Money UlipsValue) {
        this.mUlipsValue = UlipsValue;
        synchronized (this) {
            // Bit 16, matched by 0x4000010000 for the ULIP value test and text.
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(120);
        super.requestRebind();
    }

    public void setNpsValue(@Nullable Money NpsValue) {
        this.mNpsValue = NpsValue;
        synchronized (this) {
            // Bit 17, matched by 0x4000020000. The NPS branch outcome is kept in dirtyFlags_1, bit
            // 16 when positive and bit 15 otherwise.
            this.mDirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setMfChange(@Nullable Double MfChange) {
        this.mMfChange = MfChange;
        synchronized (this) {
            // Bit 18. Only the mask 0x4000040000 that guards llMutualFunds.setChange reads it, so
            // a change update does not recompute the value text.
            this.mDirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setHomeActivity(@Nullable Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized (this) {
            // Bit 19 is in no executeBindings mask. The activity is read only when a row is
            // tapped, so replacing it takes effect at the next tap.
            this.mDirtyFlags |= 524288L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setCryptoValue(@Nullable Money CryptoValue) {
        this.mCryptoValue = CryptoValue;
        synchronized (this) {
            // Bit 20, matched by 0x4000100000 for the crypto value test and text.
            this.mDirtyFlags |= 1048576L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setStocksChange(@Nullable Double StocksChange) {
        this.mStocksChange = StocksChange;
        synchronized (this) {
            // Bit 21, read only by the llStocks.setChange mask 0x4000200000.
            this.mDirtyFlags |= 2097152L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setActivePortfolio(@Nullable Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized (this) {
            // Bit 22. The mask 0x4000400000 reruns all eleven visibility decisions, not just one
            // row.
            this.mDirtyFlags |= 4194304L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setEtfsChange(@Nullable Double EtfsChange) {
        this.mEtfsChange = EtfsChange;
        synchronized (this) {
            // Bit 23, read only by the llEtfs.setChange mask 0x4000800000.
            this.mDirtyFlags |= 8388608L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setUlipsChange(@Nullable Double UlipsChange) {
        this.mUlipsChange = UlipsChange;
        synchronized (this) {
            // Bit 24, read only by the llUlips.setChange mask 0x4001000000.
            this.mDirtyFlags |= 16777216L;
        }

        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setCashValue(@Nullable Money CashValue) {
        this.mCashValue = CashValue;
        synchronized (this) {
            // Bit 25, matched by 0x4002000000 for the cash positivity test and text.
            this.mDirtyFlags |= 33554432L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setOthersValue(@Nullable Money OthersValue) {
        this.mOthersValue = OthersValue;
        synchronized (this) {
            // Bit 26, matched by 0x4004000000 for the others positivity test and text.
            this.mDirtyFlags |= 67108864L;
        }

        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setCryptoChange(@Nullable Double CryptoChange) {
        this.mCryptoChange = CryptoChange;
        synchronized (this) {
            // Bit 27, matched by 0x4008000000, which guards llCrypto.setChange.
            this.mDirtyFlags |= 134217728L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setEtfsValue(@Nullable Money EtfsValue) {
        this.mEtfsValue = EtfsValue;
        synchronized (this) {
            // Bit 28, matched by 0x4010000000 for the ETF positivity test and text.
            this.mDirtyFlags |= 268435456L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setCreditCardsValue(@Nullable Money CreditCardsValue) {
        this.mCreditCardsValue = CreditCardsValue;
        synchronized (this) {
            // Bit 29, matched by 0x4020000000. Unlike most rows, credit card text is kept for
            // negative amounts and dropped only for null or exact zero.
            this.mDirtyFlags |= 536870912L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setFixedIncomeChange(@Nullable Double FixedIncomeChange) {
        this.mFixedIncomeChange = FixedIncomeChange;
        synchronized (this) {
            // Bit 30, read only by the llFixedIncome.setChange mask 0x4040000000.
            this.mDirtyFlags |= 1073741824L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setNpsChange(@Nullable Double NpsChange) {
        this.mNpsChange = NpsChange;
        synchronized (this) {
            // Bit 31: 2147483648 is one past the largest int, so the literal and the flag word
            // must be long. Its mask is 0x4080000000.
            this.mDirtyFlags |= 2147483648L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setFixedIncomeValue(@Nullable Money FixedIncomeValue) {
        this.mFixedIncomeValue = FixedIncomeValue;
        synchronized (this) {
            // Bit 32, matched by 0x4100000000 for the fixed income positivity test and text.
            this.mDirtyFlags |= 4294967296L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setLoansValue(@Nullable Money LoansValue) {
        this.mLoansValue = LoansValue;
        synchronized (this) {
            // Bit 33, matched by 0x4200000000. Loans text is dropped only when the value is null
            // or exactly zero.
            this.mDirtyFlags |= 8589934592L;
        }

        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setOthersChange(@Nullable Double OthersChange) {
        this.mOthersChange = OthersChange;
        synchronized (this) {
            // Bit 34, read only by the llOthers.setChange mask 0x4400000000.
            this.mDirtyFlags |= 17179869184L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setStocksValue(@Nullable Money StocksValue) {
        this.mStocksValue = StocksValue;
        synchronized (this) {
            // Bit 35, matched by 0x4800000000 for the stocks positivity test and text.
            this.mDirtyFlags |= 34359738368L;
        }

        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setGoldChange(@Nullable Double GoldChange) {
        this.mGoldChange = GoldChange;
        synchronized (this) {
            // Bit 36, read only by the llGold.setChange mask 0x5000000000 (this bit plus bit 38).
            this.mDirtyFlags |= 68719476736L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setDividends(@Nullable Money Dividends) {
        this.mDividends = Dividends;
        synchronized (this) {
            // Bit 37, matched by 0x6000000000 (this bit plus bit 38). The dividends text is passed
            // through with no positivity filter.
            this.mDirtyFlags |= 137438953472L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Calls the base class first, then forwards the same owner to all fourteen children, so any
     * lifecycle-aware bindings inside the rows and the donate card follow this sheet's owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llStocks.setLifecycleOwner(lifecycleOwner);
        this.llMutualFunds.setLifecycleOwner(lifecycleOwner);
        this.llEtfs.setLifecycleOwner(lifecycleOwner);
        this.llNps.setLifecycleOwner(lifecycleOwner);
        this.llFixedIncome.setLifecycleOwner(lifecycleOwner);
        this.llGold.setLifecycleOwner(lifecycleOwner);
        this.llCash.setLifecycleOwner(lifecycleOwner);
        this.llCrypto.setLifecycleOwner(lifecycleOwner);
        this.llUlips.setLifecycleOwner(lifecycleOwner);
        this.llOthers.setLifecycleOwner(lifecycleOwner);
        this.llCreditCards.setLifecycleOwner(lifecycleOwner);
        this.llLoans.setLifecycleOwner(lifecycleOwner);
        this.llDividends.setLifecycleOwner(lifecycleOwner);
        this.viewDonateCardVertical.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications from the fourteen children, keyed by local field id 0 to 13.
     * This numbering is separate from both the include slots and the click ids: 0 is the ULIP row
     * and 4 the donate card.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLlUlips((LayoutHomeLinearAssetBinding) object, fieldId);
            case 1:
                return this.onChangeLlCreditCards((LayoutHomeLinearAssetBinding) object, fieldId);
            case 2:
                return this.onChangeLlMutualFunds((LayoutHomeLinearAssetBinding) object, fieldId);
            case 3:
                return this.onChangeLlFixedIncome((LayoutHomeLinearAssetBinding) object, fieldId);
            case 4:
                return this.onChangeViewDonateCardVertical((DonateCardBinding) object, fieldId);
            case 5:
                return this.onChangeLlGold((LayoutHomeLinearAssetBinding) object, fieldId);
            case 6:
                return this.onChangeLlCrypto((LayoutHomeLinearAssetBinding) object, fieldId);
            case 7:
                return this.onChangeLlOthers((LayoutHomeLinearAssetBinding) object, fieldId);
            case 8:
                return this.onChangeLlDividends((LayoutHomeLinearAssetBinding) object, fieldId);
            case 9:
                return this.onChangeLlEtfs((LayoutHomeLinearAssetBinding) object, fieldId);
            case 10:
                return this.onChangeLlNps((LayoutHomeLinearAssetBinding) object, fieldId);
            case 11:
                return this.onChangeLlLoans((LayoutHomeLinearAssetBinding) object, fieldId);
            case 12:
                return this.onChangeLlStocks((LayoutHomeLinearAssetBinding) object, fieldId);
            case 13:
                return this.onChangeLlCash((LayoutHomeLinearAssetBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the row dirty; any other field id returns false, so that notification
     * is not treated as a change. Each handler sets the bit equal to its local id, from bit 0
     * (value 1) here up to llCash at bit 13 (8192).
     */
    private boolean onChangeLlUlips(LayoutHomeLinearAssetBinding LlUlips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlCreditCards(LayoutHomeLinearAssetBinding LlCreditCards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlMutualFunds(LayoutHomeLinearAssetBinding LlMutualFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlFixedIncome(LayoutHomeLinearAssetBinding LlFixedIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 triggers a pass, but no executeBindings mask includes bits 0 to 13. The donate card is
     * brought up to date by the executeBindingsOn call that ends every pass.
     */
    private boolean onChangeViewDonateCardVertical(DonateCardBinding ViewDonateCardVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlGold(LayoutHomeLinearAssetBinding LlGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlCrypto(LayoutHomeLinearAssetBinding LlCrypto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlOthers(LayoutHomeLinearAssetBinding LlOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlDividends(LayoutHomeLinearAssetBinding LlDividends, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlEtfs(LayoutHomeLinearAssetBinding LlEtfs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlNps(LayoutHomeLinearAssetBinding LlNps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlLoans(LayoutHomeLinearAssetBinding LlLoans, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLlStocks(LayoutHomeLinearAssetBinding LlStocks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Highest child bit, 13 (8192), just below the variable bits that start at 14.
     */
    private boolean onChangeLlCash(LayoutHomeLinearAssetBinding LlCash, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Works in four stages: snapshot the flags, evaluate each asset's condition and record which
     * branch it took, fetch display strings only for branches that will show them, then write to
     * the rows whose masks match and flush the children.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        long dirtyFlags_1 = 0L;
        // Snapshot and reset happen together under the lock. A setter racing with this pass either
        // lands in this snapshot or leaves its bit set for the next pass, so no bit is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }

        // Fields are copied to locals once, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        Money mMfValue = this.mMfValue;
        Money mGoldValue = this.mGoldValue;
        Money mUlipsValue = this.mUlipsValue;
        Money mNpsValue = this.mNpsValue;
        Double mMfChange = this.mMfChange;
        Home mHomeActivity = this.mHomeActivity;
        Money mCryptoValue = this.mCryptoValue;
        Double mStocksChange = this.mStocksChange;
        Portfolio mActivePortfolio = this.mActivePortfolio;
        Double mEtfsChange = this.mEtfsChange;
        Double mUlipsChange = this.mUlipsChange;
        Money mCashValue = this.mCashValue;
        Money mOthersValue = this.mOthersValue;
        Double mCryptoChange = this.mCryptoChange;
        Money mEtfsValue = this.mEtfsValue;
        Money mCreditCardsValue = this.mCreditCardsValue;
        Double mFixedIncomeChange = this.mFixedIncomeChange;
        Double mNpsChange = this.mNpsChange;
        Money mFixedIncomeValue = this.mFixedIncomeValue;
        Money mLoansValue = this.mLoansValue;
        Double mOthersChange = this.mOthersChange;
        Money mStocksValue = this.mStocksValue;
        Double mGoldChange = this.mGoldChange;
        Money mDividends = this.mDividends;
        // Pattern for the rows that show only positive amounts: when the mask hits, unwrap the
        // Money, let safeUnbox turn a null Money or null value into 0.0, test > 0, and record the
        // outcome as a branch bit. Example: mutual funds at 1500.0 set bit 62
        // (0x4000000000000000); 0.0, a negative amount or null set bit 61.
        long dirtyFlags_6 = dirtyFlags & 0x4000004000L;
        boolean mMfValueGetValueGtDouble0 = false;
        if (dirtyFlags_6 != 0L) {
            Double mMfValueGetValue = null;
            if (mMfValue != null) {
                mMfValueGetValue = mMfValue.getValue();
            }

            mMfValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mMfValueGetValue) > 0.0D;
            if (dirtyFlags_6 != 0L) {
                if (mMfValueGetValueGtDouble0) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        }

        boolean mGoldValueGetValueGtDouble0 = false;
        // Gold: positive sets bit 52 (0x10000000000000), anything else sets bit 51.
        long dirtyFlags_7 = dirtyFlags & 0x4000008000L;
        if (dirtyFlags_7 != 0L) {
            Double mGoldValueGetValue = null;
            if (mGoldValue != null) {
                mGoldValueGetValue = mGoldValue.getValue();
            }

            mGoldValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mGoldValueGetValue) > 0.0D;
            if (dirtyFlags_7 != 0L) {
                if (mGoldValueGetValueGtDouble0) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        boolean mUlipsValueGetValueGtDouble0 = false;
        // ULIPs: positive sets bit 54 (0x40000000000000), anything else sets bit 53.
        long dirtyFlags_8 = dirtyFlags & 0x4000010000L;
        if (dirtyFlags_8 != 0L) {
            Double mUlipsValueGetValue = null;
            if (mUlipsValue != null) {
                mUlipsValueGetValue = mUlipsValue.getValue();
            }

            mUlipsValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mUlipsValueGetValue) > 0.0D;
            if (dirtyFlags_8 != 0L) {
                if (mUlipsValueGetValueGtDouble0) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }

        boolean mNpsValueGetValueGtDouble0 = false;
        // The NPS outcome goes to dirtyFlags_1: 65536 (bit 16) when positive, 32768 otherwise.
        long dirtyFlags_9 = dirtyFlags & 0x4000020000L;
        if (dirtyFlags_9 != 0L) {
            Double mNpsValueGetValue = null;
            if (mNpsValue != null) {
                mNpsValueGetValue = mNpsValue.getValue();
            }

            mNpsValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mNpsValueGetValue) > 0.0D;
            if (dirtyFlags_9 != 0L) {
                if (mNpsValueGetValueGtDouble0) {
                    dirtyFlags_1 |= 65536L;
                } else {
                    dirtyFlags_1 |= 32768L;
                }
            }
        }

        boolean mCryptoValueGetValueGtDouble0 = false;
        // Crypto: positive sets bit 60 (0x1000000000000000), anything else sets bit 59.
        long dirtyFlags_10 = dirtyFlags & 0x4000100000L;
        if (dirtyFlags_10 != 0L) {
            Double mCryptoValueGetValue = null;
            if (mCryptoValue != null) {
                mCryptoValueGetValue = mCryptoValue.getValue();
            }

            mCryptoValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mCryptoValueGetValue) > 0.0D;
            if (dirtyFlags_10 != 0L) {
                if (mCryptoValueGetValueGtDouble0) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        }

        // These defaults of 0 are applied to views only when the portfolio mask hits, and in that
        // case every one of them is recomputed below.
        int ViewLlCashVisibleGone = 0;
        int ViewLlCryptoVisibleGone = 0;
        int ViewLlEtfsVisibleGone = 0;
        int ViewLlFixedIncomeVisibleGone = 0;
        int ViewLlGoldVisibleGone = 0;
        int ViewLlLoansVisibleGone = 0;
        int ViewLlMutualFundsVisibleGone = 0;
        int ViewLlNpsVisibleGone = 0;
        int ViewLlOthersVisibleGone = 0;
        int ViewLlStocksVisibleGone = 0;
        int ViewLlUlipsVisibleGone = 0;
        AssetBooleanConfig mActivePortfolioGetHomePageCardVisibilityConfig = null;
        // Row visibility comes from the active portfolio's home-page card config. Credit cards,
        // dividends and the donate card are not controlled here.
        long dirtyFlags_5 = dirtyFlags & 0x4000400000L;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsCryptoEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsLoanEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsGoldEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsMutualFundsEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsUlipsEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsCashEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsFixedIncomeEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsStocksEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsOthersEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsNpsEnabled = false;
        boolean mActivePortfolioGetHomePageCardVisibilityConfigIsEtfsEnabled = false;
        if (dirtyFlags_5 != 0L) {
            // A null portfolio or a null config leaves every enabled flag false, so all eleven
            // controlled rows end up GONE.
            if (mActivePortfolio != null) {
                mActivePortfolioGetHomePageCardVisibilityConfig = mActivePortfolio.getHomePageCardVisibilityConfig();
            }

            if (mActivePortfolioGetHomePageCardVisibilityConfig != null) {
                mActivePortfolioGetHomePageCardVisibilityConfigIsCryptoEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isCryptoEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsLoanEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isLoanEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsGoldEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isGoldEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsMutualFundsEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isMutualFundsEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsUlipsEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isUlipsEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsCashEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isCashEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsFixedIncomeEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isFixedIncomeEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsStocksEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isStocksEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsOthersEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isOthersEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsNpsEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isNpsEnabled();
                mActivePortfolioGetHomePageCardVisibilityConfigIsEtfsEnabled = mActivePortfolioGetHomePageCardVisibilityConfig.isEtfsEnabled();
            }

            if (dirtyFlags_5 != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsCryptoEnabled) {
                    dirtyFlags |= 1099511627776L;
                } else {
                    dirtyFlags |= 549755813888L;
                }
            }

            long dirtyFlags_11 = dirtyFlags & 0x4000400000L;
            if (dirtyFlags_11 != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsLoanEnabled) {
                    dirtyFlags_1 |= 16L;
                } else {
                    dirtyFlags_1 |= 8L;
                }
            }

            if (dirtyFlags_11 != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsGoldEnabled) {
                    dirtyFlags_1 |= 262144L;
                } else {
                    dirtyFlags_1 |= 131072L;
                }
            }

            if (dirtyFlags_11 != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsMutualFundsEnabled) {
                    dirtyFlags_1 |= 16777216L;
                } else {
                    dirtyFlags_1 |= 8388608L;
                }
            }

            if (dirtyFlags_11 != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsUlipsEnabled) {
                    dirtyFlags |= 72057594037927936L;
                } else {
                    dirtyFlags |= 36028797018963968L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsCashEnabled) {
                    dirtyFlags_1 |= 4194304L;
                } else {
                    dirtyFlags_1 |= 2097152L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsFixedIncomeEnabled) {
                    dirtyFlags_1 |= 4096L;
                } else {
                    dirtyFlags_1 |= 2048L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsStocksEnabled) {
                    dirtyFlags_1 |= 16384L;
                } else {
                    dirtyFlags_1 |= 8192L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsOthersEnabled) {
                    dirtyFlags |= 70368744177664L;
                } else {
                    dirtyFlags |= 35184372088832L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsNpsEnabled) {
                    dirtyFlags |= 281474976710656L;
                } else {
                    dirtyFlags |= 140737488355328L;
                }
            }

            if ((dirtyFlags & 0x4000400000L) != 0L) {
                // ETFs enabled sets dirtyFlags_1 bit 0, while disabled uses bit 63 of the first
                // word (0x8000000000000000).
                if (mActivePortfolioGetHomePageCardVisibilityConfigIsEtfsEnabled) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE; GONE takes the row out of the layout instead
            // of leaving a gap. Example: a config with only stocks and gold enabled gives llStocks
            // and llGold 0 and the other nine rows 8.
            ViewLlCryptoVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsCryptoEnabled ? 0 : 8;
            ViewLlLoansVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsLoanEnabled ? 0 : 8;
            ViewLlGoldVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsGoldEnabled ? 0 : 8;
            ViewLlMutualFundsVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsMutualFundsEnabled ? 0 : 8;
            ViewLlUlipsVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsUlipsEnabled ? 0 : 8;
            ViewLlCashVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsCashEnabled ? 0 : 8;
            ViewLlFixedIncomeVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsFixedIncomeEnabled ? 0 : 8;
            ViewLlStocksVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsStocksEnabled ? 0 : 8;
            ViewLlOthersVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsOthersEnabled ? 0 : 8;
            ViewLlNpsVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsNpsEnabled ? 0 : 8;
            ViewLlEtfsVisibleGone = mActivePortfolioGetHomePageCardVisibilityConfigIsEtfsEnabled ? 0 : 8;
        }

        boolean mCashValueGetValueGtDouble0 = false;
        // Cash: positive sets bit 42 (0x40000000000), anything else sets bit 41.
        long dirtyFlags_12 = dirtyFlags & 0x4002000000L;
        if (dirtyFlags_12 != 0L) {
            Double mCashValueGetValue = null;
            if (mCashValue != null) {
                mCashValueGetValue = mCashValue.getValue();
            }

            mCashValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mCashValueGetValue) > 0.0D;
            if (dirtyFlags_12 != 0L) {
                if (mCashValueGetValueGtDouble0) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }

        boolean mOthersValueGetValueGtDouble0 = false;
        // Others: positive sets bit 58, anything else sets bit 57.
        long dirtyFlags_13 = dirtyFlags & 0x4004000000L;
        if (dirtyFlags_13 != 0L) {
            Double mOthersValueGetValue = null;
            if (mOthersValue != null) {
                mOthersValueGetValue = mOthersValue.getValue();
            }

            mOthersValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mOthersValueGetValue) > 0.0D;
            if (dirtyFlags_13 != 0L) {
                if (mOthersValueGetValueGtDouble0) {
                    dirtyFlags |= 288230376151711744L;
                } else {
                    dirtyFlags |= 144115188075855872L;
                }
            }
        }

        boolean mEtfsValueGetValueGtDouble0 = false;
        // ETFs: positive sets bit 44, anything else sets bit 43.
        long dirtyFlags_14 = dirtyFlags & 0x4010000000L;
        if (dirtyFlags_14 != 0L) {
            Double mEtfsValueGetValue = null;
            if (mEtfsValue != null) {
                mEtfsValueGetValue = mEtfsValue.getValue();
            }

            mEtfsValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mEtfsValueGetValue) > 0.0D;
            if (dirtyFlags_14 != 0L) {
                if (mEtfsValueGetValueGtDouble0) {
                    dirtyFlags |= 17592186044416L;
                } else {
                    dirtyFlags |= 8796093022208L;
                }
            }
        }

        // Credit cards use a null-or-zero test, not > 0. A null Money or null value sets
        // dirtyFlags_1 bit 6 (64); a present value sets bit 5 (32) and is compared with zero
        // further down.
        boolean mCreditCardsValueIsNull = false;
        Double mCreditCardsValueGetValue = null;
        long dirtyFlags_3 = dirtyFlags & 0x4020000000L;
        if (dirtyFlags_3 != 0L) {
            if (mCreditCardsValue != null) {
                mCreditCardsValueGetValue = mCreditCardsValue.getValue();
            }

            mCreditCardsValueIsNull = mCreditCardsValueGetValue == null;
            if (dirtyFlags_3 != 0L) {
                if (mCreditCardsValueIsNull) {
                    dirtyFlags_1 |= 64L;
                } else {
                    dirtyFlags_1 |= 32L;
                }
            }
        }

        boolean mFixedIncomeValueGetValueGtDouble0 = false;
        // Fixed income: positive sets dirtyFlags_1 bit 20 (1048576), anything else sets bit 19.
        long dirtyFlags_15 = dirtyFlags & 0x4100000000L;
        if (dirtyFlags_15 != 0L) {
            Double mFixedIncomeValueGetValue = null;
            if (mFixedIncomeValue != null) {
                mFixedIncomeValueGetValue = mFixedIncomeValue.getValue();
            }

            mFixedIncomeValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mFixedIncomeValueGetValue) > 0.0D;
            if (dirtyFlags_15 != 0L) {
                if (mFixedIncomeValueGetValueGtDouble0) {
                    dirtyFlags_1 |= 1048576L;
                } else {
                    dirtyFlags_1 |= 524288L;
                }
            }
        }

        // Loans follow the credit card scheme: null sets dirtyFlags_1 bit 2 (4), a present value
        // sets bit 1 (2).
        boolean mLoansValueIsNull = false;
        Double mLoansValueGetValue = null;
        long dirtyFlags_16 = dirtyFlags & 0x4200000000L;
        if (dirtyFlags_16 != 0L) {
            if (mLoansValue != null) {
                mLoansValueGetValue = mLoansValue.getValue();
            }

            mLoansValueIsNull = mLoansValueGetValue == null;
            if (dirtyFlags_16 != 0L) {
                if (mLoansValueIsNull) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
        }

        boolean mStocksValueGetValueGtDouble0 = false;
        // Stocks: positive sets dirtyFlags_1 bit 10 (1024), anything else sets bit 9.
        long dirtyFlags_17 = dirtyFlags & 0x4800000000L;
        if (dirtyFlags_17 != 0L) {
            Double mStocksValueGetValue = null;
            if (mStocksValue != null) {
                mStocksValueGetValue = mStocksValue.getValue();
            }

            mStocksValueGetValueGtDouble0 = ViewDataBinding.safeUnbox(mStocksValueGetValue) > 0.0D;
            if (dirtyFlags_17 != 0L) {
                if (mStocksValueGetValueGtDouble0) {
                    dirtyFlags_1 |= 1024L;
                } else {
                    dirtyFlags_1 |= 512L;
                }
            }
        }

        // Dividends text is fetched whenever the dividends bit or the full-refresh bit is set,
        // with no sign or zero check, so zero or negative dividends still show their display
        // string. A null Money gives null text.
        String mDividendsGetDisplayString = null;
        if ((dirtyFlags & 0x6000000000L) != 0L && mDividends != null) {
            mDividendsGetDisplayString = mDividends.getDisplayString();
        }

        String mMfValueGetDisplayString = null;
        // Each display string is fetched only when its positive branch bit was set above, so
        // getDisplayString is not called for a row that will show no amount.
        if ((dirtyFlags & 0x4000000000000000L) != 0L && mMfValue != null) {
            mMfValueGetDisplayString = mMfValue.getDisplayString();
        }

        String mOthersValueGetDisplayString = null;
        if ((dirtyFlags & 0x400000000000000L) != 0L && mOthersValue != null) {
            mOthersValueGetDisplayString = mOthersValue.getDisplayString();
        }

        boolean mCreditCardsValueIsZero = false;
        // Runs only for a non-null credit card value. Double.compareTo against 0.0 returns 0 only
        // for an exact zero, so -3200.0 counts as non-zero and its text is kept.
        if ((dirtyFlags_1 & 32L) != 0L) {
            int mCreditCardsValueCompareTo0 = 0;
            if (mCreditCardsValueGetValue != null) {
                mCreditCardsValueCompareTo0 = mCreditCardsValueGetValue.compareTo(Double.valueOf(0.0D));
            }

            mCreditCardsValueIsZero = mCreditCardsValueCompareTo0 == 0;
        }

        String mFixedIncomeValueGetDisplayString = null;
        if ((dirtyFlags_1 & 1048576L) != 0L && mFixedIncomeValue != null) {
            mFixedIncomeValueGetDisplayString = mFixedIncomeValue.getDisplayString();
        }

        String mCryptoValueGetDisplayString = null;
        if ((dirtyFlags & 0x1000000000000000L) != 0L && mCryptoValue != null) {
            mCryptoValueGetDisplayString = mCryptoValue.getDisplayString();
        }

        boolean mLoansValueNullOrZero = false;
        // The same exact-zero test for a non-null loans value; a null value skips this and is
        // handled below.
        if ((dirtyFlags_1 & 2L) != 0L) {
            int mLoansValueCompareTo0 = 0;
            if (mLoansValueGetValue != null) {
                mLoansValueCompareTo0 = mLoansValueGetValue.compareTo(Double.valueOf(0.0D));
            }

            mLoansValueNullOrZero = mLoansValueCompareTo0 == 0;
        }

        String mGoldValueGetDisplayString = null;
        if ((dirtyFlags & 0x10000000000000L) != 0L && mGoldValue != null) {
            mGoldValueGetDisplayString = mGoldValue.getDisplayString();
        }

        String mEtfsValueGetDisplayString = null;
        if ((dirtyFlags & 0x100000000000L) != 0L && mEtfsValue != null) {
            mEtfsValueGetDisplayString = mEtfsValue.getDisplayString();
        }

        String mNpsValueGetDisplayString = null;
        if ((dirtyFlags_1 & 65536L) != 0L && mNpsValue != null) {
            mNpsValueGetDisplayString = mNpsValue.getDisplayString();
        }

        String mStocksValueGetDisplayString = null;
        if ((dirtyFlags_1 & 1024L) != 0L && mStocksValue != null) {
            mStocksValueGetDisplayString = mStocksValue.getDisplayString();
        }

        String mCashValueGetDisplayString = null;
        if ((dirtyFlags & 0x40000000000L) != 0L && mCashValue != null) {
            mCashValueGetDisplayString = mCashValue.getDisplayString();
        }

        String mUlipsValueGetDisplayString = null;
        if ((dirtyFlags & 0x40000000000000L) != 0L && mUlipsValue != null) {
            mUlipsValueGetDisplayString = mUlipsValue.getDisplayString();
        }

        // Values that are not positive are shown without an amount
        if ((dirtyFlags & 0x4002000000L) == 0L || !mCashValueGetValueGtDouble0) {
            mCashValueGetDisplayString = null;
        }

        if ((dirtyFlags & 0x4010000000L) == 0L || !mEtfsValueGetValueGtDouble0) {
            mEtfsValueGetDisplayString = null;
        }

        if ((dirtyFlags & 0x4000008000L) == 0L || !mGoldValueGetValueGtDouble0) {
            mGoldValueGetDisplayString = null;
        }

        if ((dirtyFlags & 0x4000010000L) == 0L || !mUlipsValueGetValueGtDouble0) {
            mUlipsValueGetDisplayString = null;
        }

        if ((dirtyFlags & 0x4004000000L) == 0L || !mOthersValueGetValueGtDouble0) {
            mOthersValueGetDisplayString = null;
        }

        if ((dirtyFlags & 0x4000100000L) == 0L || !mCryptoValueGetValueGtDouble0) {
            mCryptoValueGetDisplayString = null;
        }

        // For mutual funds, stocks, NPS and fixed income, the text goes through a second variable
        // that stays null unless the value was positive. The result is the same as the nulling
        // steps above for the other rows.
        String mMfValueGetDisplayStringLlMutualFundsValue = null;
        if ((dirtyFlags & 0x4000004000L) != 0L) {
            if (mMfValueGetValueGtDouble0) {
                mMfValueGetDisplayStringLlMutualFundsValue = mMfValueGetDisplayString;
            }
        }

        // Folds the null case into mLoansValueNullOrZero, which until now held only the zero test,
        // then records the merged outcome: bit 50 when there is nothing to show, bit 49 when the
        // loans text must be fetched. Example: 0.0 and null both give true, while 12000.0 gives
        // false and sets bit 49.
        if (dirtyFlags_16 != 0L) {
            if (mLoansValueIsNull) {
                mLoansValueNullOrZero = true;
            }

            if (dirtyFlags_16 != 0L) {
                if (mLoansValueNullOrZero) {
                    dirtyFlags |= 1125899906842624L;
                } else {
                    dirtyFlags |= 562949953421312L;
                }
            }
        } else {
            // Without a loans change the flag is forced false; in that case the loans text is
            // neither fetched nor applied.
            mLoansValueNullOrZero = false;
        }

        // Merges the null and zero results. dirtyFlags_1 bit 7 (128) then gates fetching the
        // credit card text, and bit 8 (256) marks the empty case.
        boolean mCreditCardsValueNullOrZero = false;
        long dirtyFlags_19 = dirtyFlags & 0x4020000000L;
        if (dirtyFlags_19 != 0L) {
            mCreditCardsValueNullOrZero = mCreditCardsValueIsNull || mCreditCardsValueIsZero;
            if (dirtyFlags_19 != 0L) {
                if (mCreditCardsValueNullOrZero) {
                    dirtyFlags_1 |= 256L;
                } else {
                    dirtyFlags_1 |= 128L;
                }
            }
        }

        // dirtyFlags_20 holds the stocks value mask and is reused when the text is applied.
        long dirtyFlags_20 = dirtyFlags & 0x4800000000L;
        String mStocksValueGetDisplayStringLlStocksValue = null;
        if (dirtyFlags_20 != 0L && mStocksValueGetValueGtDouble0) {
            mStocksValueGetDisplayStringLlStocksValue = mStocksValueGetDisplayString;
        }

        long dirtyFlags_21 = dirtyFlags & 0x4000020000L;
        String mNpsValueGetDisplayStringLlNpsValue = null;
        if (dirtyFlags_21 != 0L && mNpsValueGetValueGtDouble0) {
            mNpsValueGetDisplayStringLlNpsValue = mNpsValueGetDisplayString;
        }

        long dirtyFlags_22 = dirtyFlags & 0x4100000000L;
        String mFixedIncomeValueGetDisplayStringLlFixedIncomeValue = null;
        if (dirtyFlags_22 != 0L && mFixedIncomeValueGetValueGtDouble0) {
            mFixedIncomeValueGetDisplayStringLlFixedIncomeValue = mFixedIncomeValueGetDisplayString;
        }

        // Fetched only for the non-null, non-zero case recorded in dirtyFlags_1 bit 7.
        String mCreditCardsValueGetDisplayString = null;
        if ((dirtyFlags_1 & 128L) != 0L && mCreditCardsValue != null) {
            mCreditCardsValueGetDisplayString = mCreditCardsValue.getDisplayString();
        }

        String mLoansValueGetDisplayString = null;
        if ((dirtyFlags & 0x2000000000000L) != 0L && mLoansValue != null) {
            mLoansValueGetDisplayString = mLoansValue.getDisplayString();
        }

        long dirtyFlags_23 = dirtyFlags & 0x4200000000L;
        // dirtyFlags_23 is the loans mask; a loans update with a null or zero value ends with null
        // text.
        if (dirtyFlags_23 == 0L || mLoansValueNullOrZero) {
            mLoansValueGetDisplayString = null;
        }

        String mCreditCardsValueGetDisplayStringLlCreditCardsValue = null;
        // Example: credit cards at -3200.0 keep their text, while 0.0 or a null Money give null
        // text for llCreditCards.
        if (dirtyFlags_19 != 0L && !mCreditCardsValueNullOrZero) {
            mCreditCardsValueGetDisplayStringLlCreditCardsValue = mCreditCardsValueGetDisplayString;
        }

        // Only the full-refresh bit reaches this block. Titles, the dividends border flag and
        // click listeners are therefore set on the first pass after invalidateAll and not on
        // ordinary setter updates.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            this.llCash.setTitle("Cash & Accounts");
            this.llCash.getRoot().setOnClickListener(this.mCallback18);
            this.llCreditCards.setTitle("Credit Cards");
            this.llCreditCards.getRoot().setOnClickListener(this.mCallback22);
            this.llCrypto.setTitle("Crypto");
            this.llCrypto.getRoot().setOnClickListener(this.mCallback19);
            this.llDividends.setTitle("Dividends");
            // Dividends is the only row whose bottom border is hidden.
            this.llDividends.setHideBottomBorder(true);
            this.llDividends.getRoot().setOnClickListener(this.mCallback24);
            this.llEtfs.setTitle("ETFs");
            this.llEtfs.getRoot().setOnClickListener(this.mCallback14);
            this.llFixedIncome.setTitle("Fixed Income");
            this.llFixedIncome.getRoot().setOnClickListener(this.mCallback16);
            this.llGold.setTitle("Gold");
            this.llGold.getRoot().setOnClickListener(this.mCallback17);
            this.llLoans.setTitle("Loans");
            this.llLoans.getRoot().setOnClickListener(this.mCallback23);
            this.llMutualFunds.setTitle("Mutual Funds");
            this.llMutualFunds.getRoot().setOnClickListener(this.mCallback13);
            this.llNps.setTitle("NPS");
            this.llNps.getRoot().setOnClickListener(this.mCallback15);
            this.llOthers.setTitle("Others");
            this.llOthers.getRoot().setOnClickListener(this.mCallback21);
            this.llStocks.setTitle("Stocks");
            this.llStocks.getRoot().setOnClickListener(this.mCallback12);
            this.llUlips.setTitle("ULIPs");
            this.llUlips.getRoot().setOnClickListener(this.mCallback20);
        }

        // Cash text is null unless the value was positive, so a zero balance shows the row with no
        // amount.
        if ((dirtyFlags & 0x4002000000L) != 0L) {
            this.llCash.setValue(mCashValueGetDisplayString);
        }

        // Applies all eleven visibility values together whenever the portfolio bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x4000400000L) != 0L) {
            this.llCash.getRoot().setVisibility(ViewLlCashVisibleGone);
            this.llCrypto.getRoot().setVisibility(ViewLlCryptoVisibleGone);
            this.llEtfs.getRoot().setVisibility(ViewLlEtfsVisibleGone);
            this.llFixedIncome.getRoot().setVisibility(ViewLlFixedIncomeVisibleGone);
            this.llGold.getRoot().setVisibility(ViewLlGoldVisibleGone);
            this.llLoans.getRoot().setVisibility(ViewLlLoansVisibleGone);
            this.llMutualFunds.getRoot().setVisibility(ViewLlMutualFundsVisibleGone);
            this.llNps.getRoot().setVisibility(ViewLlNpsVisibleGone);
            this.llOthers.getRoot().setVisibility(ViewLlOthersVisibleGone);
            this.llStocks.getRoot().setVisibility(ViewLlStocksVisibleGone);
            this.llUlips.getRoot().setVisibility(ViewLlUlipsVisibleGone);
        }

        // dirtyFlags_19 is the credit card mask, so the value is pushed on every credit card
        // update, null included.
        if (dirtyFlags_19 != 0L) {
            this.llCreditCards.setValue(mCreditCardsValueGetDisplayStringLlCreditCardsValue);
        }

        // Crypto text follows the positive-only rule; a null Money also yields null text.
        if ((dirtyFlags & 0x4000100000L) != 0L) {
            this.llCrypto.setValue(mCryptoValueGetDisplayString);
        }

        // Change values reach the rows as they are, null included, with no sign or zero filter.
        // Each change has its own mask, so a change update does not rewrite the value text.
        if ((dirtyFlags & 0x4008000000L) != 0L) {
            this.llCrypto.setChange(mCryptoChange);
        }

        // Dividends text is applied unfiltered whenever dividends or the full-refresh bit changed.
        if ((dirtyFlags & 0x6000000000L) != 0L) {
            this.llDividends.setValue(mDividendsGetDisplayString);
        }

        if ((dirtyFlags & 0x4010000000L) != 0L) {
            this.llEtfs.setValue(mEtfsValueGetDisplayString);
        }

        if ((dirtyFlags & 0x4000800000L) != 0L) {
            this.llEtfs.setChange(mEtfsChange);
        }

        // dirtyFlags_22 is the fixed income value mask.
        if (dirtyFlags_22 != 0L) {
            this.llFixedIncome.setValue(mFixedIncomeValueGetDisplayStringLlFixedIncomeValue);
        }

        if ((dirtyFlags & 0x4040000000L) != 0L) {
            this.llFixedIncome.setChange(mFixedIncomeChange);
        }

        if ((dirtyFlags & 0x4000008000L) != 0L) {
            this.llGold.setValue(mGoldValueGetDisplayString);
        }

        // The gold change mask pairs bit 36 with the full-refresh bit 38 (0x5000000000).
        if ((dirtyFlags & 0x5000000000L) != 0L) {
            this.llGold.setChange(mGoldChange);
        }

        // dirtyFlags_23 is the loans mask; null text here means the loans value was null or
        // exactly zero.
        if (dirtyFlags_23 != 0L) {
            this.llLoans.setValue(mLoansValueGetDisplayString);
        }

        if ((dirtyFlags & 0x4000004000L) != 0L) {
            this.llMutualFunds.setValue(mMfValueGetDisplayStringLlMutualFundsValue);
        }

        if ((dirtyFlags & 0x4000040000L) != 0L) {
            this.llMutualFunds.setChange(mMfChange);
        }

        // dirtyFlags_21 is the NPS value mask.
        if (dirtyFlags_21 != 0L) {
            this.llNps.setValue(mNpsValueGetDisplayStringLlNpsValue);
        }

        if ((dirtyFlags & 0x4080000000L) != 0L) {
            this.llNps.setChange(mNpsChange);
        }

        if ((dirtyFlags & 0x4004000000L) != 0L) {
            this.llOthers.setValue(mOthersValueGetDisplayString);
        }

        if ((dirtyFlags & 0x4400000000L) != 0L) {
            this.llOthers.setChange(mOthersChange);
        }

        // dirtyFlags_20 is the stocks value mask, so a stocks value update rewrites the text but
        // leaves the stocks change alone.
        if (dirtyFlags_20 != 0L) {
            this.llStocks.setValue(mStocksValueGetDisplayStringLlStocksValue);
        }

        if ((dirtyFlags & 0x4000200000L) != 0L) {
            this.llStocks.setChange(mStocksChange);
        }

        if ((dirtyFlags & 0x4000010000L) != 0L) {
            this.llUlips.setValue(mUlipsValueGetDisplayString);
        }

        if ((dirtyFlags & 0x4001000000L) != 0L) {
            this.llUlips.setChange(mUlipsChange);
        }

        // Flushes each child's pending work in this same pass, so the titles, values, changes and
        // visibility set above take effect together instead of on each child's later schedule.
        executeBindingsOn(this.llStocks);
        executeBindingsOn(this.llMutualFunds);
        executeBindingsOn(this.llEtfs);
        executeBindingsOn(this.llNps);
        executeBindingsOn(this.llFixedIncome);
        executeBindingsOn(this.llGold);
        executeBindingsOn(this.llCash);
        executeBindingsOn(this.llCrypto);
        executeBindingsOn(this.llUlips);
        executeBindingsOn(this.llOthers);
        executeBindingsOn(this.llCreditCards);
        executeBindingsOn(this.llLoans);
        executeBindingsOn(this.llDividends);
        executeBindingsOn(this.viewDonateCardVertical);
    }

    /**
     * Called by a row's callback with that row's source id. Each case reads the fields at tap
     * time, so a tap reflects the latest setter call even if executeBindings has not run yet. A
     * null Home makes the tap do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Double mStocksChange = this.mStocksChange;
                Home mHomeActivity = this.mHomeActivity;
                Money mStocksValue = this.mStocksValue;
                if (mHomeActivity != null) {
                    // Stocks pass both their value and their change; cash, credit cards, loans and
                    // dividends pass only their Money.
                    mHomeActivity.onClickStocks(mStocksValue, mStocksChange);
                }
                break;
            }
            case 2: {
                Double mMfChange = this.mMfChange;
                Home mHomeActivity = this.mHomeActivity;
                Money mMfValue = this.mMfValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickMutualFunds(mMfValue, mMfChange);
                }
                break;
            }
            case 3: {
                Home mHomeActivity = this.mHomeActivity;
                Money mEtfsValue = this.mEtfsValue;
                Double mEtfsChange = this.mEtfsChange;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickEtfs(mEtfsValue, mEtfsChange);
                }
                break;
            }
            case 4: {
                Double mNpsChange = this.mNpsChange;
                Home mHomeActivity = this.mHomeActivity;
                Money mNpsValue = this.mNpsValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickNps(mNpsValue, mNpsChange);
                }
                break;
            }
            case 5: {
                Double mFixedIncomeChange = this.mFixedIncomeChange;
                Home mHomeActivity = this.mHomeActivity;
                Money mFixedIncomeValue = this.mFixedIncomeValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickFixedIncome(mFixedIncomeValue, mFixedIncomeChange);
                }
                break;
            }
            case 6: {
                Home mHomeActivity = this.mHomeActivity;
                Double mGoldChange = this.mGoldChange;
                Money mGoldValue = this.mGoldValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickGold(mGoldValue, mGoldChange);
                }
                break;
            }
            case 7: {
                Home mHomeActivity = this.mHomeActivity;
                Money mCashValue = this.mCashValue;
                if (mHomeActivity != null) {
                    // Cash hands over only its Money, with no change value.
                    mHomeActivity.onClickCash(mCashValue);
                }
                break;
            }
            case 8: {
                Home mHomeActivity = this.mHomeActivity;
                Money mCryptoValue = this.mCryptoValue;
                Double mCryptoChange = this.mCryptoChange;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickCrypto(mCryptoValue, mCryptoChange);
                }
                break;
            }
            case 9: {
                Money mUlipsValue = this.mUlipsValue;
                Double mUlipsChange = this.mUlipsChange;
                Home mHomeActivity = this.mHomeActivity;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickUlips(mUlipsValue, mUlipsChange);
                }
                break;
            }
            case 10: {
                Double mOthersChange = this.mOthersChange;
                Home mHomeActivity = this.mHomeActivity;
                Money mOthersValue = this.mOthersValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickOthers(mOthersValue, mOthersChange);
                }
                break;
            }
            case 11: {
                Home mHomeActivity = this.mHomeActivity;
                Money mCreditCardsValue = this.mCreditCardsValue;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickCreditCards(mCreditCardsValue);
                }
                break;
            }
            case 12: {
                Money mLoansValue = this.mLoansValue;
                Home mHomeActivity = this.mHomeActivity;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickLoans(mLoansValue);
                }
                break;
            }
            case 13: {
                Money mDividends = this.mDividends;
                Home mHomeActivity = this.mHomeActivity;
                if (mHomeActivity != null) {
                    mHomeActivity.onClickDividends(mDividends);
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }
}
