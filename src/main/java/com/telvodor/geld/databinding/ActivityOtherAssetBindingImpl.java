/*
 * Binds the screen that shows one other asset. The constructor maps the inflated view tree into a
 * nine-slot array, hands those views to the superclass and registers two included bindings. After
 * that, mDirtyFlags drives every update. Each setter stores its variable, sets one bit and
 * requests a rebind. executeBindings then copies and clears the bits under the lock and rewrites
 * only the text views whose inputs changed: the balance converted into the portfolio's view
 * currency, and the asset type as a string. Invalidation, lifecycle owner and pending-binding
 * checks are passed on to the header and balance-history bindings.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ActivityOtherAssetBindingImpl extends ActivityOtherAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 9 is the length of the bindings array. Slots 1 to 3 and the root at 0 are
        // tagged views, 4 and 5 hold the included layouts, and 6 to 8 hold views found only by id,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root layout at slot 0 includes the header layout, which is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header"},
            new int[] {4},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // The LinearLayout in slot 3 hosts the balance-history include, which is stored in slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"cv_balance_history"},
            new int[] {5},
            new int[] {com.telvodor.geld.R.layout.cv_balance_history});
        // These views have ids but no expressions bound to them, so they are only looked up and
        // placed in slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_balance, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityOtherAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all nine slots, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtherAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields. The two included bindings use local field ids 0 and
        // 1, the same ids that onFieldChange switches on. Slots 1 and 2 become tvBalance and
        // tvType.
        super(bindingComponent, root, 2
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.telvodor.geld.databinding.CvBalanceHistoryBinding) bindings[5]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included bindings lets their changes reach onFieldChange and lets this
        // binding run their bindings.
        setContainedBinding(this.cvBalanceHistory);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is part of both masks, 0x3c and 0x28. After this call both
                // text views are rewritten even if no variable was ever set. Plain assignment is
                // enough because this bit covers every branch.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        cvBalanceHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in either included binding also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cvBalanceHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 88, 7 and 21 are the same ids the setters notify. Any other id stores nothing and
        // returns false. A known id with a value of the wrong type throws ClassCastException at
        // the cast.
        if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (7 == variableId) {
            setAsset((com.telvodor.geld.db.entities.other_assets.OtherAssets) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x3c, so a new portfolio reformats the balance but leaves
            // tvType as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setAsset(@Nullable com.telvodor.geld.db.entities.other_assets.OtherAssets Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new asset refreshes both the balance and the type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x3c, because the database is used only for the currency
            // conversion.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the included bindings observe with the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        cvBalanceHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvBalanceHistory((com.telvodor.geld.databinding.CvBalanceHistoryBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBalanceHistory(CvBalanceHistoryBinding ViewCvBalanceHistory, int fieldId) {
        // Only field id 0 sets bit 0x1, and any other id is ignored. Bits 0x1 and 0x2 are in
        // neither mask, so they change no text here, and the included bindings still run at the
        // end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(AssetTopHeaderBinding Viewheader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
        com.telvodor.geld.db.entities.other_assets.OtherAssets asset = mAsset;
        com.telvodor.geld.db.GeldDatabase database = mDatabase;
        java.lang.String viewBalanceViewAmount = null;
        com.telvodor.geld.enums.CurrencyEnum viewCurrencyViewBalanceCurrency = null;
        java.lang.String assetTypeToString = null;
        com.telvodor.geld.db.entities.Money assetBalanceToCurrency = null;
        com.telvodor.geld.db.entities.Money assetBalance = null;
        com.telvodor.geld.db.entities.other_assets.OtherAssetTypes assetType = null;

        // 0x3c covers flags 2 to 5: portfolio, asset, database and the invalidate-all bit. For
        // example, setPortfolio alone leaves 0x4: 0x4 & 0x3c is nonzero, so this block runs, while
        // 0x4 & 0x28 is 0, so the type block is skipped.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (portfolio != null) {
                    // read portfolio.viewCurrency
                    viewCurrencyViewBalanceCurrency = portfolio.getViewCurrency();
                }
                if (asset != null) {
                    // read asset.balance
                    assetBalance = asset.getBalance();
                }


                // The steps form a null-guarded chain. A null portfolio still passes a null
                // currency into toCurrency. A null asset, balance or converted Money leaves the
                // display string null.
                if (assetBalance != null) {
                    // read asset.balance.toCurrency(viewCurrencyViewBalanceCurrency, database)
                    assetBalanceToCurrency = assetBalance.toCurrency(viewCurrencyViewBalanceCurrency, database);
                }


                if (assetBalanceToCurrency != null) {
                    // read asset.balance.toCurrency(viewCurrencyViewBalanceCurrency, database).displayString
                    viewBalanceViewAmount = assetBalanceToCurrency.getDisplayString();
                }
        }
        // 0x28 covers flags 3 and 5, the asset bit and the invalidate-all bit.
        if ((dirtyFlags & 0x28L) != 0) {



                if (asset != null) {
                    // read asset.type
                    assetType = asset.getType();
                }

if (assetType != null) {
// read asset.type.toString()
assetTypeToString = assetType.toString();
}
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // A null display string from the chain above is written to tvBalance as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewBalanceViewAmount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, assetTypeToString);
        }
        // The included bindings run their own pending bindings after this binding's texts are set.
        executeBindingsOn(header);
        executeBindingsOn(cvBalanceHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvBalanceHistory
        flag 1 (0x2L): header
        flag 2 (0x4L): portfolio
        flag 3 (0x8L): asset
        flag 4 (0x10L): database
        flag 5 (0x20L): null
    flag mapping end*/
}
