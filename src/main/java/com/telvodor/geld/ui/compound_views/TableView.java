/*
 * Draws a grid of strings: a column of row headers in binding.rows beside a block in
 * binding.columns holding one column-header row followed by the data rows. initialize inflates the
 * frame and must run before updateData, which stores the three lists, clears both containers and
 * rebuilds them. Each cell gets the same scaled width and height, and the row-header column starts
 * with an empty corner cell, so each row header sits level with its data row. Header labels longer
 * than 30 characters are cut to 27 plus an ellipsis, while data cells are shown in full.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.TableCellBinding;
import com.telvodor.geld.databinding.TableColumnHeaderBinding;
import com.telvodor.geld.databinding.TableRowHeaderBinding;
import com.telvodor.geld.databinding.TableViewBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class TableView extends LinearLayout {
    /**
     * Design height of one cell in dp, turned into pixels by UiUtils using the device width.
     */
    private static int TABLE_CELL_HEIGHT_DP = 52;
    TableViewBinding binding;
    AttributeSet attributeSet;

    List<String> rowHeaders;
    List<String> columnHeaders;
    List<List<String>> values;

    public void initialize(BaseActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.table_view, this, true);
    }

    /**
     * All three lists must be non-null, as must every inner list of values; row i of values is
     * drawn level with rowHeaders.get(i).
     */
    public void updateData(List<String> rowHeaders, List<String> columnHeaders, List<List<String>> values, BaseActivity activity) {
        this.rowHeaders = rowHeaders;
        this.columnHeaders = columnHeaders;
        this.values = values;

        // Clearing first lets updateData run repeatedly without stacking the previous cells under
        // the new ones.
        binding.rows.removeAllViews();
        binding.columns.removeAllViews();

        populateRowHeaders(activity);
        populateColumns(activity);
    }

    public TableView(Context context) {
        super(context);
        attributeSet = null;
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeSet = attrs;
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;
    }

    public TableViewBinding getBinding() {
        return binding;
    }

    private int getCellHeight(BaseActivity activity) {
        // Row headers, column headers and data cells all take their height from here, which keeps
        // the two containers aligned row for row.
        return UiUtils.getScaledWidthMeasurementPx(TABLE_CELL_HEIGHT_DP, activity.getDeviceWidthDp(), activity);
    }

    private void populateColumns(BaseActivity activity) {
        // Column headers
        TableRow columnHeadersRow = new TableRow(activity);
        // Gives the header row the same height as a cell, matching the corner cell in the
        // row-header column.
        columnHeadersRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, getCellHeight(activity)));
        for(String value : columnHeaders) {
            TableColumnHeaderBinding header = TableColumnHeaderBinding.inflate(activity.getLayoutInflater());
            setCellLayoutParams(header.getRoot(), activity);

            // Example: a 35-character title becomes its first 27 characters plus "...", 30 in
            // total; a title of exactly 30 characters stays whole.
            if (value.length() > 30) {
                value = value.substring(0, 27) + "...";
            }
            header.rowTitle.setText(value);

            columnHeadersRow.addView(header.getRoot());
        }
        binding.columns.addView(columnHeadersRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // Data entries
        for(int row = 0; row < values.size(); row++) {
            TableRow tableRow = new TableRow(activity);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, getCellHeight(activity)));
            // Each row uses its own list length, so rows of unequal length come out ragged, with
            // no filler cells.
            for(int i = 0; i < values.get(row).size(); i++) {
                TableCellBinding cell = TableCellBinding.inflate(activity.getLayoutInflater());
                setCellLayoutParams(cell.getRoot(), activity);

                cell.rowTitle.setText(values.get(row).get(i));
                tableRow.addView(cell.getRoot());
            }
            binding.columns.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void populateRowHeaders(BaseActivity activity) {
        // Top left blank cell header
        TableRowHeaderBinding blankHeader = TableRowHeaderBinding.inflate(activity.getLayoutInflater());
        setCellLayoutParams(blankHeader.getRoot(), activity);
        binding.rows.addView(blankHeader.getRoot());

        // The rest of the row headers
        for (int i = 0; i < rowHeaders.size(); i++) {
            TableRowHeaderBinding header = TableRowHeaderBinding.inflate(activity.getLayoutInflater());
            setCellLayoutParams(header.getRoot(), activity);
            header.getRoot().setBackgroundResource(R.drawable.table_header_border);

            String rowHeaderCellValue = rowHeaders.get(i);;
            // Same cut as the column headers: anything over 30 characters keeps 27 plus "...".
            if(rowHeaderCellValue.length() > 30) {
                rowHeaderCellValue = rowHeaderCellValue.substring(0, 27) + "...";
            }
            header.rowTitle.setText(rowHeaderCellValue);
            binding.rows.addView(header.getRoot());
        }
    }

    private void setCellLayoutParams(View view, BaseActivity activity) {
        // Every cell starts from a 120 dp design width, so headers and data cells in the same
        // column line up.
        int width = UiUtils.getScaledWidthMeasurementPx(120, activity.getDeviceWidthDp(), activity);
        view.setLayoutParams(new TableRow.LayoutParams(width, getCellHeight(activity)));
    }
}
