/*
 * Gives screens LiveData of a portfolio's loans, either as the full list or as one loan selected
 * by portfolio id and loan id. Both calls go to a LoansDao taken from GeldDatabase when the
 * ViewModel is constructed.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.liabilities.LoansDao;
import com.telvodor.geld.db.entities.liabilities.Loans;

import java.util.List;

public class LoansViewModel extends AndroidViewModel {

    private LoansDao loansDao;

    public LoansViewModel(Application application) {
        super(application);
        loansDao = GeldDatabase.getDatabase(application).getLoansDao();
    }

    public LiveData<List<Loans>> list(long portfolioId) {
        return loansDao.listLive(portfolioId);
    }

    public LiveData<Loans> get(long portfolioId, long id) {
        return loansDao.getLive(portfolioId, id);
    }
}
