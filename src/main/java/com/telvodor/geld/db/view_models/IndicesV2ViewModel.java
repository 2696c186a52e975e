/*
 * Exposes IndicesV3 rows as one LiveData list, with no portfolio or filter argument. It uses an
 * IndicesV3Dao fetched from GeldDatabase when the ViewModel is created and kept for its lifetime.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao;
import com.telvodor.geld.db.entities.indices.IndicesV3;

import java.util.List;

public class IndicesV2ViewModel extends AndroidViewModel {

    private IndicesV3Dao indicesDao;

    public IndicesV2ViewModel(Application application) {
        super(application);
        indicesDao = GeldDatabase.getDatabase(application).getIndicesV3Dao();
    }

    public LiveData<List<IndicesV3>> listIndices() {
        return indicesDao.listLive();
    }
}
