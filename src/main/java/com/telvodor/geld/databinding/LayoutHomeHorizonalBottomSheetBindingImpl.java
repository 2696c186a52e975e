/*
 * Drives the horizontal home sheet: thirteen included portfolio-card bindings and one donate-card
 * binding sit under the root, together with nine id'd views. Callers push values through
 * setVariable or the typed setters. Each setter stores its value, sets one bit of mDirtyFlags,
 * notifies its id and asks for a rebind. executeBindings copies the fields and tests masks that
 * pair each setter's bit with bit 43, the bit invalidateAll sets. It then pushes titles, display
 * strings, changes, corner radius and padding into the cards and finally runs every child's
 * pending bindings. Lifecycle owner, invalidation and the pending check are all forwarded to the
 * fourteen children.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the horizontal variant of the home sheet: one card per asset class with its title, value
 * and change, and the corner radius and padding given for the cards.
 */
public class LayoutHomeHorizonalBottomSheetBindingImpl extends LayoutHomeHorizonalBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the bindings array size: the root in slot 0, the barrier in slot 1, the fourteen
        // includes, and eight more id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Registers includes under the root at index 0. The three parallel arrays pair each layout
        // name with its slot and layout key, so slots 2 to 14 become home_portfolio_card bindings
        // and slot 23 a donate_card binding rather than plain views.
        sIncludes.setIncludes(0, new String[] {"home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "home_portfolio_card", "donate_card"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 23},
            new int[] {R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.home_portfolio_card, R.layout.donate_card});
        // Plain id'd views fill the remaining slots, 1 and 15 to 22. A slot here must not clash
        // with an include slot above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.hsv_assets, 15);
        sViewsWithIds.put(R.id.hsv_liabilities, 16);
        sViewsWithIds.put(R.id.ll_toggle_view, 17);
        sViewsWithIds.put(R.id.ll_toggle_view_assets, 18);
        sViewsWithIds.put(R.id.ll_toggle_view_liabilities, 19);
        sViewsWithIds.put(R.id.toggle_view, 20);
        sViewsWithIds.put(R.id.tv_toggle_view_assets, 21);
        sViewsWithIds.put(R.id.tv_toggle_view_liabilities, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeHorizonalBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the 24 used for the include table, since the tables index up to slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHorizonalBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the local field count, one per included binding. Local ids 0 to 13 are the cases
        // in onFieldChange and the dirty bits 0 to 13.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[2]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[3]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[4]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[5]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[6]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[7]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[8]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[9]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[10]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[11]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[12]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[13]
            , (com.telvodor.geld.databinding.HomePortfolioCardBinding) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.telvodor.geld.databinding.DonateCardBinding) bindings[23]
            );
        // Makes this binding the container of each child, so a child's own rebind request is
        // routed here. The child is then brought up to date by executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.cardCrypto);
        setContainedBinding(this.cvCreditCards);
        setContainedBinding(this.cvLoans);
        setContainedBinding(this.homeCashCard);
        setContainedBinding(this.homeDividendCard);
        setContainedBinding(this.homeEtfCard);
        setContainedBinding(this.homeFixedIncomeCard);
        setContainedBinding(this.homeGoldCard);
        setContainedBinding(this.homeMfCard);
        setContainedBinding(this.homeNpsCard);
        setContainedBinding(this.homeOthersCard);
        setContainedBinding(this.homeStocksCard);
        setContainedBinding(this.homeUlipsCard);
        setContainedBinding(this.viewDonateCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 43 and invalidates every child before the first pass, overwriting the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 43 alone is enough for a full pass, because every mask in executeBindings
                // includes 0x80000000000. Assignment drops any bits already set.
                mDirtyFlags = 0x80000000000L;
        }
        // Children are invalidated as well, so their own bindings rerun in the executeBindingsOn
        // calls and not only the values this binding pushes into them.
        cardCrypto.invalidateAll();
        cvCreditCards.invalidateAll();
        cvLoans.invalidateAll();
        homeCashCard.invalidateAll();
        homeDividendCard.invalidateAll();
        homeEtfCard.invalidateAll();
        homeFixedIncomeCard.invalidateAll();
        homeGoldCard.invalidateAll();
        homeMfCard.invalidateAll();
        homeNpsCard.invalidateAll();
        homeOthersCard.invalidateAll();
        homeStocksCard.invalidateAll();
        homeUlipsCard.invalidateAll();
        viewDonateCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any child does. The children are checked in
        // a fixed order, and the first true returns early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardCrypto.hasPendingBindings()) {
            return true;
        }
        if (cvCreditCards.hasPendingBindings()) {
            return true;
        }
        if (cvLoans.hasPendingBindings()) {
            return true;
        }
        if (homeCashCard.hasPendingBindings()) {
            return true;
        }
        if (homeDividendCard.hasPendingBindings()) {
            return true;
        }
        if (homeEtfCard.hasPendingBindings()) {
            return true;
        }
        if (homeFixedIncomeCard.hasPendingBindings()) {
            return true;
        }
        if (homeGoldCard.hasPendingBindings()) {
            return true;
        }
        if (homeMfCard.hasPendingBindings()) {
            return true;
        }
        if (homeNpsCard.hasPendingBindings()) {
            return true;
        }
        if (homeOthersCard.hasPendingBindings()) {
            return true;
        }
        if (homeStocksCard.hasPendingBindings()) {
            return true;
        }
        if (homeUlipsCard.hasPendingBindings()) {
            return true;
        }
        if (viewDonateCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same id each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (41 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (116 == variableId) {
            setToggleViewSelection((java.lang.String) variable);
        }
        else if (91 == variableId) {
            // The float cast unboxes through Float: a null value throws NullPointerException, and
            // a value of another type throws ClassCastException. The object branches only throw on
            // a wrong type and store null as given.
            setPortfolioCardsHeight((float) variable);
        }
        else if (92 == variableId) {
            setPortfolioCardsWidth((float) variable);
        }
        else if (89 == variableId) {
            setPortfolioCardCornerRadius((float) variable);
        }
        else if (90 == variableId) {
            setPortfolioCardPadding((float) variable);
        }
        else if (112 == variableId) {
            // Money and Double values may be null. executeBindings turns a null Money into a null
            // display string and passes a null change on unchanged.
            setStocksValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (61 == variableId) {
            setMfValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (28 == variableId) {
            setEtfsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (66 == variableId) {
            setNpsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (34 == variableId) {
            setFixedIncomeValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (37 == variableId) {
            setGoldValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (19 == variableId) {
            setCryptoValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (13 == variableId) {
            setCashValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (120 == variableId) {
            setUlipsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (85 == variableId) {
            setOthersValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (17 == variableId) {
            setCreditCardsValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (57 == variableId) {
            setLoansValue((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (26 == variableId) {
            setDividends((com.telvodor.geld.db.entities.Money) variable);
        }
        else if (111 == variableId) {
            setStocksChange((java.lang.Double) variable);
        }
        else if (60 == variableId) {
            setMfChange((java.lang.Double) variable);
        }
        else if (27 == variableId) {
            setEtfsChange((java.lang.Double) variable);
        }
        else if (65 == variableId) {
            setNpsChange((java.lang.Double) variable);
        }
        else if (33 == variableId) {
            setFixedIncomeChange((java.lang.Double) variable);
        }
        else if (36 == variableId) {
            setGoldChange((java.lang.Double) variable);
        }
        else if (18 == variableId) {
            setCryptoChange((java.lang.Double) variable);
        }
        else if (119 == variableId) {
            setUlipsChange((java.lang.Double) variable);
        }
        else if (84 == variableId) {
            setOthersChange((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its bit under the lock, notify its id,
     * then request a rebind. The bit is what makes the next pass pick the value up; here it is bit
     * 14 (0x4000) with id 41.
     */
    public void setHomeActivity(@Nullable com.telvodor.geld.ui.activities.Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setActivePortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setToggleViewSelection(@Nullable java.lang.String ToggleViewSelection) {
        this.mToggleViewSelection = ToggleViewSelection;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setPortfolioCardsHeight(float PortfolioCardsHeight) {
        this.mPortfolioCardsHeight = PortfolioCardsHeight;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setPortfolioCardsWidth(float PortfolioCardsWidth) {
        this.mPortfolioCardsWidth = PortfolioCardsWidth;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public void setPortfolioCardCornerRadius(float PortfolioCardCornerRadius) {
        this.mPortfolioCardCornerRadius = PortfolioCardCornerRadius;
        synchronized(this) {
            // Bit 19 (0x80000). With bit 43 it forms the mask 0x80000080000, which pushes the
            // radius to all thirteen portfolio cards but not the donate card.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setPortfolioCardPadding(float PortfolioCardPadding) {
        this.mPortfolioCardPadding = PortfolioCardPadding;
        synchronized(this) {
            // Bit 20 (0x100000), tested by the mask 0x80000100000. Like the radius, it reaches the
            // thirteen portfolio cards only.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setStocksValue(@Nullable com.telvodor.geld.db.entities.Money StocksValue) {
        this.mStocksValue = StocksValue;
        synchronized(this) {
            // Bit 21 (0x200000). The pass tests 0x80000200000, which is bit 43 plus bit 21, so
            // this call re-renders only the stocks card's value, not its change or title.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setMfValue(@Nullable com.telvodor.geld.db.entities.Money MfValue) {
        this.mMfValue = MfValue;
        synchronized(this) {
            // Bit 22, tested as 0x80000400000; it updates only the mutual-funds card value.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setEtfsValue(@Nullable com.telvodor.geld.db.entities.Money EtfsValue) {
        this.mEtfsValue = EtfsValue;
        synchronized(this) {
            // Bit 23, tested as 0x80000800000 for the ETF card value.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setNpsValue(@Nullable com.telvodor.geld.db.entities.Money NpsValue) {
        this.mNpsValue = NpsValue;
        synchronized(this) {
            // Bit 24, tested as 0x80001000000 for the NPS card value.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setFixedIncomeValue(@Nullable com.telvodor.geld.db.entities.Money FixedIncomeValue) {
        this.mFixedIncomeValue = FixedIncomeValue;
        synchronized(this) {
            // Bit 25, tested as 0x80002000000 for the fixed-income card value.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setGoldValue(@Nullable com.telvodor.geld.db.entities.Money GoldValue) {
        this.mGoldValue = GoldValue;
        synchronized(this) {
            // Bit 26, tested as 0x80004000000 for the gold card value.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setCryptoValue(@Nullable com.telvodor.geld.db.entities.Money CryptoValue) {
        this.mCryptoValue = CryptoValue;
        synchronized(this) {
            // Bit 27, tested as 0x80008000000, which sets the value on cardCrypto.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setCashValue(@Nullable com.telvodor.geld.db.entities.Money CashValue) {
        this.mCashValue = CashValue;
        synchronized(this) {
            // Bit 28, tested as 0x80010000000. Cash has no change setter, so homeCashCard only
            // gets a title, a value, radius and padding from this binding.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setUlipsValue(@Nullable com.telvodor.geld.db.entities.Money UlipsValue) {
        this.mUlipsValue = UlipsValue;
        synchronized(this) {
            // Bit 29, tested as 0x80020000000 for the ULIPs card value.
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public void setOthersValue(@Nullable com.telvodor.geld.db.entities.Money OthersValue) {
        this.mOthersValue = OthersValue;
        synchronized(this) {
            // Bit 30, tested as 0x80040000000 for the others card value.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setCreditCardsValue(@Nullable com.telvodor.geld.db.entities.Money CreditCardsValue) {
        this.mCreditCardsValue = CreditCardsValue;
        synchronized(this) {
            // Bit 31, tested as 0x80080000000. Like cash, loans and dividends, this card gets no
            // change value here.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setLoansValue(@Nullable com.telvodor.geld.db.entities.Money LoansValue) {
        this.mLoansValue = LoansValue;
        synchronized(this) {
            // Bit 32 (0x100000000) lies above the int range, which is why the flag word is a long;
            // it is tested as 0x80100000000.
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setDividends(@Nullable com.telvodor.geld.db.entities.Money Dividends) {
        this.mDividends = Dividends;
        synchronized(this) {
            // Bit 33, tested as 0x80200000000, which sets the value on homeDividendCard.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setStocksChange(@Nullable java.lang.Double StocksChange) {
        this.mStocksChange = StocksChange;
        synchronized(this) {
            // Bit 34 (0x400000000), tested as 0x80400000000. Change bits 34 to 42 are kept apart
            // from the value bits, so updating a change leaves the card's value untouched.
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setMfChange(@Nullable java.lang.Double MfChange) {
        this.mMfChange = MfChange;
        synchronized(this) {
            // Bit 35, tested as 0x80800000000 for the mutual-funds change.
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setEtfsChange(@Nullable java.lang.Double EtfsChange) {
        this.mEtfsChange = EtfsChange;
        synchronized(this) {
            // Bit 36, tested as 0x81000000000 for the ETF change.
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setNpsChange(@Nullable java.lang.Double NpsChange) {
        this.mNpsChange = NpsChange;
        synchronized(this) {
            // Bit 37, tested as 0x82000000000 for the NPS change.
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setFixedIncomeChange(@Nullable java.lang.Double FixedIncomeChange) {
        this.mFixedIncomeChange = FixedIncomeChange;
        synchronized(this) {
            // Bit 38, tested as 0x84000000000 for the fixed-income change.
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setGoldChange(@Nullable java.lang.Double GoldChange) {
        this.mGoldChange = GoldChange;
        synchronized(this) {
            // Bit 39, tested as 0x88000000000 for the gold change.
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setCryptoChange(@Nullable java.lang.Double CryptoChange) {
        this.mCryptoChange = CryptoChange;
        synchronized(this) {
            // Bit 40 (0x10000000000); OR-ed with bit 43 it gives 0x90000000000, the crypto change
            // mask.
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setUlipsChange(@Nullable java.lang.Double UlipsChange) {
        this.mUlipsChange = UlipsChange;
        synchronized(this) {
            // Bit 41 (0x20000000000), which yields the mask 0xa0000000000 for the ULIPs change.
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setOthersChange(@Nullable java.lang.Double OthersChange) {
        this.mOthersChange = OthersChange;
        synchronized(this) {
            // Bit 42 (0x40000000000), the highest variable bit, which yields the mask
            // 0xc0000000000. Bit 43 is the next and last bit used.
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all fourteen children, so each included binding runs under the
        // same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cardCrypto.setLifecycleOwner(lifecycleOwner);
        cvCreditCards.setLifecycleOwner(lifecycleOwner);
        cvLoans.setLifecycleOwner(lifecycleOwner);
        homeCashCard.setLifecycleOwner(lifecycleOwner);
        homeDividendCard.setLifecycleOwner(lifecycleOwner);
        homeEtfCard.setLifecycleOwner(lifecycleOwner);
        homeFixedIncomeCard.setLifecycleOwner(lifecycleOwner);
        homeGoldCard.setLifecycleOwner(lifecycleOwner);
        homeMfCard.setLifecycleOwner(lifecycleOwner);
        homeNpsCard.setLifecycleOwner(lifecycleOwner);
        homeOthersCard.setLifecycleOwner(lifecycleOwner);
        homeStocksCard.setLifecycleOwner(lifecycleOwner);
        homeUlipsCard.setLifecycleOwner(lifecycleOwner);
        viewDonateCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a report from child local id 0 to 13 to the handler that sets the matching dirty
        // bit 0 to 13. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardCrypto((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 1 :
                return onChangeCvCreditCards((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 2 :
                return onChangeCvLoans((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 3 :
                return onChangeHomeCashCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 4 :
                return onChangeHomeDividendCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 5 :
                return onChangeHomeEtfCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 6 :
                return onChangeHomeFixedIncomeCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 7 :
                return onChangeHomeGoldCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 8 :
                return onChangeHomeMfCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 9 :
                return onChangeHomeNpsCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 10 :
                return onChangeHomeOthersCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 11 :
                return onChangeHomeStocksCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 12 :
                return onChangeHomeUlipsCard((com.telvodor.geld.databinding.HomePortfolioCardBinding) object, fieldId);
            case 13 :
                return onChangeViewDonateCard((com.telvodor.geld.databinding.DonateCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardCrypto(com.telvodor.geld.databinding.HomePortfolioCardBinding CardCrypto, int fieldId) {
        // Only the fieldId BR._all counts: it sets bit 0 and returns true to the base class. Any
        // other field id returns false and sets nothing.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvCreditCards(com.telvodor.geld.databinding.HomePortfolioCardBinding CvCreditCards, int fieldId) {
        // Same rule with bit 1; each handler's bit equals its child's local id.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvLoans(com.telvodor.geld.databinding.HomePortfolioCardBinding CvLoans, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCashCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeCashCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDividendCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeDividendCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeEtfCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeEtfCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFixedIncomeCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeFixedIncomeCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeGoldCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeGoldCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMfCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeMfCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeNpsCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeNpsCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeOthersCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeOthersCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStocksCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeStocksCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeUlipsCard(com.telvodor.geld.databinding.HomePortfolioCardBinding HomeUlipsCard, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDonateCard(com.telvodor.geld.databinding.DonateCardBinding ViewDonateCard, int fieldId) {
        // Bit 13, the last child bit; bits 14 and up belong to the variables.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during the pass sets a
        // fresh bit that starts the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch below works with one consistent set of
        // values.
        float portfolioCardCornerRadius = mPortfolioCardCornerRadius;
        float portfolioCardPadding = mPortfolioCardPadding;
        com.telvodor.geld.db.entities.Money stocksValue = mStocksValue;
        com.telvodor.geld.db.entities.Money mfValue = mMfValue;
        com.telvodor.geld.db.entities.Money etfsValue = mEtfsValue;
        com.telvodor.geld.db.entities.Money npsValue = mNpsValue;
        com.telvodor.geld.db.entities.Money fixedIncomeValue = mFixedIncomeValue;
        com.telvodor.geld.db.entities.Money goldValue = mGoldValue;
        com.telvodor.geld.db.entities.Money cryptoValue = mCryptoValue;
        com.telvodor.geld.db.entities.Money cashValue = mCashValue;
        com.telvodor.geld.db.entities.Money ulipsValue = mUlipsValue;
        com.telvodor.geld.db.entities.Money othersValue = mOthersValue;
        com.telvodor.geld.db.entities.Money creditCardsValue = mCreditCardsValue;
        com.telvodor.geld.db.entities.Money loansValue = mLoansValue;
        com.telvodor.geld.db.entities.Money dividends = mDividends;
        java.lang.Double stocksChange = mStocksChange;
        java.lang.Double mfChange = mMfChange;
        java.lang.Double etfsChange = mEtfsChange;
        java.lang.Double npsChange = mNpsChange;
        java.lang.Double fixedIncomeChange = mFixedIncomeChange;
        java.lang.Double goldChange = mGoldChange;
        java.lang.Double cryptoChange = mCryptoChange;
        java.lang.Double ulipsChange = mUlipsChange;
        java.lang.Double othersChange = mOthersChange;
        // Titles are fixed strings, set only when bit 43 is present, that is after invalidateAll;
        // no setter touches them.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            this.homeStocksCard.setTitle("Stocks");
            this.homeMfCard.setTitle("Mutual Funds");
            this.homeEtfCard.setTitle("ETFs");
            this.homeNpsCard.setTitle("NPS");
            this.homeFixedIncomeCard.setTitle("Fixed Income");
            this.homeGoldCard.setTitle("Gold");
            this.cardCrypto.setTitle("Crypto");
            this.homeCashCard.setTitle("Cash & Accounts");
            this.homeUlipsCard.setTitle("ULIPs");
            this.homeOthersCard.setTitle("Others");
            this.cvCreditCards.setTitle("Credit Cards");
            this.cvLoans.setTitle("Loans");
            this.homeDividendCard.setTitle("Dividends");
        }
        // Each mask is bit 43 plus one variable bit, so a branch runs on a full invalidate or when
        // its own setter ran. For example, after setStocksValue alone the flags are 0x200000, and
        // 0x200000 & 0x80000200000 is nonzero. The same flags AND-ed with any other mask below
        // give 0, so those branches are skipped.
        if ((dirtyFlags & 0x80000200000L) != 0) {
            // A null Money still makes the call, passing null, so the card's previous value is
            // replaced rather than kept.
            this.homeStocksCard.setValue(stocksValue != null ? stocksValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x80400000000L) != 0) {
            // The Double is passed as is, null included; no formatting happens here.
            this.homeStocksCard.setChange(stocksChange);
        }
        if ((dirtyFlags & 0x80000400000L) != 0) {
            this.homeMfCard.setValue(mfValue != null ? mfValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x80800000000L) != 0) {
            this.homeMfCard.setChange(mfChange);
        }
        if ((dirtyFlags & 0x80000800000L) != 0) {
            this.homeEtfCard.setValue(etfsValue != null ? etfsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x81000000000L) != 0) {
            this.homeEtfCard.setChange(etfsChange);
        }
        if ((dirtyFlags & 0x80001000000L) != 0) {
            this.homeNpsCard.setValue(npsValue != null ? npsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x82000000000L) != 0) {
            this.homeNpsCard.setChange(npsChange);
        }
        if ((dirtyFlags & 0x80002000000L) != 0) {
            this.homeFixedIncomeCard.setValue(fixedIncomeValue != null ? fixedIncomeValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x84000000000L) != 0) {
            this.homeFixedIncomeCard.setChange(fixedIncomeChange);
        }
        if ((dirtyFlags & 0x80004000000L) != 0) {
            this.homeGoldCard.setValue(goldValue != null ? goldValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x88000000000L) != 0) {
            this.homeGoldCard.setChange(goldChange);
        }
        if ((dirtyFlags & 0x80008000000L) != 0) {
            this.cardCrypto.setValue(cryptoValue != null ? cryptoValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x90000000000L) != 0) {
            this.cardCrypto.setChange(cryptoChange);
        }
        // Cash has a value branch but no change branch; the same holds for credit cards, loans and
        // dividends below.
        if ((dirtyFlags & 0x80010000000L) != 0) {
            this.homeCashCard.setValue(cashValue != null ? cashValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x80020000000L) != 0) {
            this.homeUlipsCard.setValue(ulipsValue != null ? ulipsValue.getDisplayString() : null);
        }
        // 0xa0000000000 is bit 43 plus bit 41 (0x20000000000), so setUlipsChange alone reaches
        // this branch and no other.
        if ((dirtyFlags & 0xa0000000000L) != 0) {
            this.homeUlipsCard.setChange(ulipsChange);
        }
        if ((dirtyFlags & 0x80040000000L) != 0) {
            this.homeOthersCard.setValue(othersValue != null ? othersValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0xc0000000000L) != 0) {
            this.homeOthersCard.setChange(othersChange);
        }
        if ((dirtyFlags & 0x80080000000L) != 0) {
            this.cvCreditCards.setValue(creditCardsValue != null ? creditCardsValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x80100000000L) != 0) {
            this.cvLoans.setValue(loansValue != null ? loansValue.getDisplayString() : null);
        }
        if ((dirtyFlags & 0x80200000000L) != 0) {
            this.homeDividendCard.setValue(dividends != null ? dividends.getDisplayString() : null);
        }
        // Radius and padding go to the thirteen portfolio cards only; viewDonateCard receives
        // neither.
        if ((dirtyFlags & 0x80000080000L) != 0) {
            this.homeStocksCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeMfCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeEtfCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeNpsCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeFixedIncomeCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeGoldCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.cardCrypto.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeCashCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeUlipsCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeOthersCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.cvCreditCards.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.cvLoans.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
            this.homeDividendCard.setPortfolioCardCornerRadius(portfolioCardCornerRadius);
        }
        if ((dirtyFlags & 0x80000100000L) != 0) {
            this.homeStocksCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeMfCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeEtfCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeNpsCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeFixedIncomeCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeGoldCard.setPortfolioCardPadding(portfolioCardPadding);
            this.cardCrypto.setPortfolioCardPadding(portfolioCardPadding);
            this.homeCashCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeUlipsCard.setPortfolioCardPadding(portfolioCardPadding);
            this.homeOthersCard.setPortfolioCardPadding(portfolioCardPadding);
            this.cvCreditCards.setPortfolioCardPadding(portfolioCardPadding);
            this.cvLoans.setPortfolioCardPadding(portfolioCardPadding);
            this.homeDividendCard.setPortfolioCardPadding(portfolioCardPadding);
        }
        // Runs each child's pending bindings after every setter call above, so values pushed in
        // this pass reach the child views in the same pass. Child bits 0 to 13 match no mask
        // above, so a child report alone leads only to these calls.
        executeBindingsOn(cardCrypto);
        executeBindingsOn(cvCreditCards);
        executeBindingsOn(cvLoans);
        executeBindingsOn(homeCashCard);
        executeBindingsOn(homeDividendCard);
        executeBindingsOn(homeEtfCard);
        executeBindingsOn(homeFixedIncomeCard);
        executeBindingsOn(homeGoldCard);
        executeBindingsOn(homeMfCard);
        executeBindingsOn(homeNpsCard);
        executeBindingsOn(homeOthersCard);
        executeBindingsOn(homeStocksCard);
        executeBindingsOn(homeUlipsCard);
        executeBindingsOn(viewDonateCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardCrypto
        flag 1 (0x2L): cvCreditCards
        flag 2 (0x4L): cvLoans
        flag 3 (0x8L): homeCashCard
        flag 4 (0x10L): homeDividendCard
        flag 5 (0x20L): homeEtfCard
        flag 6 (0x40L): homeFixedIncomeCard
        flag 7 (0x80L): homeGoldCard
        flag 8 (0x100L): homeMfCard
        flag 9 (0x200L): homeNpsCard
        flag 10 (0x400L): homeOthersCard
        flag 11 (0x800L): homeStocksCard
        flag 12 (0x1000L): homeUlipsCard
        flag 13 (0x2000L): viewDonateCard
        flag 14 (0x4000L): homeActivity
        flag 15 (0x8000L): activePortfolio
        flag 16 (0x10000L): toggleViewSelection
        flag 17 (0x20000L): portfolioCardsHeight
        flag 18 (0x40000L): portfolioCardsWidth
        flag 19 (0x80000L): portfolioCardCornerRadius
        flag 20 (0x100000L): portfolioCardPadding
        flag 21 (0x200000L): stocksValue
        flag 22 (0x400000L): mfValue
        flag 23 (0x800000L): etfsValue
        flag 24 (0x1000000L): npsValue
        flag 25 (0x2000000L): fixedIncomeValue
        flag 26 (0x4000000L): goldValue
        flag 27 (0x8000000L): cryptoValue
        flag 28 (0x10000000L): cashValue
        flag 29 (0x20000000L): ulipsValue
        flag 30 (0x40000000L): othersValue
        flag 31 (0x80000000L): creditCardsValue
        flag 32 (0x100000000L): loansValue
        flag 33 (0x200000000L): dividends
        flag 34 (0x400000000L): stocksChange
        flag 35 (0x800000000L): mfChange
        flag 36 (0x1000000000L): etfsChange
        flag 37 (0x2000000000L): npsChange
        flag 38 (0x4000000000L): fixedIncomeChange
        flag 39 (0x8000000000L): goldChange
        flag 40 (0x10000000000L): cryptoChange
        flag 41 (0x20000000000L): ulipsChange
        flag 42 (0x40000000000L): othersChange
        flag 43 (0x80000000000L): null
    flag mapping end*/
}
