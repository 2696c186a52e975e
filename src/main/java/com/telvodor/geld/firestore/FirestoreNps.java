/*
 * Pulls NPS scheme definitions from the "nps" document of the Firestore "retirement" collection
 * and writes each one into the local Nps table. updateInDb blocks on the network fetch, then
 * treats each top-level field of that document as a scheme code mapped to a nested map of its
 * attributes. Each field is parsed and saved on its own, so one bad entry is logged and skipped
 * without stopping the rest.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;
import java.util.Map;

public class FirestoreNps extends BaseFirestore {

    private static String COLLECTION = "retirement";
    private static String DOCUMENT = "nps";
    private static String NAME_KEY = "name";
    private static String ASSET_TYPE_KEY = "asset_type";
    private static String TIER_KEY = "tier";
    private static String FUND_KEY = "fund";
    private static String SCHEME_KEY = "scheme";
    private static String CODES_KEY = "codes";

    public FirestoreNps(Context context) {
        super(context);
    }

    /**
     * Adds to newCodes each old code whose entity no new code has, then returns that same list;
     * e.g. old [A:x, B:y] and new [A:z] give [A:z, B:y]. The newCodes list is changed in place, so
     * it must be mutable.
     */
    protected List<AssetExternalCode> getMergedCodes(List<AssetExternalCode> oldCodes, List<AssetExternalCode> newCodes) {
        for (AssetExternalCode code : oldCodes) {
            boolean found = false;
            for (AssetExternalCode codeN : newCodes) {
                // Entries are matched on entity alone; an old code is dropped whenever any new
                // code shares its entity, even if the code values differ.
                if (codeN.getEntity().equals(code.getEntity()))
                    found = true;
            }
            if (!found)
                newCodes.add(code);
        }
        return newCodes;
    }

    /**
     * Returns true once the "nps" document has been read, even if every entry in it failed; false
     * only when no such document is in the collection. Errors from the fetch itself are thrown to
     * the caller.
     */
    public boolean updateInDb() throws Exception {
        Log.e(getLogTag(), "Fetching nps from collection: " + COLLECTION);
        boolean fetchSuccessful = false;
        // Tasks.await blocks the calling thread until the query finishes, so this must not run on
        // the main thread, where Tasks.await throws.
        QuerySnapshot documentSnapshotList = Tasks.await(firestore.collection(COLLECTION).get());
        for (QueryDocumentSnapshot documentSnapshot : documentSnapshotList) {
            // The whole collection is fetched, and every document but "nps" is skipped.
            if (!documentSnapshot.getId().equals(DOCUMENT))
                continue;

            Log.e(getLogTag(), "Reading document: " + documentSnapshot.getId());
            Map<String, Object> doc = documentSnapshot.getData();

            for (String key : doc.keySet()) {
                try {
                    // Each field value must be a nested map; any other type throws
                    // ClassCastException, which the catch below logs.
                    Map<String, Object> map = (Map<String, Object>) doc.get(key);

                    String name = (String) map.get(NAME_KEY);
                    // valueOf throws for a name with no matching constant and for a null value, so
                    // an unknown or missing enum field skips just this entry.
                    AssetType assetType = AssetType.valueOf((String) map.get(ASSET_TYPE_KEY));
                    NpsTiers tier = NpsTiers.valueOf((String) map.get(TIER_KEY));
                    NpsFunds fund = NpsFunds.valueOf((String) map.get(FUND_KEY));
                    NpsSchemeTypes scheme = NpsSchemeTypes.valueOf((String) map.get(SCHEME_KEY));
                    List<AssetExternalCode> codes = AssetExternalCode.getCodes((Map<String, String>) map.get(CODES_KEY));

                    Nps npsNw = database.getNpsDao().get(key);
                    Nps nps;
                    nps = new Nps(key, assetType, name, tier, fund, scheme, codes, null);

                    // New schemes are inserted whole, name included.
                    if (npsNw == null) {
                        database.getNpsDao().insert(nps);
                        continue;
                    }

                    // Existing rows get the network type, tier, fund, scheme and codes, but keep
                    // their stored name; the codes replace the old list outright rather than being
                    // merged.
                    npsNw.setAssetType(assetType);
                    npsNw.setTier(tier);
                    npsNw.setFund(fund);
                    npsNw.setScheme(scheme);
                    npsNw.setExternalCodes(codes);

                    database.getNpsDao().update(npsNw);
                    Log.e(getLogTag(), "Updating NPS: " + npsNw.toString());
                } catch (Exception e) {
                    AnalyticsUtils.logException(getLogTag(), e);
                }
            }
            fetchSuccessful = true;
        }
        return fetchSuccessful;
    }

    @Override
    public String getLogTag() {
        return "FIRESTORE_NPS";
    }
}
