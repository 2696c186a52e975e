// Stand-in for the TableView library (not served here): makes and fills the table's views through the create and bind callbacks.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    private TableView tableView;
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getCellItemViewType(int columnPosition);

    public abstract int getColumnHeaderItemViewType(int columnPosition);

    public abstract int getRowHeaderItemViewType(int rowPosition);

    /** Called by TableView.setAdapter. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
        fillTable();
    }

    public TableView getTableView() {
        return tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems;
        this.rowHeaderItems = rowHeaderItems;
        this.cellItems = cellItems;
        fillTable();
    }

    /** Rebuilds the table: a header row (corner, column headers), then per row its header and cells. */
    private void fillTable() {
        if (tableView == null)
            return;
        // Every fill builds all views anew with no recycling, unlike the library, whose
        // RecyclerViews bind only the cells in view.
        tableView.removeAllViews();
        TableRow headerRow = new TableRow(tableView.getContext());
        tableView.addView(headerRow);
        headerRow.addView(onCreateCornerView(headerRow));
        for (int column = 0; column < columnHeaderItems.size(); column++) {
            AbstractViewHolder holder = onCreateColumnHeaderViewHolder(headerRow, getColumnHeaderItemViewType(column));
            headerRow.addView(holder.itemView);
            onBindColumnHeaderViewHolder(holder, columnHeaderItems.get(column), column);
        }
        for (int row = 0; row < rowHeaderItems.size(); row++) {
            TableRow tableRow = new TableRow(tableView.getContext());
            tableView.addView(tableRow);
            AbstractViewHolder rowHeader = onCreateRowHeaderViewHolder(tableRow, getRowHeaderItemViewType(row));
            tableRow.addView(rowHeader.itemView);
            onBindRowHeaderViewHolder(rowHeader, rowHeaderItems.get(row), row);
            List<C> cells = row < cellItems.size() ? cellItems.get(row) : new ArrayList<>();
            for (int column = 0; column < cells.size(); column++) {
                AbstractViewHolder cell = onCreateCellViewHolder(tableRow, getCellItemViewType(column));
                tableRow.addView(cell.itemView);
                onBindCellViewHolder(cell, cells.get(column), column, row);
            }
        }
    }
}
