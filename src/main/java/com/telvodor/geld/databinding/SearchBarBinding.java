/*
 * Declares a search bar binding with one EditText and two bindable values, a list of titles and a
 * selected tab index. Its static helpers inflate or bind the search_bar layout through
 * ViewDataBinding and cast the result to this type. Setters are abstract, and the getters return
 * the protected fields a subclass writes.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import java.util.List;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @Bindable
  protected List<String> mTitles;

  @Bindable
  protected int mSelectedTab;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; etSearch arrives already looked up.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }

  public abstract void setTitles(@Nullable List<String> titles);

  @Nullable
  public List<String> getTitles() {
    return mTitles;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return mSelectedTab;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_bar and returns the binding created for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout is a SearchBarBinding.
    return (SearchBarBinding)bind(component, view, R.layout.search_bar);
  }
}
