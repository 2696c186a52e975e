/*
 * Models a gold asset by extending Asset with a gold type and an optional interest rate, and binds
 * the gold asset class to its transaction, asset (GoldV2Dao) and price history DAOs taken from
 * GeldDatabase. The short constructor always fixes the asset type to GOLD for new entries. The
 * full constructor takes every stored column and is what GoldDao_Impl calls when reading rows.
 * Autocomplete code and description depend on goldType: SGB_INDIA entries use their NSE entity
 * code, the two physical types show a fixed label, and any other type falls back to the ISIN with
 * no description.
 */
package com.telvodor.geld.assets.gold.db;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class Gold extends Asset {

    /**
     * Drives the autocomplete branches below; stored in the gold_type column as the enum name
     * through GoldTypeConverter.
     */
    private GoldTypes goldType;

    /**
     * Boxed so it can stay null; read from the nullable interest_rate column.
     */
    private Double interestRate;

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    public GoldTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getGoldTransactionsDao();
    }

    @Override
    public GoldV2Dao getAssetDao(GeldDatabase db) {
        return db.getGoldV2Dao();
    }

    @Override
    public Status updatePrice(GeldDatabase db, Context context) {
        return Status.OK;
    }

    @Override
    public GoldPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getGoldPriceHistoryDao();
    }

    @Override
    public Status updatePriceHistory(Context context) {
        return Status.OK;
    }

    @Override
    public List<String> getAutocompleteDescription() {
        List<String> autocompleteDescription = new ArrayList<>();

        // Only SGB_INDIA and the two physical types add an entry, so any other type, or a null
        // goldType, returns an empty list.
        if(goldType == GoldTypes.SGB_INDIA)
            autocompleteDescription.add(getEntityCode(DataEntitiesEnum.NSE));
        else if(goldType == GoldTypes.PHYSICAL_GOLD_22K || goldType == GoldTypes.PHYSICAL_GOLD_24K)
            autocompleteDescription.add("Physical Gold");

        return autocompleteDescription;
    }

    @Override
    public String getAutocompleteCode() {
        // Returns the same NSE code that the description shows for SGB_INDIA; every other type,
        // including a null goldType, uses the ISIN.
        if(goldType == GoldTypes.SGB_INDIA)
            return getEntityCode(DataEntitiesEnum.NSE);

        return getIsin();
    }

    public Gold(String isin, String name, GoldTypes goldType, Double interestRate, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum currency) {
        // The asset type is always GOLD here; price, change and flag fields are not taken by this
        // constructor.
        super(isin, AssetType.GOLD, name, externalCodes, listedCountries, currency);
        this.goldType = goldType;
        this.interestRate = interestRate;
    }

    public Gold(String isin, AssetType assetType, String name, boolean isActive, List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency, Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp, Double changePercentage, Change changeYears, boolean isHeld, boolean isWatchListed, Timestamp lastUpdateTimestamp, GoldTypes goldType, Double interestRate) {
        // The asset type is passed through as read rather than forced to GOLD, so a stored value
        // survives a reload unchanged.
        super(isin, assetType, name, isActive, externalCodes, listedCountries, defaultCurrency, lastTradedPriceV2, lastTradedPriceUpdateTimestamp, changePercentage, changeYears, isHeld, isWatchListed, lastUpdateTimestamp);
        this.goldType = goldType;
        this.interestRate = interestRate;
    }

    public GoldTypes getGoldType() {
        return goldType;
    }

    public void setGoldType(GoldTypes goldType) {
        this.goldType = goldType;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    @Override
    public String toString() {
        return "Gold{" +
                    super.toString() +
                ", goldType=" + goldType +
                ", interestRate=" + interestRate +
                '}';
    }

    @Override
    public String getAssetClassTitle() {
        return "Gold";
    }

    @Override
    public String getAssetHomeDescription() {
        return "";
    }
}
