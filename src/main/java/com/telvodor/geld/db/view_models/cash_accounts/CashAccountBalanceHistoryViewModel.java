/*
 * Builds a paged, observable balance history for the single cash account given at construction.
 * The account's portfolio id and id select the rows through the DAO's data source factory, and a
 * shared page size shapes every load. Because the constructor needs an account, instances come
 * from the matching factory rather than the default provider.
 */
package com.telvodor.geld.db.view_models.cash_accounts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;

public class CashAccountBalanceHistoryViewModel extends AndroidViewModel {

    /**
     * Drives all the paging sizes: pages of 15, a first load of 30, and a prefetch distance of 7,
     * since 15 / 2 is integer division.
     */
    private static final int balanceHistoryPageSize = 15;

    private CashAccountBalanceHistoryDao dao;
    /**
     * Fixed for the view model's lifetime; getPagedList reads its ids on each call.
     */
    private CashAccounts account;

    public CashAccountBalanceHistoryViewModel(@NonNull Application application, CashAccounts account) {
        super(application);

        this.account = account;
        dao = GeldDatabase.getDatabase(application).getCashAccountBalanceHistoryDao();
    }

    /**
     * Each call creates a new builder and therefore a new LiveData, so callers should keep the
     * returned value rather than call again for every observer.
     */
    public LiveData<PagedList<CashAccountBalanceHistory>> getPagedList(){
        DataSource.Factory<Integer, CashAccountBalanceHistory> factory = dao.listPagedLive(
                account.getPortfolioId(), account.getId()
        );

        // Placeholders are off, so the list grows only as pages arrive instead of reserving empty
        // slots for rows not yet loaded.
        return new LivePagedListBuilder<>(
                factory,
                new PagedList.Config.Builder()
                        .setPageSize(balanceHistoryPageSize)
                        .setInitialLoadSizeHint(balanceHistoryPageSize * 2)
                        .setPrefetchDistance(balanceHistoryPageSize / 2)
                        .setEnablePlaceholders(false)
                        .build()
        ).build();
    }

}
