// Stands in for Yahoo Finance: chart, quote summary (price), screener, fundamentals timeseries and the history page (cookie and crumb).
package local.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Charts come from prices/SYMBOL.csv (prices/INTERVAL/SYMBOL.csv for intervals other than 1d) with
 * meta from symbols.tsv and splits from splits/SYMBOL.csv; the screener filters and sorts the rows
 * of symbols.tsv; fundamentals come from statistics/SYMBOL.csv. Quote and screener calls need a
 * crumb handed out by the history page.
 */
final class Yahoo {

    private static final Set<String> CRUMBS = ConcurrentHashMap.newKeySet();
    private static final long DAY = 24L * 3600 * 1000;

    private Yahoo() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/v8/finance/chart/([^/]+)", Yahoo::chart);
        routes.get("/v10/finance/quoteSummary/([^/]+)", Yahoo::quoteSummary);
        routes.post("/v1/finance/screener", Yahoo::screener);
        routes.get("/ws/fundamentals-timeseries/v1/finance/timeseries/([^/]+)", Yahoo::timeseries);
        routes.get("/quote/([^/]+)/history/?", Yahoo::historyPage);
    }

    private static List<Data.Point> series(Request r, String symbol, String interval) throws Exception {
        return "1d".equals(interval) ? r.data().prices(symbol, null)
                : r.data().series("prices/" + interval + "/" + symbol + ".csv");
    }

    private static void chart(Request r) throws Exception {
        String symbol = r.group(1);
        String interval = r.param("interval") == null ? "1d" : r.param("interval");
        List<Data.Point> points = series(r, symbol, interval);
        if (points == null) {
            r.json(404, Json.object("chart", Json.object("result", null, "error",
                    Json.object("code", "Not Found", "description", "No data found, symbol may be delisted"))));
            return;
        }
        Data.Point last = Data.lastAtOrBefore(points, System.currentTimeMillis());
        long from, to;
        if (r.param("period1") != null) {
            from = Long.parseLong(r.param("period1")) * 1000L;
            to = r.param("period2") == null ? System.currentTimeMillis() : Long.parseLong(r.param("period2")) * 1000L;
        } else {
            to = last == null ? 0 : last.time;
            from = last == null ? 1 : rangeStart(last.time, r.param("range") == null ? "1mo" : r.param("range"));
        }
        List<Data.Point> inRange = new ArrayList<>();
        for (Data.Point p : points) {
            if (p.time >= from && p.time <= to) inRange.add(p);
        }
        Map<String, String> info = r.data().symbol(symbol);
        Data.Point before = inRange.isEmpty() ? null : Data.previous(points, inRange.get(0));
        Map<String, Object> meta = Json.object(
                "currency", info.get("currency"),
                "symbol", symbol,
                "regularMarketPrice", last == null ? null : last.close,
                "regularMarketTime", last == null ? null : last.time / 1000L,
                "chartPreviousClose", before != null ? before.close : inRange.isEmpty() ? null : inRange.get(0).close,
                "dataGranularity", interval,
                "range", r.param("range") == null ? "" : r.param("range"));
        Map<String, Object> result = Json.object("meta", meta);
        Map<String, Object> quote = Json.object();
        if (!inRange.isEmpty()) {
            List<Long> timestamps = new ArrayList<>();
            List<Object> open = new ArrayList<>(), high = new ArrayList<>(), low = new ArrayList<>(),
                    close = new ArrayList<>(), volume = new ArrayList<>();
            for (Data.Point p : inRange) {
                timestamps.add(p.time / 1000L);
                open.add(p.open);
                high.add(p.high);
                low.add(p.low);
                close.add(p.close);
                volume.add(p.volume);
            }
            result.put("timestamp", timestamps);
            quote = Json.object("open", open, "high", high, "low", low, "close", close, "volume", volume);
        }
        String events = r.param("events");
        List<String[]> splits = r.data().csv("splits/" + symbol + ".csv");
        // Only splits are answered here; dividends asked for with div in events, which Yahoo's
        // chart returns, give nothing.
        if (events != null && events.contains("split") && splits != null) {
            Map<String, Object> splitMap = Json.object();
            for (String[] split : splits) {
                long time = Data.parseTime(split[0]);
                if (time >= from && time <= to) {
                    splitMap.put(String.valueOf(time / 1000L), Json.object("date", time / 1000L,
                            "numerator", Double.valueOf(split[1]), "denominator", Double.valueOf(split[2]),
                            "splitRatio", split[1] + ":" + split[2]));
                }
            }
            if (!splitMap.isEmpty()) result.put("events", Json.object("splits", splitMap));
        }
        result.put("indicators", Json.object("quote", List.of(quote)));
        r.json(200, Json.object("chart", Json.object("result", List.of(result), "error", null)));
    }

    /** Start of a range such as 1d, 5d, 1wk, 1mo, 6mo, 1y, 10y, ytd or max that ends on the day of end. */
    private static long rangeStart(long end, String range) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(end - Math.floorMod(end, DAY));
        if (range.equals("max")) return Long.MIN_VALUE;
        if (range.equals("ytd")) {
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            return calendar.getTimeInMillis();
        }
        int split = 0;
        while (Character.isDigit(range.charAt(split))) split++;
        int n = Integer.parseInt(range.substring(0, split));
        String unit = range.substring(split);
        switch (unit) {
            case "d": calendar.add(Calendar.DAY_OF_YEAR, -n); break;
            case "wk": calendar.add(Calendar.WEEK_OF_YEAR, -n); break;
            case "mo": calendar.add(Calendar.MONTH, -n); break;
            case "y": calendar.add(Calendar.YEAR, -n); break;
            default: throw new IllegalArgumentException("Invalid range " + range);
        }
        return calendar.getTimeInMillis() + DAY;
    }

    /**
     * The fmt here is just String.valueOf of the raw value, while Yahoo formats it for display,
     * such as a percentage or an abbreviated market cap.
     */
    private static Map<String, Object> raw(Object value) {
        return Json.object("raw", value, "fmt", value == null ? null : String.valueOf(value));
    }

    private static boolean crumbOk(Request r) {
        return r.param("crumb") != null && CRUMBS.contains(r.param("crumb"));
    }

    private static void quoteSummary(Request r) throws Exception {
        if (!crumbOk(r)) {
            r.json(401, Json.object("quoteSummary", Json.object("result", null, "error",
                    Json.object("code", "Unauthorized", "description", "Invalid Crumb"))));
            return;
        }
        // The modules parameter is ignored and only the price module comes back, while Yahoo's
        // quoteSummary returns the modules the call asks for.
        String symbol = r.group(1);
        List<Data.Point> points = r.data().prices(symbol, null);
        Data.Point last = points == null ? null : Data.lastAtOrBefore(points, System.currentTimeMillis());
        if (last == null) {
            r.json(404, Json.object("quoteSummary", Json.object("result", null, "error",
                    Json.object("code", "Not Found", "description", "Quote not found for symbol: " + symbol))));
            return;
        }
        Map<String, String> info = r.data().symbol(symbol);
        Data.Point previous = Data.previous(points, last);
        Double change = previous == null ? null : (last.close - previous.close) / previous.close;
        Map<String, Object> price = Json.object(
                "symbol", symbol,
                "currency", info.get("currency"),
                "regularMarketPrice", raw(last.close),
                "regularMarketChangePercent", raw(change),
                "regularMarketTime", last.time / 1000L,
                "marketCap", raw(Data.toDouble(info.get("marketCap"))));
        r.json(200, Json.object("quoteSummary", Json.object("result", List.of(Json.object("price", price)), "error", null)));
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> operation, Map<String, String> row) {
        String operator = String.valueOf(operation.get("operator")).toLowerCase();
        List<Object> operands = (List<Object>) operation.get("operands");
        if (operator.equals("and") || operator.equals("or")) {
            for (Object operand : operands) {
                boolean match = matches((Map<String, Object>) operand, row);
                if (operator.equals("and") && !match) return false;
                if (operator.equals("or") && match) return true;
            }
            return operator.equals("and");
        }
        if (operands.size() < 2) throw new IllegalArgumentException(operator + " needs a field and a value");
        String cell = row.get(String.valueOf(operands.get(0)));
        if (operator.equals("eq")) return cell != null && cell.equalsIgnoreCase(String.valueOf(operands.get(1)));
        Double value = Data.toDouble(cell);
        if (value == null) return false;
        switch (operator) {
            case "gt": return value > ((Number) operands.get(1)).doubleValue();
            case "gte": return value >= ((Number) operands.get(1)).doubleValue();
            case "lt": return value < ((Number) operands.get(1)).doubleValue();
            case "lte": return value <= ((Number) operands.get(1)).doubleValue();
            case "btwn": return value >= ((Number) operands.get(1)).doubleValue() && value <= ((Number) operands.get(2)).doubleValue();
            default: throw new IllegalArgumentException("Unknown operator " + operator);
        }
    }

    @SuppressWarnings("unchecked")
    private static void screener(Request r) throws Exception {
        if (!crumbOk(r)) {
            r.json(401, Json.object("finance", Json.object("result", null, "error",
                    Json.object("code", "Unauthorized", "description", "Invalid Crumb"))));
            return;
        }
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        List<Map<String, String>> rows = r.data().table("symbols.tsv");
        List<Map<String, String>> found = new ArrayList<>();
        try {
            for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
                if (matches((Map<String, Object>) body.get("query"), row)) found.add(row);
            }
        } catch (RuntimeException e) {
            r.json(400, Json.object("finance", Json.object("result", null, "error",
                    Json.object("code", "Bad Request", "description", "Invalid query: " + e.getMessage()))));
            return;
        }
        String sortField = (String) body.get("sortField");
        if (sortField != null) {
            Comparator<Map<String, String>> order = Comparator.comparing(row -> Data.toDouble(row.get(sortField)),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort("DESC".equalsIgnoreCase((String) body.get("sortType")) ? order.reversed() : order);
        }
        int offset = body.get("offset") == null ? 0 : ((Number) body.get("offset")).intValue();
        int size = body.get("size") == null ? 25 : ((Number) body.get("size")).intValue();
        List<Object> quotes = new ArrayList<>();
        for (Map<String, String> row : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            String symbol = row.get("symbol");
            List<Data.Point> points = r.data().prices(symbol, null);
            Data.Point last = points == null ? null : Data.lastAtOrBefore(points, System.currentTimeMillis());
            Data.Point previous = last == null ? null : Data.previous(points, last);
            String weekRange = null;
            if (last != null) {
                double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
                for (Data.Point p : points) {
                    if (p.time > last.time - 365 * DAY && p.time <= last.time) {
                        low = Math.min(low, p.low == null ? p.close : p.low);
                        high = Math.max(high, p.high == null ? p.close : p.high);
                    }
                }
                weekRange = low + " - " + high;
            }
            quotes.add(Json.object(
                    "symbol", symbol,
                    "financialCurrency", row.get("currency"),
                    "marketCap", raw(Data.toDouble(row.get("marketCap"))),
                    "fiftyTwoWeekRange", raw(weekRange),
                    "regularMarketPrice", raw(last == null ? null : last.close),
                    "regularMarketChangePercent", raw(previous == null ? null : (last.close - previous.close) / previous.close * 100.0)));
        }
        r.json(200, Json.object("finance", Json.object("result", List.of(Json.object(
                "start", offset, "count", quotes.size(), "total", found.size(), "quotes", quotes)), "error", null)));
    }

    private static final String[] STATISTICS = {"trailingPeRatio", "trailingPbRatio", "trailingPsRatio"};

    private static void timeseries(Request r) throws Exception {
        String symbol = r.group(1);
        List<String[]> rows = r.data().csv("statistics/" + symbol + ".csv");
        long from = r.param("period1") == null ? Long.MIN_VALUE : Long.parseLong(r.param("period1")) * 1000L;
        long to = r.param("period2") == null ? Long.MAX_VALUE : Long.parseLong(r.param("period2")) * 1000L;
        List<Object> results = new ArrayList<>();
        for (String type : (r.param("type") == null ? "" : r.param("type")).split(",")) {
            int column = List.of(STATISTICS).indexOf(type) + 1;
            if (column == 0) continue;
            List<Object> entries = new ArrayList<>();
            List<Long> timestamps = new ArrayList<>();
            for (String[] row : rows == null ? List.<String[]>of() : rows) {
                long time = Data.parseTime(row[0]);
                Double value = column < row.length ? Data.toDouble(row[column]) : null;
                if (time >= from && time <= to && value != null) {
                    timestamps.add(time / 1000L);
                    entries.add(Json.object("asOfDate", Data.format(time, "yyyy-MM-dd"), "periodType", "TTM", "reportedValue", raw(value)));
                }
            }
            Map<String, Object> result = Json.object("meta", Json.object("symbol", List.of(symbol), "type", List.of(type)));
            if (!entries.isEmpty()) {
                result.put("timestamp", timestamps);
                result.put(type, entries);
            }
            results.add(result);
        }
        r.json(200, Json.object("timeseries", Json.object("result", results, "error", null)));
    }

    /** The history page sets a session cookie and carries the crumb that later calls must send. */
    private static void historyPage(Request r) throws Exception {
        String crumb = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
        CRUMBS.add(crumb);
        r.setHeader("Set-Cookie", "A3=" + UUID.randomUUID() + "; Path=/; Max-Age=31536000");
        r.text(200, "text/html", "<html><head><title>" + r.group(1) + " history</title></head><body><script>"
                + "root.App.main = {\"context\":{\"user\":{\"age\":0,\"crumb\":\"" + crumb + "\"}}};</script></body></html>");
    }
}
