/*
 * Wraps a Drive service client to find and open backup files. listFiles pages through every file
 * in the configured backup space. listBackupFileNames filters that listing by the backup prefix,
 * and getFileInputStream searches the same listing by name and opens the first match's content.
 * Each call repeats the full listing, so every lookup re-resolves names from the current remote
 * state.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;
import android.util.Log;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Drive {

  private com.google.api.services.drive.Drive driveService;

  private Context context;

  public Drive(com.google.api.services.drive.Drive driveService, Context context) {
    this.driveService = driveService;
    this.context = context;
  }

  private boolean isBackupFile(String fileName) {
    return fileName.startsWith(CommonConstants.BACKUP_FILE_PREFIX);
  }

  private boolean isOlderFormatBackupFile(String fileName) {
    // A name with exactly two underscores splits into three parts, as "a_b_c" does. Because split
    // drops trailing empty strings, "a_b_c_" counts as well.
    return fileName.split("_").length == 3;
  }

  public ArrayList<String> listBackupFileNames() {
    try {
      ArrayList<String> fileNames = new ArrayList<>();
      List<File> files = listFiles();
      for (File file : files) {
        if (isBackupFile(file.getName())) {
          // The first older-format file found wins outright: names collected so far are dropped
          // and the loop stops, so the result holds only that one name.
          if (isOlderFormatBackupFile(file.getName())) {
            Log.e("CTEST", "Older format file.");
            fileNames.clear();
            fileNames.add(file.getName());
            break;
          }
          Log.e("CTEST", "Drive file: " + file.getName());
          fileNames.add(file.getName());
        } else {
          Log.e("CTEST", "Not a backup file.");
        }
      }
      return fileNames;
    } catch (Exception e) {
      // On any failure the issue is posted to Slack and logged, and the method returns null rather
      // than an empty list.
      SlackHooks.postApiIssue(AssetClassEnum.STOCKS,
              "",
              "listBackupFiles",
              StringUtils.isEmpty(e.getMessage()) ? "Failed to list files in drive." : e.getMessage(),
              SlackHooks.CHANNEL_API_ISSUE_DRIVE_PATH_TWO,
              SlackHooks.CHANNEL_API_ISSUE_DRIVE_PATH_THREE, context);
      AnalyticsUtils.logException("DRIVE", e);
    }
    return null;
  }

  public InputStream getFileInputStream(String fileName) throws IOException {
    List<com.google.api.services.drive.model.File> files = listFiles();
    for (File file : files) {
      if (file.getName().equals(fileName)) {
        // Opens the first file whose name equals fileName exactly; returns null when none matches.
        // The caller must close the returned stream.
        InputStream inputStream = driveService.files().get(file.getId()).executeMediaAsInputStream();
        return inputStream;
      }
    }
    return null;
  }

  /**
   * Requests files at most 20 at a time, following the next-page token until every page has been
   * read.
   */
  public List<File> listFiles() throws IOException {
    List<File> files = new ArrayList<>();
    String pageToken = null;
    do {
      FileList result = driveService.files().list()
              .setSpaces(CommonConstants.DRIVE_BACKUP_SPACE)
              .setFields("nextPageToken, files(id, name)")
              .setPageSize(20)
              .setPageToken(pageToken)
              .execute();
      // A page may carry no file list; it adds nothing, but its next-page token is still followed.
      if (result.getFiles() != null) {
        files.addAll(result.getFiles());
      }
      pageToken = result.getNextPageToken();
    } while (pageToken != null);
    return files;
  }

}
