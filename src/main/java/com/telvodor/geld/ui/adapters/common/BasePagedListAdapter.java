/*
 * Base for paged list adapters that keeps the host activity and the app database. Each row is
 * bound through its view holder's bind, which is told whether the row is the last one. The view
 * holder base keeps the binding, activity and adapter, and scales the row's text sizes to the
 * device's dimensions once, when the holder is created. Subclasses supply the diff callback and
 * implement bind.
 */
package com.telvodor.geld.ui.adapters.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

public abstract class BasePagedListAdapter<Items, ViewHolder extends BasePagedListAdapter.BaseViewHolder>
		extends PagedListAdapter<Items, ViewHolder> {
	protected BaseActivity activity;
	protected GeldDatabase database;

	public BasePagedListAdapter(BaseActivity activity, DiffUtil.ItemCallback<Items> diffCallback) {
		super(diffCallback);
		this.activity = activity;
		this.database = GeldDatabase.getDatabase(activity);
	}

	public BaseActivity getActivity() {
		return activity;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
		// isLastItem is true for the row at position getItemCount() - 1; for example, with 10 rows
		// it is true at position 9.
		viewHolder.bind(getItem(position), position, position == getItemCount() - 1);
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

	/**
	 * Empty by default; subclasses can override it to attach click handling to a row.
	 */
	public void setViewClickListener(Items item, View view) {}

	abstract public static class BaseViewHolder<Binding extends ViewBinding, Items>
			extends RecyclerView.ViewHolder {

		protected Binding binding;
		protected BaseActivity activity;
		protected BasePagedListAdapter adapter;

		public BaseViewHolder(Binding binding, BasePagedListAdapter adapter, BaseActivity activity) {
			super(binding.getRoot());
			this.binding = binding;
			this.activity = activity;
			this.adapter = adapter;
			// Text scaling runs once per holder, at creation, not on each bind.
			UiUtils.scaleTextViewSizes(binding.getRoot(), activity.getDeviceHeightDp(), activity.getDeviceWidthDp());
		}

		public abstract void bind(Items data, int position, boolean isLastItem);
	}
}
