/*
 * Produces a paged, observable balance history for the one credit card supplied at construction.
 * The card's portfolio id and id pick the rows through the DAO's data source factory, and a single
 * page size sets how much each load fetches. The extra constructor argument is why the matching
 * factory must create this model.
 */
package com.telvodor.geld.db.view_models.credit_cards;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

public class CreditCardBalanceHistoryViewModel extends AndroidViewModel {

    /**
     * With 15, the first load asks for 30 rows, and the next page is prefetched when 7 rows remain
     * (15 / 2 rounded down).
     */
    private static final int balanceHistoryPageSize = 15;

    private CreditCardsBalanceHistoryDao dao;
    /**
     * Kept for the model's lifetime; its ids are read again each time getPagedList runs.
     */
    private CreditCards card;

    public CreditCardBalanceHistoryViewModel(@NonNull Application application, CreditCards card) {
        super(application);

        this.card = card;
        dao = GeldDatabase.getDatabase(application).getCreditCardBalanceHistoryDao();
    }


    /**
     * A new builder and LiveData are made on every call, so callers should hold on to the first
     * result.
     */
    public LiveData<PagedList<CreditCardBalanceHistory>> getPagedList(){
        DataSource.Factory<Integer, CreditCardBalanceHistory> factory = dao.listPagedLive(
                card.getPortfolioId(), card.getId()
        );

        // Placeholders are disabled, so unloaded rows are never shown as empty entries; the list
        // only grows as pages load.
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
