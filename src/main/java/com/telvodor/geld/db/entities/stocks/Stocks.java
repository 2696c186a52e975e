/*
 * Stock asset entity built on Asset, holding the stock's sector, valuation ratios and the
 * timestamps that limit how often each kind of data is refetched. The static setUpStocks fills the
 * stock catalogue in a fixed order: configured Firestore entities, then a fixed NYSE entity, then
 * per-country Google Sheets, stopping at the first step that fails. Instance methods refresh
 * price, corporate actions and quote data through helper classes and then write the results
 * through DAOs from GeldDatabase. Exchange-dependent methods inspect the entity codes in the order
 * NSE, BSE, NASDAQ, NYSE, so a stock listed on several exchanges is treated by the first code
 * present.
 */
package com.telvodor.geld.db.entities.stocks;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.analytics.StatisticsStocks;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.google.StocksTickerSheet;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreStocks;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.AssetFirestoreFiles;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.remote_config.StocksCountryConfig;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Stocks extends Asset {

    private String ticker;
    private Sectors sector;
    private Double faceValue;
    private Double marketCap;
    private Double pe;
    private Double pb;
    private Double ps;
    private Double divYield;
    /**
     * Neither constructor assigns this field, so it stays null until setStockStats is called;
     * toString prints it like the other fields.
     */
    private StatisticsStocks stockStats;
    /**
     * These three timestamps throttle refreshes to 360 minutes: insider and shareholding data are
     * refetched when null or older than that, and corporate info is skipped while set and younger
     * than that.
     */
    private Timestamp insiderInfoUpdateTimestamp;
    private Timestamp shareholdingUpdateTimestamp;
    private Timestamp corporateInfoUpdatedTimestamp;

    /**
     * Arrays.asList returns a fixed-size list, so callers that try to add or remove entries get an
     * UnsupportedOperationException.
     */
    public static List<DataEntitiesEnum> getThirdPartyEntities() {
        return Arrays.asList(DataEntitiesEnum.GROWW, DataEntitiesEnum.UPSTOX, DataEntitiesEnum.ZERODHA);
    }

    /**
     * Each step returns FAILURE at the first problem and the later steps do not run, so a
     * Firestore failure also skips the NYSE load and the sheets. The NYSE step swallows exceptions
     * into FAILURE without the crash report that setUpFromFirestore posts.
     */
    public static Status setUpStocks(GeldDatabase database, Context context) {
        AssetConfig assetConfig = RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, FirebaseRemoteConfig.getInstance());
        if (!setUpFromFirestore(assetConfig, database, context).isOk()) {
            return Status.FAILURE;
        }

        try {
            // NYSE listings are loaded from a fixed Firestore entity, not from the remote config
            List<String> countries = new ArrayList<>();
            countries.add(CountriesEnum.USA.getIsoAlpha2Code());
            // The entity is built in code but is written into the same Firestore collection that
            // the configured entities use.
            AssetEntity assetEntity = new AssetEntity("NYSE", "USD", countries, new AssetFirestoreFiles("nyse_", 1L, 0L, false), null);
            if (!new FirestoreStocks(context).updateStocksInDb(assetEntity, assetConfig.getFirestoreCollection())) {
                return Status.FAILURE;
            }
        } catch (Exception e) {
            return Status.FAILURE;
        }

        // The sheets step's status becomes the overall result, so success here means all three
        // stages passed.
        return setUpFromGoogleSheets(assetConfig, context);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    public StockTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getStockTransactionsV2Dao();
    }

    @Override
    public StocksDao getAssetDao(GeldDatabase db) {
        return db.getStocksV3Dao();
    }

    /**
     * India wins whenever an NSE or BSE code is present, even if a NASDAQ code also exists. A
     * stock with only an NYSE code maps to USA, and a stock with no exchange code at all falls
     * through to India.
     */
    public CountriesEnum getCountry() {
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE)) || !StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.BSE))) {
            return CountriesEnum.INDIA;
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NASDAQ)) || !StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NYSE))) {
            return CountriesEnum.USA;
        }

        return CountriesEnum.INDIA;
    }

    @Override
    public Status updatePrice(GeldDatabase db, Context context) {
        // The history fallback runs only when the fetch fails and no price is stored yet; a failed
        // fetch for a stock that already has a price leaves that price untouched.
        StatusOr<Money> stockPrice = new YahooFinanceHelper(context).updateStockPrice(this);
        if (!stockPrice.isOk() && getLastTradedPriceV2() == null) {
            stockPrice = getAssetDao(db).updatePriceFromHistory(this, db);
        }
        // Holdings are rewritten only when a price was obtained and it differs from the stored
        // one. That path also updates the one-day history and returns OK. An unchanged or failed
        // fetch falls through to the history update and returns the fetch status.
        if (stockPrice.isOk() && (getLastTradedPriceV2() == null ||
                stockPrice.getValue().getValue().compareTo(getLastTradedPriceV2().getValue()) != 0)) {
            // Holdings are looked up by ISIN and asset class, and each one is recomputed and
            // written back through insert.
            for (AssetHoldings assetHoldings : db.getAssetHoldingsDao().list(getIsin(), getAssetClass())) {
                Portfolio portfolio = db.getPotfolioDao().get(assetHoldings.getPortfolioId());
                // Holdings whose portfolio row no longer exists are skipped and keep their old
                // values.
                if (portfolio == null) {
                    continue;
                }

                // Value in the price currency is units times price, for example 10 units at 250.0
                // gives 2500.0.
                assetHoldings.setCurrentValue(new Money(stockPrice.getValue().getCurrency(),
                        assetHoldings.getUnits() * stockPrice.getValue().getValue()));
                CurrencyEnum portfolioCurrency = portfolio.getPortfolioCurrency();
                // The price is converted to the portfolio's currency before multiplying by units,
                // so each holding is valued in its own portfolio's currency.
                assetHoldings.setPortfolioCurrencyCurrentValue(new Money(portfolioCurrency,
                        assetHoldings.getUnits() * stockPrice.getValue().getValueInCurrency(portfolioCurrency, db)));
                db.getAssetHoldingsDao().insert(assetHoldings);
            }
            // The one-day history is updated on both paths, so it runs even when the price did not
            // change or could not be fetched.
            db.getStockPriceHistoryV3Dao().updateOneDayHistory(this, db, context);
            return Status.OK;
        }
        db.getStockPriceHistoryV3Dao().updateOneDayHistory(this, db, context);
        return stockPrice.getStatus();
    }

    @Override
    public StockPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getStockPriceHistoryV3Dao();
    }

    @Override
    public Status updatePriceHistory(Context context) {
        GeldDatabase db = GeldDatabase.getDatabase(context);
        return new YahooFinanceHelper(AmplitudeHelper.getInstance(context), context, db).updateStockPriceHistory(this);
    }

    /**
     * The id is the channel's prefix followed by the decimal digits of |hash % 1000000|, which
     * lies in 0..999999, parsed back to an int. For example, prefix "7" with remainder 123456
     * gives 7123456. Distinct ISINs can share an id, and parsing fails with NumberFormatException
     * if the concatenation exceeds the int range.
     */
    private int getNotificationId(NotificationChannelsEnum notificationChannelsEnum) {
        return Integer.valueOf(notificationChannelsEnum.getNotificationIdPrefix() + String.valueOf(Math.abs(getIsin().hashCode() % 1000000)));
    }

    /**
     * The parent stack lets back navigation leave the Stock screen for its declared parent.
     * Because the request code is always 0 and extras are ignored when Android compares
     * PendingIntents, FLAG_UPDATE_CURRENT replaces the ISIN extra of any earlier intent built
     * here. FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
     */
    private PendingIntent getPendingIntentForNotification(Context context) {
        Intent intentActivity = new Intent(context, Stock.class);
        intentActivity.putExtra(BundleConstants.ASSET_ISIN, getIsin());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intentActivity);
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public Status updateCorporateInfo(Context context, GeldDatabase db) {
        try {
            Status status = Status.OK;
            // Returns OK without refetching while the last successful refresh is under 360 minutes
            // old; at exactly 360 minutes the refresh runs.
            if (getCorporateInfoUpdatedTimestamp() != null && DateTimeUtil.getMinutesSinceTimestamp(getCorporateInfoUpdatedTimestamp()) < 6 * 60) {
                return status;
            }
            // NSE corporate actions take priority over Yahoo splits. With neither code, status
            // stays OK, so the recomputation below still runs and the timestamp is set.
            if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
                status = new NseHelper(context).updateCorporateActions(this);
            } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.YAHOO))) {
                status = new YahooFinanceHelper(context).updateSplits(this);
            }

            // The timestamp is written only after the fetch and all recomputations succeed, so a
            // failed or thrown attempt is retried on the next call instead of being throttled.
            if (status.isOk()) {
                // Dividends are recomputed first, then transactions are adjusted for splits, then
                // bonus transactions are recomputed; the last two both read the transactions DAO
                // and receive this stock.
                db.getDividendsV2Dao().recomputeAssetDividends(getIsin(), db.getStockTransactionsV2Dao(), db);
                db.getStockTransactionsV2Dao().adjustTransactionsForSplits(this, db, context);
                db.getStockTransactionsV2Dao().recomputeBonusTransactions(this, db);
                db.getStocksV3Dao().updateCorporateInfoUpdateTimestamp(getIsin(), DateTimeUtil.getCurrentTimestamp());
            }
            return status;
        } catch (Exception e) {
            // Any exception from the fetch or the recomputation is logged and reported as FAILURE
            // rather than propagated.
            AnalyticsUtils.logException("STOCKS_V3", e);
            return Status.FAILURE;
        }
    }

    @Override
    public Status updateAdditionalInfo(Context context, GeldDatabase db) {
        Status status = Status.OK;
        // Unlike updateCorporateInfo, Yahoo is preferred over NSE here, and both the Yahoo quote
        // and the statistics results are merged into the status.
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.YAHOO))) {
            status = status.merge(new YahooFinanceHelper(context).updateStockQuote(this)).
                    merge(new YahooV2(context).updateStatistics(this));
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            status = status.merge(new NseHelper(context).updateStockQuote(this));
        }

        // Insider data is fetched through NseHelper whatever the stock's exchange. The strict
        // greater-than means that at exactly 360 minutes no refetch happens, unlike the
        // corporate-info check.
        if (getInsiderInfoUpdateTimestamp() == null ||
                DateTimeUtil.getMinutesSinceTimestamp(getInsiderInfoUpdateTimestamp()) > 6 * 60) {
            status = status.merge(new NseHelper(context).updateInsiderTradingInfo(this));
            // isOk is checked on the merged status, not only on the insider result, so the
            // timestamp depends on the earlier steps too.
            if (status.isOk()) {
                db.getStocksV3Dao().updateInsiderInfoUpdateTimestamp(getIsin(), DateTimeUtil.getCurrentTimestamp());
            }
        }

        if (getShareholdingUpdateTimestamp() == null ||
                DateTimeUtil.getMinutesSinceTimestamp(getShareholdingUpdateTimestamp()) > 6 * 60) {
            // Shareholding follows the same pattern, and its timestamp check also sees every
            // status merged before it.
            status = status.merge(new NseHelper(context).updateShareholdingPattern(this));
            if (status.isOk()) {
                db.getStocksV3Dao().updateShareholdingUpdateTimestamp(getIsin(), DateTimeUtil.getCurrentTimestamp());
            }
        }
        return status;
    }

    @Override
    public String getTickerV2() {
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            return getEntityCode(DataEntitiesEnum.NSE);
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.BSE))) {
            // BSE codes get a "BOM:" prefix, for example code "ABC" becomes "BOM:ABC"; NSE, NASDAQ
            // and NYSE codes are returned unchanged.
            return "BOM:" + getEntityCode(DataEntitiesEnum.BSE);
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NASDAQ))) {
            return getEntityCode(DataEntitiesEnum.NASDAQ);
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NYSE))) {
            return getEntityCode(DataEntitiesEnum.NYSE);
        }
        // An empty string, not null, signals that no exchange code is present.
        return "";
    }

    @Override
    public String getAssetHomeDescription() {
        // The sector must be set, otherwise this call throws a NullPointerException.
        return getSector().getDisplayName();
    }

    @Override
    public String getAssetClassTitle() {
        return "Stocks";
    }

    @Override
    public List<String> getAutocompleteDescription() {
        // The result is [exchange, code, sector display name] when an exchange code exists, or
        // just [sector display name] when none does.
        List<String> description = new ArrayList<>();
        String entityCode = null;
        String exchange = null;
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            entityCode = getEntityCode(DataEntitiesEnum.NSE);
            exchange = "NSE";
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.BSE))) {
            entityCode = getEntityCode(DataEntitiesEnum.BSE);
            exchange = "BSE";
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NASDAQ))) {
            entityCode = getEntityCode(DataEntitiesEnum.NASDAQ);
            exchange = "NASDAQ";
        } else if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NYSE))) {
            entityCode = getEntityCode(DataEntitiesEnum.NYSE);
            exchange = "NYSE";
        }
        if (!StringUtils.isEmpty(exchange)) {
            description.add(exchange);
            description.add(entityCode);
        }

        description.add(getSector().getDisplayName());
        return description;
    }

    @Override
    public boolean isCurrencyIconEnabledInAutocomplete() {
        return true;
    }

    @Override
    public String getAutocompleteCode() {
        // Returns the stored ticker field rather than the exchange-derived value from getTickerV2.
        return getTicker();
    }

    public ExchangesEnum getExchange() {
        ExchangesEnum exchange = null;
        // These checks test for null rather than emptiness, so an empty NSE code still selects
        // NSE. A stock whose only code is NYSE yields null.
        if (getEntityCode(DataEntitiesEnum.NSE) != null) {
            exchange = ExchangesEnum.NSE;
        } else if (getEntityCode(DataEntitiesEnum.BSE) != null) {
            exchange = ExchangesEnum.BSE;
        } else if (getEntityCode(DataEntitiesEnum.NASDAQ) != null) {
            exchange = ExchangesEnum.NASDAQ;
        }
        return exchange;
    }

    /**
     * For newly listed stocks the asset type is always EQUITY, and the valuation ratios and
     * refresh timestamps start as null.
     */
    public Stocks(String isin, String name, String ticker,
                            List<AssetExternalCode> assetExternalCodes, List<CountriesEnum> countries, CurrencyEnum currency, Sectors sector) {
        super(isin, AssetType.EQUITY, name, assetExternalCodes, countries, currency);
        this.ticker = ticker;
        this.sector = sector;
    }

    /**
     * Restores every persisted field, including the refresh timestamps that gate
     * updateCorporateInfo and updateAdditionalInfo.
     */
    public Stocks(String isin, AssetType assetType, String name, boolean active, List<AssetExternalCode> assetExternalCodes, List<CountriesEnum> countries, CurrencyEnum currency, Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp, Double change, Change changeYears, boolean isHeld, boolean isWatchListed, Timestamp lastUpdateTimestamp, String ticker, Sectors sector, Double faceValue, Double marketCap, Double pe, Double pb, Double ps, Double divYield, Timestamp insiderInfoUpdateTimestamp, Timestamp shareholdingUpdateTimestamp, Timestamp corporateInfoUpdatedTimestamp) {
        super(isin, assetType, name, active, assetExternalCodes, countries, currency, lastTradedPriceV2, lastTradedPriceUpdateTimestamp, change, changeYears, isHeld, isWatchListed, lastUpdateTimestamp);
        this.ticker = ticker;
        this.sector = sector;
        this.faceValue = faceValue;
        this.marketCap = marketCap;
        this.pe = pe;
        this.pb = pb;
        this.ps = ps;
        this.divYield = divYield;
        this.insiderInfoUpdateTimestamp = insiderInfoUpdateTimestamp;
        this.shareholdingUpdateTimestamp = shareholdingUpdateTimestamp;
        this.corporateInfoUpdatedTimestamp = corporateInfoUpdatedTimestamp;
    }

    @Override
    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public Sectors getSector() {
        return sector;
    }

    public void setSector(Sectors sector) {
        this.sector = sector;
    }

    public Double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(Double faceValue) {
        this.faceValue = faceValue;
    }

    public Double getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(Double marketCap) {
        this.marketCap = marketCap;
    }

    public Double getPe() {
        return pe;
    }

    public void setPe(Double pe) {
        this.pe = pe;
    }

    public Double getPb() {
        return pb;
    }

    public void setPb(Double pb) {
        this.pb = pb;
    }

    public Double getPs() {
        return ps;
    }

    public void setPs(Double ps) {
        this.ps = ps;
    }

    public Double getDivYield() {
        return divYield;
    }

    public void setDivYield(Double divYield) {
        this.divYield = divYield;
    }

    public StatisticsStocks getStockStats() {
        return stockStats;
    }

    public void setStockStats(StatisticsStocks stockStats) {
        this.stockStats = stockStats;
    }

    public Timestamp getInsiderInfoUpdateTimestamp() {
        return insiderInfoUpdateTimestamp;
    }

    public void setInsiderInfoUpdateTimestamp(Timestamp insiderInfoUpdateTimestamp) {
        this.insiderInfoUpdateTimestamp = insiderInfoUpdateTimestamp;
    }

    public Timestamp getShareholdingUpdateTimestamp() {
        return shareholdingUpdateTimestamp;
    }

    public void setShareholdingUpdateTimestamp(Timestamp shareholdingUpdateTimestamp) {
        this.shareholdingUpdateTimestamp = shareholdingUpdateTimestamp;
    }

    public Timestamp getCorporateInfoUpdatedTimestamp() {
        return corporateInfoUpdatedTimestamp;
    }

    public void setCorporateInfoUpdatedTimestamp(Timestamp corporateInfoUpdatedTimestamp) {
        this.corporateInfoUpdatedTimestamp = corporateInfoUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "Stocks{" +
                "super=" + super.toString() +
                ", ticker='" + ticker + '\'' +
                ", sector=" + sector +
                ", faceValue=" + faceValue +
                ", marketCap=" + marketCap +
                ", pe=" + pe +
                ", pb=" + pb +
                ", ps=" + ps +
                ", divYield=" + divYield +
                ", stockStats=" + stockStats +
                ", insiderInfoUpdateTimestamp=" + insiderInfoUpdateTimestamp +
                ", shareholdingUpdateTimestamp=" + shareholdingUpdateTimestamp +
                ", corporateInfoUpdatedTimestamp=" + corporateInfoUpdatedTimestamp +
                '}';
    }

    private static Status setUpFromFirestore(AssetConfig assetConfig, GeldDatabase database, Context context) {
        try {
            FirestoreStocks firestore = new FirestoreStocks(context);
            for (AssetEntity assetEntity : assetConfig.getEntities()) {
                // NSE and BSE entities from the config are skipped here. A null entity code would
                // throw, and the catch below turns that into FAILURE.
                if (assetEntity.getCode().equals("NSE") || assetEntity.getCode().equals("BSE")) {
                    continue;
                }
                // The loop stops at the first entity that fails, so later entities are not loaded.
                if (!firestore.updateStocksInDb(assetEntity, assetConfig.getFirestoreCollection())) {
                    return Status.FAILURE;
                }
            }
        } catch (Exception e) {
            // Exceptions are posted as crash reports before returning FAILURE, which separates
            // this step from the silent catch in setUpStocks.
            Discord.postCrashReports("Failed to update stock from Firestore", "Stocks_setUpFromFirestore", e, database, context);
            return Status.FAILURE;
        }
        return Status.OK;
    }

    private static Status setUpFromGoogleSheets(AssetConfig assetConfig, Context context) {
        for (StocksCountryConfig stocksCountryConfig : assetConfig.getCountriesConfig()) {
            // The country is resolved from the config's alpha-2 code, and the same country is
            // passed both to the sheet and to its update call.
            StocksTickerSheet sheet = new StocksTickerSheet(Arrays.asList(CountriesEnum.getByAlpha2Code(stocksCountryConfig.getCountryCode())), context);
            if (stocksCountryConfig.getOverviewSheet() != null) {
                // A failed overview sheet aborts the whole loop, so countries later in the config
                // are not processed.
                Status status = sheet.update(stocksCountryConfig.getOverviewSheet(), CountriesEnum.getByAlpha2Code(stocksCountryConfig.getCountryCode()));
                if (!status.isOk()) {
                    return status;
                }
            }

            if (stocksCountryConfig.getCorporateActionsSheet() != null) {
                // The result of the dividends update is discarded, so its failure does not change
                // the returned status.
                sheet.updateDividends(stocksCountryConfig.getCorporateActionsSheet());
            }
        }
        return Status.OK;
    }
}
