/*
 * Provides helpers for files in the app's internal storage, display names behind content URIs,
 * bundled assets and writes into a backup folder the user picked. readJsonFromAssets builds on
 * readFromAssets. Most failures are logged and turned into null or empty results instead of being
 * thrown; writeFileToExternalStorage and getFileName are the exceptions.
 */
package com.telvodor.geld.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * One try wraps the whole loop, so an exception stops the remaining deletions and is only
     * logged. A false result from delete is ignored.
     */
    public static void deleteFilesFromInternalStorage(List<File> files) {
        try {
            for(File file : files) {
                file.delete();
            }
        } catch (Exception e) {
            AnalyticsUtils.logException("FILE_UTILS", e);
        }
    }

    /**
     * Returns the files in the app's files directory whose names start with the prefix. A null
     * context gives an empty list, never null.
     */
    public static List<File> getFilesFromInternalStorage(String fileNameStartsWith, Context context) {
        List<File> files = new ArrayList<File>();

        if (context == null) {
            return files;
        }

        for (String fileName : context.fileList()) {
            if(fileName.startsWith(fileNameStartsWith)) {
                File file = new File(context.getFilesDir(), fileName);
                files.add(file);
            }
        }

        return files;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row; a null cursor returns null.
     */
    public static String getFileName(Uri uri, ContentResolver contentResolver) throws Exception {
        String result = null;

        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();

            result = cursor.getString(nameIndex);
            cursor.close();
        }

        return result;
    }

    /**
     * Any exception while reading or parsing, including a null string from readFromAssets, is
     * reported from a background task through Discord.postErrorLogs. The method returns null right
     * away without waiting for that task.
     */
    public static JsonObject readJsonFromAssets(String fileName, Context context) {
        try {
            String file = readFromAssets(fileName, context);
            return new JsonParser().parse(file).getAsJsonObject();
        } catch (Exception e) {
            new BackgroundTask<>(context, null, i -> {
                Discord.postErrorLogs("Failed to read JSON from assets.", "FileUtils_readJsonFromAssets", e,
                        GeldDatabase.getDatabase(context), context);
                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return null;
        }
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it as UTF-8. On any
     * exception it logs and returns null.
     */
    public static String readFromAssets(String fileName, Context context) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            Log.e("CTEST", "Failed to read JSON: " + e.getMessage());
            AnalyticsUtils.logException("FILE_UTILS", e);
            return null;
        }
    }

    /**
     * The target folder is the tree URI saved under LOCAL_BACKUP_FOLDER_URI, so a folder must have
     * been picked and stored first. Each call creates a new text/plain document and opens it in
     * "w" mode; try-with-resources closes the stream.
     */
    public static void writeFileToExternalStorage(byte[] bytes, Context context, String fileName) throws IOException {
        DocumentFile pickedDir = DocumentFile.fromTreeUri(context, Uri.parse(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI)));
        DocumentFile newFile = pickedDir.createFile("text/plain", fileName);

        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(newFile.getUri(), "w");
        try (FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {
            fileOutputStream.write(bytes);
        }
    }
}
