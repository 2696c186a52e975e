/*
 * A table row header that holds one legend entry, a title string paired with an int color, stored
 * with an id through BaseCellTableView.
 */
package com.telvodor.geld.assets.common.ui;

import android.util.Pair;

public class RowHeaderTableViewLegends extends BaseCellTableView<Pair<String, Integer>> {
    public RowHeaderTableViewLegends(String id, Pair<String, Integer> data) {
        super(id, data);
    }

    @Override
    public Pair<String, Integer> getData() {
        return super.getData();
    }

    public String getTitle() {
        return getData().first;
    }

    public int getColor() {
        return getData().second;
    }
}
