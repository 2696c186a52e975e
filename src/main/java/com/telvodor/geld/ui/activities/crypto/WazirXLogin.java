/*
 * Login screen for WazirX. onCreate inflates the view binding, sets it as content, sizes the UI
 * and titles the header with the calling activity's name taken from the intent. logIn opens the
 * login bottom sheet.
 */
package com.telvodor.geld.ui.activities.crypto;

import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityLoginWazirxBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.WazirXLoginSheet;

public class WazirXLogin extends BaseHeaderActivity {

    ActivityLoginWazirxBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginWazirxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), "WazirX Login");
    }

    /**
     * Takes a View so it can act as a click handler; the view itself is not used.
     */
    public void logIn(View v) {
        new WazirXLoginSheet(this).show();
    }
}
