/*
 * Base JobService that opens the database and analytics, then runs the subclass's performJob. The
 * job is deferred and asked to reschedule while the essential data migration is unfinished or a
 * backup restore is running.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.migrations.DataMigration;

public abstract class BaseService extends JobService {

    protected GeldDatabase database;
    protected FirebaseAnalytics firebaseAnalytics;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        database = GeldDatabase.getDatabase(getApplicationContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        if (!DataMigration.isEssentialMigrationComplete(getApplicationContext())) {
            // Passing true asks the scheduler to retry later instead of touching data
            // mid-migration.
            jobFinished(jobParameters, true);
            return true;
        }

        if (BackupUtil.isBackupRestoreGoingOn(getApplicationContext())) {
            jobFinished(jobParameters, true);
            return true;
        }

        // performJob's return value becomes the reschedule flag. The job is reported finished
        // synchronously, so work the subclass hands to background tasks runs after this.
        jobFinished(jobParameters, performJob(jobParameters));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // A stopped job is not rescheduled.
        return false;
    }

    protected abstract boolean performJob(JobParameters jobParameters);
}
