/*
 * Gson mapping of the exchange-info reply that keeps only its list of trading pairs.
 */
package com.telvodor.geld.backends.wazirx.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeInfoResponse {

    @SerializedName("symbols")
    @Expose
    private List<Symbol> symbols;

    public List<Symbol> getSymbols() {
        return symbols;
    }
}
