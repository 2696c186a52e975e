/*
 * Stores gold assets as Room rows and keeps their setup, prices and price history current. The
 * assets are the two physical gold rows (22K and 24K) and SGB_INDIA rows. setUpGold seeds the two
 * physical rows, then syncs entities with Firestore as directed by the GOLD_CONFIG JSON in shared
 * preferences. For portfolio currencies other than INR and USD it refreshes exchange-rate history,
 * and it finishes by refreshing 24K price history. isSetUp reports whether that work is still
 * needed by checking the rows, price freshness and the pending flags in the same GOLD_CONFIG. The
 * instance overrides route price and history updates to NseHelper, KuveraHelper or GoldOrgHelper
 * according to goldType.
 */
package com.telvodor.geld.db.entities.gold;

import android.content.Context;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.data.GoldOrgHelper;
import com.telvodor.geld.data.KuveraHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.gold.GoldDao;
import com.telvodor.geld.db.dao.gold.GoldPriceHistoryDao;
import com.telvodor.geld.db.dao.gold.GoldTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.BaseAsset;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.firestore.FirestoreGold;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "Gold")
public class Gold extends BaseAsset {
    /**
     * Picks the helper used by updatePrice and updatePriceHistory. A value matching none of the
     * branches gets no fetch and a plain OK.
     */
    private GoldTypes goldType;

    /**
     * setUpGold stores 0 here for both physical gold rows.
     */
    private Double interestRate;

    /**
     * The first check makes a missing SGB_INDIA list force a fetch even when no config is cached.
     * After that, the result is true only if some cached entity is flagged needsUpdate.
     */
    public static boolean isFetchFromFirestoreRequired(GeldDatabase geldDatabase, Context context) {
        final GoldDao dao = geldDatabase.getGoldDao();
        if (CommonUtils.isEmpty(dao.list(GoldTypes.SGB_INDIA))) {
            return true;
        }

        // SGB_INDIA rows exist but no config was ever saved, so there are no flags to inspect.
        if (StringUtils.isEmpty(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG))) {
            return false;
        }

