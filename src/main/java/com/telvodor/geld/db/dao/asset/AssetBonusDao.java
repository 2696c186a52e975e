/*
 * Defines bonus-record access for assets, leaving the queries to an implementation and computing
 * bonus units owed on holdings. insert stamps the last-updated time on the record and then
 * delegates to insertBonus. Both unit calculations fetch bonuses between a start date and today
 * with listAfterExDateUntilDate and compound them. Each bonus's units are added to the running
 * holding, so later bonuses also apply to earlier bonus units. Only STOCKS has bonuses enabled;
 * any other class yields an empty list.
 */
package com.telvodor.geld.db.dao.asset;

import android.util.Pair;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public abstract class AssetBonusDao {

    protected abstract void insertBonus(AssetBonus assetBonus);

    /**
     * Mutates the caller's object before writing, so the caller sees the new timestamp afterwards.
     */
    public void insert(AssetBonus assetBonus) {
        assetBonus.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertBonus(assetBonus);
    }

    public abstract List<AssetBonus> list();

    public abstract List<AssetBonus> list(String isin, AssetClassEnum assetClass);

    public abstract List<AssetBonus> listDesc(String isin, AssetClassEnum assetClass);

    public abstract List<AssetBonus> listDescUntilDate(String isin, AssetClassEnum assetClass, Date date);

    public abstract List<AssetBonus> listAfterExDateUntilDate(String isin, AssetClassEnum assetClass, Date fromDate, Date toDate);

    public abstract AssetBonus get(String isin, AssetClassEnum assetClass, Date date);

    public abstract void deleteAll();

    public abstract Timestamp getLastUpdateTimestamp(String isin, AssetClassEnum assetClass);

    /**
     * STOCKS returns true and every other value returns false. A null asset class throws, because
     * equals is called on it.
     */
    public boolean isBonusEnabledForAssetClass(AssetClassEnum assetClass) {
        if (assetClass.equals(AssetClassEnum.STOCKS)) {
            return true;
        } else {
            return false;
        }
    }

    public List<Pair<AssetBonus, Long>> getBonusAndUnitsForTransaction(Asset asset, Date transactionDate, Double units) {
        if (!this.isBonusEnabledForAssetClass(asset.getAssetClass())) {
            return new ArrayList<>();
        }

        List<AssetBonus> bonusList = this.listAfterExDateUntilDate(
                asset.getIsin(), asset.getAssetClass(), transactionDate, DateTimeUtil.getCurrentDate());

        List<Pair<AssetBonus, Long>> bonusAndUnitsList = new ArrayList<>();
        // Worked example: 100 units with ratios 0.5 then 0.1. The first bonus gives 50 units,
        // making the holding 150. The second bonus gives 15. The result is (first, 50), (second,
        // 15).
        Double currentUnits = units;
        for (AssetBonus assetBonus : bonusList) {
            // longValue truncates the fraction: 7 units at ratio 0.5 gives 3 bonus units, not 3.5.
            Long bonusUnits = (Double.valueOf(currentUnits * assetBonus.getUnitsConversionRatio())).longValue();
            bonusAndUnitsList.add(new Pair<>(assetBonus, bonusUnits));
            currentUnits += bonusUnits;
        }

        return bonusAndUnitsList;
    }

    public Double getBonusUnitsForTransaction(Asset asset, Date transactionDate, Double units) {
        List<Pair<AssetBonus, Long>> bonusAndUnitsList = this.getBonusAndUnitsForTransaction(asset, transactionDate, units);
        // Sums the bonus units. The example above gives 65.0, and an empty list gives 0.0.
        return bonusAndUnitsList.stream().mapToDouble(p -> Double.valueOf(p.second)).sum();
    }

    public List<Pair<AssetBonus, Long>> getBonusUnitsForTransactions(Asset asset, List<? extends AssetTransactionV3> assetTransactions) {
        if (CommonUtils.isEmpty(assetTransactions) || !this.isBonusEnabledForAssetClass(asset.getAssetClass())) {
            return new ArrayList<>();
        }

        // The walk below needs transactions in ascending date order. The first transaction's date
        // also bounds the bonus query.
        AssetTransactionsDao.sortTransactions(assetTransactions);

        int transactionIdx = 0;
        List<AssetBonus> bonusList = this.listAfterExDateUntilDate(
                asset.getIsin(), asset.getAssetClass(), assetTransactions.get(0).getDate(), DateTimeUtil.getCurrentDate());
        List<Pair<AssetBonus, Long>> bonusAndUnitsList = new ArrayList<>();
        Double currentUnits = 0.0;
        for (AssetBonus assetBonus : bonusList) {
            // Adds every transaction dated before this bonus's ex-date. transactionIdx carries
            // over between bonuses, so each transaction is counted only once.
            while (transactionIdx < assetTransactions.size()) {
                AssetTransactionV3 assetTransaction = assetTransactions.get(transactionIdx);
                if (DateTimeUtil.isDateBefore(assetTransaction.getDate(), assetBonus.getExDate())) {
                    currentUnits += assetTransaction.getUnits();
                    transactionIdx++;
                } else {
                    break;
                }
            }

            // A bonus is skipped while no units are held. Example: 10 units bought on day 1 and 20
            // on day 10, with a bonus at ratio 1 on day 5, gives 10 bonus units. A second bonus at
            // ratio 0.5 on day 12 then sees 40 units and gives 20.
            if (currentUnits > 0) {
                Long bonusUnits = (Double.valueOf(currentUnits * assetBonus.getUnitsConversionRatio())).longValue();
                bonusAndUnitsList.add(new Pair<>(assetBonus, bonusUnits));
                currentUnits += bonusUnits;
            }
        }

        return bonusAndUnitsList;
    }
}
