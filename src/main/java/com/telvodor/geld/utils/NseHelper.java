/*
 * Pulls ETF and stock quotes, sovereign gold bond and physical gold prices, index pe history,
 * insider trades, shareholding filings and split, bonus and dividend corporate actions from NSE,
 * and writes them to GeldDatabase. Requests go out through Retrofit clients, through the
 * NseVolleyService built by the constructor, or as Jsoup page fetches that reuse cookies stored
 * under the "nse" key. Long histories are fetched in date windows whose start moves forward until
 * it reaches today. Index pe history is read from Firestore first and then completed from NSE, and
 * the NSE values are also written back to Firestore. Failures are reported through analytics,
 * Crashlytics, Discord or Slack.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.nse.NseVolleyService;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.AssetPrice;
import com.telvodor.geld.db.entities.IndexHistory;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.ShareholdingPattern;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.DividendDistributionType;
import com.telvodor.geld.enums.DividendType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.firestore.FirestoreIndices;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.NseIndiaClient;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.entities.nse.CorporateActionResponse;
import com.telvodor.geld.retrofit.entities.nse.EtfDatum;
import com.telvodor.geld.retrofit.entities.nse.EtfResponse;
import com.telvodor.geld.retrofit.entities.nse.GoldDatum;
import com.telvodor.geld.retrofit.entities.nse.InsiderTradingDatum;
import com.telvodor.geld.retrofit.entities.nse.InsiderTradingResponse;
import com.telvodor.geld.retrofit.entities.nse.MarketStatusResponse;
import com.telvodor.geld.retrofit.entities.nse.PriceHistoryDatum;
import com.telvodor.geld.retrofit.entities.nse.PriceHistoryResponse;
import com.telvodor.geld.retrofit.entities.nse.ShareholdingPatternResponse;
import com.telvodor.geld.retrofit.entities.nse.SovereignGoldBondResponse;
import com.telvodor.geld.retrofit.entities.nse.StockQuoteResponse;
import com.telvodor.geld.retrofit.interfaces.NseIndiaInterface;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Response;

public class NseHelper {

    /**
     * Subjects containing any of these, compared case-insensitively by
     * StringUtils.isCaseInsensitiveSubstringFromArray, count as recognised in
     * updateCorporateActions, so no "not covered" report is posted for them; a match stores
     * nothing. Entries match only as written, so each variant spelling of a phrase needs its own
     * entry. A short entry such as "right" or "agm" also matches any longer subject that contains
     * it.
     */
    private static String[] validCorporateActionStrings = {"4 ccps 2 series a", "9 ccds for every 40 equity shares",
            "agm", "allotment of shares",
            "Annual Book Closure", "annual closure", "arrangement & reconstruction",
            "Buyback", "Buy Back", "buy-back", "bon 1 dvr : 20 eq shares",
            "capital reduction",
            "delist", "distribution",
            "egm",
            "Election Of Director", "e-voting", "e - voting", "elctn of sh. director",
            "exit option pursuant to change in fundamental attributes of etf",
            "for distribution of chennai super kings cricket limited shares to the shareholders of india cements",
            "General Corporate Purposes", "general purpose", "general meet", "General Meteing", "general meting", "general meeing", "gemeral meeting",
            "interest payment",
            "Meeting Of Equity Shareholders",  "merger", "right", "Rigth", "rhgt",
            "rht 9:20@prem rs112 pr sh",
            "Scheme Of Amalgamation", "Scheme Of Arrangement", "sheme of arrangement"
    };

    /**
     * Subjects containing either of these make updateDividendFromCorporateAction return before any
     * parsing, so they produce neither a dividend row nor an issue report.
     */
    private static String[] dividendExceptionStrings = {
            "Agm/Div-(Fin-25%+Sp-5%)",
            "dividend-nil"};


    /**
     * Positional template: 1 is the index name, 2 and 3 are the from and to dates as dd-MM-yyyy,
     * and 4 is the metric ("pe" or "pb"). getIndexHistoryMetricUrl fills it.
     */
    private String BASE_INDEX_HISTORY_URL = RetrofitClient.getServerUrl("https://www1.nseindia.com/products/dynaContent/equities/indices/historical_pepb.jsp?indexName=%1$s&fromDate=%2$s&toDate=%3$s&yield1=%4$s");
    /**
     * Positional template taking only the from and to dates as dd-MM-yyyy;
     * updateGoldPriceHistoryForDates fills it.
     */
    private String BASE_GOLD_HISTORY_URL = RetrofitClient.getServerUrl("https://www1.nseindia.com/products/dynaContent/derivatives/commodity/fxSpotRateWise.jsp?fromDt=%1$s&toDt=%2$s&symbol=GOLD");

    private int TIMEOUT_SECS = 30;

    /**
     * Built in the constructor from the same context and database. It serves sovereign gold bond
     * prices, the price-history responses and the split and bonus corporate-action lists.
     */
    NseVolleyService nseVolleyService;

    Context context;
    GeldDatabase database;
    FirebaseFirestore firestore;
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Each shorter constructor fills in one default (analytics, then the database, then Firestore)
     * and delegates. Every path therefore ends in the four-argument constructor, which stores the
     * dependencies.
     */
    public NseHelper(Context context) {
        this(context, FirebaseAnalytics.getInstance(context));
    }

    public NseHelper(Context context, FirebaseAnalytics firebaseAnalytics) {
        this(context, GeldDatabase.getDatabase(context), firebaseAnalytics);
    }

    public NseHelper(Context context, GeldDatabase database, FirebaseAnalytics firebaseAnalytics) {
        this(context, database, FirebaseFirestore.getInstance(), firebaseAnalytics);
    }

    public NseHelper(Context context, GeldDatabase database, FirebaseFirestore firestore, FirebaseAnalytics firebaseAnalytics) {
        this.nseVolleyService = new NseVolleyService(context, database);
        this.context = context;
        this.database = database;
        this.firestore = firestore;
        this.firebaseAnalytics = firebaseAnalytics;
        // Installs a new in-memory CookieManager as the JVM-wide default handler each time an
        // instance is built, replacing whatever handler was set before. This affects cookie
        // handling for java.net URL connections across the whole process.
        CookieHandler.setDefault(new CookieManager());
    }

    /**
     * Reports a problem to the NSE issue channel through Discord. The two synthetic physical-gold
     * assets are identified by ISIN, and every other asset by its NSE entity code.
     */
    public void postApiIssue(Asset asset, String function, String message) {
        String identifier = asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) ||
                asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) ? asset.getIsin() : asset.getEntityCode(DataEntitiesEnum.NSE);
        Discord.postApiIssue(asset.getAssetClass(), identifier, function, message, Discord.CHANNEL_API_ISSUE_NSE_HOOK_ID, Discord.CHANNEL_API_ISSUE_NSE_HOOK_TOKEN, database, context);
    }

    /**
     * Fetches an HTML page with browser-like headers and a 3000 ms timeout. Cookies stored under
     * "nse" are attached first and replaced from the response afterwards, so consecutive calls
     * share one session. When the exception message contains "timeout", the stored cookies are
     * deleted before the exception is rethrown, so the next request starts without them.
     */
    private Document getJsoupDocument(String url) throws Exception {
        Connection request = Jsoup.connect(url)
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9")
                .header("Accept-Encoding", "gzip, deflate, br")
                .header("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8")
                .header("Connection","keep-alive")
                .header("Host", "www1.nseindia.com")
                .header("Sec-Fetch-Dest", "document")
                .userAgent(System.getProperty("http.agent")).timeout(3000);
        database.getCookiesDao().addCookiesToRequest("nse", request);
        try {
            Connection.Response response = request.execute();
            database.getCookiesDao().updateCookies("nse", response);

            Document doc = response.parse();
            return doc;
        } catch (Exception e) {
            if (e.getMessage().contains("timeout")) {
                database.getCookiesDao().delete("nse");
            }
            throw e;
        }
    }

    /**
     * Returns fixed amounts for known subjects. A subject is matched either by a substring of the
     * lower-cased subject text or by entity code plus an exact ex-date. Branches are tested in
     * order and the first match wins; a subject containing "div-fin 1.40+spl 0.40" yields the sum
     * 1.40 + 0.40 = 1.8. A null result means no override applies, and the caller then parses the
     * text itself.
     */
    private Double getDividendFromExceptions(String sub, Date exDate, String entityCode) throws Exception {
        if(sub.contains("dividend-0.40 per share")) {
            return 0.4;
        } else if(sub.contains("dividend-0.50 per share")) {
            return 0.5;
        } else if(sub.contains("dividend-0.75 per share")) {
            return 0.75;
        } else if(sub.contains("div-fin 1.40+spl 0.40")) {
            return 1.8;
        } else if(sub.contains("div-2 per share") || sub.contains("dividend 2 per share")) {
            return 2.0;
        } else if(sub.contains("dividend-2.50 per share")) {
            return 2.5;
        } else if(sub.contains("dividend 3 per share")) {
            return 3.0;
        } else if(sub.contains("div-3.75/-per share")) {
            return 3.75;
        } else if(sub.contains("dividend-12.50 per share")) {
            return 12.5;
        } else if(sub.contains("dividend-14.50 per share")) {
            return 14.5;
        } else if(sub.contains("div-17.50 per share")) {
            return 17.5;
        } else if(sub.contains("dividend-rs 0 .70 per share")) {
            return 0.7;
        } else if(entityCode.equals("BASF") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("29-07-2010", "dd-MM-yyyy"))) {
            return 8.0;
        } else if(sub.contains("2nd interim dividend") &&
                entityCode.equals("SUNDRMFAST") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("06-06-2011", "dd-MM-yyyy"))) {
            return 0.7;
        } else if(sub.contains("interim dividend") &&
                entityCode.equals("GODREJCP") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("10-08-2012", "dd-MM-yyyy"))) {
            return 1.0;
        } else if(entityCode.equals("COLPAL") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("01-10-2012", "dd-MM-yyyy"))) {
            return 13.0;
        } else if(entityCode.equals("IPCALAB") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("01-11-2012", "dd-MM-yyyy"))) {
            return 2.0;
        } else if(entityCode.equals("MARICO") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("01-11-2013", "dd-MM-yyyy"))) {
            return 0.75;
        } else if(entityCode.equals("NESTLEIND") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("21-04-2023", "dd-MM-yyyy"))) {
            return 102.0;
        } else if(entityCode.equals("DECCANCE") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("22-03-2016", "dd-MM-yyyy"))) {
            return 5.0;
        } else if(entityCode.equals("M&M")) {
            if (DateTimeUtil.isDateEqual(exDate,
                    DateTimeUtil.getSqlDateFromFormttedString("18-07-2013", "dd-MM-yyyy"))) {
                return 13.0;
            } else if (DateTimeUtil.isDateEqual(exDate,
                    DateTimeUtil.getSqlDateFromFormttedString("17-07-2014", "dd-MM-yyyy"))) {
                return 14.0;
            }
        } else if(entityCode.equals("EMBASSY") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("09-11-2021", "dd-MM-yyyy"))) {
            return 5.66;
        }

        return null;
    }

    /**
     * Resolves the amount in a fixed order: one dated override, then the table in
     * getDividendFromExceptions, then the sum of every amount after "rs" plus every amount after
     * "re". Only when that sum is zero does it try a last "dividend-<amount> per share" pattern.
     * It returns null when no step finds anything above zero, and the caller treats null as
     * unparsed.
     */
    private Double getDividendFromSubText(String sub, Date exDate, String entityCode) throws Exception {
        if(entityCode.equals("CCL") &&
                DateTimeUtil.isDateEqual(exDate,
                        DateTimeUtil.getSqlDateFromFormttedString("06-03-2020", "dd-MM-yyyy"))) {
            return 3.0;
        } else if(getDividendFromExceptions(sub, exDate, entityCode) != null) {
            return getDividendFromExceptions(sub, exDate, entityCode);
        }

        Double dividend = 0.0;
        // Each "rs" is followed forward to the next digit, and the number there is added to the
        // running total, so "int div rs 3 + spl div rs 2" gives 3 + 2 = 5. An "rs" that starts the
        // first "rst" in the text, as in "first", is stepped over instead of being read as an
        // amount.
        int index = sub.toLowerCase().indexOf("rs");
        while (index != -1 && index < sub.length()) {
            if (index == sub.toLowerCase().indexOf("rst")) {
                index = sub.toLowerCase().indexOf("rs", index + 1);
                continue;
            }
            // Once a positive total exists, any "rs" after "comprising of dividend" ends the scan.
            // Amounts listed after that phrase are therefore not added to the total already read.
            int compIndex = sub.toLowerCase().indexOf("comprising of dividend");
            if (compIndex != -1 && index > compIndex && dividend > 0) {
                break;
            }
            index += 2;
            while (index < sub.length() && (sub.charAt(index) < '0' || sub.charAt(index) > '9')) {
                index++;
            }

            // No digit follows this marker, so the scan stops and keeps the total it has.
            if (index == sub.length()) {
                break;
            }

            dividend += StringUtils.getDoubleValueFromString(index, sub);
            index = sub.toLowerCase().indexOf("rs", index + 1);
        }

        // The same scan runs for "re" and adds to the same total, so "rs 2" and "re 0.50" in one
        // subject give 2.5. Matches after the first "share" are ignored, which also excludes the
        // "re" inside "share" itself. Matches inside "interest", "repayment" and "return" are
        // ignored too; in "interest" the "re" sits four characters in, so the eight characters
        // around it spell the whole word.
        index = sub.toLowerCase().indexOf("re");
        while (index != -1 && index < sub.length()) {
            int shareIndex = sub.toLowerCase().indexOf("share");
            if (shareIndex != -1 && index > shareIndex) {
                index = sub.toLowerCase().indexOf("re", index + 1);
                continue;
            }
            if (index - 4 >= 0 && index + 4 <= sub.length() &&
                    sub.substring(index - 4, index + 4).equalsIgnoreCase("Interest")) {
                index = sub.toLowerCase().indexOf("re", index + 1);
                continue;
            } else if (index + 9 <= sub.length() &&
                    sub.substring(index, index + 9).equalsIgnoreCase("repayment")) {
                index = sub.toLowerCase().indexOf("re", index + 1);
                continue;
            }else if (index + 6 <= sub.length() &&
                    sub.substring(index, index + 6).equalsIgnoreCase("return")) {
                index = sub.toLowerCase().indexOf("re", index + 1);
                continue;
            }
            int compIndex = sub.toLowerCase().indexOf("comprising of dividend");
            if (compIndex != -1 && index > compIndex && dividend > 0) {
                break;
            }
            index += 2;
            while (index < sub.length() && (sub.charAt(index) < '0' || sub.charAt(index) > '9')) {
                index++;
            }

            if (index == sub.length()) {
                break;
            }

            dividend += StringUtils.getDoubleValueFromString(index, sub);
            index = sub.toLowerCase().indexOf("re", index + 1);
        }

        if (dividend > 0) {
            return dividend;
        }

        // Fallback for subjects where neither scan found an amount: "div-" followed directly by a
        // digit is rewritten as "dividend - ", and then the "/-" suffixes are removed.
        index = sub.toLowerCase().indexOf("div-");
        if (index != -1 && index < sub.length() && index + 4 < sub.length() &&
                sub.charAt(index + 4) >= '0' && sub.charAt(index + 4) <= '9') {
            sub = sub.replace("div-", "dividend - ");
        }


        sub = sub.replace("/-", "");
        // Accepts the number after "dividend-" only if " per share" starts right after it. The end
        // of the number is found from the printed Double plus any trailing zeros. So
        // "dividend-4.50/- per share", once "/-" is removed, reads 4.5; its text "4.5" is three
        // characters long, the remaining 0 is skipped, and the index lands exactly on " per
        // share".
        index = sub.toLowerCase().indexOf("dividend-");
        if (index != -1 && index < sub.length()) {
            index += 9;
            Double dividend_ = StringUtils.getDoubleValueFromString(index, sub);
            int i = index + String.valueOf(dividend_).length();
            while (i < sub.length() && sub.charAt(i) == '0') {
                i++;
            }

            if (sub.toLowerCase().indexOf(" per share") == i) {
                dividend = dividend_;
            }
        }

        // A zero total means nothing was found, so it is returned as null rather than as a zero
        // dividend.
        if (!(dividend > 0)) return null;

        return dividend;
    }

    /**
     * Turns a day-monthname-year string into a java.sql.Date: the month name is swapped for its
     * number through DateTimeUtil.getMonthStringFromName, and the result is parsed as dd-MM-yyyy.
     * A lone "-" means no date and gives null, which the split and bonus callers store as the
     * record date. Input with fewer than three dash-separated parts throws.
     */
    private Date getExDate(String exDateStr) throws ParseException {
        if(exDateStr.equals("-")) return null;
        // Example format: 13-Nov-2014
        String[] exDateSplits = exDateStr.split("-");
        return DateTimeUtil.getSqlDateFromFormttedString(exDateSplits[0] + "-" +
                DateTimeUtil.getMonthStringFromName(exDateSplits[1]) + "-" +
                exDateSplits[2], "dd-MM-yyyy");
    }

    /**
     * Parses a price string digit by digit. Commas are skipped, and a "." switches to fractional
     * mode, where each digit is scaled by 0.1, 0.01 and so on. For "1,234.5" the integer part
     * builds up to 1234 and the 5 adds 0.5, giving 1234.5. The input is expected to hold only
     * digits, commas and one point, because any other character is converted as if it were a
     * digit.
     */
    private Double getDoubleFromString(String prizeStr) {
        Double number = 0.0;
        boolean dec = false;
        double mult = 0.1;

        for (int i = 0; i < prizeStr.length(); i++) {
            if (prizeStr.charAt(i) == ',') continue;
            if (prizeStr.charAt(i) == '.') {
                dec = true;
                continue;
            }
            double digit = prizeStr.charAt(i) - '0';
            if (dec) {
                number = number + (digit * mult);
                mult = mult * 0.1;
            } else {
                number = number * 10 + digit;
            }
        }
        return number;
    }

    /**
     * Refreshes stored ETFs from one list response. Each datum's symbol is looked up in the NSE
     * entity-code map, and each match gets its price, percent change and the response timestamp.
     * Unknown symbols are posted to Slack only when the ETF table already holds rows, so an empty
     * table produces no missing-symbol reports. A non-OK response status is returned as is, and a
     * null body gives FAILURE.
     */
    public Status updateEtfPrices() {
        int etfsCount = database.getEtfsDao().list().size();

        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            StatusOr<EtfResponse> etfResponse = RetrofitHelper.getResponse(nseIndiaInterface.getEtfs(), "NseHelper_updateEtfPrices", context);
            if (!etfResponse.isOk()) {
                return etfResponse.getStatus();
            }

            EtfResponse etfResponseObj = etfResponse.getValue();
            if (etfResponseObj == null) {
                return Status.FAILURE;
            }

            Map<String, Etfs> etfEntityCodeMap = database.getEtfsDao().getMapByEntityCode(DataEntitiesEnum.NSE);

            Timestamp timestamp = DateTimeUtil.getTimestampFromFormattedString(etfResponseObj.getTimestamp(),
                    "dd-MMM-yyyy HH:mm:ss");
            for (EtfDatum etfDatum: etfResponseObj.getData()) {
                Etfs etf = etfEntityCodeMap.get(etfDatum.getSymbol());
                if (etf != null) {
                    // The last price goes through getDoubleFromString, which drops thousands
                    // commas. The percent change uses Double.valueOf, which throws on such text
                    // and would end the loop through the catch below.
                    database.getEtfsDao().updatePriceInDb(etf.getIsin(), new Money(getDoubleFromString(etfDatum.getLtP())),
                            Double.valueOf(etfDatum.getPer()), timestamp, database);
                } else if (etfsCount > 0) {
                    SlackHooks slackHooks = new SlackHooks(context);
                    slackHooks.postSymbolMissing(AssetClassEnum.ETFS, DataEntitiesEnum.NSE, etfDatum.getSymbol());
                }
            }
        } catch (Exception e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.OK;
        }

        return Status.OK;
    }

    /**
     * Uses the database passed in, not the field, for both the symbol-to-ISIN map and the price
     * writes. A null body is logged to analytics as its own error and returns NSE_RESPONSE_NULL. A
     * non-OK status is returned unchanged, and any exception gives FAILURE.
     */
    public Status updateSovereignGoldBondPrices(GeldDatabase database) {
        Map<String, String> goldEntityCodeMap = database.getGoldV2Dao().getIsinMapByEntityCode(DataEntitiesEnum.NSE);

        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            StatusOr<SovereignGoldBondResponse> sovereignGoldBondResponse = nseVolleyService.getSgbPrices();
            if(!sovereignGoldBondResponse.isOk()) {
                return sovereignGoldBondResponse.getStatus();
            }

            SovereignGoldBondResponse sovereignGoldBondObj = sovereignGoldBondResponse.getValue();
            if(sovereignGoldBondObj == null) {
                AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_HELPER_SGB_PRICE_RESPONSE_NULL, "", firebaseAnalytics);
                return Status.NSE_RESPONSE_NULL;
            }

            Timestamp timestamp = DateTimeUtil.getTimestampFromFormattedString(sovereignGoldBondObj.getTimestamp(),
                    "dd-MMM-yyyy HH:mm:ss");
            for(GoldDatum goldDatum: sovereignGoldBondObj.getData()) {
                GoldV2 gold = database.getGoldV2Dao().get(goldEntityCodeMap.get(goldDatum.getSymbol()));
                // Bonds in the response that have no stored GoldV2 row are skipped instead of
                // reported.
                if(gold == null) continue;

                database.getGoldV2Dao().updatePriceInDb(gold.getIsin(), new Money(Double.valueOf(goldDatum.getLtP())),
                        Double.valueOf(goldDatum.getPer()), timestamp, database);
            }


        } catch (Exception e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Performs the same day-monthname-year conversion as getExDate, but without the "-" check. It
     * serves the price-history timestamps, the index CSV dates and the gold table dates.
     */
    private Date getDateFromPriceHistoryResponse(String dateStr) throws ParseException {
        String[] dateSplits = dateStr.split("-");
        return DateTimeUtil.getSqlDateFromFormttedString(dateSplits[0] + "-" +
                DateTimeUtil.getMonthStringFromName(dateSplits[1]) + "-" +
                dateSplits[2], "dd-MM-yyyy");
    }

    /**
     * Fetches closing prices for one date range. It returns null, and logs to analytics, when the
     * request failed without a body or when NSE rejects the range with its "not more than 2 Years"
     * message. Any other error flag throws, so the caller's catch reports the message. The rows
     * are reversed from response order before being returned.
     */
    private List<AssetPrice> fetchPriceHistory(String entityCode, Date startDate, Date endDate) throws IOException, ParseException {
        List<AssetPrice> prices = new ArrayList<>();

        StatusOr<PriceHistoryResponse> priceHistoryResponse = nseVolleyService.getPriceHistoryMinimal(entityCode, startDate, endDate);

        if (!priceHistoryResponse.isOk() && priceHistoryResponse.getValue() == null) {
            Log.e("NSE_HELPER", "Price history null for " + entityCode + " for range: " +
                    startDate + "-" + endDate);
            AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_HELPER_PRICE_HISTORY_RESPONSE_NULL, entityCode, firebaseAnalytics);
            return null;
        } else if (priceHistoryResponse.getValue().getError() != null && priceHistoryResponse.getValue().getError()) {
            Log.e("NSE_HELPER", "Error while fetching price history: " +
                    priceHistoryResponse.getValue().getShowMessage());
            if (priceHistoryResponse.getValue().getShowMessage().equals("Please select date " +
                    "range not more than 2 Years.")) {
                AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_HELPER_PRICE_HISTORY_DATE_RANGE_ERROR, entityCode, firebaseAnalytics);
                return null;
            } else {
                throw new NullPointerException("Error whle fetching price history for " +
                        entityCode + ": " + priceHistoryResponse.getValue().getShowMessage());
            }
        }

        for (PriceHistoryDatum datum : priceHistoryResponse.getValue().getData()) {
            prices.add(new AssetPrice(datum.getCHCLOSINGPRICE(), getDateFromPriceHistoryResponse(datum.getMTIMESTAMP())));
        }

        Collections.reverse(prices);
        return prices;
    }

    /**
     * Makes a single request, passing null for both dates. Returns null unless the status is OK
     * and a body exists. An error flag in the body throws, and rows are reversed as in the ranged
     * version.
     */
    private List<AssetPrice> fetchPriceHistoryMinimal(String entityCode) throws IOException, ParseException {
        List<AssetPrice> prices = new ArrayList<>();

        StatusOr<PriceHistoryResponse> priceHistoryResponse = nseVolleyService.getPriceHistoryMinimal(entityCode, null, null);
        if (priceHistoryResponse.isOk() && priceHistoryResponse.getValue() != null) {
            if (priceHistoryResponse.getValue().getError() != null && priceHistoryResponse.getValue().getError()) {
                throw new NullPointerException("Error whle fetching price history for " +
                        entityCode + ": " + priceHistoryResponse.getValue().getShowMessage());
            }

            for (PriceHistoryDatum datum : priceHistoryResponse.getValue().getData()) {
                prices.add(new AssetPrice(datum.getCHCLOSINGPRICE(),
                        getDateFromPriceHistoryResponse(datum.getMTIMESTAMP())));
            }
        } else {
            AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_HELPER_PRICE_HISTORY_RESPONSE_NULL, entityCode, firebaseAnalytics);
            return null;
        }

        Collections.reverse(prices);
        return prices;
    }

    /**
     * Walks from startDate to today in 12-month windows, each new window starting the day after
     * the previous end, so every request stays inside the two-year limit checked above. A null
     * window makes the whole result null and drops anything already collected. The last window may
     * end after today; the loop stops once its start is no longer before today.
     */
    public List<AssetPrice> fetchPriceHistory(String entityCode, Date startDate) throws IOException, ParseException {
        Date endDate = DateTimeUtil.getDateAfterMonths(startDate, 12);

        List<AssetPrice> prices = new ArrayList<>();
        while (DateTimeUtil.isDateBefore(startDate, DateTimeUtil.getCurrentDate())) {
            List<AssetPrice> returnedPrices = fetchPriceHistory(entityCode, startDate, endDate);
            if (returnedPrices == null) return null;

            prices.addAll(returnedPrices);

            startDate = DateTimeUtil.getNextDate(endDate);
            endDate = DateTimeUtil.getDateAfterMonths(startDate, 12);
        }

        return prices;
    }

    /**
     * Loads 3650 days of daily closes for a sovereign gold bond and stores them as INR one-day
     * GoldPriceHistory rows keyed by the bond's ISIN, each timestamped at the millisecond value of
     * its date. An empty NSE code or a null fetch gives FAILURE without a report. Exceptions with
     * a message are posted to Discord, and every exception is counted in analytics.
     */
    public Status updateSovereignGoldPriceHistory(GoldV2 gold) {
        if(StringUtils.isEmpty(gold.getEntityCode(DataEntitiesEnum.NSE))) return Status.FAILURE;

        try {
            Date date = DateTimeUtil.getDateBeforeDays(3650L);
            List<AssetPrice> prices = fetchPriceHistory(gold.getEntityCode(DataEntitiesEnum.NSE), date);
            if (prices == null) return Status.FAILURE;

            database.getGoldPriceHistoryDao().insert(prices.stream().map(p -> new GoldPriceHistory(gold.getIsin(),
                    CurrencyEnum.INR, new Timestamp(p.getDate().getTime()), TimePeriodsV2.ONE_DAY, p.getPrice())).collect(Collectors.toList()));
        } catch (Exception e) {
            if (!StringUtils.isEmpty(e.getMessage())) {
                postApiIssue(gold, "updateSovereignGoldPriceHistory", e.getMessage());
            }
            AnalyticsUtils.updateAppError(AnalyticsConstants.SGB_PRICE_HISTORY_FETCH_FAILURE, gold.getEntityCode(DataEntitiesEnum.NSE), firebaseAnalytics);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Uses the same storage and reporting as the full version, but makes one range-less request
     * through fetchPriceHistoryMinimal. Its Discord reports also carry the label
     * "updateSovereignGoldPriceHistory".
     */
    public Status updateSovereignGoldPriceHistoryMinimal(GoldV2 gold) {
        if(StringUtils.isEmpty(gold.getEntityCode(DataEntitiesEnum.NSE))) return Status.FAILURE;

        try {
            List<AssetPrice> prices = fetchPriceHistoryMinimal(gold.getEntityCode(DataEntitiesEnum.NSE));
            if (prices == null) return Status.FAILURE;

            database.getGoldPriceHistoryDao().insert(prices.stream().map(p -> new GoldPriceHistory(gold.getIsin(),
                    CurrencyEnum.INR, new Timestamp(p.getDate().getTime()), TimePeriodsV2.ONE_DAY, p.getPrice())).collect(Collectors.toList()));
        } catch (Exception e) {
            if (!StringUtils.isEmpty(e.getMessage())) {
                postApiIssue(gold, "updateSovereignGoldPriceHistory", e.getMessage());
            }
            AnalyticsUtils.updateAppError(AnalyticsConstants.SGB_PRICE_HISTORY_FETCH_FAILURE, gold.getEntityCode(DataEntitiesEnum.NSE), firebaseAnalytics);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Fills BASE_INDEX_HISTORY_URL and then replaces every space in the whole URL with %20, so an
     * index name containing a space becomes an encoded query value.
     */
    private String getIndexHistoryMetricUrl(String symbol, Date startDate, Date endDate, String metric) {
        return String.format(BASE_INDEX_HISTORY_URL, symbol, DateTimeUtil.getFormattedDate(startDate, "dd-MM-yyyy"),
                DateTimeUtil.getFormattedDate(endDate, "dd-MM-yyyy"), metric).replaceAll(" ", "%20");
    }

    /**
     * When no row is stored for the symbol, creates one dated at the pair's date; otherwise works
     * on the stored row. It then sets pe for metric "pe" or pb for "pb". Any other metric returns
     * the row with neither field changed. Updating the stored row keeps whatever value the other
     * metric already holds on it.
     */
    private IndexHistory getIndexHistory(IndexHistory indexHistory, String symbol, String metric,
                                         Pair<Date, Double> indexPe) {
        if (indexHistory == null) {
            indexHistory = new IndexHistory(symbol, symbol, indexPe.first);
        }

        if (metric == "pe") {
            indexHistory.setPe(indexPe.second);
        } else if (metric == "pb") {
            indexHistory.setPb(indexPe.second);
        }

        return indexHistory;
    }

    /**
     * Downloads one date range of an index metric page with the same headers, 3000 ms timeout and
     * cookie handling as getJsoupDocument. It then parses the text of the element with id
     * csvContentDiv as records separated by ":" and fields separated by ",". Quotes are stripped
     * and the header record is skipped. A record holding a date followed by "22.5" adds the pair
     * (that date, 22.5).
     */
    public List<Pair<Date, Double>> fetchIndexHistoryMetric(String symbol, Date startDate, Date endDate, String metric) throws Exception {
        List<Pair<Date, Double>> metricsList = new ArrayList<>();

        Connection request = Jsoup.connect(getIndexHistoryMetricUrl(symbol, startDate, endDate, metric))
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9")
                .header("Accept-Encoding", "gzip, deflate, br")
                .header("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8")
                .header("Connection","keep-alive")
                .header("Host", "www1.nseindia.com")
                .header("Sec-Fetch-Dest", "document")
                .userAgent(System.getProperty("http.agent")).timeout(3000);
        database.getCookiesDao().addCookiesToRequest("nse", request);
        try {
            Connection.Response response = request.execute();
            database.getCookiesDao().updateCookies("nse", response);

            Document doc = response.parse();
            String csvText = doc.getElementById("csvContentDiv").text();

            Log.e("NSE_HELPER", "Fetched CSV Text for index history: " + csvText);

            for (String line : csvText.split(":")) {
                String[] dataPoints = line.replace("\"", "").split(",");
                // Every record other than the header must have a parsable date and a numeric
                // second field, or the method throws.
                if (dataPoints[0].equals("Date")) continue;
                Date date = getDateFromPriceHistoryResponse(dataPoints[0].trim());
                Double value = Double.valueOf(dataPoints[1]);

                metricsList.add(new Pair<>(date, value));
            }
            return metricsList;
        } catch (Exception e) {
            if (e.getMessage().contains("timeout")) {
                database.getCookiesDao().delete("nse");
            }
            throw e;
        }
    }

    /**
     * Walks forward from startDate in 11-month windows, pulling the end back to yesterday whenever
     * it would reach today. Each window's values are written to Firestore first. If that write
     * fails, the error is recorded and rethrown, so no local rows are written for that window. An
     * empty window also throws.
     */
    private void updateIndexHistoryMetric(String symbol, Date startDate, String metric) throws Exception {
        Date endDate = DateTimeUtil.getDateAfterMonths(startDate, 11);

        while (DateTimeUtil.isDateBefore(startDate, DateTimeUtil.getCurrentDate())) {
            if (!DateTimeUtil.isDateBefore(endDate, DateTimeUtil.getCurrentDate()))
                endDate = DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1L);
            Log.e("NSE_HELPER", "Fetching " + symbol + " " + metric + " for dates: " +
                    startDate + " to " + endDate);

            List<Pair<Date, Double>> metricsList = fetchIndexHistoryMetric(symbol, startDate, endDate, metric);
            if(metricsList.isEmpty()) throw new NullPointerException("No values returned for NSE for " + symbol + " " + metric);
            try {
                new FirestoreIndices(firestore, firebaseAnalytics).updatePeHistory(symbol, metricsList);
            } catch (Exception e) {
                Log.e("NSE_HELPER", "Failed to write to firestore: " + e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                AnalyticsUtils.updateAppError(AnalyticsConstants.FIRESTORE_INDICES_PE_HISTORY_UPDATE_ERROR, symbol, firebaseAnalytics);
                throw e;
            }
            // Rows are stored until one dated today is met, and startDate moves to the day after
            // each stored row. The next window therefore begins after the last date actually
            // received, not after endDate.
            for (Pair<Date, Double> indexPe : metricsList) {
                if(DateTimeUtil.isDateEqual(indexPe.first, DateTimeUtil.getCurrentDate())) break;

                IndexHistory indexHistory = database.getIndexHistoryDao().get(symbol, indexPe.first);
                indexHistory = getIndexHistory(indexHistory, symbol, metric, indexPe);

                database.getIndexHistoryDao().insert(indexHistory);
                startDate = DateTimeUtil.getNextDate(indexPe.first);
            }

            if (DateTimeUtil.isDateAfter(endDate, DateTimeUtil.getCurrentDate())) break;

            endDate = DateTimeUtil.getDateAfterMonths(startDate, 11);
        }
    }

    /**
     * Resumes from the day after the newest stored pe row, or from the index start date when none
     * exists, and pulls pe only. Every exception, including an empty window or a Firestore write
     * failure, is recorded in Crashlytics and analytics and gives FAILURE.
     */
    private Status updateIndexPeHistoryFromNse(IndicesV2 index) {
        try {
            Date fromDate = index.getStartDate();

            IndexHistory lastUpdatedPe = database.getIndexHistoryDao().getLastUpdatedPe(index.getSymbol());
            if (lastUpdatedPe != null) {
                fromDate = DateTimeUtil.getNextDate(lastUpdatedPe.getDate());
            }

            updateIndexHistoryMetric(index.getSymbol(), fromDate, "pe");
            return Status.OK;
        } catch (Exception e) {
            Log.e("NSE_HELPER", "Failed to update PE history for " + index.getSymbol() + ": " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_UPDATE_PE_HISTORY_ERROR, index.getSymbol(), firebaseAnalytics);
        }

        return Status.FAILURE;
    }

    /**
     * Copies pe history from Firestore into the local table at most once per day. The date of the
     * last completed read is kept in shared preferences under
     * FIRESTORE_INDEX_PE_HISTORY_LAST_READ_PREFIX plus the symbol, and a read already done today
     * returns OK at once. The stored text must be java.sql.Date.toString output, because it is
     * parsed back with Date.valueOf.
     */
    private Status updateIndexPeHistoryFromFirestore(IndicesV2 index) {
        FirestoreIndices firestoreIndices = new FirestoreIndices(firestore, firebaseAnalytics);

        Date fromDate = index.getStartDate();

        IndexHistory lastUpdatedPe = database.getIndexHistoryDao().getLastUpdatedPe(index.getSymbol());
        if (lastUpdatedPe != null) {
            fromDate = DateTimeUtil.getNextDate(lastUpdatedPe.getDate());
        }

        String lastFirestoreIndicesUpdatedStr = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.FIRESTORE_INDEX_PE_HISTORY_LAST_READ_PREFIX + index.getSymbol());

        if (lastFirestoreIndicesUpdatedStr != null && !lastFirestoreIndicesUpdatedStr.isEmpty() &&
                DateTimeUtil.isDateEqual(Date.valueOf(lastFirestoreIndicesUpdatedStr), DateTimeUtil.getCurrentDate())) {
            return Status.OK;
        }

        try {
            int endYear = DateTimeUtil.getYear(DateTimeUtil.getCurrentDate());
            int year = DateTimeUtil.getYear(fromDate);

            // Fetch in batches of up to ten years
            while (year <= endYear) {
                // Covers the years from the start year to the current year inclusive, ten per
                // request, so a span of 24 years goes out as batches of 10, 10 and 4 years.
                List<Integer> years = new ArrayList<>();
                for (int i = year; i < year + 10 && i <= endYear; i++) {
                    years.add(i);
                }
                Log.e("NSE_HELPER", "Fetching " + index.getSymbol() + " pe history from firestore for years: " + years);
                List<Pair<Date, Double>> metricsList = firestoreIndices.fetchPeHistory(index.getSymbol(), years);
                // Sorted by date in ascending order, so the last element is the newest date
                // written below.
                Collections.sort(metricsList, new Comparator<Pair<Date, Double>>() {
                    @Override
                    public int compare(Pair<Date, Double> dateDoublePair, Pair<Date, Double> t1) {
                        return dateDoublePair.first.compareTo(t1.first);
                    }
                });

                for (Pair<Date, Double> indexPe : metricsList) {
                    IndexHistory indexHistory = database.getIndexHistoryDao().get(index.getSymbol(), indexPe.first);
                    indexHistory = getIndexHistory(indexHistory, index.getSymbol(), "pe", indexPe);

                    database.getIndexHistoryDao().insert(indexHistory);
                }

                // Records the newest date in this batch under a key separate from the once-per-day
                // marker. An empty batch leaves that key unchanged.
                if(metricsList.size() > 0)  {
                    SharedPreferencesUtils.writeString(context,
                            SharedPreferencesConstants.FIRESTORE_INDEX_PE_HISTORY_LAST_READ_DATE_PREFIX + index.getSymbol(),
                            metricsList.get(metricsList.size() - 1).first.toString());
                }

                year += 10;
            }

            // Written only after all batches succeed, so a failure partway leaves the marker unset
            // and the next call reads Firestore again. Rows already inserted from earlier batches
            // stay.
            SharedPreferencesUtils.writeString(context,
                    SharedPreferencesConstants.FIRESTORE_INDEX_PE_HISTORY_LAST_READ_PREFIX + index.getSymbol(),
                    DateTimeUtil.getCurrentDate().toString());
            return Status.OK;
        } catch (Exception e) {
            Log.e("NSE_HELPER", "Failed to fetch pe history from firestore: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_UPDATE_PE_HISTORY_FIRESTORE_ERROR, index.getSymbol(), firebaseAnalytics);
            return Status.FAILURE;
        }
    }

    /**
     * Runs the Firestore copy first, so the NSE step, which reads the newest stored pe row again,
     * only requests days after whatever Firestore supplied. Each step runs regardless of what the
     * other returns, and their statuses are only logged.
     */
    public void updateIndexPeHistory(IndicesV2 index) {
        Log.e("NSE_HELPER", "Status for pe history fetch from Firestore: " + updateIndexPeHistoryFromFirestore(index));
        Log.e("NSE_HELPER", "Status for pe history fetch from NSE: " + updateIndexPeHistoryFromNse(index));
    }

    /**
     * Fetches one date range of insider trades and inserts them. A datum that fails conversion is
     * logged and rethrown, and because inserts happen only after the loop, nothing from that range
     * is stored. A null body stores nothing and raises no error. Trades are inserted in reverse
     * response order.
     */
    private void updateInsiderTradingInfo(String symbol, Date fromDate, Date toDate, NseIndiaInterface nseIndiaInterface) throws Exception {
        Response<InsiderTradingResponse> insiderTradingResponse = nseIndiaInterface.getInsiderTradingInfo(symbol,
                DateTimeUtil.getFormattedDate(fromDate, "dd-MM-yyyy"),
                DateTimeUtil.getFormattedDate(toDate, "dd-MM-yyyy")).execute();
        InsiderTradingResponse insiderTradingResponseObj = insiderTradingResponse.body();
        if (insiderTradingResponseObj != null) {
            List<InsiderTrades> insiderTradesList = new ArrayList<>();
            for (InsiderTradingDatum datum : insiderTradingResponseObj.getData()) {
                try {
                    // Drops futures rows, and rows where the holding did not change, judged by
                    // equal before and after share counts.
                    if (datum.getTdpDerivativeContractType().equals("Futures")) continue;
                    if (datum.getBefAcqSharesNo().equals(datum.getAfterAcqSharesNo())) continue;
                    InsiderTrades insiderTrades = new InsiderTrades(datum);
                    insiderTradesList.add(insiderTrades);
                } catch (Exception e) {
                    String errorMsg = "Failed to convert datum into insider trade: " + datum.toString();
                    AnalyticsUtils.logException("NSE_HELPER", e);
                    AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_INSIDER_TRADING_PARSING_ERROR, symbol, firebaseAnalytics);
                    throw e;
                }
            }

            Collections.reverse(insiderTradesList);
            for (InsiderTrades trades : insiderTradesList) {
                database.getInsiderTradesDao().insert(trades);
            }
        }
    }

    /**
     * Fetches insider trades from a fixed start date, or from the day after the newest stored
     * trade. It makes one request per calendar year up to the year before the current one, then
     * one request from the start of the current year to yesterday. For a start two years back this
     * means three requests: the rest of that year, the whole next year, then the current year up
     * to yesterday. Finally it updates the stock's insider-info timestamp.
     */
    public Status updateInsiderTradingInfo(Stocks stock) {
        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            Date fromDate = DateTimeUtil.getSqlDateFromFormttedString("01.01.2019", "dd.MM.yyyy");

            InsiderTrades lastInsiderTrade = database.getInsiderTradesDao().getLatest(stock.getTicker());
            if (lastInsiderTrade != null) {
                fromDate = DateTimeUtil.getNextDate(lastInsiderTrade.getTradeDate());
            }

            int startYear = DateTimeUtil.getYear(fromDate);
            int endYear = DateTimeUtil.getYear(DateTimeUtil.getCurrentDate());
            while (startYear < endYear) {
                Date toDate = DateTimeUtil.getSqlDateFromFormttedString("31.12." + String.valueOf(startYear), "dd.MM.yyyy");

                Log.e("NSE_HELPER", "Fetching insider trades for " + stock.getTicker() + " from " + fromDate + " to " + toDate);
                updateInsiderTradingInfo(stock.getTicker(), fromDate, toDate, nseIndiaInterface);

                startYear++;
                fromDate = DateTimeUtil.getNextDate(toDate);
            }

            Date toDate = DateTimeUtil.getSqlDateFromFormttedString("01.01." + String.valueOf(endYear), "dd.MM.yyyy");
            // If the newest stored trade is later than the first of the current year, the last
            // request starts the day after it instead, so trades already stored are not fetched
            // again.
            if (lastInsiderTrade != null && DateTimeUtil.isDateBefore(toDate, lastInsiderTrade.getTradeDate())) {
                toDate = DateTimeUtil.getNextDate(lastInsiderTrade.getTradeDate());
            }
            Date lastDateToFetch = DateTimeUtil.getDateBeforeDays(1L);
            // When the computed start is already after yesterday there is nothing new, and the
            // last request is skipped; the update timestamp is still written.
            if (DateTimeUtil.isDateBefore(lastDateToFetch, toDate)) {
                Log.e("NSE_HELPER", "Not updating insider trades for " + stock.getTicker() + " since this is already up to date.");
            } else {
                Log.e("NSE_HELPER", "Fetching insider trades for " + stock.getTicker() + " from " + toDate + " to " + lastDateToFetch);
                updateInsiderTradingInfo(stock.getTicker(), toDate, lastDateToFetch, nseIndiaInterface);
            }
            database.getStocksV3Dao().updateInsiderInfoUpdateTimestamp(stock.getIsin(), DateTimeUtil.getCurrentTimestamp());
            return Status.OK;
        } catch (Exception e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.FAILURE;
        }
    }

    /**
     * Reads the face value before a split from a lower-cased, whitespace-free subject. Markers are
     * tried in the listed order and the first one present wins, so "fromrs" is found before the
     * shorter "from". The number right after the marker is read. A missing marker, or another
     * "from" after it, throws. Returns the value and the offset just past the marker.
     */
    private static Pair<Double, Integer> getPreviousFaceValue(String corpAction, String subject) throws Exception {
        String[] fromStrings = {"fromrs", "from", "frmrs", "splitrs", "split-rs"};
        int fromIndex = -1;
        int offset = -1;
        for (String str : fromStrings) {
            fromIndex = subject.indexOf(str);
            if (fromIndex != -1) {
                offset = fromIndex + str.length();
                break;
            }
        }
        if (fromIndex == -1) throw new Exception("Could not find 'from' string in stock split details: " + corpAction);

        if (subject.indexOf("from", offset) != -1) throw new Exception("Multiple 'from' strings in stock split details: " + corpAction);

        Double previousFaceValue = StringUtils.getDoubleValueFromString(offset, subject);
        return new Pair<>(previousFaceValue, offset);
    }

    /**
     * Reads the face value after a split the same way, trying "tors", "tore" and "tofacevalue" in
     * order from the start of the subject. The offset argument is replaced by the position just
     * past the marker found. A missing marker, or another "to" after it, throws.
     */
    public static Double getNewFaceValue(String corpAction, String subject, int offset) throws Exception {
        String[] toStrings = {"tors", "tore", "tofacevalue"};

        int toIndex = -1;
        for (String str : toStrings) {
            toIndex = subject.indexOf(str);
            if (toIndex != -1) {
                offset = toIndex + str.length();
                break;
            }
        }

        if (toIndex == -1) throw new Exception("Could not find 'to' string in stock split details: " + corpAction);

        if (subject.indexOf("to", offset) != -1) throw new Exception("Multiple 'to' strings in stock split details: " + corpAction);

        Double newFaceValue = StringUtils.getDoubleValueFromString(offset, subject);
        return newFaceValue;
    }

    /**
     * Normalises the subject (lower case, whitespace removed, "rs." and "re." reduced to "rs" and
     * "re") and then reads the old and new face values. For "FV Split Rs.10 to Rs.2" the subject
     * becomes "fvsplitrs10tors2". The marker "splitrs" ends at offset 9, where 10 is read, and
     * "tors" ends at offset 15, where 2 is read, giving (10.0, 2.0).
     */
    public static Pair<Double, Double> getFaceValuesForSplit(String corpAction) throws Exception {
        String subject = corpAction.toLowerCase().replaceAll("\\s", "");
        subject = subject.replaceAll("rs\\.", "rs");
        subject = subject.replaceAll("re\\.", "re");

        Pair<Double, Integer> fromFaceValue = getPreviousFaceValue(corpAction, subject);
        Double toFaceValue = getNewFaceValue(corpAction, subject, fromFaceValue.second);

        return new Pair<>(fromFaceValue.first, toFaceValue);
    }

    /**
     * Returns fixed answers for two subjects the generic parser rejects. Once spaces are removed,
     * "fv split rs10to2" has none of the "to" markers and "fv split 100 to 10" has none of the
     * "from" markers, so both would throw in getFaceValuesForSplit.
     */
    private Pair<Double, Double> getSplitFromExceptions(CorporateActionResponse corpAction, Asset asset) {
        if (corpAction.getSubject().contains("fv split 100 to 10")) {
            return new Pair<>(100.0, 10.0);
        } else if (corpAction.getSubject().contains("fv split rs10to2")) {
            return new Pair<>(10.0, 2.0);
        }

        return null;
    }

    /**
     * Stores one split row with its ex-date and record date. A subject that neither the table nor
     * the parser can read is posted to Discord and skipped. Failures in date parsing or in the
     * insert propagate to updateCorporateActions.
     */
    private void updateSplitFromCorporateAction(CorporateActionResponse corpAction, Asset asset) throws Exception {
        Pair<Double, Double> fromToValues = getSplitFromExceptions(corpAction, asset);
        if (fromToValues == null) {
            try {
                fromToValues = getFaceValuesForSplit(corpAction.getSubject());
            } catch (Exception e) {
                postApiIssue(asset, "SplitCorporateAction", "Failed to parse face values: " + corpAction.getSubject());
                return;
            }
        }

        AssetSplitsV2 split = new AssetSplitsV2(asset.getIsin(), asset.getAssetClass(), getExDate(corpAction.getExDate()),
                getExDate(corpAction.getRecDate()), fromToValues.first, fromToValues.second);
        database.getAssetSplitsV2Dao().insert(split);
    }

    /**
     * Reads an "a:b" ratio after the word "bonus". It skips to the first digit and reads digits up
     * to ":", allowing spaces only right before the colon. It then skips spaces and reads digits
     * until the first non-digit, ignoring the rest. "bonus 1:2" and "bonus 1 : 2" both give (1,
     * 2). Any other character in the numerator, no ":" at all, no digits after it, or a zero on
     * either side throws IllegalArgumentException.
     */
    private Pair<Integer, Integer> getBonusRatio(String subject) {
        int bonusIndex = subject.toLowerCase().indexOf("bonus");
        if (bonusIndex == -1) {
            throw new IllegalArgumentException("Could not find bonus string in subject: " + subject);
        }

        while (bonusIndex < subject.length() && !Character.isDigit(subject.charAt(bonusIndex))) {
            bonusIndex++;
        }

        if (bonusIndex == subject.length()) {
            throw new IllegalArgumentException("Could not find numerator in bonus subject: " + subject);
        }

        int numerator = 0;
        while (bonusIndex < subject.length() && subject.charAt(bonusIndex) != ':') {
            if (Character.isDigit(subject.charAt(bonusIndex))) {
                numerator = numerator * 10 + (subject.charAt(bonusIndex) - '0');
            } else if (subject.charAt(bonusIndex) == ' ') {
                while (bonusIndex < subject.length() && subject.charAt(bonusIndex) == ' ') {
                    bonusIndex++;
                }

                if (bonusIndex == subject.length() || subject.charAt(bonusIndex) != ':') {
                    throw new IllegalArgumentException("Illegal character in numerator in bonus subject: " + subject);
                }

                break;
            } else {
                throw new IllegalArgumentException("Illegal character in numerator in bonus subject: " + subject);
            }
            bonusIndex++;
        }

        bonusIndex++;
        while (bonusIndex < subject.length() && subject.charAt(bonusIndex) == ' ') {
            bonusIndex++;
        }

        if (bonusIndex >= subject.length()) {
            throw new IllegalArgumentException("Could not find denominator in bonus subject: " + subject);
        }

        int denominator = 0;
        while (bonusIndex < subject.length() && Character.isDigit(subject.charAt(bonusIndex))) {
            denominator = denominator * 10 + (subject.charAt(bonusIndex) - '0');
            bonusIndex++;
        }

        if (numerator == 0 || denominator == 0) {
            throw new IllegalArgumentException("Invalid numerator/denominator in bonus subject: " + subject);
        }

        return new Pair<>(numerator, denominator);
    }

    /**
     * Stores the ratio both as text, "1:2", and as a decimal, 1 / 2 = 0.5. The division is done in
     * double so it is not truncated to 0. Any failure, including a bad ratio or date, is posted to
     * Discord and not rethrown.
     */
    private void updateBonusFromCorporateAction(CorporateActionResponse corpAction, Asset asset) {
        try {
            Pair<Integer, Integer> bonus = getBonusRatio(corpAction.getSubject());
            AssetBonus assetBonus = new AssetBonus(asset.getIsin(), asset.getAssetClass(), getExDate(corpAction.getExDate()),
                    getExDate(corpAction.getRecDate()), bonus.first + ":" + bonus.second, Double.valueOf((double) bonus.first / bonus.second));
            database.getAssetBonusDao().insert(assetBonus);
        } catch (Exception e) {
            postApiIssue(asset,"BonusCorporateAction", "Failed to parse bonus from action: " + corpAction.getSubject() +
                    " with message: " + e.getMessage());
        }

    }

    /**
     * Decides whether a subject mentions a dividend. Any "div" counts except the one at the start
     * of the first "division", and so do "dv-re." and "dv-rs.". So "sub-division" alone is not a
     * dividend, while "div rs 5" is. updateCorporateActions uses the answer only to mark the
     * subject as recognised.
     */
    private boolean isCorporateActionDividend(CorporateActionResponse corpAction) {
        String subject = corpAction.getSubject().toLowerCase();
        int divIndex = subject.indexOf("div");

        while (divIndex != -1 && divIndex < subject.length()) {
            if (divIndex != subject.indexOf("division")) {
                return true;
            }
            divIndex ++;
            divIndex = subject.indexOf("div", divIndex);
        }

        divIndex = subject.indexOf("dv-re.");
        if (divIndex != -1 && divIndex < subject.length()) {
            return true;
        }

        divIndex = subject.indexOf("dv-rs.");
        if (divIndex != -1 && divIndex < subject.length()) {
            return true;
        }

        return false;
    }

    /**
     * Normalises the subject first: a doubled decimal point in one known phrase is collapsed, and
     * spaces around hyphens are removed, so "dividend - rs 5" becomes "dividend-rs 5" before
     * parsing. Several kinds of subject return without a row or a report: percentage-only
     * dividends, a bare "interim dividend", a "dividend-re 0.0" amount, and any entry of
     * dividendExceptionStrings.
     */
    private void updateDividendFromCorporateAction(CorporateActionResponse corpAction, Asset asset) {
        corpAction.setSubject(corpAction.getSubject().replace("re 0..30 per share", "re 0.30 per share")
            .replace(" - ", "-").replace(" -", "-").replace("- ", "-"));
        if (StringUtils.isCaseInsensitiveSubstringFromArray(dividendExceptionStrings, corpAction.getSubject())) {
            return;
        }
        // The first pattern matches "div-fin 25%" as "div", the hyphen, "fin", a space, then 25
        // and "%". The second allows "@" before the number, as in "div @ 25%".
        if (Pattern.matches(".*(div|div.|dividend)[ -]*(fin|fin.|fn|int|spl)?[- ]*[0-9]+([.][0-9]+)?%.*", corpAction.getSubject()) ||
            Pattern.matches(".*(div|div.|dividend)[ -]*(fin|fin.|fn|int|spl)?[@ ]*[0-9]+([.][0-9]+)?%.*", corpAction.getSubject())) {
            return;
        } else if (corpAction.getSubject().trim().equals("interim dividend")) {
            return;
        } else if (corpAction.getSubject().contains("dividend-re 0.0")) {
            return;
        }

        // A positive amount is stored as a cash dividend under AssetClassEnum.STOCKS, typed
        // SPECIAL when "special" appears and UNCLASSIFIED otherwise. When no amount is found and
        // the ex-date is after today, the method returns quietly. When no amount is found for a
        // past date it throws, and that exception, like every other, is posted to Discord.
        try {
            Date exDate = getExDate(corpAction.getExDate());
            Double dividend = getDividendFromSubText(corpAction.getSubject(), exDate, asset.getEntityCode(DataEntitiesEnum.NSE));

            DividendType dividendType = DividendType.UNCLASSIFIED;
            if (corpAction.getSubject().toLowerCase().contains("special")) {
                dividendType = DividendType.SPECIAL;
            }
            if (dividend == null) {
                if (DateTimeUtil.isDateAfter(exDate, DateTimeUtil.getCurrentDate())) {
                    return;
                }

                throw new Exception("Dividend could not be extracted for "
                    + asset.getName() + " with sub: " + corpAction.getSubject());
            } else if (dividend > 0) {
                AssetDividends assetDividend = new AssetDividends(asset.getIsin(),
                    AssetClassEnum.STOCKS, exDate, dividendType, DividendDistributionType.CASH, dividend);
                database.getAssetDividendsDao().insert(assetDividend);
            } else {
                postApiIssue(asset, "DividendCorporateAction", "Dividend extraction failed: " + corpAction.getSubject());
            }
        } catch (Exception e) {
            postApiIssue(asset, "DividendCorporateAction",
                    "Failed to parse dividend from " + corpAction.getSubject() + " with message: " + e.getMessage());
        }
    }

    /**
     * Fetches split and bonus actions and routes each normalised subject. Split or sub-division
     * text goes to the split parser and bonus text to the bonus parser, and one subject can reach
     * both. Dividend mentions and known phrases are only marked as recognised, and anything
     * unrecognised is posted to Discord. An exception from any action ends the run with FAILURE
     * after a Discord post; rows stored for earlier actions remain.
     */
    public Status updateCorporateActions(Asset asset) {
        try {
            StatusOr<List<CorporateActionResponse>> statusOrCorporateActionResponses = getCorporateAction(asset);
            if (!statusOrCorporateActionResponses.isOk()) {
                return statusOrCorporateActionResponses.getStatus();
            }
            for (CorporateActionResponse corporateAction : statusOrCorporateActionResponses.getValue()) {
                // Lower-casing first means every later replace and check only has to match
                // lower-case text.
                corporateAction.setSubject(corporateAction.getSubject().toLowerCase());
                boolean covered = false;

                // The subjects "-", "nil" and a bare "dividend" carry no detail and are skipped
                // without a report.
                if (corporateAction.getSubject().equals("-") || corporateAction.getSubject().equals("nil")) continue;
                if (corporateAction.getSubject().equals("dividend")) continue;

                // Abbreviations are expanded so the split, bonus and dividend checks below see one
                // spelling; for example, "bon-1:1" becomes "bonus 1:1".
                corporateAction.setSubject(corporateAction.getSubject().replace("fv splt", "fv split"));
                corporateAction.setSubject(corporateAction.getSubject().replace("fv spl ", "fv split "));
                corporateAction.setSubject(corporateAction.getSubject().replace("fv spl-", "fv split "));
                corporateAction.setSubject(corporateAction.getSubject().replace("bon-", "bonus "));
                corporateAction.setSubject(corporateAction.getSubject().replace("divdend", "dividend"));
                corporateAction.setSubject(corporateAction.getSubject().replace("rgts", "rights"));
                corporateAction.setSubject(corporateAction.getSubject().replace("rhts", "rights"));

                corporateAction.setSubject(corporateAction.getSubject().replace("(", ""));
                corporateAction.setSubject(corporateAction.getSubject().replace(")", ""));
                // One pass only shortens runs of spaces: three spaces become two after one pass
                // and one after the next, so the loop repeats until no double space is left.
                while (corporateAction.getSubject().indexOf("  ") != -1) {
                    corporateAction.setSubject(corporateAction.getSubject().replace("  ", " "));
                }

                if(corporateAction.getSubject().contains("split") || corporateAction.getSubject().contains("sub-division")) {
                    updateSplitFromCorporateAction(corporateAction, asset);
                    covered = true;
                }

                if (corporateAction.getSubject().toLowerCase().contains("bonus")) {
                    // A bonus of debentures skips the rest of this action, including the coverage
                    // checks and any report. A split in the same subject has already been stored
                    // by this point.
                    if (corporateAction.getSubject().toLowerCase().contains("debenture")) continue;
                    updateBonusFromCorporateAction(corporateAction, asset);
                    covered = true;
                }

                if (isCorporateActionDividend(corporateAction)) {
                    covered = true;
                }

                if (StringUtils.isCaseInsensitiveSubstringFromArray(
                        validCorporateActionStrings, corporateAction.getSubject())) {
                    covered = true;
                }

                if (!covered) {
                    postApiIssue(asset,"CorporateAction", "Corporate action not covered: " + corporateAction.getSubject());
                }
            }
            return Status.OK;
        } catch (Exception e) {
            postApiIssue(asset, "CorporateAction", e.getMessage());
            return Status.FAILURE;
        }
    }

    /**
     * Requests "SPLIT" actions and then "BONUS" actions and concatenates them in that order. A
     * non-OK status from either call is returned as is, discarding the split list already
     * collected. An empty list adds nothing.
     */
    public StatusOr<List<CorporateActionResponse>> getCorporateAction(Asset asset) throws Exception {
        List<CorporateActionResponse> corpActions = new ArrayList<>();

        StatusOr<List<CorporateActionResponse>> statusOrSplitCorporateActions = nseVolleyService.getCorporateAction(asset, "SPLIT");
        if (!statusOrSplitCorporateActions.isOk()) {
            return new StatusOr<>(statusOrSplitCorporateActions.getStatus());
        }
        if (!CommonUtils.isEmpty(statusOrSplitCorporateActions.getValue())) {
            corpActions.addAll(statusOrSplitCorporateActions.getValue());
        }


        StatusOr<List<CorporateActionResponse>> statusOrBonusCorporateActions = nseVolleyService.getCorporateAction(asset, "BONUS");
        if (!statusOrBonusCorporateActions.isOk()) {
            return new StatusOr<>(statusOrBonusCorporateActions.getStatus());
        }
        if (!CommonUtils.isEmpty(statusOrBonusCorporateActions.getValue())) {
            corpActions.addAll(statusOrBonusCorporateActions.getValue());
        }

        return new StatusOr<>(corpActions);
    }

    /**
     * Updates one ETF's price from its quote. The price is written only when no update timestamp
     * is stored, or when the quote's last-update time falls on a later calendar day than the
     * stored one, so a later quote on the same day is not written. A quote without a last-update
     * time returns OK with nothing changed. A null body is logged and gives FAILURE.
     */
    public Status updateEtfQuote(Etfs etf) {
        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            Response<StockQuoteResponse> stockQuoteResponse = nseIndiaInterface.getStockQuote(etf.getEntityCode(DataEntitiesEnum.NSE)).execute();
            StockQuoteResponse stockQuoteResponseObj = stockQuoteResponse.body();
            if (stockQuoteResponseObj == null) {
                AnalyticsUtils.logException("NSE_HELPER", new Exception("Failed to update ETF quote with null response for: " + etf.getName()));
                return Status.FAILURE;
            }

            if (stockQuoteResponseObj.getMetadata().getLastUpdateTime() != null) {
                Timestamp timestamp = DateTimeUtil.getTimestampFromFormattedString(stockQuoteResponseObj.getMetadata().getLastUpdateTime(),
                        "dd-MMM-yyyy HH:mm:ss");

                if (timestamp != null) {
                    if (etf.getLastTradedPriceUpdateTimestamp() == null ||
                            DateTimeUtil.isDateBefore(DateTimeUtil.getDateFromTimestamp(etf.getLastTradedPriceUpdateTimestamp().getTime()),
                                    DateTimeUtil.getDateFromTimestamp(timestamp.getTime()))) {
                        database.getEtfsDao().updatePriceInDb(etf.getIsin(),
                                new Money(CurrencyEnum.INR, stockQuoteResponseObj.getPriceInfo().getLastPrice()),
                                stockQuoteResponseObj.getPriceInfo().getPChange(), timestamp, database);
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Follows the same day-based price rule as updateEtfQuote, with extra steps. A non-OK status
     * in the body gives FAILURE. The face value from the security info is copied onto the stock,
     * and the whole stock is saved before any price write. A last-update time of "-" means no
     * price write. Exceptions are posted to Discord keyed by ISIN.
     */
    public Status updateStockQuote(Stocks stock) {
        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            Response<StockQuoteResponse> stockQuoteResponse = nseIndiaInterface.getStockQuote(stock.getEntityCode(DataEntitiesEnum.NSE)).execute();
            StockQuoteResponse stockQuoteResponseObj = stockQuoteResponse.body();
            if (stockQuoteResponseObj == null) {
                AnalyticsUtils.logException("NSE_HELPER", new Exception("Failed to update stock quote with null response for: " + stock.getName()));
                return Status.FAILURE;
            }

            if (!stockQuoteResponseObj.getStatus().isOk()) return Status.FAILURE;

            if (stockQuoteResponseObj.getSecurityInfo() != null) {
                stock.setFaceValue(stockQuoteResponseObj.getSecurityInfo().getFaceValue());
            }
            database.getStocksV3Dao().update(stock);

            if (stockQuoteResponseObj.getMetadata().getLastUpdateTime() != null &&
                    !stockQuoteResponseObj.getMetadata().getLastUpdateTime().equals("-")) {
                Timestamp timestamp = DateTimeUtil.getTimestampFromFormattedString(stockQuoteResponseObj.getMetadata().getLastUpdateTime(),
                        "dd-MMM-yyyy HH:mm:ss");

                if (timestamp != null) {
                    if (stock.getLastTradedPriceUpdateTimestamp() == null ||
                            DateTimeUtil.isDateBefore(DateTimeUtil.getDateFromTimestamp(stock.getLastTradedPriceUpdateTimestamp().getTime()),
                                    DateTimeUtil.getDateFromTimestamp(timestamp.getTime()))) {
                        database.getStocksV3Dao().updatePriceInDb(stock.getIsin(),
                                new Money(CurrencyEnum.INR, stockQuoteResponseObj.getPriceInfo().getLastPrice()),
                                stockQuoteResponseObj.getPriceInfo().getPChange(), timestamp, database);
                    }
                }
            }
        } catch (Exception e) {
            Discord.postApiIssue(AssetClassEnum.STOCKS, stock.getIsin(), "NseHelper_updateStockQuote",
                    "Failed to fetch stock info: " + e.getMessage(), Discord.CHANNEL_API_ISSUE_NSE_HOOK_ID,
                    Discord.CHANNEL_API_ISSUE_NSE_HOOK_TOKEN, database, context);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Stores each shareholding filing not already present. Stocks without an NSE code return OK
     * without making a request. Only entries whose XBRL value ends in ".xml" are parsed, with
     * NseShareholdingPatternParser. A date of "-" is reported and skipped, and an existing row for
     * the same ISIN and date is kept, so each filing is parsed once. An exception ends the loop
     * with FAILURE, keeping rows already inserted.
     */
    public Status updateShareholdingPattern(Stocks stock) {
        String entityCode = stock.getEntityCode(DataEntitiesEnum.NSE);
        if (StringUtils.isEmpty(entityCode)) return Status.OK;

        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            Response<List<ShareholdingPatternResponse>> shareholdingPatternResponse = nseIndiaInterface.getShareholdingPattern(entityCode).execute();
            List<ShareholdingPatternResponse> shareholdingPatternResponseObj = shareholdingPatternResponse.body();
            if (shareholdingPatternResponseObj == null) {
                Log.e("NSE_HELPER", "Failed to update shareholding pattern with null response for: " + entityCode);
                AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_SHAREHOLDING_UPDATE_ERROR, "SHAREHOLDING_" +
                        entityCode, firebaseAnalytics);
                return Status.FAILURE;
            }

            for (ShareholdingPatternResponse response: shareholdingPatternResponseObj) {
                if (response.getXbrl().endsWith(".xml")) {
                    Date date = getExDate(response.getDate());
                    if (date == null) {
                        String errorMsg = "Date parsing error in shareholding response: " + response.toString();
                        Log.e("NSE_HELPER", errorMsg);
                        FirebaseCrashlytics.getInstance().recordException(new Exception(errorMsg));
                        AnalyticsUtils.updateAppError(AnalyticsConstants.NSE_RESPONSE_DATE_PARSING_ERROR, "NSE_SHAREHOLDING_RESPONSE", firebaseAnalytics);
                        continue;
                    }

                    ShareholdingPattern shareholdingPattern = database.getShareholdingPatternDao().getByDate(stock.getIsin(), date);
                    if (shareholdingPattern == null) {
                        shareholdingPattern = new ShareholdingPattern(stock.getIsin(), date,
                                new NseShareholdingPatternParser().getShareHoldingPattern(response.getXbrl()));
                        database.getShareholdingPatternDao().insert(shareholdingPattern);
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Scrapes the first table of the gold page for one date range and turns each data row into a
     * 22K row and a 24K row. Rows without td cells are skipped. A first cell reading "nil" returns
     * at once with nothing inserted. The price comes from column 4, or from column 3 when column 4
     * is empty, and rows with neither are skipped; the date comes from column 2.
     */
    public void updateGoldPriceHistoryForDates(Date fromDate, Date toDate) throws Exception {
        List<GoldPriceHistory> goldPriceHistories22k = new ArrayList<>();
        List<GoldPriceHistory> goldPriceHistories24k = new ArrayList<>();
        Log.e("NSE_HELPER", "Fetching gold history for dates: " + fromDate + " - " + toDate);
        String url = String.format(BASE_GOLD_HISTORY_URL, DateTimeUtil.getFormattedDate(fromDate, "dd-MM-yyyy"),
                DateTimeUtil.getFormattedDate(toDate, "dd-MM-yyyy"));

        Document doc = getJsoupDocument(url.replaceAll(" ", "%20"));
        Element table = doc.getElementsByTag("table").get(0);
        Element tbody = table.getElementsByTag("tbody").get(0);
        Elements rows = tbody.getElementsByTag("tr");
        for (Element row : rows) {
            Elements columns = row.getElementsByTag("td");
            if (columns.size() > 0) {
                if (columns.get(0).text().trim().toLowerCase().equals("nil")) {
                    return;
                }
                // Every data row must quote 10 grams, because the division below depends on it.
                // Any other quantity throws and aborts the whole range.
                if (!columns.get(1).text().trim().toLowerCase().equals("10 grams")) {
                    throw new Exception("Invalid quantity for gold history response. Expected: 10 Grams Found: " + columns.get(1).text().trim());
                }

                Double price24k = null;
                if (!columns.get(4).text().trim().isEmpty()) {
                    price24k = StringUtils.getDoubleFromCommaSeparatedString(columns.get(4).text().trim());
                } else if (!columns.get(3).text().trim().isEmpty()){
                    price24k = StringUtils.getDoubleFromCommaSeparatedString(columns.get(3).text().trim());
                }

                if (price24k == null) {
                    continue;
                }

                Date date = getDateFromPriceHistoryResponse(columns.get(2).text().trim());
                // Both rows share this timestamp. A price of 60,000 gives 60000 × 916 / 9990 ≈
                // 5501.50 for the 22K row and 60000 / 10 = 6000 for the 24K row.
                Timestamp timestamp = new Timestamp(date.getTime());

                // Prices are quoted per 10 grams of 999 gold
                goldPriceHistories22k.add(new GoldPriceHistory(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(),
                        CurrencyEnum.INR, timestamp, TimePeriodsV2.ONE_DAY, price24k * 916.0 / 9990.0));
                goldPriceHistories24k.add(new GoldPriceHistory(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(),
                        CurrencyEnum.INR, timestamp, TimePeriodsV2.ONE_DAY, price24k / 10.0));
            }
        }

        // Each list is reversed from table order before insertion, and the 22K rows are written
        // before the 24K rows.
        Collections.reverse(goldPriceHistories22k);
        database.getGoldPriceHistoryDao().insert(goldPriceHistories22k);

        Collections.reverse(goldPriceHistories24k);
        database.getGoldPriceHistoryDao().insert(goldPriceHistories24k);
    }

    /**
     * Brings the daily 22K and 24K series up to date, returning FAILURE when no 24K gold row
     * exists. It resumes at the date of the latest 24K price on or before today, so that day is
     * fetched again, or 3651 days back when there is none. It then walks two-month windows, each
     * starting the day after the previous end. The first exception stops the walk; windows already
     * stored remain, and the error is posted to Discord when it has a message.
     */
    public Status updateGoldPriceHistory() {
        if (database.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) == null) return Status.FAILURE;

        GoldPriceHistory lastPriceHistory = database.getGoldPriceHistoryDao().getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(),
                TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getCurrentDate().getTime()));

        Date startDate;
        if (lastPriceHistory == null) {
            startDate = DateTimeUtil.getDateBeforeDays(3651L);
        } else {
            startDate = lastPriceHistory.getDate();
        }
        try {
            while (DateTimeUtil.isDateBefore(startDate, DateTimeUtil.getCurrentDate())) {
                Date endDate = DateTimeUtil.getDateAfterMonths(startDate, 2);
                updateGoldPriceHistoryForDates(startDate, endDate);
                startDate = DateTimeUtil.getNextDate(endDate);
            }
            return Status.OK;
        } catch (Exception e) {
            if (!StringUtils.isEmpty(e.getMessage())) {
                postApiIssue(database.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()), "updateGoldPriceHistory", e.getMessage());
            }
            AnalyticsUtils.logException("NSE_HELPER", e);
            return Status.FAILURE;
        }
    }

    /**
     * Returns the parsed market status, or null when the call fails with an IOException or
     * Retrofit yields no body. Other exceptions propagate to the caller.
     */
    public MarketStatusResponse getMarketStatus() {
        NseIndiaInterface nseIndiaInterface = NseIndiaClient.getRetrofitInstance(context).create(NseIndiaInterface.class);
        try {
            MarketStatusResponse marketStatusResponse = nseIndiaInterface.getMarketStatus().execute().body();
            return marketStatusResponse;
        } catch (IOException e) {
            AnalyticsUtils.logException("NSE_HELPER", e);
        }

        return null;
    }
}
