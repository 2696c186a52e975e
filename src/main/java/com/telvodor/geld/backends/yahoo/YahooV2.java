/*
 * Talks to Yahoo Finance through a Retrofit interface and turns its replies into prices, screener
 * results, valuation ratios and price-history rows. The Retrofit client carries cookie
 * interceptors for the finance site. Calls that need a crumb read it from the stored Cookies
 * record for that site. When that crumb is empty they first run refreshCookies, which scrapes a
 * crumb from a history page and saves it on that record. Every request goes through the inherited
 * getResponse with an endpoint label, and failures come back as a failure status or null, often
 * after being posted through postApiIssue or logged to analytics. Results are written to the
 * database here: ratios on the stock row, one-minute history replaced as a batch, and the latest
 * price through the asset's own DAO.
 */
package com.telvodor.geld.backends.yahoo;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.CookiesResponseInterceptor;
import com.telvodor.geld.backends.common.BaseBackend;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.yahoo.entities.Price;
import com.telvodor.geld.backends.yahoo.entities.QuoteResponse;
import com.telvodor.geld.backends.yahoo.entities.QuoteResult;
import com.telvodor.geld.backends.yahoo.entities.ScreenerOperation;
import com.telvodor.geld.backends.yahoo.entities.ScreenerOperators;
import com.telvodor.geld.backends.yahoo.entities.ScreenerQuery;
import com.telvodor.geld.backends.yahoo.entities.ScreenerRequest;
import com.telvodor.geld.backends.yahoo.entities.ScreenerResponse;
import com.telvodor.geld.backends.yahoo.entities.StatisticsResponse;
import com.telvodor.geld.backends.yahoo.entities.StatisticsResult;
import com.telvodor.geld.backends.yahoo.entities.StatisticsResultEntry;
import com.telvodor.geld.db.entities.Cookies;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Quote;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Result;
import com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterCountryConfig;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.screener.FilterValueType;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.Interceptor;
import retrofit2.Response;

/**
 * The database, context, getResponse and postApiIssue used below come from the base class; the two
 * Discord getters name the channel that issue posts go to.
 */
public class YahooV2 extends BaseBackend {
    /**
     * Created once in the constructor and shared by every request method below.
     */
    YahooInterface yahooInterface;

    @Override
    public String getBackend(){
        return AmplitudeConstants.BACKEND_YAHOO;
    }

    @Override
    public String getDiscordHookId() {
        return Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID;
    }

    @Override
    public String getDiscordHookToken() {
        return Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN;
    }

    public YahooV2(Context context) {
        super(context);
        List<Interceptor> interceptors = new ArrayList<>();
        // Both interceptors get the same site URL that getCrumb and refreshCookies use as the key
        // of the stored Cookies record.
        interceptors.add(new CookiesResponseInterceptor("https://finance.yahoo.com/", context));
        interceptors.add(new CookiesRequestInterceptor("https://finance.yahoo.com/", false, context));
        yahooInterface = RetrofitClient.getRetrofitInstance("https://finance.yahoo.com/", interceptors).create(YahooInterface.class);
    }

