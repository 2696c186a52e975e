/*
 * Immutable sheet entry: the title, description, icon resource and selected flag are all set once.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

/**
 * One entry of an options sheet. Options are matched by title, so titles within one list must
 * differ.
 */
public class Option {

    private final String title;
    private final String description;
    private final int icon;
    private final boolean selected;

    /**
     * Without an icon argument, the icon is -1.
     */
    public Option(String title, String description, boolean selected) {
        // Delegates to the full constructor, so both paths assign every field in one place.
        this(title, description, -1, selected);
    }

    public Option(String title, String description, int icon, boolean selected) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Check for -1 before using the value as a resource id.
     */
    public int getIcon() {
        return icon;
    }
}
