/*
 * Lists the current portfolio's loans on the loans home screen. populateContent builds an adapter
 * for the portfolio id and wires it to the recycler view and the host's floating action button.
 * refreshContent later puts a new loan list into that adapter and rebinds it.
 */
package com.telvodor.geld.ui.fragments.liabilities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.FragmentLoansHomePortfolioBinding;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.liabilities.LoansHomeAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class LoansHomePortfolio extends BaseFragmentV2<FragmentLoansHomePortfolioBinding> {

    LoansHomeAdapter adapter;

    public void populateContent() {
        adapter = new LoansHomeAdapter(getPortfolio().getId(), (BaseActivity) getActivity());
        binding.setAdapter(adapter);
        UiUtils.setUpRecyclerView(adapter, binding.rvAssetHome, getContext());
        // Finds the button through the activity's layout by R.id.fab, so the host is expected to
        // contain it. The button is then hidden while the list scrolls.
        UiUtils.hideFabOnRecyclerViewScroll(binding.rvAssetHome, ((FloatingActionButton) getActivity().findViewById(R.id.fab)));
    }

    public void refreshContent(List<Loans> loans) {

        // Before onViewCreated has run populateContent the adapter is null, so a list passed that
        // early is dropped, not kept for later.
        if (adapter == null)
            return;
        adapter.setAdapterItems(loans);
        // Rebinds the adapter so the layout picks up the new items.
        binding.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLoansHomePortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();
        populateContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
