// Stands in for Tickertape's stock and mutual-fund screener API.
package local.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Applies the request's match filters ({g, l} ranges or lists of allowed strings) to the rows of
 * tickertape/stocks.tsv or tickertape/mutual_funds.tsv, sorts by sortBy in sortOrder (-1 largest
 * first), pages by offset and count, and returns the projected columns.
 */
final class Tickertape {

    private Tickertape() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/screener/query", r -> screen(r, "tickertape/stocks.tsv", false));
        routes.post("/mf-screener/query", r -> screen(r, "tickertape/mutual_funds.tsv", true));
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> match, Map<String, String> row) {
        for (Map.Entry<String, Object> filter : match.entrySet()) {
            String cell = row.get(filter.getKey());
            if (filter.getValue() instanceof List) {
                boolean found = false;
                for (Object allowed : (List<Object>) filter.getValue()) {
                    if (String.valueOf(allowed).equalsIgnoreCase(cell)) found = true;
                }
                if (!found) return false;
            } else if (filter.getValue() instanceof Map) {
                Map<String, Object> range = (Map<String, Object>) filter.getValue();
                Double value = Data.toDouble(cell);
                if (value == null) return false;
                if (range.get("g") != null && value < ((Number) range.get("g")).doubleValue()) return false;
                if (range.get("l") != null && value > ((Number) range.get("l")).doubleValue()) return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void screen(Request r, String table, boolean funds) throws Exception {
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        Map<String, Object> match = body.get("match") == null ? Json.object() : (Map<String, Object>) body.get("match");
        List<Object> project = body.get("project") == null ? new ArrayList<>() : new ArrayList<>((List<Object>) body.get("project"));
        String sortBy = (String) body.get("sortBy");
        if (sortBy != null && !project.contains(sortBy)) project.add(sortBy);
        List<Map<String, String>> rows = r.data().table(table);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : rows == null ? List.<Map<String, String>>of() : rows) {
            if (matches(match, row)) found.add(row);
        }
        if (sortBy != null) {
            Comparator<Map<String, String>> order = Comparator.comparing(row -> Data.toDouble(row.get(sortBy)),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            boolean descending = body.get("sortOrder") == null || ((Number) body.get("sortOrder")).intValue() < 0;
            found.sort(descending ? order.reversed() : order);
        }
        int offset = body.get("offset") == null ? 0 : ((Number) body.get("offset")).intValue();
        int count = body.get("count") == null ? 20 : ((Number) body.get("count")).intValue();
        List<Map<String, String>> page = found.subList(Math.min(offset, found.size()), Math.min(offset + count, found.size()));
        List<Object> results = new ArrayList<>();
        for (Map<String, String> row : page) {
            if (funds) {
                List<Object> values = new ArrayList<>();
                for (Object column : project) {
                    String cell = row.get(String.valueOf(column));
                    if (cell == null || cell.isEmpty()) continue;
                    Double number = Data.toDouble(cell);
                    values.add(number != null ? Json.object("filter", column, "doubleVal", number)
                            : Json.object("filter", column, "strVal", cell));
                }
                results.add(Json.object("name", row.get("name"), "values", values));
            } else {
                Map<String, Object> ratios = Json.object();
                for (Object column : project) {
                    String cell = row.get(String.valueOf(column));
                    if (cell != null && !cell.isEmpty()) ratios.put(String.valueOf(column), Data.toDouble(cell) != null ? Data.toDouble(cell) : cell);
                }
                results.add(Json.object("stock", Json.object("info", Json.object("ticker", row.get("ticker"), "name", row.get("name")),
                        "advancedRatios", ratios)));
            }
        }
        Map<String, Object> data = funds ? Json.object("result", results, "stats", Json.object("count", found.size()))
                : Json.object("stats", Json.object("count", found.size()), "results", results);
        r.json(200, Json.object("success", true, "data", data));
    }
}
