/*
 * Hands the UI LiveData of a portfolio's other assets, either all of them or one chosen by
 * portfolio id and asset id. Each query passes its ids unchanged to an OtherAssetsDao fetched from
 * GeldDatabase in the constructor.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;

import java.util.List;

public class OtherAssetsViewModel extends AndroidViewModel {

    private OtherAssetsDao otherAssetsDao;

    public OtherAssetsViewModel(Application application) {
        super(application);
        otherAssetsDao = GeldDatabase.getDatabase(application).getOtherAssetsDao();
    }

    public LiveData<List<OtherAssets>> list(long portfolioId) {
        return otherAssetsDao.listLive(portfolioId);
    }

    public LiveData<OtherAssets> get(long portfolioId, long assetId) {
        return otherAssetsDao.getLive(portfolioId, assetId);
    }
}
