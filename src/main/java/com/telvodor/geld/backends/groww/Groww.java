/*
 * Sends every call through one Retrofit interface whose client carries cookie interceptors, and
 * tags each call with a fresh random request id plus the SHA-256 hex of that id. authenticate has
 * to come first: it gives the account a device id, clears stored cookies for the base URL and logs
 * in, and every later call sends that device id. The other methods are hooks for BrokerBackend.
 * getEndDateForStartDate picks each date window, getStockTransactionsAndMissingAssets turns that
 * window's orders into stock or ETF transactions, and the two update methods fold the results into
 * the long-running operation's sync data. Failures come back as Status values, and unexpected
 * errors are also passed to postApiIssue.
 */
package com.telvodor.geld.backends.groww;

import android.Manifest;
import android.content.Context;

import com.google.gson.Gson;
import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.CookiesResponseInterceptor;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.groww.entities.Order;
import com.telvodor.geld.backends.groww.entities.RequestLogin;
import com.telvodor.geld.backends.groww.entities.RequestValidateOtp;
import com.telvodor.geld.backends.groww.entities.RequestValidatePin;
import com.telvodor.geld.backends.groww.entities.ResponseBalance;
import com.telvodor.geld.backends.groww.entities.ResponseError;
import com.telvodor.geld.backends.groww.entities.ResponseLogin;
import com.telvodor.geld.backends.groww.entities.ResponseStocksOrders;
import com.telvodor.geld.backends.groww.entities.ResponseValidatePin;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.accounts.GrowwAccountData;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.lro.GrowwSyncLroData;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Broker backend that logs in with email and password, registers the device with an SMS OTP when
 * the server does not know it, and then confirms the PIN. It syncs executed stock and ETF orders
 * and the cash balance.
 */
public class Groww extends BrokerBackend {
    private static final String TAG = "Groww";
    /**
     * The longest window, in days, that getEndDateForStartDate may choose.
     */
    private static final int MAX_SYNC_NUM_DAYS = 30;
    /**
     * The shortest window is 30 - 5 = 25 days; the random offset in getEndDateForStartDate is
     * added to this.
     */
    private static final int MIN_SYNC_NUM_DAYS = MAX_SYNC_NUM_DAYS - 5;
    /**
     * The boundaries on both sides stop a match inside a longer digit run: in "ref 1234567 code
     * 482913" the seven-digit number is skipped and 482913 is found.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b(\\d{6})\\b");

    /**
     * Built once in the constructor, so every endpoint goes through the client that carries both
     * cookie interceptors.
     */
    private GrowwInterface growwInterface;

    public Groww(Context context) {
        super(context);

        String url = RetrofitClient.GROWW_BASE_URL;
        // Both interceptors get the same base URL that authenticate passes to the cookies DAO's
        // delete.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CookiesResponseInterceptor(url, context));
        interceptors.add(new CookiesRequestInterceptor(url, context));

        growwInterface = RetrofitClient.getRetrofitInstance(url, interceptors).create(GrowwInterface.class);
    }

