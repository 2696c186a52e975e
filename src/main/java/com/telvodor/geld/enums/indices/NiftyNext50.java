/*
 * Constant table of index members, each pairing a ticker string with a weightage number, read
 * through two getters.
 */
package com.telvodor.geld.enums.indices;

/**
 * The constant name and the ticker are separate values, so look up by ticker through getTicker
 * rather than name() or valueOf.
 */
public enum NiftyNext50 {
    ABBOTINDIA("ABBOTINDIA", 0.59),
    ACC("ACC", 1.57),
    ADANIENT("ADANIENT", 3.81),
    ADANIGREEN("ADANIGREEN", 3.24),
    ADANITRANS("ADANITRANS", 1.92),
    ALKEM("ALKEM", 1.3),
    AMBUJACEM("AMBUJACEM", 2.3),
    APOLLOHOSP("APOLLOHOSP", 3.35),
    AUROPHARMA("AUROPHARMA", 2.5),
    BAJAJHLDNG("BAJAJHLDNG", 1.19),
    BANDHANBNK("BANDHANBNK", 2.06),
    /**
     * The ticker string is spelled differently from the constant name, so valueOf on this ticker
     * would not find this constant.
     */
    BERGERPAINT("BERGEPAINT", 1.8),
    BIOCON("BIOCON", 1.7),
    BOSCHLTD("BOSCHLTD", 1.18),
    CADILAHC("CADILAHC", 1.52),
    COLPAL("COLPAL", 2.07),
    DABUR("DABUR", 3.05),
    DLF("DLF", 1.6),
    DMART("DMART", 3.28),
    GAIL("GAIL", 2.45),
    GLAND("GLAND", 1.11),
    GODREJCP("GODREJCP", 3.03),
    HAVELLS("HAVELLS", 2.26),
    HDFCAMC("HDFCAMC", 1.49),
    HINDPETRO("HINDPETRO", 1.72),
    ICICIGI("ICICIGI", 3.15),
    ICICIPRULI("ICICIPRULI", 2.19),
    IGL("IGL", 1.8),
    INDIGO("INDIGO", 1.52),
    INDUSTOWER("INDUSTOWER", 1.78),
    JUBLFOOD("JUBLFOOD", 2.17),
    LTI("LTI", 1.7),
    LUPIN("LUPIN", 2.54),
    MARICO("MARICO", 2.52),
    /**
     * A hyphen is not allowed in a Java identifier, so the constant drops it while the ticker
     * keeps it.
     */
    MCDOWELLN("MCDOWELL-N", 1.81),
    MRF("MRF", 1.53),
    MUTHOOTFIN("MUTHOOTFIN", 1.48),
    NAUKRI("NAUKRI", 3.5),
    NMDC("NMDC", 1.59),
    PETRONET("PETRONET", 1.56),
    PEL("PEL", 2.54),
    PGHH("PGHH", 0.82),
    /**
     * Here too the ticker and the constant name differ in spelling.
     */
    PIDLITIND("PIDILITIND", 3.02),
    PNB("PNB", 1.16),
    SBICARD("SBICARD", 1.44),
    SIEMENS("SIEMENS", 1.66),
    TORNTPHARM("TORNTPHARM", 1.31),
    UBL("UBL", 0.95),
    VEDL("VEDL", 3.06),
    YESBANK("YESBANK", 1.14),
    ;

    /**
     * Set once by the constructor; no setter exists, so each constant's values are fixed.
     */
    private String ticker;
    /**
     * Boxed Double, so callers doing arithmetic unbox it.
     */
    private Double weightage;

    NiftyNext50(String ticker, Double weightage) {
        this.ticker = ticker;
        this.weightage = weightage;
    }

    public String getTicker() {
        return ticker;
    }

    public Double getWeightage() {
        return weightage;
    }
}
