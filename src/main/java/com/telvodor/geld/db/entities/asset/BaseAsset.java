/*
 * Base model for a tradable asset: an identifier, descriptive data, and a cached last traded price
 * with its daily change percentage. Subclasses supply the asset class, the DAOs and the price
 * refresh logic. The shared methods here read holdings and transactions through those DAOs and
 * convert prices with Money.getValueInCurrency to compute current value, gains and one-day change.
 * getPreviousPrice and getChange derive yesterday's price from the cached price and percentage,
 * and the one-day methods depend on both. Those methods return zero until a price and its update
 * timestamp have been set.
 */
package com.telvodor.geld.db.entities.asset;

import android.content.Context;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.dao.asset.BaseSipsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

public abstract class BaseAsset {
    /**
     * Package-private so getOneDayChange and getOneDayChangePercentage can read it directly; every
     * DAO lookup in this class is keyed by this value.
     */
    String isin;

    private AssetType assetType;
    private String name;
    private boolean isActive;
    private List<AssetExternalCode> externalCodes;
    private List<CountriesEnum> listedCountries;
    private CurrencyEnum defaultCurrency;
    private Money lastTradedPriceV2;
    private Timestamp lastTradedPriceUpdateTimestamp;
    private Double changePercentage;
    private boolean isHeld;
    private boolean isWatchListed;
    private Timestamp lastUpdateTimestamp;

    /**
     * Public, static and mutable, so one value is shared by every asset instance, and
     * setUnitsMultiplier changes it for all of them at once.
     */
    public static long UNITS_MULTIPLIER = 10000;

    public abstract String getAssetHomeDescription();

    public abstract AssetClassEnum getAssetClass();

    public abstract String getAssetClassTitle();

    /**
     * Defaults to the ISIN; subclasses may override it to return a different display code.
     */
    public String getTicker() {
        return getIsin();
    }

    public abstract String getAutocompleteCode();

    public abstract List<String> getAutocompleteDescription();

    public abstract Status updatePrice(GeldDatabase geldDatabase, Context context);

    public abstract Status updatePriceHistory(Context context);

    /**
     * No-op default that reports success; subclasses that have corporate data override it.
     */
    public Status updateCorporateInfo(Context context, GeldDatabase geldDatabase) {
        return Status.OK;
    }

    public Status updateAdditionalInfo(Context context, GeldDatabase geldDatabase) {
        return Status.OK;
    }

    /**
     * Any last traded price below this value makes getPreviousPrice and getChange treat the asset
     * as unpriced and return zero.
     */
    protected Double getMinimumPriceTickSize() {
        return 0.01;
    }

    public abstract <TransactionsDao extends AssetTransactionsDao> TransactionsDao getTransactionsDao(GeldDatabase geldDatabase);

    public abstract <AssetDao extends BaseAssetV3Dao> AssetDao getAssetDao(GeldDatabase geldDatabase);

