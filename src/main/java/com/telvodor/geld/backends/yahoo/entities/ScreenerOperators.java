/*
 * Pairs each screener comparison with the short operator string written into screener queries,
 * read back through getOperator.
 */
package com.telvodor.geld.backends.yahoo.entities;

public enum ScreenerOperators {
    BETWEEN("btwn"), EQUAL("eq"), GREATER_THAN("gt"), LESS_THAN("lt");

    private String operator;

    ScreenerOperators(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

}
