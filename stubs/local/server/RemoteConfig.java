// Stands in for Firebase Remote Config's fetch (the app's stand-in fetches <geld.server>/remote_config.json).
package local.server;

import java.io.File;
import java.nio.file.Files;

/** Serves remote_config.json of the data folder (a JSON object of key -> value); no file is a 404. */
final class RemoteConfig {

    private RemoteConfig() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/remote_config.json", RemoteConfig::fetch);
    }

    private static void fetch(Request r) throws Exception {
        File file = r.data().file("remote_config.json");
        if (file == null || !file.isFile()) {
            r.json(404, Json.object("error", "no remote config"));
            return;
        }
        r.bytes(200, "application/json", Files.readAllBytes(file.toPath()));
    }
}
