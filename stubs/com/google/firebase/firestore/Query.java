/*
 * Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served here): the documents
 * of one collection, optionally only those whose id is in a list.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final List<?> documentIds;

    Query(FirebaseFirestore firestore, String path, List<?> documentIds) {
        this.firestore = firestore;
        this.path = path;
        this.documentIds = documentIds;
    }

    /**
     * Only FieldPath.documentId() is supported as the field.
     */
    public Query whereIn(FieldPath fieldPath, List<?> values) {
        if (fieldPath != FieldPath.documentId()) {
            throw new IllegalArgumentException("Only FieldPath.documentId() is supported");
        }
        // Any list passes here; Firestore rejects an empty or over-long 'in' list.
        return new Query(firestore, path, values);
    }

    public Task<QuerySnapshot> get() {
        try {
            List<QueryDocumentSnapshot> results = new ArrayList<>();
            for (String id : firestore.listDocuments(path)) {
                // A non-string value never matches here; Firestore takes ids as strings or
                // DocumentReferences.
                if (documentIds != null && !documentIds.contains(id)) {
                    continue;
                }
                Map<String, Object> data = firestore.readDocument(path + "/" + id);
                if (data != null) {
                    results.add(new QueryDocumentSnapshot(id, data));
                }
            }
            return Tasks.forResult(new QuerySnapshot(results));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
