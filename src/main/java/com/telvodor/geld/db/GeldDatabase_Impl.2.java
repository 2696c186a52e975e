package com.telvodor.geld.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

// Sets up the invalidation tracker for the database's tables and clears the contents of every
// table inside one transaction.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeldDatabase_Impl extends GeldDatabase {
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
}
