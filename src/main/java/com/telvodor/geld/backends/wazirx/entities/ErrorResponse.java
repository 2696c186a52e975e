/*
 * Holds an error body that Gson reads from the exchange backend's responses, a numeric code plus a
 * message, and turns it into the app's Status values, reporting any unrecognized code to Slack.
 */
package com.telvodor.geld.backends.wazirx.entities;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;

public class ErrorResponse {

    @SerializedName("code")
    @Expose
    protected int code;

    @SerializedName("message")
    @Expose
    protected String message;

    /**
     * Public so callers can compare them with getCode(); getStatus does not map these two, so they
     * end up as FAILURE there.
     */
    public static int CODE_INVALID_TIMESTAMP = 2098;
    public static int CODE_TOO_MANY_API_REQUESTS = 2136;

    private static int CODE_INVALID_API_KEY = 2112;
    private static int CODE_API_KEY_NOT_WHITELISTED = 2128;
    private static int CODE_INVALID_SIGNATURE = 2005;
    private static String MESSAGE_INVALID_API_KEY = "Please provide a valid API key";

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    /**
     * Tests the three known codes in turn and returns on the first match with no side effect; for
     * example, code 2112 gives INVALID_API_KEY, and a signature error is reported as INVALID_PIN.
     */
    public Status getStatus(Context context) {
        if(this.getCode() == CODE_API_KEY_NOT_WHITELISTED)
            return Status.API_KEY_NOT_WHITELISTED;
        else if(this.getCode() == CODE_INVALID_API_KEY)
            return Status.INVALID_API_KEY;
        else if(this.getCode() == CODE_INVALID_SIGNATURE)
            return Status.INVALID_PIN;

        // Reached for any other code, including 0 when the body had no code field, since an int
        // field defaults to 0; the context is used only for this report.
        SlackHooks.postApiIssue(AssetClassEnum.CRYPTO, "",
                "WazirxErrorResponse_getStatus", "Error code not recognized. Code: " + this.getCode()
                        + " message: " + this.getMessage(), SlackHooks.CHANNLE_API_ISSUE_WAZIRX_PATH_TWO,
                SlackHooks.CHANNLE_API_ISSUE_WAZIRX_PATH_THREE, context);
        return Status.FAILURE;
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "code=" + code +
                ", message=" + message +
                '}';
    }

}
