/*
 * Builds a bottom sheet dialog that opens fully expanded; tapping its button closes the sheet and
 * starts the Donate activity, passing the calling activity name and location as intent extras.
 */
package com.telvodor.geld.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.ui.activities.Donate;

public class BottomSheetUtils {
    public static BottomSheetDialog getDonateDialog(String callingActivity, String location,
                                                           Activity activity) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_donate, null);
        View expandButton = sheetView.findViewById(R.id.button);
        // The listener reads callingActivity and location when tapped, so each dialog carries the
        // values it was built with.
        expandButton.setOnClickListener((view) -> {
            mBottomSheetDialog.dismiss();
            Intent intent = new Intent(activity, Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);
            intent.putExtra(BundleConstants.LOCATION, location);
            activity.startActivity(intent);
        });
        mBottomSheetDialog.setContentView(sheetView);
        // This runs after setContentView, which puts the sheet view inside the dialog's
        // design_bottom_sheet container; the behavior is read from that container.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(
                mBottomSheetDialog.findViewById(com.telvodor.geld.R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Peek height 0 means a collapsed sheet shows nothing, so the sheet is either fully open
        // or hidden.
        behavior.setPeekHeight(0);
        return mBottomSheetDialog;
    }
}
