/*
 * Wraps a plain string as an option, so one string serves as both its internal name and its
 * display title, with an optional icon value.
 */
package com.telvodor.geld.common;

public class StringOptions implements EnumBaseOption {

    private String option;
    private int icon;

    public StringOptions(String option) {
        // Without an icon argument, -1 is stored as the icon.
        this(option, -1);
    }

    public StringOptions(String option, int icon) {
        this.option = option;
        this.icon = icon;
    }

    @Override
    public String getEnumName() {
        return option;
    }

    @Override
    public String getDisplayTitle() {
        return option;
    }

    @Override
    public int getIcon() {
        return icon;
    }
}
