/*
 * Shows the update layout and starts AppUpdateTask as soon as the screen is created.
 */
package com.telvodor.geld.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.async_tasks.AppUpdateTask;
import com.telvodor.geld.databinding.ActivityAppUpdateBinding;

/**
 * Shown while the essential data migration runs after an app update. AppUpdateTask opens Home
 * and closes this screen when it succeeds, or shows the error in tv_message.
 */
public class AppUpdate extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppUpdateBinding binding = ActivityAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpUiDimensionsForScreen();

        // Runs on the thread pool executor rather than the default serial one, so it is not queued
        // behind other AsyncTasks. A new task starts each time the activity is recreated.
        new AppUpdateTask(this, binding.getRoot()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
