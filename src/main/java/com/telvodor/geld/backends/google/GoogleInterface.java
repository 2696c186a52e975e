/*
 * Retrofit interface for reading a published spreadsheet; calling the method builds a Call that
 * fetches one tab's text once it is executed or enqueued.
 */
package com.telvodor.geld.backends.google;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoogleInterface {

    /**
     * One tab of a published spreadsheet, exported as tab-separated text.
     */
    @GET("spreadsheets/d/e/{spreadsheetId}/pub?single=true&output=tsv")
    Call<String> getGoogleSheetAsCsv(@Path("spreadsheetId") String spreadsheetId, @Query("gid") String sheetId);
}
