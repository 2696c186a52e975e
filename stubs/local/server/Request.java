// Stands in for the request/response handling of the outside servers: one request to the local stand-in server.
package local.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The decoded path, query parameters, body and path groups of one request, the data folder, and
 * the ways to answer it.
 */
public final class Request {

    private final HttpExchange exchange;
    private final Data data;
    private final String serverUrl;
    private final Map<String, String> query = new LinkedHashMap<>();
    private Matcher match;
    private String body;
    private byte[] bodyBytes;

    Request(HttpExchange exchange, Data data, String serverUrl) {
        this.exchange = exchange;
        this.data = data;
        this.serverUrl = serverUrl;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(key), decode(value));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    void setMatch(Matcher match) {
        this.match = match;
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** The n-th group of the route's path expression. */
    public String group(int n) {
        return match.group(n);
    }

    /** A query parameter, or null. */
    public String param(String name) {
        return query.get(name);
    }

    public String body() throws IOException {
        if (body == null) {
            body = new String(bodyBytes(), StandardCharsets.UTF_8);
        }
        return body;
    }

    /** The body as sent, for binary uploads. */
    public byte[] bodyBytes() throws IOException {
        if (bodyBytes == null) {
            bodyBytes = exchange.getRequestBody().readAllBytes();
        }
        return bodyBytes;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public Data data() {
        return data;
    }

    /** Base URL of this server, for answers that carry links back to it. */
    public String serverUrl() {
        return serverUrl;
    }

    public void setHeader(String name, String value) {
        exchange.getResponseHeaders().add(name, value);
    }

    public void json(int status, Object value) throws IOException {
        text(status, "application/json", Json.write(value));
    }

    public void text(int status, String contentType, String text) throws IOException {
        bytes(status, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void bytes(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
