/*
 * Runs the screen that creates or edits a fixed income deposit in the current portfolio. onCreate
 * reads the transaction mode from the intent and, in edit mode, loads the existing deposit.
 * initializeUiElements then fills the selectors either from that deposit or with defaults and a
 * deposit type taken from the intent. On submit, validateInputs copies each field into the
 * activity's fields, and addDeposit builds a Deposits entity from them in a background task and
 * adds or edits it through the DAO. onActivityResult updates the amount's currency when the
 * currency picker returns.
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
import com.telvodor.geld.databinding.ActivityAddDepositBinding;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.BinaryOption;
import com.telvodor.geld.db.entities.common.Duration;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.Arrays;

public class AddDeposit extends BaseHeaderActivity {

    /**
     * View binding inflated in onCreate; every helper below reads and writes widgets through it,
     * so it must be set before initializeUiElements runs.
     */
    ActivityAddDepositBinding binding;

    /**
     * Loaded only in edit mode; its values seed the form, and it is passed to editDeposit as the
     * row being replaced.
     */
    Deposits existingDeposit;
    String transactionMode;

    /**
     * Values from name through maturity are written by validateInputs and read by the background
     * lambda in addDeposit, so they hold usable data only after a successful validation.
     */
    String name;
    DepositType depositType;
    Date startDate;
    Money amount;
    RecurringPeriods recurringInterval;
    Double rateOfInterest;
    DepositInterestTypes interestType;
    RecurringPeriods compoundingPeriod;
    int tenureMonths;
    int tenureDays;
    Reminder reminder;
    DepositMaturity maturity;

    /**
     * Add mode only: reads the deposit type name from the intent. An empty or missing extra shows
     * a toast and finishes the activity, leaving depositType null. A name that matches no
     * DepositType constant makes valueOf throw IllegalArgumentException.
     */
    protected void populateDepositType() {
        String depositTypeString = getIntent().getStringExtra(BundleConstants.FIXED_DEPOSIT_TYPE);
        if(StringUtils.isEmpty(depositTypeString)) {
            Toast.makeText(this, "Could not add deposit. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        depositType = DepositType.valueOf(depositTypeString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);

        // In edit mode the deposit is fetched by portfolio id and the intent's ID extra, which
        // defaults to -1 when absent. A null result ends the screen before any widget is
        // initialized, since initializeUiElements dereferences existingDeposit.
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            existingDeposit = database.getDepositsDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if(existingDeposit == null) {
                Toast.makeText(this, "Failed to edit deposit. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // Dismisses the notification that may have opened this screen; -1 is passed when the
        // intent carries no notification id.
        NotificationUtils.cancelNotification(getIntent().getIntExtra(BundleConstants.NOTIFICATION_ID, -1), this);

        // This default maturity is what users without a subscription save, because validateInputs
        // replaces it only when the subscription is enabled.
        maturity = DepositMaturity.getDefault();

        initializeUiElements();
        // Without a deposit type the screen is already finishing.
        if(isFinishing()) {
            return;
        }
        setUpUiDimensionsForScreen();

        // depositType is set by this point in both modes, by initializeForEdit or by
        // populateDepositType.
        populateHeader("Fixed Income", depositType.toString() + " Deposit");
    }

    /**
     * Copies the saved deposit into the form and takes depositType from it instead of the intent.
     * Without a subscription, the reminder and auto-renew selectors fall back to NONE and NO
     * rather than the saved values, so saving such an edit stores those defaults.
     */
    private void initializeForEdit(){
        depositType = existingDeposit.getDepositType();
        binding.etName.setText(existingDeposit.getName());

        binding.cmvPrice.setCurrencyEnum(existingDeposit.getInitialInvestment().getCurrency());
        binding.cmvPrice.setMoneyValue(existingDeposit.getInitialInvestment().getValue());

        binding.setRecurringInterval.initialize(
                "Recurring Interval",
                "This signifies the investment recurring duration for the deposit, ie how often the money is deposited.",
                RecurringPeriods.getPeriodsForRecurringDeposits(),
                existingDeposit.getReinvestmentPeriod(),
                this
        );

        binding.etInterest.setText(StringUtils.getTwoDecimalPlacesString(existingDeposit.getRateOfInterestPerAnnum()));

        binding.setInterestType.initialize(
                "Interest Type",
                "This signifies whether the interest is re-invested in the deposit, or paid out to your account.",
                Arrays.asList(DepositInterestTypes.values()),
                existingDeposit.getInterestType(),
                this
        );

        binding.setCompoundingPeriod.initialize(
                "Compounding Period",
                "This signifies how often the interest is reinvested, or paid out from the deposit.",
                RecurringPeriods.getPeriodsForRecurringDeposits(),
                existingDeposit.getCompoundingPeriod(),
                this
        );

        // A stored day count wins over months. A deposit saved with days shows them with the DAY
        // unit; otherwise the month count is shown with MONTH. A tenure entered with any other
        // unit was stored as months, so it reloads that way: 2 of that unit becomes 24 months.
        if(existingDeposit.getDurationDays() > 0) {
            binding.setTenureDuration.initialize(
                    "Tenure Duration",
                    Arrays.asList(Duration.values()),
                    Duration.DAY,
                    this
            );
            binding.etTenure.setText(String.valueOf(existingDeposit.getDurationDays()));
        } else {
            binding.setTenureDuration.initialize(
                    "Tenure Duration",
                    Arrays.asList(Duration.values()),
                    Duration.MONTH,
                    this
            );
            binding.etTenure.setText(String.valueOf(existingDeposit.getDurationMonths()));
        }

        if(SubscriptionUtils.isSubscriptionEnabled(this)) {
            binding.setReminder.initialize(
                    "Reminders",
                    "Set a reminder for your recurring investments, interests, and maturity.",
                    Arrays.asList(ReminderType.values()),
                    existingDeposit.getReminder().getReminderType(),
                    this
            );

            binding.setAutoRenew.initialize(
                    "Auto-Renewal",
                    "Do you want to renew this deposit automatically? This will create a new deposit entry.",
                    Arrays.asList(BinaryOption.values()),
                    (existingDeposit.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW) ? BinaryOption.YES: BinaryOption.NO,
                    (v) -> {
                        // Shows the TDS field only while auto-renew is YES, since validateInputs
                        // reads TDS only in that case.
                        binding.tfbTds.setVisibility((v == BinaryOption.YES) ? View.VISIBLE: View.GONE);
                        return null;
                    },
                    this
            );

            if(existingDeposit.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW) {
                // TDS text is filled only for auto-renewing deposits; otherwise the field keeps
                // its layout default.
                binding.etTds.setText(existingDeposit.getMaturity().getTds().toString());
            }
        } else {
            binding.setReminder.initialize(
                    "Reminders",
                    "Set a reminder for your recurring investments, interests, and maturity.",
                    Arrays.asList(ReminderType.values()),
                    ReminderType.NONE,
                    this
            );

            binding.setAutoRenew.initialize(
                    "Auto-Renewal",
                    "Do you want to renew this deposit automatically? This will create a new deposit entry.",
                    Arrays.asList(BinaryOption.values()),
                    BinaryOption.NO,
                    (v) -> {
                        binding.tfbTds.setVisibility((v == BinaryOption.YES) ? View.VISIBLE: View.GONE);
                        return null;
                    },
                    this
            );
        }

        binding.button.setText("Edit Deposit");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The start date picker is seeded with the saved start date when editing and with today's
        // date when adding.
        binding.compoundDateView.initialize(
                (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) ? existingDeposit.getStartDate(): DateTimeUtil.getCurrentDate(),
                true,
                this
        );
        binding.compoundDateView.setTitle("Start Date");

        // The amount field starts in the portfolio currency; in edit mode initializeForEdit then
        // overwrites the currency and value with the saved investment.
        binding.cmvPrice.initialize(portfolioCurrency, "Add Deposit", this);

        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            initializeForEdit();
        } else {
            // Add mode uses the intent's deposit type and the selectors' defaults. If the type is
            // missing, the method returns before any selector is set up.
            populateDepositType();
            if(isFinishing()) {
                return;
            }

            binding.setRecurringInterval.initialize(
                    "Recurring Interval",
                    "This signifies the investment recurring duration for the deposit, ie how often the money is deposited.",
                    RecurringPeriods.getPeriodsForRecurringDeposits(),
                    this
            );

            binding.setInterestType.initialize(
                    "Interest Type",
                    "This signifies whether the interest is re-invested in the deposit, or paid out to your account.",
                    Arrays.asList(DepositInterestTypes.values()),
                    this
            );

            binding.setCompoundingPeriod.initialize(
                    "Compounding Period",
                    "This signifies how often the interest is reinvested, or paid out from the deposit.",
                    RecurringPeriods.getPeriodsForRecurringDeposits(),
                    this
            );

            binding.setTenureDuration.initialize(
                    "Tenure Duration",
                    Arrays.asList(Duration.values()),
                    Duration.MONTH,
                    this
            );

            binding.setReminder.initialize(
                    "Reminders",
                    "Set a reminder for your recurring investments, interests, and maturity.",
                    Arrays.asList(ReminderType.values()),
                    ReminderType.NONE,
                    this
            );

            binding.setAutoRenew.initialize(
                    "Auto-Renewal",
                    "Do you want to renew this deposit automatically? This will create a new deposit entry.",
                    Arrays.asList(BinaryOption.values()),
                    BinaryOption.NO,
                    (v) -> {
                        binding.tfbTds.setVisibility((v == BinaryOption.YES) ? View.VISIBLE: View.GONE);
                        return null;
                    },
                    this
            );
        }

        binding.setReminder.setRequireSubscription("Add Deposit", "Reminder", this);
        binding.setAutoRenew.setRequireSubscription("Add Deposit", "Auto Renew", this);

        // The recurring interval applies only to RECURRING deposits. For other types it is hidden,
        // and validateInputs stores RecurringPeriods.NA instead of reading it.
        if(!depositType.equals(DepositType.RECURRING)) {
            binding.setRecurringInterval.setVisibility(View.GONE);
        }
    }

    /**
     * Reads fields in screen order, stops at the first invalid one and returns false. The selector
     * checks return false without setting a field error here. Each accepted value is stored in the
     * matching activity field for addDeposit.
     */
    private boolean validateInputs() {

        name = binding.etName.getText().toString();
        if(StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Name can't be empty.", true);
            return false;
        }

        startDate = binding.compoundDateView.getDate();
        // Start dates after today are rejected; today itself passes.
        if(DateTimeUtil.isDateAfter(startDate, DateTimeUtil.getCurrentDate())) {
            binding.compoundDateView.setError("Transaction date can't be in the future.");
            return false;
        }

        amount = binding.cmvPrice.getMoney();
        // getMoney returning null means the entered amount couldn't be read, which is treated as
        // invalid.
        if(amount == null) {
            binding.cmvPrice.setError("Please enter the amount correctly." );
            return false;
        }

        if(depositType.equals(DepositType.RECURRING)) {
            recurringInterval = (RecurringPeriods) binding.setRecurringInterval.getOption();
            if(recurringInterval == null){
                return false;
            }
        } else  {
            recurringInterval = RecurringPeriods.NA;
        }

        // Any parse failure, including empty text, is reported as a bad interest rate.
        try {
            rateOfInterest = Double.valueOf(binding.etInterest.getText().toString());
        } catch (Exception e) {
            binding.tfbInterest.setError("Please enter the rate of interest correctly.", false);
            return false;
        }

        interestType = (DepositInterestTypes) binding.setInterestType.getOption();
        if(interestType == null) {
            return false;
        }

        compoundingPeriod = (RecurringPeriods) binding.setCompoundingPeriod.getOption();
        if(compoundingPeriod == null) {
            return false;
        }

        // Both counts are reset first, so only the selected unit's count is non-zero and a failed
        // earlier attempt leaves no stale value.
        tenureMonths = 0;
        tenureDays = 0;
        int tenure;

        Duration tenureDuration =  (Duration) binding.setTenureDuration.getOption();
        if(tenureDuration == null){
            return false;
        }
        try {
            tenure = Integer.parseInt(binding.etTenure.getText().toString());
            if(tenure <= 0) {
                binding.tfbTenure.setError("Tenure should be greater than 0.", true);
                return false;
            }
            // DAY stores days, MONTH stores months, and any other unit is converted to months: 3
            // with that unit gives tenureMonths 36 and tenureDays 0. Zero, negative values and
            // non-numeric text are rejected.
            if(tenureDuration.equals(Duration.DAY)) {
                tenureDays = tenure;
            } else if(tenureDuration.equals(Duration.MONTH)) {
                tenureMonths = tenure;
            } else {
                tenureMonths = 12 * tenure;
            }
        } catch(Exception e) {
            binding.tfbTenure.setError("Please enter the tenure correctly.", true);
            return false;
        }

        // The reminder is read even without a subscription; in that case the selector was
        // initialized to NONE.
        reminder = new Reminder((ReminderType) binding.setReminder.getOption());

        if(SubscriptionUtils.isSubscriptionEnabled(this)) {
            // Maturity is rebuilt from the default on each attempt, so switching auto-renew off
            // after a failed attempt drops the AUTO_RENEW type.
            maturity = DepositMaturity.getDefault();
            BinaryOption autoRenew = (BinaryOption) binding.setAutoRenew.getOption();
            if(autoRenew == BinaryOption.YES){
                maturity.setMaturityType(DepositMaturity.Type.AUTO_RENEW);
                try {
                    Double tds = Double.valueOf(binding.etTds.getText().toString());
                    // TDS is a percentage capped at 100: 100 passes and 100.5 is rejected. Empty
                    // or non-numeric text fails parsing.
                    if(tds > 100) {
                        binding.tfbTds.setError("TDS should be less than 100%", true);
                        return false;
                    }
                    maturity.setTds(tds);
                } catch (Exception e) {
                    binding.tfbTds.setError("Please enter the TDS correctly.", true);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Submit handler: validates, then starts the button animation and saves in the background. The
     * first lambda builds the Deposits entity from the validated fields and returns the DAO's
     * Status. The second receives that Status, stops the animation, and either finishes the screen
     * or shows a toast and keeps the form open for another try.
     */
    public void addDeposit(View view) {

        if(!validateInputs()) {
            return;
        }

        binding.button.startAnimation();

        BackgroundTask<Void, Status> backgroundTask = new BackgroundTask<Void, Status>(
                this,
                null,
                (Void) -> {
                    Deposits deposit = new Deposits(
                            portfolio.getId(),
                            name,
                            depositType,
                            startDate,
                            amount,
                            tenureMonths,
                            tenureDays,
                            rateOfInterest,
                            interestType,
                            recurringInterval,
                            compoundingPeriod,
                            reminder,
                            maturity
                    );

                    // Edit replaces existingDeposit with the newly built deposit; add returns the
                    // status taken from the add result.
                    if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)){
                        return database.getDepositsDao().editDeposit(existingDeposit, deposit, database);
                    } else {
                        return database.getDepositsDao().addDeposit(deposit, database).getStatus();
                    }
                },
                (status) -> {
                    binding.button.stopAnimation();
                    if(!status.isOk()) {
                        Toast.makeText(this, "Failed to add deposit. Please try again.", Toast.LENGTH_LONG).show();
                    } else {
                        finish();
                    }
                    return null;
                }
        );
        // Runs the task on AsyncTask's shared thread pool executor.
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. For the currency picker's result, the selected
        // option title is mapped to a CurrencyEnum, and an unrecognized title leaves the amount's
        // currency unchanged.
        if(resultCode != RESULT_OK) {
            return;
        }

        if(requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            if(currencyEnum != null){
                binding.cmvPrice.setCurrencyEnum(currencyEnum);
            }
        }
    }
}
