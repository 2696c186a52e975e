/*
 * Forwards a transaction-list query to whichever DAO the caller passes in. The result is typed to
 * the transaction subtype T, so one view model class serves several asset kinds.
 */
package com.telvodor.geld.db.view_models.assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.util.List;

public class AssetTransactionViewModel<T extends AssetTransactionV3> extends AndroidViewModel {
    public AssetTransactionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller chooses the DAO, and this class keeps no database handle. The portfolio id and
     * ISIN are passed through unchanged.
     */
    public <Dao extends AssetTransactionsDao<T>> LiveData<List<T>> list(long portfolioId, String isin, Dao dao) {
        return dao.listLive(portfolioId, isin);
    }
}
