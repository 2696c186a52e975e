/*
 * Holds one cash account row in memory: its id, name and type, its balance in its own currency
 * plus an INR figure, whether it is linked to a third party, and the ids of the goals tagged to
 * it. The creation and update timestamps go to BaseDbEntity through the constructor.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.CashAccountType;

import java.sql.Timestamp;
import java.util.List;

/**
 * A cash account of the old table cash_accounts, with its balance also kept in INR.
 */
public class CashAccounts extends BaseDbEntity {
    private long id;
    private String name;
    private CashAccountType type;
    private Money balance;
    /**
     * Boxed, so it can be null. Apart from the id, it is the only field with a setter, so the INR
     * figure can be refreshed without rebuilding the account.
     */
    private Double inrBalance;
    private boolean isThirdPartyLinked;
    /**
     * The list passed to the constructor is stored and returned as it is, so changes made by a
     * caller show through getTaggedGoals.
     */
    private List<Long> taggedGoals;

    public CashAccounts(long id, String name, CashAccountType type, Money balance, Double inrBalance, boolean isThirdPartyLinked, List<Long> taggedGoals, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.id = id;
        this.name = name;
        this.type = type;
        this.balance = balance;
        this.inrBalance = inrBalance;
        this.isThirdPartyLinked = isThirdPartyLinked;
        this.taggedGoals = taggedGoals;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public CashAccountType getType() {
        return type;
    }

    public Money getBalance() {
        return balance;
    }

    public Double getInrBalance() {
        return inrBalance;
    }

    public void setInrBalance(Double inrBalance) {
        this.inrBalance = inrBalance;
    }

    public boolean isThirdPartyLinked() {
        return isThirdPartyLinked;
    }

    public List<Long> getTaggedGoals() {
        return taggedGoals;
    }
}
