package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collections;

public class BackupUtil {

  /**
   * Minutes are truncated by integer division, so a start 9 min 59 s ago still counts as ongoing.
   * The stored string must be in the form produced by Timestamp.toString, since Timestamp.valueOf
   * throws on anything else.
   */
  public static boolean isBackupOnGoing(Context context) {
    // this will take care of scenarios when backup crashes in the middle.
    // we set IS_BACKUP_GOING_ON to true when we start a backup
    // we will return true only if the time difference between the backup start timestamp and the
    // current timestamp is less than 10 minutes and IS_BACKUP_GOING_ON is true.
    if (SharedPreferencesUtils.getBoolean(
        context, SharedPreferencesConstants.IS_BACKUP_GOING_ON)) {
      String backupStartTimeStampString =
          SharedPreferencesUtils.getString(
              context, SharedPreferencesConstants.BACKUP_START_TIMESTAMP);
      if (backupStartTimeStampString != null && !backupStartTimeStampString.isEmpty()) {
        Timestamp lastBackuptimestamp = Timestamp.valueOf(backupStartTimeStampString);
        Log.e(
            "BACKUP_UTIL", "Last backup time: " + lastBackuptimestamp);
        long lastBackupTimestampMilliseconds = lastBackuptimestamp.getTime();
        long currentTimeStampMilliseconds =
            DateTimeUtil.getCurrentTimestamp().getTime();
        long backupDurationMinutes =
            (currentTimeStampMilliseconds - lastBackupTimestampMilliseconds) / (1000 * 60);
        if (backupDurationMinutes < 10) return true;
      }
    }
    return false;
  }

  /**
   * Same staleness rule as isBackupOnGoing, applied to the restore flag and its start time.
   */
  public static boolean isRestoreOngoing(Context context) {
    // this will take care of scenarios when restore crashes in the middle.
    // we set IS_RESTORE_GOING_ON to true when we start a restore
    // we will return true only if the time difference between the restore start timestamp and the
    // current timestamp is less than 10 minutes and IS_RESTORE_GOING_ON is true.
    if (SharedPreferencesUtils.getBoolean(
        context, SharedPreferencesConstants.IS_RESTORE_GOING_ON)) {
      String restoreStartTimeStampString =
          SharedPreferencesUtils.getString(
              context, SharedPreferencesConstants.RESTORE_START_TIMESTAMP);
      if (restoreStartTimeStampString != null && !restoreStartTimeStampString.isEmpty()) {
        Timestamp lastRestoreTimestamp = Timestamp.valueOf(restoreStartTimeStampString);
        Log.e(
            "BACKUP_UTIL", "Last restore time: " + lastRestoreTimestamp);
        long lastRestoreTimestampMilliseconds = lastRestoreTimestamp.getTime();
        long currentTimeStampMilliseconds =
            DateTimeUtil.getCurrentTimestamp().getTime();
        long restoreDurationMinutes =
            (currentTimeStampMilliseconds - lastRestoreTimestampMilliseconds) / (1000 * 60);
        if (restoreDurationMinutes < 10) return true;
      }
    }
    return false;
  }

  public static boolean isBackupRestoreGoingOn(Context context) {
    return isBackupOnGoing(context) || isRestoreOngoing(context);
  }

  /**
   * Returns null when no account is signed in. The drive.appdata scope limits access to the app's
   * hidden application-data folder on Drive.
   */
  public static Drive getDriveServiceForBackup(Context context) {
    GoogleSignInAccount googleSignIn = GoogleSignIn.getLastSignedInAccount(context);
    if (googleSignIn == null) return null;
    GoogleAccountCredential credential =
        GoogleAccountCredential.usingOAuth2(
            context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
    credential.setSelectedAccount(googleSignIn.getAccount());
    return new Drive.Builder(
            AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
        .setApplicationName("Artos")
        .setRootUrl(RetrofitClient.getServerUrl(Drive.DEFAULT_ROOT_URL))
        .build();
  }

  /**
   * Expects "day-monthName-year" and swaps the month name for its number before parsing. Input
   * with fewer than three pieces or an unknown month gives null instead of throwing.
   */
  private static Date getNavDate(String inputDate) {
    String[] datePieces = inputDate.split("-");
    try {
      String dateString =
          datePieces[0]
              + "-"
              + DateTimeUtil.getMonthStringFromName(datePieces[1])
              + "-"
              + datePieces[2];
      return DateTimeUtil.getSqlDateFromFormttedString(dateString, "dd-MM-yyyy");
    } catch (Exception e) {
      Log.e(
          "MF_NAV_UPDATE_TASK",
          "Error creating nav date from date string: "
              + inputDate
              + " with message: "
              + e.getMessage());
      return null;
    }
  }
}
