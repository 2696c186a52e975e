/*
 * A generic screen for adding or editing one transaction on a savings-scheme asset, reusing the
 * PPF transaction layout. Subclasses supply the scheme and transaction DAOs, the amount label, and
 * how validated inputs become a transaction object. onCreate first resolves the scheme and, in
 * edit mode, the existing transaction, then sets up the widgets. addTransaction validates the
 * inputs and builds the transaction through the subclass. A background task then inserts or edits
 * it and has the scheme DAO recompute interests. The date, type and amount fields carry values
 * from validateInput to getTransactionFromInputs.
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
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeDao;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

/**
 * S is parameterized by its own transaction type T, so the scheme DAO and the transaction DAO
 * agree on both types.
 */
public abstract class SavingSchemeTransaction<S extends com.telvodor.geld.db.entities.fixed_income.SavingsScheme<S, T>, T extends SavingsSchemeTransactions> extends BaseHeaderActivity {

    S scheme;

    Date date;

    SavingsSchemeTransactionType type;

    Money amount;

    T existingTransaction;

    String transactionMode;

    ActivityPpfTransactionBinding binding;

    /**
     * Returns false if the scheme is missing, or, in edit mode, if the transaction is not found or
     * its keys cannot be parsed; onCreate then closes the screen. In both modes the ID extra names
     * the scheme, not the transaction.
     */
    private boolean populateSchemeAndTransaction() {
        scheme = this.<SavingsSchemeDao<S,T>>getAssetDao(database).get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
        if(scheme == null) {
            return false;
        }
        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            try {
                // Edit mode has no transaction id. The row is found by scheme id, by the
                // DATE_STRING extra in Date.valueOf form such as 2023-04-01, and by the type
                // constant named in the ENUM_NAME extra.
                existingTransaction = this.<SavingsSchemeTransactionsDao<S, T>>getTransactionDao(database).get(portfolio.getId(), scheme.getId(), Date.valueOf(getIntent().getStringExtra(BundleConstants.DATE_STRING)), SavingsSchemeTransactionType.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME)));
                return existingTransaction != null;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPpfTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(!populateSchemeAndTransaction()) {
            Toast.makeText(this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // The header subtitle reads "Edit Transaction" or "Add Transaction", depending on the
        // mode.
        populateHeader(scheme.getName(), (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT) ? "Edit" : "Add")  + " Transaction");
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // existingTransaction is null in add mode, so the date defaults to today.
        binding.compoundDateView.initialize(existingTransaction == null ? DateTimeUtil.getCurrentDate() : existingTransaction.getDate(), true, this);
        binding.compoundDateView.setTitle("Date");
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
            binding.setType.initialize("Transaction Type", SavingsSchemeTransactionType.getTypesForManualTransaction(), this);
        } else {
            // Edit mode preselects the saved type here, so populateContent only needs to fill in
            // the amount.
            binding.setType.initialize("Transaction Type", SavingsSchemeTransactionType.getTypesForManualTransaction(), existingTransaction.getType(), this);
        }
        // Currency starts as INR and is locked, and the subclass name labels the amount widget.
        binding.cmvAmount.initialize(CurrencyEnum.INR, getCallingActivityName(), this);
        binding.cmvAmount.disableCurrencyChange("Currency change is not allowed for this transaction.", this);
    }

    protected void populateContent() {
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            binding.cmvAmount.setCurrencyEnum(existingTransaction.getAmount().getCurrency());
            // The amount field shows the magnitude only: a stored -2500 appears as 2500.
            binding.cmvAmount.setMoneyValue(Math.abs(existingTransaction.getAmount().getValue().doubleValue()));
            binding.button.setText("Edit Transaction");
        }
    }

    private boolean validateInput() {
        date = binding.compoundDateView.getDate();
        // Valid dates run from the start date, inclusive, to the maturity date, exclusive; a date
        // equal to the maturity date is rejected.
        if(DateTimeUtil.isDateBefore(date, scheme.getStartDate())) {
            binding.compoundDateView.setError("Transaction date can't be before the start date.");
            return false;
        }
        if(DateTimeUtil.isDateEqualOrAfter(date, scheme.getMaturityDate())) {
            binding.compoundDateView.setError("Transaction date can't be on or after the maturity date.");
            return false;
        }
        type = (SavingsSchemeTransactionType) binding.setType.getOption();
        // A missing type fails validation without setting an error message.
        if(type == null) {
            return false;
        }
        amount = binding.cmvAmount.getMoney();
        if(amount == null) {
            binding.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }
        return true;
    }

    /**
     * Called only after validateInput succeeds, so date, type and amount are set. Implementations
     * may ignore some of them, for example by using a fixed type.
     */
    protected abstract T getTransactionFromInputs();

    public void addTransaction(View view) {
        if(!validateInput()) {
            return;
        }
        // Built before the background work starts, from the fields validateInput filled.
        T transaction = getTransactionFromInputs();
        binding.button.startAnimation();
        new BackgroundTask<>(this, null, v -> {
            Status status;
            if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
                // Add inserts the new transaction for the scheme; edit passes both the old and the
                // new row so the DAO can replace one with the other.
                status = this.<SavingsSchemeTransactionsDao<S, T>>getTransactionDao(database).insert(scheme, transaction, database);
            } else {
                status = this.<SavingsSchemeTransactionsDao<S, T>>getTransactionDao(database).edit(scheme, existingTransaction, transaction, database);
            }
            // Interests are recomputed after the insert or edit whatever status it returned, and
            // the recompute result does not affect the returned status.
            this.<SavingsSchemeDao<S, T>>getAssetDao(database).recomputeInterests(scheme, database);
            return status;
        }, v -> {
            if(v.isOk()) {
                finish();
            } else {
                // On failure the button is restored for a retry, and the error sheet shows the
                // DAO's message or a generic fallback.
                binding.button.revertAnimation();
                binding.button.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_sheet_button));
                ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet(StringUtils.isEmpty(v.getDisplayMessage()) ? "Failed to perform operation. Please try again." : v.getDisplayMessage(), null, this);
                errorBottomSheet.show();
            }
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Used as the label of the amount widget.
     */
    protected abstract String getCallingActivityName();

    /**
     * Call sites pick the DAO type with an explicit type witness, so subclasses can return their
     * concrete DAO.
     */
    protected abstract <Dao extends SavingsSchemeTransactionsDao<S, T>> Dao getTransactionDao(GeldDatabase database);

    protected abstract <Dao extends SavingsSchemeDao<S, T>> Dao getAssetDao(GeldDatabase database);
}
