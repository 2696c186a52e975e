/*
 * Gives the UI LiveData lists of categories, using a CategoriesDao fetched from
 * GeldDatabase.getDatabase once when the view model is constructed.
 */
package com.telvodor.geld.expense.db;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;

import java.util.List;

public class ViewModelCategories extends AndroidViewModel {
    private CategoriesDao dao;

    public ViewModelCategories(Application application) {
        super(application);
        dao = GeldDatabase.getDatabase(application).getCategoriesDao();
    }

    /**
     * Passes expenseType straight to the DAO and returns its LiveData; nothing is cached here.
     */
    public LiveData<List<Category>> list(ExpenseType expenseType) {
        return dao.listLive(expenseType);
    }
}
