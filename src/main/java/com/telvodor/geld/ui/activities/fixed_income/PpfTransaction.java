/*
 * Adds or edits one transaction on a single PPF record, depending on the TRANSACTION_MODE intent
 * extra. onCreate loads the record and closes with a toast if a lookup fails. In edit mode it
 * first loads the existing transaction and then finds the record through that transaction's ids.
 * initializeUiElements and populateContent set up the date, type and amount widgets, and edit mode
 * preloads the saved values. addTransaction runs validateInput, which copies the checked date,
 * type and amount into fields. It then builds a PpfTransactions and passes the insert or edit to a
 * BackgroundTask, which finishes the screen on success or shows an error sheet.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityPpfTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class PpfTransaction extends BaseHeaderActivity {

    /**
     * Together with amount and date, this is written by validateInput and only holds usable values
     * after validateInput returns true.
     */
    EpfTransactionType type;

    Money amount;

    com.telvodor.geld.db.entities.fixed_income.Ppf ppf;

    /**
     * Stays null in add mode; initializeUiElements relies on that null to default the date to
     * today.
     */
    PpfTransactions existingTransaction;

    String transactionMode;

    ActivityPpfTransactionBinding binding;
    Date date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPpfTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // In edit mode the ID extra is a transaction id, looked up within the current
            // portfolio; -1 is used when the extra is absent.
            existingTransaction = database.getPpfTransactionsDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if(existingTransaction == null) {
                Toast.makeText(this, "Failed to fetch transaction.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // The record is found with the transaction's own portfolio and PPF ids, not with the
            // intent extra.
            ppf = database.getPpfDao().get(existingTransaction.getPortfolioId(), existingTransaction.getPpfId());
        } else {
            // In add mode the ID extra names the PPF record itself.
            ppf = database.getPpfDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
        }
        if(ppf == null) {
            Toast.makeText(this, "Failed to fetch PPF for the transaction.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader(ppf.getName(), "PPF Transaction");
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.compoundDateView.initialize(existingTransaction == null ? DateTimeUtil.getCurrentDate() : existingTransaction.getDate(), true, this);
        binding.compoundDateView.setTitle("Date");
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
            // In add mode the type selector has no preselected option; edit mode initializes it
            // later in populateContent, with the saved type selected.
            binding.setType.initialize("Transaction Type", EpfTransactionType.getTypesForManualTransaction(), this);
        }
        binding.cmvAmount.initialize(CurrencyEnum.INR, "PPF Transaction", this);
        binding.cmvAmount.disableCurrencyChange("Currency change is not allowed for PPF transactions.", this);
    }

    protected void populateContent() {
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            binding.setType.initialize("Transaction Type", EpfTransactionType.getTypesForManualTransaction(), existingTransaction.getType(), this);
            binding.cmvAmount.setCurrencyEnum(existingTransaction.getTotal().getCurrency());
            // The stored total may be signed, and the field shows only its magnitude: a stored
            // -5000 appears as 5000.
            binding.cmvAmount.setMoneyValue(Math.abs(existingTransaction.getTotal().getValue().doubleValue()));
            binding.button.setText("Edit Transaction");
        }
    }

    private boolean validateInput() {
        date = binding.compoundDateView.getDate();
        // Accepted dates run from the start date, inclusive, up to the maturity date, exclusive.
        // With a maturity of 2035-04-01, the date 2035-03-31 passes and 2035-04-01 is rejected.
        if(DateTimeUtil.isDateBefore(date, ppf.getStartDate())) {
            binding.compoundDateView.setError("Transaction date can't be before the start date.");
            return false;
        }
        if(DateTimeUtil.isDateEqualOrAfter(date, ppf.getMaturityDate())) {
            binding.compoundDateView.setError("Transaction date can't be on or after the maturity date.");
            return false;
        }
        type = (EpfTransactionType) binding.setType.getOption();
        // A missing type fails validation without setting any error message here.
        if(type == null) {
            return false;
        }
        amount = binding.cmvAmount.getMoney();
        // A null amount means the widget could not read a valid amount.
        if(amount == null) {
            binding.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }
        return true;
    }

    public void addTransaction(View view) {
        if(!validateInput()) {
            return;
        }
        // Built from the values validateInput just stored, before any background work starts.
        PpfTransactions transaction = new PpfTransactions(ppf.getPortfolioId(), ppf.getId(), date, type, amount);
        binding.button.startAnimation();
        new BackgroundTask<>(this, null, v -> {
            if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
                // insert returns a result object whose status is unwrapped here, while edit
                // returns the status directly and receives the old row together with the new one.
                return database.getPpfTransactionsDao().insert(transaction, database).getStatus();
            } else {
                return database.getPpfTransactionsDao().edit(existingTransaction, transaction, database);
            }
        }, v -> {
            if(v.isOk()) {
                finish();
            } else {
                // On failure the button animation is reverted and its background restored so the
                // user can retry. An empty display message falls back to a generic text.
                binding.button.revertAnimation();
                binding.button.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_sheet_button));
                ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet(StringUtils.isEmpty(v.getDisplayMessage()) ? "Failed to perform operation. Please try again." : v.getDisplayMessage(), null, this);
                errorBottomSheet.show();
            }
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
