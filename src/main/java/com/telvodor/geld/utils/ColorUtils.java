/*
 * Supplies fixed colour lists for charts plus small helpers that replace a colour's alpha or
 * lighten it. getColorPalette picks one of the one-to-six colour palettes by count; each larger
 * palette repeats the smaller one's colours in the same order and adds one, so a given position
 * keeps its colour as the count grows. The six-colour pie chart list is a separate set of colours
 * not shared with those palettes.
 */
package com.telvodor.geld.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorUtils {

    /**
     * Every palette method builds a new ArrayList on each call, so a caller changing its list does
     * not affect other callers.
     */
    public static List<Integer> getPieChartColorListForSixColors() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#003f5c"));
        colors.add(Color.parseColor("#444e86"));
        colors.add(Color.parseColor("#955196"));
        colors.add(Color.parseColor("#dd5182"));
        colors.add(Color.parseColor("#ff6e54"));
        colors.add(Color.parseColor("#ffa600"));
        return colors;
    }

    public static List<Integer> getOneColorPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        return colors;
    }

    public static List<Integer> getTwoColorsPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        colors.add(Color.parseColor("#98D8FB"));
        return colors;
    }

    public static List<Integer> getThreeColorsPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        colors.add(Color.parseColor("#98D8FB"));
        colors.add(Color.parseColor("#C3E1FF"));
        return colors;
    }

    public static List<Integer> getFourColorsPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        colors.add(Color.parseColor("#98D8FB"));
        colors.add(Color.parseColor("#C3E1FF"));
        colors.add(Color.parseColor("#DE9AA8"));
        return colors;
    }

    public static List<Integer> getFiveColorsPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        colors.add(Color.parseColor("#98D8FB"));
        colors.add(Color.parseColor("#C3E1FF"));
        colors.add(Color.parseColor("#DE9AA8"));
        colors.add(Color.parseColor("#DA647D"));
        return colors;
    }

    public static List<Integer> getSixColorsPalette(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00A9F2"));
        colors.add(Color.parseColor("#98D8FB"));
        colors.add(Color.parseColor("#C3E1FF"));
        colors.add(Color.parseColor("#DE9AA8"));
        colors.add(Color.parseColor("#DA647D"));
        colors.add(Color.parseColor("#A7006E"));
        return colors;
    }

    /**
     * Only counts 1 to 6 are supported; zero, negatives and anything above 6 throw
     * IllegalArgumentException, so callers need at most six entries to colour.
     */
    public static List<Integer> getColorPalette(int colors){
        if(colors == 1){
            return getOneColorPalette();
        }
        else if(colors == 2) {
            return getTwoColorsPalette();
        }
        else if(colors == 3){
            return getThreeColorsPalette();
        }
        else if(colors == 4){
            return getFourColorsPalette();
        }
        else if(colors == 5){
            return getFiveColorsPalette();
        }
        else if(colors == 6){
            return getSixColorsPalette();
        }
        else{
            throw new IllegalArgumentException("Color pallete can be only generated upto 6 colous. Requested: "
            + colors + " colours.");
        }
    }

    // Sets the alpha to the given fraction (0..1) of full opacity
    public static int adjustAlpha(int color, float factor) {
        // The original alpha of color is discarded; e.g. factor 0.5 gives Math.round(127.5) = 128.
        int alpha = Math.round(factor * 255.0F);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static int lighter(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Each channel moves fraction of the way towards 255 and is truncated; e.g. red 100 with
        // fraction 0.5 becomes 100 + 155 * 0.5 = 177.5, stored as 177. Fraction 0 keeps the colour
        // and 1 gives white.
        red = (int) (red + ((255 - red) * fraction));
        green = (int) (green + ((255 - green) * fraction));
        blue = (int) (blue + ((255 - blue) * fraction));
        // Alpha is kept from the input, whereas adjustAlpha replaces it.
        int alpha = Color.alpha(color);
        return Color.argb(alpha, red, green, blue);
    }
}
