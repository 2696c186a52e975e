/*
 * A base screen that records a new balance for a cash account or edits one of its balance-history
 * entries. Subclasses supply the account and history DAOs and a caller name for the money input.
 * onCreate loads the account from the intent id, optionally loads the history entry named by a
 * timestamp string, then builds the date and amount inputs and pre-fills them from that entry.
 * updateBalance validates the amount, then records a new balance through the account DAO, or edits
 * the history entry and recomputes the account balance from history, and finishes once the write
 * succeeds.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityCashAccountBalanceUpdateBinding;
import com.telvodor.geld.db.dao.cash_accounts.BaseBalanceHistoryDao;
import com.telvodor.geld.db.dao.cash_accounts.BaseCashAccountsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BaseCashAccountBalanceUpdate<Account extends BaseCashAccounts, History extends BaseBalanceHistory,
        AccountDao extends BaseCashAccountsDao, HistoryDao extends BaseBalanceHistoryDao> extends BaseHeaderActivity {

    protected ActivityCashAccountBalanceUpdateBinding binding;
    protected Account account;
    /**
     * Non-null only when the intent names an existing entry by timestamp; this switches
     * updateBalance from adding a balance to editing that entry.
     */
    private History balanceHistory;
    protected Date date;
    protected Money balance;

    /**
     * Needs an id in the intent and a matching account in the current portfolio; -1 or no match
     * returns false, and onCreate then shows a toast and finishes.
     */
    private boolean populateAccount() {
        long accountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if(accountId == -1) return false;
        account = (Account) getAccountDao().get(portfolio.getId(), accountId);
        return account != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashAccountBalanceUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(!populateAccount()) {
            Toast.makeText(this, "Failed to fetch account.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // For balance histories, the entry is identified by its timestamp
        String timestampId = getIntent().getStringExtra(BundleConstants.TIMESTAMP_STRING);
        if(!StringUtils.isEmpty(timestampId)) {
            balanceHistory = (History) getHistoryDao().get(portfolio.getId(), account.getId(),
                    Timestamp.valueOf(timestampId));
        }
        initializeUiElements();
        populateHeader(account.getName(), "Balance Update");
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Balance Date");
        // The amount input is locked to the account's currency, which matches the error shown if
        // the user picks another currency.
        binding.cmvBalance.initialize(account.getBalance().getCurrency(), getCallingActivityName(), this);
    }

    private void populateContent() {
        if(balanceHistory != null) {
            binding.compoundDateView.setDate(balanceHistory.getDate());
            binding.cmvBalance.setCurrencyEnum(balanceHistory.getBalance().getCurrency());
            // The stored value is shown as its absolute value, so an entry of -500 appears as 500.
            binding.cmvBalance.setMoneyValue(Math.abs(balanceHistory.getBalance().getValue()));
        }
    }

    /**
     * Protected so subclasses can override how the entered amount becomes the balance that is
     * saved.
     */
    protected Money getBalance() {
        return binding.cmvBalance.getMoney();
    }

    private boolean validateInputs() {
        date = binding.compoundDateView.getDate();
        balance = getBalance();
        if(balance == null) {
            binding.cmvBalance.setError("Please enter the amount correctly.");
            return false;
        }
        return true;
    }

    public void updateBalance(View view) {
        if(!validateInputs()) return;
        // With no history entry loaded, the account DAO records a new balance on the chosen date.
        if(balanceHistory == null) {
            getAccountDao().updateBalance(date, balance, account, database);
        } else {
            // If the history edit fails, the activity stays open and the account balance is not
            // recomputed.
            if(!getHistoryDao().edit(balanceHistory, new Timestamp(date.getTime()), balance,
                    database).isOk()) {
                new ErrorBottomSheet("Failed to update balance history. Please try again.",
                        null, this).show();
                return;
            }
            getAccountDao().updateBalanceFromHistory(balanceHistory.getPortfolioId(), account.getId(),
                    database);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK) return;
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
                // Can't change currency for the existing account.
                new ErrorBottomSheet("You can't change the currency for the existing account. To use a new currency, please create a new account.",
                        null, this).show();
        }
    }

    /**
     * Subclasses supply the DAOs for their account and history types and the caller name passed to
     * the money input.
     */
    protected abstract AccountDao getAccountDao();
    protected abstract HistoryDao getHistoryDao();
    protected abstract String getCallingActivityName();

}
