/*
 * Keeps mutual fund rows, keyed by ISIN, on top of the shared asset DAO. Insert and update stamp
 * the last-update time before the abstract Room writes. The class tells the base which asset class
 * and which transactions DAO belong to funds. The held-with-units listing joins the per-fund unit
 * totals from the transactions DAO with the fund rows.
 */
package com.telvodor.geld.db.dao.mutual_funds;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class MutualFundsDao extends BaseAssetV3Dao<MutualFunds, MutualFundTransactions> {
    public void insert(MutualFunds mutualFund) {
        // Stamped before the write so the stored row carries the current time; update does the
        // same.
        mutualFund.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertMutualFund(mutualFund);
    }

    protected abstract void insertMutualFund(MutualFunds mutualFund);

    @Override
    public void update(MutualFunds mutualFund) {
        mutualFund.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateMutualFund(mutualFund);
    }

    protected abstract void updateMutualFund(MutualFunds mutualFund);

    public abstract void deleteMutualFund(MutualFunds mutualFund);

    @Override
    public abstract MutualFunds get(String isin);

    @Override
    public abstract LiveData<MutualFunds> getLive(String isin);

    @Override
    public abstract List<MutualFunds> list();

    @Override
    public abstract List<MutualFunds> list(List<String> isins);

    public abstract List<MutualFunds> list(CurrencyEnum defaultCurrency);

    @Override
    public abstract List<MutualFunds> listForAutoComplete(String firstWord);

    @Override
    public abstract List<MutualFunds> listHeldAcrossPortfolio(boolean isHeld);

    @Override
    public abstract List<MutualFunds> listWatchListed(boolean isWatchListed);

    @Override
    public abstract LiveData<List<MutualFunds>> listWatchListedLive(boolean isWatchListed);

    @Override
    public abstract LiveData<List<MutualFunds>> listHeldAcrossPortfolioLive(boolean isHeld);

    @Override
    public abstract LiveData<List<MutualFunds>> listLive();

    public abstract List<String> listIsins();

    @Override
    protected MutualFundTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getMutualFundTransactionsV2Dao();
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    @Override
    public List<Pair<MutualFunds, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db) {
        // Pairs each fund held in the portfolio with its unit totals, looking up each fund by ISIN
        // one query at a time. Funds with no last traded price are dropped, so every returned fund
        // has a price set.
        return db.getMutualFundTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(portfolioId)
                .stream()
                .map(asset -> new Pair<>(get(asset.getIsin()), asset))
                .filter(pair -> pair.first.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
    }
}
