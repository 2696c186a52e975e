/*
 * Data access for NPS assets, built on the shared asset DAO base. The concrete methods stamp the
 * current time on an entity before passing it to the abstract insertNps or updateNps hooks. They
 * also pair the held units reported by the NPS transactions DAO with asset rows that carry a
 * price. Every query is left abstract for a subclass to supply.
 */
package com.telvodor.geld.db.dao.nps;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class NpsDao extends BaseAssetV3Dao<Nps, NpsTransactions> {

    @Override
    public List<Pair<Nps, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db) {
        // Units come from the transactions DAO as one AssetUnits per asset still held in the
        // portfolio, and each is matched to its Nps row through the ISIN it carries.
        List<AssetUnits> unitsList = db.getNpsTransactionsDao().listUnitsByAssetCurrentlyHeld(portfolioId);
        // Assets whose last traded price is null are dropped, so callers only get holdings that
        // can be valued, listed in the order the units query returned them.
        return unitsList.stream().map(units -> new Pair<>(get(units.getIsin()), units))
                .filter(pair -> pair.first.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }

    @Override
    protected NpsTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getNpsTransactionsDao();
    }

    /**
     * Callers go through this method rather than insertNps so that the row is stored with the
     * current time as its last update timestamp; update does the same before updateNps.
     */
    public void insert(Nps nps) {
        nps.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertNps(nps);
    }

    @Override
    public void update(Nps nps) {
        nps.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateNps(nps);
    }

    protected abstract void insertNps(Nps nps);

    protected abstract void updateNps(Nps nps);

    public abstract void deleteNps(Nps nps);

    @Override
    public abstract Nps get(String isin);

    @Override
    public abstract LiveData<Nps> getLive(String isin);

    /**
     * Looks up a single scheme by the combination of tier, fund and scheme type instead of by
     * ISIN.
     */
    public abstract Nps get(NpsTiers tiers, NpsFunds fund, NpsSchemeTypes npsSchemeTypes);

    @Override
    public abstract List<Nps> list();

    @Override
    public abstract List<Nps> listWatchListed(boolean watchListed);

    @Override
    public abstract List<Nps> list(List<String> isins);

    @Override
    public abstract List<Nps> listHeldAcrossPortfolio(boolean isCurrent);

    @Override
    public abstract LiveData<List<Nps>> listHeldAcrossPortfolioLive(boolean isCurrent);

    public abstract List<Nps> list(NpsFunds fund);

    @Override
    public abstract List<Nps> listForAutoComplete(String query);

    @Override
    public abstract LiveData<List<Nps>> listLive();

    @Override
    public abstract LiveData<List<Nps>> listWatchListedLive(boolean watchListed);
}
