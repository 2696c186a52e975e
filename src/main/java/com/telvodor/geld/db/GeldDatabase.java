/*
 * Declares the single Room database behind the app and builds one shared instance of it. The
 * @Database entity list defines the tables Room expects at schema version 112. getDatabase lazily
 * builds that instance once per process, shares it through a static field, and registers a
 * consecutive chain of Migration objects running from 38 up to 112. The abstract getters hand out
 * DAOs whose implementations Room generates, so callers go through getDatabase before touching any
 * DAO. Each Migration moves an older on-disk file forward by one version with raw SQL, and Room
 * runs them in ascending order when it opens such a file.
 */
package com.telvodor.geld.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvodor.geld.assets.common.PriceAlertsDao;
import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.assets.gold.db.Gold;
import com.telvodor.geld.assets.gold.db.GoldDao;
import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.nps.db.NpsSipTransactions;
import com.telvodor.geld.assets.nps.db.NpsSipTransactionsDao;
import com.telvodor.geld.assets.nps.db.NpsSips;
import com.telvodor.geld.assets.nps.db.NpsSipsDao;
import com.telvodor.geld.assets.pf.db.PpfSipTransactions;
import com.telvodor.geld.assets.pf.db.PpfSipTransactionsDao;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.assets.pf.db.PpfSipsDao;
import com.telvodor.geld.backends.common.db.CookiesV2;
import com.telvodor.geld.backends.common.db.CookiesV2Dao;
import com.telvodor.geld.db.dao.AccountsDao;
import com.telvodor.geld.db.dao.CookiesDao;
import com.telvodor.geld.db.dao.CurrenciesDao;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao;
import com.telvodor.geld.db.dao.EtfHoldingsDao;
import com.telvodor.geld.db.dao.IndexHistoryDao;
import com.telvodor.geld.db.dao.IndicesDao;
import com.telvodor.geld.db.dao.IndicesV2Dao;
import com.telvodor.geld.db.dao.InsiderTradesDao;
import com.telvodor.geld.db.dao.LongRunningOperationsDao;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao;
import com.telvodor.geld.db.dao.NetWorthDao;
import com.telvodor.geld.db.dao.NetWorthHistoryDao;
import com.telvodor.geld.db.dao.PortfolioDao;
import com.telvodor.geld.db.dao.ScreenerDao;
import com.telvodor.geld.db.dao.ShareholdingPatternDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsHistoryDao;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.TaggedGoalsDao;
import com.telvodor.geld.db.dao.asset.AssetBonusDao;
import com.telvodor.geld.db.dao.asset.AssetDividendsDao;
import com.telvodor.geld.db.dao.asset.AssetHoldingsDao;
import com.telvodor.geld.db.dao.asset.AssetSplitsDao;
import com.telvodor.geld.db.dao.asset.AssetSplitsV2Dao;
import com.telvodor.geld.db.dao.asset.DividendsV2Dao;
import com.telvodor.geld.db.dao.asset.SipTransactionsV2Dao;
import com.telvodor.geld.db.dao.asset.SipsV2Dao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.dao.fixed_income.DepositTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.DepositsDao;
import com.telvodor.geld.db.dao.fixed_income.EpfSipDao;
import com.telvodor.geld.db.dao.fixed_income.EpfSipTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.PpfDao;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.SsyDao;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao;
import com.telvodor.geld.db.dao.liabilities.LoansDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao;
import com.telvodor.geld.db.dao.ulips.UlipSipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.AssetSplits;
import com.telvodor.geld.db.entities.Cookies;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.CurrencyRateHistory;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.db.entities.IndexHistory;
import com.telvodor.geld.db.entities.Indices;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.db.entities.ShareholdingPattern;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.db.entities.asset.SipTransactionsV2;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.fixed_income.EpfSipTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.ulips.UlipPriceHistory;
import com.telvodor.geld.db.entities.ulips.UlipSipTransactions;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.expense.db.AccountDao;
import com.telvodor.geld.expense.db.CategoriesDao;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.ExpenseDao;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.db.RecurringExpenseDao;
import com.telvodor.geld.expense.db.RecurringExpenses;
import com.telvodor.geld.expense.db.UserSelectedCategories;
import com.telvodor.geld.expense.db.UserSelectedCategoriesDao;

/**
 * Each listed class becomes a table that Room validates at open time. Version 112 has to equal the
 * end version of the last registered migration, otherwise a file at 111 has no upgrade path.
 * exportSchema = false means no schema JSON is written during the build. The CREATE and ALTER
 * statements below are therefore the only written record of each table's shape. They must match
 * the entity fields column for column, including NOT NULL and primary keys, or Room's
 * post-migration schema check throws IllegalStateException.
 */
@Database(entities = {
        Portfolio.class,
        NetWorth.class,
        NetWorthHistory.class,
        InvestmentHistory.class,
        Accounts.class,
        Screeners.class,
        LongRunningOperations.class,
        PriceAlerts.class,
        AssetHoldings.class,
        AssetDividends.class,
        DividendsV2.class,
        AssetSplits.class,
        AssetSplitsV2.class,
        AssetBonus.class,
        SipsV2.class,
        SipTransactionsV2.class,
        Stocks.class,
        StockTransactions.class,
        StockPriceHistory.class,
        StockMutualFundHoldings.class,
        StockMutualFundHoldingsHistory.class,
        InsiderTrades.class,
        ShareholdingPattern.class,
        MutualFunds.class,
        MutualFundTransactions.class,
        MutualFundPriceHistory.class,
        MutualFundHoldings.class,
        Etfs.class,
        EtfTransactions.class,
        EtfPriceHistory.class,
        EtfHoldings.class,
        Crypto.class,
        CryptoPriceHistory.class,
        CryptoTransactions.class,
        Deposits.class,
        DepositTransactions.class,
        EpfTransactions.class,
        EpfSips.class,
        EpfSipTransactions.class,
        Ppf.class,
        PpfTransactions.class,
        PpfSips.class,
        PpfSipTransactions.class,
        Ssy.class,
        SsyTransactions.class,
        Nps.class,
        NpsTransactions.class,
        NpsPriceHistory.class,
        NpsSips.class,
        NpsSipTransactions.class,
        CashAccounts.class,
        CashAccountBalanceHistory.class,
        Gold.class,
        GoldV2.class,
        GoldTransactions.class,
        GoldPriceHistory.class,
        Ulips.class,
        UlipPriceHistory.class,
        UlipTransactions.class,
        UlipSips.class,
        UlipSipTransactions.class,
        OtherAssets.class,
        OtherAssetPriceHistory.class,
        CreditCards.class,
        CreditCardBalanceHistory.class,
        Loans.class,
        LoanInstallments.class,
        Indices.class,
        IndicesV2.class,
        IndicesV3.class,
        IndexHistory.class,
        Currencies.class,
        CurrencyRateHistory.class,
        Cookies.class,
        CookiesV2.class,
        GoalsV2.class,
        TaggedGoals.class,
        Expenses.class,
        RecurringExpenses.class,
        Category.class,
        UserSelectedCategories.class
}, version = 112, exportSchema = false)
public abstract class GeldDatabase extends RoomDatabase {

    // Holds the one built database for the process. volatile makes a fully constructed instance
    // visible to every thread once it is assigned. getDatabase's unlocked first check depends on
    // that; without it, another thread could read a non-null reference to an object whose
    // construction had not finished.
    private static volatile GeldDatabase INSTANCE;

