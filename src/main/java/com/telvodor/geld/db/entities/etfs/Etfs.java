/*
 * Describes an ETF asset: it picks display and ticker codes from the stored exchange codes, and it
 * refreshes price, price history, corporate actions and extra data from outside sources chosen by
 * which external codes are present. updatePrice tries NSE first (a bulk refresh, then a single
 * quote), then Yahoo, and then may supply or replace the price from stored daily history; it calls
 * updateHoldings only once it has a price. updatePriceHistory tries MF_API, then Yahoo. The DAO
 * getters tie this class to the ETF DAOs in GeldDatabase, and updatePrice reads the stored row
 * back through EtfsDao to see whether a refresh changed it.
 */
package com.telvodor.geld.db.entities.etfs;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.backends.yahoo.Yahoo;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.MfApiHelper;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Etfs extends Asset {

    public static List<DataEntitiesEnum> getThirdPartyEntities() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries from the
        // result.
        return Arrays.asList(DataEntitiesEnum.GROWW, DataEntitiesEnum.UPSTOX, DataEntitiesEnum.ZERODHA);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    public String getAssetHomeDescription() {
        // The home description is just the AssetType constant name, so renaming that constant
        // changes the text shown.
        return getAssetType().name();
    }

    @Override
    public String getTickerV2() {
        // Picks the first non-empty code in the order NSE, BSE, NASDAQ, NYSE. Only a BSE code gets
        // the "BOM:" prefix; for example, a BSE code 123456 with no NSE code yields "BOM:123456".
        // If none is set, the result is an empty string.
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE)))
            return getEntityCode(DataEntitiesEnum.NSE);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.BSE)))
            return "BOM:" + getEntityCode(DataEntitiesEnum.BSE);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NASDAQ)))
            return getEntityCode(DataEntitiesEnum.NASDAQ);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NYSE)))
            return getEntityCode(DataEntitiesEnum.NYSE);
        return "";
    }

    @Override
    public List<String> getAutocompleteDescription() {
        List<String> desc = new ArrayList<>();
        // The code is added only when it is non-empty, so the list holds one or two entries, with
        // the type name always last.
        if (!StringUtils.isEmpty(getAutocompleteCode()))
            desc.add(getAutocompleteCode());
        desc.add(getAssetType().name());
        return desc;
    }

    @Override
    public String getAutocompleteCode() {
        // Uses a different order from getTickerV2: BSE is skipped, BATS is tried last, and no
        // prefix is added.
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE)))
            return getEntityCode(DataEntitiesEnum.NSE);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NASDAQ)))
            return getEntityCode(DataEntitiesEnum.NASDAQ);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NYSE)))
            return getEntityCode(DataEntitiesEnum.NYSE);
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.BATS)))
            return getEntityCode(DataEntitiesEnum.BATS);
        return "";
    }

    /**
     * This getter and the other DAO getters return the ETF-specific DAOs; updatePrice also calls
     * database.getEtfsDao() directly, which is the same source as getAssetDao.
     */
    @Override
    public EtfsDao getAssetDao(GeldDatabase database) {
        return database.getEtfsDao();
    }

    @Override
    public EtfTransactionsDao getTransactionsDao(GeldDatabase database) {
        return database.getEtfTransactionsDao();
    }

    @Override
    public Status updatePrice(GeldDatabase database, Context context) {
        Money updatedPrice = null;
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            NseHelper nse = new NseHelper(context);
            // Captures the stored update timestamp before the bulk NSE refresh, or null when no
            // row exists, so that afterwards the code can tell whether that refresh wrote a new
            // price for this ISIN.
            Timestamp storedTimestamp = CommonUtils.evaluateNotNull(database.getEtfsDao().get(getIsin()), v -> v.getLastTradedPriceUpdateTimestamp());
            if (nse.updateEtfPrices().isOk()) {
                Etfs stored = database.getEtfsDao().get(getIsin());
                // The bulk refresh can succeed without touching this ETF, so a price counts as
                // fresh only when the stored timestamp differs from the one captured before. A
                // previously null timestamp that is now set also counts as a change.
                if (stored != null && stored.getLastTradedPriceUpdateTimestamp() != null
                        && !stored.getLastTradedPriceUpdateTimestamp().equals(storedTimestamp)) {
                    updatedPrice = stored.getLastTradedPriceV2();
                }
            }
            if (updatedPrice == null) {
                // Falls back to a single-quote refresh and reads the price back from the stored
                // row; the price stays null if the row is missing.
                if (nse.updateEtfQuote(this).isOk()) {
                    updatedPrice = CommonUtils.evaluateNotNull(database.getEtfsDao().get(getIsin()), v -> v.getLastTradedPriceV2());
                }
            }
        }
        if (updatedPrice == null) {
            if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.YAHOO))) {
                Yahoo yahoo = new Yahoo(context, database);
                StatusOr<Money> statusOr = yahoo.updateEtfPrice(this);
                // Unlike the NSE path, the Yahoo price is taken from the call's return value
                // rather than re-read from the database.
                if (statusOr.isOk()) {
                    updatedPrice = statusOr.getValue();
                }
            }
        }
        //Update price from AssetHistory, if necessary
        if (shouldUpdatePriceFromHistory(updatedPrice, database)) {
            // This can overwrite a price just fetched from NSE or Yahoo whenever
            // shouldUpdatePriceFromHistory finds newer daily history.
            StatusOr<Money> statusOr = getAssetDao(database).updatePriceFromHistory(this, database);
            if (statusOr.isOk()) {
                updatedPrice = statusOr.getValue();
            }
        }
        // FAILURE means no source produced a price, and holdings are then left untouched.
        if (updatedPrice == null) {
            return Status.FAILURE;
        }
        updateHoldings(updatedPrice, database);
        return Status.OK;
    }

    @Override
    public EtfPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getEtfPriceHistoryDao();
    }

    @Override
    public Status updatePriceHistory(Context context) {
        // Starting at FAILURE means the method fails when neither an MF_API nor a YAHOO code is
        // set. Yahoo runs only if MF_API is absent or did not return OK.
        Status successful = Status.FAILURE;
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.MF_API))) {
            successful = MfApiHelper.updateEtfPriceHistory(this, context);
        }
        if (!successful.isOk() && !StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.YAHOO))) {
            successful = new YahooFinanceHelper(context).updateEtfPriceHistory(this);
        }
        return successful;
    }

    @Override
    public Status updateCorporateInfo(Context context, GeldDatabase database) {
        // Without an NSE code there is no corporate-action source, and the method reports OK
        // rather than failure.
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            return new NseHelper(context).updateCorporateActions(this);
        }
        return Status.OK;
    }

    @Override
    public Status updateAdditionalInfo(Context context, GeldDatabase database) {
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.RUPEEVEST))) {
            // Exceptions from the Rupeevest holding update are caught and dropped, so the NSE
            // quote refresh below still runs; the method returns OK whatever either step does.
            try {
                new RupeevestHelper(context).updateEtfHolding(this);
            } catch (Exception ignored) {
            }
        }
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            new NseHelper(context).updateEtfQuote(this);
        }
        return Status.OK;
    }

    public Etfs(String isin, AssetType assetType, String name, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency) {
        super(isin, assetType, name, externalCodes, listedCountries, defaultCurrency);
    }

    public Etfs(String isin, AssetType assetType, String name, boolean isActive, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency, Money lastTradedPriceMoney, Timestamp lastTradedPriceUpdateTimestamp, Double todayChange, Change yearChange, boolean isHeld, boolean isWatchListed, Timestamp lastUpdateTimestamp) {
        super(isin, assetType, name, isActive, externalCodes, listedCountries, defaultCurrency, lastTradedPriceMoney, lastTradedPriceUpdateTimestamp, todayChange, yearChange, isHeld, isWatchListed, lastUpdateTimestamp);
    }

    private boolean shouldUpdatePriceFromHistory(Money updatedPrice, GeldDatabase database) {
        // With no fresh price and no price on this object, the code goes straight to history
        // without any lookups.
        if (updatedPrice == null && getLastTradedPriceV2() == null) {
            return true;
        }

        // Takes the latest one-day bar opening at or before the current timestamp; with no such
        // bar, history cannot help and the current price is kept.
        AssetPriceHistoryV3 latestPrice = getPriceHistoryDao(database).getPriceOnOrBefore(getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getCurrentTimestamp());
        if (latestPrice == null) {
            return false;
        }

        // Reads the stored row rather than this object, because the refreshes above write their
        // timestamps to the database.
        Etfs etf = database.getEtfsDao().get(getIsin());
        if (etf.getLastTradedPriceUpdateTimestamp() == null) {
            return true;
        }

        // History is newer than the stored last traded price
        if (latestPrice.getOpenTimestamp().getTime() > etf.getLastTradedPriceUpdateTimestamp().getTime()) {
            // For example, a bar opening at time 2000 ms beats a stored price time of 1500 ms, so
            // the price is taken from history; equal times keep the current price.
            return true;
        }

        return false;
    }

    @Override
    public String getAssetClassTitle() {
        // A fixed title used for the whole asset class, independent of AssetType.
        return "ETFs";
    }

    @Override
    public boolean isCurrencyIconEnabledInAutocomplete() {
        return true;
    }

}
