/*
 * Builds a fixed, ranked list of stock names with their weighted-average AUM percentage and shows
 * each pair as a row in a RecyclerView. All work happens once in the constructor: it reads every
 * holding from the database, keeps the matching rows and sorts them. After that, onBindViewHolder
 * and getItemCount only index into that list. Later database changes show up only when a new
 * adapter is built.
 */
package com.telvodor.geld.ui.adapters;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MostLovedStocksAdapter extends RecyclerView.Adapter<MostLovedStocksAdapter.ViewHolder> {

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private View view;

		private TextView textViewNmae, textViewExposureCollapsed;
		private View viewArrow;


		public ViewHolder(View view) {
			super(view);
			this.view = view;

			textViewNmae = view.findViewById(R.id.name);
			textViewExposureCollapsed = view.findViewById(R.id.exposure);
			viewArrow = view.findViewById(R.id.arrow);
		}

		/**
		 * Fills the name and the formatted percentage. The arrow view in the layout is hidden on
		 * every row.
		 */
		public void bind(final Pair<String, Double> mostLovedStock) {
			textViewNmae.setText(mostLovedStock.first);
			textViewExposureCollapsed.setText(StringUtils.getPercentageFormattedString(mostLovedStock.second));

			viewArrow.setVisibility(View.GONE);
		}
	}

	private List<Pair<String, Double>> mostLovedStocks;

	public MostLovedStocksAdapter(Activity activity) {
		GeldDatabase database = GeldDatabase.getDatabase(activity);
		this.mostLovedStocks = new ArrayList<>();

		// The query runs synchronously inside the constructor, on whatever thread creates the
		// adapter.
		List<StockMutualFundHoldings> stockMutualFundHoldings = database.getStockMutualFundHoldingsDao().listStockMutualFundHoldingDesc();
		// An empty holdings list leaves the adapter empty. The first row's portfolio date is the reference
		// date, and rows with any other date are skipped below.
		if (stockMutualFundHoldings.isEmpty()) {
			return;
		}
		Date lastDate = stockMutualFundHoldings.get(0).getPortfolioDate();

		// Only holdings of the latest portfolio date that are held by at least 10 funds
		for (StockMutualFundHoldings msmfh: stockMutualFundHoldings) {
			// The check is "less than 10", so a holding with exactly 10 funds is kept and one with
			// 9 is skipped.
			if (!DateTimeUtil.isDateEqual(lastDate, msmfh.getPortfolioDate()) || (msmfh.getNumberOfFunds().intValue() < 10)) {
				continue;
			}
			this.mostLovedStocks.add(new Pair<>(msmfh.getName(), msmfh.getWeightedAverageAumPercentage()));
		}

		// Descending order, because b2 is compared to b1: a pair with 12.5 sorts ahead of one with
		// 3.0.
		Collections.sort(this.mostLovedStocks, new Comparator<Pair<String, Double>>() {
			@Override
			public int compare(Pair<String, Double> b1, Pair<String, Double> b2) {
				return b2.second.compareTo(b1.second);
			}
		});
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.exposure_card, parent, false);

		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// position indexes the list built in the constructor. The field is never modified anywhere
		// else, so the count and contents stay stable.
		holder.bind(mostLovedStocks.get(position));
	}

	@Override
	public int getItemCount() {
		return mostLovedStocks.size();
	}
}
