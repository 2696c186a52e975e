/*
 * Dividend categories: final, interim and special, plus unclassified.
 */
package com.telvodor.geld.enums;

public enum DividendType {

    FINAL,
    INTERIM,
    UNCLASSIFIED,
    SPECIAL,

}
