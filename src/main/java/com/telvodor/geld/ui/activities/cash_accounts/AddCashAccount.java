/*
 * Collects a cash or bank account's name, type, organization, account number, opening balance and
 * flags from a form, then inserts a new account or updates the one whose id came in the intent.
 * initializeUiElements fills the form, from the stored account in edit mode or with defaults
 * otherwise, and wires the type and organization pickers to switchAccountType and
 * switchOrganization, which keep the bank-only fields and the SMS toggle consistent. addAccount
 * runs validateInputs, which copies the form into fields. When SMS tracking still needs
 * permissions, it requests them, and onPermissionGranted submits again. The database write runs in
 * a transaction, and a new account can be returned to the calling activity as JSON.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddCashAccountBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;

public class AddCashAccount extends BasePermissionRequestActivity {

    /**
     * Loaded only in edit mode and stays null when adding, so addAccount dereferences it only on
     * the edit path.
     */
    private CashAccounts account;
    private ActivityAddCashAccountBinding binding;
    /**
     * These form values are filled by validateInputs and read by addAccount only after validation
     * returns true.
     */
    private String name;
    private CashAccountTypes accountType;
    private String accountNumber;
    private boolean isExpenseAccount;
    private boolean updateViaSms;
    /**
     * Set by switchOrganization and reset to OTHERS by switchAccountType rather than read from the
     * picker at submit time; validateInputs compares it against OTHERS.
     */
    private Organizations organization;
    private Money balance;
    private Date balanceDate;

    @Override
    protected String[] getPermissionsToRequest() {
        // These permissions are requested only when the user turns on SMS updates and
        // validateInputs finds that permissions are still needed.
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected Status onPermissionGranted() {
        // Resubmits the form after the grant, because validateInputs returned false when it asked
        // for the permission; addAccount ignores its view argument, so null is fine.
        this.addAccount(null);
        return Status.OK;
    }

    /**
     * Edit mode applies only when the extra equals the edit constant; a missing extra means add
     * mode.
     */
    private boolean isModeEdit() {
        String mode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        return mode != null && mode.equals(BundleConstants.TRANSACTION_MODE_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCashAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Cash & Accounts", isModeEdit() ? "Edit Account" : "Add Account");
    }


    /**
     * Returns Void so it can serve as the picker's callback lambda. Any type change resets the
     * organization to OTHERS and turns SMS updates off. For non-bank types it also clears the
     * account number and hides the SMS row, so a stale bank number is not saved.
     */
    private Void switchAccountType(CashAccountTypes accountType) {
        binding.tfbAccountNumber.setVisibility(accountType == CashAccountTypes.BANK ? View.VISIBLE : View.GONE);
        binding.setOrganization.setVisibility(accountType == CashAccountTypes.BANK ? View.VISIBLE : View.GONE);
        organization = Organizations.OTHERS;
        binding.setOrganization.setOption(Organizations.OTHERS);
        binding.switchSmsUpdate.setChecked(false);
        if(accountType != CashAccountTypes.BANK) {
            binding.etAccountNumber.setText("");
            binding.clSwitchSmsUpdate.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Shows the SMS-update row only for a real organization; null or OTHERS unchecks and hides it,
     * since validateInputs rejects SMS tracking without an organization.
     */
    private Void switchOrganization(Organizations organization) {
        this.organization = organization;
        if(organization != null && organization != Organizations.OTHERS) {
            binding.clSwitchSmsUpdate.setVisibility(View.VISIBLE);
        } else {
            binding.switchSmsUpdate.setChecked(false);
            binding.clSwitchSmsUpdate.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Pre-fills the form from the account with the intent's id in the current portfolio; a missing
     * id (-1) or an unknown account shows a toast and finishes. The date and balance widgets are
     * filled but hidden, and the edit path of addAccount never writes balance or date, so neither
     * can be changed here.
     */
    private void initializeForEdit() {
        // Check if ID is valid
        long accountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if(accountId == -1) {
            Toast.makeText(this, "Failed to fetch account. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Check if account can be fetched as valid account
        account = database.getCashAccountsDao().get(portfolio.getId(), accountId);
        if(account == null) {
            Toast.makeText(this, "Failed to fetch account. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding.etName.setText(account.getName());
        binding.etAccountNumber.setText(StringUtils.isEmpty(account.getAccountNumber()) ? "" :
                account.getAccountNumber());
        binding.setOrganization.initialize("Organization", "",
                Organizations.getBankAccountOrganizations(), account.getOrganization(),
                (organization) -> switchOrganization((Organizations) organization), this);
        binding.setType.initialize("Account Type", "",
                Arrays.asList(CashAccountTypes.values()), account.getType(),
                (cashAccountType) -> switchAccountType((CashAccountTypes) cashAccountType), this);
        binding.setOrganization.setOption(account.getOrganization());
        binding.compoundDateView.initialize(account.getBalanceDate(), true, this);
        binding.compoundDateView.setVisibility(View.GONE);
        binding.cmvBalance.setCurrencyEnum(account.getBalance().getCurrency());
        binding.cmvBalance.setMoneyValue(account.getBalance().getValue());
        binding.cmvBalance.setVisibility(View.GONE);
        binding.switchExpense.setChecked(account.isExpenseAccount());
        binding.switchSmsUpdate.setChecked(account.isUpdateViaSms());
        binding.button.setText("Edit Account");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The balance input defaults to the portfolio currency; in edit mode initializeForEdit
        // then sets the account's own currency.
        binding.cmvBalance.initialize(this.portfolioCurrency, "Add Cash Account", this);
        if(isModeEdit()) {
            initializeForEdit();
        } else {
            binding.compoundDateView.initialize(true, this);
            // Add mode starts with no type selected, so validateInputs fails until the user picks
            // one, and with OTHERS as the organization.
            binding.setType.initialize("Account Type", "",
                    Arrays.asList(CashAccountTypes.values()), null,
                    (accountType) -> switchAccountType((CashAccountTypes) accountType)
                    , this);
            binding.setOrganization.initialize("Organization", "",
                    Organizations.getBankAccountOrganizations(), Organizations.OTHERS,
                    (organization) -> switchOrganization((Organizations) organization), this);
        }
        binding.compoundDateView.setTitle("Balance Date");
    }

    /**
     * Reads the form into the fields in order and stops at the first failure, marking the
     * offending widget with an error.
     */
    private boolean validateInputs() {
        name = binding.etName.getText().toString();
        if(StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter a valid name.", true);
            return false;
        }
        accountType = (CashAccountTypes) binding.setType.getOption();
        // A missing type fails without any message to the user.
        if(accountType == null) {
            return false;
        }
        accountNumber = binding.etAccountNumber.getText().toString();
        balanceDate = binding.compoundDateView.getDate();
        balance = binding.cmvBalance.getMoney();
        if(balance == null) {
            binding.cmvBalance.setError("Please enter the amount correctly.");
            return false;
        }
        isExpenseAccount = binding.switchExpense.isChecked();
        updateViaSms = binding.switchSmsUpdate.isChecked();
        // SMS tracking needs both a real organization and an account number, checked in that
        // order.
        if(updateViaSms && organization == Organizations.OTHERS) {
            new ErrorBottomSheet("Please select an organization to track account via SMS, or uncheck SMS tracking.",
                    null, this).show();
            return false;
        }
        if(updateViaSms && StringUtils.isEmpty(accountNumber)) {
            binding.tfbAccountNumber.setError("Please provide account number to track account via SMS.", true);
            return false;
        }
        // With permissions still missing, saving is postponed: the request is made and false is
        // returned, so nothing is written until onPermissionGranted calls addAccount again.
        if(updateViaSms && shouldRequestPermissions()) {
            requestSmsPermissions();
            // Submit later, after the permission has been granted.
            return false;
        }
        return true;
    }

    /**
     * Button handler whose view argument is unused. Edit mode updates the loaded account inside a
     * transaction; add mode inserts a new one.
     */
    public void addAccount(View view) {
        if(!validateInputs()) {
            return;
        }
        Status status = Status.OK;
        if(isModeEdit()) {
            status = CommonUtils.runInTransaction(() -> {
                // An expense account cannot be turned back into a non-expense one. That case
                // returns a dedicated status without writing, and its own error sheet replaces the
                // generic failure message below.
                boolean originalExpenseAccount = account.isExpenseAccount();
                boolean newExpenseAccount = binding.switchExpense.isChecked();
                // The SMS flag saved on edit is taken from the switch's current state.
                boolean originalTrackViaSms = binding.switchSmsUpdate.isChecked();
                if(originalExpenseAccount && !newExpenseAccount) {
                    new ErrorBottomSheet("You can't change an expense account to a non-expense account. Please create a new account.",
                            null, this).show();
                    return Status.UNMARKING_EXPENSE_ACCOUNT;
                }
                account.setName(name);
                account.setType(accountType);
                account.setOrganization(organization);
                account.setAccountNumber(accountNumber);
                account.setExpenseAccount(newExpenseAccount);
                account.setUpdateViaSms(originalTrackViaSms);
                account.setLinked(false);
                database.getCashAccountsDao().update(account);
                return Status.OK;
            }, database);
        } else {
            // The new account is created with linked set to false and with the opening balance and
            // balance date from the form; the transaction yields the inserted row id.
            StatusOr<Long> statusOr = CommonUtils.runInTransaction(database, () -> {
                CashAccounts cashAccounts = new CashAccounts(portfolio.getId(), name, accountType,
                        organization,
                        accountNumber, isExpenseAccount, updateViaSms, false, balance,
                        new Timestamp(balanceDate.getTime()));
                long id = database.getCashAccountsDao().insert(cashAccounts, database);
                return new StatusOr<>(id);
            });
            // Return the new account to the calling activity
            if(getCallingActivity() != null) {
                // When started for a result, the caller gets an account built from the portfolio
                // id, the new id and the expense type mapped from the cash type. It is serialized
                // with Gson under JSON_STRING.
                com.telvodor.geld.expense.db.Account intentAccount = new com.telvodor.geld.expense.db.Account(
                        portfolio.getId(), statusOr.getValue(), AccountType.getExpenseAccountTypeFromCashAccountType(
                        accountType
                ));
                Intent newIntent = new Intent();
                newIntent.putExtra(BundleConstants.JSON_STRING, new Gson().toJson(intentAccount));
                setResult(RESULT_OK, newIntent);
                finish();
            }
        }
        // status stays OK on the add path, so the activity finishes. UNMARKING_EXPENSE_ACCOUNT
        // already showed its own sheet, so only other failures show the generic one.
        if(status.isOk()) {
            finish();
        } else if(status != Status.UNMARKING_EXPENSE_ACCOUNT){
            new ErrorBottomSheet("Failed to add cash account. Please try again", null, this).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful currency pick changes the balance widget; an option title that maps to
        // no currency is ignored.
        if(resultCode != RESULT_OK) return;
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
                String chosenCurrency = data.getStringExtra(BundleConstants.SELECTED_OPTION);
                CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(chosenCurrency);
                if(currencyEnum != null) {
                    binding.cmvBalance.setCurrencyEnum(currencyEnum);
                }
        }
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        return "SMS Permission not grated. The account cannot be tracked via SMS without this permission. Please grant the permission from your phone's settings, or uncheck the SMS update setting to add the account.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        return "This feature requires us to read SMS for your account. Please grant us SMS permissions for the same.";
    }

    /**
     * The screen has no tabs or pager, so the base class receives null for both.
     */
    @Override
    protected TabLayout getTabLayout() {
        return null;
    }

    @Override
    protected ViewPager getViewPager() {
        return null;
    }
}
