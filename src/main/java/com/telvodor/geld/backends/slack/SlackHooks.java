/*
 * Turns reports into Slack messages. Each public method builds an ordered list of name and value
 * pairs and hands it, with a channel's path segments, to postMessage, which formats the lines,
 * sends them synchronously and maps the reply to a Status. The static helpers build a throwaway
 * instance for each call. API issues are first screened against a phrase list and may return OK
 * without sending. Channel segments are public static fields read at send time, so they must be
 * set before the first post they should affect.
 */
package com.telvodor.geld.backends.slack;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Posts reports to Slack incoming webhooks. A channel is the pair of the second and third path
 * segments of its webhook address; the first segment is the workspace. Posts make a network call,
 * so they must run off the main thread. Errors never propagate: any failure gives FAILURE.
 */
public class SlackHooks {
    /**
     * Every send reads this and no copy is kept, so assigning it changes the workspace of all
     * later posts.
     */
    public static String WORKSPACE_PATH_ONE = "YOUR_SLACK_WORKSPACE_ID";

    /**
     * The TWO and THREE fields on one line belong together; mixing fields from different lines
     * addresses another path.
     */
    public static String CHANNEL_API_ISSUE_AMFI_PATH_TWO = "YOUR_API_ISSUE_AMFI_PATH_TWO", CHANNEL_API_ISSUE_AMFI_PATH_THREE = "YOUR_API_ISSUE_AMFI_PATH_THREE";
    public static String CHANNEL_API_ISSUE_BSE_PATH_TWO = "YOUR_API_ISSUE_BSE_PATH_TWO", CHANNEL_API_ISSUE_BSE_PATH_THREE = "YOUR_API_ISSUE_BSE_PATH_THREE";
    public static String CHANNEL_API_ISSUE_DRIVE_PATH_TWO = "YOUR_API_ISSUE_DRIVE_PATH_TWO", CHANNEL_API_ISSUE_DRIVE_PATH_THREE = "YOUR_API_ISSUE_DRIVE_PATH_THREE";
    public static String CHANNEL_API_ISSUE_KUVERA_PATH_TWO = "YOUR_API_ISSUE_KUVERA_PATH_TWO", CHANNEL_API_ISSUE_KUVERA_PATH_THREE = "YOUR_API_ISSUE_KUVERA_PATH_THREE";
    public static String CHANNEL_API_ISSUE_NSE_PATH_TWO = "YOUR_API_ISSUE_NSE_PATH_TWO", CHANNEL_API_ISSUE_NSE_PATH_THREE = "YOUR_API_ISSUE_NSE_PATH_THREE";
    public static String CHANNEL_API_ISSUE_YAHOO_PATH_TWO = "YOUR_API_ISSUE_YAHOO_PATH_TWO", CHANNEL_API_ISSUE_YAHOO_PATH_THREE = "YOUR_API_ISSUE_YAHOO_PATH_THREE";
    public static String CHANNEL_API_ISSUE_ZERODHA_PATH_TWO = "YOUR_API_ISSUE_ZERODHA_PATH_TWO", CHANNEL_API_ISSUE_ZERODHA_PATH_THREE = "YOUR_API_ISSUE_ZERODHA_PATH_THREE";
    // Spelled as its callers spell it.
    public static String CHANNLE_API_ISSUE_WAZIRX_PATH_TWO = "YOUR_API_ISSUE_WAZIRX_PATH_TWO", CHANNLE_API_ISSUE_WAZIRX_PATH_THREE = "YOUR_API_ISSUE_WAZIRX_PATH_THREE";
    public static String CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_TWO = "YOUR_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_TWO", CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_THREE = "YOUR_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_THREE";
    public static String CHANNEL_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_TWO = "YOUR_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_TWO", CHANNEL_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_THREE = "YOUR_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_THREE";
    public static String CHANNEL_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_TWO = "YOUR_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_TWO", CHANNEL_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_THREE = "YOUR_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_THREE";
    public static String CHANNEL_IMPORT_FAILURE_EPF_PATH_TWO = "YOUR_IMPORT_FAILURE_EPF_PATH_TWO", CHANNEL_IMPORT_FAILURE_EPF_PATH_THREE = "YOUR_IMPORT_FAILURE_EPF_PATH_THREE";
    public static String CHANNEL_IMPORT_FAILURE_ETFS_PATH_TWO = "YOUR_IMPORT_FAILURE_ETFS_PATH_TWO", CHANNEL_IMPORT_FAILURE_ETFS_PATH_THREE = "YOUR_IMPORT_FAILURE_ETFS_PATH_THREE";
    public static String CHANNEL_IMPORT_FAILURE_PPF_PATH_TWO = "YOUR_IMPORT_FAILURE_PPF_PATH_TWO", CHANNEL_IMPORT_FAILURE_PPF_PATH_THREE = "YOUR_IMPORT_FAILURE_PPF_PATH_THREE";
    public static String CHANNEL_INVARIANT_FAILURE_PATH_TWO = "YOUR_INVARIANT_FAILURE_PATH_TWO", CHANNEL_INVARIANT_FAILURE_PATH_THREE = "YOUR_INVARIANT_FAILURE_PATH_THREE";
    public static String CHANNEL_MIGRATION_FAILURE_PATH_TWO = "YOUR_MIGRATION_FAILURE_PATH_TWO", CHANNEL_MIGRATION_FAILURE_PATH_THREE = "YOUR_MIGRATION_FAILURE_PATH_THREE";
    /**
     * postLogsMessage uses only this channel.
     */
    public static String CHANNEL_LOGS_PATH_TWO = "YOUR_LOGS_PATH_TWO", CHANNEL_LOGS_PATH_THREE = "YOUR_LOGS_PATH_THREE";

