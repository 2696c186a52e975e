/*
 * Shows the release notes and marks them as seen as soon as the screen opens. The only button
 * closes it.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;

import com.telvodor.geld.databinding.ActivityReleaseBinding;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

/**
 * What's-new page that Home opens once per release. Showing it stores the current release code,
 * so Home does not open it again until the code is raised.
 */
public class Release extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReleaseBinding binding = ActivityReleaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpUiDimensionsForScreen();

        // Written in onCreate rather than in the button handler, so leaving with Back also marks
        // the release as seen.
        SharedPreferencesUtils.writeInt(this, SharedPreferencesConstants.RELEASE_SPLASH_CODE,
                SharedPreferencesConstants.CURRENT_RELEASE_SPLASH_CODE);

        binding.buttons.setOnClickListener(view -> finish());
    }
}
