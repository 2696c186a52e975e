/*
 * Shared base for HTTP backends: getResponse runs a Retrofit call synchronously, times it, wraps
 * the result in a StatusOr and hands the outcome to trackApiCall. trackApiCall samples calls into
 * an Amplitude event and, for failed calls that carry an error message, posts to Discord through
 * postApiIssue using the subclass's hook id and token. Subclasses name the backend and may raise
 * amplitudeLogPercentage. The retrying overload clones the call for every attempt, since a
 * Retrofit Call can be executed only once.
 */
package com.telvodor.geld.backends.common;

import android.content.Context;

import com.amplitude.android.Amplitude;
import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseBackend extends BaseContextClass {
    public BaseBackend(Context context) {
        super(context);
    }

    public BaseBackend(Context context, GeldDatabase database) {
        super(context, database);
    }

    public BaseBackend(Amplitude amplitude, Context context, GeldDatabase database) {
        super(amplitude, context, database);
    }

    /**
     * Sampling rate in percent: shouldLogApiCall draws 0 to 99 and logs when the draw is below
     * this value, so 1 logs about one call in a hundred and 100 logs all.
     */
    protected int amplitudeLogPercentage() {
        return 1;
    }

    /**
     * Defaults to sampled tracking; only thrown exceptions are always logged.
     */
    public <T> StatusOr<Response<T>> getResponse(Call<T> callable, String id) {
        return getResponse(callable, id, false);
    }

    // Sends a call to the backend and returns the response, or a failure status if there is none.
    public <T> StatusOr<Response<T>> getResponse(Call<T> callable, String id, boolean logAlways) {
        // Offline, the call is never executed and nothing is tracked.
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }

        try {
            // Save start time.
            Timestamp startTime = DateTimeUtil.getCurrentTimestamp();
            // Blocks the calling thread until the server answers or the call throws.
            Response<T> response = callable.execute();
            Timestamp endTime = DateTimeUtil.getCurrentTimestamp();
            Double duration = DateTimeUtil.getSecondsBetweenTimestamp(startTime, endTime);

            // If there is no response
            if (response == null) {
                String discordErrorMessage = "Null response from endpoint: " + id;
                trackApiCall(
                        getBackend(), id, duration, null, discordErrorMessage, logAlways, amplitude);
                return new StatusOr<>(Status.FAILURE);
            }

            // Extract the error message in case of errors.
            String discordErrorMessage = "";
            // The error body is read only for non-2xx responses; a success leaves the message
            // empty, so trackApiCall posts nothing.
            if (!response.isSuccessful()) {
                discordErrorMessage = getErrorMessage(response);
            }

            // Track amplitude event for API call.
            trackApiCall(
                    getBackend(),
                    id,
                    duration,
                    response.code(),
                    discordErrorMessage,
                    logAlways,
                    amplitude);
            if (response.isSuccessful()) {
                return new StatusOr<>(response);
            }

            // A non-2xx response is still returned together with its error text, so callers can
            // read the code.
            return new StatusOr<>(response, discordErrorMessage);
        } catch (Exception exception) {
            // Exceptions are always logged.
            trackApiCall(
                    getBackend(),
                    id,
                    null,
                    null,
                    Discord.getExceptionErrorMessage(exception),
                    true /* logAlways */,
                    amplitude);
            // The exception path always logs, with no duration or code, so trackApiCall treats it
            // as a failure; still nothing is sent when amplitude is null.
            return new StatusOr<>(Status.FAILURE);
        }
    }

    /**
     * Retries with growing pauses: with numRetries 3, attempt 1 runs at once, attempt 2 waits
     * 2000*2+1000 = 5000 ms and attempt 3 waits 7000 ms. The last attempt's result is returned
     * whether or not it is ok, and a numRetries of 0 or less skips the loop and yields FAILURE.
     */
    public <T> StatusOr<Response<T>> getResponse(Call<T> call, String id, int numRetries, boolean logAlways) {
        int currentRetry = 0;
        while (currentRetry < numRetries) {
            currentRetry++;
            if (currentRetry > 1) {
                CommonUtils.sleep(2000 * currentRetry + 1000);
            }
            // Each attempt runs a fresh clone, leaving the caller's call unexecuted.
            var responseOrStatus = getResponse(call.clone(), id, logAlways);
            if (responseOrStatus.isOk() || currentRetry == numRetries) {
                return responseOrStatus;
            }
        }

        return new StatusOr<>(Status.FAILURE);
    }

    protected void postApiIssue(AssetClassEnum assetClass, String ticker, String origin, String errorMessage) {
        Discord.postApiIssue(assetClass, ticker, origin, errorMessage, getDiscordHookId(),
                getDiscordHookToken(), database, context);
    }

    private String getErrorMessage(Response response) {
        try {
            if (response.errorBody() != null) {
                // Reads the whole error body as text; a read failure becomes a fixed message.
                return response.errorBody().string();
            }
        } catch (Exception exception) {
            return "IOException while extracting error body from response.";
        }

        return "";
    }

    private boolean shouldLogApiCall(boolean logAlways) {
        // Randomly sample percent of logging to avoid too many events
        Random random = new Random();
        int percent = random.nextInt(100);
        // log error always by using the flag
        return logAlways || (percent < amplitudeLogPercentage());
    }

    protected abstract String getDiscordHookId();

    protected abstract String getDiscordHookToken();

    protected abstract String getBackend();

    private void trackApiCall(String backend,
                              String endPoint,
                              Double responseTime,
                              Integer responseCode,
                              String discordErrorMessage,
                              boolean logAlways, Amplitude amplitude) {
        // Without Amplitude, both the event and the Discord post are skipped.
        if (amplitude == null)
            return;

        if (!shouldLogApiCall(logAlways)) {
            return;
        }

        // A missing code or any code outside 200..299 counts as failed; Discord is posted only if
        // there is also a non-empty message, always under STOCKS with an empty ticker.
        if (responseCode == null || responseCode < 200 || responseCode > 299) {
            if (!StringUtils.isEmpty(discordErrorMessage)) {
                postApiIssue(AssetClassEnum.STOCKS, "", "BaseBackend_trackApiCall_" + backend
                        + "_" + endPoint, discordErrorMessage);
            }
        }

        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put(AmplitudeConstants.EVENT_PROP_BACKEND_ENTITY, backend);
        eventParams.put(AmplitudeConstants.EVENT_PROP_BACKEND_ENDPOINT, endPoint);

        if (responseTime != null) {
            eventParams.put(AmplitudeConstants.EVENT_PROP_RESPONSE_TIME, responseTime);
        }

        if (responseCode != null) {
            eventParams.put(AmplitudeConstants.EVENT_PROP_RESPONSE_CODE, responseCode);
        }

        // Matches the failure test above: true only for a code in 200..299.
        eventParams.put(AmplitudeConstants.EVENT_PROP_IS_SUCCESSFUL,
                (responseCode != null && (responseCode >= 200 && responseCode < 300)));

        amplitude.track(AmplitudeConstants.EVENT_API_CALL, eventParams);
    }
}
