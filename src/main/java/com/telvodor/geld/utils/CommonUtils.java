/*
 * General helpers used across the app: numeric rounding and percentage change, connectivity and
 * import-in-progress checks, retry and exception-swallowing wrappers, Room transaction wrappers,
 * background execution and currency defaults. Many helpers turn failures into a fallback value or
 * Status.FAILURE instead of throwing, so callers check results rather than catch. The transaction
 * wrappers build on one another: the Callable<Status> form of runInTransaction lifts its result
 * into StatusOr and delegates to the generic form, which throws inside the transaction to roll
 * back any non-OK result. Missing data falls back to INR as the currency.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.function.Function;

public class CommonUtils {

    /**
     * precision is a scale factor, not a digit count; e.g. round(3.14159, 100) =
     * Math.round(314.159) / 100 = 3.14. A precision of 0 gives 0 / 0, which is NaN.
     */
    public static Double round(Double value, long precision) {
        return (double)Math.round(value * precision) / precision;
    }

    /**
     * Euclid's algorithm: it swaps so a >= b, then recurses on (b, a % b); e.g. gcd(12, 18) ->
     * gcd(18, 12) -> gcd(12, 6) -> gcd(6, 0) = 6. gcd(x, 0) returns x.
     */
    public static long gcd(long a, long b) {
        if (a == b)
            return a;
        if (a < b)
            return gcd(b, a);
        if (b == 0)
            return a;
        return gcd(b, a % b);
    }

    /**
     * Null to positive gives positive infinity, null to negative gives negative infinity, a
     * non-zero value to null gives -100, and every other case involving null gives 0. Otherwise
     * e.g. 50 to 75 gives (25 / 50) * 100 = 50.0; an oldVal of 0 with a non-null newVal divides by
     * zero, giving infinity or NaN.
     */
    public static Double getChangePercentage(Double oldVal, Double newVal){
        if(oldVal == null){
            if(newVal == null){
                return 0.0;
            }
            else{
                if(newVal > 0){
                    return Double.POSITIVE_INFINITY;
                }
                else if(newVal < 0){
                    return Double.NEGATIVE_INFINITY;
                }
                else{
                    return 0.0;
                }
            }
        }
        else if(newVal == null){
            if(oldVal == null){
                return 0.0;
            }
            if(oldVal > 0){
                return -100.0;
            }
            else if(oldVal < 0){
                return -100.0;
            }
            else{
                return 0.0;
            }
        }

        return ((newVal - oldVal) / oldVal) * 100;
    }

    /**
     * Converts both values to Double while keeping nulls, so the same null rules apply to Long
     * input.
     */
    public static Double getChangePercentage(Long oldVal, Long newVal){
        return getChangePercentage(oldVal == null ? null : Double.valueOf(oldVal),
                newVal == null ? null : Double.valueOf(newVal));
    }

    /**
     * A null context, no active network or any exception counts as offline.
     */
    public static boolean isInternetConnected(Context context){
        if(context == null){
            return false;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        catch (Exception e){
            AnalyticsUtils.logException("CommonUtils_isInternetConnected", e);
            return false;
        }
    }

    /**
     * The fetch is asynchronous and the token is stored only inside the completion callback, so
     * FIREBASE_REGISTERATION_TOKEN read right after this call may still hold an older value.
     */
    public static void logFirebaseRegisterationToken(Context context){
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("COMMON_UTILS", "Firebase registeration token fetch failed: " + task.getException());
                        return;
                    }
                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN,
                            task.getResult().getToken());
                    Log.e("COMMON_UTILS", "Firebase registeration token: " + token);
                });
    }

    /**
     * key names a shared-preference string holding Timestamp text; the import counts as ongoing
     * for under 10 whole minutes after it, since integer division truncates: 9 minutes 59 seconds
     * gives 9 and true, 10 minutes gives false.
     */
    public static boolean isImportOngoing(String key, Context context){
        String timestampStr = SharedPreferencesUtils.getString(context, key);
        if(timestampStr.isEmpty()){
            return false;
        }
        Timestamp timestamp = Timestamp.valueOf(timestampStr);
        long diff = DateTimeUtil.getCurrentTimestamp().getTime() - timestamp.getTime();
        long minutesInDifference = (diff / (1000 * 60));
        return minutesInDifference < 10 ;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Calls functor up to three times and stops at the first OK; a non-OK result is followed by a
     * sleep of retryDelay ms when positive, while an exception is logged and retried without
     * sleeping. Returns the last status, FAILURE if the last attempt threw.
     */
    public static Status callWithRetry(Function<Void, Status> functor, long retryDelay) {
        Status status = Status.FAILURE;
        int maxTry = 3;
        for (int i = 0; i < maxTry; i++) {
            try {
                status = functor.apply(null);
                if (status.equals(Status.OK)) {
                    break;
                }
                if(retryDelay > 0) {
                    sleep(retryDelay);
                }
            } catch (Exception e) {
                AnalyticsUtils.logException("RETRY_HELPER", e);
                status = Status.FAILURE;
            }
        }
        return status;
    }

    /**
     * Falls back to INR when no database is given or no portfolio has that id.
     */
    public static CurrencyEnum getPortfolioCurrency(long portfolioId, GeldDatabase database) {
        if(database == null) {
            return CurrencyEnum.INR;
        }
        Portfolio portfolio = database.getPotfolioDao().get(portfolioId);
        if(portfolio == null) {
            return CurrencyEnum.INR;
        }
        return portfolio.getPortfolioCurrency();
    }

    /**
     * Any exception from Thread.sleep, including interruption, is ignored.
     */
    public static void sleep(long delay) {
        try {
            Thread.sleep(delay);
        }
        catch (Exception e) {}
    }

    /**
     * The evaluate...WithoutException helpers call fn with null and return expectedValue only if
     * it throws; a null returned by fn is passed through unchanged.
     */
    public static Double evaluateDoubleWithoutException(Function<Void, Double> fn, Double expectedValue) {
        try {
            return fn.apply(null);
        }
        catch (Exception e) {
            return expectedValue;
        }
    }

    public static Long evaluateLongWithoutException(Function<Void, Long> fn, Long expectedValue) {
        try {
            return fn.apply(null);
        }
        catch (Exception e) {
            return expectedValue;
        }
    }

    public static Boolean evaluateBooleanWithoutException(Function<Void, Boolean> fn, Boolean expectedValue) {
        try {
            return fn.apply(null);
        }
        catch (Exception e) {
            return expectedValue;
        }
    }

    /**
     * The Status is wrapped in StatusOr so the generic overload rolls back non-OK results; an
     * exception from callable becomes FAILURE and also rolls back.
     */
    public static Status runInTransaction(Callable<Status> callable, GeldDatabase database) {
        return runInTransaction(database, () -> {
            try {
                return new StatusOr<>(callable.call());
            }
            catch (Exception e) {
                return new StatusOr<>(Status.FAILURE);
            }
        }).getStatus();
    }

    /**
     * Unlike runInTransaction, a non-OK Status returned by callable is committed; only an
     * exception rolls back, and it is posted to the Discord error log before FAILURE is returned.
     */
    public static Status runInTransactionInBackground(Callable<Status> callable,
                                 GeldDatabase database, Context context) {
        try {
            return database.runInTransaction(callable::call);
        }
        catch (Exception e) {
            Discord.postErrorLogs("Failed to run inside transaction: " + e.getMessage(),
                    "CommonUtils_runInTransactionInBackground", e, database, context);
            return Status.FAILURE;
        }
    }

    /**
     * Every exception, including the one thrown for a non-OK result, becomes a plain FAILURE, so
     * the original status and its message do not reach the caller.
     */
    public static <T> StatusOr<T> runInTransaction(GeldDatabase database, Callable<StatusOr<T>> functor) {
        try {
            return database.runInTransaction(() -> {
                StatusOr<T> resp = functor.call();
                if (!resp.isOk()) {
                    // Throwing rolls the transaction back
                    throw new Exception("Failed to perform operation: " + resp.getStatus().getDisplayMessage());
                }
                return resp;
            });
        }
        catch (Exception e) {
            return new StatusOr<>(Status.FAILURE);
        }
    }

    /**
     * Runs voidFn on AsyncTask's shared thread pool rather than the serial executor, so several
     * such calls can run at once.
     */
    public static void runInBackground(Function<Void, Void> voidFn, Context context) {
        new BackgroundTask<>(context, null, v -> voidFn.apply(null), null)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Picks a currency from the mobile network's country ISO code; an unmatched non-empty code is
     * posted to Slack on a background thread, and INR is returned whenever no currency matches.
     */
    public static CurrencyEnum getDefaultCurrencyForUser(BaseActivity context) {
        String countryCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkCountryIso();
        CurrencyEnum currency = CurrencyEnum.getByCountryCode(countryCode);
        if (currency != null) {
            return currency;
        }
        if (!StringUtils.isEmpty(countryCode)) {
            runInBackground(voidObj -> {
                SlackHooks.postLogsMessage("Failed to fetch currency for country code: " + countryCode, context);
                return null;
            }, context);
        }
        return CurrencyEnum.INR;
    }

    /**
     * Returns null for a null arg, when the evaluator throws, or when it returns null, so callers
     * cannot tell these cases apart.
     */
    public static <A, R> R evaluateNotNull(A arg, Function<A, R> evaluator) {
        if (arg != null) {
            try {
                return evaluator.apply(arg);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static long getDefaultPortfolioId() {
        return 0L;
    }
}
