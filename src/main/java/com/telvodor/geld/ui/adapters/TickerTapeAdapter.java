/*
 * Feeds a RecyclerView with one row per index followed by one row per held stock. Each row shows
 * the ticker, an up or down marker, a two-decimal price and the absolute change percentage. The
 * constructor fills both lists from the database, and setIndices and setStocks later replace them
 * and redraw every row. onBindViewHolder splits each position across the two lists. Index rows go
 * to a bind that also rescales fonts from the stored device dimensions, and stock rows go to a
 * simpler bind that uses the activity only for colours.
 */
package com.telvodor.geld.ui.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.stream.Collectors;

public class TickerTapeAdapter extends RecyclerView.Adapter<TickerTapeAdapter.ViewHolder> {
    /**
     * Shared by every holder. The pattern 0.00 always prints two decimals and at least one integer
     * digit, so 5 becomes 5.00 and 0.456 becomes 0.46.
     */
    private static DecimalFormat decimalFormatTwoPlaces = new DecimalFormat("0.00");

    private List<Stocks> stocks;
    private List<IndicesV3> indices;
    private Activity activity;
    /**
     * The device dimensions in dp are kept only so index rows can pass them to UiUtils when
     * scaling font sizes. The getters below let the static holder read them.
     */
    protected float deviceHeightDp;
    protected float devicewidthDp;

    public TickerTapeAdapter(Activity activity, float deviceHeightDp, float devicewidthDp) {
        this.activity = activity;
        this.deviceHeightDp = deviceHeightDp;
        this.devicewidthDp = devicewidthDp;

        GeldDatabase database = GeldDatabase.getDatabase(activity);
        // Stock rows come straight from this query, while setStocks is the path that drops stocks
        // without a last traded price.
        stocks = database.getStocksV3Dao().listCurrentlyHeldWithPriceSet(0l, database);
        indices = database.getIndicesV3Dao().listIndicesForTickerTape();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textViewTicker;
        private TextView textViewUp;
        private TextView textViewDown;
        private TextView textViewPrice;
        private TextView textViewChangePercentage;

        public ViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;

            textViewTicker = (TextView) itemView.findViewById(R.id.ticker_tap_element_tv_ticker);
            textViewUp = (TextView) itemView.findViewById(R.id.ticker_tap_element_tv_up);
            textViewDown = (TextView) itemView.findViewById(R.id.ticker_tap_element_tv_down);
            textViewPrice = (TextView) itemView.findViewById(R.id.ticker_tap_element_tv_price);
            textViewChangePercentage = (TextView) itemView.findViewById(R.id.ticker_tap_element_tv_change);
        }

        /**
         * Stock row: a change of exactly zero counts as up and is drawn green. The percentage is
         * printed without its sign because the marker carries the direction, so -1.234 shows the
         * down marker and 1.23%.
         */
        public void bind(final Stocks stock, final Activity activity) {
            textViewTicker.setText(stock.getTicker());

            if (stock.getChangePercentage() < 0) {
                textViewUp.setVisibility(View.GONE);
                textViewDown.setVisibility(View.VISIBLE);
                textViewChangePercentage.setTextColor(activity.getResources().getColor(R.color.colorRed));
            } else {
                textViewUp.setVisibility(View.VISIBLE);
                textViewDown.setVisibility(View.GONE);
                textViewChangePercentage.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            }
            textViewPrice.setText(decimalFormatTwoPlaces.format(stock.getLastTradedPriceV2().getValue()));
            textViewChangePercentage.setText(decimalFormatTwoPlaces.format(Math.abs(stock.getChangePercentage())) + "%");
        }

        /**
         * Index row: besides the values, it rescales the ticker, both direction markers, the price
         * and the change text from UiConstants sizes and the adapter's device dimensions. Font
         * sizes are therefore reapplied on every bind.
         */
        public void bind(final IndicesV3 index, final TickerTapeAdapter tickerTapeAdapter) {
//          Adjust font size depending on size of screen
            textViewTicker.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledDeviceHeightWidthMeasurementDp(UiConstants.HOME_TICKER_TAPE_TICKER_TEXT_SIZE_DP,
                            tickerTapeAdapter.getDeviceHeightDp(),
                            tickerTapeAdapter.getDevicewidthDp()));
            textViewTicker.setText(index.getTicker());

//          Adjust font size depending on size of screen
            textViewUp.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledDeviceHeightWidthMeasurementDp(UiConstants.HOME_TICKER_TAPE_DIRECTION_TEXT_SIZE_DP,
                            tickerTapeAdapter.getDeviceHeightDp(),
                            tickerTapeAdapter.getDevicewidthDp()));

