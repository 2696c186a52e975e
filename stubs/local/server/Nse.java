// Stands in for NSE (www.nseindia.com API and home page, the legacy www1 pages, XBRL files) and BSE's corporate-action API.
package local.server;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Quotes, histories, index, ETF and SGB prices are computed from prices/SYMBOL.csv; index members
 * from indices/INDEX.txt, ETF and SGB symbols from lists/etf.txt and lists/sgb.txt; corporate
 * actions, insider trades and shareholding rows from their SYMBOL.tsv tables; market status from
 * market_status.tsv; the legacy pages from index_ratios/INDEX.csv and prices/GOLD_INR.csv (per
 * gram, quoted per 10 grams); BSE from bse/SCRIPCODE.json.
 */
final class Nse {

    private static final String TIME = "dd-MMM-yyyy HH:mm:ss";
    private static final long DAY = 24L * 3600 * 1000;

    private Nse() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/", Nse::homePage);
        routes.get("/api/marketStatus", Nse::marketStatus);
        routes.get("/api/equity-stockIndices", Nse::equityIndex);
        routes.get("/api/quote-equity", Nse::quote);
        routes.get("/api/historical/cm/equity", Nse::history);
        routes.get("/api/etf", r -> listPrices(r, "lists/etf.txt"));
        routes.get("/api/sovereign-gold-bonds", r -> listPrices(r, "lists/sgb.txt"));
        routes.get("/api/corporates-corporateActions", Nse::corporateActions);
        routes.get("/api/corporates-pit", Nse::insiderTrades);
        routes.get("/api/corporate-share-holdings-master", Nse::shareholding);
        routes.get("/corporate/xbrl/(.+)", Nse::xbrl);
        routes.get("/products/dynaContent/equities/indices/historical_pepb.jsp", Nse::indexRatios);
        routes.get("/products/dynaContent/derivatives/commodity/fxSpotRateWise.jsp", Nse::goldSpot);
        routes.get("/BseIndiaAPI/api/CorporateAction/w", Nse::bseCorporateActions);
    }

    /**
     * The home page only hands out session cookies: NSE's, and Rupeevest's stock-query cookie,
     * since Rupeevest's home page has the same path.
     */
    private static void homePage(Request r) throws Exception {
        r.setHeader("Set-Cookie", "nsit=" + UUID.randomUUID() + "; Path=/");
        r.setHeader("Set-Cookie", "nseappid=" + UUID.randomUUID() + "; Path=/");
        r.setHeader("Set-Cookie", "stock_query=" + UUID.randomUUID() + "; Path=/");
        r.text(200, "text/html", "<html><head><title>Home</title></head><body></body></html>");
    }

    /** The table cells as a JSON object; empty cells are left out. */
    private static Map<String, Object> cells(Map<String, String> row) {
        Map<String, Object> object = Json.object();
        for (Map.Entry<String, String> cell : row.entrySet()) {
            if (!cell.getValue().isEmpty()) object.put(cell.getKey(), cell.getValue());
        }
        return object;
    }

    private static List<Map<String, String>> rows(Request r, String table) throws Exception {
        List<Map<String, String>> rows = r.data().table(table);
        return rows == null ? new ArrayList<>() : rows;
    }

    private static void marketStatus(Request r) throws Exception {
        List<Object> states = new ArrayList<>();
        for (Map<String, String> row : rows(r, "market_status.tsv")) states.add(cells(row));
        r.json(200, Json.object("marketState", states));
    }

    /** Last price, change and percent change against the previous stored day; null when unknown. */
    private static Map<String, Object> lastPrice(Request r, String symbol) throws Exception {
        List<Data.Point> points = r.data().prices(symbol, null);
        Data.Point last = points == null ? null : Data.lastAtOrBefore(points, System.currentTimeMillis());
        if (last == null) return null;
        Data.Point previous = Data.previous(points, last);
        Double previousClose = previous == null ? last.close : previous.close;
        return Json.object("symbol", symbol, "lastPrice", last.close, "open", last.open, "previousClose", previousClose,
                "change", last.close - previousClose, "pChange", (last.close - previousClose) / previousClose * 100.0,
                "time", last.time);
    }

    private static void equityIndex(Request r) throws Exception {
        String index = r.param("index");
        List<String> members = r.data().lines("indices/" + index + ".txt");
        Map<String, Object> indexPrice = lastPrice(r, index);
        if (members == null || indexPrice == null) {
            r.json(404, Json.object("error", "Index not found: " + index));
            return;
        }
        List<Object> data = new ArrayList<>();
        List<Map<String, Object>> prices = new ArrayList<>();
        prices.add(indexPrice);
        for (String member : members) {
            Map<String, Object> price = lastPrice(r, member.trim());
            if (price != null) prices.add(price);
        }
        for (Map<String, Object> price : prices) {
            data.add(Json.object("priority", price == indexPrice ? 1 : 0, "symbol", price.get("symbol"),
                    "lastPrice", price.get("lastPrice"), "change", price.get("change"), "pChange", price.get("pChange"),
                    "previousClose", price.get("previousClose"),
                    "lastUpdateTime", Data.format((Long) price.get("time"), TIME)));
        }
        Map<String, Object> status = Json.object("market", "Capital Market", "marketStatus", "Close");
        for (Map<String, String> row : rows(r, "market_status.tsv")) {
            if ("Capital Market".equals(row.get("market"))) status = cells(row);
        }
        r.json(200, Json.object("name", index, "data", data, "marketStatus", status,
                "timestamp", Data.format((Long) indexPrice.get("time"), TIME)));
    }

    private static void quote(Request r) throws Exception {
        String symbol = r.param("symbol");
        Map<String, Object> price = lastPrice(r, symbol);
        if (price == null) {
            r.json(200, Json.object("message", "Cannot read property 'length' of undefined"));
            return;
        }
        Map<String, String> info = r.data().symbol(symbol);
        r.json(200, Json.object(
                "info", Json.object("symbol", symbol, "companyName", info.get("name"), "isin", info.get("isin")),
                "metadata", Json.object("symbol", symbol, "isin", info.get("isin"), "pdSymbolPe", Data.toDouble(info.get("pe")),
                        "lastUpdateTime", Data.format((Long) price.get("time"), TIME)),
                "securityInfo", Json.object("faceValue", Data.toDouble(info.get("faceValue")), "issuedSize", Data.toDouble(info.get("issuedSize"))),
                "priceInfo", Json.object("lastPrice", price.get("lastPrice"), "change", price.get("change"),
                        "pChange", price.get("pChange"), "previousClose", price.get("previousClose"), "open", price.get("open"))));
    }

    private static void history(Request r) throws Exception {
        String symbol = r.param("symbol");
        List<Data.Point> points = r.data().prices(symbol, null);
        if (points == null || points.isEmpty()) {
            r.json(200, Json.object("error", true, "showMessage", "No record found"));
            return;
        }
        long to, from;
        if (r.param("from") != null && r.param("to") != null) {
            from = Data.parse(r.param("from"), "dd-MM-yyyy");
            to = Data.parse(r.param("to"), "dd-MM-yyyy");
            if (to - from > 2 * 366 * DAY) {
                r.json(200, Json.object("error", true, "showMessage", "Please select date range not more than 2 Years."));
                return;
            }
        } else {
            to = Data.lastAtOrBefore(points, System.currentTimeMillis()).time;
            from = to - 365 * DAY;
        }
        List<Object> data = new ArrayList<>();
        Data.Point previous = null;
        for (Data.Point p : points) {
            if (p.time >= from && p.time <= to + DAY - 1) {
                // Every row is labelled series EQ whatever series the request names, and the last
                // traded price is copied from the close, unlike NSE, where the closing price is a
                // weighted average of late trades and so often differs from the last traded price.
                data.add(Json.object("CH_SYMBOL", symbol, "CH_SERIES", "EQ", "CH_OPENING_PRICE", p.open,
                        "CH_TRADE_HIGH_PRICE", p.high, "CH_TRADE_LOW_PRICE", p.low, "CH_CLOSING_PRICE", p.close,
                        "CH_LAST_TRADED_PRICE", p.close, "CH_PREVIOUS_CLS_PRICE", previous == null ? null : previous.close,
                        "CH_TOT_TRADED_QTY", p.volume, "CH_TIMESTAMP", Data.format(p.time, "yyyy-MM-dd"),
                        "mTIMESTAMP", Data.format(p.time, "dd-MMM-yyyy")));
            }
            previous = p;
        }
        Collections.reverse(data);
        r.json(200, Json.object("data", data, "meta", Json.object("series", List.of("EQ"))));
    }

    /** ETF or SGB prices of the listed symbols, with the time of the latest one. */
    private static void listPrices(Request r, String list) throws Exception {
        List<String> symbols = r.data().lines(list);
        List<Object> data = new ArrayList<>();
        long latest = 0;
        for (String symbol : symbols == null ? List.<String>of() : symbols) {
            Map<String, Object> price = lastPrice(r, symbol.trim());
            if (price == null) continue;
            latest = Math.max(latest, (Long) price.get("time"));
            data.add(Json.object("symbol", symbol.trim(), "ltP", price.get("lastPrice"), "chn", price.get("change"),
                    "per", price.get("pChange"), "prevClose", price.get("previousClose"), "meta", Json.object()));
        }
        r.json(200, Json.object("data", data, "timestamp", Data.format(latest, TIME)));
    }

    private static void corporateActions(Request r) throws Exception {
        String subject = r.param("subject");
        List<Object> actions = new ArrayList<>();
        for (Map<String, String> row : rows(r, "corporate_actions/" + r.param("symbol") + ".tsv")) {
            String rowSubject = row.getOrDefault("subject", "");
            if (subject == null || rowSubject.toLowerCase().contains(subject.toLowerCase())) {
                Map<String, Object> action = cells(row);
                action.put("symbol", r.param("symbol"));
                actions.add(action);
            }
        }
        r.json(200, actions);
    }

    private static void insiderTrades(Request r) throws Exception {
        long from = Data.parse(r.param("from_date"), "dd-MM-yyyy");
        long to = Data.parse(r.param("to_date"), "dd-MM-yyyy") + DAY - 1;
        List<Object> data = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (Map<String, String> row : rows(r, "insider_trades/" + r.param("symbol") + ".tsv")) {
            long date = Data.parse(row.get("date").substring(0, 11), "dd-MMM-yyyy");
            if (date >= from && date <= to) {
                Map<String, Object> trade = cells(row);
                trade.put("symbol", r.param("symbol"));
                data.add(trade);
                if (row.get("acqName") != null) names.add(row.get("acqName"));
            }
        }
        List<Object> acqNameList = new ArrayList<>(names);
        r.json(200, Json.object("data", data, "acqNameList", acqNameList));
    }

    private static void shareholding(Request r) throws Exception {
        List<Object> data = new ArrayList<>();
        for (Map<String, String> row : rows(r, "shareholding/" + r.param("symbol") + ".tsv")) {
            Map<String, Object> pattern = cells(row);
            pattern.put("symbol", r.param("symbol"));
            String xbrl = row.getOrDefault("xbrl", "");
            // A file name or an NSE link both point at this server's /corporate/xbrl/FILE.
            if (!xbrl.isEmpty()) pattern.put("xbrl", r.serverUrl() + "/corporate/xbrl/" + xbrl.substring(xbrl.lastIndexOf('/') + 1));
            data.add(pattern);
        }
        r.json(200, data);
    }

    private static void xbrl(Request r) throws Exception {
        java.io.File file = r.data().file("xbrl/" + r.group(1));
        if (!file.isFile()) {
            r.text(404, "text/html", "<html><body>Not Found</body></html>");
            return;
        }
        r.bytes(200, "application/xml", Files.readAllBytes(file.toPath()));
    }

    /** Legacy index P/E, P/B or dividend-yield page: the values sit in csvContentDiv, rows split by ':'. */
    private static void indexRatios(Request r) throws Exception {
        String metric = r.param("yield1") == null ? "pe" : r.param("yield1").toLowerCase();
        int column = metric.equals("pb") ? 2 : metric.startsWith("d") ? 3 : 1;
        long from = Data.parse(r.param("fromDate"), "dd-MM-yyyy");
        long to = Data.parse(r.param("toDate"), "dd-MM-yyyy");
        StringBuilder csv = new StringBuilder("\"Date\",\"" + metric.toUpperCase() + "\"");
        List<String[]> rows = r.data().csv("index_ratios/" + r.param("indexName") + ".csv");
        for (String[] row : rows == null ? List.<String[]>of() : rows) {
            long date = Data.parseTime(row[0]);
            if (date >= from && date <= to && column < row.length && !row[column].isEmpty()) {
                csv.append(":\"").append(Data.format(date, "dd-MMM-yyyy")).append("\",\"").append(row[column]).append('"');
            }
        }
        r.text(200, "text/html", "<html><body><div id=\"csvContentDiv\" style=\"display:none\">" + csv + "</div></body></html>");
    }

    /** Legacy gold spot-price page: one table row a day, price per 10 grams in the last column. */
    private static void goldSpot(Request r) throws Exception {
        long from = Data.parse(r.param("fromDt"), "dd-MM-yyyy");
        long to = Data.parse(r.param("toDt"), "dd-MM-yyyy");
        List<Data.Point> points = r.data().prices("GOLD", "INR");
        StringBuilder rows = new StringBuilder();
        for (Data.Point p : points == null ? List.<Data.Point>of() : points) {
            if (p.time >= from && p.time <= to + DAY - 1) {
                rows.append("<tr><td>GOLD</td><td>10 Grams</td><td>").append(Data.format(p.time, "dd-MMM-yyyy"))
                        .append("</td><td></td><td>").append(String.format(java.util.Locale.ENGLISH, "%,.2f", p.close * 10)).append("</td></tr>");
            }
        }
        if (rows.length() == 0) rows.append("<tr><td>Nil</td></tr>");
        r.text(200, "text/html", "<html><body><table><thead><tr><th>Symbol</th><th>Unit</th><th>Date</th>"
                + "<th>Spot Price (Rs.)</th><th>Spot Price 999 (Rs.)</th></tr></thead><tbody>" + rows + "</tbody></table></body></html>");
    }

    private static void bseCorporateActions(Request r) throws Exception {
        java.io.File file = r.data().file("bse/" + r.param("scripcode") + ".json");
        String body = file.isFile() ? new String(Files.readAllBytes(file.toPath()), "UTF-8")
                : Json.write(Json.object("Table", List.of(), "Table1", List.of(), "Table2", List.of()));
        r.text(200, "application/json", body);
    }
}
