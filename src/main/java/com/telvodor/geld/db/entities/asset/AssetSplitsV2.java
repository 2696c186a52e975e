/*
 * Holds one split record for an asset: ex-date, record date, face value before and after, and a
 * units conversion ratio. The three constructors fill these differently. One takes a ratio alone
 * and fixes the new face value at 1.0. One takes both face values and derives the ratio. One takes
 * all three as given, along with BaseDbEntity timestamps. The record date falls back to the date
 * after the ex-date.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class AssetSplitsV2 extends BaseDbEntity {

  private String isin;
  AssetClassEnum assetClass;
  private Date exDate;
  private Date recDate;
  private Double previousFaceValue;
  private Double newFaceValue;
  private Double unitsConversionRatio;

  /**
   * Treats the ratio as the previous face value over a new face value of 1.0, so previous/new
   * equals the ratio. For example, a ratio of 5.0 gives previousFaceValue 5.0 and newFaceValue
   * 1.0.
   */
  public AssetSplitsV2(
      String isin, AssetClassEnum assetClass, Date exDate, Date recDate, Double unitsConversionRatio
  ) {
    this.isin = isin;
    this.assetClass = assetClass;
    this.exDate = exDate;
    this.recDate = recDate;
    this.previousFaceValue = unitsConversionRatio * 1.0;
    this.newFaceValue = 1.0;
    this.unitsConversionRatio = unitsConversionRatio;
  }

  /**
   * The ratio is previous divided by new. For example, 10.0 and 2.0 give 5.0. Because this is
   * double division, a newFaceValue of 0.0 yields Infinity, or NaN when both are zero, instead of
   * throwing.
   */
  public AssetSplitsV2(
    String isin, AssetClassEnum assetClass, Date exDate, Date recDate, Double previousFaceValue,
    Double newFaceValue
  ) {
    this.isin = isin;
    this.assetClass = assetClass;
    this.exDate = exDate;
    this.recDate = recDate;
    this.previousFaceValue = previousFaceValue;
    this.newFaceValue = newFaceValue;
    this.unitsConversionRatio = previousFaceValue / newFaceValue;
  }

  /**
   * Stores all three values as passed and does not check that the ratio equals previousFaceValue /
   * newFaceValue.
   */
  public AssetSplitsV2(
    Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, String isin,
    AssetClassEnum assetClass, Date exDate, Date recDate, Double previousFaceValue,
    Double newFaceValue, Double unitsConversionRatio
  ) {
    super(creationTimestamp, lastUpdatedTimestamp);
    this.isin = isin;
    this.assetClass = assetClass;
    this.exDate = exDate;
    this.recDate = recDate;
    this.previousFaceValue = previousFaceValue;
    this.newFaceValue = newFaceValue;
    this.unitsConversionRatio = unitsConversionRatio;
  }

  public String getIsin() {
    return isin;
  }

  public void setIsin(String isin) {
    this.isin = isin;
  }

  public AssetClassEnum getAssetClass() {
    return assetClass;
  }

  public void setAssetClass(AssetClassEnum assetClass) {
    this.assetClass = assetClass;
  }

  public Date getExDate() {
    return exDate;
  }

  public void setExDate(Date exDate) {
    this.exDate = exDate;
  }

  /**
   * A null recDate is replaced on each call by the date after exDate. The field itself stays null,
   * and toString still prints it as null.
   */
  public Date getRecDate() {
    return recDate == null ? DateTimeUtil.getNextDate(exDate) : recDate;
  }

  public void setRecDate(Date recDate) {
    this.recDate = recDate;
  }

  public Double getPreviousFaceValue() {
    return previousFaceValue;
  }

  /**
   * Changing either face value through a setter does not recompute unitsConversionRatio.
   */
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

  @Override
  public String toString() {
    return "AssetSplitsV2{" +
      "isin='" + isin + '\'' +
      ", assetClass=" + assetClass +
      ", exDate=" + exDate +
      ", recDate=" + recDate +
      ", previousFaceValue=" + previousFaceValue +
      ", newFaceValue=" + newFaceValue +
      ", unitsConversionRatio=" + unitsConversionRatio +
      '}';
  }
}
