/*
 * Fetches cryptocurrency prices from the CoinGecko API through Retrofit and stores them in the
 * local GeldDatabase. The constructor builds the Retrofit interface, the database handle and the
 * FirebaseAnalytics instance once, and both public methods share them. updatePriceHistory
 * downloads a daily price series, keeps the points that pass a date check against today and
 * bulk-inserts them as CryptoPriceHistory rows; updatePrice fetches the current USD price, change
 * percentage and market cap and writes them to the crypto row. Both identify the coin by its
 * COIN_GECKO entity code and report network failures through a Status.
 */
package com.telvodor.geld.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.entities.coin_gecko.PriceHistoryResponse;
import com.telvodor.geld.retrofit.entities.coin_gecko.PriceResponse;
import com.telvodor.geld.retrofit.interfaces.CoinGeckoInterface;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CoinGeckoHelper {
    private Context context;
    private GeldDatabase database;
    private CoinGeckoInterface retrofitInterface;
    private FirebaseAnalytics firebaseAnalytics;

    public CoinGeckoHelper(Context context){
        this.context = context;
        // All handles are created here from the given context, so both update methods depend on
        // the constructor having run with a usable context.
        database = GeldDatabase.getDatabase(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        retrofitInterface = RetrofitClient.getRetrofitInstance("https://api.coingecko.com/", null).create(CoinGeckoInterface.class);
    }

    /**
     * The request uses the coin's COIN_GECKO code and its default currency code in lower case; on
     * a failed response it posts an issue to the CoinGecko Discord channel and returns the
     * response's own status, inserting nothing.
     */
    public Status updatePriceHistory(Crypto crypto){
        StatusOr<PriceHistoryResponse> priceResponse = RetrofitHelper.getResponse(
                retrofitInterface.getPriceHistory(crypto.getEntityCode(DataEntitiesEnum.COIN_GECKO),
                        crypto.getDefaultCurrency().getCode().toLowerCase()),
                "CoinGecko_UpdatePriceHistory", context);
        if(!priceResponse.isOk()) {
            Discord.postApiIssue(AssetClassEnum.CRYPTO, crypto.getIsin(), "CoinGeckoHelper_updatePriceHistory",
                    "Failed to update price history with code: " + crypto.getEntityCode(DataEntitiesEnum.COIN_GECKO),
                    Discord.CHANNEL_COINGECKO_ISSUES_HOOK_ID, Discord.CHANNEL_COINGECKO_ISSUES_HOOK_TOKEN,
                    database, context);
            return priceResponse.getStatus();
        }
        PriceHistoryResponse response = priceResponse.getValue();
        List<CryptoPriceHistory> cryptoPriceHistoryList = new ArrayList<>();
        try {
            for (int i = 0; i < response.getPrices().size(); i++) {
                // Each entry is [timestamp in millis, price]
                Timestamp timestamp = new Timestamp(response.getPrices().get(i).get(0).longValue());
                // Each point's timestamp is reduced to a date and compared with the current date
                // by DateTimeUtil.isDateBefore; only points it accepts become ONE_DAY rows in the
                // coin's default currency.
                if (DateTimeUtil.isDateBefore(DateTimeUtil.getDateFromTimestamp(timestamp.getTime()),
                        DateTimeUtil.getCurrentDate())) {
                    Double price = response.getPrices().get(i).get(1);
                    cryptoPriceHistoryList.add(new CryptoPriceHistory(crypto.getIsin(), crypto.getDefaultCurrency(),
                            timestamp, TimePeriodsV2.ONE_DAY, price));
                }
            }
            // All kept rows go into one insert after the loop, so an exception while reading any
            // point, for example an entry with no price element, skips the insert entirely and the
            // method returns FAILURE. An empty price list inserts nothing and still returns OK.
            database.getCryptoPriceHistoryDao().insert(cryptoPriceHistoryList);
            return Status.OK;
        }
        catch (Exception e){
            AnalyticsUtils.logException("COIN_GECKO_HELPER", e);
            // Failures inside the loop or the insert are logged and reported to Firebase Analytics
            // under the coin's code, not posted to Discord as network failures are.
            AnalyticsUtils.updateAppError("COIN_GECKO_PRICE_HISTORY_FAILURE", crypto.getCode(), firebaseAnalytics);
            return Status.FAILURE;
        }
    }

    /**
     * A failed response returns the response's status with no database change and no Discord post.
     */
    public StatusOr<Money> updatePrice(Crypto crypto){
        StatusOr<PriceResponse> priceResponse = RetrofitHelper.getResponse(retrofitInterface.getPrice(
                crypto.getEntityCode(DataEntitiesEnum.COIN_GECKO)),
                "CoinGecko_UpdatePrice", context);
        if(!priceResponse.isOk()) {
            return new StatusOr<>(priceResponse.getStatus());
        }
        PriceResponse response = priceResponse.getValue();
        // The price is always taken in USD, whatever the coin's default currency, and the returned
        // Money is the same object passed to updatePriceInDb.
        Money updatedMoney = new Money(CurrencyEnum.USD.getCode(), response.getMarketData().getCurrentPrice().getUsd());
        database.getCryptoDao().updatePriceInDb(crypto.getIsin(), updatedMoney,
                response.getMarketData().getChangePercentage(), DateTimeUtil.getCurrentTimestamp(), database);
        // Price and market cap are written by two separate DAO calls, so an exception in this
        // second call leaves the new price stored and the old market cap in place.
        database.getCryptoDao().updateMarketCap(response.getMarketData().getMarketCap().getUsd(), crypto.getIsin());
        return new StatusOr<>(updatedMoney);
    }
}
