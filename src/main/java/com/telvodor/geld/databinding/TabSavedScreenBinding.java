/*
 * Declares the view fields and a bindable count for the saved-screens tab, with factories that
 * build an instance either from a layout inflater or from an existing view. The count's setter is
 * abstract, so a subclass decides how the value reaches the views, while getSavedScreensSize only
 * returns the stored field.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class TabSavedScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateScreen;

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

  @NonNull
  public final ImageView ivScreener;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView rvSavedScreens;

  @Bindable
  protected int mSavedScreensSize;

  /**
   * Stores each view passed in. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observable fields the binding tracks.
   */
  protected TabSavedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateScreen, Guideline guidelineHorizontal20, Guideline guidelineHorizontal65,
      Guideline guidelineHorizontal80, Guideline guidelineVertical25, Guideline guidelineVertical75,
      ImageView ivScreener, ConstraintLayout llEmpty, RecyclerView rvSavedScreens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateScreen = buttonCreateScreen;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal65 = guidelineHorizontal65;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.ivScreener = ivScreener;
    this.llEmpty = llEmpty;
    this.rvSavedScreens = rvSavedScreens;
  }

  public abstract void setSavedScreensSize(int savedScreensSize);

  /**
   * Returns 0 until a setter has run, since that is the default for an int field.
   */
  public int getSavedScreensSize() {
    return mSavedScreensSize;
  }

  @NonNull
  public static TabSavedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All overloads inflate or bind R.layout.tab_saved_screen. The non-deprecated ones pass
    // the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the three-argument form. Following LayoutInflater, attachToRoot adds the
   * inflated view to root only when it is true.
   */
  @NonNull
  @Deprecated
  public static TabSavedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabSavedScreenBinding>inflateInternal(inflater, R.layout.tab_saved_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TabSavedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabSavedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TabSavedScreenBinding>inflateInternal(inflater, R.layout.tab_saved_screen, null, false, component);
  }

  @NonNull
  public static TabSavedScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabSavedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind creates for this layout is a
    // TabSavedScreenBinding.
    return (TabSavedScreenBinding)bind(component, view, R.layout.tab_saved_screen);
  }
}
