/*
 * Recycler adapter for the account picker. Each row shows an account's icon, name, balance and
 * type, and tapping a row ends the hosting activity with RESULT_OK and the account serialized by
 * Gson under JSON_STRING. The caller supplies the list. Icon, name and balance are looked up
 * through the adapter's database on each bind.
 */
package com.telvodor.geld.expense.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemExpenseAccountBinding;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;

public class AdapterAccounts extends BaseAdapterV2<Account, AdapterAccounts.ViewHolder> {

    public AdapterAccounts(List<Account> adapterItems, BaseActivity activity) {
        super(activity);
        // Keeps the caller's list reference; this adapter does no sorting or filtering.
        this.adapterItems = adapterItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterAccounts.ViewHolder(RvItemExpenseAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<RvItemExpenseAccountBinding, Account> {

        public ViewHolder(RvItemExpenseAccountBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        /**
         * Credit card balances are shown in red, and every other account type in the primary
         * colour.
         */
        private int getTextColourForBalance(AccountType accountType) {
            if (accountType == AccountType.CREDIT_CARD) {
                return activity.getResources().getColor(R.color.colorRed);
            }
            return activity.getResources().getColor(R.color.colorPrimary);
        }

        @Override
        public void bind(Account account, int position, boolean isLast) {
            // getIcon, getName and getBalance each take the database, so these values are resolved
            // when the row binds rather than read from stored fields.
            binding.ivIcon.setBackground(activity.getResources().getDrawable(account.getIcon(adapter.getDatabase())));
            binding.tvName.setText(account.getName(adapter.getDatabase()));
            binding.tvPrice.setText(account.getBalance(adapter.getDatabase()).getDisplayString());
            binding.tvPrice.setTextColor(getTextColourForBalance(account.getAccountType()));
            binding.tvSector.setText(account.getAccountType().getTitle());
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent();
                // The whole Account is serialized, so the receiver must parse JSON_STRING back
                // into the same class. The host is finished immediately, so one tap picks exactly
                // one account.
                intent.putExtra(BundleConstants.JSON_STRING, new Gson().toJson(account));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            });
        }
    }
}
