/*
 * A base screen that imports a CSV bank statement into one cash account. onCreate resolves the
 * account from the intent id and finishes with a toast if it is missing. startImportTask receives
 * the CSV rows, records feature usage, builds the subclass's parser and runs a
 * BankStatementImportTask with the account, the progress view and the non-loading view.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.cash_accounts.BankStatementImportTask;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportBankStatementBinding;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.parsers.csv.banks.BaseBankCsvParser;
import com.telvodor.geld.ui.activities.asset.BaseImportCsv;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;

public abstract class BaseImportBankStatement<T extends BaseBankCsvParser> extends BaseImportCsv<ActivityImportBankStatementBinding> {

    /**
     * Set in onCreate and handed to the import task as the account the statement belongs to.
     */
    protected CashAccounts account;

    @Override
    protected ActivityImportBankStatementBinding getInflatedBinding() {
        return ActivityImportBankStatementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getImportCode() {
        return CommonConstants.IMPORT_BANK_CSV_STATEMENT_REQUEST_CODE;
    }

    @Override
    protected void startImportTask(List<String[]> lines) {
        AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_BANK_STATEMENT_IMPORT,
                getAnalyticsTag(), firebaseAnalytics);
        T parser = getParser(lines);
        BankStatementImportTask<T> bankStatementImportTask = new BankStatementImportTask<>(
                getNonLoadingView(), binding.llProgressView, this, account, parser
        );
        // THREAD_POOL_EXECUTOR lets the import run alongside other AsyncTasks instead of waiting
        // in the default serial queue.
        bankStatementImportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long accountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        // A missing id (-1) or an account outside the current portfolio aborts before the header
        // is built; the account is then fetched again to keep it.
        if(accountId == -1 || database.getCashAccountsDao().get(portfolio.getId(), accountId) == null) {
            Toast.makeText(this, "Failed to import statement. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        this.account = database.getCashAccountsDao().get(portfolio.getId(), accountId);
        // The subtitle is the organization's display name followed by " Import", so a display name
        // X gives "X Import".
        populateHeader(this.account.getName(),
                this.account.getOrganization().getDisplayName() + " Import");
    }

    @Override
    protected abstract String getAnalyticsTag();

    /**
     * The task receives this view together with the progress view to switch between the loading
     * and non-loading states.
     */
    protected abstract View getNonLoadingView();

    protected abstract T getParser(List<String[]> csvRows);
}