    /**
     * Returns the Price block of the first quote-summary result for the asset's Yahoo code. It
     * needs a non-empty external code list and a Yahoo entity code. An empty or null result list
     * or body throws inside the try, so the error is posted with its message or a fallback text
     * and the call returns FAILURE.
     */
    public StatusOr<Price> getQuoteResponse(Asset asset) {
        if (asset == null || CommonUtils.isEmpty(asset.getExternalCodes()) || StringUtils.isEmpty(asset.getEntityCode(DataEntitiesEnum.YAHOO))) {
            return new StatusOr<>(Status.FAILURE);
        }

        // A missing crumb gets one refresh before the request; if that refresh fails, no request
        // is sent.
        if(StringUtils.isEmpty(getCrumb())) {
            if(!refreshCookies().isOk()) {
                return new StatusOr<>(Status.FAILURE);
            }
        }

        String ticker = asset.getEntityCode(DataEntitiesEnum.YAHOO);
        try {
            // getCrumb is read again here rather than cached, so a crumb saved by the refresh just
            // above is the one sent.
            StatusOr<Response<QuoteResponse>> response = getResponse(yahooInterface.getQuote(ticker, getCrumb()), AmplitudeConstants.ENDPOINT_QUOTE);
            if(!response.isOk()) {
                return new StatusOr<>(Status.FAILURE);
            }
            Response<QuoteResponse> quoteResponse = response.getValue();
            if(quoteResponse.isSuccessful()) {
                return new StatusOr<>(quoteResponse.body().getQuoteSummary().getResult().get(0).getPrice());
            } else {
                // A non-2xx reply refreshes the crumb but still returns FAILURE, so only a later
                // call benefits from the new crumb; the refresh status is not checked.
                refreshCookies();
                return new StatusOr<>(Status.FAILURE);
            }
        } catch (Exception e) {
            postApiIssue(asset.getAssetClass(), ticker, "getQuoteResponse", StringUtils.isEmpty(e.getMessage()) ? "Failed to update quote" : e.getMessage());
            return new StatusOr<>(Status.FAILURE);
        }
    }

    /**
     * Reads the crumb from the Cookies row keyed by the site URL. It returns an empty string when
     * there is no row or no crumb, and callers treat that as the signal to refresh.
     */
    private String getCrumb() {
        Cookies cookie = database.getCookiesDao().get("https://finance.yahoo.com/");
        if(cookie != null && !StringUtils.isEmpty(cookie.getCrumb())) {
            return cookie.getCrumb();
        }
        return "";
    }

    /**
     * Chooses the operator from which bounds are set: a numeric range with no low bound gives
     * LESS_THAN, one with a low bound but no high bound gives GREATER_THAN, and one with both
     * gives BETWEEN. Any other value type gives EQUAL. A range with both bounds null falls into
     * the first branch.
     */
    private ScreenerOperators getOperatorFromFilter(FilterValue fv) {
        if(fv.getType() == FilterValue.FilterValueType.NUMERIC_RANGE) {
            if(fv.getRangeLow() == null) {
                return ScreenerOperators.LESS_THAN;
            } else if(fv.getRangeHigh() == null) {
                return ScreenerOperators.GREATER_THAN;
            } else {
                return ScreenerOperators.BETWEEN;
            }
        } else {
            return ScreenerOperators.EQUAL;
        }
    }

    /**
     * Builds the operand list: first the filter's Yahoo field, then, for numeric-range filters,
     * each non-null bound times the country multiplier, low before high. For example, bounds 10
     * and 50 with multiplier 1000 give [field, 10000.0, 50000.0]. The range check reads the
     * Filter's type, while the operator above comes from the FilterValue's type.
     */
    private ArrayList<Object> getOperandsForFilter(Pair<Filter, FilterValue> filter, String countryCode) {
        final ArrayList<Object> operands = new ArrayList<>();
        operands.add(filter.first.getYahooFilter());
        if(filter.first.getFilterValuetype() == FilterValueType.NUMERIC_RANGE) {
            FilterCountryConfig fcgc = filter.first.getApplicableConfig(countryCode);
            if(filter.second.getRangeLow() != null) {
                operands.add(filter.second.getRangeLow() * fcgc.getMultiplier());
            }
            if(filter.second.getRangeHigh() != null) {
                operands.add(filter.second.getRangeHigh() * fcgc.getMultiplier());
            }
        }
        return operands;
    }

