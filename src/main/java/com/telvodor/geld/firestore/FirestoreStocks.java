/*
 * Loads stock definitions from a Firestore collection into the local stocks table.
 * updateStocksInDb reads every document in the collection and keeps those whose id is the asset
 * entity's prefix followed by a number from 1 to its file count. It passes each ISIN-keyed entry
 * of those documents to updateStockInDb, which inserts or updates one row. The class keeps its own
 * equality and code-merging helpers instead of extending FirestoreAssets. It blocks on
 * Tasks.await.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.AssetFirestoreFiles;

import java.util.List;
import java.util.Map;

public class FirestoreStocks {

  private static String STOCKS_NAME_KEY = "name";
  private static String STOCKS_SECTOR_KEY = "sector";
  private static String STOCKS_CODES_KEY = "codes";

  private Context context;
  private GeldDatabase database;
  private FirebaseFirestore firestore;
  private FirebaseAnalytics firebaseAnalytics;

  public FirestoreStocks(Context context) {
    this.context = context;
    this.database = GeldDatabase.getDatabase(context);
    this.firestore = FirebaseFirestore.getInstance();
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  /**
   * Checks only one way: it is true when every code in codes2 is contained in codes1. Extra codes
   * in codes1 are ignored, and an empty codes2 gives true.
   */
  private boolean areCodesEqual(List<AssetExternalCode> codes1, List<AssetExternalCode> codes2) {
    for (AssetExternalCode code2 : codes2) {
      if (!codes1.contains(code2)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Ticker, countries and currency are not compared, so a change only in those leaves the stored
   * row untouched.
   */
  private boolean isStockEqual(Stocks stock1, Stocks stock2) {
    return stock1.getName().equals(stock2.getName()) && stock1.getSector()
        .equals(stock2.getSector()) && areCodesEqual(stock1.getExternalCodes(), stock2
        .getExternalCodes());
  }

  /**
   * For example, a prefix "stocks_" with a count of 3 matches "stocks_1" to "stocks_3" only, and a
   * count of 0 matches nothing.
   */
  private boolean shouldReadDocument(String docName, AssetFirestoreFiles assetFiles) {
    for (int i = 1; i <= assetFiles.getFiles(); i++) {
      if (docName.equals(assetFiles.getPrefix() + String.valueOf(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Mutates and returns codes2, adding each code from codes1 whose entity codes2 lacks. Where both
   * lists share an entity, codes2 wins. For example, codes1 {NSE:A, BSE:B} and codes2 {NSE:C} give
   * {NSE:C, BSE:B}.
   */
  private List<AssetExternalCode> getMergedCodes(List<AssetExternalCode> codes1,
      List<AssetExternalCode> codes2) {
    for (AssetExternalCode code1 : codes1) {
      boolean found = false;
      for (AssetExternalCode code2 : codes2) {
        if (code2.getEntity().equals(code1.getEntity())) {
          found = true;
        }
      }
      if (!found) {
        codes2.add(code1);
      }
    }
    return codes2;
  }

  private void updateStockInDb(AssetEntity assetEntity, String isin, Map<String, Object> map) {
    String stockName = (String) map.get(STOCKS_NAME_KEY);
    // The sector stays MISC when the value is missing or is not a Sectors constant.
    Sectors sector = Sectors.MISC;
    try {
      sector = Sectors.valueOf((String) map.get(STOCKS_SECTOR_KEY));
    } catch (Exception e) {
    }
    Map<String, String> codes = (Map<String, String>) map.get(STOCKS_CODES_KEY);
    // The ticker is taken by exchange priority: NSE, then BSE, then NASDAQ, then NYSE. It stays
    // null if none is present.
    String ticker = codes.get(DataEntitiesEnum.NSE.name());
    if (ticker == null) {
      ticker = codes.get(DataEntitiesEnum.BSE.name());
    }
    if (ticker == null) {
      ticker = codes.get(DataEntitiesEnum.NASDAQ.name());
    }
    if (ticker == null) {
      ticker = codes.get(DataEntitiesEnum.NYSE.name());
    }
    List<CountriesEnum> countries = assetEntity.getCountiresEnum(firebaseAnalytics);
    Stocks stocks = database.getStocksV3Dao().get(isin);
    Stocks newStock =
        new Stocks(isin, stockName, ticker, AssetExternalCode.getCodes(codes), countries,
            CurrencyEnum.getCurrencyEnumFromCode(assetEntity.getCurrency()), sector);
    // A new ISIN is inserted. An existing, differing row gets name, sector, ticker and merged
    // codes, keeping its other fields.
    if (stocks == null) {
      database.getStocksV3Dao().insert(newStock);
    } else if (!isStockEqual(stocks, newStock)) {
      stocks.setName(newStock.getName());
      stocks.setSector(newStock.getSector());
      stocks.setTicker(newStock.getTicker());
      List<AssetExternalCode> externalCodes = stocks.getExternalCodes();
      externalCodes = getMergedCodes(externalCodes, newStock.getExternalCodes());
      stocks.setExternalCodes(externalCodes);
      database.getStocksV3Dao().update(stocks);
      Log.e("FIRESTORE_STOCKS", "Updating stock: " + newStock.toString());
    }
  }

  /**
   * Returns false when no document id matched the asset entity's file names, even if the
   * collection has documents.
   */
  public boolean updateStocksInDb(AssetEntity assetEntity, String collection) throws Exception {
    Log.e("FIRESTORE_STOCKS", "Fetching stocks from collection: " + collection);
    CollectionReference stocksCollection = this.firestore.collection(collection);
    Task<QuerySnapshot> snapshotTask = stocksCollection.get();
    QuerySnapshot snapshot = Tasks.await(snapshotTask);
    boolean assetsFound = false;
    for (QueryDocumentSnapshot doc : snapshot) {
      if (shouldReadDocument(doc.getId(), assetEntity.getFirestore())) {
        assetsFound = true;
        Log.e("FIRESTORE_STOCKS", "Reading document: " + doc.getId());
        Map<String, Object> stocksMap = doc.getData();
        for (String isin : stocksMap.keySet()) {
          // An ISIN that starts with a space is reported through SlackHooks but is still written
          // to the database.
          if (isin.startsWith(" ")) {
            SlackHooks slackHooks = new SlackHooks(context);
            slackHooks.postInvariantFailure(
                "Stock ISIN (" + isin + ") begins with space in document: " + doc.getId());
          }
          updateStockInDb(assetEntity, isin, (Map<String, Object>) stocksMap.get(isin));
        }
      }
    }
    return assetsFound;
  }
}
