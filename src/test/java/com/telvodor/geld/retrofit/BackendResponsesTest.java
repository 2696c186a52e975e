/*
 * Runs the app's Retrofit interfaces against a local HTTP server on the plain JVM, without
 * Robolectric. setUp starts the server on a free port and points RetrofitClient.SERVER_PROPERTY at
 * it. Each test puts a JSON body in replies under the request path, makes one blocking call and
 * checks how the body was parsed into the app's entities. tearDown clears the property and stops
 * the server, so later tests do not reach it.
 */
package com.telvodor.geld.retrofit;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.telvodor.geld.backends.nse.NseInterface;
import com.telvodor.geld.backends.nse.entities.EquityIndexDatum;
import com.telvodor.geld.backends.nse.entities.EquityIndexResponse;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.clients.RetrofitYahooFinanceClient;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Splits;
import com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse;
import com.telvodor.geld.retrofit.interfaces.YahooFinanceQuoteInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Replies of the outside servers, served locally (RetrofitClient.SERVER_PROPERTY), read through the
 * app's Retrofit interfaces into its entities.
 */
public class BackendResponsesTest {

    private HttpServer server;
    // request path -> JSON reply
    private final Map<String, String> replies = new HashMap<>();
    /**
     * Stores each handled request's query string, keyed by path.
     */
    private final Map<String, String> queries = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below when the property is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context for "/" receives every path.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.put(path, exchange.getRequestURI().getQuery());
            String reply = replies.get(path);
            // A path with no entry in replies is answered with an empty object and status 404,
            // which the test sees as a missing body.
            byte[] body = (reply == null ? "{}" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Giving the exact body length makes the reply go out with a fixed length instead of
            // chunked.
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange completes the response.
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
    public void yahooSplits_readsRatioAsDecimals() throws Exception {
        replies.put("/v8/finance/chart/ABC.NS", "{\"chart\":{\"result\":[{\"meta\":{\"currency\":\"INR\"},"
                + "\"events\":{\"splits\":{\"1600000000\":{\"date\":1600000000,\"numerator\":1,\"denominator\":2,\"splitRatio\":\"1:2\"}}}}]}}");

        // The symbol is part of the request path, so the replies key above must match it; the
        // lookup ignores the query string.
        StockQuoteResponse response = RetrofitYahooFinanceClient.getRetrofitInstance().create(YahooFinanceQuoteInterface.class)
                .getCorporateAction("ABC.NS", 1500000000L, 1700000000L, "split").execute().body();

        // Splits are keyed by their timestamp as a string.
        Splits split = response.getChart().getResult().get(0).getEvents().getSplits().get("1600000000");
        assertEquals(1600000000L, split.getDate());
        // YahooFinanceHelper.updateSplits divides the two: integers would give 0 here.
        assertEquals(0.5, split.getNumerator() / split.getDenominator(), 0.0);
    }

    @Test
    public void nseEquityIndex_readsIndexConstituentsAndMarketStatus() throws Exception {
        replies.put("/api/equity-stockIndices", "{\"name\":\"NIFTY 50\",\"data\":[{\"priority\":1,\"symbol\":\"NIFTY 50\","
                + "\"lastPrice\":19800.5,\"pChange\":0.45,\"lastUpdateTime\":\"15-Nov-2023 16:00:00\"},{\"priority\":0,\"symbol\":\"INFY\","
                + "\"lastPrice\":1450.2,\"pChange\":-1.2,\"lastUpdateTime\":\"15-Nov-2023 16:00:00\"}],"
                + "\"marketStatus\":{\"market\":\"Capital Market\",\"marketStatus\":\"Close\"}}");

        // The base URL given here is overridden by the server property, since the parsed values
        // exist only in the local reply.
        EquityIndexResponse response = RetrofitClient.getRetrofitInstance("https://www.nseindia.com/", null).create(NseInterface.class)
                .getEquityIndex("NIFTY 50").execute().body();

        // The data list keeps the JSON order: the index row first, then the constituent.
        EquityIndexDatum index = response.getData().get(0);
        assertEquals(1, index.getPriority());
        assertEquals(19800.5, index.getLastPrice(), 0.0);
        EquityIndexDatum stock = response.getData().get(1);
        assertEquals("INFY", stock.getSymbol());
        // A negative change is parsed with its sign.
        assertEquals(-1.2, stock.getpChange(), 0.0);
        assertEquals("15-Nov-2023 16:00:00", stock.getLastUpdateTime());
        assertEquals("Close", response.getMarketStatus().getMarketStatus());
    }

}
