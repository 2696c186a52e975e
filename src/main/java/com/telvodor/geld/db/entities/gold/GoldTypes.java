/*
 * Selects which price source Gold uses for a row.
 */
package com.telvodor.geld.db.entities.gold;

public enum GoldTypes {
    PHYSICAL_GOLD_24K, PHYSICAL_GOLD_22K, SGB_INDIA
}
