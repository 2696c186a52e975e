/*
 * Checks that NseIndiaClient keeps a cookie from one response and sends it with the next request.
 * The local server sets a cookie on every path except /api/marketStatus, whose handler records the
 * Cookie header it receives. The test fetches the home page first and the market status second,
 * then compares the recorded header.
 */
package com.telvodor.geld.retrofit.clients;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.telvodor.geld.retrofit.interfaces.NseIndiaInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * NSE calls go to the server set in RetrofitClient.SERVER_PROPERTY and carry the cookies an
 * earlier NSE response set.
 */
@RunWith(RobolectricTestRunner.class)
public class NseIndiaClientTest {

    private HttpServer server;
    /**
     * The server's handler thread writes this value and the test thread reads it, hence the atomic
     * holder.
     */
    private final AtomicReference<String> marketStatusCookie = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer picks the context with the longest matching prefix, so this handler serves
        // every path except /api/marketStatus.
        server.createContext("/", exchange -> {
            byte[] body = "<html></html>".getBytes(StandardCharsets.UTF_8);
            // Path and HttpOnly are cookie attributes; only the name and value come back in a
            // request header.
            exchange.getResponseHeaders().add("Set-Cookie", "nsit=abc; Path=/; HttpOnly");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/api/marketStatus", exchange -> {
            marketStatusCookie.set(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] body = "{\"marketState\": []}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void cookiesOfTheHomePageAreSentWithTheNextCall() throws Exception {
        NseIndiaInterface nse = NseIndiaClient.getRetrofitInstance(RuntimeEnvironment.getApplication())
                .create(NseIndiaInterface.class);

        // The order matters, because the cookie exists only after the home page response.
        nse.getHomePage().execute();
        nse.getMarketStatus().execute();

        // A null here would mean the second call carried no cookie.
        assertEquals("nsit=abc", marketStatusCookie.get());
    }
}
