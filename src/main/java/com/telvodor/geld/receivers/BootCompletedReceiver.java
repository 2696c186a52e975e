/*
 * Re-registers the app's periodic background work after the device boots or reboots. Each of four
 * JobScheduler jobs is scheduled only when no pending job with its id exists, so jobs that
 * survived the restart are not duplicated. Seven WorkManager tasks are enqueued as unique named
 * periodic work with the KEEP policy, which leaves an already-enqueued task of the same name in
 * place. Every WorkManager task needs a connected network; three jobs accept any network, and the
 * notifications job sets no network constraint.
 */
package com.telvodor.geld.receivers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.telvodor.geld.assets.common.WorkerPriceAlert;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.background.WorkFifteenMinutes;
import com.telvodor.geld.background.WorkHourly;
import com.telvodor.geld.background.WorkMutualFundUpdate;
import com.telvodor.geld.background.WorkThreeHours;
import com.telvodor.geld.background.WorkSixHours;
import com.telvodor.geld.constants.ServiceConstants;
import com.telvodor.geld.services.CryptoUpdateService;
import com.telvodor.geld.services.EtfUpdateService;
import com.telvodor.geld.services.NotificationsService;
import com.telvodor.geld.services.UlipUpdateService;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking if the device might have been restarted i.e. we will be scheduling jobs again
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_REBOOT.equals(intent.getAction())){
                Log.e("BOOT_COMPLETED_RECEIVER", "Scheduling services afer reboot.");
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Checking if any pending jobs had been scheduled else adding after device restart because they won't be
                Set<Integer> schedulesJobIds = new HashSet<>();
                // getAllPendingJobs lists only this app's jobs. Collecting their ids first lets
                // each job below be checked by a set lookup.
                for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                    schedulesJobIds.add(job.getId());
                    Log.e("BOOT_COMPLETED_RECEIVER", "Job info: " + job.getId() + " " + job.getService() + " " + job.getIntervalMillis());
                }
                if(!schedulesJobIds.contains(ServiceConstants.JOB_ID_ETF_UPDATE_SERVICE)){
                    // schedule job
                    Log.e("MAIN", "Scheduled ETFPriceUpdateService");
                    // The period is in milliseconds: 20 * 60 * 1000 = 1,200,000 ms, every 20
                    // minutes. setPersisted keeps the job across later reboots.
                    JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_ETF_UPDATE_SERVICE, new ComponentName(context.getPackageName(),
                            EtfUpdateService.class.getName()))
                            .setPeriodic( 20 * 60 * 1000)
                            .setPersisted(true)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .build();
                    jobScheduler.schedule(jobInfo);
                }
                if(!schedulesJobIds.contains(ServiceConstants.JOB_ID_CRYPTO_UPDATE_SERVICE)){
                    // schedule job
                    Log.e("MAIN", "Scheduled CryptoUpdateService");
                    // 15 * 60 * 1000 ms is 15 minutes, the shortest period JobScheduler allows for
                    // periodic jobs.
                    JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_CRYPTO_UPDATE_SERVICE, new ComponentName(context.getPackageName(),
                            CryptoUpdateService.class.getName()))
                            .setPeriodic(15 * 60 * 1000)
                            .setPersisted(true)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .build();
                    jobScheduler.schedule(jobInfo);
                }
                if(!schedulesJobIds.contains(ServiceConstants.JOB_ID_ULIPS_UPDATE_SERVICE)){
                    // schedule job
                    Log.e("MAIN", "Scheduled UlipUpdateService");
                    // 60 * 60 * 1000 ms, once an hour.
                    JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_ULIPS_UPDATE_SERVICE, new ComponentName(context.getPackageName(),
                            UlipUpdateService.class.getName()))
                            .setPeriodic(60 * 60 * 1000)
                            .setPersisted(true)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .build();
                    jobScheduler.schedule(jobInfo);
                }
                if(!schedulesJobIds.contains(ServiceConstants.JOB_ID_NOTIFICATIONS_SERVICE)){
                    // schedule job
                    Log.e("MAIN", "Scheduled NotificationsService");

                    // Runs every 30 minutes and, unlike the three jobs above, has no network
                    // requirement.
                    JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_NOTIFICATIONS_SERVICE, new ComponentName(context.getPackageName(),
                            NotificationsService.class.getName()))
                            .setPeriodic(30 * 60 * 1000)
                            .setPersisted(true)
                            .build();
                    jobScheduler.schedule(jobInfo);
                }

                // The interval here is 12 hours. Each call below enqueues independently, so one
                // name that already exists does not stop the others.
                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_DAILY_TASK, WorkDaily.class,12, TimeUnit.HOURS, context);
                
                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_FIFTEEN_MINUTES_TASK, WorkFifteenMinutes.class,15, TimeUnit.MINUTES, context);

                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_MUTUAL_FUND_UPDATE, WorkMutualFundUpdate.class,30, TimeUnit.MINUTES, context);

                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_ONE_HOUR_TASK, WorkHourly.class,1, TimeUnit.HOURS, context );

                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_THREE_HOUR_TASK, WorkThreeHours.class,3, TimeUnit.HOURS, context);
                
                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_SIX_HOUR_TASK, WorkSixHours.class, 6, TimeUnit.HOURS, context);

                // Fifteen minutes is also WorkManager's minimum period for periodic work.
                schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_PRICE_ALERT_UPDATE, WorkerPriceAlert.class, 15, TimeUnit.MINUTES, context);
            }
    }

    /**
     * With KEEP, if work under workId is already enqueued the new request is dropped. Calling this
     * on every boot therefore keeps the existing schedule instead of restarting its timer.
     */
    private void schedulePeriodicWorkRequest(String workId, Class workerClass, long interval, TimeUnit timeUnit, Context context){
        // Create Constraints object
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // Require network connectivity
                .build();

        // Create PeriodicWorkRequest
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(workerClass, interval, timeUnit)
                .setConstraints(constraints)
                .build();

        // Enqueue work
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(workId, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
