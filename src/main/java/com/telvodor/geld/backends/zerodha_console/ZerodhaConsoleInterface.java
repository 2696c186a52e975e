/*
 * Retrofit endpoints for the broker console's tradebook reports, plus a call that fetches an
 * arbitrary URL. Dates are passed as query strings.
 */
package com.telvodor.geld.backends.zerodha_console;

import com.telvodor.geld.backends.zerodha.entities.BaseZerodhaResponse;
import com.telvodor.geld.backends.zerodha_console.entities.TradebookData;
import com.telvodor.geld.backends.zerodha_console.entities.TradebookDataV2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ZerodhaConsoleInterface {

  @GET("/api/tradebook/?segment=EQ&sort_key=order_execution_time&sort_by=asc&limit=1000")
  Call<BaseZerodhaResponse<TradebookData>> getTradebook(
      @Query("from") String fromDate,
      @Query("to") String toDate,
      @Query("page") int pageNum
  );

  /**
   * Returns the report body as text. queueTradebookJob fetches it repeatedly while the body still
   * holds state and status fields, which means the report is not ready yet.
   */
  @GET("/api/download/tradebook?sort_by=order_execution_time&sort_desc=false&format=csv")
  Call<String> getTradebookCsv(
      @Query("segment") String segment,
      @Query("from_date") String fromDate,
      @Query("to_date") String toDate
  );


  @GET("/api/reports/tradebook/?segment=EQ&sort_by=order_execution_time&sort_desc=false&limit=1000")
  Call<BaseZerodhaResponse<TradebookDataV2>> getTradebookV2(
      @Query("from_date") String fromDate,
      @Query("to_date") String toDate,
      @Query("page") int pageNum
  );

  /**
   * The full URL given replaces the base URL; authenticate uses this on the other backend's
   * interface.
   */
  @GET
  Call<ResponseBody> redirect(@Url String url);
}
