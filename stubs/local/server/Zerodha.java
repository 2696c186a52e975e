// Stands in for Zerodha Kite (login, two-factor, margins, holdings, Console login redirect) and Zerodha Console (tradebook CSV download).
package local.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts are the rows of zerodha/accounts.tsv (user_id, password, app_code, equity_cash,
 * commodity_cash); trades are zerodha/tradebook/USER_ID.csv, a Console tradebook CSV (header row with
 * at least symbol, isin, trade_date (yyyy-MM-dd), segment (EQ or MF), trade_type, quantity, price).
 * The login hands out a request id, the two-factor step the enctoken and public_token cookies that
 * the later calls must send.
 */
final class Zerodha {

    /** request_id of a password login → user id; enctoken → user id. */
    private static final Map<String, String> LOGINS = new ConcurrentHashMap<>();
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private Zerodha() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/api/login", Zerodha::login);
        routes.post("/api/twofa", Zerodha::twoFa);
        routes.get("/oms/user/margins", Zerodha::margins);
        routes.get("/oms/portfolio/holdings", Zerodha::holdings);
        routes.get("/connect/login", Zerodha::consoleLogin);
        routes.get("/api/download/tradebook", Zerodha::tradebookCsv);
    }

    private static void error(Request r, int status, String message, String type) throws Exception {
        r.json(status, Json.object("status", "error", "message", message, "data", null, "error_type", type));
    }

    private static void login(Request r) throws Exception {
        Map<String, String> form = form(r.body());
        String password = form.getOrDefault("password", "");
        if (password.length() < 6) {
            error(r, 400, "`Password` should be minimum 6 characters in length.", "InputException");
            return;
        }
        Map<String, String> account = r.data().row("zerodha/accounts.tsv", "user_id", form.get("user_id"));
        if (account == null || !password.equals(account.get("password"))) {
            error(r, 403, "Invalid username or password.", "TokenException");
            return;
        }
        String requestId = UUID.randomUUID().toString().replace("-", "");
        LOGINS.put(requestId, account.get("user_id"));
        r.json(200, Json.object("status", "success", "data", Json.object("user_id", account.get("user_id"),
                "request_id", requestId, "twofa_type", "app_code", "twofa_status", "active")));
    }

    private static void twoFa(Request r) throws Exception {
        Map<String, String> form = form(r.body());
        String userId = LOGINS.get(form.getOrDefault("request_id", ""));
        if (userId == null || !userId.equals(form.get("user_id"))) {
            error(r, 403, "Session expired. Please login again.", "TokenException");
            return;
        }
        String code = form.getOrDefault("twofa_value", "");
        if (!code.matches("\\d{6}")) {
            error(r, 400, "The 2FA value should be between 6 and 6 characters.", "InputException");
            return;
        }
        Map<String, String> account = r.data().row("zerodha/accounts.tsv", "user_id", userId);
        // The app code here is a fixed value read from accounts.tsv. On the real service it is a
        // time-based one-time code from the authenticator app, and it changes every half minute.
        if (!code.equals(account.get("app_code"))) {
            error(r, 403, "Invalid App Code.", "TokenException");
            return;
        }
        LOGINS.remove(form.get("request_id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        // Sessions are kept only in this in-memory map and never expire in this stub. On the real
        // service an enctoken stops working once its session ends, and the user must log in again.
        SESSIONS.put(token, userId);
        r.setHeader("Set-Cookie", "enctoken=" + token + "; Path=/; Secure");
        r.setHeader("Set-Cookie", "public_token=" + token.substring(0, 16) + "; Path=/");
        r.setHeader("Set-Cookie", "user_id=" + userId + "; Path=/");
        r.json(200, Json.object("status", "success", "data", null));
    }

    /** The user of the enctoken sent as "Authorization: enctoken T" or as a cookie; null when none. */
    private static String user(Request r) {
        String authorization = r.header("Authorization");
        if (authorization != null && authorization.startsWith("enctoken ")) {
            String user = SESSIONS.get(authorization.substring(9).trim());
            if (user != null) return user;
        }
        String token = cookie(r, "enctoken");
        return token == null ? null : SESSIONS.get(token);
    }

    private static void margins(Request r) throws Exception {
        String userId = user(r);
        if (userId == null) {
            error(r, 403, "Session expired. Please login again.", "TokenException");
            return;
        }
        Map<String, String> account = r.data().row("zerodha/accounts.tsv", "user_id", userId);
        r.json(200, Json.object("status", "success", "data", Json.object(
                "equity", segment(account.get("equity_cash")),
                "commodity", segment(account.get("commodity_cash")))));
    }

    private static Map<String, Object> segment(String cash) {
        Double value = Data.toDouble(cash);
        return Json.object("enabled", true, "net", value == null ? 0d : value,
                "available", Json.object("cash", value == null ? 0d : value, "opening_balance", value == null ? 0d : value));
    }

    /** Net quantity and average buy price per symbol of the user's EQ trades. */
    private static void holdings(Request r) throws Exception {
        String userId = user(r);
        if (userId == null) {
            error(r, 403, "Session expired. Please login again.", "TokenException");
            return;
        }
        Map<String, double[]> positions = new LinkedHashMap<>();
        Map<String, String> isins = new LinkedHashMap<>();
        for (Map<String, String> trade : trades(r, userId)) {
            if (!"EQ".equals(trade.get("segment"))) continue;
            double[] p = positions.computeIfAbsent(trade.get("symbol"), k -> new double[3]);
            isins.put(trade.get("symbol"), trade.get("isin"));
            double quantity = Double.parseDouble(trade.get("quantity"));
            if ("buy".equalsIgnoreCase(trade.get("trade_type"))) {
                p[0] += quantity;
                p[1] += quantity * Double.parseDouble(trade.get("price"));
                p[2] += quantity;
            } else {
                p[0] -= quantity;
            }
        }
        List<Object> holdings = new ArrayList<>();
        for (Map.Entry<String, double[]> p : positions.entrySet()) {
            if (p.getValue()[0] <= 0) continue;
            holdings.add(Json.object("tradingsymbol", p.getKey(), "isin", isins.get(p.getKey()),
                    "quantity", p.getValue()[0], "average_price", p.getValue()[1] / p.getValue()[2]));
        }
        r.json(200, Json.object("status", "success", "data", holdings));
    }

    /** Console's login through Kite: answers the dashboard once the Kite session is valid. */
    private static void consoleLogin(Request r) throws Exception {
        if (!"console".equals(r.param("api_key")) || user(r) == null) {
            r.text(403, "text/html", "<html><body>Login to Kite first</body></html>");
            return;
        }
        r.text(200, "text/html", "<html><body>Console dashboard</body></html>");
    }

    private static void tradebookCsv(Request r) throws Exception {
        String userId = user(r);
        if (userId == null) {
            error(r, 403, "Session expired. Please login again.", "TokenException");
            return;
        }
        String from = r.param("from_date");
        String to = r.param("to_date");
        if (from == null || to == null || !from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")
                || from.compareTo(to) > 0) {
            error(r, 400, "Invalid date range.", "InputException");
            return;
        }
        List<String> lines = r.data().lines("zerodha/tradebook/" + userId + ".csv");
        StringBuilder csv = new StringBuilder(lines == null ? "symbol,isin,trade_date,exchange,segment,series,"
                + "trade_type,auction,quantity,price,trade_id,order_id,order_execution_time" : lines.get(0)).append('\n');
        for (Map<String, String> trade : trades(r, userId)) {
            String date = trade.get("trade_date");
            if (r.param("segment") != null && r.param("segment").equals(trade.get("segment"))
                    && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                csv.append(String.join(",", trade.values())).append('\n');
            }
        }
        r.text(200, "text/csv", csv.toString());
    }

    /** The user's tradebook rows keyed by header, oldest first as the file lists them. */
    private static List<Map<String, String>> trades(Request r, String userId) throws Exception {
        List<String> lines = r.data().lines("zerodha/tradebook/" + userId + ".csv");
        List<Map<String, String>> rows = new ArrayList<>();
        if (lines == null) return rows;
        String[] header = lines.get(0).split(",", -1);
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) row.put(header[i].trim(), i < cells.length ? cells[i].trim() : "");
            rows.add(row);
        }
        return rows;
    }

    /** A cookie of the request's Cookie header, or null. */
    static String cookie(Request r, String name) {
        String header = r.header("Cookie");
        if (header == null) return null;
        for (String pair : header.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(name)) return pair.substring(eq + 1).trim();
        }
        return null;
    }

    /** The fields of a form-encoded body. */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
