/*
 * Collects feedback text and an optional email, checks them on the main thread, then posts them
 * off it and reports the result with a toast. initializeUiElements links the email section to the
 * check box, and the button runs sendFeedback. sendFeedback hands the email to a BackgroundTask as
 * its input, and the task's callback receives the returned Status. The binding field is set in
 * onCreate before initializeUiElements reads it.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.databinding.ActivityFeedbackBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StringUtils;

/**
 * Feedback form. The email field shows only while the check box is ticked, and an email is sent
 * only then. The text is posted in the background through Discord.postFeedback.
 */
public class Feedback extends BaseHeaderActivityV2 {
    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityFeedbackBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        populateHeader("Feedback");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Sets the starting visibility from the check box's current state, because the listener
        // below fires only on later changes.
        binding.llEmailInfo.setVisibility(binding.checkbox.isChecked() ? View.VISIBLE : View.GONE);
        binding.checkbox.setOnCheckedChangeListener((view, isChecked) ->
                binding.llEmailInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.button.setOnClickListener(view -> sendFeedback());
    }

    private void sendFeedback() {
        String feedback = binding.etFeedback.getText().toString().trim();
        if (StringUtils.isEmpty(feedback)) {
            binding.etFeedback.setError("Please enter your feedback.");
            return;
        }
        // Stays empty when the box is unticked, so anything typed in the hidden email field is
        // ignored.
        String email = "";
        if (binding.checkbox.isChecked()) {
            // Clears an earlier email error before checking again, so a corrected entry does not
            // keep the old message.
            binding.textInputEmail.setError(null);
            email = binding.etEmail.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                binding.textInputEmail.setError("Please enter an email.");
                return;
            }
        }

        binding.button.startAnimation();
        // The email is the task's input and reaches the worker lambda as e, while feedback is
        // captured from the enclosing method.
        new BackgroundTask<String, Status>(this, email,
                e -> Discord.postFeedback(feedback, e, database, getApplicationContext()),
                status -> {
                    // The animation is undone on both outcomes, so after a failure the form is
                    // ready for another try.
                    binding.button.revertAnimation();
                    if (status.isOk()) {
                        Toast.makeText(this, "Thank you for your feedback.", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(this, "Failed to send feedback. Please try again.", Toast.LENGTH_LONG).show();
                    }
                    return null;
                }).execute();
    }
}
