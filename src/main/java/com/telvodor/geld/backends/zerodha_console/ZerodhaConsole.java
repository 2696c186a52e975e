/*
 * Fetches a user's trades from the broker console as tradebook CSV reports and turns them into
 * stock, ETF and mutual fund transactions. A report is requested for each segment (EQ for stocks
 * and ETFs, MF for funds) and retried while it is still being prepared. The text is then split
 * into lines, the header gives the column positions, and each row is matched to an asset by ISIN
 * or symbol using lookup maps loaded once in the constructor. Rows that match nothing are
 * collected as missing symbols; updateMissingAssets reports each one once and stores it on the
 * pending sync record. Login and cash balance go through the other broker backend held in the
 * zerodha field.
 */
package com.telvodor.geld.backends.zerodha_console;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.common.RequestCookieInterceptor;
import com.telvodor.geld.backends.common.ResponseCookieInterceptor;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreZerodhaIsinMapping;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ZerodhaConsole extends BrokerBackend {
  private ZerodhaConsoleInterface zerodhaInterface;
  private Zerodha zerodha;
  /**
   * Stocks keyed by their ZERODHA entity code, loaded once at construction, so stocks added to the
   * database later are not seen by this instance.
   */
  private Map<String, Stocks> zerodhaCodeStocksMap;
  /**
   * Stocks keyed by YAHOO code with everything from the first dot removed; filled by
   * populateYahooMap.
   */
  private Map<String, Stocks> yahooCodeStocksMap;
  /**
   * Trading symbol to ISIN pairs read from Firestore; if that read throws, the map stays empty and
   * this lookup step finds nothing.
   */
  private Map<String, String> zerodhaIsinMappings;
  /**
   * NSE code mapped to the key later passed to getEtfsDao().get when an ETF row is built.
   */
  private Map<String, String> etfsByNseCode;
  private FirestoreZerodhaIsinMapping firestoreZerodhaIsinMapping;
  private SlackHooks slackHooks;
  /**
   * Full fund list, used only as candidates when a fund row's ISIN is not in the database.
   */
  private List<MutualFunds> mutualFunds;
  private static final String ZERODHA_LOG_TAG = "ZERODHA_CONSOLE";

  public ZerodhaConsole(Context context) {
    super(context);
    zerodha = new Zerodha(context);
    firestoreZerodhaIsinMapping = new FirestoreZerodhaIsinMapping(context);
    slackHooks = new SlackHooks(context);
    // Interceptors run in list order: stored cookies are attached, then the CSRF header built from
    // those stored cookies is added, then response cookies are saved back.
    List<Interceptor> interceptors = new ArrayList<>();
    interceptors.add(new RequestCookieInterceptor(
        "https://www.zerodha.com/",
        database
    ));
    interceptors.add(new ZerodhaConsoleCsrfInterceptor(
        "https://www.zerodha.com/",
        context
    ));
    interceptors.add(new ResponseCookieInterceptor(
        "https://www.zerodha.com/",
        context
    ));
    zerodhaInterface = RetrofitClient.getRetrofitInstance(
        "https://console.zerodha.com/",
        interceptors
    ).create(ZerodhaConsoleInterface.class);
    // Every row parser reads these maps and none of them refreshes them, so they must be filled
    // here before any sync runs.
    populateYahooMap();
    zerodhaCodeStocksMap = database.getStocksV3Dao().getMapByEntityCode(
        DataEntitiesEnum.ZERODHA
    );
    mutualFunds = database.getMutualFundsV3Dao().list();
    etfsByNseCode = database.getEtfsDao().getIsinMapByEntityCode(DataEntitiesEnum.NSE);
    zerodhaIsinMappings = new HashMap<>();
    try {
      zerodhaIsinMappings = firestoreZerodhaIsinMapping.getZerodhaIsinMapping();
    } catch (Exception e) {
      AnalyticsUtils.logException(ZERODHA_LOG_TAG, e);
    }
  }

  /**
   * Posts a symbol problem to the issue channels, always tagged as STOCKS whatever the asset;
   * updateMissingAssets uses it for newly missing symbols.
   */
  public void postApiIssue(String symbol, String fromMethod, String errorMessage) {
    slackHooks.postApiIssue(
        AssetClassEnum.STOCKS,
        symbol,
        fromMethod,
        errorMessage,
        SlackHooks.CHANNEL_API_ISSUE_ZERODHA_PATH_TWO,
        SlackHooks.CHANNEL_API_ISSUE_ZERODHA_PATH_THREE
    );
  }

  /**
   * Posts to the Discord issue webhook with an asset class chosen by the caller; the fund row
   * parser uses it for unresolved ISINs and fund names.
   */
  private void postApiIssueOnDiscord(AssetClassEnum assetClass,
                                String symbol,
                               String fromMethod,
                               String errorMessage) {
    Discord.postApiIssue(
        assetClass,
        symbol,
        fromMethod,
        errorMessage,
        Discord.CHANNEL_API_ISSUE_ZERODHA_HOOK_ID,
        Discord.CHANNEL_API_ISSUE_ZERODHA_HOOK_TOKEN,
        database,
        context
    );
  }

  /**
   * Succeeds only when the console login redirect, fetched through the other backend's interface,
   * answers HTTP 200. Any other code, a null response or an IOException gives FAILURE. Neither
   * account nor reset is read.
   */
  @Override
  public Status authenticate(Accounts account, boolean reset) {
    try {
      String url = "https://kite.zerodha.com/connect/login?api_key=console&v=3&redirect_params=" +
          "next=%2Fdashboard%2F";
      Response<ResponseBody> response = zerodha.getZerodhaInterface()
          .redirect(url).execute();
      if (response != null && response.code() == 200) {
        return Status.OK;
      } else {
        return Status.FAILURE;
      }
    } catch (IOException e) {
      AnalyticsUtils.logException(ZERODHA_LOG_TAG, e);
      return Status.FAILURE;
    }
  }

  /**
   * Webhook id and token given to the base class for the issue posts it makes itself.
   */
  @Override
  protected String getDiscordHookId() {
    return Discord.CHANNEL_API_ISSUE_ZERODHA_HOOK_ID;
  }

  @Override
  protected String getDiscordHookToken() {
    return Discord.CHANNEL_API_ISSUE_ZERODHA_HOOK_TOKEN;
  }

  /**
   * Makes at most four requests for the CSV of one segment and date range, with both dates
   * formatted as yyyy-MM-dd. Using up every try, or any exception, gives FAILURE.
   */
  private StatusOr<String> queueTradebookJob(String segment,
                                             Date fromDate,
                                             Date toDate) {
    for (int tries = 0; tries < 4; tries++) {
      try {
        StatusOr<String> res = RetrofitHelper.getZerodhaResponse(
            zerodhaInterface.getTradebookCsv(
                segment,
                DateTimeUtil.getFormattedDate(fromDate, "yyyy-MM-dd"),
                DateTimeUtil.getFormattedDate(toDate, "yyyy-MM-dd")
            ),
            context
        );
        if (!res.isOk()) {
          // A FAILURE status moves on to the next try without sleeping. Any other error, such as
          // NO_DATA_FOUND, goes straight back to the caller.
          if (!res.getStatus().equals(Status.FAILURE)) {
            return res;
          }
        } else {
          // A state/status payload means the report job is still queued; wait and retry.
          if (res.getValue().contains("state") && res.getValue().contains("status")) {
            // The wait grows with the base class's too-many-requests counter: with that counter at
            // 2, the pause is three times LOW_SLEEP_TIME_MILLIS.
            CommonUtils.sleep(LOW_SLEEP_TIME_MILLIS + numTooManyRequestsResponse * LOW_SLEEP_TIME_MILLIS);
          } else {
            return new StatusOr<>(res.getValue());
          }
        }
      } catch (Exception e) {
        AnalyticsUtils.logException(ZERODHA_LOG_TAG + "_JOB_QUEUE", e);
        return new StatusOr<>(Status.FAILURE);
      }
    }
    return new StatusOr<>(Status.FAILURE);
  }

  /**
   * Resolves a symbol in a fixed order: the ZERODHA code map, the Firestore ISIN mapping followed
   * by a DAO get by that ISIN, the YAHOO map with its suffix removed, and finally a database
   * ticker lookup. Once a map holds the key, later steps are not tried. Callers treat null as not
   * found.
   */
  public Stocks getStockFromTradingSymbol(String tradingSymbol) {
    if (zerodhaCodeStocksMap.containsKey(tradingSymbol)) {
      return zerodhaCodeStocksMap.get(tradingSymbol);
    } else if (zerodhaIsinMappings.containsKey(tradingSymbol)) {
      return database.getStocksV3Dao().get(zerodhaIsinMappings.get(tradingSymbol));
    } else if (yahooCodeStocksMap.containsKey(tradingSymbol)) {
      return yahooCodeStocksMap.get(tradingSymbol);
    } else {
      return database.getStocksV3Dao().getByTicker(tradingSymbol);
    }
  }

  /**
   * Turns one EQ row into a stock transaction, or returns null when no stock matches so the caller
   * can try the row as an ETF. An unknown trade type or a non-numeric quantity or price throws,
   * which ends parsing of the whole file.
   */
  private StockTransactions getTransactionFromTradebookRow(
      long portfolioId,
      String[] line,
      Map<String, Integer> colIdxMap
  ) throws Exception {
    Date buyDate = DateTimeUtil.getSqlDateFromFormttedString(
        line[colIdxMap.get("date")],
        "yyyy-MM-dd"
    );
    String symbol = line[colIdxMap.get("symbol")];
    Stocks stock = getStockFromTradingSymbol(symbol);
    if (stock == null) {
      // The segment-corrected symbol is looked up only when it differs from the raw one, which
      // avoids repeating the same lookup.
      String correctedSymbol = getSegmentCorrectedSymbol(symbol, NSE_BSE_SEGMENTS);
      if (!symbol.equals(correctedSymbol)) {
        stock = getStockFromTradingSymbol(correctedSymbol);
      }
    }
    if (stock == null) {
      return null;
    }
    // Upper-casing makes the row text match the enum constant names; for example, buy becomes BUY.
    AssetTransactionTypes buyOrSell = AssetTransactionTypes.valueOf(
        line[colIdxMap.get("type")].toUpperCase()
    );
    Double quantity = Double.valueOf(line[colIdxMap.get("units")]);
    Double pricePerUnit = Double.valueOf(line[colIdxMap.get("price")]);
    return new StockTransactions(
        portfolioId,
        stock.getIsin(),
        buyOrSell,
        new Timestamp(buyDate.getTime()),
        new Money(pricePerUnit),
        quantity
    );
  }

  /**
   * Builds a fund transaction from the row's ISIN. If the database lacks that ISIN, funds are
   * matched by name, trade date and price from the preloaded list, and only a single match is
   * accepted. An empty ISIN, no match or several matches post an issue and return null, so the
   * caller records the symbol as missing.
   */
  private MutualFundTransactions getMutualFundTransactionFromTradebookRow(
      long portfolioId,
      String[] line,
      Map<String, Integer> colIdxMap
  ) throws Exception {
    String symbol = line[colIdxMap.get("symbol")];
    String isin = line[colIdxMap.get("isin")];
    if (StringUtils.isEmpty(isin)){
      postApiIssueOnDiscord(
          AssetClassEnum.MUTUAL_FUNDS,
          isin,
          "ZerodhaConsole_getMutualFundTransactionFromTradebookRow",
          "No ISIN found for fund: " + ParsingUtils.getLineFromParsedCsvLine(line, true)
      );
      return null;
    }
    Date buyDate = DateTimeUtil.getSqlDateFromFormttedString(
        line[colIdxMap.get("date")],
        "yyyy-MM-dd"
    );
    AssetTransactionTypes buyOrSell = AssetTransactionTypes.valueOf(
        line[colIdxMap.get("type")].toUpperCase()
    );
    Double quantity = Double.valueOf(line[colIdxMap.get("units")]);
    Double pricePerUnit = Double.valueOf(line[colIdxMap.get("price")]);
    MutualFunds mutualFund = database.getMutualFundsV3Dao().get(isin);
    if (mutualFund == null) {
      postApiIssueOnDiscord(
          AssetClassEnum.MUTUAL_FUNDS,
          isin,
          "ZerodhaConsole_getMutualFundTransactionFromTradebookRow",
          "Fund not found for ISIN: " + isin + ". Fund name on Zerodha: " + symbol
      );
      List<MutualFunds> funds = MutualFunds.getFundsForName(
          symbol,
          buyDate,
          pricePerUnit,
          mutualFunds,
          database,
          context
      );
      if (CommonUtils.isEmpty(funds)) {
        postApiIssueOnDiscord(
            AssetClassEnum.MUTUAL_FUNDS,
            symbol,
            "ZerodhaConsole_getMutualFundTransactionFromTradebookRow",
            "No funds found for Zerodha name. Isin: " + isin
        );
        return null;
      } else if (funds.size() > 1) {
        postApiIssueOnDiscord(
            AssetClassEnum.MUTUAL_FUNDS,
            symbol,
            "ZerodhaConsole_getMutualFundTransactionFromTradebookRow",
            "Multiple funds found for Zerodha name. Isin: " + isin
        );
        return null;
      } else {
        mutualFund = funds.get(0);
      }
    }
    return new MutualFundTransactions(
        portfolioId,
        mutualFund.getIsin(),
        buyOrSell,
        new Timestamp(buyDate.getTime()),
        new Money(pricePerUnit),
        quantity
    );
  }

  /**
   * Matches the row symbol against NSE ETF codes and tries the segment-corrected symbol only when
   * the raw one is absent. Null means neither form matched.
   */
  private EtfTransactions getEtfTransactionFromTradebookRow(
      long portfolioId,
      String[] line,
      Map<String, Integer> colIdxMap
  ) throws Exception {
    Date buyDate = DateTimeUtil.getSqlDateFromFormttedString(
        line[colIdxMap.get("date")],
        "yyyy-MM-dd"
    );
    String symbol = line[colIdxMap.get("symbol")];
    if (!etfsByNseCode.containsKey(symbol)) {
      symbol = getSegmentCorrectedSymbol(symbol, NSE_BSE_SEGMENTS_ETFS);
    }
    if (!etfsByNseCode.containsKey(symbol)) {
      return null;
    }
    AssetTransactionTypes buyOrSell = AssetTransactionTypes.valueOf(
        line[colIdxMap.get("type")].toUpperCase()
    );
    Double quantity = Double.valueOf(line[colIdxMap.get("units")]);
    Double pricePerUnit = Double.valueOf(line[colIdxMap.get("price")]);
    // The ISIN that is saved comes from the ETF record fetched with the mapped key.
    return new EtfTransactions(
        portfolioId,
        database.getEtfsDao().get(etfsByNseCode.get(symbol)).getIsin(),
        buyOrSell,
        new Timestamp(buyDate.getTime()),
        new Money(pricePerUnit),
        quantity
    );
  }


  /**
   * Parses an EQ tradebook CSV that has already been split into lines and appends to the caller's
   * three lists. Each row is tried as a stock first, then as an ETF, and otherwise its symbol goes
   * into missingAssets. Returns FAILURE without touching the lists when there are no lines or the
   * header lacks the needed columns.
   */
  public Status getTransactionsAndMissingAssetsFromCsvLines(
      long portfolioId,
      String lines[],
      List<StockTransactions> transactions,
      List<EtfTransactions> etfTransactions,
      List<String> missingAssets
  ) throws Exception {
    if (lines.length == 0) {
      Log.e(
          ZERODHA_LOG_TAG,
          "CSV response has no lines."
      );
      return Status.FAILURE;
    }
    // Maps internal keys to header positions; for the header
    // trade_date,symbol,trade_type,quantity,price this gives date 0, symbol 1, type 2, units 3,
    // price 4. If a header name repeats, its last position wins.
    Map<String, Integer> colIdxMap = new HashMap<>();
    String [] line = lines[0].split(",");
    if (line.length < 5) {
      Log.e(
          ZERODHA_LOG_TAG,
          "Insufficient columns in the header: " + ParsingUtils.getLineFromParsedCsvLine(line, true)
      );
      return Status.FAILURE;
    }
    for (int i = 0; i < line.length; i++) {
      if (line[i].equals("symbol")) {
        colIdxMap.put("symbol", i);
      }
      if (line[i].equals("trade_date")) {
        colIdxMap.put("date", i);
      }
      if (line[i].equals("trade_type")) {
        colIdxMap.put("type", i);
      }
      if (line[i].equals("quantity")) {
        colIdxMap.put("units", i);
      }
      if (line[i].equals("price")) {
        colIdxMap.put("price", i);
      }
    }
    // There are five distinct keys, so a size of 5 means every required column was found.
    if (colIdxMap.size() < 5) {
      Log.e(
          ZERODHA_LOG_TAG,
          "Insufficient columns in the header when parsed."
      );
      return Status.FAILURE;
    }
    // Row 0 is the header. Data rows are split the same way, so the header positions index them
    // directly.
    for (int i = 1; i < lines.length; i++) {
      line = lines[i].split(",");
      StockTransactions transaction =
          getTransactionFromTradebookRow(portfolioId, line, colIdxMap);
      if (transaction != null) {
        transactions.add(transaction);
      } else {
        EtfTransactions etfTransaction =
            getEtfTransactionFromTradebookRow(portfolioId, line, colIdxMap);
        if (etfTransaction != null) {
          etfTransactions.add(etfTransaction);
        } else {
          // Repeats are kept in this list; updateMissingAssets posts each symbol only once.
          missingAssets.add(line[colIdxMap.get("symbol")]);
        }
      }
    }
    return Status.OK;
  }

  /**
   * A NO_DATA_FOUND status counts as success with nothing added, other errors are passed through,
   * and any exception while parsing gives FAILURE.
   */
  @Override
  protected Status getStockTransactionsAndMissingAssets(
      Accounts account,
      Date minDate,
      Date maxDate,
      List<StockTransactions> transactions,
      List<EtfTransactions> etfTransactions,
      List<String> missingAssets
  ) {
    StatusOr<String> res = queueTradebookJob(
        "EQ",
        minDate,
        maxDate
    );

    if (!res.getStatus().isOk()) {
      if (res.getStatus().equals(Status.NO_DATA_FOUND)) {
        return Status.OK;
      } else {
        return res.getStatus();
      }
    }
    try {
      String lines[] = res.getValue().split("\n");
      return getTransactionsAndMissingAssetsFromCsvLines(
          account.getPortfolioId(),
          lines,
          transactions,
          etfTransactions,
          missingAssets
      );
    } catch (Exception e) {
      AnalyticsUtils.logException(ZERODHA_LOG_TAG + "_TRADEBOOK", e);
      return Status.FAILURE;
    }
  }

  /**
   * Fund version of the EQ parser. It needs at least nine header columns and all six named ones,
   * including isin. Rows that match a known stock or ETF are skipped and are not reported as
   * missing.
   */
  public Status getMutualFundTransactionsAndMissingAssetsFromCsvLines(
      long portfolioId,
      String lines[],
      List<MutualFundTransactions> transactions,
      List<String> missingAssets
  ) throws Exception {

    if (lines.length == 0) {
      Log.e(
          ZERODHA_LOG_TAG,
          "CSV response has no lines."
      );
      return Status.FAILURE;
    }

    Map<String, Integer> colIdxMap = new HashMap<>();
    String [] line = lines[0].split(",");
    if (line.length < 9) {
      Log.e(
          ZERODHA_LOG_TAG,
          "Insufficient columns in the header: " + ParsingUtils.getLineFromParsedCsvLine(line, true)
      );
      return Status.FAILURE;
    }
    for (int i = 0; i < line.length; i++) {
      if (line[i].equals("symbol")) {
        colIdxMap.put("symbol", i);
      }
      if (line[i].equals("isin")) {
        colIdxMap.put("isin", i);
      }
      if (line[i].equals("trade_date")) {
        colIdxMap.put("date", i);
      }
      if (line[i].equals("trade_type")) {
        colIdxMap.put("type", i);
      }
      if (line[i].equals("quantity")) {
        colIdxMap.put("units", i);
      }
      if (line[i].equals("price")) {
        colIdxMap.put("price", i);
      }
    }
    // There are six distinct keys, so a size of 6 means every required column was found.
    if (colIdxMap.size() < 6) {
      Log.e(
          ZERODHA_LOG_TAG,
          "Insufficient columns in the header when parsed."
      );
      return Status.FAILURE;
    }
    for (int i = 1; i < lines.length; i++) {
      line = lines[i].split(",");
      String symbol = line[colIdxMap.get("symbol")];
      String isin = line[colIdxMap.get("isin")];
      // Rows that resolve to a known stock or ETF are not mutual funds.
      if (!StringUtils.isEmpty(isin)) {
        if (database.getStocksV3Dao().get(isin) != null
            || database.getEtfsDao().get(isin) != null) {
          continue;
        }
      }
      // The symbol check still skips rows whose ISIN is empty or unknown but whose symbol is a
      // ZERODHA stock code or an NSE ETF code.
      if (!StringUtils.isEmpty(symbol)) {
        if (zerodhaCodeStocksMap.containsKey(symbol)
            || etfsByNseCode.containsKey(symbol)) {
          continue;
        }
      }
      MutualFundTransactions transaction =
          getMutualFundTransactionFromTradebookRow(portfolioId, line, colIdxMap);
      if (transaction != null) {
        transactions.add(transaction);
      } else {
        missingAssets.add(line[colIdxMap.get("symbol")]);
      }
    }
    return Status.OK;
  }

  /**
   * Same status handling as the EQ fetch, applied to the MF segment.
   */
  @Override
  protected Status getMutualFundTransactionsAndMissingAssets(
      long portfolioId,
      Date minDate,
      Date maxDate,
      List<MutualFundTransactions> transactions,
      List<String> missingAssets
  ) {
    StatusOr<String> res = queueTradebookJob(
        "MF",
        minDate,
        maxDate
    );
    if (!res.getStatus().isOk()) {
      if (res.getStatus().equals(Status.NO_DATA_FOUND)) {
        return Status.OK;
      } else {
        return res.getStatus();
      }
    }
    try {
      String lines[] = res.getValue().split("\n");
      return getMutualFundTransactionsAndMissingAssetsFromCsvLines(
          portfolioId,
          lines,
          transactions,
          missingAssets
      );
    } catch (Exception e) {
      AnalyticsUtils.logException(ZERODHA_LOG_TAG + "_TRADEBOOK", e);
      return Status.FAILURE;
    }
  }

  /**
   * Merges new missing symbols into the set stored on the pending sync and posts an issue only for
   * symbols not already in it. Each symbol is therefore reported once across calls, and a symbol
   * repeated within one list is posted once. The stored data is replaced by a new record that
   * keeps the account's user id and the original sync start date.
   */
  @Override
  protected void updateMissingAssets(
      List<String> missingAssets,
      Accounts account,
      LongRunningOperations pendingSync
  ) {
    Set<String> existingMissingAssets = pendingSync.getZerodhaSyncData().getMissingAssets();
    if (existingMissingAssets == null) {
      existingMissingAssets = new HashSet<>();
    }
    for (String missingAsset : missingAssets) {
      if (!existingMissingAssets.contains(missingAsset)) {
        postApiIssue(
            missingAsset,
            "updateMissingAssets",
            "Symbol missing."
        );
        existingMissingAssets.add(missingAsset);
      }
    }
    pendingSync.setData(
        new ZerodhaSyncLroData(
            account.getUserId(),
            pendingSync.getZerodhaSyncData().getSyncStartDate(),
            existingMissingAssets
        )
    );
  }

  /**
   * Progress is the days from the sync start to latestSyncDate divided by the days from the start
   * to yesterday, times 100. For example, a start 200 days before yesterday and a latestSyncDate
   * 50 days after the start give 50 × 100 / 200 = 25. The three has-flags are ORed in, so once set
   * they stay set.
   */
  @Override
  protected void updateBrokerSyncDate(
      Date latestSyncDate,
      boolean hasStocks,
      boolean hasMutualFunds,
      boolean hasEtfs,
      LongRunningOperations pendingSync
  ) {
    ZerodhaSyncLroData syncDataFull = pendingSync.getZerodhaSyncData();
    double total = DateTimeUtil.getNumberOfDaysBetweenDates(
        syncDataFull.getSyncStartDate(),
        DateTimeUtil.getDateBeforeDays(1L)
    );
    double completed = DateTimeUtil.getNumberOfDaysBetweenDates(
        syncDataFull.getSyncStartDate(),
        latestSyncDate
    );
    pendingSync.setProgress(completed * 100.0 / total);
    syncDataFull.setHasStocks(syncDataFull.isHasStocks() || hasStocks);
    syncDataFull.setHasMutualFunds(syncDataFull.isHasMutualFunds() || hasMutualFunds);
    syncDataFull.setHasEtfs(syncDataFull.isHasEtfs() || hasEtfs);
    pendingSync.setData(syncDataFull);
  }

  /**
   * Cash balance is taken from the other broker backend without change.
   */
  @Override
  public Status syncCashBalance(Accounts account) {
    return zerodha.syncCashBalance(account);
  }

  /**
   * Keys are cut at the first dot, so ABC.NS becomes ABC. Codes that share a prefix overwrite each
   * other, and which one stays depends on HashMap iteration order.
   */
  private void populateYahooMap() {
    yahooCodeStocksMap = new HashMap<>();
    Map<String, Stocks> yahooMap = database.getStocksV3Dao().getMapByEntityCode(
        DataEntitiesEnum.YAHOO
    );
    for (String yahooCode : yahooMap.keySet()) {
      yahooCodeStocksMap.put(yahooCode.split("\\.")[0], yahooMap.get(yahooCode));
    }
  }

  @Override
  protected int amplitudeLogPercentage() {
    return 10;
  }

  @Override
  protected String getBackend() {
    return "ZerodhaConsole";
  }
}
