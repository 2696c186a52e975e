// Stand-in for the MPAndroidChart library (not served here): a labelled series of entries and its styling.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private final List<E> entries;
    private final String label;
    /**
     * Empty here; the library starts with one colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17f;
    private boolean highlightEnabled = true;
    private boolean drawHighlightIndicators = true;

    protected DataSet(List<E> entries, String label) {
        // Null stays null here; the library substitutes an empty list.
        this.entries = entries;
        this.label = label;
    }

    public List<E> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }
}
