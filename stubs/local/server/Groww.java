// Stands in for Groww's web API: e-mail login, device registration by SMS OTP, PIN, account balance and stock order search.
package local.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts are the rows of groww/accounts.tsv (email, password, pin, mobile, otp, balance in
 * rupees); orders are groww/orders/EMAIL.tsv (createdAt yyyy-MM-dd'T'HH:mm:ss, buySell B or S, isin,
 * symbol, qty, price, orderStatus). Devices registered by OTP are kept one a line in
 * groww/devices/EMAIL.txt; the OTP "sent" is appended to sms/outbox.tsv. Errors are HTTP 4xx with
 * {errorCode, errorMessage: {message}}.
 */
final class Groww {

    /** session cookie → e-mail; the sessions whose password and PIN were accepted. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> PIN_OK = new ConcurrentHashMap<>();

    private Groww() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/v1/api/user/v2/login", Groww::login);
        routes.post("/v1/api/user/v1/register/device/otp/send", Groww::sendOtp);
        routes.post("/v1/api/user/v1/register/device/otp/validate", Groww::validateOtp);
        routes.post("/v1/api/user/v2/auth/pin/validate", Groww::validatePin);
        routes.get("/v1/api/gb/aggregator/v1/account/fetch", Groww::balance);
        routes.get("/v1/api/stocks_router/v1/order/search", Groww::orders);
    }

    private static void error(Request r, int status, int code, String message) throws Exception {
        r.json(status, Json.object("errorCode", code, "errorMessage", Json.object("message", message)));
    }

    private static List<String> devices(Request r, String email) throws Exception {
        List<String> devices = r.data().lines("groww/devices/" + email + ".txt");
        return devices == null ? List.of() : devices;
    }

    /** The session's e-mail when the request comes from one of its registered devices, else null. */
    private static String user(Request r) throws Exception {
        String session = Zerodha.cookie(r, "groww_session");
        String email = session == null ? null : SESSIONS.get(session);
        if (email == null || !devices(r, email).contains(String.valueOf(r.header("x-device-id")))) return null;
        return email;
    }

    @SuppressWarnings("unchecked")
    private static void login(Request r) throws Exception {
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        Map<String, String> account = r.data().row("groww/accounts.tsv", "email", String.valueOf(body.get("userId")));
        if (account == null) {
            error(r, 400, 1001, "Invalid email id");
            return;
        }
        if (!account.get("password").equals(body.get("password"))) {
            error(r, 400, 1002, "Invalid password");
            return;
        }
        String session = Zerodha.cookie(r, "groww_session");
        if (session == null || !account.get("email").equals(SESSIONS.get(session))) {
            session = UUID.randomUUID().toString();
            SESSIONS.put(session, account.get("email"));
            r.setHeader("Set-Cookie", "groww_session=" + session + "; Path=/; HttpOnly");
        }
        PIN_OK.remove(session);
        if (devices(r, account.get("email")).isEmpty()) {
            error(r, 403, 1003, "Device is not registered");
            return;
        }
        r.json(200, Json.object("userAccountId", UUID.nameUUIDFromBytes(account.get("email").getBytes()).toString(),
                "pinSet", !account.getOrDefault("pin", "").isEmpty()));
    }

    private static void sendOtp(Request r) throws Exception {
        String session = Zerodha.cookie(r, "groww_session");
        String email = session == null ? null : SESSIONS.get(session);
        if (email == null || r.header("x-device-id") == null) {
            error(r, 401, 1004, "Please login and try again");
            return;
        }
        Map<String, String> account = r.data().row("groww/accounts.tsv", "email", email);
        // The code texted is always the account's fixed otp column, so every send repeats the same
        // code, unlike a real OTP service, which issues a fresh code each time.
        Webhooks.record(r, "sms/outbox.tsv", System.currentTimeMillis() + "\tGROWW\t" + account.get("mobile")
                + "\tYour Groww verification code is " + account.get("otp") + ". Do not share it with anyone.");
        r.json(200, Json.object("data", null));
    }

    @SuppressWarnings("unchecked")
    private static void validateOtp(Request r) throws Exception {
        String session = Zerodha.cookie(r, "groww_session");
        String email = session == null ? null : SESSIONS.get(session);
        String device = r.header("x-device-id");
        if (email == null || device == null) {
            error(r, 401, 1004, "Please login and try again");
            return;
        }
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        if (!r.data().row("groww/accounts.tsv", "email", email).get("otp").equals(body.get("otp"))) {
            error(r, 400, 1005, "Invalid OTP");
            return;
        }
        if (!devices(r, email).contains(device)) Webhooks.record(r, "groww/devices/" + email + ".txt", device);
        r.json(200, Json.object("deviceRegistered", true));
    }

    @SuppressWarnings("unchecked")
    private static void validatePin(Request r) throws Exception {
        String email = user(r);
        if (email == null) {
            error(r, 401, 1004, "Please login and try again");
            return;
        }
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        if (!r.data().row("groww/accounts.tsv", "email", email).get("pin").equals(body.get("pin"))) {
            error(r, 400, 1006, "Wrong PIN entered");
            return;
        }
        PIN_OK.put(Zerodha.cookie(r, "groww_session"), true);
        r.json(200, Json.object("data", Json.object("userCampaignHeader", null)));
    }

    /** The user of a session past the PIN step (or of an account without a PIN), else null. */
    private static Map<String, String> account(Request r) throws Exception {
        String email = user(r);
        if (email == null) return null;
        Map<String, String> account = r.data().row("groww/accounts.tsv", "email", email);
        boolean pinDone = PIN_OK.containsKey(Zerodha.cookie(r, "groww_session"));
        return pinDone || account.getOrDefault("pin", "").isEmpty() ? account : null;
    }

    private static void balance(Request r) throws Exception {
        Map<String, String> account = account(r);
        if (account == null) {
            error(r, 401, 1004, "Please login and try again");
            return;
        }
        Double balance = Data.toDouble(account.get("balance"));
        r.json(200, Json.object("availableBalance", Math.round((balance == null ? 0d : balance) * 100)));
    }

    private static void orders(Request r) throws Exception {
        Map<String, String> account = account(r);
        if (account == null) {
            error(r, 401, 1004, "Please login and try again");
            return;
        }
        String start = r.param("startDate");
        String end = r.param("endDate");
        List<String> statuses = Arrays.asList(String.valueOf(r.param("orderStatus")).split(","));
        int size = r.param("size") == null ? 100 : Integer.parseInt(r.param("size"));
        int page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
        List<Object> orders = new ArrayList<>();
        List<Map<String, String>> rows = r.data().table("groww/orders/" + account.get("email") + ".tsv");
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            String date = row.get("createdAt").substring(0, 10);
            if ((start != null && date.compareTo(start) < 0) || (end != null && date.compareTo(end) > 0)
                    || !statuses.contains(row.get("orderStatus"))) continue;
            orders.add(Json.object("orderInfo", Json.object("createdAt", row.get("createdAt"), "buySell", row.get("buySell"),
                    "isin", row.get("isin"), "symbol", row.get("symbol"), "qty", Data.toDouble(row.get("qty")),
                    "price", Data.toDouble(row.get("price")), "orderStatus", row.get("orderStatus"))));
        }
        int from = Math.min(orders.size(), page * size);
        r.json(200, Json.object("orders", orders.subList(from, Math.min(orders.size(), from + size)), "totalOrders", orders.size()));
    }
}
