/*
 * Binds a bottom sheet made of three section headers and thirteen clickable rows to values pushed
 * in through typed setters or setVariable. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits under
 * the instance lock and updates only the headers and rows whose bits are set, while bit 51 forces
 * a full pass that also writes titles and click listeners. Row amounts become display strings or
 * null by per-row rules, and row visibility follows the active portfolio's card config. Clicks go
 * through numbered listeners to the home activity along with the row's current value, and the
 * sixteen included bindings share this binding's lifecycle owner, invalidation and pending state.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the assets and liabilities sheet of the home screen: the three section headers with their
 * totals and counts, and one row per asset class with its value, change and click target. Rows
 * the active portfolio switches off are hidden.
 */
public class LayoutHomeBottomSheetBindingImpl extends LayoutHomeBottomSheetBinding implements com.telvodor.geld.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which of the 21 slots hold included layouts. The root at slot 0 holds the
     * three header includes at slots 3, 12 and 14. The containers at slots 2, 11 and 13 hold two,
     * nine and two row includes, so each child binding sits at a fixed index that the private
     * constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no expression of their own: iv_eye_closed is placed at slot
     * 1, so mapBindings still puts it in the array, and the constructor casts it to an ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 must equal the slot count passed to mapBindings in the public constructor. In
        // each setIncludes call the first argument is the parent slot, and the three arrays line
        // up by position: layout name, target slot and layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"layout_home_asset_header", "layout_home_asset_header", "layout_home_asset_header"},
            new int[] {3, 12, 14},
            new int[] {R.layout.layout_home_asset_header, R.layout.layout_home_asset_header, R.layout.layout_home_asset_header});
        // Slot 2 holds two rows, at slots 4 and 7.
        sIncludes.setIncludes(2, new String[] {"layout_home_linear_asset", "layout_home_linear_asset"},
            new int[] {4, 7},
            new int[] {R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset});
        // Slot 11 holds nine rows, at slots 6, 8, 9, 10 and 16 to 20; its target slot array and
        // its resource array must stay the same length.
        sIncludes.setIncludes(11, new String[] {"layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset", "layout_home_linear_asset"},
            new int[] {6, 8, 9, 10, 16, 17, 18, 19, 20},
            new int[] {R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset});
        // Slot 13 holds two rows, at slots 5 and 15.
        sIncludes.setIncludes(13, new String[] {"layout_home_linear_asset", "layout_home_linear_asset"},
            new int[] {5, 15},
            new int[] {R.layout.layout_home_linear_asset, R.layout.layout_home_linear_asset});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_eye_closed, 1);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Slot 0 of the mapped array, the LinearLayout at the top of the sheet, and the parent that
     * sIncludes gives the three headers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree once into a 21-slot array and passes it on. The private constructor
     * reads indexes 0 to 20 directly, so this count, sIncludes and those reads must agree, or a
     * cast or an index fails.
     */
    public LayoutHomeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutHomeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of observed local fields, one per included binding,
        // matching cases 0 to 15 in onFieldChange. Each cast assumes the slot holds the type that
        // sIncludes or sViewsWithIds put there: an ImageView at 1, LinearLayouts at 2, 11 and 13,
        // and header or row bindings elsewhere.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) bindings[3]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[4]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[5]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[6]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[7]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[8]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[9]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) bindings[14]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[15]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[16]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[17]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[18]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[19]
            , (com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) bindings[20]
            );
        // Clears the tags on the three container layouts, and below on the root, that mapBindings
        // used to find these views once they have been mapped.
        this.llAccountsDetails.setTag(null);
        this.llInvestmentDetails.setTag(null);
        this.llLiabilitiesDetails.setTag(null);
        // Ties each included binding to this one, so a rebind a child requests goes through this
        // binding and its work runs in the executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.llAccountsHeader);
        setContainedBinding(this.llCash);
        setContainedBinding(this.llCreditCards);
        setContainedBinding(this.llCrypto);
        setContainedBinding(this.llDividends);
        setContainedBinding(this.llEtfs);
        setContainedBinding(this.llFixedIncome);
        setContainedBinding(this.llGold);
        setContainedBinding(this.llInvestmentsHeader);
        setContainedBinding(this.llLiabilitiesHeader);
        setContainedBinding(this.llLoans);
        setContainedBinding(this.llMutualFunds);
        setContainedBinding(this.llNps);
        setContainedBinding(this.llOthers);
        setContainedBinding(this.llStocks);
        setContainedBinding(this.llUlips);
        // The root is read from slot 0 only after the super constructor has consumed the other
        // slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telvodor.geld.generated.callback.OnClickListener(this, 1);
        // Listener ids 1 to 13 follow the order in which executeBindings attaches them and the
        // cases of _internalCallbackOnClick. For example, id 10 goes on the cash row and ends in
        // onClickCash. Changing an id here without changing both places sends clicks to the wrong
        // handler.
        mCallback2 = new com.telvodor.geld.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telvodor.geld.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telvodor.geld.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.telvodor.geld.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.telvodor.geld.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.telvodor.geld.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.telvodor.geld.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.telvodor.geld.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.telvodor.geld.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.telvodor.geld.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.telvodor.geld.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.telvodor.geld.generated.callback.OnClickListener(this, 13);
        // Runs as the last constructor step, after the field initializer has set mDirtyFlags to
        // all ones. invalidateAll replaces that with bit 51 alone and asks for the first pass, so
        // titles, listeners and every row value are written once before any setter is called.
        invalidateAll();
    }

    /**
     * Assigns bit 51 instead of ORing it into the flags, which drops any per-variable bits already
     * set. This loses nothing, because every mask in executeBindings includes bit 51 and the next
     * pass rewrites everything. Each included binding is invalidated as well, so children redraw
     * fully, and one rebind request covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000000000L;
        }
        llAccountsHeader.invalidateAll();
        llCash.invalidateAll();
        llCreditCards.invalidateAll();
        llCrypto.invalidateAll();
        llDividends.invalidateAll();
        llEtfs.invalidateAll();
        llFixedIncome.invalidateAll();
        llGold.invalidateAll();
        llInvestmentsHeader.invalidateAll();
        llLiabilitiesHeader.invalidateAll();
        llLoans.invalidateAll();
        llMutualFunds.invalidateAll();
        llNps.invalidateAll();
        llOthers.invalidateAll();
        llStocks.invalidateAll();
        llUlips.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own bits are non-zero or when any of the sixteen included bindings
     * has pending work. The children are checked in a fixed order and the method stops at the
     * first hit. The lock covers only the read of mDirtyFlags, not the child checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the child bits 0 to 15 that onFieldChange sets and
            // that executeBindings does not test one by one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAccountsHeader.hasPendingBindings()) {
            return true;
        }
        if (llCash.hasPendingBindings()) {
            return true;
        }
        if (llCreditCards.hasPendingBindings()) {
            return true;
        }
        if (llCrypto.hasPendingBindings()) {
            return true;
        }
        if (llDividends.hasPendingBindings()) {
            return true;
        }
        if (llEtfs.hasPendingBindings()) {
            return true;
        }
        if (llFixedIncome.hasPendingBindings()) {
            return true;
        }
        if (llGold.hasPendingBindings()) {
            return true;
        }
        if (llInvestmentsHeader.hasPendingBindings()) {
            return true;
        }
        if (llLiabilitiesHeader.hasPendingBindings()) {
            return true;
        }
        if (llLoans.hasPendingBindings()) {
            return true;
        }
        if (llMutualFunds.hasPendingBindings()) {
            return true;
        }
        if (llNps.hasPendingBindings()) {
            return true;
        }
        if (llOthers.hasPendingBindings()) {
            return true;
        }
        if (llStocks.hasPendingBindings()) {
            return true;
        }
        if (llUlips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * use, leaving all state unchanged. The ids are the same values the setters pass to
     * notifyPropertyChanged, for example 112 to setStocksValue. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAccountsValue((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (10 == variableId) {
            // Casting Object to float unboxes a Float, so null throws NullPointerException, and a
            // Double or Integer fails the cast.
            setBottomSheetMaxHeight((float) variable);
        }
        else if (13 == variableId) {
            setCashValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (17 == variableId) {
            setCreditCardsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (18 == variableId) {
            setCryptoChange((java.lang.Double) variable);
        }
        else if (19 == variableId) {
            setCryptoValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (26 == variableId) {
            setDividends((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (27 == variableId) {
            setEtfsChange((java.lang.Double) variable);
        }
        else if (28 == variableId) {
            setEtfsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (33 == variableId) {
            setFixedIncomeChange((java.lang.Double) variable);
        }
        else if (34 == variableId) {
            setFixedIncomeValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (36 == variableId) {
            setGoldChange((java.lang.Double) variable);
        }
        else if (37 == variableId) {
            setGoldValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (41 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else if (46 == variableId) {
            setInvestmentValue((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setLiabilitiesValue((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setLoansValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (60 == variableId) {
            setMfChange((java.lang.Double) variable);
        }
        else if (61 == variableId) {
            setMfValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (65 == variableId) {
            setNpsChange((java.lang.Double) variable);
        }
        else if (66 == variableId) {
            setNpsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (67 == variableId) {
            // Needs a boxed Integer: null throws NullPointerException on unboxing, and a Long or
            // another Number fails the cast. The same holds for the two count cases below.
            setNumAccountsItems((int) variable);
        }
        else if (70 == variableId) {
            setNumInvestmentItems((int) variable);
        }
        else if (72 == variableId) {
            setNumLiabilitiesItems((int) variable);
        }
        else if (84 == variableId) {
            setOthersChange((java.lang.Double) variable);
        }
        else if (85 == variableId) {
            setOthersValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (89 == variableId) {
            setPortfolioCardCornerRadius((float) variable);
        }
        else if (90 == variableId) {
            setPortfolioCardPadding((float) variable);
        }
        else if (91 == variableId) {
            setPortfolioCardsHeight((float) variable);
        }
        else if (92 == variableId) {
            setPortfolioCardsWidth((float) variable);
        }
        else if (111 == variableId) {
            setStocksChange((java.lang.Double) variable);
        }
        else if (112 == variableId) {
            setStocksValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (119 == variableId) {
            setUlipsChange((java.lang.Double) variable);
        }
        else if (120 == variableId) {
            setUlipsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers with the variable id, then ask for a rebind. Here bit 16 (0x10000) is what the
     * accounts header mask 0x8000000010000 tests. The field write itself happens outside the lock.
     */
    public void setAccountsValue(@Nullable java.lang.String AccountsValue) {
        this.mAccountsValue = AccountsValue;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 17 is the only bit besides 51 that reruns the visibility block. A portfolio switch must
     * therefore come through this setter, and edits made inside the same Portfolio object show
     * only after the next call or a full invalidate.
     */
    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setBottomSheetMaxHeight(float BottomSheetMaxHeight) {
        this.mBottomSheetMaxHeight = BottomSheetMaxHeight;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 19 reruns only the cash value line. The click handler reads mCashValue directly, so
     * onClickCash can receive a newer value than the one on screen while a rebind is still
     * pending.
     */
    public void setCashValue(@Nullable com.telvodor.geld.db.entities.Money CashValue) {
        this.mCashValue = CashValue;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 20 drives the credit card value line, which uses a nonzero test rather than the
     * greater-than-zero test of the asset rows.
     */
    public void setCreditCardsValue(@Nullable com.telvodor.geld.db.entities.Money CreditCardsValue) {
        this.mCreditCardsValue = CreditCardsValue;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Change setters set only the row's change bit, here bit 21 for mask 0x8000000200000. The
     * row's value line is not rerun, and value and change can be updated independently.
     */
    public void setCryptoChange(@Nullable java.lang.Double CryptoChange) {
        this.mCryptoChange = CryptoChange;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setCryptoValue(@Nullable com.telvodor.geld.db.entities.Money CryptoValue) {
        this.mCryptoValue = CryptoValue;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 23. Unlike the other rows, any non-null Money given here is displayed, whatever its
     * amount.
     */
    public void setDividends(@Nullable com.telvodor.geld.db.entities.Money Dividends) {
        this.mDividends = Dividends;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setEtfsChange(@Nullable java.lang.Double EtfsChange) {
        this.mEtfsChange = EtfsChange;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setEtfsValue(@Nullable com.telvodor.geld.db.entities.Money EtfsValue) {
        this.mEtfsValue = EtfsValue;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setFixedIncomeChange(@Nullable java.lang.Double FixedIncomeChange) {
        this.mFixedIncomeChange = FixedIncomeChange;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setFixedIncomeValue(@Nullable com.telvodor.geld.db.entities.Money FixedIncomeValue) {
        this.mFixedIncomeValue = FixedIncomeValue;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setGoldChange(@Nullable java.lang.Double GoldChange) {
        this.mGoldChange = GoldChange;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setGoldValue(@Nullable com.telvodor.geld.db.entities.Money GoldValue) {
        this.mGoldValue = GoldValue;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The activity is read from this field at each click, so a new value takes effect on the next
     * click even before any rebind runs. While it is null, every row click is a no-op.
     */
    public void setHomeActivity(@Nullable com.telvodor.geld.ui.activities.Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Header values arrive as ready strings and go to the investments header unchanged, null
     * included. Bit 31 pairs with bit 51 in mask 0x8000080000000.
     */
    public void setInvestmentValue(@Nullable java.lang.String InvestmentValue) {
        this.mInvestmentValue = InvestmentValue;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Bit 32 (0x100000000) sets the liabilities header value through mask 0x8000100000000.
     */
    public void setLiabilitiesValue(@Nullable java.lang.String LiabilitiesValue) {
        this.mLiabilitiesValue = LiabilitiesValue;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setLoansValue(@Nullable com.telvodor.geld.db.entities.Money LoansValue) {
        this.mLoansValue = LoansValue;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setMfChange(@Nullable java.lang.Double MfChange) {
        this.mMfChange = MfChange;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setMfValue(@Nullable com.telvodor.geld.db.entities.Money MfValue) {
        this.mMfValue = MfValue;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setNpsChange(@Nullable java.lang.Double NpsChange) {
        this.mNpsChange = NpsChange;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setNpsValue(@Nullable com.telvodor.geld.db.entities.Money NpsValue) {
        this.mNpsValue = NpsValue;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Bit 38. The count goes to the accounts header as is: zero, negative and large values are not
     * checked here.
     */
    public void setNumAccountsItems(int NumAccountsItems) {
        this.mNumAccountsItems = NumAccountsItems;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setNumInvestmentItems(int NumInvestmentItems) {
        this.mNumInvestmentItems = NumInvestmentItems;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setNumLiabilitiesItems(int NumLiabilitiesItems) {
        this.mNumLiabilitiesItems = NumLiabilitiesItems;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setOthersChange(@Nullable java.lang.Double OthersChange) {
        this.mOthersChange = OthersChange;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setOthersValue(@Nullable com.telvodor.geld.db.entities.Money OthersValue) {
        this.mOthersValue = OthersValue;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setPortfolioCardCornerRadius(float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setPortfolioCardPadding(float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setPortfolioCardsHeight(float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setPortfolioCardsWidth(float PortfolioCardsWidth) {
        this.mPortfolioCardsWidth = PortfolioCardsWidth;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public void setStocksChange(@Nullable java.lang.Double StocksChange) {
        this.mStocksChange = StocksChange;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 48 ORed with bit 51 gives the stocks value mask: 0x1000000000000 | 0x8000000000000 =
     * 0x9000000000000, so only that one value line reruns.
     */
    public void setStocksValue(@Nullable com.telvodor.geld.db.entities.Money StocksValue) {
        this.mStocksValue = StocksValue;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setUlipsChange(@Nullable java.lang.Double UlipsChange) {
        this.mUlipsChange = UlipsChange;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Bit 50 gives 0x4000000000000 | 0x8000000000000 = 0xc000000000000, the ulips value mask. Bit
     * 49 from setUlipsChange gives 0xa000000000000 for the ulips change line.
     */
    public void setUlipsValue(@Nullable com.telvodor.geld.db.entities.Money UlipsValue) {
        this.mUlipsValue = UlipsValue;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Passes the same owner, null included, to each included binding after this one, so headers
     * and rows observe under the owner this sheet was given.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAccountsHeader.setLifecycleOwner(lifecycleOwner);
        llCash.setLifecycleOwner(lifecycleOwner);
        llCreditCards.setLifecycleOwner(lifecycleOwner);
        llCrypto.setLifecycleOwner(lifecycleOwner);
        llDividends.setLifecycleOwner(lifecycleOwner);
        llEtfs.setLifecycleOwner(lifecycleOwner);
        llFixedIncome.setLifecycleOwner(lifecycleOwner);
        llGold.setLifecycleOwner(lifecycleOwner);
        llInvestmentsHeader.setLifecycleOwner(lifecycleOwner);
        llLiabilitiesHeader.setLifecycleOwner(lifecycleOwner);
        llLoans.setLifecycleOwner(lifecycleOwner);
        llMutualFunds.setLifecycleOwner(lifecycleOwner);
        llNps.setLifecycleOwner(lifecycleOwner);
        llOthers.setLifecycleOwner(lifecycleOwner);
        llStocks.setLifecycleOwner(lifecycleOwner);
        llUlips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, 0 to 15 in the alphabetical order of the included binding
     * fields, to a handler that sets that child's bit. The result says whether a rebind is needed,
     * and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAccountsHeader((com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLlCash((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 2 :
                return onChangeLlCreditCards((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 3 :
                return onChangeLlCrypto((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 4 :
                return onChangeLlDividends((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 5 :
                return onChangeLlEtfs((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 6 :
                return onChangeLlFixedIncome((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 7 :
                return onChangeLlGold((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 8 :
                return onChangeLlInvestmentsHeader((com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) object, fieldId);
            case 9 :
                return onChangeLlLiabilitiesHeader((com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) object, fieldId);
            case 10 :
                return onChangeLlLoans((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 11 :
                return onChangeLlMutualFunds((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 12 :
                return onChangeLlNps((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 13 :
                return onChangeLlOthers((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 14 :
                return onChangeLlStocks((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
            case 15 :
                return onChangeLlUlips((com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks bit 0 and returns true. A change to a single
     * property of the header returns false and leaves the flags alone. Bits 0 to 15 appear in none
     * of the masks in executeBindings, so a marked child only leads to the executeBindingsOn calls
     * at the end of the pass.
     */
    private boolean onChangeLlAccountsHeader(com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding LlAccountsHeader, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the accounts header handler, with bit 1 for the cash row; each handler below
     * shifts the bit by one in the order of the flag mapping.
     */
    private boolean onChangeLlCash(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlCash, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCreditCards(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlCreditCards, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCrypto(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlCrypto, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDividends(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlDividends, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEtfs(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlEtfs, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlFixedIncome(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlFixedIncome, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlGold(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlGold, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8, matching localFieldId 8 in onFieldChange; the headers and rows share this one-bit
     * pattern.
     */
    private boolean onChangeLlInvestmentsHeader(com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding LlInvestmentsHeader, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLiabilitiesHeader(com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding LlLiabilitiesHeader, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLoans(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlLoans, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlMutualFunds(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlMutualFunds, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNps(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlNps, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOthers(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlOthers, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStocks(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlStocks, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlUlips(com.telvodor.geld.databinding.LayoutHomeLinearAssetBinding LlUlips, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, then copies every field to a local. A
     * setter that runs during the pass therefore sets a fresh bit and causes another pass instead
     * of being lost. Each block below runs when its bit, or bit 51, is in the snapshot, and the
     * included bindings run last so their views reflect what was just set on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountsValue = mAccountsValue;
        com.telvodor.geld.db.entities.Portfolio activePortfolio = mActivePortfolio;
        com.telvodor.geld.db.entities.Money cashValue = mCashValue;
        com.telvodor.geld.db.entities.Money creditCardsValue = mCreditCardsValue;
        java.lang.Double cryptoChange = mCryptoChange;
        com.telvodor.geld.db.entities.Money cryptoValue = mCryptoValue;
        com.telvodor.geld.db.entities.Money dividends = mDividends;
        java.lang.Double etfsChange = mEtfsChange;
        com.telvodor.geld.db.entities.Money etfsValue = mEtfsValue;
        java.lang.Double fixedIncomeChange = mFixedIncomeChange;
        com.telvodor.geld.db.entities.Money fixedIncomeValue = mFixedIncomeValue;
        java.lang.Double goldChange = mGoldChange;
        com.telvodor.geld.db.entities.Money goldValue = mGoldValue;
        java.lang.String investmentValue = mInvestmentValue;
        java.lang.String liabilitiesValue = mLiabilitiesValue;
        com.telvodor.geld.db.entities.Money loansValue = mLoansValue;
        java.lang.Double mfChange = mMfChange;
        com.telvodor.geld.db.entities.Money mfValue = mMfValue;
        java.lang.Double npsChange = mNpsChange;
        com.telvodor.geld.db.entities.Money npsValue = mNpsValue;
        int numAccountsItems = mNumAccountsItems;
        int numInvestmentItems = mNumInvestmentItems;
        int numLiabilitiesItems = mNumLiabilitiesItems;
        java.lang.Double othersChange = mOthersChange;
        com.telvodor.geld.db.entities.Money othersValue = mOthersValue;
        java.lang.Double stocksChange = mStocksChange;
        com.telvodor.geld.db.entities.Money stocksValue = mStocksValue;
        java.lang.Double ulipsChange = mUlipsChange;
        com.telvodor.geld.db.entities.Money ulipsValue = mUlipsValue;
        // Bit 51 alone reaches this block: after invalidateAll, including the first pass from the
        // constructor. Titles, the dividends border and the listeners are written once per full
        // invalidation, not on ordinary value changes. Listeners go on each row's root view, so
        // the whole row is the click target.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            this.llStocks.setTitle("Stocks");
            this.llStocks.getRoot().setOnClickListener(mCallback1);
            this.llMutualFunds.setTitle("Mutual Funds");
            this.llMutualFunds.getRoot().setOnClickListener(mCallback2);
            this.llEtfs.setTitle("ETFs");
            this.llEtfs.getRoot().setOnClickListener(mCallback3);
            this.llNps.setTitle("NPS");
            this.llNps.getRoot().setOnClickListener(mCallback4);
            this.llFixedIncome.setTitle("Fixed Income");
            this.llFixedIncome.getRoot().setOnClickListener(mCallback5);
            this.llGold.setTitle("Gold");
            this.llGold.getRoot().setOnClickListener(mCallback6);
            this.llCrypto.setTitle("Crypto");
            this.llCrypto.getRoot().setOnClickListener(mCallback7);
            this.llUlips.setTitle("ULIPs");
            this.llUlips.getRoot().setOnClickListener(mCallback8);
            this.llOthers.setTitle("Others");
            this.llOthers.getRoot().setOnClickListener(mCallback9);
            this.llCash.setTitle("Cash & Accounts");
            this.llCash.getRoot().setOnClickListener(mCallback10);
            this.llCreditCards.setTitle("Credit Cards");
            this.llCreditCards.getRoot().setOnClickListener(mCallback11);
            this.llLoans.setTitle("Loans");
            this.llLoans.getRoot().setOnClickListener(mCallback12);
            this.llDividends.setTitle("Dividends");
            this.llDividends.getRoot().setOnClickListener(mCallback13);
            // Only the last row of the accounts block hides its bottom border.
            this.llDividends.setHideBottomBorder(true);
            // Header titles are plain strings set on each full pass; the header values and counts
            // are set separately below.
            this.llInvestmentsHeader.setTitle("Investments");
            this.llAccountsHeader.setTitle("Accounts");
            this.llLiabilitiesHeader.setTitle("Liabilities");
        }
        // 0x8000080000000 is bit 51 plus bit 31 (investmentValue). Each header line below pairs
        // bit 51 with exactly one variable bit in the same way.
        if ((dirtyFlags & 0x8000080000000L) != 0) {
            this.llInvestmentsHeader.setValue(investmentValue);
        }
        if ((dirtyFlags & 0x8008000000000L) != 0) {
            this.llInvestmentsHeader.setNumItems(numInvestmentItems);
        }
        // Bit 16 plus bit 51; the accounts value string goes to the header unchanged.
        if ((dirtyFlags & 0x8000000010000L) != 0) {
            this.llAccountsHeader.setValue(accountsValue);
        }
        if ((dirtyFlags & 0x8004000000000L) != 0) {
            this.llAccountsHeader.setNumItems(numAccountsItems);
        }
        if ((dirtyFlags & 0x8000100000000L) != 0) {
            this.llLiabilitiesHeader.setValue(liabilitiesValue);
        }
        // Bit 40 plus bit 51; the liabilities count is passed as the int it was set to.
        if ((dirtyFlags & 0x8010000000000L) != 0) {
            this.llLiabilitiesHeader.setNumItems(numLiabilitiesItems);
        }
        if ((dirtyFlags & 0x9000000000000L) != 0) {
            // Asset rows show the display string only when the amount is above zero. Null Money
            // and a null amount both pass null, since safeUnbox turns a null Double into 0.0. For
            // example, 250.0 shows, while 0.0 and -40.0 hide.
            this.llStocks.setValue(stocksValue != null && safeUnbox(stocksValue.getValue()) > 0.0 ? stocksValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000800000000L) != 0) {
            this.llMutualFunds.setValue(mfValue != null && safeUnbox(mfValue.getValue()) > 0.0 ? mfValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000002000000L) != 0) {
            this.llEtfs.setValue(etfsValue != null && safeUnbox(etfsValue.getValue()) > 0.0 ? etfsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8002000000000L) != 0) {
            this.llNps.setValue(npsValue != null && safeUnbox(npsValue.getValue()) > 0.0 ? npsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000008000000L) != 0) {
            this.llFixedIncome.setValue(fixedIncomeValue != null && safeUnbox(fixedIncomeValue.getValue()) > 0.0 ? fixedIncomeValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000020000000L) != 0) {
            this.llGold.setValue(goldValue != null && safeUnbox(goldValue.getValue()) > 0.0 ? goldValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000000400000L) != 0) {
            this.llCrypto.setValue(cryptoValue != null && safeUnbox(cryptoValue.getValue()) > 0.0 ? cryptoValue.getDisplayString() : null);
        }
        // 0xc000000000000 is bit 51 plus bit 50 (ulipsValue), following the same above-zero rule
        // as the other asset rows.
        if ((dirtyFlags & 0xc000000000000L) != 0) {
            this.llUlips.setValue(ulipsValue != null && safeUnbox(ulipsValue.getValue()) > 0.0 ? ulipsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8040000000000L) != 0) {
            this.llOthers.setValue(othersValue != null && safeUnbox(othersValue.getValue()) > 0.0 ? othersValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000000080000L) != 0) {
            // Cash follows the asset rule, so a negative cash balance is hidden rather than shown.
            this.llCash.setValue(cashValue != null && safeUnbox(cashValue.getValue()) > 0.0 ? cashValue.getDisplayString() : null);
        }
        // Double.compareTo ranks -0.0 below 0.0, so a stored -0.0 counts as nonzero here and is
        // shown. A NaN amount is shown too, whereas the greater-than-zero test of the asset rows
        // hides both.
        if ((dirtyFlags & 0x8000000100000L) != 0) {
            // Null or zero hides the amount; any other value, negative included, is shown.
            this.llCreditCards.setValue(creditCardsValue != null && creditCardsValue.getValue() != null && creditCardsValue.getValue().compareTo(0.0) != 0 ? creditCardsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x8000200000000L) != 0) {
            // Null or zero hides the amount; any other value, negative included, is shown.
            this.llLoans.setValue(loansValue != null && loansValue.getValue() != null && loansValue.getValue().compareTo(0.0) != 0 ? loansValue.getDisplayString() : null);
        }
        // Dividends never checks getValue: a Money holding zero, a negative or a null amount is
        // still displayed.
        if ((dirtyFlags & 0x8000000800000L) != 0) {
            this.llDividends.setValue(dividends != null ? dividends.getDisplayString() : null);
        }
        // Changes go to the rows as boxed Doubles, so null reaches the row unchanged. The cash,
        // credit card, loan and dividend rows receive no change value at all.
        if ((dirtyFlags & 0x8800000000000L) != 0) {
            this.llStocks.setChange(stocksChange);
        }
        if ((dirtyFlags & 0x8000400000000L) != 0) {
            this.llMutualFunds.setChange(mfChange);
        }
        if ((dirtyFlags & 0x8000001000000L) != 0) {
            this.llEtfs.setChange(etfsChange);
        }
        if ((dirtyFlags & 0x8001000000000L) != 0) {
            this.llNps.setChange(npsChange);
        }
        if ((dirtyFlags & 0x8000004000000L) != 0) {
            this.llFixedIncome.setChange(fixedIncomeChange);
        }
        if ((dirtyFlags & 0x8000010000000L) != 0) {
            this.llGold.setChange(goldChange);
        }
        if ((dirtyFlags & 0x8000000200000L) != 0) {
            this.llCrypto.setChange(cryptoChange);
        }
        // 0xa000000000000 is bit 51 plus bit 49 (ulipsChange).
        if ((dirtyFlags & 0xa000000000000L) != 0) {
            this.llUlips.setChange(ulipsChange);
        }
        if ((dirtyFlags & 0x8020000000000L) != 0) {
            this.llOthers.setChange(othersChange);
        }
        // Visibility is recomputed only on bit 51 or bit 17, reading the config once for all
        // twelve rows. The dividends row and the three headers are not touched here and keep the
        // visibility their layouts give them.
        if ((dirtyFlags & 0x8000000020000L) != 0) {
            com.telvodor.geld.shared_prefs.AssetBooleanConfig config = activePortfolio != null ? activePortfolio.getHomePageCardVisibilityConfig() : null;
            // Without a portfolio or its config every row that has a switch is hidden.
            this.llStocks.getRoot().setVisibility(config != null && config.isStocksEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llMutualFunds.getRoot().setVisibility(config != null && config.isMutualFundsEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llEtfs.getRoot().setVisibility(config != null && config.isEtfsEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llNps.getRoot().setVisibility(config != null && config.isNpsEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llFixedIncome.getRoot().setVisibility(config != null && config.isFixedIncomeEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llGold.getRoot().setVisibility(config != null && config.isGoldEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llCrypto.getRoot().setVisibility(config != null && config.isCryptoEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llUlips.getRoot().setVisibility(config != null && config.isUlipsEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llOthers.getRoot().setVisibility(config != null && config.isOthersEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llCash.getRoot().setVisibility(config != null && config.isCashEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llCreditCards.getRoot().setVisibility(config != null && config.isCreditCardsEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llLoans.getRoot().setVisibility(config != null && config.isLoanEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the included bindings' pending work now, in the same order as setContainedBinding.
        // Titles, values, changes and listeners set above therefore reach the child views before
        // this method returns.
        executeBindingsOn(llAccountsHeader);
        executeBindingsOn(llCash);
        executeBindingsOn(llCreditCards);
        executeBindingsOn(llCrypto);
        executeBindingsOn(llDividends);
        executeBindingsOn(llEtfs);
        executeBindingsOn(llFixedIncome);
        executeBindingsOn(llGold);
        executeBindingsOn(llInvestmentsHeader);
        executeBindingsOn(llLiabilitiesHeader);
        executeBindingsOn(llLoans);
        executeBindingsOn(llMutualFunds);
        executeBindingsOn(llNps);
        executeBindingsOn(llOthers);
        executeBindingsOn(llStocks);
        executeBindingsOn(llUlips);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 13 come from the listeners built in the constructor and match the row
        // each was attached to in executeBindings; for example, id 6 is the gold row. Arguments
        // are read from the fields at click time, not from the last bound snapshot, and the
        // clicked view is not used. An id outside 1 to 13 does nothing.
        switch(sourceId) {
            case 1: {
                // Each case checks the activity separately, so a null activity only makes the
                // click a no-op.
                if (mHomeActivity != null) {
                    mHomeActivity.onClickStocks(mStocksValue, mStocksChange);
                }
                break;
            }
            case 2: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickMutualFunds(mMfValue, mMfChange);
                }
                break;
            }
            case 3: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickEtfs(mEtfsValue, mEtfsChange);
                }
                break;
            }
            case 4: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickNps(mNpsValue, mNpsChange);
                }
                break;
            }
            case 5: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickFixedIncome(mFixedIncomeValue, mFixedIncomeChange);
                }
                break;
            }
            case 6: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickGold(mGoldValue, mGoldChange);
                }
                break;
            }
            case 7: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickCrypto(mCryptoValue, mCryptoChange);
                }
                break;
            }
            case 8: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickUlips(mUlipsValue, mUlipsChange);
                }
                break;
            }
            case 9: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickOthers(mOthersValue, mOthersChange);
                }
                break;
            }
            // The cash, credit card, loan and dividend rows pass only their Money, with no change
            // value, matching the rows that get no setChange in executeBindings.
            case 10: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickCash(mCashValue);
                }
                break;
            }
            case 11: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickCreditCards(mCreditCardsValue);
                }
                break;
            }
            case 12: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickLoans(mLoansValue);
                }
                break;
            }
            case 13: {
                if (mHomeActivity != null) {
                    mHomeActivity.onClickDividends(mDividends);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAccountsHeader
        flag 1 (0x2L): llCash
        flag 2 (0x4L): llCreditCards
        flag 3 (0x8L): llCrypto
        flag 4 (0x10L): llDividends
        flag 5 (0x20L): llEtfs
        flag 6 (0x40L): llFixedIncome
        flag 7 (0x80L): llGold
        flag 8 (0x100L): llInvestmentsHeader
        flag 9 (0x200L): llLiabilitiesHeader
        flag 10 (0x400L): llLoans
        flag 11 (0x800L): llMutualFunds
        flag 12 (0x1000L): llNps
        flag 13 (0x2000L): llOthers
        flag 14 (0x4000L): llStocks
        flag 15 (0x8000L): llUlips
        flag 16 (0x10000L): accountsValue
        flag 17 (0x20000L): activePortfolio
        flag 18 (0x40000L): bottomSheetMaxHeight
        flag 19 (0x80000L): cashValue
        flag 20 (0x100000L): creditCardsValue
        flag 21 (0x200000L): cryptoChange
        flag 22 (0x400000L): cryptoValue
        flag 23 (0x800000L): dividends
        flag 24 (0x1000000L): etfsChange
        flag 25 (0x2000000L): etfsValue
        flag 26 (0x4000000L): fixedIncomeChange
        flag 27 (0x8000000L): fixedIncomeValue
        flag 28 (0x10000000L): goldChange
        flag 29 (0x20000000L): goldValue
        flag 30 (0x40000000L): homeActivity
        flag 31 (0x80000000L): investmentValue
        flag 32 (0x100000000L): liabilitiesValue
        flag 33 (0x200000000L): loansValue
        flag 34 (0x400000000L): mfChange
        flag 35 (0x800000000L): mfValue
        flag 36 (0x1000000000L): npsChange
        flag 37 (0x2000000000L): npsValue
        flag 38 (0x4000000000L): numAccountsItems
        flag 39 (0x8000000000L): numInvestmentItems
        flag 40 (0x10000000000L): numLiabilitiesItems
        flag 41 (0x20000000000L): othersChange
        flag 42 (0x40000000000L): othersValue
        flag 43 (0x80000000000L): portfolioCardCornerRadius
        flag 44 (0x100000000000L): portfolioCardPadding
        flag 45 (0x200000000000L): portfolioCardsHeight
        flag 46 (0x400000000000L): portfolioCardsWidth
        flag 47 (0x800000000000L): stocksChange
        flag 48 (0x1000000000000L): stocksValue
        flag 49 (0x2000000000000L): ulipsChange
        flag 50 (0x4000000000000L): ulipsValue
        flag 51 (0x8000000000000L): null
    flag mapping end*/
}
