/*
 * Room DAO for other-asset records, built on the shared BaseCashAccountsDao and paired with
 * OtherAssetBalanceHistoryDao. Inserting an asset also records its cost as the first history value
 * at its purchase time. Deleting an asset removes its history first, inside a transaction, and
 * then rebalances portfolio weights. getDatesAndInvestments feeds InvestmentHistoryDao.refresh
 * with the running total of purchase costs at net-worth dates.
 */
package com.telvodor.geld.db.dao.other_assets;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.cash_accounts.BaseCashAccountsDao;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class OtherAssetsDao extends
        BaseCashAccountsDao<OtherAssets, OtherAssetBalanceHistoryDao> {

    @Override
    public OtherAssetBalanceHistoryDao getBalanceHistoryDao(GeldDatabase db) {
        return db.getOtherAssetBalanceHistoryDao();
    }

    @Override
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract long insertInternal(OtherAssets account);

    @Delete
    protected abstract void deleteInternal(OtherAssets account);


    /**
     * Covers all portfolios, grouped by portfolio and then by id.
     */
    @Query("SELECT * from other_assets ORDER BY portfolio_id, id")
    public abstract List<OtherAssets> list();

    @Override
    @Query("SELECT * from other_assets WHERE portfolio_id = :portfolioId ORDER BY id")
    public abstract List<OtherAssets> list(long portfolioId);

    @Query("SELECT * from other_assets WHERE portfolio_id = :portfolioId ORDER BY id")
    public abstract LiveData<List<OtherAssets>> listLive(long portfolioId);

    @Override
    @Query("SELECT * from other_assets WHERE id = :id and portfolio_id = :portfolioId")
    public abstract OtherAssets get(long portfolioId, long id);

    @Query("SELECT * from other_assets WHERE id = :id and portfolio_id = :portfolioId")
    public abstract LiveData<OtherAssets> getLive(long portfolioId, long id);

    /**
     * Reads the single row of the portfolio with the highest id.
     */
    @Override
    @Query("SELECT * from other_assets WHERE portfolio_id = :portfolioId ORDER BY id DESC LIMIT 1")
    protected abstract long getMaxId(long portfolioId);

    @Override
    public long insert(OtherAssets otherAssets, GeldDatabase db) {
        // The asset row is inserted first, and the returned id is passed back to the caller
        // unchanged.
        long id = super.insert(otherAssets, db);
        // Seeds the history with the purchase cost at the purchase timestamp, so the asset has a
        // value from the day it was bought.
        getBalanceHistoryDao(db).insert(otherAssets, otherAssets.getPurchaseTimestamp(),
                otherAssets.getCost(), db);
        return id;
    }

    public Status delete(OtherAssets otherAssets, GeldDatabase db) {
        // History removal, asset deletion and the weight update run in one transaction through
        // CommonUtils.runInTransaction.
        return CommonUtils.runInTransaction(() -> {
            OtherAssetBalanceHistoryDao balanceHistoryDao = db.getOtherAssetBalanceHistoryDao();
            Status status = balanceHistoryDao.deleteAll(otherAssets, db);
            // If the history cannot be deleted, the asset row is left in place and the failing
            // status is returned.
            if (!status.isOk()) {
                return status;
            }
            deleteInternal(otherAssets);
            // Weights are recomputed after the deletion so they no longer include this asset.
            DaoUtil.updatePortfolioWeights(otherAssets.getPortfolioId(), db);
            return Status.OK;
        }, db);
    }

    @Override
    @Update
    protected abstract void updateInternal(OtherAssets account);

    /**
     * Builds cumulative invested amounts at net-worth dates. It uses two forward-only pointers, so
     * netWorthDates must be in ascending date order. A pair is emitted only on a net-worth date
     * where at least one purchase was added. Example: costs 100 on Jan 3 and 50 on Jan 10, with
     * dates Jan 1, 5, 7 and 12, give (Jan 5, 100) and (Jan 12, 150).
     */
    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio,
                                                           List<NetWorthHistory> netWorthDates,
                                                           GeldDatabase db) {
        List<Pair<Date, Double>> datesAndInvestments = new ArrayList<>();
        List<OtherAssets> otherAssets = list(portfolio.getId());
        // Orders assets by purchase date so the pointer j can sweep them once alongside the
        // net-worth dates.
        otherAssets.sort((otherAsset1, otherAsset2) -> {
            if (DateTimeUtil.isDateEqual(otherAsset1.getPurchaseDate(), otherAsset2.getPurchaseDate())) {
                // If two transactions are on the same date, process the one with the lower timestamp first (index = 0)
                return otherAsset1.getLastUpdatedTimestamp().compareTo(otherAsset2.getLastUpdatedTimestamp());
            }
            return otherAsset1.getPurchaseDate().compareTo(otherAsset2.getPurchaseDate());
        });
        Double investment = 0.0;
        int j = 0;
        for (int i = 0; i < netWorthDates.size(); i++) {
            NetWorthHistory netWorthHistory = netWorthDates.get(i);
            Date date = netWorthHistory.getDate();
            boolean found = false;
            // Takes in every asset bought on or before this net-worth date. Assets bought after
            // the last date are never counted.
            while (j < otherAssets.size() && DateTimeUtil.isDateBeforeOrEqual(otherAssets.get(j).getPurchaseDate(), date)) {
                OtherAssets otherAsset = otherAssets.get(j);
                // Each cost is converted into the portfolio currency at its purchase date, so
                // later rate changes do not alter the total.
                investment += otherAsset.getCost().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), otherAsset.getPurchaseDate(), db);
                found = true;
                j++;
            }
            // Dates without a new purchase get no pair. InvestmentHistoryDao.refreshAsset carries
            // the last total forward over them.
            if (found) {
                datesAndInvestments.add(new Pair<>(netWorthHistory.getDate(), investment));
            }
        }
        return datesAndInvestments;
    }
}
