/*
 * Shows every CurrencyEnum value as a row sorted by display name and marks the default currency
 * with a selection icon. Tapping a row puts the chosen constant's name into a result intent, sets
 * RESULT_OK on the host activity and finishes it, so the adapter serves as the body of a currency
 * picker.
 */
package com.telvodor.geld.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemCurrencyBinding;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class CurrencyAdapter extends BaseAdapterV2<CurrencyEnum, CurrencyAdapter.ViewHolder> {

    private CurrencyEnum defaultCurrency;

    public CurrencyAdapter(BaseActivity activity, CurrencyEnum defaultCurrency) {
        super(activity);
        this.defaultCurrency = defaultCurrency;
        // values() returns a fresh array, and the list wrapping it is fixed-size but settable, so
        // the in-place sort below works without touching the enum's own order.
        this.adapterItems = Arrays.asList(CurrencyEnum.values());
        Collections.sort(this.adapterItems, new Comparator<CurrencyEnum>() {
            @Override
            public int compare(CurrencyEnum o1, CurrencyEnum o2) {
                // Rows are ordered by getName(), not by declaration order.
                return o1.getName().compareTo(o2.getName());
            }
        });
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemCurrencyBinding, CurrencyEnum> {

        public ViewHolder(RvItemCurrencyBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(CurrencyEnum item, int position, boolean isItemTheLast) {
            CurrencyEnum currency = item;
            binding.ivIcon.setBackground(activity.getResources().getDrawable(currency.getIcon()));
            binding.tvName.setText(currency.getName());
            // The holder keeps its adapter as BaseAdapterV2, so this cast relies on holders being
            // built only by this adapter; the default currency must be non-null here.
            if (((CurrencyAdapter) adapter).getDefaultCurrency().equals(currency))
                binding.ivSelection.setVisibility(View.VISIBLE);
            else
                binding.ivSelection.setVisibility(View.GONE);
            // Only the last row drops its bottom border.
            if (isItemTheLast)
                binding.border.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent resultIntent = new Intent();
                    // The extra holds the constant's name(), not its display name.
                    resultIntent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, item.name());
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RvItemCurrencyBinding rvItemCurrencyBinding = RvItemCurrencyBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(rvItemCurrencyBinding, this, activity);
    }

    public CurrencyEnum getDefaultCurrency() {
        return defaultCurrency;
    }
}
