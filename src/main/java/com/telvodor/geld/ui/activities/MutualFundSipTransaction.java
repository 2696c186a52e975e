/*
 * Drives one form for three SIP actions on a mutual fund. onCreate loads the fund by ISIN and,
 * except for add, the existing SIP by ID. It then builds the UI in a fixed order:
 * initializeUiElements, the header, populateContent, and a price history refresh. The save handler
 * addSip runs validateInput, which copies the inputs into the fields startDate, endDate,
 * frequency, amount and isSipOngoing. addSip then either creates a new SipsV2 through insertSip or
 * edits the existing SIP's intervals, and both paths save through SipEditTask on the thread pool.
 * Saving is refused until the fund's price history is marked updated.
 */
package com.telvodor.geld.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.SipEditTask;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityMutualFundSipTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;

/**
 * Adds, updates or stops a mutual fund SIP, as chosen by the SIP_ACTION extra. Update and stop both
 * append a new interval; stop gives it a zero amount.
 */
public class MutualFundSipTransaction extends BaseHeaderActivity {
    /**
     * Assigned first in onCreate. Every setup method below reads it, so none of them may run
     * earlier.
     */
    ActivityMutualFundSipTransactionBinding binding;
    /**
     * Filled by validateInput and read by addSip and insertSip. endDate is null when the ongoing
     * switch is on.
     */
    private Date startDate, endDate;
    private SipFrequency frequency;
    private MutualFunds mutualFund;
    private Money amount;
    private String sipAction;
    /**
     * Null when adding. For update and stop, onCreate finishes the screen if the SIP cannot be
     * loaded, so the setup and save code that reads it runs only when it is set.
     */
    private SipsV2 existingSip;
    private boolean isSipOngoing;

