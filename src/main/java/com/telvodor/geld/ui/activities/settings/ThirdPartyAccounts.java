/*
 * Shows the current portfolio's active third-party accounts and starts the linking of a new one.
 * onCreate inflates the layout, builds the adapter in initializeUiElements, then observes the
 * portfolio's active accounts. Each list it receives goes into the adapter and into the count
 * bound to the layout. showLoginOptions builds a sheet with one entry per provider. Each entry
 * checks the adapter's current items and opens that provider's login sheet only when no account of
 * the same entity is present.
 */
package com.telvodor.geld.ui.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.R;
import com.telvodor.geld.backends.groww.ui.GrowwLoginSheet;
import com.telvodor.geld.databinding.ActivityThirdPartyAccountsBinding;
import com.telvodor.geld.db.view_models.AccountsViewModel;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.backends.ThirdPartyAccountsAdapter;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.UpstoxLoginSheet;
import com.telvodor.geld.ui.bottom_sheets.WazirXLoginSheet;
import com.telvodor.geld.ui.bottom_sheets.ZerodhaAccountLoginSheet;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ThirdPartyAccounts extends BaseHeaderActivity {

    /**
     * Layout binding. The accountsCount value it exposes is set once from the adapter at setup and
     * again from each observed list.
     */
    ActivityThirdPartyAccountsBinding binding;
    ThirdPartyAccountsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThirdPartyAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the observer is registered, so the adapter exists by the time account lists
        // arrive.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Settings", "Third Party Accounts");
        AccountsViewModel accountsViewModel = ViewModelProviders.of(this).get(AccountsViewModel.class);
        // The LiveData observer is tied to this activity's lifecycle, so it gets updates only
        // while the activity is active and stops when it is destroyed. Each delivery replaces the
        // adapter items as a whole.
        accountsViewModel.listActive(portfolio.getId()).observe(this, list -> {
            if (adapter != null) {
                adapter.setAdapterItems(list);
                binding.setAccountsCount(list.size());
            }
        });

    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        adapter = new ThirdPartyAccountsAdapter(Arrays.asList(DataEntitiesEnum.values()), this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
        // The first count is whatever the newly built adapter reports; the first observed list
        // then overwrites it with that list's size.
        binding.setAccountsCount(adapter.getItemCount());
    }

    public void showLoginOptions(View view) {
        List<OptionsSheetOption> options = new ArrayList<>();

        // Each provider allows only one linked account per portfolio
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_kite), "Zerodha", "", v -> {
            // Counts the items whose entity is ZERODHA. One match is enough to show the toast
            // instead of the login sheet, and zero matches open the sheet. The test reads the last
            // list the observer delivered, not the database.
            if (adapter.getAdapterItems().stream().filter(accounts -> accounts.getEntity() == DataEntitiesEnum.ZERODHA).collect(Collectors.toList()).size() > 0) {
                Toast.makeText(this, "You can add only one Zerodha account to a portfolio.", Toast.LENGTH_LONG).show();
            } else {
                new ZerodhaAccountLoginSheet(this).show();
            }
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_upstox), "Upstox", "", v -> {
            // Same check as the Zerodha entry, keyed on UPSTOX; the WazirX and Groww entries below
            // repeat it for their own entities.
            if (adapter.getAdapterItems().stream().filter(accounts -> accounts.getEntity() == DataEntitiesEnum.UPSTOX).collect(Collectors.toList()).size() > 0) {
                Toast.makeText(this, "You can add only one Upstox account to a portfolio.", Toast.LENGTH_LONG).show();
            } else {
                new UpstoxLoginSheet(this).show();
            }
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_wazirx), "WazirX", "", v -> {
            if (adapter.getAdapterItems().stream().filter(accounts -> accounts.getEntity() == DataEntitiesEnum.WAZIRX).collect(Collectors.toList()).size() > 0) {
                Toast.makeText(this, "You can add only one WazirX account to a portfolio.", Toast.LENGTH_LONG).show();
            } else {
                new WazirXLoginSheet(this).show();
            }
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_logo_groww), "Groww", "", v -> {
            if (adapter.getAdapterItems().stream().filter(accounts -> accounts.getEntity() == DataEntitiesEnum.GROWW).collect(Collectors.toList()).size() > 0) {
                Toast.makeText(this, "You can add only one Groww account to a portfolio.", Toast.LENGTH_LONG).show();
            } else {
                new GrowwLoginSheet(this).show();
            }
            return true;
        }));

        new OptionsSheet(this, null, "Add Account", options).show();
    }
}