    /**
     * API issues whose message holds one of these phrases (lower case) are network or session
     * noise: they are not posted, and OK is returned.
     */
    private static String[] IGNORED_API_ISSUE_MESSAGES = {
            "failed to connect", "certification path not found", "connection reset", "connect timed out",
            "connection timed out", "host unreachable", "login session has expired", "login expired",
            "read timed out", "software caused connection abort", "ssl handshake aborted", "timeout",
            "too many requests", "unable to resolve host", "unexpected end of stream", "connection closed",
            "connection refused", "chain validation failed", "cannot retry due to connection time",
            "network is unreachable"};

    /**
     * Built once in the constructor and used for every post this instance makes.
     */
    private SlackHooksInterface hooksInterface;

    /**
     * Each instance builds its own Retrofit service for the webhook host, so the static helpers,
     * which make a fresh instance per call, repeat that work every time.
     */
    public SlackHooks(Context context) {
        hooksInterface = RetrofitClient.getRetrofitInstance(RetrofitClient.SLACK_HOOKS_URL, null)
                .create(SlackHooksInterface.class);
    }

    /**
     * Static shortcuts for callers that hold only a context; each returns what the instance method
     * returns, including OK for a screened-out message.
     */
    public static Status postApiIssue(AssetClassEnum assetClassEnum, String symbol, String location, String message, String pathTwo, String pathThree, Context context) {
        return new SlackHooks(context).postApiIssue(assetClassEnum, symbol, location, message, pathTwo, pathThree);
    }

    public static Status postImportFailureStatic(String statement, String message, String pathTwo, String pathThree, Context context) {
        return new SlackHooks(context).postImportFailure(statement, message, pathTwo, pathThree);
    }

