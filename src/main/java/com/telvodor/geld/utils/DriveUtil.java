/*
 * Wraps a Drive client, given at construction, to upload a local file into a parent folder and to
 * delete a file by ID. Both calls run synchronously through execute() and pass any IOException on
 * to the caller.
 */
package com.telvodor.geld.utils;

import android.util.Log;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class DriveUtil {
    private Drive driveService;

    public DriveUtil(Drive driveService) {
        this.driveService = driveService;
    }

    /**
     * The metadata declares text/plain while the body is sent as application/x-binary. Returns the
     * new file's ID, which deleteFile accepts; a null response raises IOException.
     */
    public String createBinaryFile(String parent, String filename, java.io.File file) throws IOException {
        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                .setParents(Collections.singletonList(parent))
                .setMimeType("text/plain")
                .setName(filename);

        FileContent mediaContent = new FileContent("application/x-binary", file);

        com.google.api.services.drive.model.File driveFile = driveService.files().create(metadata, mediaContent)
                .execute();

        if (driveFile == null) {
            throw new IOException("Drive file null after creation.");
        }

        Log.e("DRIVE_UTIL", "New file: " + filename + " created with ID: " + driveFile.getId());

        return driveFile.getId();
    }

    public void deleteFile(String fileId) throws IOException {
        driveService.files().delete(fileId).execute();
    }
}
