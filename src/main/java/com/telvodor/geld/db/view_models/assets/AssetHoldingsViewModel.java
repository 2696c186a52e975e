/*
 * Exposes an observable list of asset holdings for one portfolio and asset class to the UI. Every
 * query goes through the holdings DAO of the shared database handle, which is resolved once in the
 * constructor.
 */
package com.telvodor.geld.db.view_models.assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;

import java.util.List;

public class AssetHoldingsViewModel<A extends Asset> extends AndroidViewModel {

    /**
     * Set only by the constructor, from the application context, and reused by every query in this
     * class.
     */
    GeldDatabase database;

    public AssetHoldingsViewModel(@NonNull Application application) {
        super(application);
        database = GeldDatabase.getDatabase(application.getApplicationContext());
    }

    /**
     * No filtering or mapping happens here; the result is exactly what the DAO's live query yields
     * for this portfolio and asset class pair.
     */
    public LiveData<List<AssetHoldings>> listCurrentlyHeld(long portfolioId, AssetClassEnum assetClass) {
        return database.getAssetHoldingsDao().listCurrentlyHeldLive(portfolioId, assetClass);
    }

}
