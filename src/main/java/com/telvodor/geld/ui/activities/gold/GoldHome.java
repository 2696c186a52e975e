/*
 * Gold asset home screen: it plugs the gold DAOs, screens and summary fragment into
 * BaseAssetHomeV4 and replaces the add button with a two-option sheet. Each tap first checks
 * GoldV2.isSetUp. When gold data is not ready, a loading sheet is shown with setUpGold as its
 * first callback and opening the options sheet as its second. setUpGold returns OK at once if data
 * already exists, and otherwise calls GoldV2.setUpGold through CommonUtils.callWithRetry.
 */
package com.telvodor.geld.ui.activities.gold;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.gold.ui.ActivityGold;
import com.telvodor.geld.assets.gold.ui.ActivityGoldTransaction;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PhysicalGoldOptionSheet;
import com.telvodor.geld.ui.fragments.gold.GoldHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class GoldHome extends BaseAssetHomeV4<GoldV2, GoldTransactions, GoldHomeFragmentSummary> {
    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    public GoldHomeFragmentSummary getSummaryFragment() {
        return new GoldHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        // The autocomplete screen for gold is SgbAutoComplete, which searches the GoldV2 DAO.
        return SgbAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return ActivityGoldTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return ActivityGold.class;
    }

    @Override
    public GoldTransactionsDao getTransactionsDao() {
        return database.getGoldTransactionsDao();
    }

    @Override
    public GoldV2Dao getAssetDao() {
        return database.getGoldV2Dao();
    }

    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onProceed) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", this, onProceed);
    }

    @Override
    protected void setUpFab() {
        // Options appear in insertion order, with bonds first and physical gold second.
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_bank_account),
                "Sovereign Gold",
                "Bonds",
                view -> {
                    // Bonds go straight to the base class's manual transaction flow, while
                    // physical gold opens its own sheet below.
                    addManualTransaction();
                    return true;
                })
        );
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_physical_gold),
                "Physical",
                "Gold",
                view -> {
                    new PhysicalGoldOptionSheet(this).show();
                    return true;
                })
        );

        // The sheet is built once here and reused on every tap, so both the direct path and the
        // loading-sheet path show the same instance.
        OptionsSheet sheet = new OptionsSheet(this, null, "Add Transaction", options);

        binding.fab.setOnClickListener((v) -> {
            // This check runs on every tap, so once setup has succeeded the loading sheet is
            // skipped and the options open directly.
            if (GoldV2.isSetUp(database, this)) {
                sheet.show();
            } else {
                // The first callback runs setUpGold and the second opens the options sheet, so a
                // transaction can only be chosen through the sheet after the setup callback has
                // been handed over.
                new LoadingBottomSheet(
                        R.drawable.ic_download,
                        "Please Wait",
                        "We are updating latest data for " + "Gold" +
                                ". Please wait for the update before adding a transaction.",
                        (click) -> setUpGold(),
                        (click) -> {
                            sheet.show();
                            // The callback must return a value, and nothing uses it, so null is
                            // returned.
                            return null;
                        },
                        this
                ).show();
            }
        });
    }

    private Status setUpGold() {
        // Checking again here avoids a second setup when data became ready between the tap and
        // this call.
        if (GoldV2.isSetUp(database, this)) {
            return Status.OK;
        } else {
            // The GoldV2.setUpGold call is wrapped in callWithRetry with 1000L, and its Status is
            // returned to the loading sheet.
            return CommonUtils.callWithRetry((voidArg) -> GoldV2.setUpGold(database, this), 1000L);
        }
    }

    @Override
    protected String getCallingActivityName() {
        return "Gold";
    }
}
