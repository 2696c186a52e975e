/*
 * Exposes the DAO's LiveData list of Indices through a single pass-through method. Any filtering
 * on last traded price happens inside IndicesDao, which is looked up once when the ViewModel is
 * built.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.IndicesDao;
import com.telvodor.geld.db.entities.Indices;

import java.util.List;

public class IndicesViewModel extends AndroidViewModel {

    private IndicesDao indicesDao;

    public IndicesViewModel(Application application) {
        super(application);
        indicesDao = GeldDatabase.getDatabase(application).getIndicesDao();
    }

    public LiveData<List<Indices>> listIndicesWithLastTradedPriceSet() {
        return indicesDao.listIndicesWithLastTradedPriceSetLive();
    }
}
