/*
 * Deletes a SIP in the background while a bottom sheet shows progress, then reacts to the delete
 * result. The sheet must contain both a loading layout and a delete-confirmation layout, and the
 * task switches between them. If the delete is refused because the SIP's transactions were edited,
 * the confirmation layout offers a button that reruns the delete with forcing on the same sheet.
 */
package com.telvodor.geld.async_tasks.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.ui.activities.BaseActivity;

public class SipDeleteTaskV2<S extends BaseSips> extends BaseAsyncTask<Object, Void, com.telvodor.geld.enums.Status> {

    S sip;
    /**
     * False on the first attempt. True only for the rerun that the confirmation button starts.
     */
    boolean forceDelete;
    BaseActivity activity;
    BottomSheetDialog bottomSheetDelete;

    LinearLayout layoutLoading;
    LinearLayout layoutConfirmation;


    public SipDeleteTaskV2(S sip, boolean forceDelete,
                           BottomSheetDialog bottomSheetDelete,
                           BaseActivity activity) {
        super(activity);
        this.sip = sip;
        this.forceDelete = forceDelete;
        this.activity = activity;
        this.bottomSheetDelete = bottomSheetDelete;
        // Both layouts are looked up in the sheet once, here, and reused by every state change
        // below.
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
        // The delete goes through the DAO that the SIP object itself returns, passing along the
        // force flag and the database.
        return sip.getDao(database).delete(this.sip, this.forceDelete, database);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        if(status.equals(com.telvodor.geld.enums.Status.OK)){
            this.bottomSheetDelete.dismiss();
        } else if(status.equals(com.telvodor.geld.enums.Status.SIP_TRANSACTIONS_EDITED)){
            // Ask for confirmation, then retry with a forced delete
            layoutLoading.setVisibility(View.GONE);
            layoutConfirmation.setVisibility(View.VISIBLE);
            // Each click builds a new task because a task instance can run only once. Its
            // onPreExecute hides this confirmation layout again and brings back the loading view.
            layoutConfirmation
                    .findViewById(R.id.button)
                    .setOnClickListener(view ->
                            new SipDeleteTaskV2<>(sip, true,
                                    bottomSheetDelete, activity)
                            .executeOnExecutor(THREAD_POOL_EXECUTOR));
        } else{
            // Any other status closes the sheet and shows the status message as a toast, or a
            // generic text when that message is empty.
            bottomSheetDelete.dismiss();
            String message = status.getDisplayMessage();
            if(message.isEmpty()){
                message = "Failed to delete SIP.";
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
