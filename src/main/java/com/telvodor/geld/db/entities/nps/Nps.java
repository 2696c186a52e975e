/*
 * Models an NPS holding as an Asset, adding tier, fund, scheme and a sheet id to the shared asset
 * fields. The static setUp reads where the NPS ticker sheet is from Firebase Remote Config and
 * hands it to NpsTickerSheet for India. isSetUp reports whether the NPS DAO already holds enough
 * rows to skip that step. The overridden hooks send generic asset code to the NPS DAOs of
 * GeldDatabase, and the price history refresh is passed to NpsPriceHistoryDao together with this
 * asset and the database.
 */
package com.telvodor.geld.db.entities.nps;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.nps.db.NpsSipsDao;
import com.telvodor.geld.backends.google.NpsTickerSheet;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.remote_config.OthersConfig;
import com.telvodor.geld.utils.CommonUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Nps extends Asset {
    NpsTiers tier;
    NpsFunds fund;
    NpsSchemeTypes scheme;
    String sheetId;

    /**
     * Counts as set up only when the NPS DAO list is non-empty and has at least 80 entries; with
     * 79 rows it returns false, so callers would run setUp again.
     */
    public static boolean isSetUp(GeldDatabase db) {
        return !CommonUtils.isEmpty(db.getNpsDao().list())
                && db.getNpsDao().list().size() >= 80;
    }

    /**
     * Gets the sheet description from the OthersConfig wrapper over the FirebaseRemoteConfig
     * singleton and returns whatever Status NpsTickerSheet.update produces for
     * CountriesEnum.INDIA, so success or failure is decided by that update.
     */
    public static Status setUp(Context context) {
        GoogleSheet npsSheet = OthersConfig.get(
                FirebaseRemoteConfig.getInstance()).getNpsTickersSheet();
        NpsTickerSheet ticker = new NpsTickerSheet(context);
        return ticker.update(npsSheet, CountriesEnum.INDIA);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }


    /**
     * Autocomplete shows a single line, the tier display name; a null tier throws
     * NullPointerException here and in getAssetHomeDescription.
     */
    @Override
    public List<String> getAutocompleteDescription() {
        List<String> descriptionList = new ArrayList<>();
        descriptionList.add(tier.getDisplayName());
        return descriptionList;
    }

    @Override
    public String getAssetHomeDescription() {
        return tier.getDisplayName();
    }

    /**
     * Autocomplete entries are keyed by the ISIN passed as the first constructor argument.
     */
    @Override
    public String getAutocompleteCode() {
        return getIsin();
    }

    @Override
    public NpsDao getAssetDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsDao();
    }

    @Override
    public NpsTransactionsDao getTransactionsDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsTransactionsDao();
    }

    @Override
    public NpsPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsPriceHistoryDao();
    }

    @Override
    public NpsSipsDao getSipDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsSipsDao();
    }

    @Override
    public Status updatePrice(GeldDatabase geldDatabase, Context context) {
        return Status.OK;
    }

    /**
     * Looks up the database from the context, lets the NPS price history DAO run the update with
     * this asset, that same database and the context, and returns the DAO's Status.
     */
    @Override
    public Status updatePriceHistory(Context context) {
        return getPriceHistoryDao(GeldDatabase.getDatabase(context))
                .updatePriceHistory(this, GeldDatabase.getDatabase(context), context);
    }


    // Constructor
    public Nps(String isin, AssetType assetType, String name,
               NpsTiers tier,
               NpsFunds fund,
               NpsSchemeTypes scheme,
               List<AssetExternalCode> externalCodes,
               String sheetId) {
        // Convenience constructor for a new NPS asset: it is active, listed only in India, priced
        // in INR, has no last traded price, change or update timestamps, and is neither a holding
        // nor watch-listed.
        this(isin, assetType, name,
                true, externalCodes, Arrays.asList(CountriesEnum.INDIA),
                CurrencyEnum.INR, null, null,
                null, null, false, false, null,
                tier, fund, scheme, sheetId);
    }

    public Nps(String isin, AssetType assetType, String name,
               boolean isActive, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries,
               CurrencyEnum defaultCurrency, Money lastTradedPriceV2, Timestamp LastTradedPriceUpdateTimestamp,
               Double changePercent, Change changePercentYears, boolean isHolding, boolean isWatchListed,
               Timestamp lastUpdateTimestamp,
               NpsTiers tier,
               NpsFunds fund,
               NpsSchemeTypes scheme,
               String sheetId) {
        // The shared asset fields go to Asset first; the four NPS fields are then stored as given,
        // with no null checks.
        super(isin, assetType, name, isActive, externalCodes,
                listedCountries, defaultCurrency, lastTradedPriceV2,
                LastTradedPriceUpdateTimestamp, changePercent, changePercentYears,
                isHolding, isWatchListed, lastUpdateTimestamp);
        this.tier = tier;
        this.fund = fund;
        this.scheme = scheme;
        this.sheetId = sheetId;
    }


    // Getters and setters
    public NpsTiers getTier() {
        return tier;
    }

    public void setTier(NpsTiers tier) {
        this.tier = tier;
    }

    public NpsFunds getFund() {
        return fund;
    }

    public void setFund(NpsFunds fund) {
        this.fund = fund;
    }

    public NpsSchemeTypes getScheme() {
        return scheme;
    }

    public void setScheme(NpsSchemeTypes scheme) {
        this.scheme = scheme;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    @Override
    public String toString() {
        return "Nps{" +
                super.toString() +
                "', tier='" + tier + '\'' +
                ", fund='" + fund + '\'' +
                ", scheme='" + scheme + '\'' +
                ", sheetId='" + sheetId + '\'' +
                '}';
    }

    /**
     * A fixed text title, unlike getAssetClass, which returns the enum value.
     */
    @Override
    public String getAssetClassTitle() {
        return "NPS";
    }
}