    // Returns the shared database, building it on the first call only. The context matters only on
    // that first call; every later call ignores it and returns the cached object. build() does not
    // open the file. Room opens it and runs any pending migrations on the first DAO query, so an
    // upgrade failure surfaces at that query rather than here.
    public static GeldDatabase getDatabase(final Context context) {
        // Lock-free fast path. Once the instance exists, every call returns without entering the
        // monitor.
        if (INSTANCE == null) {
            synchronized (GeldDatabase.class) {
                // Second check under the lock. Two threads can both pass the outer null test. Only
                // the first to enter builds; the second then sees the assigned field and skips
                // building, so no second RoomDatabase ever opens the same file.
                if (INSTANCE == null) {
                    // getApplicationContext keeps this static field from pinning an Activity or
                    // Service. allowMainThreadQueries turns off Room's IllegalStateException for
                    // queries on the main thread, so such calls block that thread instead. A file
                    // at version 60 is upgraded by running 60_61, 61_62 and so on through 111_112
                    // in order. A file below 38 has no registered path, and with no destructive
                    // fallback configured, opening it throws.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    GeldDatabase.class, "geld_guess_the_name")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_38_39)
                            .addMigrations(MIGRATION_39_40)
                            .addMigrations(MIGRATION_40_41)
                            .addMigrations(MIGRATION_41_42)
                            .addMigrations(MIGRATION_42_43)
                            .addMigrations(MIGRATION_43_44)
                            .addMigrations(MIGRATION_44_45)
                            .addMigrations(MIGRATION_45_46)
                            .addMigrations(MIGRATION_46_47)
                            .addMigrations(MIGRATION_47_48)
                            .addMigrations(MIGRATION_48_49)
                            .addMigrations(MIGRATION_49_50)
                            .addMigrations(MIGRATION_50_51)
                            .addMigrations(MIGRATION_51_52)
                            .addMigrations(MIGRATION_52_53)
                            .addMigrations(MIGRATION_53_54)
                            .addMigrations(MIGRATION_54_55)
                            .addMigrations(MIGRATION_55_56)
                            .addMigrations(MIGRATION_56_57)
                            .addMigrations(MIGRATION_57_58)
                            .addMigrations(MIGRATION_58_59)
                            .addMigrations(MIGRATION_59_60)
                            .addMigrations(MIGRATION_60_61)
                            .addMigrations(MIGRATION_61_62)
                            .addMigrations(MIGRATION_62_63)
                            .addMigrations(MIGRATION_63_64)
                            .addMigrations(MIGRATION_64_65)
                            .addMigrations(MIGRATION_65_66)
                            .addMigrations(MIGRATION_66_67)
                            .addMigrations(MIGRATION_67_68)
                            .addMigrations(MIGRATION_68_69)
                            .addMigrations(MIGRATION_69_70)
                            .addMigrations(MIGRATION_70_71)
                            .addMigrations(MIGRATION_71_72)
                            .addMigrations(MIGRATION_72_73)
                            .addMigrations(MIGRATION_73_74)
                            .addMigrations(MIGRATION_74_75)
                            .addMigrations(MIGRATION_75_76)
                            .addMigrations(MIGRATION_76_77)
                            .addMigrations(MIGRATION_77_78)
                            .addMigrations(MIGRATION_78_79)
                            .addMigrations(MIGRATION_79_80)
                            .addMigrations(MIGRATION_80_81)
                            .addMigrations(MIGRATION_81_82)
                            .addMigrations(MIGRATION_82_83)
                            .addMigrations(MIGRATION_83_84)
                            .addMigrations(MIGRATION_84_85)
                            .addMigrations(MIGRATION_85_86)
                            .addMigrations(MIGRATION_86_87)
                            .addMigrations(MIGRATION_87_88)
                            .addMigrations(MIGRATION_88_89)
                            .addMigrations(MIGRATION_89_90)
                            .addMigrations(MIGRATION_90_91)
                            .addMigrations(MIGRATION_91_92)
                            .addMigrations(MIGRATION_92_93)
                            .addMigrations(MIGRATION_93_94)
                            .addMigrations(MIGRATION_94_95)
                            .addMigrations(MIGRATION_95_96)
                            .addMigrations(MIGRATION_96_97)
                            .addMigrations(MIGRATION_97_98)
                            .addMigrations(MIGRATION_98_99)
                            .addMigrations(MIGRATION_99_100)
                            .addMigrations(MIGRATION_100_101)
                            .addMigrations(MIGRATION_101_102)
                            .addMigrations(MIGRATION_102_103)
                            .addMigrations(MIGRATION_103_104)
                            .addMigrations(MIGRATION_104_105)
                            .addMigrations(MIGRATION_105_106)
                            .addMigrations(MIGRATION_106_107)
                            .addMigrations(MIGRATION_107_108)
                            .addMigrations(MIGRATION_108_109)
                            .addMigrations(MIGRATION_109_110)
                            .addMigrations(MIGRATION_110_111)
                            .addMigrations(MIGRATION_111_112)
                            .build();
                }
            }
        }
        // Both the fast path and the first-call path end here. After the first call the value
        // never changes, because no code in this class reassigns INSTANCE.
        return INSTANCE;
    }

    // Room generates the body of every abstract getter in this class. The generated code creates
    // each DAO implementation once and returns that same object on later calls. Room also checks
    // every @Query in these DAOs against the listed entities at compile time, so removing an
    // entity breaks the build of any DAO that still queries its table.
    public abstract CookiesDao getCookiesDao();

    public abstract TaggedGoalsDao getTaggedGoalsDao();

    // Room matches getters by return type and ignores method names. Here and in the next few
    // getters the V-suffixes in the names do not appear in the returned types. Renaming a getter
    // touches only its callers, never the schema.
    public abstract StocksDao getStocksV3Dao();

    public abstract StockTransactionsDao getStockTransactionsV2Dao();

    public abstract StockPriceHistoryDao getStockPriceHistoryV3Dao();

    public abstract MutualFundsDao getMutualFundsV3Dao();

    public abstract MutualFundTransactionsDao getMutualFundTransactionsV2Dao();

    public abstract MutualFundPriceHistoryDao getMutualFundPriceHistoryV2Dao();

    public abstract EtfsDao getEtfsDao();

    public abstract EtfTransactionsDao getEtfTransactionsDao();

    public abstract EtfPriceHistoryDao getEtfPriceHistoryDao();

    public abstract AssetBonusDao getAssetBonusDao();

    public abstract AssetDividendsDao getAssetDividendsDao();

    // Three index DAOs coexist, one for each of the Indices, IndicesV2 and IndicesV3 entities
    // listed above. Each stays usable only while its entity remains in that list.
    public abstract IndicesDao getIndicesDao();

    public abstract IndicesV2Dao getIndicesV2Dao();

    public abstract CurrenciesDao getCurrenciesDao();

    // The getter name is spelled getPotfolioDao; callers must use that exact spelling.
    public abstract PortfolioDao getPotfolioDao();

    public abstract CurrencyRateHistoryDao getCurrencyRateHistoryDao();

    public abstract IndexHistoryDao getIndexHistoryDao();

    public abstract ShareholdingPatternDao getShareholdingPatternDao();

    public abstract StockMutualFundHoldingsDao getStockMutualFundHoldingsDao();

    public abstract StockMutualFundHoldingsHistoryDao getStockMutualFundHoldingsHistoryDao();

    public abstract InsiderTradesDao getInsiderTradesDao();

    // Dividend and split data each have an older and a V2 DAO in parallel, mirroring the paired
    // entities in the list. The migrations below add or drop several dividend and split tables,
    // and each listed entity's table must still exist after the last step.
    public abstract DividendsV2Dao getDividendsV2Dao();

    public abstract AssetSplitsV2Dao getAssetSplitsV2Dao();

    public abstract AssetHoldingsDao getAssetHoldingsDao();

    public abstract AssetSplitsDao getAssetSplitsDao();

    public abstract MutualFundHoldingsDao getMutualFundHoldingsDao();

    public abstract SipsV2Dao getSipsV2Dao();

    public abstract SipTransactionsV2Dao getSipTransactionsV2Dao();

