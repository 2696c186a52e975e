/*
 * Collects and validates the inputs for a Sukanya Samriddhi Yojana account, then saves it in a
 * background task and closes the screen on success. Submitting runs validateInputs first, which
 * stores the parsed values in fields; addSsy's background step then builds the scheme entity from
 * them. The transaction mode extra decides whether the screen is set up for adding or for editing.
 * The amount currency is fixed to INR, so a currency pick is answered with an error sheet.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddSsyBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.Arrays;

public class AddSsy extends BaseHeaderActivity {
    ActivityAddSsyBinding binding;

    String transactionMode;
    Deposits existingSsy;
    /**
     * Filled by validateInputs on each submit; the background step of addSsy reads them, so they
     * are only current after validation has passed.
     */
    String name;
    Date startDate;
    int tenureYears;
    Reminder reminder;
    Money amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddSsyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {

        }
        NotificationUtils.cancelNotification(
                getIntent().getIntExtra(BundleConstants.NOTIFICATION_ID, -1),
                this
        );

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Sukanya Samridhi Yojana", "Add Account");
    }

    /**
     * Fills the form from existingSsy and hides the amount view; tenure is shown in whole years,
     * so a duration of 252 months shows as 21.
     */
    private void initializeForEdit() {
        binding.etName.setText(existingSsy.getName());
        binding.cmvPrice.setVisibility(View.GONE);
        binding.etTenure.setText(String.valueOf(existingSsy.getDurationMonths() / 12));
        binding.button.setText("Edit Account");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // In edit mode the date picker starts at the existing start date, otherwise at today's
        // date.
        binding.compoundDateView.initialize(
                transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)
                        ? existingSsy.getStartDate() : DateTimeUtil.getCurrentDate(),
                true,
                this
        );
        binding.compoundDateView.setTitle("Start Date");

        binding.cmvPrice.initialize(CurrencyEnum.INR, "Add SSY", this);

        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            initializeForEdit();
        } else {
            // The reminder options are set up only when adding; the subscription requirement below
            // is applied in both modes.
            binding.setReminder.initialize(
                    "Reminders",
                    "Set a reminder for your recurring investments, interests, and maturity.",
                    Arrays.asList(ReminderType.values()),
                    ReminderType.NONE,
                    this
            );
        }
        binding.setReminder.setRequireSubscription("Add SSY", "Reminder", this);
    }

    /**
     * Each check stops at the first failure, marks the matching field with an error and returns
     * false.
     */
    private boolean validateInputs() {
        name = binding.etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Name can't be empty.", true);
            return false;
        }

        startDate = binding.compoundDateView.getDate();
        // If the comparison throws, the exception is swallowed and validation goes on as if the
        // date were allowed.
        try {
            if (DateTimeUtil.isDateBefore(startDate, DateTimeUtil.getSqlDateFromDateString("22/01/2015"))) {
                binding.compoundDateView.setError("Transaction date can't be before 22.01.2015.");
                return false;
            }
        } catch (Exception ignore) {}

        amount = binding.cmvPrice.getMoney();
        if (amount == null) {
            binding.cmvPrice.setError("Please enter the amount correctly.");
            return false;
        }
        // The limit is inclusive: 150000 passes, while 150000.01 is rejected.
        if (amount.getValue() > 150000) {
            binding.cmvPrice.setError("Deposit cannot exceed ₹1,50,000 in a financial year.");
            return false;
        }

        tenureYears = 0;
        // Empty or non-numeric text makes parseInt throw, which lands in the catch and shows the
        // generic tenure error; valid values are 1 to 21 inclusive.
        try {
            tenureYears = Integer.parseInt(binding.etTenure.getText().toString());
            if (tenureYears <= 0) {
                binding.tfbTenure.setError("Tenure should be greater than 0.", true);
                return false;
            }
            if (tenureYears > 21) {
                binding.tfbTenure.setError("Tenure cannot be greater than 21 years.", true);
                return false;
            }
        } catch (Exception ignore) {
            binding.tfbTenure.setError("Please enter the tenure correctly.", true);
            return false;
        }

        // The selected option is cast to ReminderType, matching the ReminderType values given to
        // the picker.
        reminder = new Reminder((ReminderType) binding.setReminder.getOption());
        return true;
    }

    public void addSsy(View v) {
        if (validateInputs()) {
            binding.button.startAnimation();
            // The first lambda does the database work and returns a Status; the second receives
            // that Status, stops the button animation and either shows a toast or finishes.
            new BackgroundTask<>(
                    this,
                    null,
                    _v -> {
                        com.telvodor.geld.db.entities.fixed_income.Ssy ssy =
                                new com.telvodor.geld.db.entities.fixed_income.Ssy(portfolio.getId(), name, startDate, reminder);
                        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
                            return Status.OK;
                        }
                        // In add mode the initial amount is passed along with the new scheme, and
                        // only the resulting status is kept.
                        return database.getSsyDao().addScheme(ssy, amount, database).getStatus();
                    },
                    _v -> {
                        // The animation is stopped in both branches so the button can be used
                        // again after a failure.
                        binding.button.stopAnimation();
                        if (!_v.isOk()) {
                            Toast.makeText(this, "Failed to add deposit. Please try again.", Toast.LENGTH_LONG).show();
                        } else {
                            finish();
                        }
                        return null;
                    }
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return;
        // The amount view is tied to INR, so any currency choice is answered with this message
        // rather than a change.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            new ErrorBottomSheet("Currenty for Sukanya Samridhi Yojana is fixed as INR.", null, this).show();
        }
    }
}
