/*
 * Holds twelve on/off flags, one per asset class, and stores them as one Gson JSON string in
 * shared preferences under a key the caller chooses. The string-key constructor reads that JSON
 * back and falls back to one default for every flag when nothing is stored.
 * writeToSharedPreferences saves the whole object, so the usual cycle is: load, change flags with
 * setters, then write. isEnabledForAsset maps an asset class to its flag, and isEnabledForAny
 * reports whether any asset flag is set. The JSON keys are the field names, so a renamed field no
 * longer matches the value stored under its old name.
 */
package com.telvodor.geld.shared_prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.telvodor.geld.enums.AssetClassEnum;

public class AssetBooleanConfig {
    private boolean isStocksEnabled;
    private boolean isMutualFundsEnabled;
    private boolean isEtfsEnabled;
    private boolean isNpsEnabled;
    private boolean isFixedIncomeEnabled;
    private boolean isGoldEnabled;
    private boolean isCashEnabled;
    private boolean isCryptoEnabled;
    private boolean isUlipsEnabled;
    private boolean isOthersEnabled;
    /**
     * The credit card and loan flags are stored and exposed through getters. Neither
     * isEnabledForAsset nor isEnabledForAny reads them.
     */
    private boolean isCreditCardsEnabled;
    private boolean isLoanEnabled;

    /**
     * The argument order differs from the field order: loan comes before credit cards here.
     * Swapping the last two arguments silently swaps those two flags.
     */
    public AssetBooleanConfig(boolean isStocksEnabled, boolean isMutualFundsEnabled, boolean isEtfsEnabled,
                              boolean isNpsEnabled, boolean isFixedIncomeEnabled, boolean isGoldEnabled, boolean isCashEnabled,
                              boolean isCryptoEnabled, boolean isUlipsEnabled, boolean isOthersEnabled, boolean isLoanEnabled, boolean isCreditCardsEnabled) {
        this.isStocksEnabled = isStocksEnabled;
        this.isMutualFundsEnabled = isMutualFundsEnabled;
        this.isEtfsEnabled = isEtfsEnabled;
        this.isNpsEnabled = isNpsEnabled;
        this.isFixedIncomeEnabled = isFixedIncomeEnabled;
        this.isGoldEnabled = isGoldEnabled;
        this.isCashEnabled = isCashEnabled;
        this.isCryptoEnabled = isCryptoEnabled;
        this.isUlipsEnabled = isUlipsEnabled;
        this.isOthersEnabled = isOthersEnabled;
        this.isLoanEnabled = isLoanEnabled;
        this.isCreditCardsEnabled = isCreditCardsEnabled;
    }

    /**
     * Sets all twelve flags to the same value. For example, new AssetBooleanConfig(true) enables
     * every asset class.
     */
    public AssetBooleanConfig(boolean defaultValue) {
        this(defaultValue, defaultValue, defaultValue, defaultValue,
             defaultValue, defaultValue, defaultValue, defaultValue,
             defaultValue, defaultValue, defaultValue, defaultValue);
    }

    /**
     * Starts with defaultValue for every flag. If a JSON string is stored under key, it then
     * overwrites all twelve flags from a parsed copy, because a constructor cannot replace its own
     * instance. No exception from parsing malformed JSON is caught here.
     */
    public AssetBooleanConfig(String key, boolean defaultValue, Context context) {
        this(defaultValue, defaultValue, defaultValue, defaultValue,
                defaultValue, defaultValue, defaultValue, defaultValue,
                defaultValue, defaultValue, defaultValue, defaultValue);

        Gson gson = new Gson();
        // A null result and an empty string both mean there is nothing to load, so the defaults
        // stay in place.
        String assetBooleanConfigJson = SharedPreferencesUtils.getString(context, key);
        if (assetBooleanConfigJson != null && !assetBooleanConfigJson.isEmpty()) {
            // This class has no no-argument constructor, so Gson builds the parsed copy without
            // running any constructor shown here. A flag missing from the stored JSON therefore
            // comes back false, not defaultValue.
            AssetBooleanConfig assetBooleanConfig = gson.fromJson(assetBooleanConfigJson, AssetBooleanConfig.class);
            this.isStocksEnabled = assetBooleanConfig.isStocksEnabled;
            this.isMutualFundsEnabled = assetBooleanConfig.isMutualFundsEnabled;
            this.isEtfsEnabled = assetBooleanConfig.isEtfsEnabled();
            this.isNpsEnabled = assetBooleanConfig.isNpsEnabled();
            this.isFixedIncomeEnabled = assetBooleanConfig.isFixedIncomeEnabled();
            this.isGoldEnabled = assetBooleanConfig.isGoldEnabled();
            this.isCashEnabled = assetBooleanConfig.isCashEnabled();
            this.isCryptoEnabled = assetBooleanConfig.isCryptoEnabled();
            this.isUlipsEnabled = assetBooleanConfig.isUlipsEnabled();
            this.isOthersEnabled = assetBooleanConfig.isOthersEnabled();
            this.isLoanEnabled = assetBooleanConfig.isLoanEnabled();
            this.isCreditCardsEnabled = assetBooleanConfig.isCreditCardsEnabled();
        }
    }

    public void writeToSharedPreferences(Context context, String key) {
        Gson gson = new Gson();
        // Serializes all twelve flags by field name and replaces whatever was previously stored
        // under key.
        SharedPreferencesUtils.writeString(context, key, gson.toJson(this));
    }

