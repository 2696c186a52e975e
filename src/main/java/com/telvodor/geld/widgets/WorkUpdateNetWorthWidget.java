/*
 * Refreshes every net worth widget by broadcasting ACTION_APPWIDGET_UPDATE with all current ids to
 * NetWorthWidgetProvider, whose onUpdate then redraws them. After a broadcast, it schedules
 * another run of itself five minutes later under the shared unique name. This forms a chain that
 * ends on the first run that finds no widgets.
 */
package com.telvodor.geld.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvodor.geld.constants.ServiceConstants;

import java.util.concurrent.TimeUnit;

public class WorkUpdateNetWorthWidget extends Worker {

  protected Context context;

  public WorkUpdateNetWorthWidget(
    @NonNull Context context,
    @NonNull WorkerParameters params
  ) {
    super(context, params);
    this.context = context;
  }

  @NonNull
  @Override
  public Result doWork() {
    if (updateWidget()) {
      // Re-enqueues only when widgets exist; the run reports success either way, so WorkManager
      // does not retry it.
      enqueueSelf();
    }
    return Result.success();
  }

  /**
   * Returns {@code true} if there are widgets and an update broadcast was sent to them.
   */
  private boolean updateWidget() {
    AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
    int[] ids = widgetManager.getAppWidgetIds(
      new ComponentName(
        context,
        NetWorthWidgetProvider.class
      )
    );
    if (ids.length == 0) {
      return false;
    }

    Intent update = new Intent(
      AppWidgetManager.ACTION_APPWIDGET_UPDATE,
      null,
      context,
      NetWorthWidgetProvider.class
    );
    update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
    context.sendBroadcast(update);

    return true;
  }

  private void enqueueSelf() {
    // REPLACE under the shared name leaves at most one pending run of the chain.
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WorkUpdateNetWorthWidget.class)
      .setInitialDelay(5, TimeUnit.MINUTES)
      .build();

    WorkManager.getInstance(context)
      .enqueueUniqueWork(
        ServiceConstants.WORK_WIDGET_NET_WORTH_UPDATE,
        ExistingWorkPolicy.REPLACE,
        request
      );
  }
}
