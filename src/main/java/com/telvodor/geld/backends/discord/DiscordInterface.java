/*
 * Declares for Retrofit the single webhook endpoint that Discord posts messages to.
 */
package com.telvodor.geld.backends.discord;

import com.telvodor.geld.backends.discord.entities.DiscordMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DiscordInterface {
    /**
     * The two path values select the webhook, and the message object is sent as the request body.
     */
    @POST("/api/webhooks/{hook_id}/{hook_token}")
    Call<ResponseBody> postMessage(@Path("hook_id") String hook_id, @Path("hook_token") String hook_token, @Body DiscordMessage discordMessage);
}
