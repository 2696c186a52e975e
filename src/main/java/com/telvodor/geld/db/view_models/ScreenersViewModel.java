/*
 * Provides a LiveData list of screeners for one AssetClassEnum value, which is forwarded unchanged
 * to ScreenerDao.listLive. The DAO is fetched from GeldDatabase when the ViewModel is constructed
 * and reused afterwards.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.ScreenerDao;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;

import java.util.List;

public class ScreenersViewModel extends AndroidViewModel {

    private ScreenerDao screenerDao;

    public ScreenersViewModel(Application application) {
        super(application);
        screenerDao = GeldDatabase.getDatabase(application).getScreenerDao();
    }

    public LiveData<List<Screeners>> list(AssetClassEnum assetClass) {
        return screenerDao.listLive(assetClass);
    }
}
