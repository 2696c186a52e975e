/*
 * Adapts the shared CSV transaction import screen to cash accounts. It reuses the base layout's
 * exchange, symbol and type fields to ask for the date, currency and amount columns, and hides the
 * fields that cash rows do not use. The target account is loaded from the id in the intent, and
 * the screen closes if it cannot be found. populateColumns records the three column mappings.
 * startImportTask then hands the parsed lines, mappings, date format and account to a background
 * import task.
 */
package com.telvodor.geld.assets.cash.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.assets.cash.tasks.CashCsvImportTask;
import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.ui.activities.asset.BaseAssetImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

public class ImportCashCsvInstructions extends BaseAssetImportCsvTransactions {
    private CashAccounts cashAccount;

    @Override
    protected List<String> getInstructions() {
        return Arrays.asList("Please specify date in one of the formats mentioned at the bottom.",
                "Please specify the three digit ISO code for the currency.",
                "The currency should be specified as the default currency for the account. For premium users, any currency is allowed.");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Only the labels change, so the date column is read through the exchange widgets,
        // currency through symbol, and amount through type.
        binding.tfbExchange.setLabelText("Date");
        binding.tfbSymbol.setLabelText("Currency");
        binding.tfbType.setLabelText("Amount");

        // The base screen's own date, price and units fields have no cash counterpart, so they are
        // hidden.
        binding.tfbDate.setVisibility(View.GONE);
        binding.tfbPrice.setVisibility(View.GONE);
        binding.tfbUnits.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives -1. The lookup is also scoped to the current portfolio, so an id
        // from another portfolio returns null as well.
        long cashAccountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        cashAccount = database.getCashAccountsDao().get(portfolio.getId(), cashAccountId);
        // The activity finishes here before cashAccount is read, so populateHeader and later steps
        // never see a null account.
        if (cashAccount == null) {
            Toast.makeText(this, "Failed to fetch account. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        populateHeader(cashAccount.getName(), "Configure CSV");
    }

    @Override
    protected boolean populateColumns() {
        // The nested checks stop at the first field that populateColumnMap rejects and return
        // false, so the later columns are not mapped in that attempt.
        if (populateColumnMap(binding.tfbExchange, binding.etExchange, BaseTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN, columnsMap)) {
            if (populateColumnMap(binding.tfbSymbol, binding.etSymbol, BaseTransactionsCsvImportTask.CURRENCY_COLUMN, columnsMap)) {
                return populateColumnMap(binding.tfbType, binding.etType, BaseTransactionsCsvImportTask.AMOUNT_COLUMN, columnsMap);
            }
        }

        return false;
    }

    @Override
    protected void startImportTask(List<String[]> fileLines) {
        // Running on the thread pool executor lets this task run alongside other AsyncTasks
        // instead of queuing on the default serial executor.
        new CashCsvImportTask(fileLines, columnsMap, dateFormat, skipFirstRow, portfolio.getId(),
                cashAccount.getId(), binding.llEmpty, binding.llProgressView, database, this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
