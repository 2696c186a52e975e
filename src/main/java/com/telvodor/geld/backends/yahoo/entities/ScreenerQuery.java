/*
 * Forms the query body for the screener: Gson writes the operator string under operator and the
 * operation list under operands. The constructor sets the operator to AND, which stays in force
 * unless setOperator later replaces it.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenerQuery {

    @Expose
    @SerializedName("operator")
    private String operator;

    /**
     * Serialized under the key operands; the list is kept as passed, so later changes to it by the
     * caller appear in the query.
     */
    @Expose
    @SerializedName("operands")
    private List<ScreenerOperation> operations;

    public ScreenerQuery(List<ScreenerOperation> operations) {
        this.setOperator("AND");
        this.operations = operations;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<ScreenerOperation> getOperations() {
        return operations;
    }

    public void setOperations(List<ScreenerOperation> operations) {
        this.operations = operations;
    }

    @Override
    public String toString() {
        return "ScreenerQuery{" +
                "operator='" + operator + '\'' +
                ", operations=" + operations +
                '}';
    }
}
