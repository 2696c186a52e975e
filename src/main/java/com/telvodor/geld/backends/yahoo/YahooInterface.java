/*
 * Retrofit declarations for quotes, screening, valuation ratios, price charts and the history
 * page. The four data calls give full URLs, which take the place of the client's base URL, while
 * getHistory is relative and resolves against that base. The calls that take a crumb depend on a
 * value the history page supplies, so that page has to be fetched first.
 */
package com.telvodor.geld.backends.yahoo;

import com.telvodor.geld.backends.yahoo.entities.QuoteResponse;
import com.telvodor.geld.backends.yahoo.entities.ScreenerRequest;
import com.telvodor.geld.backends.yahoo.entities.ScreenerResponse;
import com.telvodor.geld.backends.yahoo.entities.StatisticsResponse;
import com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The data endpoints live on the query hosts; the history page (cookies and crumb) on the base
 * host. Cookies stored for the base host are sent with every call.
 */
public interface YahooInterface {

    /**
     * Asks only for the price module, so QuoteResult maps price alone.
     */
    @GET("https://query2.finance.yahoo.com/v10/finance/quoteSummary/{ticker}?modules=price")
    Call<QuoteResponse> getQuote(@Path("ticker") String ticker, @Query("crumb") String crumb);

    @POST("https://query2.finance.yahoo.com/v1/finance/screener")
    Call<ScreenerResponse> getScreenerResponse(@Query("crumb") String crumb, @Body ScreenerRequest screenerRequest);

    /**
     * Asks for three ratio series in one call; period1 and period2 bound the time range of the
     * series.
     */
    @GET("https://query1.finance.yahoo.com/ws/fundamentals-timeseries/v1/finance/timeseries/{ticker}?type=trailingPeRatio,trailingPbRatio,trailingPsRatio")
    Call<StatisticsResponse> getStatistics(@Path("ticker") String ticker, @Query("period1") long period1, @Query("period2") long period2);

    /**
     * interval and range pass through unchecked as plain strings.
     */
    @GET("https://query1.finance.yahoo.com/v8/finance/chart/{ticker}")
    Call<StockQuoteResponse> getStockQuote(@Path("ticker") String ticker, @Query("interval") String interval, @Query("range") String range);

    /**
     * Returns the page as text, from which the crumb has to be taken before the crumb calls above
     * can be made.
     */
    @GET("quote/{ticker}/history")
    Call<String> getHistory(@Path("ticker") String ticker);
}