    /**
     * Always starts with a region EQUAL clause on the lower-cased country code, then adds one
     * operation per filter in list order. An empty filter list sends only the region clause, and a
     * null countryCode throws here.
     */
    private ScreenerQuery getScreenerQueryFromFilters(List<Pair<Filter, FilterValue>> filters, String countryCode) {
        final List<ScreenerOperation> operations = new ArrayList<>();
        operations.add(new ScreenerOperation(ScreenerOperators.EQUAL.getOperator(), Arrays.asList("region", countryCode.toLowerCase())));
        for(Pair<Filter, FilterValue> filter: filters) {
            // Operands are resolved against the config for countryCode.
            operations.add(new ScreenerOperation(getOperatorFromFilter(filter.second).getOperator(), getOperandsForFilter(filter, countryCode)));
        }
        return new ScreenerQuery(operations);
    }

    /**
     * Returns the parsed screener body, or null on any failure. The request is built before the
     * try block, so errors while building it reach the caller instead of being reported.
     */
    public ScreenerResponse getScreenerResponse(final List<Pair<Filter, FilterValue>> filters, final String sortBy, final String sortOrder, final String countryCode) {
        final ScreenerRequest request = new ScreenerRequest(getScreenerQueryFromFilters(filters, countryCode), sortBy, sortOrder);
        try {
            if(StringUtils.isEmpty(getCrumb())) {
                if(!refreshCookies().isOk()) {
                    return null;
                }
            }
            // Like getQuoteResponse, this sends a freshly read crumb after the refresh check
            // above.
            StatusOr<Response<ScreenerResponse>> response = getResponse(yahooInterface.getScreenerResponse(getCrumb(), request), AmplitudeConstants.ENDPOINT_SCREENER);
            if(!response.isOk()) {
                return null;
            }
            Response<ScreenerResponse> screenerResponse = response.getValue();
            if(screenerResponse.isSuccessful()) {
                return screenerResponse.body();
            } else {
                Gson gson = new Gson();
                // A non-2xx reply's error body is parsed into the same response type to read its
                // status, and only INVALID_COOKIE or INVALID_CRUMB triggers a refresh. Null is
                // returned either way.
                ScreenerResponse errorResponse = gson.fromJson(screenerResponse.errorBody().charStream(), new TypeToken<ScreenerResponse>(){}.getType());
                Status errorStatus = errorResponse.getStatus();
                if(errorStatus == Status.INVALID_COOKIE || errorStatus == Status.INVALID_CRUMB) {
                    refreshCookies();
                }
                return null;
            }
        } catch (Exception e) {
            // Captures the stack trace as text so the issue post carries the message, the request
            // and the trace together.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            postApiIssue(AssetClassEnum.STOCKS, "", "YahooV2_getScreenerResponse", "Failed to fetch screener response: " + e.getMessage() + "\n\nRequest: " + request + "\n\nStack trace: " + sw);
            return null;
        }
    }

