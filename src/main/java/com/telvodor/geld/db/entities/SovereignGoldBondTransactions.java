/*
 * Records one buy or sell style transaction on a gold bond, adding its NSE symbol to the
 * AssetTransaction fields. The symbol also serves as getCode. An instance can be built from the
 * owning bond, from stored fields, from another instance, or from a Parcel. writeToParcel writes
 * the superclass fields first and then the symbol, and the Parcel constructor reads them back in
 * that same order.
 */
package com.telvodor.geld.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class SovereignGoldBondTransactions extends AssetTransaction {
    private String nseSymbol;

    @Override
    public String getCode() {
        return getNseSymbol();
    }

    @Override
    public SovereignGoldBondTransactions getCopy() {
        return new SovereignGoldBondTransactions(this);
    }

    /**
     * Takes the asset type and symbol from the bond, and stamps both creation date and last update
     * with the current time.
     */
    public SovereignGoldBondTransactions(SovereignGoldBonds asset, Date date, AssetTransactionTypes type, Double price, Double units) {
        super(asset.getAssetType(), date, type, price, units, DateTimeUtil.getCurrentDate(), DateTimeUtil.getCurrentTimestamp());
        this.nseSymbol = asset.getNseSymbol();
    }

    /**
     * Full constructor used when restoring stored rows and by the copy constructor.
     */
    public SovereignGoldBondTransactions(AssetType assetType, Date date, AssetTransactionTypes type, Double price, Double units, Date creationDate, Timestamp lastUpdatedTimestamp, String nseSymbol) {
        super(assetType, date, type, price, units, creationDate, lastUpdatedTimestamp);
        this.nseSymbol = nseSymbol;
    }

    /**
     * Copies field by field through the full constructor, keeping the original creation date and
     * last-updated timestamp. getCopy relies on this.
     */
    public SovereignGoldBondTransactions(SovereignGoldBondTransactions assetTransaction){
        this(assetTransaction.getAssetType(), assetTransaction.getDate(), assetTransaction.getType(), assetTransaction.getPrice(), assetTransaction.getUnits(), assetTransaction.getCreationDate(), assetTransaction.getLastUpdatedTimestamp(), assetTransaction.getNseSymbol());
    }

    /**
     * Must read in the same order that writeToParcel writes: superclass fields first, then the
     * symbol.
     */
    public SovereignGoldBondTransactions(Parcel in){
        super(in);
        this.setNseSymbol(in.readString());
    }

    public String getNseSymbol() {
        return nseSymbol;
    }

    public void setNseSymbol(String nseSymbol) {
        this.nseSymbol = nseSymbol;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appending the symbol after the superclass data keeps the layout the Parcel constructor
        // expects.
        super.writeToParcel(dest, flags);
        dest.writeString(this.getNseSymbol());
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SovereignGoldBondTransactions> CREATOR = new Parcelable.Creator<SovereignGoldBondTransactions>(){

        @Override
        public SovereignGoldBondTransactions createFromParcel(Parcel in) {
            return new SovereignGoldBondTransactions(in);
        }

        @Override
        public SovereignGoldBondTransactions[] newArray(int size) {

            return new SovereignGoldBondTransactions[size];
        }
    };

    @Override
    public String toString() {
        return "SovereignGoldBondTransactions{" +
                "nseSymbol='" + nseSymbol + '\'' +
                "assetTransaction='" + super.toString() + '\'' +
                '}';
    }
}
