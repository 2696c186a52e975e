/*
 * Runs the screen that creates or edits a PPF account in the current portfolio. onCreate loads the
 * existing account in edit mode. initializeUiElements then fills the form from that account or
 * with defaults, with the opening balance fixed to INR. On submit, validateInputs stores each
 * field and addPpf(View) builds the Ppf entity. When an edit would leave existing transactions
 * outside the new tenure, it asks for confirmation before addPpf(Ppf) saves in the background.
 * Success closes the screen, and a failure shows an error sheet whose action also closes it.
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
import com.telvodor.geld.databinding.ActivityAddPpfBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.BinaryOption;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddPpf extends BaseHeaderActivity {

    ActivityAddPpfBinding binding;

    /**
     * Loaded only in edit mode; initializeUiElements also takes the start date from it when it is
     * non-null.
     */
    com.telvodor.geld.db.entities.fixed_income.Ppf existingPpf;

    String transactionMode;

    /**
     * Fields from name through autoInterestCalculation are filled by validateInputs and read by
     * addPpf(View) to build the entity.
     */
    String name;
    String organization;
    Date startDate;
    Date maturityDate;
    Money openingBalance;
    Reminder reminder;
    DepositMaturity maturity;
    int tenureYears;
    boolean autoInterestCalculation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddPpfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults set before any input is read. Without a subscription validateInputs leaves both
        // unchanged, so such accounts are saved without auto interest and with the default
        // maturity.
        autoInterestCalculation = false;
        maturity = DepositMaturity.getDefault();

        NotificationUtils.cancelNotification(getIntent().getIntExtra(BundleConstants.NOTIFICATION_ID, -1), this);

        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        // Edit mode needs a non-empty mode equal to TRANSACTION_MODE_EDIT; anything else runs in
        // add mode. A missing account finishes the screen before any widget is initialized.
        if(!StringUtils.isEmpty(transactionMode) && transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            existingPpf = database.getPpfDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if(existingPpf == null) {
                Toast.makeText(this, "Failed to fetch existing PPF. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();

        // The constant-first equals gives false for a null mode, so the add header is shown in
        // that case.
        if(BundleConstants.TRANSACTION_MODE_EDIT.equals(transactionMode)) {
            populateHeader(existingPpf.getName(), "Edit Account", true);
        } else {
            populateHeader("PPF", "Add PPF Account", true);
        }
    }

    /**
     * Sets the subscription-only selectors to their defaults: auto interest NO, reminder NONE and
     * auto-renew NO. It is used in add mode and when an editing user has no subscription, so such
     * edits show these defaults rather than the saved settings.
     */
    private void initializeSubscriptionFields() {
        binding.setAutoInterest.initialize(
                "Auto Interest Computation",
                "Do you want to compute interest automatically?",
                Arrays.asList(BinaryOption.values()),
                BinaryOption.NO,
                this
        );

        binding.setReminder.initialize(
                "Reminders",
                "Set a reminder for your maturity.",
                Arrays.asList(ReminderType.values()),
                ReminderType.NONE,
                this
        );

        binding.setAutoRenew.initialize(
                "Auto-Renewal",
                "Do you want to renew this PPF automatically? This will create a new PPF entry with a default maturity of 15 years.",
                Arrays.asList(BinaryOption.values()),
                BinaryOption.NO,
                this
        );
    }

    private void initializeForEdit(){
        binding.etName.setText(existingPpf.getName());
        binding.etOrganization.setText(existingPpf.getOrganization());
        binding.cmvOpeningBalance.setCurrencyEnum(existingPpf.getOpeningBalance().getCurrency());
        binding.cmvOpeningBalance.setMoneyValue(existingPpf.getOpeningBalance().getValue());
        binding.etTenure.setText(String.valueOf(existingPpf.getDurationYears()));

        // Subscribers see the account's saved auto interest flag, reminder type and maturity type.
        if(SubscriptionUtils.isSubscriptionEnabled(this)) {
            binding.setAutoInterest.initialize(
                    "Auto Interest Computation",
                    "Do you want to compute interest automatically?",
                    Arrays.asList(BinaryOption.values()),
                    (existingPpf.isAutoInterestCalculation()) ? BinaryOption.YES: BinaryOption.NO,
                    this
            );

            binding.setReminder.initialize(
                    "Reminders",
                    "Set a reminder for your maturity.",
                    Arrays.asList(ReminderType.values()),
                    existingPpf.getReminder().getReminderType(),
                    this
            );

            binding.setAutoRenew.initialize(
                    "Auto-Renewal",
                    "Do you want to renew this PPF automatically? This will create a new PPF entry.",
                    Arrays.asList(BinaryOption.values()),
                    (existingPpf.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW) ? BinaryOption.YES: BinaryOption.NO,
                    this
            );
        } else {
            initializeSubscriptionFields();
        }

        binding.button.setText("Edit Account");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The start date is the saved one when editing and today otherwise.
        binding.compoundDateView.initialize((existingPpf == null) ? DateTimeUtil.getCurrentDate(): existingPpf.getStartDate(), true, this);
        binding.compoundDateView.setTitle("Start Date");

        // The opening balance is fixed to INR and its currency can't be changed; in edit mode
        // initializeForEdit then sets the saved currency and value.
        binding.cmvOpeningBalance.initialize(CurrencyEnum.INR, "Add PPF", (this));
        binding.cmvOpeningBalance.setTitle("Opening Balance");
        binding.cmvOpeningBalance.disableCurrencyChange("Currency change is not allowed for PPF account.", this);

        if(!StringUtils.isEmpty(transactionMode) && transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            initializeForEdit();
        } else{
            initializeSubscriptionFields();
        }

        binding.setAutoInterest.setRequireSubscription("Add PPF", "Auto Interest", this);
        binding.setReminder.setRequireSubscription("Add PPF", "Reminder", this);
        binding.setAutoRenew.setRequireSubscription("Add PPF", "Auto Renewal", this);
    }

    /**
     * Checks fields in screen order and stops at the first failure with an error on that field,
     * storing each accepted value in its activity field.
     */
    private boolean validateInputs() {

        name = binding.etName.getText().toString();
        if(StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Name can't be empty.", true);
            return false;
        }

        organization = binding.etOrganization.getText().toString();
        if(StringUtils.isEmpty(organization)) {
            binding.tfbOrganization.setError("Organization can't be empty.", true);
            return false;
        }

        startDate = binding.compoundDateView.getDate();
        // Start dates after today are rejected; today itself passes.
        if(DateTimeUtil.isDateAfter(startDate, DateTimeUtil.getCurrentDate())) {
            binding.compoundDateView.setError("Transaction date can't be in the future.");
            return false;
        }

        openingBalance = binding.cmvOpeningBalance.getMoney();
        if(openingBalance == null) {
            binding.cmvOpeningBalance.setError("Please enter the opening balance correctly.");
            return false;
        }

        // Tenure must parse as an integer, be at least 15 and be a multiple of 5: 15, 20 and 25
        // pass, 10 fails the minimum and 17 fails the multiple check. The maturity date is derived
        // from the start date and tenure inside the same try, so an exception from getMaturityDate
        // is also reported as a tenure error.
        try {
            tenureYears = Integer.parseInt(binding.etTenure.getText().toString());
            if(tenureYears < 15) {
                binding.tfbTenure.setError("Tenure should be at least 15 years.", true);
                return false;
            }
            if(tenureYears % 5 != 0) {
                binding.tfbTenure.setError("Tenure should be a multiple of 5.", true);
                return false;
            }
            maturityDate = com.telvodor.geld.db.entities.fixed_income.Ppf.getMaturityDate(startDate, tenureYears);
        } catch(Exception e) {
            binding.tfbTenure.setError("Please enter the tenure correctly.", true);
            return false;
        }

        // The reminder is read whatever the subscription state; without a subscription the
        // selector holds NONE from initializeSubscriptionFields.
        reminder = new Reminder((ReminderType) binding.setReminder.getOption());

        if(SubscriptionUtils.isSubscriptionEnabled(this)) {
            // Maturity is rebuilt from the default on each attempt so an earlier YES doesn't
            // stick. Auto interest is true only when YES is selected.
            maturity = DepositMaturity.getDefault();
            BinaryOption autoRenew = (BinaryOption) binding.setAutoRenew.getOption();
            if(autoRenew == BinaryOption.YES){
                maturity.setMaturityType(DepositMaturity.Type.AUTO_RENEW);
            }

            BinaryOption autoInterestSubscription = (BinaryOption) binding.setAutoInterest.getOption();
            autoInterestCalculation = autoInterestSubscription == BinaryOption.YES;
        }

        return true;
    }

    /**
     * Starts the button animation and saves in the background. Edit passes existingPpf and the new
     * entity to editPpf, and add returns the status of the addPpf result. On a failed status the
     * error sheet shows the status's display message, or a generic one when that message is empty.
     * The sheet's callback finishes the activity, so the form is not kept open for a retry.
     */
    private Void addPpf(com.telvodor.geld.db.entities.fixed_income.Ppf ppf) {

        binding.button.startAnimation();

        BackgroundTask<Void, Status> backgroundTask = new BackgroundTask<Void, Status>(
                this,
                null,
                (Void) -> {
                    if(BundleConstants.TRANSACTION_MODE_EDIT.equals(transactionMode)) {
                        return database.getPpfDao().editPpf(existingPpf, ppf, database);
                    } else {
                        return database.getPpfDao().addPpf(ppf, database).getStatus();
                    }
                },
                (status) -> {
                    binding.button.stopAnimation();
                    if(!status.isOk()) {
                        new ErrorBottomSheet(
                                StringUtils.isEmpty(status.getDisplayMessage()) ? "Failed to perform operation. Please try again.": status.getDisplayMessage(),
                                v -> {
                                    finish();
                                    return null;
                                },
                                this
                        ).show();
                    } else {
                        finish();
                    }
                    return null;
                }
        );
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return null;
    }

    /**
     * Submit handler: the entity is built from the validated fields before any confirmation, so
     * the confirmation callback saves exactly this snapshot.
     */
    public void addPpf(View view) {

        if(!validateInputs()) {
            return;
        }

        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = new com.telvodor.geld.db.entities.fixed_income.Ppf(
                portfolio.getId(),
                name,
                organization,
                startDate,
                maturityDate,
                openingBalance,
                tenureYears,
                reminder,
                maturity,
                autoInterestCalculation
        );

        // In edit mode, existing transactions dated on or before the new start date, or on or
        // after the new maturity date, are counted; a transaction on the start day itself is
        // included. If any exist, the save waits for the confirmation sheet's callback and the
        // method returns here. With none, the save runs directly.
        if(BundleConstants.TRANSACTION_MODE_EDIT.equals(transactionMode)) {
            List<PpfTransactions> transactions = database.getPpfTransactionsDao().list(existingPpf.getPortfolioId(), existingPpf.getId());
            List<PpfTransactions> transactionsRemovedOutsideTenure = transactions.stream().filter(
                    transaction -> {
                        return DateTimeUtil.isDateBeforeOrEqual(transaction.getDate(), ppf.getStartDate()) ||
                                DateTimeUtil.isDateEqualOrAfter(transaction.getDate(), ppf.getMaturityDate());
                    }
            ).collect(Collectors.toList());

            if(!CommonUtils.isEmpty(transactionsRemovedOutsideTenure)) {
                new ConfirmationBottomSheetV2(
                        "Existing transactions outside the tenure for the new PPF will be deleted. Please confirm to proceed.",
                        this,
                        null,
                        v -> {
                            addPpf(ppf);
                            return null;
                        }
                ).show();

                return;
            }
        }

        addPpf(ppf);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only RESULT_OK results from the currency picker, mapping the chosen title to a
        // CurrencyEnum and ignoring titles it doesn't recognize.
        if(resultCode != RESULT_OK) {
            return;
        }

        if(requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            if(currencyEnum != null){
                binding.cmvOpeningBalance.setCurrencyEnum(currencyEnum);
            }
        }
    }
}
