/*
 * Holds the shared state of a tracked asset and the money calculations built on it, while
 * subclasses supply the asset class, display text, price updates and the three DAOs. Current
 * value, gains and the one-day figures combine the stored last traded price with units or
 * transactions fetched through getTransactionsDao, and convert amounts with
 * Money.getValueInCurrency. getPreviousPrice and getChange work out the earlier price from
 * changePercentage, and the one-day methods build on them. updateHoldings writes a new price into
 * the AssetHoldings rows of every portfolio. Price and change data stay null until set, and the
 * value methods fall back to zero Money when no price is present.
 */
package com.telvodor.geld.assets.common.db;

import android.content.Context;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.dao.asset.BaseSipsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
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

import lombok.Getter;
import lombok.Setter;

/**
 * Base class for all the assets.
 * A generic asset.
 */
@Getter
public abstract class Asset {
    /**
     * Multiplier applied to units.
     */
    public static long UNITS_MULTIPLIER = 10000L;

    /**
     * ISIN
     */
    @Setter
    String isin;

    /**
     * Asset Type
     */
    @Setter
    private AssetType assetType;

    /**
     * Name
     */
    @Setter
    private String name;

    /**
     * Is Active
     */
    @Setter
    private boolean isActive;

    /**
     * Codes for external entities.
     */
    @Setter
    private List<AssetExternalCode> externalCodes;

    /**
     * Change of price percentage.
     * Null = No data available.
     */
    @Setter
    private Double changePercentage;

    /**
     * The returns of asset for various years
     */
    @Setter
    private Change changeYears;

    /**
     * Default Currency
     */
    @Setter
    private CurrencyEnum defaultCurrency;

    /**
     * Last traded price.
     * Default is null.
     */
    @Setter
    private Money lastTradedPriceV2;

    /**
     * Timestamp of last updated price
     */
    @Setter
    private Timestamp lastTradedPriceUpdateTimestamp;

    /**
     * Whether the asset is being held.
     */
    @Setter
    private boolean isHeld;

    /**
     * Whether the asset is added to the user's watch list.
     */
    @Setter
    private boolean isWatchListed;

    /**
     * Where the asset is listed.
     */
    @Setter
    private List<CountriesEnum> listedCountries;

    /**
     * The timestamp of the last db record update.
     */
    @Setter
    private Timestamp lastUpdateTimestamp;

    /**
     * Because UNITS_MULTIPLIER is a shared static field, this changes the multiplier for every
     * Asset in the process, and any later reader sees the new value.
     */
    public static void setUnitsMultiplier(long unitsMultiplier) {
        UNITS_MULTIPLIER = unitsMultiplier;
    }

    /**
     * @return The autocomplete code for the asset.
     */
    public abstract String getAutocompleteCode();

    /**
     * @return The description for the auto suggest box
     */
    public abstract List<String> getAutocompleteDescription();

    /**
     * @return Should display the currency icon in autocomplete
     */
    public boolean isCurrencyIconEnabledInAutocomplete() {
        // Default for subclasses that do not override it, so autocomplete entries show no currency
        // icon.
        return false;
    }

    /**
     * Scans externalCodes in order and returns the code of the first entry whose entity equals the
     * argument, so duplicates after it are ignored, and returns null when none match;
     * externalCodes must be non-null because stream() is called on it directly.
     */
    public String getEntityCode(DataEntitiesEnum entitiesEnum) {
        return getExternalCodes().stream()
                .filter(code -> code.getEntity().equals(entitiesEnum))
                .findFirst()
                .map(AssetExternalCode::getCode)
                .orElse(null);
    }

    /**
     * Defaults to the ISIN, and subclasses with a separate trading symbol can override it.
     */
    public String getTicker() {
        return getIsin();
    }

    /**
     * Also defaults to the ISIN, independently of getTicker, so overriding one does not change the
     * other.
     */
    public String getTickerV2() {
        return getIsin();
    }

    /**
     * A price below this value counts as unusable in getPreviousPrice and getChange, which then
     * return zero; subclasses can override it.
     */
    protected Double getMinimumPriceTickSize() {
        return 0.01;
    }



    /**
     * Get the current value.
     *
     * @param currencyEnum The currency of the returned value.
     */
    public Money getCurrentValue(long portfolID, CurrencyEnum currencyEnum, GeldDatabase db) {
        if (getLastTradedPriceV2() == null) {
            // If NULL price, then return zero.
            // Do not consider change percentage to derive the previous price.
            return new Money(currencyEnum, 0.0);
        }
        // Value is the last price converted to the requested currency times the units the
        // transactions DAO reports for this portfolio and ISIN, e.g. a price of 50 and 4 units
        // give 200.
        return new Money(currencyEnum, getLastTradedPriceV2()
                .getValueInCurrency(currencyEnum, db) * getTransactionsDao(db).getUnits(portfolID, getIsin()));
    }

