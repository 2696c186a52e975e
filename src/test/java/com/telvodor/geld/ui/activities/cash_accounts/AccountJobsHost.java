/*
 * Resets shared state before each account test. It starts the host if needed, empties the account,
 * history, expense and portfolio tables, then recreates portfolio 0 and the default categories,
 * and returns the database to the caller.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;

/**
 * Test support for the account job tests (cash, cards, loans, other assets): starts the host once,
 * and gives each test the set-up app's default portfolio and expense categories with no accounts,
 * since the database outlives a test.
 */
public class AccountJobsHost {

    /**
     * Tables emptied before every test; portfolio is among them and is re-inserted right after.
     */
    private static final String[] TABLES = {"cash_accounts_v2", "cash_account_balance_history_v2", "credit_cards",
            "credit_card_balance_history", "loans", "loan_installments", "other_assets_v2",
            "other_assets_balance_history_v2", "expenses", "portfolio"};

    public static GeldDatabase start(Context context) {
        try {
            // An IllegalStateException means the host is already running from an earlier test; it
            // is caught and the reset goes on.
            AppStart.startHost(context);
        } catch (IllegalStateException alreadyStarted) {
            // WorkManager keeps its instance from the previous test
        }
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // A raw DELETE with no WHERE clause, run through the writable SQLite handle, removes every
        // row of each table.
        for (String table : TABLES) database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        // Portfolio 0 was deleted above and every test queries it, so it is inserted again here.
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        // as SetUpTask does when the app is first set up
        database.getCategoriesDao().setUpCategories();
        return database;
    }
}
