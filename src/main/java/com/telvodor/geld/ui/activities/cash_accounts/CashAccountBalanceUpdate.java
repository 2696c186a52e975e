/*
 * Screen that records a new balance for one cash account or edits an existing balance history
 * entry. onCreate loads the account from the intent's id extra and, when a timestamp string extra
 * is present, the history entry with that timestamp. It then sets up the date and amount views and
 * fills them from that entry. updateBalance reads the inputs back through validateInputs. With no
 * entry it records a new balance through the accounts DAO; with an entry it edits it and then
 * recomputes the account balance from its history. A currency picked in the currency chooser is
 * refused with an error.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityCashAccountBalanceUpdateBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;

public class CashAccountBalanceUpdate extends BaseHeaderActivity {

    /**
     * View binding inflated in onCreate before any other method reads it.
     */
    private ActivityCashAccountBalanceUpdateBinding binding;

    /**
     * Loaded by populateAccount; onCreate stops early when it cannot be loaded, so later methods
     * read it as non-null.
     */
    private CashAccounts account;

    /**
     * Entry being edited, or null when the screen adds a new balance; this choice decides the
     * branch taken in updateBalance.
     */
    @Nullable
    private CashAccountBalanceHistory balanceHistory;

    // Inputs
    private Date date;
    /**
     * Together with date, set by validateInputs right before updateBalance reads them.
     */
    private Money balance;

    /**
     * The -1 default marks a missing id extra; the lookup is scoped to the current portfolio, so
     * an id from another portfolio also yields false.
     */
    private boolean populateAccount(){
        long accountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (accountId == -1){
            return false;
        }
        account = database.getCashAccountsDao().get(portfolio.getId(), accountId);
        return !(account == null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the parent layout.
        binding = ActivityCashAccountBalanceUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Finishing and returning here keeps initializeUiElements and populateHeader from reading
        // a null account.
        if (!populateAccount()){
            Toast.makeText(this, "Failed to fetch account.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Fetch the balance history entry, if its timestamp has been sent in the extras.
        String timestampString = getIntent().getStringExtra(BundleConstants.TIMESTAMP_STRING);
        // Timestamp.valueOf needs the JDBC form yyyy-mm-dd hh:mm:ss[.fffffffff] and throws
        // IllegalArgumentException for anything else.
        if (!StringUtils.isEmpty(timestampString)){
            balanceHistory = database.getCashAccountBalanceHistoryDao()
                    .get(portfolio.getId(), account.getId(), Timestamp.valueOf(timestampString));
        }

        // Initialize UI values.
        initializeUiElements();

        // Populate the UI elements.
        populateHeader(account.getName(), "Balance Update");
        populateContent();

    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The entry is fetched before this runs because the date view starts on the entry's date
        // when editing and on today's date otherwise.
        binding.compoundDateView.initialize((balanceHistory == null ? DateTimeUtil.getCurrentDate() : balanceHistory.getDate()), true, this);
        binding.compoundDateView.setTitle("Balance Date");
        // Starts in the account's currency; populateContent later switches it to the entry's
        // currency when editing.
        binding.cmvBalance.initialize(account.getBalance().getCurrency(), "Add Cash Account", this);
    }

    private void populateContent(){
        // Only edits prefill the amount; a new balance starts with an empty amount.
        if (balanceHistory != null){
            binding.cmvBalance.setCurrencyEnum(balanceHistory.getBalance().getCurrency());
            binding.cmvBalance.setMoneyValue(balanceHistory.getBalance().getValue());
        }
    }

    private boolean validateInputs(){
        // The date is taken as it is; only the amount is checked.
        date = binding.compoundDateView.getDate();

        balance = binding.cmvBalance.getMoney();
        // A null amount counts as invalid input: the view shows the error and nothing is saved.
        if (balance == null) {
            binding.cmvBalance.setError("Please enter the amount correctly.");
            return false;
        }

        return true;
    }

    /**
     * Updates the balance entry.
     */
    public void updateBalance(View view){
        // validateInputs fills date and balance, which both branches below read.
        if (!validateInputs()) {
            return;
        }
        // The activity finishes on every path past validation, except when the edit fails.
        if (balanceHistory == null) {
            // Add a new update.
            database.getCashAccountsDao().updateBalance(date, balance, account, database);
        } else {
            // Edit an existing entry.
            if (!database.getCashAccountBalanceHistoryDao().edit(balanceHistory, new Timestamp(date.getTime()), balance, database).isOk()) {
                // On failure the activity stays open so the user can retry, and the account
                // balance is not recomputed.
                new ErrorBottomSheet("Failed to update balance history. Please try again.", null, this).show();
                return;
            } else {
                // Recompute the account balance from its balance history.
                database.getCashAccountsDao().updateBalanceFromHistory(balanceHistory.getPortfolioId(), account.getId(), database);
            }
        }
        finish();   // Close this activity.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK){
            return;
        }

        // No currency is applied here; the handler only shows the error.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            // Cannot update the currency for a cash account.
            new ErrorBottomSheet("You can't change the currency for an existing cash account. To use a new currency, please create a new account.", null, this)
                    .show();
        }
    }
}
