/*
 * Subclass of OtherAssets whose two constructors fill in the superclass arguments that this form
 * does not carry, so callers cannot set them.
 */
package com.telvodor.geld.db.entities.other_assets;

import com.telvodor.geld.db.entities.Money;

import java.sql.Timestamp;

/**
 * Older form of OtherAssets, without a company name and never an expense account.
 */
public class OtherAssetsV2 extends OtherAssets {

    public OtherAssetsV2(long portfolioId, String name, OtherAssetTypes type, Timestamp purchaseTimestamp, Money cost, Money value) {
        // The last superclass argument is always passed as null here.
        super(portfolioId, name, type, purchaseTimestamp, cost, value, null);
    }

    public OtherAssetsV2(Timestamp createdTimestamp, Timestamp modifiedTimestamp, long portfolioId, long otherAssetId, String name, Money value, Timestamp balanceTimestamp, OtherAssetTypes type, Money cost, Timestamp purchaseTimestamp) {
        // The superclass flag is pinned to false and the last argument to null; every other value
        // passes through in the order received.
        super(createdTimestamp, modifiedTimestamp, portfolioId, otherAssetId, name, value, false, balanceTimestamp, type, cost, purchaseTimestamp, null);
    }
}
