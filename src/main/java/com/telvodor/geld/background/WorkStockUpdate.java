/*
 * Keeps stock holdings current on the shared asset-update base. The base class gets the stock
 * asset and transaction DAOs. Ticker data is refreshed for each country in the stocks config in
 * Firebase Remote Config that lists an overview sheet, with the update statuses merged into one
 * result.
 */
package com.telvodor.geld.background;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.backends.google.StocksTickerSheet;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.remote_config.StocksCountryConfig;

import java.util.Arrays;
import java.util.List;

public class WorkStockUpdate extends WorkBaseAssetUpdateV2<Stocks> {
    public WorkStockUpdate(Context context) {
        super(context);
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getStocksV3Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getStockTransactionsV2Dao();
    }

    @Override
    public Status updateTickers() {
        // Starts from FAILURE, not OK as the dividend update does: when the config exists but no
        // country lists an overview sheet, the loop never runs and FAILURE is returned.
        Status status = Status.FAILURE;
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        AssetConfig stocksConfig = RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, mFirebaseRemoteConfig);
        if (stocksConfig == null || stocksConfig.getCountriesConfig() == null) {
            // A missing config, or one with no country list, is returned as OK rather than as a
            // failure.
            return Status.OK;
        }
        for (StocksCountryConfig config : stocksConfig.getCountriesConfig()) {
            if (config.getOverviewSheet() == null) {
                continue;
            }
            List<CountriesEnum> countriesEnums = Arrays.asList(CountriesEnum.getByAlpha2Code(config.getCountryCode()));
            StocksTickerSheet tickerSheet = new StocksTickerSheet(countriesEnums, context);
            // The list holds just one country, so the update always targets that config's own
            // country.
            status = status.merge(tickerSheet.update(config.getOverviewSheet(), countriesEnums.get(0)));
        }
        return status;
    }
}
