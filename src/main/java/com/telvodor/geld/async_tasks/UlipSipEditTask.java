/*
 * Adds a ULIP SIP when existingSip is null, or otherwise updates existingSip, from a form whose
 * views ButterKnife binds out of the passed view. While the DAO runs, the form is hidden behind a
 * loading view. OK finishes the activity. An update that returns SIP_TRANSACTIONS_EDITED asks the
 * user to confirm and, on confirmation, reruns as a forced update. Other results bring the form
 * back with a toast.
 */
package com.telvodor.geld.async_tasks;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.ConfirmationView;

public class UlipSipEditTask extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {

    UlipSips newSip;
    boolean forceUpdate;
    UlipSips existingSip;
    @BindView(R.id.tv_message)
    TextView textViewMessage;
    @BindView(R.id.ll_loading_view)
    View loadingView;

    @BindView(R.id.button)
    Button button;

    @BindView(R.id.sv_transaction)
    ScrollView LayoutTransaction;

    View view;
    BaseActivity activity;

    public UlipSipEditTask(UlipSips existingSip, UlipSips newSip, boolean forceUpdate, View view, BaseActivity context) {
        super(context);
        this.existingSip = existingSip;
        this.newSip = newSip;
        this.forceUpdate = forceUpdate;
        this.view = view;
        this.activity = context;
        // Binding happens at construction, so the view must already hold the four bound ids. The
        // forced retry binds the same view again.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onPreExecute() {
        if (existingSip == null)
            textViewMessage.setText("Adding SIP");
        else
            textViewMessage.setText("Updating SIP");
        button.setVisibility(View.GONE);
        LayoutTransaction.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        if (existingSip == null) {
            // After the insert, the matching Ulips row, if any, gets a fresh price. This path
            // returns OK whenever no exception is thrown.
            database.getUlipSipsDao().insert(newSip, database);
            Ulips ulip = database.getUlipsDao().get(newSip.getIsin());
            if (ulip != null)
                ulip.updatePrice(database, context);
            return com.telvodor.geld.enums.Status.OK;
        } else
            return database.getUlipSipsDao().update(existingSip, forceUpdate, database);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
            activity.finish();
        } else if (existingSip != null && status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)) {
            // Until the user confirms, the loading view stays shown and the form stays hidden.
            ConfirmationView confirmationView = new ConfirmationView(activity, () -> {
                new UlipSipEditTask(existingSip, null, true, view, activity).executeOnExecutor(THREAD_POOL_EXECUTOR);
                return null;
            });
            confirmationView.setTextMessage("Some transactions for the SIP have been manually edited. Do you want to continue with the update?");
            confirmationView.show();
        } else {
            loadingView.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            LayoutTransaction.setVisibility(View.VISIBLE);
            String displayMessage = status.getDisplayMessage();
            // Only updates get the generic text. A failed add shows the status message unchanged.
            if (existingSip != null && displayMessage.isEmpty())
                displayMessage = "Failed to update SIP.";
            Toast.makeText(context, displayMessage, Toast.LENGTH_LONG).show();
        }
    }
}
