/*
 * Persists other assets through the cash-account style base DAO, pairing each asset with entries
 * in its own balance history table. Insert stores the asset through the base class and then seeds
 * its history with the cost at the purchase timestamp. Delete runs in one database transaction:
 * history is removed first, then the asset, and then portfolio weights are refreshed.
 * getDatesAndInvestments merges assets sorted by purchase date with a net worth timeline to
 * produce a running invested amount on each date where purchases land.
 */
package com.telvodor.geld.db.dao.other_assets;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.cash_accounts.BaseCashAccountsDao;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.other_assets.OtherAssetsV2;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public abstract class OtherAssetsV2Dao extends BaseCashAccountsDao<OtherAssetsV2, OtherAssetBalanceHistoryDao> {

    @Override
    public abstract long insertInternal(OtherAssetsV2 asset);

    @Override
    protected abstract void updateInternal(OtherAssetsV2 asset);

    protected abstract void deleteInternal(OtherAssetsV2 asset);

    /**
     * insert goes through this DAO, while delete fetches the same history DAO directly from the
     * database.
     */
    @Override
    public OtherAssetBalanceHistoryDao getBalanceHistoryDao(GeldDatabase database) {
        return database.getOtherAssetBalanceHistoryDao();
    }

    /**
     * The base insert runs first so the asset row exists before its history entry. That entry
     * records the purchase timestamp and the cost, and the id returned is the one from the base
     * insert.
     */
    @Override
    public long insert(OtherAssetsV2 asset, GeldDatabase database) {
        long id = super.insert(asset, database);
        getBalanceHistoryDao(database).insert(asset, asset.getPurchaseTimestamp(), asset.getCost(), database);
        return id;
    }

    /**
     * History rows are deleted first; if that returns a non-OK status, the status is returned and
     * the asset row and weights are left untouched. Weights are recomputed only after the asset
     * row is gone, so they reflect the removal.
     */
    public Status delete(OtherAssetsV2 asset, GeldDatabase database) {
        return CommonUtils.runInTransaction(() -> {
            Status status = database.getOtherAssetBalanceHistoryDao().deleteAll(asset, database);
            if (!status.isOk()) {
                return status;
            }
            deleteInternal(asset);
            DaoUtil.updatePortfolioWeights(asset.getPortfolioId(), database);
            return Status.OK;
        }, database);
    }

    @Override
    public abstract OtherAssetsV2 get(long portfolioId, long id);

    @Override
    protected abstract long getMaxId(long portfolioId);

    public abstract List<OtherAssetsV2> list();

    public abstract LiveData<OtherAssetsV2> getLive(long portfolioId, long id);

    public abstract LiveData<List<OtherAssetsV2>> listLive(long portfolioId);

    @Override
    public abstract List<OtherAssetsV2> list(long portfolioId);

    /**
     * Expects netWorthHistory in ascending date order and walks both lists once, like a merge.
     * Each asset's cost is converted to the portfolio currency at its purchase date and added to
     * the running total once the timeline reaches that date. A pair is emitted only for dates that
     * absorbed at least one purchase. Example: assets bought on day 5 (cost 100) and day 10 (cost
     * 50), checked against history days 1, 7 and 12, give (day 7, 100) and (day 12, 150). Assets
     * bought after the last history date are not counted.
     */
    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio, List<NetWorthHistory> netWorthHistory, GeldDatabase database) {
        List<Pair<Date, Double>> result = new ArrayList<>();
        List<OtherAssetsV2> allAssets = list(portfolio.getId());
        // Sorts by purchase date and breaks ties between same-day purchases by last updated
        // timestamp.
        allAssets.sort((a, b) -> {
            if (DateTimeUtil.isDateEqual(a.getPurchaseDate(), b.getPurchaseDate())) {
                return a.getLastUpdatedTimestamp().compareTo(b.getLastUpdatedTimestamp());
            }
            return a.getPurchaseDate().compareTo(b.getPurchaseDate());
        });
        int assetIndex = 0;
        Double investment = 0.0;
        for (int j = 0; j < netWorthHistory.size(); j++) {
            NetWorthHistory currentHistory = netWorthHistory.get(j);
            Date currentDate = currentHistory.getDate();
            boolean transactionExists = false;
            // assetIndex carries over between history dates, so each asset is added exactly once,
            // at the first date on or after its purchase.
            while (assetIndex < allAssets.size() && DateTimeUtil.isDateBeforeOrEqual(allAssets.get(assetIndex).getPurchaseDate(), currentDate)) {
                OtherAssetsV2 currentAsset = allAssets.get(assetIndex);
                investment += currentAsset.getCost().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), currentAsset.getPurchaseDate(), database);
                assetIndex = assetIndex + 1;
                transactionExists = true;
            }
            if (transactionExists) {
                result.add(new Pair<>(currentHistory.getDate(), investment));
            }
        }
        return result;
    }
}
