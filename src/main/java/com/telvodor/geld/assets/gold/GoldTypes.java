/*
 * Lists the gold kinds: 24-karat physical, 22-karat physical and SGB_INDIA.
 */
package com.telvodor.geld.assets.gold;

public enum GoldTypes {
    PHYSICAL_GOLD_24K,
    PHYSICAL_GOLD_22K,
    SGB_INDIA
}
