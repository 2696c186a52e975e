/*
 * Saves a PPF SIP on a background thread, inserting newSip when existingSip is null and otherwise
 * updating existingSip through the DAO with the forceUpdate flag. The constructor binds the
 * loading, message, button and form views from the given view. onPreExecute hides the form behind
 * a loading message, and onPostExecute finishes the activity on OK. For an update that reports
 * SIP_TRANSACTIONS_EDITED, it shows the supplied ConfirmationView. Any other result restores the
 * form and shows a toast.
 */
package com.telvodor.geld.assets.pf.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.ConfirmationView;

public class TaskSipEdit extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
    Ppf ppf;
    PpfSips existingSip;
    PpfSips newSip;
    /**
     * Passed straight to the DAO update; the confirmation retry builds a new task with this set to
     * true.
     */
    boolean forceUpdate;

    ConfirmationView confirmationView;
    BaseActivity activity;

    @BindView(R.id.sv_transaction) ScrollView LayoutTransaction;
    @BindView(R.id.ll_loading_view) View loadingView;
    @BindView(R.id.button) Button button;
    @BindView(R.id.tv_message) TextView textViewMessage;

    View view;

    public TaskSipEdit(Ppf ppf, PpfSips existingSip, PpfSips newSip, boolean forceUpdate, View view,
                       ConfirmationView confirmationView, BaseActivity context) {
        super(context);
        this.ppf = ppf;
        this.existingSip = existingSip;
        this.newSip = newSip;
        this.forceUpdate = forceUpdate;
        this.confirmationView = confirmationView;
        this.view = view;
        this.activity = context;

        // Fills the @BindView fields from view, so view must contain all four ids before the task
        // is built.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onPreExecute() {
        // existingSip being null selects add mode here, in doInBackground and in onPostExecute
        // alike.
        if (this.existingSip == null) {
            this.textViewMessage.setText("Adding SIP");
        } else {
            this.textViewMessage.setText("Updating SIP");
        }

        this.button.setVisibility(View.GONE);
        this.LayoutTransaction.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        if (this.existingSip == null) {
            // The insert result is not inspected, so the add path always reports OK.
            this.database.getPpfSipDao().insert(this.newSip, this.database);
            return com.telvodor.geld.enums.Status.OK;
        } else {
            // existingSip already carries the interval changes made by the caller; newSip is not
            // used on this path.
            return this.database.getPpfSipDao().update(this.existingSip, this.forceUpdate, this.database);
        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
            this.activity.finish();
        } else if (this.existingSip != null &&
                this.confirmationView != null &&
                status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)) {
            this.confirmationView.show();
        } else {
            // The form is restored so the user can correct the input and submit again.
            this.loadingView.setVisibility(View.GONE);
            this.button.setVisibility(View.VISIBLE);
            this.LayoutTransaction.setVisibility(View.VISIBLE);
            String errorMessage = status.getDisplayMessage();
            if (errorMessage.isEmpty() && this.existingSip != null) {
                errorMessage = "Failed to update SIP.";
            }
            Toast.makeText(this.context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
