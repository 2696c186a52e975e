/*
 * Copies asset reference data from a Firestore collection into the local database, one asset
 * entity at a time. setUp skips entities already flagged in shared preferences. For the others,
 * update reads the whole collection, keeps documents whose id matches the entity's file prefix and
 * count, and passes each top-level field to the subclass's updateInDb. That field's key is the
 * isin and its value is a map of attributes. Each entity is flagged when done, and the config gets
 * its own flag once every entity has been handled.
 */
package com.telvodor.geld.firestore;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.remote_config.AssetFirestoreFiles;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;
import java.util.Map;

public abstract class FirestoreAssets extends BaseFirestore {

    protected static String ASSET_TYPE_KEY = "asset_type";

    protected static String NAME_KEY = "name";

    protected static String CODES_KEY = "codes";

    public FirestoreAssets(Context context) {
        super(context);
    }

    protected abstract void updateInDb(AssetEntity assetEntity, String isin, Map<String, Object> fields);

    /**
     * Shared-preferences key for one entity; an entity code "abc" gives "is_abc_setup".
     */
    public static String getEntitySetUpCode(AssetEntity assetEntity) {
        return "is_" + assetEntity.getCode() + "_setup";
    }

    public static String getAssetSetupCode(AssetConfig assetConfig) {
        return "is_" + assetConfig.getFirestoreCollection() + "_setup";
    }

    public static boolean isEntitySetUp(AssetEntity assetEntity, Context context) {
        return SharedPreferencesUtils.getBoolean(context, getEntitySetUpCode(assetEntity), false);
    }

    /**
     * Only checks that each new code is already in the old list, using AssetExternalCode's
     * equality. Old [A, B] against new [A] counts as equal, so extra old codes never trigger an
     * update.
     */
    protected boolean areCodesEqual(List<AssetExternalCode> oldCodes, List<AssetExternalCode> newCodes) {
        for (AssetExternalCode code : newCodes) {
            if (!oldCodes.contains(code)) {
                return false;
            }
        }
        return true;
    }

    protected boolean areAssetsEqual(Asset asset1, Asset asset2) {
        return asset1.getName().equals(asset2.getName()) &&
                asset1.getAssetType().equals(asset2.getAssetType()) &&
                areCodesEqual(asset1.getExternalCodes(), asset2.getExternalCodes());
    }

    // Documents to read are named prefix + 1 .. prefix + files.
    protected boolean shouldReadDocument(String documentId, AssetFirestoreFiles assetFirestoreFiles) {
        if (assetFirestoreFiles == null) {
            return false;
        }
        // With prefix "doc" and 2 files only "doc1" and "doc2" match. A count of 0 matches
        // nothing.
        for (int i = 1; i <= assetFirestoreFiles.getFiles(); i++) {
            if (documentId.equals(assetFirestoreFiles.getPrefix() + String.valueOf(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Modifies and returns newCodes. A new code wins for its entity, and an old code is appended
     * only when no new code shares its entity. For example, old [X:1, Y:2] and new [X:3] give
     * [X:3, Y:2].
     */
    protected List<AssetExternalCode> getMergedCodes(
            List<AssetExternalCode> oldCodes, List<AssetExternalCode> newCodes) {
        for (AssetExternalCode oldCode : oldCodes) {
            boolean hasCode = false;
            for (AssetExternalCode newCode : newCodes) {
                if (newCode.getEntity().equals(oldCode.getEntity())) {
                    hasCode = true;
                }
            }
            if (!hasCode) {
                newCodes.add(oldCode);
            }
        }
        return newCodes;
    }

    /**
     * Tasks.await blocks until the read finishes, so this must run off the main thread. The result
     * is true when at least one document matched, even if it had no fields. Every field value is
     * cast to a map before it reaches updateInDb.
     */
    public boolean update(AssetEntity assetEntity, String assetCollection) throws Exception {
        boolean updated = false;
        QuerySnapshot querySnapshot = Tasks.await(
                firestore.collection(assetCollection).get()
        );
        for (QueryDocumentSnapshot document : querySnapshot) {
            if (shouldReadDocument(document.getId(), assetEntity.getFirestore())) {
                updated = true;
                Map<String, Object> fieldToValue = document.getData();
                for (String isin : fieldToValue.keySet()) {
                    updateInDb(assetEntity, isin, (Map<String, Object>) fieldToValue.get(isin));
                }
            }
        }
        return updated;
    }

    /**
     * The config flag is a shortcut. Without it, every entity flag must be set, and the config
     * flag is then written so later calls stop after the first check. A config with no entities
     * counts as complete.
     */
    public static boolean isSetUpComplete(AssetConfig assetConfig, Context context) {
        if (SharedPreferencesUtils.getBoolean(context, getAssetSetupCode(assetConfig))) {
            return true;
        }
        for (AssetEntity assetEntity : assetConfig.getEntities()) {
            if (!isEntitySetUp(assetEntity, context)) {
                return false;
            }
        }
        SharedPreferencesUtils.writeBoolean(
                context, "is_" + assetConfig.getFirestoreCollection() + "_setup", true
        );
        return true;
    }

    public Status setUp(AssetConfig assetConfig) {
        try {
            for (AssetEntity assetEntity : assetConfig.getEntities()) {
                // An entity with no Firestore file info has nothing to read and is simply marked
                // as set up.
                if (!isEntitySetUp(assetEntity, context)) {
                    if (assetEntity.getFirestore() != null) {
                        if (!update(assetEntity, assetConfig.getFirestoreCollection())) {
                            // Entities flagged before a failure stay flagged, so a retry resumes
                            // from the entity that failed.
                            return Status.FAILURE;
                        }
                    }
                    SharedPreferencesUtils.writeBoolean(
                            context, getEntitySetUpCode(assetEntity), true
                    );
                }
            }
            // Reached only after every entity succeeded or was already flagged.
            SharedPreferencesUtils.writeBoolean(context, getAssetSetupCode(assetConfig), true);
            return Status.OK;
        } catch (Exception e) {
            AnalyticsUtils.logException(getLogTag(), e);
            return Status.FAILURE;
        }
    }

}