    /**
     * Updates the asset holdings.
     */
    public void updateHoldings(Money updatedPrice, GeldDatabase db) {
        // A null price leaves every stored holding unchanged.
        if (updatedPrice == null) {
            return;
        }
        // Fetches the holdings of this ISIN and asset class with no portfolio filter, so each
        // holding carries its own portfolio ID.
        List<AssetHoldings> holdings =
                db.getAssetHoldingsDao().list(getIsin(), getAssetClass());

        for (AssetHoldings holding : holdings) {
            // Value in the price's own currency is units times the raw price, with no conversion.
            holding.setCurrentValue(new Money(updatedPrice.getCurrency(),
                    holding.getUnits() * updatedPrice.getValue()));

            Portfolio portfolio = db.getPotfolioDao().get(holding.getPortfolioId());

            // When the holding's portfolio is not found, the loop moves on before the insert
            // below, so that holding is not written back.
            if (portfolio == null) {
                continue;
            }

            CurrencyEnum portfolioCurrency = portfolio.getPortfolioCurrency();

            // Second value uses the price converted into the portfolio currency, e.g. 10 units at
            // a price converting to 82 give 820.
            holding.setPortfolioCurrencyCurrentValue(new Money(portfolioCurrency,
                    holding.getUnits() * updatedPrice.getValueInCurrency(portfolioCurrency, db)));
            // Each holding is written back on its own after both values are set.
            db.getAssetHoldingsDao().insert(holding);
        }
    }

    /**
     * @return The gains of this asset. Includes dividends and interest when enabled for the asset class.
     * Returns XIRR if the default is XIRR.
     */
    public Double getGains(long portfolioID, GeldDatabase db, Context context) {
        // The portfolio supplies the reporting currency and the dividend and interest settings
        // used below, so the ID must refer to an existing portfolio.
        Portfolio portfolio = db.getPotfolioDao().get(portfolioID);
        Money totalCurrentValue = this.getCurrentValue(portfolioID
                , portfolio.getPortfolioCurrency(), db);

        // When the default return type is XIRR, that figure is returned at once and dividends and
        // interest are not added here.
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return getTransactionsDao(db).getXirr(portfolioID, getIsin(), totalCurrentValue, db);
        }

        // Dividends included if enabled for the asset class
        if (portfolio.getDividendReturnsIncludeConfig().isEnabledForAsset(this.getAssetClass())) {
            // Dividends up to today, fetched in the portfolio currency, are added to the current
            // value so they count as gains.
            totalCurrentValue = new Money(totalCurrentValue.getCurrency(),
                    totalCurrentValue.getValue() + db.getDividendsV2Dao()
                            .getDividendsUntil(portfolioID, getIsin(), DateTimeUtil.getCurrentDate(),
                                    portfolio.getPortfolioCurrency(), db).getValue());
        }

        // Interest is added only when the config allows it and the transactions DAO is the bond
        // kind, because only BaseBondTransactionsDao offers getInterest.
        if (portfolio.getInterestIncludeConfig().isEnabledForAsset(this.getAssetClass())) {
            if (this.getTransactionsDao(db) instanceof BaseBondTransactionsDao) {
                BaseBondTransactionsDao transactionsDao = (BaseBondTransactionsDao) this.getTransactionsDao(db);
                if (transactionsDao != null) {
                    // Interest is converted into the running value's currency before it is added.
                    totalCurrentValue = new Money(totalCurrentValue.getCurrency(),
                            totalCurrentValue.getValue() + transactionsDao.getInterest(portfolioID, getIsin(), db)
                                    .getValueInCurrency(totalCurrentValue.getCurrency(), db));
                }
            }
        }