    /**
     * Fetches timeseries statistics for the last 93 days and writes the latest PE, PB and PS
     * values onto the stock row. PE and PB are left unchanged when the stock's default currency is
     * INR, while PS is set for every stock. A result without a ratio, or whose latest value is
     * null, keeps the stored value, and later results overwrite earlier ones. Unlike the quote and
     * screener calls, no crumb is sent.
     */
    public Status updateStatistics(Stocks stock) {
        String ticker = stock.getEntityCode(DataEntitiesEnum.YAHOO);
        if(ticker == null) {
            return Status.FAILURE;
        }

        try {
            // Both periods are Unix seconds; period1 is 93 × 86,400 = 8,035,200 seconds before
            // period2.
            long period2 = DateTimeUtil.getCurrentTimestamp().getTime() / 1000;
            // 93 days back from now
            long period1 = period2 - 93 * 24 * 3600;
            StatusOr<Response<StatisticsResponse>> response = getResponse(yahooInterface.getStatistics(ticker, period1, period2), AmplitudeConstants.ENDPOINT_STATISTICS);
            if(!response.isOk()) {
                // Request failures pass on the status that getResponse gave rather than a plain
                // FAILURE.
                return response.getStatus();
            }
            StatisticsResponse statisticsResponse = response.getValue().body();
            if(statisticsResponse == null) {
                return Status.FAILURE;
            }
            for(StatisticsResult statisticsResult: statisticsResponse.getTimeseries().getStatisticsResult()) {
                if(statisticsResult.getPeRatio() != null) {
                    if(stock.getDefaultCurrency() != CurrencyEnum.INR) {
                        Double latestValue = StatisticsResultEntry.getLatestValue(statisticsResult.getPeRatio());
                        if (latestValue != null) {
                            stock.setPe(latestValue);
                        }
                    }
                }

                if(statisticsResult.getPbRatio() != null) {
                    if(stock.getDefaultCurrency() != CurrencyEnum.INR) {
                        Double latestValue = StatisticsResultEntry.getLatestValue(statisticsResult.getPbRatio());
                        if (latestValue != null) {
                            stock.setPb(latestValue);
                        }
                    }
                }

                if(statisticsResult.getPsRatio() != null) {
                    Double latestValue = StatisticsResultEntry.getLatestValue(statisticsResult.getPsRatio());
                    if (latestValue != null) {
                        stock.setPs(latestValue);
                    }
                }
            }
            // The row is written even when no ratio changed.
            database.getStocksV3Dao().update(stock);
        } catch (Exception e) {
            // The report names the ISIN but not the exception message.
            postApiIssue(AssetClassEnum.STOCKS, stock.getEntityCode(DataEntitiesEnum.YAHOO), "YahooV2_updateStatistics", "Failed to fetch statistics for ISIN: " + stock.getIsin());
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Converts the first chart result into rows, one per index where both close and timestamp are
     * non-null. Open, low, high and volume are read at that same index, and each row is stamped
     * with the current time. It returns an empty list when the currency code is not a known
     * CurrencyEnum or when the timestamp and close lists differ in length.
     */
    private List<AssetPriceHistoryV3> getAssetPriceHistoryFromResponse(String isin, TimePeriodsV2 timePeriod, StockQuoteResponse quoteResponse) {
        List<AssetPriceHistoryV3> assetPriceHistoryV3List = new ArrayList<>();
        Result result = quoteResponse.getChart().getResult().get(0);

        CurrencyEnum currencyEnum = CurrencyEnum.getCurrencyEnumFromCode(result.getMeta().getCurrency());
        if(currencyEnum == null) {
            return assetPriceHistoryV3List;
        }

        Quote quote = result.getIndicators().getQuote().get(0);
        // The lengths must match because the loop below uses one index across both lists.
        if (result.getTimestamp().size() != quote.getClose().size()) {
            Log.e("YAHOO_FINANCE_HELPER", "Size of timestamps and close lists don't match.");
            return assetPriceHistoryV3List;
        }

        for (int i = 0; i < result.getTimestamp().size(); i++) {
            if ((quote.getClose().get(i) != null) && (result.getTimestamp().get(i) != null)) {
                Timestamp timestamp = DateTimeUtil.getTimestampFromUnixEpoch(result.getTimestamp().get(i));
                AssetPriceHistoryV3 assetPriceHistory;
                assetPriceHistory = new AssetPriceHistoryV3(isin,
                        currencyEnum,
                        timestamp,
                        timePeriod,
                        quote.getOpen().get(i),
                        quote.getLow().get(i),
                        quote.getHigh().get(i),
                        quote.getClose().get(i),
                        (double) (quote.getVolume().get(i)),
                        DateTimeUtil.getCurrentTimestamp());
                assetPriceHistoryV3List.add(assetPriceHistory);
            }
        }

        return assetPriceHistoryV3List;
    }

    /**
     * Fetches chart data for the asset's Yahoo code. The interval argument is the time period's
     * lower-cased short name and the range string is passed through unchanged. If getResponse
     * fails, its status is returned as is.
     */
    public StatusOr<List<AssetPriceHistoryV3>> getAssetPriceHistory(Asset asset, TimePeriodsV2 timePeriod, String duration) {
        if(asset == null || StringUtils.isEmpty(asset.getEntityCode(DataEntitiesEnum.YAHOO))) {
            return new StatusOr<>(Status.FAILURE);
        }

        StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooInterface.getStockQuote(asset.getEntityCode(DataEntitiesEnum.YAHOO), timePeriod.getShortName().toLowerCase(), duration), AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
        if(!response.isOk()) {
            return new StatusOr<>(response.getStatus());
        }

        try {
            // This fully qualified type is the same StockQuoteResponse imported above.
            Response<com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse> quoteResponse = response.getValue();
            if(!quoteResponse.isSuccessful()) {
                Gson gson = new Gson();
                com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse errorResponse = gson.fromJson(quoteResponse.errorBody().charStream(), com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse.class);

                // Gson yields null for an empty error body; throwing here sends that case through
                // the catch block to the analytics log.
                if(errorResponse == null) {
                    throw new NullPointerException("Failed to fetch price history for: " + asset.getName());
                }

                // A description containing "symbol may be delisted", in any letter case, is posted
                // to the Yahoo issue channel and returns SYMBOL_DELISTED. Any other or missing
                // description gives FAILURE.
                if(errorResponse.getChart() != null && errorResponse.getChart().getError() != null && errorResponse.getChart().getError().getDescription() != null) {
                    if(errorResponse.getChart().getError().getDescription().toLowerCase().contains("symbol may be delisted")) {
                        // The static Discord call is given the same hook id and token that this
                        // class's getters return.
                        Discord.postApiIssue(AssetClassEnum.STOCKS,
                                asset.getEntityCode(DataEntitiesEnum.YAHOO),
                                "YahooFinanceHelper_getAssetPriceHistory",
                                "Symbol Delisted for ISIN: " + asset.getIsin(),
                                Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID,
                                Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN,
                                database,
                                context);
                        return new StatusOr<>(Status.SYMBOL_DELISTED);
                    } else {
                        return new StatusOr<>(Status.FAILURE);
                    }
                }
                return new StatusOr<>(Status.FAILURE);
            }

            StockQuoteResponse quote = quoteResponse.body();
            return new StatusOr<>(getAssetPriceHistoryFromResponse(asset.getIsin(), timePeriod, quote));
        } catch (Exception e) {
            AnalyticsUtils.logException("YAHOO_FINANCE_HELPER", e);
            return new StatusOr<>(Status.FAILURE);
        }
    }

    /**
     * Replaces the stored one-minute history of a stock with the latest day fetched at ONE_MINUTE
     * with range "1d". Delete and insert run together through CommonUtils.runInTransaction, and
     * the status of that call is returned.
     */
    public Status updateStockOneDayPriceHistory(Stocks stock) {
        StatusOr<List<AssetPriceHistoryV3>> assetPriceHistory = getAssetPriceHistory(stock, TimePeriodsV2.ONE_MINUTE, "1d");
        if(!assetPriceHistory.isOk()) {
            return assetPriceHistory.getStatus();
        }
        // The empty check comes before the delete, so a reply with no usable rows leaves the
        // existing history in place.
        if(assetPriceHistory.getValue().isEmpty()) {
            return Status.FAILURE;
        }
        return CommonUtils.runInTransaction(database, () -> {
            database.getStockPriceHistoryV3Dao().delete(stock.getIsin(), TimePeriodsV2.ONE_MINUTE);
            // Each AssetPriceHistoryV3 is converted with the StockPriceHistory constructor before
            // the batch insert.
            database.getStockPriceHistoryV3Dao().insert(assetPriceHistory.getValue().stream().map(StockPriceHistory::new).collect(Collectors.toList()));
            return new StatusOr<>(Status.OK);
        }).getStatus();
    }

    /**
     * Requests a history page for the fixed symbol GOOG and scrapes a crumb from its body, taking
     * the first non-empty match. The crumb is saved only on an existing Cookies row for the site;
     * no row is created. It returns FAILURE when nothing matches or an exception is thrown, and
     * request failures pass on their own status.
     */
    public Status refreshCookies() {
        try {
            StatusOr<Response<String>> response = getResponse(yahooInterface.getHistory("GOOG"), AmplitudeConstants.ENDPOINT_COOKIE_REFRESH);
            if(!response.isOk()) {
                return response.getStatus();
            }
            String body = response.getValue().body();
            // Group 2 is lazy and stops at the first closing quote, for example user…"crumb":"abc"
            // gives abc. Because group 1 is greedy and "." does not cross newlines, the first
            // match on a line takes the last crumb field on that line.
            Pattern pattern = Pattern.compile("user(.*)\"crumb\":\"(.+?)\"");
            Matcher matcher = pattern.matcher(body);

            while(matcher.find()) {
                String crumb = matcher.group(2);
                if(!StringUtils.isEmpty(crumb)) {
                    Cookies cookie = database.getCookiesDao().get("https://finance.yahoo.com/");
                    if(cookie != null) {
                        cookie.setCrumb(crumb);
                        database.getCookiesDao().insert(cookie);
                    }
                    return Status.OK;
                }
            }
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "GOOG", "YahooV2_refreshCookies", "Failed to refresh cookie: " + e.getMessage());
        }
        return Status.FAILURE;
    }

    /**
     * Returns the stored last traded price, with no request, when it was updated less than 15
     * seconds ago. Otherwise it fetches a chart with both interval and range set to "1d" and reads
     * the price, previous close and market time from its meta.
     */
    public <A extends Asset> StatusOr<Money> updateAssetPrice(A asset) {
        if(asset.getLastTradedPriceUpdateTimestamp() != null && DateTimeUtil.getSecondsSinceTimestamp(asset.getLastTradedPriceUpdateTimestamp()) < 15) {
            return new StatusOr<>(asset.getLastTradedPriceV2());
        }
        StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooInterface.getStockQuote(asset.getEntityCode(DataEntitiesEnum.YAHOO), "1d", "1d"), AmplitudeConstants.ENDPOINT_PRICE);
        if(!response.isOk()) {
            return new StatusOr<>(response.getStatus());
        }
        try {
            Response<StockQuoteResponse> quoteResponse = response.getValue();
            Result result = quoteResponse.body().getChart().getResult().get(0);
            // The currency code is upper-cased before lookup here, while the history path passes
            // it as received.
            CurrencyEnum currencyEnum = CurrencyEnum.getCurrencyEnumFromCode(result.getMeta().getCurrency().toUpperCase());
            Money latestTradedPrice = new Money(currencyEnum.getCode(), result.getMeta().getRegularMarketPrice());
            Money previousClose = new Money(currencyEnum.getCode(), result.getMeta().getChartPreviousClose());
            // regularMarketTime is taken as Unix seconds and narrowed to int before conversion.
            Timestamp timestamp = DateTimeUtil.getTimestampFromUnixEpoch(result.getMeta().getRegularMarketTime().intValue());
            // The percent change is measured against the chart's previous close; for example, 105
            // against 100 gives (105 − 100) / 100 × 100 = 5.0.
            double percentChange = (latestTradedPrice.getValue() - previousClose.getValue()) / previousClose.getValue() * 100.0;
            // Each asset type supplies its own DAO, so price, change and timestamp go to that
            // type's table, keyed by ISIN.
            asset.getAssetDao(database).updatePriceInDb(asset.getIsin(), latestTradedPrice, percentChange, timestamp, database);
            return new StatusOr<>(latestTradedPrice);
        } catch (Exception e) {
            // Parsing failures are both posted to the issue channel and logged to analytics before
            // FAILURE is returned.
            postApiIssue(asset.getAssetClass(), asset.getIsin(), "YahooFinanceHelper_updateAssetPrice", StringUtils.isEmpty(e.getMessage()) ? "Failed to fetch stock quote." : e.getMessage());
            AnalyticsUtils.logException("YAHOO_FINANCE_HELPER", e);
            return new StatusOr<>(Status.FAILURE);
        }
    }
}
