/*
 * Reads index definitions and yearly PE histories from Firestore and writes PE histories back.
 * Every call blocks its thread on Tasks.await, so none can run on the main thread. Index symbols
 * and start dates come from one list document. PE values live in a subcollection under that
 * document, with one document per symbol and year whose fields are "yyyy/MM/dd" date keys.
 * updatePeHistory and fetchPeHistory both build document ids through getPeHistoryFileName, so a
 * year written by one is found by the other.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirestoreIndices {

  private static String COLLECTION_INDICES = "indices";
  private static String DOCUMENT_ID_INDICES_LIST = "indices_list";

  private static String KEY_INDICES = "indices";
  private static String KEY_SYMBOL = "symbol";
  private static String KEY_START_DATE = "startDate";

  private static String COLLECTION_PE_HISTORY = "pe_history";

  private FirebaseFirestore firestore;
  private FirebaseAnalytics firebaseAnalytics;

  /**
   * Builds the default Firestore and Analytics instances itself instead of taking them from the
   * caller.
   */
  private FirestoreIndices(Context context) {
    firestore = FirebaseFirestore.getInstance();
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  public FirestoreIndices(FirebaseFirestore firestore, FirebaseAnalytics firebaseAnalytics) {
    this.firestore = firestore;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Fetches the whole indices collection and reads only the list document; other documents are
   * just logged. Each list entry is a map holding a symbol and a startDate string, which is turned
   * into a SQL date. If the list document is absent, the result is an empty list.
   */
  public List<IndicesV2> fetchIndices() throws Exception {
    Log.e("FIRESTORE_INDICES", "Fetching indices from firestore.");
    Task<QuerySnapshot> snapshotTask = firestore.collection(COLLECTION_INDICES).get();
    QuerySnapshot snapshot = Tasks.await(snapshotTask);
    List<IndicesV2> indices = new ArrayList<>();
    for (QueryDocumentSnapshot doc : snapshot) {
      Log.e("FIRESTORE_INDICES", "Fetched index " + doc.getId() + ": " + doc.getData());
      if (doc.getId().equals(DOCUMENT_ID_INDICES_LIST)) {
        List<Map> indicesMap = (List<Map>) doc.get(KEY_INDICES);
        for (Map map : indicesMap) {
          String symbol = (String) map.get(KEY_SYMBOL);
          Date startDate = DateTimeUtil
              .getSqlDateFromDateString((String) map.get(KEY_START_DATE));
          IndicesV2 index = new IndicesV2(symbol, startDate);
          indices.add(index);
        }
      }
    }
    return indices;
  }

  /**
   * A symbol "ABC" and year 2021 give the document id "ABC 2021", with one space between them.
   */
  private static String getPeHistoryFileName(String indicesSymbol, int year) {
    return indicesSymbol + " " + String.valueOf(year);
  }

  /**
   * An empty map returns at once, so no empty document is created. The merge option keeps dates
   * already stored for that year and overwrites only the dates passed in.
   */
  private void writePeHistoryDocument(String indicesSymbol, int year, Map<String, Double> histroyMap)
      throws Exception {
    if (histroyMap.isEmpty()) {
      return;
    }
    Log.e("FIRESTORE_INDICES",
        "Writing pe history file: " + indicesSymbol + " " + String.valueOf(year));
    Task<Void> writeTask =
        firestore.collection(COLLECTION_INDICES).document(DOCUMENT_ID_INDICES_LIST)
            .collection(COLLECTION_PE_HISTORY).document(getPeHistoryFileName(indicesSymbol, year))
            .set(histroyMap, SetOptions.merge());
    Tasks.await(writeTask);
  }

  /**
   * Expects peHistory sorted by ascending date and groups consecutive entries by year, writing one
   * document per run. For example, 2020-12-30, 2020-12-31 and 2021-01-01 collect two 2020 entries;
   * the 2021 entry then writes and clears them. The year starts at 0, so the first entry always
   * triggers a flush of an empty map, which writePeHistoryDocument skips.
   */
  public void updatePeHistory(String indicesSymbol, List<Pair<Date, Double>> peHistory)
      throws Exception {
    int currentHistoryYear = 0;
    Map<String, Double> historyMap = new HashMap<>();
    for (Pair<Date, Double> historyPair : peHistory) {
      // Don't record PE for today
      if (DateTimeUtil
          .isDateEqual(historyPair.first, DateTimeUtil.getCurrentDate())) {
        // This is a break, not a skip, so the entry dated today and every entry after it are left
        // out.
        break;
      }
      if (DateTimeUtil.getYear(historyPair.first) != currentHistoryYear) {
        writePeHistoryDocument(indicesSymbol, currentHistoryYear, historyMap);
        historyMap.clear();
        currentHistoryYear = DateTimeUtil.getYear(historyPair.first);
      }
      String formattedDate =
          DateTimeUtil.getFormattedDate(historyPair.first, "yyyy/MM/dd");
      historyMap.put(formattedDate, historyPair.second);
    }
    // Write last available year
    writePeHistoryDocument(indicesSymbol, currentHistoryYear, historyMap);
  }

  /**
   * Turns each year into its document id and fetches all of them in one whereIn query on the
   * document id; years with no document add nothing. Pairs come out in query and map-key order,
   * not sorted by date.
   */
  public List<Pair<Date, Double>> fetchPeHistory(String indicesSymbol, List<Integer> years)
      throws Exception {
    List<String> files = new ArrayList<>();
    for (Integer year : years) {
      files.add(getPeHistoryFileName(indicesSymbol, year));
    }
    Log.e("FIRESTORE_INDICES", "Fetching pe history for years: " + years);
    Task<QuerySnapshot> snapshotTask =
        firestore.collection(COLLECTION_INDICES).document(DOCUMENT_ID_INDICES_LIST)
            .collection(COLLECTION_PE_HISTORY).whereIn(FieldPath.documentId(), files).get();
    QuerySnapshot snapshot = Tasks.await(snapshotTask);
    List<Pair<Date, Double>> peHistory = new ArrayList<>();
    for (QueryDocumentSnapshot snapshotDoc : snapshot) {
      Log.e("FIRESTORE_INDICES", "Fetched pe history document: " + snapshotDoc.getId());
      Map<String, Object> map = snapshotDoc.getData();
      for (String dateString : map.keySet()) {
        Date date =
            DateTimeUtil.getSqlDateFromFormttedString(dateString, "yyyy/MM/dd");
        Pair<Date, Double> historyPair = new Pair<>(date, (Double) map.get(dateString));
        peHistory.add(historyPair);
      }
    }
    return peHistory;
  }

}
