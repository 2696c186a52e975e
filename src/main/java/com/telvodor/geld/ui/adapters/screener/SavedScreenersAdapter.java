/*
 * Lists saved stock screeners from the app database. Each row shows the screener's name, a nested
 * list of its filters and a delete icon. Tapping a row calls the onClick function given to the
 * constructor with that screener, and deleting removes the screener from the database and reloads
 * the whole list. bind calls back into the adapter's setViewClickListener to install the row
 * click.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.databinding.RvItemSavedScreenerBinding;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.UiUtils;

import java.util.function.Function;

public class SavedScreenersAdapter extends BaseAdapterV2<Screeners, SavedScreenersAdapter.ViewHolder> {

    /**
     * Its return value is ignored; only the handling of the chosen screener matters.
     */
    private Function<Screeners, Void> onClick;

    public SavedScreenersAdapter(Function<Screeners, Void> onClick, BaseActivity baseActivity) {
        super(baseActivity);
        this.onClick = onClick;
        // Loads the saved stock screeners from the database, on the calling thread, when the
        // adapter is created.
        this.adapterItems = baseActivity.getDatabase().getScreenerDao().list(AssetClassEnum.STOCKS);
    }

    @Override
    public void setViewClickListener(Screeners item, View v) {
        v.setOnClickListener(view -> {
            onClick.apply(item);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedScreenersAdapter.ViewHolder(RvItemSavedScreenerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemSavedScreenerBinding, Screeners> {

        public ViewHolder(@NonNull RvItemSavedScreenerBinding binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Screeners screeners, int adapterPosition, boolean isLastItem) {
            binding.tvTitle.setText(screeners.getName());
            // A fresh filters adapter is created on every bind, so a recycled row always shows the
            // filters of the screener it now holds. suppressLayout(true) then suppresses further
            // layout and scroll calls on the nested list.
            UiUtils.setUpRecyclerView(new SavedScreenerFiltersAdapter(screeners.getFilters(), activity),
                    binding.rvSavedScreenFilters, activity);
            binding.rvSavedScreenFilters.suppressLayout(true);
            binding.ivDelete.setOnClickListener(view -> {
                activity.getDatabase().getScreenerDao().delete(screeners);
                SavedScreenersAdapter savedAdapter = (SavedScreenersAdapter) adapter;
                // The list is read again from the database after the delete rather than dropping
                // one entry, and notifyDataSetChanged redraws every row.
                savedAdapter.adapterItems = activity.getDatabase().getScreenerDao().list(AssetClassEnum.STOCKS);
                savedAdapter.notifyDataSetChanged();
            });
            adapter.setViewClickListener(screeners, binding.getRoot());
        }
    }
}
