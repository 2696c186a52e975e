// Stands in for Google Drive v3 (files list, get, media get, create by multipart, media or resumable upload, delete) and the Google account photo host.
package local.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * Drive files live in drive/files/ID (content) and drive/files/ID.json (metadata: id, name,
 * mimeType, parents, createdTime, size). A file whose parents hold "appDataFolder" is in the
 * appDataFolder space, others in "drive". Drive calls need an "Authorization: Bearer" header (any
 * token: sign-in is not checked). Account photos are served from profile_pictures/NAME for
 * /a/NAME=s96-c (any size suffix); each fetch is appended to profile_pictures/fetches.tsv.
 */
final class Google {

    /** upload_id of a resumable upload → [metadata, content received so far]. */
    private static final Map<String, Object[]> UPLOADS = new ConcurrentHashMap<>();

    private Google() {
    }

    static void addRoutes(StandInServer.Routes routes) {
        // Drive v3 also offers files.update by PATCH and files.copy; neither has a route here.
        routes.get("/drive/v3/files", signedIn(Google::list));
        routes.post("/drive/v3/files", signedIn(r -> created(r, metadata(new String(body(r), StandardCharsets.UTF_8)), new byte[0])));
        routes.get("/(?:download/)?drive/v3/files/([^/]+)", signedIn(Google::get));
        routes.add("DELETE", "/drive/v3/files/([^/]+)", signedIn(Google::delete));
        routes.post("/upload/drive/v3/files", signedIn(Google::upload));
        routes.add("PUT", "/upload/drive/v3/files", signedIn(Google::uploadChunk));
        routes.get("/a-?/([^/=]+)(=[^/]*)?", Google::photo);
    }

    /** Drive answers only requests that carry an OAuth bearer token. */
    private static StandInServer.Handler signedIn(StandInServer.Handler handler) {
        return r -> {
            String authorization = r.header("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= 7) {
                error(r, 401, "authError", "Request is missing required authentication credential.");
                return;
            }
            handler.handle(r);
        };
    }

