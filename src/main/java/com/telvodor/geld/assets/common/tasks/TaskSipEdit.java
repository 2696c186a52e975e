/*
 * Adds or updates a SIP for an asset in the background, swapping the form for a loading view while
 * it runs. A null existingSip means an add: the new SIP is inserted and the asset's price
 * refreshed. Otherwise the existing SIP is updated with the forceUpdate flag. Afterwards OK closes
 * the activity, SIP_TRANSACTIONS_EDITED on an update shows the confirmation view, and any other
 * status restores the form and shows a toast.
 */
package com.telvodor.geld.assets.common.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.ConfirmationView;

public class TaskSipEdit<A extends Asset, Sip extends BaseSips> extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {

    @BindView(R.id.ll_loading_view)
    View loadingView;

    @BindView(R.id.tv_message)
    TextView textViewMessage;

    @BindView(R.id.button)
    Button button;

    @BindView(R.id.sv_transaction)
    ScrollView LayoutTransaction;

    A asset;
    Sip existingSip;
    Sip newSip;
    boolean forceUpdate;
    ConfirmationView confirmationView;
    BaseActivity activity;
    View view;

    public TaskSipEdit(A asset, Sip existingSip, Sip newSip, boolean forceUpdate, View view, ConfirmationView confirmationView, BaseActivity context) {
        super(context);
        this.asset = asset;
        this.existingSip = existingSip;
        this.newSip = newSip;
        this.forceUpdate = forceUpdate;
        this.confirmationView = confirmationView;
        this.view = view;
        this.activity = context;
        // The bound view must contain all four ids, and binding in the constructor sets the fields
        // before onPreExecute uses them.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onPreExecute() {

        if (existingSip == null) {
            textViewMessage.setText("Adding SIP");
        } else {
            textViewMessage.setText("Updating SIP");
        }
        button.setVisibility(View.GONE);
        LayoutTransaction.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        if (existingSip == null) {
            asset.getSipDao(database).insert(newSip, database);
            asset.updatePrice(database, context);
            return com.telvodor.geld.enums.Status.OK;
        } else {
            // This status is returned as is and decides which branch onPostExecute takes.
            return asset.getSipDao(database).update(existingSip, forceUpdate, database);
        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
            activity.finish();
        } else if (existingSip != null && confirmationView != null && status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)) {
            confirmationView.show();
        } else {
            loadingView.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            LayoutTransaction.setVisibility(View.VISIBLE);
            String message = status.getDisplayMessage();
            // Only the update path gets fallback text for an empty message.
            if(message.isEmpty() && existingSip != null){
                message = "Failed to update SIP.";
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
