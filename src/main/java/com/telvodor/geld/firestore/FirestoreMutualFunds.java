/*
 * Turns one Firestore mutual fund entry into an insert or an update of the local MutualFunds table
 * by overriding updateInDb from FirestoreAssets. The asset type, fund type and plan strings must
 * all name enum constants. Otherwise the entry is skipped and the failure is logged as an
 * exception.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;
import java.util.Map;

public class FirestoreMutualFunds extends FirestoreAssets {

  private static String MF_TYPE_KEY = "type";
  private static String MF_PLAN_KEY = "plan";

  public FirestoreMutualFunds(Context context) {
    super(context);
  }

  /**
   * Adds matching fund type and plan to the base comparison. updateInDb uses it to leave unchanged
   * rows alone.
   */
  protected boolean areAssetsEqual(MutualFunds asset1, MutualFunds asset2) {
    return super.areAssetsEqual(asset1, asset2)
        && asset1.getType().equals(asset2.getType())
        && asset1.getPlan().equals(asset2.getPlan());
  }

  @Override
  protected void updateInDb(AssetEntity assetEntity, String isin, Map<String, Object> map) {
    String name = (String) map.get(NAME_KEY);
    AssetType type = null;
    FundTypes fundType = null;
    FundPlanTypes fundPlan = null;
    // valueOf throws for a missing or unknown name; the lookups that failed stay null.
    try {
      type = AssetType.valueOf((String) map.get(ASSET_TYPE_KEY));
      fundType = FundTypes.valueOf((String) map.get(MF_TYPE_KEY));
      fundPlan = FundPlanTypes.valueOf((String) map.get(MF_PLAN_KEY));
    } catch (IllegalArgumentException | NullPointerException e) {}

    // The checks run in parse order and only the first missing value is reported. For example, an
    // unknown "type" string leaves fundType null, and the plan is never parsed. The log then says
    // "No fund type", even if the plan is bad too.
    if (type == null) {
      AnalyticsUtils.logException(getLogTag(), new Exception("No asset type for MF: " + isin));
      return;
    } else if (fundType == null) {
      AnalyticsUtils.logException(getLogTag(), new Exception("No fund type for MF: " + isin));
      return;
    } else if (fundPlan == null) {
      AnalyticsUtils.logException(getLogTag(), new Exception("No plan type for MF: " + isin));
      return;
    }
    List<CountriesEnum> countries = assetEntity.getCountiresEnum(firebaseAnalytics);
    // The stored row is read before the new object is built, so the two can be compared.
    MutualFunds funds = database.getMutualFundsV3Dao().get(isin);
    MutualFunds mf = new MutualFunds(isin, type, name, AssetExternalCode
        .getCodes((Map) map.get(CODES_KEY)), countries,
        CurrencyEnum.getCurrencyEnumFromCode(assetEntity.getCurrency()), fundType, fundPlan);
    // A new ISIN is inserted as built. An existing, differing row instead gets name, asset type,
    // fund type, plan and merged codes copied onto it, so its other stored fields stay as they
    // were.
    if (funds == null) {
      database.getMutualFundsV3Dao().insert(mf);
    } else if (!areAssetsEqual(funds, mf)) {
      funds.setName(mf.getName());
      funds.setAssetType(mf.getAssetType());
      funds.setType(mf.getType());
      funds.setPlan(mf.getPlan());
      List<AssetExternalCode> codes = funds.getExternalCodes();
      codes = getMergedCodes(codes, mf.getExternalCodes());
      funds.setExternalCodes(codes);
      Log.e(getLogTag(), "Updating fund: " + funds);
      database.getMutualFundsV3Dao().update(funds);
    }
  }

  @Override
  public String getLogTag() {
    return "FIRESTORE_MFS";
  }
}
