/*
 * Connects a brokerage account to the app through the Upstox web service: it logs in and then
 * pulls cash balance and equity trades into local portfolio records. Login runs in a fixed order:
 * old cookies are cleared, an OTP is generated, the OTP is read from an incoming SMS and verified,
 * and finally the stored 2FA secret is submitted. Trade sync fetches trades for a date window and
 * resolves each BSE code to an ISIN through two maps loaded once in the constructor. Each trade is
 * tried as a stock first, then as an ETF, and is otherwise recorded as missing. The base class
 * drives sync and progress through the overridden hooks.
 */
package com.telvodor.geld.backends.upstox;

import android.Manifest;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.CookiesResponseInterceptor;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.upstox.entities.BalanceResponse;
import com.telvodor.geld.backends.upstox.entities.BaseUpstoxRequest;
import com.telvodor.geld.backends.upstox.entities.RequestPage;
import com.telvodor.geld.backends.upstox.entities.RequestTrades;
import com.telvodor.geld.backends.upstox.entities.TimePeriod;
import com.telvodor.geld.backends.upstox.entities.Trade;
import com.telvodor.geld.backends.upstox.entities.TradesResponse;
import com.telvodor.geld.backends.upstox.entities.TradesResponseMetadata;
import com.telvodor.geld.backends.upstox.entities.TwoFaResponse;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.accounts.UpstoxAccountData;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.lro.UpstoxSyncLroData;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.platforms.common.db.Phone;
import com.telvodor.geld.platforms.upstox.api.BaseUpstoxResponse;
import com.telvodor.geld.platforms.upstox.api.GenerateOTPResponse;
import com.telvodor.geld.platforms.upstox.api.OTPRequest;
import com.telvodor.geld.platforms.upstox.api.TwoFaRequest;
import com.telvodor.geld.platforms.upstox.api.UpstoxInterface;
import com.telvodor.geld.platforms.upstox.api.VerifyOTPRequest;
import com.telvodor.geld.platforms.upstox.api.VerifyOTPResponse;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Interceptor;
import retrofit2.Call;
import retrofit2.Response;

public class Upstox extends BrokerBackend {
    private static final String TAG = "Upstox";
    /**
     * Sync windows are drawn between MIN_SYNC_NUM_DAYS (25) and MAX_SYNC_NUM_DAYS (30); see
     * getEndDateForStartDate for how the pair is used.
     */
    private static final int MAX_SYNC_NUM_DAYS = 30;
    private static final int MIN_SYNC_NUM_DAYS = MAX_SYNC_NUM_DAYS - 5;

    /**
     * Taking a year modulo 100 keeps its last two digits, so 2024 becomes 24.
     */
    private static final int SELECTED_YEAR_SHRUNK_DIGITS = 100;

    /**
     * A recent login attempt is reused for 480 minutes (eight hours) normally, and for only two
     * minutes when a fetch is forced.
     */
    private static final int LOGIN_IGNORE_PERIOD = 8 * 60 /*MINUTES*/;
    private static final int LOGIN_FORCE_IGNORE_PERIOD = 2 /*MINUTES*/;

    private UpstoxInterface upstoxInterface;
    /**
     * Both maps go from BSE code to ISIN and are filled once when the backend is built, so assets
     * added to the database later are not seen until a new instance exists.
     */
    private Map<String, String> stockIsinsByBseCode;
    private Map<String, String> etfsIsinsByBseCode;

    public Upstox(Context context) {
        super(context);

        String url = "https://service.upstox.com/";
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CookiesResponseInterceptor(url, context));
        interceptors.add(new CookiesRequestInterceptor(url, context));

