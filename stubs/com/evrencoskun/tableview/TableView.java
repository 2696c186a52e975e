// Stand-in for the TableView library (not served here): a grid of corner, column headers, row headers and cells made by its adapter.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

/**
 * A plain TableLayout here, unlike the library's FrameLayout-based TableView.
 */
public class TableView extends TableLayout {
    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        adapter.setTableView(this);
    }
}
