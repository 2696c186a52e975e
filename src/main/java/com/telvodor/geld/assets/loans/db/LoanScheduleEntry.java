/*
 * Has no setters, so a row keeps the values it was built with. Nothing here checks that principal
 * plus interest equals amount, or that balance follows from earlier rows, so whoever builds the
 * schedule must keep those sums consistent.
 */
package com.telvodor.geld.assets.loans.db;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;

/**
 * One line of a loan's repayment schedule: the payment, how it splits into principal and
 * interest, and the balance left after it.
 */
public class LoanScheduleEntry {
    /**
     * A java.sql.Date, the same date type the sync and database code here passes around.
     */
    private Date date;
    private int installment;
    private InstallmentType installmentType;
    private Money amount;
    private Money principal;
    private Money interest;
    private Money balance;

    public LoanScheduleEntry(Date date, int installment, InstallmentType installmentType, Money amount, Money principal, Money interest, Money balance) {
        this.date = date;
        this.installment = installment;
        this.installmentType = installmentType;
        this.amount = amount;
        this.principal = principal;
        this.interest = interest;
        this.balance = balance;
    }

    public Date getDate() {
        return date;
    }

    public int getInstallment() {
        return installment;
    }

    public InstallmentType getInstallmentType() {
        return installmentType;
    }

    public Money getAmount() {
        return amount;
    }

    public Money getPrincipal() {
        return principal;
    }

    public Money getInterest() {
        return interest;
    }

    public Money getBalance() {
        return balance;
    }
}
