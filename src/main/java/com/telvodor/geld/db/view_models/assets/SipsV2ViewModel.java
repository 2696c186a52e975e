/*
 * Provides a live list of SipsV2 rows for one ISIN, using a DAO taken from the shared database
 * when the view model is built.
 */
package com.telvodor.geld.db.view_models.assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.SipsV2Dao;
import com.telvodor.geld.db.entities.asset.SipsV2;

import java.util.List;

public class SipsV2ViewModel extends AndroidViewModel {

    /**
     * Fetched once in the constructor; every listLive call reuses it.
     */
    private SipsV2Dao sipsDao;

    public SipsV2ViewModel(@NonNull Application application) {
        super(application);
        sipsDao = GeldDatabase.getDatabase(application).getSipsV2Dao();
    }

    public LiveData<List<SipsV2>> listLive(String isin){
        return sipsDao.listLive(isin);
    }

}
