/*
 * Contract for a selectable option exposing an internal name, display title and icon.
 */
package com.telvodor.geld.common;

public interface EnumBaseOption {
    String getEnumName();
    String getDisplayTitle();
    int getIcon();
}
