/*
 * Models an asset such as real estate or precious metals as a kind of cash account whose balance
 * is its current value. It adds a type, cost, purchase time and company name to the
 * BaseCashAccounts fields. The type picks the icon, and the purchase time gives the purchase date.
 * One constructor builds a new asset; the other rebuilds one with its stored ids and timestamps.
 */
package com.telvodor.geld.db.entities.other_assets;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class OtherAssets extends BaseCashAccounts {

    /**
     * Package-private, so other classes in this package can read these fields directly as well as
     * through the getters.
     */
    OtherAssetTypes type;
    Money cost;
    Timestamp purchaseTimestamp;
    String companyName;

    /**
     * Throws NullPointerException when no purchase timestamp is set. The result holds the same
     * milliseconds as the timestamp.
     */
    public Date getPurchaseDate() {
        return new Date(getPurchaseTimestamp().getTime());
    }

    /**
     * Any type other than real estate or precious metals, including a null type, gets the generic
     * money icon.
     */
    public int getIconDrawable() {
        if (getType() == OtherAssetTypes.REAL_ESTATE)
            return R.drawable.ic_real_estate;
        else if (getType() == OtherAssetTypes.PRECIOUS_METALS)
            return R.drawable.ic_diamond;
        else
            return R.drawable.ic_money;
    }

    /**
     * A new asset passes -1 as its id and the start of the current date as its balance timestamp.
     * It is never an expense account.
     */
    public OtherAssets(long portfolioId, String name, OtherAssetTypes type, Timestamp purchaseTimestamp, Money cost, Money value, String companyName) {
        // The value is handed to the base class as its balance, while cost is kept in this class.
        // Example: an asset added at any time today gets the start of today as its balance
        // timestamp, whatever its purchase time.
        super(portfolioId, -1L, name, value, false, DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));
        this.type = type;
        this.cost = cost;
        this.purchaseTimestamp = purchaseTimestamp;
        this.companyName = companyName;
    }

    /**
     * Argument order differs from the constructor above: value and balance timestamp come before
     * type, cost and purchase timestamp.
     */
    public OtherAssets(Timestamp createdTimestamp, Timestamp modifiedTimestamp, long portfolioId, long otherAssetId, String name, Money value, boolean isExpenseAccount, Timestamp balanceTimestamp, OtherAssetTypes type, Money cost, Timestamp purchaseTimestamp, String companyName) {
        super(createdTimestamp, modifiedTimestamp, portfolioId, otherAssetId, name, value, isExpenseAccount, balanceTimestamp);
        this.type = type;
        this.cost = cost;
        this.purchaseTimestamp = purchaseTimestamp;
        this.companyName = companyName;
    }

    public OtherAssetTypes getType() {
        return type;
    }

    public void setType(OtherAssetTypes type) {
        this.type = type;
    }

    public Money getCost() {
        return cost;
    }

    public void setCost(Money cost) {
        this.cost = cost;
    }

    public Timestamp getPurchaseTimestamp() {
        return purchaseTimestamp;
    }

    /**
     * Changing it also changes what getPurchaseDate returns, since that date is derived on each
     * call.
     */
    public void setPurchaseTimestamp(Timestamp purchaseTimestamp) {
        this.purchaseTimestamp = purchaseTimestamp;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String toString() {
        // Wraps the base class toString, so the output holds the base fields followed by the four
        // added here.
        return "OtherAssets{" +
                super.toString() +
                ", type=" + type +
                ", cost=" + cost +
                ", purchaseTimestamp=" + purchaseTimestamp +
                ", companyName=" + companyName +
                '}';
    }
}
