/*
 * Lets the user pick an account for a new expense by listing the portfolio's expense accounts, and
 * returns the chosen one to the calling screen. Tapping a row is handled in AdapterAccounts, which
 * sets RESULT_OK with the account as JSON and finishes. The button opens a sheet of account types,
 * and each type starts an add-account screen for a result. When that screen returns RESULT_OK, its
 * intent is passed straight back as this activity's result, so the caller gets a picked or a newly
 * created account through the same result path.
 */
package com.telvodor.geld.expense.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.credit_cards.ui.AddCreditCard;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityChooseCurrencyBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.activities.cash_accounts.AddCashAccount;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityChooseAccount extends BaseHeaderActivity {

    ActivityChooseCurrencyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no portfolio the activity shows a toast and stops here. The layout stays on screen
        // with no list, header or button wired up, and the activity does not finish.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to load accounts. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        initializeUiElements();
        populateHeader("Add Expense", "Choose Account");
        // Rows in this adapter set the activity result and finish it themselves, so picking an
        // existing account needs no handling in this class.
        UiUtils.setUpRecyclerView(new AdapterAccounts(database.getExpenseAccountsDao().listAccounts(portfolio.getId(), database), this), binding.rv, this);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The account list is queried separately for this check. Only an empty list changes
        // visibility: it hides the recycler and shows the empty-state layout.
        if (CommonUtils.isEmpty(database.getExpenseAccountsDao().listAccounts(portfolio.getId(), database))) {
            binding.rv.setVisibility(View.GONE);
            binding.llEmptyCashAccount.setVisibility(View.VISIBLE);
        }
        // The add button is shown whether or not accounts exist, so it is the only way forward
        // when the list is empty.
        binding.button.setVisibility(View.VISIBLE);
        binding.button.setOnClickListener(v -> getAccountOptionsSheet().show());
    }

    private OptionsSheet getAccountOptionsSheet() {
        List<OptionsSheetOption> options = new ArrayList<>();
        // Bank, Cash and Wallet all open AddCashAccount, and only Credit Card opens AddCreditCard.
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_bank_account), "Bank", "Account", click -> startAddAccountActivity(AddCashAccount.class)));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_cash), "Cash", "Account", click -> startAddAccountActivity(AddCashAccount.class)));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_wallet), "Wallet", "Account", click -> startAddAccountActivity(AddCashAccount.class)));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_credit_card_24px), "Credit", "Card", click -> startAddAccountActivity(AddCreditCard.class)));
        return new OptionsSheet(this, null, "Choose Account Type", options);
    }

    /**
     * Returns true as the sheet option's click result. Every account type uses the same request
     * code, so onActivityResult cannot tell which kind was added.
     */
    private boolean startAddAccountActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, CommonConstants.ADD_EXPENSE_ACCOUNT);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add screen leaves this activity open, so the user can choose
        // again.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == CommonConstants.ADD_EXPENSE_ACCOUNT) {
                // Forwards the add screen's intent unchanged, so its extras become this picker's
                // result.
                setResult(RESULT_OK, data);
                finish();
        }
    }
}
