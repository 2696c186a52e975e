package com.telvodor.geld.db;

import com.telvodor.geld.backends.common.db.CookiesV2Dao;
import com.telvodor.geld.backends.common.db.CookiesV2Dao_Impl;
import com.telvodor.geld.db.dao.CookiesDao;
import com.telvodor.geld.db.dao.CookiesDao_Impl;
import com.telvodor.geld.db.dao.CurrenciesDao;
import com.telvodor.geld.db.dao.CurrenciesDao_Impl;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao_Impl;
import com.telvodor.geld.db.dao.IndexHistoryDao;
import com.telvodor.geld.db.dao.IndexHistoryDao_Impl;
import com.telvodor.geld.db.dao.IndicesDao;
import com.telvodor.geld.db.dao.IndicesDao_Impl;
import com.telvodor.geld.db.dao.IndicesV2Dao;
import com.telvodor.geld.db.dao.IndicesV2Dao_Impl;
import com.telvodor.geld.db.dao.TaggedGoalsDao;
import com.telvodor.geld.db.dao.TaggedGoalsDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao_Impl;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao_Impl;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao_Impl;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao;
import com.telvodor.geld.db.dao.indices.IndicesV3Dao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao;
import com.telvodor.geld.db.dao.liabilities.LoanInstallmentsDao_Impl;
import com.telvodor.geld.db.dao.liabilities.LoansDao;
import com.telvodor.geld.db.dao.liabilities.LoansDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetBalanceHistoryDao_Impl;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao;
import com.telvodor.geld.db.dao.other_assets.OtherAssetsDao_Impl;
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

/**
 * Generated database implementation. Each DAO accessor builds its
 * implementation lazily on first use under a lock.
 */
public final class GeldDatabase_Impl extends GeldDatabase {
  /**
   * Every DAO field is volatile because the getters read it outside the lock. A thread that sees a
   * non-null value therefore also sees the fully constructed object. Without volatile, the
   * unlocked read could return a partly built instance.
   */
  private volatile CryptoPriceHistoryDao _cryptoPriceHistoryDao;

  private volatile CryptoTransactionsDao _cryptoTransactionsDao;

  private volatile UlipsDao _ulipsDao;

  private volatile UlipPriceHistoryDao _ulipPriceHistoryDao;

  private volatile UlipTransactionsDao _ulipTransactionsDao;

  private volatile UlipSipsDao _ulipSipsDao;

  private volatile UlipSipTransactionsDao _ulipSipTransactionsDao;

  private volatile OtherAssetsDao _otherAssetsDao;

  private volatile OtherAssetBalanceHistoryDao _otherAssetBalanceHistoryDao;

  private volatile CreditCardsDao _creditCardsDao;

  private volatile CreditCardsBalanceHistoryDao _creditCardsBalanceHistoryDao;

  private volatile LoansDao _loansDao;

  private volatile LoanInstallmentsDao _loanInstallmentsDao;

  /**
   * IndicesDao, IndicesV2Dao and IndicesV3Dao are separate types with separate cached instances.
   * Asking for one never creates or returns another.
   */
  private volatile IndicesDao _indicesDao;

  private volatile IndicesV2Dao _indicesV2Dao;

  private volatile IndicesV3Dao _indicesV3Dao;

  private volatile IndexHistoryDao _indexHistoryDao;

  private volatile AccountDao _accountDao;

  private volatile ExpenseDao _expenseDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile UserSelectedCategoriesDao _userSelectedCategoriesDao;

  private volatile RecurringExpenseDao _recurringExpenseDao;

  private volatile CurrenciesDao _currenciesDao;

  private volatile CurrencyRateHistoryDao _currencyRateHistoryDao;

  /**
   * CookiesDao and CookiesV2Dao are cached independently even though their names overlap.
   * CookiesV2Dao comes from a different package but is built and locked the same way.
   */
  private volatile CookiesDao _cookiesDao;

  private volatile CookiesV2Dao _cookiesV2Dao;

  private volatile GoalsV2Dao _goalsV2Dao;

  private volatile TaggedGoalsDao _taggedGoalsDao;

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
