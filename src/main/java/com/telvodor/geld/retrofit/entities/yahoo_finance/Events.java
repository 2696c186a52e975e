/*
 * Jackson model for the events part of a price response, holding only the stock splits keyed by
 * the JSON object's field names; NON_NULL leaves splits out of serialized output when it is null.
 */
package com.telvodor.geld.retrofit.entities.yahoo_finance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"splits"})
public class Events {

    @JsonProperty("splits")
    private Map<String, Splits> splits;

    public Map<String, Splits> getSplits() {
        return splits;
    }

    public void setSplits(Map<String, Splits> splits) {
        this.splits = splits;
    }

    @Override
    public String toString() {
        return "Events{" +
                "splits=" + splits +
                '}';
    }
}
