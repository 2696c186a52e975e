/*
 * Describes, per asset class, whether it is supported, which countries it is enabled for, which
 * Firestore collection holds its data, the entities it draws from, and optional per-country
 * settings. Instances come either from JSON through Gson, using the snake_case names on the
 * fields, or from the static default factories. Those factories build the same shape in code for
 * stocks, ETFs, gold, crypto and ULIPs, while the mutual funds default is parsed from the bundled
 * remote-config defaults. Callers test an entity against the list with doesEntityExist and look up
 * per-country settings with getCountryConfigMap.
 */
package com.telvodor.geld.remote_config;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.CountriesEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetConfig {
    @SerializedName("is_supported")
    @Expose
    private Boolean isSupported;
    @SerializedName("countries_enabled")
    @Expose
    private List<String> countriesEnabled = null;
    @SerializedName("firestore_collection")
    @Expose
    private String firestoreCollection;
    @SerializedName("entities")
    @Expose
    private List<AssetEntity> entities = null;
    /**
     * Package-private, unlike the other fields, and none of the default factories set it, so it
     * stays null unless the JSON has a "countries" array or setCountriesConfig is called.
     */
    @SerializedName("countries")
    @Expose
    List<StocksCountryConfig> countriesConfig;

    /**
     * Linear scan that returns true at the first match. Because the argument's static type is
     * AssetEntity, the call picks the AssetEntity.equals(AssetEntity) overload, so code, country
     * set and Firestore descriptor must match, while currency and ticker sheet are ignored.
     * Requires entities to be non-null.
     */
    public boolean doesEntityExist(AssetEntity newEntity) {
        for (AssetEntity entity : getEntities()) {
            if (entity.equals(newEntity)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the stock defaults: enabled for India and the USA, collection "stocks", and four
     * entities. Two are in rupees for India and two in dollars for the USA, each with its own
     * prefix, files set to 1, version 0 and needsUpdate false.
     */
    public static AssetConfig getDefaultStocksConfig() {
        AssetConfig defaultAssetConfig = new AssetConfig();
        defaultAssetConfig.setIsSupported(true);
        List<String> countriesEnabled = new ArrayList<>();
        countriesEnabled.add(CountriesEnum.INDIA.getIsoAlpha2Code());
        countriesEnabled.add(CountriesEnum.USA.getIsoAlpha2Code());
        defaultAssetConfig.setCountriesEnabled(countriesEnabled);
        defaultAssetConfig.setFirestoreCollection("stocks");

        List<AssetEntity> defaultEntities = new ArrayList<>();
        {
            // NSE and BSE receive this same list object, so changing the countries of one changes
            // the other.
            List<String> countries = new ArrayList();
            countries.add(CountriesEnum.INDIA.getIsoAlpha2Code());
            defaultEntities.add(new AssetEntity(
                    "NSE",
                    "INR",
                    countries,
                    new AssetFirestoreFiles(
                            "nse_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            defaultEntities.add(new AssetEntity(
                    "BSE",
                    "INR",
                    countries,
                    new AssetFirestoreFiles(
                            "bse_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            // A new list is made rather than clearing the old one, so the India list already held
            // by NSE and BSE stays intact, while NASDAQ and NYSE share this USA list.
            countries = new ArrayList();
            countries.add(CountriesEnum.USA.getIsoAlpha2Code());
            defaultEntities.add(new AssetEntity(
                    "NASDAQ",
                    "USD",
                    countries,
                    new AssetFirestoreFiles(
                            "nasdaq_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            defaultEntities.add(new AssetEntity(
                    "NYSE",
                    "USD",
                    countries,
                    new AssetFirestoreFiles(
                            "nyse_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
        }
        defaultAssetConfig.setEntities(defaultEntities);

        return defaultAssetConfig;
    }

    /**
     * Reads the bundled defaults map, takes the value under the mutual funds key and parses it as
     * JSON. The value must be a String, or the cast throws ClassCastException. If the key is
     * missing, Gson is handed null and returns null instead of a config. Guava's TypeToken
     * supplies the reflect Type that Gson accepts.
     */
    public static AssetConfig getDefaultMutualFundsConfig(Context context) {
        Map<String, Object> defaultRemoteConfigs = RemoteConfigUtils.getDefaults(context);
        Gson gson = new Gson();
        return gson.fromJson((String) defaultRemoteConfigs.get(RemoteConfigConstants.MFS_CONFIG_KEY),
                new TypeToken<AssetConfig>() {
                }.getType());
    }

    /**
     * Same shape as the stock defaults, with collection "etfs". Only India is in countriesEnabled,
     * while the entities hold NSE for India plus NASDAQ, NYSE and BATS for the USA, and those
     * three share one list object.
     */
    public static AssetConfig getDefaultEtfsConfig() {
        AssetConfig defaultAssetConfig = new AssetConfig();
        defaultAssetConfig.setIsSupported(true);
        List<String> countriesEnabled = new ArrayList<>();
        countriesEnabled.add(CountriesEnum.INDIA.getIsoAlpha2Code());
        defaultAssetConfig.setCountriesEnabled(countriesEnabled);
        defaultAssetConfig.setFirestoreCollection("etfs");

        List<AssetEntity> defaultEntities = new ArrayList<>();
        {
            List<String> countries = new ArrayList();
            countries.add(CountriesEnum.INDIA.getIsoAlpha2Code());
            defaultEntities.add(new AssetEntity(
                    "NSE",
                    "INR",
                    countries,
                    new AssetFirestoreFiles(
                            "nse_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            countries = new ArrayList();
            countries.add(CountriesEnum.USA.getIsoAlpha2Code());
            defaultEntities.add(new AssetEntity(
                    "NASDAQ",
                    "USD",
                    countries,
                    new AssetFirestoreFiles(
                            "nasdaq_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            defaultEntities.add(new AssetEntity(
                    "NYSE",
                    "USD",
                    countries,
                    new AssetFirestoreFiles(
                            "nyse_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
            defaultEntities.add(new AssetEntity(
                    "BATS",
                    "USD",
                    countries,
                    new AssetFirestoreFiles(
                            "bats_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
        }
        defaultAssetConfig.setEntities(defaultEntities);

        return defaultAssetConfig;
    }

    /**
     * One NSE entity in rupees for India, whose Firestore prefix is sgb_india_ rather than the
     * exchange name.
     */
    public static AssetConfig getDefaultGoldConfig() {
        AssetConfig defaultAssetConfig = new AssetConfig();
        defaultAssetConfig.setIsSupported(true);
        List<String> countriesEnabled = new ArrayList<>();
        countriesEnabled.add(CountriesEnum.INDIA.getIsoAlpha2Code());
        defaultAssetConfig.setCountriesEnabled(countriesEnabled);
        defaultAssetConfig.setFirestoreCollection("gold");

        List<AssetEntity> defaultEntities = new ArrayList<>();
        {
            List<String> countries = new ArrayList();
            countries.add(CountriesEnum.INDIA.getIsoAlpha2Code());
            defaultEntities.add(new AssetEntity(
                    "NSE",
                    "INR",
                    countries,
                    new AssetFirestoreFiles(
                            "sgb_india_",
                            1L,
                            0L,
                            false
                    ),
                    null
            ));
        }
        defaultAssetConfig.setEntities(defaultEntities);

        return defaultAssetConfig;
    }

    /**
     * No countriesEnabled, and the single entity has null countries, so code that iterates either
     * list, such as getCountiresEnum, must handle null first. Its descriptor has version 1, where
     * the stock, ETF and gold defaults use 0.
     */
    public static AssetConfig getDefaultCryptoConfig() {
        AssetConfig defaultAssetConfig = new AssetConfig();
        defaultAssetConfig.setIsSupported(true);
        defaultAssetConfig.setFirestoreCollection("crypto");

        List<AssetEntity> defaultEntities = new ArrayList<>();
        {
            defaultEntities.add(new AssetEntity(
                    "COIN_GECKO",
                    "USD",
                    null,
                    new AssetFirestoreFiles(
                            "coin_gecko_",
                            1L,
                            1L,
                            false
                    ),
                    null
            ));
        }
        defaultAssetConfig.setEntities(defaultEntities);

        return defaultAssetConfig;
    }

    public static AssetConfig getDefaultUlipsConfig() {
        AssetConfig defaultAssetConfig = new AssetConfig();
        defaultAssetConfig.setIsSupported(true);
        defaultAssetConfig.setFirestoreCollection("ulips");

        List<AssetEntity> defaultEntities = new ArrayList<>();
        {
            // Arrays.asList gives a fixed-size list backed by the array, so adding to or removing
            // from this entity's countries throws UnsupportedOperationException.
            defaultEntities.add(new AssetEntity(
                    "INDIA",
                    "INR",
                    Arrays.asList(new String[]{"IN"}),
                    new AssetFirestoreFiles(
                            "india_",
                            1L,
                            1L,
                            false
                    ),
                    null
            ));
        }
        defaultAssetConfig.setEntities(defaultEntities);

        return defaultAssetConfig;
    }

    public Boolean getIsSupported() {
        return isSupported;
    }

    public void setIsSupported(Boolean isSupported) {
        this.isSupported = isSupported;
    }

    public List<String> getCountriesEnabled() {
        return countriesEnabled;
    }

    public void setCountriesEnabled(List<String> countriesEnabled) {
        this.countriesEnabled = countriesEnabled;
    }

    public String getFirestoreCollection() {
        return firestoreCollection;
    }

    public void setFirestoreCollection(String firestoreCollection) {
        this.firestoreCollection = firestoreCollection;
    }

    public List<AssetEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<AssetEntity> entities) {
        this.entities = entities;
    }

    /**
     * Indexes the per-country settings by enum, converting each entry's code with getByAlpha2Code.
     * When two entries map to the same enum, the later one wins. If the lookup yields null, the
     * entry is stored under the null key, which HashMap permits. Requires countriesConfig to be
     * non-null.
     */
    public Map<CountriesEnum, StocksCountryConfig> getCountryConfigMap() {
        Map<CountriesEnum, StocksCountryConfig> map = new HashMap<>();
        for (StocksCountryConfig config: getCountriesConfig()) {
            map.put(CountriesEnum.getByAlpha2Code(config.getCountryCode()), config);
        }

        return map;
    }

    public List<StocksCountryConfig> getCountriesConfig() {
        return countriesConfig;
    }

    public void setCountriesConfig(List<StocksCountryConfig> countriesConfig) {
        this.countriesConfig = countriesConfig;
    }

    @Override
    public String toString() {
        return "AssetConfig{" +
                "isSupported=" + isSupported +
                ", countriesEnabled=" + countriesEnabled +
                ", firestoreCollection='" + firestoreCollection + '\'' +
                ", entities=" + entities +
                ", countriesConfig=" + countriesConfig +
                '}';
    }
}
