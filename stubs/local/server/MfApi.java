// Stands in for mfapi.in's fund NAV history API.
package local.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** NAV history of navs/CODE.csv, newest first, with the fund's name from funds.tsv. */
final class MfApi {

    private MfApi() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/mf/(\\d+)", MfApi::history);
    }

    private static void history(Request r) throws Exception {
        String code = r.group(1);
        List<Data.Point> points = r.data().series("navs/" + code + ".csv");
        Map<String, String> fund = r.data().row("funds.tsv", "code", code);
        List<Object> data = new ArrayList<>();
        for (Data.Point p : points == null ? List.<Data.Point>of() : points) {
            data.add(Json.object("date", Data.format(p.time, "dd-MM-yyyy"), "nav", String.valueOf(p.close)));
        }
        Collections.reverse(data);
        Map<String, Object> meta = points == null ? Json.object() : Json.object("scheme_code", Long.parseLong(code),
                "scheme_name", fund == null ? null : fund.get("name"), "isin_growth", fund == null ? null : fund.get("isin"));
        r.json(200, Json.object("meta", meta, "data", data, "status", "SUCCESS"));
    }
}