        // The transactions DAO computes absolute gains from this adjusted value, e.g. a holding
        // worth 1,000 plus 50 of dividends is passed in as 1,050.
        return getTransactionsDao(db).getAbsoluteGains(portfolioID, this.getIsin()
                , totalCurrentValue, db);
    }

    /**
     * Sums the one-day profit in the given currency over the portfolio's valid transactions for
     * this ISIN.
     */
    public Money getOneDayChange(long portfolioID, CurrencyEnum currencyEnum, GeldDatabase db) {
        // Without both a price and its update time there is no day to compare against, so the
        // change is zero.
        if (lastTradedPriceV2 == null || lastTradedPriceUpdateTimestamp == null) {
            return new Money(currencyEnum, 0.0);
        }
        return new Money(currencyEnum,
                getTransactionsDao(db)
                        .getValidTransactions(portfolioID, isin).stream()
                        .mapToDouble(o ->
                        {
                            // The cast assumes every element returned by getValidTransactions is
                            // an AssetTransactionV3.
                            AssetTransactionV3 transaction = (AssetTransactionV3) o;
                            // A transaction dated on the day of the last price update did not go
                            // through the whole day's move, so it is measured from its own trade
                            // price, e.g. 5 units bought at 98 with a last price of 100 add 10;
                            // older transactions add units times getChange, e.g. 10 units with a
                            // change of 2 add 20.
                            if (DateTimeUtil.isDateEqual(transaction.getDate(),
                                    DateTimeUtil.getDateFromTimestamp(lastTradedPriceUpdateTimestamp.getTime()))) {
                                // Done a transaction on this day. So recalculate
                                return (lastTradedPriceV2
                                        .getValueInCurrency(currencyEnum, db)
                                        - transaction.getPrice().getValueInCurrency(currencyEnum, db))
                                        * transaction.getUnits();
                            } else {
                                // Already included transaction. So add day change.
                                return transaction.getUnits() * getChange().getValueInCurrency(currencyEnum, db);
                            }
                        })
                        .sum());
    }

    /**
     * Gives the one-day move as a percentage of what the same units were worth at the start of the
     * day, or at their trade price if bought that day.
     */
    public Double getOneDayChangePercentage(long portfolioID, CurrencyEnum currencyEnum, GeldDatabase db) {
        if (lastTradedPriceV2 == null || lastTradedPriceUpdateTimestamp == null) {
            return 0.0;
        }

        // Opening value follows getOneDayChange: same-day transactions use their trade price, and
        // earlier ones use getPreviousPrice.
        Double investmentValue =
                getTransactionsDao(db)
                        .getValidTransactions(portfolioID, isin).stream()
                        .mapToDouble(o ->
                        {
                            AssetTransactionV3 transaction = (AssetTransactionV3) o;
                            if (DateTimeUtil.isDateEqual(transaction.getDate(),
                                    DateTimeUtil.getDateFromTimestamp(lastTradedPriceUpdateTimestamp.getTime()))) {
                                // Done a transaction on this day. So calculate from transanction
                                return transaction.getUnits() * transaction.getPrice().getValueInCurrency(currencyEnum, db);
                            } else {
                                // Already included transaction. So use the previous price.
                                return transaction.getUnits() * getPreviousPrice().getValueInCurrency(currencyEnum, db);
                            }
                        })
                        .sum();

        // A zero or negative opening value cannot serve as a divisor, so the result falls back to
        // zero.
        if (investmentValue > 0) {
            Double currentValue = getCurrentValue(portfolioID, currencyEnum, db).getValue();
            // E.g. an opening value of 1,000 and a current value of 1,050 give 5.0.
            return ((currentValue - investmentValue) * 100) / investmentValue;
        } else {
            return 0.0;
        }
    }


    /**
     * Update the price info from external entities
     */
    public abstract Status updatePrice(GeldDatabase db, Context context);

    /**
     * Update the price history.
     */
    public abstract Status updatePriceHistory(Context context);

    /**
     * Default returns OK without doing anything, and subclasses may override it.
     */
    public Status updateCorporateInfo(Context context, GeldDatabase db) {
        return Status.OK;
    }

    /**
     * Same OK-returning default as updateCorporateInfo, for any extra data a subclass loads.
     */
    public Status updateAdditionalInfo(Context context, GeldDatabase db) {
        return Status.OK;
    }


    /**
     * Builds a new asset that is active, not held and not watch-listed, with no price, change or
     * yearly returns until an update fills them, and lastUpdateTimestamp set to now.
     */
    public Asset(String isin, AssetType assetType, String name,
                 List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum currencyEnum) {
        this.isin = isin;
        this.assetType = assetType;
        this.name = name;
        this.isActive = true;
        this.externalCodes = externalCodes;
        this.listedCountries = listedCountries;
        this.defaultCurrency = currencyEnum;
        this.lastTradedPriceV2 = null;
        this.lastTradedPriceUpdateTimestamp = null;
        this.changePercentage = null;
        this.changeYears = null;
        this.isHeld = false;
        this.isWatchListed = false;
        this.lastUpdateTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Sets every field exactly as given and applies no defaults, for rebuilding an asset whose
     * full state is already known.
     */
    public Asset(String isin,
                 AssetType assetType,
                 String name,
                 boolean isActive,
                 List<AssetExternalCode> externalCodes,
                 List<CountriesEnum> listedCountries,
                 CurrencyEnum defaultCurrency,
                 Money lastTradedPriceV2,
                 Timestamp lastTradedPriceUpdateTimestamp,
                 Double changePercentage,
                 Change changeYears,
                 boolean isHeld,
                 boolean isWatchListed,
                 Timestamp lastUpdateTimestamp) {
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
        this.changeYears = changeYears;
        this.isHeld = isHeld;
        this.isWatchListed = isWatchListed;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    /**
     * The generic return type lets callers receive the subclass's specific DAO without writing a
     * cast.
     */
    public abstract <AssetDao extends BaseAssetV3Dao> AssetDao getAssetDao(GeldDatabase geldDatabase);

    public abstract <PriceHistoryDao extends AssetPriceHistoryDao> PriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase);

    /**
     * Current value, gains and both one-day methods depend on this DAO for units and transactions.
     */
    public abstract <TransactionsDao extends AssetTransactionsDao> TransactionsDao getTransactionsDao(GeldDatabase geldDatabase);

    /**
     * Default null means the asset type has no SIP DAO, so callers must check for it before use.
     */
    public <SipDao extends BaseSipsDao> SipDao getSipDao(GeldDatabase geldDatabase) {
        return null;
    }

    /**
     * @return The last price.
     */
    public Money getNonNullLastTradedPrice() {
        // Substitutes zero in the default currency when no price has been set.
        return lastTradedPriceV2 == null ? new Money(this.getDefaultCurrency(), 0.0) : lastTradedPriceV2;
    }

    public abstract AssetClassEnum getAssetClass();

    /**
     * @return The asset class in pretty short form.
     */
    public abstract String getAssetClassTitle();

    /**
     * The description to be displayed in the asset home fragments.
     */
    public abstract String getAssetHomeDescription();

    /**
     * Works out the price before the last change by dividing the last price by one plus the change
     * as a fraction, e.g. a last price of 110 with changePercentage 10 gives 110 / 1.1 = 100.
     */
    public Money getPreviousPrice() {
        // No change data, no price, or a price under the minimum tick size all give zero, in the
        // price's currency when a price exists and in the default currency otherwise.
        if (getChangePercentage() == null || lastTradedPriceV2 == null || lastTradedPriceV2.getValue() < getMinimumPriceTickSize()) {
            if (this.getLastTradedPriceV2() == null) {
                return new Money(this.defaultCurrency, 0.0);
            }
            return new Money(this.getLastTradedPriceV2().getCurrency(), 0.0);
        }
        // A fall of 100% would make the divisor zero, so any change below -99.99 gives zero.
        if (getChangePercentage() < -99.99) {
            return new Money(this.getLastTradedPriceV2().getCurrency(), 0.0);
        }
        // This branch builds Money from the currency code, while the other branches pass the
        // currency itself.
        return new Money(this.getLastTradedPriceV2().getCurrencyCode(), this.getLastTradedPriceV2().getValue() / (1 + (this.getChangePercentage() / 100)));

    }

    public Money getChange() {
        // Same guards as getPreviousPrice, so both methods return zero in the same cases.
        if (getChangePercentage() == null || lastTradedPriceV2 == null || lastTradedPriceV2.getValue() < getMinimumPriceTickSize()) {
            if (this.getLastTradedPriceV2() == null) {
                return new Money(this.defaultCurrency, 0.0);
            } else {
                return new Money(this.getLastTradedPriceV2().getCurrency(), 0.0);
            }
        }
        if (getChangePercentage() < -99.99) {
            return new Money(this.getLastTradedPriceV2().getCurrency(), 0.0);
        }
        // Change is the last price minus the derived previous price, e.g. 110 - 100 = 10 for a 10%
        // rise.
        return new Money(this.getLastTradedPriceV2().getCurrency(), this.lastTradedPriceV2.getValue() - this.getPreviousPrice().getValue());
    }

    @Override
    public String toString() {
        // Lists every field for debug output.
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
                ", changeYears=" + changeYears +
                ", isHeld" + isHeld +
                ", isWatchListed" + isWatchListed +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                '}';
    }
}
