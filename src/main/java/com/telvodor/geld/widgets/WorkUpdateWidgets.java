/*
 * Periodic entry point that restarts the net worth widget update chain by enqueuing
 * WorkUpdateNetWorthWidget at once under the chain's unique name.
 */
package com.telvodor.geld.widgets;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvodor.geld.constants.ServiceConstants;

public class WorkUpdateWidgets extends Worker {

  protected Context context;

  public WorkUpdateWidgets(
      @NonNull Context context,
      @NonNull WorkerParameters params
  ) {
    super(context, params);
    this.context = context;
  }

  public static void startNetWorthUpdateWidgetWork(Context context) {
    OneTimeWorkRequest request = OneTimeWorkRequest.from(WorkUpdateNetWorthWidget.class);

    // KEEP ignores this request while a chain run is still unfinished, so neither the periodic
    // trigger nor onEnabled starts a second parallel chain.
    WorkManager.getInstance(context)
      .enqueueUniqueWork(
        ServiceConstants.WORK_WIDGET_NET_WORTH_UPDATE,
        ExistingWorkPolicy.KEEP,
        request
      );
  }

  @NonNull
  @Override
  public Result doWork() {
    startNetWorthUpdateWidgetWork(context);
    return Result.success();
  }
}
