// Stands in for AMFI's daily NAV text file (NAVAll.txt).
package local.server;

import java.util.List;
import java.util.Map;

/** One line a fund of funds.tsv that has a NAV in navs/CODE.csv: its latest NAV and date. */
final class Amfi {

    private Amfi() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/spages/NAVAll.txt", Amfi::navAll);
    }

    private static void navAll(Request r) throws Exception {
        StringBuilder text = new StringBuilder("Scheme Code;ISIN Div Payout/ ISIN Growth;ISIN Div Reinvestment;Scheme Name;Net Asset Value;Date\r\n\r\n");
        List<Map<String, String>> funds = r.data().table("funds.tsv");
        // Only scheme rows are written, without the scheme-category and fund-house heading lines
        // that the real NAVAll.txt puts between groups.
        for (Map<String, String> fund : funds == null ? List.<Map<String, String>>of() : funds) {
            List<Data.Point> navs = r.data().series("navs/" + fund.get("code") + ".csv");
            Data.Point last = navs == null ? null : Data.lastAtOrBefore(navs, System.currentTimeMillis());
            if (last == null) continue;
            String isin = fund.getOrDefault("isin", "");
            String isin2 = fund.getOrDefault("isin2", "");
            text.append(fund.get("code")).append(';').append(isin.isEmpty() ? "-" : isin).append(';')
                    .append(isin2.isEmpty() ? "-" : isin2).append(';').append(fund.get("name")).append(';')
                    .append(last.close).append(';').append(Data.format(last.time, "dd-MMM-yyyy")).append("\r\n");
        }
        r.text(200, "text/plain", text.toString());
    }
}
