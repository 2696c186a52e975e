/*
 * Kinds of value a screener filter can hold: numeric range, string list or string map.
 */
package com.telvodor.geld.screener;

public enum FilterValueType {
    NUMERIC_RANGE,
    STRING_ENUM,
    STRING_MAP
}
