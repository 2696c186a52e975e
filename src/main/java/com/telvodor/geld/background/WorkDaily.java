/*
 * Runs one pass of scheduled maintenance, analytics and sync work against the app database as a
 * WorkManager worker. doWorkInternal calls the private steps one after another in a fixed order.
 * Each step reads or writes through the inherited database, context and amplitude fields. Some
 * steps only launch tasks (backup, broker syncs, index updates) and do not wait for them, while
 * the rest finish their database updates before the next step starts. The run always reports
 * success unless a step throws.
 */
package com.telvodor.geld.background;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.WorkerParameters;

import com.amplitude.android.events.Identify;
import com.google.api.services.drive.Drive;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.analytics.StatisticsStocks;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.nps.db.NpsSips;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.async_tasks.backends.GrowwSyncTask;
import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.async_tasks.indices.IndexUpdateTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.backup_restore.BackupTask;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.data_correction.EtfCorrection;
import com.telvodor.geld.data_correction.GoldCorrection;
import com.telvodor.geld.data_correction.StocksCorrection;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.expense.db.RecurringExpenses;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NetworkUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WorkDaily extends WorkBase {

    public WorkDaily(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Ordering matters in a few places: data correction runs before auto-renewal and the holdings
     * update, and holdings are rebuilt before the stock and mutual fund statistics are generated
     * from them. The reminders feature is tracked only when sendReminders reports that at least
     * one reminder was requested. Result.success() is returned whether or not the launched tasks
     * later succeed.
     */
    @Override
    protected Result doWorkInternal() {
        backup();
        updateUserProperties();
        updateAssetUsage();
        updateFeatureUsage();
        correctData();
        autoRenewAssets();
        database.getStockMutualFundHoldingsDao().updateStockMutualFundHoldings(database, context);
        StatisticsStocks.generate(database, context);
        StatisticsMutualFunds.generate(database);
        if (sendReminders())
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_REMINDERS);
        syncThirdPartyAccounts();
        updateCreditCards();
        updateCurrencyHistory();
        updateIndices();
        updateInterests();
        updateLoans();
        updateSips();
        updatePeformanceEvents();
        return Result.success();
    }

    /**
     * Matured deposits are renewed only when their maturity type is AUTO_RENEW and they have no
     * renewed deposit id yet. Every matured PPF is handed to autoRenew with no check at this
     * level.
     */
    private void autoRenewAssets(){
        for (Deposits deposit : database.getDepositsDao().listMatured()){
            if (deposit.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW && deposit.getMaturity().getRenewedDepositId() ==null){
                database.getDepositsDao().autoRenew(deposit, database, context);
            }
        }

        for (Ppf ppf : database.getPpfDao().listMatured()){
            ppf.autoRenew(database, context);
        }

    }

    /**
     * Backup runs only when it has not completed today and none is in progress. It then needs
     * either Drive backups enabled with a Drive service available, or local backups enabled. For
     * example, with no Drive service but local backups on, the task is still started with a null
     * drive.
     */
    private void backup() {
        if (!shouldBackupNow())
            return;
        Drive drive = BackupUtil.getDriveServiceForBackup(getApplicationContext());
        if ((drive == null || !SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED)) && !SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED))
            return;
        // The Drive-enabled flag is passed separately from the drive object, so the task itself
        // chooses between Drive and local output.
        new BackupTask(getApplicationContext(), drive, SharedPreferencesUtils.getBoolean(getApplicationContext(), SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED), true).execute();
    }

    /**
     * Each correction pass runs in turn before the portfolio history refresh. As a result, the
     * rebuilt net worth and investment history reflect the corrected stock, ETF and gold data.
     */
    private void correctData() {
        // Stocks data correction.
        StocksCorrection stocksCorrection = new StocksCorrection(database, firebaseAnalytics, getApplicationContext());
        stocksCorrection.correct();

        // Etfs data correction.
        EtfCorrection etfCorrection = new EtfCorrection(database, firebaseAnalytics, getApplicationContext());
        etfCorrection.correct();

        // Gold data correction.
        GoldCorrection goldCorrection = new GoldCorrection(database, firebaseAnalytics, getApplicationContext());
        goldCorrection.correct();

        // Refresh portfolio history when missing or older than ten days
        for (Portfolio portfolio : database.getPotfolioDao().list())
        {
            // 60 * 24 * 10 = 14400 minutes, i.e. ten days. A missing timestamps object or a
            // missing net worth timestamp also forces a refresh. The null checks come first so
            // that the later calls are never made on null.
            if (portfolio.getPortfolioUpdateTimestamps() == null || portfolio.getPortfolioUpdateTimestamps().getNetWorthRefreshTimestamp() == null || DateTimeUtil.getMinutesSinceTimestamp(portfolio.getPortfolioUpdateTimestamps().getNetWorthRefreshTimestamp()) > 60 * 24 * 10)
                database.getPotfolioDao().refreshNetWorthHistory(portfolio, database, getApplicationContext());
            // Investment history is also rebuilt whenever the portfolio's invalidation config is
            // enabled for any entry, regardless of how recent the last refresh was.
            if (portfolio.getInvalidateInvestmentHistoryConfig().isEnabledForAny() || portfolio.getPortfolioUpdateTimestamps() == null || portfolio.getPortfolioUpdateTimestamps().getInvestmentRefreshTimestamp() == null || DateTimeUtil.getMinutesSinceTimestamp(portfolio.getPortfolioUpdateTimestamps().getInvestmentRefreshTimestamp()) > 60 * 24 * 10)
                database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, getApplicationContext());

        }
    }

    /**
     * Sums net worth over all portfolios, expressing the total in the currency of the first
     * portfolio whose value is at least 0.01 in magnitude. Later values are converted into that
     * currency through the database. With no portfolios, or when every value is below 0.01, the
     * initial Money(0.0) is returned.
     */
    private Money getNetWorth() {
        Money netWorth = new Money(0.0);
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        if (CommonUtils.isEmpty(portfolios)) {
            return netWorth;
        }
        for (Portfolio portfolio : portfolios) {
            NetWorth portfolioNetWorth = database.getNetWorthDao().get(portfolio.getId());
            // Portfolios with no net worth row or a value under 0.01 in either direction are
            // skipped, so they neither add to the total nor choose its currency.
            if (portfolioNetWorth == null || Math.abs(portfolioNetWorth.getValue().getValue()) < 0.01)
                continue;
            if (Math.abs(netWorth.getValue()) < 0.01) {
                netWorth = portfolioNetWorth.getValue();
            } else {
                netWorth = new Money(netWorth.getCurrency(), netWorth.getValue() + portfolioNetWorth.getValue().getValueInCurrency(netWorth.getCurrency(), database));
            }
        }
        return netWorth;
    }

    /**
     * Buckets the raw numeric value without regard to its currency. For example, 750000 falls
     * under NET_WORTH_1M, 0 under NET_WORTH_100K, and anything from 50000000 up under
     * NET_WORTH_100M.
     */
    private String getNetWorthBucket(Money netWorth) {
        if (netWorth.getValue() < 0)
            return AmplitudeConstants.NET_WORTH_NEGATIVE;
        if (netWorth.getValue() < 100000)
            return AmplitudeConstants.NET_WORTH_100K;
        if (netWorth.getValue() < 500000)
            return AmplitudeConstants.NET_WORTH_500K;
        if (netWorth.getValue() < 1000000)
            return AmplitudeConstants.NET_WORTH_1M;
        if (netWorth.getValue() < 10000000)
            return AmplitudeConstants.NET_WORTH_10M;
        if (netWorth.getValue() < 50000000)
            return AmplitudeConstants.NET_WORTH_50M;
        return AmplitudeConstants.NET_WORTH_100M;
    }

    /**
     * Counts distinct currency codes, not countries as such. The codes come from portfolio
     * currencies, the default currencies of held stocks, mutual funds and ETFs, and cash account
     * balances. The list's contains check keeps each code once.
     */
    private int getNumInvestedCountries() {
        List<String> currencyList = new ArrayList<>();
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio: portfolios) {
            if (!currencyList.contains(portfolio.getPortfolioCurrency().getCode()))
                currencyList.add(portfolio.getPortfolioCurrency().getCode());
        }
        List<Stocks> stocks = database.getStocksV3Dao().listHeldAcrossPortfolio(true);
        for (Stocks stock : stocks) {
            if (!currencyList.contains(stock.getDefaultCurrency().getCode()))
                currencyList.add(stock.getDefaultCurrency().getCode());
        }
        List<MutualFunds> mutualFunds = database.getMutualFundsV3Dao().listHeldAcrossPortfolio(true);
        for (MutualFunds mutualFund : mutualFunds) {
            if (!currencyList.contains(mutualFund.getDefaultCurrency().getCode()))
                currencyList.add(mutualFund.getDefaultCurrency().getCode());
        }
        List<Etfs> etfs = database.getEtfsDao().listHeldAcrossPortfolio(true);
        for (Etfs etf : etfs) {
            if (!currencyList.contains(etf.getDefaultCurrency().getCode()))
                currencyList.add(etf.getDefaultCurrency().getCode());
        }
        List<CashAccounts> cashAccounts = database.getCashAccountsDao().list();
        for (CashAccounts cashAccount : cashAccounts){
            if (!currencyList.contains(cashAccount.getBalance().getCurrency().getCode()))
                currencyList.add(cashAccount.getBalance().getCurrencyCode());
        }
        // INR is added at most once, and only when it is not already present and there is any EPF
        // transaction, PPF, held NPS or SSY record.
        if (!currencyList.contains(CurrencyEnum.INR.getCode()) && (database.getEpfTransactionsDao().list().size() > 0 || database.getPpfDao().list().size() > 0 || database.getNpsDao().listHeldAcrossPortfolio(true).size() > 0 || database.getSsyDao().list().size() > 0 ))
            currencyList.add(CurrencyEnum.INR.getCode());
        return currencyList.size();
    }

    /**
     * True as soon as any of the four DAOs returns a non-empty watchlist. The || chain stops
     * querying at the first hit.
     */
    private boolean isWatchlistUsed() {
        return database.getStocksV3Dao().listWatchListed(true).size() > 0
                || database.getMutualFundsV3Dao().listWatchListed(true).size() > 0
                || database.getEtfsDao().listWatchListed(true).size() > 0
                || database.getCryptoDao().listWatchListed(true).size() > 0;
    }

    /**
     * Returns false at once without a subscription. Otherwise it returns true when at least one
     * item with a reminder type other than NONE had sendReminder called, whether or not a
     * notification actually resulted.
     */
    private boolean sendReminders() {

        if(!SubscriptionUtils.isSubscriptionEnabled(context))
            return false;
        boolean isReminderSent = false;
        List<Deposits> activeDeposits = database.getDepositsDao().listActive();
        for (Deposits deposit : activeDeposits) {
            if (deposit.getReminder().getReminderType() == ReminderType.NONE)
                continue;
            deposit.sendReminder(database, context);
            isReminderSent = true;
        }
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio : portfolios) {
            List<AssetHoldings> assetHoldings = database.getAssetHoldingsDao().listCurrentlyHeld(portfolio.getId(), AssetClassEnum.GOLD);
            // The gold lookup by ISIN can return null for a holding, so nulls are carried through
            // the list and skipped in the loop below. A gold asset held in several portfolios is
            // visited once per portfolio.
            List<GoldV2> goldAssets = assetHoldings.stream().map(assetHolding -> database.getGoldV2Dao().get(assetHolding.getIsin())).collect(Collectors.toList());
            for (GoldV2 gold : goldAssets) {
                if (gold == null || gold.getReminder().getReminderType() == ReminderType.NONE)
                    continue;
                gold.sendReminder(database, context);
                isReminderSent = true;
            }
        }

        for (Ppf ppf : database.getPpfDao().listActive()) {
            if (ppf.getReminder().getReminderType() == ReminderType.NONE)
                continue;
            ppf.sendReminder(database, context);
            isReminderSent = true;
        }

        for (Ssy ssy : database.getSsyDao().listActive()) {
            if (ssy.getReminder().getReminderType() == ReminderType.NONE)
                continue;
            ssy.sendReminder(database, context);
            isReminderSent = true;
        }

        for (CreditCards card : database.getCreditCardsDao().list()){
            if (card.getReminder().getReminderType() == ReminderType.NONE)
                continue;
            card.sendReminder(database, context);
            isReminderSent = true;
        }

        Log.e("CTEST", "Sending reminders");
        List<GoalsV2> goals = database.getGoalsV2Dao().list();
        // Goals need an ideal asset allocation and an existing portfolio. A goal whose portfolio
        // id no longer resolves is skipped rather than failing the whole run.
        for (GoalsV2 goal: goals) {
            if (goal.getIdealGoalAssetAllocation() == null)
                continue;
            Portfolio portfolio = database.getPotfolioDao().get(goal.getPortfolioId());
            if (portfolio == null)
                continue;
            goal.sendReminder(portfolio, database, context);
            isReminderSent = true;
        }
        return isReminderSent;
    }


    /**
     * The stored completion date is parsed with java.sql.Date.valueOf, which expects the
     * yyyy-mm-dd form and throws IllegalArgumentException otherwise. The emptiness check avoids
     * parsing when no backup has been recorded.
     */
    private boolean shouldBackupNow() {
        String lastBackupDate = SharedPreferencesUtils.getString(getApplicationContext(), SharedPreferencesConstants.AUTOMATIC_BACKUP_COMPLETION_DATE);
        if (!StringUtils.isEmpty(lastBackupDate) && DateTimeUtil.isDateEqual(Date.valueOf(lastBackupDate), DateTimeUtil.getCurrentDate()))
            return false;
        if (BackupUtil.isBackupOnGoing(getApplicationContext()))
            return false;
        return true;
    }


    /**
     * Handles four backends the same way. Accounts are filtered by shouldScheduleSync before a
     * sync task is created, and each task is started without waiting for it to finish.
     */
    private void syncThirdPartyAccounts()
    {
        for (Accounts account : database.getAccountsDao().list(DataEntitiesEnum.GROWW).stream().filter(x -> x.shouldScheduleSync(database)).collect(Collectors.toList()))
            new GrowwSyncTask(account, false, context).execute();
        for (Accounts account : database.getAccountsDao().list(DataEntitiesEnum.UPSTOX).stream().filter(x -> x.shouldScheduleSync(database)).collect(Collectors.toList()))
            new UpstoxSyncTask(account, false, context).execute();
        for (Accounts account : database.getAccountsDao().list(DataEntitiesEnum.ZERODHA).stream().filter(x -> x.shouldScheduleSync(database)).collect(Collectors.toList()))
            new ZerodhaSyncTask(account, false, false, context).execute();
        for (Accounts account : database.getAccountsDao().list(DataEntitiesEnum.WAZIRX).stream().filter(x -> x.shouldScheduleSync(database)).collect(Collectors.toList()))
            new WazirXSyncTask(account, false, context).execute();
    }

    /**
     * Emits one asset usage event for each class in use. DAO-backed classes count only assets held
     * across portfolios. The others count any stored record at all, so closed or matured entries
     * still mark the class as used. The asset name is the lowercased enum name, e.g. DEPOSITS
     * becomes "deposits".
     */
    private void updateAssetUsage() {
        trackAssetUsage(database.getStocksV3Dao());
        trackAssetUsage(database.getMutualFundsV3Dao());
        trackAssetUsage(database.getEtfsDao());
        trackAssetUsage(database.getNpsDao());
        // CommonUtils.isEmpty is used here rather than list().isEmpty(), matching the check in
        // getNetWorth.
        trackAssetUsage(AssetClassEnum.DEPOSITS.name().toLowerCase(), !CommonUtils.isEmpty(database.getDepositsDao().list()));
        trackAssetUsage(AssetClassEnum.EPF.name().toLowerCase(), !CommonUtils.isEmpty(database.getEpfTransactionsDao().list()));
        trackAssetUsage(AssetClassEnum.PPF.name().toLowerCase(), !CommonUtils.isEmpty(database.getPpfDao().list()));
        trackAssetUsage(AssetClassEnum.SSY.name().toLowerCase(), !CommonUtils.isEmpty(database.getSsyDao().list()));
        trackGoldUsage();
        trackAssetUsage(AssetClassEnum.CASH.name().toLowerCase(), !CommonUtils.isEmpty(database.getCashAccountsDao().list()));
        trackAssetUsage(database.getCryptoDao());
        trackAssetUsage(database.getUlipsDao());
        trackAssetUsage(AssetClassEnum.OTHER_ASSETS.name().toLowerCase(), !CommonUtils.isEmpty(database.getOtherAssetsDao().list()));
        trackAssetUsage(AssetClassEnum.LOANS.name().toLowerCase(), !CommonUtils.isEmpty(database.getLoansDao().list()));
        trackAssetUsage(AssetClassEnum.CREDIT_CARDS.name().toLowerCase(), !CommonUtils.isEmpty(database.getCreditCardsDao().list()));
    }

    private void updateCurrencyHistory() {
        YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(context);
        for (Currencies currency : database.getCurrenciesDao().listCurrencies()) {
            yahooFinanceHelper.updateCurrencyRateHistory(currency);
        }
    }

    private void updateCreditCards() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Any other value skips
        // the SMS-based balance updates entirely.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_SMS") != 0)
            return;
        List<CreditCards> creditCards = database.getCreditCardsDao().list();
        for (CreditCards creditCard : creditCards){
           if (creditCard.isUpdateViaSms())
               creditCard.updateBalanceViaSms(database, getApplicationContext());
        }
    }

    /**
     * The multi-portfolio feature requires more than one portfolio. Recurring expenses are tracked
     * only inside the expense check, so they are never reported when the expense list is empty.
     */
    private void updateFeatureUsage() {
        if (database.getPotfolioDao().list().size() > 1) {
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_MULTI_PORTFOLIO);
        }
        if (!database.getExpenseDao().list().isEmpty()) {
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_EXPENSE_MANAGEMENT);
            if (!database.getRecurringExpensesDao().list().isEmpty())
                AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_RECURRING_EXPENSES);
        }
        if (!database.getGoalsV2Dao().list().isEmpty()) {
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_GOALS);
        }
        if (!database.getPriceAlertDao().listActive().isEmpty()) {
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_PRICE_ALERTS);
        }
        if (isWatchlistUsed()) {
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_WATCHLISTS);
        }
        // One third-party sync event is sent per linked account. Two accounts on the same backend
        // therefore produce two events carrying the same backend property.
        for (Accounts account : database.getAccountsDao().list()) {
            amplitude.track(AmplitudeConstants.EVENT_FEATURE_USAGE, new HashMap<String, String>() {{
                put(AmplitudeConstants.EVENT_PROP_FEATURE_NAME, AmplitudeConstants.FEATURE_THIRD_PARTY_SYNC);
                put(AmplitudeConstants.EVENT_PROP_BACKEND_ENTITY, account.getEntity().getAmplitudeBackend());
            }});
        }
    }

    /**
     * For every gold unit currently held in each portfolio, the interest transactions are
     * recomputed first, and then that gold's reminder is requested. Unlike sendReminders, this
     * path checks neither the subscription nor the reminder type. Units whose gold record is
     * missing still get their interest recomputed.
     */
    private void updateInterests() {
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio : portfolios) {
            List<AssetUnits> sgbAssets = database.getGoldTransactionsDao().listUnitsByAssetCurrentlyHeld(portfolio.getId());
            for (AssetUnits goldUnit : sgbAssets) {
                database.getGoldTransactionsDao().recomputeInterestTransactions(portfolio.getId(), goldUnit.getIsin(), database);
                GoldV2 gold = database.getGoldV2Dao().get(goldUnit.getIsin());
                if (gold == null) continue;
                gold.sendReminder(database, getApplicationContext());
            }
        }
    }

    private void updateIndices() {
        // Indices are set up before listing, so the list read next includes any that setup adds.
        IndicesV3.setupIndices(getApplicationContext());
        List<IndicesV3> indices = database.getIndicesV3Dao().list();
        // Each update runs on the AsyncTask thread pool, so index updates may run in parallel and
        // continue after this method returns.
        for (IndicesV3 index : indices)
            new IndexUpdateTask(getApplicationContext(), false, index).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateLoans(){
        for (Portfolio portfolio : database.getPotfolioDao().list()){
            for(Loans loan : database.getLoansDao().list(portfolio.getId())){
                loan.updateLoanInfo(portfolio, database, context);
            }
        }
    }

    private void updatePeformanceEvents() {
        // networkUsage is final because the anonymous map initializer below captures it. Usage of
        // zero or less sends no event.
        final long networkUsage = NetworkUtils.getNetworkUsageForLastDay((NetworkStatsManager)getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE), database, getApplicationContext());
        if (networkUsage > 0)
            amplitude.track(AmplitudeConstants.EVENT_NETWORK_USAGE, new HashMap<String, Long>() {{
                put(AmplitudeConstants.EVENT_PROP_NETWORK_USAGE_MBS, networkUsage);
            }});
    }

    /**
     * Non-terminated SIPs of each kind have their transactions brought up to date. Only the
     * general SIPs raise a notification, and only when updateTransactions reports a change.
     */
    private void updateSips() {
        boolean isSipBased = false;
        for (SipsV2 sip : database.getSipsV2Dao().list()) {
            if (sip.isTerminated())
                continue;
            if (database.getSipsV2Dao().updateTransactions(sip, database))
                sip.showNotification(context, database);
            // Any non-terminated SIP of any kind marks the SIP feature as used, even when no new
            // transactions were added.
            isSipBased = true;
        }
        for (NpsSips sip : database.getNpsSipsDao().list()) {
            if (sip.isTerminated())
                continue;
            database.getNpsSipsDao().updateTransactions(sip, database);
            isSipBased = true;
        }
        for (PpfSips sip : database.getPpfSipDao().list()) {
            if (sip.isTerminated())
                continue;
            database.getPpfSipDao().updateTransactions(sip, database);
            isSipBased = true;
        }
        // Any exception from the EPF loop is discarded, so ULIP SIPs and recurring expenses still
        // get processed. isSipBased is set before the update, so an EPF SIP whose update throws
        // still counts.
        try {
            for (EpfSips sip : database.getEpfSipDao().list()) {
                if (sip.isTerminated())
                    continue;
                isSipBased = true;
                database.getEpfSipDao().updateTransactions(sip, database);
            }
        }catch (Exception e){

        }
        for (UlipSips sip : database.getUlipSipsDao().list()) {
            if (sip.isTerminated())
                continue;
            database.getUlipSipsDao().updateTransactions(sip, database);
            isSipBased = true;
        }

        if (isSipBased)
            AmplitudeHelper.trackFeatureUsage(amplitude, AmplitudeConstants.FEATURE_SIPS);

        // Each recurring expense is updated in its own transaction, so a problem with one does not
        // roll back the others.
        for (RecurringExpenses expense : database.getRecurringExpensesDao().list())
            CommonUtils.runInTransaction(database, () -> new StatusOr<>(database.getRecurringExpensesDao().updateExpenses(expense, database)));
    }

    /**
     * Sends net worth, its bucket and currency, goal count, distinct currency count and
     * subscription status as Amplitude user properties in a single identify call.
     */
    private void updateUserProperties() {
        Money netWorth = getNetWorth();
        Identify identify = new Identify();
        identify.set(AmplitudeConstants.USER_PROP_NET_WORTH, netWorth.getValue());
        identify.set(AmplitudeConstants.USER_PROP_NET_WORTH_BUCKET, getNetWorthBucket(netWorth));
        // The currency comes from a second getNetWorth call, which re-reads every portfolio's net
        // worth.
        identify.set(AmplitudeConstants.USER_PROP_NET_WORTH_CURRENCY, getNetWorth().getCurrency().getCode());
        identify.set(AmplitudeConstants.USER_PROP_NUM_GOALS, database.getGoalsV2Dao().list().size());
        identify.set(AmplitudeConstants.USER_PROP_NUM_INVESTED_COUNTRIES, getNumInvestedCountries());
        identify.set(AmplitudeConstants.USER_PROP_SUBSCRIPTION, SubscriptionUtils.getSubscriptionStatusForAmplitude(context));
        amplitude.identify(identify);
    }

    /**
     * Derives the event name from the DAO's asset class and counts only assets held across
     * portfolios.
     */
    private void trackAssetUsage(BaseAssetV3Dao baseAssetV3Dao) {
        trackAssetUsage(baseAssetV3Dao.getAssetClass().name().toLowerCase(), !CommonUtils.isEmpty(baseAssetV3Dao.listHeldAcrossPortfolio(true)));
    }

    /**
     * Nothing is sent when the class is not in use, so absence of an event means the class is
     * unused.
     */
    private void trackAssetUsage(String assetName, boolean isInUse) {
        if (isInUse) {
            Map<String, String> eventProperties = new HashMap<>();
            eventProperties.put(AmplitudeConstants.EVENT_PROP_ASSET_TYPE, assetName);
            amplitude.track(AmplitudeConstants.EVENT_ASSET_USAGE, eventProperties);
        }
    }

    /**
     * Held gold with either physical gold synthetic ISIN counts as gold, and any other held gold
     * ISIN counts toward ASSET_TYPE_SGB. Both events can be sent in the same run.
     */
    private void trackGoldUsage() {
        boolean isSgbInUse = false, isGoldInUse = false;
        List<GoldV2> goldAssets = database.getGoldV2Dao().listHeldAcrossPortfolio(true);
        for (GoldV2 gold : goldAssets) {
            if (gold.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()) || gold.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()))
                isGoldInUse = true;
            else
                isSgbInUse = true;
        }
        trackAssetUsage(AmplitudeConstants.ASSET_TYPE_SGB, isSgbInUse);
        trackAssetUsage(AssetClassEnum.GOLD.name().toLowerCase(), isGoldInUse);
    }
}
