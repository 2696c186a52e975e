/*
 * Checks the requests SlackHooks.postApiIssue sends, using an in-process HttpServer that records
 * the method, path and body of the last request. setUp points RetrofitClient at that server
 * through a system property, and tearDown clears the property and stops the server so later tests
 * don't post to a closed port. One test checks the webhook path and JSON text built from the issue
 * fields. The other checks that a connection-failure message is not posted at all, while OK is
 * still returned.
 */
package com.telvodor.geld.backends.slack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Slack posts go to the server set in RetrofitClient.SERVER_PROPERTY (here a local one).
 */
@RunWith(RobolectricTestRunner.class)
public class SlackHooksTest {

    private HttpServer server;
    /**
     * Atomic because the handler runs on the server's threads while the test reads the value on
     * its own thread. It stays null when no request arrives.
     */
    private final AtomicReference<String> path = new AtomicReference<>();
    private final AtomicReference<String> body = new AtomicReference<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port. The chosen port is read back below when the server
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body.set(out.toString(StandardCharsets.UTF_8.name()));
            }
            // Content length 2 matches the two bytes of "ok" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        // Must be set before SlackHooks is called, since the tests rely on it to direct posts to
        // this server.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void postApiIssue_postsFieldsToTheChannelWebhook() {
        Status status = SlackHooks.postApiIssue(AssetClassEnum.STOCKS, "INFY", "Nse_updateIndex", "Bad response",
                SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_TWO, SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_THREE, context);

        assertEquals(Status.OK, status);
        // The path is "/services/" followed by the workspace part and the channel's two path parts
        // passed to postApiIssue, joined by "/".
        assertEquals("POST /services/" + SlackHooks.WORKSPACE_PATH_ONE + "/" + SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_TWO
                + "/" + SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_THREE, path.get());
        // The four fields become lines of one Slack "text" value, each with a bold label,
        // separated by an escaped newline.
        assertEquals("{\"text\":\"*Asset Class:* STOCKS\\n*Symbol:* INFY\\n*Location:* Nse_updateIndex\\n*Message:* Bad response\"}",
                body.get());
    }

    @Test
    public void postApiIssue_networkNoiseIsNotPosted() {
        Status status = SlackHooks.postApiIssue(AssetClassEnum.STOCKS, "INFY", "Nse_updateIndex",
                "Failed to connect to www.nseindia.com", SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_TWO,
                SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_THREE, context);

        assertEquals(Status.OK, status);
        // A null path shows that no request reached the server, even though the status is OK.
        assertNull(path.get());
    }
}
