/*
 * Shows an asset's transactions in a RecyclerView, one row per transaction, and lets the user edit
 * or delete a row from an options sheet. The adapter holds the asset and the activity class used
 * for editing, and hands both to every ViewHolder it creates. bind then fills the row from the
 * transaction and from the asset's last traded price. Tapping a row opens the sheet: Edit launches
 * the edit activity with the transaction's ISIN and id, and Delete asks for confirmation before
 * removing the row through the transaction's own DAO. Bonus transactions carry a tag, and both
 * actions refuse them.
 */
package com.telvodor.geld.assets.common.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.telvodor.geld.constants.BundleConstants.ASSET_ISIN;
import static com.telvodor.geld.constants.BundleConstants.ID;
import static com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE;
import static com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE_EDIT;
import static com.telvodor.geld.db.entities.asset.AssetTransactionTypes.isNegativeUnitsTransaction;
import static com.telvodor.geld.db.entities.asset.AssetTransactionTypes.isPositiveNetWorthTransaction;
import static com.telvodor.geld.utils.DateTimeUtil.getFormattedDate;
import static com.telvodor.geld.utils.StringUtils.getFourDecimalPlacesString;
import static com.telvodor.geld.utils.UiUtils.setChangePercentage;
import static java.lang.Math.abs;
import static java.util.Objects.nonNull;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.RvItemTransactionBinding;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;

import java.util.ArrayList;
import java.util.List;

public class AdapterTransactions<A extends Asset, T extends AssetTransactionV3>
        extends BaseAdapterV2<T, AdapterTransactions.ViewHolder> {

    /**
     * Shared by every row, to compute the change from each transaction's price to the current
     * price.
     */
    private A              asset;
    /**
     * Activity that Edit starts; it receives the ISIN, the id and the edit mode as extras.
     */
    private Class          editActivityClass;

    public AdapterTransactions( A asset, Class editAcitivityClass, List<T> transactions, BaseActivity activity) {
        super(activity);
        this.asset = asset;
        // The given list is assigned as the adapter's items as it is; this constructor does not
        // copy it.
        this.adapterItems = transactions;
        this.editActivityClass = editAcitivityClass;
    }

    @NonNull @Override public AdapterTransactions.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every holder gets the same asset and edit class, so rows differ only by the transaction
        // passed to bind.
        return new ViewHolder<>(asset, editActivityClass,
                RvItemTransactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder<A extends Asset, T extends AssetTransactionV3>
            extends BaseAdapterV2.BaseViewHolder<RvItemTransactionBinding, T> {

        private A asset;
        private Class editActivityClass;

        public ViewHolder(A asset, Class editActivityClass, RvItemTransactionBinding viewBinding, BaseAdapterV2 adapter,
                          BaseActivity activity) {
            super(viewBinding, adapter, activity);
            this.asset = asset;
            this.editActivityClass = editActivityClass;
        }

        @Override public void bind(T transaction, int position, boolean isLastItem) {
            // The two type checks are independent, so a row can show the buy card, the sell card,
            // both or neither.
            binding.cvBuy.setVisibility( isPositiveNetWorthTransaction(transaction.getType()) ? VISIBLE : GONE);
            binding.cvSell.setVisibility( isNegativeUnitsTransaction(transaction.getType()) ? VISIBLE : GONE);

            binding.tvDate.setText( getFormattedDate(transaction.getDate(), "dd MMM, yyyy"));
            binding.tvPrice.setText(transaction.getPrice().getDisplayString());
            // Units are shown without sign and to four decimal places, so negative unit counts
            // read as plain quantities.
            binding.tvUnits.setText(getFourDecimalPlacesString(abs(transaction.getUnits())));

            // Change is shown only when a current price exists and the transaction does not reduce
            // units; otherwise only the text is cleared.
            if (nonNull(asset.getLastTradedPriceV2()) && !isNegativeUnitsTransaction(transaction.getType())) {
                binding.tvChange.setVisibility(View.VISIBLE);
                // The current price is first converted into the transaction's currency and then
                // taken as a percentage of the transaction price: bought at 100 and now at 120
                // gives (120 - 100) * 100 / 100 = 20.
                Double change = ((asset.getLastTradedPriceV2().getValueInCurrency(transaction.getPrice().getCurrency(), activity.getDatabase()) -
                        transaction.getPrice().getValue())*100)/transaction.getPrice().getValue();
                setChangePercentage(binding.tvChange, change, true, activity);
            } else {
                binding.tvChange.setText("");
            }
            if (transaction.isBonus()) {
                binding.cvTag.setVisibility(VISIBLE);
                binding.tvTag.setText("BONUS");
            } else {
                binding.cvTag.setVisibility(GONE);
            }

            // The options and the sheet are rebuilt on every bind, so each closure captures this
            // row's transaction rather than one from an earlier binding of a recycled holder.
            List<OptionsSheetOption> transactionOptions = new ArrayList<>();

            transactionOptions.add(new OptionsSheetOption(
                    activity.getResources().getDrawable(R.drawable.ic_edit),
                    "Edit", "Transaction",
                    (view)-> {
                        // Bonus rows stop here with an error sheet instead of opening the editor.
                        if (transaction.isBonus()) {
                            new ErrorBottomSheet("Bonus transactions are calculated automatically. " +
                                    "You can not edit or delete these transactions.",
                                    null, activity).show();
                            return true;
                        }
                        startEditTransactionActivity(transaction);
                        return true;
                    }));
            transactionOptions.add(new OptionsSheetOption(
                    activity.getResources().getDrawable(R.drawable.ic_delete),
                    "Delete", "Transaction",
                    (view)-> {
                        if (transaction.isBonus()) {
                            new ErrorBottomSheet("Bonus transactions are calculated automatically. " +
                                    "You can not edit or delete these transactions.",
                                    null, activity).show();
                            return true;
                        }
                        // Nothing is deleted until the user confirms; the confirmation callback
                        // returns whatever the DAO's delete returns.
                        new ConfirmationBottomSheetV2("This will delete the transaction and can't the transaction " +
                                    "cannot be restored. Please confirm to proceed.", activity, (v) -> {
                                return transaction.getDao(adapter.getDatabase()).delete(transaction, adapter.getDatabase());
                        }).show();
                        return true;
                    }));

            OptionsSheet optionsSheet = new OptionsSheet(activity,
                    activity.getResources().getDrawable(R.drawable.ic_edit),
                    "Update Transaction",
                    transactionOptions);

            // Setting the listener replaces the one left on a recycled row, so a tap opens the
            // sheet for the transaction bound last.
            binding.getRoot().setOnClickListener((view)-> {
                optionsSheet.show();
            });
        }

        /**
         * Opens the edit screen for this transaction: the ISIN and id identify the record, and
         * TRANSACTION_MODE_EDIT selects edit mode. Returns OK once the activity has been started.
         */
        private Status startEditTransactionActivity(T transaction) {
            Intent intent = new Intent(activity, editActivityClass);
            intent.putExtra(ASSET_ISIN, transaction.getIsin());
            intent.putExtra(ID, transaction.getId());
            intent.putExtra(TRANSACTION_MODE, TRANSACTION_MODE_EDIT);
            activity.startActivity(intent);
            return Status.OK;
        }

    }
}
