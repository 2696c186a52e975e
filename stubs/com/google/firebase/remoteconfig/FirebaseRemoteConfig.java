/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
 * served here), with the members the app calls.
 *
 * Values are strings. getString returns the active (fetched) value, else the default, else "".
 * fetchAndActivate reads a JSON object of key -> value from a local source and makes it active:
 *  - GET <server>/remote_config.json when the system property "geld.server" is set (the same setting
 *    that points the app's other servers at a local one), else
 *  - the file remote_config.json in the app's files folder.
 * Object or array values are kept as their JSON text. With no source the fetch fails and the
 * active values stay as they were. Activated values are kept in remote_config_active.json in the
 * files folder, so they survive a restart as they would with Firebase.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    static final String SERVER_PROPERTY = "geld.server";
    static final String FETCH_FILE = "remote_config.json";
    static final String ACTIVE_FILE = "remote_config_active.json";

    private static FirebaseRemoteConfig instance;
    private static FirebaseApp instanceApp;

    private final Context context;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        File activeFile = new File(context.getFilesDir(), ACTIVE_FILE);
        if (activeFile.exists()) {
            try (InputStream in = Files.newInputStream(activeFile.toPath())) {
                active.putAll(parse(in));
            } catch (Exception e) {
                // an unreadable copy counts as nothing activated
            }
        }
    }

    /**
     * One instance per default FirebaseApp, made from its application context.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseRemoteConfig(app.getApplicationContext());
            instanceApp = app;
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored but never read, so every fetchAndActivate fetches; Firebase skips a fetch within
        // the minimum fetch interval and reuses cached values.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when the activated values differ from the previous ones, or fails when
     * the local source can't be read.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                Map<String, String> fetched;
                String server = System.getProperty(SERVER_PROPERTY);
                if (server != null && !server.isEmpty()) {
                    try (InputStream in = new URL(server.replaceAll("/+$", "") + "/" + FETCH_FILE).openStream()) {
                        fetched = parse(in);
                    }
                } else {
                    try (InputStream in = Files.newInputStream(new File(context.getFilesDir(), FETCH_FILE).toPath())) {
                        fetched = parse(in);
                    }
                }
                boolean changed = !fetched.equals(new HashMap<>(active));
                active.clear();
                active.putAll(fetched);
                JsonObject copy = new JsonObject();
                for (Map.Entry<String, String> entry : fetched.entrySet()) {
                    copy.addProperty(entry.getKey(), entry.getValue());
                }
                Files.write(new File(context.getFilesDir(), ACTIVE_FILE).toPath(), copy.toString().getBytes(StandardCharsets.UTF_8));
                source.setResult(changed);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    private static Map<String, String> parse(InputStream in) throws Exception {
        Map<String, String> values = new HashMap<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (!value.isJsonNull()) {
                    values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        return values;
    }
}
