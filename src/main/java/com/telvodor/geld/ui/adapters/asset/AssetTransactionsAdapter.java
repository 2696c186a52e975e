/*
 * Shows an asset's transactions as rows with date, type, price and units, and lets the user edit
 * or delete a row. The constructor keeps the edit screen class and the transactions dated no later
 * than today. Each view holder sizes its columns from the device width once, and on every bind it
 * fills the row and builds fresh bottom sheets tied to that row's transaction. Editing starts the
 * given activity with the ISIN, id and edit mode as extras, and deleting goes through the
 * transaction's own DAO with the adapter's database.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.BaseBondTransactions;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.AssetTransactionBinding;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.stream.Collectors;

public class AssetTransactionsAdapter<T extends AssetTransactionV3> extends BaseAdapterV2<T, AssetTransactionsAdapter.ViewHolder> {

    /**
     * The activity opened for editing; it is handed to each view holder when that holder is
     * created.
     */
    private Class editActivityClass;

    public AssetTransactionsAdapter(List<T> transactions, Class editAcitivityClass, BaseActivity activity) {
        super(activity);
        this.editActivityClass = editAcitivityClass;
        // Only transactions dated up to today are shown
        setAdapterItems(transactions.stream().filter(transaction ->
                        DateTimeUtil.isDateBeforeOrEqual(transaction.getDate(), DateTimeUtil.getCurrentDate()))
                .collect(Collectors.toList()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(editActivityClass, AssetTransactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder<T extends AssetTransactionV3> extends BaseViewHolder<AssetTransactionBinding, T> {

        Class editActivity;

        public ViewHolder(Class editActivityClass, AssetTransactionBinding viewBinding, BaseAdapterV2 baseAdapterV2, BaseActivity activity) {
            super(viewBinding, baseAdapterV2, activity);
            this.editActivity = editActivityClass;
            // Each column width is a design dp value scaled by the device width in dp, then
            // converted to pixels with the display metrics. The int cast drops any fraction of a
            // pixel.
            float width = activity.getDeviceWidthDp();

            int set = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, UiConstants.ASSET_TRANSACTION_CARD_V2_DATE_WIDTH_DP, width),
                    activity.getDisplayMetrics());
            // These casts require each column view to sit inside a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvTransactionDate.getLayoutParams();
            layoutParams.width = set;
            binding.tvTransactionDate.setLayoutParams(layoutParams);

            set = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, UiConstants.ASSET_TRANSACTION_CARD_V2_TYPE_WIDTH_DP, width),
                    activity.getDisplayMetrics());
            layoutParams = (LinearLayout.LayoutParams) binding.tvTransactionType.getLayoutParams();
            layoutParams.width = set;
            binding.tvTransactionType.setLayoutParams(layoutParams);


            set = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, UiConstants.ASSET_TRANSACTION_CARD_V2_PRICE_WIDTH_DP, width),
                    activity.getDisplayMetrics());
            layoutParams = (LinearLayout.LayoutParams) binding.tvTransactionPrice.getLayoutParams();
            layoutParams.width = set;
            binding.tvTransactionPrice.setLayoutParams(layoutParams);

            set = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, UiConstants.ASSET_TRANSACTION_CARD_V2_UNITS_WIDTH_DP, width),
                    activity.getDisplayMetrics());
            layoutParams = (LinearLayout.LayoutParams) binding.tvTransactionUnits.getLayoutParams();
            layoutParams.width = set;
            binding.tvTransactionUnits.setLayoutParams(layoutParams);

            // The edit button is made square by using the same scaled value for both width and
            // height.
            set = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, UiConstants.ASSET_TRANSACTION_CARD_EDIT_IMAGE_SIZE_DP, width),
                    activity.getDisplayMetrics());
            layoutParams = (LinearLayout.LayoutParams) binding.buttonTransactionEdit.getLayoutParams();
            layoutParams.width = set;
            layoutParams.height = set;

            binding.buttonTransactionEdit.setLayoutParams(layoutParams);
        }

        /**
         * Always returns Status.OK, and the edit screen receives the ISIN, the id and the edit
         * mode as intent extras.
         */
        private Status startEditTransactionActivity(T item) {
            Intent intent = new Intent(activity, editActivity);
            intent.putExtra(BundleConstants.ASSET_ISIN, item.getIsin());
            intent.putExtra(BundleConstants.ID, item.getId());
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            activity.startActivity(intent);
            return Status.OK;
        }

        @Override
        public void bind(T item, int position, boolean isLastItem) {
            // Dates use a short pattern with two-digit day, month and year.
            binding.tvTransactionDate.setText(DateTimeUtil.getFormattedDate(item.getDate(), "dd.MM.yy"));
            // A bonus flag takes precedence over the type name in the type column.
            if(item.isBonus()) {
                binding.tvTransactionType.setText("Bonus");
            }
            else {
                binding.tvTransactionType.setText(item.getType().toString());
            }
            // Interest rows must be BaseBondTransactions, because the item is cast to read the
            // interest amount. They show no units and hide the edit button, so they cannot be
            // edited or deleted from this list.
            if(item.getType() == AssetTransactionTypes.INTEREST) {
                BaseBondTransactions transaction = (BaseBondTransactions) item;
                binding.tvTransactionPrice.setText(transaction.getInterest().getDisplayString());
                binding.tvTransactionUnits.setText("");
                binding.buttonTransactionEdit.setVisibility(View.GONE);
            }
            else {
                binding.tvTransactionPrice.setText(item.getPrice().getDisplayString());
                // Units are shown without their sign to four decimals, so -2.5 and 2.5 display the
                // same.
                binding.tvTransactionUnits.setText(StringUtils.getFourDecimalPlacesString(Math.abs(item.getUnits())));
                binding.buttonTransactionEdit.setVisibility(View.VISIBLE);
            }
            // The separator is hidden on the last row but keeps its space, since INVISIBLE still
            // takes part in layout.
            binding.borderTransaction.setVisibility(isLastItem ? View.INVISIBLE: View.VISIBLE);

            // The dialogs and listeners are rebuilt on every bind so that a recycled holder acts
            // on the item it currently shows, not on an earlier one.
            BottomSheetDialog confirmationBottomSheet = new BottomSheetDialog(activity);
            View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_transaction_edit, null);
            // Update closes the choice sheet before opening the edit screen.
            bottomSheetView.findViewById(R.id.cbsv_update).setOnClickListener(editClickListener -> {
                confirmationBottomSheet.dismiss();
                startEditTransactionActivity(item);
            });

            BottomSheetDialog loadingBottomSheet = new BottomSheetDialog(activity);
            // A loading sheet is shown only while a delete is running.
            View loadingBottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_loading_view, null);
            ((TextView) loadingBottomSheetView.findViewById(R.id.tv_message)).setText("Deleting transaction. Please wait...");
            loadingBottomSheet.setContentView(loadingBottomSheetView);

            // The delete runs synchronously, on the thread handling the click, between showing and
            // dismissing the loading sheet. A failure shows the status message, or a fallback text
            // when that message is empty, and success shows nothing here.
            bottomSheetView.findViewById(R.id.cbsv_delete).setOnClickListener(deleteClickListener -> {
                confirmationBottomSheet.dismiss();
                loadingBottomSheet.show();
                Status status = item.getDao(adapter.getDatabase()).delete(item, adapter.getDatabase());
                loadingBottomSheet.dismiss();
                if(!status.equals(Status.OK)) {
                    String message = status.getDisplayMessage();
                    if(StringUtils.isEmpty(message)) {
                        message = "Failed to delete transaction.";
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            });
            confirmationBottomSheet.setContentView(bottomSheetView);

            String BONUS_MESSAGE = "Bonus transactions are calculated automatically. You can only edit the transaction date for these transactions.";
            // Bonus items get a confirmation that explains the date-only limit, and its confirm
            // action opens the same edit screen.
            ConfirmationBottomSheetV2 bottomSheet = new ConfirmationBottomSheetV2(BONUS_MESSAGE, activity, v -> startEditTransactionActivity(item));
            // The sheet is chosen by the bonus flag: bonus items see the explanation, and all
            // others see the update or delete choice.
            binding.buttonTransactionEdit.setOnClickListener(onClickListener -> {
                if(item.isBonus()) {
                    bottomSheet.show();
                }
                else {
                    confirmationBottomSheet.show();
                }
            });
        }
    }
}
