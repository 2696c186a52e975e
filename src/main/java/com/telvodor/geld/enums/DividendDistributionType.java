/*
 * Whether a dividend is paid out as cash or as extra units.
 */
package com.telvodor.geld.enums;

public enum DividendDistributionType {

    CASH,
    UNITS,

}
