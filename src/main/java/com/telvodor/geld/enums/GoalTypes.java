/*
 * Lists goal categories, each with an icon, a title and a label split over one or two lines.
 * Implementing EnumBaseOption lets shared option code read the constant's name, title and icon
 * without knowing the concrete enum. The first and second lines are set separately from the title,
 * so they can differ from it, as MANUAL shows.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;
import com.telvodor.geld.common.EnumBaseOption;

public enum GoalTypes implements EnumBaseOption {

    ANNIVERSARY(R.drawable.ic_anniversary, "Anniversary", "Anniversary"),
    CAR(R.drawable.ic_sector_automobiles, "Car", "Car"),
    /**
     * Here the label is split over two lines, "Child's" and "Education", while the title stays on
     * one line.
     */
    CHILD_EDUCATION(R.drawable.ic_child_education, "Child's Education", "Child's", "Education"),
    CHILD_MARRIAGE(R.drawable.ic_marriage, "Child's Marriage", "Child's", "Marriage"),
    FIRE(R.drawable.ic_fire, "FIRE", "FIRE"),
    GIFT(R.drawable.ic_gift, "Gift", "Gift"),
    HOME(R.drawable.ic_real_estate, "Home", "Home"),
    /**
     * MANUAL's label reads "Add" / "Manually", unlike its title "Manual".
     */
    MANUAL(R.drawable.ic_manual_goal, "Manual", "Add", "Manually"),
    MARRIAGE(R.drawable.ic_marriage, "Marriage", "Marriage"),
    RETIREMENT(R.drawable.ic_retirement, "Retirement", "Retirement"),
    VACATION(R.drawable.ic_beach, "Vacation", "Vacation"),
    ;

    /**
     * Returns the constant's identifier, e.g. "CHILD_EDUCATION", which valueOf can map back to the
     * constant.
     */
    @Override
    public String getEnumName() { return this.name(); }

    @Override
    public String getDisplayTitle() { return this.title; }

    @Override
    public int getIcon() { return this.icon; }

    private int icon;
    private String title;
    private String firstLine;
    private String secondLine;

    GoalTypes(int icon, String title, String firstLine, String secondLine) {
        this.icon = icon;
        this.title = title;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    /**
     * The one-line constructor sets secondLine to an empty string rather than null, so callers can
     * test it with isEmpty.
     */
    GoalTypes(int icon, String title, String firstLine) {
        this.icon = icon;
        this.title = title;
        this.firstLine = firstLine;
        this.secondLine = "";
    }

    public String getTitle() {
        return this.title;
    }

    public String getFirstLine() {
        return this.firstLine;
    }

    public String getSecondLine() {
        return this.secondLine;
    }

    /**
     * Shows the title, e.g. "Child's Education", wherever the constant is turned into text.
     */
    @Override
    public String toString() {
        return this.title;
    }

}
