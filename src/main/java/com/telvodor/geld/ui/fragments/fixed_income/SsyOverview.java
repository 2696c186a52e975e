/*
 * Savings scheme overview for Ssy, whose daily growth values are read from the Ssy transactions
 * DAO that the database supplies.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.Ssy;

public class SsyOverview extends SavingsSchemeOverview<Ssy> {

    public SsyOverview(Ssy scheme, Portfolio portfolio) {
        super(scheme, portfolio);
    }

    @Override
    public SsyTransactionsDao getTransationsDao(GeldDatabase database) {
        return database.getSsyTransactionsDao();
    }
}