//          Adjust font size depending on size of screen
            textViewDown.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledDeviceHeightWidthMeasurementDp(UiConstants.HOME_TICKER_TAPE_DIRECTION_TEXT_SIZE_DP,
                            tickerTapeAdapter.getDeviceHeightDp(),
                            tickerTapeAdapter.getDevicewidthDp()));

            // A missing change percentage is drawn as a red down marker and printed below as
            // 0.00%, while zero itself is shown green and up.
            if (index.getChangePercentage() == null || index.getChangePercentage() < 0) {
                textViewUp.setVisibility(View.GONE);
                textViewDown.setVisibility(View.VISIBLE);
                textViewChangePercentage.setTextColor(tickerTapeAdapter.getActivity().getResources().getColor(R.color.colorRed));
            } else {
                textViewUp.setVisibility(View.VISIBLE);
                textViewDown.setVisibility(View.GONE);
                textViewChangePercentage.setTextColor(tickerTapeAdapter.getActivity().getResources().getColor(R.color.colorGreen));
            }

            // A missing last traded value prints as 0.00 instead of being passed to format as
            // null.
            textViewPrice.setText(decimalFormatTwoPlaces.format(index.getLastTradedValue() == null ? 0.0 : index.getLastTradedValue()));
//          Adjust font size depending on size of screen
            textViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledDeviceHeightWidthMeasurementDp(UiConstants.HOME_TICKER_TAPE_VALUE_TEXT_SIZE_DP,
                            tickerTapeAdapter.getDeviceHeightDp(),
                            tickerTapeAdapter.getDevicewidthDp()));

            textViewChangePercentage.setText(decimalFormatTwoPlaces.format(Math.abs(index.getChangePercentage() != null ? index.getChangePercentage() : 0.0)) + "%");
//          Adjust font size depending on size of screen
            textViewChangePercentage.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledDeviceHeightWidthMeasurementDp(UiConstants.HOME_TICKER_TAPE_VALUE_TEXT_SIZE_DP,
                            tickerTapeAdapter.getDeviceHeightDp(),
                            tickerTapeAdapter.getDevicewidthDp()));
        }
    }

    @Override
    public TickerTapeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_tape_element, parent, false);
        return new TickerTapeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TickerTapeAdapter.ViewHolder holder, int position) {
        // Indices occupy positions 0 to indices.size()-1 and stocks follow. With 3 indices and 5
        // stocks, getItemCount returns 8 and position 4 binds stocks.get(1).
        if (position < indices.size()) {
            holder.bind(indices.get(position), this);
        } else {
            holder.bind(stocks.get(position - indices.size()), activity);
        }
    }

    @Override
    public int getItemCount() {
        return indices.size() + stocks.size();
    }

    /**
     * The accessors below exist for the index bind, which receives the adapter itself and reads
     * the activity and device dimensions through them.
     */
    public Activity getActivity() {
        return activity;
    }

    public float getDevicewidthDp() {
        return devicewidthDp;
    }

    public float getDeviceHeightDp() {
        return deviceHeightDp;
    }

    /**
     * Entries with a null last traded price are removed before the new list is stored, so the
     * stock bind never receives them. The previous list is cleared first, and notifyDataSetChanged
     * then redraws all rows.
     */
    public void setStocks(List<Stocks> stocks) {
        this.stocks.clear();
        this.stocks = stocks.stream()
                .filter(stock -> stock.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
        notifyDataSetChanged();
    }

    /**
     * Unlike setStocks, this keeps the caller's list itself. A later call with a different list
     * clears the one held before; passing the same instance again keeps its contents.
     */
    public void setIndices(List<IndicesV3> indices) {
        if (this.indices != indices) {
            this.indices.clear();
        }
        this.indices = indices;
        notifyDataSetChanged();
    }
}
