/*
 * Builds Amplitude clients and sends feature-usage events through them. getInstance configures a
 * client with the key from getApiKey and a server URL obtained from RetrofitClient. The track
 * methods take that client as an argument and return without sending when it is null.
 */
package com.telvodor.geld.monitoring;

import static com.telvodor.geld.monitoring.AmplitudeConstants.*;

import android.content.Context;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.amplitude.core.Constants;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.retrofit.clients.RetrofitClient;

import java.util.HashMap;

public class AmplitudeHelper {
    public static Amplitude getInstance(Context context) {
        Configuration configuration = new Configuration(
                getApiKey(),
                context.getApplicationContext()
        );

        // Uploads are batched: ten queued events trigger a flush rather than one upload per event.
        configuration.setFlushQueueSize(10);
        // Flush events when app closes
        configuration.setFlushEventsOnClose(true);
        configuration.setServerUrl(RetrofitClient.getServerUrl(Constants.DEFAULT_API_HOST));

        // Every call builds a fresh client; nothing is cached or shared between calls.
        Amplitude amplitude = new Amplitude(configuration);
        return amplitude;
    }

    public static void trackFeatureUsage(Amplitude amplitude, String featureName) {
        if (amplitude == null) {
            return;
        }

        // The double-brace map is an anonymous HashMap subclass whose initializer reads
        // featureName. A null name is stored as a null value.
        amplitude.track(EVENT_FEATURE_USAGE, new HashMap<String, String>() {{
            put(EVENT_PROP_FEATURE_NAME, featureName);
        }});
    }


    public static void trackStatementImport(AssetClassEnum assetClass, String entity, String statementFormat,
                                            String status, Amplitude amplitude) {
        if (amplitude == null) {
            return;
        }

        amplitude.track(EVENT_FEATURE_USAGE, new HashMap<String, String>() {{
            put(EVENT_PROP_FEATURE_NAME, FEATURE_STATEMENT_IMPORT);
            // The null guard covers only amplitude, and assetClass is dereferenced here. Its enum
            // name is lowercased, so a constant named ABC is sent as "abc".
            put(EVENT_PROP_ASSET_TYPE, assetClass.name().toLowerCase());
            put(EVENT_PROP_BACKEND_ENTITY, entity);
            put(EVENT_PROP_STATEMENT_FORMAT, statementFormat);
            put(EVENT_PROP_STATUS, status);
        }});
    }

}
