// Stands in for the outside servers' own stores: reads the data folder of the local stand-in server.
package local.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Files of the data folder (formats in StandInServer): price series, tables with a header row, and
 * plain lists. Dates are read and written in UTC.
 */
public final class Data {

    /** One row of a price series; time is in epoch milliseconds. */
    public static final class Point {
        public final long time;
        public final Double open, high, low, close;
        public final Long volume;

        Point(long time, Double open, Double high, Double low, Double close, Long volume) {
            this.time = time;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.volume = volume;
        }
    }

    private final File folder;

    Data(File folder) {
        this.folder = folder;
    }

    /** A file inside the data folder; names from requests never reach outside it. */
    public File file(String relativePath) {
        if (relativePath.contains("..")) throw new IllegalArgumentException("Bad name " + relativePath);
        return new File(folder, relativePath);
    }

    /** Non-empty lines of a file, without '#' comments, or null when the file is missing. */
    public List<String> lines(String relativePath) throws IOException {
        File file = file(relativePath);
        if (!file.isFile()) return null;
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) lines.add(line);
        }
        return lines;
    }

    /** Rows of a comma-separated file; a first line that does not start with a digit is a header. */
    public List<String[]> csv(String relativePath) throws IOException {
        List<String> lines = lines(relativePath);
        if (lines == null) return null;
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            if (i == 0 && !Character.isDigit(lines.get(0).trim().charAt(0))) continue;
            String[] cells = lines.get(i).split(",", -1);
            for (int j = 0; j < cells.length; j++) cells[j] = cells[j].trim();
            rows.add(cells);
        }
        return rows;
    }

    /** Rows of a tab-separated file with a header row, keyed by header; null when missing. */
    public List<Map<String, String>> table(String relativePath) throws IOException {
        List<String> lines = lines(relativePath);
        if (lines == null) return null;
        if (lines.isEmpty()) return new ArrayList<>();
        String[] header = lines.get(0).split("\t", -1);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i].trim(), i < cells.length ? cells[i].trim() : "");
            }
            rows.add(row);
        }
        return rows;
    }

    /** The first row of a table whose column equals value, or null. */
    public Map<String, String> row(String relativePath, String column, String value) throws IOException {
        List<Map<String, String>> rows = table(relativePath);
        if (rows == null) return null;
        for (Map<String, String> row : rows) {
            if (value != null && value.equals(row.get(column))) return row;
        }
        return null;
    }

    /** The symbols.tsv row of a symbol, or an empty map. */
    public Map<String, String> symbol(String symbol) throws IOException {
        Map<String, String> row = row("symbols.tsv", "symbol", symbol);
        return row == null ? new LinkedHashMap<>() : row;
    }

    /** The daily series of a symbol, in the given currency when a file for it exists; null when unknown. */
    public List<Point> prices(String symbol, String currency) throws IOException {
        if (currency != null && file("prices/" + symbol + "_" + currency.toUpperCase() + ".csv").isFile()) {
            return series("prices/" + symbol + "_" + currency.toUpperCase() + ".csv");
        }
        return series("prices/" + symbol + ".csv");
    }

    /** Rows of date,open,high,low,close,volume, or date,value, sorted by time; null when missing. */
    public List<Point> series(String relativePath) throws IOException {
        List<String[]> rows = csv(relativePath);
        if (rows == null) return null;
        List<Point> points = new ArrayList<>();
        for (String[] row : rows) {
            long time = parseTime(row[0]);
            if (row.length <= 2) {
                Double value = number(row, 1);
                points.add(new Point(time, value, value, value, value, null));
            } else {
                Double volume = number(row, 5);
                points.add(new Point(time, number(row, 1), number(row, 2), number(row, 3), number(row, 4),
                        volume == null ? null : volume.longValue()));
            }
        }
        points.sort(Comparator.comparingLong(p -> p.time));
        return points;
    }

    private static Double number(String[] row, int index) {
        return index < row.length && !row[index].isEmpty() ? Double.valueOf(row[index]) : null;
    }

    /** The last point at or before the given time, or null. */
    public static Point lastAtOrBefore(List<Point> points, long time) {
        Point last = null;
        for (Point point : points) {
            if (point.time <= time) last = point;
        }
        return last;
    }

    /** The last point before the given one, or null. */
    public static Point previous(List<Point> points, Point point) {
        Point previous = null;
        for (Point p : points) {
            if (p.time < point.time) previous = p;
        }
        return previous;
    }

    /** Parses yyyy-MM-dd or "yyyy-MM-dd HH:mm" (UTC) into epoch milliseconds. */
    public static long parseTime(String text) {
        return parse(text.trim(), text.trim().length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    public static long parse(String text, String pattern) {
        try {
            return formatter(pattern).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad date " + text + " for " + pattern);
        }
    }

    public static String format(long time, String pattern) {
        return formatter(pattern).format(new java.util.Date(time));
    }

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** A number cell as Double, or null when empty or not a number. */
    public static Double toDouble(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
