/*
 * Form screen that creates a loan in the current portfolio. The loan type is picked in a separate
 * activity, and its result sets loanType in onActivityResult; the other inputs are custom views
 * set up in initializeUiElements. addLoan first runs getInputs, which copies the form into
 * instance fields and stops at the first invalid one. It then builds a Loans on a background
 * thread, inserts it inside a transaction, and finishes on success or shows an error sheet.
 */
package com.telvodor.geld.ui.activities.liabilities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.assets.loans.ui.ActivityLoanTypeOptions;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddLoanBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;

public class AddLoan extends BaseHeaderActivity {
    ActivityAddLoanBinding binding;

    /**
     * These fields are filled by getInputs on the UI thread and later read by the background
     * lambda in addLoan, so they must be valid before the task starts.
     */
    String name, lender;

    LoanTypes loanType;

    Date startDate;

    Money amount;

    int tenureMonths;

    Double interestRate;

    CompoundingPeriods paymentSchedule;

    Reminder reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddLoanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The reminder defaults to NONE until getInputs replaces it with the option the user
        // picked.
        reminder = new Reminder(ReminderType.NONE);

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Loans", "Add Loan");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The type field is not typed into; tapping it opens ActivityLoanTypeOptions under
        // CHOOSE_ENUM_CODE, and the chosen enum name comes back in onActivityResult.
        UiUtils.makeTextFieldBoxClickable(binding.tfbType, binding.etType, (e) -> {
            Intent intent = new Intent(this, ActivityLoanTypeOptions.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Add Loan");
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "Choose Loan Type");
            startActivityForResult(intent, CommonConstants.CHOOSE_ENUM_CODE);
        });
        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Start Date");
        // The amount starts in the portfolio currency; a CHOOSE_CURRENCY_CODE result in
        // onActivityResult can change it.
        binding.cmvAmount.initialize(portfolioCurrency, "Add Loan", this);
        binding.cmvAmount.setTitle("Loan Amount");
        binding.setPaymentSchedule.initialize("Payment Schedule",
                "This signifies how often the loan installments are paid.",
                CompoundingPeriods.getCompoundingPeriodsForLoans(),
                CompoundingPeriods.MONTHLY,
                this
        );
        binding.setReminder.initialize("Reminders",
                "Set a reminder for your loan installments.",
                Arrays.asList(ReminderType.values()),
                ReminderType.NONE,
                this
        );
        // Picking a reminder is gated behind a subscription check, with "Add Loan" and "Reminder"
        // passed as the context.
        binding.setReminder.setRequireSubscription("Add Loan", "Reminder", this);
    }

    /**
     * Checks run in order: name, lender, type, amount, tenure, interest, then schedule. The method
     * returns false at the first failure, so fields after that point keep whatever they held
     * before.
     */
    public boolean getInputs() {
        name = binding.etName.getText().toString();

        if (StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter the name correctly.", true);
            return false;
        }

        lender = binding.etLender.getText().toString();

        if (StringUtils.isEmpty(lender)) {
            binding.tfbLender.setError("Please enter the lender correctly.", true);
            return false;
        }

        if (loanType == null) {
            binding.tfbType.setError("Please choose the loan type.", true);
            return false;
        }

        // The start date is taken as the view returns it, with no check in this method.
        startDate = binding.compoundDateView.getDate();

        amount = binding.cmvAmount.getMoney();

        if (amount == null) {
            binding.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }

        // The total is reset here so that a second attempt after a failed one does not add to the
        // old value.
        tenureMonths = 0;

        try {
            String input = binding.etTenureYears.getText().toString();
            if (!StringUtils.isEmpty(input)) {
                // Years are turned into months and an empty box counts as zero; for example, 2
                // years and 3 months gives 24 + 3 = 27 months.
                tenureMonths += Integer.valueOf(input) * 12;
            }
        } catch (Exception e) {
            binding.tfbTenureYears.setError("Please enter the years correctly.", true);
            return false;
        }

        try {
            String input = binding.etTenureMonths.getText().toString();
            if (!StringUtils.isEmpty(input)) {
                // Text that is not an integer makes Integer.valueOf throw NumberFormatException,
                // which the catch turns into a field error.
                tenureMonths += Integer.valueOf(input);
            }
        } catch (Exception e) {
            binding.tfbTenureMonths.setError("Please enter the months correctly.", true);
            return false;
        }

        // Both boxes empty gives 0, which fails here. The error always lands on the months box,
        // even when only years were entered, for example 0 years and 5 months gives 5, which is
        // rejected.
        if (tenureMonths < 6) {
            binding.tfbTenureMonths.setError("Tenure can't be less than 6 months.", true);
            return false;
        } else {
            binding.tfbTenureMonths.removeError();
        }

        try {
            // Empty or non-numeric text makes Double.valueOf throw, so an interest rate is
            // required, though zero is accepted.
            interestRate = Double.valueOf(binding.etInterest.getText().toString());
        } catch (Exception e) {
            binding.tfbInterest.setError("Please enter the interest rate correctly.", true);
            return false;
        }

        paymentSchedule = (CompoundingPeriods) binding.setPaymentSchedule.getOption();

        if (paymentSchedule == null) {
            return false;
        }

        reminder = new Reminder(
                (ReminderType) binding.setReminder.getOption()
        );

        return true;
    }

    public void addLoan(View view) {
        if (!getInputs()) {
            return;
        }

        // The button animation starts only after validation has passed, and the result callback
        // stops it.
        binding.button.startAnimation();

        BackgroundTask<Void, Status> task = new BackgroundTask<>(
                this,
                null,
                (empty) -> {
                    // The loan is built inside the background lambda, so the getNextIdForPortfolio
                    // query runs off the UI thread.
                    Loans loan = new Loans(
                            portfolio.getId(),
                            database.getLoansDao().getNextIdForPortfolio(portfolio.getId()),
                            name,
                            lender,
                            loanType,
                            amount,
                            startDate,
                            tenureMonths,
                            interestRate,
                            paymentSchedule,
                            paymentSchedule,
                            reminder
                    );

                    // The insert runs through CommonUtils.runInTransaction, and Status.OK is
                    // returned from inside the transaction body.
                    return CommonUtils.runInTransaction(() -> {
                        database.getLoansDao().insert(loan, portfolio, database);
                        return Status.OK;
                    }, database);
                },
                (status) -> {
                    binding.button.stopAnimation();

                    // On failure the form stays open so the user can retry; on success the
                    // activity closes.
                    if (!status.isOk()) {
                        new ErrorBottomSheet("Failed to add loan. Please try again.", null, this).show();
                    } else {
                        finish();
                    }
                    return null;
                });
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // waiting on the serial default.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so loanType and the currency keep their earlier
        // values.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            binding.cmvAmount.setCurrencyEnum(
                    CurrencyEnum.fromOptionTitle(
                            data.getStringExtra(BundleConstants.SELECTED_OPTION)
                    )
            );
        }

        if (requestCode == CommonConstants.CHOOSE_ENUM_CODE) {
            // LoanTypes.valueOf throws IllegalArgumentException if the returned name matches no
            // constant.
            loanType = LoanTypes.valueOf(data.getStringExtra(BundleConstants.ENUM_NAME));
            binding.etType.setText(loanType.getDisplayTitle());
        }
    }
}
