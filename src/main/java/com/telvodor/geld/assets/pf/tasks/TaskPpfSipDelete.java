/*
 * Deletes a PPF SIP on a background thread while the delete bottom sheet switches between a
 * loading view and a confirmation view. The constructor finds both layouts in the sheet, and
 * onPreExecute shows the loading one on the UI thread. doInBackground hands the SIP and the
 * forceDelete flag to the DAO. onPostExecute dismisses the sheet on OK, toasts other failures, and
 * on SIP_TRANSACTIONS_EDITED shows the confirmation view, whose button starts a fresh task with
 * forceDelete set to true.
 */
package com.telvodor.geld.assets.pf.tasks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.ui.activities.BaseActivity;

public class TaskPpfSipDelete extends BaseAsyncTask<Object, Void, com.telvodor.geld.enums.Status> {
    PpfSips sip;
    boolean forceDelete;
    BottomSheetDialog bottomSheetDelete;
    BaseActivity activity;

    LinearLayout layoutLoading;
    LinearLayout layoutConfirmation;

    public TaskPpfSipDelete(PpfSips sip, boolean forceDelete, BottomSheetDialog bottomSheetDelete, BaseActivity activity) {
        super(activity);
        this.sip = sip;
        this.forceDelete = forceDelete;
        this.activity = activity;
        this.bottomSheetDelete = bottomSheetDelete;
        // Both layouts are looked up once here, so the sheet must already have its content view
        // set when this task is constructed.
        this.layoutLoading = bottomSheetDelete.findViewById(R.id.ll_loading_view);
        this.layoutConfirmation = bottomSheetDelete.findViewById(R.id.ll_delete_confirmation);
    }

    @Override
    protected void onPreExecute() {
        this.layoutConfirmation.setVisibility(View.GONE);
        this.layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Object... objects) {
        // The returned status is the only thing onPostExecute branches on; a first attempt passes
        // forceDelete false.
        return this.database.getPpfSipDao().delete(this.sip, this.forceDelete, this.database);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
            this.bottomSheetDelete.dismiss();
        } else if (status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)) {
            this.layoutLoading.setVisibility(View.GONE);
            this.layoutConfirmation.setVisibility(View.VISIBLE);
            this.layoutConfirmation.findViewById(R.id.button).setOnClickListener(
                    view -> new TaskPpfSipDelete(this.sip, true, this.bottomSheetDelete, this.activity)
                            .executeOnExecutor(THREAD_POOL_EXECUTOR)
            );
        } else {
            this.bottomSheetDelete.dismiss();
            String errorMessage = status.getDisplayMessage();
            // An empty display message falls back to a generic text so the toast is never blank.
            if (errorMessage.isEmpty()) {
                errorMessage = "Failed to delete SIP.";
            }
            Toast.makeText(this.context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
