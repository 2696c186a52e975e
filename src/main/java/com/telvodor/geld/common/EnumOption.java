/*
 * Pairs a fixed option with a mutable tick. The option is set once in the constructor, while
 * setSelected changes the tick as the user toggles it.
 */
package com.telvodor.geld.common;

/**
 * An option of a list screen together with whether the user has ticked it.
 */
public class EnumOption {

    private EnumBaseOption option;
    private boolean selected;

    public EnumOption(EnumBaseOption option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    public EnumBaseOption getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
