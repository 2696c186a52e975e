/*
 * Downloads a ulip's price history from moneycontrol.com as text and pulls out each `<set ...>`
 * element by string search. Each element is parsed for its name and value attributes, read as a
 * dd/MM/yy date and a price, and stored as one daily INR price-history row per distinct date.
 * updateUlipPrice first runs that refresh and then reads back the newest stored price and the one
 * before it. It writes both onto the ulip record as the current and previous price. One pull
 * parser lives on the instance and is re-pointed at each element with setInput.
 */
package com.telvodor.geld.backends.moneycontrol;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.util.Xml;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.ulips.UlipPriceHistory;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.interfaces.MoneycontrolInterface;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

import retrofit2.Response;

public class Moneycontrol extends BaseContextClass {

  private GeldDatabase database;
  /**
   * Package-private and reused: every element found in updateUlipPriceHistory resets its input, so
   * it holds no state between elements.
   */
  XmlPullParser xmlParser;
  private MoneycontrolInterface moneycontrolInterface;

  public Moneycontrol(Context context) throws Exception {
    this(GeldDatabase.getDatabase(context), context);
  }

  public Moneycontrol(GeldDatabase database, Context context) throws Exception {
    super(context);
    this.database = database;
    this.xmlParser = Xml.newPullParser();
    moneycontrolInterface =
        RetrofitClient.getRetrofitInstance("https://www.moneycontrol.com", null).create(MoneycontrolInterface.class);
  }

  /**
   * Returns FAILURE only when the ulip has no moneycontrol code or the response or its body is
   * null; an exception thrown while fetching, parsing or inserting is only logged, and the method
   * still returns OK.
   */
  public Status updateUlipPriceHistory(Ulips ulip) {
    if (StringUtils.isEmpty(ulip.getEntityCode(DataEntitiesEnum.MONEYCONTROL))) {
      return Status.FAILURE;
    }
    try {
      // Keyed by the raw date string, so when a date appears twice only its first value is kept.
      Set<String> dates = new HashSet<>();
      List<Pair<Date, Double>> priceHistories = new ArrayList<>();
      Response<String> response = moneycontrolInterface.getUlipPriceHistory(ulip.getEntityCode(DataEntitiesEnum.MONEYCONTROL), 3650, DateTimeUtil.getFormattedDate(DateTimeUtil.getCurrentDate(), "yyyy-MM-dd")).execute();
      if (response == null || response.body() == null) {
        return Status.FAILURE;
      }
      String text = response.body();
      int startIndex = 0;
      int endIndex = -1;
      String setString = "<set ";
      // The loop stops once indexOf finds no further "<set " and startIndex becomes -1.
      while (startIndex != -1) {
        startIndex = text.indexOf(setString, startIndex);
        if (startIndex != -1) {
          endIndex = startIndex;
          // Advances to the first '>' after the match, and the +1 below makes the substring
          // include it; for `<set name="01/02/23" value="10.5"/>` at index 0 the whole element is
          // taken.
          while (endIndex < text.length() && text.charAt(endIndex) != '>') {
            endIndex++;
          }
          endIndex += 1;
          String setElement = text.substring(startIndex, endIndex);
          // Each element is parsed as its own tiny document, so any text between elements never
          // reaches the parser.
          xmlParser.setInput(new ByteArrayInputStream(setElement.getBytes()), null);
          int eventType = xmlParser.next();
          while (eventType != XmlPullParser.END_DOCUMENT) {
            String date = null;
            String value = null;
            if (eventType == XmlPullParser.START_TAG) {
              date = xmlParser.getAttributeValue(null, "name");
              value = xmlParser.getAttributeValue(null, "value");
            }
            // Both attributes are required; events other than START_TAG leave them null and are
            // skipped.
            if (date != null && value != null && !dates.contains(date)) {
              priceHistories.add(
                  new Pair<>(
                      DateTimeUtil.getSqlDateFromFormttedString( date, "dd/MM/yy"),
                      Double.valueOf(value)));
              dates.add(date);
            }
            eventType = xmlParser.next();
          }
          // The next search resumes just past this element.
          startIndex = endIndex;
        }
      }
      for (Pair<Date, Double> priceHistory : priceHistories) {
        // Every row is stamped INR, ONE_DAY and the time of this fetch, whatever date it
        // describes.
        UlipPriceHistory ulipPriceHistory = new UlipPriceHistory(ulip.getIsin(), CurrencyEnum.INR, new Timestamp(priceHistory.first.getTime()), TimePeriodsV2.ONE_DAY, priceHistory.second, DateTimeUtil.getCurrentTimestamp());
        database.getUlipPriceHistoryDao().insert(ulipPriceHistory);
      }
    } catch (Exception e) {
      Log.e("MONEYCONTROL", "Failed to update price history: " + e.getMessage());
    }
    return Status.OK;
  }

  /**
   * The refresh status is ignored; the price comes from whatever rows are already stored.
   */
  public StatusOr<Money> updateUlipPrice(Ulips ulips) {
    updateUlipPriceHistory(ulips);
    UlipPriceHistory latestPriceHistory = database.getUlipPriceHistoryDao().getPriceOnOrBefore(ulips.getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getCurrentTimestamp());
    if (latestPriceHistory == null) {
      return new StatusOr<>(Status.FAILURE);
    }
    // Looks up the row on or before the day before the latest row's date; if the latest row is on
    // a Monday and nothing is stored for the weekend, this returns Friday's row.
    UlipPriceHistory secondLatestPriceHistory = database.getUlipPriceHistoryDao().getPriceOnOrBefore(ulips.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getDateBeforeDays(latestPriceHistory.getDate(), 1).getTime()));
    if (secondLatestPriceHistory == null) {
      return new StatusOr<>(Status.FAILURE);
    }
    Money price = new Money(latestPriceHistory.getCurrency(), latestPriceHistory.getClose());
    // Stores the current and previous prices together with the latest row's open timestamp.
    database.getUlipsDao().updatePriceInDb(ulips.getIsin(), price, new Money(secondLatestPriceHistory.getCurrency(), secondLatestPriceHistory.getClose()), latestPriceHistory.getOpenTimestamp(), database);
    return new StatusOr<>(price);
  }
}
