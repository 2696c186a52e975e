/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served here).
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null);
    }

    /**
     * Joins any id unchecked, unlike Firestore, which rejects a null or invalid path.
     */
    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, path + "/" + documentId);
    }
}
