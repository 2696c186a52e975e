/*
 * Retrofit service for NSE endpoints: home page, market status, equity price history,
 * shareholding, ETF and gold bond lists, insider trading, corporate actions and stock quotes. Most
 * paths start with '/' and so resolve from the host root. getStockQuote's relative path resolves
 * against the base URL's path instead.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.nse.CorporateActionResponse;
import com.telvodor.geld.retrofit.entities.nse.EtfResponse;
import com.telvodor.geld.retrofit.entities.nse.InsiderTradingResponse;
import com.telvodor.geld.retrofit.entities.nse.MarketStatusResponse;
import com.telvodor.geld.retrofit.entities.nse.PriceHistoryResponse;
import com.telvodor.geld.retrofit.entities.nse.ShareholdingPatternResponse;
import com.telvodor.geld.retrofit.entities.nse.SovereignGoldBondResponse;
import com.telvodor.geld.retrofit.entities.nse.StockQuoteResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NseIndiaInterface {

    /**
     * Returns the home page as a raw String rather than a model.
     */
    @GET("/")
    Call<String> getHomePage();

    @GET("/api/marketStatus")
    Call<MarketStatusResponse> getMarketStatus();

    @GET("/api/historical/cm/equity")
    Call<PriceHistoryResponse> getPriceHistory(@Query("symbol") String nseCode);

    @GET("/api/historical/cm/equity")
    Call<PriceHistoryResponse> getPriceHistory(@Query("symbol") String nseCode, @Query("from") String from, @Query("to") String to);

    @GET("/api/corporate-share-holdings-master?index=equities")
    Call<List<ShareholdingPatternResponse>> getShareholdingPattern(@Query("symbol") String nseCode);

    @GET("/api/etf")
    Call<EtfResponse> getEtfs();

    @GET("/api/sovereign-gold-bonds")
    Call<SovereignGoldBondResponse> getSovereignGoldBonds();


    @GET("/api/corporates-pit?index=equities")
    Call<InsiderTradingResponse> getInsiderTradingInfo(@Query("symbol") String nseCode, @Query("from_date") String fromDate, @Query("to_date") String toDate);

    /**
     * Here index is a caller-supplied query value, unlike the fixed index=equities in other paths.
     */
    @GET("/api/corporates-corporateActions")
    Call<List<CorporateActionResponse>> getCorporateAction(@Query("index") String index, @Query("symbol") String nseCode, @Query("subject") String subject);

    @GET("api/quote-equity")
    Call<StockQuoteResponse> getStockQuote(@Query("symbol") String nseCode);

}
