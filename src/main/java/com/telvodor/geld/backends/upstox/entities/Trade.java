/*
 * One executed trade as Gson reads it from the trade list: scrip code, side, quantity, price, and
 * date and time kept as raw strings. getTransactionType maps the side text to BUY or SELL, and
 * getTimestamp combines the date and time strings into a java.sql.Timestamp, returning null rather
 * than throwing when they cannot be parsed. Callers must therefore handle null from both methods.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;

public class Trade {

    @SerializedName("scripCode")
    @Expose
    private String code;

    @SerializedName("side")
    @Expose
    private String tradeSide;

    @SerializedName("qty")
    @Expose
    private Double units;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("tradeDate")
    @Expose
    private String tradeDateString;

    @SerializedName("tradeTime")
    @Expose
    private String tradeTimeString;

    public Trade(String code, String tradeSide, Double units, Double price, String tradeDateString, String tradeTimeString) {
        this.code = code;
        this.tradeSide = tradeSide;
        this.units = units;
        this.price = price;
        this.tradeDateString = tradeDateString;
        this.tradeTimeString = tradeTimeString;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTradeSide() {
        return tradeSide;
    }

    public void setTradeSide(String tradeSide) {
        this.tradeSide = tradeSide;
    }

    /**
     * Matching ignores case and accepts the short and long forms, "b"/"buy" and "s"/"sell"; any
     * other side yields null, and a null tradeSide throws NullPointerException.
     */
    public AssetTransactionTypes getTransactionType() {
        if( tradeSide.equalsIgnoreCase("b") || tradeSide.equalsIgnoreCase("buy")) {
            return AssetTransactionTypes.BUY;
        } else if(tradeSide.equalsIgnoreCase("s") || tradeSide.equalsIgnoreCase("sell")) {
            return AssetTransactionTypes.SELL;
        } else {
            return null;
        }
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getTradeDateString() {
        return tradeDateString;
    }

    public void setTradeDateString(String tradeDateString) {
        this.tradeDateString = tradeDateString;
    }

    public String getTradeTimeString() {
        return tradeTimeString;
    }

    public void setTradeTimeString(String tradeTimeString) {
        this.tradeTimeString = tradeTimeString;
    }

    /**
     * Either a slash or a dash may separate the date parts, and the date is always read day first.
     */
    public java.sql.Timestamp getTimestamp() {
        java.sql.Timestamp tradeTimeStamp = null;
        try {

            if(StringUtils.isEmpty(tradeDateString)) return null;

            // The slash split is tried first; only if it does not give three parts is the date
            // split on dashes, so "01-05-2020" reaches the second split.
            String[] dateParts = tradeDateString.split("/");
            if(dateParts.length != 3) {
                dateParts = tradeDateString.split("-");
            }
            if(dateParts.length != 3) return null;

            // Without a time the result is midnight of the date, parsed with the pattern whose
            // separator appears in the string.
            if(StringUtils.isEmpty(tradeTimeString)) {
                if(tradeDateString.contains("-")){  /*  01-05-2020 */
                    return new java.sql.Timestamp(DateTimeUtil.getSqlDateFromFormttedString(tradeDateString, "dd-MM-yyyy").getTime());
                } else {  /*  01/05/2020 */
                    return new java.sql.Timestamp(DateTimeUtil.getSqlDateFromFormttedString(tradeDateString, "dd/MM/yyyy").getTime());
                }
            }
            // Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss, so the day-first parts are reversed:
            // "01/05/2020" with "09:15:30" becomes "2020-05-01 09:15:30".
            String tempStr = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0] ;
            // A time without seconds, such as "09:15", makes valueOf throw
            // IllegalArgumentException, which the catch turns into a null result.
            tradeTimeStamp = java.sql.Timestamp.valueOf(tempStr + " " + tradeTimeString);
        } catch (Exception e) {
            // exception while creating timestamp or parsing dateString, ignore such trades
        }
        // Still null if anything above threw, since it is assigned only after valueOf succeeds.
        return tradeTimeStamp;
    }

    @Override
    public String toString() {
        return "Trade{" +
                "code='" + code + '\'' +
                ", tradeSide='" + tradeSide + '\'' +
                ", units=" + units +
                ", price=" + price +
                ", tradeDateString='" + tradeDateString + '\'' +
                ", tradeTimeString='" + tradeTimeString + '\'' +
                '}';
    }
}
