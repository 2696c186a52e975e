/*
 * Fetches one tab of a Google spreadsheet over Retrofit and returns it as rows of cells. The
 * constructor builds a client rooted at docs.google.com with cookie response and request
 * interceptors. getSheetAsCsv returns a StatusOr holding either the parsed rows or FAILURE, and a
 * "page not found" error yields an empty row list. Other failures are posted to a Discord
 * API-issue channel under the NPS asset class before FAILURE is returned.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.CookiesResponseInterceptor;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Response;

public class Sheet extends BaseContextClass {

    private GoogleInterface googleInterface;

    public Sheet(Context context) {
        super(context);
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CookiesResponseInterceptor("https://docs.google.com/", context));
        interceptors.add(new CookiesRequestInterceptor("https://docs.google.com/", false, context));
        googleInterface = RetrofitClient.getRetrofitInstance("https://docs.google.com/", interceptors).create(GoogleInterface.class);
    }

    public StatusOr<List<List<String>>> getSheetAsCsv(String spreadsheetId, String sheetId) {
        try {
            Response<String> response = googleInterface.getGoogleSheetAsCsv(spreadsheetId, sheetId).execute();
            if (!response.isSuccessful()) {
                // A not-found page is treated as an empty sheet, with OK status and no report, so
                // callers see zero rows instead of an error.
                String responseErrorString = response.errorBody().string();
                if (!StringUtils.isEmpty(responseErrorString) && responseErrorString.toLowerCase().contains("page not found"))
                    return new StatusOr<>(new ArrayList<>());

                Discord.postApiIssue(AssetClassEnum.NPS, "", "Sheet_getSheetAsCsv", "Failed to fetch CSV from Google: " +
                    spreadsheetId + " " + sheetId + "\nError: " + responseErrorString,
                    Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_ID, Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_TOKEN, database, context);
                return new StatusOr<>(Status.FAILURE);
            } else {
                String responseString = response.body();
                if (responseString == null) {
                    Discord.postApiIssue(AssetClassEnum.NPS, "", "Sheet_getSheetAsCsv", "Null response to fetch CSV from Google for spreadsheet: " +
                        spreadsheetId + " Sheet ID: " + sheetId, Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_ID, Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_TOKEN, database, context);
                    return new StatusOr<>(Status.FAILURE);
                }

                List<List<String>> result = new ArrayList<>();
                // Despite the method name, cells are split on tabs, not commas. String.split drops
                // trailing empty strings, so a row ending in blank cells comes back shorter than
                // the header, and an empty line becomes a single empty cell. Example: "A\tB\nC\t"
                // gives [[A, B], [C]].
                String[] rows = responseString.split("\n");
                for (String row : rows) {
                    result.add(Arrays.asList(row.split("\t")));
                }
                return new StatusOr<>(result);
            }
        } catch (Exception exception) {
            // Network errors, failures reading the error body and any other exceptions land here,
            // and the report carries only the exception message.
            Discord.postApiIssue(AssetClassEnum.NPS, "", "Sheet_getSheetAsCsv", "Failed to fetch CSV: " +
                exception.getMessage(), Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_ID, Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_TOKEN, database, context);
            return new StatusOr<>(Status.FAILURE);
        }
    }
}
