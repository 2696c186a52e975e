/*
 * Specialises the savings scheme base for Ssy schemes and their transactions by filling in both of
 * its DAOs from the shared database.
 */
package com.telvodor.geld.db.view_models.fixed_income;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SsyDao;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;

public class SsyViewModel extends SavingsSchemeViewModel<Ssy, SsyTransactions, SsyDao, SsyTransactionsDao> {

    public SsyViewModel(@NonNull Application application) {
        super(application);
        // Must be assigned here, because the base class queries read these fields and its
        // constructor leaves them null.
        this.dao = GeldDatabase.getDatabase(application).getSsyDao();
        this.transactionsDao = GeldDatabase.getDatabase(application).getSsyTransactionsDao();
    }

}
