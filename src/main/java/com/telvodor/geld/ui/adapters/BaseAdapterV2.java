/*
 * Generic RecyclerView adapter base that holds the activity, the app database, an analytics
 * instance and the item list. It binds each row by passing the item, its index and a last-row flag
 * to the holder's bind method, so subclasses add only onCreateViewHolder and a concrete holder.
 * Holders keep references back to the adapter and activity, scale their text sizes to the device
 * when created, and may call the adapter's setViewClickListener hook from bind.
 */
package com.telvodor.geld.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapterV2<Items, ViewHolder extends BaseAdapterV2.BaseViewHolder>
        extends RecyclerView.Adapter<ViewHolder> {
    protected BaseActivity activity;
    protected List<Items> adapterItems;
    protected GeldDatabase database;
    protected FirebaseAnalytics firebaseAnalytics;

    public BaseAdapterV2(BaseActivity activity) {
        this.activity = activity;
        this.database = GeldDatabase.getDatabase(activity);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        this.adapterItems = new ArrayList<>();
    }

    public BaseActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The third argument is true only for the final row; with 4 items, positions 0 to 2 get
        // false and position 3 gets true.
        holder.bind(this.adapterItems.get(position),
                position, position == getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // A null list, which setAdapterItems accepts, reads as zero rows.
        return adapterItems == null ? 0 : adapterItems.size();
    }

    /**
     * Linear scan with equals, so the first matching index is returned when there are duplicates,
     * and -1 when the item is absent.
     */
    public int getItemPosition(Items item) {
        for (int i = 0; i < adapterItems.size(); i++) {
            if (adapterItems.get(i).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public List<Items> getAdapterItems() {
        return this.adapterItems;
    }

    public void setAdapterItems(List<Items> adapterItems) {
        // The given list is stored by reference, not copied, and notifyDataSetChanged rebinds
        // every visible row.
        this.adapterItems = adapterItems;
        notifyDataSetChanged();
    }


    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public GeldDatabase getDatabase() {
        return database;
    }

    public void setDatabase(GeldDatabase database) {
        this.database = database;
    }

    public Portfolio getPortfolio() {
        return getActivity().getPortfolio();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return this.firebaseAnalytics;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * No-op hook; subclasses override it to attach a click handler to a row view, and holders call
     * it from bind.
     */
    public void setViewClickListener(Items item, View labelView) {
        return;
    }

    public static abstract class BaseViewHolder<Binding extends ViewBinding, Items>
            extends RecyclerView.ViewHolder {
        protected BaseActivity activity;
        protected BaseAdapterV2 adapter;
        protected Binding binding;

        public BaseViewHolder(Binding binding, BaseAdapterV2 adapter,
                              BaseActivity activity) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.adapter = adapter;
            // Text scaling is skipped when no activity is given, since the device size is read
            // from it.
            if (activity != null)
                UiUtils.scaleTextViewSizes(binding.getRoot(),
                        activity.getDeviceHeightDp(),
                        activity.getDeviceWidthDp());

        }

        public abstract void bind(Items items, int position,
                                  boolean shouldHideBorder);
    }
}
