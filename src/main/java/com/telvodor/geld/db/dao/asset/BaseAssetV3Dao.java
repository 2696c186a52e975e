/*
 * Base for per-asset-class DAOs that read asset rows, record each asset's latest traded price and
 * derive portfolio values from those prices. Subclasses supply storage through the abstract
 * getters, list and update, plus a transactions DAO. The concrete methods here combine these with
 * the holdings, price-history, dividend and portfolio DAOs reached through the GeldDatabase passed
 * in. Price updates run from updatePriceFromHistory through the five-argument updatePriceInDb,
 * which checks for stale prices, saves the asset and then recomputes the weights of every
 * portfolio. Valuation methods pair held units with each asset's stored prices and convert the
 * results into the portfolio currency.
 */
package com.telvodor.geld.db.dao.asset;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BaseAssetV3Dao<T extends Asset, Tr extends AssetTransactionV3> {
    public abstract AssetClassEnum getAssetClass();

    public abstract T get(String isin);

    public abstract List<T> list();

    /**
     * Returns the assets held in a portfolio, in the order the holdings DAO lists them. Each isin
     * maps to its index in that list, and the comparator sorts the subclass's result by that
     * index. Example: if holdings list B then A, the result is B, A, whatever order list(isins)
     * returns them in. If an isin appears twice, the later index wins.
     */
    public List<T> listCurrentlyHeld(long portfolioId, GeldDatabase db) {
        List<AssetHoldings> holdings = db.getAssetHoldingsDao().listCurrentlyHeld(portfolioId, this.getAssetClass());
        Map<String, Integer> orderingById = new HashMap<>();
        for (int i = 0; i < holdings.size(); i++) {
            orderingById.put(holdings.get(i).getIsin(), i);
        }

        List<T> toReturn = this.list(db.getAssetHoldingsDao().listCurrentlyHeld(portfolioId, this.getAssetClass()).stream().map(x -> x.getIsin()).collect(Collectors.toList()));
        Collections.sort(toReturn, (x, y) -> orderingById.get(x.getIsin()).compareTo(orderingById.get(y.getIsin())));
        return toReturn;
    }

    public List<T> listCurrentlyHeldWithPriceSet(long portfolioId, GeldDatabase db) {
        // Keeps only held assets that have a last traded price, so the price-based callers below
        // can read it without a null check.
        return this.listCurrentlyHeld(portfolioId, db).stream().filter(t -> t.getLastTradedPriceV2() != null).collect(Collectors.toList());
    }

    public abstract List<T> list(List<String> isin);

    public abstract LiveData<T> getLive(String isin);

    public abstract LiveData<List<T>> listLive();

    public abstract List<T> listHeldAcrossPortfolio(boolean isHeld);

    public abstract List<T> listWatchListed(boolean isWatchListed);

    public abstract LiveData<List<T>> listHeldAcrossPortfolioLive(boolean isHeld);

    public abstract LiveData<List<T>> listWatchListedLive(boolean isWatchListed);

    public abstract void update(T t);

    public LiveData<List<T>> listCurrentlyHeldLive(long portfolioId, GeldDatabase db) {
        // Unlike listCurrentlyHeld, this is driven by the transactions DAO's live per-asset unit
        // totals. Each emission keeps rows with positive units and loads each asset with get, so
        // it recomputes whenever transactions change. No holdings-based ordering is applied.
        return Transformations.map(this.getTransactionsDao(db).listUnitsByAssetLive(portfolioId),
                list -> list.stream().filter(x -> x.getUnits() > 0).map(x -> this.get(x.getIsin())).collect(Collectors.toList())
        );
    }

    public abstract List<T> listForAutoComplete(String pattern);

    /**
     * Linear scan over every asset and each of its external codes. It returns the first asset in
     * list() order whose code matches both the entity and the code string. An empty or null code
     * returns null without scanning.
     */
    public T getByEntityCode(DataEntitiesEnum dataEntity, String entityCode) {
        if (StringUtils.isEmpty(entityCode)) {
            return null;
        }
        for (T asset : this.list()) {
            for (AssetExternalCode code : asset.getExternalCodes()) {
                if (code.getEntity().equals(dataEntity) && code.getCode().equals(entityCode)) {
                    return asset;
                }
            }
        }
        return null;
    }

    public Map<String, String> getIsinMapByEntityCode(DataEntitiesEnum dataEntity) {
        // Builds a map from entity code to isin for assets that have external codes and a
        // non-empty code for this entity. When two assets share a code, the merge function keeps
        // the first one met.
        return this.list().stream().filter(x -> !CommonUtils.isEmpty(x.getExternalCodes()) && !StringUtils.isEmpty(x.getEntityCode(dataEntity))).collect(Collectors.toMap(x -> x.getEntityCode(dataEntity), x -> x.getIsin(), (p1, p2) -> p1));
    }

    /**
     * Unlike getIsinMapByEntityCode, HashMap.put overwrites here, so when codes are duplicated the
     * last asset in list() order wins.
     */
    public Map<String, T> getMapByEntityCode(DataEntitiesEnum dataEntity) {
        Map<String, T> toReturn = new HashMap<>();
        for (T asset : this.list()) {
            if (!StringUtils.isEmpty(asset.getEntityCode(dataEntity))) {
                toReturn.put(asset.getEntityCode(dataEntity), asset);
            }
        }
        return toReturn;
    }

    /**
     * Computes the day change as (current - previous) / previous * 100. For example, 105 against
     * 100 gives 5.0. It saves the asset without the staleness checks or portfolio-weight refresh
     * of the five-argument overload. A previous value of zero gives an infinite or NaN percentage
     * under double division.
     */
    public boolean updatePriceInDb(String isin, Money currentPrice, Money previousPrice, Timestamp priceUpdateTimestamp) {
        T asset = this.get(isin);
        if (asset != null) {
            Double changePercentage = (currentPrice.getValue() - previousPrice.getValue()) / previousPrice.getValue() * 100.0;
            asset.setLastTradedPriceV2(currentPrice);
            asset.setLastTradedPriceUpdateTimestamp(priceUpdateTimestamp);
            asset.setChangePercentage(changePercentage);
            this.update(asset);
            return true;
        }
        return false;
    }

    /**
     * Saves a new price only if it is not older than the stored one and is not a repeat of the
     * same price within two minutes. Returns true when the asset was saved, and false when the
     * asset is missing or the update is skipped.
     */
    public boolean updatePriceInDb(String
                                           isin, Money lastTradedPrice, Double changePercentage, Timestamp
                                           priceUpdateTimestamp, GeldDatabase db) {
        T asset = this.get(isin);
        if (asset != null) {
            if (asset.getLastTradedPriceUpdateTimestamp() != null) {
                // Elapsed minutes, truncated toward zero by integer division. For example, 90
                // seconds later gives 1, and 30 seconds earlier gives 0, which does not count as
                // negative.
                long timeDiff = (priceUpdateTimestamp.getTime() - asset.getLastTradedPriceUpdateTimestamp().getTime()) / (60 * 1000);
                if (timeDiff < 0) {
                    // ? Do not update with a price older than the stored one
                    return false;
                }
                if (lastTradedPrice.getValue().compareTo(asset.getLastTradedPriceV2().getValue()) == 0 && timeDiff < 2) {
                    // ? Do not update if price is same within 2 minutes
                    return false;
                }
            }
            // The price, timestamp and change percentage are set together, so that all three
            // describe the same quote.
            asset.setLastTradedPriceV2(lastTradedPrice);
            asset.setLastTradedPriceUpdateTimestamp(priceUpdateTimestamp);
            asset.setChangePercentage(changePercentage);
            this.update(asset);

            // A price change alters the value shares inside every portfolio that holds the asset,
            // so weights are recomputed for each stored portfolio, not just one.
            for (Portfolio portfolio : db.getPotfolioDao().list()) {
                DaoUtil.updatePortfolioWeights(portfolio.getId(), db);
            }

            return true;
        }
        return false;
    }

    public boolean updatePriceInDb(String isin, Money currentPrice, Money previousPrice, Timestamp priceUpdateTimestamp, GeldDatabase db) {
        // The change percentage is only meaningful when both prices are in the same currency, so a
        // mismatch throws instead of saving.
        if (!currentPrice.getCurrencyCode().equals(previousPrice.getCurrencyCode())) {
            throw new IllegalArgumentException("Currency code should be the same for current and previous price.");
        }
        Double changePercentage = (currentPrice.getValue() - previousPrice.getValue()) / previousPrice.getValue() * 100.0;
        return this.updatePriceInDb(isin, currentPrice, changePercentage, priceUpdateTimestamp, db);
    }

    public StatusOr<Money> updatePriceFromHistory(Asset tempAsset, GeldDatabase geldDatabase) {
        // The current price is the latest one-day bar on or before now. The previous price is the
        // first one-day bar on or after one day ago.
        AssetPriceHistoryV3 currentPriceHistory = tempAsset.getPriceHistoryDao(geldDatabase).getPriceOnOrBefore(tempAsset.getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getCurrentTimestamp());
        if (currentPriceHistory == null) {
            return new StatusOr(Status.FAILURE);
        }
        AssetPriceHistoryV3 previousPriceHistory = tempAsset.getPriceHistoryDao(geldDatabase).getPriceOnOrAfter(tempAsset.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getDateBeforeDays(1).getTime()));
        if (previousPriceHistory == null) {
            // With no bar from the past day, the current bar doubles as the previous one, which
            // gives a 0% change.
            previousPriceHistory = currentPriceHistory;
        }
        Money toReturn = new Money(currentPriceHistory.getCurrency().getCode(), currentPriceHistory.getClose());
        // The bar's open timestamp becomes the price timestamp, so the staleness rules of
        // updatePriceInDb compare bar times. FAILURE covers both a missing asset and a skipped
        // update.
        if (this.updatePriceInDb(tempAsset.getIsin(), toReturn, new Money(previousPriceHistory.getCurrency().getCode(), previousPriceHistory.getClose()), currentPriceHistory.getOpenTimestamp(), geldDatabase)) {
            return new StatusOr(toReturn);
        } else {
            return new StatusOr(Status.FAILURE);
        }
    }

    public void updateIsHeld(String isin, boolean isHeld) {
        T asset = this.get(isin);
        asset.setHeld(isHeld);
        this.update(asset);
    }

    protected abstract <TransactionsDao extends AssetTransactionsDao<Tr>> TransactionsDao getTransactionsDao(GeldDatabase db);

    public Money getTotalValue(Portfolio portfolio, GeldDatabase db) {
        // For each currently held asset with a set price, multiplies price by units in the asset's
        // currency, converts the product to the portfolio currency and sums the results. Example:
        // 10 units at 25.0 adds 250.0 before conversion. Assets without a price add nothing.
        return new Money(portfolio.getPortfolioCurrency().getCode(), this.getTransactionsDao(db).listUnitsByAssetCurrentlyHeld(portfolio.getId()).stream().map(x -> new Pair(this.get(x.getIsin()), x.getUnits())).filter(x -> ((T) x.first).getLastTradedPriceV2() != null).map(x -> new Money(((T) x.first).getLastTradedPriceV2().getCurrencyCode(), ((T) x.first).getLastTradedPriceV2().getValue() * (Double) x.second)).mapToDouble(x -> x.getValueInCurrency(portfolio.getPortfolioCurrency(), db)).sum());
    }

    private Money getPreviousTotalValue(Portfolio portfolio, GeldDatabase db) {
        // Converts the previous price before multiplying by units. It filters on the last traded
        // price rather than the previous price, so it covers the same assets as getTotalValue and
        // today's change compares like with like.
        return new Money(portfolio.getPortfolioCurrency().getCode(), this.getTransactionsDao(db).listUnitsByAssetCurrentlyHeld(portfolio.getId()).stream().map(x -> new Pair(this.get(x.getIsin()), x.getUnits())).filter(x -> ((T) x.first).getLastTradedPriceV2() != null).mapToDouble(x -> ((T) x.first).getPreviousPrice().getValueInCurrency(portfolio.getPortfolioCurrency(), db) * (Double) x.second).sum());
    }

    /**
     * When the default return type is XIRR, it returns the XIRR on the current value straight
     * away, and dividends and interest are not added. Otherwise the current value is increased by
     * dividends up to today and, for bond transaction DAOs, by accrued interest for each held
     * isin, where the portfolio config enables them. Absolute gains are then computed on that
     * increased value.
     */
    public Double getGains(Portfolio portfolio, GeldDatabase db, Context context) {
        Money currentValueMoney = this.getTotalValue(portfolio, db);
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return this.getTransactionsDao(db).getXirr(portfolio.getId(), null, currentValueMoney, db);
        }
        if (portfolio != null && portfolio.getDividendReturnsIncludeConfig().isEnabledForAsset(this.getAssetClass())) {
            for (AssetUnits units : this.getTransactionsDao(db).listUnitsByAssetCurrentlyHeld(portfolio.getId())) {
                // Dividends are requested in the current value's currency, so their value can be
                // added directly.
                currentValueMoney = new Money(currentValueMoney.getCurrency(), currentValueMoney.getValue() + db.getDividendsV2Dao().getDividendsUntil(portfolio.getId(), units.getIsin(), DateTimeUtil.getCurrentDate(), currentValueMoney.getCurrency(), db).getValue());
            }
        }
        if (portfolio != null && portfolio.getInterestIncludeConfig().isEnabledForAsset(this.getAssetClass()) && this.getTransactionsDao(db) instanceof BaseBondTransactionsDao) {
            BaseBondTransactionsDao transactionsDao = (BaseBondTransactionsDao) this.getTransactionsDao(db);
            if (transactionsDao != null) {
                for (AssetUnits units : this.getTransactionsDao(db).listUnitsByAssetCurrentlyHeld(portfolio.getId())) {
                    currentValueMoney = new Money(currentValueMoney.getCurrency(), currentValueMoney.getValue() + transactionsDao.getInterest(portfolio.getId(), units.getIsin(), db).getValueInCurrency(currentValueMoney.getCurrency(), db));
                }
            }
        }
        return this.getTransactionsDao(db).getAbsoluteGains(portfolio.getId(), null, currentValueMoney, db);
    }

    public Money getTodayChange(Portfolio portfolio, GeldDatabase db) {
        // The difference between today's total and the total at previous prices, in portfolio
        // currency.
        Money fundMoney = new Money(portfolio.getPortfolioCurrency(), this.getTotalValue(portfolio, db).getValue() - this.getPreviousTotalValue(portfolio, db).getValue());
        return fundMoney;
    }

    public Double getTodayChangePercentage(Portfolio portfolio, GeldDatabase db) {
        Money previousValue = this.getPreviousTotalValue(portfolio, db);
        Money change = this.getTodayChange(portfolio, db);
        // Example: previous 200.0 and change 10.0 give 5.0. A previous total of zero gives an
        // infinite or NaN result under double division.
        return change.getValue() / previousValue.getValue() * 100.0;
    }

    public abstract List<Pair<T, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db);
}
