/*
 * A background job that checks each active, unexecuted price alert against stock prices and posts
 * a notification when the alert price is crossed. For each stock alert it looks up the asset. If
 * the alert's last price is past the seven-day threshold, it first walks stored daily bars.
 * Otherwise, or when that walk does not trigger, it fetches one-minute bars from the Yahoo backend
 * covering the days since the last price timestamp. The last price and timestamp move forward as
 * bars are scanned, and a hit marks the alert executed. The job reports success regardless of
 * fetch results.
 */
package com.telvodor.geld.assets.common;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Timestamp;
import java.util.List;

public class WorkerPriceAlert extends Worker {
    private GeldDatabase database;
    private Context workerContext;

    public WorkerPriceAlert(Context context, WorkerParameters params) {
        super(context, params);
        workerContext = context;
        this.database = GeldDatabase.getDatabase(context);
    }

    @Override
    public ListenableWorker.Result doWork() {
        YahooV2 backend = new YahooV2(getApplicationContext());
        // Alerts from every portfolio are checked in one pass, sharing one backend instance.
        List<PriceAlerts> alerts = database.getPriceAlertDao().listActive();
        for (PriceAlerts alert : alerts)
            updatePriceAlert(alert, backend);

        return ListenableWorker.Result.success();
    }

    private void updatePriceAlert(PriceAlerts alert, YahooV2 backend) {
        // Only stock alerts are evaluated; alerts of other classes are left unchanged and stay
        // active.
        if (alert.getAssetClass() != AssetClassEnum.STOCKS)
            return;

        Asset asset = alert.getAssetClass().getAssetDao(database).get(alert.getIsin());
        if (asset == null)
            return;

        // A trigger from stored daily history is saved without a network fetch. Otherwise the last
        // price and timestamp advanced by that walk carry into the minute-bar check below.
        if (updateAlertOlderThanSevenDays(alert, asset)) {
            database.getPriceAlertDao().update(alert);
            return;
        }

        StatusOr<List<AssetPriceHistoryV3>> stPriceHistory = backend.getAssetPriceHistory(asset, TimePeriodsV2.ONE_MINUTE, getHistoryRangeForYahoo(alert));
        // A failed fetch returns before the save at the end, so any in-memory changes from the
        // daily-history step are not written either.
        if (!stPriceHistory.isOk())
            return;

        for (AssetPriceHistoryV3 history : stPriceHistory.getValue()) {
            // Bars opening before the stored timestamp were already accounted for, so only newer
            // bars are compared.
            if (history.getOpenTimestamp().getTime() < alert.getLastPriceTimestamp().getTime())
                continue;

            if (shouldTriggerAlert(alert.getLastPrice(), alert.getAlertPrice(), history)){
                triggerAlert(asset, alert);
                // Setting the executed flag removes the alert from listActive on later runs, and
                // break stops scanning the remaining bars.
                alert.setLastPrice(alert.getAlertPrice());
                alert.setLastPriceTimestamp(history.getOpenTimestamp());
                alert.setExecuted(true);
                break;
            } else {  // Keep the open price of entries from before today as the last price
                // Only bars that open before the start of today move the last price forward.
                // Today's bars are compared against that baseline but never replace it.
                if(history.getOpenTimestamp().getTime() < DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()).getTime()) {
                    // The new Money keeps the currency of the previous last price and takes the
                    // bar's open value.
                    alert.setLastPrice(new Money(alert.getLastPrice().getCurrency(), history.getOpen()));
                    alert.setLastPriceTimestamp(history.getOpenTimestamp());
                }
            }
        }

