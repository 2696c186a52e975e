/*
 * ULIP asset type: ties Asset to the ULIP DAOs, shows the fund name as its ticker, and fetches
 * prices through the Moneycontrol backend. Two static methods manage the local ULIP catalogue:
 * isFetchFromFirestoreRequired decides whether a download is due, and setUp performs it by pulling
 * each stale config entity from Firestore via FirestoreUlips. The config comes from the
 * remote-config default unless shared preferences hold a saved copy. setUp writes the config back
 * with its needsUpdate flags cleared, so the saved copy tracks which entities still need fetching
 * between runs.
 */
package com.telvodor.geld.db.entities.ulips;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.backends.moneycontrol.Moneycontrol;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreAssets;
import com.telvodor.geld.firestore.FirestoreUlips;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class Ulips extends Asset {

    /**
     * Checks in order: an empty ULIP table gives true, incomplete setup per the default config
     * gives true, no saved config gives false, and any saved entity with needsUpdate set gives
     * true. Otherwise it returns false.
     */
    public static boolean isFetchFromFirestoreRequired(GeldDatabase geldDatabase, Context context) {
        if (CommonUtils.isEmpty(geldDatabase.getUlipsDao().list())) {
            return true;
        }
        Gson gson = new GsonBuilder().create();
        AssetConfig remoteConfig = gson.fromJson(RemoteConfigUtils.getDefault(RemoteConfigConstants.ULIPS_CONFIG_KEY, context), new TypeToken<AssetConfig>() {
        }.getType());
        // Setup completeness is judged against the remote-config default, not against the saved
        // copy read below.
        if (!FirestoreUlips.isSetUpComplete(remoteConfig, context)) {
            return true;
        }
        String stringFromPrefs = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ULIPS_CONFIG);
        if (StringUtils.isEmpty(stringFromPrefs)) {
            return false;
        }
        AssetConfig assetConfig = gson.fromJson(stringFromPrefs, new TypeToken<AssetConfig>() {
        }.getType());
        for (AssetEntity entity : assetConfig.getEntities()) {
            if (entity.getFirestore().isNeedsUpdate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception is logged to analytics and returns FAILURE before the config is saved.
     * Per-entity set-up flags already written stay written, but cleared needsUpdate flags are
     * lost, so the saved copy keeps them set.
     */
    public static Status setUp(GeldDatabase geldDatabase, Context context) {
        try {
            Gson gson = new GsonBuilder().create();
            AssetConfig remoteConfig = gson.fromJson(RemoteConfigUtils.getDefault(RemoteConfigConstants.ULIPS_CONFIG_KEY, context), new TypeToken<AssetConfig>() {
            }.getType());
            String stringFromPrefs = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ULIPS_CONFIG);
            // The saved copy takes precedence over the default because it holds the needsUpdate
            // flags cleared by earlier runs.
            if (!StringUtils.isEmpty(stringFromPrefs)) {
                remoteConfig = gson.fromJson(stringFromPrefs, new TypeToken<AssetConfig>() {
                }.getType());
            }
            // An empty ULIP table makes every entity download, whatever its flags say.
            boolean fetchAll = geldDatabase.getUlipsDao().list().isEmpty();
            for (AssetEntity entity : remoteConfig.getEntities()) {
                // When asset doesn't have its firestore data, it needs to be downloaded from firestore
                // Also, if local config is empty but remote is not, then it means its the first run, need to update to DB
                if (fetchAll || StringUtils.isEmpty(stringFromPrefs) || !FirestoreAssets.isEntitySetUp(entity, context) || entity.getFirestore().isNeedsUpdate()) {
                    Log.e("REMOTE_CONFIG", "Updating entity: " + entity.toString());
                    new FirestoreUlips(context).update(entity, remoteConfig.getFirestoreCollection());
                    // The entity is marked set up and its needsUpdate flag cleared only after
                    // update returns, so an update that throws is never recorded as done.
                    SharedPreferencesUtils.writeBoolean(context, FirestoreAssets.getEntitySetUpCode(entity), true);
                    entity.getFirestore().setNeedsUpdate(false);
                }
            }
            // Serialised after the loop so the saved config keeps the cleared flags; the
            // asset-level setup flag is written just before it.
            String configJson = new Gson().toJson(remoteConfig);
            SharedPreferencesUtils.writeBoolean(context, FirestoreAssets.getAssetSetupCode(remoteConfig), true);
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.ULIPS_CONFIG, configJson);
        } catch (Exception e) {
            AnalyticsUtils.logException("ULIPs", e);
            return Status.FAILURE;
        }
        return Status.OK;
    }

    public Ulips(String ISIN, String name, AssetType assetType, List<AssetExternalCode> assetExternalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency) {
        super(ISIN, assetType, name, assetExternalCodes, listedCountries, defaultCurrency);
    }

    public Ulips(String ISIN, AssetType assetType, String name, boolean isActive, List<AssetExternalCode> assetExternalCodes, List<CountriesEnum> listedCountries, CurrencyEnum defaultCurrency, Money lastTradedPrice, Timestamp lastTradedPriceUpdateTimestamp, Double changePercentage, Change change, boolean isHeld, boolean isWatchListed, Timestamp lastUpdateTimestamp) {
        super(ISIN, assetType, name, isActive, assetExternalCodes, listedCountries, defaultCurrency, lastTradedPrice, lastTradedPriceUpdateTimestamp, changePercentage, change, isHeld, isWatchListed, lastUpdateTimestamp);
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }

    /**
     * The display ticker is the fund name, while getAutocompleteCode returns getTicker() from
     * Asset.
     */
    @Override
    public String getTickerV2() {
        return getName();
    }


    @Override
    public UlipTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getUlipTransactionsDao();
    }

    @Override
    public UlipsDao getAssetDao(GeldDatabase db) {
        return db.getUlipsDao();
    }

    @Override
    public UlipSipsDao getSipDao(GeldDatabase db) {
        return db.getUlipSipsDao();
    }

    /**
     * Tries Moneycontrol first and falls back to price history only when that fails and no last
     * traded price exists. For example, if the fetch fails but an earlier price is known, the
     * failing status is returned and holdings are left unchanged.
     */
    @Override
    public Status updatePrice(GeldDatabase geldDatabase, Context context) {
        try {
            Moneycontrol moneycontrol = new Moneycontrol(geldDatabase, context);
            StatusOr<Money> sor = moneycontrol.updateUlipPrice(this);
            if(!sor.isOk() && this.getLastTradedPriceV2() == null) {
                sor = getAssetDao(geldDatabase).updatePriceFromHistory(this, geldDatabase);
            }
            if(!sor.getStatus().isOk()) return sor.getStatus();
            // Holdings are revalued with the new price only after a successful status.
            updateHoldings(sor.getValue(), geldDatabase);
            return Status.OK;
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }

    @Override
    public UlipPriceHistoryDao getPriceHistoryDao(GeldDatabase db) {
        return db.getUlipPriceHistoryDao();
    }

    /**
     * The whole history fetch is delegated to Moneycontrol, built here from the context alone,
     * without the database used in updatePrice.
     */
    @Override
    public Status updatePriceHistory(Context context) {
        try {
            Moneycontrol moneycontrol = new Moneycontrol(context);
            return moneycontrol.updateUlipPriceHistory(this);
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }

    /**
     * This is the enum constant's name from AssetType, not a localised label.
     */
    @Override
    public String getAssetHomeDescription() {
        return getAssetType().name();
    }

    /**
     * The list always has one entry, the same text as the home description.
     */
    @Override
    public List<String> getAutocompleteDescription() {
        List<String> description = new ArrayList<>();
        description.add(getAssetHomeDescription());
        return description;
    }

    @Override
    public String getAutocompleteCode() {
        return getTicker();
    }

    @Override
    public String toString() {
        return "Ulips{" +
                super.toString() +
                "}";
    }

    @Override
    public String getAssetClassTitle() {
        return "ULIPs";
    }
}
