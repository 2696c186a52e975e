// Stands in for Upstox's service API: mobile OTP login, PIN two-factor, cash limits and the trades report.
package local.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts are the rows of upstox/accounts.tsv (mobile, otp, pin, user_id, cash); trades are
 * upstox/trades/USER_ID.tsv (scripCode, side, qty, price, tradeDate dd-MM-yyyy, tradeTime HH:mm:ss).
 * The OTP "sent" to a mobile is appended to sms/outbox.tsv. Login errors come back as HTTP 200 with
 * success false, as Upstox sends them; calls without a session get 401.
 */
final class Upstox {

    /** validateOTPToken → mobile; OTP session cookie → user id (before the PIN); access token → user id. */
    private static final Map<String, String> OTP_TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, String> PENDING = new ConcurrentHashMap<>();
    /**
     * Sessions are held in memory only, with no expiry, so a pending login or access token stays
     * valid until the server stops. Upstox instead ends a login that is left waiting, which is why
     * its timed-out message exists.
     */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private Upstox() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/login/open/v3/auth/1fa/otp/generate", Upstox::generateOtp);
        routes.post("/login/open/v3/auth/1fa/otp/verify", Upstox::verifyOtp);
        routes.post("/login/open/v3/auth/2fa", Upstox::twoFa);
        routes.get("/payout/v2/limits/SEC", Upstox::limits);
        routes.post("/post-trade-reports/v2/trades", Upstox::trades);
    }

    private static void reply(Request r, Object data, Object metaData) throws Exception {
        r.json(200, Json.object("success", true, "requestId", r.param("requestId"), "data", data, "metaData", metaData, "error", null));
    }

    private static void error(Request r, int status, long code, String message) throws Exception {
        r.json(status, Json.object("success", false, "requestId", r.param("requestId"), "data", null,
                "error", Json.object("code", code, "message", message)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Request r) throws Exception {
        Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) Json.read(r.body())).get("data");
        return data == null ? Json.object() : data;
    }

    private static void generateOtp(Request r) throws Exception {
        String mobile = String.valueOf(data(r).get("mobileNumber"));
        Map<String, String> account = r.data().row("upstox/accounts.tsv", "mobile", mobile);
        if (account == null) {
            error(r, 200, 1017001, "Invalid mobile number");
            return;
        }
        // Each request gets a new random token, but the OTP itself is the fixed otp column of the
        // account row. Upstox sends a fresh code for each login.
        String token = UUID.randomUUID().toString();
        OTP_TOKENS.put(token, mobile);
        Webhooks.record(r, "sms/outbox.tsv", System.currentTimeMillis() + "\tUPSTOX\t" + mobile + "\t"
                + account.get("otp") + " is your OTP to login to Upstox.");
        reply(r, Json.object("validateOTPToken", token), null);
    }

    private static void verifyOtp(Request r) throws Exception {
        Map<String, Object> data = data(r);
        String mobile = OTP_TOKENS.get(String.valueOf(data.get("validateOTPToken")));
        if (mobile == null) {
            error(r, 200, 1017010, "Authentication attempt has been timed out");
            return;
        }
        Map<String, String> account = r.data().row("upstox/accounts.tsv", "mobile", mobile);
        if (!account.get("otp").equals(data.get("otp"))) {
            error(r, 200, 1017011, "Incorrect OTP");
            return;
        }
        OTP_TOKENS.remove(String.valueOf(data.get("validateOTPToken")));
        String session = UUID.randomUUID().toString();
        PENDING.put(session, account.get("user_id"));
        r.setHeader("Set-Cookie", "login_session=" + session + "; Path=/; HttpOnly");
        reply(r, Json.object("userProfile", Json.object("userId", account.get("user_id"))), null);
    }

    private static void twoFa(Request r) throws Exception {
        String session = Zerodha.cookie(r, "login_session");
        String userId = session == null ? null : PENDING.get(session);
        if (userId == null) {
            error(r, 200, 1017010, "Authentication attempt has been timed out");
            return;
        }
        Map<String, Object> data = data(r);
        String pin = new String(Base64.getDecoder().decode(String.valueOf(data.get("inputText"))), StandardCharsets.UTF_8);
        Map<String, String> account = r.data().row("upstox/accounts.tsv", "user_id", userId);
        if (!"SECRET_PIN".equals(data.get("twoFAMethod")) || !pin.equals(account.get("pin"))) {
            error(r, 200, 1017012, "Incorrect PIN");
            return;
        }
        PENDING.remove(session);
        String token = UUID.randomUUID().toString();
        SESSIONS.put(token, userId);
        r.setHeader("Set-Cookie", "access_token=" + token + "; Path=/; HttpOnly");
        reply(r, Json.object("loginKey", UUID.randomUUID().toString(), "mobileKey", UUID.randomUUID().toString()), null);
    }

    private static String user(Request r) {
        String token = Zerodha.cookie(r, "access_token");
        return token == null ? null : SESSIONS.get(token);
    }

    private static void limits(Request r) throws Exception {
        String userId = user(r);
        if (userId == null) {
            error(r, 401, 1017000, "Authentication attempt has been timed out");
            return;
        }
        Double cash = Data.toDouble(r.data().row("upstox/accounts.tsv", "user_id", userId).get("cash"));
        double value = cash == null ? 0d : cash;
        reply(r, Json.object("SEC", Json.object("netInfo", Json.object("cashMargin", value, "totalWalletAmount", value))), null);
    }

    /** Trades of the EQ segment between timePeriod.fromDate and toDate (dd-MM-yyyy), one page. */
    @SuppressWarnings("unchecked")
    private static void trades(Request r) throws Exception {
        String userId = user(r);
        if (userId == null) {
            error(r, 401, 1017000, "Authentication attempt has been timed out");
            return;
        }
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        Map<String, Object> period = (Map<String, Object>) body.get("timePeriod");
        Map<String, Object> page = (Map<String, Object>) body.get("page");
        long from = Data.parse(String.valueOf(period.get("fromDate")), "dd-MM-yyyy");
        long to = Data.parse(String.valueOf(period.get("toDate")), "dd-MM-yyyy");
        int pageNumber = page == null ? 1 : ((Number) page.get("pageNumber")).intValue();
        int pageSize = page == null ? 100 : ((Number) page.get("pageSize")).intValue();
        List<Object> matching = new ArrayList<>();
        List<Map<String, String>> rows = r.data().table("upstox/trades/" + userId + ".tsv");
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            long date = Data.parse(row.get("tradeDate"), "dd-MM-yyyy");
            if (!"EQ".equals(body.get("segment")) || date < from || date > to) continue;
            matching.add(Json.object("scripCode", row.get("scripCode"), "side", row.get("side"),
                    "qty", Data.toDouble(row.get("qty")), "price", Data.toDouble(row.get("price")),
                    "tradeDate", row.get("tradeDate"), "tradeTime", row.get("tradeTime")));
        }
        int start = Math.min(matching.size(), (pageNumber - 1) * pageSize);
        int end = Math.min(matching.size(), start + pageSize);
        reply(r, Json.object("trades", matching.subList(start, end)),
                Json.object("page", Json.object("pageNumber", pageNumber, "pageSize", pageSize, "totalRecords", matching.size())));
    }
}
