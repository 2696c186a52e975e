/*
 * Sorting choices for asset lists, each with a title and a description. The choices are turned
 * into bottom-sheet Option entries, and a chosen Option is mapped back to its constant by matching
 * titles. The titles must therefore stay unique and match what the options show.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum AssetSortingStrategy {
    ALPHABETICAL("Alphabetical", "Sort assets by their name."),
    CURRENT_VALUE("Current Value","Sort assets by current value."),
    INVESTMENT_VALUE("Investment", "Sort assets by invested amount."),
    GAINS("Gains", "Sort assets by total gain amount."),
    GAINS_PERCENTAGE("Gains (%)", "Sort assets by total gain percentage."),
    TODAYS_GAINS("Today's Gain", "Sort assets by today's gain amount."),
    TODAYS_GAINS_PERCENTAGE("Today's Gain (%)", "Sort assets by today's gain percentage.");

    private String title;
    private String description;

    /**
     * Compares the option's title with each constant's title exactly, in declaration order. If no
     * title matches, get() throws NoSuchElementException, and a null option throws
     * NullPointerException.
     */
    public static AssetSortingStrategy fromOption(Option option) {
        return Arrays.stream(AssetSortingStrategy.values())
                .filter(assetSortingStrategy -> assetSortingStrategy.getTitle().equals(option.getTitle()))
                .findFirst()
                .get();
    }

    /**
     * Builds one Option per constant in declaration order, copying the title and description. The
     * third Option argument is false for every entry. A new list is returned on each call.
     */
    public static List<Option> getOptions() {
        return Arrays.stream(AssetSortingStrategy.values())
                .map(assetSortingStrategy -> new Option(
                        assetSortingStrategy.getTitle(),
                        assetSortingStrategy.getDescription(),
                        false
                ))
                .collect(Collectors.toList());
    }

    AssetSortingStrategy(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }
}
