/*
 * Keeps NPS scheme prices current from daily NSDL NAV files. updatePriceForDate downloads and
 * unzips the file for one date and reads it as CSV. It matches each row's scheme code against a
 * code-to-ISIN map loaded once in the constructor. A matched scheme gets a daily history row, and
 * when the file date is newer than the scheme's last update, its current price, previous price and
 * holdings are also updated. updatePriceHistory walks one date at a time from a start date chosen
 * by getPriceHistoryUpdateStartDate and judges the run by how many dates succeeded.
 */
package com.telvodor.geld.backends.nsdl;

import android.content.Context;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.ZipUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class Nsdl {

  /**
   * The same prefix names the download and the extracted file: for a date D, the code fetches
   * NAV_File_ + D as ddMMyyyy + ".zip" and then reads NAV_File_ + D + ".out".
   */
  private static String NPS_NAV_FILE_PREFIX = "NAV_File_";
  private static String NPS_NAV_FILE_URL_PREFIX = RetrofitClient.getServerUrl("https://npscra.nsdl.co.in/download/")
      + NPS_NAV_FILE_PREFIX;
  /**
   * Filled only in the constructor, so schemes whose codes are added later are not matched by this
   * instance.
   */
  private Map<String, String> nsdlCodeToIsinMap;
  private GeldDatabase database;
  private Context context;

  public Nsdl(Context context) {
    this(GeldDatabase.getDatabase(context), context);
  }

  public Nsdl(GeldDatabase database, Context context) {
    this.database = database;
    this.context = context;
    this.nsdlCodeToIsinMap = database.getNpsDao().getIsinMapByEntityCode(DataEntitiesEnum.NSDL);
  }

  public Status updatePriceForDate(Date date) {
    ZipUtils zipUtils = new ZipUtils();
    Status status = zipUtils.unzipAndSaveFile(NPS_NAV_FILE_URL_PREFIX + DateTimeUtil.getFormattedDate(date, "ddMMyyyy") + ".zip", this.context);
    if (!status.isOk()) {
      return status;
    }
    try {
      List<String[]> csvLines = ParsingUtils.getParsedLinesFromCsv(NPS_NAV_FILE_PREFIX + DateTimeUtil.getFormattedDate(date, "ddMMyyyy") + ".out", this.context);

      for (String[] lineSplits : csvLines) {
        // Rows with fewer than four fields have no scheme code in column 3 and are skipped.
        if (lineSplits.length < 4) {
          continue;
        }
        String nsdlSchemeCode = lineSplits[3];
        if (!StringUtils.isEmpty(nsdlSchemeCode) && nsdlCodeToIsinMap.containsKey(nsdlSchemeCode)) {
          Nps npsObj = database.getNpsDao().get(nsdlCodeToIsinMap.get(nsdlSchemeCode));
          if (npsObj == null) {
            continue;
          }
          // The price is always taken from the last column, however many columns the row has.
          Double price = Double.valueOf(lineSplits[lineSplits.length - 1]);
          Timestamp timestamp = new Timestamp(date.getTime());
          // The live price moves only forward in time, so replaying an older date never overwrites
          // a newer price.
          if (npsObj != null &&
              (npsObj.getLastTradedPriceUpdateTimestamp() == null ||
                  npsObj.getLastTradedPriceUpdateTimestamp().getTime() < timestamp.getTime())) {
            NpsPriceHistory lastNsdlUpdatedPriceHistory = database.getNpsPriceHistoryDao().getPriceOnOrBefore(npsObj.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(DateTimeUtil.getDateBeforeDays(date, 1).getTime()));
            // The previous price is the latest stored close on or before the day before; with no
            // such row it falls back to the new price itself, so the change comes out as zero.
            database.getNpsDao().updatePriceInDb(npsObj.getIsin(), new Money(price), new Money(lastNsdlUpdatedPriceHistory == null ? price : lastNsdlUpdatedPriceHistory.getClose()), timestamp);
            npsObj.updateHoldings(new Money(price), database);
          }
          // A history row is inserted for every matched scheme, even when the live price was left
          // alone.
          NpsPriceHistory nsdlPriceHistory = new NpsPriceHistory(npsObj.getIsin(), CurrencyEnum.INR, DateTimeUtil.getStartOfDateTimestamp(date), TimePeriodsV2.ONE_DAY, price);
          database.getNpsPriceHistoryDao().insert(nsdlPriceHistory);
        }
      }
    } catch (Exception e) {
      // Any exception, such as a bad number or a missing extracted file, is reported to the NSDL
      // Discord hook and turns into FAILURE.
      Discord.postApiIssue(
          AssetClassEnum.NPS, "",
          "Nsdl_updatePriceForDate",
          "Failed to update price: " + e.getMessage(),
          Discord.CHANNEL_API_ISSUE_NSDL_HOOK_ID,
          Discord.CHANNEL_API_ISSUE_NSDL_HOOK_TOKEN,
          database, context);
      return Status.FAILURE;
    }
    return Status.OK;
  }

  public Status updatePriceHistory() {
    int updateDays = 0, updatedDatesCount = 0;
    Date updateStartDate = getPriceHistoryUpdateStartDate();
    // The condition tests updateStartDate, which advances in step with currentDate, so the loop
    // runs while that date is before today by isDateBefore.
    for (Date currentDate = updateStartDate; DateTimeUtil.isDateBefore(updateStartDate, DateTimeUtil.getCurrentDate()); currentDate = DateTimeUtil.getNextDate(currentDate)) {
      updateDays++;
      Status status = updatePriceForDate(currentDate);
      if (status.isOk()) {
        updatedDatesCount++;
      }
      updateStartDate = DateTimeUtil.getNextDate(updateStartDate);
    }
    // Fewer than seven dates attempted counts as success however many failed.
    if (updateDays < 7) {
      return Status.OK;
    }
    // Should have updated more than 4/7 of the dates.
    if (updatedDatesCount*7 > updateDays*4) {
      return Status.OK;
    }
    return Status.FAILURE;
  }

  /**
   * Among the schemes that have an NSDL-processed history row, picks the day after the earliest of
   * their latest dates. If no scheme has one, or that day is more than 90 days back, it uses 90
   * days ago instead, so a catch-up never goes further back than that.
   */
  private Date getPriceHistoryUpdateStartDate() {
    List<Nps> npses = database.getNpsDao().list();
    Date nsdlPriceHistoryUpdateDate = null;
    for (Nps nsdlObj : npses) {
      NpsPriceHistory nspsLatestProcessedNsdlPriceHistory = database.getNpsPriceHistoryDao().getLastNsdlUpdatedPriceHistory(nsdlObj.getIsin(), TimePeriodsV2.ONE_DAY);
      if (nspsLatestProcessedNsdlPriceHistory != null) {
        if (nsdlPriceHistoryUpdateDate == null || DateTimeUtil.isDateBefore(nspsLatestProcessedNsdlPriceHistory.getDate(), nsdlPriceHistoryUpdateDate)) {
          nsdlPriceHistoryUpdateDate = DateTimeUtil.getNextDate(nspsLatestProcessedNsdlPriceHistory.getDate());
        }
      }
    }
    if (nsdlPriceHistoryUpdateDate == null || DateTimeUtil.isDateBefore(nsdlPriceHistoryUpdateDate, DateTimeUtil.getDateBeforeDays(90))) {
      return DateTimeUtil.getDateBeforeDays(90);
    }
    return nsdlPriceHistoryUpdateDate;
  }
}