        // The base URL given to Retrofit is the same one the two cookie interceptors are built
        // with and the one cleared in authenticate; all three must change together.
        upstoxInterface = RetrofitClient.getRetrofitInstance(url, interceptors).create(UpstoxInterface.class);
        stockIsinsByBseCode = database.getStocksV3Dao().getIsinMapByEntityCode(DataEntitiesEnum.BSE);
        etfsIsinsByBseCode = database.getEtfsDao().getIsinMapByEntityCode(DataEntitiesEnum.BSE);
    }

    @Override
    public Status authenticate(Accounts account, boolean forceFetch) throws Exception {
        // An account already marked LOGIN_ERROR fails at once without any network call, so its
        // status must be changed before another login is tried.
        if (account.getAccountStatus() == AccountStatusEnum.LOGIN_ERROR) {
            return Status.INVALID_PASSWORD;
        }

        // Example: with the last attempt 10 minutes ago, a forced fetch checks 10 < 2, which is
        // false, and logs in again; a normal call checks 10 < 480, which is true, and returns OK
        // with no request.
        if (isRecentlyLoggedIn(forceFetch ? LOGIN_FORCE_IGNORE_PERIOD : LOGIN_IGNORE_PERIOD, account)) {
            return Status.OK;
        }

        // The attempt time is saved before the login runs, so a failed login also starts the
        // ignore window and blocks quick retries.
        account.setLastLoginAttempt(DateTimeUtil.getCurrentTimestamp());
        database.getAccountsDao().update(account);

        Phone phone = account.getPhone();
        TwoFA twoFA = account.getTwoFA();

        StatusOr<String> response = authenticate(phone, twoFA);
        return response.getStatus();
    }

    /**
     * A null last-attempt timestamp means no earlier attempt, so this returns false and a login
     * goes ahead.
     */
    private boolean isRecentlyLoggedIn(int ignorePeriod, Accounts account) {
        return account.getLastLoginAttempt() != null && DateTimeUtil.getMinutesSinceTimestamp(account.getLastLoginAttempt()) < ignorePeriod;
    }

    /**
     * On success the returned value is the user id from the OTP step; the status is OK only when
     * both the OTP and the 2FA steps pass.
     */
    public StatusOr<String> authenticate(Phone phone, TwoFA twoFA) throws Exception {
        StatusOr<String> response;

        // Taken before the OTP is requested and passed to getOtp as the moment this login began.
        Timestamp authStartTimestamp = DateTimeUtil.getCurrentTimestamp();

        // Cookies saved for the service URL are deleted so this login does not start with cookies
        // left from an earlier session.
        database.getCookiesDao().delete("https://service.upstox.com/");
        Log.e("CTEST", "Here 1");

        // The OTP step must come first; 2FA is only tried once OTP verification has returned a
        // result.
        response = authenticateWithOtp(phone, authStartTimestamp);
        if (!response.isOk()) {
            AnalyticsUtils.updateAppError("UPSTOX_AUTHENTICATE", "UPSTOX_AUTHENTICATE_" + response.getStatus().name(), firebaseAnalytics);
            return response;
        }

        // The value here is the user id returned by verification; an empty id is treated as
        // INVALID_OTP and reported before the 2FA step runs.
        if (StringUtils.isEmpty(response.getValue())) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_authenticate", "Could not read OTP from Upstox messages.");
            return new StatusOr<>(Status.INVALID_OTP);
        }
        Status status = authenticateWithTwoFa(twoFA);

        if (!status.isOk()) {
            AnalyticsUtils.updateAppError("UPSTOX_AUTHENTICATE", "UPSTOX_AUTHENTICATE_" + status.name(), firebaseAnalytics);
            return new StatusOr<>(status);
        }
        AnalyticsUtils.updateAppError("UPSTOX_AUTHENTICATE", "UPSTOX_AUTHENTICATE_OK", firebaseAnalytics);
        // Returns the OTP step's result so the caller receives the user id, not just a status.
        return response;
    }

    /**
     * Each call carries a fresh random UUID as its first argument. Each response is checked twice:
     * first the transport status from RetrofitHelper, then the success flag in the body.
     */
    private StatusOr<String> authenticateWithOtp(Phone phone, Timestamp authStartTimestamp) {
        StatusOr<BaseUpstoxResponse<GenerateOTPResponse, Void>> response;
        response = RetrofitHelper.getResponse(upstoxInterface.generateOTP(UUID.randomUUID().toString(), new BaseUpstoxRequest<>(
                new OTPRequest(phone.getNumber()))), TAG + "_generateOTP", context);

        if (!response.getStatus().isOk()) {
            return new StatusOr<>(response.getStatus());
        }

        if (!response.getValue().isSuccess()) {
            return new StatusOr<>(response.getValue().getStatus());
        }

        // This token from the generate step must be sent with the SMS code in the verify request,
        // which pairs the two calls.
        String validateOtpToken = response.getValue().getData().getValidateOTPToken();

        String otp = getOtp(authStartTimestamp);

        // An empty result from getOtp means no matching SMS was parsed, and the login stops before
        // verification.
        if (StringUtils.isEmpty(otp)) {
            return new StatusOr<>(Status.FAILED_TO_READ_OTP);
        }

        StatusOr<BaseUpstoxResponse<VerifyOTPResponse, Void>> verifyResponse = RetrofitHelper.getResponse(
                upstoxInterface.verifyOTP(UUID.randomUUID().toString(), new BaseUpstoxRequest<>(new VerifyOTPRequest(
                        otp, validateOtpToken))), TAG + "_verifyOTP", context);

        if (!verifyResponse.isOk()) {
            return new StatusOr<>(verifyResponse.getStatus());
        }

        if (!verifyResponse.getValue().isSuccess()) {
            return new StatusOr<>(verifyResponse.getValue().getStatus());
        }

        // Digs the user id out of the profile in the verify response and returns it as the
        // successful value.
        return new StatusOr<>(verifyResponse.getValue().getData().getUserProfile().getUserId());
    }

    private Status authenticateWithTwoFa(TwoFA twoFA) {
        try {
            // The decrypted secret is Base64-encoded with NO_WRAP so the encoded text has no line
            // breaks inside the JSON field.
            StatusOr<BaseUpstoxResponse<TwoFaResponse, Void>> response = RetrofitHelper.getResponse(
                    upstoxInterface.twoFa(UUID.randomUUID().toString(), new BaseUpstoxRequest<>(new TwoFaRequest(
                            "SECRET_PIN", Base64.encodeToString(twoFA.getDecryptedSecret().getBytes(), Base64.NO_WRAP)))),
                    TAG + "_verifyOTP", context);

            if (!response.isOk()) {
                return response.getStatus();
            }

            if (!response.getValue().isSuccess()) {
                return response.getValue().getStatus();
            }
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_authenticateWithTwoFa", "Failed to login with 2FA: " + e.getMessage());
            return Status.FAILURE;
        }
        return Status.OK;
    }

    @Override
    public String[] getRequiredPermissions() {
        // Both SMS permissions are requested because the OTP is taken from a received text
        // message.
        String[] permissions = new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};

        return permissions;
    }

    @Override
    protected String parseOtp(Sms sms) {
        // The sender is matched case-insensitively, so any address containing "upstox" is
        // accepted. Only the first six characters of the body are checked, and all of them must be
        // digits, or null is returned.
        if (sms.getAddress().toLowerCase().contains("upstox")) {
            String message = sms.getMessage();
            String possibleOtp = message.substring(0, 6);
            for (int i = 0; i < possibleOtp.length(); i++) {
                if (possibleOtp.charAt(i) < '0' || possibleOtp.charAt(i) > '9') {
                    return null;
                }
            }

            return possibleOtp;
        }
        return null;
    }

    /**
     * Success at the HTTP level returns the body even when its success flag is false, so callers
     * must still check isSuccess. A 401 becomes LOGIN_EXPIRED. Any other HTTP error body is parsed
     * into the same envelope type.
     */
    private <Data, Metadata> StatusOr<BaseUpstoxResponse<Data, Metadata>> getUpstoxResponse(Call<BaseUpstoxResponse<Data, Metadata>> callable, String location, boolean isPIIField) {
        StatusOr<Response<BaseUpstoxResponse<Data, Metadata>>> response = getResponse(callable, location, 3, isPIIField);
        // Any failure from getResponse becomes a plain FAILURE, and its specific status is
        // dropped.
        if (!response.isOk()) {
            return new StatusOr<>(Status.FAILURE);
        }

        Response<BaseUpstoxResponse<Data, Metadata>> responseObj = response.getValue();
        if (responseObj.isSuccessful()) {
            BaseUpstoxResponse<Data, Metadata> upstoxResponse = responseObj.body();

            // Report failures that carry an error message not mapped to a known status.
            if (upstoxResponse != null && !upstoxResponse.isSuccess() && upstoxResponse.getStatus() == Status.FAILURE
                    && upstoxResponse.getError() != null && !StringUtils.isEmpty(upstoxResponse.getError().getMessage())) {
                postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getResponse", "New error message detected in response: " + upstoxResponse.getError().getMessage());
            }

            return new StatusOr<>(upstoxResponse);
        }

        // Unauthorized responses are not parsed; they map straight to LOGIN_EXPIRED so the caller
        // can log in again.
        if (responseObj.code() == /*UNAUTHORIZED*/ 401) {
            return new StatusOr<>(Status.LOGIN_EXPIRED);
        }

        // The error JSON is read through a TypeToken so Gson builds the generic envelope. It is
        // returned with an OK status, so callers read the error from isSuccess and getError.
        Gson gson = new Gson();
        Type type = new TypeToken<BaseUpstoxResponse<Data, Metadata>>() {
        }.getType();
        BaseUpstoxResponse<Data, Metadata> errorResponse = gson.fromJson(responseObj.errorBody().charStream(), type);
        return new StatusOr<>(errorResponse);
    }

    /**
     * The value is the cash margin nested under security balance, then net info. An unsuccessful
     * body maps its error to a status through getError().getStatus. Exceptions, including null
     * parts in the chain, are reported and return FAILURE.
     */
    public StatusOr<Money> getCashBalance(Accounts account) {
        try {
            StatusOr<BaseUpstoxResponse<BalanceResponse, Void>> response = getUpstoxResponse(upstoxInterface.getBalance(
                    UUID.randomUUID().toString()), "get_cash_balance", false);

            if (!response.getStatus().isOk()) {
                return new StatusOr<>(response.getStatus());
            }

            if (!response.getValue().isSuccess()) {
                return new StatusOr<>(response.getValue().getError().getStatus(database, context));
            }

            return new StatusOr<>(new Money(
                    response.getValue().getData().getSecurityBalance().getBalanceNetInfo().getCashMargin()));
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getCashBalance", "Failed to get cash balance: " + e.getMessage());
            return new StatusOr<>(Status.FAILURE);
        }
    }

    @Override
    public Status syncCashBalance(Accounts account) {
        try {
            // Account data that cannot be read fails the sync. A cash account id of -1 means no
            // cash account is linked, and that counts as OK without any network call.
            UpstoxAccountData accountData = UpstoxAccountData.get(account.getData());
            if (accountData == null) {
                return Status.FAILURE;
            }

            if (accountData.getCashAccountId() == -1) {
                return Status.OK;
            }

            CashAccounts cashAccount = database.getCashAccountsDao().get(accountData.getPortfolioId(), accountData.getCashAccountId());
            if (cashAccount == null) {
                return Status.FAILURE;
            }

            StatusOr<Money> response = getCashBalance(account);
            if (!response.isOk()) {
                return response.getStatus();
            }

            Date today = DateTimeUtil.getCurrentDate();
            // The fetched balance is recorded against today's date for the linked cash account.
            database.getCashAccountsDao().updateBalance(today, response.getValue(), cashAccount, database);
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_syncCashBalance", "Failed to sync cash balance: " + e.getMessage());
            return Status.FAILURE;
        }

        return Status.OK;
    }

    @Override
    protected String getBackend() {
        return TAG;
    }

    /**
     * Turns the financial year containing startDate into the last two digits of its start and end
     * years joined together. For example, a year from 2023 to 2024 gives 23 and 24, which is
     * "2324".
     */
    private StatusOr<String> getSelectedYearForDate(Date startDate) {
        try {
            Pair<Date, Date> startAndEnd = DateTimeUtil.getFinancialYear(new Date(startDate.getTime()));
            int startYear = DateTimeUtil.getYear(startAndEnd.first) % SELECTED_YEAR_SHRUNK_DIGITS;
            int endYear = DateTimeUtil.getYear(startAndEnd.second) % SELECTED_YEAR_SHRUNK_DIGITS;
            return new StatusOr<>(String.valueOf(startYear) + String.valueOf(endYear));
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getSelectedYearForDates", "Failed to get financial year for " + startDate);
            return new StatusOr<>(Status.FAILURE);
        }
    }

    public StatusOr<List<Trade>> getTrades(Date startDate, Date endDate) {
        try {
            // If the financial year for the start date cannot be worked out, the trade fetch is
            // aborted with that status.
            StatusOr<String> response = getSelectedYearForDate(startDate);
            if (!response.isOk()) {
                return new StatusOr<>(response.getStatus());
            }

            // Requests segment "EQ" trades between the two dates as page 1 with a page size of
            // 5000.
            StatusOr<BaseUpstoxResponse<TradesResponse, TradesResponseMetadata>> tradesResponse = getUpstoxResponse(upstoxInterface.getTrades(
                    UUID.randomUUID().toString(),
                    new RequestTrades("EQ", new RequestPage(1, 5000),
                            new TimePeriod(startDate, endDate))), "get_trades", false);

            if (!tradesResponse.getStatus().isOk()) {
                return new StatusOr<>(tradesResponse.getStatus());
            }

            if (!tradesResponse.getValue().isSuccess()) {
                return new StatusOr<>(tradesResponse.getValue().getError().getStatus(database, context));
            }

            return new StatusOr<>(tradesResponse.getValue().getData().getTrades());
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getTrades", "Failed to get trades: " + e.getMessage());
            return new StatusOr<>(Status.FAILURE);
        }
    }

    /**
     * Looks up in two steps: the code goes to an ISIN through the constructor-loaded map, then the
     * ISIN goes to the database row. A code missing from the map returns null with no query.
     */
    private Stocks getStockForTicker(String ticker) {
        if (stockIsinsByBseCode.containsKey(ticker)) {
            return database.getStocksV3Dao().get(stockIsinsByBseCode.get(ticker));
        }

        return null;
    }

    /**
     * Returns null without reporting when the code is not a known stock, so the caller can try an
     * ETF. A missing transaction type or a timestamp that cannot be parsed is reported and also
     * returns null.
     */
    private StockTransactions getStockTransactionFromTrade(long portfolioId, Trade trade) {
        Stocks stock = getStockForTicker(trade.getCode().trim());
        if (stock == null) {
            return null;
        }

        AssetTransactionTypes transactionType = trade.getTransactionType();
        if (transactionType == null) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getTransactionFromTrade", "Could not find transaction type for side: " + trade.getTradeSide());
            return null;
        }

        Timestamp timestamp = trade.getTimestamp();
        if (timestamp == null) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getTransactionFromTrade", "Could not convert date and time strings to timestamp: "
                    + trade.getTradeDateString() + " " + trade.getTradeTimeString() + " and ticker: " + trade.getCode());
            return null;
        }

        return new StockTransactions(portfolioId, stock.getIsin(), transactionType, timestamp,
                new Money(trade.getPrice()), trade.getUnits());
    }

    /**
     * Works like getStockForTicker, but uses the ETF map and the ETF table.
     */
    private Etfs getEtfForTicker(String ticker) {
        if (etfsIsinsByBseCode.containsKey(ticker)) {
            return database.getEtfsDao().get(etfsIsinsByBseCode.get(ticker));
        }

        return null;
    }

    /**
     * Mirrors the stock conversion, but reports issues under the ETF asset class. The trade code
     * is trimmed so it matches the map keys exactly.
     */
    private EtfTransactions getEtfTransactionFromTrade(long portfolioId, Trade trade) {
        Etfs etf = getEtfForTicker(trade.getCode().trim());
        if (etf == null) {
            return null;
        }

        AssetTransactionTypes transactionType = trade.getTransactionType();
        if (transactionType == null) {
            postApiIssue(AssetClassEnum.ETFS, "", TAG + "_getTransactionFromTrade", "Could not find transaction type for side: " + trade.getTradeSide());
            return null;
        }

        Timestamp timestamp = trade.getTimestamp();
        if (timestamp == null) {
            postApiIssue(AssetClassEnum.ETFS, "", TAG + "_getTransactionFromTrade", "Could not convert date and time strings to timestamp: "
                    + trade.getTradeDateString() + " " + trade.getTradeTimeString());
            return null;
        }

        return new EtfTransactions(portfolioId, etf.getIsin(), transactionType, timestamp,
                new Money(trade.getPrice()), trade.getUnits());
    }

    @Override
    protected Status getStockTransactionsAndMissingAssets(Accounts account, Date transactionStartDate, Date transactionEndDate,
                                                          List<StockTransactions> stockTransactions, List<EtfTransactions> etfTransactions, List<String> missingAssets) {
        // A failed trade fetch returns its status before any trade is converted, so the output
        // lists stay untouched.
        StatusOr<List<Trade>> response = getTrades(transactionStartDate, transactionEndDate);
        if (!response.getStatus().isOk()) {
            return response.getStatus();
        }

        return getStockTransactionsAndMissingAssets(account.getPortfolioId(), response.getValue(), stockTransactions, etfTransactions,
                missingAssets);
    }

    @Override
    protected Status getMutualFundTransactionsAndMissingAssets(long portfolioId, Date transactionStartDate, Date transactionEndDate,
                                                               List<MutualFundTransactions> mutualFundTransactions, List<String> missingSchemes) {
        // Mutual funds are not fetched from this backend; OK is returned and the lists are left as
        // they are.
        return Status.OK;
    }

    /**
     * Appends to the caller's lists and always returns OK. A stock trade whose type or timestamp
     * fails also gives null and so falls through to the ETF lookup. A code that matches neither is
     * reported and added to missingAssets once per trade, so repeats can occur within one batch.
     */
    public Status getStockTransactionsAndMissingAssets(long portfolioId, List<Trade> trades, List<StockTransactions> stockTransactions,
                                                       List<EtfTransactions> etfTransactions, List<String> missingAssets) {
        for (Trade trade : trades) {
            StockTransactions stockTransaction = getStockTransactionFromTrade(portfolioId, trade);
            if (stockTransaction != null) {
                stockTransactions.add(stockTransaction);
                continue;
            }

            EtfTransactions etfTransaction = getEtfTransactionFromTrade(portfolioId, trade);
            if (etfTransaction != null) {
                etfTransactions.add(etfTransaction);
                continue;
            }

            postApiIssue(AssetClassEnum.STOCKS, trade.getCode(), TAG + "_getStockForTicker", "Could not find stock or ETF for ticker.");
            missingAssets.add(trade.getCode());
        }

        return Status.OK;
    }

    @Override
    public Date getEndDateForStartDate(Date startDate) {
        // nextInt(30 - 25) gives 0 to 4, so the window is 25 to 29 days. An end date on or after
        // today is pulled back to yesterday.
        Date endDate = DateTimeUtil.getDateAfterDays(startDate, random.nextInt(MAX_SYNC_NUM_DAYS - MIN_SYNC_NUM_DAYS) + MIN_SYNC_NUM_DAYS);
        if (DateTimeUtil.isDateEqualOrAfter(endDate, DateTimeUtil.getCurrentDate())) {
            endDate = DateTimeUtil.getDateBeforeDays(1);
        }

        try {
            // The end date is capped at the last day of the start date's financial year, so one
            // window never crosses into the next year. If that lookup throws, the uncapped date is
            // used.
            Pair<Date, Date> startAndEnd = DateTimeUtil.getFinancialYear(new Date(startDate.getTime()));
            if (DateTimeUtil.isDateAfter(endDate, startAndEnd.second)) {
                return startAndEnd.second;
            }
        } catch (Exception e) {
            // Ignore.
        }

        return endDate;
    }

    @Override
    public String getPermissionGrantedMessage() {
        return "Artos will read Upstox OTP from SMS to initiate login. Please confirm to proceed.";
    }

    @Override
    public String getPermissionRationale() {
        return "Upstox login requires us to read OTP from your device and use it for initiating login. Please grant us SMS permissions " +
                "for the same.";
    }

    @Override
    protected void updateMissingAssets(List<String> missingAssets, Accounts account, LongRunningOperations entryToUpdate) {
        // Merges this batch's missing codes into the set already stored, so duplicates collapse.
        // The entry data is then rebuilt with the account's user id, the original sync start date
        // and the merged set.
        Set<String> existingMissingAssets = entryToUpdate.getUpstoxSyncLroData().getMissingAssets();
        if (existingMissingAssets == null) {
            existingMissingAssets = new HashSet<>();
        }

        for (String missingAsset : missingAssets) {
            if (!existingMissingAssets.contains(missingAsset)) {
                existingMissingAssets.add(missingAsset);
            }
        }

        entryToUpdate.setData(new UpstoxSyncLroData(account.getUserId(),
                entryToUpdate.getUpstoxSyncLroData().getSyncStartDate(), existingMissingAssets));
    }

    @Override
    protected int amplitudeLogPercentage() {
        return 10;
    }

    @Override
    protected void updateBrokerSyncDate(Date brokerDate, boolean hasStocks, boolean hasMutualFunds, boolean hasEtfs, LongRunningOperations entryToUpdate) {
        UpstoxSyncLroData data = entryToUpdate.getUpstoxSyncLroData();

        // Progress is the share of days from the sync start to yesterday that the broker date has
        // reached. For example, with 100 total days and 50 covered, progress is 50.0.
        double totalDays = DateTimeUtil.getNumberOfDaysBetweenDates(data.getSyncStartDate(), DateTimeUtil.getDateBeforeDays(1));
        double currentDay = DateTimeUtil.getNumberOfDaysBetweenDates(data.getSyncStartDate(), brokerDate);
        entryToUpdate.setProgress(currentDay * 100.0 / totalDays);

        // The flags are OR-ed so that an asset kind seen in any earlier batch stays marked true.
        data.setHasStocks(data.isHasStocks() || hasStocks);
        data.setHasMutualFunds(data.isHasMutualFunds() || hasMutualFunds);
        data.setHasEtfs(data.isHasEtfs() || hasEtfs);

        entryToUpdate.setData(data);
    }

    @Override
    protected String getDiscordHookId() {
        // This hook id and the token below form one pair given to the base class for the Upstox
        // issues channel.
        return Discord.CHANNEL_UPSTOX_ISSUES_HOOK_ID;
    }

    @Override
    protected String getDiscordHookToken() {
        return Discord.CHANNEL_UPSTOX_ISSUES_HOOK_TOKEN;
    }
}