        database.getPriceAlertDao().update(alert);
    }

    /**
     * If an alert was last updated more than 7 days ago, the stored daily price history
     * is compared with the last price.
     * @return true if the alert was triggered and only needs to be updated in the db
     */
    private boolean updateAlertOlderThanSevenDays(PriceAlerts alert, Asset asset) {
        // The day count already includes the +2 offset, so a date difference of 6 gives 8 and
        // takes this path, while a difference of 5 gives 7 and skips it.
        if (getDaysSinceTimestamp(alert.getLastPriceTimestamp()) <= 7)
            return false;

        // The stored daily bars since the last price timestamp are compared in the order this
        // query returns them.
        List<AssetPriceHistoryV3> priceHistory = asset.getPriceHistoryDao(database).listSince(alert.getIsin(), TimePeriodsV2.ONE_DAY, alert.getLastPriceTimestamp());
        for (AssetPriceHistoryV3 history : priceHistory) {
            if (shouldTriggerAlert(alert.getLastPrice(), alert.getAlertPrice(), history)) {
                triggerAlert(asset, alert);
                alert.setLastPrice(alert.getAlertPrice());
                alert.setLastPriceTimestamp(history.getOpenTimestamp());
                alert.setExecuted(true);
                return true;
            }

            // Keep the last price
            alert.getLastPrice().setValue(history.getOpen());
            // Advancing the timestamp here shrinks the day count checked next. The walk stops once
            // the gap is within seven days, leaving the rest to the minute-bar fetch.
            alert.setLastPriceTimestamp(history.getOpenTimestamp());

            // If this is no more > 7 days, stop
            if (getDaysSinceTimestamp(alert.getLastPriceTimestamp()) <= 7)
                break;
        }

        // No trigger found: the alert changes made above stay in memory and the caller continues
        // with the minute-bar fetch.
        return false;
    }

    private String getHistoryRangeForYahoo(PriceAlerts alert) {
        // Yahoo takes the range as a day count with a "d" suffix. For example, a date difference
        // of 7 plus the offset gives "9d".
        return getDaysSinceTimestamp(alert.getLastPriceTimestamp()) + "d";
    }

    private long getDaysSinceTimestamp(Timestamp timestamp) {
        // Adds two days to the date difference; both the seven-day threshold and the Yahoo range
        // use this padded value.
        return DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getDateFromTimestamp(timestamp.getTime()), DateTimeUtil.getCurrentDate()) + 2;
    }

    private boolean shouldTriggerAlert(Money lastPrice, Money alertPrice, AssetPriceHistoryV3 history) {
        // If the alert price is your sell price, it will be trigger only if the alert price is between the last price and the high of the period.
        // If the alert price is your buy price, it will be trigger only if the alert price is between the low of the period and the last price
        if (alertPrice.getValue() < lastPrice.getValue() && alertPrice.getValue() > history.getLow())
            return true;
        else if (alertPrice.getValue() > lastPrice.getValue() && alertPrice.getValue() < history.getHigh())
            return true;

        // Equality never triggers. With last price 100 and alert 95, a low of 94 fires the alert,
        // but a low of exactly 95 does not; an alert price equal to the last price fails both
        // branches.
        return false;
    }

    private void triggerAlert(Asset asset, PriceAlerts alert) {
        // Only stock alerts reach this point, so the target is always the stock screen, opened
        // with the asset's ISIN.
        Intent intent = new Intent(workerContext, getIntentClass(alert));
        intent.putExtra(BundleConstants.ASSET_ISIN, alert.getIsin());

        TaskStackBuilder builder = TaskStackBuilder.create(workerContext);
        builder.addNextIntentWithParentStack(intent);
        // The request code matches the notification id. FLAG_UPDATE_CURRENT replaces the extras of
        // an existing pending intent with the same code.
        PendingIntent pendingIntent = builder.getPendingIntent(getNotificationId(alert.getId()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationUtils.showNotification(getNotificationId(alert.getId()), NotificationsEnum.PRICE_ALERT_TRIGGERED, "Your alert for " + asset.getName() + " at " + alert.getAlertPrice().getDisplayString() + " has been triggered." , pendingIntent, null, workerContext);
    }

    private Class getIntentClass(PriceAlerts alert) {
        if (alert.getAssetClass() == AssetClassEnum.STOCKS)
            return Stock.class;

        return null;
    }

    private int getNotificationId(long alertId) {
        // The id is the channel prefix followed by the last two digits of the alert id. For
        // example, id 1234 gives 1234 % 100 = 34, so the prefix and "34" are parsed as an int; abs
        // turns -34 into 34 for negative ids. Alerts whose ids share those digits, such as 5 and
        // 105, get the same notification id.
        return Integer.valueOf(NotificationChannelsEnum.PRICE_ALERT_CHANNEL.getNotificationIdPrefix() + String.valueOf(Math.abs(alertId % 100)));
    }
}
