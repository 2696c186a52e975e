/*
 * Turns one InsiderTradingDatum record into a storable insider-trade row, or rebuilds a row from
 * stored column values. The parsing constructor reads the symbol and name, parses the date text
 * and normalises the before and after share counts. It then classifies the transaction type,
 * trying a display-name lookup first and falling back to rules based on the share counts. Because
 * those rules compare share counts, the counts must be filled before the type is chosen. The
 * second constructor copies stored values as given, with no parsing.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.InsiderTradeTransactionType;
import com.telvodor.geld.retrofit.entities.nse.InsiderTradingDatum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class InsiderTrades {
    /**
     * Left package-private with no initializer, so the parsing constructor leaves it at 0; only
     * the full constructor or setId gives it a real value.
     */
    long id;
    private String symbol;
    private String insiderName;
    private Date tradeDate;
    private InsiderTradeTransactionType transactionType;
    private Double units;
    private String personCategory;
    private Double sharesBeforeAcquisition;
    private Double sharesAfterAcquisition;
    private String acquisitionMode;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Keeps the text before the first space, splits it on '-' into day, month name and year, and
     * swaps the month name for getMonthStringFromName's result so the string fits the dd-MM-yyyy
     * pattern. For example, "05-Jan-2021 10:30" becomes "05-Jan-2021" and then "05-<month>-2021".
     * Input with fewer than two '-' separators throws ArrayIndexOutOfBoundsException, which the
     * constructor does not catch.
     */
    private Date getDateFromInsiderTrandeData(InsiderTradingDatum insiderTradingDatum) throws Exception {
        String str = insiderTradingDatum.getDate();
        str = str.split(" ")[0];
        str = str.split("-")[0] + "-" + DateTimeUtil.getMonthStringFromName(str.split("-")[1]) + "-" + str.split("-")[2];
        return DateTimeUtil.getSqlDateFromFormttedString(str,"dd-MM-yyyy");
    }

    public InsiderTrades(InsiderTradingDatum insiderTradingDatum) throws Exception {
        this.symbol = insiderTradingDatum.getSymbol();
        this.insiderName = insiderTradingDatum.getAcqName();
        this.tradeDate = getDateFromInsiderTrandeData(insiderTradingDatum);
        // A null value, empty text or "nil" in any letter case counts as zero shares. Any other
        // text goes through Double.valueOf, which throws NumberFormatException on non-numeric
        // input and so ends construction.
        if (insiderTradingDatum.getBefAcqSharesNo()==null ||
                insiderTradingDatum.getBefAcqSharesNo().isEmpty() ||
                insiderTradingDatum.getBefAcqSharesNo().toLowerCase().equals("nil")) {
            this.sharesBeforeAcquisition = 0D;
        } else {
            this.sharesBeforeAcquisition = Double.valueOf(insiderTradingDatum.getBefAcqSharesNo());
        }

        // Follows the same null, empty and "nil" rule as the before-acquisition count, so the
        // fallback rules below always compare two non-null values.
        if (insiderTradingDatum.getAfterAcqSharesNo()==null ||
                insiderTradingDatum.getAfterAcqSharesNo().isEmpty() ||
                insiderTradingDatum.getAfterAcqSharesNo().toLowerCase().equals("nil")) {
            this.sharesAfterAcquisition = 0D;
        } else {
            this.sharesAfterAcquisition = Double.valueOf(insiderTradingDatum.getAfterAcqSharesNo());
        }
        // Unlike the share counts, this value gets no nil or empty handling, so any non-numeric
        // text throws here before the type is classified.
        this.units = Double.valueOf(insiderTradingDatum.getSecAcq());
        // Only a NullPointerException from the lookup leads to the fallback rules; any other
        // exception passes straight out. If no fallback rule matches, the original exception is
        // rethrown, so the object is never built with a null type from this path.
        try {
            this.transactionType = InsiderTradeTransactionType.getByDisplayName(insiderTradingDatum.getTdpTransactionType());
        } catch (NullPointerException e) {
            // ESOP Granted
            if (insiderTradingDatum.getTdpTransactionType().equals("-") &&
            insiderTradingDatum.getAcqMode().equals("ESOP")) {
                // A "-" transaction type with acquisition mode "ESOP" is classed as ESOP_GRANTED,
                // with no check on the share counts.
                this.transactionType = InsiderTradeTransactionType.ESOP_GRANTED;
            } else if (insiderTradingDatum.getTdpTransactionType().equals("-") && insiderTradingDatum.getTdpDerivativeContractType().equals("-")
            && insiderTradingDatum.getAcqMode().equals("Market Sale") && sharesBeforeAcquisition > sharesAfterAcquisition
            && sharesBeforeAcquisition-units==(sharesAfterAcquisition)) {
                // Both type fields must be "-", the mode must be "Market Sale", and the holding
                // must shrink by exactly the traded units. For example, 1000 before, 200 units and
                // 800 after gives 1000 - 200 == 800, which is SELL. The check uses exact double
                // equality, so a count that is off by any fraction fails to match.
                this.transactionType = InsiderTradeTransactionType.SELL;
            } else if (insiderTradingDatum.getTdpTransactionType().equals("-") && insiderTradingDatum.getTdpDerivativeContractType().equals("-")
                    && insiderTradingDatum.getAcqMode().equals("Market Sale") && sharesBeforeAcquisition<sharesAfterAcquisition
            && sharesBeforeAcquisition+units==(sharesAfterAcquisition)) {
                // This mirrors the sell rule for a growing holding, for example 800 + 200 == 1000.
                // If neither this rule nor the two above it match, the caught exception is
                // rethrown.
                this.transactionType = InsiderTradeTransactionType.BUY;
            }
            else throw e;
        }
        this.personCategory = insiderTradingDatum.getPersonCategory();
        this.acquisitionMode = insiderTradingDatum.getAcqMode();
        // Stamped with the time of conversion, not with the trade date.
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Restores every column as stored, including id and the saved timestamp, without validating or
     * refreshing anything.
     */
    public InsiderTrades(long id, String symbol, String insiderName, Date tradeDate, InsiderTradeTransactionType transactionType, Double units, String personCategory, Double sharesBeforeAcquisition, Double sharesAfterAcquisition, String acquisitionMode, Timestamp lastUpdatedTimestamp) {
        this.id = id;
        this.symbol = symbol;
        this.insiderName = insiderName;
        this.tradeDate = tradeDate;
        this.transactionType = transactionType;
        this.units = units;
        this.personCategory = personCategory;
        this.sharesBeforeAcquisition = sharesBeforeAcquisition;
        this.sharesAfterAcquisition = sharesAfterAcquisition;
        this.acquisitionMode = acquisitionMode;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getInsiderName() {
        return insiderName;
    }

    public void setInsiderName(String insiderName) {
        this.insiderName = insiderName;
    }

    public Date getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Date tradeDate) {
        this.tradeDate = tradeDate;
    }

    public InsiderTradeTransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(InsiderTradeTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    public void setPersonCategory(String personCategory) {
        this.personCategory = personCategory;
    }

    public Double getSharesBeforeAcquisition() {
        return sharesBeforeAcquisition;
    }

    public void setSharesBeforeAcquisition(Double sharesBeforeAcquisition) {
        this.sharesBeforeAcquisition = sharesBeforeAcquisition;
    }

    public Double getSharesAfterAcquisition() {
        return sharesAfterAcquisition;
    }

    public void setSharesAfterAcquisition(Double sharesAfterAcquisition) {
        this.sharesAfterAcquisition = sharesAfterAcquisition;
    }

    public String getAcquisitionMode() {
        return acquisitionMode;
    }

    public void setAcquisitionMode(String acquisitionMode) {
        this.acquisitionMode = acquisitionMode;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "InsiderTrades{" +
                "id=" + id +
                ", symbol='" + symbol + '\'' +
                ", insiderName='" + insiderName + '\'' +
                ", tradeDate=" + tradeDate +
                ", transactionType=" + transactionType +
                ", units=" + units +
                ", personCategory='" + personCategory + '\'' +
                ", sharesBeforeAcquisition=" + sharesBeforeAcquisition +
                ", sharesAfterAcquisition=" + sharesAfterAcquisition +
                ", acquisitionMode='" + acquisitionMode + '\'' +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
