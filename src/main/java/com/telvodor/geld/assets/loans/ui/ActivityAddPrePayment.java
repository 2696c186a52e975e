/*
 * Records a pre-payment against one loan. onCreate loads the loan for the current portfolio using
 * the ID in the intent, and closes with a toast if none is found. addPrePayment checks the date
 * and amount through getInputs, then inserts a PRE_PAYMENT installment inside a transaction on a
 * background thread. It finishes on success and shows an error sheet on failure. A currency picked
 * on another screen comes back through onActivityResult.
 */
package com.telvodor.geld.assets.loans.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddPrePaymentBinding;
import com.telvodor.geld.db.entities.Installment;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class ActivityAddPrePayment extends BaseHeaderActivity {

    Loans loan;
    ActivityAddPrePaymentBinding binding;
    /**
     * Set by getInputs and then read inside the background task, so they hold the last validated
     * input.
     */
    Date date;
    Money amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPrePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 is used when the ID extra is missing, and a null result is handled just below.
        loan = database.getLoansDao().get(getPortfolio().getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
        if (loan == null) {
            Toast.makeText(this, "Failed to fetch loan. Please try again.", Toast.LENGTH_LONG).show();
            // Returning after finish stops the setup below from touching a null loan.
            finish();
            return;
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();

        populateHeader(loan.getName(), "Pre Payment");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Date");

        binding.cmvAmount.initialize(portfolioCurrency, "Add Pre Payment", this);
        binding.cmvAmount.setTitle("Amount");
    }

    public boolean getInputs() {
        date = binding.compoundDateView.getDate();
        // The date must fall strictly between the loan's start and maturity. The first check that
        // fails puts its error on the date field and stops.
        if (DateTimeUtil.isDateBeforeOrEqual(date, loan.getStartDate())) {
            binding.compoundDateView.setError("Date can't be before the loan start date.");
            return false;
        }
        if (DateTimeUtil.isDateEqualOrAfter(date, loan.getMaturityDate())) {
            binding.compoundDateView.setError("Date can't be after the loan maturity date.");
            return false;
        }

        amount = binding.cmvAmount.getMoney();
        // A null amount means no usable money value was entered, so an error is shown and nothing
        // is saved.
        if (amount == null) {
            binding.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }

        return true;
    }

    public void addPrePayment(View view) {
        if (!getInputs())
            return;

        // The animation is stopped in the completion callback, whether the outcome is success or
        // failure.
        binding.button.startAnimation();
        BackgroundTask<Status, Status> task = new BackgroundTask<>(this, null, (v) -> {

            // Uses the date and amount that getInputs just stored.
            Installment installment = new Installment(date, InstallmentType.PRE_PAYMENT, amount);
            LoanInstallments loanInstallment = new LoanInstallments(portfolio.getId(), loan.getId(), installment);

            // Inside a transaction, the insert and whatever the DAO does with the amount commit
            // together or not at all.
            return CommonUtils.runInTransaction(() -> {
                database.getLoanInstallmentsDao().insert(loanInstallment, loanInstallment.getInstallment().getAmount(), database);
                return Status.OK;
            }, database);
        }, (status) -> {
            binding.button.stopAnimation();
            // On any status other than OK the screen stays open with an error sheet so the user
            // can try again.
            if (!status.isOk())
                (new ErrorBottomSheet("Failed to add pre-payment. Please try again.", null, this)).show();
            else
                finish();
            return null;
        });
        // Runs on the shared thread pool rather than AsyncTask's serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or failed are ignored.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            // Maps the chosen option title back to a CurrencyEnum and applies it to the amount
            // field.
            CurrencyEnum ce = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            binding.cmvAmount.setCurrencyEnum(ce);
        }
    }
}