    public abstract EtfHoldingsDao getEtfHoldingsDao();

    public abstract CryptoPriceHistoryDao getCryptoPriceHistoryDao();

    public abstract CryptoTransactionsDao getCryptoTransactionsDao();

    public abstract CryptoDao getCryptoDao();

    public abstract GoalsV2Dao getGoalsV2Dao();

    public abstract OtherAssetsDao getOtherAssetsDao();

    public abstract OtherAssetBalanceHistoryDao getOtherAssetBalanceHistoryDao();

    public abstract NetWorthHistoryDao getNetWorthHistoryDao();

    public abstract DepositsDao getDepositsDao();

    public abstract DepositTransactionsDao getDepositTransactionsDao();

    public abstract NetWorthDao getNetWorthDao();

    public abstract CreditCardsDao getCreditCardsDao();

    public abstract CashAccountsDao getCashAccountsDao();

    public abstract CreditCardsBalanceHistoryDao getCreditCardBalanceHistoryDao();

    public abstract CashAccountBalanceHistoryDao getCashAccountBalanceHistoryDao();

    public abstract PpfDao getPpfDao();

    public abstract PpfTransactionsDao getPpfTransactionsDao();

    public abstract IndicesV3Dao getIndicesV3Dao();

    public abstract EpfTransactionsDao getEpfTransactionsDao();

    public abstract EpfSipDao getEpfSipDao();

    public abstract EpfSipTransactionsDao getEpfSipTransactionsDao();

    public abstract InvestmentHistoryDao getInvestmentHistoryDao();

    public abstract SsyDao getSsyDao();

    public abstract SsyTransactionsDao getSsyTransactionsDao();

    // CookiesDao and CookiesV2Dao both stay available. The tables they serve differ: cookies gains
    // a crumb column in step 82 to 83, and cookies_v2 is created keyed by website in step 100 to
    // 101.
    public abstract CookiesV2Dao getCookiesV2Dao();

    // PriceAlertsDao comes from the assets.common package rather than db.dao. It serves the
    // price_alerts table created in step 97 to 98.
    public abstract PriceAlertsDao getPriceAlertDao();

    public abstract LoanInstallmentsDao getLoanInstallmentsDao();

    public abstract LoansDao getLoansDao();

    // The short name getLroDao returns LongRunningOperationsDao, which serves the
    // long_running_operations table created in step 48 to 49.
    public abstract LongRunningOperationsDao getLroDao();

    public abstract UlipsDao getUlipsDao();

    public abstract UlipPriceHistoryDao getUlipPriceHistoryDao();

    public abstract UlipTransactionsDao getUlipTransactionsDao();

    public abstract UlipSipsDao getUlipSipsDao();

    public abstract UlipSipTransactionsDao getUlipSipTransactionsDao();

    // AccountsDao and the expense package's AccountDao returned by getExpenseAccountsDao below are
    // different types. Picking the wrong getter gives a different set of queries, even though the
    // names differ by one letter.
    public abstract AccountsDao getAccountsDao();

    public abstract ExpenseDao getExpenseDao();

    public abstract CategoriesDao getCategoriesDao();

    public abstract AccountDao getExpenseAccountsDao();

    public abstract RecurringExpenseDao getRecurringExpensesDao();

    public abstract UserSelectedCategoriesDao getUserSelectedCategoriesDao();

    public abstract NpsPriceHistoryDao getNpsPriceHistoryDao();

    public abstract NpsDao getNpsDao();

    public abstract NpsTransactionsDao getNpsTransactionsDao();

    // Gold and GoldV2 each have their own DAO. Their tables, gold from step 63 to 64 and gold_v2
    // from step 85 to 86, both still receive columns as late as step 107 to 108.
    public abstract GoldDao getGoldDao();

    public abstract GoldPriceHistoryDao getGoldPriceHistoryDao();

    public abstract GoldV2Dao getGoldV2Dao();

    public abstract GoldTransactionsDao getGoldTransactionsDao();

    public abstract NpsSipsDao getNpsSipsDao();

    public abstract NpsSipTransactionsDao getNpsSipTransactionsDao();

    public abstract PpfSipsDao getPpfSipDao();

    public abstract PpfSipTransactionsDao getPpfSipTransactionsDao();

    // Last DAO getter. It serves the Screeners entity, whose screeners table is created in step 82
    // to 83 with a plain id key.
    public abstract ScreenerDao getScreenerDao();

