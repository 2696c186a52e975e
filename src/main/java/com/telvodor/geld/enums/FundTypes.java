/*
 * Mutual fund options: growth, dividend and dividend reinvestment.
 */
package com.telvodor.geld.enums;

public enum FundTypes {

    GROWTH,
    DIVIDEND,
    DIVIDEND_REINVESTMENT,
    ;

}
