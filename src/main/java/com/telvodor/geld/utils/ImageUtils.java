/*
 * Converts a bitmap to Base64 text and back: encoding compresses it to PNG bytes in memory and
 * Base64-encodes them, and decoding reverses both steps, so a string from the first method turns
 * back into an image through the second.
 */
package com.telvodor.geld.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Converts profile pictures to and from the Base64 text kept in shared preferences and in the
 * portfolio table.
 */
public class ImageUtils {

    /**
     * Encodes the bitmap as a lossless PNG in Base64. A null bitmap gives null.
     */
    public static String getEncodedStringFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The quality argument of 100 has no effect for PNG, which is lossless, so the decoded
        // bitmap has the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Returns null when the decoded bytes are not an image.
     */
    public static Bitmap getBitmapFromEncodedString(String encodedString) {
        // Malformed Base64 makes decode throw IllegalArgumentException instead of returning null;
        // only bytes that decode but are not an image give null.
        byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
