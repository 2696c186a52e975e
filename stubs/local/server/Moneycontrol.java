// Stands in for Moneycontrol: ULIP NAV history graph and mutual-fund dividend history.
package local.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ULIP graph lists navs/SCH_CODE.csv over the given number of days up to to_dt as set
 * elements; dividends of dividends/ISIN.csv come newest first, ten a page from offset start.
 */
final class Moneycontrol {

    private static final long DAY = 24L * 3600 * 1000;
    private static final int PAGE = 10;

    private Moneycontrol() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/insurance/ulip/hist_graph.php", Moneycontrol::ulipGraph);
        routes.get("/mc/widget/mfnavdividend/dividendhistory", Moneycontrol::dividends);
    }

    private static void ulipGraph(Request r) throws Exception {
        long to = r.param("to_dt") == null ? System.currentTimeMillis() : Data.parse(r.param("to_dt"), "yyyy-MM-dd") + DAY - 1;
        long from = to - Long.parseLong(r.param("period") == null ? "365" : r.param("period")) * DAY;
        List<Data.Point> navs = r.data().series("navs/" + r.param("sch_code") + ".csv");
        StringBuilder graph = new StringBuilder("<graph caption='NAV'>");
        for (Data.Point p : navs == null ? List.<Data.Point>of() : navs) {
            if (p.time > from && p.time <= to) {
                graph.append("<set name='").append(Data.format(p.time, "dd/MM/yy")).append("' value='").append(p.close).append("' />");
            }
        }
        r.text(200, "text/xml", graph.append("</graph>").toString());
    }

    private static void dividends(Request r) throws Exception {
        String isin = r.param("isin");
        int start = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
        List<Data.Point> rows = r.data().series("dividends/" + isin + ".csv");
        List<Object> page = new ArrayList<>();
        if (rows != null) {
            Collections.reverse(rows);
            for (Data.Point p : rows.subList(Math.min(start, rows.size()), Math.min(start + PAGE, rows.size()))) {
                page.add(Json.object("isin", isin, "eventDate", Data.format(p.time, "yyyy-MM-dd"), "eventValue", p.close));
            }
        }
        r.json(200, page);
    }
}
