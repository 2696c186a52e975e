/*
 * Base for backup and restore background tasks, mirroring their progress in an optional panel.
 * Subclasses call updateProgress from the background thread; it stores the message and percentage
 * in fields and calls publishProgress. onProgressUpdate later reads those fields on the UI thread
 * to set the text and bar width. Without a view, every UI step is skipped and progress is only
 * logged. onPostExecute hides the panel and shows the buttons again.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.R;

public abstract class BaseBackupRestoreTask extends AsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
  protected Context context;
  private LinearLayout linearLayoutProgress;
  private LinearLayout linearLayoutBackBackupRestoreButtons;
  private LinearLayout linearLayoutProgressPercentage;
  private LinearLayout.LayoutParams layoutParams;
  private TextView textViewProgressMessage;
  private TextView textViewProgressPercentage;
  private DisplayMetrics displayMetrics;

  private View linearLayoutBackupRestore;
  String progressMessage;
  Double progressPercentage;
  /**
   * Full screen width in pixels; the bar width is this value times the percentage.
   */
  Double maxWidthLinearLayoutProgressPercentage;
  protected FirebaseAnalytics firebaseAnalytics;

  public BaseBackupRestoreTask(
          Context context, DisplayMetrics displayMetrics, View linearLayoutBackupRestore) {
    this.context = context;
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    this.displayMetrics = displayMetrics;
    this.linearLayoutBackupRestore = linearLayoutBackupRestore;
    // A null view means a headless task, and all view fields stay null; each UI method checks the
    // same view before using them.
    if (linearLayoutBackupRestore != null) {
      linearLayoutProgress = linearLayoutBackupRestore.findViewById(R.id.ll_progress);
      linearLayoutBackBackupRestoreButtons = linearLayoutBackupRestore.findViewById(R.id.ll_backup_restore_buttons);
      linearLayoutProgressPercentage = linearLayoutBackupRestore.findViewById(R.id.ll_progress_percentage);
      layoutParams = (LinearLayout.LayoutParams) linearLayoutProgressPercentage.getLayoutParams();
      textViewProgressMessage = linearLayoutBackupRestore.findViewById(R.id.tv_progress_message);
      textViewProgressPercentage = linearLayoutBackupRestore.findViewById(R.id.tv_progress_percentage);
      maxWidthLinearLayoutProgressPercentage = (double) displayMetrics.widthPixels;
    }
  }

  public void updateProgress(String progressMessage, Double progressPercentage) {
    this.progressMessage = progressMessage;
    this.progressPercentage = progressPercentage;
    publishProgress();
  }

  /**
   * Changes only the message; the last stored percentage stays and is shown again.
   */
  public void updateProgress(String progressMessage) {
    this.progressMessage = progressMessage;
    publishProgress();
  }

  public void updateProgress(Double progressPercentage) {
    this.progressPercentage = progressPercentage;
    publishProgress();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected void onProgressUpdate(Void... values) {
    super.onProgressUpdate(values);
    Log.e("BASE_BACKUP_RESTORE", "Progress:" + progressPercentage);
    if (this.linearLayoutBackupRestore != null) {
      textViewProgressMessage.setText(progressMessage);
      // On a 1080-pixel-wide screen at 40% the bar is 432 pixels wide, and the label shows the
      // percentage truncated to an integer.
      layoutParams.width =
              (int) (maxWidthLinearLayoutProgressPercentage * (progressPercentage / 100.0));
      linearLayoutProgressPercentage.setLayoutParams(layoutParams);
      textViewProgressPercentage.setText(String.valueOf(progressPercentage.intValue()) + "%");
    }
  }

  @Override
  protected void onPostExecute(com.telvodor.geld.enums.Status status) {
    super.onPostExecute(status);
    // Swaps the progress panel back for the backup and restore buttons, whatever the status.
    if (this.linearLayoutBackupRestore != null) {
      linearLayoutProgress.setVisibility(View.GONE);
      linearLayoutBackBackupRestoreButtons.setVisibility(View.VISIBLE);
    }
  }
}
