/*
 * Upsell sheet whose action opens the Donate screen and passes along which screen and which spot
 * led there. The launch is not a click listener set here; it is handed to the base button sheet as
 * its completion function.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.BottomSheetPremiumBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.Donate;

public class PremiumBottomSheet extends BaseButtonBottomSheet<BottomSheetPremiumBinding, Void> {

    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        // Returns null, so no dismiss view is offered to the base class for this layout.
        return null;
    }

    @Override
    protected BottomSheetPremiumBinding inflateBinding() {
        return BottomSheetPremiumBinding.inflate(activity.getLayoutInflater());
    }

    public PremiumBottomSheet(String callingActivity, String location, BaseActivity activity) {
        // The argument is ignored and the function always returns null; callingActivity and
        // location become extras for the Donate screen.
        super((o) -> {
            Intent intent = new Intent(activity, Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);
            intent.putExtra(BundleConstants.LOCATION, location);
            activity.startActivity(intent);
            return null;
        }, activity);
    }
}
