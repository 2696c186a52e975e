/*
 * Names three donation splash events; each string equals its constant's name written in lower
 * case.
 */
package com.telvodor.geld.constants;

public class UserMetricsConstants {
    /**
     * Supporter events
     */
    public static String DONATION_SPLASH_DONATE_NOW_CLICKED = "donation_splash_donate_now_clicked";
    public static String DONATION_SPLASH_MAYBE_LATER_CLICKED = "donation_splash_maybe_later_clicked";
    public static String DONATION_SPLASH_SHOWN = "donation_splash_shown";
}
