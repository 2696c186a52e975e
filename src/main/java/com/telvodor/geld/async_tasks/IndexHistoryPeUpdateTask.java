/*
 * Refreshes stored PE history for indices, optionally behind the base class's loading view.
 * doInBackground first ensures a Firebase user exists, signing in anonymously and blocking until
 * that completes, then loads the index list from the local database, seeding it from Firestore
 * when empty. With a specific index it refreshes only that one and publishes a progress message;
 * otherwise it refreshes the two named headline indices. Each refresh runs only when the index
 * history DAO reports an update is required, and a sign-in or fetch failure is recorded and ends
 * the task early.
 */
package com.telvodor.geld.async_tasks;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.firestore.FirestoreIndices;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.NseHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexHistoryPeUpdateTask extends BaseUserVisibleIndeterminateLoadingTask {

    /**
     * Holds the same activity that is passed to the base class as its activity field.
     */
    protected BaseActivity context;
    private GeldDatabase database;
    private NseHelper nseHelper;
    private FirebaseFirestore firestore;
    private FirebaseAnalytics firebaseAnalytics;
    private IndicesV2 index;

    /**
     * Without views the base class makes no loading UI changes, and the task refreshes the default
     * headline indices.
     */
    public IndexHistoryPeUpdateTask(BaseActivity context) {
        this(context, null, null);
    }

    public IndexHistoryPeUpdateTask(BaseActivity context, View viewLoading, View viewNonLoading) {
        this(context, viewLoading, viewNonLoading, null);
    }

    public IndexHistoryPeUpdateTask(BaseActivity context, View viewLoading, View viewNonLoading, IndicesV2 index) {
        super(viewLoading, viewNonLoading, context);
        this.context = context;
        database = GeldDatabase.getDatabase(context);
        firestore = FirebaseFirestore.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        nseHelper = new NseHelper(context, database, firestore, firebaseAnalytics);
        this.index = index;
    }

    /**
     * Returns the locally stored indices; when the table is empty it fetches them from Firestore
     * and inserts each one, so later runs can read them locally. Fetch or insert failures
     * propagate to the caller.
     */
    private List<IndicesV2> getIndices() throws Exception {
        List<IndicesV2> indices = this.database.getIndicesV2Dao().list();
        if (indices.size() == 0) {
            FirestoreIndices firestoreIndices = new FirestoreIndices(firestore, firebaseAnalytics);
            indices = firestoreIndices.fetchIndices();
            for (IndicesV2 i : indices) {
                database.getIndicesV2Dao().insert(i);
            }
        }
        return indices;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Log.e("INDICES_PE_UPDATE_TASK", "Starting Index History PE Update task.");

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        if (firebaseAuth.getCurrentUser() == null) {
            // Tasks.await blocks this background thread until sign-in finishes; it must not run on
            // the main thread.
            Task<AuthResult> authResultTask = firebaseAuth.signInAnonymously();
            try {
                Tasks.await(authResultTask);
                Log.e("INDICES_PE_UPDATE_TASK", "Signed in user anonymously.");
            } catch (Exception e) {
                Log.e("INDICES_PE_UPDATE_TASK", "Failed to sign in user anonymously.");
                FirebaseCrashlytics.getInstance().recordException(e);
                AnalyticsUtils.updateAppError(AnalyticsConstants.FIREBASE_AUTH_LOGIN_FAILED,
                        "", firebaseAnalytics);
                return null;
            }
        }

        // The list is used only when the index field is null, yet a failed fetch still aborts the
        // task when a specific index is given.
        List<IndicesV2> indices = new ArrayList<>();
        try {
            indices = getIndices();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AnalyticsUtils.updateAppError(AnalyticsConstants.FIRESTORE_INDICES_FETCH_ERROR,
                    "", firebaseAnalytics);
            return null;
        }

        if (this.index != null)
        {
            if (database.getIndexHistoryDao().isUpdateRequired(index.getSymbol())) {
                Log.e("INDICES_PE_UPDATE_TASK", "Fetching PE history for: " + index.getSymbol());
                publishProgressMessage("Fetching PE history for " + index.getSymbol());
                nseHelper.updateIndexPeHistory(this.index);
            }
        }
        else
        {
            // Without a specific index, only the two headline indices are refreshed
            for (IndicesV2 i : indices) {
                if (!"NIFTY 50".equals(i.getSymbol()) && !"NIFTY NEXT 50".equals(i.getSymbol())) continue;
                boolean isUpdateRequired = database.getIndexHistoryDao().isUpdateRequired(i.getSymbol());

                if (isUpdateRequired) {
                    Log.e("INDICES_PE_UPDATE_TASK", "Fetching PE history for: " + i.getSymbol());
                    nseHelper.updateIndexPeHistory(i);
                }
            }
        }
        return null;
    }
}