    /**
     * Logs in; an unknown device is first registered with the OTP sent by SMS, which is read from
     * the inbox only when interactive. With a PIN stored, the PIN is confirmed last.
     */
    @Override
    public Status authenticate(Accounts account, boolean interactive) throws Exception {
        // Captured before the first request, so it is earlier than any OTP SMS this attempt can
        // cause; registerDevice hands it on to getOtp.
        Timestamp authStartTimestamp = DateTimeUtil.getCurrentTimestamp();

        // The device id is made once per account and sent with every later call.
        if (StringUtils.isEmpty(account.getDeviceId())) {
            account.setDeviceId(UUID.randomUUID().toString());
            // Saves it for a stored account; a new one is saved with it after the login.
            database.getAccountsDao().update(account);
        }

        // Deletes the stored cookies for the base URL before logging in, so the login does not
        // carry cookies left from an earlier session.
        database.getCookiesDao().delete(RetrofitClient.GROWW_BASE_URL);

        // Trace: for an unknown device, login returns INVALID_DEVICE. When interactive,
        // registerDevice generates and validates an OTP and login runs once more. When not
        // interactive, INVALID_DEVICE falls through and is returned just below.
        Status status = login(account);
        if (status == Status.INVALID_DEVICE && interactive) {
            status = registerDevice(account, authStartTimestamp);
            if (status.isOk()) {
                status = login(account);
            }
        }
        // A failure from the first login, the registration or the second login ends here, before
        // the PIN step.
        if (!status.isOk()) {
            return status;
        }

        // With no 2FA record or an empty secret there is no PIN step, so a successful login alone
        // counts as success.
        if (account.getTwoFA() == null || StringUtils.isEmpty(account.getTwoFA().getSecret())) {
            return Status.OK;
        }
        // Every call needs its own request id, and the checksum must be computed from that same
        // id.
        String requestId = getRequestId();
        // The PIN sent is the decrypted 2FA secret. The trailing true is the same flag that login,
        // OTP generation and OTP validation pass to getResponse, while the balance and order calls
        // use the two-argument form.
        StatusOr<Response<ResponseValidatePin>> pinResponse = getResponse(growwInterface.validatePin(requestId, account.getDeviceId(), getChecksum(requestId),
                new RequestValidatePin(account.getTwoFA().getDecryptedSecret())), TAG + "_validatePin", true);
        return getStatus(pinResponse);
    }

    private Status login(Accounts account) throws Exception {
        String requestId = getRequestId();
        // The stored password is decrypted only here and sent in the body. Unlike the other calls,
        // login sends no device id.
        StatusOr<Response<ResponseLogin>> response = getResponse(growwInterface.login(requestId, getChecksum(requestId),
                new RequestLogin(account.getEmail(), KeyStoreUtils.decrypt(account.getPassword()))), TAG + "_login", true);
        return getStatus(response);
    }

    /**
     * Returns the first failing status among OTP generation, reading the SMS and OTP validation;
     * it returns OK only when all three succeed.
     */
    private Status registerDevice(Accounts account, Timestamp authStartTimestamp) {
        String requestId = getRequestId();
        Status status = getStatus(getResponse(growwInterface.generateOtp(requestId, account.getDeviceId(), getChecksum(requestId)), TAG + "_generateOtp", true));
        if (!status.isOk()) {
            return status;
        }

        // getOtp is given the start time and relies on parseOtp below to pick the sender and the
        // digits; an empty result becomes FAILED_TO_READ_OTP.
        String otp = getOtp(authStartTimestamp);
        if (StringUtils.isEmpty(otp)) {
            return Status.FAILED_TO_READ_OTP;
        }

        // A fresh request id, and so a fresh checksum, for the validation call.
        requestId = getRequestId();
        return getStatus(getResponse(growwInterface.validateOtp(requestId, account.getDeviceId(), getChecksum(requestId), new RequestValidateOtp(otp)), TAG + "_validateOtp", true));
    }

