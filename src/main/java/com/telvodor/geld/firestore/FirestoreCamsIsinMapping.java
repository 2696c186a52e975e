/*
 * Reads a shared map from CAMS code to ISIN, and publishes the codes a user resolved locally, both
 * inside the mutual_funds collection. Reading uses one document, and writing merges into a second
 * document under a key given by the caller. Both calls block on Tasks.await and must run off the
 * main thread.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.parsers.CamsFund;
import com.telvodor.geld.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FirestoreCamsIsinMapping {

    private static String COLLECTION_MUTUAL_FUNDS = "mutual_funds";

    private static String DOCUMENT_ID = "cams_isin_mapping";

    private static String DOCUMENT_WRITE_ID = "cams_isin_mapping_users";

    private Context context;

    private GeldDatabase database;

    private FirebaseFirestore firestore;

    private FirebaseAnalytics firebaseAnalytics;

    public FirestoreCamsIsinMapping(Context context) {
        this.context = context;
        database = GeldDatabase.getDatabase(context);
        firestore = FirebaseFirestore.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Fetches the whole collection but uses only the document with DOCUMENT_ID, casting each field
     * value to String. If that document is absent the result is an empty map.
     */
    public Map<String, String> getCamsIsinMapping() throws Exception {
        Log.e("FIRESTORE_CAMS_ISIN_MAPPING", "Fetching cams isin mapping from firestore.");
        QuerySnapshot querySnapshot = Tasks.await(
                firestore.collection(COLLECTION_MUTUAL_FUNDS).get()
        );
        Map<String, String> camsCodeToIsin = new HashMap<>();
        for (QueryDocumentSnapshot documentSnapshot : querySnapshot) {
            if (documentSnapshot.getId().equals(DOCUMENT_ID)) {
                Map<String, Object> data = documentSnapshot.getData();
                for (String key : data.keySet()) {
                    camsCodeToIsin.put(key, (String) data.get(key));
                }
            }
        }
        return camsCodeToIsin;
    }

    public void writeMappings(List<CamsFund> funds, String firestoreId) throws Exception {
        // Funds whose ISIN came from Firestore are left out so only locally found mappings are
        // sent. Duplicate codes make Collectors.toMap throw IllegalStateException.
        Map<String, String> camsCodeToIsin = funds.stream()
                .filter(fund -> !fund.isIsinFromFirestore())
                .collect(Collectors.toMap(
                        CamsFund::getCode, CamsFund::getIsin
                ));
        // The check is on the input list, not the filtered map. A list whose funds all came from
        // Firestore still writes an empty map under firestoreId.
        if (CommonUtils.isEmpty(funds)) {
            Log.e("FIRESTORE_CAMS_ISIN_MAPPING", "No funds to write to firestore.");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put(firestoreId, camsCodeToIsin);
        Log.e("FIRESTORE_CAMS_ISIN_MAPPING", "Writing CAMS mapping to firestore.");
        // SetOptions.merge leaves the document's other top-level keys in place, so entries stored
        // under other ids survive this write.
        Tasks.await(firestore.collection(COLLECTION_MUTUAL_FUNDS)
                .document(DOCUMENT_WRITE_ID)
                .set(data, SetOptions.merge())
        );
    }

}
