/*
 * Abstract base for one asset transaction. It holds an ISIN, a transaction type, an AssetPriceV2
 * that also supplies the date, a unit count, and creation and update timestamps. The constructors
 * differ in what is supplied. An id left out stays 0, and timestamps left out are set to the
 * current time. Equality and hashing cover id, ISIN, type, price and units, but not the
 * timestamps. A static, mutable units multiplier is shared across the whole process.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.AssetPriceV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public abstract class AssetTransactionV2 {

  /**
   * Static and non-final, so setUnitsMultiplier changes the value seen by every caller. Nothing in
   * this class applies it to units.
   */
  private static Long UNITS_MULTIPLIER = 10_000L;

  long id;
  private String isin;
  private AssetTransactionTypes type;
  private AssetPriceV2 price;
  private Double units;
  private Timestamp creationTimestamp;
  private Timestamp lastUpdatedTimestamp;

  public static Long getUnitsMultiplier() {
    return UNITS_MULTIPLIER;
  }

  public static void setUnitsMultiplier (Long unitsMultiplier) {
    UNITS_MULTIPLIER = unitsMultiplier;
  }

  public AssetTransactionV2(
    long id, String isin, AssetTransactionTypes type, AssetPriceV2 price, Double units,
    Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp
  ) {
    this.id = id;
    this.isin = isin;
    this.type = type;
    this.price = price;
    this.units = units;
    this.creationTimestamp = creationTimestamp;
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
  }

  /**
   * The id is left at Java's default of 0.
   */
  public AssetTransactionV2(
    String isin, AssetTransactionTypes type, AssetPriceV2 price, Double units,
    Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp
  ) {
    this.isin = isin;
    this.type = type;
    this.price = price;
    this.units = units;
    this.creationTimestamp = creationTimestamp;
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
  }

  /**
   * Both timestamps come from separate DateTimeUtil.getCurrentTimestamp calls, so they need not be
   * exactly equal.
   */
  public AssetTransactionV2(
    String isin, AssetTransactionTypes type, AssetPriceV2 price, Double units
  ) {
    this.isin = isin;
    this.type = type;
    this.price = price;
    this.units = units;
    this.creationTimestamp = DateTimeUtil.getCurrentTimestamp();
    this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getIsin() {
    return isin;
  }

  public void setIsin(String isin) {
    this.isin = isin;
  }

  public AssetTransactionTypes getType() {
    return type;
  }

  public void setType(AssetTransactionTypes type) {
    this.type = type;
  }

  public AssetPriceV2 getPrice() {
    return price;
  }

  public void setPrice(AssetPriceV2 price) {
    this.price = price;
  }

  public Double getUnits() {
    return units;
  }

  public void setUnits(Double units) {
    this.units = units;
  }

  /**
   * The date is not stored on the transaction. It is read from the price object on each call.
   */
  public Date getDate() {
    return getPrice().getDate();
  }

  public Timestamp getCreationTimestamp() {
    return creationTimestamp;
  }

  public void setCreationTimestamp(Timestamp creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
  }

  public Timestamp getLastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
  }

  @Override
  public String toString() {
    return "AssetTransactionV2{"
        + "id="
        + id
        + ", isin='"
        + isin
        + '\''
        + ", type="
        + type
        + ", price="
        + price
        + ", units="
        + units
        + ", creationTimestamp="
        + creationTimestamp
        + ", lastUpdatedTimestamp="
        + lastUpdatedTimestamp
        + '}';
  }

  /**
   * Uses instanceof rather than getClass, so instances of two different subclasses with the same
   * id, ISIN, type, price and units compare equal. Timestamps are left out, so copies that differ
   * only in timestamps are also equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssetTransactionV2)) {
      return false;
    }
    AssetTransactionV2 that = (AssetTransactionV2) o;
    return (
      (getId() == that.getId())
      && getIsin().equals(that.getIsin())
      && getType() == that.getType()
      && getPrice().equals(that.getPrice())
      && getUnits().equals(that.getUnits())
    );
  }

  /**
   * Hashes the same five fields that equals compares, so equal transactions always share a hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
      getId(), getIsin(), getType(), getPrice(), getUnits()
    );
  }
}
