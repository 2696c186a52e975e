/*
 * Represents one recorded payment against a loan: an Installment (date, type, amount) tied to its
 * loan and portfolio by id. New rows are built from a Loans object, or from ids plus an
 * Installment. Rows read back from storage also carry their id and the audit timestamps passed to
 * the base entity.
 */
package com.telvodor.geld.db.entities.liabilities;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.Installment;
import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public class LoanInstallments extends BaseDbEntity {
    /**
     * Stays 0 for rows built by the first two constructors until setId assigns it; only the full
     * constructor sets it directly.
     */
    long id;

    long portfolioId;
    long loanId;

    Installment installment;

    public LoanInstallments(Date date, InstallmentType installmentType, Money amount, Loans loan) {
        // The portfolio and loan ids are copied from the given loan, so loan must not be null; the
        // Installment is assembled from the three separate parts.
        this(loan.getPortfolioId(), loan.getId(), new Installment(date, installmentType, amount));
    }

    public LoanInstallments(long portfolioId, long loanId, Installment installment) {
        this.portfolioId = portfolioId;
        this.loanId = loanId;
        this.installment = installment;
    }

    /**
     * Rebuilds a stored row, passing the creation and update timestamps to the base entity along
     * with the id.
     */
    public LoanInstallments(Timestamp createdAt, Timestamp updatedAt, long id, long portfolioId, long loanId, Installment installment) {
        super(createdAt, updatedAt);
        this.id = id;
        this.portfolioId = portfolioId;
        this.loanId = loanId;
        this.installment = installment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getLoanId() {
        return loanId;
    }

    public void setLoanId(long loanId) {
        this.loanId = loanId;
    }

    public Installment getInstallment() {
        return installment;
    }

    public void setInstallment(Installment installment) {
        this.installment = installment;
    }

    @Override
    public String toString() {
        // Includes the base entity's fields through super.toString() ahead of this row's own
        // fields.
        return "LoanInstallments{" +
                super.toString() +
                ", id=" + id +
                ", portfolioId=" + portfolioId +
                ", loanId=" + loanId +
                ", installment=" + installment +
                '}';
    }
}
