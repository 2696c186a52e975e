/*
 * Holds a single trade row that Gson maps from JSON, pairing each snake_case key with a field
 * through @SerializedName and exposing it through plain getters and setters. Dates, times and
 * identifiers stay as the raw strings received, with no parsing or checks. Quantity and price are
 * boxed numbers, and toString prints every field for logging.
 */
package com.telvodor.geld.backends.zerodha_console.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradebookResult {

    /**
     * Kept as the string sent in the JSON, so any date format checks belong to callers.
     */
    @Expose
    @SerializedName("trade_date")
    private String tradeDate;

    @Expose
    @SerializedName("trade_type")
    private String tradeType;

    /**
     * A boxed Double lets a missing or JSON null quantity stay null rather than 0.0, so callers
     * that unbox it must handle null.
     */
    @Expose
    @SerializedName("quantity")
    private Double quantity;

    /**
     * Boxed like quantity, so an absent price reads as null, not 0.0.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("trade_id")
    private String tradeId;

    @Expose
    @SerializedName("series")
    private String series;

    @Expose
    @SerializedName("exchange")
    private String exchange;

    @Expose
    @SerializedName("segment")
    private String segment;

    /**
     * Stored exactly as received, with no time parsing.
     */
    @Expose
    @SerializedName("order_execution_time")
    private String orderExecutionTime;

    @Expose
    @SerializedName("instrument_id")
    private String instrumentId;

    @Expose
    @SerializedName("instrument_type")
    private String instrumentType;

    @Expose
    @SerializedName("tradingsymbol")
    private String tradingsymbol;

    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;

    @Expose
    @SerializedName("external_trade_type")
    private String externalTradeType;

    /**
     * Declared as Object so Gson accepts any JSON shape here: an array becomes a List, an object a
     * Map and a number a Double, so callers must check the runtime type before using it.
     */
    @Expose
    @SerializedName("tag_ids")
    private Object tagIds;

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Returns null when the JSON had no quantity.
     */
    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getOrderExecutionTime() {
        return orderExecutionTime;
    }

    public void setOrderExecutionTime(String orderExecutionTime) {
        this.orderExecutionTime = orderExecutionTime;
    }

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getTradingsymbol() {
        return tradingsymbol;
    }

    public void setTradingsymbol(String tradingsymbol) {
        this.tradingsymbol = tradingsymbol;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExternalTradeType() {
        return externalTradeType;
    }

    public void setExternalTradeType(String externalTradeType) {
        this.externalTradeType = externalTradeType;
    }

    public Object getTagIds() {
        return tagIds;
    }

    /**
     * Accepts any object, and toString prints it through that object's own toString.
     */
    public void setTagIds(Object tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and tagIds are not. A null
        // string still prints inside the quotes, so a missing tradeDate shows as tradeDate='null'
        // while a null quantity shows as quantity=null.
        return "TradebookResult{" +
                "tradeDate='" + tradeDate + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", orderId='" + orderId + '\'' +
                ", tradeId='" + tradeId + '\'' +
                ", series='" + series + '\'' +
                ", exchange='" + exchange + '\'' +
                ", segment='" + segment + '\'' +
                ", orderExecutionTime='" + orderExecutionTime + '\'' +
                ", instrumentId='" + instrumentId + '\'' +
                ", instrumentType='" + instrumentType + '\'' +
                ", tradingsymbol='" + tradingsymbol + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", externalTradeType='" + externalTradeType + '\'' +
                ", tagIds=" + tagIds +
                '}';
    }
}
