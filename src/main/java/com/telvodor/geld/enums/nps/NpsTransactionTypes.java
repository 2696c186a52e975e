/*
 * Three transaction kinds, with a static mapping onto the matching AssetTransactionTypes values.
 */
package com.telvodor.geld.enums.nps;

import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;

public enum NpsTransactionTypes {
  CHARGES,
  CONTRIBUTION,
  WITHDRAWAL,
  ;

  /**
   * Anything other than CHARGES or CONTRIBUTION, null included, maps to WITHDRAWAL.
   */
  public static AssetTransactionTypes toAssetTransactionType(NpsTransactionTypes type) {
    if (type == CHARGES) return AssetTransactionTypes.CHARGES;
    if (type == CONTRIBUTION) return AssetTransactionTypes.CONTRIBUTION;
    return AssetTransactionTypes.WITHDRAWAL;
  }
}
