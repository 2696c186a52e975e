/*
 * Screen for adding, updating or stopping a SIP on one PPF, filling the hooks of
 * ActivityPpfSipTransaction from fields that base class holds. onCreate loads the PPF from the ID
 * extra and, unless the action is add, the existing SIP from ID_2, finishing with a toast if
 * either is missing. insertSip builds a new PpfSips after a same-day duplicate check. updateSip
 * closes the active interval and appends a new one. Both hand the work to TaskSipEdit, and the
 * ConfirmationView built here reruns an update with force set when transactions were edited
 * manually.
 */
package com.telvodor.geld.assets.pf.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.assets.common.ui.ActivityBaseSipTransaction;
import com.telvodor.geld.assets.pf.db.PpfSipTransactions;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.assets.pf.tasks.TaskSipEdit;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.compound_views.ConfirmationView;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class ActivityPpfSipTransaction extends ActivityBaseSipTransaction<PpfSipTransactions> {
    protected PpfSips existingSip;
    protected Ppf ppf;

    @Override
    protected String getAssetName() {
        return this.ppf.getName();
    }

    @Override
    protected String getHeaderTitle(String sipAction) {
        if (sipAction.equals(BundleConstants.SIP_ACTION_UPDATE)) {
            return "Update SIP";
        } else if (sipAction.equals(BundleConstants.SIP_ACTION_STOP)) {
            return "Stop SIP";
        }
        return "Add SIP";
    }

    @Override
    protected SipInterval getActiveInterval() {
        // Valid only when existingSip was loaded, which initialize guarantees for every action
        // other than add.
        return this.existingSip.getActiveInterval();
    }

    @Override
    protected CurrencyEnum getDefaultCurrency() {
        return CurrencyEnum.INR;
    }

    @Override
    protected boolean doesSipExist(Date startDate) {
        // Scoped to this portfolio and this PPF; insertSip uses it to refuse a second SIP on the
        // same day.
        return this.database.getPpfSipDao().isSipExistingForDay(this.portfolio.getId(), this.ppf.getId(), startDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize needs the portfolio and intent extras, so it runs after super.onCreate and
        // before any UI is populated.
        if (!initialize()) {
            Toast.makeText(this, "Operation failed. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader(this.ppf.getName(), "Add SIP");
        populateContent();
    }

    @Override
    public void insertSip() {
        if (this.doesSipExist(this.startDate)) {
            Toast.makeText(this, "An SIP already exists on the same date of the month.", Toast.LENGTH_LONG).show();
            return;
        }

        // The SIP takes its start, end, frequency and amount from the form values held by the base
        // activity.
        PpfSips sip = new PpfSips(
                this.portfolio.getId(),
                this.ppf.getId(),
                this.startDate,
                this.endDate,
                this.frequency,
                this.amount
        );
        (new TaskSipEdit(this.ppf, null, sip, false, findViewById(com.telvodor.geld.R.id.activity),
                getConfirmationViewForTask(), this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void updateSip() {
        // The update date is read from the start-date picker of the transaction card.
        Date updateDate = this.binding.transactionCard.cvStartDate.getDate();

        // The update is rejected unless DateTimeUtil.isDateBefore reports the SIP's start date as
        // earlier than the chosen date.
        if (!DateTimeUtil.isDateBefore(this.existingSip.getStartDate(), updateDate)) {
            Toast.makeText(this, "The update date should be after the last update date.", Toast.LENGTH_LONG).show();
            return;
        }

        // The active interval is ended via getDateBeforeDays(updateDate, 1) and a new interval
        // starting on updateDate is appended. This changes existingSip in memory, and TaskSipEdit
        // then persists it.
        this.existingSip.getActiveInterval().setEndDate(DateTimeUtil.getDateBeforeDays(updateDate, 1));
        this.existingSip.getIntervals().add(new SipInterval(updateDate, this.frequency, this.amount));

        (new TaskSipEdit(this.ppf, this.existingSip, null, false, binding.activity,
                getConfirmationViewForTask(), this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private boolean initialize() {
        if (this.portfolio == null) {
            return false;
        }

        // -1 is the default when the ID extra is absent.
        this.ppf = this.database.getPpfDao().get(this.portfolio.getId(), this.getIntent().getLongExtra(BundleConstants.ID, -1));
        if (this.ppf == null) {
            return false;
        }

        // For add, the short-circuit skips loading, so existingSip stays null. Otherwise the
        // assignment inside the condition loads it, and a null result fails initialization.
        return (this.sipAction.equals(BundleConstants.SIP_ACTION_ADD) ||
                (this.existingSip = this.database.getPpfSipDao().get(
                        this.portfolio.getId(), this.getIntent().getLongExtra(BundleConstants.ID_2, -1))
                ) != null);
    }

    private ConfirmationView getConfirmationViewForTask() {
        // The retry forces the update and passes no confirmation view, so it cannot prompt a
        // second time; the lambda returns null only to satisfy the callback's return type.
        ConfirmationView confirmationView = new ConfirmationView(this, () -> {
            (new TaskSipEdit(this.ppf, this.existingSip, null, true, binding.activity, null, this))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return null;
        });
        confirmationView.setTextMessage("Some transactions for the SIP have been manually edited. Do you want to continue with the update?");
        return confirmationView;
    }
}
