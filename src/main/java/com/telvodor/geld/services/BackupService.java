/*
 * Runs the automatic backup as a JobScheduler job, at most once per calendar day. onStartJob first
 * asks shouldBackupNow, which compares the completion date stored in shared preferences with
 * today. When a backup is due, it checks that none is already running and that a Drive service can
 * be obtained, then launches a BackupTask. If a backup is in progress or Drive is unavailable, the
 * job is finished with a reschedule request so the scheduler retries later.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.google.api.services.drive.Drive;
import com.telvodor.geld.backup_restore.BackupTask;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class BackupService extends JobService {

    /**
     * Returns false only when a stored completion date exists and equals today's date; a null or
     * empty value means no backup has completed yet, so it returns true. Date.valueOf expects
     * yyyy-[m]m-[d]d text and throws IllegalArgumentException otherwise.
     */
    private boolean shouldBackupNow() {
        String lastCompletedTimestamp = SharedPreferencesUtils.getString(getApplicationContext(), SharedPreferencesConstants.AUTOMATIC_BACKUP_COMPLETION_DATE);
        if (lastCompletedTimestamp != null && !lastCompletedTimestamp.isEmpty()) {
            Date lastCompletedDate = Date.valueOf(lastCompletedTimestamp);
            if (DateTimeUtil.isDateEqual(lastCompletedDate, DateTimeUtil.getCurrentDate())) {
                Log.e("BACKUP_SERVICE", "Backup already completed on: " + lastCompletedDate);
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        boolean shouldBackUpNow = shouldBackupNow();
        // Stays false when no backup is due or the task was launched; only the two blocking cases
        // below set it.
        boolean shouldReschedule = false;
        if (shouldBackUpNow) {
            if (BackupUtil.isBackupOnGoing(getApplicationContext())) {
                Log.e("BACKUP_SERVICE", "Backup in progress. Rescheduling job.");
                shouldReschedule = true;
            } else {
                Drive driveService;
                driveService = BackupUtil.getDriveServiceForBackup(getApplicationContext());
                if (driveService != null) {
                    Log.e("BACKUP_SERVICE", "Starting backup task.");
                    new BackupTask(getApplicationContext(), driveService, true, true).execute();
                } else {
                    Log.e("BACKUP_SERVICE", "Drive service was null.");
                    shouldReschedule = true;
                }
            }
        }
        // The job is reported finished as soon as the task is launched, so the backup's own
        // outcome does not decide rescheduling.
        jobFinished(params, shouldReschedule);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
