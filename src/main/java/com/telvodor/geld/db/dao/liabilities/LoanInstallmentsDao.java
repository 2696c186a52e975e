/*
 * Records loan installments and keeps net worth history and portfolio weights in step with them.
 * Insert and delete each write or remove the row. Each then applies a signed amount to the loans
 * asset class, over the range from the installment date to the loan's maturity date, and then
 * recomputes the weights. Both look the loan up by portfolio and loan id, so the loan row must
 * exist while they run. Insert takes the amount from its caller, while delete works it out from
 * the loan schedule.
 */
package com.telvodor.geld.db.dao.liabilities;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.assets.loans.db.LoanScheduleEntry;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Installment;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class LoanInstallmentsDao {

    protected abstract void insertLoanInstallment(LoanInstallments loanInstallment);

    protected abstract void deleteLoanInstallment(LoanInstallments installment);

    protected abstract void updateLoanInstallment(LoanInstallments loanInstallment);

    /**
     * Stores the installment and adds the balance it paid off to net worth from its date until the
     * loan matures.
     */
    public void insert(LoanInstallments loanInstallment, Money balancePaid, GeldDatabase database) {
        // Set before the row is stored, so the saved row carries the current time.
        loanInstallment.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertLoanInstallment(loanInstallment);
        // The loan is read only for its maturity date, which ends the range of history that is
        // changed.
        Loans loan = database.getLoansDao().get(loanInstallment.getPortfolioId(), loanInstallment.getLoanId());
        database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(loanInstallment.getPortfolioId(),
                AssetClassEnum.LOANS,
                loanInstallment.getInstallment().getDate(),
                loan.getMaturityDate(),
                balancePaid,
                database);
        // Weights are refreshed last, after both the row and the history have changed.
        DaoUtil.updatePortfolioWeights(loanInstallment.getPortfolioId(), database);
    }

    /**
     * Removes the installment and takes the balance it paid off back out of net worth: the whole
     * amount of a pre-payment, the principal part of an EMI as the schedule gives it.
     */
    public void delete(LoanInstallments loanInstallment, GeldDatabase database) {
        Installment installment = loanInstallment.getInstallment();
        Loans loan = database.getLoansDao().get(loanInstallment.getPortfolioId(), loanInstallment.getLoanId());
        // Used for a pre-payment, or any other non-EMI type: the whole paid amount.
        Money balancePaid = installment.getAmount();
        if (installment.getInstallmentType() == InstallmentType.EMI) {
            // The schedule is built from the loan and its portfolio while the installment is still
            // stored. The first EMI entry on the same date supplies the principal. If no entry
            // matches, the full installment amount stays.
            for (LoanScheduleEntry entry : loan.getSchedule(database.getPotfolioDao().get(loan.getPortfolioId()), database)) {
                if (entry.getInstallmentType() == InstallmentType.EMI && DateTimeUtil.isDateEqual(entry.getDate(), installment.getDate())) {
                    balancePaid = entry.getPrincipal();
                    break;
                }
            }
        }
        deleteLoanInstallment(loanInstallment);
        database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(loanInstallment.getPortfolioId(),
                AssetClassEnum.LOANS,
                installment.getDate(),
                loan.getMaturityDate(),
                new Money(balancePaid.getCurrency(), -balancePaid.getValue()),
                database);
        DaoUtil.updatePortfolioWeights(loanInstallment.getPortfolioId(), database);
    }

    public abstract LoanInstallments getLastInstallment(long portfolioId, long loanId);

    public abstract List<LoanInstallments> list();

    public abstract List<LoanInstallments> list(long portfolioId);

    public abstract List<LoanInstallments> list(long portfolioId, long loanId);

    public abstract LiveData<List<LoanInstallments>> listLive(long portfolioId, long loanId);
}
