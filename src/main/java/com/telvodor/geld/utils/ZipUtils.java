/*
 * Downloads a zip archive from a URL and extracts it into the app's private files directory. Each
 * entry is either written as a file or created as a directory, and entries whose resolved path
 * falls outside that directory are skipped.
 */
package com.telvodor.geld.utils;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvodor.geld.enums.Status;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
	/**
	 * Returns OK only after every entry is processed. An exception is logged and returns FAILURE,
	 * and files already extracted stay in place.
	 */
	public Status unzipAndSaveFile(String urlString, Context context) {
		try {
			URL url = new URL(urlString);
			ZipInputStream zipInputStream = new ZipInputStream(FirebasePerfUrlConnection.openStream(url));
			ZipEntry zipEntry;
			File baseDir = context.getFilesDir();
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				String filePath = zipEntry.getName();
				File file = new File(baseDir, filePath);
				// For example, an entry named ../x resolves outside the files directory and is
				// skipped.
				if (!isWithinDirectory(baseDir, file)) {
					zipInputStream.closeEntry();
					continue;
				}
				if (file.exists()) {
					file.delete();
				}
				if (!zipEntry.isDirectory()) {
					file.getParentFile().mkdirs();
					FileOutputStream outputStream = new FileOutputStream(file);
					BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 2048);
					byte[] bytesIn = new byte[2048];
					int read;
					while ((read = zipInputStream.read(bytesIn, 0, 2048)) != -1) {
						bufferedOutputStream.write(bytesIn, 0, read);
					}
					bufferedOutputStream.flush();
					bufferedOutputStream.close();
				} else {
					file.mkdirs();
				}
				zipInputStream.closeEntry();
			}
			zipInputStream.close();
			return Status.OK;
		} catch (Exception e) {
			AnalyticsUtils.logException("ZIP_UTILS", e);
		}
		return Status.FAILURE;
	}

	/**
	 * Canonical paths resolve .. segments and symbolic links first. The trailing separator keeps a
	 * sibling such as files2 from matching a base named files.
	 */
	private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
	}

}
