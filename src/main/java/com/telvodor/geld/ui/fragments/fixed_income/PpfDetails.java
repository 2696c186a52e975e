/*
 * Shows one PPF's details: the portfolio and the PPF are bound into the layout, and a SIP card and
 * a transaction card are filled from the database. The PPF comes from the host Ppf activity and is
 * cached in a field, so the last value stays usable when the activity is gone. populateContent is
 * public and returns at once without a binding, so it can be called again to refresh the card.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.assets.pf.ui.AdapterPpfSip;
import com.telvodor.geld.databinding.FragmentPpfDetailsBinding;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.fixed_income.PpfTransactionsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class PpfDetails extends BaseFragmentV2<FragmentPpfDetailsBinding> {

    private Ppf ppf;
    private AdapterPpfSip adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPpfDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Refreshes the cached PPF from the host activity; with no activity it returns whatever was
     * cached before, possibly null.
     */
    private Ppf getPpf() {
        com.telvodor.geld.ui.activities.fixed_income.Ppf ppfActivity = (com.telvodor.geld.ui.activities.fixed_income.Ppf) getActivity();
        if (ppfActivity != null) {
            ppf = ppfActivity.getPpf();
        }
        return ppf;
    }

    public void populateContent() {
        if (binding == null) {
            return;
        }
        binding.setPortfolio(((BaseActivity) getActivity()).getPortfolio());
        // getPpf must run here before populateSip, which reads the cached ppf field directly.
        binding.setPpf(getPpf());
        populateSip();
        populateTransactions();
    }

    private void populateSip() {
        // If the PPF has no SIPs, the SIP card is hidden and no listener is
        // attached.
        List<PpfSips> sips = database.getPpfSipDao().list(ppf.getPortfolioId(), Long.valueOf(ppf.getId()));
        if (CommonUtils.isEmpty(sips)) {
            binding.layoutSips.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.layoutSips.getRoot().setVisibility(View.VISIBLE);
        adapter = new AdapterPpfSip(sips, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.layoutSips.rvSips, getActivity());

        // Each click animates the expansion and flips between expanded, with the arrow at 180
        // degrees, and collapsed, with the arrow at 0.
        binding.layoutSips.llCollapsed.setOnClickListener(v -> {
            AutoTransition transition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.layoutSips.llExpanded, transition);
            if (binding.layoutSips.llExpanded.getVisibility() == View.GONE) {
                binding.layoutSips.arrow.animate().rotation(180.0F).start();
                binding.layoutSips.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSips.arrow.animate().rotation(0.0F).start();
                binding.layoutSips.llExpanded.setVisibility(View.GONE);
            }
        });
        // The click runs the listener once, so the card starts in the opposite state to its layout
        // default.
        binding.layoutSips.llCollapsed.performClick();
    }

    protected void populateTransactions() {
        // This local adapter shadows the SIP adapter field.
        PpfTransactionsAdapter adapter = new PpfTransactionsAdapter((BaseActivity) getActivity(), getPpf());
        UiUtils.setUpRecyclerView(adapter, binding.layoutTransactions.rvTransactions, getActivity());
        // Shows the number of rows in parentheses, for example "(12)".
        binding.layoutTransactions.tvTransactionCount.setText("(" + adapter.getItemCount() + ")");
        UiUtils.setUpCardExpansion(binding.layoutTransactions.llCollapsed, binding.layoutTransactions.llExpanded, binding.layoutTransactions.arrow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Database and context are bound before populateContent binds the portfolio and the PPF.
        binding.setDatabase(database);
        binding.setContext(getContext());
        binding.layoutTransactions.llTitle.setVisibility(View.GONE);
        setUpUiDimensionsForScreen();
        populateContent();
        // Clicks the transactions header once after setUpCardExpansion has attached its handler,
        // flipping the card's initial state.
        binding.layoutTransactions.llCollapsed.performClick();
    }
}
