/*
 * Rebuilds portfolio data from a backup read through a DataInputStream, one count-prefixed section
 * per method, so callers must call the methods in the order the sections were written. Each
 * section is read from the stream even when nothing is inserted, which keeps the stream aligned
 * for the next section, and backupVersion picks the field layout to read. In most methods that
 * take numReadsDone and numReads, the first numReads records are counted but skipped, and
 * updateLroReads saves the new count and progress in the long-running-operation row after each
 * committed record or account. Mutual fund, ETF, NPS, gold, crypto and ULIP lists all go through
 * restoreAssetTransactions, which runs setup, prices each ISIN once and inserts the transactions.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.google.NpsTickerSheet;
import com.telvodor.geld.data.GoldOrgHelper;
import com.telvodor.geld.data.KuveraHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Businesses;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.DefaultCategory;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.firestore.FirestoreCrypto;
import com.telvodor.geld.firestore.FirestoreEtfs;
import com.telvodor.geld.firestore.FirestoreMutualFunds;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.remote_config.OthersConfig;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.io.DataInputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class RestoreHelper {

    /**
     * Version the backup was written with. The thresholds 290, 461, 466, 584 and 597 below decide
     * which fields the stream holds, so a wrong value misaligns every later read.
     */
    private int backupVersion;

    private Context context;
    private GeldDatabase database;
    /**
     * Obtained once in the constructor and shared by the Yahoo Finance and NSE helpers.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private YahooFinanceHelper yahooFinanceHelper;
    private NseHelper nseHelper;
    private KuveraHelper kuveraHelper;
    private GoldOrgHelper goldOrgHelper;

    /**
     * Used only for gold sections of backups at version 290 or below, whose transaction layout it
     * parses.
     */
    private HistoricRestoreHelper historicRestoreHelper;

    /**
     * Receives every progress message with its percentage through showNotification.
     */
    private RestoreTask restoreTask;

    /**
     * Builds the price and data helpers from the passed context and database, with one analytics
     * instance shared by the Yahoo Finance and NSE helpers. The stored backupVersion fixes the
     * stream layout for every later call.
     */
    public RestoreHelper(int backupVersion, Context context, GeldDatabase database, HistoricRestoreHelper historicRestoreHelper, RestoreTask restoreTask) {
        this.backupVersion = backupVersion;

        this.context = context;
        this.database = database;

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        this.yahooFinanceHelper = new YahooFinanceHelper(context, database, firebaseAnalytics);
        this.nseHelper = new NseHelper(context, database, firebaseAnalytics);
        this.kuveraHelper = new KuveraHelper(context);
        this.goldOrgHelper = new GoldOrgHelper(context);

        this.historicRestoreHelper = historicRestoreHelper;

        this.restoreTask = restoreTask;
    }

    /**
     * The literal text "null" maps to a null date. Any other text must be in the form
     * java.sql.Date.valueOf accepts, or IllegalArgumentException propagates and the restore stops
     * partway through the stream.
     */
    private Date restoreNullableDate(String isin) {
        if(isin.equals("null"))
            return null;
        else
            return Date.valueOf(isin);
    }

    /**
     * The "__null__" marker maps to no business. Anything else must equal a Businesses constant
     * name exactly, or valueOf throws IllegalArgumentException.
     */
    private Businesses restoreNullableBusiness(String businesses) {
        if(businesses.equals("__null__"))
            return null;
        else
            return Businesses.valueOf(businesses);
    }

    /**
     * A Money value is stored as the currency constant name (readUTF) followed by the amount
     * (readDouble). Both reads must stay in this order to match the stream.
     */
    private Money restoreMoney(DataInputStream in) throws IOException {
        CurrencyEnum currencyEnum = CurrencyEnum.valueOf(in.readUTF());
        Double currencyAmount = in.readDouble();

        return new Money(currencyEnum, currencyAmount);
    }

    /**
     * Reads one expense record in this order: title, timestamp, expense type, an extra long in
     * older backups, account type, category, business marker and money. The account is built from
     * the caller's portfolio and account ids, not from the stream. Category resolution depends on
     * the version, but only the resolved title is stored on the expense.
     */
    private Expenses restoreExpense(long portfolioId, long accountId, DataInputStream in) throws IOException {
        String title = in.readUTF();
        Timestamp date = Timestamp.valueOf(in.readUTF());

        ExpenseType expenseType = ExpenseType.valueOf(in.readUTF());
        
        // Backups before version 466 carry a long here. It is read and discarded so that the
        // following fields line up.
        if(backupVersion < 466) {
            in.readLong();
        }
        Account account = new Account(portfolioId, accountId, AccountType.valueOf(in.readUTF()));
        
        Category category = database.getCategoriesDao().getDefaultCategory(expenseType);

        // Older backups store a DefaultCategory constant name, so that constant's own title and
        // expense type drive the lookup. Newer ones store a category title, which is looked up
        // together with the expense type read above. In both cases getOrDefault supplies the
        // category whose title is kept.
        if(backupVersion < 466) {
            DefaultCategory defaultCategory = DefaultCategory.valueOf(in.readUTF());
            category = database.getCategoriesDao().getOrDefault(defaultCategory.getTitle(), defaultCategory.getExpenseType());
        } else {
            String categoryTitle = in.readUTF();
            category = database.getCategoriesDao().getOrDefault(categoryTitle, expenseType);
        }

        String categoryTitle = category.getTitle();
        Businesses photo = restoreNullableBusiness(in.readUTF());
        Money money = restoreMoney(in);

        Expenses expense = new Expenses(title, date, expenseType, account, null, categoryTitle, photo, money);
        return expense;
    }

    /**
     * Update currencies to latest data
     */
    private Status updateCurrencyRateHistory(Currencies c) {
        // Each pass requests the full history again, and the first OK returns at once. For
        // example, FAILURE then OK returns OK after two calls, while three failures in a row give
        // FAILURE.
        for(int i = 0; i < 3; i++) {
            if(yahooFinanceHelper.updateCurrencyRateHistory(c).equals(Status.OK)) {
                return Status.OK;
            }
        }

        return Status.FAILURE;
    }

    /**
     * Handles every CurrencyEnum constant except INR, compared by code. A missing currency row is
     * first created with its Yahoo Finance conversion code and two null fields. The result of
     * updateCurrencyRate is ignored; only the history update, tried up to three times, decides the
     * outcome. The first currency that fails stops the loop with FAILURE, and currencies handled
     * before it stay updated.
     */
    public Status initializeCurrencies() {
        for(CurrencyEnum c : CurrencyEnum.values()) {
            if(!c.getCode().equals(CurrencyEnum.INR.getCode())) {
                Currencies currency = database.getCurrenciesDao().getCurrency(c.getCode());

                if(currency == null) {
                    currency = new Currencies(c.getCode(), c.getYahooFinanceINRConversionCode(), null, null);
                    database.getCurrenciesDao().insert(currency);
                }

                yahooFinanceHelper.updateCurrencyRate(currency);

                if(updateCurrencyRateHistory(currency).equals(Status.FAILURE)) {
                    return Status.FAILURE;
                }
            }
        }

        return Status.OK;
    }

    /**
     * Reads the portfolio title, an int and the currency name, and checks the currency before
     * writing anything. An empty title becomes "Default", and the id is the next free portfolio id
     * at read time. On a resumed run the portfolio counts as already inserted, and its id is taken
     * as the last one added. Progress is saved with numReadsDone exactly as passed, because this
     * method never advances the count itself.
     */
    public StatusOr<Long> restorePortfolio(DataInputStream in, Double progressPercentage, int numReadsDone, int numReads, LongRunningOperations restoreLro) throws Exception {
        String restorePortfolioTitle = in.readUTF();
        if (StringUtils.isEmpty(restorePortfolioTitle))
            restorePortfolioTitle = "Default";

        // Java evaluates these arguments left to right, so the int and then the currency name are
        // read right after the title.
        Portfolio portfolio = new Portfolio(database.getPotfolioDao().getNextId(),
                restorePortfolioTitle,
                in.readInt(),
                null,
                CurrencyEnum.valueOf(in.readUTF()));

        // since we are importing a new portfolio, add its currency object to database and
        // fetch its current currency value
        if (portfolio.getPortfolioCurrency() != CurrencyEnum.INR) {
            Currencies c = database.getCurrenciesDao().getCurrency(portfolio.getPortfolioCurrency().getCode());
            // A non-INR portfolio fails when its currency row is missing. It also fails when the
            // row has no stored INR rate and a fetch through a new YahooFinanceHelper fails too. A
            // row that already has a rate skips the fetch, and this check runs on resumed runs as
            // well.
            if (c == null || (c.getInrConversionRate() == null && !(new YahooFinanceHelper(context)).updateCurrencyRate(c).isOk())) {
                return new StatusOr<>(Status.FAILURE);
            }
        }

        // skip if LRO already reached
        if (numReadsDone < numReads) {
            // All fields have already been read, so the stream stays aligned even though nothing
            // is inserted. The returned id is next id minus one; for example, a next id of 8 gives
            // 7.
            return new StatusOr<>(database.getPotfolioDao().getNextId() - 1L);    // use last added portfolio
        }

        // The id returned afterwards is the one given at construction from getNextId.
        database.getPotfolioDao().insert(portfolio, database);
        updateLroReads(numReadsDone, progressPercentage, restoreLro);

        return new StatusOr<>(portfolio.getId());
    }

    /**
     * Sets up the stocks table only when nothing remains to skip at entry, and it does this even
     * when isRestoreOperation is false. Each record holds a discarded long, the ISIN, transaction
     * type, timestamp, currency name, amount and a further double, read in constructor order.
     * Every record is parsed before any insert, so an unknown ISIN returns FAILURE with nothing
     * written and the stream left inside this section. The returned count includes skipped
     * transactions and those whose price update failed.
     */
    public StatusOr<Integer> restoreStockTransactions(long portfolioId,
                                                      DataInputStream in,
                                                      boolean isRestoreOperation,
                                                      Double baseRestoreProgressPercentage,
                                                      Double stepRestoreProgressPercentage,
                                                      int numReadsDone, int numReads,
                                                      LongRunningOperations restoreLro) throws Exception {
        if (numReadsDone >= numReads) {
            if (!Stocks.setUpStocks(database, context).isOk()) {
                return new StatusOr<>(Status.FAILURE);
            }
        }

        List<StockTransactions> stockTransactions = new ArrayList<>();

        int numStockTransactions = in.readInt();
        Log.e("RESTORE_HELPER", "Stock Transactions: " + numStockTransactions);

        for (int i = 0; i < numStockTransactions; i++) {
            in.readLong();
            StockTransactions t;

            // Whitespace around the ISIN is removed before it is mapped and looked up.
            String isin = in.readUTF().trim();
            
            // map the old ISIN to the one known to the stocks table
            if (isin.equals("INE602A01023"))
                isin = "INE602A01031";

            // This lookup needs stock rows. When setUpStocks was not called because records
            // remained to skip, the lookup relies on rows already present.
            Stocks s = database.getStocksV3Dao().get(isin);
            if (s == null) {
                Log.e("RESTORE_HELPER", "Could not find stocks for isin: " + isin);
                return new StatusOr<>(Status.FAILURE);
            }

            t = new StockTransactions(portfolioId,
                    isin,
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble());

            stockTransactions.add(t);
        }

        // skip if only creating data structure
        if (!isRestoreOperation) {
            // The stream has already moved past the whole section, so the next section parses from
            // the right place while the count stays unchanged.
            return new StatusOr<>(numReadsDone);
        }

        // Holds the ISINs whose price history and current price were already fetched, so a stock
        // with many transactions is priced once. An ISIN whose history update failed is not added,
        // so its next transaction tries again.
        Set<String> updatedPricesIsins = new HashSet<>();

        int numReadSoFar = 0;
        for (StockTransactions t : stockTransactions) {
            numReadSoFar ++;

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            Stocks stocks = database.getStocksV3Dao().get(t.getIsin());
            // Progress moves through this section's slice in proportion to the records handled.
            // For example, base 20, step 10 and 4 transactions give 22.5, 25, 27.5 and 30.
            Double progressPercentage = baseRestoreProgressPercentage + (stepRestoreProgressPercentage * numReadSoFar) / stockTransactions.size();
            if (!updatedPricesIsins.contains(t.getIsin())) {
                restoreTask.showNotification("Updating price history for " + stocks.getName(), progressPercentage);
                // When the price history still cannot be updated after retries, the transaction is
                // dropped but still counted and committed. A resumed run therefore does not try it
                // again.
                if (!updateAssetPriceHistory(AssetClassEnum.STOCKS, stocks).isOk()) {
                    numReadsDone += 1;
                    updateLroReads(numReadsDone, progressPercentage, restoreLro);
                    continue;
                }

                restoreTask.showNotification("Updating price for " + stocks.getName(), progressPercentage);
                stocks.updatePrice(database, context);
                updatedPricesIsins.add(stocks.getIsin());
            }

            Log.e("RESTORE_HELPER", numReadSoFar + ". Restoring transaction: " + t.toString());

            restoreTask.showNotification(
                    "Restoring transaction for "
                            + stocks.getName()
                            + " on "
                            + DateTimeUtil.getFormattedDate(t.getDate(), "dd.MM.yyyy"),
                    progressPercentage);

            // A failed insert ends the section. The committed count still points at the previous
            // transaction, so a rerun resumes at this one.
            if (database.getStockTransactionsV2Dao().insert(t, database).getStatus() != Status.OK) {
                return new StatusOr<>(Status.FAILURE);
            }

            Log.e("CTEST", "Progress: " + progressPercentage);
            // The count and progress are committed only after a successful insert.
            numReadsDone += 1;
            updateLroReads(numReadsDone, progressPercentage, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * Shared restore loop for asset classes stored through a BaseAssetV3Dao and an
     * AssetTransactionsDao. The setup callback runs once with a null argument before any record,
     * even when every record will be skipped. If it fails, the failure is posted through
     * Discord.postBackupRestoreLog and the section ends. Each transaction is then priced and
     * inserted as in the stock path, except that an ISIN with no asset row is counted but not
     * inserted, and its count is not committed separately.
     */
    public <A extends Asset, T extends AssetTransactionV3, Dao extends BaseAssetV3Dao<A, T>, TransactionDao extends AssetTransactionsDao<T>> StatusOr<Integer> restoreAssetTransactions(
            AssetClassEnum assetClass,
            List<T> assetTransactions,
            Function<Void, Status> firestoreAssetSetupCallback,
            Double baseRestoreProgressPercentage,
            Double stepRestoreProgressPercentage,
            Dao assetsDao,
            TransactionDao assetTransactionsDao,
            int numReadsDone, int numReads,
            LongRunningOperations restoreLro) throws Exception {
        Status firebaseRestoreStatus = firestoreAssetSetupCallback.apply(null);

        if (!firebaseRestoreStatus.isOk()) {
            Discord.postBackupRestoreLog("Restore", assetClass, "RestoreHelper_restoreAssetTransactions",
                    "Failed to fetch data from Firestore.", database, context);
            return new StatusOr<>(Status.FAILURE);
        }

        Set<String> updatedPricesIsins = new HashSet<>();

        int numReadSoFar = 0;
        for (T t : assetTransactions) {
            numReadSoFar ++;

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            Asset asset = assetsDao.get(t.getIsin());
            // An unknown asset is only counted. The saved count catches up at the next committed
            // transaction, or stays behind if no committed transaction follows.
            if (asset == null) {
                numReadsDone += 1;
                continue;
            }

            // Same formula as the stock path: base + step * position / list size, where position
            // also counts skipped records.
            Double progressPercentage = baseRestoreProgressPercentage + (stepRestoreProgressPercentage * numReadSoFar) / assetTransactions.size();
            if (!updatedPricesIsins.contains(t.getIsin())) {
                restoreTask.showNotification("Updating price history for " + asset.getName(), progressPercentage);
                // A failure here drops the transaction but commits it as read. The ISIN stays out
                // of updatedPricesIsins, so a later transaction for the same asset retries the
                // update.
                if (!updateAssetPriceHistory(assetClass, asset).isOk()) {
                    numReadsDone += 1;
                    updateLroReads(numReadsDone, progressPercentage, restoreLro);
                    continue;
                }

                restoreTask.showNotification("Updating price for " + asset.getName(), progressPercentage);
                asset.updatePrice(database, context);
                updatedPricesIsins.add(asset.getIsin());
            }

            Log.e("RESTORE_HELPER", numReadSoFar + ". Restoring transaction: " + t.toString());

            restoreTask.showNotification(
                    "Restoring transaction for "
                            + asset.getName()
                            + " on "
                            + DateTimeUtil.getFormattedDate(t.getDate(), "dd.MM.yyyy"),
                    progressPercentage);

            // As with stocks, a failed insert returns FAILURE while the committed count still
            // points at the previous transaction.
            if (assetTransactionsDao.insert(t, database).getStatus() != Status.OK) {
                return new StatusOr<>(Status.FAILURE);
            }

            Log.e("CTEST", "Progress: " + progressPercentage);
            numReadsDone += 1;
            updateLroReads(numReadsDone, progressPercentage, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * Reads mutual fund transactions in the common layout: a discarded long, the ISIN, type,
     * timestamp, currency name, amount and a trailing double. The whole section is always
     * consumed. Only a restore operation sets up mutual fund data with the default config and
     * inserts the transactions through restoreAssetTransactions.
     */
    public StatusOr<Integer> restoreMutualFundTransactions(long portfolioId,
                                                           DataInputStream in,
                                                           boolean isRestoreOperation,
                                                           Double baseRestoreProgressPercentage,
                                                           Double stepRestoreProgressPercentage,
                                                           int numReadsDone, int numReads,
                                                           LongRunningOperations restoreLro) throws Exception {
        List<MutualFundTransactions> mutualFundTransactions = new ArrayList<>();

        int numMutualFundTransactions = in.readInt();
        for(int i = 0; i < numMutualFundTransactions; i++) {
            in.readLong();
            MutualFundTransactions t = new MutualFundTransactions(portfolioId,
                    in.readUTF(),
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble());

            mutualFundTransactions.add(t);
        }

        if (isRestoreOperation) {
            return restoreAssetTransactions(AssetClassEnum.MUTUAL_FUNDS, mutualFundTransactions,
                    unused -> (new FirestoreMutualFunds(context)).setUp(AssetConfig.getDefaultMutualFundsConfig(context)),
                    baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                    database.getMutualFundsV3Dao(), database.getMutualFundTransactionsV2Dao(),
                    numReadsDone, numReads, restoreLro);
        }

        // Without a restore, the read count is returned unchanged.
        return new StatusOr<>(numReadsDone);
    }

    /**
     * ETF version of the same layout. Each parsed record is logged before it is collected, and a
     * restore sets up ETF data with the default ETF config.
     */
    public StatusOr<Integer> restoreEtfTransactions(long portfolioId,
                                                    DataInputStream in,
                                                    boolean isRestoreOperation,
                                                    Double baseRestoreProgressPercentage,
                                                    Double stepRestoreProgressPercentage,
                                                    int numReadsDone, int numReads,
                                                    LongRunningOperations restoreLro) throws Exception {
        List<EtfTransactions> etfTransactions = new ArrayList<>();

        int numEtfTransactions = in.readInt();
        for(int i = 0; i < numEtfTransactions; i++) {
            in.readLong();
            EtfTransactions t = new EtfTransactions(portfolioId,
                    in.readUTF(),
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble());

            Log.e("RESTORE_HELPER", "Restoring transaction: " + t.toString());

            etfTransactions.add(t);
        }

        if (isRestoreOperation) {
            return restoreAssetTransactions(AssetClassEnum.ETFS, etfTransactions,
                    unused -> (new FirestoreEtfs(context)).setUp(AssetConfig.getDefaultEtfsConfig()),
                    baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                    database.getEtfsDao(), database.getEtfTransactionsDao(),
                    numReadsDone, numReads, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * NPS version of the same layout. A restore first registers remote-config defaults and reads
     * the NPS ticker sheet from the others config. The setup callback then updates the NPS ticker
     * data from that sheet for India before any transaction is inserted.
     */
    public StatusOr<Integer> restoreNpsTransactions(long portfolioId,
                                                    DataInputStream in,
                                                    boolean isRestoreOperation,
                                                    Double baseRestoreProgressPercentage,
                                                    Double stepRestoreProgressPercentage,
                                                    int numReadsDone, int numReads,
                                                    LongRunningOperations restoreLro) throws Exception {
        int numNpsTransactions = in.readInt();
        List<NpsTransactions> nps = new ArrayList<>();
        for(int i = 0; i < numNpsTransactions; i++) {
            in.readLong();
            nps.add(new NpsTransactions(portfolioId,
                    in.readUTF(),
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble()));
        }

        if (isRestoreOperation) {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            firebaseRemoteConfig.setDefaultsAsync(RemoteConfigUtils.getDefaults(context));
            // The sheet is resolved here, outside the callback, so the callback only captures a
            // value that has already been read.
            GoogleSheet npsTickerSheet = OthersConfig.get(firebaseRemoteConfig).getNpsTickersSheet();

            return restoreAssetTransactions(AssetClassEnum.NPS, nps,
                    unused -> (new NpsTickerSheet(context)).update(npsTickerSheet, CountriesEnum.INDIA),
                    baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                    database.getNpsDao(), database.getNpsTransactionsDao(),
                    numReadsDone, numReads, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * Returns a plain count with no failure status. Each record holds an id (kept), name, deposit
     * type, date, money, two ints, a double, interest type and two recurring periods, read in
     * constructor argument order. The reminder (NONE) and the default maturity are not in the
     * stream. After the skip check, deposits are inserted one at a time.
     */
    public int restoreDeposits(long portfolioId, String portfolioName, DataInputStream in,
                               boolean isRestoreOperation,
                               Double baseRestoreProgressPercentage,
                               Double stepRestoreProgressPercentage,
                               int numReadsDone, int numReads,
                               LongRunningOperations restoreLro) throws IOException {
        List<Deposits> deposits = new ArrayList<>();
        int numDepositsToRestore = in.readInt();

        for(int i = 0; i < numDepositsToRestore; i++) {
            Deposits d = new Deposits(in.readLong(),
                    in.readUTF(),
                    DepositType.valueOf(in.readUTF()),
                    Date.valueOf(in.readUTF()),
                    restoreMoney(in),
                    in.readInt(),
                    in.readInt(),
                    in.readDouble(),
                    DepositInterestTypes.valueOf(in.readUTF()),
                    RecurringPeriods.valueOf(in.readUTF()),
                    RecurringPeriods.valueOf(in.readUTF()),
                    new Reminder(ReminderType.NONE),
                    DepositMaturity.getDefault());
            // The portfolio id comes from the caller, not from the backup.
            d.setPortfolioId(portfolioId);
            deposits.add(d);
        }

        // skip if only creating data structure
        if (!isRestoreOperation) {
            return numReadsDone;
        }

        int numReadSoFar = 0;
        for (Deposits d : deposits) {
            numReadSoFar ++;

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            database.getDepositsDao().addDeposit(d, database);

            // Progress for deposit k of n is base + step * k / n. For example, 3 deposits over a
            // step of 15 advance the progress by 5 each. The loop runs only when n is positive.
            Double progressPercentage = baseRestoreProgressPercentage + (stepRestoreProgressPercentage * numReadSoFar) / numDepositsToRestore;
            restoreTask.showNotification(
                    "Restoring deposit transactions (" + portfolioName + ")",
                    progressPercentage);

            numReadsDone += 1;
            updateLroReads(numReadsDone, progressPercentage, restoreLro);
        }

        return numReadsDone;
    }

    /**
     * Each record holds a discarded long, a date, a transaction type and three money values. A
     * restore sorts the list through the EPF DAO and then inserts in that order. The resume skip
     * counts positions in the sorted list, not in stream order.
     */
    public int restoreEpfTransactions(long portfolioId,
                                      DataInputStream in,
                                      boolean isRestoreOperation,
                                      Double baseRestoreProgressPercentage,
                                      Double stepRestoreProgressPercentage,
                                      int numReadsDone, int numReads,
                                      LongRunningOperations restoreLro) throws IOException {
        List<EpfTransactions> epfTransactions = new ArrayList<>();

        int numEpfTransactions = in.readInt();
        for(int i = 0; i < numEpfTransactions; i++) {
            in.readLong();
            EpfTransactions t = new EpfTransactions(portfolioId,
                    Date.valueOf(in.readUTF()),
                    EpfTransactionType.valueOf(in.readUTF()),
                    restoreMoney(in),
                    restoreMoney(in),
                    restoreMoney(in));

            epfTransactions.add(t);
        }

        if (!isRestoreOperation) {
            return numReadsDone;
        }

        database.getEpfTransactionsDao().sortTransactionsAsc(epfTransactions);

        int numReadSoFar = 0;
        for (EpfTransactions t : epfTransactions) {
            numReadSoFar ++;

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            database.getEpfTransactionsDao().insert(t, database);

            Double progressPercentage = baseRestoreProgressPercentage + (stepRestoreProgressPercentage * numReadSoFar) / epfTransactions.size();
            restoreTask.showNotification(
                    "Restoring EPF transaction on date: " + DateTimeUtil.getFormattedDate(t.getDate(), "dd.MM.yyyy"),
                    progressPercentage);

            numReadsDone += 1;
            updateLroReads(numReadsDone, progressPercentage, restoreLro);
        }

        return numReadsDone;
    }

    /**
     * Restores PPF accounts with their transactions without any resume skipping: numReadsDone
     * comes back unchanged and the progress arguments are not used. Each account has its id,
     * version-dependent account fields, then a transaction count followed by date, EPF transaction
     * type and money for each transaction. The stream id is set on the account and used as the
     * parent id of its transactions. Reads always happen, but inserts only happen on a restore.
     */
    public int restorePpfTransactions(long portfolioId, DataInputStream in,
                                      boolean isRestoreOperation,
                                      Double baseRestoreProgressPercentage,
                                      Double stepRestoreProgressPercentage,
                                      int numReadsDone, int numReads,
                                      LongRunningOperations restoreLro) throws IOException {
        int numPpf = in.readInt();
        for(int i = 0; i < numPpf; i++) {
            long id = in.readLong();
            Ppf ppf;

            // Backups before version 584 hold no maturity date, so it is computed from the start
            // date. Newer backups store the start and maturity dates one after the other.
            if(backupVersion < 584) {
                String bankName = in.readUTF();
                String accountNo = in.readUTF();
                Date startDate = Date.valueOf(in.readUTF());
                // 180 months is 15 years after the start date.
                Date maturityDate = DateTimeUtil.getDateAfterMonths(startDate, 180);
                Money investmentLimit = restoreMoney(in);
                int preExistingBalance = in.readInt();

                ppf = new Ppf(portfolioId, bankName, accountNo, startDate, maturityDate, investmentLimit, preExistingBalance, new Reminder(ReminderType.NONE), DepositMaturity.getDefault(), false);
            } else {
                ppf = new Ppf(portfolioId, in.readUTF(), in.readUTF(), Date.valueOf(in.readUTF()), Date.valueOf(in.readUTF()), restoreMoney(in), in.readInt(), new Reminder(ReminderType.NONE), DepositMaturity.getDefault(), false);
            }

            ppf.setId(id);
            if (isRestoreOperation) {
                database.getPpfDao().insert(ppf);
            }

            int numTransactions = in.readInt();
            for(int j = 0; j < numTransactions; j++) {
                PpfTransactions t = new PpfTransactions(portfolioId, id, Date.valueOf(in.readUTF()), EpfTransactionType.valueOf(in.readUTF()), restoreMoney(in));

                if (isRestoreOperation) {
                    database.getPpfTransactionsDao().insert(t, database);
                }
            }
        }

        return numReadsDone;
    }

    /**
     * Returns the first failure from addScheme, or OK. Each scheme holds an id, a string, a date
     * and the contribution so far, then a transaction count with date, transaction type and money
     * for each transaction. On a restore, the id returned by addScheme replaces the stream id so
     * the transactions link to the inserted row; otherwise the stream id stays. Interests are
     * recomputed once per scheme, after its transactions.
     */
    public Status restoreSsyTransactions(long portfolioId, DataInputStream in,
                                         boolean isRestoreOperation) throws IOException {
        int numSsy = in.readInt();
        for(int i = 0; i < numSsy; i++) {
            long id = in.readLong();
            Ssy ssy = new Ssy(portfolioId, in.readUTF(), Date.valueOf(in.readUTF()), new Reminder(ReminderType.NONE));
            ssy.setId(id);
            Money contributionSoFar = restoreMoney(in);

            if (isRestoreOperation) {
                StatusOr<Long> statusOr = database.getSsyDao().addScheme(ssy, contributionSoFar, database);
                if(!statusOr.isOk()) {
                    // Returning here leaves the rest of this section unread, including this
                    // scheme's transactions.
                    return statusOr.getStatus();
                }

                ssy.setId(statusOr.getValue());
            }

            int numTransactions = in.readInt();
            for(int j = 0; j < numTransactions; j++) {
                SsyTransactions t = new SsyTransactions(portfolioId, ssy.getId(), Date.valueOf(in.readUTF()), SavingsSchemeTransactionType.valueOf(in.readUTF()), restoreMoney(in));
                if (isRestoreOperation) {
                    database.getSsyTransactionsDao().insert(ssy, t, database);
                }
            }

            if (isRestoreOperation) {
                database.getSsyDao().recomputeInterests(ssy, database);
            }
        }

        return Status.OK;
    }

    /**
     * A count of zero returns at once, before any gold setup or price update. Version 290 and
     * older hands parsing to historicRestoreHelper, while newer backups use the common layout. On
     * a restore, each setup attempt through callWithRetry (given 1000L) clears the cached gold
     * config before calling setUpGold. If the shared loop succeeds, sovereign gold bond prices and
     * the physical 24K gold price are refreshed, even when every record was skipped.
     */
    public StatusOr<Integer> restoreGoldTransactions(long portfolioId, DataInputStream in,
                                                     boolean isRestoreOperation,
                                                     Double baseRestoreProgressPercentage,
                                                     Double stepRestoreProgressPercentage,
                                                     int numReadsDone, int numReads,
                                                     LongRunningOperations restoreLro) throws Exception {
        int numGoldTransactions = in.readInt();
        if (numGoldTransactions == 0) {
            return new StatusOr<>(numReadsDone);
        }

        List<GoldTransactions> goldTransactions = new ArrayList<>();
        if (backupVersion <= 290) {
            goldTransactions = historicRestoreHelper.getGoldTransactions(numGoldTransactions, portfolioId, in);
        } else {
            for(int i = 0; i < numGoldTransactions; i++) {
                in.readLong();
                GoldTransactions t = new GoldTransactions(portfolioId,
                        in.readUTF(),
                        AssetTransactionTypes.valueOf(in.readUTF()),
                        Timestamp.valueOf(in.readUTF()),
                        new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                        in.readDouble());
                Log.e("RESTORE_HELPER", "Restoring transaction: " + t.toString());
                goldTransactions.add(t);
            }
        }

        // skip if only creating data structure
        if (!isRestoreOperation) {
            return new StatusOr<>(numReadsDone);
        }

        StatusOr<Integer> goldTransactionsResult = restoreAssetTransactions(AssetClassEnum.GOLD, goldTransactions,
                unused -> CommonUtils.callWithRetry(unused1 -> {
                            // clear the cached gold config before setting gold up again
                            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.GOLD_CONFIG, "");
                            return GoldV2.setUpGold(database, context);
                        },
                        1000L),
                baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                database.getGoldV2Dao(), database.getGoldTransactionsDao(), numReadsDone, numReads, restoreLro);

        if (!goldTransactionsResult.isOk()) {
            return goldTransactionsResult;
        }

        // These refreshes run only when the loop returned OK. A failure is returned without them.
        new NseHelper(context).updateSovereignGoldBondPrices(database);
        database.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()).updatePrice(database, context);

        return goldTransactionsResult;
    }

    /**
     * ISINs with no asset are logged and left out. The result is always OK, even when empty.
     */
    private <A extends Asset, T extends AssetTransactionV3, Dao extends BaseAssetV3Dao<A, T>> StatusOr<List<A>> getAssets(
            HashSet<String> isins, AssetClassEnum assetClass, Dao assetsDao) {
        // The list follows HashSet iteration order, not the order in which the ISINs were added.
        List<A> assets = new ArrayList<>();
        for (String isin : isins) {
            A asset = assetsDao.get(isin);
            if (asset == null) {
                Discord.postBackupRestoreLog("Restore", assetClass, "RestoreHelper_getAssets",
                        "Failed to fetch asset for ISIN: " + isin, database, context);
                continue;
            }

            assets.add(asset);
        }

        return new StatusOr<>(assets);
    }

    /**
     * Makes up to four attempts (i from 0 to 3), with CommonUtils.sleep(200) after each failed
     * one. Each attempt first refreshes corporate info, and if that fails the price history is not
     * tried in that attempt. SYMBOL_DELISTED counts as success. For example, corporate info
     * failing twice and the history succeeding on the third attempt returns OK after two sleeps.
     */
    private <A extends Asset> Status updateAssetPriceHistory(AssetClassEnum assetClass, A asset) {
        Status lastStatus = Status.OK;

        for (int i = 0; i <= 3; i ++) {
            if (!asset.updateCorporateInfo(context, database).isOk()) {
                CommonUtils.sleep(200);
                continue;
            }

            lastStatus = asset.updatePriceHistory(context);
            if (lastStatus.equals(Status.OK) || lastStatus.equals(Status.SYMBOL_DELISTED)) {
                return Status.OK;
            }

            CommonUtils.sleep(200);
        }

        return Status.FAILURE;
    }

    /**
     * Batch form with the same four-attempt loop per asset and sleep(1200) between attempts. It
     * moves on to the next asset whether or not the last attempt worked, and it always returns OK.
     */
    private <A extends Asset> Status updateAssetPriceHistory(AssetClassEnum assetClass,
                                                             List<A> assets,
                                                             Double baseRestoreProgressPercentage,
                                                             Double stepRestoreProgressPercentage) {
        for (A asset : assets) {
            Status lastStatus = Status.OK;

            for (int i = 0; i <= 3; i ++) {
                if (!asset.updateCorporateInfo(context, database).isOk()) {
                    CommonUtils.sleep(1200);
                    continue;
                }

                lastStatus = asset.updatePriceHistory(context);
                if (lastStatus.equals(Status.OK) || lastStatus.equals(Status.SYMBOL_DELISTED)) {
                    break;
                }

                CommonUtils.sleep(1200);
            }
        }

        return Status.OK;
    }

    /**
     * Crypto version of the common layout. A restore sets up crypto data with the default crypto
     * config.
     */
    public StatusOr<Integer> restoreCryptoTransactions(long portfolioId, DataInputStream in,
                                                       boolean isRestoreOperation,
                                                       Double baseRestoreProgressPercentage,
                                                       Double stepRestoreProgressPercentage,
                                                       int numReadsDone, int numReads,
                                                       LongRunningOperations restoreLro) throws Exception {
        int numCryptoTransactions = in.readInt();

        List<CryptoTransactions> cryptoTransactions = new ArrayList<>();
        for(int i = 0; i < numCryptoTransactions; i++) {
            in.readLong();
            CryptoTransactions t = new CryptoTransactions(portfolioId,
                    in.readUTF(),
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble());

            cryptoTransactions.add(t);
        }

        if (isRestoreOperation) {
            return restoreAssetTransactions(AssetClassEnum.CRYPTO, cryptoTransactions,
                    unused -> (new FirestoreCrypto(context)).setUp(AssetConfig.getDefaultCryptoConfig()),
                    baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                    database.getCryptoDao(), database.getCryptoTransactionsDao(),
                    numReadsDone, numReads, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * ULIP version of the common layout. Its setup callback is Ulips.setUp on the database being
     * restored.
     */
    public StatusOr<Integer> restoreUlipTransactions(long portfolioId, DataInputStream in,
                                                     boolean isRestoreOperation,
                                                     Double baseRestoreProgressPercentage,
                                                     Double stepRestoreProgressPercentage,
                                                     int numReadsDone, int numReads,
                                                     LongRunningOperations restoreLro) throws Exception {
        int numUlipTransactions = in.readInt();

        List<UlipTransactions> ulipTransactions = new ArrayList<>();
        for(int i = 0; i < numUlipTransactions; i++) {
            in.readLong();
            UlipTransactions t = new UlipTransactions(portfolioId,
                    in.readUTF(),
                    AssetTransactionTypes.valueOf(in.readUTF()),
                    Timestamp.valueOf(in.readUTF()),
                    new Money(CurrencyEnum.valueOf(in.readUTF()), in.readDouble()),
                    in.readDouble());

            ulipTransactions.add(t);
        }

        if (isRestoreOperation) {
            return restoreAssetTransactions(AssetClassEnum.ULIPS, ulipTransactions,
                    unused -> Ulips.setUp(database, context),
                    baseRestoreProgressPercentage, stepRestoreProgressPercentage,
                    database.getUlipsDao(), database.getUlipTransactionsDao(),
                    numReadsDone, numReads, restoreLro);
        }

        return new StatusOr<>(numReadsDone);
    }

    /**
     * Each asset holds a name, type, timestamp and two money values. Backups above version 597 add
     * a boolean, and when it is false a company name follows. There is no resume skipping and no
     * read count. On a restore the inserted id is set on the asset, so its balance history rows,
     * read as timestamp and money pairs, refer to it.
     */
    public void restoreOtherAssets(long portfolioId, DataInputStream in,
                                   boolean isRestoreOperation) throws IOException {
        int numOtherAssets = in.readInt();
        for(int i = 0; i < numOtherAssets; i++) {
            OtherAssets oa = new OtherAssets(portfolioId, in.readUTF(), OtherAssetTypes.valueOf(in.readUTF()), Timestamp.valueOf(in.readUTF()), restoreMoney(in), restoreMoney(in), null);

            // The && short-circuits, so backups at version 597 and below read no boolean here at
            // all.
            if (backupVersion > 597 && !in.readBoolean()) {
                oa.setCompanyName(in.readUTF());
            }

            if (isRestoreOperation) {
                oa.setId(database.getOtherAssetsDao().insert(oa, database));
            }

            int numBalances = in.readInt();
            for(int j = 0; j < numBalances; j++) {
                Timestamp timestamp = Timestamp.valueOf(in.readUTF());
                Money value = restoreMoney(in);

                if (isRestoreOperation) {
                    database.getOtherAssetBalanceHistoryDao().insert(oa, timestamp, value, database);
                }
            }

            Log.e("RESTORE_HELPER", "Restored other asset: " + oa.toString());
        }
    }

    /**
     * Loans are always inserted: there is no parse-only mode and no resume skipping. Each record
     * holds a discarded long, a long passed to the loan, two strings, the loan type, and money
     * built from a currency string and amount (not through restoreMoney). These are followed by a
     * date, an int, a double, two compounding periods, and a reminder type with a nullable date.
     * The portfolio row is fetched by id for every insert.
     */
    public void restoreLoans(long portfolioId, DataInputStream in) throws IOException {
        int numLoans = in.readInt();

        for (int i = 0; i < numLoans; i ++) {
            in.readLong();
            Loans l = new Loans(portfolioId,
                    in.readLong(),
                    in.readUTF(),
                    in.readUTF(),
                    LoanTypes.valueOf(in.readUTF()),
                    new Money(in.readUTF(), in.readDouble()),
                    Date.valueOf(in.readUTF()),
                    in.readInt(),
                    in.readDouble(),
                    CompoundingPeriods.valueOf(in.readUTF()),
                    CompoundingPeriods.valueOf(in.readUTF()),
                    new Reminder(ReminderType.valueOf(in.readUTF()),
                            restoreNullableDate(in.readUTF())));

            Log.e("RESTORE_HELPER", "Restored loan: " + l.toString());

            database.getLoansDao().insert(l, database.getPotfolioDao().get(portfolioId), database);
        }
    }

    /**
     * Splits the step evenly across accounts, so account i covers base + step*i to base +
     * step*(i+1). Each account is parsed in full, with its fields, balance history and any
     * expenses, before the skip check, so skipped accounts still consume the stream. The count
     * advances and is committed per account, and only on a restore.
     */
    public int restoreCashAccounts(long portfolioId, DataInputStream in,
                                   boolean isRestoreOperation,
                                   Double baseRestoreProgressPercentage,
                                   Double stepRestoreProgressPercentage,
                                   int numReadsDone, int numReads,
                                   LongRunningOperations restoreLro) throws IOException {
        final int numCashAccounts = in.readInt();

        // distribute remaining progress equally among all cash account
        stepRestoreProgressPercentage = stepRestoreProgressPercentage / numCashAccounts;

        for(int i = 0; i < numCashAccounts; i++) {
            String cashAccountName = in.readUTF();
            CashAccountTypes cashAccountType = CashAccountTypes.valueOf(in.readUTF());

            String organizationString = in.readUTF();
            CashAccounts c;
            // Version 461 and older: the string is followed by money and a timestamp, then a
            // boolean that is read and dropped, with all three flags false. Newer backups put two
            // flags before the money and keep the third flag false.
            if (backupVersion <= 461) {
                c = new CashAccounts(portfolioId,
                        cashAccountName,
                        cashAccountType,
                        StringUtils.isEmpty(organizationString) ? null : Organizations.valueOf(organizationString),
                        in.readUTF(),
                        false, false, false,
                        restoreMoney(in),
                        Timestamp.valueOf(in.readUTF()));
                in.readBoolean();
            } else {
                c = new CashAccounts(portfolioId,
                        cashAccountName,
                        cashAccountType,
                        StringUtils.isEmpty(organizationString) ? null : Organizations.valueOf(organizationString),
                        in.readUTF(),
                        in.readBoolean(),
                        in.readBoolean(),
                        false,
                        restoreMoney(in),
                        Timestamp.valueOf(in.readUTF()));
            }
            // The new id is set so that the balance and expense rows built below point at the
            // inserted row.
            if (isRestoreOperation && numReadsDone >= numReads) {
                c.setId(database.getCashAccountsDao().insert(c, database));
            }

            int numBalanceUpdates = in.readInt();
            List<CashAccountBalanceHistory> cashAccountBalance = new ArrayList<>();

            for(int j = 0; j < numBalanceUpdates; j++) {
                cashAccountBalance.add(new CashAccountBalanceHistory(c, Timestamp.valueOf(in.readUTF()), restoreMoney(in)));
            }

            int numExpenses = 0;
            List<Expenses> allExpenses = new ArrayList<>();
            // Whether an expense block follows depends on isExpenseAccount of the account just
            // built, so the flags read above decide the stream layout.
            if (c.isExpenseAccount()) {
                numExpenses = in.readInt();
                for(int j = 0; j < numExpenses; j++) {
                    // The id passed here is the inserted id on a restore past the skip range, and
                    // otherwise whatever id the account already holds.
                    allExpenses.add(restoreExpense(portfolioId, c.getId(), in));
                }
            }

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            if (isRestoreOperation) {
                // Accounts without expenses get every balance entry, in stream order. Progress for
                // entry k of n is base + step*i + step*k/n; for example, base 50, step 10, i 1 and
                // 3 of 4 gives 67.5.
                if (!c.isExpenseAccount() || numExpenses == 0) {
                    int numExecutedBalance = 0;
                    for (CashAccountBalanceHistory balance : cashAccountBalance) {
                        numExecutedBalance++;
                        database.getCashAccountBalanceHistoryDao().insert(c, balance.getTimestamp(), balance.getBalance(), database);
                        Double progressPercentage = baseRestoreProgressPercentage + stepRestoreProgressPercentage * i + (stepRestoreProgressPercentage * numExecutedBalance) / numBalanceUpdates;
                        restoreTask.showNotification(
                                "Restoring balance history for "
                                        + c.getName()
                                        + " on "
                                        + DateTimeUtil.getFormattedDate(balance.getDate(), "dd.MM.yyyy"),
                                progressPercentage);
                    }
                } else {
                    // With expenses, only balance entries earlier than the first expense's
                    // timestamp are inserted, and later entries are read but not written. All
                    // expenses follow in stream order, with progress counted against the number of
                    // balance entries.
                    int nextBalanceIndex = 0;
                    while (nextBalanceIndex < numBalanceUpdates
                            && cashAccountBalance.get(nextBalanceIndex).getTimestamp().getTime() < allExpenses.get(0).getTimestamp().getTime()) {
                        database.getCashAccountBalanceHistoryDao().insert(c, cashAccountBalance.get(nextBalanceIndex).getTimestamp(), cashAccountBalance.get(nextBalanceIndex).getBalance(), database);
                        nextBalanceIndex ++;
                    }

                    for (int j = 0; j < numExpenses; j ++) {
                        database.getExpenseDao().insert(allExpenses.get(j), database);

                        Double progressPercentage = baseRestoreProgressPercentage + stepRestoreProgressPercentage * i + (stepRestoreProgressPercentage * (1 + j)) / numBalanceUpdates;
                        restoreTask.showNotification(
                                "Restoring expense for "
                                        + c.getName()
                                        + " on "
                                        + DateTimeUtil.getFormattedDate(allExpenses.get(j).getDate(), "dd.MM.yyyy"),
                                progressPercentage);
                    }
                }

                // commit restore progress to restore operation
                numReadsDone += 1;
                // After each account, progress moves to the end of that account's slice, base +
                // step*(i+1), whatever the last per-entry value was.
                updateLroReads(numReadsDone, baseRestoreProgressPercentage + stepRestoreProgressPercentage * (i + 1), restoreLro);
            }

            Log.e("RESTORE_HELPER", "Restored cash account: " + c.toString());
        }

        return numReadsDone;
    }

    /**
     * Credit cards are always restored: there is no parse-only flag. Each card holds a discarded
     * long, name, money, timestamp, supported-card constant, a string, money, two ints, two flags
     * and a reminder with a nullable date. Version 461 and older store only the second flag, and
     * the first is set to false. The progress slicing and skip check follow restoreCashAccounts.
     */
    public int restoreCreditCards(long portfolioId, DataInputStream in,
                                  Double baseRestoreProgressPercentage,
                                  Double stepRestoreProgressPercentage,
                                  int numReadsDone, int numReads,
                                  LongRunningOperations restoreLro) throws IOException {
        int numCreditCards = in.readInt();
        // Same even split as for cash accounts. Zero cards gives a step that is not a finite
        // number, and it is never used.
        stepRestoreProgressPercentage = stepRestoreProgressPercentage / numCreditCards;

        for(int i = 0; i < numCreditCards; i++) {
            in.readLong();
            CreditCards c;
            if (backupVersion <= 461) {
                c = new CreditCards(portfolioId,
                        in.readUTF(),
                        restoreMoney(in),
                        Timestamp.valueOf(in.readUTF()),
                        SupportedCreditCards.valueOf(in.readUTF()),
                        in.readUTF(),
                        restoreMoney(in),
                        in.readInt(),
                        in.readInt(),
                        false,
                        in.readBoolean(),
                        new Reminder(ReminderType.valueOf(in.readUTF()),
                                restoreNullableDate(in.readUTF())));
            } else {
                c = new CreditCards(portfolioId,
                        in.readUTF(),
                        restoreMoney(in),
                        Timestamp.valueOf(in.readUTF()),
                        SupportedCreditCards.valueOf(in.readUTF()),
                        in.readUTF(),
                        restoreMoney(in),
                        in.readInt(),
                        in.readInt(),
                        in.readBoolean(),
                        in.readBoolean(),
                        new Reminder(ReminderType.valueOf(in.readUTF()),
                                restoreNullableDate(in.readUTF())));
            }

            // Skipped cards are not inserted, and neither are the balance and expense rows built
            // for them below.
            if (numReadsDone >= numReads) {
                // restore new id to credit card so that further write transactions are not erroneous
                c.setId(database.getCreditCardsDao().insert(c, database));
            }

            int numBalanceUpdates = in.readInt();
            List<CreditCardBalanceHistory> balance = new ArrayList<>();

            for(int j = 0; j < numBalanceUpdates; j++) {
                balance.add(new CreditCardBalanceHistory(c, Timestamp.valueOf(in.readUTF()), restoreMoney(in)));
            }

            int numExpenses = 0;
            List<Expenses> allExpenses = new ArrayList<>();
            if (c.isExpenseAccount()) {
                numExpenses = in.readInt();
                for(int j = 0; j < numExpenses; j++) {
                    allExpenses.add(restoreExpense(portfolioId, c.getId(), in));
                }
            }

            // skip if LRO already reached
            if (numReadsDone < numReads) {
                numReadsDone += 1;
                continue;
            }

            if (!c.isExpenseAccount() || numExpenses == 0) {
                int numExecutedBalance = 0;
                for (CreditCardBalanceHistory b : balance) {
                    numExecutedBalance ++;
                    database.getCreditCardBalanceHistoryDao().insert(c, b.getTimestamp(), b.getBalance(), database);
                    Double progressPercentage = baseRestoreProgressPercentage + stepRestoreProgressPercentage * i + (stepRestoreProgressPercentage * numExecutedBalance) / numBalanceUpdates;
                    restoreTask.showNotification(
                            "Restoring balance history for "
                                    + c.getName()
                                    + " on "
                                    + DateTimeUtil.getFormattedDate(b.getDate(), "dd.MM.yyyy"),
                            progressPercentage);
                }
            } else {
                // Progress here counts balance entries and expenses together. Expense j is at
                // position numBalanceUpdates+1+j out of the total, so every balance entry is
                // counted, including those not inserted. For example, 3 balances, 2 expenses, step
                // 10, base 0 and i 0 show 8 and then 10 for the expenses.
                int totalTransactions = numBalanceUpdates + numExpenses;

                int nextBalanceIndex = 0;
                // Balance entries before the first expense are inserted, and the rest are read but
                // not written.
                while (nextBalanceIndex < numBalanceUpdates
                        && balance.get(nextBalanceIndex).getTimestamp().getTime() < allExpenses.get(0).getTimestamp().getTime()) {
                    database.getCreditCardBalanceHistoryDao().insert(c, balance.get(nextBalanceIndex).getTimestamp(), balance.get(nextBalanceIndex).getBalance(), database);

                    Double progressPercentage = baseRestoreProgressPercentage + stepRestoreProgressPercentage * i + (stepRestoreProgressPercentage * (1 + nextBalanceIndex)) / totalTransactions;
                    restoreTask.showNotification(
                            "Restoring balance for "
                                    + c.getName()
                                    + " on "
                                    + DateTimeUtil.getFormattedDate(balance.get(nextBalanceIndex).getDate(), "dd.MM.yyyy"),
                            progressPercentage);

                    nextBalanceIndex ++;
                }

                for (int j = 0; j < numExpenses; j ++) {
                    database.getExpenseDao().insert(allExpenses.get(j), database);

                    Double progressPercentage = baseRestoreProgressPercentage + stepRestoreProgressPercentage * i + (stepRestoreProgressPercentage * (numBalanceUpdates + 1 + j)) / totalTransactions;
                    restoreTask.showNotification(
                            "Restoring expense for "
                                    + c.getName()
                                    + " on "
                                    + DateTimeUtil.getFormattedDate(allExpenses.get(j).getDate(), "dd.MM.yyyy"),
                            progressPercentage);
                }
            }

            // commit progress of the restore task to the database
            numReadsDone += 1;
            // Committed once per card, at the end of that card's slice.
            updateLroReads(numReadsDone, baseRestoreProgressPercentage + stepRestoreProgressPercentage * (i + 1), restoreLro);

            Log.e("RESTORE_HELPER", "Restored credit card: " + c.toString());
        }

        return numReadsDone;
    }

    /**
     * Each category holds a title, an expense type, and a JSON array of strings parsed with Gson
     * into a List<String>. A category whose title and type already exist is skipped, so repeated
     * entries are not duplicated. Inserts do not depend on any restore flag.
     */
    public void restoreCustomCategories(DataInputStream in) throws IOException {
        int numCustomCategories = in.readInt();
        for (int i = 0; i < numCustomCategories; i++) {
            Category category = new Category(in.readUTF(), ExpenseType.valueOf(in.readUTF()),
                    new Gson().fromJson(in.readUTF(), new TypeToken<List<String>>(){}.getType()));

            if (database.getCategoriesDao().get(category.getTitle(), category.getExpenseType()) == null) {
                database.getCategoriesDao().insert(category);
            }
        }
    }

    /**
     * Decodes the operation's JSON data into RestoreData, replaces its read count, re-encodes it,
     * sets the progress and saves the row through the LRO DAO. The passed LongRunningOperations
     * object is changed in place, so the caller's instance holds the new data afterwards.
     */
    private void updateLroReads(int numReadsDone, Double progressPercentage, LongRunningOperations restoreLro) {
        RestoreData restoreData = RestoreData.get(restoreLro.getData());
        restoreData.setNumReads(numReadsDone);

        restoreLro.setData(StringUtils.getJsonStringFromObject(restoreData));
        restoreLro.setProgress(progressPercentage);

        Log.e("CTEST", "Updating restore LRO: " + restoreLro.toString());
        database.getLroDao().update(restoreLro);
    }
}
