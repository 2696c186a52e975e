/*
 * One operator with its operands, sent by Gson as given. The operands list is a wildcard, so field
 * names and numbers can share one list, as in the example above.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One clause of a screener query, e.g. {"operator":"gt","operands":["intradaymarketcap",100]}.
 */
public class ScreenerOperation {

    @Expose
    @SerializedName("operator")
    private String operator;

    /**
     * Gson writes each element by its runtime type.
     */
    @Expose
    @SerializedName("operands")
    private List<?> operands;

    /**
     * The list is stored as passed, not copied, so a later change to it shows in the request.
     */
    public ScreenerOperation(String operator, List<?> operands) {
        this.operator = operator;
        this.operands = operands;
    }

    public String getOperator() {
        return operator;
    }

    public List<?> getOperands() {
        return operands;
    }

    @Override
    public String toString() {
        return "ScreenerOperation{" +
                "operator='" + operator + '\'' +
                ", operands=" + operands +
                '}';
    }
}
