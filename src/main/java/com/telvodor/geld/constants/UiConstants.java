/*
 * Holds layout sizes in dp as floats for the home screen, headers, asset screens and transaction
 * cards, plus integer positions for the bottom navigation bar. The values are raw numbers, and
 * nothing here converts them to pixels. None of the fields is final, so each can be reassigned at
 * run time.
 */
package com.telvodor.geld.constants;

public class UiConstants {
    /**
     * Home page
     */
    public static float BASE_DEVICE_WIDTH_DP = (float) 411.42856;
    /**
     * Both base dimensions are double literals narrowed to float, so each keeps only float
     * precision, about seven significant digits.
     */
    public static float BASE_DEVICE_HEIGHT_DP = (float) 748.8571;
    public static float HOME_NET_WORTH_TEXT_SIZE_DP = 24;
    public static float HOME_NET_WORTH_TITLE_TEXT_SIZE_DP = 18;
    public static float HOME_TICKER_TAPE_TICKER_TEXT_SIZE_DP = 16;
    public static float HOME_TICKER_TAPE_VALUE_TEXT_SIZE_DP = 12;
    public static float HOME_TICKER_TAPE_DIRECTION_TEXT_SIZE_DP = 14;
    public static float HOME_PORTFOLIO_CARD_PADDING_DP = 12;
    public static float HOME_PORTFOLIO_CARD_CORNER_RADIUS_DP = 12;
    public static float HOME_CARD_VIEW_BOTTOM_PADDING_DP = 16;

    /**
     * Common
     */
    public static float HEADER_BACK_BUTTON_IMAGE_WIDTH_DP = 12;
    public static float HEADER_ADD_IMAGE_WIDTH_DP = 20;
    public static float HEADER_SORT_IMAGE_WIDTH_DP = 20;
    /**
     * Tab positions 0 to 3 follow the order home, market watch, expenses, goals.
     */
    public static int BOTTOM_NAVIGATION_HOME_INDEX = 0;
    public static int BOTTOM_NAVIGATION_MARKET_WATCH_INDEX = 1;
    public static int BOTTOM_NAVIGATION_EXPENSES_INDEX = 2;
    public static int BOTTOM_NAVIGATION_GOALS_INDEX = 3;
    /**
     * Screens reached from outside the bar. No tab of the bar has these values, so the bar marks
     * none of its tabs as current on them.
     */
    public static int BOTTOM_NAVIGATION_TOOLS_INDEX = 4;
    public static int BOTTOM_NAVIGATION_SETTINGS_INDEX = 5;
    public static float FAB_MARGIN_DP = 16;

    public static float BOTTOM_NAVIGATION_VIEW_HEIGHT_DP = 56;

    /**
     * Assets
     */
    public static float ASSET_OVERVIEW_MARGIN_LEFT_DP = 16;
    public static float ASSET_OVERVIEW_MARGIN_TOP_DP = 10;
    /**
     * This is the only negative value here, so as a top margin it moves the tab layout 12 up
     * toward the view above it.
     */
    public static float ASSET_TAB_LAYOUT_MARGIN_TOP = -12;
    public static float ASSET_LAYOUT_MARGIN_DP = 4;
    public static float ASSET_RELATIVE_LAYOUT_PRICE_LEFT_PADDING_DP = 20;
    public static float ASSET_STOCK_MUTUAL_FUND_HOLDING_CHART_SIZE_DP = 300;
    public static float ASSET_STOCK_MUTUAL_FUND_HOLDING_MONTHS_PADDING_DP = 26;
    /**
     * The first card's four column widths add up to 100 + 60 + 80 + 80 = 320 dp.
     */
    public static float ASSET_TRANSACTION_CARD_DATE_WIDTH_DP = 100;
    public static float ASSET_TRANSACTION_CARD_TYPE_WIDTH_DP = 60;
    public static float ASSET_TRANSACTION_CARD_PRICE_WIDTH_DP = 80;
    public static float ASSET_TRANSACTION_CARD_UNITS_WIDTH_DP = 80;
    public static float ASSET_TRANSACTION_CARD_EDIT_IMAGE_SIZE_DP = 20;

    public static float FIXED_DEPOSIT_PRICE_TEXT_SIZE_DP = 20;

    /**
     * Split asset card
     */
    public static float ASSET_CARDS_TITLE_TEXT_SIZE_DP = 20;
    public static float ASSET_HOME_CARD_PADDING_DP = 12;
    public static float ASSET_HOME_CARD_SEPARATOR_HEIGHT_DP = 64;
    public static float ASSET_HOME_CARD_SEPARATOR_PADDING_LEFT_DP = 8;
    public static float ASSET_HOME_CARD_SEPARATOR_PADDING_RIGHT_DP = 16;
    public static float ASSET_HOME_CARD_CHANGE_LAYOUT_WIDTH_DP = 48;

    /**
     * Split asset small card
     */
    public static float ASSET_TRANSACTION_CARD_V2_DATE_WIDTH_DP = 80;
    public static float ASSET_TRANSACTION_CARD_V2_TYPE_WIDTH_DP = 100;
    public static float ASSET_TRANSACTION_CARD_V2_PRICE_WIDTH_DP = 90;
    public static float ASSET_TRANSACTION_CARD_V2_UNITS_WIDTH_DP = 80;
}
