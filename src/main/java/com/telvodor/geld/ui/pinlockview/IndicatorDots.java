/*
 * setPinLength builds the row and updateDots marks progress. Both are package-private, so only
 * classes in this package drive the dots; PinLockView calls setPinLength once when attached and
 * updateDots after each PIN change. Each dot is a plain View whose background switches on its
 * selected state.
 */
package com.telvodor.geld.ui.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of one dot per PIN digit. The first dots, as many as digits entered, are filled
 * (selected); the rest show as rings.
 */
public class IndicatorDots extends LinearLayout {

    private static final float DOT_SIZE_DP = 14;
    private static final float DOT_SPACING_DP = 8;
    private static final float DOT_STROKE_DP = 1.5f;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Rebuilds the row with pinLength empty dots.
     */
    void setPinLength(int pinLength) {
        // Clearing first makes a repeated call replace the row rather than add to it. New dots
        // start unselected, so a later updateDots call is needed to show digits already entered.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // dp values are converted to px and truncated. For example, 14 dp at density 2.75 is 38.5,
        // giving 38 px.
        int size = (int) (DOT_SIZE_DP * density);
        int spacing = (int) (DOT_SPACING_DP * density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            // Each dot gets its own drawable, so each one reflects only its own selected state.
            dot.setBackground(getDotDrawable(density));
            LayoutParams layoutParams = new LayoutParams(size, size);
            // Side margins leave two spacings between neighbouring dots and one at each end. For
            // example, 8 dp at density 2 gives 16 px per side and 32 px between dots.
            layoutParams.setMargins(spacing, 0, spacing, 0);
            addView(dot, layoutParams);
        }
    }

    /**
     * Fills the first filledCount dots and empties the others.
     */
    void updateDots(int filledCount) {
        for (int i = 0; i < getChildCount(); i++) {
            // A filledCount above the dot count fills every dot; zero or a negative count empties
            // them all.
            getChildAt(i).setSelected(i < filledCount);
        }
    }

    private StateListDrawable getDotDrawable(float density) {
        int stroke = (int) (DOT_STROKE_DP * density);
        GradientDrawable filled = new GradientDrawable();
        filled.setShape(GradientDrawable.OVAL);
        filled.setColor(Color.DKGRAY);
        GradientDrawable empty = new GradientDrawable();
        empty.setShape(GradientDrawable.OVAL);
        empty.setStroke(stroke, Color.DKGRAY);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, filled);
        // The empty state set matches any state, so it must be added after the selected entry,
        // which is checked first.
        drawable.addState(new int[]{}, empty);
        return drawable;
    }
}
