/*
 * Exposes NetWorth rows as one LiveData list from NetWorthDao.listLive and takes no arguments. The
 * DAO is obtained from GeldDatabase once, in the constructor.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.NetWorthDao;
import com.telvodor.geld.db.entities.NetWorth;

import java.util.List;

public class NetWorthViewModel extends AndroidViewModel {

    private NetWorthDao netWorthDao;

    public NetWorthViewModel(Application application) {
        super(application);
        netWorthDao = GeldDatabase.getDatabase(application).getNetWorthDao();
    }

    public LiveData<List<NetWorth>> list() {
        return netWorthDao.listLive();
    }
}
