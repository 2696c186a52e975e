/*
 * Transaction screen for SSY schemes in which every transaction is an investment. It binds the SSY
 * DAOs, fixes the type selector to INVESTMENT and hides it, and builds SsyTransactions from the
 * validated date and amount.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.view.View;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SsyDao;
import com.telvodor.geld.db.dao.fixed_income.SsyTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;

public class SsyTransaction extends SavingSchemeTransaction<com.telvodor.geld.db.entities.fixed_income.Ssy, SsyTransactions> {

    @Override
    protected SsyDao getAssetDao(GeldDatabase database) {
        return database.getSsyDao();
    }

    @Override
    protected SsyTransactionsDao getTransactionDao(GeldDatabase database) {
        return database.getSsyTransactionsDao();
    }

    @Override
    protected SsyTransactions getTransactionFromInputs() {
        // The type is always INVESTMENT, whatever the selector holds, and the ids come from the
        // current portfolio and the loaded scheme.
        return new SsyTransactions(portfolio.getId(), scheme.getId(), date, SavingsSchemeTransactionType.INVESTMENT, amount);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Preselecting INVESTMENT lets validateInput's null-type check pass while the selector is
        // hidden, in edit mode as well.
        binding.setType.setOption(SavingsSchemeTransactionType.INVESTMENT);
        binding.setType.setVisibility(View.GONE);
    }

    @Override
    protected String getCallingActivityName() {
        return "SSY Transaction";
    }
}
