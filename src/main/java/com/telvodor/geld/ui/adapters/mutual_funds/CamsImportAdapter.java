/*
 * Lists funds parsed from an imported CAMS statement, each with its transactions, so the user can
 * link each one to a fund in the database or drop it. Entries with no ISIN sort ahead of matched
 * ones. Tapping a row's selected-fund field passes that entry's CamsFund to the caller's onClick.
 * The caller then reports the chosen ISIN through updateIsin. Each bind reads the stored fund name
 * for the ISIN from the database.
 */
package com.telvodor.geld.ui.adapters.mutual_funds;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemCamsImportEntryBinding;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.parsers.CamsFund;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class CamsImportAdapter extends BaseAdapterV2<Pair<CamsFund, List<MutualFundTransactions>>, CamsImportAdapter.ViewHolder> {
    /**
     * Gets called with only the CamsFund of the tapped entry, never its transactions; the Void
     * result is ignored.
     */
    Function<CamsFund, Void> onClick;

    public CamsImportAdapter(List<Pair<CamsFund, List<MutualFundTransactions>>> fundTransactions, Function<CamsFund, Void> onClick, BaseActivity activity) {
        super(activity);
        this.onClick = onClick;
        adapterItems = fundTransactions;
        // Sorting on construction puts unmatched funds at the top where their errors show first;
        // it reorders the caller's list in place.
        sortItems();
    }

    @Override
    public void setViewClickListener(Pair<CamsFund, List<MutualFundTransactions>> item, View view) {
        view.setOnClickListener(view1 -> onClick.apply(item.first));
    }

    @NonNull
    @Override
    public CamsImportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CamsImportAdapter.ViewHolder(
                RvItemCamsImportEntryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                this,
                activity
        );
    }

    /**
     * Matches by fund code, so every entry with the same code gets the new ISIN. The list is
     * refreshed but not re-sorted, so call sortItems afterwards if the newly matched fund should
     * move down.
     */
    public void updateIsin(CamsFund camsFund, String isin) {
        for (Pair<CamsFund, List<MutualFundTransactions>> pair : adapterItems) {
            if (pair.first.getCode().equals(camsFund.getCode())) {
                pair.first.setIsin(isin);
            }
        }
        notifyDataSetChanged();
    }

    public void sortItems() {
        // Empty-ISIN entries come before ones with an ISIN, and names break ties within each
        // group. For example, (no ISIN, "Zeta") sorts before (ISIN set, "Alpha"), and two
        // unmatched funds "Beta" and "Alpha" give Alpha, Beta.
        Collections.sort(adapterItems, (pair, pair1) -> {
            if (StringUtils.isEmpty(pair.first.getIsin()) && StringUtils.isEmpty(pair1.first.getIsin())) {
                return pair.first.getName().compareTo(pair1.first.getName());
            } else if (StringUtils.isEmpty(pair.first.getIsin())) return -1;
            else if (StringUtils.isEmpty(pair1.first.getIsin())) return 1;
            else return pair.first.getName().compareTo(pair1.first.getName());
        });
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemCamsImportEntryBinding, Pair<CamsFund, List<MutualFundTransactions>>> {
        public ViewHolder(@NonNull RvItemCamsImportEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<CamsFund, List<MutualFundTransactions>> camsFundAndtransactions, int position, boolean isLastItem) {
            CamsFund camsFund = camsFundAndtransactions.first;

            binding.tvFundName.setText("(" + camsFund.getCode() + ") " + camsFund.getName());

            // The text field can't take focus, so it only acts as a tap target to open fund
            // selection and can't be typed in.
            binding.etSelectedFund.setFocusable(false);
            binding.etSelectedFund.setFocusableInTouchMode(false);
            if (camsFund.getIsin() != null) {
                // Looks up the chosen ISIN in the mutual funds table on every bind. An unknown
                // ISIN leaves the field blank, just as a null ISIN does.
                MutualFunds selectedFund = adapter.getDatabase().getMutualFundsV3Dao().get(camsFund.getIsin());
                if (selectedFund != null) {
                    binding.etSelectedFund.setText(selectedFund.getName() + " (" + selectedFund.getType() + " - " + selectedFund.getPlan() + ")");
                } else {
                    binding.etSelectedFund.setText("");
                }
            } else {
                binding.etSelectedFund.setText("");
            }

            // The error follows the displayed text, so it shows both when no ISIN is set and when
            // the ISIN has no stored fund.
            if (StringUtils.isEmpty(binding.etSelectedFund.getText().toString())) {
                binding.tfbSelectedFund.setError("Please click to choose a fund, or remove this entry.", false);
            } else {
                binding.tfbSelectedFund.removeError();
            }

            UiUtils.disableClick(binding.tfbSelectedFund.getPanel());
            // Both the outer text box and the inner field route taps to onClick, so a tap anywhere
            // on the control selects a fund.
            adapter.setViewClickListener(camsFundAndtransactions, binding.tfbSelectedFund);
            adapter.setViewClickListener(camsFundAndtransactions, binding.etSelectedFund);
            binding.ivRemove.setOnClickListener(view -> {
                // Removes by the position given to this bind call, then refreshes the whole list,
                // since the removal shifts every later row.
                adapter.getAdapterItems().remove(position);
                adapter.notifyDataSetChanged();
            });
        }
    }
}
