package com.telvodor.geld.ui.adapters.credit_cards;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.credit_cards.ui.ActivityCreditCard;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.CardViewCreditCardBinding;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

/**
 * Lists the credit cards of the activity's current portfolio.
 */
public class CreditCardsHomeAdapter
    extends BaseAdapterV2<CreditCards, CreditCardsHomeAdapter.ViewHolder> {
  public CreditCardsHomeAdapter(
      final BaseActivity activity) {
    super(activity);

    // Items are read once, here. Later database changes show only if the items are set again.
    setAdapterItems(database.getCreditCardsDao().list(activity.getPortfolio().getId()));
  }

  @NonNull
  @Override
  public CreditCardsHomeAdapter.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    return new CreditCardsHomeAdapter.ViewHolder(
        CardViewCreditCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
  }

  public static class ViewHolder
      extends BaseAdapterV2.BaseViewHolder<CardViewCreditCardBinding, CreditCards> {
    public ViewHolder(
        @NonNull final CardViewCreditCardBinding viewBinding, final BaseAdapterV2 adapter,
        final BaseActivity activity) {
      super(viewBinding, adapter, activity);
    }

    public void bind(final CreditCards creditCard, final int position, final boolean isLast) {
      binding.setCard(creditCard);
      binding.setDb(adapter.getDatabase());
      binding.setPortfolio(adapter.getPortfolio());

      // The icon drawable comes from the card's type.
      binding.ivIcon.setBackground(
          activity.getResources().getDrawable(creditCard.getCard().getIcon()));

      // The balance is converted to the portfolio's view currency before display.
      binding.tvBalance.setText(
          creditCard
              .getDisplayBalance()
              .toCurrency(adapter.getPortfolio().getViewCurrency(),
                adapter.getDatabase())
              .getDisplayString());

      binding
          .getRoot()
          .setOnClickListener(
              v -> {
                final Intent intent = new Intent(activity, ActivityCreditCard.class);
                // The detail screen finds the card by this id.
                intent.putExtra(BundleConstants.ID, creditCard.getId());
                activity.startActivity(intent);
              });
    }
  }
}
