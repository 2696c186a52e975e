/*
 * Exposes portfolios as LiveData, either one portfolio by id or the list from the DAO's listLive.
 * The PortfolioDao comes from GeldDatabase.getPotfolioDao once per ViewModel instance and serves
 * both calls.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioDao;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public class PortfolioViewModel extends AndroidViewModel {

    private PortfolioDao portfolioDao;

    public PortfolioViewModel(Application application) {
        super(application);
        portfolioDao = GeldDatabase.getDatabase(application).getPotfolioDao();
    }

    public LiveData<Portfolio> getPortfolio(long portfolioId) {
        return portfolioDao.getLive(portfolioId);
    }

    public LiveData<List<Portfolio>> list() {
        return portfolioDao.listLive();
    }
}