    /**
     * OK for a 2xx reply; otherwise the status the error body names (FAILURE when it names none).
     */
    private <T> Status getStatus(StatusOr<Response<T>> response) {
        // A StatusOr that is not OK carries getResponse's own status, which is returned unchanged.
        if (!response.isOk()) {
            return response.getStatus();
        }
        if (response.getValue().isSuccessful()) {
            return Status.OK;
        }
        try {
            // The error text is parsed as a ResponseError. A null text makes Gson return null, the
            // next call then throws, and the catch turns that into FAILURE, just as it does for
            // malformed JSON.
            ResponseError error = new Gson().fromJson(response.getErrorMessage(), ResponseError.class);
            return error.getFailureStatus();
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }

    private String getRequestId() {
        // Random on every call, so no two requests share an id or a checksum.
        return UUID.randomUUID().toString();
    }

    /**
     * Hex SHA-256 of the request id.
     */
    private String getChecksum(String requestId) {
        try {
            // Hashes the UTF-8 bytes of the id; SHA-256 yields 32 bytes.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(requestId.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as an unsigned number, and %064x pads on the left with
            // zeros, so a digest that starts with a zero byte still gives all 64 hex characters.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            // SHA-256 is a required algorithm on Java platforms, so this branch is not expected to
            // run; if it did, the request would carry an empty checksum.
            return "";
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // Both are needed to receive and read the OTP SMS that parseOtp handles.
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    /**
     * A message from Groww; the OTP is its first group of exactly six digits.
     */
    @Override
    protected String parseOtp(Sms sms) {
        // Messages with no sender or no body are skipped. The address is lowercased before the
        // test, so any casing of the broker's name in the sender matches.
        if (sms.getAddress() == null || sms.getMessage() == null || !sms.getAddress().toLowerCase().contains("groww")) {
            return null;
        }
        Matcher matcher = OTP_PATTERN.matcher(sms.getMessage());
        // find stops at the first match, so when a message holds two six-digit numbers the earlier
        // one wins; null means this message has no OTP.
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Makes one balance request; a failed status comes back unposted, and only an error while
     * reading the body is posted as an issue.
     */
    public StatusOr<Money> getCashBalance(Accounts account) {
        String requestId = getRequestId();
        StatusOr<Response<ResponseBalance>> response = getResponse(growwInterface.getBalance(requestId, account.getDeviceId(), getChecksum(requestId)), TAG + "_getBalance");
        Status status = getStatus(response);
        if (!status.isOk()) {
            return new StatusOr<>(status);
        }
        try {
            // A 2xx reply with no body throws here, and the catch turns that into FAILURE after
            // posting the issue.
            return new StatusOr<>(new Money(response.getValue().body().getBalance()));
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getCashBalance", "Failed to get cash balance: " + e.getMessage());
            return new StatusOr<>(Status.FAILURE);
        }
    }

    @Override
    public Status syncCashBalance(Accounts account) {
        try {
            // Decodes the account's data string; null means it could not be read, which counts as
            // a failure, unlike an unlinked cash account, which counts as OK.
            GrowwAccountData accountData = GrowwAccountData.get(account.getData());
            if (accountData == null) {
                return Status.FAILURE;
            }

            // No linked cash account: nothing to update.
            if (accountData.getCashAccountId() == null || accountData.getCashAccountId() == -1) {
                return Status.OK;
            }

            // Looks the cash account up within the portfolio named in that data; an id that finds
            // nothing is a failure.
            CashAccounts cashAccount = database.getCashAccountsDao().get(accountData.getPortfolioId(), accountData.getCashAccountId());
            if (cashAccount == null) {
                return Status.FAILURE;
            }

            // A failed balance fetch keeps its own status and is not posted again here.
            StatusOr<Money> response = getCashBalance(account);
            if (!response.isOk()) {
                return response.getStatus();
            }

            // Records the fetched balance with today's date through the DAO, which also receives
            // the database handle.
            database.getCashAccountsDao().updateBalance(DateTimeUtil.getCurrentDate(), response.getValue(), cashAccount, database);
        } catch (Exception e) {
            // Any exception, such as one from decoding the account data, is posted and reported as
            // FAILURE instead of being thrown.
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_syncCashBalance", "Failed to sync cash balance: " + e.getMessage());
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Fetches one window of orders in a single request, sending both ends as yyyy-MM-dd.
     */
    public StatusOr<List<Order>> getOrders(Accounts account, Date startDate, Date endDate) {
        try {
            String requestId = getRequestId();
            StatusOr<Response<ResponseStocksOrders>> response = getResponse(growwInterface.getStocksOrders(requestId, account.getDeviceId(), getChecksum(requestId),
                    DateTimeUtil.getFormattedDate(startDate, "yyyy-MM-dd"), DateTimeUtil.getFormattedDate(endDate, "yyyy-MM-dd")), TAG + "_getStocksOrders");
            Status status = getStatus(response);
            if (!status.isOk()) {
                return new StatusOr<>(status);
            }

            ResponseStocksOrders orders = response.getValue().body();
            // A missing list is treated as empty, so the count check still works: a total of 0
            // against a size of 0 passes.
            List<Order> result = orders.getOrders() == null ? new ArrayList<>() : orders.getOrders();
            // One page holds at most 100 orders; a window with more cannot be read whole.
            if (orders.getTotalOrders() > result.size()) {
                // Example: a total of 130 against 100 returned stops the sync with
                // TOO_MANY_TRANSACTIONS, so a partial window is never imported.
                postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getOrders", "Too many orders between " + startDate + " and " + endDate + ": " + orders.getTotalOrders());
                return new StatusOr<>(Status.TOO_MANY_TRANSACTIONS);
            }
            return new StatusOr<>(result);
        } catch (Exception e) {
            postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getOrders", "Failed to get orders: " + e.getMessage());
            return new StatusOr<>(Status.FAILURE);
        }
    }

    @Override
    protected Status getStockTransactionsAndMissingAssets(Accounts account, Date startDate, Date endDate, List<StockTransactions> stockTransactions,
                                                          List<EtfTransactions> etfTransactions, List<String> missingAssets) {
        // A failed fetch returns before any list is touched, so the caller's lists stay as they
        // were.
        StatusOr<List<Order>> response = getOrders(account, startDate, endDate);
        if (!response.isOk()) {
            return response.getStatus();
        }

        // Tries each order against the stock table by ISIN, then the ETF table; failing both, its
        // symbol goes to missingAssets. One bad order never stops the rest.
        for (Order order : response.getValue()) {
            AssetTransactionTypes transactionType = order.getTransactionType();
            Timestamp timestamp = order.getTimestamp();
            // An order whose type or time cannot be read is skipped and its symbol recorded, so it
            // is never imported with guessed values.
            if (transactionType == null || timestamp == null) {
                postApiIssue(AssetClassEnum.STOCKS, "", TAG + "_getTransactionFromOrder", "Could not read order: " + order);
                missingAssets.add(order.getOrderInfo().getSymbol());
                continue;
            }

            String isin = order.getOrderInfo().getIsin();
            Money price = new Money(order.getOrderInfo().getPrice());
            Double units = order.getOrderInfo().getQuantity();

            // An empty ISIN skips both lookups and falls through to the missing-asset path.
            Stocks stock = StringUtils.isEmpty(isin) ? null : database.getStocksV3Dao().get(isin);
            if (stock != null) {
                // A stock match wins over an ETF match. Both kinds get the portfolio id, the ISIN
                // from the stored asset, the type, the time, the per-unit price and the units.
                stockTransactions.add(new StockTransactions(account.getPortfolioId(), stock.getIsin(), transactionType, timestamp, price, units));
                continue;
            }

            Etfs etf = StringUtils.isEmpty(isin) ? null : database.getEtfsDao().get(isin);
            if (etf != null) {
                etfTransactions.add(new EtfTransactions(account.getPortfolioId(), etf.getIsin(), transactionType, timestamp, price, units));
                continue;
            }

            // The issue is posted under the symbol with the ISIN in the text, and the symbol, not
            // the ISIN, is what goes into missingAssets.
            postApiIssue(AssetClassEnum.STOCKS, order.getOrderInfo().getSymbol(), TAG + "_getStockForIsin", "Could not find stock or ETF for ISIN: " + isin);
            missingAssets.add(order.getOrderInfo().getSymbol());
        }

        // Returns OK even when some orders were skipped; those show only through missingAssets.
        return Status.OK;
    }

    /**
     * Mutual funds are not fetched from this backend; it reports success and adds nothing.
     */
    @Override
    protected Status getMutualFundTransactionsAndMissingAssets(long portfolioId, Date startDate, Date endDate,
                                                               List<MutualFundTransactions> mutualFundTransactions, List<String> missingAssets) {
        // The portfolio id, dates and lists are not used, so the caller's lists stay as they were.
        return Status.OK;
    }

    /**
     * Windows of 25 to 29 days, ending yesterday at the latest, keep each to one page of orders.
     */
    @Override
    protected Date getEndDateForStartDate(Date startDate) {
        // Trace: nextInt(30 - 25) gives 0 to 4, plus 25, so a window starting on day 0 ends
        // somewhere from day 25 to day 29.
        Date endDate = DateTimeUtil.getDateAfterDays(startDate, random.nextInt(MAX_SYNC_NUM_DAYS - MIN_SYNC_NUM_DAYS) + MIN_SYNC_NUM_DAYS);
        // A window that would reach today or later is cut to yesterday; for example, a 27-day
        // window that starts five days ago ends yesterday instead.
        return DateTimeUtil.isDateEqualOrAfter(endDate, DateTimeUtil.getCurrentDate()) ? DateTimeUtil.getDateBeforeDays(1) : endDate;
    }

    @Override
    protected void updateMissingAssets(List<String> missingAssets, Accounts account, LongRunningOperations entryToUpdate) {
        GrowwSyncLroData data = entryToUpdate.getGrowwSyncLroData();
        Set<String> existingMissingAssets = data.getMissingAssets();
        // The first call finds no set yet and starts an empty one.
        if (existingMissingAssets == null) {
            existingMissingAssets = new HashSet<>();
        }
        // A set drops duplicates, so a symbol missing in several windows is stored once.
        existingMissingAssets.addAll(missingAssets);
        data.setMissingAssets(existingMissingAssets);
        entryToUpdate.setData(data);
    }

    @Override
    protected void updateBrokerSyncDate(Date brokerDate, boolean hasStocks, boolean hasMutualFunds, boolean hasEtfs, LongRunningOperations entryToUpdate) {
        GrowwSyncLroData data = entryToUpdate.getGrowwSyncLroData();

        // Progress is the share of days from the sync start up to yesterday.
        double totalDays = DateTimeUtil.getNumberOfDaysBetweenDates(data.getSyncStartDate(), DateTimeUtil.getDateBeforeDays(1));
        // Example: if the counts are 30 days in total and 15 days so far, progress is 15 * 100.0 /
        // 30 = 50.0.
        double currentDay = DateTimeUtil.getNumberOfDaysBetweenDates(data.getSyncStartDate(), brokerDate);
        entryToUpdate.setProgress(currentDay * 100.0 / totalDays);

        // The flags can only turn on, never off: once any window had stocks, later windows without
        // them leave hasStocks true.
        data.setHasStocks(data.isHasStocks() || hasStocks);
        data.setHasMutualFunds(data.isHasMutualFunds() || hasMutualFunds);
        data.setHasEtfs(data.isHasEtfs() || hasEtfs);

        entryToUpdate.setData(data);
    }

    @Override
    public String getPermissionGrantedMessage() {
        return "The app will read the Groww OTP from SMS to initiate login. Please confirm to proceed.";
    }

    @Override
    public String getPermissionRationale() {
        return "Groww login requires us to read the OTP from your device and use it for initiating login. Please grant us SMS permissions " +
                "for the same.";
    }

    @Override
    protected String getBackend() {
        return AmplitudeConstants.BACKEND_GROWW;
    }

    @Override
    protected String getDiscordHookId() {
        // Paired with getDiscordHookToken; together they name the webhook that this backend's
        // issues are sent to.
        return Discord.CHANNEL_API_ISSUE_GROWW_HOOK_ID;
    }

    @Override
    protected String getDiscordHookToken() {
        return Discord.CHANNEL_API_ISSUE_GROWW_HOOK_TOKEN;
    }
}
