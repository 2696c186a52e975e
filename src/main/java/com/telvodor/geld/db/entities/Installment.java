/*
 * Holds one immutable loan installment: its date, its InstallmentType and its amount as Money. All
 * three are fixed by the constructor and have getters only.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.assets.loans.db.InstallmentType;

import java.sql.Date;

/**
 * One payment made on a loan: its date, kind and amount.
 */
public class Installment {
    private Date date;
    private InstallmentType installmentType;
    private Money amount;

    public Installment(Date date, InstallmentType installmentType, Money amount) {
        this.date = date;
        this.installmentType = installmentType;
        this.amount = amount;
    }

    public Date getDate() {
        return date;
    }

    public InstallmentType getInstallmentType() {
        return installmentType;
    }

    public Money getAmount() {
        return amount;
    }
}
