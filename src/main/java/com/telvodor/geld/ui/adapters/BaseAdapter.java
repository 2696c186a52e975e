/*
 * Generic RecyclerView adapter base that keeps the item list, the hosting activity and a database
 * handle, and leaves row creation to subclasses. Binding passes each row's item, together with the
 * activity, to the holder's bind. Every holder scales its text sizes to the device dimensions when
 * it is created.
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

@SuppressWarnings("unchecked")
public abstract class BaseAdapter<Items,ViewHolder extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<ViewHolder> {

    protected BaseActivity activity;
    protected List<Items> adapterItems;

    protected GeldDatabase database;

    public BaseAdapter(BaseActivity activity) {
        this.activity = activity;
        database = GeldDatabase.getDatabase(activity);
        adapterItems = new ArrayList<>();
    }

    public BaseActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(
                adapterItems.get(position),
                activity
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if(adapterItems == null) return 0;
        return adapterItems.size();
    }

    public List<Items> getAdapterItems() {
        return adapterItems;
    }

    /**
     * Replaces the list reference rather than its contents, and redraws every row, since no finer
     * change information is available.
     */
    public void setAdapterItems(List<Items> items) {
        this.adapterItems = items;
        notifyDataSetChanged();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public static abstract class BaseViewHolder<Items> extends RecyclerView.ViewHolder {

        protected View view;

        /**
         * Text views under the row are rescaled once here, from the device height and width in dp,
         * so rebinding a recycled row does not scale them again.
         */
        public BaseViewHolder(View view, BaseActivity activity) {

            super(view);
            this.view = view;

            UiUtils.scaleTextViewSizes(
                    view,
                    activity.getDeviceHeightDp(),
                    activity.getDeviceWidthDp()
            );
        }

        public abstract void bind(Items data, BaseActivity activity);
    }

}
