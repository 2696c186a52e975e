/*
 * Feeds a TableView with three kinds of content: text column headers, row headers made of a title
 * and a coloured legend dot, and cells holding a number shown to two decimals. The library asks
 * for a holder for each region through the onCreate methods and fills it through the matching
 * onBind methods. Every region uses a single view type, so any holder in a region can be reused
 * for any position in it. Each bind resets the width to wrap content and requests a layout, so
 * that reused views resize to their new text.
 */
package com.telvodor.geld.assets.common.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.telvodor.geld.R;
import com.telvodor.geld.utils.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdapterPerformanceValueComparison extends AbstractTableAdapter<ColumnHeaderTableView, RowHeaderTableViewLegends, CellTableViewPercentage> {

    @NotNull
    @Override
    public AbstractViewHolder onCreateCellViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The cell layout must contain the layout and tv_percentage ids that CellViewHolder looks
        // up.
        View layout = LayoutInflater.from(parent.getContext()).inflate(com.telvodor.geld.R.layout.cell_textview, parent, false);
        // Create a Cell ViewHolder
        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(@NotNull AbstractViewHolder holder, @Nullable CellTableViewPercentage cellItemModel, int columnPosition, int rowPosition) {
        CellViewHolder viewHolder = (CellViewHolder) holder;
        // Cell data must be a Double, or getData() fails.
        Double value = cellItemModel.getData();
        if(value != null){
            // Present values use two decimals and the primary colour; a missing value is shown as
            // a dash.
            viewHolder.textViewPercentage.setText(StringUtils.getTwoDecimalPlacesString(value));
            viewHolder.textViewPercentage.setTextColor(getTableView().getContext().getColor(R.color.colorPrimary));
        }
        else {
            viewHolder.textViewPercentage.setText("-");
        }

        // Resize cell and row to fit its content
        ViewGroup.LayoutParams params = viewHolder.layout.getLayoutParams();
        // A recycled cell keeps the width of its previous content unless the width is set back to
        // wrap content and remeasured.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        viewHolder.textViewPercentage.requestLayout();
    }

    @NotNull
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(com.telvodor.geld.R.layout.column_header_text, parent, false);
        // Create a ColumnHeader ViewHolder
        return new MyColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NotNull AbstractViewHolder holder, @Nullable ColumnHeaderTableView columnHeaderItemModel, int position) {

        MyColumnHeaderViewHolder columnHeaderViewHolder = (MyColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.cell_textview.setText(columnHeaderItemModel.getData());
        ViewGroup.LayoutParams params = columnHeaderViewHolder.column_header_container.getLayoutParams();

        // It is necessary to remeasure itself.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        columnHeaderViewHolder.cell_textview.requestLayout();
    }

    @NotNull
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row header layout must contain the layout, circle and tv_title ids that
        // MyRowHeaderViewHolder looks up.
        View layout = LayoutInflater.from(parent.getContext()).inflate(com.telvodor.geld.R.layout.row_header_legend, parent, false);
        // Create a Row Header ViewHolder
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NotNull AbstractViewHolder holder, @Nullable RowHeaderTableViewLegends rowHeaderItemModel, int position) {

        MyRowHeaderViewHolder rowHeaderViewHolder = (MyRowHeaderViewHolder) holder;
        // Bind cell data
        rowHeaderViewHolder.cell_textview.setText(rowHeaderItemModel.getTitle());
        // The legend view's background must be a GradientDrawable for this cast; its fill is
        // replaced with the row's colour.
        GradientDrawable drawable = (GradientDrawable) rowHeaderViewHolder.legend.getBackground();
        drawable.setColor(rowHeaderItemModel.getColor());
        rowHeaderViewHolder.cell_textview.requestLayout();
    }

    /**
     * The corner above the row headers is a plain inflated layout with no data bound to it.
     */
    @NotNull
    @Override
    public View onCreateCornerView(@NotNull ViewGroup parent) {
        // Get Corner View
        return LayoutInflater.from(parent.getContext()).inflate(com.telvodor.geld.R.layout.table_corner_default, parent, false);
    }

    /**
     * Returning 0 for every position gives a single cell holder type, so onCreateCellViewHolder
     * never has to branch on viewType.
     */
    @Override
    public int getCellItemViewType(int columnPosition) {
        return 0;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    /**
     * Holds the cell's container, whose width is reset on bind, and the text view that shows the
     * value.
     */
    class CellViewHolder extends AbstractViewHolder {
        final LinearLayout layout;
        final TextView textViewPercentage;

        public CellViewHolder(View itemView) {
            super(itemView);
            layout =  itemView.findViewById(com.telvodor.geld.R.id.layout);
            textViewPercentage = itemView.findViewById(com.telvodor.geld.R.id.tv_percentage);
        }
    }

    /**
     * View Holder for a ColumnHeaderView.
     */
    class MyColumnHeaderViewHolder extends AbstractViewHolder {
        /**
         * Container whose width is reset to wrap content on each bind.
         */
        final LinearLayout column_header_container;
        final TextView cell_textview;

        public MyColumnHeaderViewHolder(View itemView) {
            super(itemView);
            column_header_container =  itemView.findViewById(com.telvodor.geld.R.id.layout);
            cell_textview = itemView.findViewById(com.telvodor.geld.R.id.tv_title);

        }
    }

    /**
     * View Holder for a RowHeaderView.
     */
    class MyRowHeaderViewHolder extends AbstractViewHolder {
        /**
         * legend is the view whose background is recoloured for each row.
         */
        final LinearLayout column_header_container, legend;
        final TextView cell_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            column_header_container =  itemView.findViewById(com.telvodor.geld.R.id.layout);
            legend =  itemView.findViewById(com.telvodor.geld.R.id.circle);
            cell_textview = itemView.findViewById(com.telvodor.geld.R.id.tv_title);

        }
    }
}
