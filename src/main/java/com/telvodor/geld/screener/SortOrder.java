/*
 * Offers two sort directions as bottom-sheet options, converting between constants and Option
 * objects through the display name, which differs between the two constants.
 */
package com.telvodor.geld.screener;

import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum SortOrder {

    ASCENDING("Ascending", "Sort items by increasing value."),
    DESCENDING("Descending", "Sort items by decreasing value.");

    /**
     * Finds the constant whose display name equals the option title. A title matching neither
     * throws NoSuchElementException from get().
     */
    public static SortOrder fromOption(Option option) {

        return Arrays.stream(values())
                .filter(type -> type.getDisplayName().equals(option.getTitle()))
                .findFirst().get();
    }

    /**
     * Builds the full option list and returns the entry whose title matches the order's display
     * name, carrying the same title and description that order.getOption() gives. A null order
     * throws NullPointerException.
     */
    public static Option getBottomSheetOption(SortOrder order) {

        return getBottomSheetOptions().stream()
                .filter(option -> option.getTitle().equals(order.getDisplayName()))
                .findFirst().get();
    }

    public static List<Option> getBottomSheetOptions() {
        return Arrays.asList(values()).stream()
                .map(order -> order.getOption())
                .collect(Collectors.toList());
    }

    private String displayName;
    private String description;

    SortOrder(String displayName, String description) {
        this.displayName = displayName;
        this.description = description;
    }

    public Option getOption() {
        return new Option(getDisplayName(), getDescription(), false);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
