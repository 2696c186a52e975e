// Stands in for the outside market-data servers (Yahoo, NSE, BSE, Tickertape, Rupeevest, Moneycontrol, Kuvera, gold.org, mfapi, CoinGecko, AMFI, NSDL, Google Sheets), the brokers (Zerodha Kite and Console, Upstox, Groww, WazirX), Discord and Slack webhooks, Google Drive, the Google account photo host and Amplitude.
package local.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HTTP server on 127.0.0.1 that answers the paths of the servers above; the app reaches it
 * through the system property geld.server. Requests are routed on path (and query) alone. Every
 * answer is computed from the request and a data folder that the run or test fills:
 *
 * <pre>
 * prices/SYMBOL.csv          date,open,high,low,close,volume (one row a day, oldest first or any order;
 *                            date yyyy-MM-dd or "yyyy-MM-dd HH:mm", UTC). SYMBOL is the code the server
 *                            is asked for: Yahoo ticker, NSE symbol or index name, CoinGecko id, GOLD.
 * prices/SYMBOL_CUR.csv      the same series in currency CUR (e.g. GOLD_USD, bitcoin_INR); used first
 *                            when a request names a currency.
 * prices/INTERVAL/SYMBOL.csv intraday or other non-daily Yahoo intervals (e.g. prices/1m/AAPL.csv).
 * symbols.tsv                header row, then one row a symbol: symbol, and any of currency, name,
 *                            isin, region, marketCap, faceValue, pe, ... (Yahoo screener filters and
 *                            sort fields are column names here).
 * splits/SYMBOL.csv          date,numerator,denominator
 * statistics/SYMBOL.csv      date,trailingPeRatio,trailingPbRatio,trailingPsRatio
 * navs/CODE.csv              date,nav (mfapi, Kuvera, AMFI, NSDL and Moneycontrol ULIP codes)
 * funds.tsv                  code, isin, isin2, name, category, subcategory, amc (AMFI lines, Kuvera list)
 * nps.tsv                    code, pfm_code, pfm_name, name (NSDL NAV file rows)
 * dividends/ISIN.csv         date,value (Moneycontrol fund dividends)
 * indices/INDEX.txt          member symbols, one a line (NSE index constituents); lists/etf.txt and
 *                            lists/sgb.txt list the NSE ETF and SGB symbols the same way
 * market_status.tsv          market, marketStatus, tradeDate, index, last, variation, percentChange
 * corporate_actions/SYMBOL.tsv, insider_trades/SYMBOL.tsv, shareholding/SYMBOL.tsv
 *                            NSE rows, columns named by NSE's JSON keys (dates dd-MMM-yyyy)
 * xbrl/FILE                  shareholding XBRL files, served at /corporate/xbrl/FILE (the xbrl
 *                            column of shareholding rows names FILE)
 * index_ratios/INDEX.csv     date,pe,pb,divYield (NSE legacy P/E-P/B page)
 * bse/SCRIPCODE.json         BSE corporate actions as BSE sends them
 * tickertape/stocks.tsv, tickertape/mutual_funds.tsv
 *                            screener rows (ticker or name, then one column a filter key)
 * rupeevest/ENDPOINT/CODE.json  Rupeevest answers (get_portfolio_holdings, get_stock_mf_holdings,
 *                            get_scheme_details) as Rupeevest sends them
 * sheets/SPREADSHEET_ID/GID.tsv published Google Sheet tabs
 * zerodha/accounts.tsv       user_id, password, app_code, equity_cash, commodity_cash
 * zerodha/tradebook/USER.csv Console tradebook CSV (symbol, isin, trade_date, segment EQ/MF, trade_type,
 *                            quantity, price, ...), filtered by segment and date on download
 * upstox/accounts.tsv        mobile, otp, pin, user_id, cash
 * upstox/trades/USER.tsv     scripCode, side, qty, price, tradeDate (dd-MM-yyyy), tradeTime (HH:mm:ss)
 * groww/accounts.tsv         email, password, pin, mobile, otp, balance (rupees)
 * groww/orders/EMAIL.tsv     createdAt (yyyy-MM-dd'T'HH:mm:ss), buySell (B/S), isin, symbol, qty, price,
 *                            orderStatus; groww/devices/EMAIL.txt: devices registered by OTP (written)
 * wazirx/symbols.tsv         symbol, baseAsset, quoteAsset; wazirx/accounts.tsv: api_key, secret
 * wazirx/funds/KEY.tsv       asset, free, locked, reservedFee
 * wazirx/orders/KEY.tsv      symbol, side, price, origQty, status, time ("yyyy-MM-dd HH:mm")
 * profile_pictures/NAME      account photo served at /a/NAME=s96-c
 * remote_config.json         Remote Config values fetched by the app (JSON object key -> value)
 * Written by the server: sms/outbox.tsv (OTPs "sent": time, sender, mobile, text),
 * webhooks/discord/HOOK_ID.jsonl and webhooks/slack/A_B_C.jsonl (one post a line),
 * amplitude/API_KEY.jsonl (one event a line), drive/files/ID and ID.json (Drive content and
 * metadata), profile_pictures/fetches.tsv.
 * </pre>
 *
 * A missing file is the server's "not found" answer for that symbol or code.
 */
