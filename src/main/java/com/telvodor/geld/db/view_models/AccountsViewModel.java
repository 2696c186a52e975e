/*
 * Exposes a portfolio's accounts to the UI as LiveData, with an overload that also passes a
 * DataEntitiesEnum to the query. Both methods delegate to one AccountsDao, which is obtained from
 * GeldDatabase when the ViewModel is built.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.AccountsDao;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.enums.DataEntitiesEnum;

import java.util.List;

public class AccountsViewModel extends AndroidViewModel {

    private AccountsDao accountsDao;

    public AccountsViewModel(Application application) {
        super(application);
        accountsDao = GeldDatabase.getDatabase(application).getAccountsDao();
    }

    /**
     * Both overloads return the DAO's LiveData unchanged, so observers receive whatever updates it
     * emits.
     */
    public LiveData<List<Accounts>> listActive(long portfolioId) {
        return accountsDao.listLive(portfolioId);
    }

    public LiveData<List<Accounts>> listActive(long portfolioId, DataEntitiesEnum dataEntitiesEnum) {
        return accountsDao.listLive(portfolioId, dataEntitiesEnum);
    }
}
