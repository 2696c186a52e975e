/*
 * Chart modes for net-worth and investment graphs, each with a display name and a description.
 * Helpers map a chosen Option back to a mode by display name, list the modes for the home screens,
 * and give the two legend labels for each mode.
 */
package com.telvodor.geld.enums;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ChartTypes {
    INVESTMENT("Investment", "Will only show the amount invested"),
    INVESTMENT_VS_NET_WORTH("Investment vs. Net Worth", "Comparison between invsetments and net worth"),
    NET_WORTH("Net Worth", "Will only show your net worth"),
    NET_WORTH_VS_INDEX("Net Worth Vs. Index", "Comparison between net worth and index.");

    /**
     * Matches the option's title against display names, not constant names. If nothing matches,
     * get() throws NoSuchElementException.
     */
    public static ChartTypes fromOption(Option option) {
        return Arrays.asList(ChartTypes.values())
                .stream()
                .filter(types -> types.getDisaplyName().equals(option.getTitle()))
                .findFirst()
                .get();
    }

    /**
     * Returns a new list of all four modes in declaration order. getChartTypesForAssetHomePage
     * builds the same four in the same order.
     */
    public static List<ChartTypes> getChartTypesForHomePage() {
        List<ChartTypes> types = new ArrayList<>();

        types.add(INVESTMENT);
        types.add(INVESTMENT_VS_NET_WORTH);
        types.add(NET_WORTH);
        types.add(NET_WORTH_VS_INDEX);

        return types;
    }

    public static List<ChartTypes> getChartTypesForAssetHomePage() {
        List<ChartTypes> types = new ArrayList<>();

        types.add(INVESTMENT);
        types.add(INVESTMENT_VS_NET_WORTH);
        types.add(NET_WORTH);
        types.add(NET_WORTH_VS_INDEX);

        return types;
    }

    /**
     * The first label names the first series and the second names the comparison series.
     * Single-series modes return "" as the second label. For example, INVESTMENT_VS_NET_WORTH
     * gives ("Net Worth", "Investment"). A null type throws in the switch.
     */
    public static Pair<String, String> getLegends(ChartTypes type) {
        switch (type) {
            case NET_WORTH: return new Pair<>("Net Worth", "");

            case INVESTMENT: return new Pair<>("Investment", "");

            case INVESTMENT_VS_NET_WORTH: return new Pair<>("Net Worth", "Investment");

            case NET_WORTH_VS_INDEX: return new Pair<>("Net Worth", "NIFTY 50");

            default: return new Pair<>("", "");
        }
    }

    private String disaplyName;
    private String description;

    ChartTypes(String disaplyName, String description) {
        this.disaplyName = disaplyName;
        this.description = description;
    }

    public String getDisaplyName() {
        return this.disaplyName;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * String conversion shows the display name, the same text that fromOption matches against, not
     * the constant name.
     */
    @NonNull
    @Override
    public String toString() {
        return this.disaplyName;
    }
}
