// Stands in for Kuvera's API: current gold price, fund scheme list and fund NAV history.
package local.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The gold price is the last close of prices/GOLD_INR.csv (per gram); the scheme list groups the
 * rows of funds.tsv by category, subcategory and fund house (amc); NAV history comes from navs/CODE.csv.
 */
final class Kuvera {

    private Kuvera() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/api/v3/gold/current_price.json", Kuvera::goldPrice);
        routes.get("/mf/api/v4/fund_schemes/list.json", Kuvera::fundList);
        routes.get("/mf/api/v4/fund_navs/([^/]+)\\.json", Kuvera::fundNavs);
    }

    private static void goldPrice(Request r) throws Exception {
        List<Data.Point> points = r.data().prices("GOLD", "INR");
        Data.Point last = points == null ? null : Data.lastAtOrBefore(points, System.currentTimeMillis());
        if (last == null) {
            r.json(404, Json.object("error", "No gold price"));
            return;
        }
        // Buy and sell are both the same stored close, so this quote never shows a spread between
        // buying and selling gold as Kuvera's does.
        r.json(200, Json.object("current_gold_price", Json.object("buy", last.close, "sell", last.close,
                "timestamp", Data.format(last.time, "yyyy-MM-dd'T'HH:mm:ss'Z'"))));
    }

    @SuppressWarnings("unchecked")
    private static void fundList(Request r) throws Exception {
        List<Map<String, String>> funds = r.data().table("funds.tsv");
        Map<String, Object> categories = Json.object();
        for (Map<String, String> fund : funds == null ? List.<Map<String, String>>of() : funds) {
            Map<String, Object> subcategories = (Map<String, Object>) categories.computeIfAbsent(
                    fund.getOrDefault("category", "Others"), k -> Json.object());
            Map<String, Object> fundHouses = (Map<String, Object>) subcategories.computeIfAbsent(
                    fund.getOrDefault("subcategory", ""), k -> Json.object());
            List<Object> list = (List<Object>) fundHouses.computeIfAbsent(fund.getOrDefault("amc", ""), k -> new ArrayList<>());
            list.add(Json.object("n", fund.get("name"), "c", fund.get("code")));
        }
        r.json(200, categories);
    }

    private static void fundNavs(Request r) throws Exception {
        List<Data.Point> points = r.data().series("navs/" + r.group(1) + ".csv");
        if (points == null) {
            r.json(404, Json.object("error", "Fund not found"));
            return;
        }
        List<Object> navs = new ArrayList<>();
        for (Data.Point p : points) navs.add(List.of(p.time / 1000L, p.close));
        r.json(200, navs);
    }
}
