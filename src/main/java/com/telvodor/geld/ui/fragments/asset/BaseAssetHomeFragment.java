/*
 * Base for fragments hosted by a BaseAssetHomeV4 activity. It holds a reference to the host from
 * onAttach until onDetach and passes each accessor straight through to it. The asset DAO is
 * fetched from the host on first use and then cached in the fragment.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

public abstract class BaseAssetHomeFragment<A extends Asset, Binding extends ViewBinding>
        extends BaseFragmentV2<Binding> {

    /**
     * Filled on the first getAssetDao call; onDetach clears the activity but not this field.
     */
    private BaseAssetV3Dao assetDao;
    private BaseAssetHomeV4 activity;

    /**
     * Null before attach, after detach, or when the host is not a BaseAssetHomeV4. The other
     * accessors dereference it, so they need a host to be present.
     */
    protected BaseAssetHomeV4 getAssetHomeActivity() {
        return activity;
    }

    protected BaseAssetV3Dao getAssetDao() {
        if (assetDao == null) {
            assetDao = activity.getAssetDao();
        }
        return assetDao;
    }

    protected AssetTransactionsDao getAssetTransactionDao() {
        return activity.getTransactionsDao();
    }

    protected Money getAssetTotalValue() {
        return activity.getAssetValue();
    }

    protected Money getInvestment() {
        return activity.getInvestment();
    }

    protected Money getChange() {
        return activity.getChange();
    }

    protected Double getTodayChangePercentage() {
        return activity.getTodayChangePercentage();
    }

    /**
     * Returns the host's getAssetReturns value.
     */
    protected Double getChangePercentage() {
        return activity.getAssetReturns();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves activity null.
        if (context instanceof BaseAssetHomeV4) {
            activity = (BaseAssetHomeV4) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
