/*
 * Imports a bank statement into a cash account in the background. The parser yields dated balance
 * entries, and each new one is stored in the balance history. The account's current balance moves
 * forward whenever an entry is newer than it. Progress is shown on a determinate circle loader. On
 * success the superclass runs the callable that closes the activity; on failure the views are
 * restored and an error sheet appears. Portfolio weights are recomputed after either outcome.
 */
package com.telvodor.geld.async_tasks.cash_accounts;

import android.view.View;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.parsers.csv.banks.BaseBankCsvParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

import java.util.List;

public class BankStatementImportTask<T extends BaseBankCsvParser> extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
    CashAccounts account;
    T parser;

    public BankStatementImportTask(View viewNonLoading, View viewLoading, BaseActivity activity, CashAccounts account, T parser) {
        // Success callable handed to the base class; it finishes the hosting activity once the
        // import returns OK.
        super(activity, viewNonLoading, viewLoading, () -> {
            activity.finish();
            return null;
        });
        this.account = account;
        this.parser = parser;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        publishProgress(0);
        try {
        // Any exception from parsing or the database turns the whole import into FAILURE, while
        // rows inserted before the error stay stored.
        List<CashAccountBalanceHistory> balanceHistory = parser.getBalanceHistory(account);
        for (int i = 0; i < balanceHistory.size(); i++) {
            // Skips entries whose timestamp already exists for this portfolio and account, so
            // importing the same statement again adds no duplicates.
            if (database.getCashAccountBalanceHistoryDao()
                    .get(account.getPortfolioId(), account.getId(), balanceHistory.get(i).getTimestamp()) == null) {
                database.getCashAccountBalanceHistoryDao().insert(
                        account,
                        balanceHistory.get(i).getTimestamp(),
                        balanceHistory.get(i).getBalance(),
                        database);
                // Only a strictly newer entry replaces the account's current balance, so the order
                // of the list does not matter: the latest timestamp wins.
                if (account.getBalanceTimestamp().getTime() < balanceHistory.get(i).getTimestamp().getTime()) {
                    account.setBalance(balanceHistory.get(i).getBalance());
                    account.setBalanceTimestamp(balanceHistory.get(i).getTimestamp());
                    database.getCashAccountsDao().update(account);
                }
            }
            // Percent done after each entry. For example, 3 of 8 entries gives 3*100/8 = 37 by
            // integer division. An empty list skips the loop, so this never divides by zero.
            publishProgress((i + 1) * 100 / balanceHistory.size());
        }
        return com.telvodor.geld.enums.Status.OK;
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.FAILURE;
        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        DaoUtil.updatePortfolioWeights(account.getPortfolioId(), database);
        // The base class has already stopped the loader in its failure state; here the form is
        // shown again so the user can retry.
        if (!isSuccessFull(status)) {
            nonLoadingView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            new ErrorBottomSheet("Failed to import account statement. " +
                    "Please try again, and if the issue persists, " +
                    "please reach out to us at support@mail.example", null, activity).show();
        }
    }
}
