/*
 * Table column header cell that stores its header text as the cell's String data.
 */
package com.telvodor.geld.assets.common.ui;

public class ColumnHeaderTableView extends BaseCellTableView<String>{

    public ColumnHeaderTableView(String id, String header) {
        super(id, header);
    }

    @Override
    public String getData() {
        return super.getData();
    }
}