    // Oldest registered step, so 38 is the lowest on-disk version with an upgrade path.
    // SQLiteOpenHelper runs the whole upgrade inside one transaction. An exception from any
    // execSQL in any step therefore rolls back every step of that open and leaves the file at its
    // old version.
    static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the id of a
            // deleted row. IF NOT EXISTS lets the step pass when the table is already present, but
            // SQLite then keeps the existing shape without comparing it to this one.
            database.execSQL("CREATE TABLE IF NOT EXISTS `deposits` ( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `investment_amount` REAL NOT NULL, `is_recurring` INTEGER NOT NULL, `recurring_interval` TEXT, `duration_months` INTEGER NOT NULL, `rate_of_interest` REAL NOT NULL, `type` TEXT NOT NULL, `compounding_period` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `last_investment_update_date` TEXT NOT NULL, `portfolio_weight` REAL NOT NULL, `last_updated_timestamp` TEXT NOT NULL)");
            // The composite key allows at most one row per deposit, date and type. Inserting a
            // second (3, date X, type Y) row violates the key, while the same deposit and date
            // with another type is accepted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `deposit_transactions` (`deposit_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`deposit_id`, `date`, `type`))");
        }
    };

    // Adds portfolio keyed on id alone, plus other_assets and its balance history. Both
    // other-asset tables spell one column lastUpdatedTimestamp in camel case, unlike the
    // snake-case names elsewhere, so queries must use that exact spelling.
    static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `portfolio` ( `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `age` INTEGER NOT NULL, `portfolio_currency` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `other_assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `purchase_date` TEXT NOT NULL, `lastUpdatedTimestamp` TEXT, `cost_currency_code` TEXT NOT NULL, `cost_value` REAL NOT NULL, `value_currency_code` TEXT NOT NULL, `value_value` REAL NOT NULL)");
            // Keyed by (id, date): one recorded value per asset per date. A second value for the
            // same asset and date conflicts with the first.
            database.execSQL("CREATE TABLE IF NOT EXISTS `other_assets_balance_history` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `lastUpdatedTimestamp` TEXT, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`id`, `date`))");
        }
    };

    // Creates goals with an AUTOINCREMENT id. Step 104 to 105 drops this table, and goals_v2 from
    // step 74 to 75 keys goals by (portfolio_id, id) instead.
    static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `goal_type` TEXT NOT NULL, `due_date` TEXT NOT NULL, `current_date` TEXT NOT NULL, `inflation` REAL NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `current_amount_currency_code` TEXT NOT NULL, `current_amount_value` REAL NOT NULL, `target_amount_currency_code` TEXT NOT NULL, `target_amount_value` REAL NOT NULL)");
        }
    };

    // Creates stocks_v3 and its price history, both keyed on isin. ticker is nullable, so a stock
    // row can exist without one.
    static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `stocks_v3` (`ticker` TEXT, `sector` TEXT NOT NULL, `face_value` REAL, `market_cap` REAL, `pe` REAL, `insider_info_update_timestamp` TEXT, `shareholding_update_timestamp` TEXT, `corporate_info_update_timestamp` TEXT, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
            // The (isin, open_time, time_period) key holds one bar per asset per start time per
            // period length. Only close is NOT NULL, so a bar may carry just a closing price, with
            // open, low, high and volume left NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `stock_price_history_v3` ( `isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        }
    };

    // Adds a nullable tagged_goals column to eight tables, so every existing row reads NULL. ALTER
    // TABLE fails on a table that does not exist, which would abort the upgrade. Every table named
    // here must therefore already exist at version 42.
    static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Several tables altered in this step are dropped later, taking the new column with
            // them: stocks in 65 to 66, mutual_funds in 67 to 68, etfs in 70 to 71, fixed_deposits
            // and deposits in 73 to 74, sgbs in 84 to 85, cash_accounts in 86 to 87.
            database.execSQL("ALTER TABLE stocks ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE mutual_funds ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE etfs ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE fixed_deposits ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE deposits ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE sgbs ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE cash_accounts ADD COLUMN tagged_goals TEXT");
            database.execSQL("ALTER TABLE other_assets ADD COLUMN tagged_goals TEXT");
        }
    };

    // Creates etfs_v2 keyed on isin. Its columns repeat the shared asset layout of stocks_v3
    // without the stock-only fields such as sector, face_value and pe.
    static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `etfs_v2` (`isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
        }
    };

    // Keyed by (isin, ex_date), so an asset holds at most one split per ex-date. rec_date is the
    // only nullable column.
    static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `asset_splits` ( `isin` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT, `previous_face_value` REAL NOT NULL, `new_face_value` REAL NOT NULL, `units_conversion_ratio` REAL NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `ex_date`))");
        }
    };

    // Creates SIP definitions and SIP transactions, both with AUTOINCREMENT ids. sip_id and
    // transaction_id are plain integers with no FOREIGN KEY clause. SQLite does not check that
    // they point at existing rows, and nothing in the schema deletes transactions when their SIP
    // is deleted.
    static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `sips_v2` ( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `intervals` TEXT, `last_updated_timestamp` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `sip_transactions_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `asset_price_timestamp` TEXT NOT NULL, `asset_price_currency_code` TEXT NOT NULL, `asset_price_value` REAL NOT NULL)");
        }
    };

    // Creates the crypto asset table, its price history and its transactions. The price history
    // uses the same (isin, open_time, time_period) key as stock_price_history_v3.
    static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `crypto` (`code` TEXT, `market_cap` REAL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `crypto_price_history` ( `isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
            // Keyed by (portfolio_id, id), so an id is unique only within one portfolio. Portfolio
            // 1 and portfolio 2 can each hold a transaction with id 7.
            database.execSQL("CREATE TABLE IF NOT EXISTS `crypto_transactions` ( `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        }
    };

    // Creates loans keyed by (portfolio_id, id), plus loan_installments with an AUTOINCREMENT id.
    // An installment's date, currency code and value are all nullable, so an installment row can
    // exist before its amount is known.
    final static Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `loans` (`name` TEXT NOT NULL, `lender` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_months` INTEGER NOT NULL, `rate_of_interest` REAL NOT NULL, `compounding_period` TEXT NOT NULL, `payment_schedule` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `last_transaction_date` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `loan_installments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolio_id` INTEGER NOT NULL, `loan_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `installment_date` TEXT, `installment_currency_code` TEXT, `installment_value` REAL)");
        }
    };

    // Creates accounts and long_running_operations. SQLite has no boolean type, so Room stores
    // boolean fields such as is_sync_ongoing, is_completed and has_user_acked as INTEGER 0 or 1.
    final static Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Keyed by (entity, user_id): one row per user within each entity. Storing a second
            // row for the same pair conflicts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`entity` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `password` TEXT, `account_status` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `last_login_attempt` TEXT NOT NULL, `last_synced_date` TEXT, `is_sync_ongoing` INTEGER NOT NULL, `sync_start_timestamp` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `two_fa_secret` TEXT, `two_fa_type` TEXT, `cash_balance_currency_code` TEXT, `cash_balance_value` REAL, `total_balance_currency_code` TEXT, `total_balance_value` REAL, PRIMARY KEY(`entity`, `user_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `long_running_operations` ( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation_type` TEXT NOT NULL, `data` TEXT, `is_completed` INTEGER NOT NULL, `has_user_acked` INTEGER NOT NULL, `progress` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL)");
        }
    };


    // Creates mutual_funds_v3 keyed on isin. Its fund-specific fields (aum, expense_ratio,
    // turnover_ratio) are nullable. Later steps add is_held, is_watch_listed, category and the
    // stat columns.
    static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `mutual_funds_v3` (`type` TEXT NOT NULL, `plan` TEXT NOT NULL, `aum` REAL, `expense_ratio` REAL, `turnover_ratio` REAL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
        }
    };

    // Every ALTER here depends on a table from an earlier step: stocks_v3 from 41 to 42,
    // mutual_funds_v3 from 49 to 50, etfs_v2 from 43 to 44, crypto from 46 to 47. The chain must
    // stay in ascending order for these statements to find their tables.
    final static Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The key includes asset_class, so the same isin held in one portfolio under two asset
            // classes gives two separate rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `asset_holdings` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `name` TEXT NOT NULL, `units` REAL NOT NULL, `current_value_currency_code` TEXT NOT NULL, `current_value_value` REAL NOT NULL, `portfolio_currency_current_value_currency_code` TEXT NOT NULL, `portfolio_currency_current_value_value` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `stock_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // SQLite rejects ADD COLUMN ... NOT NULL without a non-null default. DEFAULT 0
            // satisfies that rule and marks every existing asset as not held until code sets the
            // flag.
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN is_held INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN is_held INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE etfs_v2 ADD COLUMN is_held INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE crypto ADD COLUMN is_held INTEGER DEFAULT 0 NOT NULL");
            // Keyed by four columns, so the same asset in the same portfolio can carry separate
            // tagged goals for each goal_portfolio_id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tagged_goals` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `goal_portfolio_id` INTEGER NOT NULL, `tagged_goals` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`, `goal_portfolio_id`))");
            // DROP deletes the table and its rows outright. IF EXISTS keeps the step from failing
            // when the table was never created.
            database.execSQL("DROP TABLE IF EXISTS stock_price_history");
        }
    };

    // asset_splits_v2 adds asset_class to the asset_splits key. The same isin can then hold one
    // split per ex-date under each asset class. asset_splits itself is left in place, and only
    // stock_splits is dropped.
    final static Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `asset_splits_v2` (`isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT, `previous_face_value` REAL NOT NULL, `new_face_value` REAL NOT NULL, `units_conversion_ratio` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `asset_class`, `ex_date`))");
            database.execSQL("DROP TABLE IF EXISTS stock_splits");
        }
    };

    // Creates mutual-fund transactions and price history in the (portfolio_id, id) and (isin,
    // open_time, time_period) key shapes used for stocks. It then drops sip_transactions and sips,
    // while sips_v2 and sip_transactions_v2 from step 45 to 46 remain.
    final static Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `mutual_fund_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `mutual_fund_price_history_v2` ( `isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
            database.execSQL("DROP TABLE IF EXISTS sip_transactions");
            database.execSQL("DROP TABLE IF EXISTS sips");
        }
    };

    // Adds the ETF counterparts of the tables from the previous step and drops four older tables.
    // mutual_fund_price_history is dropped again in step 67 to 68, where IF EXISTS turns the
    // second drop into a no-op.
    final static Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `etf_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `etf_price_history_v2` ( `isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
            database.execSQL("DROP TABLE IF EXISTS dividends");
            database.execSQL("DROP TABLE IF EXISTS stock_dividends");
            database.execSQL("DROP TABLE IF EXISTS mutual_fund_price_history");
            database.execSQL("DROP TABLE IF EXISTS etf_price_history");
        }
    };

    // Creates asset_bonus with a NOT NULL rec_date, unlike the nullable one in asset_splits_v2. It
    // then adds bonus columns to four transaction tables.
    final static Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `asset_bonus` (`isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT NOT NULL, `bonus_display_string` TEXT NOT NULL, `units_conversion_ratio` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `asset_class`, `ex_date`))");
            // DEFAULT 0 makes every existing transaction count as non-bonus. The matching
            // bonus_rec_date on the next line is nullable and reads NULL for those rows.
            database.execSQL("ALTER TABLE stock_transactions_v2 ADD COLUMN is_bonus INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE stock_transactions_v2 ADD COLUMN bonus_rec_date TEXT");
            database.execSQL("ALTER TABLE mutual_fund_transactions_v2 ADD COLUMN is_bonus INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE mutual_fund_transactions_v2 ADD COLUMN bonus_rec_date TEXT");
            database.execSQL("ALTER TABLE etf_transactions_v2 ADD COLUMN is_bonus INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE etf_transactions_v2 ADD COLUMN bonus_rec_date TEXT");
            database.execSQL("ALTER TABLE crypto_transactions ADD COLUMN is_bonus INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE crypto_transactions ADD COLUMN bonus_rec_date TEXT");
        }
    };

    // Adds a nullable data column to accounts and two columns to the old cash_accounts table.
    // creation_timestamp is added nullable here, so existing rows read NULL even though the later
    // v2 tables declare that column NOT NULL.
    final static Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN data TEXT");
            database.execSQL("ALTER TABLE cash_accounts ADD COLUMN is_third_party_linked INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE cash_accounts ADD COLUMN creation_timestamp TEXT");
        }
    };

    // Creates deposits_v2 keyed by (portfolio_id, id), replacing the single AUTOINCREMENT id of
    // deposits from step 38 to 39. Both duration_months and duration_days are NOT NULL, so every
    // row must carry both.
    final static Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `deposits_v2` (`name` TEXT NOT NULL, `deposit_type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL,`duration_months` INTEGER NOT NULL, `duration_days` INTEGER NOT NULL, `rate_of_interest` REAL NOT NULL, `interest_type` TEXT NOT NULL, `reinvestment_period` TEXT, `compounding_period` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT,`maturity_type` TEXT, `maturity_tds` REAL, `renewed_deposit` INTEGER, `previous_deposit_id` INTEGER, `last_investment_update_date` TEXT NOT NULL, `tagged_goals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // Keyed by (portfolio_id, deposit_id, date, type), the per-portfolio form of the
            // deposit_transactions key. One deposit still holds at most one row per date and type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `deposit_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `deposit_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `deposit_id`, `date`, `type`))");
        }
    };

    // Creates EPF transactions, SIPs and SIP transactions. Each money amount in
    // epf_transactions_v2 is stored as a currency-code and value pair, and all four pairs are NOT
    // NULL.
    final static Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `epf_transactions_v2` (`date` TEXT NOT NULL, `type` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `employee_share_currency_code` TEXT NOT NULL, `employee_share_value` REAL NOT NULL, `employer_share_currency_code` TEXT NOT NULL, `employer_share_value` REAL NOT NULL, `pension_currency_code` TEXT NOT NULL, `pension_value` REAL NOT NULL, `total_currency_code` TEXT NOT NULL, `total_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `epf_sips` (`intervals` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // Keyed by (portfolio_id, sip_id, date): at most one SIP transaction per SIP per date.
            // A second run of the same SIP on the same date conflicts.
            database.execSQL("CREATE TABLE IF NOT EXISTS `epf_sip_transactions` (`portfolio_id` INTEGER NOT NULL, `sip_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `transaction_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        }
    };

    // Creates net_worth_v2 keyed by portfolio_id alone, so each portfolio holds at most one row.
    // The per-class pairs are nullable, and a row may fill only some classes.
    final static Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `net_worth_v2` (`portfolio_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `net_worth_currency_code` TEXT NOT NULL, `net_worth_value` REAL NOT NULL, `stocks_currency_code` TEXT, `stocks_value` REAL, `mutual_funds_currency_code` TEXT, `mutual_funds_value` REAL, `etfs_currency_code` TEXT, `etfs_value` REAL, `fixed_income_currency_code` TEXT, `fixed_income_value` REAL, `gold_currency_code` TEXT, `gold_value` REAL, `cash_currency_code` TEXT, `cash_value` REAL, `crypto_currency_code` TEXT, `crypto_value` REAL, `others_currency_code` TEXT, `others_value` REAL, PRIMARY KEY(`portfolio_id`))");
        }
    };

    // Keyed by (exchange, ticker), so one ticker listed on two exchanges gives two rows. pe and
    // div_yield are added in step 105 to 106.
    final static Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `indices_v3` (`name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `exchange` TEXT NOT NULL, `last_traded_value` REAL, `last_traded_timestamp` TEXT, `change_percentage` REAL, `external_codes` TEXT, `constituents` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`exchange`, `ticker`))");
        }
    };

    // Creates ppf and ppf_transactions_v2, both keyed by (portfolio_id, id). The ppf column
    // autoInterestCalculation is camel case and NOT NULL, so queries and the entity must use that
    // exact name.
    final static Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ppf` (`name` TEXT NOT NULL, `organization` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_years` INTEGER NOT NULL, `maturity_date` TEXT NOT NULL, `last_investment_update_date` TEXT NOT NULL, `tagged_goals` TEXT, `previous_ppf_id` INTEGER, `autoInterestCalculation` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `maturity_type` TEXT, `maturity_tds` REAL, `renewed_deposit` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ppf_transactions_v2` ( `date` TEXT NOT NULL, `type` TEXT NOT NULL, `ppf_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `total_currency_code` TEXT NOT NULL, `total_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        }
    };

    // Adds the watch-list flag to the same four asset tables that got is_held in step 50 to 51.
    // DEFAULT 0 is needed for the NOT NULL column and leaves every existing asset unwatched.
    static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN is_watch_listed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN is_watch_listed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE etfs_v2 ADD COLUMN is_watch_listed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE crypto ADD COLUMN is_watch_listed INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Creates the NPS asset, transaction and price-history tables. Their is_held, is_watch_listed
    // and is_bonus flags are NOT NULL without a default. That is valid because CREATE TABLE starts
    // empty, unlike the ALTERs in steps 50 to 51 and 61 to 62.
    final static Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `nps` (`tier` TEXT NOT NULL, `fund` TEXT NOT NULL, `scheme` TEXT NOT NULL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `nps_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // Same key as the other price-history tables, plus one extra NOT NULL flag,
            // is_price_history_nsdl_updated, that the other price tables lack.
            database.execSQL("CREATE TABLE IF NOT EXISTS `nps_price_history_v2` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, `is_price_history_nsdl_updated` INTEGER NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        }
    };

    // Creates gold, gold_transactions and gold_price_history. interest_rate is NOT NULL in gold,
    // whereas gold_v2 in step 85 to 86 makes it nullable.
    static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `gold` (`gold_type` TEXT NOT NULL, `interest_rate` REAL NOT NULL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `gold_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `gold_price_history` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        }
    };

    // Adds two nullable include-config columns to portfolio and nullable NPS and loan pairs to
    // net_worth_v2. Existing net-worth rows read NULL for the new classes.
    final static Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE portfolio ADD COLUMN net_worth_include_config TEXT");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN goals_include_config TEXT");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN nps_currency_code TEXT");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN nps_value REAL");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN loans_currency_code TEXT");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN loans_value REAL");
        }
    };

    // Drops three stock tables. stocks_v3 and stock_transactions_v2 remain. The tagged_goals
    // column added to stocks in step 42 to 43 disappears with its table.
    final static Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS stock_transactions");
            database.execSQL("DROP TABLE IF EXISTS stocks");
            database.execSQL("DROP TABLE IF EXISTS stocks_v2");
        }
    };

    // Creates cash_accounts_v2 keyed by (portfolio_id, id) and its balance history.
    final static Migration MIGRATION_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `cash_accounts_v2` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `organization` TEXT NOT NULL, `account_number` TEXT NOT NULL, `is_linked` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `balance_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // Keyed by timestamp rather than date, so one account can record several balances on
            // the same date as long as their timestamps differ.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cash_account_balance_history_v2` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
        }
    };

    // Drops four mutual-fund tables. mutual_fund_price_history was already dropped in step 53 to
    // 54, so that statement is a no-op here, thanks to IF EXISTS.
    final static Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS mutual_funds");
            database.execSQL("DROP TABLE IF EXISTS mutual_funds_v2");
            database.execSQL("DROP TABLE IF EXISTS mutual_fund_transactions");
            database.execSQL("DROP TABLE IF EXISTS mutual_fund_price_history");
        }
    };

    // Creates other_assets_v2 and its balance history in the cash_accounts_v2 layout. The history
    // is keyed by timestamp and the asset's id sits in a column named account_id.
    final static Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `other_assets_v2` (`type` TEXT NOT NULL, `purchase_timestamp` TEXT NOT NULL, `name` TEXT NOT NULL, `balance_timestamp` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `purchase_currency_code` TEXT NOT NULL, `purchase_value` REAL NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `other_assets_balance_history_v2` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
        }
    };

    // Adds one nullable config column to portfolio; existing portfolios read NULL.
    final static Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE portfolio ADD COLUMN dividend_returns_include_config TEXT");
        }
    };

    // Drops etfs and etf_transactions. etfs_v2 and etf_transactions_v2 remain.
    final static Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS etfs");
            database.execSQL("DROP TABLE IF EXISTS etf_transactions");
        }
    };

    // SQLite requires a default for a NOT NULL column added to a populated table. Every portfolio
    // existing before this step therefore reads 'INR' as its view_currency.
    final static Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE portfolio ADD COLUMN view_currency TEXT NOT NULL DEFAULT 'INR'");
        }
    };

    // Creates credit_cards and credit_card_balance_history, the latter keyed the same way as the
    // cash and other-asset histories.
    final static Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `credit_cards` (`card` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `settlement_month_date` INTEGER, `payment_month_date` INTEGER, `update_via_sms` INTEGER NOT NULL, `name` TEXT NOT NULL, `balance_timestamp` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `credit_limit_currency_code` TEXT NOT NULL, `credit_limit_value` REAL NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `credit_card_balance_history` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
            // Unlike the nullable NPS and loan pairs from step 64 to 65, the credit-card pair is
            // NOT NULL. A net_worth_v2 row from before this step reads code 'INR' and value 0.0
            // rather than NULL.
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN credit_cards_currency_code TEXT DEFAULT 'INR' NOT NULL");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN credit_cards_value REAL DEFAULT 0.0 NOT NULL");
        }
    };

    // Drops four deposit tables, including deposits and deposit_transactions from step 38 to 39.
    // No statement in this step copies their rows into deposits_v2 or deposit_transactions_v2,
    // which remain.
    final static Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS fixed_deposits");
            database.execSQL("DROP TABLE IF EXISTS fixed_deposit_transactions");
            database.execSQL("DROP TABLE IF EXISTS deposits");
            database.execSQL("DROP TABLE IF EXISTS deposit_transactions");
        }
    };

    // Creates net_worth_history, dividends_v3 and goals_v2, and adds a nullable config column to
    // portfolio.
    final static Migration MIGRATION_74_75 = new Migration(74, 75) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Keyed by (portfolio_id, date): one total per portfolio per date. Per-class columns
            // arrive in step 77 to 78.
            database.execSQL("CREATE TABLE IF NOT EXISTS `net_worth_history` (`portfolio_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `date`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `dividends_v3` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `dividend_per_share` REAL, `units` REAL, `total_dividend` REAL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`, `ex_date`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `goals_v2` (`name` TEXT NOT NULL, `goal_type` TEXT NOT NULL, `due_date` TEXT NOT NULL, `current_date` TEXT NOT NULL, `inflation` REAL NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `current_amount_currency_code` TEXT NOT NULL, `current_amount_value` REAL NOT NULL, `target_amount_currency_code` TEXT NOT NULL, `target_amount_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN home_page_card_visibility_config TEXT");
        }
    };

    // Creates ULIP asset, price, transaction, SIP and SIP-transaction tables in the same shapes as
    // the other asset families. It then adds a nullable ULIP pair to net_worth_v2.
    final static Migration MIGRATION_75_76 = new Migration(75, 76) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ulips` (`isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, PRIMARY KEY(`isin`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ulip_price_history` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ulip_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ulip_sips` (`isin` TEXT NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // This table has an id column, but the key is (portfolio_id, sip_id, date). SQLite
            // enforces one row per SIP per date and does not enforce id uniqueness.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ulip_sip_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN ulips_currency_code TEXT");
            database.execSQL("ALTER TABLE net_worth_v2 ADD COLUMN ulips_value REAL");
        }
    };

    // Creates investment_history keyed by (portfolio_id, date). Its per-class columns are NOT NULL
    // without defaults, which is valid because the table starts empty. ssy_investment is added in
    // step 80 to 81.
    final static Migration MIGRATION_76_77 = new Migration(76, 77) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `investment_history` (`portfolio_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `investment` REAL NOT NULL, `stocks_investment` REAL NOT NULL, `mutual_funds_investment` REAL NOT NULL, `etfs_investment` REAL NOT NULL, `nps_investment` REAL NOT NULL, `deposits_investment` REAL NOT NULL, `epf_investment` REAL NOT NULL, `ppf_investment` REAL NOT NULL, `gold_investment` REAL NOT NULL, `cash_investment` REAL NOT NULL, `crypto_investment` REAL NOT NULL, `ulips_investment` REAL NOT NULL, `others_investment` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `date`))");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN invalidate_investment_history_config TEXT");
        }
    };

    // Adds per-class values to existing history rows. The DEFAULT 0.0 is required by NOT NULL.
    final static Migration MIGRATION_77_78 = new Migration(77, 78) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Worked example: a history row written before this step with value 250000.0 now reads
            // 0.0 in all fourteen new class columns. The class columns then sum to 0.0 while value
            // still reads 250000.0, until code rewrites that row.
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN stocks_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN mutual_funds_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN etfs_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN nps_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN deposits_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN epf_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN ppf_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN gold_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN cash_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN crypto_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN ulips_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN others_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN credit_cards_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN loans_value REAL NOT NULL DEFAULT 0.0");

            // The two refresh timestamps are nullable, so existing portfolios read NULL for both.
            database.execSQL("ALTER TABLE portfolio ADD COLUMN net_worth_refresh_timestamp TEXT");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN investment_refresh_timestamp TEXT");
        }
    };

    // Adds tagged_goals_v2 next to the existing tagged_goals column. Values already in
    // tagged_goals are not touched.
    final static Migration MIGRATION_78_79 = new Migration(78, 79) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tagged_goals ADD COLUMN tagged_goals_v2 TEXT");
        }
    };

    // Drops epf_transactions and ppf_transactions. epf_transactions_v2 from step 57 to 58 and
    // ppf_transactions_v2 from step 60 to 61 remain.
    final static Migration MIGRATION_79_80 = new Migration(79, 80) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS epf_transactions");
            database.execSQL("DROP TABLE IF EXISTS ppf_transactions");
        }
    };

    // Creates ssy and ssy_transactions. ssy_transactions is keyed by (portfolio_id, scheme_id,
    // date, type), the same four-part shape as deposit_transactions_v2.
    final static Migration MIGRATION_80_81 = new Migration(80, 81) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ssy` (`name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_months` INTEGER NOT NULL, `duration_days` INTEGER NOT NULL, `interest_rates` TEXT NOT NULL, `interest_type` TEXT NOT NULL, `compounding_period` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `last_investment_update_date` TEXT NOT NULL, `currency` TEXT NOT NULL, `tagged_goals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ssy_transactions` (`portfolio_id` INTEGER NOT NULL, `scheme_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `scheme_id`, `date`, `type`))");
            // Same default rule as step 77 to 78. Existing net-worth and investment history rows
            // read 0.0 for SSY.
            database.execSQL("ALTER TABLE net_worth_history ADD COLUMN ssy_value REAL NOT NULL DEFAULT 0.0");
            database.execSQL("ALTER TABLE investment_history ADD COLUMN ssy_investment REAL NOT NULL DEFAULT 0.0");
        }
    };

    // Drops nps_price_history and nps_transactions. nps_price_history_v2 and nps_transactions_v2
    // from step 62 to 63 remain.
    final static Migration MIGRATION_81_82 = new Migration(81, 82) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS nps_price_history");
            database.execSQL("DROP TABLE IF EXISTS nps_transactions");
        }
    };

    // Adds a nullable crumb to cookies and creates screeners keyed by id.
    final static Migration MIGRATION_82_83 = new Migration(82, 83) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This ALTER requires a cookies table at version 82. No earlier registered step
            // creates it.
            database.execSQL("ALTER TABLE cookies ADD COLUMN crumb TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `screeners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `filters` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    // Adds one nullable config column to portfolio.
    final static Migration MIGRATION_83_84 = new Migration(83, 84) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE portfolio ADD COLUMN pension_include_config TEXT");
        }
    };

    // Drops the three sgb tables. sgbs had gained tagged_goals in step 42 to 43, and that column
    // goes with it.
    final static Migration MIGRATION_84_85 = new Migration(84, 85) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS sgb_price_history");
            database.execSQL("DROP TABLE IF EXISTS sgb_transactions");
            database.execSQL("DROP TABLE IF EXISTS sgbs");
        }
    };

    // Creates gold_v2, adds a nullable interest pair to gold_transactions and adds a nullable
    // config column to portfolio. In gold_v2, interest_rate, the issue and maturity dates and the
    // face-value pair are all nullable.
    final static Migration MIGRATION_85_86 = new Migration(85, 86) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The pieces are joined with +. Each piece must keep its trailing comma so that column
            // definitions stay apart; dropping one merges two definitions into a syntax error. The
            // leading spaces are harmless to SQLite.
            database.execSQL("CREATE TABLE IF NOT EXISTS `gold_v2` (`gold_type` TEXT NOT NULL, `isin` TEXT NOT NULL, `interest_rate` REAL, `interest_period` TEXT, `issue_date` TEXT, " +
                    " `maturity_date` TEXT, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT," +
                    " `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, " +
                    " `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, " +
                    " `last_update_timestamp` TEXT, " +
                    " `face_value_currency_code` TEXT, " +
                    " `face_value_value` REAL," +
                    " `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL," +
                    " PRIMARY KEY(`isin`))");
            database.execSQL("ALTER TABLE gold_transactions ADD COLUMN interest_currency_code TEXT");
            database.execSQL("ALTER TABLE gold_transactions ADD COLUMN interest_value REAL");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN interest_include_config TEXT");
        }
    };

    // Drops the old cash-account tables. cash_accounts_v2 and cash_account_balance_history_v2 from
    // step 66 to 67 remain. The columns added to cash_accounts in steps 42 to 43 and 55 to 56 are
    // dropped with it.
    final static Migration MIGRATION_86_87 = new Migration(86, 87) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS cash_account_balance_history");
            database.execSQL("DROP TABLE IF EXISTS cash_accounts");
        }
    };

    // Adds nullable reminder columns to gold_v2, matching the reminder_type and last_reminder_date
    // pairs already on loans, deposits_v2, ppf and credit_cards.
    final static Migration MIGRATION_87_88 = new Migration(87, 88) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE gold_v2 ADD COLUMN reminder_type TEXT");
            database.execSQL("ALTER TABLE gold_v2 ADD COLUMN last_reminder_date TEXT");
        }
    };

    // Adds one nullable timestamp to accounts; existing rows read NULL.
    final static Migration MIGRATION_88_89 = new Migration(88, 89) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN last_notification_timestamp TEXT");
        }
    };

    // Creates expenses keyed by (portfolio_id, id) and adds expense flags to three account tables.
    final static Migration MIGRATION_89_90 = new Migration(89, 90) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The from_account triple is NOT NULL and the to_account triple is nullable, so every
            // expense names a source account and may have no destination. Both the original and
            // the converted amount pairs are required.
            database.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`title` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `business` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `from_account_account_type` TEXT NOT NULL, `from_account_portfolio_id` INTEGER NOT NULL, `from_account_id` INTEGER NOT NULL, `to_account_account_type` TEXT, `to_account_portfolio_id` INTEGER, `to_account_id` INTEGER, `amount_currency_code` TEXT NOT NULL, `amount_value` REAL NOT NULL, `converted_amount_currency_code` TEXT NOT NULL, `converted_amount_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // DEFAULT 0 makes every existing cash account, card and other asset a non-expense
            // account. update_via_sms likewise starts at 0.
            database.execSQL("ALTER TABLE cash_accounts_v2 ADD COLUMN is_expense_account INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE cash_accounts_v2 ADD COLUMN update_via_sms INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE credit_cards ADD COLUMN is_expense_account INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE other_assets_v2 ADD COLUMN is_expense_account INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Creates expense_categories keyed by (title, expense_type), then adds categoryV2 to expenses.
    final static Migration MIGRATION_90_91 = new Migration(90, 91) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `expense_categories` (`title` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `matching_titles` TEXT NOT NULL, PRIMARY KEY(`title`, `expense_type`))");
            // Existing expenses read the literal 'EXPENSE_OTHERS' here, while their old category
            // column keeps its value. The NOT NULL constraint is what requires the default.
            database.execSQL("ALTER TABLE expenses ADD COLUMN categoryV2 TEXT DEFAULT 'EXPENSE_OTHERS' NOT NULL");
        }
    };

    // Adds nullable phone_country and phone_number to accounts; existing rows read NULL for both.
    final static Migration MIGRATION_91_92 = new Migration(91, 92) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN phone_country TEXT");
            database.execSQL("ALTER TABLE accounts ADD COLUMN phone_number TEXT");
        }
    };

    // Creates recurring_expenses. It uses the same from/to account triples as expenses, in a
    // different column order. Room compares columns by name, so the order does not affect its
    // schema check.
    final static Migration MIGRATION_92_93 = new Migration(92, 93) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `recurring_expenses` (`title` TEXT NOT NULL, `start_date` TEXT NOT NULL, `last_transaction_date` TEXT, `frequency` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `from_account_portfolio_id` INTEGER NOT NULL, `from_account_id` INTEGER NOT NULL, `from_account_account_type` TEXT NOT NULL, `to_account_portfolio_id` INTEGER, `to_account_id` INTEGER, `to_account_account_type` TEXT, `amount_currency_code` TEXT NOT NULL, `amount_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        }
    };

    // Adds a nullable expense_id to eight transaction tables, and every existing row reads NULL.
    // Each target table must exist by version 93; the newest of them, nps_transactions_v2,
    // ulip_transactions, ulip_sip_transactions and gold_transactions, come from steps 62 to 63
    // through 75 to 76.
    final static Migration MIGRATION_93_94 = new Migration(93, 94) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stock_transactions_v2 ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE mutual_fund_transactions_v2 ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE etf_transactions_v2 ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE nps_transactions_v2 ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE crypto_transactions ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE ulip_transactions ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE gold_transactions ADD COLUMN expense_id INTEGER");
            database.execSQL("ALTER TABLE ulip_sip_transactions ADD COLUMN expense_id INTEGER");
        }
    };

    // Creates user_selected_categories keyed by (title, expense_type), so at most one chosen
    // category per title and type. Also adds nullable pb and ps to stocks_v3.
    final static Migration MIGRATION_94_95 = new Migration(94, 95) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_selected_categories` (`title` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`title`, `expense_type`))");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN pb REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN ps REAL");
        }
    };

    // Creates nps_sips and nps_sip_transactions. The transaction table is new, so it includes
    // expense_id directly instead of receiving it through an ALTER as in step 93 to 94.
    final static Migration MIGRATION_95_96 = new Migration(95, 96) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `nps_sips` (`isin` TEXT NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            // Same key shape as ulip_sip_transactions: one row per SIP per date within a
            // portfolio, with id not part of the key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `nps_sip_transactions` (`sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `expense_id` INTEGER, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        }
    };

    // Adds a nullable sheet_id to nps; existing rows read NULL.
    final static Migration MIGRATION_96_97 = new Migration(96, 97) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE nps ADD COLUMN sheet_id TEXT");
        }
    };

    // Creates price_alerts keyed by (portfolio_id, id).
    final static Migration MIGRATION_97_98 = new Migration(97, 98) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // All three price pairs and last_price_timestamp are NOT NULL. An alert therefore
            // cannot be stored until a last price is known, even at creation time.
            database.execSQL("CREATE TABLE IF NOT EXISTS `price_alerts` (`asset_class` TEXT NOT NULL, `isin` TEXT NOT NULL, `is_executed` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `created_price_currency_code` TEXT NOT NULL, `created_price_value` REAL NOT NULL, `alert_price_currency_code` TEXT NOT NULL, `alert_price_value` REAL NOT NULL, `last_price_currency_code` TEXT NOT NULL, `last_price_value` REAL NOT NULL, `last_price_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        }
    };

    // Drops net_worth. net_worth_v2 and net_worth_history stay and continue to hold net-worth
    // data.
    final static Migration MIGRATION_98_99 = new Migration(98, 99) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS net_worth");
        }
    };

    // Creates ppf_sips and ppf_sip_transactions in the NPS SIP shapes. The SIP table adds a NOT
    // NULL ppf_id, and the transaction table still requires isin and units.
    final static Migration MIGRATION_99_100 = new Migration(99, 100) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ppf_sips` (`ppf_id` INTEGER NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ppf_sip_transactions` (`sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `expense_id` INTEGER, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        }
    };

    // Creates cookies_v2 keyed by website: one stored cookies and crumb pair per website.
    final static Migration MIGRATION_100_101 = new Migration(100, 101) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `cookies_v2` (`website` TEXT NOT NULL, `cookies` TEXT, `crumb` TEXT, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`website`))");
        }
    };

    // Adds a nullable category to mutual_funds_v3; existing funds read NULL.
    final static Migration MIGRATION_101_102 = new Migration(101, 102) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN category TEXT");
        }
    };

    // Adds three return columns and six statistics to mutual_funds_v3. Each statistic is a rank
    // (INTEGER), score (REAL) and total (INTEGER) triple, so 3 + 6 × 3 = 21 columns. All are
    // nullable, so existing funds read NULL until code fills them.
    final static Migration MIGRATION_102_103 = new Migration(102, 103) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_expense_ratio_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_expense_ratio_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_expense_ratio_total INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_expense_ratio_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_expense_ratio_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_expense_ratio_total INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_one_year_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_one_year_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_one_year_total INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_one_year_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_one_year_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_one_year_total INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_five_years_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_five_years_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_category_return_five_years_total INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_five_years_rank INTEGER");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_five_years_score REAL");
            database.execSQL("ALTER TABLE mutual_funds_v3 ADD COLUMN stat_asset_return_five_years_total INTEGER");
        }
    };

    // Adds installment_type with a default to loan_installments.
    final static Migration MIGRATION_103_104 = new Migration(103, 104) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Nullable with DEFAULT 'EMI'. Existing installments read 'EMI', and so does an insert
            // that omits the column, but an insert that writes NULL explicitly stores NULL.
            database.execSQL("ALTER TABLE loan_installments ADD COLUMN installment_type TEXT DEFAULT 'EMI'");
        }
    };

    // Drops dividends_v2 and goals. dividends_v3 from step 74 to 75 and goals_v2 remain.
    final static Migration MIGRATION_104_105 = new Migration(104, 105) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS dividends_v2");
            database.execSQL("DROP TABLE IF EXISTS goals");
        }
    };

    // Adds nullable pe and div_yield to indices_v3; existing indices read NULL.
    final static Migration MIGRATION_105_106 = new Migration(105, 106) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE indices_v3 ADD COLUMN pe REAL");
            database.execSQL("ALTER TABLE indices_v3 ADD COLUMN div_yield REAL");
        }
    };

    // Adds include_non_tagged_assets to goals_v2.
    final static Migration MIGRATION_106_107 = new Migration(106, 107) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Unlike the 0 defaults on the other flags, this one defaults to 1, so every goal
            // existing before this step reads 1.
            database.execSQL("ALTER TABLE goals_v2 ADD COLUMN include_non_tagged_assets INTEGER DEFAULT 1 NOT NULL");
        }
    };

    // Adds nullable return columns to seven asset tables, including both gold and gold_v2, and
    // adds div_yield to stocks_v3.
    final static Migration MIGRATION_107_108 = new Migration(107, 108) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN div_yield REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE etfs_v2 ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE etfs_v2 ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE etfs_v2 ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE nps ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE nps ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE nps ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE gold ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE gold ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE gold ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE gold_v2 ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE gold_v2 ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE gold_v2 ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE crypto ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE crypto ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE crypto ADD COLUMN change_five_years REAL");
            database.execSQL("ALTER TABLE ulips ADD COLUMN change_one_year REAL");
            database.execSQL("ALTER TABLE ulips ADD COLUMN change_three_years REAL");
            database.execSQL("ALTER TABLE ulips ADD COLUMN change_five_years REAL");

            // The four blocks below follow the rank, score and total pattern from step 102 to 103.
            // Each metric appears under both the sector and market_cap prefixes: 4 metrics × 2
            // groupings × 3 columns = 24 nullable columns on stocks_v3.
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pe_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pe_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pe_total INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pe_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pe_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pe_total INTEGER");

            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pb_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pb_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_pb_total INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pb_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pb_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_pb_total INTEGER");

            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_div_yield_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_div_yield_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_div_yield_total INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_div_yield_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_div_yield_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_div_yield_total INTEGER");

            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_return_one_year_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_return_one_year_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_sector_return_one_year_total INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_return_one_year_rank INTEGER");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_return_one_year_score REAL");
            database.execSQL("ALTER TABLE stocks_v3 ADD COLUMN stat_market_cap_return_one_year_total INTEGER");
        }
    };

    // Adds a nullable ideal_asset_allocation to goals_v2; existing goals read NULL.
    final static Migration MIGRATION_108_109 = new Migration(108, 109) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE goals_v2 ADD COLUMN ideal_asset_allocation TEXT");
        }
    };

    // Adds a nullable device_id to accounts; existing rows read NULL.
    final static Migration MIGRATION_109_110 = new Migration(109, 110) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN device_id TEXT");
        }
    };

    // Adds a nullable company_name to other_assets_v2; existing rows read NULL.
    final static Migration MIGRATION_110_111 = new Migration(110, 111) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE other_assets_v2 ADD COLUMN company_name TEXT");
        }
    };

    // Last step. Its end version 112 must match @Database(version). Adding a step 112 to 113 means
    // raising that version, declaring the new Migration and registering it in getDatabase
    // together.
    final static Migration MIGRATION_111_112 = new Migration(111, 112) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE portfolio ADD COLUMN profile_picture TEXT");
            database.execSQL("ALTER TABLE portfolio ADD COLUMN last_access_timestamp TEXT");
        }
    };
}
