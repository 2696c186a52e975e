/*
 * Lists the dividend records of one asset, with the query to the local database made in the
 * constructor. Each card shows the ex-date and one amount. The per-share view is hidden, and the
 * per-share dividend goes into the total field. Mutual funds are formatted to four decimal places,
 * and every other asset class uses the standard rupee format.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapter;
import com.telvodor.geld.utils.StringUtils;

public class AssetDividendsAdapter
        extends BaseAdapter<AssetDividends, AssetDividendsAdapter.ViewHolder> {
    public AssetDividendsAdapter(BaseActivity activity, String assetRefId) {
        super(activity);
        // The query runs on the calling thread during construction, and this adapter has no method
        // that reloads it.
        adapterItems = database.getAssetDividendsDao().listByExDateDesc(assetRefId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dividends_card_entry, parent, false);
        return new ViewHolder(v, activity);
    }

    static public class ViewHolder extends BaseAdapter.BaseViewHolder<AssetDividends> {
        private TextView textViewExDate;
        private TextView textViewTotal;
        private TextView textViewPerShare;

        public ViewHolder(View view, BaseActivity activity) {
            super(view, activity);

            textViewExDate = view.findViewById(R.id.tv_ex_date);
            textViewPerShare = view.findViewById(R.id.tv_per_share_dividend);
            // The shared card layout has a per-share field. It is hidden here because the one
            // amount shown goes into the total field.
            textViewPerShare.setVisibility(View.GONE);
            textViewTotal = view.findViewById(R.id.tv_total_dividend);
        }

        @Override
        public void bind(AssetDividends item, BaseActivity activity) {
            textViewExDate.setText(item.getExDate().toString());
            Log.e("TEST", "Dividend: " + item.getDividendPerShare());
            // Mutual fund dividends per unit can have more than two meaningful decimals, so they
            // use the four-place rupee format.
            if (item.getAssetClass().equals(AssetClassEnum.MUTUAL_FUNDS)) {
                textViewTotal.setText(StringUtils.getRupeeFormattedStringUptoFourPlaces(item.getDividendPerShare()));
            }
            else {
                textViewTotal.setText(StringUtils.getRupeeFormattedString(item.getDividendPerShare()));
            }
        }
    }
}
