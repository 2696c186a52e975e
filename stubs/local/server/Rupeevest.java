// Stands in for Rupeevest's fund holdings, fund details and stock-in-fund holdings API.
package local.server;

import java.nio.file.Files;

/**
 * Answers from rupeevest/ENDPOINT/CODE.json. The stock query needs the stock_query session cookie
 * of the home page (served by Nse at "/"): without it, or for a stock without stored holdings, the
 * answer is 204 with no body; other unknown codes get 404.
 */
final class Rupeevest {

    private Rupeevest() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/home/get_portfolio_holdings", r -> stored(r, "get_portfolio_holdings", r.param("schemecode"), 404));
        routes.get("/home/get_stock_mf_holdings", r -> {
            String cookie = r.header("Cookie");
            if (cookie == null || !cookie.matches("(.*; *)?stock_query=[^;]+.*")) {
                r.text(204, "application/json", "");
                return;
            }
            stored(r, "get_stock_mf_holdings", r.param("fincode"), 204);
        });
        routes.get("/home/get_scheme_details", r -> stored(r, "get_scheme_details", r.param("schemecode"), 404));
    }

    private static void stored(Request r, String endpoint, String code, int missingStatus) throws Exception {
        java.io.File file = r.data().file("rupeevest/" + endpoint + "/" + code + ".json");
        if (!file.isFile()) {
            r.text(missingStatus, "application/json", missingStatus == 204 ? "" : "{}");
            return;
        }
        r.bytes(200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
    }
}
