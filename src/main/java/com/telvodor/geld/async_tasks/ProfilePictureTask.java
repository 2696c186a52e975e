/*
 * Downloads the user's profile picture from the URL saved in shared preferences on a background
 * thread. It caches the decoded image in preferences as an encoded string, then shows it on the
 * given circular image view on the UI thread. The bitmap field carries the result from
 * doInBackground to onPostExecute.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ProfilePictureTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    /**
     * Data members to fetch the image from the URL
     */
    private Bitmap bitmapProfilePicture;
    private CircleImageView circleImageViewProfilePicture;
    public ProfilePictureTask(Context context,CircleImageView circleImageView) {
        this.context = context;
        this.circleImageViewProfilePicture = circleImageView;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        Log.e("PROFILE_PIC_TASK","Starting fetching profile picture");
        try {
            // Fetch the url for profile picture
            String url = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.USER_PROFILE_PICTURE_URL);
            // With no saved URL, nothing is fetched and the view keeps its current image.
            if (url == null || url.isEmpty()) {
                return null;
            }

            // Fetch image from the URL
            InputStream inputStream = ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection())).getInputStream();
            bitmapProfilePicture = BitmapFactory.decodeStream(inputStream);

            // decodeStream returns null for data it cannot decode; in that case nothing is cached
            // or shown.
            if(bitmapProfilePicture != null) {
                Log.e("PROFILE_PIC_ASYNC_TASK", "Successfully fetched bitmap");
                SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.USER_PROFILE_PICTURE, ImageUtils.getEncodedStringFromBitmap(bitmapProfilePicture));
            }
        } catch (Exception e) {
            // Any network or decode error is only logged, and the view stays unchanged.
            Log.e("PROFILE_PIC_TASK","Failur fetching profile picture.");
        }
        return null;

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(bitmapProfilePicture != null) {
            circleImageViewProfilePicture.setImageBitmap(bitmapProfilePicture);
        }
    }
}
