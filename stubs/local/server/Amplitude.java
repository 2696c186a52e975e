// Stands in for Amplitude's HTTP event upload (HTTP V2 and batch endpoints): events are accepted and recorded.
package local.server;

import java.util.List;
import java.util.Map;

/**
 * Each uploaded event is appended as one line of JSON to amplitude/API_KEY.jsonl; the answer counts
 * the events taken in, as Amplitude's does. An upload without an api_key or events is refused.
 */
final class Amplitude {

    private Amplitude() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/2/httpapi", Amplitude::upload);
        routes.post("/batch", Amplitude::upload);
    }

    @SuppressWarnings("unchecked")
    private static void upload(Request r) throws Exception {
        Map<String, Object> body = (Map<String, Object>) Json.read(r.body());
        Object apiKey = body.get("api_key");
        Object events = body.get("events");
        if (!(apiKey instanceof String) || ((String) apiKey).isEmpty() || !(events instanceof List)) {
            r.json(400, Json.object("code", 400, "error", apiKey == null ? "Invalid API key: " : "Request missing required field",
                    "missing_field", apiKey == null ? "api_key" : "events"));
            return;
        }
        // Every event is stored as sent; unlike Amplitude, unknown API keys and events lacking
        // event_type or a user or device id are not refused.
        for (Object event : (List<Object>) events) {
            Webhooks.record(r, "amplitude/" + ((String) apiKey).replaceAll("[^A-Za-z0-9_-]", "_") + ".jsonl", Json.write(event));
        }
        r.json(200, Json.object("code", 200, "events_ingested", ((List<Object>) events).size(),
                "payload_size_bytes", r.body().length(), "server_upload_time", System.currentTimeMillis()));
    }
}
