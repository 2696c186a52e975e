/*
 * Gives the UI LiveData lists of recurring expense rules, using the RecurringExpenseDao that
 * getRecurringExpensesDao returns, fetched once at construction.
 */
package com.telvodor.geld.expense.db;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;

import java.util.List;

public class ViewModelRecurringExpenses extends AndroidViewModel {
    private RecurringExpenseDao expenseDao;

    public ViewModelRecurringExpenses(Application application) {
        super(application);
        expenseDao = GeldDatabase.getDatabase(application).getRecurringExpensesDao();
    }

    /**
     * Forwards portfolioId to the DAO on each call and keeps no copy of the returned LiveData.
     */
    public LiveData<List<RecurringExpenses>> list(long portfolioId) {
        return expenseDao.listLive(portfolioId);
    }
}
