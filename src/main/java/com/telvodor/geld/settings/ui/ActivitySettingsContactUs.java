/*
 * Contact screen with fixed actions: an email chooser, a subreddit link, the version text and the
 * terms screen.
 */
package com.telvodor.geld.settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivitySettingsContactUsBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.Terms;

public class ActivitySettingsContactUs extends BaseHeaderActivityV2 {
    private ActivitySettingsContactUsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(portfolio == null){
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            // Unlike ActivitySettings and ActivitySettingsAccounts, this screen closes itself when
            // no portfolio is loaded.
            finish();
            return;
        }

        setContentView((binding = ActivitySettingsContactUsBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        populateHeader("Contact Us");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.llEmail.setOnClickListener(view -> {
            Uri uri = Uri.parse("mailto:contact@mail.example");
            // ACTION_SENDTO with a mailto URI limits handlers to email apps, and createChooser
            // makes the user pick one each time.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(Intent.createChooser(intent, "Send email"));
        });

        binding.llReddit.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.reddit.com/r/example"));
            startActivity(browserIntent);
        });

        // A fixed literal, not read from the package info, so it has to be edited by hand whenever
        // the version changes.
        binding.tvVersion.setText("57.1.6");

        binding.llTerms.setOnClickListener(view -> {
            // Built with the application context but started from this activity, so no new-task
            // flag is needed.
            Intent intent = new Intent(getApplicationContext(), Terms.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
            startActivity(intent);
        });
    }
}
