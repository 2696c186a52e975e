/*
 * Turns one Firestore ULIP entry into an insert or an update of the local Ulips table by
 * overriding updateInDb from FirestoreAssets. Entries whose organization or asset type string is
 * missing or not an enum constant are dropped silently, with nothing logged.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.remote_config.AssetEntity;

import java.util.List;
import java.util.Map;

public class FirestoreUlips extends FirestoreAssets {

  private static String ORGANIZATION_KEY = "organization";

  public FirestoreUlips(Context context) {
    super(context);
  }

  @Override
  protected void updateInDb(AssetEntity assetEntity, String isin, Map<String, Object> map) {
    // The organization only decides whether the entry is used; it is not passed to the Ulips
    // constructor.
    Organizations organization = null;
    try {
      organization = Organizations.valueOf((String) map.get(ORGANIZATION_KEY));
    } catch (Exception e) {}
    if (organization == null) {
      return;
    }
    String name = (String) map.get(NAME_KEY);
    AssetType type = null;
    try {
      type = AssetType.valueOf((String) map.get(ASSET_TYPE_KEY));
    } catch (Exception e) {}
    if (type == null) {
      return;
    }
    List<CountriesEnum> countries = assetEntity.getCountiresEnum(firebaseAnalytics);
    Ulips ulip = database.getUlipsDao().get(isin);
    Ulips newUlip = new Ulips(isin, name, type, AssetExternalCode
        .getCodes((Map) map.get(CODES_KEY)), countries, CurrencyEnum
        .getCurrencyEnumFromCode(assetEntity.getCurrency()));
    // A new ISIN is inserted. A differing stored row gets name, asset type and merged codes copied
    // onto it and keeps its other fields.
    if (ulip == null) {
      Log.e(getLogTag(), "Adding ULIP: " + newUlip.toString());
      database.getUlipsDao().insert(newUlip);
    } else if (!areAssetsEqual(ulip, newUlip)) {
      ulip.setName(newUlip.getName());
      ulip.setAssetType(newUlip.getAssetType());
      List<AssetExternalCode> codes = ulip.getExternalCodes();
      codes = getMergedCodes(codes, newUlip.getExternalCodes());
      ulip.setExternalCodes(codes);
      Log.e(getLogTag(), "Updating ULIP: " + ulip);
      database.getUlipsDao().update(ulip);
    }
  }

  @Override
  public String getLogTag() {
    return "FIRESTORE_ULIPS";
  }
}
