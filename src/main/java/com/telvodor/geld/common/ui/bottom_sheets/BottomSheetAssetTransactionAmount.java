/*
 * Bottom sheet with two options that exclude each other, no cash account and cash account. The
 * cash account card is shown only while the cash option is checked. Each radio's check-change
 * callback sets the card's visibility and sets the other radio to the opposite state.
 * setCashAccount checks the cash option and fills in the account's icon and name. useCashAccount
 * reports which option is chosen.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.databinding.BottomSheetTransactionAmountBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;

import java.util.function.Function;

public class BottomSheetAssetTransactionAmount extends BaseBottomSheet<BottomSheetTransactionAmountBinding> {

    /**
     * Runs when the no-cash radio changes. Checking it hides the account card and unchecks the
     * cash radio, and unchecking it does the reverse.
     */
    private Function<Boolean, Status> onCheckChangeNoCash = (isChecked) -> {
        binding.cvCashAccount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        binding.radioButtonCashAccount.setChecked(!isChecked, false);
        return Status.OK;
    };

    /**
     * Mirrors the no-cash handler: checking the cash radio shows the card and unchecks the no-cash
     * radio.
     */
    private Function<Boolean, Status> onCheckChangeCash = (isChecked) -> {
        binding.cvCashAccount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.radioButtonNoCashAccount.setChecked(!isChecked, false);
        return Status.OK;
    };

    public BottomSheetAssetTransactionAmount(Portfolio portfolio, BaseActivity activity) {
        super(activity);
        binding.radioButtonNoCashAccount.setOnCheckChange(onCheckChangeNoCash);
        binding.radioButtonCashAccount.setOnCheckChange(onCheckChangeCash);
        // A tap anywhere on the option row checks its radio, not only a tap on the radio itself.
        binding.llNoCash.setOnClickListener(view -> {
            binding.radioButtonNoCashAccount.setChecked(true);
        });
        binding.llCash.setOnClickListener(view -> {
            binding.radioButtonCashAccount.setChecked(true);
        });

        // The sheet starts with the no-cash option checked.
        binding.radioButtonNoCashAccount.setChecked(true);
    }

    public void setCashAccount(Account account) {
        binding.radioButtonCashAccount.setChecked(true, true);
        // The icon and name are both resolved through the activity's database.
        binding.ivCashAcocunt.setBackground(activity.getDrawable(account.getIcon(activity.getDatabase())));
        binding.etCashAccount.setText(account.getName(activity.getDatabase()));
    }

    /**
     * true only while the cash radio is checked.
     */
    public boolean useCashAccount() {
        return binding.radioButtonCashAccount.getChecked();
    }

    @Override
    protected BottomSheetTransactionAmountBinding inflateBinding() {
        return BottomSheetTransactionAmountBinding.inflate(activity.getLayoutInflater());
    }
}
