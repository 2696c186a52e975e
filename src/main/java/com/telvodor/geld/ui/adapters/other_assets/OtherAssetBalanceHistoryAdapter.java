/*
 * Shows an other-asset's dated balance records as a paged list, with date, balance and a divider
 * on each row. Each row's edit button opens either an error sheet or an options sheet with Update
 * and Delete. Update opens the balance-update screen for that record. Delete asks for
 * confirmation, removes the record, then recomputes the asset's balance from the remaining
 * history. Rows whose date matches the asset's purchase date can't be edited this way.
 */
package com.telvodor.geld.ui.adapters.other_assets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemBalanceHistoryBinding;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.other_assets.OtherAssetBalanceUpdate;
import com.telvodor.geld.ui.adapters.common.BasePagedListAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherAssetBalanceHistoryAdapter extends BasePagedListAdapter<OtherAssetPriceHistory, OtherAssetBalanceHistoryAdapter.ViewHolder> {
    /**
     * Two records count as the same item when portfolio id, account id and timestamp milliseconds
     * all match; the contents comparison then uses equals to decide whether that row must rebind.
     */
    private static DiffUtil.ItemCallback<OtherAssetPriceHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<OtherAssetPriceHistory>() {
        @Override
        public boolean areItemsTheSame(@NonNull OtherAssetPriceHistory old, @NonNull OtherAssetPriceHistory updated) {
            return old.getPortfolioId() == updated.getPortfolioId()
                    && old.getAccountId() == updated.getAccountId()
                    && old.getTimestamp().getTime() == updated.getTimestamp().getTime();
        }

        @Override
        public boolean areContentsTheSame(@NonNull OtherAssetPriceHistory old, @NonNull OtherAssetPriceHistory updated) {
            return old.equals(updated);
        }
    };

    public OtherAssetBalanceHistoryAdapter(BaseActivity activity) {
        super(activity, DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public OtherAssetBalanceHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new OtherAssetBalanceHistoryAdapter.ViewHolder(
                RvItemBalanceHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                this,
                activity
        );
    }

    public static class ViewHolder extends BasePagedListAdapter.BaseViewHolder<RvItemBalanceHistoryBinding, OtherAssetPriceHistory> {
        public ViewHolder(@NonNull RvItemBalanceHistoryBinding viewBinding, BasePagedListAdapter adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        private OtherAssets getAsset(OtherAssetPriceHistory history) {
            // Fetches the owning asset afresh by portfolio and account id each time it is called,
            // so it reflects any changes since the row was bound.
            return adapter.getDatabase().getOtherAssetsDao().get(history.getPortfolioId(), history.getAccountId());
        }

        @Override
        public void bind(OtherAssetPriceHistory balance, int position, boolean isLastItem) {
            this.binding.tvDate.setText(DateTimeUtil.getFormattedDate(balance.getDate(), "dd.MM.yyyy"));
            this.binding.tvBalance.setText(balance.getBalance().getDisplayString());
            // The bottom border is hidden on the last row, so only the gaps between entries show a
            // line.
            this.binding.borderTransaction.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            // The options list is built on every bind but only used if the user taps edit and the
            // record isn't the purchase entry.
            List<OptionsSheetOption> options = new ArrayList<>();
            options.add(new OptionsSheetOption(activity.getDrawable(R.drawable.ic_edit), "Update", "Transaction", view -> {
                Intent intent = new Intent(activity, OtherAssetBalanceUpdate.class);
                intent.putExtra(BundleConstants.ID, balance.getAccountId());
                // The record is identified by the account id plus the timestamp in toString form;
                // the update screen has to parse the same format.
                intent.putExtra(BundleConstants.TIMESTAMP_STRING, balance.getTimestamp().toString());
                activity.startActivity(intent);
                return true;
            }));
            options.add(new OptionsSheetOption(activity.getResources().getDrawable(R.drawable.ic_delete), "Delete", "Transaction", view -> {
                ConfirmationBottomSheetV2 sheet = new ConfirmationBottomSheetV2(
                        "This operation will delete the transaction completely and can't be reverted. Please confirm to proceed.",
                        activity,
                        v -> {
                            // The asset balance is recalculated only after a successful delete,
                            // from the history that remains. A failed delete returns its status
                            // unchanged and leaves the balance as it was.
                            Status status = adapter.getDatabase().getOtherAssetBalanceHistoryDao().delete(balance, adapter.getDatabase());
                            if (status.isOk()) {
                                adapter.getDatabase().getOtherAssetsDao().updateBalanceFromHistory(getAsset(balance), adapter.getDatabase());
                                return Status.OK;
                            } else {
                                return status;
                            }
                        },
                        null
                );
                sheet.show();
                return true;
            }));
            binding.buttonEdit.setOnClickListener(view -> {
                // A record whose date equals the asset's purchase date is treated as the purchase
                // entry, so it gets an error sheet instead of edit options.
                if (DateTimeUtil.isDateEqual(balance.getDate(), getAsset(balance).getPurchaseDate())) {
                    ErrorBottomSheet sheet = new ErrorBottomSheet(
                            "You cannot edit or delete the purchase transaction. Please create a new asset, and delete this one to make changes.",
                            null,
                            activity);
                    sheet.show();
                } else {
                    OptionsSheet optionsSheet = new OptionsSheet(activity, null, "Edit Transaction", options);
                    optionsSheet.show();
                }
            });
        }
    }
}
