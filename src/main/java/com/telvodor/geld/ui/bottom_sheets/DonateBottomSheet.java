/*
 * Promotional sheet whose button callback opens the Donate activity. The intent is tagged with the
 * calling screen and a location string chosen by the caller.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.BottomSheetDonateBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.Donate;

public class DonateBottomSheet extends BaseButtonBottomSheet<BottomSheetDonateBinding, Void> {
    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    protected BottomSheetDonateBinding inflateBinding() {
        return BottomSheetDonateBinding.inflate(activity.getLayoutInflater());
    }

    public DonateBottomSheet(String callingActivity, String location, BaseActivity activity) {
        // The lambda captures the constructor arguments. Each press builds a fresh intent carrying
        // the same two extras.
        super(v -> {
            Intent intent = new Intent(activity, Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);
            intent.putExtra(BundleConstants.LOCATION, location);
            activity.startActivity(intent);
            return null;
        }, activity);
    }

    /**
     * No dismiss icon is supplied for this sheet.
     */
    @Override
    public ImageView getDismissImageView() {
        return null;
    }
}
