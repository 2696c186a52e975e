/*
 * Stores and queries the dated value history of other assets, one row per asset and date in
 * other_asset_price_history, for the generic balance-history logic in BaseBalanceHistoryDao. This
 * class supplies that logic with its SQL lookups, the factory for new rows, the asset class and
 * the link back to OtherAssetsDao. Every query is limited to one portfolio, and all but one of
 * them to one asset as well. Date is the main sort key and id breaks ties. When history changes,
 * invalidateInvestmentHistory sets the portfolio's flag for other assets so its investment history
 * is recomputed.
 */
package com.telvodor.geld.db.dao.other_assets;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.BaseBalanceHistoryDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class OtherAssetBalanceHistoryDao extends
        BaseBalanceHistoryDao<OtherAssets, OtherAssetsDao, OtherAssetPriceHistory> {

    /**
     * IGNORE means an insert that clashes with an existing row on a unique key is dropped without
     * error, and the stored row is kept.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertInternal(OtherAssetPriceHistory otherAssetPriceHistory);

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        // Only the flag for other assets is set. The portfolio is then written back, because
        // otherwise the change would stay on the in-memory object.
        portfolio.getInvalidateInvestmentHistoryConfig().setOthersEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    @Delete
    protected abstract void deleteInternal(OtherAssetPriceHistory balanceHistory);

    @Override
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId order by date ASC, id ASC")
    public abstract List<OtherAssetPriceHistory> list(long portfolioId, long assetId);

    @Override
    @Query("SELECT * FROM other_asset_price_history WHERE portfolio_id = :portfolioId order by date ASC, id ASC")
    public abstract List<OtherAssetPriceHistory> list(long portfolioId);

    /**
     * A paged source for lists on screen, in the same oldest-first order as list(portfolioId,
     * assetId).
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId ORDER BY date ASC, id ASC")
    public abstract DataSource.Factory<Integer, OtherAssetPriceHistory> listPagedLive(long portfolioId, long assetId);

    @Override
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId ORDER BY date DESC, id DESC LIMIT 1")
    public abstract OtherAssetPriceHistory getLatest(long portfolioId, long assetId);

    /**
     * Finds the row strictly before the given instant: either its date is earlier, or its date is
     * equal and it was last updated before that instant. For example, with date 10:00, a row dated
     * 10:00 and updated at 09:59 matches, but one updated at 10:00 does not. The newest match
     * wins.
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId AND ((date = :date AND last_updated_timestamp < :date) OR (date < :date)) ORDER BY date DESC, id DESC LIMIT 1")
    @Override
    public abstract OtherAssetPriceHistory getBefore(long portfolioId, long assetId, Timestamp date);

    /**
     * The mirror of getBefore: it finds the earliest row that is strictly after the given instant
     * under the same rule for equal dates.
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId AND ((date = :date AND last_updated_timestamp > :date) OR (date > :date)) ORDER BY date ASC, id ASC LIMIT 1")
    @Override
    public abstract OtherAssetPriceHistory getAfter(long portfolioId, long assetId, Timestamp date);

    /**
     * Both sides are wrapped in SQLite date(), so rows are compared by calendar day, not exact
     * time. A row from later on the same day still counts as on or before.
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId AND date(date) <= date(:date) ORDER BY date DESC, id DESC LIMIT 1")
    @Override
    public abstract OtherAssetPriceHistory getOnOrBefore(long portfolioId, long assetId, Timestamp date);

    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId AND date(date) >= date(:date) ORDER BY date ASC, id ASC LIMIT 1")
    @Override
    public abstract OtherAssetPriceHistory getOnOrAfter(long portfolioId, long assetId, Timestamp date);

    /**
     * Matches on last_updated_timestamp rather than on date, so the caller must pass the exact
     * update time of the row.
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId AND last_updated_timestamp = :date")
    @Override
    public abstract OtherAssetPriceHistory get(long portfolioId, long assetId, Timestamp date);

    /**
     * Includes rows on the given date (>=) and returns them newest first, the reverse of list.
     */
    @Query("SELECT * FROM other_asset_price_history WHERE asset_id = :assetId AND portfolio_id = :portfolioId and date >= :date ORDER BY date DESC, id DESC")
    @Override
    public abstract List<OtherAssetPriceHistory> listAfter(long portfolioId, long assetId, Timestamp date);

    /**
     * Removes every row of this asset whose date equals the timestamp exactly, so duplicates on
     * that instant all go.
     */
    @Query("DELETE FROM other_asset_price_history WHERE portfolio_id = :portfolioId and asset_id = :assetId and date = :balanceTimestamp")
    @Override
    public abstract void delete(long portfolioId, long assetId, Timestamp balanceTimestamp);

    /**
     * The factory the base class uses to build a new history row from an asset, a timestamp and a
     * value.
     */
    @Override
    protected OtherAssetPriceHistory getHistory(@NonNull OtherAssets baseAssets, Timestamp date, Money value) {
        return new OtherAssetPriceHistory(baseAssets, date, value);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.OTHER_ASSETS;
    }

    @Override
    public OtherAssetsDao getAccountsDao(GeldDatabase db) {
        return db.getOtherAssetsDao();
    }
}
