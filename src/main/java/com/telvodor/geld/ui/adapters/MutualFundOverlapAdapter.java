/*
 * Shows one row per stock ticker, with two overlap percentages drawn as labelled horizontal bars.
 * updateData rebuilds the rows from a ticker-to-pair map, drops tickers missing from the stocks
 * table, tracks the largest value on either side in maxPercentage and sorts the rows. View holders
 * read maxPercentage, the device width in dp and the display metrics back from the adapter to size
 * their bars, so updateData has to run before any row is bound. The stock name is looked up again
 * from the database on each bind.
 */
package com.telvodor.geld.ui.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MutualFundOverlapAdapter extends RecyclerView.Adapter<MutualFundOverlapAdapter.ViewHolder> {

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private View view;
		/**
		 * Back-reference through which getWidthForBar reads the width, metrics and maxPercentage
		 * that all rows share.
		 */
		private MutualFundOverlapAdapter adapter;

		private TextView textViewNmae, textViewOverlapA, textViewOverlapB;
		private LinearLayout linearLayoutOverlapA, linearLayoutOverlapB;

		public ViewHolder(View view, MutualFundOverlapAdapter adapter) {
			super(view);
			this.view = view;
			this.adapter = adapter;

			textViewNmae = view.findViewById(R.id.tv_name);
			textViewOverlapA = view.findViewById(R.id.tv_overlap_a);
			linearLayoutOverlapA = view.findViewById(R.id.ll_bar_a);
			textViewOverlapB = view.findViewById(R.id.tv_overlap_b);
			linearLayoutOverlapB = view.findViewById(R.id.ll_bar_b);
		}

		// Bar width in pixels: the space left after the margins, scaled against 110% of the largest overlap
		private int getWidthForBar(Double overlap) {
			Double maxOverlapPercentage = adapter.getMaxPercentage() * 1.1;
			// The margins total 104dp. With deviceWidthDp 360 that leaves 256dp; with
			// maxPercentage 20 (scaled to 22), an overlap of 11 gives 256*11/22 = 128dp, and
			// applyDimension multiplies it by the density (256 px at density 2). If every overlap
			// is 0, the division yields NaN and the int cast makes the bar 0 px wide.
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) ((Double.valueOf(adapter.getDeviceWidthDp()) - 8d - 16d - 16d - 64d) * overlap / maxOverlapPercentage), adapter.getDisplayMetrics());
		}

		/**
		 * setLayoutParams is called after changing the width so that the view is laid out again.
		 * Both widths are set on every bind, so a recycled row never keeps the previous row's bar
		 * sizes.
		 */
		private void drawChart(final Pair<String, Pair<Double, Double>> overlap) {
			textViewOverlapA.setText(StringUtils.getPercentageFormattedString(overlap.second.first));
			textViewOverlapB.setText(StringUtils.getPercentageFormattedString(overlap.second.second));

			LinearLayout.LayoutParams layoutParamsA = (LinearLayout.LayoutParams) linearLayoutOverlapA.getLayoutParams();
			layoutParamsA.width = getWidthForBar(overlap.second.first);
			linearLayoutOverlapA.setLayoutParams(layoutParamsA);

			LinearLayout.LayoutParams layoutParamsB = (LinearLayout.LayoutParams) linearLayoutOverlapB.getLayoutParams();
			layoutParamsB.width = getWidthForBar(overlap.second.second);
			linearLayoutOverlapB.setLayoutParams(layoutParamsB);
		}

		public void bind(final Pair<String, Pair<Double, Double>> overlap, String name) {
			textViewNmae.setText(name);
			drawChart(overlap);
		}
	}

	private GeldDatabase database;
	private Context context;
	private float deviceWidthDp;
	private DisplayMetrics displayMetrics;

	private Double maxPercentage;
	private List<Pair<String, Pair<Double, Double>>> overlaps;

	public MutualFundOverlapAdapter(Context context, float deviceWidthDp, DisplayMetrics displayMetrics) {
		this.database = GeldDatabase.getDatabase(context);
		this.context = context;
		this.deviceWidthDp = deviceWidthDp;
		this.displayMetrics = displayMetrics;

		this.overlaps = new ArrayList<>();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mutual_fund_overlap_card, parent, false);
		return new ViewHolder(view, this);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// The ticker is looked up a second time just for its display name. updateData kept only
		// tickers whose lookup was non-null at that time.
		holder.bind(overlaps.get(position), database.getStocksV3Dao().getByTicker(overlaps.get(position).first).getName());
	}

	public void updateData(HashMap<String, Pair<Double, Double>> overlapData) {
		// Clearing first makes repeated calls replace the rows rather than append to them.
		// maxPercentage restarts at 0 and only grows inside the loop.
		overlaps.clear();

		maxPercentage = 0d;
		for (Map.Entry<String, Pair<Double, Double>> overlap: overlapData.entrySet()) {
			if (database.getStocksV3Dao().getByTicker(overlap.getKey()) == null) {
				continue;
			}
			overlaps.add(new Pair<>(overlap.getKey(), overlap.getValue()));
			// Taking the larger of both sides puts bars A and B on one scale: with pairs (5, 12)
			// and (8, 3), maxPercentage ends at 12.
			maxPercentage = Math.max(maxPercentage, Math.max(overlap.getValue().first, overlap.getValue().second));
		}

		Collections.sort(overlaps, new Comparator<Pair<String, Pair<Double, Double>>>() {
			@Override
			public int compare(Pair<String, Pair<Double, Double>> b1, Pair<String, Pair<Double, Double>> b2) {
				// Orders rows by the first percentage only, highest first; the second value plays
				// no part. With (5, 12) and (8, 3), the row with 8 comes first.
				return b2.second.first.compareTo(b1.second.first);
			}
		});
		// A full refresh, because the list was rebuilt in place.
		notifyDataSetChanged();
	}

	public Context getContext() {
		return context;
	}

	public float getDeviceWidthDp() {
		return deviceWidthDp;
	}

	public DisplayMetrics getDisplayMetrics() {
		return displayMetrics;
	}

	/**
	 * Returns null until updateData has run at least once.
	 */
	public Double getMaxPercentage() {
		return maxPercentage;
	}

	@Override
	public int getItemCount() {
		return overlaps.size();
	}
}
