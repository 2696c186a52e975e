/*
 * Room DAO for ETF assets that stamps the write time on insert and update and links the shared
 * base asset DAO to the ETF transactions DAO. listCurrentlyHeldWithUnitsAndPriceSet joins
 * per-asset unit totals from the transactions side with the stored ETF rows.
 */
package com.telvodor.geld.db.dao.etfs;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class EtfsDao extends BaseAssetV3Dao<Etfs, EtfTransactions> {
    /**
     * Stamps lastUpdateTimestamp before the Room insert; the protected insertStock is reached only
     * through here.
     */
    public void insert(Etfs etfs) {
        etfs.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStock(etfs);
    }

    @Insert
    protected abstract void insertStock(Etfs etfs);

    @Override
    public void update(Etfs etfs) {
        etfs.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateStock(etfs);
    }

    @Update
    protected abstract void updateStock(Etfs etfs);

    @Override
    public abstract Etfs get(String assetId);

    @Override
    public abstract LiveData<Etfs> getLive(String assetId);

    @Override
    public abstract List<Etfs> listWatchListed(boolean inverted);

    @Override
    public abstract LiveData<List<Etfs>> listWatchListedLive(boolean inverted);

    @Override
    public abstract List<Etfs> listHeldAcrossPortfolio(boolean includeClosedPF);

    @Override
    public abstract LiveData<List<Etfs>> listHeldAcrossPortfolioLive(boolean includeClosedPF);

    @Override
    public abstract List<Etfs> list();

    @Override
    public abstract LiveData<List<Etfs>> listLive();

    @Override
    public abstract List<Etfs> list(List<String> isins);

    @Override
    public abstract List<Etfs> listForAutoComplete(String query);

    @Override
    protected EtfTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getEtfTransactionsDao();
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    public List<Pair<Etfs, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db) {
        return db.getEtfTransactionsDao().listUnitsByAsset(portfolioId).stream()
                .map(t -> new Pair<>(get(t.getIsin()), t))
                .filter(t -> t.first.getLastTradedPriceV2() != null)
                .filter(t -> t.second.getUnits() > 0)
                .collect(Collectors.toList());
    }
}
