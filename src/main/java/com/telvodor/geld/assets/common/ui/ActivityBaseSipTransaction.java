/*
 * Abstract screen for adding, updating or stopping a SIP; subclasses supply the active interval,
 * the default currency, the duplicate-date check, the asset name and the actual insert and update
 * actions. onCreate inflates the binding and reads sipAction from the intent, and every later
 * setup and validation step branches on that value, so it must be set before initializeUiElements
 * or populateContent run. addSip is the button handler: it runs validateInput, which fills the
 * protected startDate, endDate, frequency, amount and isSipOngoing fields, then checks the
 * price-history hook, then hands off to insertSip for an add or updateSip otherwise.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityMutualFundSipTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;

public abstract class ActivityBaseSipTransaction<STransaction extends BaseSipTransactionsV2> extends BaseHeaderActivity {

    /**
     * One of the BundleConstants SIP action values taken from the intent; each branch calls equals
     * on it, so a missing extra makes those calls throw.
     */
    protected String sipAction;

    //fields to store
    protected Date startDate, endDate;
    protected SipFrequency frequency;

    protected Money amount;
    protected boolean isSipOngoing;
    protected ActivityMutualFundSipTransactionBinding binding;


    /**
     * Any action other than update or stop, such as add, falls back to the subclass's asset name.
     */
    protected String getHeaderTitle(String sipAction) {
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE))
            return "Update SIP";
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP))
            return "Stop SIP";

        return getAssetName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMutualFundSipTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sipAction = getIntent().getStringExtra(BundleConstants.SIP_ACTION);
    }

    /**
     * Only an add shows the "ongoing" switch; checking it hides the end-date picker, and
     * validateInput then stores a null end date.
     */
    private void setUpSwitchListerner() {
        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            binding.transactionCard.llSipOngoing.setVisibility(View.GONE);
        } else {
            binding.transactionCard.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
                binding.transactionCard.cvEndDate.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            });
        }
    }

    private void setUpStartDateView() {
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            binding.transactionCard.cvStartDate.initialize(true, this);
            binding.transactionCard.cvStartDate.setTitle("Start Date");
        } else {
            // The picker starts one day after the active interval's start, because validateInput
            // rejects that start day itself.
            binding.transactionCard.cvStartDate.initialize(
                    DateTimeUtil.getDateAfterDays(getActiveInterval().getStartDate(), 1), true, this);
            binding.transactionCard.cvStartDate.setTitle("Date");
        }

        // For update and stop, a date after the active interval's start shows the
        // past-transactions notice and, when the date differs from that start, the date-change
        // notice; any other date hides both.
        binding.transactionCard.cvStartDate.setOnDateChange(date -> {
            if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) return null;

            if (DateTimeUtil.isDateBefore(getActiveInterval().getStartDate(), date)) {
                binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);
                if (DateTimeUtil.isDateEqual(date, getActiveInterval().getStartDate()))
                    binding.transactionCard.llInfoDateChange.setVisibility(View.GONE);
                else
                    binding.transactionCard.llInfoDateChange.setVisibility(View.VISIBLE);

            } else {
                binding.transactionCard.llInfoPastTransactions.setVisibility(View.GONE);
                binding.transactionCard.llInfoDateChange.setVisibility(View.GONE);
            }

            return null;
        });
    }

    private void setUpFrequencySelection() {
        // An add preselects MONTHLY; update and stop preselect the active interval's frequency, so
        // stop still yields a frequency for validateInput although the selector is hidden.
        binding.transactionCard.setFrequency.initialize("Frequency",
                "This is the frequency at which SIP payments are made.",
                Arrays.asList(SipFrequency.values()),
                sipAction.equals(BundleConstants.SIP_ACTION_ADD) ? SipFrequency.MONTHLY : getActiveInterval().getFrequency(),
                null,
                this);

        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.setFrequency.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        setUpSwitchListerner();
        setUpStartDateView();

        binding.transactionCard.cvEndDate.initialize(this);
        binding.transactionCard.cvEndDate.setTitle("End Date");

        setUpFrequencySelection();

        binding.transactionCard.cmvAmount.initialize(getDefaultCurrency(), "SIP", this);
        binding.transactionCard.cmvAmount.setTitle("Amount");


        // Hidden for stop because validateInput then builds a zero amount instead of reading this
        // field.
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.cmvAmount.setVisibility(View.GONE);
        }

    }

    /**
     * The stored amount is copied into the field only when it is above zero, so a zero-amount
     * interval leaves the amount empty for the user to fill.
     */
    protected void populateContent() {
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) return;

        SipInterval activeInterval = getActiveInterval();
        binding.transactionCard.cvStartDate.setTitle("Date");

        binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);

        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            if (activeInterval.getAmount().getValue() > 0) {
                binding.transactionCard.cmvAmount.setCurrencyEnum(activeInterval.getAmount().getCurrency());
                binding.transactionCard.cmvAmount.setMoneyValue(activeInterval.getAmount().getValue());
            }
            binding.button.setText("Update");
        } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.button.setText("Stop");
        }

    }


    protected abstract boolean doesSipExist(Date startDate);
    protected abstract CurrencyEnum getDefaultCurrency();
    protected abstract SipInterval getActiveInterval();
    protected abstract String getAssetName();
    protected abstract void insertSip();
    protected abstract void updateSip();

    /**
     * Checks run in a fixed order and stop at the first failure; fields are assigned along the
     * way, so after a false result some may already hold this attempt's values.
     */
    private boolean validateInput() {
        //check if value is empty and set errors
        isSipOngoing = binding.transactionCard.switchButton.isChecked();
        startDate = binding.transactionCard.cvStartDate.getDate();

        //if add sip check if sip exists on the date else error
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            if (doesSipExist(startDate)) {
                new ErrorBottomSheet("An SIP already exists on the same date of the month. Please update that SIP."
                        , null, this)
                        .show();
                return false;
            }
        }
        //sipAction is update or stop
        else {
            //check if startDate is before or equal to lastUpdated date. if true error else fine
            if (DateTimeUtil.isDateBeforeOrEqual(startDate, getActiveInterval().getStartDate())) {
                new ErrorBottomSheet("The SIP was last updated on "
                        + DateTimeUtil.getFormattedDate(getActiveInterval().getStartDate(), "dd.MM.yyyy")
                        + ". You can only update the SIP after this date.", null, this)
                        .show();
                return false;
            }
        }

        // With the switch on, endDate stays null and the end check is skipped; otherwise the end
        // date must fall strictly after the start date.
        endDate = (isSipOngoing) ? null : binding.transactionCard.cvEndDate.getDate();
        if (!isSipOngoing) {
            //check if end date is selected and start date is after end date
            if (DateTimeUtil.isDateBeforeOrEqual(endDate, startDate)) {
                new ErrorBottomSheet("End date must be after the start date.", null, this).show();
                return false;
            }
        }


        frequency = (SipFrequency) binding.transactionCard.setFrequency.getOption();
        // A missing frequency fails without showing any message.
        if (frequency == null)
            return false;

        // Stop records a zero amount in the field's currency; for other actions a null amount from
        // the field marks it with an error.
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP))
            amount = new Money(binding.transactionCard.cmvAmount.getCurrencyEnum(), 0.0);
        else
            amount = binding.transactionCard.cmvAmount.getMoney();

        if (amount == null) {
            binding.transactionCard.cmvAmount.setError("Please enter the amount correctly.");
            return false;
        }

        return true;
    }

    /**
     * Hook that lets addSip go ahead by default; a subclass that returns false blocks saving with
     * the connection toast.
     */
    protected boolean isPriceHistoryUpdated() {
        return true;
    }

    /**
     * Nothing is saved unless validation and the price-history check both pass.
     */
    public void addSip(View view) {
        UiUtils.hideInput(this);

        //validate input and add error in textviews for wrong input
        if (!validateInput()) {
            return;
        }

        if (!isPriceHistoryUpdated()) {
            Toast.makeText(this, "Internet not connected. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            insertSip();
        } else {
            updateSip();
        }

    }

}
