package com.telvodor.geld.db;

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
import com.telvodor.geld.db.dao.EtfHoldingsDao;
import com.telvodor.geld.db.dao.EtfHoldingsDao_Impl;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao;
import com.telvodor.geld.db.dao.MutualFundHoldingsDao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao;
import com.telvodor.geld.db.dao.cash_accounts.CashAccountsDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoDao_Impl;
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
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao_Impl;

/**
 * Database implementation class. Its accessors create each data access
 * object on first use and cache it for later calls, guarded by a lock on
 * the database instance.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantSuppression"})
public final class GeldDatabase_Impl extends GeldDatabase {
  // Every cached field is volatile so that the unlocked null check in its accessor sees either
  // null or a fully constructed object. Without volatile, a thread could get a reference before
  // the object's construction is visible to it.
  private volatile MutualFundHoldingsDao _mutualFundHoldingsDao;

  private volatile EtfsDao _etfsDao;

  private volatile EtfTransactionsDao _etfTransactionsDao;

  private volatile EtfPriceHistoryDao _etfPriceHistoryDao;

  private volatile EtfHoldingsDao _etfHoldingsDao;

  private volatile DepositsDao _depositsDao;

  private volatile DepositTransactionsDao _depositTransactionsDao;

  private volatile EpfTransactionsDao _epfTransactionsDao;

  private volatile EpfSipDao _epfSipDao;

  private volatile EpfSipTransactionsDao _epfSipTransactionsDao;

  private volatile PpfDao _ppfDao;

  private volatile PpfTransactionsDao _ppfTransactionsDao;

  private volatile PpfSipsDao _ppfSipsDao;

  private volatile PpfSipTransactionsDao _ppfSipTransactionsDao;

  private volatile SsyDao _ssyDao;

  private volatile SsyTransactionsDao _ssyTransactionsDao;

  private volatile NpsDao _npsDao;

  private volatile NpsTransactionsDao _npsTransactionsDao;

  private volatile NpsPriceHistoryDao _npsPriceHistoryDao;

  private volatile NpsSipsDao _npsSipsDao;

  private volatile NpsSipTransactionsDao _npsSipTransactionsDao;

  private volatile CashAccountsDao _cashAccountsDao;

  private volatile CashAccountBalanceHistoryDao _cashAccountBalanceHistoryDao;

  private volatile GoldDao _goldDao;

  private volatile GoldV2Dao _goldV2Dao;

  private volatile GoldPriceHistoryDao _goldPriceHistoryDao;

  private volatile GoldTransactionsDao _goldTransactionsDao;

  private volatile CryptoDao _cryptoDao;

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
}
