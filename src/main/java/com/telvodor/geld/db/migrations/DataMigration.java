/*
 * Runs one-off repairs and upgrades on the app's local database and records each one's completion
 * as a boolean flag in shared preferences, so a step does no work once its flag is set.
 * performEssentialMigration chains the steps in a fixed order with short-circuit &&, so a step
 * that returns false skips every later step for that run, and isEssentialMigrationComplete reads
 * the same flags back along with an ISIN check. ISIN changes come from a JSON config kept in
 * shared preferences and are applied by date, with the latest applied date stored as a cursor.
 * Most steps mark themselves done without work when the app is not initialized or holds no
 * relevant data. Failures are reported through Discord or Slack hooks, and many of them leave the
 * flag unset so the step is retried on a later run.
 */
package com.telvodor.geld.db.migrations;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.indices.IndexUpdateTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.google.MutualFundTickerSheet;
import com.telvodor.geld.backends.google.NpsTickerSheet;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.background.WorkGoldUpdate;
import com.telvodor.geld.data.GoldOrgHelper;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.DefaultCategory;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.remote_config.IsinMigration;
import com.telvodor.geld.remote_config.IsinMigrationEntry;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Holds only static methods and no fields, so all progress lives in SharedPreferencesUtils keys
 * and in the database passed in. A repeated call does no work once the matching flag is set.
 */
public class DataMigration {

    /**
     * Walks the entries in list order and calls migrateIsinFunction for each entry dated after
     * lastUpdateDate, or for every entry when lastUpdateDate is null. It returns the latest entry
     * date seen, seeded with resultUpdateDate. The first non-OK status stops the walk and returns
     * a FAILURE status, so later entries are not attempted. Example: cursor day 10 with entries on
     * day 5 and day 30 skips the first entry, applies the second, and returns day 30.
     */
    private static StatusOr<Date> migrateAssetIsins(List<IsinMigrationEntry> isinMigrations, Date lastUpdateDate,
                                                    Date resultUpdateDate,
                                                    Function4<String, String, GeldDatabase, Context, Status> migrateIsinFunction,
                                                    GeldDatabase database, Context context) throws Exception {
        // A config without this list leaves the seed date as given, so the caller's cursor does
        // not move.
        if (isinMigrations == null) return new StatusOr<>(resultUpdateDate);
        for (IsinMigrationEntry entry : isinMigrations) {
            // Only entries that DateTimeUtil.isDateBefore places after the cursor are applied. A
            // null cursor means nothing has been migrated yet, so every entry runs.
            if (lastUpdateDate == null || DateTimeUtil.isDateBefore(lastUpdateDate, entry.getDate())) {
                Status status = migrateIsinFunction.invoke(entry.getOldIsin(), entry.getNewIsin(), database, context);
                if (!status.isOk()) return new StatusOr<>(Status.FAILURE);
            }
            // The result tracks the maximum date over every entry, applied or not. Because the
            // caller seeds it with the cursor, older entries cannot lower it.
            if (resultUpdateDate == null || DateTimeUtil.isDateBefore(resultUpdateDate, entry.getDate())) {
                resultUpdateDate = entry.getDate();
            }
        }
        return new StatusOr<>(resultUpdateDate);
    }

    /*
        Applies the stock and mutual fund ISIN changes from the stored migration config that are newer than
        the last migration date, then stores the latest applied date.
     */
    public static boolean migrateIsins(GeldDatabase database, FirebaseAnalytics analytics, Context context) {
        // Returns false only for a missing database or context. Every later path returns true,
        // including a failed migration, so performEssentialMigration moves on to the next step.
        if (database == null || context == null) return false;
        // Null until the first successful run writes it, which makes migrateAssetIsins apply every
        // entry.
        Date lastUpdateDate = SharedPreferencesUtils.getDate(context,
                SharedPreferencesConstants.ISIN_MIGRATION_LAST_UPDATE_DATE);

        var isinMigrationConfig = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ISIN_MIGRATION_CONFIG);
        // With no stored config there is nothing to apply, and the cursor stays untouched.
        if (StringUtils.isEmpty(isinMigrationConfig)) return true;

