/*
 * Exposes one portfolio's EPF transactions as a live list, through a DAO obtained from the shared
 * database when the view model is created.
 */
package com.telvodor.geld.db.view_models.fixed_income;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;

import java.util.List;

public class EpfTransactionsViewModel extends AndroidViewModel {

    private EpfTransactionsDao epfTransactionsDao;

    public EpfTransactionsViewModel(@NonNull Application application) {
        super(application);
        this.epfTransactionsDao = GeldDatabase.getDatabase(application).getEpfTransactionsDao();
    }

    /**
     * The portfolio id is the only filter passed to the DAO; this class has no overload for a
     * single account.
     */
    public LiveData<List<EpfTransactions>> list(long portfolioId){
        return epfTransactionsDao.listLive(portfolioId);
    }
}