    /**
     * Always a single field sent to the logs channel, e.g. "sync done" posts the text *Log
     * Message:* sync done.
     */
    public static Status postLogsMessage(String message, Context context) {
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("Log Message", message));
        return new SlackHooks(context).postMessage(fields, CHANNEL_LOGS_PATH_TWO, CHANNEL_LOGS_PATH_THREE);
    }

    public Status postApiIssue(AssetClassEnum assetClassEnum, String symbol, String location, String message, String pathTwo, String pathThree) {
        // Only the message is lower-cased, because the phrases already are. A null message becomes
        // empty, so it is never screened out, and it is then sent as the text null.
        String lowerCaseMessage = message == null ? "" : message.toLowerCase();
        // A substring match where the first hit wins: "java.net.SocketTimeoutException: Read timed
        // out" lower-cases to text containing "read timed out" and returns OK with no network
        // call. The short phrase "timeout" matches any message that merely contains that word.
        for (String ignored : IGNORED_API_ISSUE_MESSAGES) {
            if (lowerCaseMessage.contains(ignored)) {
                return Status.OK;
            }
        }
        List<Pair<String, String>> fields = new ArrayList<>();
        // assetClassEnum must not be null, since name() is called on it; the order of the adds is
        // the order of the lines in the post.
        fields.add(new Pair<>("Asset Class", assetClassEnum.name()));
        fields.add(new Pair<>("Symbol", symbol));
        fields.add(new Pair<>("Location", location));
        fields.add(new Pair<>("Message", message));
        return postMessage(fields, pathTwo, pathThree);
    }

    public Status postImportFailure(String statement, String message, String pathTwo, String pathThree) {
        List<Pair<String, String>> fields = new ArrayList<>();
        // statement and message may be null; each then shows as the text null.
        fields.add(new Pair<>("Statement", statement));
        fields.add(new Pair<>("Message", message));
        return postMessage(fields, pathTwo, pathThree);
    }

    /**
     * The caller picks the channel through the two segments, unlike the overload below, which
     * always uses the data-entities channel.
     */
    public Status postSymbolMissing(AssetClassEnum assetClassEnum, String symbol, String pathTwo, String pathThree) {
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("Asset Class", assetClassEnum.name()));
        fields.add(new Pair<>("Symbol", symbol));
        return postMessage(fields, pathTwo, pathThree);
    }

    /**
     * A symbol that a data source (e.g. NSE) lists but the app doesn't know.
     */
    public Status postSymbolMissing(AssetClassEnum assetClassEnum, DataEntitiesEnum dataEntity, String symbol) {
        // Sends three lines, with both enums written by their constant names.
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("Asset Class", assetClassEnum.name()));
        fields.add(new Pair<>("Data Entity", dataEntity.name()));
        fields.add(new Pair<>("Symbol", symbol));
        return postMessage(fields, CHANNEL_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_TWO, CHANNEL_DATA_SYMBOL_MISSING_DATA_ENTITIES_PATH_THREE);
    }

    public Status postInvariantFailure(String message) {
        // Goes to the invariant channel, with the message as its only line.
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("Message", message));
        return postMessage(fields, CHANNEL_INVARIANT_FAILURE_PATH_TWO, CHANNEL_INVARIANT_FAILURE_PATH_THREE);
    }

    public Status postMigrationFailureMessage(String version, String message) {
        // version is sent as given, as the first line, ahead of the message.
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("Migration Version", version));
        fields.add(new Pair<>("Message", message));
        return postMessage(fields, CHANNEL_MIGRATION_FAILURE_PATH_TWO, CHANNEL_MIGRATION_FAILURE_PATH_THREE);
    }

    /**
     * Sends the fields as lines of "*name:* value" in the message text.
     */
    private Status postMessage(List<Pair<String, String>> fields, String pathTwo, String pathThree) {
        // All work sits inside the try, so any exception becomes FAILURE: for example a null
        // segment, which Retrofit rejects when it builds the request, or an I/O error from the
        // blocking execute().
        try {
            StringBuilder text = new StringBuilder();
            for (Pair<String, String> field : fields) {
                // A newline goes only between lines, never before the first or after the last;
                // e.g. the fields (Statement, x) and (Message, y) give "*Statement:* x\n*Message:*
                // y".
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append("*").append(field.first).append(":* ").append(field.second);
            }
            // execute() runs the request on the calling thread and waits for the reply; the
            // single-entry map is the body that the interface takes.
            Response<ResponseBody> response = hooksInterface.postMessage(WORKSPACE_PATH_ONE, pathTwo, pathThree,
                    Collections.singletonMap("text", text.toString())).execute();
            // Any reply outside the 2xx range gives FAILURE, and the reply body is never read.
            return response.isSuccessful() ? Status.OK : Status.FAILURE;
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }
}
