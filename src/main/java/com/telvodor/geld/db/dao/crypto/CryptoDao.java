/*
 * Crypto asset DAO on top of BaseAssetV3Dao, keyed by an isin string. The insert and update paths
 * stamp the current time as the last update time before handing the entity to the abstract raw
 * write methods. Holdings with prices are built by joining per-asset unit totals from
 * CryptoTransactionsDao with the crypto rows here.
 */
package com.telvodor.geld.db.dao.crypto;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public abstract class CryptoDao extends BaseAssetV3Dao<Crypto, CryptoTransactions> {

    @Override
    public List<Pair<Crypto, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase geldDatabase) {
        // Pairs each held asset-units row with its crypto, looked up by isin, and drops pairs
        // whose last traded price is null. For example, if units exist for A and B but B has no
        // price, the result holds only the pair for A.
        return geldDatabase.getCryptoTransactionsDao().listUnitsByAssetCurrentlyHeld(portfolioId).stream().map(assetUnits -> new Pair<>(get(assetUnits.getIsin()), assetUnits)).filter(pair -> pair.first.getLastTradedPriceV2() != null).collect(Collectors.toList());
    }

    @Override
    protected CryptoTransactionsDao getTransactionsDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCryptoTransactionsDao();
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }

    @Override
    public abstract Crypto get(String isin);

    @Override
    public abstract LiveData<Crypto> getLive(String isin);

    @Override
    public abstract List<Crypto> list();

    @Override
    public abstract List<Crypto> list(List<String> isinList);

    /**
     * Callers should use this rather than insertCrypto, because only this path refreshes the last
     * update timestamp.
     */
    public void insert(Crypto stock) {
        stock.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCrypto(stock);
    }

    @Override
    public abstract LiveData<List<Crypto>> listLive();

    @Override
    public abstract List<Crypto> listForAutoComplete(String query);

    /**
     * Raw writes with no timestamp handling; insert and update wrap them.
     */
    protected abstract void insertCrypto(Crypto crypto);

    protected abstract void updateCrypto(Crypto crypto);

    @Override
    public void update(Crypto crypto) {
        crypto.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateCrypto(crypto);
    }

    @Override
    public abstract List<Crypto> listWatchListed(boolean isWatchListed);

    @Override
    public abstract LiveData<List<Crypto>> listWatchListedLive(boolean isWatchListed);

    /**
     * Does nothing for an unknown isin. Saving through update also refreshes the last update
     * timestamp.
     */
    public void updateMarketCap(Double marketCap, String isin) {
        Crypto crypto = get(isin);
        if (crypto != null) {
            crypto.setMarketCap(marketCap);
            update(crypto);
        }
    }

    @Override
    public abstract List<Crypto> listHeldAcrossPortfolio(boolean isWatchListed);
    @Override
    public abstract LiveData<List<Crypto>> listHeldAcrossPortfolioLive(boolean isWatchListed);
}
