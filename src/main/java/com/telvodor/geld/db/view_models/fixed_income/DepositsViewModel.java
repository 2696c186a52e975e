/*
 * Serves deposits and their transactions as LiveData using two DAOs, both taken from the shared
 * database in the constructor. Deposit queries are scoped by portfolio. Transactions can be listed
 * for one deposit, using its portfolio id and id, or for a whole portfolio.
 */
package com.telvodor.geld.db.view_models.fixed_income;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.DepositTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.DepositsDao;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;

import java.util.List;

public class DepositsViewModel extends AndroidViewModel {

    private DepositsDao depositsDao;
    private DepositTransactionsDao transactionsDao;

    public DepositsViewModel(@NonNull Application application) {
        super(application);
        this.depositsDao = GeldDatabase.getDatabase(application).getDepositsDao();
        this.transactionsDao = GeldDatabase.getDatabase(application).getDepositTransactionsDao();
    }

    public LiveData<List<Deposits>> list(long portfolioId){
        return depositsDao.listLive(portfolioId);
    }

    public LiveData<Deposits> get(long portfolioId, long id){
        return depositsDao.getLive(portfolioId, id);
    }

    /**
     * Reads the portfolio id and id from the deposit object, so a null deposit throws before the
     * DAO is reached.
     */
    public LiveData<List<DepositTransactions>> listTransactions(Deposits deposit){
        return transactionsDao.listLive(deposit.getPortfolioId(), deposit.getId());
    }

    /**
     * This overload is keyed only by portfolio and applies no per-deposit filter of its own.
     */
    public LiveData<List<DepositTransactions>> listTransactions(long portfolioId){
        return transactionsDao.listLive(portfolioId);
    }

}
