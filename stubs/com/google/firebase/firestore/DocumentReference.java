/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served here).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * Writes the fields of data (a map); with SetOptions.merge() they are merged into the
     * existing document, which is created if missing.
     */
    public Task<Void> set(Object data, SetOptions options) {
        try {
            // Goes through Gson, which reads declared fields; Firestore maps objects by public
            // getters and fields.
            firestore.writeDocument(path, data, options.merge);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
