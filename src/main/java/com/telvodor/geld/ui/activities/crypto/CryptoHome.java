/*
 * Home screen for crypto holdings, built on the generic asset home screen, which gets the crypto
 * DAOs, the summary fragment and the screen classes from this class. It adds two crypto-specific
 * behaviours. First, the add button makes sure the one-time crypto data download has finished
 * before it opens manual transaction entry. Second, onCreate restarts a WazirX tradebook sync when
 * an unacknowledged sync operation exists for the current portfolio. The WazirX tradebook sync is
 * the only long-running operation type this screen allows.
 */
package com.telvodor.geld.ui.activities.crypto;

import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreCrypto;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.fragments.crypto.CryptoHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CryptoHome extends BaseAssetHomeV4<com.telvodor.geld.db.entities.crypto.Crypto, CryptoTransactions, CryptoHomeFragmentSummary> {

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }

    @Override
    public CryptoHomeFragmentSummary getSummaryFragment() {
        return new CryptoHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return CryptoAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return CryptoTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return Crypto.class;
    }

    @Override
    public CryptoTransactionsDao getTransactionsDao() {
        return database.getCryptoTransactionsDao();
    }

    @Override
    public CryptoDao getAssetDao() {
        return database.getCryptoDao();
    }

    /**
     * Only the WazirX tradebook sync is listed, so other long-running operation types are not
     * allowed here.
     */
    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        return Arrays.asList(LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC);
    }


    @Override
    protected void setUpFab() {
        // If setup is incomplete, the loading sheet runs the download. Transaction entry is then
        // opened from the sheet's second callback instead of being opened directly.
        binding.fab.setOnClickListener(v -> {
            if (!FirestoreCrypto.isSetUpComplete(AssetConfig.getDefaultCryptoConfig(), CryptoHome.this)) {
                new LoadingBottomSheet(R.drawable.ic_download,
                        "Please Wait",
                        "We are fetching data for cryptocurrencies. This is a one time operation. Please wait for the download to finish before adding a transaction.",
                        (s) -> {
                            // Try the one-time crypto data download up to three times
                            for (int i = 0; i < 3; i++) {
                                Status status = new FirestoreCrypto(CryptoHome.this)
                                        .setUp(AssetConfig.getDefaultCryptoConfig());
                                if (status.isOk()) {
                                    return status;
                                }
                            }
                            // Three non-OK statuses in a row give FAILURE instead of the last
                            // status seen.
                            return Status.FAILURE;
                        },
                        (s) -> {
                            addManualTransaction();
                            return null;
                        }, CryptoHome.this)
                        .show();
                // Without this return, the transaction screen would open straight away while the
                // download is still running.
                return;
            }

            addManualTransaction();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no portfolio there are no accounts to look up, so the sync check is skipped.
        if (portfolio == null) {
            return;
        }

        // Keeps only the unacknowledged tradebook-sync operations that isLroForCurrentPortfolio
        // accepts. If none are left, no sync is started.
        List<LongRunningOperations> lroList = database.getLroDao().listUnacked(LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC)
                .stream()
                .filter(operations -> isLroForCurrentPortfolio(operations))
                .collect(Collectors.toList());
        if (CommonUtils.isEmpty(lroList)) {
            return;
        }
        // The sync uses the portfolio's first linked account of this type. If no linked account
        // remains, there is nothing to sync. The thread-pool executor lets the sync run alongside
        // other AsyncTasks instead of queueing behind them.
        if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.WAZIRX))) {
            return;
        }
        new WazirXSyncTask(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.WAZIRX).get(0),
                false, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected String getCallingActivityName() {
        return "Cryptocurrency";
    }
}
