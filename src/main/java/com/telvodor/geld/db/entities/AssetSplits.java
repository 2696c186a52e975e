/*
 * A face-value split of an asset, keyed by ISIN with ex and record dates, plus the ratio by which
 * held units multiply. The short constructor derives that ratio from the two face values and
 * stamps the time. The full constructor stores a given ratio and timestamp unchanged.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class AssetSplits {
    private String isin;
    private Date exDate;
    private Date recDate;
    private Double previousFaceValue;
    private Double newFaceValue;
    /**
     * Units after the split per unit before it, e.g. 5.0 when one unit becomes five.
     */
    private Double unitsConversionRatio;
    private Timestamp lastUpdatedTimestamp;

    public AssetSplits(String isin, Date exDate, Date recDate, Double previousFaceValue, Double newFaceValue) {
        this.isin = isin;
        this.exDate = exDate;
        this.recDate = recDate;
        this.previousFaceValue = previousFaceValue;
        this.newFaceValue = newFaceValue;
        // The ratio is previous face value over new face value. A split from 10 to 2 gives 10 / 2
        // = 5, so 100 units become 500. A null face value throws a NullPointerException when
        // unboxed. A new face value of 0 gives Infinity.
        this.unitsConversionRatio = previousFaceValue / newFaceValue;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * The ratio is taken as passed, not recomputed. The face-value setters don't update it either,
     * so ratio and face values can disagree.
     */
    public AssetSplits(String isin, Date exDate, Date recDate, Double previousFaceValue, Double newFaceValue, Double unitsConversionRatio, Timestamp lastUpdatedTimestamp) {
        this.isin = isin;
        this.exDate = exDate;
        this.recDate = recDate;
        this.previousFaceValue = previousFaceValue;
        this.newFaceValue = newFaceValue;
        this.unitsConversionRatio = unitsConversionRatio;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public Date getExDate() {
        return exDate;
    }

    public void setExDate(Date exDate) {
        this.exDate = exDate;
    }

    public Date getRecDate() {
        return recDate;
    }

    public void setRecDate(Date recDate) {
        this.recDate = recDate;
    }

    public Double getPreviousFaceValue() {
        return previousFaceValue;
    }

    public void setPreviousFaceValue(Double previousFaceValue) {
        this.previousFaceValue = previousFaceValue;
    }

    public Double getNewFaceValue() {
        return newFaceValue;
    }

    public void setNewFaceValue(Double newFaceValue) {
        this.newFaceValue = newFaceValue;
    }

    public Double getUnitsConversionRatio() {
        return unitsConversionRatio;
    }

    public void setUnitsConversionRatio(Double unitsConversionRatio) {
        this.unitsConversionRatio = unitsConversionRatio;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        // Lists every field, the derived ratio included, so a stored ratio can be checked against
        // the face values.
        return "AssetSplits{" +
                "isin='" + isin + '\'' +
                ", exDate=" + exDate +
                ", recDate=" + recDate +
                ", previousFaceValue=" + previousFaceValue +
                ", newFaceValue=" + newFaceValue +
                ", unitsConversionRatio=" + unitsConversionRatio +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
