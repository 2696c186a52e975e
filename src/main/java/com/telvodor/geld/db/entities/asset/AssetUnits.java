/*
 * Holds an immutable pair of an ISIN and a boxed unit count, which may be null; both are set only
 * by the constructor.
 */
package com.telvodor.geld.db.entities.asset;

/**
 * Units held of one asset, as summed from its transactions.
 */
public class AssetUnits {
    private String isin;
    private Double units;

    public AssetUnits(String isin, Double units) {
        this.isin = isin;
        this.units = units;
    }

    public String getIsin() {
        return isin;
    }

    public Double getUnits() {
        return units;
    }
}