    public abstract <PriceHistoryDao extends AssetPriceHistoryDao> PriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase);

    /**
     * Returns null unless a subclass overrides it, so callers must handle a missing SIP DAO.
     */
    public <SipDao extends BaseSipsDao> SipDao getSipDao(GeldDatabase geldDatabase) {
        return null;
    }

    /**
     * Values the holding at the cached last traded price; with no price yet it returns zero in the
     * requested currency rather than failing. Units come from the transactions DAO for this
     * portfolio and ISIN, so a price of 50 with 4 units gives 200.
     */
    public Money getCurrentValue(long portfolioId, CurrencyEnum currencyEnum, GeldDatabase geldDatabase) {
        if (getLastTradedPriceV2() == null) {
            return new Money(currencyEnum, 0.0);
        }
        return new Money(
            currencyEnum,
            getLastTradedPriceV2().getValueInCurrency(currencyEnum, geldDatabase) *
                getTransactionsDao(geldDatabase).getUnits(portfolioId, getIsin())
        );
    }

    /**
     * A null value leaves the stored holdings unchanged; otherwise the argument is used as a
     * per-unit price for every holding row of this ISIN and asset class.
     */
    public void updateHoldings(Money currentValueOfAsset, GeldDatabase geldDatabase) {
        if (currentValueOfAsset == null) {
            return;
        }
        for (AssetHoldings assetHoldings : geldDatabase.getAssetHoldingsDao().list(getIsin(), getAssetClass())) {
            // Value in the argument's own currency, for example 5 units at 20 gives 100.
            assetHoldings.setCurrentValue(new Money(currentValueOfAsset.getCurrency(), assetHoldings.getUnits() * currentValueOfAsset.getValue()));
            // Each holding can belong to a different portfolio, so the portfolio currency is
            // looked up per row before converting.
            CurrencyEnum portfolioCurrency = geldDatabase.getPotfolioDao().get(assetHoldings.getPortfolioId()).getPortfolioCurrency();
            assetHoldings.setPortfolioCurrencyCurrentValue(new Money(
                portfolioCurrency,
                assetHoldings.getUnits() * currentValueOfAsset.getValueInCurrency(portfolioCurrency, geldDatabase)
            ));
            // Writes the updated row back inside the loop, one insert per holding.
            geldDatabase.getAssetHoldingsDao().insert(assetHoldings);
        }
    }

    /**
     * When the user's default return type is XIRR, the DAO's XIRR is returned directly and the
     * dividend setting below is not applied. Otherwise absolute gains are computed against the
     * market value, optionally with dividends added.
     */
    public Double getGains(long portfolioId, GeldDatabase geldDatabase, android.content.Context context) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(portfolioId);
        Money currentMarketValue = getCurrentValue(portfolioId, portfolio.getPortfolioCurrency(), geldDatabase);
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR))
            return getTransactionsDao(geldDatabase).getXirr(portfolioId, getIsin(), currentMarketValue, geldDatabase);

        Money valueForAbsoluteGains;
        // If the portfolio counts dividends for this asset class, dividends up to today in the
        // portfolio currency are added. For example, a market value of 1000 with 50 in dividends
        // passes 1050 to getAbsoluteGains.
        if (portfolio.getDividendReturnsIncludeConfig().isEnabledForAsset(getAssetClass())) {
            valueForAbsoluteGains = new Money(
                currentMarketValue.getCurrency(),
                currentMarketValue.getValue() + geldDatabase.getDividendsV2Dao().getDividendsUntil(
                    portfolioId,
                    getIsin(),
                    DateTimeUtil.getCurrentDate(),
                    portfolio.getPortfolioCurrency(),
                    geldDatabase
                ).getValue()
            );
        } else {
            valueForAbsoluteGains = currentMarketValue;
        }
        return getTransactionsDao(geldDatabase).getAbsoluteGains(portfolioId, getIsin(), valueForAbsoluteGains, geldDatabase);
    }

    /**
     * Sums the change over each valid transaction. A lot bought on the day of the last price
     * update changes by (last price minus purchase price) times units. Older lots change by units
     * times getChange(). For example, with the last price at 110 and previous at 100, 10 old units
     * give 100, and 2 units bought today at 105 add 10, for 110 in total.
     */
    public Money getOneDayChange(long portfolioId, CurrencyEnum defaultCurrencyCode, GeldDatabase geldDatabase) {
        // Both the price and its timestamp are needed, since the timestamp decides which lots
        // count as bought today.
        if (lastTradedPriceV2 == null || lastTradedPriceUpdateTimestamp == null) {
            return new Money(defaultCurrencyCode, 0.0);
        }
        return new Money(
            defaultCurrencyCode,
            this.<AssetTransactionsDao<AssetTransactionV3>>getTransactionsDao(geldDatabase)
                .getValidTransactions(portfolioId, isin)
                .stream()
                .mapToDouble(
                    transaction ->
                        (
                            DateTimeUtil.isDateEqual(
                                transaction.getDate(),
                                DateTimeUtil.getDateFromTimestamp(lastTradedPriceUpdateTimestamp.getTime())
                            )
                        )
                            ? (lastTradedPriceV2.getValueInCurrency(defaultCurrencyCode, geldDatabase) - transaction.getPrice().getValueInCurrency(defaultCurrencyCode, geldDatabase)) * transaction.getUnits()
                            : transaction.getUnits() * getChange().getValueInCurrency(defaultCurrencyCode, geldDatabase)
                )
                .sum()
        );
    }

    /**
     * Works like getOneDayChange, but builds an opening value instead: lots bought today at their
     * purchase price, older lots at getPreviousPrice(). The result is the percent difference
     * between the current value and that opening value.
     */
    public Double getOneDayChangePercentage(
        long portfolioId,
        CurrencyEnum defaultCurrencyCode,
        GeldDatabase geldDatabase
    ) {
        if (lastTradedPriceV2 == null || lastTradedPriceUpdateTimestamp == null) {
            return 0.0;
        }
        Double openingValue = this.<AssetTransactionsDao<AssetTransactionV3>>getTransactionsDao(geldDatabase)
            .getValidTransactions(portfolioId, isin)
                                .stream()
                                .mapToDouble(
                                    transaction ->
                                        (
                                            DateTimeUtil.isDateEqual(
                                                transaction.getDate(),
                                                DateTimeUtil.getDateFromTimestamp(lastTradedPriceUpdateTimestamp.getTime())
                                            )
                                        )
                                            ? transaction.getUnits() * transaction.getPrice().getValueInCurrency(defaultCurrencyCode, geldDatabase)
                                            : transaction.getUnits() * getPreviousPrice().getValueInCurrency(defaultCurrencyCode, geldDatabase)
                                )
                                .sum();

        // Written as a negation so that zero, negative and NaN opening values all return 0 instead
        // of dividing by them.
        if (!(openingValue > 0.0)) {
            return 0.0;
        }

        // For example, an opening value of 1000 and a current value of 1100 give 10.0.
        return (getCurrentValue(portfolioId, defaultCurrencyCode, geldDatabase).getValue() - openingValue) * 100.0 / openingValue;
    }

    /**
     * Constructor for a newly created asset: it starts active, not held, not watch-listed and with
     * no cached price or change, and its last update time is stamped as now.
     */
    public BaseAsset(String isin,
                     AssetType assetType,
                     String name,
                     List<AssetExternalCode> externalCodes,
                     List<CountriesEnum> listedCountries,
                     CurrencyEnum defaultCurrency
    ) {
        this.isin = isin;
        this.assetType = assetType;
        this.name = name;
        this.isActive = true;
        this.externalCodes = externalCodes;
        this.listedCountries = listedCountries;
        this.defaultCurrency = defaultCurrency;
        this.lastTradedPriceV2 = null;
        this.lastTradedPriceUpdateTimestamp = null;
        this.changePercentage = null;
        this.isHeld = false;
        this.isWatchListed = false;
        this.lastUpdateTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Restores every field as given, including the cached price, change and flags; nothing is
     * defaulted.
     */
    public BaseAsset(String isin,
                     AssetType assetType,
                     String name,
                     boolean isActive,
                     List<AssetExternalCode> externalCodes,
                     List<CountriesEnum> listedCountries,
                     CurrencyEnum defaultCurrency,
                     Money lastTradedPriceV2,
                     Timestamp lastTradedPriceUpdateTimestamp,
                     Double changePercentage,
                     boolean isHeld,
                     boolean isWatchListed,
                     Timestamp lastUpdateTimestamp
    ) {
        this.isin = isin;
        this.assetType = assetType;
        this.name = name;
        this.isActive = isActive;
        this.externalCodes = externalCodes;
        this.listedCountries = listedCountries;
        this.defaultCurrency = defaultCurrency;
        this.lastTradedPriceV2 = lastTradedPriceV2;
        this.lastTradedPriceUpdateTimestamp = lastTradedPriceUpdateTimestamp;
        this.changePercentage = changePercentage;
        this.isHeld = isHeld;
        this.isWatchListed = isWatchListed;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public static void setUnitsMultiplier(long unitsMultiplier) {
        UNITS_MULTIPLIER = unitsMultiplier;
    }

    /**
     * Returns the code of the first external code whose entity matches, or null if none does. The
     * external codes list must be non-null, since the loop iterates it directly.
     */
    public String getEntityCode(DataEntitiesEnum forEntity) {
        for (AssetExternalCode externalCode: getExternalCodes()) {
            if (externalCode.getEntity().equals(forEntity))
                return externalCode.getCode();
        }
        return null;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public List<AssetExternalCode> getExternalCodes() {
        return externalCodes;
    }

    public void setExternalCodes(List<AssetExternalCode> externalCodes) {
        this.externalCodes = externalCodes;
    }

    public List<CountriesEnum> getListedCountries() {
        return listedCountries;
    }

    public void setListedCountries(List<CountriesEnum> listedCountries) {
        this.listedCountries = listedCountries;
    }

    public CurrencyEnum getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(CurrencyEnum defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public Money getLastTradedPriceV2() {
        return lastTradedPriceV2;
    }

    /**
     * Gives a zero price in the asset's default currency when no price has been cached, so callers
     * can read a currency and value without a null check.
     */
    public Money getNonNullLastTradedPrice() {
        if (lastTradedPriceV2 == null) {
            return new Money(getDefaultCurrency(), 0.0);
        }
        return lastTradedPriceV2;
    }

    public void setLastTradedPriceV2(Money lastTradedPriceV2) {
        this.lastTradedPriceV2 = lastTradedPriceV2;
    }

    public Timestamp getLastTradedPriceUpdateTimestamp() {
        return lastTradedPriceUpdateTimestamp;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public void setLastTradedPriceUpdateTimestamp(Timestamp lastTradedPriceUpdateTimestamp) {
        this.lastTradedPriceUpdateTimestamp = lastTradedPriceUpdateTimestamp;
    }

    /**
     * Reverses the daily change percentage to find yesterday's price: last price divided by (1 +
     * pct/100). For example, 110 at +10% gives 100. A missing percentage or price, or a price
     * below the tick size, gives zero.
     */
    public Money getPreviousPrice() {
        if (getChangePercentage() == null || lastTradedPriceV2 == null || lastTradedPriceV2.getValue() < getMinimumPriceTickSize()) {
            return new Money(getNonNullLastTradedPrice().getCurrency(), 0.0);
        } else if (getChangePercentage() < -99.99) {
            return new Money(getLastTradedPriceV2().getCurrency(), 0.0);
        } else {
            return new Money(
                getLastTradedPriceV2().getCurrencyCode(),
                getLastTradedPriceV2().getValue() / (1.0 + getChangePercentage() / 100.0)
            );
        }
    }

    /**
     * Absolute daily price change, last price minus getPreviousPrice(); 110 at +10% gives 10. It
     * uses the same guards as getPreviousPrice and returns zero in those cases.
     */
    public Money getChange() {
        if (getChangePercentage() == null || lastTradedPriceV2 == null || lastTradedPriceV2.getValue() < getMinimumPriceTickSize()) {
            return new Money(getNonNullLastTradedPrice().getCurrency(), 0.0);
        } else if (getChangePercentage() < -99.99) {
            return new Money(getLastTradedPriceV2().getCurrency(), 0.0);
        } else {
            return new Money(getLastTradedPriceV2().getCurrency(), lastTradedPriceV2.getValue() - getPreviousPrice().getValue());
        }
    }

    public boolean isHeld() {
        return isHeld;
    }

    public void setHeld(boolean held) {
        isHeld = held;
    }

    public boolean isWatchListed() {
        return isWatchListed;
    }

    public void setWatchListed(boolean watchListed) {
        isWatchListed = watchListed;
    }

    public Timestamp getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Timestamp lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    /**
     * Debug text listing every instance field, the cached price state included.
     */
    @Override
    public String toString() {
        return "BaseAsset{" +
                "isin='" + isin + '\'' +
                ", assetType=" + assetType +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", externalCodes=" + externalCodes +
                ", listedCountries=" + listedCountries +
                ", defaultCurrency=" + defaultCurrency +
                ", lastTradedPriceV2=" + lastTradedPriceV2 +
                ", lastTradedPriceUpdateTimestamp=" + lastTradedPriceUpdateTimestamp +
                ", changePercentage=" + changePercentage +
                ", isHeld" + isHeld +
                ", isWatchListed" + isWatchListed +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                '}';
    }

    /**
     * Default off; subclasses can override it to show a currency icon in autocomplete entries.
     */
    public boolean isCurrencyIconEnabledInAutocomplete() {
        return false;
    }
}