    private static void error(Request r, int code, String reason, String message) throws Exception {
        r.json(code, Json.object("error", Json.object("code", code, "message", message,
                "errors", List.of(Json.object("domain", "global", "reason", reason, "message", message)))));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> metadata(String json) {
        return json == null || json.trim().isEmpty() ? Json.object() : (Map<String, Object>) Json.read(json);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stored(Request r, String id) throws Exception {
        File meta = r.data().file("drive/files/" + id + ".json");
        return meta.isFile() ? (Map<String, Object>) Json.read(Files.readString(meta.toPath())) : null;
    }

    private static String space(Map<String, Object> file) {
        Object parents = file.get("parents");
        return parents instanceof List && ((List<?>) parents).contains("appDataFolder") ? "appDataFolder" : "drive";
    }

    private static void list(Request r) throws Exception {
        // Only spaces, pageSize and pageToken are read: Drive's q search, orderBy and fields
        // parameters are ignored, so every file in the chosen spaces is listed oldest first, and
        // pageSize is not capped at Drive's limit of 1000.
        List<String> spaces = Arrays.asList((r.param("spaces") == null ? "drive" : r.param("spaces")).split(","));
        int pageSize = r.param("pageSize") == null ? 100 : Integer.parseInt(r.param("pageSize"));
        int offset = r.param("pageToken") == null ? 0 : Integer.parseInt(r.param("pageToken"));
        List<Map<String, Object>> files = new ArrayList<>();
        File[] metas = r.data().file("drive/files").listFiles((dir, name) -> name.endsWith(".json"));
        for (File meta : metas == null ? new File[0] : metas) {
            Map<String, Object> file = stored(r, meta.getName().replace(".json", ""));
            if (spaces.contains(space(file))) files.add(file);
        }
        files.sort(Comparator.comparing(f -> String.valueOf(f.get("createdTime"))));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> file : files.subList(Math.min(offset, files.size()), Math.min(offset + pageSize, files.size()))) {
            // Each entry carries only kind, id, name and mimeType, Drive's default file fields;
            // asking for more through the fields parameter gives nothing extra here.
            page.add(Json.object("kind", "drive#file", "id", file.get("id"), "name", file.get("name"), "mimeType", file.get("mimeType")));
        }
        Map<String, Object> answer = Json.object("kind", "drive#fileList", "incompleteSearch", false, "files", page);
        if (offset + pageSize < files.size()) answer.put("nextPageToken", String.valueOf(offset + pageSize));
        r.json(200, answer);
    }

    private static void get(Request r) throws Exception {
        Map<String, Object> file = stored(r, r.group(1));
        if (file == null) {
            error(r, 404, "notFound", "File not found: " + r.group(1) + ".");
            return;
        }
        if ("media".equals(r.param("alt"))) {
            r.bytes(200, String.valueOf(file.get("mimeType")), Files.readAllBytes(r.data().file("drive/files/" + r.group(1)).toPath()));
        } else {
            // The whole stored metadata, createdTime, size and parents included, is returned,
            // whereas Drive without a fields parameter returns only kind, id, name and mimeType,
            // and otherwise exactly the fields named.
            r.json(200, file);
        }
    }

    private static void delete(Request r) throws Exception {
        if (stored(r, r.group(1)) == null) {
            error(r, 404, "notFound", "File not found: " + r.group(1) + ".");
            return;
        }
        Files.delete(r.data().file("drive/files/" + r.group(1)).toPath());
        Files.delete(r.data().file("drive/files/" + r.group(1) + ".json").toPath());
        r.bytes(204, "application/json", new byte[0]);
    }

    private static void upload(Request r) throws Exception {
        String type = r.param("uploadType");
        String contentType = String.valueOf(r.header("Content-Type"));
        if ("resumable".equals(type)) {
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> metadata = metadata(new String(body(r), StandardCharsets.UTF_8));
            if (r.header("X-Upload-Content-Type") != null) metadata.putIfAbsent("mimeType", r.header("X-Upload-Content-Type"));
            UPLOADS.put(uploadId, new Object[]{metadata, new ByteArrayOutputStream()});
            r.setHeader("Location", r.serverUrl() + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            r.bytes(200, "text/plain", new byte[0]);
        } else if ("multipart".equals(type) && contentType.contains("boundary=")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            List<byte[]> parts = parts(body(r), ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
            if (parts.size() < 2) {
                error(r, 400, "badContent", "Multipart body needs metadata and media parts.");
                return;
            }
            Map<String, Object> metadata = metadata(new String(partBody(parts.get(0)), StandardCharsets.UTF_8));
            metadata.putIfAbsent("mimeType", partType(parts.get(1)));
            created(r, metadata, partBody(parts.get(1)));
        } else if ("media".equals(type)) {
            created(r, Json.object("name", "Untitled", "mimeType", contentType.split(";")[0]), body(r));
        } else {
            error(r, 400, "invalid", "Invalid upload type: " + type);
        }
    }

    /** One PUT of a resumable upload; the whole content, or a chunk named by Content-Range. */
    @SuppressWarnings("unchecked")
    private static void uploadChunk(Request r) throws Exception {
        Object[] upload = UPLOADS.get(String.valueOf(r.param("upload_id")));
        if (upload == null) {
            error(r, 404, "notFound", "Upload not found.");
            return;
        }
        ByteArrayOutputStream content = (ByteArrayOutputStream) upload[1];
        String range = r.header("Content-Range");
        byte[] chunk = body(r);
        long total = -1;
        if (range != null && range.contains("/") && !range.endsWith("/*")) {
            total = Long.parseLong(range.substring(range.indexOf('/') + 1).trim());
        }
        if (range == null || !range.contains("*")) content.write(chunk);
        if (range != null && (total < 0 || content.size() < total)) {
            if (content.size() > 0) r.setHeader("Range", "bytes=0-" + (content.size() - 1));
            r.bytes(308, "text/plain", new byte[0]);
            return;
        }
        UPLOADS.remove(String.valueOf(r.param("upload_id")));
        created(r, (Map<String, Object>) upload[0], content.toByteArray());
    }

    private static void created(Request r, Map<String, Object> metadata, byte[] content) throws Exception {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        metadata.put("kind", "drive#file");
        metadata.put("id", id);
        metadata.putIfAbsent("name", "Untitled");
        metadata.putIfAbsent("mimeType", "application/octet-stream");
        metadata.put("createdTime", Data.format(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        metadata.put("size", String.valueOf(content.length));
        File file = r.data().file("drive/files/" + id);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        Files.writeString(r.data().file("drive/files/" + id + ".json").toPath(), Json.write(metadata));
        r.json(200, Json.object("kind", "drive#file", "id", id, "name", metadata.get("name"), "mimeType", metadata.get("mimeType")));
    }

    /** The request body, unzipped when the client sent it gzip-encoded (google-api-client does by default). */
    private static byte[] body(Request r) throws Exception {
        if (!"gzip".equalsIgnoreCase(r.header("Content-Encoding"))) return r.bodyBytes();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(r.bodyBytes()))) {
            return in.readAllBytes();
        }
    }

    /** The parts between boundary lines of a multipart body, each with its headers. */
    private static List<byte[]> parts(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') break;
            int next = indexOf(body, boundary, from);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            while (from < end && (body[from] == '\r' || body[from] == '\n')) from++;
            parts.add(Arrays.copyOfRange(body, from, end));
            start = next;
        }
        return parts;
    }

    private static int headerEnd(byte[] part) {
        int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        return end < 0 ? 0 : end + 4;
    }

    private static byte[] partBody(byte[] part) {
        return Arrays.copyOfRange(part, headerEnd(part), part.length);
    }

    private static String partType(byte[] part) {
        for (String line : new String(part, 0, headerEnd(part), StandardCharsets.ISO_8859_1).split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) return line.substring(13).split(";")[0].trim();
        }
        return "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void photo(Request r) throws Exception {
        // The size suffix in group 2 is ignored: the stored image is sent at its own size, where
        // Google's photo host scales it to the requested size.
        File picture = r.data().file("profile_pictures/" + r.group(1));
        Webhooks.record(r, "profile_pictures/fetches.tsv", System.currentTimeMillis() + "\t" + r.path()
                + "\t" + (picture.isFile() ? 200 : 404));
        if (!picture.isFile()) {
            r.text(404, "text/html", "<html><body>Not Found</body></html>");
            return;
        }
        byte[] image = Files.readAllBytes(picture.toPath());
        boolean png = image.length > 1 && image[0] == (byte) 0x89 && image[1] == 'P';
        r.bytes(200, png ? "image/png" : "image/jpeg", image);
    }
}
