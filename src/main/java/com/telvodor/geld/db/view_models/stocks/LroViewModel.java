/*
 * Gives the UI long-running operation records as LiveData. Both methods hand off to the DAO, which
 * the constructor gets from the shared database instance.
 */
package com.telvodor.geld.db.view_models.stocks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.LongRunningOperationsDao;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;

import java.util.List;

public class LroViewModel extends AndroidViewModel {

    private LongRunningOperationsDao lroDao;

    public LroViewModel(@NonNull Application application) {
        super(application);

        this.lroDao = GeldDatabase.getDatabase(application).getLroDao();
    }

    public LiveData<List<LongRunningOperations>> list() {
        return this.lroDao.listLive();
    }

    /**
     * The DAO query decides what counts as active for the given operation type; this class adds no
     * filtering of its own.
     */
    public LiveData<List<LongRunningOperations>> listActive(LongRunningOperationTypes type) {
        return this.lroDao.listActiveLive(type);
    }
}
