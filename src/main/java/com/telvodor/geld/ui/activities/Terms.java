/*
 * Inflates the terms layout and fills the header. The binding is dropped at once, because no view
 * in it is read or changed afterwards.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityTermsBinding;

/**
 * Static page; the text is in the layout. The back label is the caller's CALLING_ACTIVITY.
 */
public class Terms extends BaseHeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityTermsBinding.inflate(getLayoutInflater()).getRoot());
        initializeUiElements();
        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), "Terms of Use");
    }
}
