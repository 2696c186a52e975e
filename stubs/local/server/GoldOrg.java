// Stands in for gold.org's gold price chart API.
package local.server;

import java.util.ArrayList;
import java.util.List;

/** Prices per gram between two epoch-millisecond bounds, from prices/GOLD_CUR.csv. */
final class GoldOrg {

    private GoldOrg() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/api/goldprice/v11/chart/price/([^/]+)/grams/(-?\\d+),(-?\\d+)", GoldOrg::chart);
    }

    private static void chart(Request r) throws Exception {
        String currency = r.group(1).toUpperCase();
        long from = Long.parseLong(r.group(2));
        long to = Long.parseLong(r.group(3));
        List<Data.Point> points = r.data().prices("GOLD", currency);
        List<Object> rows = new ArrayList<>();
        long asOf = 0;
        for (Data.Point p : points == null ? List.<Data.Point>of() : points) {
            if (p.time >= from && p.time <= to) {
                rows.add(List.of(p.time, p.close));
                asOf = p.time;
            }
        }
        r.json(200, Json.object("chartData", Json.object(currency, rows, "asOfDate", asOf)));
    }
}
