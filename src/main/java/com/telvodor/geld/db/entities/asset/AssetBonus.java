/*
 * Holds one bonus-issue record for an asset, keyed by ISIN and asset class, with an ex-date, a
 * record date, a display string and a units conversion ratio. One constructor takes only these
 * values. The other also passes creation and last-updated timestamps to BaseDbEntity. When no
 * record date is stored, getRecDate derives one from the ex-date.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class AssetBonus extends BaseDbEntity {

  private String isin;
  AssetClassEnum assetClass;
  private Date exDate;
  private Date recDate;
  private String bonusDisplayString;
  private Double unitsConversionRatio;

  /**
   * Takes no timestamps, so BaseDbEntity is set up through its no-argument constructor.
   */
  public AssetBonus(
    String isin, AssetClassEnum assetClass, Date exDate, Date recDate, String bonusDisplayString,
    Double unitsConversionRatio
  ) {
    this.isin = isin;
    this.assetClass = assetClass;
    this.exDate = exDate;
    this.recDate = recDate;
    this.bonusDisplayString = bonusDisplayString;
    this.unitsConversionRatio = unitsConversionRatio;
  }

  public AssetBonus(
    Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, String isin,
    AssetClassEnum assetClass, Date exDate, Date recDate, String bonusDisplayString,
    Double unitsConversionRatio
  ) {
    super(creationTimestamp, lastUpdatedTimestamp);
    this.isin = isin;
    this.assetClass = assetClass;
    this.exDate = exDate;
    this.recDate = recDate;
    this.bonusDisplayString = bonusDisplayString;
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
   * When recDate is null, the date after exDate is computed by DateTimeUtil.getNextDate on every
   * call and is never written back. The field therefore stays null, and setRecDate(null) restores
   * the fallback.
   */
  public Date getRecDate() {
    return recDate == null ? DateTimeUtil.getNextDate(exDate) : recDate;
  }

  public void setRecDate(Date recDate) {
    this.recDate = recDate;
  }

  public String getBonusDisplayString() {
    return bonusDisplayString;
  }

  public void setBonusDisplayString(String bonusDisplayString) {
    this.bonusDisplayString = bonusDisplayString;
  }

  public Double getUnitsConversionRatio() {
    return unitsConversionRatio;
  }

  public void setUnitsConversionRatio(Double unitsConversionRatio) {
    this.unitsConversionRatio = unitsConversionRatio;
  }

  /**
   * Prints the raw recDate field rather than getRecDate, so a record without a stored record date
   * shows recDate=null here even though the getter returns a derived date.
   */
  @Override
  public String toString() {
    return "AssetBonus{"
        + "isin='"
        + isin
        + '\''
        + ", assetClass="
        + assetClass
        + ", exDate="
        + exDate
        + ", recDate="
        + recDate
        + ", bonusDisplayString="
        + bonusDisplayString
        + ", unitsConversionRatio="
        + unitsConversionRatio
        + '}';
  }
}
