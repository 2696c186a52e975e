/*
 * Supplies ETF prices from Yahoo quotes and stores them on the ETF rows in the local database.
 * updateEtfPrice returns the stored price if it was updated less than two minutes ago. Otherwise
 * it asks YahooV2 for a quote and builds a Money from the quote's currency and raw market price.
 * It then writes the price, change percentage and quote time back through the ETF DAO. A failure
 * while storing is reported to Slack, and the fetched price is still returned.
 */
package com.telvodor.geld.backends.yahoo;

import android.content.Context;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.backends.yahoo.entities.Price;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.retrofit.clients.RetrofitYahooFinanceClient;
import com.telvodor.geld.retrofit.interfaces.YahooFinanceQuoteInterface;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

public class Yahoo {

    private YahooV2 yahooV2;
    private Context context;
    private YahooFinanceQuoteInterface yahooInterface;
    private GeldDatabase database;

    /**
     * Takes its database from GeldDatabase.getDatabase; the second constructor lets a caller pass
     * its own instance.
     */
    public Yahoo(Context context) {
        this(context, GeldDatabase.getDatabase(context));
    }

    public Yahoo(Context context, GeldDatabase database) {
        this.yahooV2 = new YahooV2(context);
        this.context = context;
        this.database = database;
        this.yahooInterface = RetrofitYahooFinanceClient.getRetrofitInstance()
                .create(YahooFinanceQuoteInterface.class);
    }

    /**
     * Sends every error report from this class to the pair of Yahoo issue channel paths on Slack.
     */
    public void postApiIssue(AssetClassEnum assetClass, String symbol, String action, String errorLog) {
        SlackHooks.postApiIssue(assetClass, symbol, action, errorLog,
                SlackHooks.CHANNEL_API_ISSUE_YAHOO_PATH_TWO, SlackHooks.CHANNEL_API_ISSUE_YAHOO_PATH_THREE,
                this.context);
    }

    public StatusOr<Money> updateEtfPrice(Etfs etf) {
        // A null timestamp means the ETF was never priced, so a request is made; for example, an
        // update 1 minute old returns the stored price, while one 2 minutes old fetches again.
        if(etf.getLastTradedPriceUpdateTimestamp() != null &&
                DateTimeUtil.getMinutesSinceTimestamp(etf.getLastTradedPriceUpdateTimestamp()) < 2) {
            return new StatusOr<>(etf.getLastTradedPriceV2());
        }
        // Use V2.
        StatusOr<Price> priceResponse = this.yahooV2.getQuoteResponse(etf);

        // Passes the upstream status through unchanged, and nothing is written to the database.
        if(!priceResponse.isOk()) {
            return new StatusOr<>(priceResponse.getStatus());
        }

        Money priceV2 = new Money(priceResponse.getValue().getCurrency(),
                priceResponse.getValue().getRegularMarketPrice().getRaw());
        // Store the fetched price on the etf in the db.
        try {
            // The row is keyed by ISIN, and the time stored comes from the quote's own epoch, not
            // from the current clock.
            database.getEtfsDao().updatePriceInDb(etf.getIsin(), priceV2,
                    priceResponse.getValue().getRegularMarketChangePercentage().getRaw(),
                    DateTimeUtil.getTimestampFromUnixEpoch(priceResponse.getValue().getTimestampEpoch()),
                    database);
        } catch (Exception e) {
            // Storage errors are only reported; an empty or missing exception message is replaced
            // by a fixed text.
            this.postApiIssue(AssetClassEnum.ETFS, etf.getEntityCode(DataEntitiesEnum.YAHOO),
                    "updateEtfPrice", StringUtils.isEmpty(e.getMessage()) ?
                            "Failed to update price: " : e.getMessage());
        }

        return new StatusOr<>(priceV2);
    }
}
