/*
 * This activity adds a new EPF SIP, or changes or stops an existing one, depending on the
 * SIP_ACTION intent extra. onCreate reads that action and, for update and stop, loads the SIP and
 * finishes if it is missing. initializeUiElements then sets up the views and hides the ones the
 * action does not use, and populateContent fills them from the SIP's active interval. A button tap
 * runs addSip, which calls validateInput first, because validateInput copies the form values into
 * the fields that insertSip and updateSip read. Update and stop both end the active interval the
 * day before the chosen date and add a new interval, which has zero amounts when stopping. The
 * save runs in a background task, and the screen finishes when it succeeds.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityEpfSipTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfSipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;

public class EpfSipTransaction extends BaseHeaderActivity {
    ActivityEpfSipTransactionBinding binding;
    private EpfSips existingSip;
    private boolean isSipOngoing;
    private Date startDate, endDate;
    private SipFrequency frequency;
    private Money employeeShare, employerShare, pension;
    private String sipAction;

    /**
     * Any action other than update or stop, including add, falls through to "Add SIP".
     */
    private String getHeaderTitle(String sipAction) {
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            return "Update SIP";
        } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            return "Stop SIP";
        }
        return "Add SIP";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEpfSipTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every later branch in this class compares against this action, so it decides which views
        // show and which save path runs.
        sipAction = getIntent().getStringExtra(BundleConstants.SIP_ACTION);
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            // The SIP is looked up by the current portfolio and the ID extra, with -1 used when
            // the extra is absent.
            existingSip = database.getEpfSipDao().get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if (existingSip == null) {
                Toast.makeText(this, "Could not fetch SIP. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                // Returning here stops setup, which matters because populateContent reads
                // existingSip for every non-add action.
                return;
            }
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("EPF", getHeaderTitle(sipAction));
        populateContent();
    }

    /**
     * Only add mode lets the user mark the SIP as ongoing, and checking the switch hides the end
     * date with an animated transition. For update and stop the switch is hidden, though
     * validateInput still reads its checked state.
     */
    private void setUpSwitchListerner() {
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            binding.transactionCard.switchSipOngoing.setVisibility(View.GONE);
        } else {
            binding.transactionCard.switchSipOngoing.setOnCheckedChangeListener((compoundButton, checked) -> {
                AutoTransition transition = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.transactionCard.cvEndDate, transition);
                binding.transactionCard.cvEndDate.setVisibility(checked ? View.GONE : View.VISIBLE);
            });
        }
    }

    private Date getStartDate() {
        return DateTimeUtil.getCurrentDate();
    }

    private void setUpStartDateView() {
        // Today is only the default; for update and stop, populateContent replaces it.
        binding.transactionCard.cvStartDate.initialize(getStartDate(), true, this);
        // For update and stop this date is when the change takes effect, hence the plain title.
        binding.transactionCard.cvStartDate.setTitle(sipAction.equals(BundleConstants.SIP_ACTION_ADD) ? "Start Date" : "Date");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        setUpSwitchListerner();
        setUpStartDateView();
        binding.transactionCard.cvEndDate.initialize(DateTimeUtil.getCurrentDate(), true, this);
        binding.transactionCard.cvEndDate.setTitle("End Date");
        // Monthly is the only frequency offered and it is preselected, so validateInput's
        // frequency check normally passes.
        binding.transactionCard.setFrequency.initialize("SIP Frequency",
                Arrays.asList(SipFrequency.MONTHLY), SipFrequency.MONTHLY, this);
        // All three amount views start in INR; onActivityResult changes all three together so they
        // stay in one currency.
        binding.transactionCard.cmvEmployee.initialize(CurrencyEnum.INR, "EPF SIP", this);
        binding.transactionCard.cmvEmployee.setTitle("Employee Contribution");
        binding.transactionCard.cmvEmployer.initialize(CurrencyEnum.INR, "EPF SIP", this);
        binding.transactionCard.cmvEmployer.setTitle("Employer Contribution");
        binding.transactionCard.cmvPension.initialize(CurrencyEnum.INR, "EPF SIP", this);
        binding.transactionCard.cmvPension.setTitle("Pension");
        // Stopping needs only a date, so frequency and amounts are hidden; validateInput returns
        // before reading the amounts in this mode.
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.setFrequency.setVisibility(View.GONE);
            binding.transactionCard.cmvEmployee.setVisibility(View.GONE);
            binding.transactionCard.cmvEmployer.setVisibility(View.GONE);
            binding.transactionCard.cmvPension.setVisibility(View.GONE);
        }
    }

    protected void populateContent() {
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            EpfSipInterval activeInterval = existingSip.getActiveInterval();
            // The default date is one month after the active interval's start, which satisfies
            // updateSip's rule that the new date be strictly later than that start.
            binding.transactionCard.cvStartDate.setDate(DateTimeUtil.getDateAfterMonths(activeInterval.getStartDate(), 1));
            binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);
            if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
                // The amounts are prefilled only when the active interval's amount is above zero;
                // otherwise the three fields stay blank for the user to fill in.
                if (activeInterval.getAmount().getValue() > 0) {
                    binding.transactionCard.cmvEmployee.setCurrencyEnum(activeInterval.getEmployeeShare().getCurrency());
                    binding.transactionCard.cmvEmployee.setMoneyValue(activeInterval.getEmployeeShare().getValue());
                    binding.transactionCard.cmvEmployer.setCurrencyEnum(activeInterval.getEmployerShare().getCurrency());
                    binding.transactionCard.cmvEmployer.setMoneyValue(activeInterval.getEmployerShare().getValue());
                    binding.transactionCard.cmvPension.setCurrencyEnum(activeInterval.getPension().getCurrency());
                    binding.transactionCard.cmvPension.setMoneyValue(activeInterval.getPension().getValue());
                }
                binding.button.setText("Update");
            } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
                binding.button.setText("Stop");
            }
        }
    }

    private boolean validateInput() {
        // Every value read here is stored in a field for insertSip and updateSip, so those fields
        // hold usable values only after this method returns true.
        isSipOngoing = binding.transactionCard.switchSipOngoing.isChecked();
        startDate = binding.transactionCard.cvStartDate.getDate();
        // An ongoing SIP has no end date, so null is passed on to the new EpfSips.
        endDate = isSipOngoing ? null : binding.transactionCard.cvEndDate.getDate();
        // The end-before-start check applies only to add, since update and stop never use endDate.
        if (endDate != null && sipAction.equals(BundleConstants.SIP_ACTION_ADD)
                && DateTimeUtil.isDateBefore(endDate, startDate)) {
            new ErrorBottomSheet("End date should not be before the start date.", null, this).show();
            return false;
        }

        frequency = (SipFrequency) binding.transactionCard.setFrequency.getOption();
        if (frequency == null) {
            return false;
        }
        // Stop ends validation here; updateSip builds zero amounts for the stop interval itself.
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            return true;
        }

        employeeShare = binding.transactionCard.cmvEmployee.getMoney();
        if (employeeShare == null) {
            binding.transactionCard.cmvEmployee.setError("Please enter the amount correctly.");
            return false;
        }

        employerShare = binding.transactionCard.cmvEmployer.getMoney();
        if (employerShare == null) {
            binding.transactionCard.cmvEmployer.setError("Please enter the amount correctly.");
            return false;
        }

        pension = binding.transactionCard.cmvPension.getMoney();
        if (pension == null) {
            binding.transactionCard.cmvPension.setError("Please enter the amount correctly.");
            return false;
        }

        // The three parts must share one currency, and the error is shown on the employee field.
        if (employeeShare.getCurrency() != employerShare.getCurrency() ||
                employeeShare.getCurrency() != pension.getCurrency()) {
            binding.transactionCard.cmvEmployee.setError("Currency for all parts for the transaction should be the same.");
            return false;
        }
        // Single parts may be zero as long as the total is above zero: 1500, 0 and 0 pass, while
        // 0, 0 and 0 fail.
        if (!(employeeShare.getValue() + employerShare.getValue() + pension.getValue() > 0)) {
            binding.transactionCard.cmvEmployee.setError("Transaction amount should be greater than 0");
            return false;
        }

        return true;
    }

    /**
     * This method takes a View so it can serve as the button's click handler. The keyboard is
     * hidden before validation runs.
     */
    public void addSip(View view) {
        UiUtils.hideInput(this);
        if (!validateInput()) {
            return;
        }

        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            insertSip();
        } else {
            updateSip();
        }
    }

    public void insertSip() {
        // This check runs on the calling thread before the background task starts, and it blocks a
        // second SIP for this portfolio on the same start date.
        if (database.getEpfSipDao().doesSipExistsForDay(portfolio.getId(), startDate)) {
            new ErrorBottomSheet("An ongoing SIP exists for the same date. Please edit the existing SIP.",
                    null, this).show();
            return;
        }

        // The animation is reverted in the result callback on both the success and the failure
        // path.
        binding.button.startAnimation();
        new BackgroundTask<>(this, null, v -> {
            EpfSips sip = new EpfSips(portfolio.getId(),
                    startDate,
                    endDate,
                    frequency,
                    employeeShare,
                    employerShare,
                    pension
            );
            database.getEpfSipDao().insert(sip, database);
            // OK is returned whenever insert finishes without throwing, because insert's own
            // result is not checked here.
            return Status.OK;
        }, result -> {
            binding.button.revertAnimation();
            if (!result.isOk()) {
                new ErrorBottomSheet("Failed to add SIP. Please try again.", null, this).show();
            } else {
                finish();
            }
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void updateSip() {
        // Update and stop share the start-date view, whose value is the date the change takes
        // effect.
        Date updateDate = binding.transactionCard.cvStartDate.getDate();
        // The new date must be strictly after the active interval's start; the start day itself is
        // rejected, and the next day is the earliest date accepted.
        if (!DateTimeUtil.isDateBefore(existingSip.getActiveInterval().getStartDate(), updateDate)) {
            new ErrorBottomSheet("The SIP was last updated on " + DateTimeUtil.getFormattedDate(existingSip.getActiveInterval().getStartDate()) + ". " +
                    "You can only update the SIP after this date.", null, this).show();
            return;
        }
        // Closing the old interval on the day before keeps the two from overlapping: a change
        // dated day D ends the previous interval on D minus 1.
        existingSip.getActiveInterval().setEndDate(DateTimeUtil.getDateBeforeDays(updateDate, 1));
        // The update interval takes its frequency and amounts from the values validateInput
        // stored.
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            existingSip.getIntervals().add(
                    new EpfSipInterval(updateDate,
                            frequency,
                            employeeShare,
                            employerShare,
                            pension
                    )
            );
        } else {
            // Stopping a SIP is recorded as a new interval with zero contributions
            existingSip.getIntervals().add(
                    new EpfSipInterval(updateDate,
                            frequency,
                            new Money(0.0),
                            new Money(0.0),
                            new Money(0.0)
                    )
            );
        }
        binding.button.startAnimation();
        new BackgroundTask<>(this, null, v -> {
            // The DAO's status is passed straight to the callback, which finishes only when it is
            // OK.
            return database.getEpfSipDao().updateSip(existingSip, database);
        }, result -> {
            binding.button.revertAnimation();
            if (!result.isOk()) {
                new ErrorBottomSheet("Failed to update SIP. Please try again.", null, this).show();
            } else {
                finish();
            }
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A cancelled or failed result is ignored. A chosen currency is applied to all three amount
     * views, so the same-currency check in validateInput can pass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            binding.transactionCard.cmvEmployee.setCurrencyEnum(currencyEnum);
            binding.transactionCard.cmvEmployer.setCurrencyEnum(currencyEnum);
            binding.transactionCard.cmvPension.setCurrencyEnum(currencyEnum);
        }
    }
}
