/*
 * Lists the dividends of one asset in the active portfolio and sums their totals for
 * getTotalDividend. The adapter type picks all records, the upcoming ones or the past ones. The
 * split scans the list once from the start. Entries count as upcoming while isDateBefore(current
 * date, ex-date) holds, and every entry from the first failure on counts as past. The groups
 * follow the dates only when the list puts the latest ex-date first.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapter;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

public class DividendsAdapter
        extends BaseAdapter<DividendsV2, DividendsAdapter.ViewHolder> {
    private Double totalDividend;

    public DividendsAdapter(BaseActivity activity, DividendsAdapterType dividendsAdapterType,
                            String assetRefId
    ) {
        super(activity);
        List<DividendsV2> dividendsV2List = database.getDividendsV2Dao().listByExDateDesc(activity.getPortfolio().getId(),
                assetRefId);
        // The sum starts at zero, so an empty list or an empty group reports a total of 0.0.
        this.totalDividend = 0.0;
        // ALL keeps the whole list and its sum, with no date split.
        if (dividendsAdapterType.equals(DividendsAdapterType.ALL)) {
            adapterItems = dividendsV2List;
            for (DividendsV2 dividendsV2: dividendsV2List) {
                totalDividend += dividendsV2.getTotalDividend();
            }
            return;
        }
        int i = 0;
        // Example with ex-dates twenty and ten days ahead, then five and thirty days back: indices
        // 0 and 1 pass and index 2 breaks, so UPCOMING keeps the first two. The next loop gives
        // PAST the last two.
        for (i = 0; i < dividendsV2List.size(); i++) {
            if (!DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), dividendsV2List.get(i).getExDate()))
                break;
            if (dividendsAdapterType.equals(DividendsAdapterType.UPCOMING)) {
                adapterItems.add(dividendsV2List.get(i));
                totalDividend += dividendsV2List.get(i).getTotalDividend();
            }
        }
        // Continues from the i where the first loop stopped, so each entry lands in exactly one
        // group.
        for (; i < dividendsV2List.size(); i++) {
            if (dividendsAdapterType.equals(DividendsAdapterType.PAST)) {
                adapterItems.add(dividendsV2List.get(i));
                totalDividend += dividendsV2List.get(i).getTotalDividend();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dividends_card_entry, parent, false);
        return new ViewHolder(v, activity);
    }

    public Double getTotalDividend() {
        return this.totalDividend;
    }

    public enum DividendsAdapterType {
        ALL,
        UPCOMING,
        PAST
    }

    static public class ViewHolder extends BaseAdapter.BaseViewHolder<DividendsV2> {
        private TextView textViewExDate;
        private TextView textViewTotal;
        private TextView textViewPerShare;

        public ViewHolder(View view, BaseActivity activity) {
            super(view, activity);

            textViewExDate = view.findViewById(R.id.tv_ex_date);
            textViewPerShare = view.findViewById(R.id.tv_per_share_dividend);
            textViewTotal = view.findViewById(R.id.tv_total_dividend);
        }

        @Override
        public void bind(DividendsV2 item, BaseActivity activity) {
            textViewExDate.setText(item.getExDate().toString());
            // The per-share amount gets a "/share" suffix, and the total field shows the record's
            // whole dividend.
            textViewPerShare.setText(StringUtils.getRupeeFormattedString(item.getDividendPerShare()) + "/share");
            textViewTotal.setText(StringUtils.getRupeeFormattedString(item.getTotalDividend()));
        }
    }
}
