/*
 * Checks RemoteConfigUtils and SubscriptionUtils against a Remote Config instance set up afresh
 * for each test. setUp clears the server property, reinitializes Firebase and applies the bundled
 * defaults. fetch then writes a JSON body to remote_config.json and activates it, so a test can
 * compare a value before and after a fetch. The first test shows that a fetched key replaces only
 * its own default. The second shows that a manual premium entry counts only when its firebase_id
 * equals the stored registration token.
 */
package com.telvodor.geld.remote_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import com.telvodor.geld.retrofit.clients.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's remote config code against the local Remote Config: bundled defaults, and values
 * fetched from remote_config.json in the files folder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilsTest {

    private Context context;
    private FirebaseRemoteConfig remoteConfig;

    @Before
    public void setUp() {
        // No server set: the stand-in fetches from the app's remote_config.json file.
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        context = RuntimeEnvironment.getApplication();
        // Dropping the existing FirebaseApp gives each test a new Remote Config instance, so
        // values activated by an earlier test do not carry over.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(RemoteConfigUtils.getDefaults(context));
    }

    private void fetch(String json) throws Exception {
        Files.write(new File(context.getFilesDir(), "remote_config.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        Task<Boolean> task = remoteConfig.fetchAndActivate();
        // Polls up to 500 times at 10 ms each, about five seconds, because fetchAndActivate
        // completes on another thread.
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
        }
        // A timeout leaves the task incomplete and unsuccessful, so it fails here as well.
        assertTrue(task.isSuccessful());
    }

    @Test
    public void fetchedStocksConfigWinsOverTheBundledDefault() throws Exception {
        assertEquals("stocks", RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, remoteConfig).getFirestoreCollection());

        fetch("{\"stocks\": {\"firestore_collection\": \"stocks_v2\", \"entities\": []}}");

        assertEquals("stocks_v2", RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, remoteConfig).getFirestoreCollection());
        // The fetched JSON has only a stocks key, so the mutual-funds config still comes from the
        // bundled default.
        assertEquals("mutual_funds", RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.MFS_CONFIG_KEY, remoteConfig).getFirestoreCollection());
    }

    @Test
    public void manualPremiumIsGrantedOnlyByAFetchedEntryForThisToken() throws Exception {
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN, "token-1");
        // Before any fetch there is no manual premium entry, so the subscription is off.
        assertFalse(SubscriptionUtils.isSubscriptionEnabled(context));

        fetch("{\"manual_premiums\": [{\"firebase_id\": \"token-2\", \"expiry_date\": \"31.12.40\"}]}");
        // An entry for a different token leaves the subscription off.
        assertFalse(SubscriptionUtils.isSubscriptionEnabled(context));

        fetch("{\"manual_premiums\": [{\"firebase_id\": \"token-1\", \"expiry_date\": \"31.12.40\"}]}");
        assertTrue(SubscriptionUtils.isSubscriptionEnabled(context));
    }
}
