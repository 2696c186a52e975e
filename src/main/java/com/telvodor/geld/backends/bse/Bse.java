/*
 * Pulls the corporate actions for one asset from the BSE web API and stores its bonus issues and
 * stock splits in the local database. updateCorporateActions looks up the asset's BSE code and
 * fetches the response through Retrofit. It then walks the bonus table and the mixed table: valid
 * bonus rows become AssetBonus records, "ss " rows become AssetSplitsV2 records, and unexpected
 * rows are reported through Slack hooks. getDateFromString and getBonusRatio parse the text fields
 * of each row, and a parse failure outside the split branch ends the run with FAILURE, keeping any
 * rows already inserted.
 */
package com.telvodor.geld.backends.bse;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.bse.entities.CorporateActionBonusEntry;
import com.telvodor.geld.backends.bse.entities.CorporateActionMixedEntry;
import com.telvodor.geld.backends.bse.entities.CorporateActionResponse;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class Bse extends BaseContextClass {

    private BseInterface bseInterface;

    public Bse(Context context) {
        super(context);
        Retrofit retrofit = RetrofitClient
                .getRetrofitInstance("https://api.bseindia.com/", null);

        this.bseInterface = retrofit.create(BseInterface.class);
    }

    /**
     * Expects a space-separated "day month year" string, and DateTimeUtil turns the month name
     * into its numeric form before parsing as dd-MM-yyyy. A string with fewer than three tokens
     * throws ArrayIndexOutOfBoundsException.
     */
    private java.sql.Date getDateFromString(String date) throws ParseException {
        String[] token = date.split(" ");
        // [0] is date
        // [1] is month
        // [2] is year

        String dateStr = token[0] + "-" +
                DateTimeUtil.getMonthStringFromName(token[1]) + "-" +
                token[2];

        return DateTimeUtil.getSqlDateFromFormttedString(dateStr, "dd-MM-yyyy");
    }

    /**
     * Converts bonus formats to pairs like
     * Bonus 1:1 -> <1,1>
     * Bonus 2:1 -> <2,1>
     * Bonus 3:5 -> <3,5>
     * [internal use]
     *
     * @param bonus bonus string from BSE API
     * @return a pair of bonus ratio values
     */
    private Pair<Integer, Integer> getBonusRatio(String bonus) {
        String[] token = bonus.split(" ");

        // [0] is bonus keyword
        // [1] contains values like 1:1 / 3:5 etc
        String[] splitValues = token[1].split(":");

        // Non-numeric parts throw NumberFormatException, which is not caught per row, so one bad
        // bonus row makes the whole update return FAILURE.
        return new Pair<>(Integer.valueOf(splitValues[0]), Integer.valueOf(splitValues[1]));
    }

    public Status updateCorporateActions(Asset asset) {
        // Without a BSE scrip code there is nothing to query, so the call fails before any network
        // request.
        if(StringUtils.isEmpty(asset.getEntityCode(DataEntitiesEnum.BSE))) {
            //TODO: slack hook: Asset has no BSE identifier
            return Status.FAILURE;
        }

        try {
            Call<CorporateActionResponse> call = this.bseInterface.getCorporateAction(
                    asset.getEntityCode(DataEntitiesEnum.BSE));

            StatusOr<CorporateActionResponse> response_ = RetrofitHelper.getResponse(call,
                    "BSE_updateCorporateActions", this.context);
            // Network or HTTP failures come back as the helper's own status and are returned
            // unchanged.
            if(!response_.isOk())
                return response_.getStatus();

            CorporateActionResponse response = response_.getValue();
            if (response != null) {
                List<CorporateActionBonusEntry> bonusData = response.getBonusTable();
                for (CorporateActionBonusEntry entry:bonusData) {
                    // Rows whose type is not "bonus" in any letter case are reported to Slack and
                    // skipped, and the rest of the table is still processed.
                    if (!entry.getXtype().toLowerCase().equals("bonus")) {
                        new SlackHooks(this.context).postApiIssue(asset.getAssetClass(),
                                asset.getEntityCode(DataEntitiesEnum.BSE), "CorporateActions",
                                "XTYPE invalid for bonus entry",
                                SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_TWO,
                                SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_THREE);
                        continue;
                    }

                    // A row with no ratio text cannot be parsed by getBonusRatio, so it is skipped
                    // without a report.
                    if(entry.getValue() == null)
                        continue;

                    java.sql.Date exDate = getDateFromString(entry.getBcrdFrom());
                    Pair<Integer, Integer> bonus = getBonusRatio(entry.getValue());

                    // Stores the record date as the ex-date, the next weekday as the second date,
                    // the ratio as text, and the multiplier first/second: "Bonus 3:5" gives "3:5"
                    // and 0.6.
                    AssetBonus assetBonus = new AssetBonus(asset.getIsin(), asset.getAssetClass(),
                            exDate, DateTimeUtil.getNextWeekdayDate(exDate),
                            bonus.first + ":" + bonus.second,
                            (double) bonus.first / bonus.second);
                    this.database.getAssetBonusDao().insert(assetBonus);
                }

                List<CorporateActionMixedEntry> splitData = response.getMixedTable();
                for (CorporateActionMixedEntry entry:splitData) {
                    // Codes are matched after lowercasing and include their trailing spaces, so a
                    // code like "ss" without the space falls into the reporting branch.
                    String PURPOSE_INVALID = "Invalid purpose code for mixed entry for " + asset.getName();
                    /* Purpose codes that are skipped */
                    if (entry.getPurposeCode().toLowerCase().equals("dp ") ||
                            entry.getPurposeCode().toLowerCase().equals("bgm") ||
                            entry.getPurposeCode().toLowerCase().equals("bn ") ||
                            entry.getPurposeCode().toLowerCase().equals("cs ") ||
                            entry.getPurposeCode().toLowerCase().equals("et ") ||
                            entry.getPurposeCode().toLowerCase().equals("iw ") ||
                            entry.getPurposeCode().toLowerCase().equals("roc") ||
                            entry.getPurposeCode().toLowerCase().equals("roc ") ||
                            entry.getPurposeCode().toLowerCase().equals("reduction of capital ")||
                            entry.getPurposeCode().toLowerCase().equals("sa ") ||
                            entry.getPurposeCode().toLowerCase().equals("sd ") ||
                            entry.getPurposeCode().toLowerCase().equals("so ") ||
                            entry.getPurposeCode().toLowerCase().equals("spin off ")||
                            entry.getPurposeCode().toLowerCase().equals("vgm"))
                        continue;

                    // Only stock splits are stored, and NseHelper reads the two face values from
                    // the free-text purpose field.
                    if (entry.getPurposeCode().toLowerCase().equals("ss ")) {
                        try {
                            Pair<Double, Double> faceValues = NseHelper.getFaceValuesForSplit(
                                    entry.getPurpose());
                            AssetSplitsV2 assetSplits = new AssetSplitsV2(asset.getIsin(),
                                    asset.getAssetClass(),
                                    getDateFromString(entry.getExDate()), null,
                                    faceValues.first, faceValues.second);
                            this.database.getAssetSplitsV2Dao().insert(assetSplits);
                        } catch (Exception n) {
                            // A split row that cannot be parsed is reported and skipped instead of
                            // failing the whole run.
                            new SlackHooks(this.context).postApiIssue(asset.getAssetClass(),
                                    asset.getEntityCode(DataEntitiesEnum.BSE),
                                    "CorporateActions", PURPOSE_INVALID,
                                    SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_TWO,
                                    SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_THREE);
                        }

                    } else {
                        // Any code that is neither skipped above nor a split is reported, and the
                        // loop moves on.
                        new SlackHooks(this.context).postApiIssue(asset.getAssetClass(),
                                asset.getEntityCode(DataEntitiesEnum.BSE),
                                "CorporateActions", PURPOSE_INVALID,
                                SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_TWO,
                                SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_THREE);
                    }
                }
            } else {
                // A null body after an OK status is reported as a fetch failure.
                new SlackHooks(this.context).postApiIssue(asset.getAssetClass(),
                        asset.getEntityCode(DataEntitiesEnum.BSE), "CorporateAction",
                        "Failed to fetch corporate information for " + asset.getName(),
                        SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_TWO,
                        SlackHooks.CHANNEL_API_ISSUE_BSE_PATH_THREE);
                return Status.FAILURE;
            }

        } catch (Exception e) {
            // Any exception from parsing or the database ends the run here, and the bonus and
            // split rows inserted before it stay stored.
            AnalyticsUtils.logException("BSE", e);
            return Status.FAILURE;
        }

        return Status.OK;
    }
}
