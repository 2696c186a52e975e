/*
 * Extends a SipInterval with the employee, employer and pension parts of one recurring
 * provident-fund contribution. The two constructors that take no amount pass the sum of the three
 * parts to the superclass as the interval amount. computePendingTransactions turns the due dates
 * the superclass reports into contribution transactions for the owning sip.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.SipFrequency;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

public class EpfSipInterval extends SipInterval {
    Money employeeShare;
    Money employerShare;
    Money pension;

    /**
     * Builds one CONTRIBUTION transaction for each date from computePendingTransactionDates,
     * taking the portfolio id from the given sip. Every transaction is built from these same three
     * Money objects, and an empty date list gives an empty result.
     */
    public List<EpfTransactions> computePendingTransactions(EpfSips sip) {
        return computePendingTransactionDates().stream()
                .map(date -> new EpfTransactions(sip.getPortfolioId(), date, EpfTransactionType.CONTRIBUTION,
                        employeeShare, employerShare, pension))
                .collect(Collectors.toList());
    }

    /**
     * The interval amount is the sum of the three parts in the employee share's currency, so 1800
     * + 550 + 1250 gives 3600. The end date is left to the superclass.
     */
    public EpfSipInterval(Date startDate, SipFrequency frequency, Money employeeShare, Money employerShare,
                          Money pension) {
        super(startDate, frequency,
                new Money(employeeShare.getCurrency(), employeeShare.getValue() + employerShare.getValue() + pension.getValue()));
        this.employeeShare = employeeShare;
        this.employerShare = employerShare;
        this.pension = pension;
    }

    public EpfSipInterval(Date startDate, Date endDate, SipFrequency frequency, Money employeeShare,
                          Money employerShare, Money pension) {
        super(startDate, endDate, frequency, new Money(employeeShare.getCurrency(),
                employeeShare.getValue() + employerShare.getValue() + pension.getValue()));
        this.employeeShare = employeeShare;
        this.employerShare = employerShare;
        this.pension = pension;
    }

    /**
     * Here the amount is taken as given and is not checked against the three parts.
     */
    public EpfSipInterval(Date startDate, Date endDate, SipFrequency frequency, Money amount,
                          Money employeeShare, Money employerShare, Money pension) {
        super(startDate, endDate, frequency, amount);
        this.employeeShare = employeeShare;
        this.employerShare = employerShare;
        this.pension = pension;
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

    public Money getPension() {
        return pension;
    }

    public void setPension(Money pension) {
        this.pension = pension;
    }

    @Override
    public String toString() {
        return "EpfSipInterval{" +
                "" + super.toString() +
                ", employeeShare=" + employeeShare +
                ", employerShare=" + employerShare +
                ", pension=" + pension +
                '}';
    }
}
