/*
 * Defines gold asset access on top of BaseAssetV3Dao, with abstract lookups by isin, gold type,
 * autocomplete query, holding flag and watch-list flag, plus LiveData variants. Insert and update
 * stamp the current time before calling protected write methods. The held-with-price result joins
 * unit totals from the gold transactions DAO with this DAO's get. getTransactionsDao hands that
 * same transactions DAO to the base class.
 */
package com.telvodor.geld.db.dao.gold;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.gold.Gold;
import com.telvodor.geld.db.entities.gold.GoldTransactions;
import com.telvodor.geld.db.entities.gold.GoldTypes;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class GoldDao extends BaseAssetV3Dao<Gold, GoldTransactions> {

    @Override
    public abstract Gold get(String isin);

    @Override
    public abstract List<Gold> list(List<String> isins);

    public abstract List<Gold> list(GoldTypes goldType);

    @Override
    public abstract List<Gold> listForAutoComplete(String query);

    public abstract List<Gold> listForAutoComplete(String query, GoldTypes goldType);

    @Override
    public abstract List<Gold> listHeldAcrossPortfolio(boolean isHeld);

    // Pairs each held asset with its units, keeping only assets with a known last traded price
    @Override
    public List<Pair<Gold, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase geldDatabase) {
        // Units come from the transactions DAO of the database passed in, not from this DAO. Each
        // unit row triggers its own get by isin, so a portfolio holding 5 isins makes 5 lookups
        // before the price filter runs.
        return geldDatabase.getGoldTransactionsDao()
                .listUnitsByAssetCurrentlyHeld(portfolioId)
                .stream()
                .map((units) -> new Pair<>(this.get(units.getIsin()), units))
                .filter((pair) -> pair.first.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
    }

    @Override
    public abstract List<Gold> list();

    @Override
    public abstract LiveData<List<Gold>> listHeldAcrossPortfolioLive(boolean isHeld);

    @Override
    public abstract List<Gold> listWatchListed(boolean watched);

    @Override
    public abstract LiveData<List<Gold>> listWatchListedLive(boolean watched);

    @Override
    public abstract LiveData<List<Gold>> listLive();

    @Override
    public abstract LiveData<Gold> getLive(String isin);

    public void insert(Gold gold) {
        // Stamps the caller's object itself, so it holds the new time after the call.
        gold.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertGold(gold);
    }

    /**
     * Protected, so outside callers must go through insert and always get a fresh timestamp.
     */
    protected abstract void insertGold(Gold gold);

    @Override
    public void update(Gold gold) {
        gold.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateGold(gold);
    }

    protected abstract void updateGold(Gold gold);

    /**
     * Unlike insert and update, deletion is exposed directly with no timestamp step.
     */
    public abstract void deleteGold(Gold gold);

    @Override
    public AssetClassEnum getAssetClass() {
        // Fixed to GOLD whatever the gold type of any row.
        return AssetClassEnum.GOLD;
    }

    @Override
    protected GoldTransactionsDao getTransactionsDao(GeldDatabase geldDatabase) {
        // Same transactions DAO that listCurrentlyHeldWithUnitsAndPriceSet reads units from.
        return geldDatabase.getGoldTransactionsDao();
    }
}
