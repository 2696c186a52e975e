/*
 * Lists the current portfolio's third-party accounts, keeping only those whose entity is in
 * allowedEntities. The filter is applied both to the initial accounts query and to every later
 * list passed to setAdapterItems. Each row binds the account to the layout, chooses a logo by
 * entity and shows the display title. Tapping a row opens the third-party account screen for that
 * entity.
 */
package com.telvodor.geld.ui.adapters.backends;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.ActivityThirdPartyAccount;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemAccountBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.stream.Collectors;

public class ThirdPartyAccountsAdapter extends BaseAdapterV2<Accounts, ThirdPartyAccountsAdapter.ViewHolder> {

    /**
     * A null or empty list filters out every account.
     */
    private List<DataEntitiesEnum> allowedEntities;

    public ThirdPartyAccountsAdapter(List<DataEntitiesEnum> allowedEntities, BaseActivity activity) {
        super(activity);
        this.allowedEntities = allowedEntities;
        // This relies on the inherited database and the activity's portfolio being available once
        // super(activity) returns.
        adapterItems = database.getAccountsDao().list(activity.getPortfolio().getId()).stream().filter(accounts -> allowedEntities != null && allowedEntities.contains(accounts.getEntity())).collect(Collectors.toList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RvItemAccountBinding binding = RvItemAccountBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, this, activity);
    }

    @Override
    public void setAdapterItems(List<Accounts> accounts) {
        // Replacement lists get the same entity filter as the constructor, e.g. with allowed
        // [GROWW], a list of GROWW and ZERODHA accounts keeps only GROWW. A null list throws a
        // NullPointerException at stream().
        super.setAdapterItems(accounts.stream().filter(accounts1 -> allowedEntities != null && allowedEntities.contains(accounts1.getEntity())).collect(Collectors.toList()));
    }

    public static class ViewHolder extends BaseViewHolder<RvItemAccountBinding, Accounts> {

        public ViewHolder(@NonNull RvItemAccountBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        private void setLogo(Accounts account) {
            // Visibility is reset first because holders are recycled, and an earlier UPSTOX row
            // would otherwise leave the logo hidden. Entities not matched below leave whatever
            // background the view already holds.
            binding.ivLogo.setVisibility(View.VISIBLE);
            if (account.getEntity() == DataEntitiesEnum.GROWW) {
                binding.ivLogo.setBackground(activity.getResources().getDrawable(R.drawable.ic_logo_groww));
            } else if (account.getEntity() == DataEntitiesEnum.UPSTOX) {
                binding.ivLogo.setVisibility(View.GONE);
            } else if (account.getEntity() == DataEntitiesEnum.WAZIRX) {
                binding.ivLogo.setBackground(activity.getResources().getDrawable(R.drawable.ic_wazirx));
            } else if (account.getEntity() == DataEntitiesEnum.ZERODHA) {
                binding.ivLogo.setBackground(activity.getResources().getDrawable(R.drawable.ic_kite));
            }
        }

        @Override
        public void bind(Accounts account, int position, boolean isLastItem) {
            binding.setAccount(account);
            setLogo(account);
            binding.tvUserId.setText(account.getDisplayTitle());
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(activity, ActivityThirdPartyAccount.class);
                // Only the entity's enum name is passed, so the opened screen is not told which
                // specific account was tapped.
                intent.putExtra(BundleConstants.ENUM_NAME, account.getEntity().name());
                activity.startActivity(intent);
            });
        }
    }
}
