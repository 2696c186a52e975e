/*
 * Crypto asset model built on Asset; it supplies crypto-specific DAOs, a price tick size and
 * descriptions used by the home screen and autocomplete. updatePrice gets a live price from
 * CoinGeckoHelper, falls back to stored price history only when no last traded price exists, and
 * when the price is new rewrites the current value of every holding of this asset.
 * updatePriceHistory works only for assets that already carry a COIN_GECKO external code: it adds
 * a YAHOO code and hands the asset to YahooFinanceHelper.
 */
package com.telvodor.geld.db.entities.crypto;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CoinGeckoHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Crypto extends Asset {

    private String code;
    private Double marketCap;

    /**
     * Lists WAZIRX as the one third-party data entity for crypto assets.
     */
    public static List<DataEntitiesEnum> getThirdPartyEntities() {
        return Arrays.asList(DataEntitiesEnum.WAZIRX);
    }


    /**
     * Smallest price step for crypto, 1e-9, giving the Asset base class room for the fractional
     * prices of low-value coins.
     */
    @Override
    protected Double getMinimumPriceTickSize() {
        return 1e-9;
    }

    /**
     * Returns OK after holdings are rewritten, passes through the price lookup's own status when
     * the price is unchanged or could not be found, and turns any exception into FAILURE.
     */
    @Override
    public Status updatePrice(GeldDatabase geldDatabase, Context context) {
        try {
            StatusOr<Money> priceV2 = new CoinGeckoHelper(context).updatePrice(this);

            // The history fallback runs only when the live lookup failed and there is no previous
            // price; if an older price exists, the failure status is returned and that price is
            // left as it is.
            if (!priceV2.isOk() && this.getLastTradedPriceV2() == null) {
                priceV2 = this.getAssetDao(geldDatabase).updatePriceFromHistory(this, geldDatabase);
            }

            // Holdings are recomputed only when the new price differs from the stored one, so an
            // unchanged price skips the database writes.
            if (priceV2.isOk() && (this.getLastTradedPriceV2() == null || priceV2.getValue().getValue().compareTo(this.getLastTradedPriceV2().getValue()) != 0)) {
                List<AssetHoldings> holdingsList = geldDatabase.getAssetHoldingsDao().list(this.getIsin(), this.getAssetClass());

                for (AssetHoldings holdings : holdingsList) {
                    // Current value is units times price in the price's currency; for example 0.5
                    // units at 40000 gives 20000.
                    holdings.setCurrentValue(new Money(priceV2.getValue().getCurrency(), holdings.getUnits() * priceV2.getValue().getValue()));
                    geldDatabase.getAssetHoldingsDao().insert(holdings);
                }

                return Status.OK;
            }

            return priceV2.getStatus();
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }

    @Override
    public CryptoDao getAssetDao(GeldDatabase database) {
        return database.getCryptoDao();
    }

    @Override
    public CryptoTransactionsDao getTransactionsDao(GeldDatabase database) {
        return database.getCryptoTransactionsDao();
    }

    @Override
    public CryptoPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getCryptoPriceHistoryDao();
    }

    @Override
    public Status updatePriceHistory(Context context) {

        // Proceeds only if some external code has the COIN_GECKO entity; otherwise the method
        // returns FAILURE without calling YahooFinanceHelper.
        if (getExternalCodes().stream().filter(e -> e.getEntity().equals(DataEntitiesEnum.COIN_GECKO)).findFirst().isPresent()) {
            List<AssetExternalCode> externalCodes = this.getExternalCodes();
            // Builds the symbol from the upper-cased ISIN followed by "-USD", so an ISIN of "btc"
            // becomes "BTC-USD". Each call appends another entry to the list.
            externalCodes.add(new AssetExternalCode(DataEntitiesEnum.YAHOO, this.getIsin().toUpperCase() + "-USD"));

            this.setExternalCodes(externalCodes);

            return new YahooFinanceHelper(context).updateCryptoPriceHistory(this);
        } else {
            return Status.FAILURE;
        }
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }

    @Override
    public String getAssetHomeDescription() {
        // Upper-cases the code, so this throws if the code is null.
        return this.getCode().toUpperCase();
    }

    @Override
    public List<String> getAutocompleteDescription() {
        // Autocomplete matches this asset on one string, its upper-cased code.
        List<String> substrings = new ArrayList<>();

        substrings.add(getCode().toUpperCase());

        return substrings;
    }

    @Override
    public String getAutocompleteCode() {
        return this.getCode();
    }

    /**
     * Passes every shared field to Asset and keeps only the code and market cap here.
     */
    public Crypto(String isin, AssetType assetType, String name, boolean isActive,
                  List<AssetExternalCode> externalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency,
                  Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp, Double changePercentage,
                  Change changeYears, boolean isHeld, boolean isWatchListed, Timestamp lastUpdateTimestamp,
                  String code, Double marketCap) {
        super(isin, assetType, name, isActive, externalCodes, listedCountries, defaultCurrency,
                lastTradedPriceV2, lastTradedPriceUpdateTimestamp, changePercentage, changeYears,
                isHeld, isWatchListed, lastUpdateTimestamp);

        this.code = code;
        this.marketCap = marketCap;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(Double marketCap) {
        this.marketCap = marketCap;
    }

    @Override
    public String toString() {
        return "Crypto{" +
                "baseAsset=" + super.toString() +
                "'code='" + code + '\'' +
                ", marketCap=" + marketCap +
                '}';
    }

    @Override
    public String getAssetClassTitle() {
        return "Cryptocurrency";
    }
}
