/*
 * Summary sheet for an asset transaction that shows its price, units and total amount. A buy or
 * sell flag comes from the transaction type. Confirming dismisses the sheet and then finishes the
 * hosting activity.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetConfirmationTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;

public class BottomSheetConfirmationTransaction<Transaction extends AssetTransactionV3> extends BaseBottomSheet<BottomSheetConfirmationTransactionBinding> {
    public BottomSheetConfirmationTransaction(Transaction transaction, BaseActivity activity) {
        super(activity);
        // isBuy is true when the transaction type counts as positive for net worth.
        binding.setIsBuy(AssetTransactionTypes.isPositiveNetWorthTransaction(transaction.getType()));
        binding.tvPrice.setText(transaction.getPrice().getDisplayString());
        binding.tvUnits.setText(transaction.getUnits().toString());
        // The total is price times units, computed as a double in the price's currency. For
        // example, a price of 12.5 and 4 units give 50.0.
        binding.tvAmount.setText(new Money(transaction.getPrice().getCurrency(), Double.valueOf(transaction.getPrice().getValue().doubleValue() * transaction.getUnits().doubleValue())).getDisplayString());

        binding.buttonConfirm.setOnClickListener(view -> {
            // The sheet closes first, then the whole activity is finished.
            dismiss();
            activity.finish();
        });
    }

    @Override
    protected BottomSheetConfirmationTransactionBinding inflateBinding() {
        return BottomSheetConfirmationTransactionBinding.inflate(activity.getLayoutInflater());
    }
}
