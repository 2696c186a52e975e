/*
 * Keeps per-portfolio dividend rows in Room and derives them from asset-level dividend records.
 * recomputeAssetDividends walks the asset's dividends alongside each portfolio's transactions and
 * the asset's splits, counting units held before each ex-date and scaling them back for splits. It
 * inserts one row per ex-date with a positive holding, then deletes stored rows whose ex-date was
 * not produced. Other methods total stored dividends in one currency up to a date, or find the
 * asset name.
 */
package com.telvodor.geld.db.dao.asset;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Dao
public abstract class DividendsV2Dao {

    @Query("SELECT * FROM DividendsV2")
    public abstract List<DividendsV2> list();

    @Query("SELECT * FROM DividendsV2 WHERE portfolioId = :portfolioId ORDER BY exDate DESC")
    public abstract List<DividendsV2> list(long portfolioId);

    @Query("SELECT * FROM DividendsV2 WHERE portfolioId = :portfolioId AND isin = :isin ORDER BY exDate DESC")
    public abstract List<DividendsV2> listByExDateDesc(long portfolioId, String isin);

    @Query("SELECT * FROM DividendsV2 WHERE portfolioId = :portfolioId AND isin = :isin ORDER BY exDate ASC")
    public abstract List<DividendsV2> listByExDateAsc(long portfolioId, String isin);

    @Insert
    protected abstract void insertDividend(DividendsV2 dividendsV2);

    @Delete
    public abstract void delete(DividendsV2 dividendsV2);

    @Query("DELETE FROM DividendsV2 WHERE portfolioId = :portfolioId AND isin = :isin")
    public abstract void delete(long portfolioId, String isin);

    @Query("SELECT * FROM DividendsV2 WHERE portfolioId = :portfolioId ORDER BY exDate DESC")
    public abstract List<DividendsV2> listByExDateDesc(long portfolioId);

    /**
     * Public entry for inserts, so every row gets a last-updated timestamp before the generated
     * protected insertDividend runs.
     */
    public void insert(DividendsV2 dividendsV2) {
        dividendsV2.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertDividend(dividendsV2);
    }


    /**
     * The merge loops take transactions and splits in list order and stop at the first one not
     * before the ex-date, so they need both lists in ascending date order. Units and split state
     * restart for each portfolio.
     */
    public <T extends AssetTransactionsDao> void recomputeAssetDividends(String isin, T clazz, GeldDatabase db) {
        List<AssetDividends> dividends = db.getAssetDividendsDao().listByExDateAsc(isin);
        if (CommonUtils.isEmpty(dividends)) {
            return;
        }
        // Splits are fetched with the asset class of the first dividend, and that list serves
        // every portfolio.
        List<AssetSplitsV2> splits = db.getAssetSplitsV2Dao().list(isin, dividends.get(0).getAssetClass());
        List<Portfolio> portfolios = db.getPotfolioDao().list();

        for (Portfolio portfolio : portfolios) {
            List<AssetTransactionV3> transactions = clazz.list(portfolio.getId(), isin);
            if (CommonUtils.isEmpty(transactions)) {
                continue;
            }
            List<DividendsV2> existingDividends = listByExDateAsc(portfolio.getId(), isin);
            // Starts as the product of ratios of all splits up to today, so unit counts taken
            // before those splits are scaled back.
            Double conversionFactor = getSplitConversionRation(splits);
            int txnIndex = 0;
            int splitIndex = 0;
            long units = 0L;
            Set<String> dividendsSet = new HashSet<>();
            for (int i = 0; i < dividends.size(); i++) {
                AssetDividends dividend = dividends.get(i);
                if (dividend.getExDate() == null) {
                    continue;
                }
                // Units add up across dividends: each ex-date consumes only the transactions dated
                // before it that earlier ex-dates did not already consume.
                while (txnIndex < transactions.size() && DateTimeUtil.isDateBefore(transactions.get(txnIndex).getDate(), dividend.getExDate())) {
                    units += transactions.get(txnIndex).getLongUnits();
                    txnIndex++;
                }
                // Remove splits already in effect on this ex-date from the factor, so units are scaled back only by later splits
                while (splitIndex < splits.size() && DateTimeUtil.isDateBefore(splits.get(splitIndex).getExDate(), dividend.getExDate())) {
                    // With past splits of ratio 2 then 5 the factor starts at 10; for an ex-date
                    // after the first split and before the second it becomes 5.
                    conversionFactor /= splits.get(splitIndex).getUnitsConversionRatio();
                    splitIndex++;
                }
                // With zero or negative units no row is written and the ex-date stays out of the
                // set, so any stored row for that date is deleted below.
                if (units > 0) {
                    // The split-scaled count is truncated to a whole long before the division by
                    // UNITS_MULTIPLIER; for example 2503 units with a factor of 5 give 500.6,
                    // truncated to 500.
                    Double dividendValue = (double) (long) (units / conversionFactor) / Stocks.UNITS_MULTIPLIER;
                    DividendsV2 newDividend = new DividendsV2(portfolio.getId(), dividend, dividendValue);
                    insert(newDividend);
                    // Ex-dates are keyed by their string form, so the cleanup below matches stored
                    // rows by date text.
                    dividendsSet.add(dividend.getExDate().toString());
                }
            }
            // existingDividends was read before the inserts above, so only rows stored before this
            // run can be deleted here.
            for (DividendsV2 dividend : existingDividends) {
                if (dividendsSet.contains(dividend.getExDate().toString())) {
                    continue;
                }
                delete(dividend);
                Log.e("DIVIDEND_DAO", "Deleting dividend: " + dividend.toString());
            }
        }
    }

    /**
     * Dividing by each past split later in the loop brings this product back to 1.0. An empty
     * split list gives 1.0.
     */
    private Double getSplitConversionRation(List<AssetSplitsV2> splits) {
        Double units = 1.0;
        for (AssetSplitsV2 split : splits) {
            if (DateTimeUtil.isDateAfter(split.getExDate(), DateTimeUtil.getCurrentDate())) {
                continue;
            }
            units *= split.getUnitsConversionRatio();
        }
        return units;
    }

    /**
     * Includes dividends whose ex-date is on or before the given date. Each total is converted at
     * its own ex-date, so rates can differ per dividend. With no rows it returns zero in the
     * requested currency.
     */
    public Money getDividendsUntil(long portfolioId, String isin, Date date, CurrencyEnum currency, GeldDatabase db) {
        Money dividendsUntil = new Money(currency, 0.0D);
        List<DividendsV2> dividends = listByExDateAsc(portfolioId, isin);
        for (DividendsV2 dividend : dividends) {
            if (DateTimeUtil.isDateAfter(dividend.getExDate(), date)) {
                continue;
            }
            Money divValue = new Money(dividend.getTotalDividend());
            dividendsUntil = new Money(currency, dividendsUntil.getValue() + divValue.getValueInCurrencyOnDate(currency, dividend.getExDate(), db));
        }
        return dividendsUntil;
    }

    /**
     * Stocks are checked before mutual funds; an empty string is returned when the ISIN is in
     * neither.
     */
    public String getAssetNameForDividend(DividendsV2 dividend, GeldDatabase db) {
        Stocks stock = db.getStocksV3Dao().get(dividend.getIsin());
        if (stock != null) {
            return stock.getName();
        }
        MutualFunds mutualFunds = db.getMutualFundsV3Dao().get(dividend.getIsin());
        if (mutualFunds != null) {
            return mutualFunds.getName();
        }
        return "";
    }
}
