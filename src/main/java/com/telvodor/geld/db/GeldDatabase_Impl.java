package com.telvodor.geld.db;

import com.telvodor.geld.assets.common.PriceAlertsDao;
import com.telvodor.geld.assets.gold.db.GoldDao;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.nps.db.NpsSipTransactionsDao;
import com.telvodor.geld.assets.nps.db.NpsSipsDao;
import com.telvodor.geld.assets.pf.db.PpfSipTransactionsDao;
import com.telvodor.geld.assets.pf.db.PpfSipsDao;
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
import com.telvodor.geld.expense.db.AccountDao;
import com.telvodor.geld.expense.db.CategoriesDao;
import com.telvodor.geld.expense.db.ExpenseDao;
import com.telvodor.geld.expense.db.RecurringExpenseDao;
import com.telvodor.geld.expense.db.UserSelectedCategoriesDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.Set;
import com.telvodor.geld.assets.common.PriceAlertsDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldV2Dao_Impl;
import com.telvodor.geld.assets.nps.db.NpsSipTransactionsDao_Impl;
import com.telvodor.geld.assets.nps.db.NpsSipsDao_Impl;
import com.telvodor.geld.assets.pf.db.PpfSipTransactionsDao_Impl;
import com.telvodor.geld.assets.pf.db.PpfSipsDao_Impl;
import com.telvodor.geld.backends.common.db.CookiesV2Dao_Impl;
import com.telvodor.geld.db.dao.AccountsDao_Impl;
import com.telvodor.geld.db.dao.CookiesDao_Impl;
import com.telvodor.geld.db.dao.CurrenciesDao_Impl;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao_Impl;
import com.telvodor.geld.db.dao.EtfHoldingsDao_Impl;
import com.telvodor.geld.db.dao.IndexHistoryDao_Impl;
import com.telvodor.geld.db.dao.IndicesDao_Impl;
import com.telvodor.geld.db.dao.IndicesV2Dao_Impl;
import com.telvodor.geld.db.dao.InsiderTradesDao_Impl;
import com.telvodor.geld.db.dao.LongRunningOperationsDao_Impl;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao_Impl;
import com.telvodor.geld.db.dao.NetWorthDao_Impl;
import com.telvodor.geld.db.dao.NetWorthHistoryDao_Impl;
import com.telvodor.geld.db.dao.PortfolioDao_Impl;
import com.telvodor.geld.db.dao.ScreenerDao_Impl;
import com.telvodor.geld.db.dao.ShareholdingPatternDao_Impl;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsDao_Impl;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsHistoryDao_Impl;
import com.telvodor.geld.db.dao.StockPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.TaggedGoalsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetBonusDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetDividendsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetHoldingsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetSplitsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetSplitsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.DividendsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.SipTransactionsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.SipsV2Dao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.DepositTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.DepositsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfSipDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfSipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.PpfDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.SsyDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao_Impl;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao_Impl;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoansDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao_Impl;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao_Impl;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao_Impl;
import com.telvodor.geld.db.dao.stocks.StocksDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipSipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipsDao_Impl;
import com.telvodor.geld.expense.db.AccountDao_Impl;
import com.telvodor.geld.expense.db.CategoriesDao_Impl;
import com.telvodor.geld.expense.db.ExpenseDao_Impl;
import com.telvodor.geld.expense.db.RecurringExpenseDao_Impl;
import com.telvodor.geld.expense.db.UserSelectedCategoriesDao_Impl;
import java.util.List;
import java.util.Map;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.HashSet;

