/*
 * Gives the UI LiveData lists of expenses, using an ExpenseDao fetched from
 * GeldDatabase.getDatabase once when the view model is constructed.
 */
package com.telvodor.geld.expense.db;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;

import java.util.List;

public class ViewModelExpenses extends AndroidViewModel {
    private ExpenseDao expenseDao;

    public ViewModelExpenses(Application application) {
        super(application);
        expenseDao = GeldDatabase.getDatabase(application).getExpenseDao();
    }

    /**
     * Forwards portfolioId to the DAO on each call and keeps no copy of the returned LiveData.
     */
    public LiveData<List<Expenses>> list(long portfolioId) {
        return expenseDao.listLive(portfolioId);
    }
}