public class StandInServer {

    /** One server family adds its routes here; add a family by adding one file and one entry. */
    static final List<Consumer<Routes>> FAMILIES = List.of(
            Yahoo::addRoutes,
            Nse::addRoutes,
            Tickertape::addRoutes,
            Rupeevest::addRoutes,
            Moneycontrol::addRoutes,
            Kuvera::addRoutes,
            GoldOrg::addRoutes,
            MfApi::addRoutes,
            CoinGecko::addRoutes,
            Amfi::addRoutes,
            Nsdl::addRoutes,
            GoogleSheets::addRoutes,
            Zerodha::addRoutes,
            Upstox::addRoutes,
            Groww::addRoutes,
            WazirX::addRoutes,
            Webhooks::addRoutes,
            Google::addRoutes,
            Amplitude::addRoutes,
            RemoteConfig::addRoutes
    );

    /** Answers one matched request. */
    public interface Handler {
        void handle(Request request) throws Exception;
    }

    /** The route table: method and a regular expression over the decoded path, first match wins. */
    public static final class Routes {
        private final List<Object[]> routes = new ArrayList<>();

        public void add(String method, String pathRegex, Handler handler) {
            routes.add(new Object[]{method, Pattern.compile(pathRegex), handler});
        }

        public void get(String pathRegex, Handler handler) {
            add("GET", pathRegex, handler);
        }

        public void post(String pathRegex, Handler handler) {
            add("POST", pathRegex, handler);
        }
    }

    private final Data data;
    private final Routes routes = new Routes();
    private HttpServer server;

    public StandInServer(File dataFolder) {
        this.data = new Data(dataFolder);
        for (Consumer<Routes> family : FAMILIES) {
            family.accept(routes);
        }
    }

    /** Starts on 127.0.0.1 at the given port, or any free port for 0. */
    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            Request request = new Request(exchange, data, url());
            try {
                for (Object[] route : routes.routes) {
                    Matcher matcher = ((Pattern) route[1]).matcher(request.path());
                    if (route[0].equals(exchange.getRequestMethod()) && matcher.matches()) {
                        request.setMatch(matcher);
                        ((Handler) route[2]).handle(request);
                        return;
                    }
                }
                request.text(404, "text/html", "<html><body>Page Not Found</body></html>");
            } catch (Exception e) {
                request.text(500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Base URL to put in the geld.server property, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Usage: StandInServer PORT DATA_FOLDER (port 0 picks a free one; the URL is printed). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "data");
        StandInServer server = new StandInServer(folder).start(port);
        System.out.println(server.url());
    }
}
