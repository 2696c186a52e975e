/*
 * Returns a dimension resource in pixels for the current display, as an unrounded float.
 */
package com.telvodor.geld.ui.pinlockview;

import android.content.Context;

import androidx.annotation.DimenRes;

public class ResourceUtils {

    public static float getDimensionInPx(Context context, @DimenRes int id) {
        return context.getResources().getDimension(id);
    }
}
