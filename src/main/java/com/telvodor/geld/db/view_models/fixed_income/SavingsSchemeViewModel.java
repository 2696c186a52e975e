/*
 * Generic base for savings scheme screens, exposing schemes and their transactions as LiveData
 * through two DAO fields. Subclasses bind the type parameters and assign the DAOs. Schemes are
 * listed per portfolio or fetched by portfolio and id, and transactions are listed per scheme or
 * per portfolio.
 */
package com.telvodor.geld.db.view_models.fixed_income;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeDao;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;

import java.util.List;

public abstract class SavingsSchemeViewModel<S extends SavingsScheme, T extends SavingsSchemeTransactions, Dao extends SavingsSchemeDao, TransactionsDao extends SavingsSchemeTransactionsDao> extends AndroidViewModel {

    /**
     * Both DAOs are left null by this constructor, so a subclass must assign them in its own
     * constructor before any query runs, or every call throws NullPointerException.
     */
    protected Dao dao;
    protected TransactionsDao transactionsDao;

    public SavingsSchemeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<S>> list(long portfolioId){
        return dao.listLive(portfolioId);
    }

    public LiveData<S> get(long portfolioId, long id){
        return dao.getLive(portfolioId, id);
    }

    /**
     * Reads the portfolio id and id from the scheme itself, so the transactions returned are
     * scoped to that scheme within its portfolio.
     */
    public LiveData<List<T>> listTransactions(S scheme){
        return transactionsDao.listLive(scheme.getPortfolioId(), scheme.getId());
    }

    public LiveData<List<T>> listTransactions(long portfolioId){
        return transactionsDao.listLive(portfolioId);
    }

}
