/*
 * Lets price-history types expose an asset code and its price.
 */
package com.telvodor.geld.db.entities;

public interface PriceHistory {

    String getCode();

    AssetPrice getAssetPrice();
}
