/*
 * Declares the bindable state for the view_bottom_sheet_options layout: a selected option int, a
 * list of Portfolio entries, a title string and a title drawable, together with that layout's card
 * and recycler views. Setters are abstract, so the concrete subclass decides what storing a value
 * does. The getters here just return the protected fields that the subclass writes. The static
 * inflate and bind overloads all route through ViewDataBinding with
 * R.layout.view_bottom_sheet_options, the short forms adding DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class ViewBottomSheetOptionsBinding extends ViewDataBinding {
  /**
   * Starts at 0 before any setter runs.
   */
  @Bindable
  protected int mSelectedOption;

  /**
   * May be null; getPortfolios returns this same list reference, so changes to that list are
   * visible to every holder of it.
   */
  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final RecyclerView rv;

  protected ViewBottomSheetOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.rv = rv;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static ViewBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still supplies layout parameters; with true the
    // inflated card is added to it.
    return ViewDataBinding.<ViewBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<ViewBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_options, null, false, component);
  }

  @NonNull
  public static ViewBottomSheetOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ViewBottomSheetOptionsBinding)bind(component, view, R.layout.view_bottom_sheet_options);
  }
}
