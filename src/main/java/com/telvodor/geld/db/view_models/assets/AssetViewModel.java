/*
 * Wraps asset queries as LiveData for the asset subtype A. Every method delegates to a DAO that
 * the caller supplies rather than one stored here, so the view model holds no state of its own.
 */
package com.telvodor.geld.db.view_models.assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;

import java.util.List;

public class AssetViewModel<A extends Asset> extends AndroidViewModel {

    public AssetViewModel(@NonNull Application application) {
        super(application);
    }

    public <ADao extends BaseAssetV3Dao> LiveData<A> getLive(String isin, ADao dao){
        return dao.getLive(isin);
    }

    /**
     * Unlike the other queries, this one also takes the database itself, which is handed to the
     * DAO along with the portfolio id.
     */
    public <ADao extends BaseAssetV3Dao> LiveData<List<A>> listCurrentlyHeld(long portfolioId, ADao dao, GeldDatabase database){
        return dao.listCurrentlyHeldLive(portfolioId, database);
    }

    /**
     * Passes the constant true as the watchlist argument, so the caller cannot request the
     * opposite set through this method.
     */
    public <ADao extends BaseAssetV3Dao> LiveData<List<A>> listWatchlisted(ADao dao){
        return dao.listWatchListedLive(true);
    }

    /**
     * Also passes a fixed true flag, and takes no portfolio id, so the query is not scoped to any
     * single portfolio.
     */
    public <ADao extends BaseAssetV3Dao> LiveData<List<A>> listCurrentlyHeldAcrossPortfolio(ADao dao){
        return dao.listHeldAcrossPortfolioLive(true);
    }

    public <ADao extends BaseAssetV3Dao> LiveData<List<A>> list(ADao dao){
        return dao.listLive();
    }
}