// Cached references to the data access objects used by the database.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeldDatabase_Impl extends GeldDatabase {
  /**
   * Each field is volatile, so a reference written by one thread is seen by every other thread
   * without further locking. Every field starts null until it is assigned, so any reader has to
   * treat null as "not created yet." volatile gives visibility only, not mutual exclusion. A
   * create-if-null path needs its own lock if each field must hold a single instance.
   */
  private volatile ExpenseDao _expenseDao;

  private volatile AccountDao _accountDao;

  private volatile CurrencyRateHistoryDao _currencyRateHistoryDao;

  private volatile RecurringExpenseDao _recurringExpenseDao;

  private volatile CategoriesDao _categoriesDao;

  /**
   * Separate from _accountDao above. The two types come from different packages, and each is
   * cached on its own.
   */
  private volatile AccountsDao _accountsDao;

  private volatile GoalsV2Dao _goalsV2Dao;

  private volatile TaggedGoalsDao _taggedGoalsDao;

  private volatile UserSelectedCategoriesDao _userSelectedCategoriesDao;

  private volatile CurrenciesDao _currenciesDao;

  private volatile NetWorthDao _netWorthDao;

  private volatile CashAccountsDao _cashAccountsDao;

  private volatile CashAccountBalanceHistoryDao _cashAccountBalanceHistoryDao;

  private volatile OtherAssetsDao _otherAssetsDao;

  private volatile OtherAssetBalanceHistoryDao _otherAssetBalanceHistoryDao;

  private volatile NetWorthHistoryDao _netWorthHistoryDao;

  private volatile PortfolioDao _portfolioDao;

  private volatile InvestmentHistoryDao _investmentHistoryDao;

  private volatile UlipsDao _ulipsDao;

  private volatile UlipSipsDao _ulipSipsDao;

  private volatile UlipSipTransactionsDao _ulipSipTransactionsDao;

  private volatile UlipTransactionsDao _ulipTransactionsDao;

  private volatile NpsDao _npsDao;

  private volatile NpsSipsDao _npsSipsDao;

  private volatile NpsSipTransactionsDao _npsSipTransactionsDao;

  private volatile NpsTransactionsDao _npsTransactionsDao;

  private volatile PpfSipsDao _ppfSipsDao;

  private volatile PpfSipTransactionsDao _ppfSipTransactionsDao;

  private volatile StocksDao _stocksDao;

  private volatile StockTransactionsDao _stockTransactionsDao;

  private volatile StockPriceHistoryDao _stockPriceHistoryDao;

  private volatile ShareholdingPatternDao _shareholdingPatternDao;

  private volatile MutualFundsDao _mutualFundsDao;

  private volatile MutualFundTransactionsDao _mutualFundTransactionsDao;

  private volatile MutualFundHoldingsDao _mutualFundHoldingsDao;

  private volatile StockMutualFundHoldingsDao _stockMutualFundHoldingsDao;

  private volatile StockMutualFundHoldingsHistoryDao _stockMutualFundHoldingsHistoryDao;

  private volatile EtfsDao _etfsDao;

  private volatile EtfTransactionsDao _etfTransactionsDao;

  private volatile EtfHoldingsDao _etfHoldingsDao;

  private volatile CryptoDao _cryptoDao;

  private volatile CryptoTransactionsDao _cryptoTransactionsDao;

  private volatile CryptoPriceHistoryDao _cryptoPriceHistoryDao;

  private volatile GoldDao _goldDao;

  private volatile GoldTransactionsDao _goldTransactionsDao;

  private volatile GoldPriceHistoryDao _goldPriceHistoryDao;

  private volatile MutualFundPriceHistoryDao _mutualFundPriceHistoryDao;

  private volatile UlipPriceHistoryDao _ulipPriceHistoryDao;

  private volatile NpsPriceHistoryDao _npsPriceHistoryDao;

  private volatile EtfPriceHistoryDao _etfPriceHistoryDao;

  private volatile LongRunningOperationsDao _longRunningOperationsDao;

  private volatile PriceAlertsDao _priceAlertsDao;

  private volatile PpfDao _ppfDao;

  private volatile PpfTransactionsDao _ppfTransactionsDao;

  private volatile DepositsDao _depositsDao;

  private volatile DepositTransactionsDao _depositTransactionsDao;

  private volatile SsyDao _ssyDao;

  private volatile SsyTransactionsDao _ssyTransactionsDao;

  private volatile EpfSipDao _epfSipDao;

  private volatile EpfSipTransactionsDao _epfSipTransactionsDao;

  private volatile EpfTransactionsDao _epfTransactionsDao;

  private volatile LoansDao _loansDao;

  private volatile LoanInstallmentsDao _loanInstallmentsDao;

  private volatile SipsV2Dao _sipsV2Dao;

  private volatile SipTransactionsV2Dao _sipTransactionsV2Dao;

  private volatile AssetDividendsDao _assetDividendsDao;

  private volatile DividendsV2Dao _dividendsV2Dao;

  private volatile AssetBonusDao _assetBonusDao;

  private volatile AssetSplitsDao _assetSplitsDao;

  private volatile AssetSplitsV2Dao _assetSplitsV2Dao;

  private volatile AssetHoldingsDao _assetHoldingsDao;

  /**
   * _cookiesDao and _cookiesV2Dao are distinct types held in separate fields. Assigning one never
   * fills or clears the other.
   */
  private volatile CookiesDao _cookiesDao;

  private volatile CookiesV2Dao _cookiesV2Dao;

  private volatile ScreenerDao _screenerDao;

  /**
   * Three index access objects (_indicesDao, _indicesV2Dao, _indicesV3Dao) are kept side by side.
   * Each is cached independently of the others.
   */
  private volatile IndicesDao _indicesDao;

  private volatile IndicesV2Dao _indicesV2Dao;

  /**
   * Cached separately from _goldDao. Both gold access objects can be held at the same time.
   */
  private volatile GoldV2Dao _goldV2Dao;

  private volatile IndicesV3Dao _indicesV3Dao;

  private volatile InsiderTradesDao _insiderTradesDao;

  private volatile IndexHistoryDao _indexHistoryDao;

  private volatile CreditCardsDao _creditCardsDao;

  private volatile CreditCardsBalanceHistoryDao _creditCardsBalanceHistoryDao;
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 112 is the version MIGRATION_111_112 reaches. A new install runs createAllTables;
    // an installed database is brought to 112 by the registered migrations and then checked by
    // onValidateSchema, which fails the open when a table differs from what the DAOs expect.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(112) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portfolio` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `age` INTEGER NOT NULL, `portfolio_currency` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `net_worth_include_config` TEXT, `goals_include_config` TEXT, `dividend_returns_include_config` TEXT, `view_currency` TEXT NOT NULL DEFAULT 'INR', `home_page_card_visibility_config` TEXT, `invalidate_investment_history_config` TEXT, `net_worth_refresh_timestamp` TEXT, `investment_refresh_timestamp` TEXT, `pension_include_config` TEXT, `interest_include_config` TEXT, `profile_picture` TEXT, `last_access_timestamp` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `net_worth_v2` (`portfolio_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `net_worth_currency_code` TEXT NOT NULL, `net_worth_value` REAL NOT NULL, `stocks_currency_code` TEXT, `stocks_value` REAL, `mutual_funds_currency_code` TEXT, `mutual_funds_value` REAL, `etfs_currency_code` TEXT, `etfs_value` REAL, `fixed_income_currency_code` TEXT, `fixed_income_value` REAL, `gold_currency_code` TEXT, `gold_value` REAL, `cash_currency_code` TEXT, `cash_value` REAL, `crypto_currency_code` TEXT, `crypto_value` REAL, `others_currency_code` TEXT, `others_value` REAL, `nps_currency_code` TEXT, `nps_value` REAL, `loans_currency_code` TEXT, `loans_value` REAL, `credit_cards_currency_code` TEXT NOT NULL DEFAULT 'INR', `credit_cards_value` REAL NOT NULL DEFAULT 0.0, `ulips_currency_code` TEXT, `ulips_value` REAL, PRIMARY KEY(`portfolio_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `net_worth_history` (`portfolio_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `stocks_value` REAL NOT NULL DEFAULT 0.0, `mutual_funds_value` REAL NOT NULL DEFAULT 0.0, `etfs_value` REAL NOT NULL DEFAULT 0.0, `nps_value` REAL NOT NULL DEFAULT 0.0, `deposits_value` REAL NOT NULL DEFAULT 0.0, `epf_value` REAL NOT NULL DEFAULT 0.0, `ppf_value` REAL NOT NULL DEFAULT 0.0, `gold_value` REAL NOT NULL DEFAULT 0.0, `cash_value` REAL NOT NULL DEFAULT 0.0, `crypto_value` REAL NOT NULL DEFAULT 0.0, `ulips_value` REAL NOT NULL DEFAULT 0.0, `others_value` REAL NOT NULL DEFAULT 0.0, `credit_cards_value` REAL NOT NULL DEFAULT 0.0, `loans_value` REAL NOT NULL DEFAULT 0.0, `ssy_value` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`portfolio_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `investment_history` (`portfolio_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `investment` REAL NOT NULL, `stocks_investment` REAL NOT NULL, `mutual_funds_investment` REAL NOT NULL, `etfs_investment` REAL NOT NULL, `nps_investment` REAL NOT NULL, `deposits_investment` REAL NOT NULL, `epf_investment` REAL NOT NULL, `ppf_investment` REAL NOT NULL, `gold_investment` REAL NOT NULL, `cash_investment` REAL NOT NULL, `crypto_investment` REAL NOT NULL, `ulips_investment` REAL NOT NULL, `others_investment` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `ssy_investment` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`portfolio_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`entity` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `password` TEXT, `account_status` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `last_login_attempt` TEXT NOT NULL, `last_synced_date` TEXT, `is_sync_ongoing` INTEGER NOT NULL, `sync_start_timestamp` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `two_fa_secret` TEXT, `two_fa_type` TEXT, `cash_balance_currency_code` TEXT, `cash_balance_value` REAL, `total_balance_currency_code` TEXT, `total_balance_value` REAL, `data` TEXT, `last_notification_timestamp` TEXT, `phone_country` TEXT, `phone_number` TEXT, `device_id` TEXT, PRIMARY KEY(`entity`, `user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screeners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `filters` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `long_running_operations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation_type` TEXT NOT NULL, `data` TEXT, `is_completed` INTEGER NOT NULL, `has_user_acked` INTEGER NOT NULL, `progress` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `price_alerts` (`asset_class` TEXT NOT NULL, `isin` TEXT NOT NULL, `is_executed` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `created_price_currency_code` TEXT NOT NULL, `created_price_value` REAL NOT NULL, `alert_price_currency_code` TEXT NOT NULL, `alert_price_value` REAL NOT NULL, `last_price_currency_code` TEXT NOT NULL, `last_price_value` REAL NOT NULL, `last_price_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_holdings` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `name` TEXT NOT NULL, `units` REAL NOT NULL, `current_value_currency_code` TEXT NOT NULL, `current_value_value` REAL NOT NULL, `portfolio_currency_current_value_currency_code` TEXT NOT NULL, `portfolio_currency_current_value_value` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_dividends` (`isin` TEXT NOT NULL, `asset_class` TEXT, `ex_date` TEXT NOT NULL, `dividend_type` TEXT NOT NULL, `distribution_type` TEXT, `dividend_per_share` REAL, `last_updated_timestamp` TEXT, PRIMARY KEY(`isin`, `ex_date`, `dividend_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dividends_v3` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `dividend_per_share` REAL, `units` REAL, `total_dividend` REAL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`, `ex_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_splits` (`isin` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT, `previous_face_value` REAL NOT NULL, `new_face_value` REAL NOT NULL, `units_conversion_ratio` REAL NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `ex_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_splits_v2` (`isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT, `previous_face_value` REAL NOT NULL, `new_face_value` REAL NOT NULL, `units_conversion_ratio` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `asset_class`, `ex_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_bonus` (`isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `ex_date` TEXT NOT NULL, `rec_date` TEXT NOT NULL, `bonus_display_string` TEXT NOT NULL, `units_conversion_ratio` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `asset_class`, `ex_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sips_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `intervals` TEXT, `last_updated_timestamp` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sip_transactions_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `asset_price_timestamp` TEXT NOT NULL, `asset_price_currency_code` TEXT NOT NULL, `asset_price_value` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stocks_v3` (`ticker` TEXT, `sector` TEXT NOT NULL, `face_value` REAL, `market_cap` REAL, `pe` REAL, `insider_info_update_timestamp` TEXT, `shareholding_update_timestamp` TEXT, `corporate_info_update_timestamp` TEXT, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `is_held` INTEGER NOT NULL DEFAULT 0, `is_watch_listed` INTEGER NOT NULL DEFAULT 0, `pb` REAL, `ps` REAL, `div_yield` REAL, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, `stat_sector_pe_rank` INTEGER, `stat_sector_pe_score` REAL, `stat_sector_pe_total` INTEGER, `stat_market_cap_pe_rank` INTEGER, `stat_market_cap_pe_score` REAL, `stat_market_cap_pe_total` INTEGER, `stat_sector_pb_rank` INTEGER, `stat_sector_pb_score` REAL, `stat_sector_pb_total` INTEGER, `stat_market_cap_pb_rank` INTEGER, `stat_market_cap_pb_score` REAL, `stat_market_cap_pb_total` INTEGER, `stat_sector_div_yield_rank` INTEGER, `stat_sector_div_yield_score` REAL, `stat_sector_div_yield_total` INTEGER, `stat_market_cap_div_yield_rank` INTEGER, `stat_market_cap_div_yield_score` REAL, `stat_market_cap_div_yield_total` INTEGER, `stat_sector_return_one_year_rank` INTEGER, `stat_sector_return_one_year_score` REAL, `stat_sector_return_one_year_total` INTEGER, `stat_market_cap_return_one_year_rank` INTEGER, `stat_market_cap_return_one_year_score` REAL, `stat_market_cap_return_one_year_total` INTEGER, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_bonus` INTEGER NOT NULL DEFAULT 0, `bonus_rec_date` TEXT, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_price_history_v3` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_mutual_fund_holdings` (`ticker` TEXT NOT NULL, `name` TEXT, `shares_held` INTEGER, `shares_change_percentage` REAL, `number_of_funds` INTEGER, `weighted_average_aum_percentage` REAL, `number_of_funds_with_stake_increase` INTEGER, `portfolio_date` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`ticker`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_mutual_fund_holdings_history` (`ticker` TEXT NOT NULL, `name` TEXT, `shares_held` INTEGER, `shares_change_percentage` REAL, `number_of_funds` INTEGER NOT NULL, `weighted_average_aum_percentage` REAL, `number_of_funds_with_stake_increase` INTEGER NOT NULL, `month_string` TEXT NOT NULL, `portfolio_date` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`ticker`, `month_string`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insider_trades` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT, `insider_name` TEXT, `trade_date` TEXT, `transaction_type` TEXT, `units` REAL, `person_categoy` TEXT, `shares_before_acquisition` REAL, `shares_after_acquisition` REAL, `acquisition_mode` TEXT, `last_updated_timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shareholding_pattern` (`isin` TEXT NOT NULL, `shareholding_date` TEXT NOT NULL, `shareholding` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `shareholding_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mutual_funds_v3` (`type` TEXT NOT NULL, `plan` TEXT NOT NULL, `aum` REAL, `expense_ratio` REAL, `turnover_ratio` REAL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `is_held` INTEGER NOT NULL DEFAULT 0, `is_watch_listed` INTEGER NOT NULL DEFAULT 0, `category` TEXT, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, `stat_category_expense_ratio_rank` INTEGER, `stat_category_expense_ratio_score` REAL, `stat_category_expense_ratio_total` INTEGER, `stat_asset_expense_ratio_rank` INTEGER, `stat_asset_expense_ratio_score` REAL, `stat_asset_expense_ratio_total` INTEGER, `stat_category_return_one_year_rank` INTEGER, `stat_category_return_one_year_score` REAL, `stat_category_return_one_year_total` INTEGER, `stat_asset_return_one_year_rank` INTEGER, `stat_asset_return_one_year_score` REAL, `stat_asset_return_one_year_total` INTEGER, `stat_category_return_five_years_rank` INTEGER, `stat_category_return_five_years_score` REAL, `stat_category_return_five_years_total` INTEGER, `stat_asset_return_five_years_rank` INTEGER, `stat_asset_return_five_years_score` REAL, `stat_asset_return_five_years_total` INTEGER, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mutual_fund_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_bonus` INTEGER NOT NULL DEFAULT 0, `bonus_rec_date` TEXT, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mutual_fund_price_history_v2` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mutual_fund_holdings` (`scheme_code` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `holding_entity_code` TEXT NOT NULL, `holding_percentage` REAL, `holding_update_date` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`scheme_code`, `asset_type`, `holding_entity_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `etfs_v2` (`isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `is_held` INTEGER NOT NULL DEFAULT 0, `is_watch_listed` INTEGER NOT NULL DEFAULT 0, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `etf_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_bonus` INTEGER NOT NULL DEFAULT 0, `bonus_rec_date` TEXT, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `etf_price_history_v2` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `etf_holdings` (`scheme_code` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `holding_entity_code` TEXT NOT NULL, `holding_percentage` REAL, `holding_update_date` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`scheme_code`, `asset_type`, `holding_entity_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crypto` (`code` TEXT, `market_cap` REAL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `is_held` INTEGER NOT NULL DEFAULT 0, `is_watch_listed` INTEGER NOT NULL DEFAULT 0, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crypto_price_history` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crypto_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_bonus` INTEGER NOT NULL DEFAULT 0, `bonus_rec_date` TEXT, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deposits_v2` (`name` TEXT NOT NULL, `deposit_type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `duration_months` INTEGER NOT NULL, `duration_days` INTEGER NOT NULL, `rate_of_interest` REAL NOT NULL, `interest_type` TEXT NOT NULL, `reinvestment_period` TEXT, `compounding_period` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `maturity_type` TEXT, `maturity_tds` REAL, `renewed_deposit` INTEGER, `previous_deposit_id` INTEGER, `last_investment_update_date` TEXT NOT NULL, `tagged_goals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deposit_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `deposit_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `deposit_id`, `date`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epf_transactions_v2` (`date` TEXT NOT NULL, `type` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `employee_share_currency_code` TEXT NOT NULL, `employee_share_value` REAL NOT NULL, `employer_share_currency_code` TEXT NOT NULL, `employer_share_value` REAL NOT NULL, `pension_currency_code` TEXT NOT NULL, `pension_value` REAL NOT NULL, `total_currency_code` TEXT NOT NULL, `total_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epf_sips` (`intervals` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epf_sip_transactions` (`portfolio_id` INTEGER NOT NULL, `sip_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `transaction_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ppf` (`name` TEXT NOT NULL, `organization` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_years` INTEGER NOT NULL, `maturity_date` TEXT NOT NULL, `last_investment_update_date` TEXT NOT NULL, `tagged_goals` TEXT, `previous_ppf_id` INTEGER, `autoInterestCalculation` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `maturity_type` TEXT, `maturity_tds` REAL, `renewed_deposit` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ppf_transactions_v2` (`date` TEXT NOT NULL, `type` TEXT NOT NULL, `ppf_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `total_currency_code` TEXT NOT NULL, `total_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ppf_sips` (`ppf_id` INTEGER NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ppf_sip_transactions` (`sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `expense_id` INTEGER, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ssy` (`name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_months` INTEGER NOT NULL, `duration_days` INTEGER NOT NULL, `interest_rates` TEXT NOT NULL, `interest_type` TEXT NOT NULL, `compounding_period` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `last_investment_update_date` TEXT NOT NULL, `currency` TEXT NOT NULL, `tagged_goals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ssy_transactions` (`portfolio_id` INTEGER NOT NULL, `scheme_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `scheme_id`, `date`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nps` (`tier` TEXT NOT NULL, `fund` TEXT NOT NULL, `scheme` TEXT NOT NULL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `sheet_id` TEXT, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nps_transactions_v2` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nps_price_history_v2` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, `is_price_history_nsdl_updated` INTEGER NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nps_sips` (`isin` TEXT NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nps_sip_transactions` (`sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `expense_id` INTEGER, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cash_accounts_v2` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `organization` TEXT NOT NULL, `account_number` TEXT NOT NULL, `is_linked` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `balance_timestamp` TEXT NOT NULL, `is_expense_account` INTEGER NOT NULL DEFAULT 0, `update_via_sms` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cash_account_balance_history_v2` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold` (`gold_type` TEXT NOT NULL, `interest_rate` REAL NOT NULL, `isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_v2` (`gold_type` TEXT NOT NULL, `isin` TEXT NOT NULL, `interest_rate` REAL, `interest_period` TEXT, `issue_date` TEXT, `maturity_date` TEXT, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `face_value_currency_code` TEXT, `face_value_value` REAL, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `reminder_type` TEXT, `last_reminder_date` TEXT, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `interest_currency_code` TEXT, `interest_value` REAL, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_price_history` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ulips` (`isin` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `external_codes` TEXT, `listed_countries` TEXT, `default_currency` TEXT NOT NULL, `last_traded_price_update_timestamp` TEXT, `change_percentage` REAL, `is_held` INTEGER NOT NULL, `is_watch_listed` INTEGER NOT NULL, `last_update_timestamp` TEXT, `last_traded_price_currency_code` TEXT, `last_traded_price_value` REAL, `change_one_year` REAL, `change_three_years` REAL, `change_five_years` REAL, PRIMARY KEY(`isin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ulip_price_history` (`isin` TEXT NOT NULL, `currency` TEXT NOT NULL, `open_time` TEXT NOT NULL, `time_period` TEXT NOT NULL, `open` REAL, `low` REAL, `high` REAL, `close` REAL NOT NULL, `volume` REAL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`isin`, `open_time`, `time_period`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ulip_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ulip_sips` (`isin` TEXT NOT NULL, `intervals` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ulip_sip_transactions` (`portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `sip_id` INTEGER NOT NULL, `transaction_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `is_bonus` INTEGER NOT NULL, `bonus_rec_date` TEXT, `units` REAL NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `expense_id` INTEGER, PRIMARY KEY(`portfolio_id`, `sip_id`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_assets_v2` (`type` TEXT NOT NULL, `purchase_timestamp` TEXT NOT NULL, `name` TEXT NOT NULL, `balance_timestamp` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `purchase_currency_code` TEXT NOT NULL, `purchase_value` REAL NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_expense_account` INTEGER NOT NULL DEFAULT 0, `company_name` TEXT, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_assets_balance_history_v2` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_cards` (`card` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `settlement_month_date` INTEGER, `payment_month_date` INTEGER, `update_via_sms` INTEGER NOT NULL, `name` TEXT NOT NULL, `balance_timestamp` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `credit_limit_currency_code` TEXT NOT NULL, `credit_limit_value` REAL NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `is_expense_account` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_card_balance_history` (`portfolio_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `date` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `account_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loans` (`name` TEXT NOT NULL, `lender` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `duration_months` INTEGER NOT NULL, `rate_of_interest` REAL NOT NULL, `compounding_period` TEXT NOT NULL, `payment_schedule` TEXT NOT NULL, `maturity_date` TEXT NOT NULL, `last_transaction_date` TEXT, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `reminder_type` TEXT, `last_reminder_date` TEXT, `value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_installments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolio_id` INTEGER NOT NULL, `loan_id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `installment_date` TEXT, `installment_currency_code` TEXT, `installment_value` REAL, `installment_type` TEXT DEFAULT 'EMI')");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `indices` (`name` TEXT NOT NULL, `last_traded_price` REAL, `change_percentage` REAL, `last_traded_price_date` TEXT, `yahoo_finance_code` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_v2` (`symbol` TEXT NOT NULL, `start_date` TEXT, PRIMARY KEY(`symbol`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `indices_v3` (`name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `exchange` TEXT NOT NULL, `last_traded_value` REAL, `last_traded_timestamp` TEXT, `change_percentage` REAL, `external_codes` TEXT, `constituents` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `pe` REAL, `div_yield` REAL, PRIMARY KEY(`exchange`, `ticker`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `index_history` (`symbol` TEXT NOT NULL, `name` TEXT, `date` TEXT NOT NULL, `value` REAL, `pe` REAL, `pb` REAL, `div_yield` REAL, `last_updated_timestamp` TEXT, PRIMARY KEY(`symbol`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`code` TEXT NOT NULL, `yahoo_finance_code_for_inr` TEXT, `inr_conversion_rate` REAL, `last_updated_timestamp` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_rate_history` (`code` TEXT NOT NULL, `last_updated_timestamp` TEXT, `price` REAL, `date` TEXT NOT NULL, PRIMARY KEY(`code`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cookies` (`website` TEXT NOT NULL, `cookies` TEXT, `crumb` TEXT, `last_updated_timestamp` TEXT, PRIMARY KEY(`website`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cookies_v2` (`website` TEXT NOT NULL, `cookies` TEXT, `crumb` TEXT, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`website`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goals_v2` (`name` TEXT NOT NULL, `goal_type` TEXT NOT NULL, `due_date` TEXT NOT NULL, `current_date` TEXT NOT NULL, `inflation` REAL NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `current_amount_currency_code` TEXT NOT NULL, `current_amount_value` REAL NOT NULL, `target_amount_currency_code` TEXT NOT NULL, `target_amount_value` REAL NOT NULL, `include_non_tagged_assets` INTEGER NOT NULL DEFAULT 1, `ideal_asset_allocation` TEXT, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tagged_goals` (`portfolio_id` INTEGER NOT NULL, `isin` TEXT NOT NULL, `asset_class` TEXT NOT NULL, `goal_portfolio_id` INTEGER NOT NULL, `tagged_goals` TEXT, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `tagged_goals_v2` TEXT, PRIMARY KEY(`portfolio_id`, `isin`, `asset_class`, `goal_portfolio_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`title` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `business` TEXT NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `from_account_account_type` TEXT NOT NULL, `from_account_portfolio_id` INTEGER NOT NULL, `from_account_id` INTEGER NOT NULL, `to_account_account_type` TEXT, `to_account_portfolio_id` INTEGER, `to_account_id` INTEGER, `amount_currency_code` TEXT NOT NULL, `amount_value` REAL NOT NULL, `converted_amount_currency_code` TEXT NOT NULL, `converted_amount_value` REAL NOT NULL, `categoryV2` TEXT NOT NULL DEFAULT 'EXPENSE_OTHERS', PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_expenses` (`title` TEXT NOT NULL, `start_date` TEXT NOT NULL, `last_transaction_date` TEXT, `frequency` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `portfolio_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, `from_account_portfolio_id` INTEGER NOT NULL, `from_account_id` INTEGER NOT NULL, `from_account_account_type` TEXT NOT NULL, `to_account_portfolio_id` INTEGER, `to_account_id` INTEGER, `to_account_account_type` TEXT, `amount_currency_code` TEXT NOT NULL, `amount_value` REAL NOT NULL, PRIMARY KEY(`portfolio_id`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_categories` (`title` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `matching_titles` TEXT NOT NULL, PRIMARY KEY(`title`, `expense_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_selected_categories` (`title` TEXT NOT NULL, `expense_type` TEXT NOT NULL, `category` TEXT NOT NULL, `creation_timestamp` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`title`, `expense_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd16e9960b17c24b97e24bee13ed926ed')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `portfolio`");
        _db.execSQL("DROP TABLE IF EXISTS `net_worth_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `net_worth_history`");
        _db.execSQL("DROP TABLE IF EXISTS `investment_history`");
        _db.execSQL("DROP TABLE IF EXISTS `accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `screeners`");
        _db.execSQL("DROP TABLE IF EXISTS `long_running_operations`");
        _db.execSQL("DROP TABLE IF EXISTS `price_alerts`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_holdings`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_dividends`");
        _db.execSQL("DROP TABLE IF EXISTS `dividends_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_splits`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_splits_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_bonus`");
        _db.execSQL("DROP TABLE IF EXISTS `sips_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `sip_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `stocks_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_price_history_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_mutual_fund_holdings`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_mutual_fund_holdings_history`");
        _db.execSQL("DROP TABLE IF EXISTS `insider_trades`");
        _db.execSQL("DROP TABLE IF EXISTS `shareholding_pattern`");
        _db.execSQL("DROP TABLE IF EXISTS `mutual_funds_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `mutual_fund_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `mutual_fund_price_history_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `mutual_fund_holdings`");
        _db.execSQL("DROP TABLE IF EXISTS `etfs_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `etf_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `etf_price_history_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `etf_holdings`");
        _db.execSQL("DROP TABLE IF EXISTS `crypto`");
        _db.execSQL("DROP TABLE IF EXISTS `crypto_price_history`");
        _db.execSQL("DROP TABLE IF EXISTS `crypto_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `deposits_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `deposit_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `epf_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `epf_sips`");
        _db.execSQL("DROP TABLE IF EXISTS `epf_sip_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `ppf`");
        _db.execSQL("DROP TABLE IF EXISTS `ppf_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `ppf_sips`");
        _db.execSQL("DROP TABLE IF EXISTS `ppf_sip_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `ssy`");
        _db.execSQL("DROP TABLE IF EXISTS `ssy_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `nps`");
        _db.execSQL("DROP TABLE IF EXISTS `nps_transactions_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `nps_price_history_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `nps_sips`");
        _db.execSQL("DROP TABLE IF EXISTS `nps_sip_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `cash_accounts_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `cash_account_balance_history_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `gold`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_price_history`");
        _db.execSQL("DROP TABLE IF EXISTS `ulips`");
        _db.execSQL("DROP TABLE IF EXISTS `ulip_price_history`");
        _db.execSQL("DROP TABLE IF EXISTS `ulip_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `ulip_sips`");
        _db.execSQL("DROP TABLE IF EXISTS `ulip_sip_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `other_assets_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `other_assets_balance_history_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_card_balance_history`");
        _db.execSQL("DROP TABLE IF EXISTS `loans`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_installments`");
        _db.execSQL("DROP TABLE IF EXISTS `indices`");
        _db.execSQL("DROP TABLE IF EXISTS `indices_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `indices_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `index_history`");
        _db.execSQL("DROP TABLE IF EXISTS `currencies`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_rate_history`");
        _db.execSQL("DROP TABLE IF EXISTS `cookies`");
        _db.execSQL("DROP TABLE IF EXISTS `cookies_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `goals_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `tagged_goals`");
        _db.execSQL("DROP TABLE IF EXISTS `expenses`");
        _db.execSQL("DROP TABLE IF EXISTS `recurring_expenses`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `user_selected_categories`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPortfolio = new HashMap<String, TableInfo.Column>(17);
        _columnsPortfolio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("portfolio_currency", new TableInfo.Column("portfolio_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("net_worth_include_config", new TableInfo.Column("net_worth_include_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("goals_include_config", new TableInfo.Column("goals_include_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("dividend_returns_include_config", new TableInfo.Column("dividend_returns_include_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("view_currency", new TableInfo.Column("view_currency", "TEXT", true, 0, "'INR'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("home_page_card_visibility_config", new TableInfo.Column("home_page_card_visibility_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("invalidate_investment_history_config", new TableInfo.Column("invalidate_investment_history_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("net_worth_refresh_timestamp", new TableInfo.Column("net_worth_refresh_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("investment_refresh_timestamp", new TableInfo.Column("investment_refresh_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("pension_include_config", new TableInfo.Column("pension_include_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("interest_include_config", new TableInfo.Column("interest_include_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolio.put("last_access_timestamp", new TableInfo.Column("last_access_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolio = new TableInfo("portfolio", _columnsPortfolio, _foreignKeysPortfolio, _indicesPortfolio);
        final TableInfo _existingPortfolio = TableInfo.read(_db, "portfolio");
        if (! _infoPortfolio.equals(_existingPortfolio)) {
          return new RoomOpenHelper.ValidationResult(false, "portfolio(com.telvodor.geld.db.entities.Portfolio).\n"
                  + " Expected:\n" + _infoPortfolio + "\n"
                  + " Found:\n" + _existingPortfolio);
        }
        final HashMap<String, TableInfo.Column> _columnsNetWorthV2 = new HashMap<String, TableInfo.Column>(29);
        _columnsNetWorthV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("net_worth_currency_code", new TableInfo.Column("net_worth_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("net_worth_value", new TableInfo.Column("net_worth_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("stocks_currency_code", new TableInfo.Column("stocks_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("stocks_value", new TableInfo.Column("stocks_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("mutual_funds_currency_code", new TableInfo.Column("mutual_funds_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("mutual_funds_value", new TableInfo.Column("mutual_funds_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("etfs_currency_code", new TableInfo.Column("etfs_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("etfs_value", new TableInfo.Column("etfs_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("fixed_income_currency_code", new TableInfo.Column("fixed_income_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("fixed_income_value", new TableInfo.Column("fixed_income_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("gold_currency_code", new TableInfo.Column("gold_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("gold_value", new TableInfo.Column("gold_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("cash_currency_code", new TableInfo.Column("cash_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("cash_value", new TableInfo.Column("cash_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("crypto_currency_code", new TableInfo.Column("crypto_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("crypto_value", new TableInfo.Column("crypto_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("others_currency_code", new TableInfo.Column("others_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("others_value", new TableInfo.Column("others_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("nps_currency_code", new TableInfo.Column("nps_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("nps_value", new TableInfo.Column("nps_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("loans_currency_code", new TableInfo.Column("loans_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("loans_value", new TableInfo.Column("loans_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("credit_cards_currency_code", new TableInfo.Column("credit_cards_currency_code", "TEXT", true, 0, "'INR'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("credit_cards_value", new TableInfo.Column("credit_cards_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("ulips_currency_code", new TableInfo.Column("ulips_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthV2.put("ulips_value", new TableInfo.Column("ulips_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetWorthV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetWorthV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetWorthV2 = new TableInfo("net_worth_v2", _columnsNetWorthV2, _foreignKeysNetWorthV2, _indicesNetWorthV2);
        final TableInfo _existingNetWorthV2 = TableInfo.read(_db, "net_worth_v2");
        if (! _infoNetWorthV2.equals(_existingNetWorthV2)) {
          return new RoomOpenHelper.ValidationResult(false, "net_worth_v2(com.telvodor.geld.db.entities.NetWorth).\n"
                  + " Expected:\n" + _infoNetWorthV2 + "\n"
                  + " Found:\n" + _existingNetWorthV2);
        }
        final HashMap<String, TableInfo.Column> _columnsNetWorthHistory = new HashMap<String, TableInfo.Column>(20);
        _columnsNetWorthHistory.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("stocks_value", new TableInfo.Column("stocks_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("mutual_funds_value", new TableInfo.Column("mutual_funds_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("etfs_value", new TableInfo.Column("etfs_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("nps_value", new TableInfo.Column("nps_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("deposits_value", new TableInfo.Column("deposits_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("epf_value", new TableInfo.Column("epf_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("ppf_value", new TableInfo.Column("ppf_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("gold_value", new TableInfo.Column("gold_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("cash_value", new TableInfo.Column("cash_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("crypto_value", new TableInfo.Column("crypto_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("ulips_value", new TableInfo.Column("ulips_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("others_value", new TableInfo.Column("others_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("credit_cards_value", new TableInfo.Column("credit_cards_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("loans_value", new TableInfo.Column("loans_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNetWorthHistory.put("ssy_value", new TableInfo.Column("ssy_value", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetWorthHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetWorthHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetWorthHistory = new TableInfo("net_worth_history", _columnsNetWorthHistory, _foreignKeysNetWorthHistory, _indicesNetWorthHistory);
        final TableInfo _existingNetWorthHistory = TableInfo.read(_db, "net_worth_history");
        if (! _infoNetWorthHistory.equals(_existingNetWorthHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "net_worth_history(com.telvodor.geld.db.entities.NetWorthHistory).\n"
                  + " Expected:\n" + _infoNetWorthHistory + "\n"
                  + " Found:\n" + _existingNetWorthHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsInvestmentHistory = new HashMap<String, TableInfo.Column>(18);
        _columnsInvestmentHistory.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("investment", new TableInfo.Column("investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("stocks_investment", new TableInfo.Column("stocks_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("mutual_funds_investment", new TableInfo.Column("mutual_funds_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("etfs_investment", new TableInfo.Column("etfs_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("nps_investment", new TableInfo.Column("nps_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("deposits_investment", new TableInfo.Column("deposits_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("epf_investment", new TableInfo.Column("epf_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("ppf_investment", new TableInfo.Column("ppf_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("gold_investment", new TableInfo.Column("gold_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("cash_investment", new TableInfo.Column("cash_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("crypto_investment", new TableInfo.Column("crypto_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("ulips_investment", new TableInfo.Column("ulips_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("others_investment", new TableInfo.Column("others_investment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvestmentHistory.put("ssy_investment", new TableInfo.Column("ssy_investment", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvestmentHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvestmentHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvestmentHistory = new TableInfo("investment_history", _columnsInvestmentHistory, _foreignKeysInvestmentHistory, _indicesInvestmentHistory);
        final TableInfo _existingInvestmentHistory = TableInfo.read(_db, "investment_history");
        if (! _infoInvestmentHistory.equals(_existingInvestmentHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "investment_history(com.telvodor.geld.db.entities.portfolio.InvestmentHistory).\n"
                  + " Expected:\n" + _infoInvestmentHistory + "\n"
                  + " Found:\n" + _existingInvestmentHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(24);
        _columnsAccounts.put("entity", new TableInfo.Column("entity", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_status", new TableInfo.Column("account_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("last_login_attempt", new TableInfo.Column("last_login_attempt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("last_synced_date", new TableInfo.Column("last_synced_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("is_sync_ongoing", new TableInfo.Column("is_sync_ongoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("sync_start_timestamp", new TableInfo.Column("sync_start_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("two_fa_secret", new TableInfo.Column("two_fa_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("two_fa_type", new TableInfo.Column("two_fa_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("cash_balance_currency_code", new TableInfo.Column("cash_balance_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("cash_balance_value", new TableInfo.Column("cash_balance_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("total_balance_currency_code", new TableInfo.Column("total_balance_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("total_balance_value", new TableInfo.Column("total_balance_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("last_notification_timestamp", new TableInfo.Column("last_notification_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("phone_country", new TableInfo.Column("phone_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final TableInfo _existingAccounts = TableInfo.read(_db, "accounts");
        if (! _infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts(com.telvodor.geld.db.entities.Accounts).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        final HashMap<String, TableInfo.Column> _columnsScreeners = new HashMap<String, TableInfo.Column>(6);
        _columnsScreeners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeners.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeners.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeners.put("filters", new TableInfo.Column("filters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeners.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeners.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreeners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreeners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreeners = new TableInfo("screeners", _columnsScreeners, _foreignKeysScreeners, _indicesScreeners);
        final TableInfo _existingScreeners = TableInfo.read(_db, "screeners");
        if (! _infoScreeners.equals(_existingScreeners)) {
          return new RoomOpenHelper.ValidationResult(false, "screeners(com.telvodor.geld.db.entities.Screeners).\n"
                  + " Expected:\n" + _infoScreeners + "\n"
                  + " Found:\n" + _existingScreeners);
        }
        final HashMap<String, TableInfo.Column> _columnsLongRunningOperations = new HashMap<String, TableInfo.Column>(8);
        _columnsLongRunningOperations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("operation_type", new TableInfo.Column("operation_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("has_user_acked", new TableInfo.Column("has_user_acked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongRunningOperations.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongRunningOperations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongRunningOperations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongRunningOperations = new TableInfo("long_running_operations", _columnsLongRunningOperations, _foreignKeysLongRunningOperations, _indicesLongRunningOperations);
        final TableInfo _existingLongRunningOperations = TableInfo.read(_db, "long_running_operations");
        if (! _infoLongRunningOperations.equals(_existingLongRunningOperations)) {
          return new RoomOpenHelper.ValidationResult(false, "long_running_operations(com.telvodor.geld.db.entities.lro.LongRunningOperations).\n"
                  + " Expected:\n" + _infoLongRunningOperations + "\n"
                  + " Found:\n" + _existingLongRunningOperations);
        }
        final HashMap<String, TableInfo.Column> _columnsPriceAlerts = new HashMap<String, TableInfo.Column>(14);
        _columnsPriceAlerts.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("is_executed", new TableInfo.Column("is_executed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("created_price_currency_code", new TableInfo.Column("created_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("created_price_value", new TableInfo.Column("created_price_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("alert_price_currency_code", new TableInfo.Column("alert_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("alert_price_value", new TableInfo.Column("alert_price_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("last_price_currency_code", new TableInfo.Column("last_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("last_price_value", new TableInfo.Column("last_price_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceAlerts.put("last_price_timestamp", new TableInfo.Column("last_price_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceAlerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceAlerts = new TableInfo("price_alerts", _columnsPriceAlerts, _foreignKeysPriceAlerts, _indicesPriceAlerts);
        final TableInfo _existingPriceAlerts = TableInfo.read(_db, "price_alerts");
        if (! _infoPriceAlerts.equals(_existingPriceAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "price_alerts(com.telvodor.geld.assets.common.db.PriceAlerts).\n"
                  + " Expected:\n" + _infoPriceAlerts + "\n"
                  + " Found:\n" + _existingPriceAlerts);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetHoldings = new HashMap<String, TableInfo.Column>(11);
        _columnsAssetHoldings.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("isin", new TableInfo.Column("isin", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("current_value_currency_code", new TableInfo.Column("current_value_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("current_value_value", new TableInfo.Column("current_value_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("portfolio_currency_current_value_currency_code", new TableInfo.Column("portfolio_currency_current_value_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("portfolio_currency_current_value_value", new TableInfo.Column("portfolio_currency_current_value_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetHoldings.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetHoldings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetHoldings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetHoldings = new TableInfo("asset_holdings", _columnsAssetHoldings, _foreignKeysAssetHoldings, _indicesAssetHoldings);
        final TableInfo _existingAssetHoldings = TableInfo.read(_db, "asset_holdings");
        if (! _infoAssetHoldings.equals(_existingAssetHoldings)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_holdings(com.telvodor.geld.db.entities.asset.AssetHoldings).\n"
                  + " Expected:\n" + _infoAssetHoldings + "\n"
                  + " Found:\n" + _existingAssetHoldings);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetDividends = new HashMap<String, TableInfo.Column>(7);
        _columnsAssetDividends.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("asset_class", new TableInfo.Column("asset_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("ex_date", new TableInfo.Column("ex_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("dividend_type", new TableInfo.Column("dividend_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("distribution_type", new TableInfo.Column("distribution_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("dividend_per_share", new TableInfo.Column("dividend_per_share", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetDividends.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetDividends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetDividends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetDividends = new TableInfo("asset_dividends", _columnsAssetDividends, _foreignKeysAssetDividends, _indicesAssetDividends);
        final TableInfo _existingAssetDividends = TableInfo.read(_db, "asset_dividends");
        if (! _infoAssetDividends.equals(_existingAssetDividends)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_dividends(com.telvodor.geld.db.entities.AssetDividends).\n"
                  + " Expected:\n" + _infoAssetDividends + "\n"
                  + " Found:\n" + _existingAssetDividends);
        }
        final HashMap<String, TableInfo.Column> _columnsDividendsV3 = new HashMap<String, TableInfo.Column>(9);
        _columnsDividendsV3.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("isin", new TableInfo.Column("isin", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("ex_date", new TableInfo.Column("ex_date", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("dividend_per_share", new TableInfo.Column("dividend_per_share", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("units", new TableInfo.Column("units", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("total_dividend", new TableInfo.Column("total_dividend", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsV3.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDividendsV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDividendsV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDividendsV3 = new TableInfo("dividends_v3", _columnsDividendsV3, _foreignKeysDividendsV3, _indicesDividendsV3);
        final TableInfo _existingDividendsV3 = TableInfo.read(_db, "dividends_v3");
        if (! _infoDividendsV3.equals(_existingDividendsV3)) {
          return new RoomOpenHelper.ValidationResult(false, "dividends_v3(com.telvodor.geld.db.entities.asset.DividendsV2).\n"
                  + " Expected:\n" + _infoDividendsV3 + "\n"
                  + " Found:\n" + _existingDividendsV3);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetSplits = new HashMap<String, TableInfo.Column>(7);
        _columnsAssetSplits.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("ex_date", new TableInfo.Column("ex_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("rec_date", new TableInfo.Column("rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("previous_face_value", new TableInfo.Column("previous_face_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("new_face_value", new TableInfo.Column("new_face_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("units_conversion_ratio", new TableInfo.Column("units_conversion_ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplits.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetSplits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetSplits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetSplits = new TableInfo("asset_splits", _columnsAssetSplits, _foreignKeysAssetSplits, _indicesAssetSplits);
        final TableInfo _existingAssetSplits = TableInfo.read(_db, "asset_splits");
        if (! _infoAssetSplits.equals(_existingAssetSplits)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_splits(com.telvodor.geld.db.entities.AssetSplits).\n"
                  + " Expected:\n" + _infoAssetSplits + "\n"
                  + " Found:\n" + _existingAssetSplits);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetSplitsV2 = new HashMap<String, TableInfo.Column>(9);
        _columnsAssetSplitsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("ex_date", new TableInfo.Column("ex_date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("rec_date", new TableInfo.Column("rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("previous_face_value", new TableInfo.Column("previous_face_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("new_face_value", new TableInfo.Column("new_face_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("units_conversion_ratio", new TableInfo.Column("units_conversion_ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetSplitsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetSplitsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetSplitsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetSplitsV2 = new TableInfo("asset_splits_v2", _columnsAssetSplitsV2, _foreignKeysAssetSplitsV2, _indicesAssetSplitsV2);
        final TableInfo _existingAssetSplitsV2 = TableInfo.read(_db, "asset_splits_v2");
        if (! _infoAssetSplitsV2.equals(_existingAssetSplitsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_splits_v2(com.telvodor.geld.db.entities.asset.AssetSplitsV2).\n"
                  + " Expected:\n" + _infoAssetSplitsV2 + "\n"
                  + " Found:\n" + _existingAssetSplitsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetBonus = new HashMap<String, TableInfo.Column>(8);
        _columnsAssetBonus.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("ex_date", new TableInfo.Column("ex_date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("rec_date", new TableInfo.Column("rec_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("bonus_display_string", new TableInfo.Column("bonus_display_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("units_conversion_ratio", new TableInfo.Column("units_conversion_ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetBonus.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetBonus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetBonus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetBonus = new TableInfo("asset_bonus", _columnsAssetBonus, _foreignKeysAssetBonus, _indicesAssetBonus);
        final TableInfo _existingAssetBonus = TableInfo.read(_db, "asset_bonus");
        if (! _infoAssetBonus.equals(_existingAssetBonus)) {
          return new RoomOpenHelper.ValidationResult(false, "asset_bonus(com.telvodor.geld.db.entities.asset.AssetBonus).\n"
                  + " Expected:\n" + _infoAssetBonus + "\n"
                  + " Found:\n" + _existingAssetBonus);
        }
        final HashMap<String, TableInfo.Column> _columnsSipsV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsSipsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipsV2.put("intervals", new TableInfo.Column("intervals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSipsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSipsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSipsV2 = new TableInfo("sips_v2", _columnsSipsV2, _foreignKeysSipsV2, _indicesSipsV2);
        final TableInfo _existingSipsV2 = TableInfo.read(_db, "sips_v2");
        if (! _infoSipsV2.equals(_existingSipsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "sips_v2(com.telvodor.geld.db.entities.asset.SipsV2).\n"
                  + " Expected:\n" + _infoSipsV2 + "\n"
                  + " Found:\n" + _existingSipsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsSipTransactionsV2 = new HashMap<String, TableInfo.Column>(11);
        _columnsSipTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("sip_id", new TableInfo.Column("sip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("asset_price_timestamp", new TableInfo.Column("asset_price_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("asset_price_currency_code", new TableInfo.Column("asset_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSipTransactionsV2.put("asset_price_value", new TableInfo.Column("asset_price_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSipTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSipTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSipTransactionsV2 = new TableInfo("sip_transactions_v2", _columnsSipTransactionsV2, _foreignKeysSipTransactionsV2, _indicesSipTransactionsV2);
        final TableInfo _existingSipTransactionsV2 = TableInfo.read(_db, "sip_transactions_v2");
        if (! _infoSipTransactionsV2.equals(_existingSipTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "sip_transactions_v2(com.telvodor.geld.db.entities.asset.SipTransactionsV2).\n"
                  + " Expected:\n" + _infoSipTransactionsV2 + "\n"
                  + " Found:\n" + _existingSipTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsStocksV3 = new HashMap<String, TableInfo.Column>(52);
        _columnsStocksV3.put("ticker", new TableInfo.Column("ticker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("sector", new TableInfo.Column("sector", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("face_value", new TableInfo.Column("face_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("market_cap", new TableInfo.Column("market_cap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("pe", new TableInfo.Column("pe", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("insider_info_update_timestamp", new TableInfo.Column("insider_info_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("shareholding_update_timestamp", new TableInfo.Column("shareholding_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("corporate_info_update_timestamp", new TableInfo.Column("corporate_info_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("pb", new TableInfo.Column("pb", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("ps", new TableInfo.Column("ps", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("div_yield", new TableInfo.Column("div_yield", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pe_rank", new TableInfo.Column("stat_sector_pe_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pe_score", new TableInfo.Column("stat_sector_pe_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pe_total", new TableInfo.Column("stat_sector_pe_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pe_rank", new TableInfo.Column("stat_market_cap_pe_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pe_score", new TableInfo.Column("stat_market_cap_pe_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pe_total", new TableInfo.Column("stat_market_cap_pe_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pb_rank", new TableInfo.Column("stat_sector_pb_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pb_score", new TableInfo.Column("stat_sector_pb_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_pb_total", new TableInfo.Column("stat_sector_pb_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pb_rank", new TableInfo.Column("stat_market_cap_pb_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pb_score", new TableInfo.Column("stat_market_cap_pb_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_pb_total", new TableInfo.Column("stat_market_cap_pb_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_div_yield_rank", new TableInfo.Column("stat_sector_div_yield_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_div_yield_score", new TableInfo.Column("stat_sector_div_yield_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_div_yield_total", new TableInfo.Column("stat_sector_div_yield_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_div_yield_rank", new TableInfo.Column("stat_market_cap_div_yield_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_div_yield_score", new TableInfo.Column("stat_market_cap_div_yield_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_div_yield_total", new TableInfo.Column("stat_market_cap_div_yield_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_return_one_year_rank", new TableInfo.Column("stat_sector_return_one_year_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_return_one_year_score", new TableInfo.Column("stat_sector_return_one_year_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_sector_return_one_year_total", new TableInfo.Column("stat_sector_return_one_year_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_return_one_year_rank", new TableInfo.Column("stat_market_cap_return_one_year_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_return_one_year_score", new TableInfo.Column("stat_market_cap_return_one_year_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocksV3.put("stat_market_cap_return_one_year_total", new TableInfo.Column("stat_market_cap_return_one_year_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStocksV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStocksV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStocksV3 = new TableInfo("stocks_v3", _columnsStocksV3, _foreignKeysStocksV3, _indicesStocksV3);
        final TableInfo _existingStocksV3 = TableInfo.read(_db, "stocks_v3");
        if (! _infoStocksV3.equals(_existingStocksV3)) {
          return new RoomOpenHelper.ValidationResult(false, "stocks_v3(com.telvodor.geld.db.entities.stocks.Stocks).\n"
                  + " Expected:\n" + _infoStocksV3 + "\n"
                  + " Found:\n" + _existingStocksV3);
        }
        final HashMap<String, TableInfo.Column> _columnsStockTransactionsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsStockTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTransactionsV2.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockTransactionsV2 = new TableInfo("stock_transactions_v2", _columnsStockTransactionsV2, _foreignKeysStockTransactionsV2, _indicesStockTransactionsV2);
        final TableInfo _existingStockTransactionsV2 = TableInfo.read(_db, "stock_transactions_v2");
        if (! _infoStockTransactionsV2.equals(_existingStockTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_transactions_v2(com.telvodor.geld.db.entities.stocks.StockTransactions).\n"
                  + " Expected:\n" + _infoStockTransactionsV2 + "\n"
                  + " Found:\n" + _existingStockTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsStockPriceHistoryV3 = new HashMap<String, TableInfo.Column>(10);
        _columnsStockPriceHistoryV3.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPriceHistoryV3.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockPriceHistoryV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockPriceHistoryV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockPriceHistoryV3 = new TableInfo("stock_price_history_v3", _columnsStockPriceHistoryV3, _foreignKeysStockPriceHistoryV3, _indicesStockPriceHistoryV3);
        final TableInfo _existingStockPriceHistoryV3 = TableInfo.read(_db, "stock_price_history_v3");
        if (! _infoStockPriceHistoryV3.equals(_existingStockPriceHistoryV3)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_price_history_v3(com.telvodor.geld.db.entities.stocks.StockPriceHistory).\n"
                  + " Expected:\n" + _infoStockPriceHistoryV3 + "\n"
                  + " Found:\n" + _existingStockPriceHistoryV3);
        }
        final HashMap<String, TableInfo.Column> _columnsStockMutualFundHoldings = new HashMap<String, TableInfo.Column>(9);
        _columnsStockMutualFundHoldings.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("shares_held", new TableInfo.Column("shares_held", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("shares_change_percentage", new TableInfo.Column("shares_change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("number_of_funds", new TableInfo.Column("number_of_funds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("weighted_average_aum_percentage", new TableInfo.Column("weighted_average_aum_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("number_of_funds_with_stake_increase", new TableInfo.Column("number_of_funds_with_stake_increase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("portfolio_date", new TableInfo.Column("portfolio_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldings.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockMutualFundHoldings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockMutualFundHoldings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockMutualFundHoldings = new TableInfo("stock_mutual_fund_holdings", _columnsStockMutualFundHoldings, _foreignKeysStockMutualFundHoldings, _indicesStockMutualFundHoldings);
        final TableInfo _existingStockMutualFundHoldings = TableInfo.read(_db, "stock_mutual_fund_holdings");
        if (! _infoStockMutualFundHoldings.equals(_existingStockMutualFundHoldings)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_mutual_fund_holdings(com.telvodor.geld.db.entities.StockMutualFundHoldings).\n"
                  + " Expected:\n" + _infoStockMutualFundHoldings + "\n"
                  + " Found:\n" + _existingStockMutualFundHoldings);
        }
        final HashMap<String, TableInfo.Column> _columnsStockMutualFundHoldingsHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsStockMutualFundHoldingsHistory.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("shares_held", new TableInfo.Column("shares_held", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("shares_change_percentage", new TableInfo.Column("shares_change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("number_of_funds", new TableInfo.Column("number_of_funds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("weighted_average_aum_percentage", new TableInfo.Column("weighted_average_aum_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("number_of_funds_with_stake_increase", new TableInfo.Column("number_of_funds_with_stake_increase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("month_string", new TableInfo.Column("month_string", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("portfolio_date", new TableInfo.Column("portfolio_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockMutualFundHoldingsHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockMutualFundHoldingsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockMutualFundHoldingsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockMutualFundHoldingsHistory = new TableInfo("stock_mutual_fund_holdings_history", _columnsStockMutualFundHoldingsHistory, _foreignKeysStockMutualFundHoldingsHistory, _indicesStockMutualFundHoldingsHistory);
        final TableInfo _existingStockMutualFundHoldingsHistory = TableInfo.read(_db, "stock_mutual_fund_holdings_history");
        if (! _infoStockMutualFundHoldingsHistory.equals(_existingStockMutualFundHoldingsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_mutual_fund_holdings_history(com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory).\n"
                  + " Expected:\n" + _infoStockMutualFundHoldingsHistory + "\n"
                  + " Found:\n" + _existingStockMutualFundHoldingsHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsInsiderTrades = new HashMap<String, TableInfo.Column>(11);
        _columnsInsiderTrades.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("insider_name", new TableInfo.Column("insider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("trade_date", new TableInfo.Column("trade_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("units", new TableInfo.Column("units", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("person_categoy", new TableInfo.Column("person_categoy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("shares_before_acquisition", new TableInfo.Column("shares_before_acquisition", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("shares_after_acquisition", new TableInfo.Column("shares_after_acquisition", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("acquisition_mode", new TableInfo.Column("acquisition_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsiderTrades.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsiderTrades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsiderTrades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsiderTrades = new TableInfo("insider_trades", _columnsInsiderTrades, _foreignKeysInsiderTrades, _indicesInsiderTrades);
        final TableInfo _existingInsiderTrades = TableInfo.read(_db, "insider_trades");
        if (! _infoInsiderTrades.equals(_existingInsiderTrades)) {
          return new RoomOpenHelper.ValidationResult(false, "insider_trades(com.telvodor.geld.db.entities.InsiderTrades).\n"
                  + " Expected:\n" + _infoInsiderTrades + "\n"
                  + " Found:\n" + _existingInsiderTrades);
        }
        final HashMap<String, TableInfo.Column> _columnsShareholdingPattern = new HashMap<String, TableInfo.Column>(4);
        _columnsShareholdingPattern.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareholdingPattern.put("shareholding_date", new TableInfo.Column("shareholding_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareholdingPattern.put("shareholding", new TableInfo.Column("shareholding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareholdingPattern.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareholdingPattern = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareholdingPattern = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareholdingPattern = new TableInfo("shareholding_pattern", _columnsShareholdingPattern, _foreignKeysShareholdingPattern, _indicesShareholdingPattern);
        final TableInfo _existingShareholdingPattern = TableInfo.read(_db, "shareholding_pattern");
        if (! _infoShareholdingPattern.equals(_existingShareholdingPattern)) {
          return new RoomOpenHelper.ValidationResult(false, "shareholding_pattern(com.telvodor.geld.db.entities.ShareholdingPattern).\n"
                  + " Expected:\n" + _infoShareholdingPattern + "\n"
                  + " Found:\n" + _existingShareholdingPattern);
        }
        final HashMap<String, TableInfo.Column> _columnsMutualFundsV3 = new HashMap<String, TableInfo.Column>(41);
        _columnsMutualFundsV3.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("plan", new TableInfo.Column("plan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("aum", new TableInfo.Column("aum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("expense_ratio", new TableInfo.Column("expense_ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("turnover_ratio", new TableInfo.Column("turnover_ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_expense_ratio_rank", new TableInfo.Column("stat_category_expense_ratio_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_expense_ratio_score", new TableInfo.Column("stat_category_expense_ratio_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_expense_ratio_total", new TableInfo.Column("stat_category_expense_ratio_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_expense_ratio_rank", new TableInfo.Column("stat_asset_expense_ratio_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_expense_ratio_score", new TableInfo.Column("stat_asset_expense_ratio_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_expense_ratio_total", new TableInfo.Column("stat_asset_expense_ratio_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_one_year_rank", new TableInfo.Column("stat_category_return_one_year_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_one_year_score", new TableInfo.Column("stat_category_return_one_year_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_one_year_total", new TableInfo.Column("stat_category_return_one_year_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_one_year_rank", new TableInfo.Column("stat_asset_return_one_year_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_one_year_score", new TableInfo.Column("stat_asset_return_one_year_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_one_year_total", new TableInfo.Column("stat_asset_return_one_year_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_five_years_rank", new TableInfo.Column("stat_category_return_five_years_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_five_years_score", new TableInfo.Column("stat_category_return_five_years_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_category_return_five_years_total", new TableInfo.Column("stat_category_return_five_years_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_five_years_rank", new TableInfo.Column("stat_asset_return_five_years_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_five_years_score", new TableInfo.Column("stat_asset_return_five_years_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundsV3.put("stat_asset_return_five_years_total", new TableInfo.Column("stat_asset_return_five_years_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutualFundsV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMutualFundsV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMutualFundsV3 = new TableInfo("mutual_funds_v3", _columnsMutualFundsV3, _foreignKeysMutualFundsV3, _indicesMutualFundsV3);
        final TableInfo _existingMutualFundsV3 = TableInfo.read(_db, "mutual_funds_v3");
        if (! _infoMutualFundsV3.equals(_existingMutualFundsV3)) {
          return new RoomOpenHelper.ValidationResult(false, "mutual_funds_v3(com.telvodor.geld.db.entities.mutual_funds.MutualFunds).\n"
                  + " Expected:\n" + _infoMutualFundsV3 + "\n"
                  + " Found:\n" + _existingMutualFundsV3);
        }
        final HashMap<String, TableInfo.Column> _columnsMutualFundTransactionsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsMutualFundTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundTransactionsV2.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutualFundTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMutualFundTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMutualFundTransactionsV2 = new TableInfo("mutual_fund_transactions_v2", _columnsMutualFundTransactionsV2, _foreignKeysMutualFundTransactionsV2, _indicesMutualFundTransactionsV2);
        final TableInfo _existingMutualFundTransactionsV2 = TableInfo.read(_db, "mutual_fund_transactions_v2");
        if (! _infoMutualFundTransactionsV2.equals(_existingMutualFundTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "mutual_fund_transactions_v2(com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions).\n"
                  + " Expected:\n" + _infoMutualFundTransactionsV2 + "\n"
                  + " Found:\n" + _existingMutualFundTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsMutualFundPriceHistoryV2 = new HashMap<String, TableInfo.Column>(10);
        _columnsMutualFundPriceHistoryV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundPriceHistoryV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutualFundPriceHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMutualFundPriceHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMutualFundPriceHistoryV2 = new TableInfo("mutual_fund_price_history_v2", _columnsMutualFundPriceHistoryV2, _foreignKeysMutualFundPriceHistoryV2, _indicesMutualFundPriceHistoryV2);
        final TableInfo _existingMutualFundPriceHistoryV2 = TableInfo.read(_db, "mutual_fund_price_history_v2");
        if (! _infoMutualFundPriceHistoryV2.equals(_existingMutualFundPriceHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "mutual_fund_price_history_v2(com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory).\n"
                  + " Expected:\n" + _infoMutualFundPriceHistoryV2 + "\n"
                  + " Found:\n" + _existingMutualFundPriceHistoryV2);
        }
        final HashMap<String, TableInfo.Column> _columnsMutualFundHoldings = new HashMap<String, TableInfo.Column>(6);
        _columnsMutualFundHoldings.put("scheme_code", new TableInfo.Column("scheme_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundHoldings.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundHoldings.put("holding_entity_code", new TableInfo.Column("holding_entity_code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundHoldings.put("holding_percentage", new TableInfo.Column("holding_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundHoldings.put("holding_update_date", new TableInfo.Column("holding_update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMutualFundHoldings.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutualFundHoldings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMutualFundHoldings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMutualFundHoldings = new TableInfo("mutual_fund_holdings", _columnsMutualFundHoldings, _foreignKeysMutualFundHoldings, _indicesMutualFundHoldings);
        final TableInfo _existingMutualFundHoldings = TableInfo.read(_db, "mutual_fund_holdings");
        if (! _infoMutualFundHoldings.equals(_existingMutualFundHoldings)) {
          return new RoomOpenHelper.ValidationResult(false, "mutual_fund_holdings(com.telvodor.geld.db.entities.MutualFundHoldings).\n"
                  + " Expected:\n" + _infoMutualFundHoldings + "\n"
                  + " Found:\n" + _existingMutualFundHoldings);
        }
        final HashMap<String, TableInfo.Column> _columnsEtfsV2 = new HashMap<String, TableInfo.Column>(17);
        _columnsEtfsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfsV2.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtfsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEtfsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtfsV2 = new TableInfo("etfs_v2", _columnsEtfsV2, _foreignKeysEtfsV2, _indicesEtfsV2);
        final TableInfo _existingEtfsV2 = TableInfo.read(_db, "etfs_v2");
        if (! _infoEtfsV2.equals(_existingEtfsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "etfs_v2(com.telvodor.geld.db.entities.etfs.Etfs).\n"
                  + " Expected:\n" + _infoEtfsV2 + "\n"
                  + " Found:\n" + _existingEtfsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsEtfTransactionsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsEtfTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfTransactionsV2.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtfTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEtfTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtfTransactionsV2 = new TableInfo("etf_transactions_v2", _columnsEtfTransactionsV2, _foreignKeysEtfTransactionsV2, _indicesEtfTransactionsV2);
        final TableInfo _existingEtfTransactionsV2 = TableInfo.read(_db, "etf_transactions_v2");
        if (! _infoEtfTransactionsV2.equals(_existingEtfTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "etf_transactions_v2(com.telvodor.geld.db.entities.etfs.EtfTransactions).\n"
                  + " Expected:\n" + _infoEtfTransactionsV2 + "\n"
                  + " Found:\n" + _existingEtfTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsEtfPriceHistoryV2 = new HashMap<String, TableInfo.Column>(10);
        _columnsEtfPriceHistoryV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfPriceHistoryV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtfPriceHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEtfPriceHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtfPriceHistoryV2 = new TableInfo("etf_price_history_v2", _columnsEtfPriceHistoryV2, _foreignKeysEtfPriceHistoryV2, _indicesEtfPriceHistoryV2);
        final TableInfo _existingEtfPriceHistoryV2 = TableInfo.read(_db, "etf_price_history_v2");
        if (! _infoEtfPriceHistoryV2.equals(_existingEtfPriceHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "etf_price_history_v2(com.telvodor.geld.db.entities.etfs.EtfPriceHistory).\n"
                  + " Expected:\n" + _infoEtfPriceHistoryV2 + "\n"
                  + " Found:\n" + _existingEtfPriceHistoryV2);
        }
        final HashMap<String, TableInfo.Column> _columnsEtfHoldings = new HashMap<String, TableInfo.Column>(6);
        _columnsEtfHoldings.put("scheme_code", new TableInfo.Column("scheme_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfHoldings.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfHoldings.put("holding_entity_code", new TableInfo.Column("holding_entity_code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfHoldings.put("holding_percentage", new TableInfo.Column("holding_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfHoldings.put("holding_update_date", new TableInfo.Column("holding_update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtfHoldings.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtfHoldings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEtfHoldings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtfHoldings = new TableInfo("etf_holdings", _columnsEtfHoldings, _foreignKeysEtfHoldings, _indicesEtfHoldings);
        final TableInfo _existingEtfHoldings = TableInfo.read(_db, "etf_holdings");
        if (! _infoEtfHoldings.equals(_existingEtfHoldings)) {
          return new RoomOpenHelper.ValidationResult(false, "etf_holdings(com.telvodor.geld.db.entities.EtfHoldings).\n"
                  + " Expected:\n" + _infoEtfHoldings + "\n"
                  + " Found:\n" + _existingEtfHoldings);
        }
        final HashMap<String, TableInfo.Column> _columnsCrypto = new HashMap<String, TableInfo.Column>(19);
        _columnsCrypto.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("market_cap", new TableInfo.Column("market_cap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrypto.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrypto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrypto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrypto = new TableInfo("crypto", _columnsCrypto, _foreignKeysCrypto, _indicesCrypto);
        final TableInfo _existingCrypto = TableInfo.read(_db, "crypto");
        if (! _infoCrypto.equals(_existingCrypto)) {
          return new RoomOpenHelper.ValidationResult(false, "crypto(com.telvodor.geld.db.entities.crypto.Crypto).\n"
                  + " Expected:\n" + _infoCrypto + "\n"
                  + " Found:\n" + _existingCrypto);
        }
        final HashMap<String, TableInfo.Column> _columnsCryptoPriceHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsCryptoPriceHistory.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoPriceHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCryptoPriceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCryptoPriceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCryptoPriceHistory = new TableInfo("crypto_price_history", _columnsCryptoPriceHistory, _foreignKeysCryptoPriceHistory, _indicesCryptoPriceHistory);
        final TableInfo _existingCryptoPriceHistory = TableInfo.read(_db, "crypto_price_history");
        if (! _infoCryptoPriceHistory.equals(_existingCryptoPriceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "crypto_price_history(com.telvodor.geld.db.entities.crypto.CryptoPriceHistory).\n"
                  + " Expected:\n" + _infoCryptoPriceHistory + "\n"
                  + " Found:\n" + _existingCryptoPriceHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsCryptoTransactions = new HashMap<String, TableInfo.Column>(14);
        _columnsCryptoTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptoTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCryptoTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCryptoTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCryptoTransactions = new TableInfo("crypto_transactions", _columnsCryptoTransactions, _foreignKeysCryptoTransactions, _indicesCryptoTransactions);
        final TableInfo _existingCryptoTransactions = TableInfo.read(_db, "crypto_transactions");
        if (! _infoCryptoTransactions.equals(_existingCryptoTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "crypto_transactions(com.telvodor.geld.db.entities.crypto.CryptoTransactions).\n"
                  + " Expected:\n" + _infoCryptoTransactions + "\n"
                  + " Found:\n" + _existingCryptoTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsDepositsV2 = new HashMap<String, TableInfo.Column>(24);
        _columnsDepositsV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("deposit_type", new TableInfo.Column("deposit_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("duration_months", new TableInfo.Column("duration_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("duration_days", new TableInfo.Column("duration_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("rate_of_interest", new TableInfo.Column("rate_of_interest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("interest_type", new TableInfo.Column("interest_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("reinvestment_period", new TableInfo.Column("reinvestment_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("compounding_period", new TableInfo.Column("compounding_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("maturity_date", new TableInfo.Column("maturity_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("maturity_type", new TableInfo.Column("maturity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("maturity_tds", new TableInfo.Column("maturity_tds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("renewed_deposit", new TableInfo.Column("renewed_deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("previous_deposit_id", new TableInfo.Column("previous_deposit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("last_investment_update_date", new TableInfo.Column("last_investment_update_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("tagged_goals", new TableInfo.Column("tagged_goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepositsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepositsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositsV2 = new TableInfo("deposits_v2", _columnsDepositsV2, _foreignKeysDepositsV2, _indicesDepositsV2);
        final TableInfo _existingDepositsV2 = TableInfo.read(_db, "deposits_v2");
        if (! _infoDepositsV2.equals(_existingDepositsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "deposits_v2(com.telvodor.geld.db.entities.deposits.Deposits).\n"
                  + " Expected:\n" + _infoDepositsV2 + "\n"
                  + " Found:\n" + _existingDepositsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsDepositTransactionsV2 = new HashMap<String, TableInfo.Column>(8);
        _columnsDepositTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("deposit_id", new TableInfo.Column("deposit_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositTransactionsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepositTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepositTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositTransactionsV2 = new TableInfo("deposit_transactions_v2", _columnsDepositTransactionsV2, _foreignKeysDepositTransactionsV2, _indicesDepositTransactionsV2);
        final TableInfo _existingDepositTransactionsV2 = TableInfo.read(_db, "deposit_transactions_v2");
        if (! _infoDepositTransactionsV2.equals(_existingDepositTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "deposit_transactions_v2(com.telvodor.geld.db.entities.deposits.DepositTransactions).\n"
                  + " Expected:\n" + _infoDepositTransactionsV2 + "\n"
                  + " Found:\n" + _existingDepositTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsEpfTransactionsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsEpfTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("employee_share_currency_code", new TableInfo.Column("employee_share_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("employee_share_value", new TableInfo.Column("employee_share_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("employer_share_currency_code", new TableInfo.Column("employer_share_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("employer_share_value", new TableInfo.Column("employer_share_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("pension_currency_code", new TableInfo.Column("pension_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("pension_value", new TableInfo.Column("pension_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("total_currency_code", new TableInfo.Column("total_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfTransactionsV2.put("total_value", new TableInfo.Column("total_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpfTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpfTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpfTransactionsV2 = new TableInfo("epf_transactions_v2", _columnsEpfTransactionsV2, _foreignKeysEpfTransactionsV2, _indicesEpfTransactionsV2);
        final TableInfo _existingEpfTransactionsV2 = TableInfo.read(_db, "epf_transactions_v2");
        if (! _infoEpfTransactionsV2.equals(_existingEpfTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "epf_transactions_v2(com.telvodor.geld.db.entities.fixed_income.EpfTransactions).\n"
                  + " Expected:\n" + _infoEpfTransactionsV2 + "\n"
                  + " Found:\n" + _existingEpfTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsEpfSips = new HashMap<String, TableInfo.Column>(5);
        _columnsEpfSips.put("intervals", new TableInfo.Column("intervals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSips.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSips.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSips.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSips.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpfSips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpfSips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpfSips = new TableInfo("epf_sips", _columnsEpfSips, _foreignKeysEpfSips, _indicesEpfSips);
        final TableInfo _existingEpfSips = TableInfo.read(_db, "epf_sips");
        if (! _infoEpfSips.equals(_existingEpfSips)) {
          return new RoomOpenHelper.ValidationResult(false, "epf_sips(com.telvodor.geld.db.entities.fixed_income.EpfSips).\n"
                  + " Expected:\n" + _infoEpfSips + "\n"
                  + " Found:\n" + _existingEpfSips);
        }
        final HashMap<String, TableInfo.Column> _columnsEpfSipTransactions = new HashMap<String, TableInfo.Column>(6);
        _columnsEpfSipTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSipTransactions.put("sip_id", new TableInfo.Column("sip_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSipTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSipTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSipTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpfSipTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpfSipTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpfSipTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpfSipTransactions = new TableInfo("epf_sip_transactions", _columnsEpfSipTransactions, _foreignKeysEpfSipTransactions, _indicesEpfSipTransactions);
        final TableInfo _existingEpfSipTransactions = TableInfo.read(_db, "epf_sip_transactions");
        if (! _infoEpfSipTransactions.equals(_existingEpfSipTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "epf_sip_transactions(com.telvodor.geld.db.entities.fixed_income.EpfSipTransactions).\n"
                  + " Expected:\n" + _infoEpfSipTransactions + "\n"
                  + " Found:\n" + _existingEpfSipTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsPpf = new HashMap<String, TableInfo.Column>(20);
        _columnsPpf.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("duration_years", new TableInfo.Column("duration_years", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("maturity_date", new TableInfo.Column("maturity_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("last_investment_update_date", new TableInfo.Column("last_investment_update_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("tagged_goals", new TableInfo.Column("tagged_goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("previous_ppf_id", new TableInfo.Column("previous_ppf_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("autoInterestCalculation", new TableInfo.Column("autoInterestCalculation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("maturity_type", new TableInfo.Column("maturity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("maturity_tds", new TableInfo.Column("maturity_tds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpf.put("renewed_deposit", new TableInfo.Column("renewed_deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPpf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPpf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPpf = new TableInfo("ppf", _columnsPpf, _foreignKeysPpf, _indicesPpf);
        final TableInfo _existingPpf = TableInfo.read(_db, "ppf");
        if (! _infoPpf.equals(_existingPpf)) {
          return new RoomOpenHelper.ValidationResult(false, "ppf(com.telvodor.geld.db.entities.fixed_income.Ppf).\n"
                  + " Expected:\n" + _infoPpf + "\n"
                  + " Found:\n" + _existingPpf);
        }
        final HashMap<String, TableInfo.Column> _columnsPpfTransactionsV2 = new HashMap<String, TableInfo.Column>(9);
        _columnsPpfTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("ppf_id", new TableInfo.Column("ppf_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("total_currency_code", new TableInfo.Column("total_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfTransactionsV2.put("total_value", new TableInfo.Column("total_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPpfTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPpfTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPpfTransactionsV2 = new TableInfo("ppf_transactions_v2", _columnsPpfTransactionsV2, _foreignKeysPpfTransactionsV2, _indicesPpfTransactionsV2);
        final TableInfo _existingPpfTransactionsV2 = TableInfo.read(_db, "ppf_transactions_v2");
        if (! _infoPpfTransactionsV2.equals(_existingPpfTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "ppf_transactions_v2(com.telvodor.geld.db.entities.fixed_income.PpfTransactions).\n"
                  + " Expected:\n" + _infoPpfTransactionsV2 + "\n"
                  + " Found:\n" + _existingPpfTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsPpfSips = new HashMap<String, TableInfo.Column>(6);
        _columnsPpfSips.put("ppf_id", new TableInfo.Column("ppf_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSips.put("intervals", new TableInfo.Column("intervals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSips.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSips.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSips.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSips.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPpfSips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPpfSips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPpfSips = new TableInfo("ppf_sips", _columnsPpfSips, _foreignKeysPpfSips, _indicesPpfSips);
        final TableInfo _existingPpfSips = TableInfo.read(_db, "ppf_sips");
        if (! _infoPpfSips.equals(_existingPpfSips)) {
          return new RoomOpenHelper.ValidationResult(false, "ppf_sips(com.telvodor.geld.assets.pf.db.PpfSips).\n"
                  + " Expected:\n" + _infoPpfSips + "\n"
                  + " Found:\n" + _existingPpfSips);
        }
        final HashMap<String, TableInfo.Column> _columnsPpfSipTransactions = new HashMap<String, TableInfo.Column>(16);
        _columnsPpfSipTransactions.put("sip_id", new TableInfo.Column("sip_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPpfSipTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPpfSipTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPpfSipTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPpfSipTransactions = new TableInfo("ppf_sip_transactions", _columnsPpfSipTransactions, _foreignKeysPpfSipTransactions, _indicesPpfSipTransactions);
        final TableInfo _existingPpfSipTransactions = TableInfo.read(_db, "ppf_sip_transactions");
        if (! _infoPpfSipTransactions.equals(_existingPpfSipTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "ppf_sip_transactions(com.telvodor.geld.assets.pf.db.PpfSipTransactions).\n"
                  + " Expected:\n" + _infoPpfSipTransactions + "\n"
                  + " Found:\n" + _existingPpfSipTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsSsy = new HashMap<String, TableInfo.Column>(17);
        _columnsSsy.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("duration_months", new TableInfo.Column("duration_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("duration_days", new TableInfo.Column("duration_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("interest_rates", new TableInfo.Column("interest_rates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("interest_type", new TableInfo.Column("interest_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("compounding_period", new TableInfo.Column("compounding_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("maturity_date", new TableInfo.Column("maturity_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("last_investment_update_date", new TableInfo.Column("last_investment_update_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("tagged_goals", new TableInfo.Column("tagged_goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsy.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSsy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSsy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSsy = new TableInfo("ssy", _columnsSsy, _foreignKeysSsy, _indicesSsy);
        final TableInfo _existingSsy = TableInfo.read(_db, "ssy");
        if (! _infoSsy.equals(_existingSsy)) {
          return new RoomOpenHelper.ValidationResult(false, "ssy(com.telvodor.geld.db.entities.fixed_income.Ssy).\n"
                  + " Expected:\n" + _infoSsy + "\n"
                  + " Found:\n" + _existingSsy);
        }
        final HashMap<String, TableInfo.Column> _columnsSsyTransactions = new HashMap<String, TableInfo.Column>(8);
        _columnsSsyTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("scheme_id", new TableInfo.Column("scheme_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSsyTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSsyTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSsyTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSsyTransactions = new TableInfo("ssy_transactions", _columnsSsyTransactions, _foreignKeysSsyTransactions, _indicesSsyTransactions);
        final TableInfo _existingSsyTransactions = TableInfo.read(_db, "ssy_transactions");
        if (! _infoSsyTransactions.equals(_existingSsyTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "ssy_transactions(com.telvodor.geld.db.entities.fixed_income.SsyTransactions).\n"
                  + " Expected:\n" + _infoSsyTransactions + "\n"
                  + " Found:\n" + _existingSsyTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsNps = new HashMap<String, TableInfo.Column>(21);
        _columnsNps.put("tier", new TableInfo.Column("tier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("fund", new TableInfo.Column("fund", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("scheme", new TableInfo.Column("scheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("sheet_id", new TableInfo.Column("sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNps.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNps = new TableInfo("nps", _columnsNps, _foreignKeysNps, _indicesNps);
        final TableInfo _existingNps = TableInfo.read(_db, "nps");
        if (! _infoNps.equals(_existingNps)) {
          return new RoomOpenHelper.ValidationResult(false, "nps(com.telvodor.geld.db.entities.nps.Nps).\n"
                  + " Expected:\n" + _infoNps + "\n"
                  + " Found:\n" + _existingNps);
        }
        final HashMap<String, TableInfo.Column> _columnsNpsTransactionsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsNpsTransactionsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsTransactionsV2.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNpsTransactionsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNpsTransactionsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNpsTransactionsV2 = new TableInfo("nps_transactions_v2", _columnsNpsTransactionsV2, _foreignKeysNpsTransactionsV2, _indicesNpsTransactionsV2);
        final TableInfo _existingNpsTransactionsV2 = TableInfo.read(_db, "nps_transactions_v2");
        if (! _infoNpsTransactionsV2.equals(_existingNpsTransactionsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "nps_transactions_v2(com.telvodor.geld.db.entities.nps.NpsTransactions).\n"
                  + " Expected:\n" + _infoNpsTransactionsV2 + "\n"
                  + " Found:\n" + _existingNpsTransactionsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsNpsPriceHistoryV2 = new HashMap<String, TableInfo.Column>(11);
        _columnsNpsPriceHistoryV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsPriceHistoryV2.put("is_price_history_nsdl_updated", new TableInfo.Column("is_price_history_nsdl_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNpsPriceHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNpsPriceHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNpsPriceHistoryV2 = new TableInfo("nps_price_history_v2", _columnsNpsPriceHistoryV2, _foreignKeysNpsPriceHistoryV2, _indicesNpsPriceHistoryV2);
        final TableInfo _existingNpsPriceHistoryV2 = TableInfo.read(_db, "nps_price_history_v2");
        if (! _infoNpsPriceHistoryV2.equals(_existingNpsPriceHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "nps_price_history_v2(com.telvodor.geld.db.entities.nps.NpsPriceHistory).\n"
                  + " Expected:\n" + _infoNpsPriceHistoryV2 + "\n"
                  + " Found:\n" + _existingNpsPriceHistoryV2);
        }
        final HashMap<String, TableInfo.Column> _columnsNpsSips = new HashMap<String, TableInfo.Column>(6);
        _columnsNpsSips.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSips.put("intervals", new TableInfo.Column("intervals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSips.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSips.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSips.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSips.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNpsSips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNpsSips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNpsSips = new TableInfo("nps_sips", _columnsNpsSips, _foreignKeysNpsSips, _indicesNpsSips);
        final TableInfo _existingNpsSips = TableInfo.read(_db, "nps_sips");
        if (! _infoNpsSips.equals(_existingNpsSips)) {
          return new RoomOpenHelper.ValidationResult(false, "nps_sips(com.telvodor.geld.assets.nps.db.NpsSips).\n"
                  + " Expected:\n" + _infoNpsSips + "\n"
                  + " Found:\n" + _existingNpsSips);
        }
        final HashMap<String, TableInfo.Column> _columnsNpsSipTransactions = new HashMap<String, TableInfo.Column>(16);
        _columnsNpsSipTransactions.put("sip_id", new TableInfo.Column("sip_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNpsSipTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNpsSipTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNpsSipTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNpsSipTransactions = new TableInfo("nps_sip_transactions", _columnsNpsSipTransactions, _foreignKeysNpsSipTransactions, _indicesNpsSipTransactions);
        final TableInfo _existingNpsSipTransactions = TableInfo.read(_db, "nps_sip_transactions");
        if (! _infoNpsSipTransactions.equals(_existingNpsSipTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "nps_sip_transactions(com.telvodor.geld.assets.nps.db.NpsSipTransactions).\n"
                  + " Expected:\n" + _infoNpsSipTransactions + "\n"
                  + " Found:\n" + _existingNpsSipTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsCashAccountsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsCashAccountsV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("account_number", new TableInfo.Column("account_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("is_linked", new TableInfo.Column("is_linked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("balance_timestamp", new TableInfo.Column("balance_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("is_expense_account", new TableInfo.Column("is_expense_account", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountsV2.put("update_via_sms", new TableInfo.Column("update_via_sms", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashAccountsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashAccountsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashAccountsV2 = new TableInfo("cash_accounts_v2", _columnsCashAccountsV2, _foreignKeysCashAccountsV2, _indicesCashAccountsV2);
        final TableInfo _existingCashAccountsV2 = TableInfo.read(_db, "cash_accounts_v2");
        if (! _infoCashAccountsV2.equals(_existingCashAccountsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_accounts_v2(com.telvodor.geld.db.entities.cash_accounts.CashAccounts).\n"
                  + " Expected:\n" + _infoCashAccountsV2 + "\n"
                  + " Found:\n" + _existingCashAccountsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsCashAccountBalanceHistoryV2 = new HashMap<String, TableInfo.Column>(8);
        _columnsCashAccountBalanceHistoryV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashAccountBalanceHistoryV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashAccountBalanceHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashAccountBalanceHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashAccountBalanceHistoryV2 = new TableInfo("cash_account_balance_history_v2", _columnsCashAccountBalanceHistoryV2, _foreignKeysCashAccountBalanceHistoryV2, _indicesCashAccountBalanceHistoryV2);
        final TableInfo _existingCashAccountBalanceHistoryV2 = TableInfo.read(_db, "cash_account_balance_history_v2");
        if (! _infoCashAccountBalanceHistoryV2.equals(_existingCashAccountBalanceHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_account_balance_history_v2(com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory).\n"
                  + " Expected:\n" + _infoCashAccountBalanceHistoryV2 + "\n"
                  + " Found:\n" + _existingCashAccountBalanceHistoryV2);
        }
        final HashMap<String, TableInfo.Column> _columnsGold = new HashMap<String, TableInfo.Column>(19);
        _columnsGold.put("gold_type", new TableInfo.Column("gold_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGold.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGold = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGold = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGold = new TableInfo("gold", _columnsGold, _foreignKeysGold, _indicesGold);
        final TableInfo _existingGold = TableInfo.read(_db, "gold");
        if (! _infoGold.equals(_existingGold)) {
          return new RoomOpenHelper.ValidationResult(false, "gold(com.telvodor.geld.assets.gold.db.Gold).\n"
                  + " Expected:\n" + _infoGold + "\n"
                  + " Found:\n" + _existingGold);
        }
        final HashMap<String, TableInfo.Column> _columnsGoldV2 = new HashMap<String, TableInfo.Column>(26);
        _columnsGoldV2.put("gold_type", new TableInfo.Column("gold_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("interest_rate", new TableInfo.Column("interest_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("interest_period", new TableInfo.Column("interest_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("issue_date", new TableInfo.Column("issue_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("maturity_date", new TableInfo.Column("maturity_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("face_value_currency_code", new TableInfo.Column("face_value_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("face_value_value", new TableInfo.Column("face_value_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldV2.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldV2 = new TableInfo("gold_v2", _columnsGoldV2, _foreignKeysGoldV2, _indicesGoldV2);
        final TableInfo _existingGoldV2 = TableInfo.read(_db, "gold_v2");
        if (! _infoGoldV2.equals(_existingGoldV2)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_v2(com.telvodor.geld.assets.gold.db.GoldV2).\n"
                  + " Expected:\n" + _infoGoldV2 + "\n"
                  + " Found:\n" + _existingGoldV2);
        }
        final HashMap<String, TableInfo.Column> _columnsGoldTransactions = new HashMap<String, TableInfo.Column>(16);
        _columnsGoldTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("interest_currency_code", new TableInfo.Column("interest_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("interest_value", new TableInfo.Column("interest_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldTransactions = new TableInfo("gold_transactions", _columnsGoldTransactions, _foreignKeysGoldTransactions, _indicesGoldTransactions);
        final TableInfo _existingGoldTransactions = TableInfo.read(_db, "gold_transactions");
        if (! _infoGoldTransactions.equals(_existingGoldTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_transactions(com.telvodor.geld.assets.gold.db.GoldTransactions).\n"
                  + " Expected:\n" + _infoGoldTransactions + "\n"
                  + " Found:\n" + _existingGoldTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsGoldPriceHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsGoldPriceHistory.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldPriceHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldPriceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldPriceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldPriceHistory = new TableInfo("gold_price_history", _columnsGoldPriceHistory, _foreignKeysGoldPriceHistory, _indicesGoldPriceHistory);
        final TableInfo _existingGoldPriceHistory = TableInfo.read(_db, "gold_price_history");
        if (! _infoGoldPriceHistory.equals(_existingGoldPriceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_price_history(com.telvodor.geld.assets.gold.db.GoldPriceHistory).\n"
                  + " Expected:\n" + _infoGoldPriceHistory + "\n"
                  + " Found:\n" + _existingGoldPriceHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUlips = new HashMap<String, TableInfo.Column>(17);
        _columnsUlips.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("listed_countries", new TableInfo.Column("listed_countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("default_currency", new TableInfo.Column("default_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("last_traded_price_update_timestamp", new TableInfo.Column("last_traded_price_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("is_held", new TableInfo.Column("is_held", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("is_watch_listed", new TableInfo.Column("is_watch_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("last_traded_price_currency_code", new TableInfo.Column("last_traded_price_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("last_traded_price_value", new TableInfo.Column("last_traded_price_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("change_one_year", new TableInfo.Column("change_one_year", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("change_three_years", new TableInfo.Column("change_three_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlips.put("change_five_years", new TableInfo.Column("change_five_years", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUlips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUlips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUlips = new TableInfo("ulips", _columnsUlips, _foreignKeysUlips, _indicesUlips);
        final TableInfo _existingUlips = TableInfo.read(_db, "ulips");
        if (! _infoUlips.equals(_existingUlips)) {
          return new RoomOpenHelper.ValidationResult(false, "ulips(com.telvodor.geld.db.entities.ulips.Ulips).\n"
                  + " Expected:\n" + _infoUlips + "\n"
                  + " Found:\n" + _existingUlips);
        }
        final HashMap<String, TableInfo.Column> _columnsUlipPriceHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsUlipPriceHistory.put("isin", new TableInfo.Column("isin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("open_time", new TableInfo.Column("open_time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("time_period", new TableInfo.Column("time_period", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipPriceHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUlipPriceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUlipPriceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUlipPriceHistory = new TableInfo("ulip_price_history", _columnsUlipPriceHistory, _foreignKeysUlipPriceHistory, _indicesUlipPriceHistory);
        final TableInfo _existingUlipPriceHistory = TableInfo.read(_db, "ulip_price_history");
        if (! _infoUlipPriceHistory.equals(_existingUlipPriceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ulip_price_history(com.telvodor.geld.db.entities.ulips.UlipPriceHistory).\n"
                  + " Expected:\n" + _infoUlipPriceHistory + "\n"
                  + " Found:\n" + _existingUlipPriceHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUlipTransactions = new HashMap<String, TableInfo.Column>(14);
        _columnsUlipTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUlipTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUlipTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUlipTransactions = new TableInfo("ulip_transactions", _columnsUlipTransactions, _foreignKeysUlipTransactions, _indicesUlipTransactions);
        final TableInfo _existingUlipTransactions = TableInfo.read(_db, "ulip_transactions");
        if (! _infoUlipTransactions.equals(_existingUlipTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "ulip_transactions(com.telvodor.geld.db.entities.ulips.UlipTransactions).\n"
                  + " Expected:\n" + _infoUlipTransactions + "\n"
                  + " Found:\n" + _existingUlipTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsUlipSips = new HashMap<String, TableInfo.Column>(6);
        _columnsUlipSips.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSips.put("intervals", new TableInfo.Column("intervals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSips.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSips.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSips.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSips.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUlipSips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUlipSips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUlipSips = new TableInfo("ulip_sips", _columnsUlipSips, _foreignKeysUlipSips, _indicesUlipSips);
        final TableInfo _existingUlipSips = TableInfo.read(_db, "ulip_sips");
        if (! _infoUlipSips.equals(_existingUlipSips)) {
          return new RoomOpenHelper.ValidationResult(false, "ulip_sips(com.telvodor.geld.db.entities.ulips.UlipSips).\n"
                  + " Expected:\n" + _infoUlipSips + "\n"
                  + " Found:\n" + _existingUlipSips);
        }
        final HashMap<String, TableInfo.Column> _columnsUlipSipTransactions = new HashMap<String, TableInfo.Column>(16);
        _columnsUlipSipTransactions.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("sip_id", new TableInfo.Column("sip_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("isin", new TableInfo.Column("isin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("is_bonus", new TableInfo.Column("is_bonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("bonus_rec_date", new TableInfo.Column("bonus_rec_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUlipSipTransactions.put("expense_id", new TableInfo.Column("expense_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUlipSipTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUlipSipTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUlipSipTransactions = new TableInfo("ulip_sip_transactions", _columnsUlipSipTransactions, _foreignKeysUlipSipTransactions, _indicesUlipSipTransactions);
        final TableInfo _existingUlipSipTransactions = TableInfo.read(_db, "ulip_sip_transactions");
        if (! _infoUlipSipTransactions.equals(_existingUlipSipTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "ulip_sip_transactions(com.telvodor.geld.db.entities.ulips.UlipSipTransactions).\n"
                  + " Expected:\n" + _infoUlipSipTransactions + "\n"
                  + " Found:\n" + _existingUlipSipTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherAssetsV2 = new HashMap<String, TableInfo.Column>(14);
        _columnsOtherAssetsV2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("purchase_timestamp", new TableInfo.Column("purchase_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("balance_timestamp", new TableInfo.Column("balance_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("purchase_currency_code", new TableInfo.Column("purchase_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("purchase_value", new TableInfo.Column("purchase_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("is_expense_account", new TableInfo.Column("is_expense_account", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsV2.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAssetsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAssetsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAssetsV2 = new TableInfo("other_assets_v2", _columnsOtherAssetsV2, _foreignKeysOtherAssetsV2, _indicesOtherAssetsV2);
        final TableInfo _existingOtherAssetsV2 = TableInfo.read(_db, "other_assets_v2");
        if (! _infoOtherAssetsV2.equals(_existingOtherAssetsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "other_assets_v2(com.telvodor.geld.db.entities.other_assets.OtherAssets).\n"
                  + " Expected:\n" + _infoOtherAssetsV2 + "\n"
                  + " Found:\n" + _existingOtherAssetsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherAssetsBalanceHistoryV2 = new HashMap<String, TableInfo.Column>(8);
        _columnsOtherAssetsBalanceHistoryV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAssetsBalanceHistoryV2.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAssetsBalanceHistoryV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAssetsBalanceHistoryV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAssetsBalanceHistoryV2 = new TableInfo("other_assets_balance_history_v2", _columnsOtherAssetsBalanceHistoryV2, _foreignKeysOtherAssetsBalanceHistoryV2, _indicesOtherAssetsBalanceHistoryV2);
        final TableInfo _existingOtherAssetsBalanceHistoryV2 = TableInfo.read(_db, "other_assets_balance_history_v2");
        if (! _infoOtherAssetsBalanceHistoryV2.equals(_existingOtherAssetsBalanceHistoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "other_assets_balance_history_v2(com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory).\n"
                  + " Expected:\n" + _infoOtherAssetsBalanceHistoryV2 + "\n"
                  + " Found:\n" + _existingOtherAssetsBalanceHistoryV2);
        }
        final HashMap<String, TableInfo.Column> _columnsCreditCards = new HashMap<String, TableInfo.Column>(18);
        _columnsCreditCards.put("card", new TableInfo.Column("card", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("settlement_month_date", new TableInfo.Column("settlement_month_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("payment_month_date", new TableInfo.Column("payment_month_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("update_via_sms", new TableInfo.Column("update_via_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("balance_timestamp", new TableInfo.Column("balance_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("credit_limit_currency_code", new TableInfo.Column("credit_limit_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("credit_limit_value", new TableInfo.Column("credit_limit_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("is_expense_account", new TableInfo.Column("is_expense_account", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCards = new TableInfo("credit_cards", _columnsCreditCards, _foreignKeysCreditCards, _indicesCreditCards);
        final TableInfo _existingCreditCards = TableInfo.read(_db, "credit_cards");
        if (! _infoCreditCards.equals(_existingCreditCards)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_cards(com.telvodor.geld.db.entities.credit_cards.CreditCards).\n"
                  + " Expected:\n" + _infoCreditCards + "\n"
                  + " Found:\n" + _existingCreditCards);
        }
        final HashMap<String, TableInfo.Column> _columnsCreditCardBalanceHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsCreditCardBalanceHistory.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCardBalanceHistory.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCardBalanceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCardBalanceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCardBalanceHistory = new TableInfo("credit_card_balance_history", _columnsCreditCardBalanceHistory, _foreignKeysCreditCardBalanceHistory, _indicesCreditCardBalanceHistory);
        final TableInfo _existingCreditCardBalanceHistory = TableInfo.read(_db, "credit_card_balance_history");
        if (! _infoCreditCardBalanceHistory.equals(_existingCreditCardBalanceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_card_balance_history(com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory).\n"
                  + " Expected:\n" + _infoCreditCardBalanceHistory + "\n"
                  + " Found:\n" + _existingCreditCardBalanceHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLoans = new HashMap<String, TableInfo.Column>(18);
        _columnsLoans.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("lender", new TableInfo.Column("lender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("duration_months", new TableInfo.Column("duration_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("rate_of_interest", new TableInfo.Column("rate_of_interest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("compounding_period", new TableInfo.Column("compounding_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("payment_schedule", new TableInfo.Column("payment_schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("maturity_date", new TableInfo.Column("maturity_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("last_transaction_date", new TableInfo.Column("last_transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("last_reminder_date", new TableInfo.Column("last_reminder_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoans.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoans = new TableInfo("loans", _columnsLoans, _foreignKeysLoans, _indicesLoans);
        final TableInfo _existingLoans = TableInfo.read(_db, "loans");
        if (! _infoLoans.equals(_existingLoans)) {
          return new RoomOpenHelper.ValidationResult(false, "loans(com.telvodor.geld.db.entities.liabilities.Loans).\n"
                  + " Expected:\n" + _infoLoans + "\n"
                  + " Found:\n" + _existingLoans);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanInstallments = new HashMap<String, TableInfo.Column>(9);
        _columnsLoanInstallments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("loan_id", new TableInfo.Column("loan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("installment_date", new TableInfo.Column("installment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("installment_currency_code", new TableInfo.Column("installment_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("installment_value", new TableInfo.Column("installment_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanInstallments.put("installment_type", new TableInfo.Column("installment_type", "TEXT", false, 0, "'EMI'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanInstallments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanInstallments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanInstallments = new TableInfo("loan_installments", _columnsLoanInstallments, _foreignKeysLoanInstallments, _indicesLoanInstallments);
        final TableInfo _existingLoanInstallments = TableInfo.read(_db, "loan_installments");
        if (! _infoLoanInstallments.equals(_existingLoanInstallments)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_installments(com.telvodor.geld.db.entities.liabilities.LoanInstallments).\n"
                  + " Expected:\n" + _infoLoanInstallments + "\n"
                  + " Found:\n" + _existingLoanInstallments);
        }
        final HashMap<String, TableInfo.Column> _columnsIndices = new HashMap<String, TableInfo.Column>(6);
        _columnsIndices.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndices.put("last_traded_price", new TableInfo.Column("last_traded_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndices.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndices.put("last_traded_price_date", new TableInfo.Column("last_traded_price_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndices.put("yahoo_finance_code", new TableInfo.Column("yahoo_finance_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndices.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndices = new TableInfo("indices", _columnsIndices, _foreignKeysIndices, _indicesIndices);
        final TableInfo _existingIndices = TableInfo.read(_db, "indices");
        if (! _infoIndices.equals(_existingIndices)) {
          return new RoomOpenHelper.ValidationResult(false, "indices(com.telvodor.geld.db.entities.Indices).\n"
                  + " Expected:\n" + _infoIndices + "\n"
                  + " Found:\n" + _existingIndices);
        }
        final HashMap<String, TableInfo.Column> _columnsIndicesV2 = new HashMap<String, TableInfo.Column>(2);
        _columnsIndicesV2.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV2.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicesV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicesV2 = new TableInfo("indices_v2", _columnsIndicesV2, _foreignKeysIndicesV2, _indicesIndicesV2);
        final TableInfo _existingIndicesV2 = TableInfo.read(_db, "indices_v2");
        if (! _infoIndicesV2.equals(_existingIndicesV2)) {
          return new RoomOpenHelper.ValidationResult(false, "indices_v2(com.telvodor.geld.db.entities.IndicesV2).\n"
                  + " Expected:\n" + _infoIndicesV2 + "\n"
                  + " Found:\n" + _existingIndicesV2);
        }
        final HashMap<String, TableInfo.Column> _columnsIndicesV3 = new HashMap<String, TableInfo.Column>(12);
        _columnsIndicesV3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("exchange", new TableInfo.Column("exchange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("last_traded_value", new TableInfo.Column("last_traded_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("last_traded_timestamp", new TableInfo.Column("last_traded_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("change_percentage", new TableInfo.Column("change_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("external_codes", new TableInfo.Column("external_codes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("constituents", new TableInfo.Column("constituents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("pe", new TableInfo.Column("pe", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndicesV3.put("div_yield", new TableInfo.Column("div_yield", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicesV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicesV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicesV3 = new TableInfo("indices_v3", _columnsIndicesV3, _foreignKeysIndicesV3, _indicesIndicesV3);
        final TableInfo _existingIndicesV3 = TableInfo.read(_db, "indices_v3");
        if (! _infoIndicesV3.equals(_existingIndicesV3)) {
          return new RoomOpenHelper.ValidationResult(false, "indices_v3(com.telvodor.geld.db.entities.indices.IndicesV3).\n"
                  + " Expected:\n" + _infoIndicesV3 + "\n"
                  + " Found:\n" + _existingIndicesV3);
        }
        final HashMap<String, TableInfo.Column> _columnsIndexHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsIndexHistory.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("pe", new TableInfo.Column("pe", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("pb", new TableInfo.Column("pb", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("div_yield", new TableInfo.Column("div_yield", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndexHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndexHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndexHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndexHistory = new TableInfo("index_history", _columnsIndexHistory, _foreignKeysIndexHistory, _indicesIndexHistory);
        final TableInfo _existingIndexHistory = TableInfo.read(_db, "index_history");
        if (! _infoIndexHistory.equals(_existingIndexHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "index_history(com.telvodor.geld.db.entities.IndexHistory).\n"
                  + " Expected:\n" + _infoIndexHistory + "\n"
                  + " Found:\n" + _existingIndexHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrencies = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrencies.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("yahoo_finance_code_for_inr", new TableInfo.Column("yahoo_finance_code_for_inr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("inr_conversion_rate", new TableInfo.Column("inr_conversion_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencies.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencies = new TableInfo("currencies", _columnsCurrencies, _foreignKeysCurrencies, _indicesCurrencies);
        final TableInfo _existingCurrencies = TableInfo.read(_db, "currencies");
        if (! _infoCurrencies.equals(_existingCurrencies)) {
          return new RoomOpenHelper.ValidationResult(false, "currencies(com.telvodor.geld.db.entities.Currencies).\n"
                  + " Expected:\n" + _infoCurrencies + "\n"
                  + " Found:\n" + _existingCurrencies);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrencyRateHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrencyRateHistory.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyRateHistory.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyRateHistory.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyRateHistory.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyRateHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyRateHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyRateHistory = new TableInfo("currency_rate_history", _columnsCurrencyRateHistory, _foreignKeysCurrencyRateHistory, _indicesCurrencyRateHistory);
        final TableInfo _existingCurrencyRateHistory = TableInfo.read(_db, "currency_rate_history");
        if (! _infoCurrencyRateHistory.equals(_existingCurrencyRateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "currency_rate_history(com.telvodor.geld.db.entities.CurrencyRateHistory).\n"
                  + " Expected:\n" + _infoCurrencyRateHistory + "\n"
                  + " Found:\n" + _existingCurrencyRateHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsCookies = new HashMap<String, TableInfo.Column>(4);
        _columnsCookies.put("website", new TableInfo.Column("website", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookies.put("cookies", new TableInfo.Column("cookies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookies.put("crumb", new TableInfo.Column("crumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookies.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookies = new TableInfo("cookies", _columnsCookies, _foreignKeysCookies, _indicesCookies);
        final TableInfo _existingCookies = TableInfo.read(_db, "cookies");
        if (! _infoCookies.equals(_existingCookies)) {
          return new RoomOpenHelper.ValidationResult(false, "cookies(com.telvodor.geld.db.entities.Cookies).\n"
                  + " Expected:\n" + _infoCookies + "\n"
                  + " Found:\n" + _existingCookies);
        }
        final HashMap<String, TableInfo.Column> _columnsCookiesV2 = new HashMap<String, TableInfo.Column>(4);
        _columnsCookiesV2.put("website", new TableInfo.Column("website", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookiesV2.put("cookies", new TableInfo.Column("cookies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookiesV2.put("crumb", new TableInfo.Column("crumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookiesV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookiesV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookiesV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookiesV2 = new TableInfo("cookies_v2", _columnsCookiesV2, _foreignKeysCookiesV2, _indicesCookiesV2);
        final TableInfo _existingCookiesV2 = TableInfo.read(_db, "cookies_v2");
        if (! _infoCookiesV2.equals(_existingCookiesV2)) {
          return new RoomOpenHelper.ValidationResult(false, "cookies_v2(com.telvodor.geld.backends.common.db.CookiesV2).\n"
                  + " Expected:\n" + _infoCookiesV2 + "\n"
                  + " Found:\n" + _existingCookiesV2);
        }
        final HashMap<String, TableInfo.Column> _columnsGoalsV2 = new HashMap<String, TableInfo.Column>(15);
        _columnsGoalsV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("goal_type", new TableInfo.Column("goal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("due_date", new TableInfo.Column("due_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("current_date", new TableInfo.Column("current_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("inflation", new TableInfo.Column("inflation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("current_amount_currency_code", new TableInfo.Column("current_amount_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("current_amount_value", new TableInfo.Column("current_amount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("target_amount_currency_code", new TableInfo.Column("target_amount_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("target_amount_value", new TableInfo.Column("target_amount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("include_non_tagged_assets", new TableInfo.Column("include_non_tagged_assets", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalsV2.put("ideal_asset_allocation", new TableInfo.Column("ideal_asset_allocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalsV2 = new TableInfo("goals_v2", _columnsGoalsV2, _foreignKeysGoalsV2, _indicesGoalsV2);
        final TableInfo _existingGoalsV2 = TableInfo.read(_db, "goals_v2");
        if (! _infoGoalsV2.equals(_existingGoalsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "goals_v2(com.telvodor.geld.db.entities.goals.GoalsV2).\n"
                  + " Expected:\n" + _infoGoalsV2 + "\n"
                  + " Found:\n" + _existingGoalsV2);
        }
        final HashMap<String, TableInfo.Column> _columnsTaggedGoals = new HashMap<String, TableInfo.Column>(8);
        _columnsTaggedGoals.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("isin", new TableInfo.Column("isin", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("goal_portfolio_id", new TableInfo.Column("goal_portfolio_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("tagged_goals", new TableInfo.Column("tagged_goals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaggedGoals.put("tagged_goals_v2", new TableInfo.Column("tagged_goals_v2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaggedGoals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaggedGoals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaggedGoals = new TableInfo("tagged_goals", _columnsTaggedGoals, _foreignKeysTaggedGoals, _indicesTaggedGoals);
        final TableInfo _existingTaggedGoals = TableInfo.read(_db, "tagged_goals");
        if (! _infoTaggedGoals.equals(_existingTaggedGoals)) {
          return new RoomOpenHelper.ValidationResult(false, "tagged_goals(com.telvodor.geld.db.entities.TaggedGoals).\n"
                  + " Expected:\n" + _infoTaggedGoals + "\n"
                  + " Found:\n" + _existingTaggedGoals);
        }
        final HashMap<String, TableInfo.Column> _columnsExpenses = new HashMap<String, TableInfo.Column>(21);
        _columnsExpenses.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("expense_type", new TableInfo.Column("expense_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("business", new TableInfo.Column("business", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("from_account_account_type", new TableInfo.Column("from_account_account_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("from_account_portfolio_id", new TableInfo.Column("from_account_portfolio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("from_account_id", new TableInfo.Column("from_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("to_account_account_type", new TableInfo.Column("to_account_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("to_account_portfolio_id", new TableInfo.Column("to_account_portfolio_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("to_account_id", new TableInfo.Column("to_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("amount_currency_code", new TableInfo.Column("amount_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("amount_value", new TableInfo.Column("amount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("converted_amount_currency_code", new TableInfo.Column("converted_amount_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("converted_amount_value", new TableInfo.Column("converted_amount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenses.put("categoryV2", new TableInfo.Column("categoryV2", "TEXT", true, 0, "'EXPENSE_OTHERS'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenses = new TableInfo("expenses", _columnsExpenses, _foreignKeysExpenses, _indicesExpenses);
        final TableInfo _existingExpenses = TableInfo.read(_db, "expenses");
        if (! _infoExpenses.equals(_existingExpenses)) {
          return new RoomOpenHelper.ValidationResult(false, "expenses(com.telvodor.geld.expense.db.Expenses).\n"
                  + " Expected:\n" + _infoExpenses + "\n"
                  + " Found:\n" + _existingExpenses);
        }
        final HashMap<String, TableInfo.Column> _columnsRecurringExpenses = new HashMap<String, TableInfo.Column>(19);
        _columnsRecurringExpenses.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("last_transaction_date", new TableInfo.Column("last_transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("expense_type", new TableInfo.Column("expense_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("from_account_portfolio_id", new TableInfo.Column("from_account_portfolio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("from_account_id", new TableInfo.Column("from_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("from_account_account_type", new TableInfo.Column("from_account_account_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("to_account_portfolio_id", new TableInfo.Column("to_account_portfolio_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("to_account_id", new TableInfo.Column("to_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("to_account_account_type", new TableInfo.Column("to_account_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("amount_currency_code", new TableInfo.Column("amount_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringExpenses.put("amount_value", new TableInfo.Column("amount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringExpenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecurringExpenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecurringExpenses = new TableInfo("recurring_expenses", _columnsRecurringExpenses, _foreignKeysRecurringExpenses, _indicesRecurringExpenses);
        final TableInfo _existingRecurringExpenses = TableInfo.read(_db, "recurring_expenses");
        if (! _infoRecurringExpenses.equals(_existingRecurringExpenses)) {
          return new RoomOpenHelper.ValidationResult(false, "recurring_expenses(com.telvodor.geld.expense.db.RecurringExpenses).\n"
                  + " Expected:\n" + _infoRecurringExpenses + "\n"
                  + " Found:\n" + _existingRecurringExpenses);
        }
        final HashMap<String, TableInfo.Column> _columnsExpenseCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsExpenseCategories.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategories.put("expense_type", new TableInfo.Column("expense_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategories.put("matching_titles", new TableInfo.Column("matching_titles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseCategories = new TableInfo("expense_categories", _columnsExpenseCategories, _foreignKeysExpenseCategories, _indicesExpenseCategories);
        final TableInfo _existingExpenseCategories = TableInfo.read(_db, "expense_categories");
        if (! _infoExpenseCategories.equals(_existingExpenseCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_categories(com.telvodor.geld.expense.db.Category).\n"
                  + " Expected:\n" + _infoExpenseCategories + "\n"
                  + " Found:\n" + _existingExpenseCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSelectedCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsUserSelectedCategories.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedCategories.put("expense_type", new TableInfo.Column("expense_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedCategories.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedCategories.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedCategories.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSelectedCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSelectedCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSelectedCategories = new TableInfo("user_selected_categories", _columnsUserSelectedCategories, _foreignKeysUserSelectedCategories, _indicesUserSelectedCategories);
        final TableInfo _existingUserSelectedCategories = TableInfo.read(_db, "user_selected_categories");
        if (! _infoUserSelectedCategories.equals(_existingUserSelectedCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "user_selected_categories(com.telvodor.geld.expense.db.UserSelectedCategories).\n"
                  + " Expected:\n" + _infoUserSelectedCategories + "\n"
                  + " Found:\n" + _existingUserSelectedCategories);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d16e9960b17c24b97e24bee13ed926ed", "e98596a7581da80c6eab67d2d91ad9de");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the database declares no shadow tables and no views.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list must match the DELETE list in clearAllTables. Observers are notified only
    // for tables named here, so a table added to one list and not the other either goes uncleared
    // or leaves stale queries.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "portfolio","net_worth_v2","net_worth_history","investment_history","accounts","screeners","long_running_operations","price_alerts","asset_holdings","asset_dividends","dividends_v3","asset_splits","asset_splits_v2","asset_bonus","sips_v2","sip_transactions_v2","stocks_v3","stock_transactions_v2","stock_price_history_v3","stock_mutual_fund_holdings","stock_mutual_fund_holdings_history","insider_trades","shareholding_pattern","mutual_funds_v3","mutual_fund_transactions_v2","mutual_fund_price_history_v2","mutual_fund_holdings","etfs_v2","etf_transactions_v2","etf_price_history_v2","etf_holdings","crypto","crypto_price_history","crypto_transactions","deposits_v2","deposit_transactions_v2","epf_transactions_v2","epf_sips","epf_sip_transactions","ppf","ppf_transactions_v2","ppf_sips","ppf_sip_transactions","ssy","ssy_transactions","nps","nps_transactions_v2","nps_price_history_v2","nps_sips","nps_sip_transactions","cash_accounts_v2","cash_account_balance_history_v2","gold","gold_v2","gold_transactions","gold_price_history","ulips","ulip_price_history","ulip_transactions","ulip_sips","ulip_sip_transactions","other_assets_v2","other_assets_balance_history_v2","credit_cards","credit_card_balance_history","loans","loan_installments","indices","indices_v2","indices_v3","index_history","currencies","currency_rate_history","cookies","cookies_v2","goals_v2","tagged_goals","expenses","recurring_expenses","expense_categories","user_selected_categories");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because clearing this many tables and vacuuming
    // blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, which makes them commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `portfolio`");
      _db.execSQL("DELETE FROM `net_worth_v2`");
      _db.execSQL("DELETE FROM `net_worth_history`");
      _db.execSQL("DELETE FROM `investment_history`");
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `screeners`");
      _db.execSQL("DELETE FROM `long_running_operations`");
      _db.execSQL("DELETE FROM `price_alerts`");
      _db.execSQL("DELETE FROM `asset_holdings`");
      _db.execSQL("DELETE FROM `asset_dividends`");
      _db.execSQL("DELETE FROM `dividends_v3`");
      _db.execSQL("DELETE FROM `asset_splits`");
      _db.execSQL("DELETE FROM `asset_splits_v2`");
      _db.execSQL("DELETE FROM `asset_bonus`");
      _db.execSQL("DELETE FROM `sips_v2`");
      _db.execSQL("DELETE FROM `sip_transactions_v2`");
      _db.execSQL("DELETE FROM `stocks_v3`");
      _db.execSQL("DELETE FROM `stock_transactions_v2`");
      _db.execSQL("DELETE FROM `stock_price_history_v3`");
      _db.execSQL("DELETE FROM `stock_mutual_fund_holdings`");
      _db.execSQL("DELETE FROM `stock_mutual_fund_holdings_history`");
      _db.execSQL("DELETE FROM `insider_trades`");
      _db.execSQL("DELETE FROM `shareholding_pattern`");
      _db.execSQL("DELETE FROM `mutual_funds_v3`");
      _db.execSQL("DELETE FROM `mutual_fund_transactions_v2`");
      _db.execSQL("DELETE FROM `mutual_fund_price_history_v2`");
      _db.execSQL("DELETE FROM `mutual_fund_holdings`");
      _db.execSQL("DELETE FROM `etfs_v2`");
      _db.execSQL("DELETE FROM `etf_transactions_v2`");
      _db.execSQL("DELETE FROM `etf_price_history_v2`");
      _db.execSQL("DELETE FROM `etf_holdings`");
      _db.execSQL("DELETE FROM `crypto`");
      _db.execSQL("DELETE FROM `crypto_price_history`");
      _db.execSQL("DELETE FROM `crypto_transactions`");
      _db.execSQL("DELETE FROM `deposits_v2`");
      _db.execSQL("DELETE FROM `deposit_transactions_v2`");
      _db.execSQL("DELETE FROM `epf_transactions_v2`");
      _db.execSQL("DELETE FROM `epf_sips`");
      _db.execSQL("DELETE FROM `epf_sip_transactions`");
      _db.execSQL("DELETE FROM `ppf`");
      _db.execSQL("DELETE FROM `ppf_transactions_v2`");
      _db.execSQL("DELETE FROM `ppf_sips`");
      _db.execSQL("DELETE FROM `ppf_sip_transactions`");
      _db.execSQL("DELETE FROM `ssy`");
      _db.execSQL("DELETE FROM `ssy_transactions`");
      _db.execSQL("DELETE FROM `nps`");
      _db.execSQL("DELETE FROM `nps_transactions_v2`");
      _db.execSQL("DELETE FROM `nps_price_history_v2`");
      _db.execSQL("DELETE FROM `nps_sips`");
      _db.execSQL("DELETE FROM `nps_sip_transactions`");
      _db.execSQL("DELETE FROM `cash_accounts_v2`");
      _db.execSQL("DELETE FROM `cash_account_balance_history_v2`");
      _db.execSQL("DELETE FROM `gold`");
      _db.execSQL("DELETE FROM `gold_v2`");
      _db.execSQL("DELETE FROM `gold_transactions`");
      _db.execSQL("DELETE FROM `gold_price_history`");
      _db.execSQL("DELETE FROM `ulips`");
      _db.execSQL("DELETE FROM `ulip_price_history`");
      _db.execSQL("DELETE FROM `ulip_transactions`");
      _db.execSQL("DELETE FROM `ulip_sips`");
      _db.execSQL("DELETE FROM `ulip_sip_transactions`");
      _db.execSQL("DELETE FROM `other_assets_v2`");
      _db.execSQL("DELETE FROM `other_assets_balance_history_v2`");
      _db.execSQL("DELETE FROM `credit_cards`");
      _db.execSQL("DELETE FROM `credit_card_balance_history`");
      _db.execSQL("DELETE FROM `loans`");
      _db.execSQL("DELETE FROM `loan_installments`");
      _db.execSQL("DELETE FROM `indices`");
      _db.execSQL("DELETE FROM `indices_v2`");
      _db.execSQL("DELETE FROM `indices_v3`");
      _db.execSQL("DELETE FROM `index_history`");
      _db.execSQL("DELETE FROM `currencies`");
      _db.execSQL("DELETE FROM `currency_rate_history`");
      _db.execSQL("DELETE FROM `cookies`");
      _db.execSQL("DELETE FROM `cookies_v2`");
      _db.execSQL("DELETE FROM `goals_v2`");
      _db.execSQL("DELETE FROM `tagged_goals`");
      _db.execSQL("DELETE FROM `expenses`");
      _db.execSQL("DELETE FROM `recurring_expenses`");
      _db.execSQL("DELETE FROM `expense_categories`");
      _db.execSQL("DELETE FROM `user_selected_categories`");
      // This line is reached only when every DELETE succeeded. If any statement throws,
      // endTransaction rolls all of them back, so the tables are never left partly emptied.
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failure, so the transaction is always closed before the checkpoint.
      super.endTransaction();
      // A FULL checkpoint first moves the write-ahead log into the main file, so VACUUM sees the
      // deletions and can free their pages. The returned cursor is closed at once because only the
      // checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller already held one, the nested
      // endTransaction above leaves it open, so the file is not compacted on that call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
  // Tells the database which type converter classes each DAO needs, keyed by the DAO interface.
  // With Room, the database reads this map when it opens, and every listed converter must then be
  // supplied to the builder, or startup fails. A DAO left out of the map never has its converters
  // checked, so a DAO added to the database needs its own entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers cannot change what a later call returns.
    // Entries are not ordered, so the order of the puts below carries no meaning.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key is the DAO interface and each value comes from that DAO's implementation class,
    // which lists the converter classes its queries use. A list may be empty when the DAO uses no
    // converters. The entry still keeps the DAO in the set that gets checked.
    _typeConvertersMap.put(PortfolioDao.class, PortfolioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetWorthDao.class, NetWorthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetWorthHistoryDao.class, NetWorthHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvestmentHistoryDao.class, InvestmentHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountsDao.class, AccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenerDao.class, ScreenerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LongRunningOperationsDao.class, LongRunningOperationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceAlertsDao.class, PriceAlertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetHoldingsDao.class, AssetHoldingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetDividendsDao.class, AssetDividendsDao_Impl.getRequiredConverters());
    // The older and newer dividend DAOs are separate interfaces, so each gets its own entry. Their
    // converter needs are tracked apart, and neither replaces the other.
    _typeConvertersMap.put(DividendsV2Dao.class, DividendsV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetSplitsDao.class, AssetSplitsDao_Impl.getRequiredConverters());
    // Both split DAOs stay registered side by side for the same reason. Dropping one removes only
    // its checks.
    _typeConvertersMap.put(AssetSplitsV2Dao.class, AssetSplitsV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetBonusDao.class, AssetBonusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SipsV2Dao.class, SipsV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SipTransactionsV2Dao.class, SipTransactionsV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StocksDao.class, StocksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockTransactionsDao.class, StockTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockPriceHistoryDao.class, StockPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockMutualFundHoldingsDao.class, StockMutualFundHoldingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockMutualFundHoldingsHistoryDao.class, StockMutualFundHoldingsHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsiderTradesDao.class, InsiderTradesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShareholdingPatternDao.class, ShareholdingPatternDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualFundsDao.class, MutualFundsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualFundTransactionsDao.class, MutualFundTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualFundPriceHistoryDao.class, MutualFundPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualFundHoldingsDao.class, MutualFundHoldingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EtfsDao.class, EtfsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EtfTransactionsDao.class, EtfTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EtfPriceHistoryDao.class, EtfPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EtfHoldingsDao.class, EtfHoldingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepositsDao.class, DepositsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepositTransactionsDao.class, DepositTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpfTransactionsDao.class, EpfTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpfSipDao.class, EpfSipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpfSipTransactionsDao.class, EpfSipTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PpfDao.class, PpfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PpfTransactionsDao.class, PpfTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PpfSipsDao.class, PpfSipsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PpfSipTransactionsDao.class, PpfSipTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SsyDao.class, SsyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SsyTransactionsDao.class, SsyTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NpsDao.class, NpsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NpsTransactionsDao.class, NpsTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NpsPriceHistoryDao.class, NpsPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NpsSipsDao.class, NpsSipsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NpsSipTransactionsDao.class, NpsSipTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashAccountsDao.class, CashAccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashAccountBalanceHistoryDao.class, CashAccountBalanceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldDao.class, GoldDao_Impl.getRequiredConverters());
    // GoldDao and GoldV2Dao come from different packages but are distinct keys, so both entries
    // survive in the map.
    _typeConvertersMap.put(GoldV2Dao.class, GoldV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldPriceHistoryDao.class, GoldPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldTransactionsDao.class, GoldTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CryptoDao.class, CryptoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CryptoPriceHistoryDao.class, CryptoPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CryptoTransactionsDao.class, CryptoTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UlipsDao.class, UlipsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UlipPriceHistoryDao.class, UlipPriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UlipTransactionsDao.class, UlipTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UlipSipsDao.class, UlipSipsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UlipSipTransactionsDao.class, UlipSipTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherAssetsDao.class, OtherAssetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherAssetBalanceHistoryDao.class, OtherAssetBalanceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardsDao.class, CreditCardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardsBalanceHistoryDao.class, CreditCardsBalanceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoansDao.class, LoansDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoanInstallmentsDao.class, LoanInstallmentsDao_Impl.getRequiredConverters());
    // The three index DAOs, IndicesDao, IndicesV2Dao and IndicesV3Dao, live in two packages. Each
    // interface is registered separately, and the same holds for IndexHistoryDao below.
    _typeConvertersMap.put(IndicesDao.class, IndicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndicesV2Dao.class, IndicesV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndicesV3Dao.class, IndicesV3Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndexHistoryDao.class, IndexHistoryDao_Impl.getRequiredConverters());
    // AccountDao here is the one in the expense package. It is a different class from AccountsDao
    // registered above, so the two keys do not collide.
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpenseDao.class, ExpenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSelectedCategoriesDao.class, UserSelectedCategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecurringExpenseDao.class, RecurringExpenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrenciesDao.class, CurrenciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyRateHistoryDao.class, CurrencyRateHistoryDao_Impl.getRequiredConverters());
    // The two cookie DAOs come from different packages and each keeps its own converter list.
    _typeConvertersMap.put(CookiesDao.class, CookiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CookiesV2Dao.class, CookiesV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalsV2Dao.class, GoalsV2Dao_Impl.getRequiredConverters());
    // HashMap.put replaces an earlier value under the same key without any warning. If one
    // interface were listed twice, only its last list would be checked.
    _typeConvertersMap.put(TaggedGoalsDao.class, TaggedGoalsDao_Impl.getRequiredConverters());
    // The map is returned as a HashMap with no wrapping, so a caller holding it can still change
    // it. Later calls are not affected, because each call builds a new map.
    return _typeConvertersMap;
  }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are declared, so the set is empty. A new mutable HashSet
        // is returned on each call.
        final Set<Class<? extends AutoMigrationSpec>> _autoSpecsSet = new HashSet<>();
        return _autoSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are supplied, and the spec map argument is never read.
        // Arrays.asList with no arguments yields a fixed-size empty list, so adding to it throws.
        return Arrays.asList(
        );
    }

    /**
     * The lazy, once-per-instance pattern here is repeated by every getter below. A change to the
     * locking or null checks has to be made in all of them.
     */
    @Override
    public PortfolioDao getPotfolioDao() {
        // This is the fast path. Once the DAO exists, callers get it without taking the lock.
        if (_portfolioDao != null) {

            return _portfolioDao;

        } else {

            // Only first callers reach this lock, and the lock is this database instance. So every
            // getter here shares one monitor, and a slow DAO constructor briefly holds up first
            // access to the other DAOs, though never later reads.
            synchronized(this) {
                // The field is checked again under the lock because a second thread may have
                // passed the unlocked check before the first thread assigned it. Without this
                // check two PortfolioDao_Impl objects could be built, and different callers could
                // end up holding different DAOs.
                if(_portfolioDao == null) {
                    // The DAO is given this instance, so it works only against this database. A
                    // separate database instance gets its own DAOs.
                    _portfolioDao = new PortfolioDao_Impl(this);
                }
                // The field is read while the lock is still held, so the caller gets whichever DAO
                // was stored first, whether by this thread or by the one that won the race.
                return _portfolioDao;
            }

        }
    }

    @Override
    public NetWorthDao getNetWorthDao() {
        if (_netWorthDao != null) {

            return _netWorthDao;

        } else {

            synchronized(this) {
                if(_netWorthDao == null) {
                    _netWorthDao = new NetWorthDao_Impl(this);
                }
                return _netWorthDao;
            }

        }
    }

    @Override
    public NetWorthHistoryDao getNetWorthHistoryDao() {
        if (_netWorthHistoryDao != null) {

            return _netWorthHistoryDao;

        } else {

            synchronized(this) {
                if(_netWorthHistoryDao == null) {
                    _netWorthHistoryDao = new NetWorthHistoryDao_Impl(this);
                }
                return _netWorthHistoryDao;
            }

        }
    }

    @Override
    public InvestmentHistoryDao getInvestmentHistoryDao() {
        if (_investmentHistoryDao != null) {

            return _investmentHistoryDao;

        } else {

            synchronized(this) {
                if(_investmentHistoryDao == null) {
                    _investmentHistoryDao = new InvestmentHistoryDao_Impl(this);
                }
                return _investmentHistoryDao;
            }

        }
    }

    @Override
    public AccountsDao getAccountsDao() {
        if (_accountsDao != null) {

            return _accountsDao;

        } else {

            synchronized(this) {
                if(_accountsDao == null) {
                    _accountsDao = new AccountsDao_Impl(this);
                }
                return _accountsDao;
            }

        }
    }

    @Override
    public ScreenerDao getScreenerDao() {
        if (_screenerDao != null) {

            return _screenerDao;

        } else {

            synchronized(this) {
                if(_screenerDao == null) {
                    _screenerDao = new ScreenerDao_Impl(this);
                }
                return _screenerDao;
            }

        }
    }

    /**
     * This getter is backed by _longRunningOperationsDao and uses the same locking as the others.
     */
    @Override
    public LongRunningOperationsDao getLroDao() {
        if (_longRunningOperationsDao != null) {

            return _longRunningOperationsDao;

        } else {

            synchronized(this) {
                if(_longRunningOperationsDao == null) {
                    _longRunningOperationsDao = new LongRunningOperationsDao_Impl(this);
                }
                return _longRunningOperationsDao;
            }

        }
    }

    /**
     * This getter is backed by _priceAlertsDao, a DAO from a different package than most, but it
     * is created and cached the same way.
     */
    @Override
    public PriceAlertsDao getPriceAlertDao() {
        if (_priceAlertsDao != null) {

            return _priceAlertsDao;

        } else {

            synchronized(this) {
                if(_priceAlertsDao == null) {
                    _priceAlertsDao = new PriceAlertsDao_Impl(this);
                }
                return _priceAlertsDao;
            }

        }
    }

    @Override
    public AssetHoldingsDao getAssetHoldingsDao() {
        if (_assetHoldingsDao != null) {

            return _assetHoldingsDao;

        } else {

            synchronized(this) {
                if(_assetHoldingsDao == null) {
                    _assetHoldingsDao = new AssetHoldingsDao_Impl(this);
                }
                return _assetHoldingsDao;
            }

        }
    }

    @Override
    public AssetDividendsDao getAssetDividendsDao() {
        if (_assetDividendsDao != null) {

            return _assetDividendsDao;

        } else {

            synchronized(this) {
                if(_assetDividendsDao == null) {
                    _assetDividendsDao = new AssetDividendsDao_Impl(this);
                }
                return _assetDividendsDao;
            }

        }
    }

    /**
     * DividendsV2Dao is cached apart from _assetDividendsDao, and each is created independently on
     * first use.
     */
    @Override
    public DividendsV2Dao getDividendsV2Dao() {
        if (_dividendsV2Dao != null) {

            return _dividendsV2Dao;

        } else {

            synchronized(this) {
                if(_dividendsV2Dao == null) {
                    _dividendsV2Dao = new DividendsV2Dao_Impl(this);
                }
                return _dividendsV2Dao;
            }

        }
    }

    @Override
    public AssetSplitsDao getAssetSplitsDao() {
        if (_assetSplitsDao != null) {

            return _assetSplitsDao;

        } else {

            synchronized(this) {
                if(_assetSplitsDao == null) {
                    _assetSplitsDao = new AssetSplitsDao_Impl(this);
                }
                return _assetSplitsDao;
            }

        }
    }

    /**
     * AssetSplitsV2Dao has its own field, separate from _assetSplitsDao, so the two getters hand
     * out different objects.
     */
    @Override
    public AssetSplitsV2Dao getAssetSplitsV2Dao() {
        if (_assetSplitsV2Dao != null) {

            return _assetSplitsV2Dao;

        } else {

            synchronized(this) {
                if(_assetSplitsV2Dao == null) {
                    _assetSplitsV2Dao = new AssetSplitsV2Dao_Impl(this);
                }
                return _assetSplitsV2Dao;
            }

        }
    }

    @Override
    public AssetBonusDao getAssetBonusDao() {
        if (_assetBonusDao != null) {

            return _assetBonusDao;

        } else {

            synchronized(this) {
                if(_assetBonusDao == null) {
                    _assetBonusDao = new AssetBonusDao_Impl(this);
                }
                return _assetBonusDao;
            }

        }
    }

    /**
     * SipsV2Dao and SipTransactionsV2Dao each have their own field and lazy creation. Fetching one
     * never creates the other.
     */
    @Override
    public SipsV2Dao getSipsV2Dao() {
        if (_sipsV2Dao != null) {

            return _sipsV2Dao;

        } else {

            synchronized(this) {
                if(_sipsV2Dao == null) {
                    _sipsV2Dao = new SipsV2Dao_Impl(this);
                }
                return _sipsV2Dao;
            }

        }
    }

    @Override
    public SipTransactionsV2Dao getSipTransactionsV2Dao() {
        if (_sipTransactionsV2Dao != null) {

            return _sipTransactionsV2Dao;

        } else {

            synchronized(this) {
                if(_sipTransactionsV2Dao == null) {
                    _sipTransactionsV2Dao = new SipTransactionsV2Dao_Impl(this);
                }
                return _sipTransactionsV2Dao;
            }

        }
    }

    /**
     * This getter returns the StocksDao held in _stocksDao. The field and implementation class
     * carry no V3 in their names, so search by type when tracing its uses.
     */
    @Override
    public StocksDao getStocksV3Dao() {
        if (_stocksDao != null) {

            return _stocksDao;

        } else {

            synchronized(this) {
                if(_stocksDao == null) {
                    _stocksDao = new StocksDao_Impl(this);
                }
                return _stocksDao;
            }

        }
    }

    /**
     * This getter returns the StockTransactionsDao held in _stockTransactionsDao, built only on
     * first call.
     */
    @Override
    public StockTransactionsDao getStockTransactionsV2Dao() {
        if (_stockTransactionsDao != null) {

            return _stockTransactionsDao;

        } else {

            synchronized(this) {
                if(_stockTransactionsDao == null) {
                    _stockTransactionsDao = new StockTransactionsDao_Impl(this);
                }
                return _stockTransactionsDao;
            }

        }
    }

    /**
     * This getter returns the StockPriceHistoryDao held in _stockPriceHistoryDao. The logic
     * matches the other getters despite the denser layout.
     */
    @Override
    public StockPriceHistoryDao getStockPriceHistoryV3Dao() {
        if (_stockPriceHistoryDao != null) {
            return _stockPriceHistoryDao;
        } else {
            synchronized(this) {
                if(_stockPriceHistoryDao == null) {
                    _stockPriceHistoryDao = new StockPriceHistoryDao_Impl(this);
                }
                return _stockPriceHistoryDao;
            }
        }
    }

    /**
     * The holdings DAO and the holdings-history DAO below are separate objects with separate
     * fields. Neither getter creates the other.
     */
    @Override
    public StockMutualFundHoldingsDao getStockMutualFundHoldingsDao() {
        if (_stockMutualFundHoldingsDao != null) {

            return _stockMutualFundHoldingsDao;

        } else {

            synchronized(this) {
                if(_stockMutualFundHoldingsDao == null) {
                    _stockMutualFundHoldingsDao = new StockMutualFundHoldingsDao_Impl(this);
                }
                return _stockMutualFundHoldingsDao;
            }

        }
    }

    @Override
    public StockMutualFundHoldingsHistoryDao getStockMutualFundHoldingsHistoryDao() {
        if (_stockMutualFundHoldingsHistoryDao != null) {

            return _stockMutualFundHoldingsHistoryDao;

        } else {

            synchronized(this) {
                if(_stockMutualFundHoldingsHistoryDao == null) {
                    _stockMutualFundHoldingsHistoryDao = new StockMutualFundHoldingsHistoryDao_Impl(this);
                }
                return _stockMutualFundHoldingsHistoryDao;
            }

        }
    }

    @Override
    public InsiderTradesDao getInsiderTradesDao() {
        if (_insiderTradesDao != null) {

            return _insiderTradesDao;

        } else {

            synchronized(this) {
                if(_insiderTradesDao == null) {
                    _insiderTradesDao = new InsiderTradesDao_Impl(this);
                }
                return _insiderTradesDao;
            }

        }
    }

    @Override
    public ShareholdingPatternDao getShareholdingPatternDao() {
        if (_shareholdingPatternDao != null) {

            return _shareholdingPatternDao;

        } else {

            synchronized(this) {
                if(_shareholdingPatternDao == null) {
                    _shareholdingPatternDao = new ShareholdingPatternDao_Impl(this);
                }
                return _shareholdingPatternDao;
            }

        }
    }

    /**
     * This getter returns the MutualFundsDao held in _mutualFundsDao, created once per database
     * instance.
     */
    @Override
    public MutualFundsDao getMutualFundsV3Dao() {
        if (_mutualFundsDao != null) {

            return _mutualFundsDao;

        } else {

            synchronized(this) {
                if(_mutualFundsDao == null) {
                    _mutualFundsDao = new MutualFundsDao_Impl(this);
                }
                return _mutualFundsDao;
            }

        }
    }

    /**
     * This getter returns the MutualFundTransactionsDao held in _mutualFundTransactionsDao,
     * created once per database instance.
     */
    @Override
    public MutualFundTransactionsDao getMutualFundTransactionsV2Dao() {
        if (_mutualFundTransactionsDao != null) {

            return _mutualFundTransactionsDao;

        } else {

            synchronized(this) {
                if(_mutualFundTransactionsDao == null) {
                    _mutualFundTransactionsDao = new MutualFundTransactionsDao_Impl(this);
                }
                return _mutualFundTransactionsDao;
            }

        }
    }

    /**
     * This getter returns the MutualFundPriceHistoryDao held in _mutualFundPriceHistoryDao, using
     * the same double-checked creation as the others.
     */
    @Override
    public MutualFundPriceHistoryDao getMutualFundPriceHistoryV2Dao() {
        if (_mutualFundPriceHistoryDao != null) {
            return _mutualFundPriceHistoryDao;
        } else {
            synchronized(this) {
                if(_mutualFundPriceHistoryDao == null) {
                    _mutualFundPriceHistoryDao = new MutualFundPriceHistoryDao_Impl(this);
                }
                return _mutualFundPriceHistoryDao;
            }
        }
    }

  // Returns the one MutualFundHoldingsDao for this database instance, creating it on first call.
  // Every accessor below follows the same double-checked pattern, so a change to it should be made
  // in all of them alike.
  @Override
  public MutualFundHoldingsDao getMutualFundHoldingsDao() {
    // This is the fast path. No code in this class ever resets a field to null, so once a value is
    // set it can be returned without taking the lock.
    if (_mutualFundHoldingsDao != null) {
      return _mutualFundHoldingsDao;
    } else {
      // The lock is the database instance itself. All accessors share it, and any other code that
      // synchronizes on this object will contend with first-time creation here.
      synchronized(this) {
        // The field is checked again under the lock. Another thread may have stored an instance
        // between the unlocked check and acquiring the lock. Without this check a second instance
        // would be built and would overwrite the first, so callers could hold different objects.
        if(_mutualFundHoldingsDao == null) {
          // The new object is given this database instance. Thanks to the check above, it is
          // created at most once per database instance.
          _mutualFundHoldingsDao = new MutualFundHoldingsDao_Impl(this);
        }
        // The field is read again inside the lock, so the caller gets whichever value this thread
        // found or just stored.
        return _mutualFundHoldingsDao;
      }
    }
  }

  // Returns the one EtfsDao for this instance. It uses the same lazy creation under the shared
  // lock as getMutualFundHoldingsDao.
  @Override
  public EtfsDao getEtfsDao() {
    if (_etfsDao != null) {
      return _etfsDao;
    } else {
      synchronized(this) {
        if(_etfsDao == null) {
          _etfsDao = new EtfsDao_Impl(this);
        }
        return _etfsDao;
      }
    }
  }

  @Override
  public EtfTransactionsDao getEtfTransactionsDao() {
    if (_etfTransactionsDao != null) {
      return _etfTransactionsDao;
    } else {
      synchronized(this) {
        if(_etfTransactionsDao == null) {
          _etfTransactionsDao = new EtfTransactionsDao_Impl(this);
        }
        return _etfTransactionsDao;
      }
    }
  }

  @Override
  public EtfPriceHistoryDao getEtfPriceHistoryDao() {
    if (_etfPriceHistoryDao != null) {
      return _etfPriceHistoryDao;
    } else {
      synchronized(this) {
        if(_etfPriceHistoryDao == null) {
          _etfPriceHistoryDao = new EtfPriceHistoryDao_Impl(this);
        }
        return _etfPriceHistoryDao;
      }
    }
  }

  @Override
  public EtfHoldingsDao getEtfHoldingsDao() {
    if (_etfHoldingsDao != null) {
      return _etfHoldingsDao;
    } else {
      synchronized(this) {
        if(_etfHoldingsDao == null) {
          _etfHoldingsDao = new EtfHoldingsDao_Impl(this);
        }
        return _etfHoldingsDao;
      }
    }
  }

  @Override
  public DepositsDao getDepositsDao() {
    if (_depositsDao != null) {
      return _depositsDao;
    } else {
      synchronized(this) {
        if(_depositsDao == null) {
          _depositsDao = new DepositsDao_Impl(this);
        }
        return _depositsDao;
      }
    }
  }

  @Override
  public DepositTransactionsDao getDepositTransactionsDao() {
    if (_depositTransactionsDao != null) {
      return _depositTransactionsDao;
    } else {
      synchronized(this) {
        if(_depositTransactionsDao == null) {
          _depositTransactionsDao = new DepositTransactionsDao_Impl(this);
        }
        return _depositTransactionsDao;
      }
    }
  }

  @Override
  public EpfTransactionsDao getEpfTransactionsDao() {
    if (_epfTransactionsDao != null) {
      return _epfTransactionsDao;
    } else {
      synchronized(this) {
        if(_epfTransactionsDao == null) {
          _epfTransactionsDao = new EpfTransactionsDao_Impl(this);
        }
        return _epfTransactionsDao;
      }
    }
  }

  @Override
  public EpfSipDao getEpfSipDao() {
    if (_epfSipDao != null) {
      return _epfSipDao;
    } else {
      synchronized(this) {
        if(_epfSipDao == null) {
          _epfSipDao = new EpfSipDao_Impl(this);
        }
        return _epfSipDao;
      }
    }
  }

  @Override
  public EpfSipTransactionsDao getEpfSipTransactionsDao() {
    if (_epfSipTransactionsDao != null) {
      return _epfSipTransactionsDao;
    } else {
      synchronized(this) {
        if(_epfSipTransactionsDao == null) {
          _epfSipTransactionsDao = new EpfSipTransactionsDao_Impl(this);
        }
        return _epfSipTransactionsDao;
      }
    }
  }

  @Override
  public PpfDao getPpfDao() {
    if (_ppfDao != null) {
      return _ppfDao;
    } else {
      synchronized(this) {
        if(_ppfDao == null) {
          _ppfDao = new PpfDao_Impl(this);
        }
        return _ppfDao;
      }
    }
  }

  @Override
  public PpfTransactionsDao getPpfTransactionsDao() {
    if (_ppfTransactionsDao != null) {
      return _ppfTransactionsDao;
    } else {
      synchronized(this) {
        if(_ppfTransactionsDao == null) {
          _ppfTransactionsDao = new PpfTransactionsDao_Impl(this);
        }
        return _ppfTransactionsDao;
      }
    }
  }

  // The method is named getPpfSipDao, but its cached object is kept in _ppfSipsDao and built as
  // PpfSipsDao_Impl. Keep the field, the check and the constructor in step when editing.
  @Override
  public PpfSipsDao getPpfSipDao() {
    if (_ppfSipsDao != null) {
      return _ppfSipsDao;
    } else {
      synchronized(this) {
        if(_ppfSipsDao == null) {
          _ppfSipsDao = new PpfSipsDao_Impl(this);
        }
        return _ppfSipsDao;
      }
    }
  }

  @Override
  public PpfSipTransactionsDao getPpfSipTransactionsDao() {
    if (_ppfSipTransactionsDao != null) {
      return _ppfSipTransactionsDao;
    } else {
      synchronized(this) {
        if(_ppfSipTransactionsDao == null) {
          _ppfSipTransactionsDao = new PpfSipTransactionsDao_Impl(this);
        }
        return _ppfSipTransactionsDao;
      }
    }
  }

  @Override
  public SsyDao getSsyDao() {
    if (_ssyDao != null) {
      return _ssyDao;
    } else {
      synchronized(this) {
        if(_ssyDao == null) {
          _ssyDao = new SsyDao_Impl(this);
        }
        return _ssyDao;
      }
    }
  }

  @Override
  public SsyTransactionsDao getSsyTransactionsDao() {
    if (_ssyTransactionsDao != null) {
      return _ssyTransactionsDao;
    } else {
      synchronized(this) {
        if(_ssyTransactionsDao == null) {
          _ssyTransactionsDao = new SsyTransactionsDao_Impl(this);
        }
        return _ssyTransactionsDao;
      }
    }
  }

  @Override
  public NpsDao getNpsDao() {
    if (_npsDao != null) {
      return _npsDao;
    } else {
      synchronized(this) {
        if(_npsDao == null) {
          _npsDao = new NpsDao_Impl(this);
        }
        return _npsDao;
      }
    }
  }

  @Override
  public NpsTransactionsDao getNpsTransactionsDao() {
    if (_npsTransactionsDao != null) {
      return _npsTransactionsDao;
    } else {
      synchronized(this) {
        if(_npsTransactionsDao == null) {
          _npsTransactionsDao = new NpsTransactionsDao_Impl(this);
        }
        return _npsTransactionsDao;
      }
    }
  }

  @Override
  public NpsPriceHistoryDao getNpsPriceHistoryDao() {
    if (_npsPriceHistoryDao != null) {
      return _npsPriceHistoryDao;
    } else {
      synchronized(this) {
        if(_npsPriceHistoryDao == null) {
          _npsPriceHistoryDao = new NpsPriceHistoryDao_Impl(this);
        }
        return _npsPriceHistoryDao;
      }
    }
  }

  @Override
  public NpsSipsDao getNpsSipsDao() {
    if (_npsSipsDao != null) {
      return _npsSipsDao;
    } else {
      synchronized(this) {
        if(_npsSipsDao == null) {
          _npsSipsDao = new NpsSipsDao_Impl(this);
        }
        return _npsSipsDao;
      }
    }
  }

  @Override
  public NpsSipTransactionsDao getNpsSipTransactionsDao() {
    if (_npsSipTransactionsDao != null) {
      return _npsSipTransactionsDao;
    } else {
      synchronized(this) {
        if(_npsSipTransactionsDao == null) {
          _npsSipTransactionsDao = new NpsSipTransactionsDao_Impl(this);
        }
        return _npsSipTransactionsDao;
      }
    }
  }

  @Override
  public CashAccountsDao getCashAccountsDao() {
    if (_cashAccountsDao != null) {
      return _cashAccountsDao;
    } else {
      synchronized(this) {
        if(_cashAccountsDao == null) {
          _cashAccountsDao = new CashAccountsDao_Impl(this);
        }
        return _cashAccountsDao;
      }
    }
  }

  @Override
  public CashAccountBalanceHistoryDao getCashAccountBalanceHistoryDao() {
    if (_cashAccountBalanceHistoryDao != null) {
      return _cashAccountBalanceHistoryDao;
    } else {
      synchronized(this) {
        if(_cashAccountBalanceHistoryDao == null) {
          _cashAccountBalanceHistoryDao = new CashAccountBalanceHistoryDao_Impl(this);
        }
        return _cashAccountBalanceHistoryDao;
      }
    }
  }

  // GoldDao and GoldV2Dao below are cached in separate fields and created independently. Asking
  // for one never creates or returns the other.
  @Override
  public GoldDao getGoldDao() {
    if (_goldDao != null) {
      return _goldDao;
    } else {
      synchronized(this) {
        if(_goldDao == null) {
          _goldDao = new GoldDao_Impl(this);
        }
        return _goldDao;
      }
    }
  }

  // This one is created on its own first call, even if getGoldDao has already run.
  @Override
  public GoldV2Dao getGoldV2Dao() {
    if (_goldV2Dao != null) {
      return _goldV2Dao;
    } else {
      synchronized(this) {
        if(_goldV2Dao == null) {
          _goldV2Dao = new GoldV2Dao_Impl(this);
        }
        return _goldV2Dao;
      }
    }
  }

  @Override
  public GoldPriceHistoryDao getGoldPriceHistoryDao() {
    if (_goldPriceHistoryDao != null) {
      return _goldPriceHistoryDao;
    } else {
      synchronized(this) {
        if(_goldPriceHistoryDao == null) {
          _goldPriceHistoryDao = new GoldPriceHistoryDao_Impl(this);
        }
        return _goldPriceHistoryDao;
      }
    }
  }

  @Override
  public GoldTransactionsDao getGoldTransactionsDao() {
    if (_goldTransactionsDao != null) {
      return _goldTransactionsDao;
    } else {
      synchronized(this) {
        if(_goldTransactionsDao == null) {
          _goldTransactionsDao = new GoldTransactionsDao_Impl(this);
        }
        return _goldTransactionsDao;
      }
    }
  }

  // This is the last lazily created accessor. As with the rest, the first call from any thread may
  // briefly wait on the shared lock while another accessor is creating its object.
  @Override
  public CryptoDao getCryptoDao() {
    if (_cryptoDao != null) {
      return _cryptoDao;
    } else {
      synchronized(this) {
        if(_cryptoDao == null) {
          _cryptoDao = new CryptoDao_Impl(this);
        }
        return _cryptoDao;
      }
    }
  }

  /**
   * Each getter below follows the same steps. It returns one DAO instance per database object,
   * built on the first call and reused by every later call.
   */
  @Override
  public CryptoPriceHistoryDao getCryptoPriceHistoryDao() {
    // This is the fast path. None of the code here resets these fields to null, so once a field is
    // set, later calls return without taking the lock.
    if (_cryptoPriceHistoryDao != null) {
      return _cryptoPriceHistoryDao;
    } else {
      // The lock is this database object itself, and every getter shares it. So the first creation
      // of different DAOs is serialized, and any other code that synchronizes on this instance
      // waits on the same monitor.
      synchronized(this) {
        // This second check is needed because another thread may have built the DAO while this one
        // waited for the lock. Without it, both threads would construct an instance. The second
        // would overwrite the first, and callers could end up holding different objects.
        if(_cryptoPriceHistoryDao == null) {
          // The new implementation is handed this database instance. This line runs at most once
          // per database object for this field.
          _cryptoPriceHistoryDao = new CryptoPriceHistoryDao_Impl(this);
        }
        // The field is read again under the lock, so it is non-null here. It is either the
        // instance just built or the one another thread stored first.
        return _cryptoPriceHistoryDao;
      }
    }
  }

  @Override
  public CryptoTransactionsDao getCryptoTransactionsDao() {
    if (_cryptoTransactionsDao != null) {
      return _cryptoTransactionsDao;
    } else {
      synchronized(this) {
        if(_cryptoTransactionsDao == null) {
          _cryptoTransactionsDao = new CryptoTransactionsDao_Impl(this);
        }
        return _cryptoTransactionsDao;
      }
    }
  }

  @Override
  public UlipsDao getUlipsDao() {
    if (_ulipsDao != null) {
      return _ulipsDao;
    } else {
      synchronized(this) {
        if(_ulipsDao == null) {
          _ulipsDao = new UlipsDao_Impl(this);
        }
        return _ulipsDao;
      }
    }
  }

  @Override
  public UlipPriceHistoryDao getUlipPriceHistoryDao() {
    if (_ulipPriceHistoryDao != null) {
      return _ulipPriceHistoryDao;
    } else {
      synchronized(this) {
        if(_ulipPriceHistoryDao == null) {
          _ulipPriceHistoryDao = new UlipPriceHistoryDao_Impl(this);
        }
        return _ulipPriceHistoryDao;
      }
    }
  }

  @Override
  public UlipTransactionsDao getUlipTransactionsDao() {
    if (_ulipTransactionsDao != null) {
      return _ulipTransactionsDao;
    } else {
      synchronized(this) {
        if(_ulipTransactionsDao == null) {
          _ulipTransactionsDao = new UlipTransactionsDao_Impl(this);
        }
        return _ulipTransactionsDao;
      }
    }
  }

  @Override
  public UlipSipsDao getUlipSipsDao() {
    if (_ulipSipsDao != null) {
      return _ulipSipsDao;
    } else {
      synchronized(this) {
        if(_ulipSipsDao == null) {
          _ulipSipsDao = new UlipSipsDao_Impl(this);
        }
        return _ulipSipsDao;
      }
    }
  }

  @Override
  public UlipSipTransactionsDao getUlipSipTransactionsDao() {
    if (_ulipSipTransactionsDao != null) {
      return _ulipSipTransactionsDao;
    } else {
      synchronized(this) {
        if(_ulipSipTransactionsDao == null) {
          _ulipSipTransactionsDao = new UlipSipTransactionsDao_Impl(this);
        }
        return _ulipSipTransactionsDao;
      }
    }
  }

  @Override
  public OtherAssetsDao getOtherAssetsDao() {
    if (_otherAssetsDao != null) {
      return _otherAssetsDao;
    } else {
      synchronized(this) {
        if(_otherAssetsDao == null) {
          _otherAssetsDao = new OtherAssetsDao_Impl(this);
        }
        return _otherAssetsDao;
      }
    }
  }

  @Override
  public OtherAssetBalanceHistoryDao getOtherAssetBalanceHistoryDao() {
    if (_otherAssetBalanceHistoryDao != null) {
      return _otherAssetBalanceHistoryDao;
    } else {
      synchronized(this) {
        if(_otherAssetBalanceHistoryDao == null) {
          _otherAssetBalanceHistoryDao = new OtherAssetBalanceHistoryDao_Impl(this);
        }
        return _otherAssetBalanceHistoryDao;
      }
    }
  }

  @Override
  public CreditCardsDao getCreditCardsDao() {
    if (_creditCardsDao != null) {
      return _creditCardsDao;
    } else {
      synchronized(this) {
        if(_creditCardsDao == null) {
          _creditCardsDao = new CreditCardsDao_Impl(this);
        }
        return _creditCardsDao;
      }
    }
  }

  /**
   * The getter name says CreditCard while the field and types say CreditCards. Search for both
   * spellings when renaming.
   */
  @Override
  public CreditCardsBalanceHistoryDao getCreditCardBalanceHistoryDao() {
    if (_creditCardsBalanceHistoryDao != null) {
      return _creditCardsBalanceHistoryDao;
    } else {
      synchronized(this) {
        if(_creditCardsBalanceHistoryDao == null) {
          _creditCardsBalanceHistoryDao = new CreditCardsBalanceHistoryDao_Impl(this);
        }
        return _creditCardsBalanceHistoryDao;
      }
    }
  }

  @Override
  public LoansDao getLoansDao() {
    if (_loansDao != null) {
      return _loansDao;
    } else {
      synchronized(this) {
        if(_loansDao == null) {
          _loansDao = new LoansDao_Impl(this);
        }
        return _loansDao;
      }
    }
  }

  @Override
  public LoanInstallmentsDao getLoanInstallmentsDao() {
    if (_loanInstallmentsDao != null) {
      return _loanInstallmentsDao;
    } else {
      synchronized(this) {
        if(_loanInstallmentsDao == null) {
          _loanInstallmentsDao = new LoanInstallmentsDao_Impl(this);
        }
        return _loanInstallmentsDao;
      }
    }
  }

  @Override
  public IndicesDao getIndicesDao() {
    if (_indicesDao != null) {
      return _indicesDao;
    } else {
      synchronized(this) {
        if(_indicesDao == null) {
          _indicesDao = new IndicesDao_Impl(this);
        }
        return _indicesDao;
      }
    }
  }

  @Override
  public IndicesV2Dao getIndicesV2Dao() {
    if (_indicesV2Dao != null) {
      return _indicesV2Dao;
    } else {
      synchronized(this) {
        if(_indicesV2Dao == null) {
          _indicesV2Dao = new IndicesV2Dao_Impl(this);
        }
        return _indicesV2Dao;
      }
    }
  }

  @Override
  public IndicesV3Dao getIndicesV3Dao() {
    if (_indicesV3Dao != null) {
      return _indicesV3Dao;
    } else {
      synchronized(this) {
        if(_indicesV3Dao == null) {
          _indicesV3Dao = new IndicesV3Dao_Impl(this);
        }
        return _indicesV3Dao;
      }
    }
  }

  @Override
  public IndexHistoryDao getIndexHistoryDao() {
    if (_indexHistoryDao != null) {
      return _indexHistoryDao;
    } else {
      synchronized(this) {
        if(_indexHistoryDao == null) {
          _indexHistoryDao = new IndexHistoryDao_Impl(this);
        }
        return _indexHistoryDao;
      }
    }
  }

  /**
   * This getter is named for expense accounts but returns AccountDao, which is held in
   * _accountDao.
   */
  @Override
  public AccountDao getExpenseAccountsDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public ExpenseDao getExpenseDao() {
    if (_expenseDao != null) {
      return _expenseDao;
    } else {
      synchronized(this) {
        if(_expenseDao == null) {
          _expenseDao = new ExpenseDao_Impl(this);
        }
        return _expenseDao;
      }
    }
  }

  @Override
  public CategoriesDao getCategoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public UserSelectedCategoriesDao getUserSelectedCategoriesDao() {
    if (_userSelectedCategoriesDao != null) {
      return _userSelectedCategoriesDao;
    } else {
      synchronized(this) {
        if(_userSelectedCategoriesDao == null) {
          _userSelectedCategoriesDao = new UserSelectedCategoriesDao_Impl(this);
        }
        return _userSelectedCategoriesDao;
      }
    }
  }

  /**
   * The getter name is plural (RecurringExpenses) but the field and type are singular
   * (RecurringExpense).
   */
  @Override
  public RecurringExpenseDao getRecurringExpensesDao() {
    if (_recurringExpenseDao != null) {
      return _recurringExpenseDao;
    } else {
      synchronized(this) {
        if(_recurringExpenseDao == null) {
          _recurringExpenseDao = new RecurringExpenseDao_Impl(this);
        }
        return _recurringExpenseDao;
      }
    }
  }

  @Override
  public CurrenciesDao getCurrenciesDao() {
    if (_currenciesDao != null) {
      return _currenciesDao;
    } else {
      synchronized(this) {
        if(_currenciesDao == null) {
          _currenciesDao = new CurrenciesDao_Impl(this);
        }
        return _currenciesDao;
      }
    }
  }

  @Override
  public CurrencyRateHistoryDao getCurrencyRateHistoryDao() {
    if (_currencyRateHistoryDao != null) {
      return _currencyRateHistoryDao;
    } else {
      synchronized(this) {
        if(_currencyRateHistoryDao == null) {
          _currencyRateHistoryDao = new CurrencyRateHistoryDao_Impl(this);
        }
        return _currencyRateHistoryDao;
      }
    }
  }

  @Override
  public CookiesDao getCookiesDao() {
    if (_cookiesDao != null) {
      return _cookiesDao;
    } else {
      synchronized(this) {
        if(_cookiesDao == null) {
          _cookiesDao = new CookiesDao_Impl(this);
        }
        return _cookiesDao;
      }
    }
  }

  /**
   * This getter shares the same lock as the ones for this package's own DAOs. Its first
   * construction can wait behind any other getter's first construction.
   */
  @Override
  public CookiesV2Dao getCookiesV2Dao() {
    if (_cookiesV2Dao != null) {
      return _cookiesV2Dao;
    } else {
      synchronized(this) {
        if(_cookiesV2Dao == null) {
          _cookiesV2Dao = new CookiesV2Dao_Impl(this);
        }
        return _cookiesV2Dao;
      }
    }
  }

  @Override
  public GoalsV2Dao getGoalsV2Dao() {
    if (_goalsV2Dao != null) {
      return _goalsV2Dao;
    } else {
      synchronized(this) {
        if(_goalsV2Dao == null) {
          _goalsV2Dao = new GoalsV2Dao_Impl(this);
        }
        return _goalsV2Dao;
      }
    }
  }

  /**
   * This is the last lazily built DAO. A new DAO added to the database needs its own volatile
   * field and a getter with the same check, lock, recheck and assign order to keep the
   * single-instance rule.
   */
  @Override
  public TaggedGoalsDao getTaggedGoalsDao() {
    if (_taggedGoalsDao != null) {
      return _taggedGoalsDao;
    } else {
      synchronized(this) {
        if(_taggedGoalsDao == null) {
          _taggedGoalsDao = new TaggedGoalsDao_Impl(this);
        }
        return _taggedGoalsDao;
      }
    }
  }
}
