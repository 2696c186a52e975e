/*
 * Error body returned by the API, a numeric code and a message, with getStatus translating the
 * message into the app's Status. Recognised phrases map to specific statuses; any other message is
 * posted to a Discord issues channel, the only use of the database and context arguments, and then
 * reported as FAILURE.
 */
package com.telvodor.geld.backends.upstox.entities;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;

public class UpstoxError {
    @SerializedName("code")
    @Expose
    private long code;

    @SerializedName("message")
    @Expose
    private String message;

    public UpstoxError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Status getStatus(GeldDatabase geldDatabase, Context context) {
        // Each test lowercases the message and looks for a phrase, so matching ignores case and
        // the first phrase found in this order wins; a null message throws NullPointerException.
        if(message.toLowerCase().contains("authentication attempt has been timed out")) {
            return Status.LOGIN_EXPIRED;
        } else if(message.toLowerCase().contains("incorrect user id or password")) {
            return Status.INVALID_USER_ID_OR_PASSWORD;
        } else if(message.toLowerCase().contains("something went wrong")) {
            // Both a generic error and maintenance downtime count as plain FAILURE rather than a
            // login problem.
            return  Status.FAILURE;
        } else if(message.toLowerCase().contains("system down for maintenance") ) {
            return Status.FAILURE;
        } else if(message.toLowerCase().contains("year of birth doesn't match")) {
            return Status.INVALID_TWO_FA;
        } else {
            // unknown error message: report it before failing
            Discord.postApiIssue(AssetClassEnum.STOCKS, "", "UpstoxError_getStatus", message, Discord.CHANNEL_UPSTOX_ISSUES_HOOK_ID, Discord.CHANNEL_UPSTOX_ISSUES_HOOK_TOKEN, geldDatabase, context);
            return Status.FAILURE;
        }
    }

    @Override
    public String toString() {
        return "UpstoxError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
