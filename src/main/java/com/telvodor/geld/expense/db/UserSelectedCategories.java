/*
 * Remembers a chosen category keyed by an expense title and its ExpenseType, with creation and
 * update times. Title, type and category are fixed at construction. Only the timestamps have
 * setters, so a stored row can be restamped.
 */
package com.telvodor.geld.expense.db;

import java.sql.Timestamp;

/**
 * The category the user last picked for an expense title of one type.
 */
public class UserSelectedCategories {
    private String title;
    private ExpenseType expenseType;
    private String category;
    private Timestamp creationTimestamp;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Both timestamps stay null until the row is inserted.
     */
    public UserSelectedCategories(String title, ExpenseType expenseType, String category) {
        this.title = title;
        this.expenseType = expenseType;
        this.category = category;
    }

    /**
     * Rebuilds a row together with its stored timestamps.
     */
    public UserSelectedCategories(String title, ExpenseType expenseType, String category, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        this.title = title;
        this.expenseType = expenseType;
        this.category = category;
        this.creationTimestamp = creationTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getTitle() {
        return title;
    }

    public ExpenseType getExpenseType() {
        return expenseType;
    }

    public String getCategory() {
        return category;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Setting the update time leaves the creation time unchanged; each timestamp is set on its
     * own.
     */
    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