        Gson gson = new GsonBuilder().create();
        // IsinMigration carries a separate dated list for each asset class. Only the stock and
        // mutual fund lists are applied in this method.
        IsinMigration isinMigration = gson.fromJson(isinMigrationConfig, new TypeToken<IsinMigration>() {
        }.getType());
        try {
            // The lambda ignores its db and ctx parameters and uses the captured database and
            // context. These are the same objects that migrateAssetIsins is handed.
            var stockStatusOr = migrateAssetIsins(isinMigration.getStockMigrations(), lastUpdateDate, lastUpdateDate,
                    (oldIsin, newIsin, db, ctx) -> StockMigration.migrateIsin(oldIsin, newIsin, database, context),
                    database, context);

            // A failed stock migration returns before the cursor is written. The next run replays
            // every stock entry after the old cursor, and mutual fund entries are not attempted in
            // this run.
            if (!stockStatusOr.isOk()) return true;

            var updatedDate = lastUpdateDate;
            // Keeps the later of the old cursor and the stock result. A null cursor takes the
            // stock result as it is.
            if (stockStatusOr.getValue() != null && (updatedDate == null
                    || DateTimeUtil.isDateBefore(updatedDate, stockStatusOr.getValue()))) {
                updatedDate = stockStatusOr.getValue();
            }

            // Fund entries are filtered by the original cursor, not by updatedDate, so a newer
            // stock entry does not cause older fund entries to be skipped. updatedDate only seeds
            // the maximum. Example: cursor day 10, stock entry day 30 and fund entry day 20 still
            // runs the fund entry, and the result stays day 30.
            var mutualFundStatusOr = migrateAssetIsins(isinMigration.getMutualFundMigrations(), lastUpdateDate, updatedDate,
                    (oldIsin, newIsin, db, ctx) -> MutualFundMigration.migrateIsin(oldIsin, newIsin, database, context),
                    database, context);

            // As with stocks, a failure skips the cursor write. Both lists are then replayed from
            // the old cursor next run, including stock entries already applied in this run.
            if (!mutualFundStatusOr.isOk()) return true;

            // Takes the later of the two results, so the stored cursor is the newest date across
            // both lists.
            if (mutualFundStatusOr.getValue() != null && (updatedDate == null
                    || DateTimeUtil.isDateBefore(updatedDate, mutualFundStatusOr.getValue()))) {
                updatedDate = mutualFundStatusOr.getValue();
            }
            // updatedDate stays null only when there was no cursor and neither list had an entry.
            SharedPreferencesUtils.writeDate(context, SharedPreferencesConstants.ISIN_MIGRATION_LAST_UPDATE_DATE, updatedDate);
        } catch (Exception e) {
            // Exceptions from either list are posted to the Slack hook and swallowed. The cursor
            // write is skipped, so the config is retried from the old cursor.
            new SlackHooks(context).postMigrationFailureMessage("isin_migration",
                    e.getMessage() == null ? "N/A" : e.getMessage());
        }
        return true;
    }

    /*
        Steps:
        1. Delete gold price history
        2. Synchronously run gold price history api
        3. Update net worth history
     */
    public static boolean fixGoldPricesForIndia(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        // Most steps below follow this guard order: false on a missing database or context, true
        // once their flag is set, and the flag written without work while the app is not
        // initialized.
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Fixing gold prices for India.");

        // The same list is used both for the currency check and for the per-portfolio refresh
        // inside the transaction.
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        if (CommonUtils.isEmpty(portfolios)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, true);
            return true;
        }
        // Only the first portfolio's currency decides. A null or non-INR currency marks the step
        // done without touching any gold data.
        if (portfolios.get(0).getPortfolioCurrency() == null || portfolios.get(0).getPortfolioCurrency() != CurrencyEnum.INR) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, true);
            return true;
        }
        // If GoldV2 reports no gold set up, there is no gold history to rebuild, and the step is
        // marked done.
        if (!GoldV2.isSetUp(database, context)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, true);
            return true;
        }
        // This key is removed before the transaction starts, so it is gone even when the rebuild
        // below fails and is retried.
        SharedPreferencesUtils.removeKey(context, "gold_factor");
        // Both purities' price history is deleted before INR prices are fetched again, so the
        // fetch rebuilds them. The first non-OK status, from the fetch or from a portfolio's net
        // worth refresh, is returned from the lambda and ends the loop.
        Status status = CommonUtils.runInTransaction(() -> {
            database.getGoldPriceHistoryDao().delete(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin());
            database.getGoldPriceHistoryDao().delete(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin());
            Status goldPriceHistoryStatus = new GoldOrgHelper(context).updateGoldPriceHistory(CurrencyEnum.INR);
            if (!goldPriceHistoryStatus.isOk()) return goldPriceHistoryStatus;
            GoldV2 goldV2 = database.getGoldV2Dao().get(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin());
            // Only the 24K record's current price is updated here. When no such record is stored,
            // this call is skipped.
            if (goldV2 != null) goldV2.updatePrice(database, context);
            for (Portfolio portfolio : portfolios) {
                Status updateNetWorthStatus = database.getPotfolioDao().refreshNetWorthHistory(portfolio,
                        database, context);
                if (!updateNetWorthStatus.isOk()) return updateNetWorthStatus;
                DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
            }
            return Status.OK;
        }, database);
        // On failure the flag stays unset and false halts performEssentialMigration. The whole
        // rebuild, including the deletes, runs again next time.
        if (!status.isOk()) {
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED,
                    "Failed to fix gold prices for India:" + status, database, context);
            return false;
        }
        Log.e("DATA_MIGRATION", "Fix for India gold prices successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED, true);
        return true;
    }

    /*
        Steps:
        1. For cash accounts not used for expenses, enable SMS updates on bank accounts with an account number
        2. For credit cards not used for expenses and their balance history records -> ensure that the balances are stored as negative
     */
    public static boolean migrateExpenseManagement(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating for expense management.");
        // An empty portfolio list is taken as nothing to migrate, and the flag is set directly.
        if (database.getPotfolioDao().list().isEmpty()) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED,
                    true);
            return true;
        }
        CommonUtils.runInTransaction(database, () -> {
            for (CashAccounts account: database.getCashAccountsDao().list()) {
                // Only accounts not used for expenses are rewritten. Expense accounts keep all
                // their settings.
                if (!account.isExpenseAccount()) {
                    account.setExpenseAccount(false);
                    // SMS updates are switched on only for bank accounts whose organization is not
                    // OTHERS and that carry an account number. Other non-expense accounts are
                    // still written back, with only the expense flag set.
                    if (account.getType() == CashAccountTypes.BANK &&
                            account.getOrganization() != Organizations.OTHERS &&
                            !StringUtils.isEmpty(account.getAccountNumber())) {
                        account.setUpdateViaSms(true);
                    }
                    database.getCashAccountsDao().update(account);
                }
            }
            for (CreditCards card: database.getCreditCardsDao().list()) {
                if (!card.isExpenseAccount()) {
                    // The balance is forced to its negative magnitude whatever its sign: 5000
                    // becomes -5000 and -200 stays -200.
                    card.setBalance(new Money(card.getBalance().getCurrency(), -1 *
                            Math.abs(card.getBalance().getValue())));
                    card.setExpenseAccount(false);
                    database.getCreditCardsDao().update(card);
                    // History is listed per portfolio and card, so only this card's records are
                    // examined.
                    List<CreditCardBalanceHistory> balanceHistories = database
                            .getCreditCardBalanceHistoryDao().list(card.getPortfolioId(), card.getId());
                    for (CreditCardBalanceHistory balance: balanceHistories) {
                        // Only positive history values are rewritten. Zero and already negative
                        // balances cause no write, and each changed record goes back through
                        // insertInternal.
                        if (balance.getBalance().getValue() > 0) {
                            balance.setBalance(new Money(balance.getBalance().getCurrency(), -1 *
                                    Math.abs(balance.getBalance().getValue())));
                            database.getCreditCardBalanceHistoryDao().insertInternal(balance);
                        }
                    }
                }
            }
            return new StatusOr<>(Status.OK);
        });
        Log.e("DATA_MIGRATION", "Migration for expense management successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED,
                true);
        return true;
    }


    /*
        Sets up the categories and links every expense to a stored category, adding the missing ones.
     */
    public static boolean migrateExpenseCategories(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating for expense management.");
        if (database.getPotfolioDao().list().isEmpty()) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED,
                    true);
            return true;
        }
        // This list starts with the restricted defaults and is extended with every category found
        // missing. The final list is what gets posted to Discord below.
        List<DefaultCategory> categories = DefaultCategory.getRestrictedCategories();
        CommonUtils.runInTransaction(database, () -> {
            // Categories are set up before the loop, so the lookups find stored defaults instead
            // of recreating them.
            database.getCategoriesDao().setUpCategories();
            for (Expenses expense: database.getExpenseDao().list()) {
                // The lookup uses title and expense type together, so the same title under another
                // type counts as missing and gets its own row.
                Category category = database.getCategoriesDao().get(expense.getCategory().getTitle(),
                        expense.getExpenseType());
                if (category == null) {
                    // The contains check keeps a shared category from appearing twice in the
                    // posted list. After the first insert, later lookups for the same title and
                    // type succeed, so only one row is added.
                    if (!categories.contains(expense.getCategory())) {
                        categories.add(expense.getCategory());
                    }
                    category = new Category(expense.getCategory().getTitle(), expense.getExpenseType(),
                            expense.getCategory().getTitles());
                    database.getCategoriesDao().insert(category);
                }
                // Every expense is linked through the V2 field by category title, whether its
                // category was found or just created.
                expense.setCategoryV2(category.getTitle());
                database.getExpenseDao().update(expense);
            }
            return new StatusOr<>(Status.OK);
        });

        Discord.postMigrationLogsMessage(SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED,
                "Migration completed. Added categories:\n" + categories, database, context);
        Log.e("DATA_MIGRATION", "Migration for expense categories successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED,
                true);
        return true;
    }

    public static boolean migrateUpstox(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_UPSTOX_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_UPSTOX_MIGRATED, true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating upstox accounts.");
        if (database.getPotfolioDao().list().isEmpty()) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_UPSTOX_MIGRATED, true);
            return true;
        }
        CommonUtils.runInTransaction(database, () -> {
            boolean isUpstoxFound = false;
            // Every stored account is scanned, not only those of one portfolio.
            List<Accounts> accounts = database.getAccountsDao().list();
            for (Accounts accounts1: accounts) {
                // Every account with this entity is deleted. isUpstoxFound records whether at
                // least one was found.
                if (accounts1.getEntity() == DataEntitiesEnum.UPSTOX) {
                    database.getAccountsDao().delete(accounts1);
                    isUpstoxFound = true;
                }
            }
            // This second flag is written only when something was deleted and is never cleared in
            // this method.
            if (isUpstoxFound)
                SharedPreferencesUtils.writeBoolean(context,
                        SharedPreferencesConstants.UPSTOX_DELETED_BOTTOM_SHEET, true);
            // The Discord log is posted from inside the transaction lambda, before the transaction
            // call returns.
            Discord.postMigrationLogsMessage(SharedPreferencesConstants.IS_UPSTOX_MIGRATED,
                    "Migration completed. Is Account found :" + isUpstoxFound, database, context);
            return new StatusOr<>(Status.OK);
        });

        Log.e("DATA_MIGRATION", "Migration for expense categories successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_UPSTOX_MIGRATED, true);
        return true;
    }


    public static boolean migrateNpsSips(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED, true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating NPS SIPs.");
        GoogleSheet googleSheet = new GoogleSheet("YOUR_PUBLISHED_SHEET_ID", "0");
        // The NPS ticker sheet for India is loaded from the sheet id and tab given above. A non-OK
        // result leaves the flag unset and returns false, which halts the remaining steps until a
        // later run succeeds.
        Status status = new NpsTickerSheet(context).update(googleSheet, CountriesEnum.INDIA);
        if (!status.isOk()) {
            Log.e("DATA_MIGRATION","Migration for NPS SIPs failed.");
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED, "Migration failed.", database, context);
            return false;
        }
        Log.e("DATA_MIGRATION", "Migration for NPS SIPs successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED, true);
        return true;
    }

    public static boolean migrateStockMutualFundHoldings(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context,
                SharedPreferencesConstants.IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.
                    IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED, true);
            return true;
        }
        // Holdings history is cleared first, then the current holdings, and both are rebuilt from
        // the stored assets. The rebuild's outcome is wrapped in the StatusOr, and only the status
        // returned by runInTransaction is checked below.
        StatusOr<Boolean> statusOr = CommonUtils.runInTransaction(database, () -> {
            database.getStockMutualFundHoldingsHistoryDao().deleteAll();
            database.getStockMutualFundHoldingsDao().deleteAll();
            return new StatusOr<>(database.getStockMutualFundHoldingsDao().
                    updateStockMutualFundHoldings(database, context));
        });
        // On failure the flag stays unset, so both tables are cleared and rebuilt again on the
        // next run.
        if (!statusOr.getStatus().isOk()) return false;
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.
                IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED, true);
        return true;
    }


    public static boolean updateExpenseTitles(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating for expense management.");
        if (database.getPotfolioDao().list().isEmpty()) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED,
                    true);
            return true;
        }
        // Only the restricted default categories get their matching titles refreshed. Categories
        // added from expenses are left alone.
        List<DefaultCategory> categories = DefaultCategory.getRestrictedCategories();
        CommonUtils.runInTransaction(database, () -> {
            for (DefaultCategory category: categories) {
                Category category1 = database.getCategoriesDao().get(category.getTitle(),
                        category.getExpenseType());
                // A default that was never stored for that expense type is skipped rather than
                // created.
                if (category1 == null) continue;
                category1.setMatchingTitles(category.getTitles());
                // insert is used to write back a row that already exists, now carrying the new
                // matching titles.
                database.getCategoriesDao().insert(category1);
            }
            return new StatusOr<>(Status.OK);
        });

        Log.e("DATA_MIGRATION", "Migration for expense titles successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED,
                true);
        return true;
    }

    /**
     * This step has no app-initialized check, so it also runs on a fresh install.
     */
    public static boolean updateSplits(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SPLITS_UPDATED)) {
            return true;
        }
        Log.e("DATA_MIGRATION", "Updating splits.");
        try {
            // Adds one fixed ETF split with a units conversion ratio of 10.0, built from two dates
            // that DateTimeUtil parses.
            AssetSplitsV2 split = new AssetSplitsV2("INF204KB18I3", AssetClassEnum.ETFS,
                  DateTimeUtil.getSqlDateFromDateString("23/12/2019"),
                    DateTimeUtil.getSqlDateFromDateString("20/12/2019"), 10.0);
            database.getAssetSplitsV2Dao().insert(split);
        } catch (Exception e1) {
            // Any exception, from date parsing or from the insert, returns true without writing
            // the flag. The chain continues, and the insert is tried again next run.
            return true;
        }
        Log.e("DATA_MIGRATION", "Updating splits successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SPLITS_UPDATED,
                true);
        return true;
    }

    public static boolean migrateChecklist(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating checklists.");
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // The checklist data is read from the mutual fund asset config in Firebase Remote
            // Config, not from the database.
            String data = remoteConfig.getString(RemoteConfigConstants.MFS_CONFIG_KEY);
            if (StringUtils.isEmpty(data)) {
                SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED,
                        true);
                return true;
            }
            Gson gson = new GsonBuilder().create();
            AssetConfig config = gson.fromJson(data, new TypeToken<AssetConfig>() {
            }.getType());
            // A config that parses to null or has no entities is treated as nothing to migrate.
            if (config == null || config.getEntities() == null) {
                SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED,
                        true);
                return true;
            }
            for (AssetEntity entity : config.getEntities()) {
                // A fresh one-country list and a fresh MutualFundTickerSheet are built for each
                // entity, and each sheet is loaded for India only.
                List<CountriesEnum> countryList = new ArrayList<>();
                countryList.add(CountriesEnum.INDIA);
                MutualFundTickerSheet sheet = new MutualFundTickerSheet(countryList, context);
                sheet.update(entity.getTickerSheet(), CountriesEnum.INDIA);
            }
            // Statistics are regenerated once, after every entity's sheet has been loaded.
            StatisticsMutualFunds.generate(database);
        } catch (Exception e) {
            // Any exception, from parsing, a sheet update or the statistics, is posted to Discord
            // twice: once as a failure message and once as a crash report. It then returns false
            // with the flag unset.
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_CHECKLIST_MIGRATED,
                    "Migration failed.", database, context);
            Discord.postCrashReports("Checklist migration failed", "DataMigration_migrateChecklist",
                    e, database, context);
            return false;
        }
        Log.e("DATA_MIGRATION", "Migrating checklists successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED,
                true);
        return true;
    }

    public static boolean migrateLoanPrePayment(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating loans for pre payment.");
        try {
            List<Portfolio> portfolios = database.getPotfolioDao().list();
            for (Portfolio portfolio: portfolios) {
                // Only portfolios holding at least one loan have their net worth history refreshed
                // and their weights recomputed.
                if (database.getLoansDao().list(portfolio.getId()).isEmpty()) continue;
                database.getNetWorthHistoryDao().refresh(portfolio, database);
                DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
            }
        } catch (Exception e) {
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED,
                    "Migration failed.", database, context);
            Discord.postCrashReports("Loan prepayment migration failed", "DataMigration_migrateLoanPrePayment",
                    e, database, context);
            return false;
        }
        Log.e("DATA_MIGRATION", "Migrating loan pre payments successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED,
                true);
        return true;
    }

    public static boolean migrateIndices(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_INDICES_MIGRATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_INDICES_MIGRATED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Migrating indices.");
        // addUsIndices calls the same setup later in the chain. A non-OK status here leaves the
        // flag unset and halts the chain.
        Status status = IndicesV3.setupIndices(context);
        if (!status.isOk()) {
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_INDICES_MIGRATED,
                    "Migration failed.", database, context);
            return false;
        }
        Log.e("DATA_MIGRATION", "Migrating indices successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_INDICES_MIGRATED,
                true);
        return true;
    }

    public static boolean fixMarketCap(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_ANALYSIS_MARKET_CAP_FIXED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_ANALYSIS_MARKET_CAP_FIXED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Fixing market cap");
        RupeevestHelper rupeevestHelper = new RupeevestHelper(context);
        // Held mutual funds and ETFs are listed across every portfolio rather than per portfolio.
        List<MutualFunds> mutualFunds = database.getMutualFundsV3Dao().listHeldAcrossPortfolio(true);
        for (MutualFunds mutualFund: mutualFunds) {
            // Only funds carrying a code for this data entity can be refreshed by the helper. The
            // rest are skipped.
            if (StringUtils.isEmpty(mutualFund.getEntityCode(DataEntitiesEnum.RUPEEVEST))) continue;
            rupeevestHelper.updateMutualFundHolding(mutualFund);
        }
        List<Etfs> etfs = database.getEtfsDao().listHeldAcrossPortfolio(true);
        for (Etfs etfs1: etfs) {
            if (StringUtils.isEmpty(etfs1.getEntityCode(DataEntitiesEnum.RUPEEVEST))) continue;
            rupeevestHelper.updateEtfHolding(etfs1);
        }
        // The ticker update runs after all holdings are refreshed. No result is checked, and the
        // flag is written regardless.
        new WorkGoldUpdate(context).updateTickers();
        Log.e("DATA_MIGRATION", "Fixing market cap successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_ANALYSIS_MARKET_CAP_FIXED,
                true);
        return true;
    }

    /*
        Steps:
        1. Check if the merged HDFC stock is present. If not mark it as completed
        2. For every portfolio, add a sell entry for each old HDFC transaction and a buy of the merged stock
           at 1.68 units per old unit and 25/42 of the old price
        3. Flag that the merge migration was required and whether it failed
     */
    public static boolean migrateHdfcMerger(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_HDFC_MERGED_MIGRATION)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_HDFC_MERGED_MIGRATION,
                    true);
            return true;
        }
        // Looks up the stock that old holdings are converted into. If it is not stored, there is
        // nothing to convert into, and the step is marked done.
        Stocks stocks = database.getStocksV3Dao().get("INE040A01034");
        if (stocks == null) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_HDFC_MERGED_MIGRATION,
                    true);
            return true;
        }
        // Statuses from all portfolios are merged, so one failing portfolio does not stop the
        // others. The merged result only decides the failure flag below.
        Status status = Status.OK;
        for (Portfolio portfolio: database.getPotfolioDao().list()) {
            // Each portfolio is converted in its own runInTransaction call.
            Status newStatus = CommonUtils.runInTransaction(() -> {
                List<StockTransactions> transactions = database.getStockTransactionsV2Dao().
                        getValidTransactions(portfolio.getId(), "INE001A01036");
                // Portfolios with no valid transactions for the old ISIN are left alone and do not
                // set the required flag.
                if (CommonUtils.isEmpty(transactions)) return Status.OK;
                // The new stock's price history is fetched, and its price updated, only when the
                // price history DAO reports it is not up to date.
                if (!database.getStockPriceHistoryV3Dao().isPriceHistoryUpdated(stocks.getIsin())) {
                    stocks.updatePriceHistory(context);
                    stocks.updatePrice(database, context);
                }
                // Marks that at least one portfolio needed the conversion. It is written inside
                // the loop, so it stays set even if a later portfolio fails.
                SharedPreferencesUtils.writeBoolean(context,
                        SharedPreferencesConstants.IS_HDFC_MERGE_MIGRATION_REQUIRED, true);
                // Total merged units, truncated to whole shares
                Double leftUnits = (double) (int) (transactions.stream()
                        .mapToDouble(StockTransactions::getUnits).sum() * 1.68);
                // Each old transaction gets a sell of its full units at its own date and price,
                // then a buy of the new stock. Example: transactions of 10 and 5 units give a cap
                // of (int)(15 × 1.68) = 25. The first buys 16.8 and leaves 8.2. The second would
                // buy 8.4 but is capped to 8.2, leaving 0.
                for (StockTransactions transaction: transactions) {
                    StockTransactions sellTransaction = new StockTransactions(portfolio.getId(),
                            "INE001A01036", AssetTransactionTypes.SELL,
                            transaction.getTimestamp(), transaction.getPrice(), transaction.getUnits());
                    database.getStockTransactionsV2Dao().insert(sellTransaction, database);
                    Double updatedUnits = transaction.getUnits() * 1.68;
                    // Caps each buy at what is left of the truncated total, so the buys add up to
                    // whole units and the fraction lost to truncation comes off the last buys.
                    updatedUnits = updatedUnits > leftUnits ? leftUnits : updatedUnits;
                    leftUnits = leftUnits - updatedUnits;
                    // Buys of 1e-4 units or less are not inserted, though their matching sell has
                    // already been written.
                    if (updatedUnits > 1e-4) {
                        // The price factor keeps the value per old unit: 420 per old unit becomes
                        // 250 per new unit, and 1.68 × 250 = 420.
                        StockTransactions buyTransaction = new StockTransactions(portfolio.getId(), stocks.getIsin(),
                                AssetTransactionTypes.BUY, transaction.getTimestamp(), new Money(
                                transaction.getPrice().getValue() * 25.0 / 42.0), updatedUnits);
                        database.getStockTransactionsV2Dao().insert(buyTransaction, database);
                    }
                    // Once less than 1e-3 units remain, the loop stops, so any later old
                    // transactions get neither a sell nor a buy.
                    if (leftUnits < 1e-3) break;
                }
                return Status.OK;
            }, database);
            status = status.merge(newStatus);
        }
        // The failure flag reflects the merged status across portfolios. The step itself is marked
        // done and returns true even when a portfolio failed, so it is not retried.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.
                IS_HDFC_MERGE_MIGRATION_FAILURE, !status.isOk());
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.
                IS_HDFC_MERGED_MIGRATION, true);
        return true;
    }

    /*
        Sets up the NPS funds again if Axis, Max Life or Tata has fewer than 8 funds stored.
     */
    public static boolean addNewNpsFunds(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Adding new NPS funds.");
        try {
            // Every one of the three fund houses must already have at least 8 stored funds. If any
            // has fewer, the full NPS set-up runs again.
            Boolean allNpsFundsAdded = database.getNpsDao().list(NpsFunds.AXIS).size() >= 8 &&
                    database.getNpsDao().list(NpsFunds.MAX_LIFE).size() >= 8 &&
                    database.getNpsDao().list(NpsFunds.TATA).size() >= 8;
            if (!allNpsFundsAdded) {
                Status status = Nps.setUp(context);
                // A non-OK set-up returns false with the flag unset, which halts the chain.
                if (!status.isOk()) {
                    Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED,
                            "Failed to update NPS from sheet.", database, context);
                    return false;
                }
            }
        } catch (Exception e1) {
            // An exception, unlike a non-OK status, is reported and then falls through to set the
            // flag and return true, so it is not retried.
            Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED,
                    "Failed to add new NPS funds", database, context);
            Discord.postCrashReports("NPS fund addtion failed.", "DataMigration_addNewNpsFunds",
                    e1, database, context);
        }
        Log.e("DATA_MIGRATION", "Adding new NPS funds successful.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED,
                true);
        return true;
    }

    /*
        Steps:
        1. Find renewed deposits whose name contains (Renewed) more than once
        2. Keep the name before the first (Renewed) and add a single (Renewed) at the end
     */
    public static boolean fixAutoRenewedDeposits(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_AUTO_RENEWED_DEPOSITS_FIXED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_AUTO_RENEWED_DEPOSITS_FIXED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Fixing auto renewed funds");
        for (Deposits deposit: database.getDepositsDao().list()) {
            // Only deposits that replaced an earlier deposit are renamed.
            if (deposit.getPreviousDepositId() == null) continue;
            if (!deposit.getName().contains("(Renewed)")) continue;
            // Example: "FD (Renewed) (Renewed)" splits into "FD " and " ", two pieces, and becomes
            // "FD (Renewed)". Text after the first marker is dropped. "FD (Renewed)" gives one
            // piece, because String.split drops trailing empty strings, so it is left as it is.
            String[] strings = deposit.getName().split("\\(Renewed\\)");
            if (strings.length <= 1) continue;
            deposit.setName(strings[0].trim() + " (Renewed)");
            database.getDepositsDao().update(deposit);
        }
        Log.e("DATA_MIGRATION", "Fixed auto renewed deposits.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_AUTO_RENEWED_DEPOSITS_FIXED,
                true);
        return true;
    }

    /*
        Steps:
        1. Set up the indices
        2. Run IndexUpdateTask for every stored index
     */
    public static boolean addUsIndices(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_US_INDICES_ADDED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_US_INDICES_ADDED,
                    true);
            return true;
        }
        Log.e("DATA_MIGRATION", "Adding US indices");
        // The index setup runs again here. If it fails, no update tasks start, but the flag is
        // still written below.
        Status status = IndicesV3.setupIndices(context);
        if (status.isOk()) {
            List<IndicesV3> indices = database.getIndicesV3Dao().list();
            for (IndicesV3 index: indices) {
                // Each index update runs on the AsyncTask thread pool and is not waited for, so
                // the flag below may be written before any update finishes.
                new IndexUpdateTask(context, false, index).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        Log.e("DATA_MIGRATION", "Added US indices.");
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_US_INDICES_ADDED,
                true);
        return true;
    }

    public static boolean updateSsyInterest(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SSY_INTEREST_UPDATED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SSY_INTEREST_UPDATED,
                    true);
            return true;
        }
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio: portfolios) {
            List<Ssy> ssyList = database.getSsyDao().list(portfolio.getId());
            for (Ssy ssy: ssyList) {
                // Every SSY account in every portfolio gets the rate table from
                // Ssy.getSsyInterestRates and is saved. recomputeInterests then runs on the
                // updated row.
                ssy.setInterestRates(Ssy.getSsyInterestRates());
                database.getSsyDao().update(ssy);
                database.getSsyDao().recomputeInterests(ssy, database);
            }
        }
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SSY_INTEREST_UPDATED, true);
        return true;
    }

    public static boolean fixRecurringDeposits(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED,
                    true);
            return true;
        }
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio: portfolios) {
            boolean updateRequired = false;
            List<Deposits> depositsList = database.getDepositsDao().list(portfolio.getId());
            for (Deposits deposit: depositsList) {
                if (deposit.getDepositType() != DepositType.RECURRING) continue;
                // Each recurring deposit is passed to editDeposit as both the old and the new
                // value, in its own transaction.
                Status status = CommonUtils.runInTransaction(() -> database.getDepositsDao()
                        .editDeposit(deposit, deposit, database), database);
                // The first failure stops the step with the flag unset. Deposits already edited in
                // this run are edited again on the retry.
                if (!status.isOk()) {
                    Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED,
                            "Failed to edit deposit.", database, context);
                    return false;
                }
                updateRequired = true;
            }
            // Net worth and investment history are refreshed once per portfolio, and only when it
            // held a recurring deposit. Their results are not checked.
            if (updateRequired) {
                database.getPotfolioDao().refreshNetWorthHistory(portfolio, database, context);
                database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, context);
            }
        }
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED, true);
        return true;
    }

    public static boolean fixAssetSplits(GeldDatabase database, Context context) {
        if (database == null || context == null) return false;
        if (SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED)) {
            return true;
        }
        if (!SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED,
                    true);
            return true;
        }
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        for (Portfolio portfolio: portfolios) {
            // Only stocks currently held in each portfolio are examined.
            List<Stocks> stockList = database.getStocksV3Dao().listCurrentlyHeld(portfolio.getId(), database);
            for (Stocks stock: stockList) {
                List<AssetSplitsV2> assetSplitsV2List = database.getAssetSplitsV2Dao().listDesc(stock.getIsin(),
                        AssetClassEnum.STOCKS);
                // Only the first split returned by listDesc is used. Stocks without any split are
                // skipped.
                if (CommonUtils.isEmpty(assetSplitsV2List)) continue;
                // Splits whose ex-date is on or before 90 days ago are skipped, so only recent
                // splits lead to repricing.
                if (DateTimeUtil.isDateBeforeOrEqual(assetSplitsV2List.get(0).getExDate(),
                        DateTimeUtil.getDateBeforeDays(90))) continue;
                Discord.postMigrationLogsMessage(SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED,
                        "Fixing asset split for " + stock.getName(), database, context);
               // For each stock, its transactions are repriced, then holdings, dividends, net
               // worth history and weights are rebuilt inside one runInTransaction call.
               Status status = CommonUtils.runInTransaction(() -> {
                   List<StockTransactions> transactions = database.getStockTransactionsV2Dao().list(
                           portfolio.getId(), stock.getIsin());
                   for (StockTransactions transaction: transactions) {
                       AssetPriceHistoryV3 assetPriceHistoryV3 = database.getStockPriceHistoryV3Dao().
                               getPriceOnOrBefore(stock.getIsin(), TimePeriodsV2.ONE_DAY,
                                       DateTimeUtil.getStartOfDateTimestamp(transaction.getDate()));
                       // Without a close on or before that day there is nothing to compare, so
                       // the transaction is left as it is.
                       if (assetPriceHistoryV3 == null) continue;
                       // Keep applying the split ratio while it moves the price closer to the day's close
                       while (true) {
                           // findPrice2 is the current price, and findPrice1 is the price after
                           // one more application of the split ratio.
                           Double findPrice2 = transaction.getPrice().getValue();
                           Double findPrice1 = findPrice2 * assetSplitsV2List.get(0).getUnitsConversionRatio();
                           // A tie counts as no improvement, so a ratio of 1 saves the transaction
                           // unchanged at once. Example with ratio 0.1 and close 100: price 1000
                           // against candidate 100 improves, giving price 100 and turning 5 units
                           // into 50. The next candidate, 10, is 90 away against 0, so the loop
                           // saves and stops.
                           if (Math.abs(assetPriceHistoryV3.getClose() - findPrice1) >=
                                Math.abs(assetPriceHistoryV3.getClose() - findPrice2)) {
                               database.getStockTransactionsV2Dao().updateTransaction(transaction);
                               break;
                           }
                           transaction.setPrice(new Money(transaction.getPrice().getCurrency(),
                                   transaction.getPrice().getValue() * assetSplitsV2List.get(0).getUnitsConversionRatio()));
                           // Units are divided by the same ratio the price is multiplied by, so
                           // price × units stays unchanged.
                           transaction.setUnits(transaction.getUnits() / assetSplitsV2List.get(0).getUnitsConversionRatio());
                       }
                   }
                   // Holdings are rebuilt from the first transaction in the order the DAO's list
                   // returned.
                   StockTransactions latestTransaction = transactions.get(0);
                   database.getStockTransactionsV2Dao().updateHoldings(latestTransaction, database);
                   database.getDividendsV2Dao().recomputeAssetDividends(stock.getIsin(),
                           database.getStockTransactionsV2Dao(), database);
                   database.getNetWorthHistoryDao().refresh(portfolio, database);
                   DaoUtil.updatePortfolioWeights(portfolio.getId(), database);
                   return Status.OK;
               }, database);
               // A failed stock stops the step with the flag unset. Next run checks the stocks
               // fixed earlier again, and a transaction already at its nearest price is saved
               // unchanged.
               if (!status.isOk()) {
                   Discord.postMigrationFailureMessage(SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED,
                           "Failed to fix asset split for " + stock.getName(), database, context);
                   return false;
               }
            }

        }
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED, true);
        return true;
    }

    /**
     * Runs each step once, in the listed order, through &&, so the first step returning false
     * skips all later ones for this run. Steps already done return true from their flag check,
     * which lets a later call resume where it stopped.
     */
    public static boolean performEssentialMigration(GeldDatabase database, FirebaseAnalytics analytics,
                                                    Context context) {
        // A missing argument is recorded to Crashlytics as a new exception rather than thrown.
        if (database == null || analytics == null || context == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Basic variable " +
                    "null in essential migration."));
            return false;
        }
        return migrateIsins(database, analytics, context) &&
                fixGoldPricesForIndia(database, context) &&
                migrateExpenseManagement(database, context) &&
                migrateExpenseCategories(database, context) &&
                migrateUpstox(database, context) &&
                migrateNpsSips(database, context) &&
                migrateStockMutualFundHoldings(database, context) &&
                updateExpenseTitles(database, context) &&
                updateSplits(database, context) &&
                migrateChecklist(database, context) &&
                migrateLoanPrePayment(database, context) &&
                migrateIndices(database, context) &&
                fixMarketCap(database, context) &&
                migrateHdfcMerger(database, context) &&
                addNewNpsFunds(database, context) &&
                fixAutoRenewedDeposits(database, context) &&
                addUsIndices(database, context) &&
                updateSsyInterest(database, context) &&
                fixRecurringDeposits(database, context) &&
                fixAssetSplits(database, context);
    }

    /**
     * Returns false as soon as any entry is dated after the cursor according to
     * DateTimeUtil.isDateBefore. An empty or null list counts as migrated.
     */
    private static boolean isIsinMigratedForAsset(Date lastUpdateDate, List<IsinMigrationEntry> isinMigrations) throws Exception {
        if (CommonUtils.isEmpty(isinMigrations)) return true;
        for (IsinMigrationEntry entry : isinMigrations) {
            if (DateTimeUtil.isDateBefore(lastUpdateDate, entry.getDate())) return false;
        }
        return true;
    }

    /**
     * Checks the stock, mutual fund, ETF and crypto lists against the stored cursor.
     */
    public static boolean isIsinMigrated(Context context) {
        try {
            String data = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.ISIN_MIGRATION_CONFIG);
            if (StringUtils.isEmpty(data)) return true;
            Date lastUpdatedDate = SharedPreferencesUtils.getDate(context,
                    SharedPreferencesConstants.ISIN_MIGRATION_LAST_UPDATE_DATE);
            // A stored config with no cursor means nothing has been applied yet, so the check
            // reports false.
            if (lastUpdatedDate == null) return false;
            Gson gson = new GsonBuilder().create();
            IsinMigration isinMigration = gson.fromJson(data, new TypeToken<IsinMigration>() {
            }.getType());

            return isIsinMigratedForAsset(lastUpdatedDate, isinMigration.getStockMigrations()) &&
                    isIsinMigratedForAsset(lastUpdatedDate, isinMigration.getMutualFundMigrations()) &&
                    isIsinMigratedForAsset(lastUpdatedDate, isinMigration.getEtfMigrations()) &&
                    isIsinMigratedForAsset(lastUpdatedDate, isinMigration.getCryptoMigrations());

        } catch (Exception e) {
            // Any exception is posted to the Slack hook from a background task, and the method
            // falls through to return true. A parse error therefore does not hold back
            // isEssentialMigrationComplete.
            new BackgroundTask<>(context, null, unused -> {
                new SlackHooks(context).postMigrationFailureMessage("isin_migration",
                        e.getMessage() == null ? "N/A" : e.getMessage());
                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return true;
    }

    /**
     * True only when the ISIN check passes and each flag that the performEssentialMigration steps
     * write is set.
     */
    public static boolean isEssentialMigrationComplete(Context context) {
        return isIsinMigrated(context) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_GOLD_PRICES_INDIA_FIXED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_MANAGEMENT_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_CATEGORIES_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_UPSTOX_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_NPS_SIPS_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_EXPENSE_TITLES_UPDATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SPLITS_UPDATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_CHECKLIST_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_LOAN_PREPAYMENT_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_INDICES_MIGRATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_ANALYSIS_MARKET_CAP_FIXED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_HDFC_MERGED_MIGRATION) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_NEW_NPS_FUNDS_ADDED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_AUTO_RENEWED_DEPOSITS_FIXED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_US_INDICES_ADDED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SSY_INTEREST_UPDATED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_RECURRING_DEPOSITS_FIXED) &&
                SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_ASSET_SPLIT_FIXED);
    }

    /**
     * Checks its arguments and otherwise returns true without touching any data.
     */
    public static boolean performMigration(GeldDatabase database, FirebaseAnalytics analytics, Context context) {
        if (database == null || analytics == null || context == null) return false;
        return true;
    }

}
