/*
 * Splits a provident-fund transaction into an employee share, an employer share and a pension
 * contribution, with the base class holding their sum as the total. For a new withdrawal, both the
 * total and every part are made negative. Stored rows keep their values as loaded.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public class EpfTransactions extends BasePfTransactions {
    Money employeeShare;
    Money employerShare;
    Money pensionContribution;
    /**
     * With includePension false, the pension part is subtracted from the total, so a total of 3600
     * with a pension of 1250 gives 2350. The result is a new Money object, and a null pension
     * contribution would throw.
     */
    public Money getTotal(boolean includePension) {
        Money total = getTotal();
        if(includePension) return total;
        else return new Money(total.getCurrencyCode(), total.getValue() - getPensionContribution().getValue());
    }

    public EpfTransactions(long portfolioId, Date date, EpfTransactionType type, Money employeeShare,
                           Money employerShare, Money pensionContribution) {
        // The total is summed in the employee share's currency before any sign change. For a
        // withdrawal the base constructor then negates it, so parts of 1000, 500 and 0 give a
        // total of -1500.
        super(portfolioId, date, type,
                new Money(employeeShare.getCurrency(), employeeShare.getValue() + employerShare.getValue()
                        + pensionContribution.getValue()));
        this.employeeShare = employeeShare;
        this.employerShare = employerShare;
        this.pensionContribution = pensionContribution;
        // Each part is negated in place on the Money object the caller passed, matching the
        // negated total.
        if (type == EpfTransactionType.WITHDRAWAL) {
            this.employeeShare.setValue(-1 * Math.abs(this.employeeShare.getValue()));
            this.employerShare.setValue(-1 * Math.abs(this.employerShare.getValue()));
            this.pensionContribution.setValue(-1 * Math.abs(this.pensionContribution.getValue()));
        }
    }

    public EpfTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id,
                           Date date, EpfTransactionType type, Money total, Money employeeShare,
                           Money employerShare, Money pensionContribution) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, date, type, total);
        this.employeeShare = employeeShare;
        this.employerShare = employerShare;
        this.pensionContribution = pensionContribution;
    }

    public Money getEmployeeShare() {
        return employeeShare;
    }

    public void setEmployeeShare(Money employeeShare) {
        this.employeeShare = employeeShare;
    }

    public Money getEmployerShare() {
        return employerShare;
    }

    public void setEmployerShare(Money employerShare) {
        this.employerShare = employerShare;
    }

    public Money getPensionContribution() {
        return pensionContribution;
    }

    public void setPensionContribution(Money pensionContribution) {
        this.pensionContribution = pensionContribution;
    }

    @Override
    public String toString() {
        return "EpfTransactionsV2{" +
                "" + super.toString() +
                ", employeeShare=" + employeeShare +
                ", employerShare=" + employerShare +
                ", pensionContribution=" + pensionContribution +
                '}';
    }
}
