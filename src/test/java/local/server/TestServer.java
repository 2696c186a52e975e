/*
 * Keeps one server per JVM over one temporary folder, so the tests in a sandbox share it and can
 * see files that earlier tests wrote. start() must run before write() or read(), because both
 * resolve paths against the folder it creates.
 */
package local.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * One stand-in server a test JVM (a Robolectric sandbox) on a temporary data folder. start() points
 * the app's geld.server property (RetrofitClient.SERVER_PROPERTY) at it; tests write their own
 * input into the folder with write().
 */
public final class TestServer {

    private static StandInServer server;
    private static File data;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        // The folder and server are made only on the first call, and synchronized keeps two
        // threads from each making one.
        if (server == null) {
            data = Files.createTempDirectory("standin").toFile();
            server = new StandInServer(data).start(0);
        }
        // The property is set on every call, not only the first, so a test that changed it gets
        // the shared server back.
        System.setProperty("geld.server", server.url());
    }

    /** Writes lines to a file of the data folder, creating its folders. */
    public static void write(String relativePath, String... lines) throws IOException {
        File file = new File(data, relativePath);
        // Makes the missing parent folders, so nested paths such as navs/118550.csv work without
        // setup.
        file.getParentFile().mkdirs();
        // Lines are joined with newlines and end with one, so ("a", "b") gives "a\nb\n"; an
        // existing file is replaced, not appended to.
        Files.write(file.toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Lines of a file of the data folder (e.g. one the server wrote), or none while it is missing. */
    public static List<String> read(String relativePath) throws IOException {
        File file = new File(data, relativePath);
        // A missing file gives an empty list instead of an exception, so a test can check for
        // output that the server has not written yet.
        return file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
    }
}
