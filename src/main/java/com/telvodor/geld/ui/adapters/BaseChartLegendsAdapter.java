/*
 * Legend list for a chart: turns each key/value pair into a pair of display strings at
 * construction and shows one row per pair, with a color swatch taken from a color list by row
 * position. The one-list constructor builds a palette sized to the data, the other takes
 * caller-supplied colors; holders read the colors back from the adapter while binding.
 */
package com.telvodor.geld.ui.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemSixColorPieChartBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.ColorUtils;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class BaseChartLegendsAdapter<Key, Value> extends BaseAdapterV2<Pair<String, String>,
        BaseChartLegendsAdapter.ViewHolder> {
    private List<Integer> colorList;
    private boolean isLongKey;

    public BaseChartLegendsAdapter(List<Pair<Key, Value>> data,
                                   Function<Key, String> keyStringFunction,
                                   Function<Value, String> valueStringFunction,
                                   BaseActivity activity) {
        // One palette color is requested per data entry so every row index has a color.
        this(data, ColorUtils.getColorPalette(data.size()), keyStringFunction,
                valueStringFunction, activity);
    }

    public BaseChartLegendsAdapter(List<Pair<Key, Value>> data, List<Integer> colorList,
                                   Function<Key, String> keyStringFunction,
                                   Function<Value, String> valueStringFunction,
                                   BaseActivity activity) {
        super(activity);
        this.colorList = colorList;
        // Conversion happens once here, so later changes to the source objects are not shown; a
        // null formatter falls back to String.valueOf, so a pair (null, 3) with no formatters
        // becomes ("null", "3").
        this.adapterItems = data.stream()
                .map(currPair -> {
                    String key = keyStringFunction == null
                            ? String.valueOf((Object) currPair.first)
                            : keyStringFunction.apply(currPair.first);
                    String value = valueStringFunction == null
                            ? String.valueOf((Object) currPair.second)
                            : valueStringFunction.apply(currPair.second);
                    return new Pair<>(key, value);
                }).collect(Collectors.toList());
    }


    @NonNull
    @Override
    public BaseChartLegendsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseChartLegendsAdapter.ViewHolder(
                RvItemSixColorPieChartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, this.activity);
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemSixColorPieChartBinding,
            Pair<String, String>> {

        public ViewHolder(RvItemSixColorPieChartBinding binding, BaseAdapterV2 adapter,
                          BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<String, String> data, int position, boolean hideBorder) {
            // The holder keeps a raw BaseAdapterV2 reference, so it is cast back to reach the
            // color list; this holder works only with this adapter.
            BaseChartLegendsAdapter adapter = (BaseChartLegendsAdapter) this.adapter;
            List<Integer> colorList = adapter.getColorList();

            // Colors are indexed by row position, so the color list needs at least as many entries
            // as there are rows, or this throws IndexOutOfBoundsException.
            this.binding.ivLegend.setBackgroundColor(colorList.get(position));
            this.binding.tvKey.setText(data.first);
            this.binding.tvValue.setText(data.second);
            if (hideBorder) {
                this.binding.border.setVisibility(View.VISIBLE);
            }
        }
    }
}