    /**
     * Checks the enum through a chain of identity comparisons. DEPOSITS, EPF and PPF all share the
     * single fixed income flag.
     */
    public boolean isEnabledForAsset(AssetClassEnum assetClassEnum) {
        if (assetClassEnum == AssetClassEnum.STOCKS) {
            return isStocksEnabled;
        } else if (assetClassEnum == AssetClassEnum.MUTUAL_FUNDS) {
            return isMutualFundsEnabled;
        } else if (assetClassEnum == AssetClassEnum.ETFS) {
            return isEtfsEnabled;
        } else if (assetClassEnum == AssetClassEnum.NPS) {
            return isNpsEnabled;
        } else if (assetClassEnum == AssetClassEnum.DEPOSITS || assetClassEnum == AssetClassEnum.EPF || assetClassEnum == AssetClassEnum.PPF) {
            return isFixedIncomeEnabled;
        } else if (assetClassEnum == AssetClassEnum.GOLD) {
            return isGoldEnabled;
        } else if (assetClassEnum == AssetClassEnum.CASH) {
            return isCashEnabled;
        } else if (assetClassEnum == AssetClassEnum.CRYPTO) {
            return isCryptoEnabled;
        } else if (assetClassEnum == AssetClassEnum.ULIPS) {
            return isUlipsEnabled;
        } else if (assetClassEnum == AssetClassEnum.OTHER_ASSETS) {
            return isOthersEnabled;
        }

        // Reached for every asset class without a branch above, including null. A new enum
        // constant added without its own branch therefore reports disabled.
        return false;
    }

    /**
     * True when at least one of the ten asset-class flags is set. Loan and credit card flags do
     * not count, so an object with only those two set returns false.
     */
    public boolean isEnabledForAny() {
        return isStocksEnabled || isMutualFundsEnabled || isEtfsEnabled || isNpsEnabled ||
                isFixedIncomeEnabled || isGoldEnabled ||
                isCashEnabled || isCryptoEnabled || isUlipsEnabled || isOthersEnabled;
    }

    public boolean isStocksEnabled() {
        return isStocksEnabled;
    }

    /**
     * Setters change only this object. The change persists only after writeToSharedPreferences is
     * called.
     */
    public void setStocksEnabled(boolean stocksEnabled) {
        isStocksEnabled = stocksEnabled;
    }

    public boolean isMutualFundsEnabled() {
        return isMutualFundsEnabled;
    }

    public void setMutualFundsEnabled(boolean mutualFundsEnabled) {
        isMutualFundsEnabled = mutualFundsEnabled;
    }

    public boolean isEtfsEnabled() {
        return isEtfsEnabled;
    }

    public void setEtfsEnabled(boolean etfsEnabled) {
        isEtfsEnabled = etfsEnabled;
    }

    public boolean isNpsEnabled() {
        return isNpsEnabled;
    }

    public void setNpsEnabled(boolean npsEnabled) {
        isNpsEnabled = npsEnabled;
    }

    public boolean isFixedIncomeEnabled() {
        return isFixedIncomeEnabled;
    }

    public void setFixedIncomeEnabled(boolean fixedIncomeEnabled) {
        isFixedIncomeEnabled = fixedIncomeEnabled;
    }

    public boolean isGoldEnabled() {
        return isGoldEnabled;
    }

    public void setGoldEnabled(boolean goldEnabled) {
        isGoldEnabled = goldEnabled;
    }

    public boolean isCashEnabled() {
        return isCashEnabled;
    }

    public void setCashEnabled(boolean cashEnabled) {
        isCashEnabled = cashEnabled;
    }

    public boolean isCryptoEnabled() {
        return isCryptoEnabled;
    }

    public void setCryptoEnabled(boolean cryptoEnabled) {
        isCryptoEnabled = cryptoEnabled;
    }

    public boolean isUlipsEnabled() {
        return isUlipsEnabled;
    }

    public void setUlipsEnabled(boolean ulipsEnabled) {
        isUlipsEnabled = ulipsEnabled;
    }

    public boolean isOthersEnabled() {
        return isOthersEnabled;
    }

    public void setOthersEnabled(boolean othersEnabled) {
        isOthersEnabled = othersEnabled;
    }

    public boolean isCreditCardsEnabled() {
        return isCreditCardsEnabled;
    }

    public void setCreditCardsEnabled(boolean creditCardsEnabled) {
        isCreditCardsEnabled = creditCardsEnabled;
    }

    public boolean isLoanEnabled() {
        return isLoanEnabled;
    }

    public void setLoanEnabled(boolean loanEnabled) {
        isLoanEnabled = loanEnabled;
    }

    @Override
    public String toString() {
        return "AssetBooleanConfig{" +
                "isStocksEnabled=" + isStocksEnabled +
                ", isMutualFundsEnabled=" + isMutualFundsEnabled +
                ", isEtfsEnabled=" + isEtfsEnabled +
                ", isNpsEnabled=" + isNpsEnabled +
                ", isFixedIncomeEnabled=" + isFixedIncomeEnabled +
                ", isGoldEnabled=" + isGoldEnabled +
                ", isCashEnabled=" + isCashEnabled +
                ", isCryptoEnabled=" + isCryptoEnabled +
                ", isUlipsEnabled=" + isUlipsEnabled +
                ", isOthersEnabled=" + isOthersEnabled +
                ", isCreditCardsEnabled=" + isCreditCardsEnabled +
                ", isLoanEnabled=" + isLoanEnabled +
                '}';
    }
}
