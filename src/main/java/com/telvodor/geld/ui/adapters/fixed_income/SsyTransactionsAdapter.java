/*
 * Shows the transactions that the DAO's listTillDate returns for one SSY scheme and routes edit
 * and delete requests from the rows. Both actions are refused for interest-accumulation and
 * maturity entries, which show an error bottom sheet instead. Other edits go to the SsyTransaction
 * screen through intent extras.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.SsyTransaction;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

import java.util.Collections;

public class SsyTransactionsAdapter extends SavingsSchemeTransactionsAdapter<SsyTransactions> {

    public SsyTransactionsAdapter(BaseActivity activity, Ssy ssy) {
        super(activity.getDatabase().getSsyTransactionsDao()
                .listTillDate(ssy.getPortfolioId(), ssy.getId()), activity);
        // Reverses the loaded list in place, so rows appear in the opposite order from the DAO
        // query.
        Collections.reverse(adapterItems);
    }

    @Override
    protected void editTransaction(SsyTransactions transaction) {
        // Interest and maturity entries are rejected before any intent is built, and the early
        // return keeps the edit screen from opening for them.
        if (transaction.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE) {
            new ErrorBottomSheet("Editing interest transactions for SSY is not allowed.", null, activity).show();
            return;
        }
        if (transaction.getType() == SavingsSchemeTransactionType.MATURITY) {
            new ErrorBottomSheet("Editing maturity transaction for SSY is not allowed.", null, activity).show();
            return;
        }
        Intent intent = new Intent(activity, SsyTransaction.class);
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        // The edit screen gets no transaction id. The scheme id, the date as its toString text and
        // the type's enum name together identify the entry being edited.
        intent.putExtra(BundleConstants.ID, transaction.getSchemeId());
        intent.putExtra(BundleConstants.DATE_STRING, transaction.getDate().toString());
        intent.putExtra(BundleConstants.ENUM_NAME, transaction.getType().name());
        activity.startActivity(intent);
    }

    @Override
    protected void deleteTransaction(SsyTransactions transaction) {
        if (transaction.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE) {
            new ErrorBottomSheet("Deleting interest transactions for SSY is not allowed.", null, activity).show();
            return;
        }
        if (transaction.getType() == SavingsSchemeTransactionType.MATURITY) {
            new ErrorBottomSheet("Deleting maturity transaction for SSY is not allowed.", null, activity).show();
        }
    }
}
