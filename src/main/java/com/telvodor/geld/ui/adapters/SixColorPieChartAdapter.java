/*
 * Turns MPAndroidChart PieEntry objects into legend rows of label and value, each coloured by
 * position from a palette sized to the item count. The constructor maps each entry to a (label,
 * text) pair, using the optional formatter or String.valueOf of the value. isLongKey picks one of
 * two row bindings. The single view holder checks at bind time which binding it holds and fills
 * the same fields on either.
 */
package com.telvodor.geld.ui.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.data.PieEntry;
import com.telvodor.geld.databinding.RvItemSixColorPieChartBinding;
import com.telvodor.geld.databinding.RvItemSixColorPieChartLongKeyBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.ColorUtils;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SixColorPieChartAdapter<Binding extends ViewBinding> extends BaseAdapterV2<Pair<String, String>, SixColorPieChartAdapter.ViewHolder<Binding>> {
	public static class ViewHolder<Binding extends ViewBinding> extends BaseAdapterV2.BaseViewHolder<Binding, Pair<String, String>> {
		public ViewHolder(@NonNull Binding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		@Override
		public void bind(Pair<String, String> item, int position, boolean isLastItem) {
			if (binding instanceof RvItemSixColorPieChartBinding) {
				RvItemSixColorPieChartBinding binding_ = (RvItemSixColorPieChartBinding) binding;
				// The palette is fetched on each bind with the total item count: for 4 rows, row 2
				// gets element 2 of getColorPalette(4). The palette must therefore have at least
				// getItemCount() entries.
				binding_.ivLegend.setBackgroundColor(ColorUtils.getColorPalette(adapter.getItemCount()).get(position));
				binding_.tvKey.setText(item.first);
				binding_.tvValue.setText(item.second);

				// Only the last row's border is set to visible here.
				if (isLastItem) {
					binding_.border.setVisibility(View.VISIBLE);
				}
			} else if(binding instanceof RvItemSixColorPieChartLongKeyBinding) {
				RvItemSixColorPieChartLongKeyBinding binding_ = (RvItemSixColorPieChartLongKeyBinding) binding;
				binding_.ivLegend.setBackgroundColor(ColorUtils.getColorPalette(adapter.getItemCount()).get(position));
				binding_.tvKey.setText(item.first);
				binding_.tvValue.setText(item.second);

				if (isLastItem) {
					binding_.border.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private boolean isLongKey;

	public SixColorPieChartAdapter(List<PieEntry> data, Function<PieEntry, String> valueFormatter,
	                               boolean isLongKey, BaseActivity activity) {
		super(activity);

		this.isLongKey = isLongKey;

		// Fills adapterItems directly rather than through setAdapterItems. With a null
		// valueFormatter, a value of 25.0f shows as "25.0".
		this.adapterItems = data.stream().map(entry -> {
			if (valueFormatter == null) {
				return new Pair<>(entry.getLabel(), String.valueOf(entry.getValue()));
			}
			return new Pair<>(entry.getLabel(), valueFormatter.apply(entry));
		}).collect(Collectors.toList());
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The flag set in the constructor decides the binding for every row; viewType is not used.
		if (isLongKey) {
			return new ViewHolder<>(RvItemSixColorPieChartLongKeyBinding
							.inflate(LayoutInflater.from(parent.getContext()), parent, false),
							this, activity);
		}
		return new ViewHolder<>(RvItemSixColorPieChartBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false),
						this, activity);
	}
}
