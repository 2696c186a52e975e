// Stands in for Discord's and Slack's incoming webhooks: every post is recorded in the data folder.
package local.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * A Discord post to /api/webhooks/ID/TOKEN is appended as one line of JSON to
 * webhooks/discord/ID.jsonl, a Slack post to /services/A/B/C to webhooks/slack/A_B_C.jsonl.
 */
final class Webhooks {

    private Webhooks() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.post("/api/webhooks/([^/]+)/([^/]+)", Webhooks::discord);
        routes.post("/services/([^/]+)/([^/]+)/([^/]+)", Webhooks::slack);
    }

    private static void discord(Request r) throws Exception {
        Object message = Json.read(r.body());
        record(r, "webhooks/discord/" + r.group(1) + ".jsonl", Json.write(message));
        // Always answers 204 with an empty body here, even when the post asks for ?wait=true,
        // where Discord answers 200 with the created message instead.
        r.bytes(204, "application/json", new byte[0]);
    }

    private static void slack(Request r) throws Exception {
        Object message = Json.read(r.body());
        record(r, "webhooks/slack/" + r.group(1) + "_" + r.group(2) + "_" + r.group(3) + ".jsonl", Json.write(message));
        r.text(200, "text/html", "ok");
    }

    /** Appends one line to a file of the data folder, creating its folders. */
    static synchronized void record(Request r, String relativePath, String line) throws Exception {
        File file = r.data().file(relativePath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (line.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
