/*
 * Gives screens live views of cash accounts: either all accounts in a portfolio, or one account
 * looked up by portfolio and account id. Both queries use a DAO taken from the shared database in
 * the constructor.
 */
package com.telvodor.geld.db.view_models.cash_accounts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;

import java.util.List;

public class CashAccountsViewModel extends AndroidViewModel {

    private CashAccountsDao cashAccountsDao;

    public CashAccountsViewModel(@NonNull Application application) {
        super(application);
        this.cashAccountsDao = GeldDatabase.getDatabase(application).getCashAccountsDao();
    }

    public LiveData<List<CashAccounts>> list(long portfolioId){
        return cashAccountsDao.listLive(portfolioId);
    }

    /**
     * Both ids go to the DAO, so the account is looked up within its portfolio rather than by its
     * id alone.
     */
    public LiveData<CashAccounts> get(long portfolioId, long accountId){
        return cashAccountsDao.getLive(portfolioId, accountId);
    }

}
