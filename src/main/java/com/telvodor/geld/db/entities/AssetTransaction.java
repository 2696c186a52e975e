/*
 * Abstract record of one asset transaction: asset type, transaction type, date, price, a unit
 * count rounded to four decimal places, and creation and update stamps. Subclasses supply getCode
 * and getCopy. merge folds a matching transaction into this one by adding units and taking a
 * unit-weighted average price. isSameDayAndTypeTransaction tests for a match that also includes
 * the subclass code. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telvodor.geld.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public abstract class AssetTransaction implements Parcelable {
    /**
     * Scales units to four decimal places; setUnits(1.23456) gives round(12345.6) = 12346, so
     * units become 1.2346.
     */
    private static Long UNITS_MULTIPLIER = 10000L;

    abstract public String getCode();

    abstract public AssetTransaction getCopy();

    private AssetType assetType;
    private Date date;
    private AssetTransactionTypes type;
    private Double units;
    private Double price;
    private Date creationDate;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Returns false and changes nothing if the asset type, transaction type or date differ. The
     * date test is Date.equals rather than the DateTimeUtil day comparison, and the subclass code
     * is not compared. For example, 10 units at 100 merged with 30 units at 200 gives a price of
     * (1000 + 6000) / 40 = 175 and 40 units.
     */
    public boolean merge(AssetTransaction transaction) {
        if (!getAssetType().equals(transaction.getAssetType())) {
            return false;
        }
        if (!getType().equals(transaction.getType())) {
            return false;
        }
        if (!getDate().equals(transaction.getDate())) {
            return false;
        }

        // The price must be computed before setUnits, because the weighting needs this
        // transaction's original unit count.
        Double newPrice = ((getUnits() * getPrice()) + (transaction.getUnits() * transaction.getPrice())) /
                (getUnits() + transaction.getUnits());
        setUnits(this.getUnits() + transaction.getUnits());
        setPrice(newPrice);

        return true;
    }

    /**
     * Unlike merge, this also requires equal getCode values. The day is compared through
     * DateTimeUtil.isDateEqual rather than Date.equals.
     */
    public boolean isSameDayAndTypeTransaction(AssetTransaction transaction) {
        if (!getAssetType().equals(transaction.getAssetType())) {
            return false;
        }
        if (!getCode().equals(transaction.getCode())) {
            return false;
        }
        if (!getType().equals(transaction.getType())) {
            return false;
        }
        return DateTimeUtil.isDateEqual(getDate(), transaction.getDate());
    }

    /**
     * Units go through setUnits so that they are rounded to four decimals, while the price is
     * stored unrounded.
     */
    public AssetTransaction(AssetType assetType, Date date, AssetTransactionTypes type, Double price, Double units,
                            Date creationDate, Timestamp lastUpdatedTimestamp) {

        this.assetType = assetType;
        this.date = date;
        this.type = type;
        this.price = price;
        setUnits(units);
        this.creationDate = creationDate;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Dates and the timestamp are
     * parsed back from their toString forms with valueOf, and units are rounded again by setUnits.
     */
    protected AssetTransaction(Parcel in) {
        this.setAssetType(AssetType.valueOf(in.readString()));
        this.setDate(Date.valueOf(in.readString()));
        this.setType(AssetTransactionTypes.valueOf(in.readString()));
        this.setPrice(in.readDouble());
        this.setUnits(in.readDouble());
        this.setCreationDate(Date.valueOf(in.readString()));
        this.setLastUpdatedTimestamp(Timestamp.valueOf(in.readString()));
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public AssetTransactionTypes getType() {
        return type;
    }

    public void setType(AssetTransactionTypes type) {
        this.type = type;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getUnits() {
        return units;
    }

    /**
     * Returns units as a scaled integer, for example 1.2346 becomes 12346. The rounding absorbs
     * products such as 12345.999… from double arithmetic.
     */
    public Long getLongUnits() {
        return Math.round(getUnits() * UNITS_MULTIPLIER);
    }

    public void setUnits(Double units) {
        this.units = ((double) (Math.round(units * UNITS_MULTIPLIER)) / UNITS_MULTIPLIER);
    }

    /**
     * Inverse of getLongUnits: 12346 becomes 1.2346, with no further rounding.
     */
    public void setLongUnits(long units) {
        this.units = ((double) (units) / UNITS_MULTIPLIER);
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Equality needs the same concrete class and equal asset type, date, type, price and units.
     * The code, creation date and update timestamp are ignored, and hashCode uses the same five
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssetTransaction that = (AssetTransaction) o;
        return assetType == that.assetType &&
                Objects.equals(date, that.date) &&
                type == that.type &&
                Objects.equals(price, that.price) &&
                Objects.equals(units, that.units);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assetType, date, type, price, units);
    }

    @Override
    public String toString() {
        return "AssetTransaction{" +
                "assetType=" + assetType +
                ", date=" + date +
                ", type=" + type +
                ", price=" + price +
                ", units=" + units +
                ", creationDate=" + creationDate +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is dereferenced through name() or toString(), so every field must be non-null
        // before parceling or a NullPointerException is thrown.
        dest.writeString(getAssetType().name());
        dest.writeString(getDate().toString());
        dest.writeString(getType().name());
        dest.writeDouble(getPrice());
        dest.writeDouble(getUnits());
        dest.writeString(getCreationDate().toString());
        dest.writeString(getLastUpdatedTimestamp().toString());
    }
}
