package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the home bottom sheet: one CoordinatorLayout root holding two included layouts, a
 * horizontal one and a vertical one. Every value set here is forwarded to the included bindings,
 * so this class keeps no display state of its own beyond the dirty bits.
 */
public class LayoutHomeBottomSheetBindingImpl extends LayoutHomeBottomSheetBinding {

    /**
     * Describes where the included layouts sit in the view tree, so mapBindings can build their
     * bindings into the right slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 6 slots. Slot 0 is the root, 1 is the NestedScrollView, 2 is the
        // ConstraintLayout, 3 and 4 are the includes, and 5 is the ticker RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes are children of the view in slot 2. Their bindings go to slots 3 and 4, in
        // the order of the two name and layout arrays, and these three arrays must stay aligned.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_horizonal_bottom_sheet", "layout_home_vertical_bottom_sheet"},
            new int[] {3, 4},
            new int[] {com.telvodor.geld.R.layout.layout_home_horizonal_bottom_sheet,
                com.telvodor.geld.R.layout.layout_home_vertical_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ticker list has no binding expression, so it is found by its id rather than by a tag
        // and stored in slot 5.
        sViewsWithIds.put(com.telvodor.geld.R.id.home_ticker_tape_rv, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The slot count 6 passed here must match the sizes used in sIncludes and the casts in the
     * private constructor.
     */
    public LayoutHomeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: horizontalView is local field 0 and
        // verticalView is local field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telvodor.geld.databinding.LayoutHomeHorizonalBottomSheetBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.telvodor.geld.databinding.LayoutHomeVerticalBottomSheetBinding) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free again
        // for other uses.
        this.llBottomSheet.setTag(null);
        this.llCardViewInternal.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind; no value reaches the included layouts until this pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 31 is included in every mask tested in executeBindings, so this one bit
                // makes the next pass push every value. Assigning it rather than OR-ing it loses
                // nothing.
                mDirtyFlags = 0x80000000L;
        }
        // The included bindings keep their own dirty state and must be invalidated separately.
        horizontalView.invalidateAll();
        verticalView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts, so a caller can rely on false meaning
            // nothing is left to bind anywhere in the tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalView.hasPendingBindings()) {
            return true;
        }
        if (verticalView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id tested here is the same id the matching setter passes to notifyPropertyChanged,
        // so the two must change together.
        if (3 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (62 == variableId) {
            // The float setters take a primitive, so passing null for one of these ids throws
            // NullPointerException when the Float is unboxed.
            setPortfolioCardPadding((java.lang.Float) variable);
        }
        else if (24 == variableId) {
            setFixedIncomeChange((java.lang.Double) variable);
        }
        else if (43 == variableId) {
            setMfValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (21 == variableId) {
            setEtfsChange((java.lang.Double) variable);
        }
        else if (28 == variableId) {
            setGoldValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (64 == variableId) {
            setPortfolioCardsWidth((java.lang.Float) variable);
        }
        else if (87 == variableId) {
            setUlipsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (45 == variableId) {
            setNpsChange((java.lang.Double) variable);
        }
        else if (39 == variableId) {
            setLoansValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (86 == variableId) {
            setUlipsChange((java.lang.Double) variable);
        }
        else if (57 == variableId) {
            setOthersChange((java.lang.Double) variable);
        }
        else if (79 == variableId) {
            setStocksValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (46 == variableId) {
            setNpsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (11 == variableId) {
            setCashValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (42 == variableId) {
            setMfChange((java.lang.Double) variable);
        }
        else if (61 == variableId) {
            setPortfolioCardCornerRadius((java.lang.Float) variable);
        }
        else if (31 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else if (9 == variableId) {
            setBottomSheetMaxHeight((java.lang.Float) variable);
        }
        else if (58 == variableId) {
            setOthersValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (16 == variableId) {
            setCryptoValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (25 == variableId) {
            setFixedIncomeValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (27 == variableId) {
            setGoldChange((java.lang.Double) variable);
        }
        else if (15 == variableId) {
            setCryptoChange((java.lang.Double) variable);
        }
        else if (20 == variableId) {
            setDividends((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (63 == variableId) {
            setPortfolioCardsHeight((java.lang.Float) variable);
        }
        else if (78 == variableId) {
            setStocksChange((java.lang.Double) variable);
        }
        else if (22 == variableId) {
            setEtfsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (14 == variableId) {
            setCreditCardsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else {
            // Unknown ids fall through to here and leave every dirty bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            // Each variable owns exactly one bit from 2 to 30. Reusing a bit would make one setter
            // trigger another value's push.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPortfolioCardPadding(float portfolioCardPadding) {
        this.mPortfolioCardPadding = portfolioCardPadding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setFixedIncomeChange(@Nullable java.lang.Double fixedIncomeChange) {
        this.mFixedIncomeChange = fixedIncomeChange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMfValue(@Nullable com.telvodor.geld.db.entities.Money mfValue) {
        this.mMfValue = mfValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setEtfsChange(@Nullable java.lang.Double etfsChange) {
        this.mEtfsChange = etfsChange;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setGoldValue(@Nullable com.telvodor.geld.db.entities.Money goldValue) {
        this.mGoldValue = goldValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPortfolioCardsWidth(float portfolioCardsWidth) {
        this.mPortfolioCardsWidth = portfolioCardsWidth;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setUlipsValue(@Nullable com.telvodor.geld.db.entities.Money ulipsValue) {
        this.mUlipsValue = ulipsValue;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setNpsChange(@Nullable java.lang.Double npsChange) {
        this.mNpsChange = npsChange;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLoansValue(@Nullable com.telvodor.geld.db.entities.Money loansValue) {
        this.mLoansValue = loansValue;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUlipsChange(@Nullable java.lang.Double ulipsChange) {
        this.mUlipsChange = ulipsChange;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setOthersChange(@Nullable java.lang.Double othersChange) {
        this.mOthersChange = othersChange;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setStocksValue(@Nullable com.telvodor.geld.db.entities.Money stocksValue) {
        this.mStocksValue = stocksValue;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setNpsValue(@Nullable com.telvodor.geld.db.entities.Money npsValue) {
        this.mNpsValue = npsValue;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setCashValue(@Nullable com.telvodor.geld.db.entities.Money cashValue) {
        this.mCashValue = cashValue;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMfChange(@Nullable java.lang.Double mfChange) {
        this.mMfChange = mfChange;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPortfolioCardCornerRadius(float portfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = portfolioCardCornerRadius;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setHomeActivity(@Nullable com.telvodor.geld.ui.activities.Home homeActivity) {
        this.mHomeActivity = homeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetMaxHeight(float bottomSheetMaxHeight) {
        this.mBottomSheetMaxHeight = bottomSheetMaxHeight;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOthersValue(@Nullable com.telvodor.geld.db.entities.Money othersValue) {
        this.mOthersValue = othersValue;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCryptoValue(@Nullable com.telvodor.geld.db.entities.Money cryptoValue) {
        this.mCryptoValue = cryptoValue;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFixedIncomeValue(@Nullable com.telvodor.geld.db.entities.Money fixedIncomeValue) {
        this.mFixedIncomeValue = fixedIncomeValue;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setGoldChange(@Nullable java.lang.Double goldChange) {
        this.mGoldChange = goldChange;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCryptoChange(@Nullable java.lang.Double cryptoChange) {
        this.mCryptoChange = cryptoChange;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDividends(@Nullable com.telvodor.geld.db.entities.Money dividends) {
        this.mDividends = dividends;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPortfolioCardsHeight(float portfolioCardsHeight) {
        this.mPortfolioCardsHeight = portfolioCardsHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setStocksChange(@Nullable java.lang.Double stocksChange) {
        this.mStocksChange = stocksChange;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setEtfsValue(@Nullable com.telvodor.geld.db.entities.Money etfsValue) {
        this.mEtfsValue = etfsValue;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCreditCardsValue(@Nullable com.telvodor.geld.db.entities.Money creditCardsValue) {
        this.mCreditCardsValue = creditCardsValue;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        horizontalView.setLifecycleOwner(lifecycleOwner);
        verticalView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalView((com.telvodor.geld.databinding.LayoutHomeHorizonalBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeVerticalView((com.telvodor.geld.databinding.LayoutHomeVerticalBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHorizontalView(com.telvodor.geld.databinding.LayoutHomeHorizonalBottomSheetBinding HorizontalView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole included binding, sets the dirty bit; any
            // other fieldId returns false and nothing is rebound from this layout.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVerticalView(com.telvodor.geld.databinding.LayoutHomeVerticalBottomSheetBinding VerticalView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. A setter called
        // during this pass sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one consistent set of values,
        // even if a setter runs at the same time.
        com.telvodor.geld.db.entities.Portfolio activePortfolio = mActivePortfolio;
        float portfolioCardPadding = mPortfolioCardPadding;
        java.lang.Double fixedIncomeChange = mFixedIncomeChange;
        com.telvodor.geld.db.entities.Money mfValue = mMfValue;
        java.lang.Double etfsChange = mEtfsChange;
        com.telvodor.geld.db.entities.Money goldValue = mGoldValue;
        float portfolioCardsWidth = mPortfolioCardsWidth;
        com.telvodor.geld.db.entities.Money ulipsValue = mUlipsValue;
        java.lang.Double npsChange = mNpsChange;
        com.telvodor.geld.db.entities.Money loansValue = mLoansValue;
        java.lang.Double ulipsChange = mUlipsChange;
        java.lang.Double othersChange = mOthersChange;
        com.telvodor.geld.db.entities.Money stocksValue = mStocksValue;
        com.telvodor.geld.db.entities.Money npsValue = mNpsValue;
        com.telvodor.geld.db.entities.Money cashValue = mCashValue;
        java.lang.Double mfChange = mMfChange;
        float portfolioCardCornerRadius = mPortfolioCardCornerRadius;
        com.telvodor.geld.ui.activities.Home homeActivity = mHomeActivity;
        float bottomSheetMaxHeight = mBottomSheetMaxHeight;
        com.telvodor.geld.db.entities.Money othersValue = mOthersValue;
        com.telvodor.geld.db.entities.Money cryptoValue = mCryptoValue;
        com.telvodor.geld.db.entities.Money fixedIncomeValue = mFixedIncomeValue;
        java.lang.Double goldChange = mGoldChange;
        java.lang.Double cryptoChange = mCryptoChange;
        com.telvodor.geld.db.entities.Money dividends = mDividends;
        float portfolioCardsHeight = mPortfolioCardsHeight;
        java.lang.Double stocksChange = mStocksChange;
        com.telvodor.geld.db.entities.Money etfsValue = mEtfsValue;
        com.telvodor.geld.db.entities.Money creditCardsValue = mCreditCardsValue;
        // Zero is View.VISIBLE. These defaults are used only when the home activity bit is clear,
        // and in that case visibility is not applied at all.
        int horizontalViewVisibilityHomeInt = 0;
        int verticalViewVisibilityHomeInt = 0;

        // 0x80080000 is bit 31 (full rebind) together with bit 19 (home activity). The visibility
        // preference is read again only when one of those is set.
        if ((dirtyFlags & 0x80080000L) != 0) {

                boolean bindingHomeActivityHomeVerticalScrollGetHorizontalViewVisibilityHome = false;
                boolean bindingHomeActivityHomeVerticalScrollGetVerticalViewVisibilityHome = false;

                // read the vertical scroll preference of the home screen
                bindingHomeActivityHomeVerticalScrollGetHorizontalViewVisibilityHome = com.telvodor.geld.shared_prefs.SharedPreferencesUtils.getBoolean(homeActivity, com.telvodor.geld.shared_prefs.SharedPreferencesConstants.HOME_VERTICAL_SCROLL);

                if((dirtyFlags & 0x80080000L) != 0) {
                    if(bindingHomeActivityHomeVerticalScrollGetHorizontalViewVisibilityHome) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
            // the horizontal view is hidden while vertical scrolling is on
            horizontalViewVisibilityHomeInt = ((bindingHomeActivityHomeVerticalScrollGetHorizontalViewVisibilityHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The two visibilities are always opposite, so exactly one layout shows. With the
            // preference true, the horizontal view is GONE and the vertical view is VISIBLE; with
            // it false, the reverse.
            bindingHomeActivityHomeVerticalScrollGetVerticalViewVisibilityHome = !bindingHomeActivityHomeVerticalScrollGetHorizontalViewVisibilityHome;
            // the vertical view is shown only while vertical scrolling is on
            verticalViewVisibilityHomeInt = ((bindingHomeActivityHomeVerticalScrollGetVerticalViewVisibilityHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each mask is bit 31 OR-ed with one variable's bit, so a value is pushed either when it
        // changed or on a full rebind. For example, 0x80040000 is bit 31 plus bit 18, the corner
        // radius.
        if ((dirtyFlags & 0x80040000L) != 0) {

                // Card corner radius, card height, card width and card padding go only to the
                // horizontal layout; the vertical layout never receives them.
                horizontalView.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
        }
        if ((dirtyFlags & 0x80080000L) != 0) {

                // The activity is passed before visibility is applied so that both layouts get it,
                // including the one about to be hidden.
                horizontalView.setHomeActivity(homeActivity);
                horizontalView.getRoot().setVisibility(horizontalViewVisibilityHomeInt);

                verticalView.setHomeActivity(homeActivity);
                verticalView.getRoot().setVisibility(verticalViewVisibilityHomeInt);

        }
        if ((dirtyFlags & 0x80000004L) != 0) {

                horizontalView.setActivePortfolio(activePortfolio);
                verticalView.setActivePortfolio(activePortfolio);
        }
        if ((dirtyFlags & 0x88000000L) != 0) {

                horizontalView.setPortfolioCardsHeight(portfolioCardsHeight);
        }
        if ((dirtyFlags & 0x81000000L) != 0) {

                horizontalView.setGoldChange(goldChange);
                verticalView.setGoldChange(goldChange);
        }
        if ((dirtyFlags & 0x80010000L) != 0) {

                horizontalView.setCashValue(cashValue);
                verticalView.setCashValue(cashValue);
        }
        if ((dirtyFlags & 0x80400000L) != 0) {

                horizontalView.setCryptoValue(cryptoValue);
                verticalView.setCryptoValue(cryptoValue);
        }
        if ((dirtyFlags & 0x80200000L) != 0) {

                horizontalView.setOthersValue(othersValue);
                verticalView.setOthersValue(othersValue);
        }
        if ((dirtyFlags & 0x82000000L) != 0) {

                horizontalView.setCryptoChange(cryptoChange);
                verticalView.setCryptoChange(cryptoChange);
        }
        if ((dirtyFlags & 0x84000000L) != 0) {

                horizontalView.setDividends(dividends);
                verticalView.setDividends(dividends);
        }
        // 0xa0000000 is bit 31 plus bit 29, the ETF value. 0xc0000000 below is bit 31 plus bit 30,
        // the credit card value, and 0x90000000 is bit 31 plus bit 28, the stock change.
        if ((dirtyFlags & 0xa0000000L) != 0) {

                horizontalView.setEtfsValue(etfsValue);
                verticalView.setEtfsValue(etfsValue);
        }
        if ((dirtyFlags & 0xc0000000L) != 0) {

                horizontalView.setCreditCardsValue(creditCardsValue);
                verticalView.setCreditCardsValue(creditCardsValue);
        }
        if ((dirtyFlags & 0x80000800L) != 0) {

                horizontalView.setLoansValue(loansValue);
                verticalView.setLoansValue(loansValue);
        }
        if ((dirtyFlags & 0x80000100L) != 0) {

                horizontalView.setPortfolioCardsWidth(portfolioCardsWidth);
        }
        if ((dirtyFlags & 0x80100000L) != 0) {

                // The maximum height sizes the bottom sheet container itself, not either include.
                com.telvodor.geld.ui.BindingAdapterUtils.setLayoutHeight(llBottomSheet, bottomSheetMaxHeight);
        }
        if ((dirtyFlags & 0x80020000L) != 0) {

                horizontalView.setMfChange(mfChange);
                verticalView.setMfChange(mfChange);
        }
        if ((dirtyFlags & 0x80000020L) != 0) {

                horizontalView.setMfValue(mfValue);
                verticalView.setMfValue(mfValue);
        }
        if ((dirtyFlags & 0x80002000L) != 0) {

                horizontalView.setOthersChange(othersChange);
                verticalView.setOthersChange(othersChange);
        }
        if ((dirtyFlags & 0x80000010L) != 0) {

                horizontalView.setFixedIncomeChange(fixedIncomeChange);
                verticalView.setFixedIncomeChange(fixedIncomeChange);
        }
        if ((dirtyFlags & 0x80800000L) != 0) {

                horizontalView.setFixedIncomeValue(fixedIncomeValue);
                verticalView.setFixedIncomeValue(fixedIncomeValue);
        }
        if ((dirtyFlags & 0x80001000L) != 0) {

                horizontalView.setUlipsChange(ulipsChange);
                verticalView.setUlipsChange(ulipsChange);
        }
        if ((dirtyFlags & 0x80000008L) != 0) {

                horizontalView.setPortfolioCardPadding(portfolioCardPadding);
        }
        if ((dirtyFlags & 0x80000040L) != 0) {

                horizontalView.setEtfsChange(etfsChange);
                verticalView.setEtfsChange(etfsChange);
        }
        if ((dirtyFlags & 0x90000000L) != 0) {

                horizontalView.setStocksChange(stocksChange);
                verticalView.setStocksChange(stocksChange);
        }
        if ((dirtyFlags & 0x80000400L) != 0) {

                horizontalView.setNpsChange(npsChange);
                verticalView.setNpsChange(npsChange);
        }
        if ((dirtyFlags & 0x80000080L) != 0) {

                horizontalView.setGoldValue(goldValue);
                verticalView.setGoldValue(goldValue);
        }
        if ((dirtyFlags & 0x80008000L) != 0) {

                horizontalView.setNpsValue(npsValue);
                verticalView.setNpsValue(npsValue);
        }
        if ((dirtyFlags & 0x80000200L) != 0) {

                horizontalView.setUlipsValue(ulipsValue);
                verticalView.setUlipsValue(ulipsValue);
        }
        if ((dirtyFlags & 0x80004000L) != 0) {

                horizontalView.setStocksValue(stocksValue);
                verticalView.setStocksValue(stocksValue);
        }
        // The includes run their binding pass only after every value has been pushed, so they bind
        // once with the complete set rather than once per setter.
        executeBindingsOn(horizontalView);
        executeBindingsOn(verticalView);
    }
    // bits 0-1: included bindings, bits 2-30: variables, bit 31: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
