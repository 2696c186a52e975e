// Stands in for WazirX's API: exchange info, and the funds and order history calls signed with an API key and secret.
package local.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symbols are the rows of wazirx/symbols.tsv (symbol, baseAsset, quoteAsset); keys are
 * wazirx/accounts.tsv (api_key, secret); balances wazirx/funds/API_KEY.tsv (asset, free, locked,
 * reservedFee); orders wazirx/orders/API_KEY.tsv (symbol, side, price, origQty, status, time
 * "yyyy-MM-dd HH:mm" UTC). Signed calls must carry X-Api-Key and signature = hex HMAC-SHA256, keyed
 * by the secret, of the other query parameters in the order sent.
 */
final class WazirX {

    private WazirX() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/sapi/v1/exchangeInfo", WazirX::exchangeInfo);
        routes.get("/sapi/v1/funds", r -> signed(r, new String[]{"timestamp"}, WazirX::funds));
        routes.get("/uapi/v1/allOrders", r -> signed(r, new String[]{"symbol", "startTime", "endTime", "limit", "timestamp", "recvWindow"}, WazirX::orders));
    }

    private static void exchangeInfo(Request r) throws Exception {
        List<Object> symbols = new ArrayList<>();
        List<Map<String, String>> rows = r.data().table("wazirx/symbols.tsv");
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            // Every symbol is reported as trading here, while WazirX gives each symbol its own
            // status.
            symbols.add(Json.object("symbol", row.get("symbol"), "status", "trading", "baseAsset", row.get("baseAsset"),
                    "quoteAsset", row.get("quoteAsset")));
        }
        r.json(200, Json.object("timezone", "UTC", "serverTime", System.currentTimeMillis(), "symbols", symbols));
    }

    /** Checks key and signature, then answers for the key's account. */
    private static void signed(Request r, String[] signedParams, StandInServer.Handler answer) throws Exception {
        Map<String, String> account = r.data().row("wazirx/accounts.tsv", "api_key", r.header("X-Api-Key"));
        if (account == null) {
            r.json(401, Json.object("code", 2112, "message", "Please provide a valid API key"));
            return;
        }
        StringBuilder signedText = new StringBuilder();
        for (String name : signedParams) {
            if (r.param(name) == null) continue;
            if (signedText.length() > 0) signedText.append('&');
            signedText.append(name).append('=').append(r.param(name));
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(account.get("secret").getBytes(), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(signedText.toString().getBytes())) hex.append(String.format("%02x", b));
        if (!hex.toString().equals(r.param("signature"))) {
            r.json(400, Json.object("code", 2005, "message", "Signature Mismatch"));
            return;
        }
        answer.handle(r);
    }

    private static void funds(Request r) throws Exception {
        List<Object> funds = new ArrayList<>();
        List<Map<String, String>> rows = r.data().table("wazirx/funds/" + r.header("X-Api-Key") + ".tsv");
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            funds.add(Json.object("asset", row.get("asset"), "free", row.get("free"), "locked", row.get("locked"),
                    "reservedFee", row.getOrDefault("reservedFee", "0")));
        }
        r.json(200, funds);
    }

    /** Orders of one symbol updated between startTime and endTime (ms), at most limit of them. */
    private static void orders(Request r) throws Exception {
        long start = r.param("startTime") == null ? 0 : Long.parseLong(r.param("startTime"));
        long end = r.param("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.param("endTime"));
        int limit = r.param("limit") == null ? 500 : Integer.parseInt(r.param("limit"));
        List<Object> orders = new ArrayList<>();
        List<Map<String, String>> rows = r.data().table("wazirx/orders/" + r.header("X-Api-Key") + ".tsv");
        int id = 0;
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            id++;
            long time = Data.parseTime(row.get("time"));
            if (!row.get("symbol").equals(r.param("symbol")) || time < start || time > end || orders.size() >= limit) continue;
            // The type is always limit, created and updated times are the same, executedQty is all
            // or nothing, and id is the row's place in the file counted over all rows, so none of
            // these follow WazirX's own order data.
            orders.add(Json.object("id", id, "symbol", row.get("symbol"), "price", row.get("price"), "origQty", row.get("origQty"),
                    "executedQty", "done".equals(row.get("status")) ? row.get("origQty") : "0", "status", row.get("status"),
                    "type", "limit", "side", row.get("side"), "createdTime", time, "updatedTime", time));
        }
        r.json(200, orders);
    }
}
