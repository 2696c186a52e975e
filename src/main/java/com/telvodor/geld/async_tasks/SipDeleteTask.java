/*
 * Deletes a SIP from a bottom sheet, showing the sheet's loading view while the DAO works. A first
 * run without forceDelete may return SIP_TRANSACTIONS_EDITED. The sheet then shows a confirmation
 * view, and its button starts a new task with forceDelete set. Any other result dismisses the
 * sheet, and non-OK results also raise a toast.
 */
package com.telvodor.geld.async_tasks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.ui.activities.BaseActivity;

public class SipDeleteTask extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
    SipsV2 sip;
    boolean forceDelete;
    BaseActivity activity;
    BottomSheetDialog bottomSheetDelete;
    LinearLayout layoutLoading, layoutConfirmation;

    public SipDeleteTask(SipsV2 sip, boolean forceDelete, BottomSheetDialog bottomSheetDelete, BaseActivity context) {
        super(context);
        this.sip = sip;
        this.forceDelete = forceDelete;
        this.activity = context;
        this.bottomSheetDelete = bottomSheetDelete;
        // Both views are looked up once here, so the sheet must already hold these ids when the
        // task is created.
        layoutLoading = bottomSheetDelete.findViewById(R.id.ll_loading_view);
        layoutConfirmation = bottomSheetDelete.findViewById(R.id.ll_delete_confirmation);

    }

    @Override
    protected void onPreExecute() {
        // Switches the sheet to its loading state. A forced retry passes through here too, which
        // hides the confirmation view again.
        layoutConfirmation.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // The returned status picks the UI path in onPostExecute.
        return database.getSipsV2Dao().delete(sip, forceDelete, database);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if (status.equals(com.telvodor.geld.enums.Status.OK))
            bottomSheetDelete.dismiss();
        else if (status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)) {
            layoutLoading.setVisibility(View.GONE);
            layoutConfirmation.setVisibility(View.VISIBLE);
            // Each click creates a fresh task, since an AsyncTask instance can run only once.
            // THREAD_POOL_EXECUTOR lets it run alongside other tasks.
            layoutConfirmation.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SipDeleteTask(sip, true, bottomSheetDelete, activity).executeOnExecutor(THREAD_POOL_EXECUTOR);
                }
            });
        } else {
            bottomSheetDelete.dismiss();
            String displayMessage = status.getDisplayMessage();
            // An empty display message is replaced by a generic text, so the toast always has
            // something to show.
            if (displayMessage.isEmpty())
                displayMessage = "Failed to delete SIP.";
            Toast.makeText(context, displayMessage, Toast.LENGTH_LONG).show();
        }
    }
}
