/*
 * Abstract screen for adding, updating or stopping a SIP on an Asset, with the subclass supplying
 * the asset DAO and the new SIP to insert. onCreate loads the asset by the ISIN extra and, for
 * update or stop, the existing SIP by the ID extra, finishing with a toast if any of them or the
 * portfolio is missing; only then does it build the UI, header and prefilled values and start a
 * price-history refresh. addSip validates the form into the protected fields, requires current
 * price history, and then either inserts a new SIP or closes the active interval and appends a new
 * one before running TaskSipEdit. When confirmed, the confirmation view built for that task reruns
 * the edit on the existing SIP with the fourth argument set to true.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.tasks.TaskSipEdit;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityMutualFundSipTransactionBinding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.compound_views.ConfirmationView;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;

/**
 * Needed for the cast of the DAO result to Sip in onCreate.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySipTransaction<A extends Asset, T extends AssetTransactionV3, Sip extends BaseSips,
        STransaction extends BaseSipTransactionsV2> extends BaseHeaderActivity {

    protected A asset;
    /**
     * Stays null for an add; update and stop need it set before initializeUiElements, which reads
     * its active interval.
     */
    protected Sip existingSip;
    protected String sipAction;

    //fields to store
    protected Date startDate, endDate;
    protected SipFrequency frequency;

    protected Money amount;
    protected boolean isSipOngoing;
    ActivityMutualFundSipTransactionBinding binding;

    private String getHeaderTitle(String sipAction) {
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE))
            return "Update SIP";
        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP))
            return "Stop SIP";

        return asset.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMutualFundSipTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        asset = getAssetDao().get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));
        sipAction = getIntent().getStringExtra(BundleConstants.SIP_ACTION);

        // The return stops the rest of onCreate, which would otherwise dereference the missing
        // asset or portfolio.
        if (portfolio == null || asset == null) {
            Toast.makeText(this, "Operation failed. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (!sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            // A missing ID extra is looked up as -1; the DAO result is cast unchecked to Sip.
            existingSip = (Sip) asset.getSipDao(database).get(portfolio.getId(), getIntent().getLongExtra(BundleConstants.ID, -1));
            if (existingSip == null) {
                Toast.makeText(this, "Could not fetch SIP. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // populateContent runs after the UI is built so its title and button text replace the
        // defaults set here.
        initializeUiElements();
        setUpUiDimensionsForScreen();

        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), getHeaderTitle(sipAction));
        populateContent();

        // When the stored history is not current, the task is also given the loading view and the
        // transaction scroll view; otherwise it runs with only the asset and this activity.
        if (!asset.getPriceHistoryDao(database).isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(asset, binding.llLoadingView, binding.svTransaction, this, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new AssetPriceHistoryUpdateTask<>(asset, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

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
            // One day after the active interval's start, the earliest date validateInput accepts
            // for update or stop.
            binding.transactionCard.cvStartDate.initialize(
                    DateTimeUtil.getDateAfterDays(existingSip.getActiveInterval().getStartDate(), 1), true, this);
            binding.transactionCard.cvStartDate.setTitle("Date");
        }

        binding.transactionCard.cvStartDate.setOnDateChange(date -> {
            if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) return null;

            // A later date shows the past-transactions notice and, when it differs from that
            // start, the date-change notice; any other date hides both.
            if (DateTimeUtil.isDateBefore(existingSip.getActiveInterval().getStartDate(), date)) {
                binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);
                if (DateTimeUtil.isDateEqual(date, existingSip.getActiveInterval().getStartDate()))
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
        binding.transactionCard.setFrequency.initialize("Frequency",
                "This is the frequency at which SIP payments are made.",
                Arrays.asList(SipFrequency.values()),
                sipAction.equals(BundleConstants.SIP_ACTION_ADD) ? SipFrequency.MONTHLY : existingSip.getActiveInterval().getFrequency(),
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

        // The field starts in the asset's own default currency; populateContent may switch it to
        // the stored interval's currency.
        binding.transactionCard.cmvAmount.initialize(asset.getDefaultCurrency(), "SIP", this);
        binding.transactionCard.cmvAmount.setTitle("Amount");


        if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.transactionCard.cmvAmount.setVisibility(View.GONE);
        }

    }

    protected void populateContent() {
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) return;

        SipInterval activeInterval = existingSip.getActiveInterval();
        binding.transactionCard.cvStartDate.setTitle("Date");

        binding.transactionCard.llInfoPastTransactions.setVisibility(View.VISIBLE);

        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            // A zero stored amount, as after a stop, leaves the field empty.
            if (activeInterval.getAmount().getValue() > 0) {
                binding.transactionCard.cmvAmount.setCurrencyEnum(activeInterval.getAmount().getCurrency());
                binding.transactionCard.cmvAmount.setMoneyValue(activeInterval.getAmount().getValue());
            }
            binding.button.setText("Update");
        } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            binding.button.setText("Stop");
        }

    }


    /**
     * Checks stop at the first failure; fields set before it keep this attempt's values.
     */
    private boolean validateInput() {
        //check if value is empty and set errors
        isSipOngoing = binding.transactionCard.switchButton.isChecked();
        startDate = binding.transactionCard.cvStartDate.getDate();

        //if add sip check if sip exists on the date else error
        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            // An add is refused when the SIP DAO reports one for the same day in this portfolio
            // and ISIN.
            if (asset.getSipDao(database).isSipExistingForDay(portfolio.getId(), asset.getIsin(), startDate)) {
                new ErrorBottomSheet("An SIP already exists on the same date of the month. Please update that SIP."
                        , null, this)
                        .show();
                return false;
            }
        }
        //sipAction is update or stop
        else {
            //check if startDate is before or equal to lastUpdated date. if true error else fine
            if (DateTimeUtil.isDateBeforeOrEqual(startDate, existingSip.getActiveInterval().getStartDate())) {
                new ErrorBottomSheet("The SIP was last updated on "
                        + DateTimeUtil.getFormattedDate(existingSip.getActiveInterval().getStartDate(), "dd.MM.yyyy")
                        + ". You can only update the SIP after this date.", null, this)
                        .show();
                return false;
            }
        }

        // An ongoing SIP gets a null end date; otherwise the end must be strictly after the start.
        endDate = (isSipOngoing) ? null : binding.transactionCard.cvEndDate.getDate();
        if (!isSipOngoing) {
            //check if end date is selected and start date is after end date
            if (DateTimeUtil.isDateBeforeOrEqual(endDate, startDate)) {
                new ErrorBottomSheet("End date must be after the start date.", null, this).show();
                return false;
            }
        }


        frequency = (SipFrequency) binding.transactionCard.setFrequency.getOption();
        if (frequency == null)
            return false;

        // Stop saves a zero amount, so the hidden amount field never fails validation.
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
     * Returns the DAO used in onCreate to load the asset by ISIN.
     */
    protected abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao();

    /**
     * Supplies the new SIP for insertSip; in addSip's flow it is called after validateInput has
     * filled the stored fields.
     */
    protected abstract Sip getSip();

    public void addSip(View view) {
        UiUtils.hideInput(this);

        //validate input and add error in textviews for wrong input
        if (!validateInput()) {
            return;
        }

        // A refresh is started again and the save is abandoned; the user has to tap again once the
        // history has been updated.
        if (!asset.getPriceHistoryDao(database).isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(asset, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this, "Internet not connected. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (sipAction.equals(BundleConstants.SIP_ACTION_ADD)) {
            insertSip();
        } else {
            Date newStartDate = binding.transactionCard.cvStartDate.getDate();

            // Compares with the SIP's own start date, while validateInput already required a date
            // after the active interval's start.
            if (DateTimeUtil.isDateBefore(existingSip.getStartDate(), newStartDate)) {
                // The old interval ends the day before the new one starts, so a new date on the
                // 15th closes the active interval on the 14th and the two never overlap.
                existingSip.getActiveInterval().setEndDate(DateTimeUtil.getDateBeforeDays(newStartDate, 1));
                // Stop goes through the same path, appending an interval with the zero amount and
                // the kept frequency.
                existingSip.getIntervals().add(new SipInterval(newStartDate, frequency, amount));

                // Passes the edited existing SIP with no new SIP and the flag false, plus a
                // confirmation view the task can show.
                new TaskSipEdit<>(asset, existingSip, null, false, binding.activity, getConfirmationViewForTask(), this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Toast.makeText(this, "The update date should be after the last update date.", Toast.LENGTH_LONG).show();
            }
        }

    }

    public void insertSip() {
        // Repeats the duplicate-day check from validateInput against the start date stored there.
        if (asset.getSipDao(database).isSipExistingForDay(portfolio.getId(), asset.getIsin(), startDate)) {
            Toast.makeText(this, "An SIP already exists on the same date of the month.", Toast.LENGTH_LONG).show();
        } else {
            new TaskSipEdit<>(asset, null, getSip(), false, findViewById(R.id.activity),
                    getConfirmationViewForTask(), this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Confirming reruns TaskSipEdit on existingSip with the flag true and no confirmation view, so
     * the rerun has no view of its own to show.
     */
    private ConfirmationView getConfirmationViewForTask() {
        ConfirmationView confirmationView = new ConfirmationView(this, () -> {
            new TaskSipEdit<>(asset, existingSip, null, true, binding.activity, null, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return null;
        });
        confirmationView.setTextMessage("Some transactions for the SIP have been manually edited. Do you want to continue with the update?");

        return confirmationView;
    }

}
