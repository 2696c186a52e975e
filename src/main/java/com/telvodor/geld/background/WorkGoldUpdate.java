/*
 * Keeps gold holdings current on the shared asset-update base. The base class gets gold's own
 * asset and transaction DAOs. Ticker data is refreshed from the gold asset config in Firebase
 * Remote Config: every configured entity that has a ticker sheet is loaded into the ticker tables
 * for India.
 */
package com.telvodor.geld.background;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.backends.google.SgbsTickerSheet;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;

public class WorkGoldUpdate extends WorkBaseAssetUpdateV2<GoldV2> {
    private static String RUPEEVEST_LAST_UPDATE_TIMESTAMP = "rupeevest_last_update_timestamp";

    public WorkGoldUpdate(Context context) {
        super(context);
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getGoldV2Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getGoldTransactionsDao();
    }

    @Override
    public Status updateTickers() {
        // A missing or unparsable gold config is reported as FAILURE before any sheet is touched.
        AssetConfig goldConfig = RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.GOLD_CONFIG_KEY, FirebaseRemoteConfig.getInstance());
        if (goldConfig == null) {
            return Status.FAILURE;
        }
        for (AssetEntity goldEntity : goldConfig.getEntities()) {
            // Entities with no ticker sheet configured have nothing to load and are skipped.
            if (goldEntity.getTickerSheet() == null) {
                continue;
            }
            SgbsTickerSheet tickerSheet = new SgbsTickerSheet(goldEntity.getCountiresEnum(FirebaseAnalytics.getInstance(context)), context);
            // The sheet object is built for the entity's own country list, but the update itself
            // is always done for India.
            tickerSheet.update(goldEntity.getTickerSheet(), CountriesEnum.INDIA);
        }
        // OK here only means the config was found and every entity was visited.
        return Status.OK;
    }
}
