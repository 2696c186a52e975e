/*
 * Holds typed references to the views of the third-party accounts screen layout, plus the binding
 * of its included header, and one bindable value, the accounts count. A concrete subclass
 * implements the abstract count setter and turns the count into view state. Every static factory
 * ends in one of two base-class routines: ViewDataBinding.inflateInternal to inflate the layout,
 * or ViewDataBinding.bind to wrap a view tree that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;

public abstract class ActivityThirdPartyAccountsBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout activity;

	@NonNull
	public final FloatingActionButton fab;

	@NonNull
	public final Guideline guidelineHorizontal20;

	@NonNull
	public final Guideline guidelineHorizontal65;

	@NonNull
	public final Guideline guidelineHorizontal80;

	@NonNull
	public final Guideline guidelineVertical25;

	@NonNull
	public final Guideline guidelineVertical75;

	/**
	 * This is the binding object of an included layout, not a View, so reach its views through its
	 * own fields.
	 */
	@NonNull
	public final AssetTopHeaderBinding header;

	@NonNull
	public final ImageView ivThirdParty;

	@NonNull
	public final ConstraintLayout llEmpty;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final TextView tvEmptyMessage;

	/**
	 * Backing value for the bindable accounts count; it starts at 0 and only the subclass setter
	 * writes it.
	 */
	@Bindable
	protected int mAccountsCount;

	/**
	 * The subclass supplies each view reference after it has mapped the inflated tree;
	 * _localFieldCount tells the base class how many observable fields it tracks.
	 */
	protected ActivityThirdPartyAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout activity, FloatingActionButton fab, Guideline guidelineHorizontal20
		, Guideline guidelineHorizontal65, Guideline guidelineHorizontal80,
		Guideline guidelineVertical25, Guideline guidelineVertical75, AssetTopHeaderBinding header,
		ImageView ivThirdParty, ConstraintLayout llEmpty, RecyclerView rv, TextView
		tvEmptyMessage) {
		// The base class has to be set up first, because its state is what later tracks changes
		// and rebinding.
		super(_bindingComponent, _root, _localFieldCount);
		this.activity = activity;
		this.fab = fab;
		this.guidelineHorizontal20 = guidelineHorizontal20;
		this.guidelineHorizontal65 = guidelineHorizontal65;
		this.guidelineHorizontal80 = guidelineHorizontal80;
		this.guidelineVertical25 = guidelineVertical25;
		this.guidelineVertical75 = guidelineVertical75;
		this.header = header;
		this.ivThirdParty = ivThirdParty;
		this.llEmpty = llEmpty;
		this.rv = rv;
		this.tvEmptyMessage = tvEmptyMessage;
	}

	/**
	 * Implementations must store the value into mAccountsCount and schedule a rebind, or
	 * getAccountsCount and the views fall out of step.
	 */
	public abstract void setAccountsCount(int accountsCount);

	public int getAccountsCount() {
		return mAccountsCount;
	}

	@NonNull
	public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component, so the layout's own component setting applies.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The view is added to root only when attachToRoot is true; a non-null root still supplies
		// layout params.
		return ViewDataBinding.<com.telvodor.geld.databinding.ActivityThirdPartyAccountsBinding>inflateInternal(inflater, R.layout.activity_third_party_accounts, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityThirdPartyAccountsBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// Inflates with no parent, so the root's layout params come from no parent and the view is
		// left unattached.
		return ViewDataBinding.<com.telvodor.geld.databinding.ActivityThirdPartyAccountsBinding>inflateInternal(inflater, R.layout.activity_third_party_accounts, null, false, component);
	}

	public static ActivityThirdPartyAccountsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityThirdPartyAccountsBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The cast holds only if view is the root of this same layout; any other view yields a
		// different binding type.
		return (ActivityThirdPartyAccountsBinding)bind(component, view, R.layout.activity_third_party_accounts);
	}
}
