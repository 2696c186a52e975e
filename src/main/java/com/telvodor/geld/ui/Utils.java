/*
 * Static helpers for the UI: converting dp to pixels for the current display, and setting an
 * action bar's elevation, optional back arrow and title.
 */
package com.telvodor.geld.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;

import com.telvodor.geld.R;

public class Utils {
    public static int getPxFromDP(Resources resources, float dp) {
        // applyDimension returns a float and the cast truncates it: 3 dp at density 1.5 is 4.5 px,
        // which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.getDisplayMetrics());
    }

    public static void SetUpActionBar(int elevation, boolean HomeButtonEnabled, String title, ActionBar ab, Context context) {
        ab.setElevation(elevation);
        if(HomeButtonEnabled) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            // The back arrow drawable is tinted black with SRC_ATOP before it is set as the up
            // indicator.
            Drawable drawable = context.getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
            drawable.setColorFilter(context.getResources().getColor(R.color.colorBlack), PorterDuff.Mode.SRC_ATOP);
            ab.setHomeAsUpIndicator(drawable);
        }
        // A null or empty title hides the title area instead of setting one.
        if (!TextUtils.isEmpty(title)) {
            ab.setTitle(title);
        } else {
            ab.setDisplayShowTitleEnabled(false);
        }
    }
}
