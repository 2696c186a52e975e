/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served here),
 * with the members the app calls: a document store kept in memory and on disk.
 *
 * A document at path "c/d" (or "c/d/sub/e") is a JSON object (Gson, so numbers come back as Double)
 * in the file <path>.json. Reads look first in the app's files folder under firestore/ (what the
 * app wrote) and then in the app's assets under firestore/ (the read-only seed that ships with the
 * app, e.g. assets/firestore/stocks/nasdaq_1.json). Writes go to the files folder.
 * Every call returns a completed Task.
 */
package com.google.firebase.firestore;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class FirebaseFirestore {

    static final String FOLDER = "firestore";
    private static final String SUFFIX = ".json";
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {
    }.getType();

    private static FirebaseFirestore instance;
    private static FirebaseApp instanceApp;

    private final Context context;
    private final Gson gson = new Gson();
    /**
     * Every document read or written is cached for the instance's life, a missing one as null, so
     * files changed afterwards by other means are not seen; Firestore's get() reads from the
     * server by default.
     */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore(Context context) {
        this.context = context;
    }

    /**
     * One instance per default FirebaseApp, made from its application context.
     */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseFirestore(app.getApplicationContext());
            instanceApp = app;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Ids of the documents in a collection, in id order, from the seed and the files folder.
     */
    synchronized TreeSet<String> listDocuments(String collectionPath) {
        TreeSet<String> ids = new TreeSet<>();
        try {
            String[] seeded = context.getAssets().list(FOLDER + "/" + collectionPath);
            if (seeded != null) {
                for (String name : seeded) {
                    if (name.endsWith(SUFFIX)) {
                        ids.add(name.substring(0, name.length() - SUFFIX.length()));
                    }
                }
            }
        } catch (Exception e) {
            // no seed for this collection
        }
        String[] written = new File(context.getFilesDir(), FOLDER + "/" + collectionPath).list();
        if (written != null) {
            for (String name : written) {
                if (name.endsWith(SUFFIX)) {
                    ids.add(name.substring(0, name.length() - SUFFIX.length()));
                }
            }
        }
        for (String path : documents.keySet()) {
            if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                ids.add(path.substring(collectionPath.length() + 1));
            }
        }
        return ids;
    }

    /**
     * The document's fields, or null when it doesn't exist.
     */
    synchronized Map<String, Object> readDocument(String documentPath) throws Exception {
        if (documents.containsKey(documentPath)) {
            return documents.get(documentPath);
        }
        Map<String, Object> data = null;
        File file = new File(context.getFilesDir(), FOLDER + "/" + documentPath + SUFFIX);
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                data = gson.fromJson(reader, MAP_TYPE);
            }
        } else {
            AssetManager assets = context.getAssets();
            try (InputStream in = assets.open(FOLDER + "/" + documentPath + SUFFIX)) {
                data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), MAP_TYPE);
            } catch (java.io.FileNotFoundException e) {
                // not seeded
            }
        }
        documents.put(documentPath, data);
        return data;
    }

    synchronized void writeDocument(String documentPath, Object data, boolean merge) throws Exception {
        // Through JSON, so what is kept in memory reads back as it would from disk.
        Map<String, Object> fields = gson.fromJson(gson.toJson(data), MAP_TYPE);
        Map<String, Object> existing = readDocument(documentPath);
        if (merge && existing != null) {
            Map<String, Object> merged = new HashMap<>(existing);
            mergeInto(merged, fields);
            fields = merged;
        }
        File file = new File(context.getFilesDir(), FOLDER + "/" + documentPath + SUFFIX);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), gson.toJson(fields).getBytes(StandardCharsets.UTF_8));
        documents.put(documentPath, fields);
    }

    // Nested maps are merged field by field, as a merged set does.
    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> fields) {
        // Values are merged as plain data; Firestore's FieldValue sentinels, such as delete() or
        // serverTimestamp(), get no special handling here.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                Map<String, Object> nested = new HashMap<>((Map<String, Object>) old);
                mergeInto(nested, (Map<String, Object>) entry.getValue());
                target.put(entry.getKey(), nested);
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
