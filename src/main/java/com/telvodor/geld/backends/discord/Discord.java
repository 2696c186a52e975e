/*
 * Sends labelled diagnostic, feedback and log messages to Discord webhook channels through
 * Retrofit. Each static post helper builds an ordered list of label and value pairs, turns it into
 * a DiscordMessage with DiscordMessage.getMessage, and hands it to the static postMessage. That
 * method may throttle, then creates a Discord instance whose own postMessage issues the webhook
 * call through getResponse. Helpers that pass makePriorityRequest as false are skipped when they
 * come under 500 ms after the last recorded request; the others always attempt the call. The
 * throttle relies on one timestamp stored under LAST_REQUEST_TIMESTAMP, and postInBackground runs
 * any helper off the calling thread.
 */
package com.telvodor.geld.backends.discord;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.entities.DiscordMessage;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Discord extends BaseContextClass {
    /**
     * Each id and token pair fills the hook_id and hook_token path segments of one channel's
     * webhook URL. The helpers read these non-final statics at call time, so a pair reassigned
     * before a post takes effect for that post.
     */
    public static String CHANNEL_FEEDBACK_HOOK_ID = "YOUR_FEEDBACK_HOOK_ID", CHANNEL_FEEDBACK_HOOK_TOKEN = "YOUR_FEEDBACK_HOOK_TOKEN";
    public static String CHANNEL_CRASH_REPORT_HOOK_ID = "YOUR_CRASH_REPORT_HOOK_ID", CHANNEL_CRASH_REPORT_HOOK_TOKEN = "YOUR_CRASH_REPORT_HOOK_TOKEN";
    public static String CHANNEL_ERROR_LOGS_HOOK_ID = "YOUR_ERROR_LOGS_HOOK_ID", CHANNEL_ERROR_LOGS_HOOK_TOKEN = "YOUR_ERROR_LOGS_HOOK_TOKEN";
    public static String CHANNEL_LOGS_HOOK_ID = "YOUR_LOGS_HOOK_ID", CHANNEL_LOGS_HOOK_TOKEN = "YOUR_LOGS_HOOK_TOKEN";
    public static String CHANNEL_BACKUP_RESTORE_HOOK_ID = "YOUR_BACKUP_RESTORE_HOOK_ID", CHANNEL_BACKUP_RESTORE_HOOK_TOKEN = "YOUR_BACKUP_RESTORE_HOOK_TOKEN";
    public static String CHANNEL_SUBSCRIPTIONS_HOOK_ID = "YOUR_SUBSCRIPTIONS_HOOK_ID", CHANNEL_SUBSCRIPTIONS_HOOK_TOKEN = "YOUR_SUBSCRIPTIONS_HOOK_TOKEN";
    public static String CHANNEL_IMPORT_FAILURE_STOCKS_HOOK_ID = "YOUR_IMPORT_FAILURE_STOCKS_HOOK_ID", CHANNEL_IMPORT_FAILURE_STOCKS_HOOK_TOKEN = "YOUR_IMPORT_FAILURE_STOCKS_HOOK_TOKEN";
    public static String CHANNEL_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_ID = "YOUR_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_ID", CHANNEL_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_TOKEN = "YOUR_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_TOKEN";
    public static String CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID = "YOUR_IMPORT_FAILURE_NPS_HOOK_ID", CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN = "YOUR_IMPORT_FAILURE_NPS_HOOK_TOKEN";
    public static String CHANNEL_PRO_TIPS_HOOK_ID = "YOUR_PRO_TIPS_HOOK_ID", CHANNEL_PRO_TIPS_HOOK_TOKEN = "YOUR_PRO_TIPS_HOOK_TOKEN";
    public static String CHANNEL_MIGRATION_LOGS_HOOK_ID = "YOUR_MIGRATION_LOGS_HOOK_ID", CHANNEL_MIGRATION_LOGS_HOOK_TOKEN = "YOUR_MIGRATION_LOGS_HOOK_TOKEN";
    public static String CHANNEL_MIGRATION_FAILURES_HOOK_ID = "YOUR_MIGRATION_FAILURES_HOOK_ID", CHANNEL_MIGRATION_FAILURES_HOOK_TOKEN = "YOUR_MIGRATION_FAILURES_HOOK_TOKEN";
    public static String CHANNEL_COINGECKO_ISSUES_HOOK_ID = "YOUR_COINGECKO_ISSUES_HOOK_ID", CHANNEL_COINGECKO_ISSUES_HOOK_TOKEN = "YOUR_COINGECKO_ISSUES_HOOK_TOKEN";
    public static String CHANNEL_KUVERA_ISSUES_HOOK_ID = "YOUR_KUVERA_ISSUES_HOOK_ID", CHANNEL_KUVERA_ISSUES_HOOK_TOKEN = "YOUR_KUVERA_ISSUES_HOOK_TOKEN";
    public static String CHANNEL_RUPEEVEST_ISSUES_HOOK_ID = "YOUR_RUPEEVEST_ISSUES_HOOK_ID", CHANNEL_RUPEEVEST_ISSUES_HOOK_TOKEN = "YOUR_RUPEEVEST_ISSUES_HOOK_TOKEN";
    public static String CHANNEL_UPSTOX_ISSUES_HOOK_ID = "YOUR_UPSTOX_ISSUES_HOOK_ID", CHANNEL_UPSTOX_ISSUES_HOOK_TOKEN = "YOUR_UPSTOX_ISSUES_HOOK_TOKEN";
    public static String CHANNEL_YAHOO_ISSUES_HOOK_ID = "YOUR_YAHOO_ISSUES_HOOK_ID", CHANNEL_YAHOO_ISSUES_HOOK_TOKEN = "YOUR_YAHOO_ISSUES_HOOK_TOKEN";
    public static String CHANNEL_API_ISSUE_GOOGLE_HOOK_ID = "YOUR_API_ISSUE_GOOGLE_HOOK_ID", CHANNEL_API_ISSUE_GOOGLE_HOOK_TOKEN = "YOUR_API_ISSUE_GOOGLE_HOOK_TOKEN";
    public static String CHANNEL_API_ISSUE_NSE_HOOK_ID = "YOUR_API_ISSUE_NSE_HOOK_ID", CHANNEL_API_ISSUE_NSE_HOOK_TOKEN = "YOUR_API_ISSUE_NSE_HOOK_TOKEN";
    public static String CHANNEL_API_ISSUE_ZERODHA_HOOK_ID = "YOUR_API_ISSUE_ZERODHA_HOOK_ID", CHANNEL_API_ISSUE_ZERODHA_HOOK_TOKEN = "YOUR_API_ISSUE_ZERODHA_HOOK_TOKEN";
    public static String CHANNEL_API_ISSUE_GROWW_HOOK_ID = "YOUR_API_ISSUE_GROWW_HOOK_ID", CHANNEL_API_ISSUE_GROWW_HOOK_TOKEN = "YOUR_API_ISSUE_GROWW_HOOK_TOKEN";
    public static String CHANNEL_API_ISSUE_NSDL_HOOK_ID = "YOUR_API_ISSUE_NSDL_HOOK_ID", CHANNEL_API_ISSUE_NSDL_HOOK_TOKEN = "YOUR_API_ISSUE_NSDL_HOOK_TOKEN";
    public static String CHANNEL_EXPENSES_UNCATEGORIZED_HOOK_ID = "YOUR_EXPENSES_UNCATEGORIZED_HOOK_ID", CHANNEL_EXPENSES_UNCATEGORIZED_HOOK_TOKEN = "YOUR_EXPENSES_UNCATEGORIZED_HOOK_TOKEN";
    public static String CHANNEL_TEST_HOOK_ID = "YOUR_TEST_HOOK_ID", CHANNEL_TEST_HOOK_TOKEN = "YOUR_TEST_HOOK_TOKEN";
    /**
     * Preference key for the time of the last webhook request. It is read only for non-priority
     * posts, but written after every post that gets past the throttle, priority or not.
     */
    public static String LAST_REQUEST_TIMESTAMP = "discord_last_request_timestamp";

    /**
     * Retrofit proxy created in the constructor; every webhook call made by this instance goes
     * through it.
     */
    private DiscordInterface hooksInterface;

    public Discord(Context context) {
        super(context);

        // Endpoint paths in DiscordInterface begin with a slash, so they resolve against this host
        // root.
        Retrofit retrofit = RetrofitClient.getRetrofitInstance("https://discordapp.com/", null);
        hooksInterface = retrofit.create(DiscordInterface.class);
    }

    /**
     * Runs the call at most three times and wraps the body or a failure status in a StatusOr.
     * Without an internet connection it returns INTERNET_DISCONNECTED and makes no attempt.
     */
    public static <T> StatusOr<T> getResponse(Call<T> call, Context context) {
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }

        int maxRetry = 3;
        int retry = 0;
        while (retry < maxRetry) {
            retry++;
            try {
                // A Retrofit Call can be executed only once, so each attempt runs a fresh clone
                // and the caller's call itself is never executed.
                Call<T> requestCall = call.clone();
                Response<T> response;
                response = requestCall.execute();
                // Only thrown exceptions are retried; an HTTP reply that is not successful returns
                // FAILURE at once.
                if (response.isSuccessful()) {
                    return new StatusOr<>(response.body());
                } else {
                    return new StatusOr<>(Status.FAILURE);
                }
            } catch (Exception exception) {
                // Example: exceptions on attempts 1 and 2 go round the loop again; a success on
                // attempt 3 returns its body, while a third exception returns FAILURE here.
                if (retry == maxRetry) {
                    return new StatusOr<>(Status.FAILURE);
                }
            }
        }

        // Not reached, since the loop returns by its third attempt at the latest, but Java still
        // needs a return after the loop.
        return new StatusOr<>(Status.FAILURE);
    }

    /**
     * Renders e's stack trace, with any causes, as text; null yields an empty string so the result
     * can always be appended.
     */
    public static String getExceptionErrorMessage(Exception e) {
        if (e != null) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            return sw.toString();
        } else {
            return "";
        }
    }

    /**
     * Defaults to a priority request, so the 500 ms throttle is never applied.
     */
    public static Status postMessage(String hookId, String token, DiscordMessage discordMessage, Context context) {
        return Discord.postMessage(hookId, token, discordMessage, true, context);
    }

    /**
     * Optionally throttles, posts through a new Discord instance and records the request time. The
     * result is OK when a throttled message is dropped, otherwise the status of the call, and
     * FAILURE if anything throws.
     */
    public static Status postMessage(String hookId, String token, DiscordMessage discordMessage, boolean makePriorityRequest, Context context) {
        try {
            Timestamp currentTimestamp = DateTimeUtil.getCurrentTimestamp();
            // Priority requests skip the throttle check entirely.
            if (!makePriorityRequest) {
                Timestamp lastRequestTimestamp = SharedPreferencesUtils.getTimestamp(context, LAST_REQUEST_TIMESTAMP);
                // With no stored timestamp, as on the first request, the message is sent.
                if (lastRequestTimestamp != null) {
                    long timeDiff = currentTimestamp.getTime() - lastRequestTimestamp.getTime(); //in ms
                    // Example: last request at 12.200 s, now 12.600 s, difference 400 ms, so the
                    // message is dropped and OK is returned; the stored time stays unchanged, so
                    // the window keeps counting from the last sent request.
                    if (timeDiff < 500) {
                        return Status.OK;
                    }
                }
            }

            //make API call
            Discord discord = new Discord(context);
            // A new instance, and so a new Retrofit proxy, is built for every message.
            Status status = discord.postMessage(hookId, token, discordMessage);
            // Written whatever the call returned, using the time taken before the call.
            SharedPreferencesUtils.writeTimestamp(context, LAST_REQUEST_TIMESTAMP, currentTimestamp);

            return status;
        } catch (Exception exception) {
            // Exceptions from preferences, instance creation or the call all become FAILURE, so
            // callers never receive an exception.
            return Status.FAILURE;
        }
    }

    /**
     * Sends one message on the given webhook. The response body is discarded and only the status
     * is returned, so INTERNET_DISCONNECTED can reach the caller unchanged.
     */
    public Status postMessage(String hookId, String token, DiscordMessage discordMessage) {
        try {
            Call<ResponseBody> responseBodyCall = hooksInterface.postMessage(hookId, token, discordMessage);
            StatusOr<ResponseBody> response = getResponse(responseBodyCall, context);
            return response.getStatus();
        } catch (Exception exception) {
            return Status.FAILURE;
        }
    }

    /**
     * Reports a data source failure to the channel the caller names, unless the error text shows a
     * transient network problem. It is non-priority, so it is subject to the 500 ms throttle.
     */
    public static Status postApiIssue(AssetClassEnum assetClassEnum, String valueIdentifier, String exceptionOriginMessage, String errorMessage, String hookId, String token, GeldDatabase geldDatabase, Context context) {
        // Lowercasing makes the lowercase phrases below match regardless of case; errorMessage
        // must not be null.
        String msg = errorMessage.toLowerCase();
        if (msg.contains("failed to connect")
                || msg.contains("certification path not found")
                || msg.contains("connection reset")
                || msg.contains("connect timed out")
                || msg.contains("connection timed out")
                || msg.contains("host unreachable")
                || msg.contains("login session has expired")
                || msg.contains("login expired")
                || msg.contains("read timed out")
                || msg.contains("software caused connection abort")
                || msg.contains("ssl handshake aborted")
                || msg.contains("timeout")
                || msg.contains("too many requests")
                || msg.contains("unable to resolve host")
                || msg.contains("unexpected end of stream")
                || msg.contains("connection closed")
                || msg.contains("connection refused")
                || msg.contains("chain validation failed")
                || msg.contains("cannot retry due to connection time")
                || msg.contains("network is unreachable")
        ) {
            // Example: "Read timed out" lowercases to "read timed out", matches, and returns OK
            // without posting anything.
            return Status.OK;
        }

        // The list keeps this insertion order when handed to DiscordMessage.getMessage.
        List<Pair<String, String>> entityMap = new ArrayList<>();
        // Uses the enum constant's name, whereas postBackupRestoreLog uses getTitle.
        entityMap.add(new Pair<>("Asset Class", assetClassEnum.name()));
        entityMap.add(new Pair<>("Symbol", valueIdentifier));
        entityMap.add(new Pair<>("Location", exceptionOriginMessage));
        entityMap.add(new Pair<>("Message", errorMessage));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        // Non-priority, so a report arriving within 500 ms of the last request is dropped.
        return postMessage(hookId, token, discordMessage, false, context);
    }

    /**
     * Posts a backup or restore entry with the asset class title to the backup channel;
     * non-priority, so it can be throttled.
     */
    public static Status postBackupRestoreLog(String task, AssetClassEnum assetClassEnum, String exceptionOriginMessage, String errorMessage, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Task", task));
        entityMap.add(new Pair<>("Asset Class", assetClassEnum.getTitle()));
        entityMap.add(new Pair<>("Location", exceptionOriginMessage));
        entityMap.add(new Pair<>("Message", errorMessage));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_BACKUP_RESTORE_HOOK_ID;
        String token = CHANNEL_BACKUP_RESTORE_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, false, context);
    }

    /**
     * Posts a crash report to the crash channel as a priority request. The stack trace field is
     * added only when an exception is given; otherwise the message has just two fields.
     */
    public static Status postCrashReports(String message, String location, Exception exception, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Log Message", message));
        entityMap.add(new Pair<>("Location", location));
        if (exception != null) {
            StringWriter sw = new StringWriter();
            exception.printStackTrace(new PrintWriter(sw));
            entityMap.add(new Pair<>("Stack Trace", sw.toString()));
        }

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_CRASH_REPORT_HOOK_ID;
        String token = CHANNEL_CRASH_REPORT_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Same fields as postCrashReports, sent as a priority request to the error log channel
     * instead.
     */
    public static Status postErrorLogs(String message, String location, Exception exception, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Log Message", message));
        entityMap.add(new Pair<>("Location", location));
        if (exception != null) {
            StringWriter sw = new StringWriter();
            exception.printStackTrace(new PrintWriter(sw));
            entityMap.add(new Pair<>("Stack Trace", sw.toString()));
        }

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_ERROR_LOGS_HOOK_ID;
        String token = CHANNEL_ERROR_LOGS_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Sends user feedback and the given email to the feedback channel as a priority request.
     */
    public static Status postFeedback(String feedback, String email, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Feedback", feedback));
        entityMap.add(new Pair<>("Email", email));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_FEEDBACK_HOOK_ID;
        String token = CHANNEL_FEEDBACK_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Reports a failed import to the channel the caller names, as a priority request. With a null
     * exception the Message field holds null and no stack trace is added.
     */
    public static Status postImportFailure(String statement, Exception exception, String hookId, String token, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Message", exception != null ? exception.getMessage() : null));
        entityMap.add(new Pair<>("Statement", statement));
        if (exception != null) {
            StringWriter sw = new StringWriter();
            exception.printStackTrace(new PrintWriter(sw));
            entityMap.add(new Pair<>("Stack Trace", sw.toString()));
        }

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        return Discord.postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Overload without an exception: the identifier goes under Statement and the origin text under
     * Message, with no stack trace.
     */
    public static Status postImportFailure(String valueIdentifier, String exceptionOriginMessage, String hookId, String token, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Statement", valueIdentifier));
        entityMap.add(new Pair<>("Message", exceptionOriginMessage));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        return Discord.postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Schedules the function on the AsyncTask thread pool through BackgroundTask and returns at
     * once. The function is applied with null and the Status it returns is discarded, so callers
     * cannot learn whether the post worked.
     */
    public static void postInBackground(Context context, Function<Void, Status> function) {
        new BackgroundTask<>(
                context,
                null,
                input -> {
                    function.apply(null);
                    return null;
                },
                null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Posts a general log line to the logs channel; non-priority, so it can be throttled.
     */
    public static Status postLogs(String message, String location, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Log Message", message));
        entityMap.add(new Pair<>("Location", location));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_LOGS_HOOK_ID;
        String token = CHANNEL_LOGS_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, false, context);
    }

    /**
     * Sends a failed migration to the failures channel as a priority request, so it is never
     * throttled.
     */
    public static Status postMigrationFailureMessage(String version, String errorMessage, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Migration Version", version));
        entityMap.add(new Pair<>("Message", errorMessage));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = Discord.CHANNEL_MIGRATION_FAILURES_HOOK_ID;
        String token = Discord.CHANNEL_MIGRATION_FAILURES_HOOK_TOKEN;
        return Discord.postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Same fields as postMigrationFailureMessage, but non-priority and sent to the migration logs
     * channel.
     */
    public static Status postMigrationLogsMessage(String version, String errorMessage, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Migration Version", version));
        entityMap.add(new Pair<>("Message", errorMessage));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = Discord.CHANNEL_MIGRATION_LOGS_HOOK_ID;
        String token = Discord.CHANNEL_MIGRATION_LOGS_HOOK_TOKEN;
        return Discord.postMessage(hookId, token, discordMessage, false, context);
    }

    /**
     * Reports a billing event to the subscriptions channel as a priority request.
     */
    public static Status postSubscription(String billingMessage, String location, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Billing Message", billingMessage));
        entityMap.add(new Pair<>("Location", location));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_SUBSCRIPTIONS_HOOK_ID;
        String token = CHANNEL_SUBSCRIPTIONS_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, context);
    }

    /**
     * Reports a tip failure to the tips channel; non-priority, so it can be throttled.
     */
    public static Status postTipFailure(String tip, String message, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Tip", tip));
        entityMap.add(new Pair<>("Message", message));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_PRO_TIPS_HOOK_ID;
        String token = CHANNEL_PRO_TIPS_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, false, context);
    }

    /**
     * Reports the category chosen for an expense title to the uncategorised expenses channel;
     * non-priority.
     */
    public static Status postUncategorisedExpense(String title, String chosenCategoryName, GeldDatabase geldDatabase, Context context) {
        List<Pair<String, String>> entityMap = new ArrayList<>();
        entityMap.add(new Pair<>("Expense Title", title));
        entityMap.add(new Pair<>("Chosen Category", chosenCategoryName));

        DiscordMessage discordMessage = DiscordMessage.getMessage(entityMap, geldDatabase, context);
        String hookId = CHANNEL_EXPENSES_UNCATEGORIZED_HOOK_ID;
        String token = CHANNEL_EXPENSES_UNCATEGORIZED_HOOK_TOKEN;
        return postMessage(hookId, token, discordMessage, false, context);
    }
}
