/*
 * Pulls asset lists and other settings from Firebase Remote Config and reconciles them with the
 * copies kept in shared preferences. fetchAndActivate waits for a successful fetch, then runs
 * useUpdatedConfig on a background AsyncTask, which works through each asset kind in a fixed
 * order. For each kind the remote JSON string is compared with the stored one. If it changed,
 * entities missing from the stored AssetConfig are either pushed to a Firestore updater or flagged
 * needsUpdate, and the new config is written back so the next run compares against it. The static
 * helpers load in-app defaults from bundled JSON assets and parse a single config without touching
 * preferences.
 */
package com.telvodor.geld.remote_config;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.firestore.FirestoreAssets;
import com.telvodor.geld.firestore.FirestoreCrypto;
import com.telvodor.geld.firestore.FirestoreEtfs;
import com.telvodor.geld.firestore.FirestoreMutualFunds;
import com.telvodor.geld.firestore.FirestoreStocks;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.FileUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfigUtils {
  FirebaseRemoteConfig remoteConfig;
  FirebaseAnalytics firebaseAnalytics;
  /**
   * Serves as the Context for shared preferences and the Firestore updaters, and as the lifecycle
   * owner of the fetch listener.
   */
  BaseActivity activity;
  /**
   * Used only to hand to the crash-report call when the background update fails.
   */
  GeldDatabase database;

  // constructor
  public RemoteConfigUtils(
      FirebaseRemoteConfig remoteConfig,
      FirebaseAnalytics firebaseAnalytics,
      GeldDatabase geldDatabase,
      BaseActivity activity) {
    this.remoteConfig = remoteConfig;
    this.firebaseAnalytics = firebaseAnalytics;
    this.database = geldDatabase;
    this.activity = activity;
  }

  /**
   * Loads the bundled default for one key from the asset file named config_<key>.json, so key abc
   * reads config_abc.json.
   */
  public static String getDefault(String keyName, Context context) {
    String fileName = "config_" + keyName + ".json";
    return FileUtils.readFromAssets(fileName, context);
  }

  // get all the defaults
  public static Map<String, Object> getDefaults(Context context) {
    Map<String, Object> defaults = new HashMap<>();
    defaults.put(RemoteConfigConstants.MFS_CONFIG_KEY, getDefault(RemoteConfigConstants.MFS_CONFIG_KEY, context));
    // The two stock-list version keys default to the number 0 rather than to a JSON file, so a
    // device with no fetched values reads version 0.
    defaults.put(RemoteConfigConstants.NASDAQ_STOCKS_LIST_VERSION, 0);
    defaults.put(RemoteConfigConstants.NSE_STOCKS_LIST_VERSION, 0);
    defaults.put(RemoteConfigConstants.OTHERS_CONFIG_KEY, getDefault(RemoteConfigConstants.OTHERS_CONFIG_KEY, context));
    defaults.put(RemoteConfigConstants.SCREENER_MUTUAL_FUNDS, getDefault(RemoteConfigConstants.SCREENER_MUTUAL_FUNDS, context));
    defaults.put(RemoteConfigConstants.SCREENER_STOCKS, getDefault(RemoteConfigConstants.SCREENER_STOCKS, context));
    defaults.put(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG, getDefault(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG, context));
    defaults.put(RemoteConfigConstants.SUPPORTED_CREDIT_CARDS_CONFIG, getDefault(RemoteConfigConstants.SUPPORTED_CREDIT_CARDS_CONFIG, context));
    defaults.put(RemoteConfigConstants.STOCKS_CONFIG_KEY, getDefault(RemoteConfigConstants.STOCKS_CONFIG_KEY, context));
    defaults.put(RemoteConfigConstants.ULIPS_CONFIG_KEY, getDefault(RemoteConfigConstants.ULIPS_CONFIG_KEY, context));

    return defaults;
  }

  /**
   * Returns null when the key has no value or an empty string, so callers must check before using
   * the result; a malformed string makes Gson throw.
   */
  public static AssetConfig getAssetConfig(String remoteConfigKey, FirebaseRemoteConfig firebaseRemoteConfig) {
    String configString = firebaseRemoteConfig.getString(remoteConfigKey);
    if (StringUtils.isEmpty(configString)) return null;
    return new Gson().fromJson(configString, new TypeToken<AssetConfig>() {
    }.getType());
  }

  /**
   * Treats an empty remote value as no change, so a missing key never wipes the stored copy, while
   * an empty stored copy counts as changed. Example: remote {a} with stored empty gives true,
   * remote {a} with stored {a} gives false, and an empty remote gives false whatever is stored.
   */
  private boolean isConfigUpdated(String configString, String existingConfigString) {
    if (StringUtils.isEmpty(configString)) {
      return false;
    }
    if (StringUtils.isEmpty(existingConfigString) || !configString.equals(existingConfigString)) {
      return true;
    }
    return false;
  }

  /**
   * Parses both the new and the stored stock configs and sends only the entities the stored config
   * lacks to FirestoreStocks, skipping the NSE and BSE codes. The stored string is written only
   * after every entity and the NYSE refresh have been attempted, and a failure in one entity is
   * logged without blocking the save.
   */
  public void updateStocksConfig() {
    String stocksConfigString = remoteConfig.getString(RemoteConfigConstants.STOCKS_CONFIG_KEY);
    String existingStocksConfigString = SharedPreferencesUtils.getString(activity, SharedPreferencesConstants.STOCKS_CONFIG);
    if (isConfigUpdated(stocksConfigString, existingStocksConfigString)) {
      Gson gson = new GsonBuilder().create();
      AssetConfig config = gson.fromJson(stocksConfigString, new TypeToken<AssetConfig>() {
      }.getType());

      // A null existingConfig makes every entity count as new, as on the first run.
      AssetConfig existingConfig = null;
      if (!StringUtils.isEmpty(existingStocksConfigString)) {
        existingConfig = gson.fromJson(existingStocksConfigString, new TypeToken<AssetConfig>() {
        }.getType());
      }

      for (AssetEntity entity : config.getEntities()) {
        if ((existingConfig == null || !existingConfig.doesEntityExist(entity)) && !entity.getCode().equals("NSE") && !entity.getCode().equals("BSE")) {
          Log.e("REMOTE_CONFIG_UTILS", "Stocks config updated for " + entity.getCode());
          try {
            new FirestoreStocks(activity).updateStocksInDb(entity, config.getFirestoreCollection());
          } catch (Exception e) {
            AnalyticsUtils.logException("REMOTE_CONFIG_UTILS", e);
          }
        }
      }

      // always refresh the NYSE stocks list
      try {
        // The NYSE entity is built here rather than taken from the remote list, and this block
        // runs only inside the changed-config branch.
        List<String> countryCodes = new ArrayList<>();
        countryCodes.add(CountriesEnum.USA.getIsoAlpha2Code());
        AssetFirestoreFiles nyseStocksFirestoreConfig = new AssetFirestoreFiles("nyse_", 1L, 0L, false);
        AssetEntity nyse = new AssetEntity("NYSE", "USD", countryCodes, nyseStocksFirestoreConfig, null);
        new FirestoreStocks(activity).updateStocksInDb(nyse, config.getFirestoreCollection());
      } catch (Exception e) {
        AnalyticsUtils.logException("REMOTE_CONFIG_UTILS", e);
      }

      // Stores the raw remote string, so the next isConfigUpdated call makes an exact text
      // comparison against it.
      SharedPreferencesUtils.writeString(activity, SharedPreferencesConstants.STOCKS_CONFIG, stocksConfigString);
    }
  }

  /**
   * Same flow as the generic updateAssetConfig, but fixed to the ETF keys and FirestoreEtfs, with
   * no excluded codes.
   */
  public void updateEtfsConfig() {
    String etfsConfig = remoteConfig.getString(RemoteConfigConstants.ETFS_CONFIG_KEY);
    String existingEtfsConfig = SharedPreferencesUtils.getString(activity, SharedPreferencesConstants.ETFS_CONFIG);
    if (isConfigUpdated(etfsConfig, existingEtfsConfig)) {
      Gson gson = new GsonBuilder().create();
      AssetConfig config = gson.fromJson(etfsConfig, new TypeToken<AssetConfig>() {
      }.getType());

      AssetConfig existingConfig = null;
      if (!StringUtils.isEmpty(existingEtfsConfig)) {
        existingConfig = gson.fromJson(existingEtfsConfig, new TypeToken<AssetConfig>() {
        }.getType());
      }

      for (AssetEntity entity : config.getEntities()) {
        if (existingConfig == null || !existingConfig.doesEntityExist(entity)) {
          Log.e("REMOTE_CONFIG_UTILS", "ETFs config updated for " + entity.getCode());
          try {
            new FirestoreEtfs(activity).update(entity, config.getFirestoreCollection());
          } catch (Exception e) {
            AnalyticsUtils.logException("REMOTE_CONFIG_UTILS", e);
          }
        }
      }

      SharedPreferencesUtils.writeString(activity, SharedPreferencesConstants.ETFS_CONFIG, etfsConfig);
    }

  }

  /**
   * Generic form of the change check. The caller picks the Remote Config key, the preferences key
   * and the FirestoreAssets updater. Each entity missing from the stored config goes to that
   * updater's update along with the new config's collection. A failed update is logged to
   * analytics and the loop carries on.
   */
  public <T extends FirestoreAssets> void updateAssetConfig(String remotConfigKey, String sharedPrefKey, T firestoreAssetClass) {
    String config = remoteConfig.getString(remotConfigKey);
    String existingConfigString = SharedPreferencesUtils.getString(activity, sharedPrefKey);

    if (isConfigUpdated(config, existingConfigString)) {
      Gson gson = new GsonBuilder().create();
      AssetConfig configObj = gson.fromJson(config, new TypeToken<AssetConfig>() {
      }.getType());

      AssetConfig existingConfig = null;
      if (!StringUtils.isEmpty(existingConfigString)) {
        existingConfig = gson.fromJson(existingConfigString, new TypeToken<AssetConfig>() {
        }.getType());
      }

      for (AssetEntity entity : configObj.getEntities()) {
        if (existingConfig == null || !existingConfig.doesEntityExist(entity)) {
          Log.e("REMOTE_CONFIG_UTILS", "Config updated for " + entity.getCode());
          try {
            firestoreAssetClass.update(entity, configObj.getFirestoreCollection());
          } catch (Exception e) {
            AnalyticsUtils.logException("REMOTE_CONFIG_UTILS", e);
          }
        }
      }

      SharedPreferencesUtils.writeString(activity, sharedPrefKey, config);
    }
  }

  // flags new entities for update and keeps the flag of known ones
  public void updateAssetConfigV2(String remotConfigKey, String sharedPrefKey) {
    // get the configs
    String config = remoteConfig.getString(remotConfigKey);
    String existingConfigString = SharedPreferencesUtils.getString(activity, sharedPrefKey);

    // if there is an update
    if (isConfigUpdated(config, existingConfigString)) {
      // prepare entities
      Gson gson = new GsonBuilder().create();
      // Unlike updateAssetConfig, nothing is sent to Firestore here; this method only records
      // which entities need an update.
      AssetConfig configObj = gson.fromJson(config, new TypeToken<AssetConfig>() {
      }.getType());

      // get the existing config / null
      AssetConfig existingConfig = null;
      if (!StringUtils.isEmpty(existingConfigString)) {
        existingConfig = gson.fromJson(existingConfigString, new TypeToken<AssetConfig>() {
        }.getType());
      }

      // start working on entities
      for (int idx = 0; idx < configObj.getEntities().size(); idx++) {
        // if entity is not in the existing config
        if (existingConfig == null || !existingConfig.doesEntityExist(configObj.getEntities().get(idx))) {
          // then change it to true
          configObj.getEntities().get(idx).getFirestore().setNeedsUpdate(true);
        } else {
          // preserve old entity values
          if (existingConfig != null) {
            // If the stored list holds the same code more than once, the last match decides the
            // preserved flag. Example: new entity X stored earlier with needsUpdate true keeps
            // true, and whatever the remote JSON carries for X is replaced.
            for (AssetEntity entity : existingConfig.getEntities()) {
              if (entity.getCode().equals(configObj.getEntities().get(idx).getCode())) {
                configObj.getEntities().get(idx).getFirestore().setNeedsUpdate(entity.getFirestore().isNeedsUpdate());
              }
            }
          }
        }
      }

      // write to shared prefs
      String updatedAssetConfig = new Gson().toJson(configObj);
      SharedPreferencesUtils.writeString(activity, sharedPrefKey, updatedAssetConfig);
    }
  }

  /**
   * Copies the remote value straight through with no change check, so an empty remote value also
   * overwrites the stored one.
   */
  private void updateIsinMigration() {
    String isinMigrationConfig = remoteConfig.getString(RemoteConfigConstants.ISIN_MIGRATION_KEY);
    SharedPreferencesUtils.writeString(activity, SharedPreferencesConstants.ISIN_MIGRATION_CONFIG, isinMigrationConfig);
  }

  /**
   * Runs the updates one after another on the calling thread. None is wrapped on its own, so an
   * exception that escapes one step, such as Gson rejecting malformed JSON, skips every later step
   * for this pass.
   */
  public void useUpdatedConfig() {
    updateStocksConfig();
    updateAssetConfig(RemoteConfigConstants.MFS_CONFIG_KEY, SharedPreferencesConstants.MFS_CONFIG, new FirestoreMutualFunds(activity));
    updateEtfsConfig();
    updateAssetConfigV2(RemoteConfigConstants.GOLD_CONFIG_KEY, SharedPreferencesConstants.GOLD_CONFIG);
    updateAssetConfig(RemoteConfigConstants.CRYPTO_CONFIG_KEY, SharedPreferencesConstants.CRYPTO_CONFIG, new FirestoreCrypto(activity));
    updateAssetConfigV2(RemoteConfigConstants.ULIPS_CONFIG_KEY, SharedPreferencesConstants.ULIPS_CONFIG);
    updateIsinMigration();
  }

  /**
   * Does nothing when the fetch or activation fails, leaving the stored configs as they were. The
   * listener is registered with the activity, so the Task API drops it once that activity stops.
   */
  public void fetchAndActivate() {
    remoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
      if (task.isSuccessful()) {
        // The update work, including the Firestore writes, goes to the shared thread pool instead
        // of the main thread.
        new RemoteConfigUpdateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    });
  }

  /**
   * Wraps useUpdatedConfig so that any exception is sent to the crash-report call with the
   * database and activity instead of escaping the worker thread.
   */
  private class RemoteConfigUpdateTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {
      try {
        useUpdatedConfig();
      } catch (Exception e) {
        Discord.postCrashReports("Failed to use updated config.", "RemoteConfigUtils_RemoteConfigUpdateTask", e, database, activity);
      }
      return null;
    }
  }
}
