/*
 * Data access for ULIP holdings, built on the shared asset DAO. The public insert and update stamp
 * the last-update time, then hand off to abstract internal writes. The query methods stay abstract
 * for the persistence layer to supply. The class reports the ULIPS asset class and sends
 * transaction lookups to the database's ULIP transactions DAO. The held-with-units listing joins
 * each portfolio's per-ISIN unit totals with the ULIP rows and keeps only priced ones.
 */
package com.telvodor.geld.db.dao.ulips;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class UlipsDao extends BaseAssetV3Dao<Ulips, UlipTransactions> {
    // Stamp the update time before writing
    public void insert(Ulips ulip) {
        ulip.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertInternal(ulip);
    }

    @Override
    public void update(Ulips ulip) {
        // Same stamping as insert, so every update through this entry point refreshes the
        // last-update time before the row is written.
        ulip.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateInternal(ulip);
    }

    /**
     * Raw writes with no timestamp handling; going through insert or update instead is what keeps
     * the last-update time current.
     */
    protected abstract void insertInternal(Ulips ulip);

    protected abstract void updateInternal(Ulips ulip);

    @Override
    public abstract List<Ulips> list();

    @Override
    public abstract LiveData<List<Ulips>> listLive();

    @Override
    public abstract Ulips get(String isin);

    @Override
    public abstract LiveData<Ulips> getLive(String isin);

    @Override
    public abstract List<Ulips> listWatchListed(boolean watchListed);

    @Override
    public abstract LiveData<List<Ulips>> listWatchListedLive(boolean watchListed);

    @Override
    public abstract List<Ulips> listHeldAcrossPortfolio(boolean held);

    @Override
    public abstract LiveData<List<Ulips>> listHeldAcrossPortfolioLive(boolean held);

    @Override
    public abstract List<Ulips> list(List<String> isins);

    @Override
    public abstract List<Ulips> listForAutoComplete(String query);

    public abstract void deleteInternal(Ulips ulip);

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }

    @Override
    protected UlipTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getUlipTransactionsDao();
    }

    @Override
    public List<Pair<Ulips, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db){
        // Each held-units row costs one get(isin) lookup. Pairs whose ULIP has no last traded
        // price are dropped. For example, three held ISINs with one unpriced give two pairs.
        return db.getUlipTransactionsDao().listUnitsByAssetCurrentlyHeld(portfolioId)
                .stream()
                .map(assetUnits -> new Pair<>(get(assetUnits.getIsin()), assetUnits))
                .filter(assetUnitsPair -> assetUnitsPair.first.getLastTradedPriceV2()!=null)
                .collect(Collectors.toList());
    }
}
