// Stands in for NSDL CRA's daily NPS NAV zip files.
package local.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * NAV_File_ddMMyyyy.zip holds NAV_File_ddMMyyyy.out with one row a scheme of nps.tsv that has a NAV
 * on that date in navs/CODE.csv; a date with none is not found.
 */
final class Nsdl {

    private static final long DAY = 24L * 3600 * 1000;

    private Nsdl() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        routes.get("/download/NAV_File_(\\d{8})\\.zip", Nsdl::navZip);
    }

    private static void navZip(Request r) throws Exception {
        long date = Data.parse(r.group(1), "ddMMyyyy");
        StringBuilder rows = new StringBuilder();
        List<Map<String, String>> schemes = r.data().table("nps.tsv");
        for (Map<String, String> scheme : schemes == null ? List.<Map<String, String>>of() : schemes) {
            List<Data.Point> navs = r.data().series("navs/" + scheme.get("code") + ".csv");
            for (Data.Point p : navs == null ? List.<Data.Point>of() : navs) {
                if (p.time >= date && p.time < date + DAY) {
                    rows.append(Data.format(date, "MM/dd/yyyy")).append(',').append(scheme.get("pfm_code")).append(',')
                            .append(scheme.get("pfm_name")).append(',').append(scheme.get("code")).append(',')
                            .append(scheme.get("name")).append(',').append(p.close).append("\n");
                }
            }
        }
        if (rows.length() == 0) {
            r.text(404, "text/html", "<html><body>404 Not Found</body></html>");
            return;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("NAV_File_" + r.group(1) + ".out"));
            out.write(rows.toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        r.bytes(200, "application/zip", zip.toByteArray());
    }
}
