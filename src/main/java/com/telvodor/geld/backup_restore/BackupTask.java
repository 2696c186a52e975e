/*
 * Builds a binary backup of every portfolio in the app database and saves it in app-private
 * storage, and optionally in a user-chosen folder and in the Drive backup space. It runs as a
 * background task whose steps report progress to the base class's panel. doInBackground sets the
 * order: name the file, mark the backup as running in shared preferences, prune old local copies,
 * serialize and write the new file, then prune and upload on Drive when requested. The running
 * flag, start timestamp, version and size are shared preferences, and each failure path after the
 * flag is set turns it off before returning a status.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.telvodor.geld.backends.google.Drive;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.DriveUtil;
import com.telvodor.geld.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

public class BackupTask extends BaseBackupRestoreTask {

  /**
   * Built once per run by generateBackupFileName and reused for the internal file, the external
   * copy and the Drive upload, so all three carry the same name.
   */
  private String backupFileName;
  private Timestamp backupStartTimestamp;
  private GeldDatabase database;
  private Drive drive;
  /**
   * Filled by writeLocalBackupFiles with whole kilobytes and saved only when the run completes.
   */
  private int backupSizeKb;
  /**
   * Stored value plus one, held in memory until updateSharedPreferncesOnCompletion writes it, so a
   * failed run leaves the stored version unchanged.
   */
  private int backupVersion;
  /**
   * Number of progress steps that each portfolio's share of the bar is divided into;
   * writeLocalBackupFiles reports steps 0 through 14, one before each asset section.
   */
  private int totalTaskSize = 15;
  private boolean isDriveBackup;
  private boolean isAutomaticBackup;
  private DriveUtil driveUtil;

  /**
   * Used for backups started from the screen: progress is drawn in the given view and the outcome
   * is shown as a toast.
   */
  public BackupTask(
      Context context,
      com.google.api.services.drive.Drive googleDriveService,
      boolean isDriveBackup,
      DisplayMetrics displayMetrics,
      View linearLayoutBackupRestore) {
    super(context, displayMetrics, linearLayoutBackupRestore);
    this.drive = new Drive(googleDriveService, context);
    this.driveUtil = new DriveUtil(googleDriveService);
    this.database = GeldDatabase.getDatabase(context);
    this.isDriveBackup = isDriveBackup;
    this.isAutomaticBackup = false;
  }

  /**
   * Used without a screen: the base class gets no view, so progress is only logged, and
   * isAutomaticBackup suppresses the toast and records the automatic completion date.
   */
  public BackupTask(
          Context context,
          com.google.api.services.drive.Drive googleDriveService,
          boolean isDriveBackup,
          boolean isAutomaticBackup) {
    super(context, null, null);
    this.drive = new Drive(googleDriveService, context);
    this.driveUtil = new DriveUtil(googleDriveService);
    this.isDriveBackup = isDriveBackup;
    this.isAutomaticBackup = isAutomaticBackup;
    this.database = GeldDatabase.getDatabase(context);
  }

  private String getFormattedDateForFilename() {
    return DateTimeUtil.getFormattedDate(DateTimeUtil.getCurrentDate(), "ddMMyyyy");
  }

  /**
   * With more than one portfolio the fixed suffix multi_portfolios is used. Otherwise the name
   * carries the single portfolio's net worth currency in lower case and its whole value; for
   * example, 12345.67 contributes 12345, since longValue drops the fraction. With no portfolio
   * get(0) throws, and with no net worth an IllegalArgumentException is thrown; doInBackground
   * turns either into BACKUP_FILE_NAME_ERROR.
   */
  private void generateBackupFileName() {
    if (database.getPotfolioDao().list().size() > 1) {
      backupFileName =
          CommonConstants.BACKUP_FILE_PREFIX + getFormattedDateForFilename() + "_" + "multi_portfolios";
    } else {
      Portfolio portfolio = database.getPotfolioDao().list().get(0);
      NetWorth netWorth = database.getNetWorthDao().get(portfolio.getId());
      if (netWorth == null) {
        throw new IllegalArgumentException("No net worth found.");
      }
      backupFileName =
          CommonConstants.BACKUP_FILE_PREFIX
              + getFormattedDateForFilename()
              + "_"
              + netWorth.getValue().getCurrency().name().toLowerCase()
              + "_"
              + netWorth.getValue().getValue().longValue();
    }
  }

  /**
   * Marks the backup as running and records its start time. BackupUtil.isBackupOnGoing trusts the
   * flag only within ten minutes of this timestamp, so a crashed run stops blocking new ones. It
   * also computes the next version number from the stored one.
   */
  private void updateSharedPreferences() {
    SharedPreferencesUtils.writeBoolean(
        context, SharedPreferencesConstants.IS_BACKUP_GOING_ON, true);
    backupStartTimestamp = DateTimeUtil.getCurrentTimestamp();
    SharedPreferencesUtils.writeString(
        context,
        SharedPreferencesConstants.BACKUP_START_TIMESTAMP,
        backupStartTimestamp.toString());

    backupVersion =
        SharedPreferencesUtils.getInt(context, SharedPreferencesConstants.BACKUP_VERSION);
    backupVersion += 1;
  }

  /**
   * Decides pruning for both local and Drive files. Names without the backup prefix are never
   * touched, and prefixed names with fewer than five underscore-separated pieces are always
   * removed. Otherwise the third piece is parsed as a ddMMyyyy date, and the file goes if that
   * date is before the day 15 days back or is today. The today rule works because pruning runs
   * before the new file is written, so a second backup on one day replaces the first. A date that
   * fails to parse throws ParseException to the caller.
   */
  private boolean shouldDeleteFile(String fileName) throws ParseException {
    if (!fileName.startsWith(CommonConstants.BACKUP_FILE_PREFIX)) return false;
    String[] fileNameParts = fileName.split("_");
    if (fileNameParts.length < 5) return true;
    Date fileCreationDate =
        DateTimeUtil.getSqlDateFromFormttedString(fileNameParts[2], "ddMMyyyy");
    Date oldBackupDate = DateTimeUtil.getDateBeforeDays(15L);
    if (DateTimeUtil.isDateBefore(fileCreationDate, oldBackupDate)) return true;
    if (DateTimeUtil.isDateEqual(fileCreationDate, DateTimeUtil.getCurrentDate())) return true;
    return false;
  }

  /**
   * App-private files are pruned first, then the user-chosen folder when local backups are
   * enabled. Each file is checked in its own try, so one bad name or failed delete is logged and
   * the remaining files are still processed.
   */
  private void clearPreviousLocalBackUpFiles() {
    String[] files = context.fileList();
    for (String fileName : files) {
      try {
        if (shouldDeleteFile(fileName)) {
          File file = new File(context.getFilesDir(), fileName);
          file.delete();
        }
      } catch (Exception e) {
        AnalyticsUtils.logException("BACKUP_TASK", e);
      }
    }
    // delete data from external storage
    if (SharedPreferencesUtils.getBoolean(
        context, SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED)) {

      // The folder is a tree URI kept in preferences and is listed through DocumentFile.
      Uri dirUri =
          Uri.parse(
              SharedPreferencesUtils.getString(
                  context, SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI));
      DocumentFile dir = DocumentFile.fromTreeUri(context, dirUri);

      for (DocumentFile file : dir.listFiles()) {
        try {
          if (shouldDeleteFile(file.getName())) {
            file.delete();
          }
        } catch (Exception e) {
          AnalyticsUtils.logException("BACKUP_TASK", e);
        }
      }
    }
  }

  /**
   * Serializes the whole database into memory before touching disk, so a failure while serializing
   * writes no file. The layout is a fixed int, the portfolio count, the custom categories once,
   * then for each portfolio its record followed by its asset sections in a fixed order. That order
   * is the byte layout of the file, so moving a section changes what sits at each offset.
   */
  private void writeLocalBackupFiles() throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

    GeldDatabase db = GeldDatabase.getDatabase(context);

    // write backup version
    dataOutputStream.writeInt(635);
    Log.e("BACKUP_TASK", "APK Version code: 635");

    List<Portfolio> portfolioList = db.getPotfolioDao().list();
    dataOutputStream.writeInt(portfolioList.size());
    // Each portfolio gets an equal slice of 0 to 100, split into totalTaskSize steps. With two
    // portfolios each slice is 50, so the second portfolio's crypto step (9) reports 50 + 50 * 9 /
    // 15 = 80.
    double perPortfolioProgress = (100.0 / (portfolioList.size()));

    // back up custom categories
    BackupHelper.backupCustomCategories(db, dataOutputStream);

    for (int i = 0; i < portfolioList.size(); i++) {

      double progressStart = i * perPortfolioProgress;
      BackupHelper.backupPortfolio(portfolioList.get(i), dataOutputStream);
      updateProgress(
          "Backing up stock transactions (" + portfolioList.get(i).getName() + ")", progressStart);
      BackupHelper.backupStockTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up mutual fund transactions ("
              + portfolioList.get(i).getName()
              + ")",
          progressStart + perPortfolioProgress * 1 / totalTaskSize);
      BackupHelper.backupMutualFundTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up etf transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 2 / totalTaskSize);
      BackupHelper.backupEtfTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up FD(s) (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 3 / totalTaskSize);
      BackupHelper.backupDeposits(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up EPF transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 4 / totalTaskSize);
      BackupHelper.backupEpfTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up PPF transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 5 / totalTaskSize);
      BackupHelper.backupPpfTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up SSY transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 6 / totalTaskSize);
      BackupHelper.backupSsyTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up SGB transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 7 / totalTaskSize);
      BackupHelper.backupGoldTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up NPS transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 8 / totalTaskSize);
      BackupHelper.backupNpsTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up Cryptocurrency transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 9 / totalTaskSize);
      BackupHelper.backupCryptoTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up ULIP transactions (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 10 / totalTaskSize);
      BackupHelper.backupUlipTransactions(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up Other Assets (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 11 / totalTaskSize);
      BackupHelper.backupOtherAssets(
          portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up loans (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 12 / totalTaskSize);
      BackupHelper.backupLoans(portfolioList.get(i).getId(), db, dataOutputStream);
      updateProgress(
          "Backing up credit cards (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 13 / totalTaskSize);
      BackupHelper.backupCreditCards(
          portfolioList.get(i).getId(), db, dataOutputStream);

      // keep cash account in back up end
      updateProgress(
          "Backing up cash accounts (" + portfolioList.get(i).getName() + ")",
          progressStart + perPortfolioProgress * 14 / totalTaskSize);
      BackupHelper.backupCashAccounts(
          portfolioList.get(i).getId(), db, dataOutputStream);
    }
    byte[] backupData = byteArrayOutputStream.toByteArray();
    Log.e("BACKUP_TASK", "Backup size: " + backupData.length / 1024 + " KB");
    // Integer division: 1500 bytes records as 1 KB, and anything under 1024 bytes records as 0.
    backupSizeKb = backupData.length / 1024;

    // MODE_PRIVATE replaces any existing file with this name, so a rerun on the same day
    // overwrites it. This internal file is also what writeBackupFileToDrive uploads.
    try (FileOutputStream stream =
        context.openFileOutput(backupFileName, Context.MODE_PRIVATE)) {
      stream.write(backupData);
    }

    // The external copy is made whenever local backups are enabled, and for every non-Drive backup
    // regardless of that setting.
    if (SharedPreferencesUtils.getBoolean(
            context, SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED)
        || !isDriveBackup) {
      FileUtils.writeFileToExternalStorage(backupData, context, backupFileName);
    }
  }

  /**
   * Uploads the internal file, retrying at once on any exception. It returns the new file id, or
   * null after the third failed attempt.
   */
  private String writeBackupFileToDrive() {
    int attempts = 0;
    while (true) {
      try {
        attempts += 1;
        return driveUtil.createBinaryFile(
            CommonConstants.DRIVE_BACKUP_SPACE,
            backupFileName,
            new File(context.getFilesDir(), backupFileName));
      } catch (Exception googleJsonResponseException) {
        Log.e(
            "BACKUP_TASK",
            "Failed to write backup file to drive on attempt: "
                + attempts
                + googleJsonResponseException.getMessage());
        if (attempts == 3) return null;
      }
    }
  }

  /**
   * Applies the same rule as local pruning to every file Drive lists. Unlike local pruning, the
   * first exception ends the loop and propagates, and doInBackground only logs it.
   */
  private void clearPreviousDriveBackUpFiles() throws IOException, ParseException {
    for (com.google.api.services.drive.model.File file : drive.listFiles()) {
      if (shouldDeleteFile(file.getName())) {
        Log.e(
            "BACKUP_TASK",
            "Deleted drive backup: " + file.getName());
        driveUtil.deleteFile(file.getId());
      }
    }
  }

  /**
   * Called only after every required step succeeded, so version, size and completion times
   * describe the last good backup. Clearing the running flag last keeps the backup reported as
   * running until every value is written.
   */
  private void updateSharedPreferncesOnCompletion() {
    Timestamp backupCompletionTimestamp = DateTimeUtil.getCurrentTimestamp();
    SharedPreferencesUtils.writeString(
        context,
        SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP,
        backupCompletionTimestamp.toString());
    if(isAutomaticBackup)
      SharedPreferencesUtils.writeString(
              context,
              SharedPreferencesConstants.AUTOMATIC_BACKUP_COMPLETION_DATE,
              DateTimeUtil.getCurrentDate().toString());
    SharedPreferencesUtils.writeInt(
        context, SharedPreferencesConstants.BACKUP_VERSION, backupVersion);
    SharedPreferencesUtils.writeInt(
        context, SharedPreferencesConstants.BACKUP_SIZE_KB, backupSizeKb);
    SharedPreferencesUtils.writeBoolean(
        context, SharedPreferencesConstants.IS_BACKUP_GOING_ON, false);
  }

  /**
   * A naming failure returns before the running flag is set. Pruning failures are logged and
   * ignored. A failed local write or Drive upload clears the flag and returns a failure status.
   * Drive steps are skipped for local backups.
   */
  @Override
  protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {

    try {
      generateBackupFileName();
    } catch (Exception e) {
      return com.telvodor.geld.enums.Status.BACKUP_FILE_NAME_ERROR;
    }

    updateSharedPreferences();

    // clear previous backup files from context storage
    updateProgress("Cleaning previous local backup files.", 0.0);
    try {
      clearPreviousLocalBackUpFiles();
    } catch (Exception e) {
      Log.e(
          "BACKUP_TASK",
          "Failed to clean up previous internal backup files: " + e.getMessage());
    }

    // write backup data to a local file
    try {
      updateProgress("Creating new local backup file.", 0.0);
      writeLocalBackupFiles();
    } catch (Exception io) {
      Log.e("BACKUP_TASK","Failed to write backup file to internal storage.");
      SharedPreferencesUtils.writeBoolean(
          context, SharedPreferencesConstants.IS_BACKUP_GOING_ON, false);
      return com.telvodor.geld.enums.Status.FAILURE;
    }

    // clear previous files from drive
    if (isDriveBackup) {
      try {
        // Progress stays at 100 through the Drive steps, because the percentages only measure
        // serialization.
        updateProgress("Cleaning previous backups from drive.", 100.0);
        clearPreviousDriveBackUpFiles();
      } catch (Exception e) {
        Log.e(
            "BACKUP_TASK",
            "Failed to remove previous backups from drive: " + e.getMessage());
      }

      try {
        updateProgress("Creating a new backup in drive.", 100.0);
        String backUpFileId = writeBackupFileToDrive();
        if (backUpFileId == null) {
          SharedPreferencesUtils.writeBoolean(
              context, SharedPreferencesConstants.IS_BACKUP_GOING_ON, false);
          return com.telvodor.geld.enums.Status.DRIVE_FILE_CREATION_FAILURE;
        }
        Log.e(
            "BACKUP_TASK",
            "Created new backup in drive with id: "
                + backUpFileId
                + " and name: "
                + backupFileName);
      } catch (Exception e) {
        Log.e(
            "BACKUP_TASK",
            "Failed to create backup file on drive:  " + e.getMessage());
        SharedPreferencesUtils.writeBoolean(
            context, SharedPreferencesConstants.IS_BACKUP_GOING_ON, false);
        return com.telvodor.geld.enums.Status.DRIVE_FILE_CREATION_FAILURE;
      }
    }
    updateSharedPreferncesOnCompletion();
    updateProgress("Backup successful.", 100.0);
    // log backup to firebase
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsConstants.USER_METRIC_NAME, AnalyticsConstants.USER_METRIC_BACKUP_RESTORE);
    bundle.putString(AnalyticsConstants.USER_METRIC_METADATA, AnalyticsConstants.BACKUP_COMPLETED);
    this.firebaseAnalytics.logEvent(AnalyticsConstants.USER_METRICS, bundle);

    return com.telvodor.geld.enums.Status.OK;
  }

  @Override
  protected void onProgressUpdate(Void... values) {
    super.onProgressUpdate(values);
  }

  @Override
  protected void onPostExecute(com.telvodor.geld.enums.Status status) {
    super.onPostExecute(status);
    // Automatic runs stay silent. Other runs show the status message, falling back to a generic
    // success or failure text when the status has none.
    if (!this.isAutomaticBackup) {
      String toastMessage = status.getDisplayMessage();
      if (toastMessage.isEmpty()) {
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
          toastMessage = "Backup successful.";
        } else {
          toastMessage = "Failed to backup data.";
        }
      }
      Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
    }
  }
}
