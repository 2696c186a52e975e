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

// Cached references to the data access objects used by the database.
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

}
