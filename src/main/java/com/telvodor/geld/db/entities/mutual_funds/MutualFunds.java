/*
 * Represents a mutual fund asset and drives its data refreshes: the current NAV, price history,
 * dividends, holdings and fund details. updatePrice tries AMFI (INR funds only), then Yahoo, then
 * stored history, and passes the resulting NAV to updateHoldings. The AMFI path relies on price
 * history already being in the database, because updatePriceInDb reads the previous daily close to
 * set the change. Static getFundsForName matches free-text fund names against known funds by
 * normalised tokens. Its overload then narrows a few candidates by comparing each fund's stored
 * close on a transaction date with a given price.
 */
package com.telvodor.geld.db.entities.mutual_funds;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.data.KuveraHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.AmfiPriceResponse;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AmfiHelper;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.MfApiHelper;
import com.telvodor.geld.utils.MoneycontrolHelper;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MutualFunds extends Asset {
    private FundTypes type;

    private FundPlanTypes plan;

    private FundCategory category;

    private Double aum;

    private Double expenseRatio;

    private Double turnoverRatio;

    private StatisticsMutualFunds fundStats;

    /**
     * Returns a fixed-size list that holds only ZERODHA.
     */
    public static List<DataEntitiesEnum> getThirdPartyEntities() {
        return Arrays.asList(
                DataEntitiesEnum.ZERODHA
        );
    }

    /**
     * A fund built this way starts UNCLASSIFIED, with aum, expense ratio, turnover ratio and stats
     * left null.
     */
    public MutualFunds(final String isin, final AssetType assetType, String name,
                       List<AssetExternalCode> externalCodes,
                       List<CountriesEnum> listedCountries,
                       CurrencyEnum defaultCurrency,
                       FundTypes type, FundPlanTypes plan) {
        super(isin, assetType, name, externalCodes, listedCountries, defaultCurrency);
        this.type = type;
        this.plan = plan;
        this.category = FundCategory.UNCLASSIFIED;
        this.expenseRatio = null;
        this.fundStats = null;
    }

    public MutualFunds(final String isin, final AssetType assetType, String name, boolean isActive,
                       List<AssetExternalCode> externalCodes,
                       List<CountriesEnum> listedCountries,
                       CurrencyEnum defaultCurrency,
                       Money lastTradedPriceV2,
                       Timestamp lastTradedPriceUpdateTimestamp,
                       Double changePercentage,
                       Change changeYears,
                       boolean isHeld, boolean isWatchListed,
                       Timestamp lastUpdateTimestamp,
                       FundTypes type, FundPlanTypes plan, FundCategory category,
                       Double aum, Double expenseRatio, Double turnoverRatio,
                       StatisticsMutualFunds fundStats) {
        super(isin, assetType, name, isActive, externalCodes, listedCountries, defaultCurrency,
                lastTradedPriceV2, lastTradedPriceUpdateTimestamp, changePercentage, changeYears,
                isHeld, isWatchListed, lastUpdateTimestamp);
        this.type = type;
        this.plan = plan;
        this.category = category;
        this.aum = aum;
        this.expenseRatio = expenseRatio;
        this.turnoverRatio = turnoverRatio;
        this.fundStats = fundStats;
    }

    public FundTypes getType() {
        return type;
    }

    public void setType(FundTypes type) {
        this.type = type;
    }

    public FundPlanTypes getPlan() {
        return plan;
    }

    public void setPlan(FundPlanTypes plan) {
        this.plan = plan;
    }

    public FundCategory getCategory() {
        return category;
    }

    public void setCategory(FundCategory category) {
        this.category = category;
    }

    public Double getAum() {
        return aum;
    }

    public void setAum(Double aum) {
        this.aum = aum;
    }

    public Double getExpenseRatio() {
        return expenseRatio;
    }

    public void setExpenseRatio(Double expenseRatio) {
        this.expenseRatio = expenseRatio;
    }

    public Double getTurnoverRatio() {
        return turnoverRatio;
    }

    public void setTurnoverRatio(Double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }

    public StatisticsMutualFunds getFundStats() {
        return fundStats;
    }

    public void setFundStats(StatisticsMutualFunds stats) {
        this.fundStats = stats;
    }

    @Override
    public String toString() {
        return "MutualFundsV3{" +
                super.toString() +
                ", type=" + type +
                ", plan=" + plan +
                ", category=" + category +
                ", aum=" + aum +
                ", expenseRatio=" + expenseRatio +
                ", turnoverRatio=" + turnoverRatio +
                '}';
    }

    // Extra functions for Autocomplete
    @Override
    public String getAutocompleteCode() {
        return "";
    }

    @Override
    public List<String> getAutocompleteDescription() {
        // Type and plan must be set, since name() is called on both.
        List<String> descriptionList = new ArrayList<>();
        descriptionList.add(this.getAssetType().name());
        descriptionList.add(this.getType().name());
        descriptionList.add(this.getPlan().name());

        return descriptionList;
    }

    @Override
    public boolean isCurrencyIconEnabledInAutocomplete() {
        return true;
    }

    @Override
    public String getAssetClassTitle() {
        return "Mutual Funds";
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    ////////// Functions for fields for Asset Adapters ////////
    @Override
    public String getAssetHomeDescription() {
        // Example: plan DIRECT and type GROWTH give "DIRECT GROWTH" (enum toString).
        return plan + " " + type;
    }

    @Override
    public MutualFundsDao getAssetDao(GeldDatabase database) {
        return database.getMutualFundsV3Dao();
    }

    @Override
    public MutualFundTransactionsDao getTransactionsDao(GeldDatabase database) {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    public MutualFundPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getMutualFundPriceHistoryV2Dao();
    }

    ////////// Helper Functions for Getters ////////
    private static boolean isStopWord(String word) {
        // The token is lowercased before comparing, so every entry in stopWords must be lowercase
        // to match.
        for (String stopWord : stopWords) {
            if (stopWord.equals(word.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    private static String getSanitizedFundName(String fundName) {
        // Lowercases the name, turns dashes into spaces and drops brackets, then expands
        // abbreviations and splits joined words so that both sides share one spelling. Example:
        // "ICICI Pru Bluechip Fund - Growth" becomes "icici prudential blue chip fund   growth".
        fundName = fundName.toLowerCase().replace("-", " ").replace("(", "").replace(")", "");
        // " sl " is expanded only when "aditya" also appears, so other names containing "sl" are
        // left alone.
        if (fundName.contains("aditya") && fundName.contains(" sl ")) {
            fundName = fundName.replace(" sl ", " sun life ");
        }
        if (fundName.contains("icici pru ")) {
            fundName = fundName.replace("icici pru ", "icici prudential ");
        }
        fundName = fundName.replace("largecap", "large cap");
        fundName = fundName.replace("midcap", "mid cap");
        fundName = fundName.replace("smallcap", "small cap");
        fundName = fundName.replace("flexicap", "flexi cap");
        fundName = fundName.replace("bluechip", "blue chip");
        fundName = fundName.replace("taxsaver", "tax saver");
        fundName = fundName.replace("mastershare", "master share");
        return fundName;
    }

    public static List<MutualFunds> getFundsForName(String fundName, List<MutualFunds> allFunds) {
        String sanitizedFundName = getSanitizedFundName(fundName);
        // Dashes become spaces, so splitting can leave empty tokens; these are dropped along with
        // stop words. The example above yields [icici, prudential, blue, chip, growth].
        List<String> searchTokens = Arrays.stream(sanitizedFundName.split(" "))
                .map(String::trim)
                .filter(word -> !StringUtils.isEmpty(word))
                .filter(word -> !isStopWord(word))
                .collect(Collectors.toList());

        return allFunds.stream().filter(fund -> {
            String fundNameWithoutSpecialChars = getSanitizedFundName(fund.getName());
            // Quick reject: the normalised names must share their first character. Both names must
            // therefore be non-empty after sanitising, or charAt throws.
            if (fundNameWithoutSpecialChars.charAt(0) != sanitizedFundName.charAt(0)) {
                return false;
            }
            // Every token must appear as a substring of the fund name or of its type or plan name;
            // this lets "growth" match a fund whose type is GROWTH even if the name lacks it.
            for (String word : searchTokens) {
                if (!(fundNameWithoutSpecialChars.contains(word)
                        || fund.getType().name().toLowerCase().contains(word)
                        || fund.getPlan().name().toLowerCase().contains(word))) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    public static List<MutualFunds> getFundsForName(String fundName, Date transactionDate, Double price,
                                                    List<MutualFunds> allFunds, GeldDatabase db, Context context) {
        List<MutualFunds> fundResults = getFundsForName(fundName, allFunds);
        // No match, a single match or five or more matches are returned unfiltered; only two to
        // four candidates go through the price check.
        if (CommonUtils.isEmpty(fundResults) || fundResults.size() == 1 || fundResults.size() >= 5) {
            return fundResults;
        }
        return fundResults.stream().filter(fund -> {
            try {
                // Fetching history for each candidate is a network step; a fund whose fetch throws
                // is dropped. A fetch that returns a failure status does not drop the fund, and
                // stored history is still checked.
                fund.updatePriceHistory(context);
            } catch (Exception e) {
                return false;
            }
            MutualFundPriceHistory priceHistory = db.getMutualFundPriceHistoryV2Dao()
                    .getPriceOnOrBefore(fund.getIsin(),
                            TimePeriodsV2.ONE_DAY,
                            new Timestamp(transactionDate.getTime()));
            // Keeps a fund only if its last daily close on or before the transaction date is
            // within 0.01 of the price. Example: price 45.12 and close 45.125 differ by 0.005, so
            // the fund is kept.
            return priceHistory != null && Math.abs(priceHistory.getClose() - price) < 0.01;
        }).collect(Collectors.toList());
    }

    ////////// Functions for Updates ////////
    private Status updatePriceInDb(Pair<Date, Double> datePricePair, GeldDatabase db) {
        // The previous close is taken from the last daily bar on or before the day before the NAV
        // date. Example: a NAV dated the 10th uses the latest close up to the 9th. With no such
        // bar the update fails and nothing is written.
        MutualFundPriceHistory priceBeforeTxn = db.getMutualFundPriceHistoryV2Dao().getPriceOnOrBefore(getIsin(),
                TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getDateBeforeDays(datePricePair.first, 1).getTime()));
        if (priceBeforeTxn == null) {
            return Status.FAILURE;
        }

        db.getMutualFundsV3Dao().updatePriceInDb(getIsin(), new Money(datePricePair.second), new Money(priceBeforeTxn.getClose()),
                new Timestamp(datePricePair.first.getTime()), db);
        return Status.OK;
    }

    @Override
    public Status updatePrice(GeldDatabase db, Context context) {
        // Starts as FAILURE, so a non-INR fund without a Yahoo code goes straight to the history
        // fallback.
        StatusOr<Money> nav = new StatusOr<>(Status.FAILURE);

        if (getDefaultCurrency() == CurrencyEnum.INR) {
            nav = updatePriceFromAmfi(db, context);
        }

        // Try pulling from Yahoo
        if (!nav.isOk() && this.getEntityCode(DataEntitiesEnum.YAHOO) != null) {
            nav = new YahooV2(context).updateAssetPrice(this);
        }

        // If all else fails, populate price from price history
        if (!nav.isOk()) {
            nav = getAssetDao(db).updatePriceFromHistory(this, db);
        }

        // Holdings are revalued only when one of the sources produced a NAV; otherwise that
        // source's failure status is returned.
        if (!nav.isOk()) {
            return nav.getStatus();
        }

        updateHoldings(nav.getValue(), db);
        return Status.OK;
    }

    private StatusOr<Money> updatePriceFromAmfi(GeldDatabase db, Context context) {
        // The AMFI price list is cached as a string in shared preferences and parsed here, so
        // every fund reads the same snapshot.
        AmfiPriceResponse amfiPriceResponse = AmfiPriceResponse.fromString(SharedPreferencesUtils
                .getString(context, SharedPreferencesConstants.AMFI_PRICES_RESPONSE));

        // If current amfi response is stale, fetch the latest price. If the price is still stale, it might be that AMFI
        // didn't publish the latest value. Therefore, use the stale price
        if (amfiPriceResponse == null || DateTimeUtil.getMinutesSinceTimestamp(amfiPriceResponse.getLastUpdatedTimestamp()) > 30
                || !amfiPriceResponse.getFundPrices().containsKey(this.getIsin())) {
            // One refresh fetches NAVs for all funds and ETFs and rewrites the cached response,
            // which is then read again.
            new AmfiHelper(db, context).updateMutualFundAndEtfNav();
            amfiPriceResponse = AmfiPriceResponse.fromString(SharedPreferencesUtils
                    .getString(context, SharedPreferencesConstants.AMFI_PRICES_RESPONSE));
        }

        // After a refresh, a fund still missing from AMFI cannot be priced from this source.
        if (amfiPriceResponse == null || !amfiPriceResponse.getFundPrices().containsKey(this.getIsin())) {
            return new StatusOr<>(Status.FAILURE);
        }

        // AMFI doesn't give historic price information;We only have the latest value.
        // We need this latest value to estimate current portfolio and investments
        if (!db.getMutualFundPriceHistoryV2Dao().isPriceHistoryUpdated(this.getIsin())) {
            // Runs only when the DAO reports that no history is stored yet. Without it,
            // updatePriceInDb would find no previous close.
            Status status = updatePriceHistory(context);
            // If we couldn't fetch price history, there is no point updating the fund since we can't estimate
            // investment value of units
            if (!status.isOk()) {
                return new StatusOr<>(Status.FAILURE);
            }
        }

        // The pair holds the NAV date (first) and NAV value (second); the date becomes the price
        // timestamp and the lookup point for the previous close.
        Pair<Date, Double> datePricePair = amfiPriceResponse.getFundPrices().get(this.getIsin());
        Status status = updatePriceInDb(datePricePair, db);
        if (!status.isOk()) {
            return new StatusOr<>(Status.FAILURE);
        }

        // AMFI NAVs are always recorded in INR, whatever currency the fund reports.
        return new StatusOr<>(new Money(CurrencyEnum.INR, datePricePair.second));
    }

    @Override
    public Status updatePriceHistory(Context context) {
        // Each source is tried only if every earlier one failed and the fund has a non-empty code
        // for it. FAILURE is returned when no source applies or all fail.
        Status status = Status.FAILURE;
        // On priority, we should refer to price history from diff sources in the below order

        // MFApi
        if (!StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.MF_API))) {
            status = MfApiHelper.updateMutualFundPriceHistory(this, context);
        }

        // Kuvera
        if (!status.isOk() && !StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.KUVERA))) {
            KuveraHelper kuveraHelper = new KuveraHelper(context);
            status = kuveraHelper.updateFundPriceHistory(this);
        }

        // Yahoo finance
        if (!status.isOk() && !StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.YAHOO))) {
            YahooFinanceHelper yahooHelper = new YahooFinanceHelper(context);
            status = yahooHelper.updateMutualFundPriceHistory(this);
        }
        return status;
    }

    @Override
    public Status updateCorporateInfo(Context context, GeldDatabase database) {
        MoneycontrolHelper moneycontrolHelper = new MoneycontrolHelper(context, database);
        // Fresh dividend history is fetched first so that the recompute, which uses this fund's
        // transactions, sees it. OK is returned whatever the fetch produced.
        moneycontrolHelper.updateMutualFundDividendHistory(this.getIsin());
        database.getDividendsV2Dao().recomputeAssetDividends(this.getIsin(), getTransactionsDao(database), database);
        return Status.OK;
    }

    @Override
    public Status updateAdditionalInfo(Context context, GeldDatabase database) {
        // Funds without a RUPEEVEST code have nothing to fetch, and this counts as success.
        if (StringUtils.isEmpty(this.getEntityCode(DataEntitiesEnum.RUPEEVEST))) {
            return Status.OK;
        }

        RupeevestHelper rupeevestHelper = new RupeevestHelper(context);
        rupeevestHelper.updateMutualFundHolding(this);
        // Reads back the equity holdings just stored, so that each held stock can be checked.
        List<MutualFundHoldings> holdings = database.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(this.getIsin());
        for (MutualFundHoldings holding : holdings) {
            Stocks stock = database.getStocksV3Dao().getByTicker(holding.getHoldingEntityCode());
            if (stock != null) {
                // A held stock is refreshed when its market cap or shareholding time is missing,
                // or when the shareholding data is over 360 minutes (six hours) old. Tickers with
                // no local stock are skipped.
                if (stock.getMarketCap() == null || stock.getShareholdingUpdateTimestamp() == null
                        || DateTimeUtil.getMinutesSinceTimestamp(stock.getShareholdingUpdateTimestamp()) > 360) {
                    stock.updateAdditionalInfo(context, database);
                }
            }
        }

        // The result reflects only the fund-details fetch; holding and stock refresh outcomes are
        // not returned.
        return rupeevestHelper.updateFundDetails(this);
    }

    // These are words which are present in mutual fund names, but don't don't provide any information in matching them
    static String[] stopWords = new String[]{"fund", "plan", "option", "scheme", "payout", "and", "&", "-"};
}
