/*
 * Reads gold transaction records from a binary backup stream and turns each into a
 * GoldTransactions entity for one portfolio. Each record's symbol is resolved to an ISIN: the
 * synthetic physical-gold symbol maps straight to the 24K synthetic ISIN, and other symbols go
 * through an NSE entity-code map loaded once per call. The resolved gold row must exist in the
 * database before the record's date, type and two numeric fields are read into the entity. The
 * constructor builds one FirebaseAnalytics instance from the context and hands it to both
 * market-data helpers.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.io.DataInputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoricRestoreHelper {

  private YahooFinanceHelper yahooFinanceHelper;
  private Context context;
  private FirebaseAnalytics firebaseAnalytics;
  private GeldDatabase database;
  private NseHelper nseHelper;
  private RestoreTask restoreTask;

  public HistoricRestoreHelper(
      Context context, GeldDatabase database, RestoreTask restoreTask) {
    this.context = context;
    this.database = database;
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    this.yahooFinanceHelper = new YahooFinanceHelper(context, database, firebaseAnalytics);
    this.nseHelper = new NseHelper(context, database, firebaseAnalytics);
    this.restoreTask = restoreTask;
  }

  /**
   * Reads exactly nTransactions records, so the stream must already sit at the first one; zero
   * gives an empty list. Each record is five fields in fixed order: UTF symbol, UTF date, UTF type
   * name, double, double. A missing gold row throws NullPointerException, a bad date or type name
   * throws IllegalArgumentException, and a short stream throws EOFException.
   */
  public List<GoldTransactions> getGoldTransactions(
      int nTransactions, long portfolioId, DataInputStream dataInputStream) throws Exception {
	    // Loaded once before the loop, so each record costs a map lookup instead of a query.
	    Map<String, String> nseEntityCodes =
			database.getGoldV2Dao().getIsinMapByEntityCode(DataEntitiesEnum.NSE);
	  
	    Log.e("RESTORE_HELPER","Gold Transactions size: " + nTransactions);
	    List<GoldTransactions> transactions = new ArrayList<>();
	    for (int i = 0; i < nTransactions; i++) {
	      String symbol = dataInputStream.readUTF();
	      
		  	final String isin;
			// Physical gold is remapped to the 24K synthetic ISIN instead of being looked up in
			// the NSE map.
			if (symbol.equals(SyntheticIsins.PHYSICAL_GOLD.getIsin())) {
				isin = SyntheticIsins.PHYSICAL_GOLD_24K.getIsin();
			} else {
				// A symbol missing from the map gives a null isin here, which the error below
				// reports next to the symbol.
				isin = nseEntityCodes.get(symbol);
			}
	      
	      GoldV2 gold = database.getGoldV2Dao().get(isin);
	      if (gold == null) {
	        throw new NullPointerException(
	            "Could not find Gold for historic NSE symbol: "
	                + symbol
	                + " and ISIN: "
	                + isin);
	      }
	      // Date.valueOf expects the yyyy-[m]m-[d]d form and yields midnight of that day in the
	      // default time zone.
	      Timestamp timestamp = new Timestamp(Date.valueOf(dataInputStream.readUTF()).getTime());
	      // Java evaluates arguments left to right, so the type name and the two doubles are read
	      // in the order they were written.
	      GoldTransactions goldTransactions =
	          new GoldTransactions(
	              portfolioId,
	              gold.getIsin(),
	              AssetTransactionTypes.valueOf(dataInputStream.readUTF()),
	              timestamp,
	              new Money((Double) dataInputStream.readDouble()),
	              (Double) dataInputStream.readDouble());
	      transactions.add(goldTransactions);
	    }
	    return transactions;
  }
}
