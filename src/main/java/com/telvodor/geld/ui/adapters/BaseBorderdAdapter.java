/*
 * Older generic adapter base that holds the activity, database and item list, and asks each holder
 * to bind its item with a border flag and the activity. Holders scale their text sizes to the
 * device once when created.
 */
package com.telvodor.geld.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBorderdAdapter<Items, ViewHolder extends BaseBorderdAdapter.BaseViewHolder> extends RecyclerView.Adapter<ViewHolder> {
    protected BaseActivity activity;
    protected List<Items> adapterItems;
    protected GeldDatabase database;

    public BaseBorderdAdapter(BaseActivity activity) {
        this.activity = activity;
        this.database = GeldDatabase.getDatabase(activity);
        this.adapterItems = new ArrayList<>();
    }

    public BaseActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // showBorder is true for every row except the last; with 3 items, positions 0 and 1 get
        // true and position 2 gets false.
        holder.bind(this.adapterItems.get(position),
                position < adapterItems.size() - 1, activity);
    }

    @Override
    public int getItemCount() {
        return adapterItems == null ? 0 : adapterItems.size();
    }

    public void setAdapterItems(List<Items> adapterItems) {
        // The list is stored by reference and every row is rebound.
        this.adapterItems = adapterItems;
        notifyDataSetChanged();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public static abstract class BaseViewHolder<Items>
            extends RecyclerView.ViewHolder{
        View view;
        public abstract void bind(Items item, boolean showBorder, BaseActivity activity);

        public BaseViewHolder(@NonNull View v, BaseActivity activity) {
            super(v);
            this.view = v;
            // The activity must be non-null here, since the device size is read from it without a
            // check.
            UiUtils.scaleTextViewSizes(v, activity.getDeviceHeightDp(),
                    activity.getDeviceWidthDp());
        }
    }
}
