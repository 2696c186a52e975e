/*
 * Shows the current portfolio's dividends, newest ex-date first, filtered to one of four views
 * chosen at construction, and totals the dividends in that view. The constructor loads the list
 * from the dividends DAO, filters it once and sums it; binding then reads from that fixed list and
 * queries the database for each row's asset name.
 */
package com.telvodor.geld.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class DividendsHomeAdapter extends RecyclerView.Adapter<DividendsHomeAdapter.ViewHolder> {
    private GeldDatabase database;
    private List<DividendsV2> dividends;
    private Double totalDividend;
    private BaseActivity activity;

    /**
     * Relies on the input being sorted by ex-date descending. Three loops share one index and
     * consume consecutive runs: first entries for which isDateBefore(today, exDate) holds, then
     * entries not before the start of the current financial year, then entries not before the
     * start of the previous one; each view keeps only its own run. Because runs are consumed in
     * order, an upcoming dividend never appears in CURRENT_FY, and everything after the
     * previous-year run is dropped. An entry out of date order ends its run early.
     */
    private List<DividendsV2> getDividendsForAdapterType(List<DividendsV2> dividends,
                                                         DividendsHomeAdapterType dividendsHomeAdapterTypes)
            throws Exception {
        if (dividendsHomeAdapterTypes.equals(DividendsHomeAdapterType.ALL)) {
            // ALL returns the loaded list itself, unfiltered.
            return dividends;
        }
        List<DividendsV2> ret = new ArrayList<>();

        int currIndex = 0;
        while (currIndex < dividends.size() &&
                DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), dividends.get(currIndex).getExDate())) {
            if (dividendsHomeAdapterTypes.equals(DividendsHomeAdapterType.UPCOMING)) {
                ret.add(dividends.get(currIndex));
            }
            ++currIndex;
        }

        Date startDateForFY = DateTimeUtil.getFinancialYear(DateTimeUtil.getCurrentDate()).first;
        while (currIndex < dividends.size() &&
                !DateTimeUtil.isDateBefore(dividends.get(currIndex).getExDate(), startDateForFY)) {
            if (dividendsHomeAdapterTypes.equals(DividendsHomeAdapterType.CURRENT_FY)) {
                ret.add(dividends.get(currIndex));
            }
            ++currIndex;
        }

        startDateForFY = DateTimeUtil.getPreviousFinancialYear(DateTimeUtil.getCurrentDate()).first;
        while (currIndex < dividends.size() &&
                !DateTimeUtil.isDateBefore(dividends.get(currIndex).getExDate(), startDateForFY)) {
            if (dividendsHomeAdapterTypes.equals(DividendsHomeAdapterType.PREVIOUS_FY)) {
                ret.add(dividends.get(currIndex));
            }
            ++currIndex;
        }
        return ret;
    }

    public DividendsHomeAdapter(BaseActivity activity,
                                DividendsHomeAdapterType dividendsAdapterType) throws Exception {
        this.activity = activity;
        this.database = GeldDatabase.getDatabase(activity);
        this.dividends = getDividendsForAdapterType(database.getDividendsV2Dao().listByExDateDesc(activity.getPortfolio().getId()),
                dividendsAdapterType);
        // The total is summed over the filtered list, so it matches the rows shown; an empty view
        // gives 0.0.
        this.totalDividend = 0.0;
        for (DividendsV2 currDividend : dividends) {
            totalDividend += currDividend.getTotalDividend();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dividends_card_entry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(this.dividends.get(position), this.database);
    }

    public Double getTotalDividend() {
        return this.totalDividend;
    }

    @Override
    public int getItemCount() {
        return dividends.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textViewExDate;
        private TextView textViewName;
        private TextView textViewTotal;

        public ViewHolder(@NonNull View v) {
            super(v);
            this.view = v;
            this.textViewExDate = v.findViewById(R.id.tv_ex_date);
            this.textViewName = v.findViewById(R.id.tv_per_share_dividend);
            this.textViewTotal = v.findViewById(R.id.tv_total_dividend);
        }

        public void bind(DividendsV2 dividendsV2, GeldDatabase database) {
            this.textViewExDate.setText(dividendsV2.getExDate().toString());
            // The asset name is looked up through the DAO on every bind rather than cached.
            this.textViewName.setText(database.getDividendsV2Dao().getAssetNameForDividend(dividendsV2,
                    database));
            this.textViewTotal.setText(StringUtils.getRupeeFormattedString(dividendsV2.getTotalDividend()));
        }
    }

    /**
     * Which run of the date-sorted list the adapter shows; ALL skips filtering.
     */
    public enum DividendsHomeAdapterType {
        ALL,
        UPCOMING,
        CURRENT_FY,
        PREVIOUS_FY
    }
}
