/*
 * Lists one PPF account's transactions, newest first, on top of the shared provident-fund
 * transactions adapter. Edit opens PpfTransaction in edit mode with the transaction id. Delete
 * shows a loading sheet whose action removes the transaction through the PPF transactions DAO and
 * passes the database along.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.PpfTransaction;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;

import java.util.Collections;

public class PpfTransactionsAdapter extends BasePfTransactionsAdapter<PpfTransactions> {

    public PpfTransactionsAdapter(BaseActivity activity, Ppf ppf) {
        // The transactions are fetched in ascending order for this account only; the reversal
        // below changes adapterItems in place.
        super(activity.getDatabase().getPpfTransactionsDao().listAsc(ppf), activity);
        //reverse list to show latest transactions first
        Collections.reverse(adapterItems);
    }

    @Override
    protected void editTransaction(PpfTransactions transactions) {
        Intent intent = new Intent(activity, PpfTransaction.class);
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        intent.putExtra(BundleConstants.ID, transactions.getId());
        activity.startActivity(intent);
    }

    @Override
    protected void deleteTransaction(PpfTransactions transaction) {
        LoadingBottomSheet loadingBottomSheet = new LoadingBottomSheet(
                R.drawable.ic_delete,
                "Delete",
                "Deleting transaction. Please wait until the operation completes.",
                v -> database.getPpfTransactionsDao().delete(transaction, database), null, activity);
        loadingBottomSheet.show();
    }
}
