/*
 * Shows the current portfolio's other assets as cards. Each card has a name, an icon, the balance
 * and cost in the portfolio's view currency, and the last update date; tapping it opens the
 * OtherAsset activity with the asset's id. The items are loaded once in the constructor, while the
 * database, activity and item storage come from BaseAdapterV2.
 */
package com.telvodor.geld.ui.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.OtherAssetsHomeCardBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.other_assets.OtherAsset;

import java.text.SimpleDateFormat;

public class OtherAssetsHomeAdapter extends BaseAdapterV2<OtherAssets, OtherAssetsHomeAdapter.ViewHolder> {
	public OtherAssetsHomeAdapter(BaseActivity activity) {
		super(activity);

		// Synchronous query keyed by the activity's current portfolio id. Later changes need
		// another setAdapterItems call or a new adapter.
		setAdapterItems(database.getOtherAssetsDao().list(activity.getPortfolio().getId()));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(OtherAssetsHomeCardBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false),
						this, activity);
	}

	public static class ViewHolder extends BaseViewHolder<OtherAssetsHomeCardBinding, OtherAssets> {
		public ViewHolder(@NonNull OtherAssetsHomeCardBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		@Override
		public void bind(OtherAssets otherAsset, int position, boolean isLastItem) {
			binding.tvName.setText(otherAsset.getName());
			binding.ivIcon.setBackground(activity.getResources().getDrawable(otherAsset.getIconDrawable()));
			// The balance is converted with toCurrency, which takes no date. The cost below is
			// instead converted at the purchase date with getValueInCurrencyOnDate, then wrapped
			// as Money in the view currency.
			binding.tvPrice.setText(otherAsset.getBalance().toCurrency(adapter.getPortfolio().getViewCurrency(), adapter.getDatabase()).getDisplayString());
			binding.tvCost.setText(new Money(adapter.getPortfolio().getViewCurrency(), otherAsset.getCost()
					.getValueInCurrencyOnDate(adapter.getPortfolio().getViewCurrency(), otherAsset.getPurchaseDate(), adapter.getDatabase())).getDisplayString());
			// A new formatter is made on every bind, using the default locale and time zone, with
			// a day.month.year pattern.
			binding.tvPriceUpdateDate.setText((new SimpleDateFormat("dd.MM.yyyy").format(otherAsset.getLastUpdatedTimestamp())));

			// The listener captures this bind's otherAsset, so a recycled card opens whichever
			// asset it was bound to last.
			binding.getRoot().setOnClickListener(v -> {
				Intent intent = new Intent(activity, OtherAsset.class);
				intent.putExtra(BundleConstants.ID, otherAsset.getId());

				activity.startActivity(intent);
			});
		}
	}
}
