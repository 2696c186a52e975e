/*
 * Reminder offsets, each with display text and a number of days before the event.
 */
package com.telvodor.geld.enums;

public enum ReminderType {
    /**
     * NONE and SAME_DAY both carry 0 days, so days alone cannot tell them apart.
     */
    NONE("None", 0),
    SAME_DAY("Same day", 0),
    PREVIOUS_DAY("A day before", 1),
    PREVIOUS_WEEK("A week before", 7);

    private String displayString;
    private int days;

    ReminderType(String displayString, int days) {
        this.displayString = displayString;
        this.days = days;
    }

    public String getDisplayString() {
        return displayString;
    }

    public int getDays() {
        return days;
    }

    @Override
    public String toString() {
        return displayString;
    }
}
