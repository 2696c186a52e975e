/*
 * Holds the date, type and total shared by provident-fund transactions, on top of the portfolio
 * link from PortfolioEntity. The first constructor builds a new record and forces withdrawals to a
 * negative total. The second takes stored values, including id and timestamps, as given.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BasePfTransactions extends PortfolioEntity {
    Date date;
    EpfTransactionType type;

    /**
     * employeeShare + employerShare + pensionContribution
     */
    Money total;

    public BasePfTransactions(long portfolioId, Date date, EpfTransactionType type, Money total) {
        super(portfolioId, -1);
        this.date = date;
        this.type = type;
        this.total = total;
        // A withdrawal total is always stored negative whatever sign the caller used, so 500 and
        // -500 both become -500. The given Money object itself is changed, because the field holds
        // that same reference.
        if (type == EpfTransactionType.WITHDRAWAL) {
            this.total.setValue(-1 * Math.abs(this.total.getValue()));
        }
    }

    public BasePfTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, Date date, EpfTransactionType type, Money total) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.date = date;
        this.type = type;
        this.total = total;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public EpfTransactionType getType() {
        return type;
    }

    public void setType(EpfTransactionType type) {
        this.type = type;
    }

    public Money getTotal() {
        return total;
    }

    public void setTotal(Money total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "BasePfTransactions{" +
                "" + super.toString() +
                ", date=" + date +
                ", type=" + type +
                ", total=" + total +
                '}';
    }
}
