/*
 * Refreshes mutual fund ticker data from the mutual fund config in Firebase Remote Config, on the
 * older asset-update base that runs as its own worker. The config is a JSON string parsed with
 * Gson into an asset config. The "AMFI" entity is loaded through the first ticker-sheet class for
 * India. Every other entity uses the second class for its own countries. Once sheets are loaded,
 * fund statistics are generated if no fund has them yet.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.backends.google.MutualFundTickerSheet;
import com.telvodor.geld.backends.google.MutualFundTickerSheetV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.stream.Collectors;

public class WorkMutualFundUpdate extends WorkBaseAssetUpdate<MutualFunds> {
    private Context context;
    private GeldDatabase database;

    public WorkMutualFundUpdate(@NonNull Context context,
                                @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
    }

    @Override
    protected MutualFundsDao getAssetDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected MutualFundTransactionsDao getTransactionDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    protected Status updateTickers() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String mfConfig = mFirebaseRemoteConfig.getString(RemoteConfigConstants.MFS_CONFIG_KEY);
        // An unset config key leaves nothing to parse, so the update fails right away.
        if (StringUtils.isEmpty(mfConfig)) {
            return Status.FAILURE;
        }
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass gives Gson the full type to build from the JSON.
        Type type = new TypeToken<AssetConfig>() {
        }.getType();
        AssetConfig mfConfigEntity = gson.fromJson(mfConfig, type);
        // Gson yields null for JSON that holds only null, and a config without an entities array
        // has nothing to load; both end in FAILURE.
        if (mfConfigEntity != null && mfConfigEntity.getEntities() != null) {
            for (AssetEntity entity : mfConfigEntity.getEntities()) {
                if (entity.getCode().equals("AMFI")) {
                    MutualFundTickerSheet tickerSheet = new MutualFundTickerSheet(entity.getCountiresEnum(FirebaseAnalytics.getInstance(context)), context);
                    tickerSheet.update(entity.getTickerSheet(), CountriesEnum.INDIA);
                } else {
                    List<CountriesEnum> countriesEnums = entity.getCountiresEnum(FirebaseAnalytics.getInstance(context));
                    MutualFundTickerSheetV2 tickerSheet = new MutualFundTickerSheetV2(countriesEnums, context);
                    // The entity's first country is the one updated, so an entity whose country
                    // list is empty would throw here.
                    tickerSheet.update(entity.getTickerSheet(), countriesEnums.get(0));
                }
            }
            // Statistics are built only when not a single stored fund carries stats; on later
            // runs, once any fund has them, this step is skipped.
            if (database.getMutualFundsV3Dao().list().stream().filter(f -> f.getFundStats() != null)
                    .collect(Collectors.toList()).isEmpty()) {
                StatisticsMutualFunds.generate(database);
            }
            // OK is returned once the config was parsed and all entities were visited, whatever
            // each sheet update returned.
            return Status.OK;
        }
        return Status.FAILURE;
    }
}
