/*
 * Table cell that holds a percentage as a Double; its string form is the number itself, such as
 * 12.5.
 */
package com.telvodor.geld.assets.common.ui;

public class CellTableViewPercentage extends BaseCellTableView<Double> {
    public CellTableViewPercentage(String id, Double percentage) {
        super(id, percentage);
    }

    @Override
    public Double getData() {
        return super.getData();
    }

    @Override
    public String toString() {
        return getData().toString();
    }
}
