package com.telvodor.geld.db;

import com.telvodor.geld.assets.common.PriceAlertsDao;
import com.telvodor.geld.assets.common.PriceAlertsDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldDao;
import com.telvodor.geld.assets.gold.db.GoldDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao_Impl;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.gold.db.GoldV2Dao_Impl;
import com.telvodor.geld.assets.nps.db.NpsSipTransactionsDao;
import com.telvodor.geld.assets.nps.db.NpsSipTransactionsDao_Impl;
import com.telvodor.geld.assets.nps.db.NpsSipsDao;
import com.telvodor.geld.assets.nps.db.NpsSipsDao_Impl;
import com.telvodor.geld.assets.pf.db.PpfSipTransactionsDao;
import com.telvodor.geld.assets.pf.db.PpfSipTransactionsDao_Impl;
import com.telvodor.geld.assets.pf.db.PpfSipsDao;
import com.telvodor.geld.assets.pf.db.PpfSipsDao_Impl;
import com.telvodor.geld.backends.common.db.CookiesV2Dao;
import com.telvodor.geld.backends.common.db.CookiesV2Dao_Impl;
import com.telvodor.geld.db.dao.AccountsDao;
import com.telvodor.geld.db.dao.AccountsDao_Impl;
import com.telvodor.geld.db.dao.CookiesDao;
import com.telvodor.geld.db.dao.CookiesDao_Impl;
import com.telvodor.geld.db.dao.CurrenciesDao;
import com.telvodor.geld.db.dao.CurrenciesDao_Impl;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao_Impl;
import com.telvodor.geld.db.dao.EtfHoldingsDao;
import com.telvodor.geld.db.dao.EtfHoldingsDao_Impl;
import com.telvodor.geld.db.dao.IndexHistoryDao;
import com.telvodor.geld.db.dao.IndexHistoryDao_Impl;
import com.telvodor.geld.db.dao.IndicesDao;
import com.telvodor.geld.db.dao.IndicesDao_Impl;
import com.telvodor.geld.db.dao.IndicesV2Dao;
import com.telvodor.geld.db.dao.IndicesV2Dao_Impl;
import com.telvodor.geld.db.dao.InsiderTradesDao;
import com.telvodor.geld.db.dao.InsiderTradesDao_Impl;
import com.telvodor.geld.db.dao.LongRunningOperationsDao;
import com.telvodor.geld.db.dao.LongRunningOperationsDao_Impl;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao_Impl;
import com.telvodor.geld.db.dao.NetWorthDao;
import com.telvodor.geld.db.dao.NetWorthDao_Impl;
import com.telvodor.geld.db.dao.NetWorthHistoryDao;
import com.telvodor.geld.db.dao.NetWorthHistoryDao_Impl;
import com.telvodor.geld.db.dao.PortfolioDao;
import com.telvodor.geld.db.dao.PortfolioDao_Impl;
import com.telvodor.geld.db.dao.ScreenerDao;
import com.telvodor.geld.db.dao.ScreenerDao_Impl;
import com.telvodor.geld.db.dao.ShareholdingPatternDao;
import com.telvodor.geld.db.dao.ShareholdingPatternDao_Impl;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsDao_Impl;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsHistoryDao;
import com.telvodor.geld.db.dao.StockMutualFundHoldingsHistoryDao_Impl;
import com.telvodor.geld.db.dao.StockPriceHistoryDao;
import com.telvodor.geld.db.dao.StockPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.TaggedGoalsDao;
import com.telvodor.geld.db.dao.TaggedGoalsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetBonusDao;
import com.telvodor.geld.db.dao.asset.AssetBonusDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetDividendsDao;
import com.telvodor.geld.db.dao.asset.AssetDividendsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetHoldingsDao;
import com.telvodor.geld.db.dao.asset.AssetHoldingsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetSplitsDao;
import com.telvodor.geld.db.dao.asset.AssetSplitsDao_Impl;
import com.telvodor.geld.db.dao.asset.AssetSplitsV2Dao;
import com.telvodor.geld.db.dao.asset.AssetSplitsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.DividendsV2Dao;
import com.telvodor.geld.db.dao.asset.DividendsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.SipTransactionsV2Dao;
import com.telvodor.geld.db.dao.asset.SipTransactionsV2Dao_Impl;
import com.telvodor.geld.db.dao.asset.SipsV2Dao;
import com.telvodor.geld.db.dao.asset.SipsV2Dao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.DepositTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.DepositTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.DepositsDao;
import com.telvodor.geld.db.dao.fixed_income.DepositsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfSipDao;
import com.telvodor.geld.db.dao.fixed_income.EpfSipDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfSipTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.EpfSipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.PpfDao;
import com.telvodor.geld.db.dao.fixed_income.PpfDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.SsyDao;
import com.telvodor.geld.db.dao.fixed_income.SsyDao_Impl;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao_Impl;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao_Impl;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoansDao;
import com.telvodor.geld.db.dao.liabilities.LoansDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao_Impl;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao_Impl;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao_Impl;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.dao.stocks.StocksDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao;
import com.telvodor.geld.db.dao.ulips.UlipPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipSipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipSipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao;
import com.telvodor.geld.db.dao.ulips.UlipSipsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao_Impl;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao_Impl;
import com.telvodor.geld.expense.db.AccountDao;
import com.telvodor.geld.expense.db.AccountDao_Impl;
import com.telvodor.geld.expense.db.CategoriesDao;
import com.telvodor.geld.expense.db.CategoriesDao_Impl;
import com.telvodor.geld.expense.db.ExpenseDao;
import com.telvodor.geld.expense.db.ExpenseDao_Impl;
import com.telvodor.geld.expense.db.RecurringExpenseDao;
import com.telvodor.geld.expense.db.RecurringExpenseDao_Impl;
import com.telvodor.geld.expense.db.UserSelectedCategoriesDao;
import com.telvodor.geld.expense.db.UserSelectedCategoriesDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeldDatabase_Impl extends GeldDatabase {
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
}
