/*
 * Mutable holder for one OptionsSheet entry: an icon, one or two title lines and a click callback.
 * The callback's Boolean result tells the sheet whether to dismiss.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.graphics.drawable.Drawable;

import java.util.function.Function;

public class OptionsSheetOption {
    /**
     * Single-line form; the second title line is left null.
     */
    public OptionsSheetOption(Drawable icon, String titleLineOne, Function<Void, Boolean> onClick) {
        this(icon, titleLineOne, null, onClick);
    }

    public OptionsSheetOption(Drawable icon, String titleLineOne, String titleLineTwo, Function<Void, Boolean> onClick) {
        this.icon = icon;
        this.titleLineOne = titleLineOne;
        this.titleLineTwo = titleLineTwo;
        this.onClick = onClick;
    }

    Drawable icon;
    String titleLineOne;
    String titleLineTwo;
    /**
     * A null callback leaves the slot without a click listener. A result of true closes the sheet,
     * and false keeps it open.
     */
    Function<Void, Boolean> onClick;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitleLineOne() {
        return titleLineOne;
    }

    public void setTitleLineOne(String titleLineOne) {
        this.titleLineOne = titleLineOne;
    }

    public String getTitleLineTwo() {
        return titleLineTwo;
    }

    public void setTitleLineTwo(String titleLineTwo) {
        this.titleLineTwo = titleLineTwo;
    }

    public Function<Void, Boolean> getOnClick() {
        return onClick;
    }

    public void setOnClick(Function<Void, Boolean> onClick) {
        this.onClick = onClick;
    }
}
