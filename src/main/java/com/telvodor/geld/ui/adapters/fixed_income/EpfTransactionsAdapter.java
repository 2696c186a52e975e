/*
 * Supplies the EPF transactions of the activity's portfolio to the shared provident-fund
 * transactions adapter and implements its edit and delete hooks. Edit opens EpfTransaction in edit
 * mode with the transaction id. Delete shows a loading sheet whose action removes the transaction
 * through the EPF transactions DAO.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.EpfTransaction;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;

public class EpfTransactionsAdapter extends BasePfTransactionsAdapter<EpfTransactions> {

    public EpfTransactionsAdapter(BaseActivity activity) {
        // The list is queried inside the super call, from the activity's database and portfolio
        // id, because the parent takes its items as a constructor argument.
        super(activity.getDatabase().getEpfTransactionsDao().list(activity.getPortfolio().getId()), activity);
    }

    @Override
    protected void editTransaction(EpfTransactions epfTransactions) {
        Intent intent = new Intent(activity, EpfTransaction.class);
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        intent.putExtra(BundleConstants.ID, epfTransactions.getId());
        activity.startActivity(intent);
    }

    @Override
    protected void deleteTransaction(EpfTransactions epfTransactions) {
        LoadingBottomSheet loadingBottomSheet = new LoadingBottomSheet(
                R.drawable.ic_delete,
                "Delete",
                "Deleting transaction. Please wait until the operation completes.",
                v -> database.getEpfTransactionsDao().delete(epfTransactions, database), null, activity);
        loadingBottomSheet.show();
    }
}