        AssetConfig assetConfig = new GsonBuilder().create().fromJson(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG),
                new TypeToken<AssetConfig>() {
                }.getType());

        for (AssetEntity assetEntity : assetConfig.getEntities()) {
            if (assetEntity.getFirestore().isNeedsUpdate()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs all of these: both physical rows, a third gold row, and 22K and 24K daily prices dated
     * after 30 days ago. It also needs no pending Firestore sync. For example, if the latest 24K
     * price is 31 days old, the result is false.
     */
    public static boolean isSetUp(GeldDatabase geldDatabase, Context context) {
        GoldPriceHistory price22k = geldDatabase.getGoldPriceHistoryDao().getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getCurrentDate().getTime()));
        GoldPriceHistory price24k = geldDatabase.getGoldPriceHistoryDao().getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getCurrentDate().getTime()));

        return geldDatabase.getGoldDao().get(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) != null &&
                geldDatabase.getGoldDao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) != null &&
                geldDatabase.getGoldDao().list().size() > 2 &&
                price22k != null &&
                price24k != null &&
                DateTimeUtil.isDateAfter(price22k.getDate(), DateTimeUtil.getDateBeforeDays(30L)) &&
                DateTimeUtil.isDateAfter(price24k.getDate(), DateTimeUtil.getDateBeforeDays(30L)) &&
                !isFetchFromFirestoreRequired(geldDatabase, context);
    }

    /**
     * Order matters: rows first, then the Firestore sync, then currency rates, then the 24K price
     * history. Any failing step returns FAILURE straight away and skips the steps after it.
     */
    public static Status setUpGold(GeldDatabase geldDatabase, Context context) {
        // Inserts only when the row is missing, so repeated calls never duplicate the physical
        // rows.
        if (geldDatabase.getGoldDao().get(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) == null) {
            geldDatabase.getGoldDao().insert(
                    new Gold(
                            SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(),
                            "Gold (22K)",
                            GoldTypes.PHYSICAL_GOLD_22K,
                            0d,
                            null,
                            null,
                            CurrencyEnum.USD
                    )
            );
        }

        if (geldDatabase.getGoldDao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) == null) {
            geldDatabase.getGoldDao().insert(
                    new Gold(
                            SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(),
                            "Gold (24K)",
                            GoldTypes.PHYSICAL_GOLD_24K,
                            0d,
                            null,
                            null,
                            CurrencyEnum.USD
                    )
            );
        }

        if (isFetchFromFirestoreRequired(geldDatabase, context)) {
            try {
                final AssetConfig defaultGoldConfig = AssetConfig.getDefaultGoldConfig();
                final String existingConfig = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG);
                // With no cached config, the default config is used and every entity in it is
                // pushed through Firestore. Otherwise only the flagged entities are.
                final AssetConfig newConfig = StringUtils.isEmpty(existingConfig) ? defaultGoldConfig : new GsonBuilder().create().fromJson(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.GOLD_CONFIG),
                        new TypeToken<AssetConfig>() {
                        }.getType());
                for (final AssetEntity assetEntity : newConfig.getEntities()) {
                    if (StringUtils.isEmpty(existingConfig) || assetEntity.getFirestore().isNeedsUpdate()) {
                        FirestoreGold firestoreGold = new FirestoreGold(context);
                        firestoreGold.update(assetEntity, newConfig.getFirestoreCollection());
                        // Clears the flag only in memory. It is saved by the JSON write below, and
                        // that write happens only if every update succeeded.
                        assetEntity.getFirestore().setNeedsUpdate(false);
                    }
                }

                final String json = new Gson().toJson(newConfig);
                SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.GOLD_CONFIG, json);
            } catch (Exception e) {
                AnalyticsUtils.logException("GOLD_HOME", e);
                return Status.FAILURE;
            }
        }

        // Currencies other than INR and USD need their rate history
        final CurrencyEnum currency = geldDatabase.getPotfolioDao().getDefaultPortfolio().getPortfolioCurrency();
        if (currency != CurrencyEnum.INR && currency != CurrencyEnum.USD && !new YahooFinanceHelper(context).updateCurrencyRateHistory(geldDatabase.getCurrenciesDao().getCurrency(currency.getCode())).isOk()) {
            return Status.FAILURE;
        }

        // The 24K row was inserted above if missing, so this lookup is expected to find it. Its
        // updatePriceHistory takes the physical branch.
        return geldDatabase.getGoldDao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()).updatePriceHistory(context);
    }

    /**
     * Used when code creates an asset. The asset type is always GOLD, and the remaining BaseAsset
     * fields take the super constructor's defaults.
     */
    @Ignore
    public Gold(String isin, String name, GoldTypes goldType, Double interestRate, List<AssetExternalCode> externalCodes, List<CountriesEnum> countries, CurrencyEnum currency) {
        super(isin, AssetType.GOLD, name, externalCodes, countries, currency);
        this.goldType = goldType;
        this.interestRate = interestRate;
    }

    public Gold(String isin, AssetType type, String name, boolean isCustomAsset, List<AssetExternalCode> externalCodes, List<CountriesEnum> countries, CurrencyEnum currency, Money lastTradedPrice, Timestamp lastTradedAt, Double dayChange, boolean isFavourite, boolean isHidden, Timestamp updatedAt, GoldTypes goldType, Double interestRate) {
        super(isin, type, name, isCustomAsset, externalCodes, countries, currency, lastTradedPrice, lastTradedAt, dayChange, isFavourite, isHidden, updatedAt);
        this.goldType = goldType;
        this.interestRate = interestRate;
    }

    @Override
    public GoldTransactionsDao getTransactionsDao(GeldDatabase geldDatabase) {
        return geldDatabase.getGoldTransactionsDao();
    }

    @Override
    public GoldDao getAssetDao(GeldDatabase geldDatabase) {
        return geldDatabase.getGoldDao();
    }

    @Override
    public Status updatePrice(GeldDatabase geldDatabase, Context context) {
        Status status = Status.OK;
        if (goldType == GoldTypes.SGB_INDIA) {
            NseHelper nseHelper = new NseHelper(context);
            status = nseHelper.updateSovereignGoldBondPrices(geldDatabase);
        } else if (goldType == GoldTypes.PHYSICAL_GOLD_24K || goldType == GoldTypes.PHYSICAL_GOLD_22K) {
            KuveraHelper kuveraHelper = new KuveraHelper(context);
            status = kuveraHelper.updateGoldPrice();
        }

        if (!status.isOk()) {
            return status;
        }

        // Re-reads the stored row instead of using this instance, so holdings are valued with the
        // price held in the database after the helper ran.
        updateHoldings(geldDatabase.getGoldDao().get(getIsin()).getLastTradedPriceV2(), geldDatabase);
        return Status.OK;
    }

    @Override
    public GoldPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getGoldPriceHistoryDao();
    }

    @Override
    public Status updatePriceHistory(Context context) {
        if (goldType == GoldTypes.SGB_INDIA && !StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.NSE))) {
            NseHelper nseHelper = new NseHelper(context);
            return nseHelper.updateSovereignGoldPriceHistory(this);
        } else if (goldType == GoldTypes.PHYSICAL_GOLD_22K || goldType == GoldTypes.PHYSICAL_GOLD_24K) {
            final GeldDatabase database = GeldDatabase.getDatabase(context);
            // Reads the currency from the portfolio with id 0 rather than from
            // getDefaultPortfolio. INR goes to NseHelper, and every other currency is passed to
            // GoldOrgHelper.
            final CurrencyEnum currency = database.getPotfolioDao().get(0L).getPortfolioCurrency();
            if (currency == CurrencyEnum.INR) {
                // Fetch from NSE
                NseHelper nseHelper = new NseHelper(context);
                return nseHelper.updateGoldPriceHistory();
            } else {
                GoldOrgHelper goldOrgHelper = new GoldOrgHelper(context);
                return goldOrgHelper.updateGoldPriceHistory(currency);
            }
        }

        return Status.OK;
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    public List<String> getAutocompleteDescription() {
        List<String> autocompleteDescription = new ArrayList<>();
        if (goldType == GoldTypes.SGB_INDIA) {
            autocompleteDescription.add(getEntityCode(DataEntitiesEnum.NSE));
        } else if (goldType == GoldTypes.PHYSICAL_GOLD_22K || goldType == GoldTypes.PHYSICAL_GOLD_24K) {
            autocompleteDescription.add("Physical Gold");
        }
        return autocompleteDescription;
    }

    @Override
    public String getAutocompleteCode() {
        if (goldType == GoldTypes.SGB_INDIA) {
            return getEntityCode(DataEntitiesEnum.NSE);
        }
        return getIsin();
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
        return "Gold{" + super.toString() + ", goldType=" + goldType + ", interestRate=" + interestRate + "}";
    }

    @Override
    public String getAssetClassTitle() {
        return "Gold";
    }

    @Override
    public String getAssetHomeDescription() {
        // Always empty for gold.
        return "";
    }
}
