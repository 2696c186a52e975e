/*
 * Provides the gold asset table's queries on top of the shared asset DAO. Lookups, lists filtered
 * by gold type or by held or watch-listed flags, and autocomplete searches are declared abstract.
 * insert and update stamp the current time on the row before passing it to the protected abstract
 * writers. listCurrentlyHeldWithUnitsAndPriceSet joins held units from the gold transactions DAO
 * to the stored assets.
 */
package com.telvodor.geld.assets.gold.db;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class GoldV2Dao extends BaseAssetV3Dao<GoldV2, GoldTransactions> {
    @Override
    protected GoldTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getGoldTransactionsDao();
    }

    @Override
    public abstract GoldV2 get(String isin);

    @Override
    public abstract List<GoldV2> list(List<String> isins);

    @Override
    public abstract List<GoldV2> list();

    @Override
    public abstract List<GoldV2> listHeldAcrossPortfolio(boolean isHeld);

    @Override
    public abstract LiveData<List<GoldV2>> listHeldAcrossPortfolioLive(boolean isHeld);

    public abstract List<GoldV2> list(GoldTypes goldType);

    @Override
    public abstract List<GoldV2> listWatchListed(boolean isWatchListed);

    @Override
    public abstract LiveData<List<GoldV2>> listWatchListedLive(boolean isWatchListed);

    @Override
    public List<Pair<GoldV2, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db) {
        return db.getGoldTransactionsDao().listUnitsByAssetCurrentlyHeld(portfolioId).stream()
                .map(u -> new Pair<>(this.get(u.getIsin()), u))
                .filter(p -> p.first.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    public abstract List<GoldV2> listForAutoComplete(String query);

    public abstract List<GoldV2> listForAutoComplete(String query, GoldTypes goldType);

    /**
     * Protected so that outside callers go through insert, which sets lastUpdateTimestamp first.
     */
    protected abstract void insertGold(GoldV2 gold);

    public void insert(GoldV2 gold) {
        gold.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.insertGold(gold);
    }

    protected abstract void updateGold(GoldV2 gold);

    @Override
    public void update(GoldV2 gold) {
        gold.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.updateGold(gold);
    }

    public abstract void deleteGold(GoldV2 gold);

    /* Live data */
    @Override
    public abstract LiveData<GoldV2> getLive(String isin);


    @Override
    public abstract LiveData<List<GoldV2>> listLive();
}
