/*
 * Configures the shared asset home screen for ULIPs: the overrides name the asset class, the
 * summary fragment, the DAOs, and the activity classes to open for search, single transactions,
 * SIP transactions and asset details. The only real behaviour is the add button. It first checks
 * whether ULIP reference data must be fetched. If so, it shows a loading sheet that runs the setup
 * before offering the choice of transaction type; otherwise it offers that choice straight away.
 */
package com.telvodor.geld.ui.activities.ulips;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.dao.ulips.UlipTransactionsDao;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.fragments.ulips.UlipsHomeFragmentSummary;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class UlipsHome extends BaseAssetHomeV4<Ulips, MutualFundTransactions, UlipsHomeFragmentSummary> {

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }

    @Override
    public UlipsHomeFragmentSummary getSummaryFragment() {
        return new UlipsHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return UlipsAutocomplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return UlipTransaction.class;
    }

    @Override
    protected Class getSipTransactionClass() {
        return UlipSipTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return Ulip.class;
    }

    @Override
    public UlipTransactionsDao getTransactionsDao() {
        return database.getUlipTransactionsDao();
    }

    @Override
    public UlipsDao getAssetDao() {
        return database.getUlipsDao();
    }

    @Override
    protected void setUpFab() {
        // Two choices, in display order: a single manual transaction or a periodic SIP. Each
        // handler returns true after starting its flow.
        List<OptionsSheetOption> fabOptionsList = new ArrayList<>();

        fabOptionsList.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_plus),
                "Single",
                "Transaction",
                (v -> {
                    addManualTransaction();
                    return true;
                })));

        fabOptionsList.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_calendar_v2),
                "SIP",
                "(Periodic)",
                (v -> {
                    addSipTransaction();
                    return true;
                })
        ));


        // Built once here and reused on every button press, so the option list is not rebuilt for
        // each click.
        OptionsSheet sheet = new OptionsSheet(this, null, "Add Transaction", fabOptionsList);
        binding.fab.setOnClickListener(view -> {
            // Checked on each press rather than once at setup, so the decision follows the current
            // state every time the button is tapped.
            if(Ulips.isFetchFromFirestoreRequired(database, this)) {
                new LoadingBottomSheet(
                        R.drawable.ic_download,
                        "Please Wait",
                        "We are fetching new data for ULIPs. Please wait for the download to finish before adding a transaction.",
                        v -> {
                            // up to 3 attempts to set up the ULIP data
                            for(int i=0; i<3; i++) {
                                Status status = Ulips.setUp(database, this);
                                // Stops at the first successful status. Three failures in a row
                                // fall through to FAILURE.
                                if(status.isOk()) return status;
                            }
                            return Status.FAILURE;
                        },
                        v -> {
                            // Second callback given to the loading sheet: it opens the same
                            // transaction-type sheet used when no fetch is needed, and returns
                            // null because it has no result to report.
                            sheet.show();
                            return null;
                        },
                        this
                ).show();
                // Logged only on the path that shows the setup screen, tagged "ulips_setup".
                AnalyticsUtils.updateFeatureUsage(
                        AnalyticsConstants.FEATURE_ASSET_SET_UP_SCREEN_SHOWN,
                        "ulips_setup",
                        firebaseAnalytics
                );
            } else {
                sheet.show();
            }
        });
    }

    @Override
    protected String getCallingActivityName() {
        return "ULIPs";
    }
}
