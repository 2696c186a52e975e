/*
 * Provides LiveData of insider trades for one ticker string by passing that string straight to
 * InsiderTradesDao. The DAO is fetched from GeldDatabase in the constructor and reused by each
 * call.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.InsiderTradesDao;
import com.telvodor.geld.db.entities.InsiderTrades;

import java.util.List;

public class InsiderTradesViewModel extends AndroidViewModel {

    private InsiderTradesDao insiderTradesDao;

    public InsiderTradesViewModel(Application application) {
        super(application);
        insiderTradesDao = GeldDatabase.getDatabase(application).getInsiderTradesDao();
    }

    public LiveData<List<InsiderTrades>> list(String ticker) {
        return insiderTradesDao.listLive(ticker);
    }
}
