package com.telvodor.geld.db;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.telvodor.geld.assets.common.PriceAlertsDao;
import com.telvodor.geld.assets.common.PriceAlertsDao_Impl;
import com.telvodor.geld.db.dao.AccountsDao;
import com.telvodor.geld.db.dao.AccountsDao_Impl;
import com.telvodor.geld.db.dao.InsiderTradesDao;
import com.telvodor.geld.db.dao.InsiderTradesDao_Impl;
import com.telvodor.geld.db.dao.LongRunningOperationsDao;
import com.telvodor.geld.db.dao.LongRunningOperationsDao_Impl;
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
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao_Impl;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao_Impl;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao;
import com.telvodor.geld.db.dao.portfolio.InvestmentHistoryDao_Impl;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao_Impl;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.dao.stocks.StocksDao_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one lazily created DAO per data area. Each DAO is built at most once per instance of this
 * class and bound to that instance.
 */
public final class GeldDatabase_Impl extends GeldDatabase {
    /**
     * Every DAO field is volatile because the getters read it outside the lock. Volatile makes
     * sure that a thread seeing a non-null reference also sees a fully constructed DAO, which the
     * double-checked locking in the getters depends on. Each field stays null until its getter is
     * first called, and nothing in this class resets it.
     */
    private volatile AccountsDao _accountsDao;

    private volatile AssetBonusDao _assetBonusDao;

    private volatile AssetDividendsDao _assetDividendsDao;

    private volatile AssetHoldingsDao _assetHoldingsDao;

    private volatile AssetSplitsDao _assetSplitsDao;

    private volatile AssetSplitsV2Dao _assetSplitsV2Dao;

    private volatile DividendsV2Dao _dividendsV2Dao;

    private volatile InsiderTradesDao _insiderTradesDao;

    private volatile InvestmentHistoryDao _investmentHistoryDao;

    private volatile LongRunningOperationsDao _longRunningOperationsDao;

    private volatile MutualFundPriceHistoryDao _mutualFundPriceHistoryDao;

    private volatile MutualFundTransactionsDao _mutualFundTransactionsDao;

    private volatile MutualFundsDao _mutualFundsDao;

    private volatile NetWorthDao _netWorthDao;

    private volatile NetWorthHistoryDao _netWorthHistoryDao;

    private volatile PortfolioDao _portfolioDao;

    private volatile PriceAlertsDao _priceAlertsDao;

    private volatile ScreenerDao _screenerDao;

    private volatile ShareholdingPatternDao _shareholdingPatternDao;

    private volatile SipTransactionsV2Dao _sipTransactionsV2Dao;

    private volatile SipsV2Dao _sipsV2Dao;

    private volatile StockMutualFundHoldingsDao _stockMutualFundHoldingsDao;

    private volatile StockMutualFundHoldingsHistoryDao _stockMutualFundHoldingsHistoryDao;

    private volatile StockPriceHistoryDao _stockPriceHistoryDao;

    private volatile StockTransactionsDao _stockTransactionsDao;

    private volatile StocksDao _stocksDao;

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
}
