/*
 * Subclass of OtherAssetPriceHistory that adds no fields or behaviour of its own; each of its
 * three constructors passes its arguments unchanged, in the same order, to the matching superclass
 * constructor.
 */
package com.telvodor.geld.db.entities.other_assets;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Older form of OtherAssetPriceHistory.
 */
public class OtherAssetPriceHistoryV2 extends OtherAssetPriceHistory {

    /**
     * Takes an OtherAssetsV2 as the asset, so entries built this way are tied to the older asset
     * form.
     */
    public OtherAssetPriceHistoryV2(OtherAssetsV2 otherAsset, Timestamp timestamp, Money balance) {
        super(otherAsset, timestamp, balance);
    }

    public OtherAssetPriceHistoryV2(long portfolioId, long importedAccountId, Timestamp timestamp, Money value) {
        super(portfolioId, importedAccountId, timestamp, value);
    }

    public OtherAssetPriceHistoryV2(Timestamp createdTimestamp, Timestamp modifiedTimestamp, long portfolioId, long importedAccountId, Timestamp timestamp, Date valueDate, Money value) {
        super(createdTimestamp, modifiedTimestamp, portfolioId, importedAccountId, timestamp, valueDate, value);
    }
}
