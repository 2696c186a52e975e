/*
 * Fetches fund holdings, fund details and per-stock fund ownership from a remote holdings API
 * through Retrofit, and writes the results through the app's database DAOs. Mutual fund and ETF
 * holdings share one fetch, getMutualFundHoldings, which sets the instance field
 * lastHoldingsFetchFailed. The update methods read that flag right after the fetch to decide
 * whether stored rows missing from it may be deleted. Stock ownership arrives as up to four
 * monthly share columns per fund; it is summarised into one holdings row and one history row per
 * month, with helpers counting holders per month and net stake changes between adjacent months.
 * Failures are reported through analytics logging or Discord.postApiIssue and surfaced as Status
 * values or an empty list.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.CookiesResponseInterceptor;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.EtfHoldingsDao;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsHistoryDao;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.entities.rupeevest.FundDetailsResponse;
import com.telvodor.geld.retrofit.entities.rupeevest.HoldCash;
import com.telvodor.geld.retrofit.entities.rupeevest.HoldDebt;
import com.telvodor.geld.retrofit.entities.rupeevest.HoldEq;
import com.telvodor.geld.retrofit.entities.rupeevest.HoldOther;
import com.telvodor.geld.retrofit.entities.rupeevest.MutualFundsHoldingResponse;
import com.telvodor.geld.retrofit.entities.rupeevest.StockDatum;
import com.telvodor.geld.retrofit.entities.rupeevest.StockMutualFundHoldingsResponse;
import com.telvodor.geld.retrofit.interfaces.RupeevestInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RupeevestHelper {
    private Context context;
    private RupeevestInterface rupeevestInterface;
    private GeldDatabase database;
    private MutualFundHoldingsDao mutualFundHoldingsDao;
    private EtfHoldingsDao etfHoldingsDao;
    private StockMutualFundHoldingsDao stockMutualFundHoldingsDao;
    private StockMutualFundHoldingsHistoryDao stockMutualFundHoldingsHistoryDao;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set by each getMutualFundHoldings call: cleared at the start, and set to true only if the
     * fetch or parsing threw. updateMutualFundHolding and updateEtfHolding read it right after
     * their own fetch, so it reflects only the most recent call on this instance.
     */
    private boolean lastHoldingsFetchFailed;
    private final static String RUPEEVEST_HELPER_ANALYTICS_GROUP = "RUPEEVEST_HELPER";

    public RupeevestHelper(Context context) {
        // Looks up the analytics instance for the context and delegates to the two-argument
        // constructor.
        this(context, FirebaseAnalytics.getInstance(context));
    }

    public RupeevestHelper(Context context, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        // The same base URL string is given to both cookie interceptors and to the Retrofit
        // client.
        List<Interceptor> interceptors = new ArrayList<>();
        final String baseUriString = "https://www.rupeevest.com/";

        interceptors.add(new CookiesResponseInterceptor(baseUriString, context));
        interceptors.add(new CookiesRequestInterceptor(baseUriString, false, context));

        Retrofit retrofit = RetrofitClient.getRetrofitInstance(baseUriString, interceptors);
        rupeevestInterface = retrofit.create(RupeevestInterface.class);

        database = GeldDatabase.getDatabase(context);
        mutualFundHoldingsDao = database.getMutualFundHoldingsDao();
        etfHoldingsDao = database.getEtfHoldingsDao();
        stockMutualFundHoldingsDao = database.getStockMutualFundHoldingsDao();
        stockMutualFundHoldingsHistoryDao = database.getStockMutualFundHoldingsHistoryDao();

        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Posts to the issues channel through Discord.postApiIssue with the hook ID and token fixed,
     * so callers pass only the asset, function name and message.
     */
    private void postApiIssue(AssetClassEnum assetClass, String assetId, String functionName, String title) {
        Discord.postApiIssue(assetClass, assetId, functionName, title, Discord.CHANNEL_RUPEEVEST_ISSUES_HOOK_ID,
                Discord.CHANNEL_RUPEEVEST_ISSUES_HOOK_TOKEN, database, context);
    }

    /**
     * Builds MutualFundHoldings rows keyed by fundId from the equity, debt, cash and other
     * sections of the response. An empty entity code returns an empty list with the failure flag
     * cleared. Any exception, including a null body, keeps the rows built so far in the returned
     * list, sets lastHoldingsFetchFailed and logs to analytics.
     */
    public List<MutualFundHoldings> getMutualFundHoldings(String fundId, String rupeevestEntityCode) {
        lastHoldingsFetchFailed = false;
        List<MutualFundHoldings> mutualFundHoldings = new ArrayList<>();
        if (StringUtils.isEmpty(rupeevestEntityCode)) {
            return mutualFundHoldings;
        }
        // Integer.valueOf runs outside the try, so a non-numeric code throws NumberFormatException
        // to the caller without setting the failure flag.
        Call<MutualFundsHoldingResponse> call = rupeevestInterface.getMutualFundHoldings(Integer.valueOf(rupeevestEntityCode));

        try {
            MutualFundsHoldingResponse mutualFundsHoldingResponseBody = call.execute().body();

            // Loaded once per call; it maps a holding's fincode string to the key used to look up
            // the stock row.
            Map<String, String> stocksV3Map = database.getStocksV3Dao().getIsinMapByEntityCode(DataEntitiesEnum.RUPEEVEST);

            for (HoldEq holdEq : mutualFundsHoldingResponseBody.getHoldEq()) {
                String symbol = null;
                // An equity holding whose fincode does not resolve to a stock with a ticker is
                // left out of the result and reported, instead of failing the whole fetch.
                Stocks stock = database.getStocksV3Dao().get(stocksV3Map.get(String.valueOf(holdEq.getFincode())));
                if (stock != null)
                    symbol = stock.getTicker();
                if (symbol != null) {
                    // Investment dates in every section are parsed with the pattern yyyy-MM-dd.
                    mutualFundHoldings.add(new MutualFundHoldings(fundId, AssetType.EQUITY, symbol,
                            holdEq.getHoldpercentage(), DateTimeUtil.getSqlDateFromFormttedString(holdEq.getInvdate(), "yyyy-MM-dd")));
                } else {
                    Discord.postApiIssue(AssetClassEnum.STOCKS, String.valueOf(holdEq.getFincode()), "RupeevestHelper_getMutualFundHoldings",
                            "No stock found for symbol while fetching holdings for fund: " + fundId,
                            Discord.CHANNEL_RUPEEVEST_ISSUES_HOOK_ID, Discord.CHANNEL_RUPEEVEST_ISSUES_HOOK_TOKEN, database, context);
                }
            }
            // Debt, cash and other holdings are keyed by company name; String.valueOf turns a null
            // name object into the text "null" rather than throwing.
            for (HoldDebt holdDebt : mutualFundsHoldingResponseBody.getHoldDebt()) {
                mutualFundHoldings.add(new MutualFundHoldings(fundId, AssetType.DEBT, String.valueOf(holdDebt.getCompname()),
                        holdDebt.getHoldpercentage(), DateTimeUtil.getSqlDateFromFormttedString(holdDebt.getInvdate(), "yyyy-MM-dd")));
            }
            for (HoldCash holdCash : mutualFundsHoldingResponseBody.getHoldCash()) {
                mutualFundHoldings.add(new MutualFundHoldings(fundId, AssetType.CASH, String.valueOf(holdCash.getCompname()),
                        holdCash.getHoldpercentage(), DateTimeUtil.getSqlDateFromFormttedString(holdCash.getInvdate(), "yyyy-MM-dd")));
            }
            for (HoldOther holdOthers : mutualFundsHoldingResponseBody.getHoldOthers()) {
                mutualFundHoldings.add(new MutualFundHoldings(fundId, AssetType.OTHERS, String.valueOf(holdOthers.getCompname()),
                        holdOthers.getHoldpercentage(), DateTimeUtil.getSqlDateFromFormttedString(holdOthers.getInvdate(), "yyyy-MM-dd")));
            }

        } catch (Exception exception) {
            lastHoldingsFetchFailed = true;
            AnalyticsUtils.updateAppError(AnalyticsConstants.RUPEEVEST_HELPER_UPDATE_MUTUAL_FUND_HOLDING, fundId, firebaseAnalytics);
            AnalyticsUtils.logException(RUPEEVEST_HELPER_ANALYTICS_GROUP, exception);
        }
        return mutualFundHoldings;
    }

    /**
     * Syncs stored holdings for the fund's ISIN with a fresh fetch: each fetched row is inserted,
     * then stored rows not seen in the fetch are removed below. The stored list is read before any
     * insert, so it holds only the previous rows.
     */
    public void updateMutualFundHolding(MutualFunds fund) {
        List<MutualFundHoldings> mutualFundHoldings = database.getMutualFundHoldingsDao().list(fund.getIsin());
        Set<String> visited = new HashSet<>();
        // Sums only EQUITY percentages; a failed or empty fetch leaves it at 0.0.
        Double totalEquityHoldingPercentage = 0.0;
        for (MutualFundHoldings holding : getMutualFundHoldings(fund.getIsin(), fund.getEntityCode(DataEntitiesEnum.RUPEEVEST))) {
            if (holding.getAssetType() == AssetType.EQUITY) {
                totalEquityHoldingPercentage += holding.getHoldingPercentage();
            }
            mutualFundHoldingsDao.insert(holding);
            // The key joins asset type and entity code, e.g. EQUITY and ABC give "EQUITY_ABC", so
            // the same code under two asset types counts as two holdings.
            visited.add(holding.getAssetType().name() + "_" + holding.getHoldingEntityCode());
        }

        // Stored rows missing from the fresh fetch are deleted. If the fetch comes back empty,
        // nothing is visited, so every stored row for the fund is removed. A failed fetch deletes
        // nothing.
        for (MutualFundHoldings mutualFundHolding : mutualFundHoldings) {
            if (!lastHoldingsFetchFailed && !visited.contains(mutualFundHolding.getAssetType().name() + "_" + mutualFundHolding.getHoldingEntityCode())) {
                database.getMutualFundHoldingsDao().delete(mutualFundHolding);
            }
        }
        // Only equity-type funds are checked, and since a failed or empty fetch sums to 0.0, those
        // cases post this alert too. E.g. equity rows of 60.0 and 20.0 give 80.0, which is below
        // 85.0 and posts.
        if (fund.getAssetType() == AssetType.EQUITY && totalEquityHoldingPercentage < 85.0) {
            Discord.postErrorLogs("Holding percentage less than 85% for fund: " + fund.getIsin(),
                    "RupeevestHelper_updateMutualFundHolding", null, database, context);
        }
    }

    /**
     * Runs the same sync against the ETF holdings table, converting each fetched
     * MutualFundHoldings into an EtfHoldings row. A null ETF or a missing entity code returns
     * before any fetch, so stored rows are kept; an empty but successful fetch still deletes them
     * all.
     */
    public void updateEtfHolding(Etfs etf) {
        if (etf == null || StringUtils.isEmpty(etf.getEntityCode(DataEntitiesEnum.RUPEEVEST)))
            return;
        Set<String> visited = new HashSet<>();
        List<EtfHoldings> etfHoldings = etfHoldingsDao.list(etf.getIsin());
        for (MutualFundHoldings holding : getMutualFundHoldings(etf.getIsin(), etf.getEntityCode(DataEntitiesEnum.RUPEEVEST))) {
                EtfHoldings etfHolding = new EtfHoldings(etf.getIsin(), holding.getAssetType(), holding.getHoldingEntityCode(),
                    holding.getHoldingPercentage(), holding.getHoldingUpdateDate());
            etfHoldingsDao.insert(etfHolding);
            visited.add(etfHolding.getAssetType().name() + "_" + etfHolding.getHoldingEntityCode());
        }
        for (EtfHoldings etfHolding : etfHoldings) {
            // The flag comes from the fetch in the loop header above, so a failed fetch keeps
            // every stored row.
            if (!lastHoldingsFetchFailed && !visited.contains(etfHolding.getAssetType().name() + "_" + etfHolding.getHoldingEntityCode())) {
                etfHoldingsDao.delete(etfHolding);
            }
        }

    }

    /**
     * Fills the history row for one earlier month. It reuses the stored row for this ticker and
     * month if one exists; otherwise it builds one from the current holdings row with weighted AUM
     * percentage 0.0 and a portfolio date beforeDays days before the current one. Shares, change
     * percentage and fund counts are overwritten in both cases.
     */
    private void updateStockMutualFundHoldingsHistory(StockMutualFundHoldings stockMutualFundHoldings, String monthString, Long sharesHeld,
                                                      Long sharesHeldPrevious, int numberOfFunds, int numberOfFundsWithStakeIncrease, int beforeDays) {
        StockMutualFundHoldingsHistory stockMutualFundHoldingsHistory = stockMutualFundHoldingsHistoryDao
                .getStockMutualFundHistoryByMonth(stockMutualFundHoldings.getTicker(), monthString);
        if (stockMutualFundHoldingsHistory == null) {
            stockMutualFundHoldingsHistory = new StockMutualFundHoldingsHistory(stockMutualFundHoldings, monthString);
            stockMutualFundHoldingsHistory.setWeightedAverageAumPercentage(0.0);
            stockMutualFundHoldingsHistory.setMonthString(monthString);
            stockMutualFundHoldingsHistory.setPortfolioDate(DateTimeUtil.getDateBeforeDays(stockMutualFundHoldings.getPortfolioDate(), beforeDays));
        }
        // A month with no share total is stored as 0 shares; the change percentage is computed
        // from the unmodified sharesHeldPrevious to this value.
        if (sharesHeld == null)
            sharesHeld = 0L;
        stockMutualFundHoldingsHistory.setSharesHeld(sharesHeld);
        stockMutualFundHoldingsHistory.setSharesChangePercentage(CommonUtils.getChangePercentage(sharesHeldPrevious, sharesHeld));
        stockMutualFundHoldingsHistory.setNumberOfFunds(numberOfFunds);
        stockMutualFundHoldingsHistory.setNumberOfFundsWithStakeIncrease(numberOfFundsWithStakeIncrease);
        stockMutualFundHoldingsHistoryDao.insert(stockMutualFundHoldingsHistory);
    }

    /**
     * Counts funds with a non-null share figure in month column 2, 3 or 4; any other month number
     * yields 0. E.g. column values 100, null, 50 count 2.
     */
    private int getNumberOfFunds(StockMutualFundHoldingsResponse stockMutualFundHoldingsResponse, int monthNumber) {
        int numberOfFunds = 0;
        if (monthNumber == 2) {
            for (StockDatum stockDatum : stockMutualFundHoldingsResponse.getStockData()) {
                numberOfFunds += getNumberOfFundsIncrease(stockDatum.getMonthName2());
            }
        } else if (monthNumber == 3) {
            for (StockDatum stockDatum : stockMutualFundHoldingsResponse.getStockData()) {
                numberOfFunds += getNumberOfFundsIncrease(stockDatum.getMonthName3());
            }
        } else if (monthNumber == 4) {
            for (StockDatum stockDatum : stockMutualFundHoldingsResponse.getStockData()) {
                numberOfFunds += getNumberOfFundsIncrease(stockDatum.getMonthName4());
            }
        }
        return numberOfFunds;
    }

    /**
     * Stake change of one fund between a newer month (sharesMonth1) and the month before it
     * (sharesMonth2). It gives +1 for a larger or newly opened position, -1 for a smaller or
     * closed one, and 0 when the two are equal or both are absent. E.g. (null, 500) gives -1 and
     * (700, 500) gives +1.
     */
    private int getNumberOfFundsStakeIncrease(Long sharesMonth1, Long sharesMonth2) {
        if (sharesMonth1 == null) {
            if (sharesMonth2 == null)
                return 0;
            else
                return -1;
        }
        if (sharesMonth2 == null || sharesMonth1 > sharesMonth2) {
            return 1;
        } else if (sharesMonth1 < sharesMonth2) {
            return -1;
        }
        return 0;
    }

    /**
     * Net count of funds raising their stake, comparing month 2 with 3 and month 3 with 4. Month 4
     * has no older column, so it and any other value yield 0.
     */
    private int getNumberOfFundsWithStakeIncrease(StockMutualFundHoldingsResponse stockMutualFundHoldingsResponse, int currentMonth) {
        int numberOfFunds = 0;
        if (currentMonth == 2) {
            for (StockDatum stockDatum : stockMutualFundHoldingsResponse.getStockData()) {
                numberOfFunds += getNumberOfFundsStakeIncrease(stockDatum.getMonthName2(), stockDatum.getMonthName3());
            }
        } else if (currentMonth == 3) {
            for (StockDatum stockDatum : stockMutualFundHoldingsResponse.getStockData()) {
                numberOfFunds += getNumberOfFundsStakeIncrease(stockDatum.getMonthName3(), stockDatum.getMonthName4());
            }
        }
        return numberOfFunds;
    }

    /**
     * Refreshes one stock's fund-ownership summary and four monthly history rows from the API. It
     * returns OK without doing anything when the stock or its entity code is missing. It returns
     * FAILURE for an unsuccessful response, a null body or any exception, and INVALID_RESPONSE for
     * HTTP 204.
     */
    public Status updateStockMutualFundHoldings(Stocks stock) {
        if (stock == null || StringUtils.isEmpty(stock.getEntityCode(DataEntitiesEnum.RUPEEVEST)))
            return Status.OK;
        // A cookie refresh is requested first only when no cookie row is stored for the base URL.
        if (database.getCookiesDao().get("https://www.rupeevest.com/") == null)
            refreshCookieForStockQuery();
        // parseInt runs outside the try, so a non-numeric entity code throws NumberFormatException
        // to the caller.
        Call<StockMutualFundHoldingsResponse> call = rupeevestInterface.getStockMutualFundHoldings(
                Integer.parseInt(stock.getEntityCode(DataEntitiesEnum.RUPEEVEST)));
        try {
            Response<StockMutualFundHoldingsResponse> response = call.execute();
            if (!response.isSuccessful()) {
                postApiIssue(AssetClassEnum.STOCKS, stock.getEntityCode(DataEntitiesEnum.RUPEEVEST), "updateStockMutualFundHoldings",
                        "Failed to fetch response with error code: " + response.code());
                return Status.FAILURE;
            } else if (response.code() == 204) {
                refreshCookieForStockQuery();
                postApiIssue(AssetClassEnum.STOCKS, stock.getEntityCode(DataEntitiesEnum.RUPEEVEST), "updateStockMutualFundHoldings",
                        "Empty response.");
                return Status.INVALID_RESPONSE;
            }
            StockMutualFundHoldingsResponse mutualFundHoldingsResponse = response.body();
            if (mutualFundHoldingsResponse == null)
                return Status.FAILURE;

            Double totalAum = 0.0;
            Double totalAumPercentage = 0.0;
            int totalFunds = 0;
            int numInvestedMoreMoreStakeFunds = 0;
            // Column 1 is the newest month. Funds with no shares in month 1 are left out of the
            // totals, while the net stake count follows the same rules as
            // getNumberOfFundsStakeIncrease applied to columns 1 and 2.
            for (StockDatum stockDatum : mutualFundHoldingsResponse.getStockData()) {
                if (stockDatum.getMonthName1() == null) {
                    if (stockDatum.getMonthName2() == null)
                        continue;
                    // The fund held the stock last month but no longer does.
                    numInvestedMoreMoreStakeFunds--;
                    continue;
                }
                totalFunds++;
                totalAum += (stockDatum.getAum() * stockDatum.getPercentAum());
                totalAumPercentage += stockDatum.getAum();
                if (stockDatum.getMonthName2() == null || stockDatum.getMonthName1() > stockDatum.getMonthName2())
                    numInvestedMoreMoreStakeFunds++;
                else if (stockDatum.getMonthName1() < stockDatum.getMonthName2())
                    numInvestedMoreMoreStakeFunds--;
            }
            // totalAum ends as the AUM-weighted average of each fund's percentAum. E.g. aum 100
            // and 300 with percentAum 2 and 4 give (200 + 1200) / 400 = 3.5. With no counted funds
            // it stays 0.0.
            if (totalAumPercentage > 0)
                totalAum /= totalAumPercentage;

            // Each monthly sum list is read at index 0, so an empty list throws and ends in the
            // FAILURE branch below. The portfolio date comes from firstMonthEnd, parsed as
            // yyyy-MM-dd.
            StockMutualFundHoldings stockMutualFundHoldings = new StockMutualFundHoldings(stock.getTicker(), stock.getName(),
                    mutualFundHoldingsResponse.getMnth1Sum().get(0).getSumMnth1(),
                    CommonUtils.getChangePercentage(mutualFundHoldingsResponse.getMnth2Sum().get(0).getSumMnth2(),
                            mutualFundHoldingsResponse.getMnth1Sum().get(0).getSumMnth1()), totalFunds, totalAum,
                    numInvestedMoreMoreStakeFunds,
                    DateTimeUtil.getSqlDateFromFormttedString(mutualFundHoldingsResponse.getFirstMonthEnd(), "yyyy-MM-dd"));
            stockMutualFundHoldingsDao.insert(stockMutualFundHoldings);

            // Month 1's history row is built directly from the new holdings row. Months 2 to 4 go
            // through updateStockMutualFundHoldingsHistory with dates 31, 62 and 93 days earlier;
            // months 2 and 3 compare against the next older month's total.
            StockMutualFundHoldingsHistory stockMutualFundHoldingsHistory =
                    new StockMutualFundHoldingsHistory(stockMutualFundHoldings, mutualFundHoldingsResponse.getMonthName1());
            stockMutualFundHoldingsHistoryDao.insert(stockMutualFundHoldingsHistory);
            updateStockMutualFundHoldingsHistory(stockMutualFundHoldings, mutualFundHoldingsResponse.getMonthName2(),
                    mutualFundHoldingsResponse.getMnth2Sum().get(0).getSumMnth2(),
                    mutualFundHoldingsResponse.getMnth3Sum().get(0).getSumMnth3(),
                    getNumberOfFunds(mutualFundHoldingsResponse, 2),
                    getNumberOfFundsWithStakeIncrease(mutualFundHoldingsResponse, 2), 31);
            updateStockMutualFundHoldingsHistory(stockMutualFundHoldings, mutualFundHoldingsResponse.getMonthName3(),
                    mutualFundHoldingsResponse.getMnth3Sum().get(0).getSumMnth3(),
                    mutualFundHoldingsResponse.getMnth4Sum().get(0).getSumMnth4(),
                    getNumberOfFunds(mutualFundHoldingsResponse, 3),
                    getNumberOfFundsWithStakeIncrease(mutualFundHoldingsResponse, 3), 62);
            updateStockMutualFundHoldingsHistory(stockMutualFundHoldings, mutualFundHoldingsResponse.getMonthName4(),
                    mutualFundHoldingsResponse.getMnth4Sum().get(0).getSumMnth4(),
                    mutualFundHoldingsResponse.getMnth4Sum().get(0).getSumMnth4(),
                    getNumberOfFunds(mutualFundHoldingsResponse, 4),
                    getNumberOfFundsWithStakeIncrease(mutualFundHoldingsResponse, 4), 93);

            Log.e("RUPEEVEST_HELPER", "Updated mutual fund holdings for " + stock.getName());
        } catch (Exception e) {
            // Any exception, including a parse or database error, is reported with its message, or
            // "." when the message is empty.
            postApiIssue(AssetClassEnum.STOCKS, stock.getEntityCode(DataEntitiesEnum.RUPEEVEST), "updateStockMutualFundHoldings",
                    "Failed to fetch stock mutual fund holdings: " + (StringUtils.isEmpty(e.getMessage()) ? "." : e.getMessage()));
            return Status.FAILURE;
        }
        return Status.OK;
    }

    /**
     * Updates the fund's AUM and, for regular plans, its expense ratio from the details endpoint,
     * then saves the fund. An empty entity code returns OK with no request. The response must hold
     * exactly one scheme; otherwise FAILURE is logged and returned without writing.
     */
    public Status updateFundDetails(MutualFunds fund) {
        if (StringUtils.isEmpty(fund.getEntityCode(DataEntitiesEnum.RUPEEVEST)))
            return Status.OK;
        int entityCode = Integer.parseInt(fund.getEntityCode(DataEntitiesEnum.RUPEEVEST));
        Call<FundDetailsResponse> call = rupeevestInterface.getMutualFundDetails(entityCode);
        try {
            // A null body throws NullPointerException on the next line and is caught as FAILURE.
            FundDetailsResponse fundDetailsResponse = call.execute().body();
            if (fundDetailsResponse.getSchemedata() == null || fundDetailsResponse.getSchemedata().size() == 0) {
                AnalyticsUtils.logException(RUPEEVEST_HELPER_ANALYTICS_GROUP,
                        new Exception("Fund details null for " + fund.getIsin()));
                return Status.FAILURE;
            }
            if (fundDetailsResponse.getSchemedata().size() > 1) {
                AnalyticsUtils.logException(RUPEEVEST_HELPER_ANALYTICS_GROUP,
                        new Exception("Multiple schemes found in fund details response for schemecode: " + fund.getIsin()));
                return Status.FAILURE;
            }
            if (fundDetailsResponse.getSchemedata().get(0).getAumtotal() != null) {
                // The reported total is scaled by 1000 × 100 × 100 = 10,000,000, so 2.5 is stored
                // as 25,000,000.0.
                fund.setAum(fundDetailsResponse.getSchemedata().get(0).getAumtotal() * 1000.0 * 100.0 * 100.0);
            }
            // A null plan throws here and is caught as FAILURE before the fund is saved.
            if (fund.getPlan().equals(FundPlanTypes.REGULAR)
                    && fundDetailsResponse.getSchemedata().get(0).getExpenceratio() != null) {
                fund.setExpenseRatio(fundDetailsResponse.getSchemedata().get(0).getExpenceratio());
            }
            database.getMutualFundsV3Dao().update(fund);
        } catch (Exception ex) {
            AnalyticsUtils.logException(RUPEEVEST_HELPER_ANALYTICS_GROUP, ex);
            return Status.FAILURE;
        }
        return Status.OK;
    }

    /**
     * Sends the cookie-refresh request and discards the body. Any exception is swallowed, so
     * callers continue whether or not it worked.
     */
    void refreshCookieForStockQuery() {
        try {
            rupeevestInterface.refreshCookieForStockQuery().execute().body();
        } catch (Exception ignored) {
            // Best effort; a failed refresh is ignored.
        }
    }

    /**
     * Returns 1 when the fund holds shares in the month and 0 otherwise, so summing it counts
     * holders.
     */
    private int getNumberOfFundsIncrease(Long sharesHeld) {
        if (sharesHeld == null)
            return 0;
        return 1;
    }
}