    /**
     * Update and stop get fixed titles. Any other action shows the fund name.
     */
    private String getHeaderTitle(String sipAction) {
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            return "Update SIP";
        } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            return "Stop SIP";
        }
        // Reached for add and for any other action value. mutualFund must already be loaded, which
        // onCreate does before building the header.
        return mutualFund.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMutualFundSipTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every later step reads mutualFund, so the ASSET_ISIN extra must name a stored fund.
        mutualFund = database.getMutualFundsV3Dao().get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));
        sipAction = getIntent().getStringExtra(BundleConstants.SIP_ACTION);
        // The SIP_ACTION extra must be present, because equals is called on it. For update or stop
        // the SIP is looked up by the ID extra, with -1 when that extra is absent. If no SIP is
        // found the screen finishes before any UI is set up.
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            existingSip = database.getSipsV2Dao().get(getIntent().getLongExtra(BundleConstants.ID, -1));
            if (existingSip == null) {
                Toast.makeText(this, "Could not fetch SIP. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }
        // UI setup runs only after existingSip is known, because the date, frequency and amount
        // setup read its active interval for update and stop.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // The back label comes from CALLING_ACTIVITY, and the title depends on the action.
        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), getHeaderTitle(sipAction));
        // Runs after initializeUiElements, so the amount and button text it sets replace the
        // defaults placed there.
        populateContent();
        // Shows the loading view while the price history is fetched for the first time
        if (!database.getMutualFundPriceHistoryV2Dao().isPriceHistoryUpdated(mutualFund.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(mutualFund, binding.llLoadingView, binding.svTransaction, this, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Otherwise the shorter constructor is used, with no loading or scroll view handed to
            // the task.
            new AssetPriceHistoryUpdateTask<>(mutualFund, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void setUpSwitchListerner() {
        // The ongoing switch applies only when adding. When it is on, the end date is hidden and
        // saved as null.
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            binding.transactionCard.llSipOngoing.setVisibility(View.GONE);
        } else {
            binding.transactionCard.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
                // Only the end date card is toggled here. validateInput reads the switch again
                // when saving, so this listener affects visibility alone.
                binding.transactionCard.cvEndDate.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            });
        }
    }

    private void setUpStartDateView() {
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            binding.transactionCard.cvStartDate.initialize(true, this);
            binding.transactionCard.cvStartDate.setTitle("Start Date");
        } else {
            // For update or stop the picker starts one day after the active interval's start, the
            // earliest date validation accepts. Example: interval started on the 10th, picker
            // opens on the 11th.
            binding.transactionCard.cvStartDate.initialize(DateTimeUtil.getDateAfterDays(existingSip.getActiveInterval().getStartDate(), 1), true, this);
            binding.transactionCard.cvStartDate.setTitle("Date");
        }
        binding.transactionCard.cvStartDate.setOnDateChange(date -> {
            if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
                // The info banners are shown only for update or stop. Both are hidden when the
                // picked date is on or before the active interval's start.
                if (DateTimeUtil.isDateBefore(existingSip.getActiveInterval().getStartDate(), date)) {
                    binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);
                    if (DateTimeUtil.isDateEqual(date, existingSip.getActiveInterval().getStartDate())) {
                        binding.transactionCard.llInfoDateChange.setVisibility(View.GONE);
                    } else {
                        binding.transactionCard.llInfoDateChange.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.transactionCard.llInfoPastTransactions.setVisibility(View.GONE);
                    binding.transactionCard.llInfoDateChange.setVisibility(View.GONE);
                }
            }
            return null;
        });
    }

    private void setUpFrequencySelection() {
        // Frequency defaults to monthly when adding and otherwise to the active interval's
        // frequency. It stays hidden on stop but is still read, so a stop keeps the previous
        // frequency.
        binding.transactionCard.setFrequency.initialize("Frequency", "This is the frequency at which SIP payments are made.", Arrays.asList(SipFrequency.values()), sipAction.equals(BundleConstants.SIP_ACTION_ADD) ? SipFrequency.MONTHLY : existingSip.getActiveInterval().getFrequency(), null, this);
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.setFrequency.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        setUpSwitchListerner();
        setUpStartDateView();
        // The end date picker is set up for every action, and validateInput checks it whenever the
        // switch is off, including update and stop, where the switch is hidden.
        binding.transactionCard.cvEndDate.initialize(this);
        binding.transactionCard.cvEndDate.setTitle("End Date");
        setUpFrequencySelection();
        // The currency defaults to the fund's own. validateInput reads the currency back from this
        // view even on stop, when the view is hidden.
        binding.transactionCard.cmvAmount.initialize(mutualFund.getDefaultCurrency(), "SIP", this);
        binding.transactionCard.cmvAmount.setTitle("Amount");
        // The amount field is hidden on stop because validation substitutes zero.
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.cmvAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Only update and stop change anything here. For add, the form keeps the defaults from
     * initializeUiElements.
     */
    protected void populateContent() {
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            SipInterval lastInterval = existingSip.getActiveInterval();
            binding.transactionCard.cvStartDate.setTitle("Date");
            // The past transactions notice starts out visible. The date listener hides it again
            // when a date on or before the interval start is picked.
            binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);
            if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
                // The amount is pre-filled only when it is positive, so after a stop the field
                // stays empty.
                if (lastInterval.getAmount().getValue() > 0) {
                    binding.transactionCard.cmvAmount.setCurrencyEnum(lastInterval.getAmount().getCurrency());
                    binding.transactionCard.cmvAmount.setMoneyValue(lastInterval.getAmount().getValue());
                }
                // Only the button label differs. addSip treats update and stop alike, and the only
                // difference is the amount set in validateInput.
                binding.button.setText("Update");
            } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
                binding.button.setText("Stop");
            }

        }
    }

    /**
     * Reads and checks the inputs into the fields used for saving. It returns false after showing
     * an error, except when no frequency is selected.
     */
    private boolean validateInput() {
        // All inputs are read at save time rather than in listeners, so these fields hold the
        // values from the last validateInput call.
        isSipOngoing = binding.transactionCard.switchButton.isChecked();
        startDate = binding.transactionCard.cvStartDate.getDate();
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            // Only one SIP per day of the month is allowed per fund in a portfolio.
            if (database.getSipsV2Dao().isSipExistingForDay(portfolio.getId(), mutualFund.getIsin(), startDate)) {
                new ErrorBottomSheet("An SIP already exists on the same date of the month. Please update that SIP.", null, this).show();
                return false;
            }
        } else {
            // The new date must be strictly after the active interval's start. Example: start on
            // the 10th rejects the 10th and accepts the 11th.
            if (DateTimeUtil.isDateBeforeOrEqual(startDate, existingSip.getActiveInterval().getStartDate())) {
                new ErrorBottomSheet("The SIP was last updated on " + DateTimeUtil.getFormattedDate(existingSip.getActiveInterval().getStartDate(), "dd.MM.yyyy") + ". You can only update the SIP after this date.", null, this).show();
                return false;
            }
        }

        // An ongoing SIP has no end date. Otherwise the end date must be strictly after the start
        // date.
        endDate = isSipOngoing ? null : binding.transactionCard.cvEndDate.getDate();
        if (!isSipOngoing && DateTimeUtil.isDateBeforeOrEqual(endDate, startDate)) {
            new ErrorBottomSheet("End date must be after the start date.", null, this).show();
            return false;
        }
        // getOption's value is cast directly to SipFrequency, so the picker must hold only
        // SipFrequency values, as setUpFrequencySelection provides.
        frequency = (SipFrequency) binding.transactionCard.setFrequency.getOption();
        if (frequency == null) {
            return false;
        }
        // A stopped SIP continues with a zero amount
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            // On stop, populateContent never sets the currency, so the zero amount carries the
            // fund's default currency from initializeUiElements.
            amount = new Money(binding.transactionCard.cmvAmount.getCurrencyEnum(), 0D);
        } else {
            amount = binding.transactionCard.cmvAmount.getMoney();
        }
        // A null amount from the input is rejected with a field error.
        if (amount == null) {
            binding.transactionCard.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }
        return true;
    }

    /**
     * Entry point for saving. Nothing is written unless validateInput passes and the price history
     * is marked updated.
     */
    public void addSip(View view) {
        UiUtils.hideInput(this);
        if (!validateInput()) {
            return;
        }
        // Saving needs updated price history. Otherwise another fetch is started and the user is
        // asked to retry.
        if (!database.getMutualFundPriceHistoryV2Dao().isPriceHistoryUpdated(mutualFund.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(mutualFund, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this, "Internet not connected. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            insertSip();
        } else {
            // Reads the picker again rather than using startDate. Both come from the same view, so
            // they hold the same date.
            Date dateOfUpdate = binding.transactionCard.cvStartDate.getDate();
            // The date is also checked against the SIP's own start date and must be strictly after
            // it.
            if (!DateTimeUtil.isDateBefore(existingSip.getStartDate(), dateOfUpdate)) {
                Toast.makeText(this, "The update date should be after the last update date.", Toast.LENGTH_LONG).show();
                return;
            }
            // Closes the active interval the day before and starts a new one from the update date
            existingSip.getActiveInterval().setEndDate(DateTimeUtil.getDateBeforeDays(dateOfUpdate, 1));
            // Example: an update on the 15th ends the old interval on the 14th and adds a new one
            // from the 15th.
            existingSip.getIntervals().add(new SipInterval(dateOfUpdate, frequency, amount));
            // The existing SIP goes in the first argument and null in the second. insertSip passes
            // them the other way round.
            new SipEditTask(existingSip, null, false, binding.activity, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Relies on startDate, endDate, frequency and amount having been set by a successful
     * validateInput call.
     */
    public void insertSip() {
        // The same-day check from validation is repeated just before the SIP is created.
        if (database.getSipsV2Dao().isSipExistingForDay(portfolio.getId(), mutualFund.getIsin(), startDate)) {
            Toast.makeText(this, "An SIP already exists on the same date of the month.", Toast.LENGTH_LONG).show();
        } else {
            // The new SIP takes the portfolio ID, the fund's ISIN and the validated fields.
            // endDate is null when the ongoing switch was on.
            SipsV2 sip = new SipsV2(portfolio.getId(), mutualFund.getIsin(), startDate, endDate, frequency, amount);
            // findViewById(R.id.activity) returns the same view that the edit path passes as
            // binding.activity, because view binding names that field after the id.
            new SipEditTask(null, sip, false, findViewById(R.id.activity), this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

}
