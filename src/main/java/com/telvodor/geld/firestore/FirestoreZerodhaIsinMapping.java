/*
 * Reads a Zerodha ISIN lookup from one document of the stocks collection and records unmapped
 * symbols in another document of the same collection. Both calls block their thread on
 * Tasks.await.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class FirestoreZerodhaIsinMapping {

  private static String COLLECTION_STOCKS = "stocks";
  private static String DOCUMENT_ID = "zerodha_isin_mappings";
  private static String DOCUMENT_WRITE_ID = "zerodha_isin_mapping_users";

  private Context context;
  private GeldDatabase database;
  private FirebaseFirestore firestore;

  public FirestoreZerodhaIsinMapping(Context context) {
    this.context = context;
    this.database = GeldDatabase.getDatabase(context);
    this.firestore = FirebaseFirestore.getInstance();
  }

  /**
   * Fetches the whole stocks collection and keeps only the mapping document's fields, with each
   * field name as the key and its value cast to String. If that document is absent, the result is
   * an empty map.
   */
  public Map<String, String> getZerodhaIsinMapping() throws Exception {
    Log.e("FIRESTORE_ZERODHA_ISIN_MAPPING", "Fetching Zerodha ISIN mapping from firestore.");
    Task<QuerySnapshot> snapshotTask = firestore.collection(COLLECTION_STOCKS).get();
    QuerySnapshot snapshot = Tasks.await(snapshotTask);
    Map<String, String> zerodhaIsins = new HashMap<>();
    for (QueryDocumentSnapshot doc : snapshot) {
      if (doc.getId().equals(DOCUMENT_ID)) {
        Map<String, Object> stocksMap = doc.getData();
        for (String zerodhaISIN : stocksMap.keySet()) {
          zerodhaIsins.put(zerodhaISIN, (String) stocksMap.get(zerodhaISIN));
        }
      }
    }
    return zerodhaIsins;
  }

  /**
   * Writes each symbol as a field with a null value, merged into the users document. Other symbols
   * already there are kept, but a symbol already present has its value reset to null. Write
   * failures are logged to analytics instead of thrown.
   */
  public void writeMappings(Set<String> symbols){
    // A null set and an empty set both stop here before any write.
    if (CollectionUtils.isEmpty(symbols)) {
      Log.e("FIRESTORE_ZERODHA_ISIN_MAPPING", "No missing assets to write to firestore.");
      return;
    }
    Map<String, String> symbolMap = new HashMap<>();
    for (String symbol :symbols){
      symbolMap.put(symbol, null);
    }
    try {
      Log.e("FIRESTORE_ZERODHA_ISIN_MAPPING", "Writing Zerodha missing assets to firestore.");
      Task<Void> writeTask =
          firestore.collection(COLLECTION_STOCKS).document(DOCUMENT_WRITE_ID).set(symbolMap, SetOptions.merge());
      Tasks.await(writeTask);
    }catch(Exception e){
      AnalyticsUtils.logException("ZERODHA_ISIN_MAPPING", e);
    }
  }
}
