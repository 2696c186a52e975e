/*
 * Offers PPF transactions as live lists, using a DAO taken from the shared database at
 * construction. Transactions can be requested either for a whole portfolio or for one PPF account,
 * whose portfolio id and id are read from the entity.
 */
package com.telvodor.geld.db.view_models.fixed_income;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;

import java.util.List;

public class PpfTransactionsViewModel extends AndroidViewModel {

    private PpfTransactionsDao ppfTransactionsDao;

    public PpfTransactionsViewModel(@NonNull Application application) {
        super(application);
        this.ppfTransactionsDao = GeldDatabase.getDatabase(application).getPpfTransactionsDao();
    }

    public LiveData<List<PpfTransactions>> list(long portfolioId){
        return ppfTransactionsDao.listLive(portfolioId);
    }

    /**
     * Takes the portfolio id and id from the Ppf object, so a null argument throws before the DAO
     * call.
     */
    public LiveData<List<PpfTransactions>> list(Ppf ppf){
        return ppfTransactionsDao.listLive(ppf.getPortfolioId(), ppf.getId());
    }

}
