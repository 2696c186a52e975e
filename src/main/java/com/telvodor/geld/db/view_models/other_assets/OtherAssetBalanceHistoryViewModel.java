/*
 * Gives a screen a paged, lifecycle-aware list of price-history rows for a single other-asset. The
 * constructor keeps the asset and gets the balance-history DAO from the shared database instance.
 * getPagedList then asks that DAO for a data source factory keyed by the asset's portfolio id and
 * id, and wraps it in LiveData.
 */
package com.telvodor.geld.db.view_models.other_assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;

public class OtherAssetBalanceHistoryViewModel extends AndroidViewModel {

    /**
     * Other sizes come from this value: the initial load is 15 * 2 = 30 rows, and the prefetch
     * distance is 15 / 2 = 7 by integer division.
     */
    private static final int balanceHistoryPageSize = 15;

    private OtherAssetBalanceHistoryDao dao;
    private OtherAssets asset;

    public OtherAssetBalanceHistoryViewModel(@NonNull Application application, OtherAssets asset) {
        super(application);
        this.asset = asset;
        dao = GeldDatabase.getDatabase(application).getOtherAssetBalanceHistoryDao();
    }

    public LiveData<PagedList<OtherAssetPriceHistory>> getPagedList() {
        // Each call builds a new factory and a new LiveData, so repeated calls return separate
        // streams. Placeholders are disabled, so the list grows only as pages arrive and does not
        // report the full row count up front.
        DataSource.Factory<Integer, OtherAssetPriceHistory> factory = dao.listPagedLive(this.asset.getPortfolioId(), this.asset.getId());
        // Creating the PagedList configuration
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setPageSize(balanceHistoryPageSize)
                        .setInitialLoadSizeHint(balanceHistoryPageSize * 2)
                        .setPrefetchDistance(balanceHistoryPageSize / 2)
                        .setEnablePlaceholders(false)
                        .build();

        // Building a LiveData<PagedList<OtherAssetPriceHistory>> using the above DataSource.Factory and configuration.
        LiveData<PagedList<OtherAssetPriceHistory>> shoesPagedListLD = (new LivePagedListBuilder<>(factory, pagedListConfig)).build();

        return shoesPagedListLD;
    }
}
