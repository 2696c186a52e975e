/*
 * Pairs a field name with a sort order, such as the "TRADE_DATE" and "ASC" that RequestTrades
 * uses; both are set once in the constructor and have no accessors.
 */
package com.telvodor.geld.backends.upstox.entities;

public class SortOption {
    private String fieldName;
    private String sortOrder;

    public SortOption(String fieldName, String sortOrder) {
        this.fieldName = fieldName;
        this.sortOrder = sortOrder;
    }

    @Override
    public String toString() {
        return "SortOption{" +
                "fieldName='" + fieldName + '\'' +
                ", sortOrder='" + sortOrder + '\'' +
                '}';
    }
}
