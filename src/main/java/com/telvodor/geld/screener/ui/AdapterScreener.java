/*
 * Lists preset or saved screens for one asset class as cards and opens the matching result screen.
 * bind shows a preset's stored description, or builds a summary of a saved screen from its first
 * filter. The screen button serialises the whole screen to JSON under BundleConstants.JSON_STRING,
 * the extra that ActivityScreenerResult reads back. It opens the stocks or mutual-funds result
 * activity according to the adapter's asset class. The card click, running a saved screen and
 * deleting are gated on an active subscription; running a preset is not.
 */
package com.telvodor.geld.screener.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNegative;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemScreenerV2Binding;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.List;
import java.util.function.Function;

public class AdapterScreener extends BaseAdapterV2<Screeners, AdapterScreener.ViewHolder> {
    /**
     * Called on a card click only for subscribers; others see the premium sheet instead.
     */
    private Function<Screeners, Void> onClick;
    private boolean isPreset;
    private AssetClassEnum assetClass;

    public AdapterScreener(List<Screeners> items, AssetClassEnum assetClass, boolean isPreset, Function<Screeners, Void> onClick, BaseActivity activity) {
        super(activity);
        this.isPreset = isPreset;
        this.assetClass = assetClass;
        this.onClick = onClick;
        adapterItems = items;
    }

    public boolean isPreset() {
        return isPreset;
    }

    @NonNull
    @Override
    public AdapterScreener.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterScreener.ViewHolder(
                RvItemScreenerV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this,
                activity
        );
    }

    @Override
    public void setViewClickListener(Screeners itemBody, View view) {
        view.setOnClickListener(x -> {
            if (SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                onClick.apply(itemBody);
                return;
            }
            new PremiumBottomSheet("Asset Home", "Saved Screener", activity)
                    .show();
        });
    }

    public AssetClassEnum getAssetClass() {
        return assetClass;
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemScreenerV2Binding, Screeners> {
        public ViewHolder(RvItemScreenerV2Binding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Screeners item, int position, boolean isLastItem) {
            binding.tvName.setText(item.getName());
            // The same flag is passed to the layout binding and also decides which description
            // text is set below.
            binding.setIsPreset(((AdapterScreener) adapter).isPreset());
            if (((AdapterScreener) adapter).isPreset)
                binding.tvDescription.setText(item.getDescription());
            else {
                String description = "";
                // Builds e.g. "<first filter title> between 10 and 50 and 2 other filters." for
                // three filters, with no plural "s" for exactly two; it expects at least one
                // filter.
                description += item.getFilters().get(0).first.getDisplayTitle("IN");
                description += " between " + item.getFilters().get(0).second.getRangeLow() + " and " + item.getFilters().get(0).second.getRangeHigh();
                if (item.getFilters().size() > 1) {
                    description += " and " + (item.getFilters().size() - 1) + " other filter";
                    if (item.getFilters().size() > 2)
                        description += "s";
                }
                description += ".";
                binding.tvDescription.setText(description);
            }
            // Only the mutual-funds label is set here; for other asset classes the layout's own
            // text is kept.
            if (((AdapterScreener) adapter).getAssetClass() == AssetClassEnum.MUTUAL_FUNDS)
                binding.tvScreen.setText("Screen Mutual Funds");
            binding.cvScreen.setOnClickListener(x -> {
                // Presets can be run by anyone, but a saved screen needs a subscription.
                if (!((AdapterScreener) adapter).isPreset && !SubscriptionUtils.isSubscriptionEnabled(activity)) {
                    new PremiumBottomSheet("Screener", "Screen Saved", activity)
                            .show();
                    return;
                }
                Class intentClass = getIntentClass();
                // Asset classes other than stocks and mutual funds open nothing.
                if (intentClass == null)
                    return;
                Intent intent = new Intent(activity, intentClass);
                intent.putExtra(BundleConstants.JSON_STRING, new Gson().toJson(item));
                activity.startActivity(intent);
            });
            binding.buttonDelete.setOnClickListener(view -> {
                if (!SubscriptionUtils.isSubscriptionEnabled(activity)) {
                    new PremiumBottomSheet("Screener", "Delete Saved", activity)
                            .show();
                    return;
                }
                // The row is deleted through the screener DAO only after the user confirms; this
                // callback does not update the adapter's list.
                new BottomSheetConfirmationNegative(
                        "Delete screener?",
                        "This action permanently deletes the screener, and it cannot be undone.",
                        "Delete",
                        null,
                        x -> {
                            adapter.getDatabase().getScreenerDao().delete(item);
                            return null;
                        },
                        "Cancel",
                        null,
                        null,
                        null,
                        null,
                        null,
                        activity
                ).show();
            });
        }

        /**
         * Maps the adapter's asset class to the result activity that can parse and run this
         * screen, or null when none exists.
         */
        private Class getIntentClass() {
            AssetClassEnum assetClassEnum = ((AdapterScreener) adapter).getAssetClass();
            if (assetClassEnum == AssetClassEnum.STOCKS)
                return ActivityStocksScreenerResult.class;
            if (assetClassEnum == AssetClassEnum.MUTUAL_FUNDS)
                return ActivityMutualFundsScreenerResult.class;
            return null;
        }
    }
}
