/*
 * Updates every stored loan as a BaseService job, passing each one its portfolio (looked up by the
 * loan's portfolio id), the database, and this service as context.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;

import com.telvodor.geld.db.entities.liabilities.Loans;

import java.util.List;

public class LoanUpdateService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        List<Loans> loans = database.getLoansDao().list();
        for (Loans loan : loans) {
            loan.updateLoanInfo(database.getPotfolioDao().get(loan.getPortfolioId()), database, this);
        }
        return false;
    }
}
