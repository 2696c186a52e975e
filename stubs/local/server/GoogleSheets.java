// Stands in for Google Sheets' published-sheet export (tab-separated output).
package local.server;

import java.nio.file.Files;

/** Serves sheets/SPREADSHEET_ID/GID.tsv; an unknown sheet gets Google's "Page Not Found" page. */
final class GoogleSheets {

    private GoogleSheets() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/spreadsheets/d/e/([^/]+)/pub", GoogleSheets::published);
    }

    private static void published(Request r) throws Exception {
        // The output parameter is never read, so TSV is sent whatever format is asked for, unlike
        // Google, which exports in the format that parameter names.
        java.io.File file = r.data().file("sheets/" + r.group(1) + "/" + r.param("gid") + ".tsv");
        if (!file.isFile()) {
            r.text(404, "text/html", "<html><head><title>Page Not Found</title></head><body>Page Not Found</body></html>");
            return;
        }
        r.bytes(200, "text/tab-separated-values; charset=utf-8", Files.readAllBytes(file.toPath()));
    }
}
