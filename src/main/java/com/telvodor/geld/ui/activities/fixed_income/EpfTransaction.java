/*
 * This activity records a manual EPF transaction or edits an existing one, depending on the
 * TRANSACTION_MODE intent extra. In edit mode, onCreate loads the transaction and finishes if it
 * is missing; initializeUiElements then sets up the date, type and amount views, and
 * populateContent fills them from the stored transaction. addTransaction validates the form into
 * fields and builds a new EpfTransactions from them. In a background task it then either inserts
 * that transaction or passes both the old and new ones to edit. Success closes the screen; failure
 * shows the returned message, or a generic one when there is none.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityEpfTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class EpfTransaction extends BaseHeaderActivity {
    ActivityEpfTransactionBinding binding;
    String transactionMode;
    EpfTransactions existingTransaction;
    Date date;
    EpfTransactionType type;
    Money employeeShare, employerShare, pension;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEpfTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // The transaction is looked up by the current portfolio and the ID extra, with -1 used
            // when the extra is absent.
            existingTransaction = database.getEpfTransactionsDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if (existingTransaction == null) {
                Toast.makeText(this, "Failed to fetch transaction.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
        populateHeader("Fixed Income", "EPF Transaction");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // In edit mode the stored date is the default, and in add mode today's date is.
        binding.compoundDateView.initialize(existingTransaction == null ? DateTimeUtil.getCurrentDate() : existingTransaction.getDate(), true, this);
        binding.compoundDateView.setTitle("Date");
        // The type picker is set up without a selection only in add mode. Edit mode sets it up in
        // populateContent with the stored type, so populateContent must run after this method.
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
            binding.setType.initialize("Transaction Type", EpfTransactionType.getTypesForManualTransaction(), this);
        }

        binding.cmvEmployee.initialize(CurrencyEnum.INR, "EPF Transaction", this);
        binding.cmvEmployee.setTitle("Employee Contribution");
        binding.cmvEmployer.initialize(CurrencyEnum.INR, "EPF Transaction", this);
        binding.cmvEmployer.setTitle("Employer Contribution");
        binding.cmvPension.initialize(CurrencyEnum.INR, "EPF Transaction", this);
        binding.cmvPension.setTitle("Pension Contribution");
    }

    protected void populateContent() {
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            binding.setType.initialize("Transaction Type", EpfTransactionType.getTypesForManualTransaction(), existingTransaction.getType(), this);
            binding.cmvEmployee.setCurrencyEnum(existingTransaction.getEmployeeShare().getCurrency());
            // Stored shares may be signed, but the fields show their size only: a stored -500 is
            // shown as 500. The edited transaction is then rebuilt from these values and the
            // chosen type.
            binding.cmvEmployee.setMoneyValue(Math.abs(existingTransaction.getEmployeeShare().getValue()));
            binding.cmvEmployer.setCurrencyEnum(existingTransaction.getEmployerShare().getCurrency());
            binding.cmvEmployer.setMoneyValue(Math.abs(existingTransaction.getEmployerShare().getValue()));
            binding.cmvPension.setCurrencyEnum(existingTransaction.getPensionContribution().getCurrency());
            binding.cmvPension.setMoneyValue(Math.abs(existingTransaction.getPensionContribution().getValue()));
            binding.button.setText("Edit Transaction");
        }
    }

    /**
     * The values checked here are stored in fields that addTransaction reads, so they hold usable
     * values only after a true result. No range check is made on the date.
     */
    private boolean validateInput() {
        date = binding.compoundDateView.getDate();
        type = (EpfTransactionType) binding.setType.getOption();
        // A missing type rejects the form without setting an error message here.
        if (type == null) {
            return false;
        }

        employeeShare = binding.cmvEmployee.getMoney();
        if (employeeShare == null) {
            binding.cmvEmployee.setError("Please enter the amount correctly.");
            return false;
        }

        employerShare = binding.cmvEmployer.getMoney();
        if (employerShare == null) {
            binding.cmvEmployer.setError("Please enter the amount correctly.");
            return false;
        }

        pension = binding.cmvPension.getMoney();
        if (pension == null) {
            binding.cmvPension.setError("Please enter the amount correctly.");
            return false;
        }

        if (employeeShare.getCurrency() != employerShare.getCurrency() ||
                employeeShare.getCurrency() != pension.getCurrency()) {
            // The three parts must share one currency, and the error is shown on the employee
            // field.
            binding.cmvEmployee.setError("Currency for all parts for the transaction should be the same.");
            return false;
        }
        // Single parts may be zero as long as the total is above zero: 0, 800 and 0 pass, while 0,
        // 0 and 0 fail.
        if (!(employeeShare.getValue() + employerShare.getValue() + pension.getValue() > 0)) {
            binding.cmvEmployee.setError("Transaction amount should be greater than 0");
            return false;
        }

        return true;
    }

    /**
     * This method takes a View so it can serve as the button's click handler. The transaction
     * object is built on the calling thread from the validated fields before the background task
     * starts.
     */
    public void addTransaction(View view) {
        if (!validateInput()) {
            return;
        }

        binding.button.startAnimation();
        EpfTransactions transaction = new EpfTransactions(
                portfolio.getId(),
                date,
                type,
                employeeShare,
                employerShare,
                pension
        );
        new BackgroundTask<>(this, null, v -> {
            if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
                // Insert returns an object whose status is taken out, while edit returns a status
                // directly; both reach the same callback.
                return database.getEpfTransactionsDao().insert(transaction, database).getStatus();
            } else {
                return database.getEpfTransactionsDao().edit(existingTransaction, transaction, database);
            }
        }, result -> {
            if (result.isOk()) {
                finish();
            } else {
                // On failure the button's animation is reverted and its background is reset so it
                // can be tapped again.
                binding.button.revertAnimation();
                binding.button.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_sheet_button));
                // A message from the result is shown when there is one, otherwise a generic retry
                // message.
                new ErrorBottomSheet(StringUtils.isEmpty(result.getDisplayMessage()) ? "Failed to perform operation. Please try again." : result.getDisplayMessage(), null, this).show();
            }
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A cancelled or failed result is ignored. A chosen currency is applied to all three
        // amount views, so the same-currency check in validateInput can pass.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            binding.cmvEmployee.setCurrencyEnum(currencyEnum);
            binding.cmvEmployer.setCurrencyEnum(currencyEnum);
            binding.cmvPension.setCurrencyEnum(currencyEnum);
        }
    }
}
