/*
 * Enumerates transaction kinds. Each has a label returned by toString and a numeric compareOrder
 * used for ordering. Static helpers classify a type by its effect on units or on net worth, and
 * list the types offered for a given asset class.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.enums.AssetClassEnum;

import java.util.ArrayList;
import java.util.List;

public enum AssetTransactionTypes {
  /**
   * compareOrder does not follow declaration order. The sequence is BUY 0, CONTRIBUTION 1,
   * INTEREST 2, SELL 3, WITHDRAWAL 4, CHARGES 5, MATURITY 6.
   */
  BUY("Buy", 0L),
  CHARGES("Charges", 5L),
  CONTRIBUTION("Contribution", 1L),
  INTEREST("Interest", 2L),
  MATURITY("Maturity", 6L),
  SELL("Sell", 3L),
  WITHDRAWAL("Withdrawal", 4L);

  private String displayString;
  Long compareOrder;

  public static boolean isNegativeUnitsTransaction(AssetTransactionTypes type) {
    return type == CHARGES || type == SELL || type == WITHDRAWAL;
  }

  /**
   * MATURITY falls in neither this set nor isNegativeUnitsTransaction, and INTEREST counts only
   * here.
   */
  public static boolean isPositiveNetWorthTransaction(AssetTransactionTypes type) {
    return type == BUY || type == CONTRIBUTION || type == INTEREST;
  }

  /**
   * GOLD gets BUY then SELL. NPS gets CONTRIBUTION, CHARGES, WITHDRAWAL. Every other class, and
   * null, gets an empty list. The output order follows the order of the checks.
   */
  public static List<AssetTransactionTypes> listForAsset(AssetClassEnum assetClass) {
    List<AssetTransactionTypes> list = new ArrayList<>();

    if (assetClass == AssetClassEnum.GOLD) {
      list.add(AssetTransactionTypes.BUY);
    }
    if (assetClass == AssetClassEnum.NPS) {
      list.add(AssetTransactionTypes.CONTRIBUTION);
    }
    if (assetClass == AssetClassEnum.NPS) {
      list.add(AssetTransactionTypes.CHARGES);
    }
    if (assetClass == AssetClassEnum.GOLD) {
      list.add(AssetTransactionTypes.SELL);
    }
    if (assetClass == AssetClassEnum.NPS) {
      list.add(AssetTransactionTypes.WITHDRAWAL);
    }

    return list;
  }

  AssetTransactionTypes(String displayString, Long compareOrder) {
    this.displayString = displayString;
    this.compareOrder = compareOrder;
  }

  public Long getCompareOrder() {
    return compareOrder;
  }

  @Override
  public String toString() {
    return displayString;
  }
}
