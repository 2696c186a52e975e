// Stands in for CoinGecko's coin and market-chart API.
package local.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A coin's price and 24-hour change come from prices/ID_USD.csv (or prices/ID.csv), its market cap
 * from the marketCap column of symbols.tsv; the market chart is the series in vs_currency.
 */
final class CoinGecko {

    private static final long DAY = 24L * 3600 * 1000;

    private CoinGecko() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/api/v3/coins/([^/]+)", CoinGecko::coin);
        routes.get("/api/v3/coins/([^/]+)/market_chart", CoinGecko::marketChart);
    }

    private static void coin(Request r) throws Exception {
        String id = r.group(1);
        List<Data.Point> points = r.data().prices(id, "USD");
        Data.Point last = points == null ? null : Data.lastAtOrBefore(points, System.currentTimeMillis());
        if (last == null) {
            r.json(404, Json.object("error", "coin not found"));
            return;
        }
        Data.Point dayBefore = Data.lastAtOrBefore(points, last.time - DAY);
        Map<String, String> info = r.data().symbol(id);
        // Only a usd price and market cap are given, where CoinGecko's market_data maps every
        // supported currency.
        r.json(200, Json.object("id", id, "symbol", info.get("name"), "name", info.get("name"),
                "market_data", Json.object(
                        "current_price", Json.object("usd", last.close),
                        "price_change_percentage_24h", dayBefore == null ? null : (last.close - dayBefore.close) / dayBefore.close * 100.0,
                        "market_cap", Json.object("usd", Data.toDouble(info.get("marketCap")))),
                "last_updated", Data.format(last.time, "yyyy-MM-dd'T'HH:mm:ss'Z'")));
    }

    private static void marketChart(Request r) throws Exception {
        String currency = r.param("vs_currency") == null ? "usd" : r.param("vs_currency");
        List<Data.Point> points = r.data().prices(r.group(1), currency);
        if (points == null) {
            r.json(404, Json.object("error", "coin not found"));
            return;
        }
        // A missing days parameter is taken as max here, whereas CoinGecko requires it.
        long from = "max".equals(r.param("days")) || r.param("days") == null ? Long.MIN_VALUE
                : System.currentTimeMillis() - Long.parseLong(r.param("days")) * DAY;
        List<Object> prices = new ArrayList<>();
        for (Data.Point p : points) {
            if (p.time >= from) prices.add(List.of(p.time, p.close));
        }
        // market_caps and total_volumes stay empty, while CoinGecko returns a [time, value] series
        // for each alongside prices.
        r.json(200, Json.object("prices", prices, "market_caps", List.of(), "total_volumes", List.of()));
    }
}
