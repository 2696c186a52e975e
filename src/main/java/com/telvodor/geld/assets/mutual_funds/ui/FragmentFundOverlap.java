/*
 * Lets the user pick two mutual funds and compare their overlap. Tapping a card records which slot
 * is being filled and opens the fund autocomplete screen for a result. setFund then puts the
 * returned fund into that slot. compareFunds checks that both slots hold different equity funds,
 * then runs MutualFundOverlapTask, which is given the shared adapter the results are shown in.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.telvodor.geld.async_tasks.MutualFundOverlapTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityMutualFundOverlapBinding;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundsAutoComplete;
import com.telvodor.geld.ui.adapters.MutualFundOverlapAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

public class FragmentFundOverlap extends BaseFragmentV2<ActivityMutualFundOverlapBinding> {

    private MutualFunds fundA, fundB;
    /**
     * Set by the last card tapped and read by setFund. Before any tap it is false, so a fund set
     * at that point goes into slot B.
     */
    private boolean isChoosingFirstFund;
    private MutualFundOverlapAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMutualFundOverlapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    protected void initializeUiElements() {
        // Both slots are cleared each time the view is built, so a comparison never uses funds
        // chosen on an earlier view.
        this.fundA = null;
        this.fundB = null;

        setCardClickListener(binding.cvSchemeA, true);
        setCardClickListener(binding.cvSchemeB, false);

        this.adapter = new MutualFundOverlapAdapter(getActivity(), devicewidthDp, displayMetrics);
        UiUtils.setUpRecyclerView(adapter, binding.rv, getActivity());

        binding.button.setOnClickListener(v -> compareFunds());
    }

    public void setFund(MutualFunds fund) {
        // If the view is gone or not yet inflated, the chosen fund is dropped instead of failing
        // on the binding.
        if (binding == null) return;
        if (isChoosingFirstFund) {
            this.fundA = fund;
            binding.tvSchemeA.setText(fund.getName());
        } else {
            this.fundB = fund;
            binding.tvSchemeB.setText(fund.getName());
        }

    }

    public void compareFunds() {
        AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_MUTUAL_FUND_OVERLAP);

        if (fundA == null || fundB == null) {
            Toast.makeText(getActivity(), "Please select funds to compare.", Toast.LENGTH_LONG).show();
            return;
        }

        // Two picks with the same ISIN are the same fund. Comparing them would show full overlap,
        // so the user is asked to pick again.
        if (fundA.getIsin().equals(fundB.getIsin())) {
            Toast.makeText(getActivity(), "Please select different funds to compare.", Toast.LENGTH_LONG).show();
            return;
        }

        // The task only starts when both funds are EQUITY. For example, an equity fund paired with
        // any other asset type only gets the toast.
        if (fundA.getAssetType().equals(AssetType.EQUITY) && fundB.getAssetType().equals(AssetType.EQUITY)) {
            new MutualFundOverlapTask(binding.layout, fundA, fundB, adapter, getActivity(), firebaseAnalytics).execute();
        } else {
            Toast.makeText(getActivity(), "Currently comparing equity funds is supported.", Toast.LENGTH_LONG).show();
        }
    }

    private void setCardClickListener(CardView card, boolean isChoosingFirstFund) {
        card.setOnClickListener((v -> {
            this.isChoosingFirstFund = isChoosingFirstFund;
            Intent i = new Intent(getActivity(), MutualFundsAutoComplete.class);
            i.putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds Overlap");
            // The search is started from the host activity, not the fragment, so its result
            // arrives in the activity's onActivityResult. The activity has to pass the chosen fund
            // on to setFund.
            getActivity().startActivityForResult(i, CommonConstants.FRAGMENT_ASSET_AUTOCOMPLETE_CODE);
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and the adapter are set up here, after onCreateView has set the binding they
        // depend on.
        this.initializeUiElements();
    }
}
