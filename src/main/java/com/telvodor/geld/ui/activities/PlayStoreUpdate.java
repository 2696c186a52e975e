/*
 * Blocks the app behind one button that opens the store listing for this package. The listing
 * address is built from getPackageName, so it follows the installed application ID.
 */
package com.telvodor.geld.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telvodor.geld.databinding.ActivityPlayStoreUpdateBinding;

/**
 * Forced-update wall that Home opens (and then closes itself) when remote config marks this
 * version as bad. The button opens the app's store listing; there is no way on into the app.
 */
public class PlayStoreUpdate extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlayStoreUpdateBinding binding = ActivityPlayStoreUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpUiDimensionsForScreen();

        // The listener never finishes the screen, so returning from the store shows this wall
        // again.
        binding.buttons.setOnClickListener(view -> {
            try {
                // ACTION_VIEW on the store URI throws ActivityNotFoundException when no app
                // handles it, and that exception triggers the web fallback.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No store app: the listing opens in the browser instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
